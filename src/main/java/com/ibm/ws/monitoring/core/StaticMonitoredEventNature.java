/*
 * Holds the fixed settings of one monitored event nature: its label, active flag, payload level,
 * transaction mode and event metadata. The constructor fills in defaults, so the payload and
 * transaction getters never return null for missing settings.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.Event;

public class StaticMonitoredEventNature extends BaseMonitoredEventNature {
    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

    private static PayloadLevel PAYLOAD_DEFAULT = PayloadLevel.forLevel("digest");

    private String label;

    private boolean isActive;

    private PayloadLevel payload;

    private String tx;

    private Event event;

    public StaticMonitoredEventNature(Event event,
                                      String nature,
                                      String label,
                                      boolean isActive,
                                      String payload,
                                      String tx) {
        super(nature);
        this.label = label;
        this.isActive = isActive;
        // A null payload falls back to the shared "digest" level; any other string is resolved
        // through PayloadLevel.forLevel.
        this.payload = payload == null ? PAYLOAD_DEFAULT : PayloadLevel.forLevel(payload);
        // A null transaction mode becomes "SAME".
        this.tx = tx == null ? "SAME" : tx;
        this.event = event;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public PayloadLevel getPayload() {
        return payload;
    }

    @Override
    public String getTx() {
        return tx;
    }

    public Event getEvent() {

        // When no event was supplied, a new empty Event is built on each call instead of returning
        // null, so two calls give two distinct objects.
        if (event == null) {
            return Event.Factory.create(null, null, null);
        }
        return event;
    }

}
