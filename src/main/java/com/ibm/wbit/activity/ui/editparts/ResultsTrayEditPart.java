/*
 * Tray category edit part for a composite activity's result. Its children come from a Results
 * model. Its add action creates objects of the Activity result reference's type through the
 * editor, and its title figure carries add and remove tooltips.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.requests.CreationFactory;

public class ResultsTrayEditPart extends AbstractTrayCategoryEditPart {

	
	/**
	 * Requires the root to be an ActivityMethodRootEditPart, since the factory needs its editor.
	 */
	protected CreationFactory getCreationFactory() {
		ActivityMethodRootEditPart root = (ActivityMethodRootEditPart)getRoot();
		return new EditorCreateFactory(root.getEditor(), 
				ActivityPackage.eINSTANCE.getActivity_Result().getEReferenceType());
	}

	/**
	 * Any model other than Results yields null children.
	 */
	protected List getModelChildren() {
		Object model = getModel();
		if (model instanceof Results )
			return ((Results)model).getResult();
		return null;
	}
	
	protected IFigure createTitleFigure() {
		IFigure title = super.createTitleFigure();
		// Tooltips are set only when the superclass builds a TrayTitleFigure. Any other title
		// figure is returned unchanged.
		if (title instanceof TrayTitleFigure) {
			((TrayTitleFigure)title).setAddToolTip(new Label(Messages.getString("ResultsTrayEditPart.addTooltip")));
			((TrayTitleFigure)title).setRemoveToolTip(new Label(Messages.getString("ResultsTrayEditPart.removeTooltip")));
		}				
		return title;
	}


	public String getTypeLabel() {
		return Messages.getString("ActivityTrayEditPartFactory.outputLabel");
	}

}
