/*
 * Callback for code that wants to hear about BO map editor saves.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

public interface IBOMapSaveListener 
{
	static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * The event carries the editor being saved.
	 */
	public void editorSave(BOMapEditorSaveEvent event);
}
