package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * 
 * DeleteProgramRequestResponse is a request to delete all program 
 * segments for a particular program instance.
 *
 */
public class DeleteProgramRequestResponse extends DebugRequestResponse {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /**
     * Uri path resource identifier
     */
    public static final String PATH_KEY = "program.segments.end"; //$NON-NLS-1$
    
    /**
     * Instance of program that client wants to remove.
     */
    private String fIdentifier = null; 

    
    public DeleteProgramRequestResponse( String identifier ) {
        fIdentifier = identifier;
    }
    
    public HttpMethod getMethod() {
        return HttpMethod.DELETE;
    }

    public String getPathKey() {
        return DeleteProgramRequestResponse.PATH_KEY;
    }

    /**
     * In this case, the path requires the program instance identifier to be
     * substituted.
     */
    public String getPath() {
        // The program instance identifier fills the placeholder in the "program.segments.end"
        // path.
        return ResourceUrlPathMappings.instance().getPath( getPathKey(), fIdentifier );        
    }
}
