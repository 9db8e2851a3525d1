package com.ibm.wbimonitor.xml.editor.debug.message;

import com.ibm.wbimonitor.xml.ice.Ice;

import java.io.IOException;
import java.io.OutputStream;

/**
 * PutProgramRequestResponse is a DebugRequestResponse for the HTTP PUT for the 
 * storage location for a compiled program. 
 */
public class PutProgramRequestResponse extends DebugRequestResponse {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

	/**
	 * Same key as GetProgramRequestResponse, so this PUT and that GET address the same resource.
	 */
	static final public String PATH_KEY = "program.segments"; //$NON-NLS-1$
	
	
	private Ice fIce = null;
	
	/**
	 * PutProgramRequestResponse
	 * @param ice
	 */
	public PutProgramRequestResponse(Ice ice) {
		// The program is serialized from its EMF resource, so it must belong to one when data is
		// written.
		fIce = ice;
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
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getMethod()
	 */
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.PUT;
	}

	/**
	 * @param ice
	 */
	public void setProgram(Ice ice) {
		fIce = ice;
	}
	
	/**
	 * @return Ice
	 */
	public Ice getProgram() {
		return fIce;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#writeRequestData(java.io.OutputStream)
	 */
	@Override
	public void writeRequestData(OutputStream outStream) throws IOException {
		// A null program writes no body though hasRequestData still reports true.
		if (fIce != null)
			fIce.eResource().save(outStream, null);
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
