package com.ibm.wbit.bomap.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to the localized UI strings in the messages bundle.
 */
public class Messages {
    /** Copyright String */
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    /** The name of the messages bundle */
    private static final String BUNDLE_NAME = "com.ibm.wbit.bomap.ui.messages";//$NON-NLS-1$

    /**
     * Loaded once when the class initialises. A missing bundle makes class loading fail, not a
     * single lookup.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Only static access is allowed, so no instances can be made.
     */
    private Messages() {
    }

    /**
     * Returns the message for the key from the messages file, or the key
     * enclosed in '!' marks when it is missing.
     */
    public static String getString(String key) {
        // A missing key returns a marked string instead of throwing, for example key "a.b" gives
        // "!a.b!".
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // The leading char '!' added to a String produces string concatenation, not char
            // arithmetic.
            return '!' + key + '!';
        }
    }

}
