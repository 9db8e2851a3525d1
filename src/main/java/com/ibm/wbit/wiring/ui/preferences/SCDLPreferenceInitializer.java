/*
 * Supplies default preference values when the preference runtime asks for them, by passing the
 * plug-in's preference store to PreferenceConstants.initializeDefaultValues.
 */
package com.ibm.wbit.wiring.ui.preferences;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

/**
 * Initializes the default preference settings.
 * 
 * 
 */
public class SCDLPreferenceInitializer extends AbstractPreferenceInitializer {
 
	/**
	 * Constant for Copyright
	 */
    private static final String copyright = 
		"Licensed Material - Property of Acme Software "+ //$NON-NLS-1$
	    " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$ 
		"Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Software.".intern();	     //$NON-NLS-1$
    

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		// These defaults are what the preference page's performDefaults later reads back through
		// getDefaultBoolean and getDefaultString.
		PreferenceConstants.initializeDefaultValues(SCDLUIPlugin.getDefault().getPreferenceStore());
	}

}
