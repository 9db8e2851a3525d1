package com.ibm.wbit.wiring.ui.editparts;

import java.util.List;

import org.eclipse.gef.EditPart;

/**
 * An edit part of the assembly editor (diagram, outline or wire): the markers of its model and
 * their decorations.
 */
public interface ISCDLEditPart extends EditPart {

	/** The problem markers of the edit part's model. */
	List getMarkers();

	/** Shows the markers' decorations again. */
	void refreshMarkerVisuals();
}
