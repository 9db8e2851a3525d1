package com.ibm.wbit.bomap.ui.internal.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * 
 * There are a whole set of strategies you can choose from to detect when a
 * user has changed a widget. For lists, combo boxes, checkbox and radio button
 * the widget gets selected. For text fields though there are a whole series of
 * keyboard actions which cause the text to be changed.
 * 
 * <p>
 * There are in fact at least 2 types of UI update. Those made by the end user,
 * and those made programmatically in order to set the values of the field to
 * reflect some underlying change in the model, or the user changing his
 * selection.
 *  
 */
public abstract class ChangeHelper implements Listener {

	
	private static final String copyright =
		"Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$

	
	/**
	 * This flag distinguishes between changes made programmatically as
	 * opposed to via a user gesture.
	 */
	private boolean nonUserChange = false;
	
    /**
	 * Must called before any programmatic updation of the widget.
	 */
	public void startNonUserChange() {
		// Non-user changes cannot nest. Every start must be matched by exactly one finish, usually
		// in a finally block, or the next start throws.
		if (nonUserChange)
			throw new IllegalStateException(
				"we already started a non user change"); //$NON-NLS-1$
		this.nonUserChange = true;
	}

	/**
	 * Must be called after any programmatic updation of the widget.
	 */
	public void finishNonUserChange() {
		// Calling finish without a matching start throws, which exposes unbalanced calls.
		if (!this.nonUserChange)
			throw new IllegalStateException(
				"we are not in a non user change"); //$NON-NLS-1$
		this.nonUserChange = false;
	}

	/**
	 * @return Returns the nonUserChange.
	 */
	public boolean isNonUserChange() {
		// Lets subclasses ignore events caused by their own programmatic updates to the widget.
		return nonUserChange;
	}

	public void handleEvent(Event e) {
		// Only Selection is dispatched here. FocusOut, Modify and KeyDown events registered below
		// arrive here too, but are ignored unless a subclass overrides handleEvent.
		if (e.type == SWT.Selection) {
			widgetSelectionChanged((Control) e.widget);
		} 
	}
	
	/**
	 * Listen to the value of a selection change.
	 * 
	 * @param widget
	 *            The source widget for the selection change event. Should be a
	 *            list, combo or checkbox.
	 */
	public abstract void widgetSelectionChanged(Control widget);

	/**
	 * 
	 * 2 events will be listened to. FocusOut and Modify.
	 * 
	 * @param field
	 *            source control interested in.
	 */
	public void startListeningTo(Control field) {
		field.addListener(SWT.FocusOut, this);
		field.addListener(SWT.Modify, this);
	}

	/**
	 * listen to ENTER hit on text widget.
	 * @param field
	 */
	public void startListeningForEnter(Control field) {
	    field.addListener(SWT.KeyDown, this);
	}
	
	/**
	 * Stop listening to a field. This should be called if the the field is
	 * disposed. Usually found in the dispose() method of some implementation
	 *  
	 */
	public void stopListeningTo(Control field) {
		field.removeListener(SWT.FocusOut, this);
		field.removeListener(SWT.Modify, this);
		// KeyDown is also removed, so this undoes startListeningForEnter as well. Selection is not
		// removed here; stopListeningForSelection handles it.
		field.removeListener(SWT.KeyDown, this);
		
	}
	
	/**
     * Start listening to a source for selection events.
     */
	public void startListeningForSelection(Control field){
	    field.addListener(SWT.Selection, this);
	}
	/**
	 * Stop listening to a source for selection listener.
	 * @param field
	 */
	public void stopListeningForSelection(Control field){
	    field.removeListener(SWT.Selection, this);
	}
	
}
