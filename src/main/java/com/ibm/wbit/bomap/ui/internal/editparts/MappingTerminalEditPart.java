package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * The superclass for the terminal edit parts for the business object mapping editor. 
 */
public abstract class MappingTerminalEditPart extends AbstractGraphicalEditPart implements NodeEditPart {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	/**
	 * The main map editor.
	 */
	protected BOMapEditor fEditor;
	
	/**
	 * The anchor used for this part, if it is the source for a connection. 
	 */
	protected AbstractConnectionAnchor fSourceAnchor = null;
	
	/**
	 * The anchor used for this part, if it is the target for a connection. 
	 */
	protected AbstractConnectionAnchor fTargetAnchor = null;
	
	/**
	 * Constructor for a new object.

	 * @param editor The map editor for this edit part.
	 */
	public MappingTerminalEditPart(BOMapEditor editor) {
		
		// Kept for subclasses, which use it for anchors and for deciding which side the terminal
		// belongs to.
		fEditor = editor;
	}
	
	/**
	 * Create the figure for the terminal. Just creates a new <code>Figure</code>, because
	 * subclasses are responsible for their own figures.
	 * @return the figure.
	 */
	protected IFigure createFigure() {
		Figure figure = new Figure();
		return figure;
	}
	
	/**
	 * Create the edit policies for the terminal. Left empty because subclasses might
	 * need policies. 
	 */
	protected void createEditPolicies() {
	}
	
	/**
	 * Determines if this terminal represents a target object or input.
	 * @return <code>true</code> if the owner object is from the target,
	 * <code>false</code> otherwise.
	 */
	protected boolean isFromTargetBO() {

		// The model must be a MappingTerminalType or this cast throws ClassCastException.
		Object model = ((MappingTerminalType) getModel() ).getTerminalOwnerObject();
		
		if ( model instanceof DataObjectType ) {
			
			DataObjectType dataModel = (DataObjectType) model;
			
			return dataModel.isTarget();
		}
		else if ( model instanceof AttributeType ) {
			AttributeType attrModel = (AttributeType) model;
			
			// Attributes need the editor to decide their side, while data objects carry the flag
			// themselves.
			return attrModel.isTarget(fEditor);
		}
		
		// Any other owner type counts as not from the target.
		return false;
	}
	
	public BOMapEditor getEditor() {
		return fEditor;
	}
}
