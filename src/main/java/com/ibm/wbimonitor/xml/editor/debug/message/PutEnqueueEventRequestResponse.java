package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * PutEnqueueEventRequestResponse is a DebugRequestResponse for enqueueing an event
 * that will be available to the next step of the Ice Program's execution.
 */
public class PutEnqueueEventRequestResponse extends DebugRequestResponse {

	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	/**
	 * Each PUT replaces the resource at this key with the event text.
	 */
	static final public String PATH_KEY = "queue.events.last"; //$NON-NLS-1$
	
	//	the event to enqueue
	private String fEvent = null;
	
	/**
	 * PutEnqueueEventRequestResponse
	 * 
	 */
	public PutEnqueueEventRequestResponse(String event) {
		// The event text is sent as the body unchanged; a null event still reports that there is
		// request data.
		fEvent = event;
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
	 * @param event
	 */
	public void setEvent(String event) {
		fEvent = event;
	}
	
	/**
	 * @return String
	 */
	public String getEvent() {
		return fEvent;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getRequestData()
	 */
	@Override
	public String getRequestData() {
		return fEvent;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#hasRequestData()
	 */
	@Override
	public boolean hasRequestData() {
		// Always true, even when the event is null.
		return true;
	}
}
