/*
 * Graphical viewer with a flag that BOMapSelectionTool reads to ignore focus loss, button release
 * and viewer exit while it is true.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;

public class BOMapGraphicalViewer extends DirectEditViewer {


	private static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	
	/**
	 * Protected, so only subclasses or same-package code can set it.
	 */
	protected boolean updatingPropertiesViewInput = false;
	
	public boolean isUpdatingPropertiesViewInput()
	{ return updatingPropertiesViewInput; }
}
