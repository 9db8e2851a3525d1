package com.ibm.wbit.internal.java.util;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

/**
 * Adds a Preferences holder to the wiring dialog so that callers can store the remembered toggle
 * choice in it.
 */
public class MessageDialogWithToggleAndHelp extends com.ibm.wbit.wiring.ui.dialogs.MessageDialogWithToggleAndHelp {

	/**
	 * Stays null until setReferences is called, so getReferences().setValue would fail without
	 * that call.
	 */
	protected Preferences references = null;
	
	
	/**
	 * @param parentShell
	 * @param dialogTitle
	 * @param dialogTitleImage
	 * @param dialogMessage
	 * @param dialogImageType
	 * @param dialogButtonLabels
	 * @param defaultIndex
	 * @param toggleMessage
	 * @param toggleState
	 * @param helpURL
	 */
	public MessageDialogWithToggleAndHelp(
		Shell parentShell,
		String dialogTitle,
		Image dialogTitleImage,
		String dialogMessage,
		int dialogImageType,
		String[] dialogButtonLabels,
		int defaultIndex,
		String toggleMessage,
		boolean toggleState,
		String helpURL) 
	{
		super(parentShell,dialogTitle,dialogTitleImage,dialogMessage,dialogImageType,dialogButtonLabels,defaultIndex,
			  toggleMessage,
			  toggleState,
			  helpURL);
	}
	/**
	 * @return the preferences the toggle choice is stored in
	 */
	public Preferences getReferences() {
		return references;
	}

	/**
	 * @param preferences the preferences the toggle choice is stored in
	 */
	public void setReferences(Preferences preferences) {
		references = preferences;
	}

}
