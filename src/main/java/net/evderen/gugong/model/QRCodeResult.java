/*
 * Carries an artid string alongside the inherited code and msg.
 */
package net.evderen.gugong.model;

public class QRCodeResult extends BaseResult {

    public String artid;
}
