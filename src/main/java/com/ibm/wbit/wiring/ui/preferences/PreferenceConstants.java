package com.ibm.wbit.wiring.ui.preferences;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * This class represents the preference constants
 * 
 * 
 */
public class PreferenceConstants {
	/**
	 * Constant for Copyright
	 */
    private static final String copyright = 
		"Licensed Material - Property of Acme Software "+ //$NON-NLS-1$
	    " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$ 
		"Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Software.".intern();	     //$NON-NLS-1$
    
	/** The preference lable for the animation during a layout operation */
	public static final String ANIMATION_WHEN_LAYOUT = "com.ibm.wbit.wiring.ui.animation.when.layout"; //$NON-NLS-1$
	
	/** The preference label for automatic layout condition */
	public static final String AUTO_LAYOUT = "com.ibm.wbit.wiring.ui.auto.layout"; //$NON-NLS-1$

	/** The preference label for createion of matching interfaces option */
	public static final String CREATE_MATCHING_INTERFACES_WHEN_WIRED = "com.ibm.wbit.wiring.ui.create.matching.interfaces.when.wired"; //$NON-NLS-1$

	/** The preference label for createion of mediation option */
	public static final String CREATE_MEDIATION_WHEN_WIRED = "com.ibm.wbit.wiring.ui.create.mediation.when.wired"; //$NON-NLS-1$
	
	/** The preference label for showing error when doing wiring */
	public static final String SHOW_ERROR_WHEN_WIRED = "com.ibm.wbit.wiring.ui.show.error.when.wired"; //$NON-NLS-1$
	
	/** The preference lable for convert wsdl references to jsdl reference*/
	public static final String CONVERT_WREFERENCE_TO_JREFERENCE = "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference"; //$NON-NLS-1$
	
	/**
	 * The three possible string values of CONVERT_WREFERENCE_TO_JREFERENCE;
	 * SCDLPreferencePage.addRadioButton stores one of them as the value under that key.
	 */
	public static final String CONVERT_WREFERENCE_TO_JREFERENCE_ALWAYS = "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always"; //$NON-NLS-1$
	public static final String CONVERT_WREFERENCE_TO_JREFERENCE_PROMPT = "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.prompt"; //$NON-NLS-1$
	public static final String CONVERT_WREFERENCE_TO_JREFERENCE_NEVER = "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never"; //$NON-NLS-1$
	
	/** The default value for animation during layout operation */
	public static final boolean DEFAULT_ANIMATION_WHEN_LAYOUT = true;

	/** The default value for automatic layout operation */
	public static final boolean DEFAULT_AUTO_LAYOUT = false;

	/** The default value for matching interface creation option */                         
	public static final boolean DEFAULT_CREATE_MATCHING_INTERFACES_WHEN_WIRED = true;

	/** The default value for mediation creation option */
	public static final boolean DEFAULT_CREATE_MEDIATION_WHEN_WIRED = true;

	/** The default value for enabling error when doing wiring */
	public static final boolean DEFAULT_SHOW_ERROR_WHEN_WIRED = true;
	
	/** The default value for convert wsdl references to jsdl reference*/
	public static final String DEFAULT_CONVERT_WREFERENCE_TO_JREFERENCE = CONVERT_WREFERENCE_TO_JREFERENCE_PROMPT; 
	
	/**
	 * initialize default values in the preference store
	 * @param store - IPreferenceStore, the SCDL UI preference store
	 */
	public static void initializeDefaultValues(IPreferenceStore store) {
		// CREATE_MEDIATION_WHEN_WIRED is given DEFAULT_CREATE_MEDIATION_WHEN_WIRED as its default here.
		store.setDefault(CREATE_MEDIATION_WHEN_WIRED, DEFAULT_CREATE_MEDIATION_WHEN_WIRED);
		store.setDefault(CREATE_MATCHING_INTERFACES_WHEN_WIRED, DEFAULT_CREATE_MATCHING_INTERFACES_WHEN_WIRED);
		store.setDefault(SHOW_ERROR_WHEN_WIRED, DEFAULT_SHOW_ERROR_WHEN_WIRED);
		store.setDefault(ANIMATION_WHEN_LAYOUT, DEFAULT_ANIMATION_WHEN_LAYOUT);
		store.setDefault(AUTO_LAYOUT, DEFAULT_AUTO_LAYOUT);
		store.setDefault(CONVERT_WREFERENCE_TO_JREFERENCE, DEFAULT_CONVERT_WREFERENCE_TO_JREFERENCE);
	}

	/**
	 * Retrieves the boolean preference value correspond to the given id
	 * @param id - String
	 * @return boolean - preference value correspond to the given id
	 */
	public static boolean getPreferenceBooleanValue(String id) {
		// A key with no stored value and no default gives false.
		return SCDLUIPlugin.getDefault().getPreferenceStore().getBoolean(id);
	}
	
	
	/**
	 * Retrieves the string preference value correspond to the given id
	 * @param id - String
	 * @return String - preference value correspond to the given id
	 */
	public static String getPreferenceStringValue(String id) {
		// A key with no stored value and no default gives an empty string.
		return SCDLUIPlugin.getDefault().getPreferenceStore().getString(id);
	}
}
