/*
 * Opens the move refactoring wizard for the custom activity selected in the activity definition
 * tree. run saves all editors, takes the activity from the inherited getActivity, looks up its
 * file, and wraps the activity, its index kind, its namespace-qualified name and the file in a
 * single move argument. The wizard opens over the shell given to the constructor. If the save is
 * cancelled, no custom activity is selected or no file is found, run returns without showing
 * anything.
 */
package com.ibm.wbit.activity.ui.refactor;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.IActivityEditorConstants;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.ui.WBIUIMessages;
import com.ibm.wbit.ui.refactoring.LogicalElementData;
import com.ibm.wbit.ui.refactoring.LogicalElementsMoveArgument;
import com.ibm.wbit.ui.refactoring.WIDMoveRefactoringWizard;
import com.ibm.wbit.ui.refactoring.hackedandcopied.WIDRefactoringWizardOpenOperation;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * ActivityMoveAction
 */
public class ActivityMoveAction extends ActivityRefactorAction {

    /**
     * Constructor
     * 
     * @param shell The parent shell
     * @param selection The structured selection
     */
    public ActivityMoveAction(Shell shell, ISelection selection) {
        super(WBIUIMessages.getString("MOVE_ARTIFACTS_MENU_LABEL"), shell, selection);
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run() {

    	// saveAllEditors(true) returns false when the user cancels the save, so the move never
    	// starts against unsaved content.
    	if (PlatformUI.getWorkbench().saveAllEditors(true) == false) return;
    	CustomActivity fCustomActivity = getActivity();
        if (fCustomActivity == null)return;
        
        IFile selectedFile = ActivityModelUtils.getFileResourceFromActivity(fCustomActivity);
        if (selectedFile == null){
        	return;
        }
        
        // create Logical Element.
        QName qname = new QName(fCustomActivity.getTargetNamespace(),fCustomActivity.getName());
        // The move refactoring takes an array of arguments; only the one selected activity is
        // moved.
        LogicalElementsMoveArgument[] argument = new LogicalElementsMoveArgument[1];
        
        argument[0] = new LogicalElementsMoveArgument(new LogicalElementData(fCustomActivity,IActivityEditorConstants.INDEX_QNAME_ACTIVITY, qname, selectedFile,null,null));
        
        try {
	         // create the move refactoring wizard
			WIDMoveRefactoringWizard wizard = new WIDMoveRefactoringWizard(new Refactoring(argument));
	        WIDRefactoringWizardOpenOperation wizOperation = new WIDRefactoringWizardOpenOperation(wizard);
	        // An InterruptedException from the wizard is swallowed, so the action simply ends.
	        wizOperation.run (fShell, "MyRefactoring");
		} catch (InterruptedException e) {
			
		}
    }
}
