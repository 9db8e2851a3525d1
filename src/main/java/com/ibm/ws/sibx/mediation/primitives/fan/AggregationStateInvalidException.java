package com.ibm.ws.sibx.mediation.primitives.fan;

/**
 * A fan-out aggregation state was asked for a change its current state does not allow.
 */
public class AggregationStateInvalidException extends Exception {

	/**
	 * A checked exception, so callers of start, fanOutComplete, abort and stop must handle it. The
	 * message gives the state as a number, e.g. "in state 2."
	 */
	public AggregationStateInvalidException(String message) {
		super(message);
	}
}
