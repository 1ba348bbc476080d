/*
 * Gives the IDs of two XML resources, readable at run time through Resources.getXml.
 */
package net.evderen.gugong;

public final class R$xml {
    public static final int network_security_config = 2132148224;
    public static final int provider_paths = 2132148225;
}
