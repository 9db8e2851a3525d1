// Stand-in for the application server's JMS provider: a text message of the in-memory messaging engine.
package com.ibm.ws.sib.api.jms.impl;

import javax.jms.TextMessage;

public class JmsTextMessageImpl extends JmsMessageImpl implements TextMessage {

	private String text;

	/**
	 * No read-only state: unlike a received JMS message, setText never throws.
	 */
	public void setText(String text) { this.text = text; }
	public String getText() { return text; }
	public void clearBody() { text = null; }
}
