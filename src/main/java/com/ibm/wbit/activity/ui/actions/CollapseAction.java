/*
 * Enables a collapse action only when exactly one edit part is selected, its model is an
 * iteration, branch element, while or exception handler, and that model is not already collapsed.
 * Running it executes a SetCollapsedStateCommand with state 1 on that edit part.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.SetCollapsedStateCommand;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class CollapseAction extends SelectionAction {

	public static final String ID = "com.ibm.wbit.activity.ui.CollapseAction.";
	
	public CollapseAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText(Messages.getString("ExpandCollapseAction.collapse"));
	}
	
	protected boolean calculateEnabled() {
		List selectedObjects=getSelectedObjects();
		if(selectedObjects.isEmpty())
			return false;
		if(selectedObjects.size()>1)
			return false;
		if(!(selectedObjects.get(0) instanceof EditPart))
			return false;
		
		Object selected = ((EditPart)selectedObjects.get(0)).getModel();
		// Any other model type, including the wider CompositeActivity kinds, leaves the action
		// disabled.
		if(!(selected instanceof IterationActivity || selected instanceof BranchElement || selected instanceof WhileActivity || selected instanceof ExceptionHandler))
			return false;
		
		// If the selected item is a group of branches, it is equivalent to
		// selecting the first branch in the group.  So the branch is not
		// enabled if it cannot be collapsed.
		if (selected instanceof BranchElement) {
			// A branch element's collapsed state is taken from its first conditional activity, and
			// an empty branch list disables the action.
			EList branchList = ((BranchElement)selected).getConditionalActivities();
			if (branchList.size() == 0) {
				return false;
			}
			if (((ConditionalActivity)branchList.get(0)).isCollapsed() == true) {
				return false;
			}
			return true;
		}
		
		if (selected instanceof WhileActivity) {
			return !((WhileActivity) selected).isCollapsed();
		}
		// The remaining accepted types are cast to CompositeActivity to read their collapsed flag.
		return !((CompositeActivity)selected).isCollapsed();
	}

	/**
	 * run assumes calculateEnabled already passed, so the first selected object is a single
	 * EditPart.
	 */
	public void run() {
		List selectedObjects=getSelectedObjects();
		// state 1 requests collapsing
		execute(new SetCollapsedStateCommand((EditPart)selectedObjects.get(0), 1));
	}
	
}
