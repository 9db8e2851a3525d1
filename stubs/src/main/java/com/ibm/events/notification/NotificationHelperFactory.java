// Stand-in for the event infrastructure's notification helper factory, which the server binds at com/ibm/events/NotificationHelperFactory.
package com.ibm.events.notification;

import java.io.Serializable;

public class NotificationHelperFactory implements Serializable {
    private static final long serialVersionUID = 1L;

    public NotificationHelper getNotificationHelper() {
        return new NotificationHelper();
    }
}
