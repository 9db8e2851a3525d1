package com.ibm.wbit.internal.java.core.operation;

import com.ibm.wtp.common.UIContextDetermination;
import com.ibm.wtp.common.operation.IOperationHandler;
import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.emf.workbench.EMFWorkbenchContext;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;
import com.ibm.wtp.emf.workbench.edit.EditModel;
import com.ibm.wtp.emf.workbench.validate.edit.IValidateEditContext;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.CommandStack;

/**
 * SCAEditModelOperation extends the WTPOperation class
 * to provide the invarient behavior of initialzing a 
 * SCAEditModel as part of the execution of the operation.
 *
 */
public abstract class SCAEditModelOperation extends WTPOperation {
	/**
	 * The SCA EditModel opened for write on the target project
	 */
	protected EditModel editModel;
	/**
	 * The EMF workbench context for the editModel
	 */
	protected EMFWorkbenchContext emfWorkbenchContext;
	/**
	 * Taken lazily from the edit model unless set explicitly.
	 */
	private CommandStack commandStack;
	
	/**
	 * Create an operation that uses the given data model
	 * @param dataModel used to initialize the operation
	 */
	public SCAEditModelOperation(SCAEditModelOperationDataModel dataModel) {
		super(dataModel);
	}
	
	/**
	 * Initializes the edit model
	 * Template pattern method to do other initialization behavior.
	 */
	protected final void initilize(IProgressMonitor monitor) {
		// The data model must be an SCAEditModelOperationDataModel.
		SCAEditModelOperationDataModel dataModel = (SCAEditModelOperationDataModel)operationDataModel;
		IProject project = dataModel.getTargetProject();
		// Without a target project no context or edit model is opened and editModel stays null,
		// but doInitialize still runs.
		if (project != null) {
			emfWorkbenchContext = WorkbenchResourceHelper.createEMFContext(project, null);
			// Opened for write with this operation as the access key; saveEditModel releases
			// access with the same key.
			editModel = emfWorkbenchContext.getEditModelForWrite(dataModel.getEditModelID(), this);
		}
		doInitialize(monitor);
	}
	
	/**
	 * Template pattern method to do other initialization in concrete code
	 */
	protected void doInitialize(IProgressMonitor monitor) {
		
	}
	
	/**
	 * doDispose runs first, and the edit model is saved and released in finally even if doDispose
	 * throws.
	 */
	protected final void dispose(IProgressMonitor monitor) {
		try {
			doDispose(monitor);
		} finally {
			saveEditModel(monitor);
		}
	}

	/**
	 * Saves and releases the edit model, if any, and then calls
	 * postSaveEditModel.
	 *
	 */
	private final void saveEditModel(IProgressMonitor monitor) {
		if (editModel != null) {
			// only prompt on save if this is set
			if (((SCAEditModelOperationDataModel)operationDataModel).getBooleanProperty(SCAEditModelOperationDataModel.PROMPT_ON_SAVE)){
				// The prompt uses the operation handler stored under the UI operation handler
				// property.
				editModel.saveIfNecessaryWithPrompt(monitor, (IOperationHandler) this.operationDataModel.getProperty("WTPOperationDataModel.UI_OPERATION_HANLDER"), this); //$NON-NLS-1$
			}
			else {
				editModel.saveIfNecessary(monitor, this);
			}
			editModel.releaseAccess(this);
			// Cleared so a second dispose neither saves nor releases again; postSaveEditModel runs
			// either way.
			editModel = null;
		}
		postSaveEditModel(monitor);
	}
	
	/**
	 * Subclasses may override to execute other actions after saving the edit model
	 * @param monitor
	 */
	protected void postSaveEditModel(IProgressMonitor monitor) {
		//empty
	}
	
	/**
	 * Subclasses may override to execute other actions during disposal
	 * @param monitor
	 */
	protected void doDispose(IProgressMonitor monitor) {
		//empty
	}
	
	/**
	 * @return the commandStack
	 */
	public CommandStack getCommandStack() {
		// Cached on first access; stays null while no edit model is open and none was set.
		if (commandStack == null && editModel != null)
			commandStack = editModel.getCommandStack();
		return commandStack;
	}
	/**
	 * @param commandStack the commandStack to set
	 */
	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}
	
	/**
	 * @return true if the subclass is allowed to edit the state of the module resources
	 */
	protected boolean validateEdit() {
		// With no edit model there is nothing to check, so editing is allowed.
		if (editModel != null) {
			IValidateEditContext vc = (IValidateEditContext) UIContextDetermination.createInstance("ValidateEditContext"); //$NON-NLS-1$
			IStatus status = vc.validateState(editModel);
			return status.isOK();
		}
		return true;
	}
}
