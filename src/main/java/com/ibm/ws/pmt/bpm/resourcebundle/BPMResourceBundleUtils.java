package com.ibm.ws.pmt.bpm.resourcebundle;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Utility class for accessing resource bundle messages.
 * 
 */
public class BPMResourceBundleUtils {
	private static final String S_RESOURCE_BUNDLE_NAME = "com.ibm.ws.pmt.bpm.resourcebundle.BPMPMTPIINonMessages";
	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";
	private static final Logger LOGGER = LoggerFactory.createLogger(BPMResourceBundleUtils.class);
	
	/**
	 * Gets the localized message value of the given key in the
	 * resource bundle, and makes format substitution in that message
	 * using the given argument.
	 * 
	 * @param key -- message key in the resource key file
	 * @param messageArgument -- substitution argument to be used inside the message.
	 * @return localed message string
	 */
	public static String getLocaleString(String key, String messageArgument)
	{
		LOGGER.entering("WBISResourceBundleUtils","getLocaleString");
		String localeString;
		// getBundle sits outside the try, so a bundle that is missing throws
		// MissingResourceException to the caller instead of returning the key.
		ResourceBundle rb = ResourceBundle.getBundle(S_RESOURCE_BUNDLE_NAME);
		try {
			localeString = rb.getString(key);
			LOGGER.exiting("WBISResourceBundleUtils","getLocaleString");
	         // With a single argument, only {0} is replaced. An apostrophe in the message is
	         // treated as MessageFormat quoting.
	         return MessageFormat.format(localeString, messageArgument);
		} catch (Throwable t) {
			// Any Throwable lands here, formatting errors included. The log still says the key was
			// missing, and the unformatted key is returned.
			LOGGER.info("Key:"+key+" not found in "+S_RESOURCE_BUNDLE_NAME+" resource bundle");
			LOGGER.exiting("WBISResourceBundleUtils","getLocaleString");
			return key;
		}	    
	}
	
	/**
	 * Gets the localized message value of the given key in the
	 * resource bundle, and makes format substitution in that message
	 * using the given arguments.
	 * 
	 * @param key -- message key in the resource key file
	 * @param messageArgument1 -- first substitution argument to be used inside the message.
	 * @param messageArgument2 -- second substitution argument to be used inside the message.
	 * @return localed message string
	 */
	public static String getLocaleString(String key, String messageArgument1, String messageArgument2)
	{
		// The entering trace names BPMResourceBundleUtils, while the exiting trace names
		// WBISResourceBundleUtils, so these entries do not pair up by class.
		LOGGER.entering("BPMResourceBundleUtils","getLocaleString");
		String localeString;
		ResourceBundle rb = ResourceBundle.getBundle(S_RESOURCE_BUNDLE_NAME);
		try {
			localeString = rb.getString(key);
			LOGGER.exiting("WBISResourceBundleUtils","getLocaleString");
	         // Fills {0} and {1}. Placeholders beyond {1} stay in the text unchanged.
	         return MessageFormat.format(localeString, messageArgument1, messageArgument2);
		} catch (Throwable t) {
			LOGGER.info("Key:"+key+" not found in "+S_RESOURCE_BUNDLE_NAME+" resource bundle");
			LOGGER.exiting("WBISResourceBundleUtils","getLocaleString");
			return key;
		}	    
	}
	
	/**
	 * Returns the message for the given key.
	 * 
	 * @param key
	 * @return
	 */
	public static String getLocaleString(String key)
	{
		LOGGER.entering("BPMResourceBundleUtils","getLocaleString");
		
		// MessageFormat is not applied here, so any braces or apostrophes in the message come back
		// as they are.
		ResourceBundle rb = ResourceBundle.getBundle(S_RESOURCE_BUNDLE_NAME);

		try {
			String localeString = rb.getString(key);
			
			LOGGER.exiting("BPMResourceBundleUtils","getLocaleString");
	        return localeString;
		} catch (Throwable t) {
			LOGGER.info("Key:"+key+" not found in "+S_RESOURCE_BUNDLE_NAME+" resource bundle");
			LOGGER.exiting("BPMResourceBundleUtils","getLocaleString");
			return key;
		}	    
	}
	
	/**
	 * Returns the message for the given key in the bundle name. If the bundleName is null,
	 * then the default BPM PMT resource bundle is used to look up the message.
	 * 
	 * @param key
	 * @param bundleName The bundle to look up the message.
	 * @return The message for the bundleName. If not found, returns the key
	 */
	public static String getResourceBundleLocaleString(String key, String bundleName)
	{
		LOGGER.entering("BPMResourceBundleUtils","getResourceBundleLocaleString");
		
		// A null bundleName falls back to the default bundle. An unknown non-null name throws from
		// getBundle.
		if( bundleName == null )
		{
			bundleName = S_RESOURCE_BUNDLE_NAME;
		}
		
		ResourceBundle rb = ResourceBundle.getBundle(bundleName);

		try {
			String localeString = rb.getString(key);
			
			LOGGER.exiting("BPMResourceBundleUtils","getResourceBundleLocaleString");
	        
			return localeString;
		} catch (Throwable t) {
			LOGGER.info("Key:"+key+" not found in "+bundleName+" resource bundle");
			LOGGER.exiting("BPMResourceBundleUtils","getResourceBundleLocaleString");
			return key;
		}	    
	}

}
