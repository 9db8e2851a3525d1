/*
 * Looks up message text through one shared static instance: both static lookups forward to the
 * inherited doGetResourceString, and initializeBundle loads the properties bundle named after this
 * class's own package.
 */
package com.ibm.wbit.java.core.util;

import com.ibm.wtp.common.Messages;
import com.ibm.wtp.common.logger.proxy.Logger;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JavaCoreHandlerMessages extends Messages {
	private static final JavaCoreHandlerMessages INSTANCE = new JavaCoreHandlerMessages();
	
	public static String getResourceString(String key) {
		return INSTANCE.doGetResourceString(key);
	}
	
	public static String getResourceString(String key, Object[] bindings) {		
		return INSTANCE.doGetResourceString(key, bindings);
	}
	
	/*
	 * @see Messages#initializeBundle()
	 */
	protected void initializeBundle() {
		String packageName = this.getClass().getPackage().getName();
		// Deriving the name from the runtime package gives
		// com.ibm.wbit.java.core.util.javacoremessage here.
		String bundleName = packageName + ".javacoremessage"; //$NON-NLS-1$
		
		try {
			resourceBundle = ResourceBundle.getBundle(bundleName);
		} catch (MissingResourceException e) {
			Logger.getLogger().log(e);
		}
	}
	
}
