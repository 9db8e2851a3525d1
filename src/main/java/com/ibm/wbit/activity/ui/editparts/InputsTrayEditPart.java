/*
 * Edit part for the inputs tray. Its children come from an Inputs model, new entries are built by
 * an editor factory for the activity-parameter reference type, and the title figure gets add and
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
 * This is the edit part for the Inputs tray
 */
public class InputsTrayEditPart extends AbstractTrayCategoryEditPart {


	protected CreationFactory getCreationFactory() {
		// Assumes the root edit part is an ActivityMethodRootEditPart, whose editor is passed to
		// the factory.
		return new EditorCreateFactory(
				((ActivityMethodRootEditPart)getRoot()).getEditor(),
				ActivityPackage.eINSTANCE.getActivity_Parameters().getEReferenceType());
	}

	protected List getModelChildren() {
		Object model = getModel();
		if(model instanceof Inputs) {
			return ((Inputs) model).getParameters();
		}
		// Any model other than Inputs yields null instead of a list.
		return null;
	}

    protected IFigure createTitleFigure() {
    	IFigure fig = super.createTitleFigure();
    	// Tooltips are set only when the title figure is a TrayTitleFigure; any other figure is
    	// returned unchanged.
    	if(fig instanceof TrayTitleFigure) {
    		((TrayTitleFigure) fig).setAddToolTip(new Label(Messages.getString("InputsTrayEditPart.addTooltip")));
    		
    		((TrayTitleFigure) fig).setRemoveToolTip(new Label(Messages.getString("InputsTrayEditPart.removeTooltip")));
    	}
    	return fig;
    }

	public String getTypeLabel() {

		String typeLabel = Messages.getString("ActivityTrayEditPartFactory.inputsLabel");
	
		return  typeLabel;

	}
	
}
