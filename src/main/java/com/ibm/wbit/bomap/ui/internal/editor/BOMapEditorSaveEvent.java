/*
 * Event passed to save listeners that carries the editor being saved.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

public class BOMapEditorSaveEvent 
{
	/**
	 * Whatever editor the constructor received, possibly null.
	 */
	protected BOMapEditor fEditor = null;
	
	public BOMapEditorSaveEvent(BOMapEditor editor)
	{
		fEditor = editor;
	}
	
	public BOMapEditor getEditor()
	{
		return fEditor;
	}

	public static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

}
