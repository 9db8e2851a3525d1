/*
 * Builds help context IDs for the implementation map editor by appending a four-digit suffix to a
 * plug-in-based prefix.
 */
package com.ibm.wbit.mediation.ui;

/**
 * <p>This class contains the help context IDs</p>
 *
 */
public class HelpContextIDs {		
	/**
	 * Read from MediationUIPlugin.PLUGIN_ID once, when this class is initialized, so later changes
	 * to that field are not reflected.
	 */
	public final static String CONTEXT_ID_PREFIX	 = MediationUIPlugin.PLUGIN_ID + ".imap";

	// Implementation Map Context ID's	
	public final static String IFMAP_WIZARD_PAGE2  			= CONTEXT_ID_PREFIX + "0000";
	
	public final static String IFMAP_EDITOR_CANVAS  			= CONTEXT_ID_PREFIX + "0005";
	
	public final static String IFMAP_EDITOR_PROPERTIES_VIEW  	= CONTEXT_ID_PREFIX + "0010";
	
	public final static String IFMAP_EDITOR_OUTLINE_VIEW  		= CONTEXT_ID_PREFIX + "0015";

	public final static String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
	
	
}
