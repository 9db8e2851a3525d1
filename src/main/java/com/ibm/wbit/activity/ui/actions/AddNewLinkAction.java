/*
 * Starts drawing a data link from the single selected result, or from a non-void expression, in
 * the activity editor. calculateEnabled() both decides enablement and records the selected edit
 * part in editPart. run() relies on that field to anchor a DataLinkConnectionTool, so it must
 * follow an enablement check on the current selection.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.ResultEditPart;
import com.ibm.wbit.activity.ui.links.DataLinkConnectionTool;
import com.ibm.wbit.visual.utils.feedback.LinkResultConnectionTool;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class AddNewLinkAction
extends SelectionAction
{

	protected String value;
	protected ElementType type;
	protected EditPart editPart;
	/**
	 * Built from the shared id prefix and the DataLink classifier id, the same scheme
	 * AddNewObjectAction uses for creation actions.
	 */
	public static   final String ID = 
        new StringBuffer(AddNewObjectAction.BASEID).append(ActivityPackage.eINSTANCE.getDataLink().getClassifierID()).toString();

    protected void init()
	{
		super.init();
		setEnabled(false);
	}

	public AddNewLinkAction(IWorkbenchPart workbenchPart)
	{
		super(workbenchPart);
		setText(Messages.getString("AddNewLinkAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("AddNewLinkAction.tooltipText")); //$NON-NLS-1$
		setId(ID);
		setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/wire_dgm.gif")));		 //$NON-NLS-1$
	}

	public void run()
	{   
	    
		// The workbench part is cast straight to ActivityEditor, so this action works only when
		// registered on that editor.
		ActivityEditor currentEditor = (ActivityEditor)this.getWorkbenchPart();
		currentEditor.getGrabbyManager().removeGrabby();
		EditorCreateFactory cf = new EditorCreateFactory(currentEditor, ActivityPackage.eINSTANCE.getDataLink());
		LinkResultConnectionTool tool = new DataLinkConnectionTool(cf, currentEditor);
		GraphicalViewer  viewer = (GraphicalViewer) editPart.getViewer();
		viewer.getEditDomain().setActiveTool(tool);
		// The link starts at the edit part captured by calculateEnabled(), within that part's own
		// viewer.
		tool.setInitialAnchor(editPart, viewer);
		//Allows a single click to trigger connection;
		tool.setDragged(false);
	}

	protected boolean calculateEnabled()
	{
		// Cleared first so that a part from an earlier selection is not kept once the selection
		// has changed.
		editPart=null;
		List objs = getSelectedObjects();
		 
		// Zero or several selected objects disable the action.
		if (objs.size() != 1)
		{
			return false;
		}
		 
		Object obj = objs.get(0);
		 
		if (obj instanceof EditPart)
		{
			editPart = (EditPart)obj;
			if (obj instanceof ResultEditPart)
				return true;
			// Expressions qualify only when their element type is not named "void"; this
			// dereferences the type, so the expression model must have one.
			if ( obj instanceof ExpressionEditPart  
					&& !"void".equals(((Expression)((ExpressionEditPart)obj).getModel()).getType().getName())){
				return true;
			}
		}
		return false;
	}

}
