/*
 * Holds name and icon strings alongside the inherited code and msg.
 */
package net.evderen.gugong.model;

import java.io.Serializable;

public class LoginResult extends BaseResult implements Serializable {

    public String name;
    public String icon;
}
