package com.ibm.wbit.comptest.controller.async;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wsspi.sca.message.Message;

/**
 * This is the manager that handles asynchronous services.
 */
public interface IAsyncManager {

	/**
	 * This is the main Copyright.
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users"
		+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();
	
	/**
	 * Hands in responses and their context objects that came from asynchronous requests. These
	 * are callbacks and ticket responses.
	 * @param response - the response from the asynchronous method
	 * @param context - the context object for this invocation
	 */
	void setDeferredResponses(Message response, Context context);

	/**
	 * This method will process any deferred responses that we have. The deferred responses    
	 * were put into a map, organized by client ID.
	 * @param clientID
	 */
	void getDeferredResponse(String clientID);

	/**
	 * Notifies us that a client ID is stopped. This means we don't have to store any more 
	 * responses associated to that client ID (so we remove them all from storage)
	 * @param clientID
	 */
	void clientStopped(String clientID);
}
