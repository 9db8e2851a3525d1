// Stand-in for the server's event-correlation-sphere emitter: hands events to the event infrastructure.
package com.ibm.websphere.cem;

import com.ibm.events.EventsException;
import com.ibm.events.notification.EventNotification;
import com.ibm.websphere.CorrelationSphere.CorrelationControler;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class ECSEmitter {
    /** The events sent, in order: this machine's stand-in for the event server's store. */
    public static final List SENT = new ArrayList();

    /** The event server's distribution: the JMS queues (with their connection factories) that get a notification of each event sent. */
    private static final List<Object[]> DISTRIBUTION = new ArrayList<Object[]>();

    /** The server's configuration of an event group's queue (e.g. the observer's event collector's). */
    public static void distributeTo(ConnectionFactory factory, Queue queue) {
        synchronized (DISTRIBUTION) { DISTRIBUTION.add(new Object[] { factory, queue }); }
    }

    private final String emitterFactoryJndiName;
    private final CorrelationControler spheres = new CorrelationControler();
    private String tempCurrentEcsId;
    private String tempParentEcsId;

    /** An emitter in the thread's correlation sphere of the given id (opened inside the current one unless it is the current one); null: the current sphere. */
    public ECSEmitter(String emitterFactoryJndiName, String ecsId) {
        this.emitterFactoryJndiName = emitterFactoryJndiName;
        if (ecsId != null && !ecsId.equals(spheres.getCurrentSphereID())) {
            spheres.openNewCorrelationSphere(ecsId);
        }
    }

    public String getCurrentEcsID() { return tempCurrentEcsId != null ? tempCurrentEcsId : spheres.getCurrentSphereID(); }
    public String getParentEcsID() { return tempParentEcsId != null ? tempParentEcsId : spheres.getParentSphereID(); }
    public String getEmitterFactoryJndiName() { return emitterFactoryJndiName; }

    /** The events this emitter sends name this sphere as current, without opening it. */
    public void setTempCurrentEcsID(String ecsId) { tempCurrentEcsId = ecsId; }
    /** The events this emitter sends name this sphere as parent. */
    public void setTempParentEcsID(String ecsId) { tempParentEcsId = ecsId; }

    /** Ends the sphere of the given id when it is the thread's current one; the enclosing one becomes current. */
    public void releaseAndEndECS(String ecsId) {
        spheres.endCorrelationSphere(ecsId);
    }

    public void sendEvent(CommonBaseEvent event, int synchronizationMode, int transactionMode) throws EventsException {
        if (event == null) throw new EventsException("no event");
        event.addContextDataElementWithValue("ECSID", "ECSCurrentID", getCurrentEcsID());
        event.addContextDataElementWithValue("ECSID", "ECSParentID", getParentEcsID());
        if (event.getGlobalInstanceId() == null) event.setGlobalInstanceId(UUID.randomUUID().toString());
        synchronized (SENT) { SENT.add(event); }
        Object[][] queues;
        synchronized (DISTRIBUTION) { queues = DISTRIBUTION.toArray(new Object[0][]); }
        for (Object[] q : queues) {
            try {
                Connection connection = ((ConnectionFactory) q[0]).createConnection();
                try {
                    Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                    session.createProducer((Queue) q[1]).send(session.createObjectMessage(
                        new EventNotification[] { new EventNotification(1, event) }));
                } finally {
                    connection.close();
                }
            } catch (JMSException e) {
                EventsException x = new EventsException("event not distributed: " + e);
                x.initCause(e);
                throw x;
            }
        }
    }
}
