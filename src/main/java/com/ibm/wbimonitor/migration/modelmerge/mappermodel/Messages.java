/*
 * Looks up message text by key in a resource bundle that is loaded once when the class
 * initializes; a missing key yields the key wrapped in exclamation marks, such as "!X!", instead
 * of an exception.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
        public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";

    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.modelmerge.mappermodel.messages";

    private static final ResourceBundle RESOURCE_BUNDLE =
            ResourceBundle.getBundle(BUNDLE_NAME);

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
