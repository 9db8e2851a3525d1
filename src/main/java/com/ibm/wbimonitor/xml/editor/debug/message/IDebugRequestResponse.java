package com.ibm.wbimonitor.xml.editor.debug.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * IDebugRequestResponse specifies a request-response structure for communicating 
 * with the REST interface for debugging MC events. 
 * 
 * A request-response is an HTTP request, such as a POST, PUT, and DELETE, and 
 * the REST service response.
 */
public interface IDebugRequestResponse {

	/**
	 * Each request supplies either a path key resolved through ResourceUrlPathMappings or a path
	 * of its own.
	 */
	static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	/**
	 * @return String
	 */
	public String getPathKey();
	
	/**
	 * @return String
	 */
	public String getPath();
	
	/**
	 * @return HttpMethod
	 */
	public HttpMethod getMethod();
	
	/**
	 * Get String form of the request's data. Null if there is no data associated 
	 * with the request.
	 * 
	 * @return String
	 */
	public String getRequestData();
	
	/**
	 * Return whether or not there is data associated with the request.
	 */
	public boolean hasRequestData();
	
	/**
	 * Write request data to the specified OutputStream.
	 * @param outStream
	 * @throws IOException
	 */
	public void writeRequestData(OutputStream outStream) throws IOException;
	
	/**
	 * Handle the response's message.
	 * @param responseCode
	 * @param responseMessage
	 * @param responseHeaders
	 * @param responseStream
	 */
	public void handleResponse(int responseCode,
							   String responseMessage,
							   Map responseHeaders,
							   InputStream responseStream);
	
	/**
	 * @param errorStream
	 */
	public void handleError(InputStream errorStream);
	
	/**
	 * @return boolean
	 */
	public boolean isSuccess();
	
	/**
	 * @return String
	 */
	public String getErrorMessage();
	
}
