package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.visual.editor.directedit.DirectEditSelectionTool;

public class BOMapSelectionTool extends DirectEditSelectionTool {
	
	private static final String copyright = 
		"Licensed Material - Property of Example " +
		" 5724-I66 (C) Copyright Example Corporation 2005, 2007" +
		" - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	
	/*
	 * Events are ignored while the viewer is updating the properties view input.
	 * This is what we use the "updatingPropertiesViewInput" flag for.
	 * (non-Javadoc)
	 * @see org.eclipse.gef.tools.AbstractTool#handleFocusLost()
	 */
	protected boolean handleFocusLost() {
		// Returning true ends handling while the viewer updates the properties input, so the super
		// class never sees the focus loss and editing carries on.
		if(getCurrentViewer() instanceof BOMapGraphicalViewer && ((BOMapGraphicalViewer)getCurrentViewer()).isUpdatingPropertiesViewInput())
			//  Returning true will halt further event processing and editing will continue.
			return true;
		
		return super.handleFocusLost();
	}
	
	protected boolean handleButtonUp(int button){
		// Same guard for button release, so a click finishing during that update does not complete
		// a selection or drag.
		if(getCurrentViewer() instanceof BOMapGraphicalViewer && ((BOMapGraphicalViewer)getCurrentViewer()).isUpdatingPropertiesViewInput())
			//  Returning true will halt further event processing and editing will continue.
			return true;
		
		return super.handleButtonUp(button);
	}
	
	protected boolean handleViewerExited(){
		// Same guard for leaving the viewer during that update.
		if(getCurrentViewer() instanceof BOMapGraphicalViewer && ((BOMapGraphicalViewer)getCurrentViewer()).isUpdatingPropertiesViewInput())
			//  Returning true will halt further event processing and editing will continue.
			return true;
		
		return super.handleViewerExited();
	}
	
}
