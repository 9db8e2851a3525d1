/*
 * Registers, under the pt locale suffix, message texts for the seven interop error keys. A
 * Brazilian-Portuguese lookup that misses a key in the _pt_BR class falls back to this one in the
 * standard ResourceBundle chain. The texts are written in plain ASCII, so no Unicode escapes are
 * needed.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * 
 * Export list of messages
 * 
 *  
 */
public class workflowupesPIIMessages_pt extends ListResourceBundle
{

	/**
	 * Get the resource contents.
	 */
	public Object[][] getContents() {
		// Returns the shared static table, which ListResourceBundle turns into its lookup map on
		// first use.
		return resources;
	}

	/**
	 * In these messages, ''{0}'' is MessageFormat apostrophe escaping. If the text is formatted
	 * that way, each doubled apostrophe prints as one quote mark around the value. A single
	 * apostrophe would instead start a quoted section and turn {0} into literal text.
	 */
	static private final Object[][] resources = { { "interop.exception.DeSerializer",
			"CWWBM0006E: An error occurred during the deserialization of the Service Data Object (SDO) ''{0}''." },
			{ "interop.exception.EmptyParameter",
					"CWWBM0004E: Cannot generate a valid WebSphere MQ Workflow XML message ''{0}''. The parameter ''{1}'' is null or empty." },
			{ "interop.exception.InvalidContext",
					"CWWBM0003E: Cannot generate a valid WebSphere MQ Workflow XML message. The MessageType, ProcTemplName, and ActImplCorrelID data members are not set correctly." },
			{ "interop.exception.InvalidSDOType",
					"CWWBM0001E: The ''{0}'' object member of the ''{1}'' Service Data Object (SDO) was not found or it is empty." },
			{ "interop.exception.InvalidWMQWFMessageType",
					"CWWBM0005E: The ''{0}'' message type is not a valid WebSphere MQ Workflow message type or it is not supported yet." },
			{ "interop.exception.InvalidXML",
					"CWWBM0002E: The WebSphere MQ Workflow XML message contains an error. The required XML element ''{0}'' was not found, or it is not valid." },
			{ "interop.exception.XMLConversion",
					"CWWBM0000E: The conversion of the WebSphere MQ Workflow XML message ''{0}'' to a Service Data Object (SDO) failed. The contents of the ''{1}'' XML tag are not valid." } };
}
