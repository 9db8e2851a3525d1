/*
 * A draw2d Toggle whose only content is an icon label that swaps between the expand and collapse
 * images as its selection changes. isExpanded exposes the tracked state to ToggleHandler.
 */
package com.ibm.wbit.mediation.ui.editor.table.figures;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;

import org.eclipse.draw2d.ChangeEvent;
import org.eclipse.draw2d.ChangeListener;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Toggle;
import org.eclipse.swt.graphics.Image;

public class PlusMinusToggle extends Toggle {

	public static final String copyright = "Licensed Material - Property of Acme Widgets " + " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();

	/**
	 * Starts false, which matches the expand icon set in the constructor. It flips on every
	 * selected-property change event rather than being read back from the button model.
	 */
	protected boolean fExpanded;

	protected Label fLabel = null;
	protected Image EXPAND_ICON = null;
	protected Image COLLAPSE_ICON = null;

	public PlusMinusToggle() {
		EXPAND_ICON = MediationUIPlugin.getGraphicsProvider().getImage("icons/obj16/expand_obj.gif");
		COLLAPSE_ICON = MediationUIPlugin.getGraphicsProvider().getImage("icons/obj16/collapse_obj.gif");

		// Focus is disabled, so clicking the toggle does not take keyboard focus from the table.
		setRequestFocusEnabled(false);
		setFocusTraversable(false);

		this.fLabel = new Label("", EXPAND_ICON);

		setContents(this.fLabel);
	}

	protected void init() {
		super.init();
		addChangeListener(new ChangeListener() {
			public void handleStateChanged(ChangeEvent event) {

				if (event.getPropertyName().equals("selected")) {
					fExpanded = !fExpanded;
					handleSelectionChanged();
				}
			}
		});
	}

	/**
	 * An expanded state shows the collapse icon, and a collapsed state shows the expand icon, so
	 * the image always offers the opposite action.
	 */
	protected void handleSelectionChanged() {
		if (fExpanded) {
			this.fLabel.setIcon(COLLAPSE_ICON);
		} else {
			this.fLabel.setIcon(EXPAND_ICON);
		}
	}
	
	public boolean isExpanded() {
		return fExpanded;
	}

}
