package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * 
 * DeleteMCInstanceRequestResponse is a request to delete the resource
 * identified by the given identifier.
 *
 */
public class DeleteMCInstanceRequestResponse extends DebugRequestResponse {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
  
    /**
     * Uri path resource identifier 
     */
    public static final String PATH_KEY = "bucket.iceType.cubes"; //$NON-NLS-1$

    /**
     * Identifier substituted into the request path.
     */
    private String fIdentifier = null; 
    
    public DeleteMCInstanceRequestResponse( String identifier ) {
        fIdentifier = identifier;
    }
    
    public HttpMethod getMethod() {
        return HttpMethod.DELETE;
    }

    public String getPathKey() {
        return DeleteMCInstanceRequestResponse.PATH_KEY;
    }

    /**
     * In this case, the path requires the identifier to be
     * substituted.
     */
    public String getPath() {
        // The identifier is substituted into the mapped path. A null identifier is passed on as it
        // is.
        return ResourceUrlPathMappings.instance().getPath( getPathKey(), fIdentifier );        
    }
}
