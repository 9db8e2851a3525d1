package com.ibm.wbit.activity.ui.refactor;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.viewer.ActivityDefinitionTree;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.BaseSelectionListenerAction;

/**
 * Activity Refactor Action
 * 
 * Base class for Rename, Namespace, and Move refactoring operations.
 */
public class ActivityRefactorAction  extends BaseSelectionListenerAction {

    /* the Shell to display dialogs from */
    protected Shell fShell;
  
    
    /**
     * Default Constructor
     * 
     * @param menuLabel The text for the menu entry
     * @param shell The parent shell
     * @param selection The selection for this action
     */
    public ActivityRefactorAction(String menuLabel, Shell shell, ISelection selection) {
		super(menuLabel);

		fShell = shell;
		// Assumes the selection is structured; another kind of selection throws ClassCastException
		// here.
		selectionChanged((IStructuredSelection)selection);
		
    }
    
    /**
     * Returns true if a single composite activity definition is selected.
     * 
     * @param selection The current selection
     * 
     * @return Returns true if a single composite activity definition is selected. 
     */
    public static boolean isEnabled(ISelection selection) {

        if (selection == null || selection instanceof IStructuredSelection == false) return false;
		      		
		IStructuredSelection ssel = (IStructuredSelection)selection;
	        
	    // Exactly one element must be selected; the loop below therefore decides on that single
	    // element.
	    if (ssel.size() != 1) return false;
	    
	    for (Object o: ssel) {
			if (!(o instanceof ActivityDefinitionTree)){
				return false;
			}else{
				ActivityDefinitionTree node = (ActivityDefinitionTree)o;
				// Only composite activity definitions enable refactoring.
				if (node.definition!=null && node.definition instanceof CompositeActivity ){
					
					return true;
				}
				return false;
			}
		}	    
		
		return false;
	}
    
	public CustomActivity getActivity(){
		Activity activity =null;
		// Assumes the first selected element is an ActivityDefinitionTree, as isEnabled requires.
		ActivityDefinitionTree selectedDefinitionTree = (ActivityDefinitionTree)getStructuredSelection().getFirstElement();
		// Returns null for anything other than a custom activity definition, and callers stop on
		// null.
		if (selectedDefinitionTree!=null && selectedDefinitionTree.definition!=null
				&& selectedDefinitionTree.definition instanceof CustomActivity){
			activity = selectedDefinitionTree.definition;
		}else{
			return null;
		}
		return (CustomActivity)activity;
	}
}
