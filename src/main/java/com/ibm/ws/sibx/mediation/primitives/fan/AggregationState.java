package com.ibm.ws.sibx.mediation.primitives.fan;

import com.ibm.websphere.sibx.smobo.FanOutContextType;
import com.ibm.ws.sibx.mediation.esb.ESBAggregationState;

/**
 * The state a fan-out keeps across the calls of one aggregation: STOPPED (0) -> STARTED (1) ->
 * FAN_OUT_COMPLETE (2) or ABORTED (3) -> STOPPED; the index of the next occurrence to fire, and
 * the fan-out context of an enclosing fan-out, put back when this one ends.
 */
public class AggregationState implements ESBAggregationState {

	public static final int STOPPED = 0;
	public static final int STARTED = 1;
	public static final int FAN_OUT_COMPLETE = 2;
	public static final int ABORTED = 3;

	/**
	 * All fields are read and written only under this object's lock.
	 */
	private int state = STOPPED;

	private int fanOutIndex = 0;

	private FanOutContextType outerFanOutContext = null;

	public synchronized int getState() {
		return state;
	}

	public synchronized int getFanOutIndex() {
		return fanOutIndex;
	}

	/**
	 * Not checked against the state, so the index can change in any state.
	 */
	public synchronized void setFanOutIndex(int fanOutIndex) {
		this.fanOutIndex = fanOutIndex;
	}

	public synchronized FanOutContextType getOuterFanOutContext() {
		return outerFanOutContext;
	}

	public synchronized void setOuterFanOutContext(FanOutContextType outerFanOutContext) {
		this.outerFanOutContext = outerFanOutContext;
	}

	/** STOPPED or STARTED -> STARTED. */
	public synchronized void start() throws AggregationStateInvalidException {
		// STARTED is accepted too, so a second start changes nothing. After FAN_OUT_COMPLETE or
		// ABORTED, it throws until stop is called.
		if (state != STOPPED && state != STARTED)
			throw new AggregationStateInvalidException("Cannot start a fan out in state " + state + ".");
		state = STARTED;
	}

	/** STARTED -> FAN_OUT_COMPLETE. */
	public synchronized void fanOutComplete() throws AggregationStateInvalidException {
		// Only a running fan-out can complete, so completing twice throws.
		if (state != STARTED)
			throw new AggregationStateInvalidException("Cannot complete a fan out in state " + state + ".");
		state = FAN_OUT_COMPLETE;
	}

	/** STARTED -> ABORTED (the fan-in gave up waiting). */
	public synchronized void abort() throws AggregationStateInvalidException {
		// Abort, like completion, is allowed only from STARTED, so the two exclude each other.
		if (state != STARTED)
			throw new AggregationStateInvalidException("Cannot abort a fan out in state " + state + ".");
		state = ABORTED;
	}

	/** FAN_OUT_COMPLETE or ABORTED -> STOPPED, ready for the next aggregation. */
	public synchronized void stop() throws AggregationStateInvalidException {
		if (state != FAN_OUT_COMPLETE && state != ABORTED)
			throw new AggregationStateInvalidException("Cannot stop a fan out in state " + state + ".");
		// stop drops the outer fan-out context, so read it before calling stop if it is to be
		// restored.
		state = STOPPED;
		// The reset lets the next aggregation start from occurrence 0.
		fanOutIndex = 0;
		outerFanOutContext = null;
	}
}
