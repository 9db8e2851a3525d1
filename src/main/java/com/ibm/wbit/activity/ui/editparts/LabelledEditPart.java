package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.edit.LabelDirectEditPolicy;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.tools.DirectEditManager;

/**
 * <p>
 * Edit part for an element with a label.
 */
public abstract class LabelledEditPart extends ElementEditPart implements IProgressiveDetailDisplay {
	/**
	 * Defaults to horizontal.
	 */
	protected boolean isHorizontal = true;
	protected Label nameLabel;
	
	/** This manager handles label editing. */
	private DirectEditManager manager;
	
	/** TextCellEditor class. */
	static Class textCellEditorClass;
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		String text = getText();
		nameLabel = new Label(text);
		
		IFigure primaryFigure = new ElementFigure(this, nameLabel);
		primaryFigure.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("COLOR_BLACK")); //$NON-NLS-1$
		
		// The element figure is wrapped by the marker decorator; the decorated figure is what this
		// part returns.
		return (getMarkerDecorator().createFigure(primaryFigure));

	}

	/**
	 * @see org.eclipse.gef.EditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
	}
	
	public Label getLabelFigure() {
		return nameLabel;
	}
	
	// --- Direct Edit
	
	/**
	 * Attempts to perform a direct-edit.
	 */
	private void performDirectEdit() {
		// The manager is built on the first direct edit and reused afterwards.
		if(manager == null) {
			Class editorClazz = textCellEditorClass;
			if (editorClazz == null) {
				try {
					editorClazz = Class.forName("org.eclipse.jface.viewers.TextCellEditor"); //$NON-NLS-1$
				} catch (ClassNotFoundException e) { 
					// A missing TextCellEditor class is turned into an Error, not a checked
					// exception.
					throw new NoClassDefFoundError(e.getMessage());
				}
				
				textCellEditorClass = editorClazz;
			}
			
			manager = new ActivityLabelEditManager(this, 
                editorClazz, 
                new ActivityCellEditorLocator(nameLabel));
		}
		manager.show();
	}
	
	/**
	 * View the Direct Edit request, and trigger a direct edit if 
	 * the request was a DirectEdit type
	 * @see org.eclipse.gef.EditPart#performRequest(org.eclipse.gef.Request)
	 */
	public void performRequest(Request req) {
		// Return elements ignore all requests, including direct edit.
		if(getModel() instanceof ReturnElement) {
			return;
		}
		if (req.getType() == RequestConstants.REQ_DIRECT_EDIT) {
			if (getLabelFigure() != null)  {
				performDirectEdit();
			}
		}
	}
	
	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		if (getLabelFigure() != null) {
			// Label text is updated before the superclass refresh runs.
			getLabelFigure().setText(getText());
		}
		super.refreshVisuals();
	}

	/**
	 * Simple method to return the text for the label.
	 * @return String
	 */
	protected abstract String getText();
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay#setDetailLevel(int)
	 */
	public void setDetailLevel(int levelToSet) {
		nameLabel.revalidate();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay#getDetailLevel()
	 */
	public int getDetailLevel() {
		// -1 is returned for both the level and the number of steps.
		return -1;
	}
	
	public int getDetailLevelSteps() {
		return -1;
	}
}
