package com.ibm.ws.sibx.mediation.primitives.fan;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one aggregation state per mediation (primitive) name, shared by the fan-out and the
 * fan-in of that aggregation.
 */
public class AggregationStateManager {

	/**
	 * A plain HashMap, so every access goes through the synchronized methods. An entry lives from
	 * its first getState until resetState.
	 */
	private static final Map<String, AggregationState> states = new HashMap<String, AggregationState>();

	/** The state of the named mediation, made on first use; null for a mediation without a name. */
	public static synchronized AggregationState getState(String mediationName) {
		if (mediationName == null)
			return null;
		AggregationState state = states.get(mediationName);
		if (state == null) {
			state = new AggregationState();
			states.put(mediationName, state);
		}
		return state;
	}

	/** Drops the named mediation's state, so the next aggregation starts STOPPED. */
	public static synchronized void resetState(String mediationName) {
		// A name with no state, or null, changes nothing.
		states.remove(mediationName);
	}
}
