package com.ibm.wbimonitor.xml.editor.debug.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * 
 * Abstract implementation of the {@link IDebugRequestResponse}
 *
 */
public abstract class DebugRequestResponse implements IDebugRequestResponse {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
           
    /**
     * Constants used in processing response codes
     */
    private static final int RC_OK_LOWER = 200;
    /**
     * The range is inclusive, 200 to 299. Code 222 is excluded below, so for example 204 counts as
     * OK and 222 does not.
     */
    private static final int RC_OK_UPPER = 299;
    private static final int RC_NOT_OK = 222;

    
    /**
     * Instance variable used by response handling methods
     */
    private boolean fSuccess = false;
    /**
     * This stays null unless handleError read an error stream.
     */
    private String fErrorMessage = null;

    
    /**
     * Gets the key used in the {@link ResourceUrlPathMappings} class to access the
     * external path string. 
     * @return the path key
     */
    public abstract String getPathKey();
    
    
    /**
     * Path derived from the ResourceUrlPathMappings
     */
    public String getPath() {
        // The path is looked up by key with no substitution. Subclasses that need an identifier
        // override this method.
        return ResourceUrlPathMappings.instance().getPath( getPathKey() );        
    }

    /**
     * {@inheritDoc}
     */
    public abstract HttpMethod getMethod();
    
    
    /**
     * {@inheritDoc}
     */
    public String getRequestData() {
        return null;
    }

    
    /**
     * {@inheritDoc}
     */
    public boolean hasRequestData() {
        // An empty string counts the same as no data, so no request body is sent.
        if( getRequestData() != null && getRequestData().length() > 0 ) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Default implementation of writeRequestData. Subclass overrides this
     * method when more complex data is to be written.
     */
    public void writeRequestData( OutputStream out ) throws IOException {
        if( hasRequestData() && getRequestData() != null ) {
            DebugRequestUtils.write( getRequestData(), out );
        }
    }
    

    public void handleResponse( int responseCode, String responseMessage, Map responseHeaders, InputStream responseStream ) {
        
        if (isOK( responseCode ) ) {
            // Success is only ever set to true here, never reset to false. A non-OK code leaves
            // the earlier value unchanged.
            fSuccess = true;
        }
    }

    
    public void handleError( InputStream errorStream ) {
        if (errorStream != null) {
            try {
            	fErrorMessage = DebugRequestUtils.read( errorStream );
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Failure is only recorded when an error stream exists. With a null stream, the
            // success flag is left as it was.
            fSuccess = false;
        }
    }
    
    
    public boolean isSuccess() {
        return fSuccess;
    }
    
    public String getErrorMessage() {
        return fErrorMessage;
    }

    protected boolean isOK( int rc ) {
        // Codes are rejected outside 200 to 299, and 222 is rejected even though it lies inside
        // the range.
        if( RC_OK_LOWER <= rc && rc <= RC_OK_UPPER && rc != RC_NOT_OK ) {
            return true;
        }

        return false;
    }
}
