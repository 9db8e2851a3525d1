package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * GetInputQueueSizeRequestResponse is a DebugRequestResponse for the HTTP GET of the 
 * size of the input queue for the debug session. 
 */
public class GetInputQueueSizeRequestResponse extends DebugRequestResponse {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	/**
	 * This request sends no body and reads no body; only the superclass sees the response.
	 */
	static final public String PATH_KEY = "queue.size"; //$NON-NLS-1$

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
}
