/*
 * Opens the change-namespace refactoring wizard for the custom activity selected in the activity
 * definition tree. run saves all editors and synchronizes the index, logging a synchronization
 * failure and carrying on. It then resolves the selected activity and its file. The activity, its
 * index kind, its namespace-qualified name and the file go into a single change-namespace
 * argument. If the save is cancelled, no custom activity is selected or no file is found, run
 * returns before the wizard opens.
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
import com.ibm.wbit.ui.WBIUIMessages;
import com.ibm.wbit.ui.refactoring.LogicalElementData;
import com.ibm.wbit.ui.refactoring.LogicalElementsChangeNamespaceArgument;
import com.ibm.wbit.ui.refactoring.WIDChangeNamespaceRefactoringWizard;
import com.ibm.wbit.ui.refactoring.hackedandcopied.WIDRefactoringWizardOpenOperation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * ActivityRenamespaceAction
 */
public class ActivityRenamespaceAction extends ActivityRefactorAction {

    /**
     * Constructor
     * 
     * @param shell The parent shell
     * @param selection The structured selection
     */
    public ActivityRenamespaceAction(Shell shell, ISelection selection) {
        super(WBIUIMessages.getString("CHANGE_NAMESPACE_MENU_LABEL"), shell, selection);
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run() {
		// false means the user cancelled the save, so nothing else runs.
		if (PlatformUI.getWorkbench().saveAllEditors(true) == false) return;
		IndexSynchronizationCommand syncCommand = new IndexSynchronizationCommand();
		// Index synchronization happens before the selection is read; a CoreException is logged
		// and does not stop the refactoring.
		try {
			// synchronize with the index before refactoring
			syncCommand.execute(null, null, new CommandContext(new NullProgressMonitor()));
		} catch (CoreException callEx) {
			// log the exception
			ActivityUIPlugin.getPlugin().logError("Error synchronizing with index system", callEx); //$NON-NLS-1$
		}
    	
		CustomActivity fCustomActivity = getActivity();
		
        // Returns when the selection holds no custom activity.
        if (fCustomActivity == null)return;
        
        IFile selectedFile = ActivityModelUtils.getFileResourceFromActivity(fCustomActivity);
        // Without a file the activity cannot be described to the refactoring, so the action stops.
        if (selectedFile == null){
        	return;
        }
        
        // create Logical Element.
        QName qname = new QName(fCustomActivity.getTargetNamespace(),fCustomActivity.getName());
        // The wizard's argument type is an array; here it holds exactly the selected activity.
        LogicalElementsChangeNamespaceArgument[] argument = new LogicalElementsChangeNamespaceArgument[1];
        argument[0] = new LogicalElementsChangeNamespaceArgument(new LogicalElementData(fCustomActivity,IActivityEditorConstants.INDEX_QNAME_ACTIVITY, qname, selectedFile,null,null));
        try{
	         // create the change namespace refactoring wizard
			 WIDChangeNamespaceRefactoringWizard wizard =new WIDChangeNamespaceRefactoringWizard(new Refactoring(argument));
			 WIDRefactoringWizardOpenOperation wizOperation = new WIDRefactoringWizardOpenOperation(wizard);
	         	        
	         // Cancelling the wizard surfaces as InterruptedException, which is caught and
	         // ignored.
	         wizOperation.run (fShell, "MyRefactoring");
		} catch (InterruptedException e) {
		// if cancelled , this is called
		}
        
        
    }
}
