package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * 
 * DeleteQueuedEventsRequestResponse is a request to delete all
 * queued Event data from the system.
 *
 */
public class DeleteQueuedEventsRequestResponse extends DebugRequestResponse {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
  
    /**
     * Uri path resource identifier
     */
    public static final String PATH_KEY = "queue.events.all"; //$NON-NLS-1$
    
    public HttpMethod getMethod() {
        return HttpMethod.DELETE;
    }
    
    /**
     * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPathKey()
     */
    public String getPathKey() {
        return DeleteQueuedEventsRequestResponse.PATH_KEY;
    }    
    
}
