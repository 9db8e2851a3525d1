/*
 * Opens the rename refactoring wizard for the custom activity selected in the activity definition
 * tree. run saves all editors, then synchronizes the index so the refactoring sees current data. A
 * failed synchronization is only logged, and the rename goes ahead. The selected activity and its
 * file are turned into an index element keyed by the activity kind and its namespace-qualified
 * name. That element and the activity's current name form the rename arguments for the wizard.
 */
package com.ibm.wbit.activity.ui.refactor;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.IActivityEditorConstants;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.command.builder.CommandContext;
import com.ibm.wbit.index.command.IndexSynchronizationCommand;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Refactoring;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.ui.WBIUIMessages;
import com.ibm.wbit.ui.refactoring.RenameArguments;
import com.ibm.wbit.ui.refactoring.WIDRenameRefactoringWizard;
import com.ibm.wbit.ui.refactoring.hackedandcopied.WIDRefactoringWizardOpenOperation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * ActivityRenameAction
 */
public class ActivityRenameAction extends ActivityRefactorAction {

    /**
     * Constructor
     * 
     * @param shell The parent shell
     * @param selection The structured selection
     */
    public ActivityRenameAction(Shell shell, ISelection selection) {
        super(WBIUIMessages.getString("RENAME_ARTIFACTS_MENU_LABEL"), shell, selection);
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run() {

		// A cancelled save returns before the index is touched or the wizard opens.
		if (PlatformUI.getWorkbench().saveAllEditors(true) == false) return;
		
		IndexSynchronizationCommand syncCommand = new IndexSynchronizationCommand();
		// Null arguments and a NullProgressMonitor run the sync without visible progress; a
		// CoreException is logged and execution continues.
		try {
			// synchronize with the index before refactoring
			syncCommand.execute(null, null, new CommandContext(new NullProgressMonitor()));
		} catch (CoreException callEx) {
			// log the exception
			ActivityUIPlugin.getPlugin().logError("Error synchronizing with index system", callEx); //$NON-NLS-1$
		}
    	
		CustomActivity fCustomActivity = getActivity();
        
        // No custom activity in the selection means no wizard.
        if (fCustomActivity == null)return;
        
        IFile selectedFile = ActivityModelUtils.getFileResourceFromActivity(fCustomActivity);
        // An activity without a backing file cannot be located in the index, so the action stops
        // here.
        if (selectedFile == null){
        	return;
        }
        
        // create Logical Element.
        QName qname = new QName(fCustomActivity.getTargetNamespace(),fCustomActivity.getName());
        
        Element element = new Element(IActivityEditorConstants.INDEX_QNAME_ACTIVITY, qname,
                selectedFile);
        
        // The activity's current name is passed along with the element that identifies it.
        RenameArguments argument = new RenameArguments(element,fCustomActivity.getName());
                
        try {
	   	      // create the rename refactoring wizard
	   		WIDRenameRefactoringWizard wizard = new WIDRenameRefactoringWizard(new Refactoring(argument));
	   	    WIDRefactoringWizardOpenOperation wizOperation = new WIDRefactoringWizardOpenOperation(wizard);     
	   	    // Interruption is ignored, ending the action quietly.
	   	    wizOperation.run (fShell, "MyRefactoring");
		} catch (InterruptedException e) {
			
		}
        
        
    }
    
}
