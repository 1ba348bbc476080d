/*
 * Common base for response types, carrying a code string and a msg string.
 */
package net.evderen.gugong.model;

import java.io.Serializable;

public class BaseResult implements Serializable {
    private static final long serialVersionUID = -5176241990642872543L;
    public String code;
    public String msg;
}
