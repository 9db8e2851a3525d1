package com.ibm.wbimonitor.xml.editor.debug.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The debugger's texts: from the bundle com.ibm.wbimonitor.xml.editor.debug.resources.messages when
 * one is on the class path, else (as here: the debugger's catalogue is in no part) the key, followed
 * by the values in brackets ("DEBUG_CONTEXT_PROCESSING [Order[1]]").
 */
public class Messages {

    private static final String BUNDLE_NAME = "com.ibm.wbimonitor.xml.editor.debug.resources.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = load();

    private Messages() {
    }

    private static ResourceBundle load() {
        try {
            return ResourceBundle.getBundle(BUNDLE_NAME);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public static String getString(String key) {
        if (RESOURCE_BUNDLE != null) {
            try {
                return RESOURCE_BUNDLE.getString(key);
            } catch (MissingResourceException e) {
                // the key is the text
            }
        }
        return key;
    }

    public static String getString(String key, Object value) {
        return getString(key, new Object[] {value});
    }

    public static String getString(String key, Object[] values) {
        String text = getString(key);
        if (!text.equals(key)) {
            return java.text.MessageFormat.format(text, values);
        }
        StringBuilder b = new StringBuilder(key).append(" ["); //$NON-NLS-1$
        for (int i = 0; i < values.length; i++) {
            b.append(i == 0 ? "" : ", ").append(values[i]); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return b.append(']').toString();
    }
}
