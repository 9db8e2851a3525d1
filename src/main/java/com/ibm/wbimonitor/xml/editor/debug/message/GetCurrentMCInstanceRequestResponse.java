package com.ibm.wbimonitor.xml.editor.debug.message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * GetCurrentMCInstanceRequestResponse is a DebugRequestResponse for the HTTP GET of a
 * debug bucket's current Ice Cube instance. 
 */
public class GetCurrentMCInstanceRequestResponse extends DebugRequestResponse {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$	
	/**
	 * The key is looked up in ResourceURLPathMappings.properties; the inherited getPath is used,
	 * so no argument is filled in.
	 */
	static final public String PATH_KEY = "bucket.currentIceCube"; //$NON-NLS-1$
	
	/**
	 * Stays null until a response is handled, and also if reading the response body throws.
	 */
	private String fCurrentMCInstance = null;
	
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
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#handleResponse(int, java.lang.String, java.util.Map, java.io.InputStream)
	 */
	@Override
	public void handleResponse(int responseCode, String responseMessage, Map responseHeaders, InputStream responseStream) {
		// The superclass runs first, so its handling is done before the body is read here.
		super.handleResponse(responseCode, responseMessage, responseHeaders, responseStream);

		try {
			// The body is kept as read, with no trimming and no check of the response code.
			fCurrentMCInstance = DebugRequestUtils.read(responseStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @return String
	 */
	public String getCurrentMCInstance() {
		return fCurrentMCInstance;
	}
}
