/*
 * Plain holder for a single String field, isComBanner, with no behaviour.
 */
package net.evderen.gugong.event;

public class ExhibitDetailBackEvent {
    public String isComBanner;

}
