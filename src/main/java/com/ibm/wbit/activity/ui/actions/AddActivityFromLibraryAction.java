/*
 * Lets the user pick an activity from the plug-in's library definitions in a dialog, then arms a
 * one-shot creation tool in the editor's viewer so the user places it on the canvas. A custom
 * activity becomes a reference, but only after the project that holds its file is accepted as a
 * dependency of the client file's project. Any other selection is cast to a library activity and
 * configured through the plug-in, which may be cancelled. All of this happens in run; getNewObject
 * returns null because the object is built there instead.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.dialogs.AddLibraryActivityDialog;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class AddActivityFromLibraryAction extends AddNewObjectBaseAction {

	private static final String BASEID = "com.ibm.wbit.activity.ui.";
	
	public AddActivityFromLibraryAction(IWorkbenchPart part) {
		super(part);
		setId(calculateID());
		setText(Messages.getString("AddActivityFromLibraryAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("AddActivityFromLibraryAction.tooltipText")); //$NON-NLS-1$
		setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor("obj16/common_activity_obj.gif")); //$NON-NLS-1$
	}
	
	/**
	 * Forces the initial state to disabled after the base init has run, so this setting wins over
	 * anything set there.
	 */
	protected void init() {
		super.init();
		setEnabled(false);
	}

	
	public void run()
	{
		List libraryActivities = ActivityUIPlugin.getPlugin().getLibraryDefinitions();

		AddLibraryActivityDialog dialog = 
			new AddLibraryActivityDialog(getViewer().getControl().getShell(),
				libraryActivities); 
			
		// Cancel ends the action with nothing created; any other return code goes on to read the
		// selection.
		if (dialog.open() == IDialogConstants.CANCEL_ID)
			return;
				
		Activity activity = 
			dialog.getSelectedActivity();

		EObject newObject = null;
		if (activity instanceof CustomActivity) {
			
			// The custom activity's own file, whose project must become a dependency of the client
			// project.
			IFile activeFile = ActivityModelUtils.getFileResourceFromActivity( (CustomActivity)activity);
			
			
			IFile file = getActivityEditor().getEditorContext().getClientFile();
			
			// With no client file there is no project to add a dependency to, so the check is
			// skipped and the reference is created directly.
			if (file != null) {
			    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			    // Asks, through the shared dependency dialog, to make the client project depend on
			    // the activity's project; false means the dependency is not in place.
			    boolean dependencyOK = ManageProjectDependencyDialog.handleProjectDependency(getActivityEditor().getSite().getShell(), 
			    		page, file.getProject(), activeFile.getProject());
			    
			    if (!dependencyOK) {
			    	// Show a dialog telling the user that dependency wasn't added
			    	ActivityUIUtils.showCannotAddDependencyDialog(
			    			getActivityEditor().getSite().getShell(), activeFile.getProject(),
			    			file.getProject());
			    	
			    	// Aborts so that a reference whose project could not be added as a dependency
			    	// never reaches the diagram.
			    	return;
			    }
			}

			
			newObject = 
				ActivityModelUtils.createCustomActivityReference((CustomActivity)activity);


		} else {
			// First check to see if the activity needs to be configured
			newObject = ActivityUIPlugin.getPlugin().createNewConfiguredActivity((LibraryActivity)activity, getActivityEditor(),
					getActivityEditor().getEMFContextObject());
			if(newObject==null)
				// Configuration was cancelled 
				return;
			// If the new object is a composite, show it collapsed
			if (newObject instanceof CompositeActivity){
				((CompositeActivity)newObject).setCollapsed(true);
			}
		}

		// Both branches meet here: the factory hands this one prebuilt object to the creation
		// tool, and unload-when-finished drops the edit domain back to its default tool after a
		// single placement.
		CreationFactory factory = 
			new EditorCreateFactory(getActivityEditor(),newObject);
		ActivityEditorCreationTool tool = new ActivityEditorCreationTool(factory);

		tool.setUnloadWhenFinished(true);
					
		getViewer().getEditDomain().setActiveTool(tool);
	}


	/**
	 * Fixed ID, also applied in the constructor, under which this action is registered and looked
	 * up.
	 */
	public static String calculateID() 
	{
		return "com.ibm.wbit.activity.ui.AddFromLibrary"; //$NON-NLS-1$
	}

	protected boolean calculateEnabled() 
	{
		return true;
	}

	/**
	 * Returns null because the object to add is produced inside run from the dialog selection, not
	 * through this hook.
	 */
	public EObject getNewObject() 
	{
		return null;
	}
}
