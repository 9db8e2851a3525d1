/*
 * Looks up user-visible strings by key in a resource bundle loaded once when the class
 * initializes, returning a marked key instead of throwing when a key is absent.
 */
package com.ibm.wbit.bpel.refactor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
  
  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
                                         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                         "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();;
	
	private static final String BUNDLE_NAME = "com.ibm.wbit.bpel.refactor.messages"; //$NON-NLS-1$

	/**
	 * If the bundle itself cannot be found, getBundle throws and the class fails to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key such as RenameProcess.0 comes back as !RenameProcess.0!, which makes
			// the gap visible in the UI.
			return '!' + key + '!';
		}
	}
}
