/*
 * Figure for the target business object node that reuses the shared data-object container figure.
 * It sets a 150-pixel minimum width, fills its background and returns its owner typed as the
 * target edit part.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.editparts.TargetBOContainerEditPart;

/**
 * 
 * Figure used for the Target Business Object node in the BOMapEditor.
 * 
 */
public class TargetBOContainerFigure extends BOMapDataObjectContainerFigure {
	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
			.intern();

	/**
	 * Construct a new TargetBOContainerFigure.
	 */
	public TargetBOContainerFigure(TargetBOContainerEditPart newOwner) {
		super(newOwner);
		fMinimumWidth = 150;
		// An opaque draw2d figure paints its own background, so what lies behind it does not show
		// through.
		setOpaque(true);
	}

	/**
	 * @see BOMapDataObjectContainerFigure#getOwner()
	 */
	public TargetBOContainerEditPart getOwner() {
		// The cast relies on fOwner holding the TargetBOContainerEditPart passed to the
		// constructor.
		return (TargetBOContainerEditPart) fOwner;
	}
}
