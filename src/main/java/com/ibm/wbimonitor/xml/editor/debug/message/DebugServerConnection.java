package com.ibm.wbimonitor.xml.editor.debug.message;

import com.ibm.wbimonitor.xml.editor.debug.DebugClientException;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * DebugServerConnection allows the debugger to send debugging-specific requests
 * to the MonitorServer. This class is responsible for sending the request 
 * to the server and then receiving the response and interpreting acceptance or rejection 
 * of the request.
 * 
 */
public class DebugServerConnection {
  
    private static final String HTTP = "http://"; //$NON-NLS-1$
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
    private String fServerIp;
    private int fServerPort;
    private String fContextPath;
    

    /**
     * Should only ever be accessed by the createInstance( ... ) strategy method.
     */
    private DebugServerConnection () {
        super();
    }

    
    /**
     * Creates an instance of the DebugServerConnection.
     * @param hostName a hostname or an IP address e.g. 127.0.0.1
     * @param port the port on the host, where the service is running e.g. 8080
     * @param contextPath the path of the monitor context e.g. MonitorContext
     * @return the DebugServerConnection
     */
    public static DebugServerConnection createInstance( String hostName, int port, String contextPath ) {
        DebugServerConnection proxy = new DebugServerConnection();
        proxy.setDebugServerHostName( hostName );
        proxy.setDebugServerPort( port );
        proxy.setContextPath( contextPath  );
        
        return proxy;
    }

    
    /**
     * Set the host name ( or IP address  ) of the server to use for the connection.
     */
    public void setDebugServerHostName( String serverHostName ) {
        fServerIp = serverHostName;
    }

    public String getDebugServerHostName() {
        return fServerIp;
    }

    /**
     * Set the port of the server to use for the connection.
     */
    public void setDebugServerPort( int serverPort ) {
        fServerPort = serverPort;
    }

    public int getDebugServerPort() {
        return fServerPort;
    }

    /**
     * Set the context path of the monitor to use on the server.
     */
    public void setContextPath( String path ) {
        fContextPath = path;
    }

    public String getContextPath() {
        return fContextPath;
    }

    
    /**
     * Send the request object to the server.  If the server responds that there is a problem while
     * accepting this request, this method will throw a {@link DebugClientException} with
     * the server response message contained in the exception.
     */
    public void sendRequest( IDebugRequestResponse req ) throws DebugClientException {

        // Host and port are checked before any connection is attempted. A port of 0 counts as
        // unset.
        if( fServerIp == null || "".equals( fServerIp ) ) { //$NON-NLS-1$
            // no server defined to deploy yet
            throw new DebugClientException( Messages.getString( "DEBUG_LAUNCH_ERR_MONITOR_SERVER" ) ); //$NON-NLS-1$
        }
        if( fServerPort == 0 ) { 
            // no server port defined yet
            throw new DebugClientException( Messages.getString( "DEBUG_LAUNCH_ERR_MONITOR_SERVER_PORT" ) ); //$NON-NLS-1$
        }
        
        try {
            // get the target URL, including context root of the service -- this is the base for all
            // HTTP requests.
            String baseUrl = HTTP + getDebugServerHostName() + ":" + String.valueOf( getDebugServerPort() ) + "/" + getContextPath(); //$NON-NLS-1$ //$NON-NLS-2$
            if( req.getPath() == null || "".equals( req.getPath() ) ) { //$NON-NLS-1$
                
                // no monitor path provided
                throw new DebugClientException( Messages.getString( "DEBUG_LAUNCH_ERR_MONITOR_SERVER_CONTEXT" ) ); //$NON-NLS-1$
            }

            String response = issueHttpRequest( baseUrl, req );
            
            // A request that gets no 2xx response is reported through its own error message, which
            // may be null.
            if( ! req.isSuccess() ) {
                Logger.log( "Request failed with response headers: "+ response ); //$NON-NLS-1$
                throw new DebugClientException( req.getErrorMessage() );
            }
            
        } catch( Exception e ) {
            // A DebugClientException passes through unchanged. Every other exception is wrapped
            // with its text.
            if( e instanceof DebugClientException ) {
                throw (DebugClientException)e;
            }
            throw new DebugClientException( Messages.getString("DEBUG_ERR_SENDING_REQUEST", "(" + e + ")" ), e );   //$NON-NLS-1$ //$NON-NLS-2$
        }
    }


