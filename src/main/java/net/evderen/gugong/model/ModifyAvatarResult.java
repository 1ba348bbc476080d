/*
 * Carries a single icon string on top of the inherited code and msg.
 */
package net.evderen.gugong.model;

import java.io.Serializable;

public class ModifyAvatarResult extends BaseResult implements Serializable {

    public String icon;
}
