/*
 * Each instance is bound to one component type descriptor and gives an unimplemented component an
 * implementation of that type, then runs the pick step for it. The pick command comes from
 * PickImplementationAction.getCommand. The new implementation and the pick execute as one compound
 * command, and a failed or empty pick rolls the component back. Its assign command also clears the
 * component's type on undo, which the command in PickImplementationAction does not.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

public class PickImplementationAsAction
	extends SCDLAbstractAction
{

    private final static String copyright =
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - "
            + "All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

    /**
     * Supplies the type for the new implementation and for this action's id and icon.
     */
    protected ITypeDescriptor desc;	

	public PickImplementationAsAction(IWorkbenchPart part, ITypeDescriptor descriptor)
	{
		super(part);
		desc = descriptor;
		setId(generateID(descriptor));
		setText(descriptor.getName());
		setImageDescriptor(descriptor);
	}


	protected boolean calculateEnabled() 	
	{
		// Enable only if one object is selected
		if (getSelectedObjects().size() != 1)
		{
			return false;
		}
		else if (getSingleSelectedEObject() instanceof Component) 
		{			
		    Component component = (Component) getSingleSelectedEObject();
		    // Enabled only for a component without an implementation; no contributor is consulted,
		    // unlike PickImplementationAction.
		    return (component.getImplementation() == null);					
		}
		else
			return false;
	
	}

	public void run()
	{
		Command command = null;
		Component component = (Component) getSingleSelectedEObject();
		// Kept so the exception handlers can restore the type the component had before the pick.
		String initialType = getSCDLModelManager().getType(component);		 

		getSCDLGraphicalEditor();
		try 
		{
			Component newComponent = IComponentManager.INSTANCE.createComponent(desc.getType());

			if (newComponent == null) 
			{
				SCDLLogger.displayError(getDialogFactory(), Messages.getString("PickImplementationAction.TITLE"), Messages.getString("PickImplementationAction.ERROR_CANNOT_CHANGE_TYPE"));
			}
			else
			{		
				// Use a compound command to run "set implementation"
				// and "pick implementation" as a single command.
				CompoundCommand cmd = new CompoundCommand(Messages.getString("PickImplementationAction.TITLE"));

				component.setImplementation(newComponent.getImplementation());
				// The implementation is set first because getCommand finds the contributor from
				// the implementation's EClass.
				command = PickImplementationAction.getCommand(component, getShell());

				if (command != null)
				{
					cmd.add(new AssignImplementationCommand(this, component));
					cmd.add(command);

					exec(cmd);
				}                    

			}
		}
		catch (ComponentFrameworkException e) 
		{		
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("PickImplementationAction.TITLE"), e);
			component.setImplementation(null);
			getSCDLModelManager().setType(component, initialType);
		} 
		catch (InterruptedException e) 
		{		
			component.setImplementation(null);
			getSCDLModelManager().setType(component, initialType);
		}
		finally
		{
			// If no command, then undo the assigned implementation and type.
			if (command == null && component.getImplementation() != null)
			{
				new AssignImplementationCommand(this, component).undo();				
			}
		}
	}	

	// Uses the descriptor's icon, falling back to the unknown component icon.
	protected void setImageDescriptor(ITypeDescriptor descriptor)
	{		
		ImageDescriptor icon = SCDLImageConstants.getImageDescriptor(descriptor.getType(), "_16"); //$NON-NLS-1$
		if (icon == null)
		{
			icon = SCDLImageConstants.getImageDescriptor("icon_unknown_component", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
		}	
					
		// The argument is an ImageDescriptor, so this resolves to the inherited setter rather than
		// recursing into this overload.
		setImageDescriptor(icon);
	}

	public static String generateID(ITypeDescriptor descriptor)
	{		
		// For a descriptor whose type is "T" the id is "pick_implementation_as#T", so actions for
		// different types get distinct ids.
		return new StringBuffer("pick_implementation_as").append("#").append(descriptor.getType()).toString();  //$NON-NLS-1$//$NON-NLS-2$
	}	

	protected static class AssignImplementationCommand extends Command 
	{	
		protected Component _component;
		protected Implementation _newImplementation;
		final PickImplementationAsAction _action;

		protected AssignImplementationCommand(PickImplementationAsAction action, Component component)
		{
			_action = action;
			_component = component;
		}


		public void execute()
		{
			_newImplementation = _component.getImplementation();
			_component.setImplementation(_newImplementation); 
		}

		public void redo()
		{
			_component.setImplementation(_newImplementation); 
		}

		public void undo()
		{
			_component.setImplementation(null);
			// Uses the owning action's model manager to reset the component's type along with the
			// implementation.
			_action.getSCDLModelManager().setType(_component, null);
		}

	}

	
}
