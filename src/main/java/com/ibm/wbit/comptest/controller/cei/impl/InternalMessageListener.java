package com.ibm.wbit.comptest.controller.cei.impl;

import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Internal class that gets invoked when a message is received.
 * It effectively blackholes the message.
 */
class InternalMessageListener implements MessageListener {

	/* (not Javadoc)
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 */
	public void onMessage(Message msg) {
		//Pick up message delivery here and return...
	}
}
