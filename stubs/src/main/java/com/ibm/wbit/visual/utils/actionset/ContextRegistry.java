// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.actionset): the action sets registered for each editor context (a root edit part).
package com.ibm.wbit.visual.utils.actionset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContextRegistry {

	private static final ContextRegistry INSTANCE = new ContextRegistry();

	private final Map<Object, List<Object>> contexts = new HashMap<Object, List<Object>>();

	public static ContextRegistry getInstance() {
		return INSTANCE;
	}

	public synchronized void register(Object context, Object actionSet) {
		List<Object> sets = contexts.get(context);
		if (sets == null) {
			sets = new ArrayList<Object>();
			contexts.put(context, sets);
		}
		sets.add(actionSet);
	}

	/** Forgets the context and the action sets registered for it. */
	public synchronized void disposeContext(Object context) {
		contexts.remove(context);
	}
}
