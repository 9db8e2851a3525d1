package com.ibm.wbit.internal.java.util;

import com.ibm.wtp.common.Messages;
import com.ibm.wtp.common.logger.proxy.Logger;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Accesses the javamessage properties file of this package
 */
public class JavaHandlerMessages extends Messages {
	
	private static final JavaHandlerMessages INSTANCE = new JavaHandlerMessages();

	/**
 	 * Gets the resource string associated with the key. 
	 * @param key - key in resource bundle
 	 * @return String
 	 */
 	public static String getResourceString(String key){
 		return INSTANCE.doGetResourceString(key);
 	}	

	/**
 	 * Gets the resource string associated with the key. The returned message is formatted with the substitution arguments.
	 * @param key - resource bundle key
	 * @param substitutions - message arguments
 	 * @return String
 	 */
 	public static String getResourceString(String key, Object substitutions[]){
 		return INSTANCE.doGetResourceString(key, substitutions);
 	}	
 	
 	/* (non-Javadoc)
 	 * @see com.ibm.wtp.common.Messages#initializeBundle()
 	 */
 	
 	protected void initializeBundle() {
		// The bundle name comes from the runtime package, e.g.
		// com.ibm.wbit.internal.java.util.javamessage, so moving the class also requires moving
		// the properties file.
		String baseName = this.getClass().getPackage().getName();
		String bundleName = baseName + ".javamessage"; //$NON-NLS-1$
		
		try {
			resourceBundle = ResourceBundle.getBundle(bundleName);
		}
		catch (MissingResourceException ex) {
		    // A missing bundle is only logged, so the bundle stays unset and later lookups depend
		    // on how Messages handles that.
		    Logger.getLogger().log(ex);
		}
 	}
 	
}
