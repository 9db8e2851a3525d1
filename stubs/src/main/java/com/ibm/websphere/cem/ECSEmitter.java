// Stand-in for the server's event-correlation-sphere emitter: hands events to the event infrastructure.
package com.ibm.websphere.cem;

import com.ibm.events.EventsException;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class ECSEmitter {
    /** The events sent, in order: this machine's stand-in for the event server's store. */
    public static final List SENT = new ArrayList();

    private final String emitterFactoryJndiName;
    private final String currentEcsId;
    private final String parentEcsId;

    public ECSEmitter(String emitterFactoryJndiName, String serverName) {
        this.emitterFactoryJndiName = emitterFactoryJndiName;
        this.currentEcsId = java.util.UUID.randomUUID().toString();
        this.parentEcsId = null;
    }

    public String getCurrentEcsID() { return currentEcsId; }
    public String getParentEcsID() { return parentEcsId; }
    public String getEmitterFactoryJndiName() { return emitterFactoryJndiName; }

    public void sendEvent(CommonBaseEvent event, int synchronizationMode, int transactionMode) throws EventsException {
        if (event == null) throw new EventsException("no event");
        synchronized (SENT) { SENT.add(event); }
    }
}
