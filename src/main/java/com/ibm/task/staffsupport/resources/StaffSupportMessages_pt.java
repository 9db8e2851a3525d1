/*
 * Provides the bundle that ResourceBundle.getBundle returns for the pt locale, built on
 * java.util.ListResourceBundle with the same 31 keys as the ko and pl bundles. Its values are
 * plain ASCII text, each prefixed by a CWWBS message ID.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public constructor and inherits handleGetObject and getKeys from
 * ListResourceBundle. handleGetObject searches only this bundle's map, while getKeys also includes
 * the parent bundle's keys.
 */
public class StaffSupportMessages_pt extends ListResourceBundle
{

	/**
	 * The returned rows are scanned once and then served from the parent's map. For example,
	 * getString("staffsupport.naming.lookup.error") yields the raw text with {0} still in it.
	 * Passing that text to MessageFormat.format with the argument jdbc/x puts jdbc/x between the
	 * double quotes, which MessageFormat does not treat as special.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * staffsupport.transformer.config.error and staffsupport.transformer.error hold the same
	 * sentence apart from their IDs, 0018 and 0019, so log output tells the two apart only by that
	 * ID. None of these values contains a single quote, which MessageFormat would otherwise treat
	 * as a quoting character.
	 */
	private static final Object [][] resources = {
	
			{ "staffsupport.initializing",
					"CWWBS0000I: The people assignment service (staff service) is being initialized." } ,
			{ "staffsupport.starting",
					"CWWBS0001I: The people assignment service (staff service) is being started." } ,
			{ "staffsupport.stopping",
					"CWWBS0002I: The people assignment service (staff service) is being stopped." } ,
			{ "staffsupport.exception",
					"CWWBS0003E: An unexpected exception occurred: \"{0}\"" } ,
			{ "staffsupport.unavailable",
					"CWWBS0004E: The people assignment service (staff service) is unavailable." } ,
			{ "staffsupport.configerror",
					"CWWBS0005E: An error occurred while reading the people directory configuration (staff plug-in configuration)." } ,
			{ "staffsupport.configerror.{0}",
					"CWWBS0006E: An error occurred while configuration for the people directory (staff plug-in configuration) \"{0}\" was being processed." } ,
			{ "staffsupport.creation.error",
					"CWWBS0007E: The people directory configuration (staff plug-in configuration) \"{0}\" was not created." } ,
			{ "staffsupport.naming.error",
					"CWWBS0008E: The people assignment service (staff service) could not look up the people directory (staff plugin) configuration using the name service." } ,
			{ "staffsupport.exception.trace",
					"CWWBS0009I: Exception trace information: {0}" } ,
			{ "staffsupport.activity.log",
					"CWWBS0011I: Review the activity log." } ,
			{ "staffsupport.naming.lookup.error",
					"CWWBS0010E: The JNDI name \"{0}\" was not found." } ,
			{ "staffsupport.binding.info",
					"CWWBS0016I: The people directory configuration (staff plug-in configuration \"{0}\" is being bound to \"{1}\"." } ,
			{ "staffsupport.stylesheet.not.found",
					"CWWBS0017E: The XSL Transform file \"{0}\" was not found." } ,
			{ "staffsupport.transformer.config.error",
					"CWWBS0018E: An error occurred while applying the XSL transformation file." } ,
			{ "staffsupport.transformer.error",
					"CWWBS0019E: An error occurred while applying the XSL transformation file." } ,
			{ "staffsupport.plugin.file.error",
					"CWWBS0020E: A people directory (staff plug-in) configuration error \"{0}\" has occurred." } ,
			{ "staffsupport.mapping.error",
					"CWWBS0022E: A people assignment criteria (staff verb) mapping error has occurred." } ,
			{ "staffsupport.deploystaffquery.error",
					"CWWBS0023E: An XSL transformation error has occurred." } ,
			{ "staffsupport.resolvestaffquery.error",
					"CWWBS0024E: An error occurred during people resolution (staff resolution)." } ,
			{ "staffsupport.delete.with.config.error",
					"CWWBS0025E: Configurations exist for this provider." } ,
			{ "staffsupport.unknowntype",
					"CWWBS0028E: Unknown type \"{0}\" has been encountered." } ,
			{ "staffsupport.hash.changed",
					"CWWBS0027E: The people directory provider (staff plug-in provider) JAR file \"{0}\" has changed." } ,
			{ "staffsupport.filenotfound",
					"CWWBS0029E: A file not found error has occurred: \"{0}\"." } ,
			{ "staffsupport.disabled",
					"CWWBS0031W: The people assignment service (staff service) is disabled because of previous errors." } ,
			{ "staffsupport.not.enabled",
					"CWWBS0030I: The people assignment service (staff service) is disabled." } ,
			{ "staffsupport.started.success",
					"CWWBS0032I: The people assignment service (staff service) started successfully." } ,
			{ "staffsupport.info",
					"CWWBS0015I: People assignment service (staff service) information: \"{0}\"" } ,
			{ "staffsupport.no.service.error",
					"CWWBS0033E: The people assignment service (staff service) could not resolve the {0} service." } ,
			{ "staffsupport.unable.to.open.jar.file",
					"CWWBS0034E: JAR file {0} cannot be opened." } ,
			{ "staffsupport.error",
					"CWWBS0014E: A people assignment service (staff service) error has occurred: \"{0}\"" }
	};
}
