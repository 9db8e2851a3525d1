package com.ibm.task.plugins;

import com.ibm.bpe.plugins.ValidationMessageTypeEnum;

/**
 * Validation message which encapsulates the message itself and the
 * ValidationMessageTypeEnum.
 */
public class ValidationMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007.\n\n";

	private String _messageText;

	private ValidationMessageTypeEnum _messageType;

	/**
	 * Constructor
	 * @param text The message text.
	 * @param type The ValidationMessageTypeEnum describing the message type.
	 */
	public ValidationMessage(String text, ValidationMessageTypeEnum type) {
		// Text and type are stored as given; neither is checked for null.
		this._messageText = text;
		this._messageType = type;
	}

	/** Gets the message text.
	 * @return The message text.
	 */
	public String getMessageText() {
		return _messageText;
	}

	/** Gets the ValidationMessageTypeEnum message type.
	 * @return The type of the message, from enum ValidationMessageTypeEnum.
	 */
	public ValidationMessageTypeEnum getMessageType() {
		return _messageType;
	}
}
