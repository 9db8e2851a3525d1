// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.models.sim): a queue of objects that takes out those a filter accepts.
package com.ibm.wbit.comptest.common.models.sim;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SimQueue {
	/** Chooses the objects to take out. */
	public interface Filter {
		boolean accept(Object object);
	}

	private final LinkedList objects = new LinkedList();

	public synchronized void addObject(Object object) {
		objects.add(object);
		notifyAll();
	}

	/** Takes out the accepted objects, in their order; none is an empty array. */
	public synchronized Object[] getObjectsNoWait(Filter filter) {
		List taken = new ArrayList();
		for (Iterator i = objects.iterator(); i.hasNext();) {
			Object object = i.next();
			if (filter.accept(object)) {
				taken.add(object);
				i.remove();
			}
		}
		return taken.toArray();
	}

	/** Waits until the filter accepts an object, then takes out the accepted ones. */
	public synchronized Object[] getObjects(Filter filter) {
		while (true) {
			Object[] taken = getObjectsNoWait(filter);
			if (taken.length > 0)
				return taken;
			try {
				wait();
			} catch (InterruptedException e) {
				return taken;
			}
		}
	}
}
