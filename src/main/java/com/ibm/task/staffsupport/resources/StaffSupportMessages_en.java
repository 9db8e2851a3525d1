/*
 * Provides the English text of every staff service message as a ListResourceBundle, returned by
 * ResourceBundle.getBundle for English locales under this base name. Each entry pairs a dotted key
 * with a string made of a CWWBS code and an English sentence. It uses the same 31 keys as the
 * Czech, German and Spanish bundles.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means getContents is the only contract to meet; key lookup,
 * caching and the MissingResourceException for an unknown key all come from the base class.
 */
public class StaffSupportMessages_en extends ListResourceBundle {
	/**
	 * The base class treats the first element of each row as the String key and the second as the
	 * value.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Braced numbers mark positional arguments. "staffsupport.binding.info" is the only message
	 * here that takes two, {0} for the configuration and {1} for what it is bound to, so a caller
	 * needs to supply both values. The key "staffsupport.configerror.{0}" is an exact literal
	 * string, not a pattern: it is found only when requested with the braces in place, and the
	 * lookup does not fill in its {0}.
	 */
	private static final Object[][] resources = {
            
		// Messages
		
		{"staffsupport.initializing", "CWWBS0000I: The people assignment service (staff service) is being initialized."},
		{"staffsupport.starting", "CWWBS0001I: The people assignment service (staff service) is being started."},
		{"staffsupport.stopping", "CWWBS0002I: The people assignment service (staff service) is being stopped."},
		{"staffsupport.exception", "CWWBS0003E: An unexpected exception occurred: \"{0}\""},
		{"staffsupport.unavailable", "CWWBS0004E: The people assignment service (staff service) is unavailable."},
		{"staffsupport.configerror", "CWWBS0005E: An error occurred while reading the people directory configuration (staff plug-in configuration)."},
		{"staffsupport.configerror.{0}", "CWWBS0006E: An error occurred while configuration for the people directory (staff plug-in configuration) \"{0}\" was being processed."},
		{"staffsupport.creation.error", "CWWBS0007E: The people directory configuration (staff plug-in configuration) \"{0}\" was not created."},
		{"staffsupport.naming.error", "CWWBS0008E: The people assignment service (staff service) could not look up the people directory (staff plugin) configuration using the name service."},
		{"staffsupport.exception.trace", "CWWBS0009I: Exception trace information: {0}"},
		{"staffsupport.activity.log", "CWWBS0011I: Review the activity log."},
		{"staffsupport.binding.info", "CWWBS0016I: The people directory configuration (staff plug-in configuration \"{0}\" is being bound to \"{1}\"."},
		{"staffsupport.naming.lookup.error", "CWWBS0010E: The JNDI name \"{0}\" was not found."},
		{"staffsupport.stylesheet.not.found", "CWWBS0017E: The XSL Transform file \"{0}\" was not found."},
		{"staffsupport.transformer.config.error", "CWWBS0018E: An error occurred while applying the XSL transformation file."},
		{"staffsupport.transformer.error", "CWWBS0019E: An error occurred while applying the XSL transformation file."},
		{"staffsupport.plugin.file.error", "CWWBS0020E: A people directory (staff plug-in) configuration error \"{0}\" has occurred."},
		{"staffsupport.mapping.error", "CWWBS0022E: A people assignment criteria (staff verb) mapping error has occurred."},
		{"staffsupport.deploystaffquery.error", "CWWBS0023E: An XSL transformation error has occurred."},
		{"staffsupport.resolvestaffquery.error", "CWWBS0024E: An error occurred during people resolution (staff resolution)."},
		{"staffsupport.delete.with.config.error", "CWWBS0025E: Configurations exist for this provider."},
		{"staffsupport.hash.changed", "CWWBS0027E: The people directory provider (staff plug-in provider) JAR file \"{0}\" has changed."},
		{"staffsupport.unknowntype", "CWWBS0028E: Unknown type \"{0}\" has been encountered."},
		{"staffsupport.filenotfound", "CWWBS0029E: A file not found error has occurred: \"{0}\"."},
		{"staffsupport.not.enabled", "CWWBS0030I: The people assignment service (staff service) is disabled."},
		{"staffsupport.disabled", "CWWBS0031W: The people assignment service (staff service) is disabled because of previous errors."},
		{"staffsupport.started.success", "CWWBS0032I: The people assignment service (staff service) started successfully."},
		{"staffsupport.no.service.error", "CWWBS0033E: The people assignment service (staff service) could not resolve the {0} service."},
		{"staffsupport.unable.to.open.jar.file", "CWWBS0034E: JAR file {0} cannot be opened."},
	
		{"staffsupport.error", "CWWBS0014E: A people assignment service (staff service) error has occurred: \"{0}\""},
		{"staffsupport.info", "CWWBS0015I: People assignment service (staff service) information: \"{0}\""},
		
		
		};
}
