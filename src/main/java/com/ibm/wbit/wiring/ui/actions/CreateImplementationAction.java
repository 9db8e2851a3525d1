/*
 * Provides the editor action that creates or replaces the implementation of the one selected
 * component. calculateEnabled checks that a single component with a known, non-default type is
 * selected and that its compatibility result has its lowest bit set. It also relabels the action
 * as create or replace. run picks a target folder, either from the existing implementation files
 * or from a selection dialog in getContainer, and can first convert the component's WSDL
 * references to Java ones. It then asks the component manager to create the implementation, runs
 * everything as one compound command and opens the result. If the framework fails or the user
 * cancels, run clears an implementation it set and undoes the reference conversion.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddImplementationCommand;
import com.ibm.wbit.wiring.ui.commands.ReplaceWSDLWithJavaCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionStatusDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * CreateImplementationAsAction extends this class, overrides calculateEnabled and run, and reuses
 * getContainer and the nested AdvancedReplaceWSDLWithJavaCommand.
 */
public class CreateImplementationAction extends SCDLAbstractAction {
	
	public CreateImplementationAction(IWorkbenchPart part) {
		super(part);
		// Subclasses call this constructor and then replace this id with their own.
		setId("create_implementation"); //$NON-NLS-1$
	}
	
	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) 
			return false;
		
		// Returns true only for exactly one selected Component whose type is non-null, is not the
		// default handler, and whose compatibility result with that type's descriptor has bit 1
		// set.
		if (getSingleSelectedEObject() instanceof Component) {
			Component component = (Component)getSingleSelectedEObject();
			String type = getSCDLModelManager().getType(component);
			if (type == null)
				return false;
			
			// Components still of the default handler type are left to
			// CreateImplementationAsAction, whose calculateEnabled accepts only that type.
			if (SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(type))
				return false;
			
			// The label is set before the compatibility check, so it matches the implementation
			// state even when the action ends up disabled; run later reuses getText() as a dialog
			// title.
			if (!getSCDLModelManager().isImplemented(component)) {
				setText(Messages.getString("CreateImplementationAction.TITLE")); //$NON-NLS-1$
			}
			else {
				setText(Messages.getString("CreateImplementationAction.TITLE_REPLACE")); //$NON-NLS-1$	
			}
				
			// only the lowest bit of the compatibility flags is checked
			if ((SCDLConnectionUtils.isComponentCompatible(component, SCDLComponentFwUtils.getTypeDescriptor(type)) & 1) != 0)
				return true;
			else
				return false;
		}
		else
			return false;
	}

	public void run() {
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		IMessageUtility messageUtility = getMessageUtility(); 
		
		Component component = (Component)getSingleSelectedEObject();
		IContainer projectDirectory = null;
		// A null type ends run before any dialog opens or any model change, so there is nothing to
		// roll back.
		String type = getSCDLModelManager().getType(component);
		if (type == null)
			return;
		
		if (getSCDLModelManager().isImplemented(component)) {
			// potential existing implementation
			IFile[] files = null;
			try {
				// A lookup failure is only logged; files stays null,
				// getContainerFromComponentFiles then returns null, and the flow falls back to the
				// folder dialog.
				files = IComponentManager.INSTANCE.getImplementationFor(component);
			} catch (ComponentFrameworkException e) {
				SCDLLogger.logError(this, "CreateImplementationAction.run", e); //$NON-NLS-1$
			}	
			projectDirectory = getContainerFromComponentFiles(component, files);
			
			if (projectDirectory != null) {
				// Prompt existing implementation replacement
				if ((files != null) && (files.length > 0)) {
					IFile file = files[0];
					if (file != null && file.exists() == true) 
						if (!messageUtility.openConfirm(getText(), Messages.getString("CreateImplementationAction.REPLACE_EXISTING_IMPLEMENTATION"))) //$NON-NLS-1$
							return;
				}	
			}
			else
				projectDirectory = getContainer(SCDLComponentFwUtils.getTypeDescriptor(type));
		}	
		else
			projectDirectory = getContainer(SCDLComponentFwUtils.getTypeDescriptor(type));
		
		// Null means the dialog was cancelled or gave no usable folder; returning here leaves the
		// model untouched.
		if (projectDirectory == null) {
			return;
		}		

		// compound command with 1 or 2 commands - (optional - replace reference 
	    // and create implementation) 
		CompoundCommand cc = new CompoundCommand(Messages.getString("AddImplementationCommand.TITLE")); //$NON-NLS-1$
		
		// Declared outside the try so both catch blocks can undo the conversion.
		AdvancedReplaceWSDLWithJavaCommand replaceWSDLWithJavaCommand = null;
		// Conversion is offered only for Java-type components whose references canSupportReplace
		// accepts.
		if (SCDLComponentFwUtils.HANDLER_JAVA.equals(type) 
				&& SCDLModelUtils.canSupportReplace(component.getReferences())) {
			
			// The boolean result alone decides whether the references are converted; the three
			// keys and the remember text are passed through to openPreferenceDialog.
			boolean replaceJRef = SCDLUIUtils.openPreferenceDialog(
					getShell(),
					getText(),
					Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_ALL_WSDL_REF"), //$NON-NLS-1$			
					Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"), //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never"); //$NON-NLS-1$
			
			if (replaceJRef) {
				replaceWSDLWithJavaCommand = new AdvancedReplaceWSDLWithJavaCommand(this, getRootEditPart(), component);
				// Executed at once rather than left to the compound command, so the references are
				// already converted when createImplementationFor runs; the command's execute flag
				// makes any later execute call a no-op.
				replaceWSDLWithJavaCommand.execute();
				cc.add(replaceWSDLWithJavaCommand);
			}
		}				
		
		// Read once and reused by the catch blocks, so cleanup only clears an implementation this
		// method set itself.
		boolean alreadyImplemented = getSCDLModelManager().isImplemented(component);
		try {
			if(!alreadyImplemented)
		    	component.setImplementation(IComponentManager.INSTANCE.createComponent(type).getImplementation());
			// The callback gives the framework the shell and the editor's dialog factory for any
			// questions it asks; an InterruptedException from here or from exec is handled below
			// as a cancellation.
			ICreateImplementationContext context = IComponentManager.INSTANCE.createImplementationFor(component, projectDirectory, new SCDLConversationCallback(getShell(), editor.getDialogFactory()));
			// alreadyImplemented tells the command whether it is replacing an existing
			// implementation.
			cc.add(new AddImplementationCommand(getRootEditPart(), component, context, alreadyImplemented));
			
			exec(cc);	
			
			// open the new implementation
			SelectionRequest request = new SelectionRequest();
			request.setType(RequestConstants.REQ_OPEN);
			// The open request goes to the selected edit part after exec, so it opens the
			// implementation that was just created.
			getSingleSelectedEditPart().performRequest(request);
			
		} catch (ComponentFrameworkException e) 	{
			// After the error is shown, the model is restored: the implementation is cleared only
			// if this run set it, and the reference conversion is undone.
			SCDLLogger.displayError(getDialogFactory(), getText(), e);
			// clean up
			if(!alreadyImplemented)
				component.setImplementation(null);
			if(replaceWSDLWithJavaCommand != null) {
				replaceWSDLWithJavaCommand.undo();
			}
		} catch (InterruptedException ie) {
			// cancelled: roll back the changes
			if (!alreadyImplemented)
				component.setImplementation(null);
			if(replaceWSDLWithJavaCommand != null) {
				replaceWSDLWithJavaCommand.undo();
			}
		}
	}
	
	/**
	 * Returns the container of an existing implementation.
	 * For Java components this is the source folder (package fragment root)
	 * of the first implementation file, for other components the parent
	 * of the first implementation file.
	 * @param component
	 * @param files the implementation files
	 * @return returns the project directory or null
	 */
	protected IContainer getContainerFromComponentFiles(Component component, IFile[] files) {
		IContainer projectDirectory = null;
		if (files != null && files.length > 0 && files[0] != null) {
			IFile implFile = files[0];
			String type = getSCDLModelManager().getType(component);
			// For Java the compilation unit's parent is its package and that package's parent is
			// the source root, e.g. src/com/x/Impl.java gives package com.x and then the root src,
			// so the source folder is returned rather than the package folder.
			if ( type != null && SCDLComponentFwUtils.HANDLER_JAVA.equals(type)){
				try{
					ICompilationUnit cu = (ICompilationUnit) JavaCore.create(implFile);
					IJavaElement element = cu.getParent().getParent();
					if (element instanceof IPackageFragmentRoot){
						IResource resource = ((IPackageFragmentRoot) element).getResource();
						if (resource instanceof IContainer) projectDirectory = (IContainer) resource ;
					}
				} catch (NullPointerException e){
				}	
					
			} else {
				// Other types use the folder that directly holds the first file.
				projectDirectory = implFile.getParent();
			}
		}
		return projectDirectory;
	}
	
	/**
	 * Asks the user for the container in which the implementation is created.
	 * @param type
	 * @return returns the selected container or null
	 */
	protected IContainer getContainer(ITypeDescriptor type) {
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		
		Shell shell = getWorkbenchPart().getSite().getShell();
		IProject module = ((SCDLGraphicalEditor)getWorkbenchPart()).getSCDLModelManager().getModuleProject();
		
		IContainer container = null;
		boolean needToOpenDialog = true;
		
		List editParts = getSelectedObjects();
		
		if (editParts != null && editParts.size() == 1) {
			Object obj = editParts.get(0);
			
			if (obj instanceof Component) { 
				Component component = (Component)obj;
				
				// For a Java type with one selected component only the source folder dialog is
				// used; needToOpenDialog is already false, so cancelling it or choosing a non-Java
				// element returns null without showing the second dialog.
				if (SCDLComponentFwUtils.HANDLER_JAVA.equals(type.getType())) {
					// Java implementations use the Java source folder selection only
					needToOpenDialog = false;
					ISelectionStatusDialog dialog = editor.getDialogFactory().createJavaSourceFolderSelectionDialog(
																						 editor, 
																						 JavaCore.create(module), 
																						 type);			
					int result = dialog.open();
					if(result == Dialog.OK) {
					    Object firstResult = dialog.getFirstResult();
					    if (firstResult instanceof IJavaElement) {
					    	IResource resource = ((IJavaElement)firstResult).getResource();
					    	// A chosen source folder is a container and is returned as is; for any
					    	// other element, the folder holding its resource is returned.
					    	if (resource instanceof IContainer) 
					    		return (IContainer) resource;
					    	else
					    		return resource.getParent();
					    }
					}
				}
			}
		}
		// Reached for non-Java types, or when the selection is not exactly one Component.
		if (needToOpenDialog == true) {
			// Call the Authored Source Folder selection dialog.
			ISelectionDialog dialog = editor.getDialogFactory().createAuthoredSourceFolderDialog(
																	 shell, 
																	 module);
			
			dialog.setTitle(Messages.getString("CreateImplementationAction.TITLE")); //$NON-NLS-1$
			// The localized pattern is filled with the type's display name.
			dialog.setMessage(MessageFormat.format(Messages.getString("CreateImplementationAction.Folder.Message"), new String[] {type.getName()})); //$NON-NLS-1$
			int result = dialog.open();
			
			if(result == Dialog.OK) {
			    Object[] results = dialog.getResult();
			    if (results != null && results.length > 0 ) {
			    	// Only the first result is used, and only if it is a container; otherwise null
			    	// is returned.
			    	if (results[0] instanceof IContainer) 
			    		container = (IContainer) results[0];
			    }
			}
		}
		
		return container;
	}
	/**
	 * Wraps the reference conversion so run can execute it early, and puts the component's
	 * original ReferenceSet back before the superclass's undo or redo.
	 */
	public static class AdvancedReplaceWSDLWithJavaCommand extends ReplaceWSDLWithJavaCommand { 
	
		/**
		 * Set once super.execute has run and never cleared, so every later execute call does
		 * nothing.
		 */
		private boolean execute;		
		protected Component component;
		protected ReferenceSet referenceSet;
		final CreateImplementationAction action;
		
		public AdvancedReplaceWSDLWithJavaCommand(CreateImplementationAction action, ISCDLRootEditPart rootEditPart, Component component) {
			super(rootEditPart, component.getReferences());
			this.action = action;
			this.execute = false;
			this.component = component;
			// Captured at construction, before execute, so undo and redo can reattach this same
			// object.
			this.referenceSet = component.getReferenceSet();
		}

		public void execute() {
			if (!execute) {
				super.execute();
				execute = true;
			}
	    }		
		
		public void undo() {
			// If the component now holds a different ReferenceSet, the captured one is detached to
			// null and reattached first, so the references the superclass was built with belong to
			// the component again before it reverses the conversion.
			if (!referenceSet.equals(component.getReferenceSet())) {
				component.setReferenceSet(null);
				component.setReferenceSet(referenceSet);
			}
			super.undo();
		}
		
		public void redo() {
			// Same restoration as in undo, done before the superclass reapplies the conversion.
			if (!referenceSet.equals(component.getReferenceSet())) {
				component.setReferenceSet(null);
				component.setReferenceSet(referenceSet);
			}
			super.redo();
		}
		
	}
}
