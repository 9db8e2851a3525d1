/*
 * Integer constants for spacing, indents, widths, buffers and connection row heights used in
 * layout; each field of an interface is implicitly public static final, so classes read them by
 * name or by implementing the interface.
 */
package com.ibm.wbit.bomap.ui.internal;

/**
 * Layout constant interface.
 */
public interface IBOMapLayoutConstants {

	String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + //$NON-NLS-1$
			" Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;
	
	/**
	 * These are compile-time constants, which Java copies into each class that uses them, so after
	 * a change every class that uses them must be recompiled.
	 */
	int DEFAULT_TOP_PADDING = 20;
	
	int DEFAULT_TOP_LEVEL_SPACING_HORIZONTAL = 10;	

	int DEFAULT_BO_SPACING_VERTICAL = 20;
	
	int DEFAULT_BO_INDENT = 5;
	
	int DEFAULT_TERMINAL_ALLOCATION = 8;	

	int DEFAULT_TRANSFORM_WIDTH = 110;

	int DEFAULT_TRANSFORM_SPACING_VERTICAL = 5;
	
	int DEFAULT_TRANSFORM_INDENT = 5;
	
	int DEFAULT_TRANSFORM_BUFFER = 3;
		
	int ATTRIBUTE_CONNECTION_MARGIN = 3;
	
	int ATTRIBUTE_CONNECTION_ROW_HEIGHT = 11;
	
	int TRANSFORM_CONNECTION_MARGIN = 0;
	
	int TRANSFORM_CONNECTION_ROW_HEIGHT = 11;
}
