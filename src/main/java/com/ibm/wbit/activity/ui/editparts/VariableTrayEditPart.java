/*
 * Shows one Variable as an entry in a tray category. Its figure is positioned against the parent
 * category's label, and the label provider gives its text. refreshVisuals reuses the figure kept
 * in entryFigure, so it depends on createFigure having run first. activate and deactivate follow
 * the usual edit part sequence but also switch this part's source connections on or off.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEditPart;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEntryFigure;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;

public class VariableTrayEditPart extends ActivityTrayEntryEditPart {

	public VariableTrayEditPart() {
		super();
	}
	
	/**
	 * @see org.eclipse.gef.GraphicalEditPart#getToolTipText()
	 */
	public String getToolTipText() {
		// Tooltip is the variable name, a line break, the localized type caption, then the type
		// string derived from the variable's type object.
		StringBuffer sb = new StringBuffer();
		Variable var = (Variable) getModel();
		sb.append(var.getName());
		sb.append(System.getProperty("line.separator")); //$NON-NLS-1$
		
		sb.append(Messages.getString("ActivityTrayEntryEditPart.typeLabel")); //$NON-NLS-1$
		
		com.ibm.wbit.activity.ElementType etype = ActivityModelUtils.getElementType(var.getTypeObject());
		sb.append(ActivityModelUtils.getTypeString(etype));
		return sb.toString();
	}

	protected IFigure createFigure() {
		// The parent must be a TrayCategoryEditPart, or this cast throws.
		IFigure categoryFigure = ((TrayCategoryEditPart) getParent()).getLabelPositionReference();
		// Kept in entryFigure so that refreshVisuals can update the text without rebuilding the
		// figure.
		entryFigure = new TrayCategoryEntryFigure(categoryFigure, this);
		entryFigure.setText(getLabelProvider().getText(getModel()));
		return entryFigure;
	}

	protected void refreshVisuals() {
		entryFigure.setText(getLabelProvider().getText(getModel()));
		setToolTip();
	}
	
	public void activate() {
		setFlag(FLAG_ACTIVE, true);

		activateEditPolicies();

		List children = getChildren();
		for (int i = 0; i < children.size(); i++)
			((EditPart) children.get(i)).activate();

		// Listeners are notified before the source connections are activated, so connections come
		// up last.
		fireActivated();
		
		List connections = getSourceConnections();
		for (int i = 0; i < connections.size(); i++)
			((EditPart) connections.get(i)).activate();
	}
	
	public void deactivate() {
		// Runs in reverse of activate: connections, then children, then policies, and listeners
		// hear of it only after the flag is cleared.
		List connections = getSourceConnections();
		for (int i = 0; i < connections.size(); i++)
			((EditPart) connections.get(i)).deactivate();
		
		List children = getChildren();
		for (int i = 0; i < children.size(); i++)
			((EditPart) children.get(i)).deactivate();
		
		deactivateEditPolicies();
		
		setFlag(FLAG_ACTIVE, false);
		
		fireDeactivated();
	}
	
}
