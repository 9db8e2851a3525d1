package com.ibm.wbit.index.logging.internal;

import com.ibm.wbit.index.plugin.IndexPlugin;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Platform;

/**
 * Utility for retrieving messages from the plug-in's properties file.
 */
public class MessageUtils {
  
    /**
     * Copyright Notice.
     */
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

    
    /* ================================================= */
    /* PRIVATE CONSTRUCTORS                              */
    /* ================================================= */
    /**
     * Private constructor to prevent instantiation.
     */
    private MessageUtils() {
		super();
	}

    /* ================================================= */
    /* PUBLIC METHODS                                    */
    /* ================================================= */
	/**
	 * Retrieves the message with the given key from the resource bundle. 
	 *  
	 * @return the formatted message
	 */
	public static String getMessageText(String key) {
		// Platform.getResourceString handles the lookup; its handling of keys that are missing or
		// not marked as translatable is left to that method.
		return Platform.getResourceString(IndexPlugin.getPlugin().getBundle(), key);
	}

	/**
	 * Retrieves the message with the given key from the resource bundle. 
	 * The message will be formatted to have the given replacement string inserted.
	 *
	 * @return the formatted message
	 */
	public static String getMessageText(String key, Object replacement) {
		// Wraps the single value in an array so that placeholder {0} is filled by the Object[]
		// overload.
		return getMessageText(key, new Object[]{replacement});
	}

	/**
	 * Retrieves the message with the given key from the resource bundle. 
	 * The message will be formatted to have the given replacement strings inserted.
	 *
	 * @return the formatted message
	 */
	public static String getMessageText(String key, Object replacement1, Object replacement2) {
		return getMessageText(key, new Object[]{replacement1, replacement2});
	}

	/**
	 * Retrieves the message with the given key from the resource bundle. 
	 * The message will be formatted to have the given replacement strings inserted.
	 *  
	 * @return the formatted message
	 */
	public static String getMessageText(String key, Object[] replacementStrings) {
		String message = getMessageText(key);
		// MessageFormat rules apply: a single quote escapes text, so the property text must double
		// it. For example "Cannot index {0}" with "a.xsd" gives "Cannot index a.xsd".
		return MessageFormat.format(message, replacementStrings); 
	}

}
