package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * 
 * DeleteAllProgramSegmentsRequestResponse is a request to delete all 
 * program segments.
 *
 */
public class DeleteAllProgramSegmentsRequestResponse extends DebugRequestResponse {
  
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /**
     * Uri path resource identifier
     */
    public static final String PATH_KEY = "program.segments"; //$NON-NLS-1$

    
    public HttpMethod getMethod() {
        // This request sends no body, because getRequestData keeps returning null.
        return HttpMethod.DELETE;
    }
    
    /**
     * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPathKey()
     */
    public String getPathKey() {
        return DeleteAllProgramSegmentsRequestResponse.PATH_KEY;
    }    
    
}
