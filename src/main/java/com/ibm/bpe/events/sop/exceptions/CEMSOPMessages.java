/*
 * Supplies the default-locale text for the plug-in's error and information messages as key/value
 * pairs. ResourceBundle.getBundle resolves the base name to this class when no more specific
 * locale class matches, and the locale-suffixed classes in this package carry the same keys. Each
 * message begins with its identifier, and indexed placeholders such as {0} are filled from
 * arguments supplied by the code that formats the message.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

public class CEMSOPMessages extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its key lookup table, so every row must be a
	 * two-element {key, message} pair with neither part null.
	 */
	public Object [] [] getContents() {
		return resources;
	}

	/**
	 * Keys must be unique, because a repeated key would overwrite the earlier row in the lookup
	 * table; the identifiers here skip CWWBP0003E.
	 */
	private static final Object [] [] resources = {
		{"no.jndi.context",
		"CWWBP0001E: The initial context for naming is missing. No lookups are possible. See the nested exception for more information: {0}"},

		{"invalid.parameter",
		"CWWBP0002E: The value of the parameter \"{0}\" is invalid: {1}"},

		// message insert would be the exception's message
		{"event.exception",
		"CWWBP0004E: An exception occurred while submitting the event to the emitter. See the nested exception for more information: {0}"},
        
		// message insert would be the exception's message
		{"emitter.exception",
		"CWWBP0005E: An exception occurred while obtaining an emitter. See the nested exception for more information: {0}"},
		
		{"event.factory.incorrect",
		"CWWBP0006E: The object associated with the event factory JNDI lookup is incorrect. See the nested exception for more information: {0}"},
        
        {"event.factory.no.value",
        "CWWBP0010E: The object associated with the event factory JNDI lookup is null."},
        
		{"emitter.factory.no.value",
		"CWWBP0007E: The object associated with the emitter factory JNDI lookup is null."},

		{"emitter.factory.incorrect",
		"CWWBP0008E: The object associated with the emitter factory JNDI lookup is incorrect. See the nested exception for more information: {0}"},
        
		{"emitter.factory.exception",
		"CWWBP0009E: An exception occurred while obtaining an emitter factory. See the nested exception for more information: {0}"},
        
        {"event.factory.exception",
        "CWWBP0011E: An exception occurred while obtaining an event factory. See the nested exception for more information: {0}"},
        
        {"event.service.unknown",
        "CWWBP0012E: Cannot determine whether the event service is running. The event service is considered to be running if an event factory can be obtained using JNDI. The object associated with the event factory JNDI lookup is incorrect. See the nested exception for more information: {0}"},
        
        {"event.do.not.call",
        "CWWBP0013I: The event emission service is disabled.  The event service state observer plug-in will not need to be called."}
	};
}
