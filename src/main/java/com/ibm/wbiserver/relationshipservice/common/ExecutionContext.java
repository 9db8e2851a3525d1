package com.ibm.wbiserver.relationshipservice.common;

import java.util.HashMap;

/**
 * The context a map runs in: how it was called (request, response, event), the original business
 * objects of the call keyed by variable name, and whether the relationship data must be persisted.
 */
public class ExecutionContext {
	/**
	 * Expected values of callingContext; the setter does not check them.
	 */
	public static final String SERVICE_CALL_REQUEST = "SERVICE_CALL_REQUEST";
	public static final String SERVICE_CALL_RESPONSE = "SERVICE_CALL_RESPONSE";
	public static final String EVENT_DELIVERY = "EVENT_DELIVERY";

	private String callingContext;
	/**
	 * Keyed by variable name and null until set. The maps are kept by reference, so later changes
	 * by the caller are seen here.
	 */
	private HashMap inOrigBOs;
	private HashMap outOrigBOs;
	/**
	 * False unless set.
	 */
	private boolean persistenceRequired;

	public String getCallingContext() {
		return callingContext;
	}

	public void setCallingContext(String callingContext) {
		this.callingContext = callingContext;
	}

	public HashMap getInOrigBOs() {
		return inOrigBOs;
	}

	public HashMap getOutOrigBOs() {
		return outOrigBOs;
	}

	public void setInOrigBO(HashMap inOrigBOs) {
		this.inOrigBOs = inOrigBOs;
	}

	public void setOutOrigBO(HashMap outOrigBOs) {
		this.outOrigBOs = outOrigBOs;
	}

	public void setOrigBOs(HashMap inOrigBOs, HashMap outOrigBOs) {
		this.inOrigBOs = inOrigBOs;
		this.outOrigBOs = outOrigBOs;
	}

	public boolean getPersistenceRequired() {
		return persistenceRequired;
	}

	public void setPersistenceRequired(boolean persistenceRequired) {
		this.persistenceRequired = persistenceRequired;
	}
}
