// Stand-in for the event infrastructure's emitter API: com.ibm.events.emitter.EmitterFactory (bound by the server in its name space).
package com.ibm.events.emitter;

import com.ibm.events.EventsException;

public interface EmitterFactory {
	Emitter getEmitter() throws EventsException;
}
