package com.ibm.wbimonitor.xml.editor.debug.message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * GetNewDebugExecution is a DebugRequestResponse for the HTTP GET of a request to 
 * start a new debug execution for a given executable.
 */
public class GetNewDebugExecutionRequestResponse extends DebugRequestResponse {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

	static final public String PATH_KEY = "exec.new"; //$NON-NLS-1$
	
	/**
	 * Protected so PutStepRequestResponse can seed it with the state to send.
	 */
	protected String fExecutionState = null;
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getMethod()
	 */
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.GET;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPathKey()
	 */
	@Override
	public String getPathKey() {
		return PATH_KEY;
	}

	/**
	 * @return String
	 */
	public String getExecutionState() {
		return fExecutionState;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#handleResponse(int, java.lang.String, java.util.Map, java.io.InputStream)
	 */
	@Override
	public void handleResponse(int responseCode, String responseMessage, Map responseHeaders, InputStream responseStream) {
		super.handleResponse(responseCode, responseMessage, responseHeaders, responseStream);

		// save execution state
		fExecutionState = readExecutionState(responseStream);
	}
	
	/**
	 * @param responseStream
	 * @return String
	 */
	private String readExecutionState(InputStream responseStream) {
		String state = null;
		try {
			String s = DebugRequestUtils.read(responseStream);
			// Blank bodies and the literal text "null" in any case both become null, so callers
			// see no state in either case.
			if (s != null && s.trim().length() > 0 && !s.trim().equalsIgnoreCase("null")) //$NON-NLS-1$
				state = s;

		} catch (IOException e) {
			// A failed read leaves the state null.
			e.printStackTrace();
		}
		return state;
	}

}
