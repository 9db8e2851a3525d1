package com.ibm.wbit.tel.client.generation.jsf.util;

/**
 * Constants which are used in various places throughout the JSF Generator.
 * 
 *
 */
public interface JSFSharedConstants {
	
	public static final String copyright = "Licensed Material - Property of Sample Vendor\n"+ " 5724-I66\n" + //$NON-NLS-1$
		"(C) Copyright Sample Vendor 2000, 2007 - All Rights Reserved.\nUS Government "+ //$NON-NLS-1$
		"Users Restricted Rights - Use, duplication or disclosure restricted by GSA "+ //$NON-NLS-1$
		"ADP Schedule Contract with Sample Vendor." .intern(); //$NON-NLS-1$

	/**
	 * File name only. Callers resolve its location.
	 */
	public static final String JSF_DD_ARTIFACTS_FILE = "faces-config-artifacts.xml"; //$NON-NLS-1$
	/**
	 * Directory names used as path segments by generator code. A change moves where files are read
	 * or written.
	 */
	public static final String SUB_DIR_JSF = "WebContent"; //$NON-NLS-1$
	public static final String SUB_DIR_CSS = "theme"; //$NON-NLS-1$
	public static final String SUB_DIR_JAVA ="JavaSource"; //$NON-NLS-1$
	public static final String PLUGIN_ID = "com.ibm.wbit.tel.client.generation.jsf"; //$NON-NLS-1$
	/**
	 * Separator placed between entries of a navigation path.
	 */
	public static final String NAVIGATION_SEPARATOR = ">"; //$NON-NLS-1$

}
