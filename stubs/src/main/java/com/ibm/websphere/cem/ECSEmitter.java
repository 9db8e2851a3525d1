// Stand-in for the server's event-correlation-sphere emitter: hands events to the event infrastructure.
package com.ibm.websphere.cem;

import com.ibm.events.EventsException;
import com.ibm.websphere.CorrelationSphere.CorrelationControler;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class ECSEmitter {
    /** The events sent, in order: this machine's stand-in for the event server's store. */
    public static final List SENT = new ArrayList();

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
        synchronized (SENT) { SENT.add(event); }
    }
}
