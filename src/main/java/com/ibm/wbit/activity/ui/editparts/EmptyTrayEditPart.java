/*
 * Shows a placeholder entry for a tray category with no items, using a TrayCategoryEntryFigure
 * aligned to the parent category's label position and labelled by the label provider. Activation
 * and deactivation run GEF's lifecycle steps directly, without calling the inherited versions, and
 * no drag tracker is given.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.visual.utils.tray.TrayCategoryEditPart;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEntryEditPart;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEntryFigure;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;

/**
 * Edit part for empty categories in a tray.
 *
 */
public class EmptyTrayEditPart extends TrayCategoryEntryEditPart {

/**
 * The parent must be a TrayCategoryEditPart or the cast fails; entryFigure is stored so
 * refreshVisuals can update its text.
 */
protected IFigure createFigure() {
	IFigure labelPositionReference = ( (TrayCategoryEditPart)getParent() ).getLabelPositionReference();
	entryFigure = new TrayCategoryEntryFigure( labelPositionReference, this );
	entryFigure.setText( getLabelProvider().getText( getModel() ) );
	return entryFigure;
}

/**
 * Relies on createFigure having already set entryFigure.
 */
protected void refreshVisuals() {
	entryFigure.setText( getLabelProvider().getText( getModel() ) );
}

public void activate() {
	setFlag( FLAG_ACTIVE, true );
	activateEditPolicies();
	List children = getChildren();
	for ( int i = 0; i < children.size(); i++ ) {
		EditPart child = (EditPart)children.get( i );
		child.activate();
	}
	// Listeners are notified after the children are active but before the source connections are.
	fireActivated();
	List sourceConnections = getSourceConnections();
	for ( int i = 0; i < sourceConnections.size(); i++ ) {
		EditPart connection = (EditPart)sourceConnections.get( i );
		connection.activate();
	}
}

/**
 * Steps run in the reverse order of activate, and the active flag is cleared before listeners hear
 * of it.
 */
public void deactivate() {
	List sourceConnections = getSourceConnections();
	for ( int i = 0; i < sourceConnections.size(); i++ ) {
		EditPart connection = (EditPart)sourceConnections.get( i );
		connection.deactivate();
	}
	List children = getChildren();
	for ( int i = 0; i < children.size(); i++ ) {
		EditPart child = (EditPart)children.get( i );
		child.deactivate();
	}
	deactivateEditPolicies();
	setFlag( FLAG_ACTIVE, false );
	fireDeactivated();
}

public DragTracker getDragTracker( Request request ) {
	return null;
}
}
