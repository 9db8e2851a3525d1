/*
 * Palette selection entry whose tool is a BOMapSelectionTool, so selections made from the palette
 * ignore focus loss, button release and viewer exit while the viewer updates the properties view
 * input.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.SelectionToolEntry;

public class BOMapSelectionToolEntry extends SelectionToolEntry {


	private static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	
	public BOMapSelectionToolEntry() { super(); }
	
	public BOMapSelectionToolEntry(String label) { super (label); }

	public BOMapSelectionToolEntry(String label, String shortDesc) 
	{
		super (label,shortDesc); 
	}	

	public Tool createTool() 
	{
		// Each call creates a new tool instance; no tool is shared between calls.
		return new BOMapSelectionTool(); 
	}
	
}
