/*
 * Provides one menu action per type descriptor; each gives an unimplemented component of the
 * default handler type an implementation of that descriptor's type. The constructor takes the id,
 * label and icon from the descriptor. run follows the inherited run in CreateImplementationAction,
 * but it uses desc instead of the component's current type and always asks for the folder through
 * the inherited getContainer. If the framework fails or the user cancels, run also restores the
 * component's previous type.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddImplementationAsCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.core.resources.IContainer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

public class CreateImplementationAsAction extends CreateImplementationAction {
	
	/**
	 * Set once in the constructor; it decides enablement, the folder dialog, whether conversion is
	 * offered and which type is created.
	 */
	protected ITypeDescriptor desc; 
	
	public CreateImplementationAsAction(IWorkbenchPart part, ITypeDescriptor desc) {
		super(part);
		this.desc = desc;
		// The type is part of the id, e.g. "create_implementation_as#" followed by the type, so
		// actions for different descriptors get different ids.
		setId("create_implementation_as#" + desc.getType()); //$NON-NLS-1$
		setText(desc.getName());
		setImageDescriptor(desc);
	}
	
	/**
	 * Enabled only for one selected Component that is not yet implemented, whose type equals the
	 * default handler, and whose compatibility with desc has bit 1 set; unlike the parent, this
	 * never changes the label.
	 */
	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) 
			return false;
		
		if (getSingleSelectedEObject() instanceof Component) {
			Component component = (Component)getSingleSelectedEObject();
			String type = getSCDLModelManager().getType(component);
				
			if (getSCDLModelManager().isImplemented(component)) 
				return false;
			
			if (type != null && SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(type)) {
				// only the lowest bit of the compatibility flags is checked
				if ((SCDLConnectionUtils.isComponentCompatible(component, desc) & 1) != 0)
					return true;
				else
					return false;
			}
		}
		return false;
	}
	
	public void run() {				
		Component component = (Component)getSingleSelectedEObject();
		
		// Declining the confirmation returns before any dialog or model change.
		if (getSCDLModelManager().isImplemented(component)) {
			// prompt confirmation to replace the existing implementation
			if (!getMessageUtility().openConfirm(
					Messages.getString("CreateImplementationAsAction.TITLE"),  //$NON-NLS-1$
					Messages.getString("CreateImplementationAsAction.REPLACE_EXISTING_IMPLEMENTATION")))  //$NON-NLS-1$
				return;
		}				
		
		// Unlike the parent, no folder is taken from existing files; the chosen folder always
		// comes from the dialog for desc.
		IContainer projectDirectory = getContainer(desc);
				
		if (projectDirectory == null) { 
			return;
		}
		
		// compound command with 1 or 2 commands - (optional - replace reference 
	    // and create implementation) 
		CompoundCommand cc = new CompoundCommand(Messages.getString("AddImplementationAsCommand.TITLE")); //$NON-NLS-1$
		
		CreateImplementationAction.AdvancedReplaceWSDLWithJavaCommand replaceWSDLWithJavaCommand = null;
		// The conversion offer depends on the target type in desc, not on the component's current
		// type.
		if (SCDLComponentFwUtils.HANDLER_JAVA.equals(desc.getType()) 
				&& SCDLModelUtils.canSupportReplace(component.getReferences())) {
			
			boolean replaceJRef = SCDLUIUtils.openPreferenceDialog(
					getShell(),
					Messages.getString("CreateImplementationAsAction.TITLE"),  //$NON-NLS-1$
					Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_ALL_WSDL_REF"), //$NON-NLS-1$			
					Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"), //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never"); //$NON-NLS-1$
		
			if (replaceJRef) {
				replaceWSDLWithJavaCommand = new CreateImplementationAction.AdvancedReplaceWSDLWithJavaCommand(this, getRootEditPart(), component);
				replaceWSDLWithJavaCommand.execute();
				cc.add(replaceWSDLWithJavaCommand);
			}
		}				
		
		// Captured before the implementation is replaced so both catch blocks can put the old type
		// back with setType.
		String oldType = getSCDLModelManager().getType(component);
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();

		try {
			// A null result means the framework cannot build this type; the error is shown and run
			// returns.
			Component tempComponent = IComponentManager.INSTANCE.createComponent(desc.getType());
			if(tempComponent == null){
				// the component type cannot be created
				SCDLLogger.displayError(getDialogFactory(), Messages.getString("CreateImplementationAsAction.TITLE"),  //$NON-NLS-1$
						Messages.getString("CreateImplementationAsAction.ERROR_CANNOT_CHANGE_TYPE")); //$NON-NLS-1$
				return;
			}
			// The implementation object of the new component of the desc type is moved onto the
			// selected component before createImplementationFor fills it.
			component.setImplementation(tempComponent.getImplementation());
			ICreateImplementationContext context = IComponentManager.INSTANCE.createImplementationFor(
						component, projectDirectory,
						new SCDLConversationCallback(getShell(), editor.getDialogFactory()));

			cc.add(new AddImplementationAsCommand(getRootEditPart(), component, context));
			
			exec(cc);
			
			// open the new implementation
			SelectionRequest request = new SelectionRequest();
			request.setType(RequestConstants.REQ_OPEN);
			getSingleSelectedEditPart().performRequest(request);

		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("CreateImplementationAsAction.TITLE"), e);  //$NON-NLS-1$
			// Rollback always clears the implementation, unlike the parent's conditional clear,
			// then restores the old type and undoes the conversion.
			component.setImplementation(null);
			getSCDLModelManager().setType(component,oldType);
			// do not leave the command in the command stack
			if (replaceWSDLWithJavaCommand != null)
				replaceWSDLWithJavaCommand.undo();
		} catch(InterruptedException ie) {
			// cancelled: roll back the changes
			component.setImplementation(null);
			getSCDLModelManager().setType(component,oldType);
			// do not leave the command in the command stack
			if (replaceWSDLWithJavaCommand != null)
				replaceWSDLWithJavaCommand.undo();
		}
	}
		
	/**
	 * Looks up the "_16" icon registered for the descriptor's type, falls back to the
	 * unknown-component icon, then hands the result to the inherited ImageDescriptor setter.
	 */
	protected void setImageDescriptor(ITypeDescriptor desc) {
		ImageDescriptor iDesc = SCDLImageConstants.getImageDescriptor(desc.getType(), "_16"); //$NON-NLS-1$
		if (iDesc == null) 
			iDesc = SCDLImageConstants.getImageDescriptor("icon_unknown_component", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
		
		setImageDescriptor(iDesc);	
	}
	
}
