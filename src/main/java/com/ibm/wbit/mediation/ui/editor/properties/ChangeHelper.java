/*
 * Turns raw SWT events from registered controls into two callbacks: widgetSelectionChanged for
 * selection events, and widgetChanged when a control loses focus or Enter is pressed in it. A
 * non-user-change flag lets callers update widgets from code without triggering either callback.
 * startNonUserChange and finishNonUserChange must be called in strict pairs.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public abstract class ChangeHelper implements Listener {

	private final static String copyright =
		"Licensed Material - Property of IBM " +//$NON-NLS-1$
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

	private boolean nonUserChange = false;
	
	public void startNonUserChange() {
		if (nonUserChange) {
			// Nesting is rejected: a second start before a finish throws instead of being counted.
			throw new IllegalStateException("we already started a non user change");//$NON-NLS-1$
		}
		nonUserChange = true;
	}
	
	public void finishNonUserChange() {
		if (!nonUserChange) {
			// A finish without a matching start throws, so pairing mistakes show up at once.
			throw new IllegalStateException("we are not in a non user change");//$NON-NLS-1$
		}
		nonUserChange = false;
	}
	
	public boolean isNonUserChange() {
		return nonUserChange;
	}
	
	public void handleEvent(Event event) {
		// While the flag is set every event is dropped, for example a FocusOut caused by code
		// moving focus during an update.
		if (nonUserChange) {
			return;
		}
		// Selection events are handled here and then match no case in the switch below.
		if( event.type == SWT.Selection){
			widgetSelectionChanged((Control)event.widget);
		}
			// Only FocusOut and the Enter key reach widgetChanged. Modify events and other keys are
			// received but do nothing here.
			switch (event.type) {
				case SWT.FocusOut :{
					widgetChanged((Control)event.widget);
					break;
				}
				case SWT.KeyDown :{
					// Only the carriage return commits a change; other keys do nothing.
					if (event.character == SWT.CR) {
						widgetChanged((Control)event.widget);
					}
					break;
				}
			}
	}
	
	public abstract void widgetSelectionChanged(Control control);
	
	public abstract void widgetChanged(Control control);
	
	public void startListeningTo(Control control) {
		// Modify is registered but produces no callback. Enter handling also needs
		// startListeningForEnter.
		control.addListener(SWT.FocusOut, this);
		control.addListener(SWT.Modify, this);
	}

	public void startListeningForEnter(Control control) {
		control.addListener(SWT.KeyDown, this);
	}

	public void stopListeningTo(Control control) {
		control.removeListener(SWT.FocusOut, this);
		control.removeListener(SWT.Modify, this);
		// KeyDown is removed here as well, but selection listeners must be removed with
		// stopListeningForSelection.
		control.removeListener(SWT.KeyDown, this);
	}
	
	public void startListeningForSelection(Control control) {
		control.addListener(SWT.Selection, this);
	}
	
	public void stopListeningForSelection(Control control) {
		control.removeListener(SWT.Selection, this);
	}
	

}
