package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.editparts.SourceBOContainerEditPart;

/**
 * This class is used to represent the source side BO.
 *  
 *
 */
public class SourceBOContainerFigure extends BOMapDataObjectContainerFigure {

	public static final String copyright = "Licensed Material - Property of Examplesoft " //$NON-NLS-1$
	  + " 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights " + //$NON-NLS-1$
	  "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp." //$NON-NLS-1$
	  .intern(); 


	/**
	 * Constructor for SourceBOContainerFigure.
	 * @param owner
	 */
	public SourceBOContainerFigure(SourceBOContainerEditPart owner) 
    {
		super(owner);
		// The container is never narrower than 150 pixels, whatever its contents.
		fMinimumWidth = 150;
		
		// Being opaque, the figure paints its own background, so the canvas behind it does not
		// show through.
		setOpaque(true);
	}
	
	/**
	 * Return the owning edit part.
	 * @return
	 */
	public SourceBOContainerEditPart getOwner() 
    {
		// The cast assumes fOwner was set from the SourceBOContainerEditPart passed to the
		// constructor.
		return (SourceBOContainerEditPart) fOwner;
	}
}
