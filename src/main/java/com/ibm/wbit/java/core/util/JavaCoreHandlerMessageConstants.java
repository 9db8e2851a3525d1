package com.ibm.wbit.java.core.util;

/**
 * Message keys for messages in the property file
 * 
 */
public interface JavaCoreHandlerMessageConstants {

	/**
	 * Each value is a key looked up in the message bundle, so it must match the properties file.
	 */
	public static final String CREATE_WSDL_INTERFACE_COMMAND = "2";
	public static final String GENERIC_CONVERTION_EXCEPTION = "3";
	public static final String MULTIPART_RETURN_EXCEPTION = "4";
}
