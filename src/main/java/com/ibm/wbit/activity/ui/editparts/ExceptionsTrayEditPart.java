/*
 * Supplies the Exceptions category of the tray. Its children come from an Exceptions wrapper,
 * which lists a placeholder when the activity has no exceptions. New entries are made by a factory
 * for the type that the activity's exceptions feature refers to, and the title figure gets add and
 * remove tooltips.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.requests.CreationFactory;

/**
 * The Class ExceptionsTrayEditPart displays the exceptions of the activity
 * under the Exceptions category of the tray.
 */
public class ExceptionsTrayEditPart extends AbstractTrayCategoryEditPart {

	/**
	 * The root edit part must be an ActivityMethodRootEditPart, because the factory needs its
	 * editor; each created object has the reference type of the Activity exceptions feature.
	 */
	protected CreationFactory getCreationFactory() {
		return new EditorCreateFactory(((ActivityMethodRootEditPart) getRoot())
				.getEditor(), ActivityPackage.eINSTANCE
				.getActivity_Exceptions().getEReferenceType());
	}
    /**
     * @see com.ibm.wbit.activity.ui.editparts.AbstractTrayCategoryEditPart#getModelChildren()
     */
    protected List getModelChildren() {
    	Object model = getModel();
        // Only an Exceptions model yields children: an activity with no exceptions gives a
        // one-item list holding an EmptyTrayModel. Any other model gives null.
        if(model instanceof Exceptions){
        	return ((Exceptions)model).getExceptions();
        }
    	return null;
    }
    
    
	/**
	 * @see com.ibm.wbit.activity.ui.editparts.AbstractTrayCategoryEditPart#createTitleFigure()
	 */
	protected IFigure createTitleFigure() {
		IFigure figure = super.createTitleFigure();
		// Tooltips are added only when the superclass builds a TrayTitleFigure; any other figure
		// comes back unchanged.
		if (figure instanceof TrayTitleFigure){
			((TrayTitleFigure)figure).setAddToolTip(new Label(Messages.getString("ExceptionsTrayEditPart.addTooltip"))); //$NON-NLS-1$
			((TrayTitleFigure)figure).setRemoveToolTip(new Label(Messages.getString("ExceptionsTrayEditPart.removeTooltip"))); //$NON-NLS-1$
		}
		return figure;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.BaseEditPart#getTypeLabel()
	 */
	public String getTypeLabel() {
	
		return Messages.getString("ActivityTrayEditPartFactory.exceptionsLabel"); //$NON-NLS-1$
	}

}
