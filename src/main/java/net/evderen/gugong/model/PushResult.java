/*
 * Holds a push type and value behind getters and setters, while the other results expose public
 * fields.
 */
package net.evderen.gugong.model;

public class PushResult extends BaseResult{
    private String pushtype;
    private String pushvalue;

    public String getPushtype() {
        return pushtype;
    }

    public String getPushvalue() {
        return pushvalue;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public void setPushvalue(String pushvalue) {
        this.pushvalue = pushvalue;
    }
}
