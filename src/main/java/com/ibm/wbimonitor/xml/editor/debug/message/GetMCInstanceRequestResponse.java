package com.ibm.wbimonitor.xml.editor.debug.message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * GetMCInstanceRequestResponse is a DebugRequestResponse for the HTTP GET of a 
 * debug bucket's iceCube instance where a string representing the iceCubeId/instanceKey is given as 
 * a parameter.
 */
public class GetMCInstanceRequestResponse extends DebugRequestResponse {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$	
	/**
	 * The mapped path takes one argument, the instance key, filled in by getPath.
	 */
	static final public String PATH_KEY = "bucket.iceCube"; //$NON-NLS-1$
	
	private String fMCInstance = null;
	/**
	 * Is put into the path as the first format argument; changing it after sending has no effect
	 * on that request.
	 */
	private String fInstanceKey = null;
	
	/**
	 * Constructor
	 * @param instanceKey
	 */
	public GetMCInstanceRequestResponse(String instanceKey) {		
		fInstanceKey = instanceKey;
	}
	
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
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPath()
	 */
	@Override
	public String getPath() {
		// MessageFormat fills the placeholder, so the mapped path must hold a placeholder at index
		// 0 for the key to appear.
		return ResourceUrlPathMappings.instance().getPath(getPathKey(), fInstanceKey);
	}	

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#handleResponse(int, java.lang.String, java.util.Map, java.io.InputStream)
	 */
	@Override
	public void handleResponse(int responseCode, String responseMessage, Map responseHeaders, InputStream responseStream) {
		super.handleResponse(responseCode, responseMessage, responseHeaders, responseStream);

		try {
			// Stays null if reading throws; a blank body is kept as it is.
			fMCInstance = DebugRequestUtils.read(responseStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @return String
	 */
	public String getCurrentMCInstance() {
		return fMCInstance;
	}
	
	/**
	 * Returns the key that getPath places into the request path.
	 */
	public String getInstanceKey() {
		return fInstanceKey;
	}
	
	public void setInstanceKey(String instanceKey) {
		fInstanceKey = instanceKey;
	}
}
