package com.ibm.bpe.plugins;

/**
 * Define message type for validation messages
 */
public final class ValidationMessageTypeEnum {

	/** The copyright statement */
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright Sample Vendor 2001, 2004.\n\n";

	/**
	 * Constructs validation message type.
	 * 
	 * @param messageType
	 *          The value for the message type
	 */
	private ValidationMessageTypeEnum( final int messageType) {
		
		// The instances compare by identity; this number is stored and never read in the code
		// shown.
		this.messageType = messageType;
	
	} // ValidationMessageTypeEnum

	/** Error message type */
	public static final ValidationMessageTypeEnum ERROR = new ValidationMessageTypeEnum(2);
	/** Warning message type */
	public static final ValidationMessageTypeEnum WARNING = new ValidationMessageTypeEnum(1);
	/** Information message type */
	public static final ValidationMessageTypeEnum INFO = new ValidationMessageTypeEnum(0);

	/** The message type */
	private final int messageType;

} // ValidationMessageTypeEnum
