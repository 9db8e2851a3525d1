// Stand-in for the event infrastructure's notification helper: reads the notifications of an event server's JMS message, keeping those its event selector takes.
package com.ibm.events.notification;

import com.ibm.events.EventsException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

public class NotificationHelper {

    /** The selector form this stand-in evaluates: events whose extension name starts with a prefix. */
    private static final Pattern STARTS_WITH =
        Pattern.compile("CommonBaseEvent\\[\\s*starts-with\\(\\s*@extensionName\\s*,\\s*'([^']*)'\\s*\\)\\s*\\]");

    private String extensionNamePrefix;

    /** null selects every event. */
    public void setEventSelector(String selector) throws EventsException {
        if (selector == null) {
            extensionNamePrefix = null;
            return;
        }
        // This stub accepts only the starts-with form on extensionName and throws on others; the
        // infrastructure evaluates full XPath event selectors.
        Matcher m = STARTS_WITH.matcher(selector.trim());
        if (!m.matches()) {
            throw new EventsException("event selector not supported: " + selector);
        }
        extensionNamePrefix = m.group(1);
    }

    /** The JMS topic of the event group; the event server here publishes no event group on a topic bound by name: null. */
    public MessagePort getJmsTopic(String eventGroup) {
        return null;
    }

    /** The JMS queues of the event group bound by name; the event server here distributes to queues its host hands it (ECSEmitter.distributeTo), none by name. */
    public MessagePort[] getJmsQueues(String eventGroup) {
        return new MessagePort[0];
    }

    /** The notifications the message carries (an object message of EventNotification[]) that the selector takes. */
    public EventNotification[] getEventNotifications(Message message) throws EventsException {
        Object body;
        try {
            body = message instanceof ObjectMessage ? ((ObjectMessage) message).getObject() : null;
        } catch (JMSException e) {
            EventsException x = new EventsException("cannot read the event notifications: " + e);
            x.initCause(e);
            throw x;
        }
        if (!(body instanceof EventNotification[])) {
            throw new EventsException("not a message of the event server: " + message);
        }
        List<EventNotification> selected = new ArrayList<EventNotification>();
        for (EventNotification n : (EventNotification[]) body) {
            String name = n.getEvent() == null ? null : n.getEvent().getExtensionName();
            if (extensionNamePrefix == null || n.getEvent() == null || (name != null && name.startsWith(extensionNamePrefix))) {
                selected.add(n);
            }
        }
        return selected.toArray(new EventNotification[selected.size()]);
    }
}
