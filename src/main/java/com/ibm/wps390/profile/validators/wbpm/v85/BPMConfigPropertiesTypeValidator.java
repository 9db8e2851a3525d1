/*
 * Checks that the deployment environment type named in a properties file matches the kind of
 * profile template in use. runValidator derives the template type from the templatePath system
 * property and the file's type from its bpm.de.type line, then compares the two. On a mismatch it
 * builds a localized error message in sErrorMessage through getValue and returns false.
 */
package com.ibm.wps390.profile.validators.wbpm.v85;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class BPMConfigPropertiesTypeValidator extends GenericValidator {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2013.\n\n";

	private static final String S_CLASS_NAME = BPMConfigPropertiesTypeValidator.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(BPMConfigPropertiesTypeValidator.class);
	/**
	 * Holds the localized error text; if looking up the key fails, getValue falls back to a
	 * built-in English message.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.wps390.profiletemplates.resourcebundle.wbpm.v85.ZWBPMProfileTemplatesResourceBundle");
	
	private static final String S_BPM_TYPE = "bpm.de.type";
	private static final String S_TEMPLATE_PATH_ARG = "templatePath";
	private static final String S_ADVANCED_ONLY_SUFFIX = "-advancedonly";
	private static final String S_ADVANCED = "ADVANCED";
	private static final String S_ADVANCED_ONLY = "ADVANCEDONLY";

	public boolean runValidator() throws Exception {

		LOGGER.entering(S_CLASS_NAME, "runValidator");
		
		Boolean result = true;
		
		String templateType = findTemplateType();
		LOGGER.fine("templateType is " + templateType);
		
		String propertiesType = findPropertiesType();
		LOGGER.fine("propertiesType is " + propertiesType);
		
		// The comparison is exact and case-sensitive, which works because both sides are
		// uppercase: the template type is a constant and the file value is uppercased.
		if (!templateType.contentEquals(propertiesType))
		{	
			sErrorMessage = getValue("BPMConfigPropertiesTypeValidator.error", propertiesType, templateType);
			result = false;
		}
		
		LOGGER.exiting(S_CLASS_NAME, "runValidator", result.toString());
		return result;

	}
	
	public String findTemplateType()
	{
		LOGGER.entering(S_CLASS_NAME, "findTemplateType");
		
		// The literal string "null" marks an unknown type; getValue replaces it with an empty
		// string in the message.
		String templateType = "null";
		
		String TemplatePath = System.getProperty(S_TEMPLATE_PATH_ARG);
		
		// For example, a path ending in "-advancedonly" gives ADVANCEDONLY, and any other path
		// gives ADVANCED.
		if (TemplatePath.endsWith(S_ADVANCED_ONLY_SUFFIX))
			templateType = S_ADVANCED_ONLY;
		else
			templateType = S_ADVANCED;
		
		LOGGER.exiting(S_CLASS_NAME, "findTemplateType", templateType);

		return templateType;
	}
	
	public String findPropertiesType()
	{
		LOGGER.entering(S_CLASS_NAME, "findPropertiesType");
		
		String propertiesType = "null";
		
		Boolean found = false;
		
		String propertiesTypeEntry = null;
		
		try 
		{
			// sValidatorArgValue is the path of the properties file, and the first line starting
			// with bpm.de.type wins.
			BufferedReader buffer = new BufferedReader(new FileReader(sValidatorArgValue));
			while((propertiesTypeEntry = buffer.readLine()) != null)
			{
				if (propertiesTypeEntry.startsWith(S_BPM_TYPE))
				{
					found = true;
					break;
				}
					
			}
			buffer.close();
		} catch (Exception e) {}
		
		// If the file can't be opened or read, found stays false and the result remains "null",
		// which matches neither template type.
		if (found)
		{
			// For example, "bpm.de.type=AdvancedOnly " yields "ADVANCEDONLY"; a line with no '='
			// makes indexOf return -1, so the whole line is kept.
			String substring = propertiesTypeEntry.substring(propertiesTypeEntry.indexOf('=') + 1);
			propertiesType = substring.toUpperCase().trim();
		}
		
		LOGGER.exiting(S_CLASS_NAME, "findPropertiesType", propertiesType);

		return propertiesType;
	}

	
	public String getValue(String key, String propertiesType, String templateType) {
		
		LOGGER.entering(S_CLASS_NAME, "getValue", key);
		
		String result= null;
		Object object = null;
		
		try {
			result = bundle.getString(key);
		} 
		catch (Throwable t) {
			// In case we can't find the key in the bundle, revert to English.
			result = "Property file type ({0}) must be the same as configuration type ({1})";
		}
	
		// Only the three known values are substituted, so any other properties type leaves {0}
		// unchanged in the message.
		if (propertiesType.equals(S_ADVANCED))
		{
			result = result.replaceAll("\\{0\\}", "Advanced");
		}
			
		if (propertiesType.equals(S_ADVANCED_ONLY))
		{
			result = result.replaceAll("\\{0\\}", "AdvancedOnly");
		}
			
		if (propertiesType.equals("null"))
		{
			result = result.replaceAll("\\{0\\}", "");
		}
			
		if (templateType.equals(S_ADVANCED))
		{
			result = result.replaceAll("\\{1\\}", "Advanced");
		}
		
		if (templateType.equals(S_ADVANCED_ONLY))
		{
			result = result.replaceAll("\\{1\\}", "AdvancedOnly");
		}
		
		if (templateType.equals("null"))
		{
			result = result.replaceAll("\\{1\\}", "");
		}

	
		LOGGER.exiting(S_CLASS_NAME, "getValue", result);

		return result;
	}
	
}
