// Stand-in for the business-process debugger runtime: com.ibm.wbi.debug.util.WBIDebugControllerFactory (in-VM controller that records what the engines report; no debugger client attaches).
package com.ibm.wbi.debug.util;

import com.ibm.wbi.debug.ContainerFacade;
import com.ibm.wbi.debug.InstanceFacade;
import com.ibm.wbi.debug.common.DebugActivity;
import com.ibm.wbi.debug.common.DebugFacade;
import com.ibm.wbi.debug.common.DebugTransition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WBIDebugControllerFactory {
	private static final WBIDebugControllerFactory factory = new WBIDebugControllerFactory();

	private final Map<String, ContainerFacade> engines = new HashMap<String, ContainerFacade>();

	private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	public static WBIDebugControllerFactory getFactory() {
		return factory;
	}

	/** Registers the engine under its id and returns the debugger's facade for it. */
	public synchronized DebugFacade registerEngine(ContainerFacade engine, String engineId) {
		engines.put(engineId, engine);
		return new Facade(engineId);
	}

	public synchronized ContainerFacade getEngine(String engineId) {
		return engines.get(engineId);
	}

	/** The events reported so far, one line each: engine, object, event. */
	public List<String> getEvents() {
		return new ArrayList<String>(events);
	}

	private class Facade implements DebugFacade {
		private final String engineId;

		Facade(String engineId) {
			this.engineId = engineId;
		}

		private void record(String what, String event) {
			events.add(engineId + " " + what + " " + event);
		}

		public void registerRuntimeEvent(String message, String processName) {
			record(processName, message);
		}

		public void registerProcessEvent(Object processName, String piid, String event) {
			record(processName + "/" + piid, event);
		}

		public DebugActivity requestActivityCallback(InstanceFacade instance, final String atid, String type, String ehiid) {
			return new Handle(type + " " + atid + (ehiid == null ? "" : "/" + ehiid));
		}

		public DebugTransition requestTranstionCallback(InstanceFacade instance, String lkid, String sourceId, String targetId, String type, String ehiid) {
			return new Handle(type + " " + lkid + " " + sourceId + "->" + targetId + (ehiid == null ? "" : "/" + ehiid));
		}

		private class Handle implements DebugActivity, DebugTransition {
			private final String what;

			Handle(String what) {
				this.what = what;
			}

			public void fireStartEvent(String event) {
				record(what, event);
			}

			public void fireCompleteEvent(String event) {
				record(what, event);
			}

			public void fireEvent(String event, Object data) {
				record(what, data == null ? event : event + " " + data);
			}
		}
	}
}
