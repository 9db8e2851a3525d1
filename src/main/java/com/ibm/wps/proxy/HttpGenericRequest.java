package com.ibm.wps.proxy;

/**
 * Minimal view of a request: the URI and the query string, given separately.
 */
public interface HttpGenericRequest {

	/**
	 * Get the request URI
	 * @return the request URI
	 */
	String getRequestURI();
	
	/**
	 * Get the query string (i.e. the string that follows a ? in the URI)
	 * @return the query string (i.e. the string that follows a ? in the URI)
	 */
	String getQueryString();
}
