package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * PutFunctionLibraryRequestResponse is a DebugRequestResponse for HTTP PUT of compiled function library and a 
 * a path string representing a resource within a function library. 
 */
public class PutFunctionLibraryRequestResponse extends DebugRequestResponse {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	/**
	 * The mapped path takes the qualified name as its only format argument.
	 */
	static final public String PATH_KEY = "program.segments.functions"; //$NON-NLS-1$
	
	//	the MC function library
	private String fFunctionLibrary = null;
	
	//	the qualified name of the MC Ice Cube instance
	private String fQName = null;
	
	/**
	 * PutFunctionLibraryRequestResponse
	 * @param functionLibrary
	 * @param qName
	 */
	public PutFunctionLibraryRequestResponse(String functionLibrary, String qName) {
		// Sent as the request body; the qName is only used to build the path.
		fFunctionLibrary = functionLibrary;
		fQName = qName;			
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
		// fQName fills placeholder 0 of the mapped path; a null name is formatted as the text
		// "null" by MessageFormat.
		return ResourceUrlPathMappings.instance().getPath(getPathKey(), fQName);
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
	 * @return String
	 */
	public String getQName() {
		return fQName;
	}
	
	/**
	 * @param name
	 */
	public void setQName(String name) {
		// Takes effect on the next call to getPath.
		fQName = name;
	}
	
	/**
	 * @return String
	 */
	public String getFunctionLibrary() {
		return fFunctionLibrary;
	}
	
	/**
	 * @param schema
	 */
	public void setFunctionLibrary(String schema) {
		// Replaces the body sent by getRequestData.
		fFunctionLibrary = schema;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getRequestData()
	 */
	@Override
	public String getRequestData() {
		return getFunctionLibrary();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#hasRequestData()
	 */
	@Override
	public boolean hasRequestData() {
		// Always true, even when the library is null.
		return true;
	}
}
