/*
 * Enables expanding a single selected edit part whose model is a collapsed iteration, branch,
 * while or exception handler, and runs a SetCollapsedStateCommand that marks it expanded.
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
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for expanding a collapsed while, iterate, branch or exception handler
 */
public class ExpandAction extends SelectionAction {
	/**
	 * The id ends with a dot and is set in the constructor, so every instance shares it.
	 */
	public static final String ID = "com.ibm.wbit.activity.ui.ExpandAction."; //NLS ok //$NON-NLS-1$

	public ExpandAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText(Messages.getString("ExpandCollapseAction.expand")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		List selection = getSelectedObjects();
		if (selection.isEmpty())
			return false;
		if (selection.size() > 1)
			return false;		
		if (!(selection.get(0) instanceof EditPart))
			return false;
		
		Object model = ((EditPart) selection.get(0)).getModel();
		
		if (!((model instanceof IterationActivity)||(model instanceof BranchElement)||
				(model instanceof WhileActivity)||(model instanceof ExceptionHandler)))
			return false;
		
		//BranchElements are special so need to check if collapsed through a ConditionalActivity
		if(model instanceof BranchElement){
			BranchElement branchElement = (BranchElement)model;
			// A branch element's collapsed state is read from the first ConditionalActivity in its
			// list; an empty list disables the action.
			EList list = branchElement.getConditionalActivities();
			if(list.size()==0)return false;
			ConditionalActivity condActivity = (ConditionalActivity)list.get(0);
			if(!condActivity.isCollapsed())return false;
			else return true;
		}
		if(model instanceof WhileActivity){
			WhileActivity whileActivity = (WhileActivity)model;
			return whileActivity.isCollapsed();
		}
		// Only iterations and exception handlers reach this cast, which reads their flag as a
		// CompositeActivity.
		CompositeActivity ca = (CompositeActivity)model;
		return ca.isCollapsed();
	}

	public void run() {
		List selection = getSelectedObjects(); 
		
		// State 0 stands for expanded; calculateEnabled guarantees a single EditPart at index 0.
		Command cmd = new SetCollapsedStateCommand((EditPart)selection.get(0), 0); //expanded
		execute(cmd);
	}
}
