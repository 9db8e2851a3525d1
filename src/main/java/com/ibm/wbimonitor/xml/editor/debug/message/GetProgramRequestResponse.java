package com.ibm.wbimonitor.xml.editor.debug.message;

import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * GetProgramRequestResponse is a DebugRequestResponse for the HTTP GET for the 
 * storage location for a compiled program. 
 */
public class GetProgramRequestResponse extends DebugRequestResponse {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	static final public String PATH_KEY = "program.segments"; //$NON-NLS-1$

	
	private String fProgram = null;
	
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
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getMethod()
	 */
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.GET;
	}

	/**
	 * @return String
	 */
	public String getProgram() {
		return fProgram;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#handleResponse(int, java.lang.String, java.util.Map, java.io.InputStream)
	 */
	@Override
	public void handleResponse(int responseCode, String responseMessage, Map responseHeaders, InputStream responseStream) {
		super.handleResponse(responseCode, responseMessage, responseHeaders, responseStream);
		
		// get debug program
		try {
			// The trim runs before the null check, so a null from read throws here rather than
			// being skipped.
			String program = DebugRequestUtils.read(responseStream).trim();
			// extract the xxx from the format [xxx]
			if (program != null && program.startsWith("[") && program.endsWith("]")) { //$NON-NLS-1$ //$NON-NLS-2$
				fProgram = program.substring(1, program.length() - 1);
				System.out.println(fProgram);
			}
		} catch (IOException e) {
			// Severity 4 is passed as used elsewhere in this package for load errors.
			Logger.log(4, e.getLocalizedMessage(), e);
		}
	}
}
