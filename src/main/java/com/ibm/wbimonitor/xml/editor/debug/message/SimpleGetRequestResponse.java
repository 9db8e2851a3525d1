package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * SimpleGetRequestResponse is a DebugRequestResponse which represents the HTTP GET 
 * of resource at a defined path. 
 */
public class SimpleGetRequestResponse extends DebugRequestResponse {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	// the path to the resource
 	private String fPath = null;
 	
 	/**
 	 * SimpleGetRequestResponse
 	 * @param path
 	 */
 	public SimpleGetRequestResponse(String path) {
 		fPath = path;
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
		// No key is used; the path is given directly to the constructor.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPath()
	 */
	@Override
	public String getPath() {
		// Returned unchanged, with no lookup or formatting.
		return fPath;
	}	
	
	/**
	 * @param path
	 */
	public void setPath(String path) {
		this.fPath = path;
	}
}
