// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): listeners by kind, each told of a notification through an action.
package com.ibm.wbit.comptest.common.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NotificationFramework {
	/** What a notification does to one listener. */
	public static abstract class NotifyAction {
		public abstract void doAction(Object listener);
	}

	private final Map listeners = new HashMap();

	public synchronized void addListener(Class kind, Object listener) {
		List list = (List) listeners.get(kind);
		if (list == null)
			listeners.put(kind, list = new ArrayList());
		if (!list.contains(listener))
			list.add(listener);
	}

	public synchronized void removeListener(Class kind, Object listener) {
		List list = (List) listeners.get(kind);
		if (list != null)
			list.remove(listener);
	}

	/** Runs the action on each listener of the kind (those registered when it starts). */
	public void notify(Class kind, NotifyAction action) {
		List list;
		synchronized (this) {
			list = listeners.containsKey(kind) ? new ArrayList((List) listeners.get(kind)) : new ArrayList();
		}
		for (Iterator i = list.iterator(); i.hasNext();)
			action.doAction(i.next());
	}
}