    /**
     * Makes the actual HTTP connection, writes the request data, lets the request
     * handle the response and returns the formatted response headers.
     */
    private String issueHttpRequest( String baseUrl, IDebugRequestResponse request ) throws Exception {
        String url = baseUrl + request.getPath();
        URL urlObj = new URL( url );
        HttpURLConnection httpConn = (HttpURLConnection)urlObj.openConnection();
       
        httpConn.setRequestMethod( request.getMethod().toString() );

        // if this request has data, we need to write that to the output stream.
        if( request.hasRequestData() ) {
            httpConn.setDoOutput( true );
            httpConn.setRequestProperty( "Content-type", "text/xml" ); //$NON-NLS-1$ //$NON-NLS-2$
            // The Content-length header counts characters, not the bytes that the default charset
            // writes.
            if( request.getRequestData() != null ) {
                httpConn.setRequestProperty( "Content-length", Integer.toString( request.getRequestData().length() ) ); //$NON-NLS-1$
            }
            
            OutputStream os = httpConn.getOutputStream();
            request.writeRequestData( os );
            os.flush();
            os.close();
        }
        
        // Print the response header
        StringBuffer formattedResponse = new StringBuffer();
        formattedResponse.append( "\r\nResponse header:" ); //$NON-NLS-1$
        int i = 0;
        Map<String,String> headerMap = new HashMap<String,String>();
        // Index 0 is normally the status line, with a null key. The loop stops only when both key
        // and value are null.
        while( true ) {
            String headerName = httpConn.getHeaderFieldKey( i );
            String headerValue = httpConn.getHeaderField( i );

            if( headerName == null && headerValue == null ) {
                // No more headers
                break;
            }
            formattedResponse.append( "\r\n" + headerName + " = " + headerValue ); //$NON-NLS-1$ //$NON-NLS-2$
            // A header that repeats keeps only its last value in the map.
            headerMap.put( headerName, headerValue );
            i++;
        }

        try {
            // Handle the response.
            request.handleResponse( httpConn.getResponseCode(), httpConn.getResponseMessage(), headerMap, httpConn.getInputStream() );
        } catch (IOException ioe) {
            Logger.log( 4, "Error sending request to the server", ioe ); //$NON-NLS-1$
            request.handleError( httpConn.getErrorStream() );
            if( request.getErrorMessage() != null ) {
                Logger.log( request.getErrorMessage() );
            }
            throw ioe;
        }
        
        return formattedResponse.toString();
    }


    /**
     * @param obj an object of type {@link DebugServerConnection}
     * @return true if the parameter obj is equal to this object. As a rule 2 instances of this class
     *              are equal as long as they have the same serverIP, port and contextPath.
     */
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        
        if( obj == null || (! (obj instanceof DebugServerConnection) ) ) {
            return false;
        }
        
        DebugServerConnection dsp = (DebugServerConnection)obj;
        if( ! isEqualNullHelper( dsp.getDebugServerHostName(), this.fServerIp ) ) {
            return false;
        }
        
        if( ! isEqualNullHelper( dsp.getContextPath(), this.fContextPath ) ) {
            return false;
        }
        
        if( ! ( dsp.getDebugServerPort() == this.fServerPort ) ) {
            return false;
        }

        // If we get here then yes, they are equal.
        return true; 
    }

    
    /**
     * Overriding equals() means we have to also override hashCode()
     * @return a hashcode based on the members serverIP, port and contextPath
     */
    public int hashCode() {
        // The hash combines the same three fields that equals compares, so equal connections hash
        // alike.
        int hc = ( this.fServerIp != null ? this.fServerIp.hashCode() : 0 );
        hc += ( this.fContextPath != null ? this.fContextPath.hashCode() : 0 );
        hc += this.fServerPort;
        
        // When every field is empty or zero, this returns the identity hash. Two such instances
        // are equal but can hash differently.
        if( hc == 0 ) {
            return super.hashCode();
        }
        return hc;
    }

    
    private boolean isEqualNullHelper( Object obj1, Object obj2 ) {
        if( obj1 == obj2 ) {
            return true;
        }
        
        if( obj1 == null || obj2 == null ) {
            return false;  // in this case both can't be null, because of the first if(...)
        }
        
        return obj1.equals( obj2 );
    }
    
    
    /**
     * @return the string representation of this
     */
    public String toString() {
        // A null context path prints as "null".
        return ( this.fServerIp != null ? this.fServerIp : "" ) +  //$NON-NLS-1$
               ":" + //$NON-NLS-1$
               this.fServerPort +  
               "/" +  //$NON-NLS-1$
               this.fContextPath ;
    }
}
