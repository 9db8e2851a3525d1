/*
 * Looks up localized message text by key in one property resource bundle that is loaded once, when
 * the class initializes. A missing key does not throw: for a key such as ModelMerge.X it returns
 * !ModelMerge.X!, so callers always get printable text.
 */
package com.ibm.wbimonitor.migration.modelmerge.main;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$ 
    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.modelmerge.main.messages"; //$NON-NLS-1$
    
	/**
	 * Resource bundle for property files.
	 * <p>
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle( BUNDLE_NAME );

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
