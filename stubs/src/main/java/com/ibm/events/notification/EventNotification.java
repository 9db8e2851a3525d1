// Stand-in for the event infrastructure's event notification: what the event server tells a consumer about an event (1: created, 2: updated, 3: deleted).
package com.ibm.events.notification;

import java.io.Serializable;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class EventNotification implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int notificationType;
    private final CommonBaseEvent event;

    public EventNotification(int notificationType, CommonBaseEvent event) {
        this.notificationType = notificationType;
        this.event = event;
    }

    public int getNotificationType() { return notificationType; }
    public CommonBaseEvent getEvent() { return event; }
}
