package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * PutStepRequestResponse extends GetNewDebugExecutionRequestResponse. PutStepRequestResponse is a 
 * DebugRequestResponse for HTTP PUT of the currentGenericExecution, which is returned from a previously
 * started debug session, and then sent as the body (param) of the put message.
 */
public class PutStepRequestResponse extends GetNewDebugExecutionRequestResponse {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	static final public String PATH_KEY = "exec.nextStep"; //$NON-NLS-1$
	
	
	/**
	 * Constructor
	 * @param executionState
	 */
	public PutStepRequestResponse(String executionState) {
		// The state given here is the body sent; a response then replaces it through the inherited
		// handling.
		fExecutionState = executionState;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPathKey()
	 */
	@Override
	public String getPathKey() {
		// This key replaces the inherited exec.new, so the step is sent to a different path.
		return PATH_KEY;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getMethod()
	 */
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.PUT;
	}


	
	/**
	 * @param executionState
	 */
	public void setExecutionState(String executionState) {
		fExecutionState = executionState;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getRequestData()
	 */
	@Override
	public String getRequestData() {
		// Sends the current state, which after a response is the newly read one.
		return fExecutionState;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#hasRequestData()
	 */
	@Override
	public boolean hasRequestData() {
		return true;
	}
}
