/*
 * Lets the user pick an implementation for one selected component through the properties
 * contribution registered for its type. Enablement asks the contributor found by the component
 * type's namespace and local name. run gives an unimplemented component a fresh implementation of
 * that type, then asks the contributor found by the implementation's EClass for a pick command.
 * Assigning and picking run as one compound command, so they undo together; if no pick command
 * comes back, the compound is undone to clear the new implementation.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

public class PickImplementationAction
	extends SCDLAbstractAction
{

    private final static String copyright =
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - "
            + "All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public static final String MESSAGE_TITLE_ID = "PickImplementationAction.TITLE";

	public PickImplementationAction(IWorkbenchPart part)
	{
		super(part);
		setId("pick_implementation"); //$NON-NLS-1$
		setText(Messages.getString(MESSAGE_TITLE_ID));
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
		    String componentType = getSCDLModelManager().getType(component);
		
		    if (componentType != null) 
		    {		    	
		    	// The registry is keyed by namespace and local name, so the type string is split
		    	// into both.
		    	String namespace = SCDLModelUtils.getNamespace(componentType);
		    	String name = SCDLModelUtils.getLocalPart(componentType);
		    
		    	PropertiesContributionRegistry registry = PropertiesContributionRegistry.getPropertiesContributionRegistry();
        
		    	PropertiesContributionEntry entry = registry.getEntry(namespace, name);
        
		    	if (entry != null) 
		    	{
		    		ISCAUIContribution contribution = entry.getContributor();
		    		if (contribution!=null) return contribution.canPickImplementation(); 
		    	}
		    }
		}

		return false;
	}

	public void run()
	{
		CompoundCommand command = new CompoundCommand(Messages.getString(MESSAGE_TITLE_ID));
		getSCDLGraphicalEditor();
		Component component = (Component) getSingleSelectedEObject();
		String initialType = getSCDLModelManager().getType(component);
		// An implementation the component already has is kept when the pick is interrupted.
		boolean implemented = getSCDLModelManager().isImplemented(component);
		
		Command implementationCommand = null;

		try 
		{

			// Create new implementation, if any
			if (!getSCDLModelManager().isImplemented(component)) 
			{

				// A throwaway component of the same type only supplies a new implementation
				// object, which is set on the selected component directly, outside any command.
				Component newComponent = IComponentManager.INSTANCE.createComponent(initialType);

				if (newComponent == null) 
				{
					SCDLLogger.displayError(getDialogFactory(), Messages.getString(MESSAGE_TITLE_ID), Messages.getString("PickImplementationAction.ERROR_CANNOT_CHANGE_TYPE"));
				}
				else
				{
					component.setImplementation(newComponent.getImplementation());
					// Add command to call
					command.add(new AssignImplementationCommand(this, component));					
				}

			}

			// Compute implementation command.
			implementationCommand = getCommand(component, getShell());

			// Finally add and execute command
			if (implementationCommand != null) 
			{
				command.add(implementationCommand);
				exec(command);
			}
	                    
		}
		catch (ComponentFrameworkException e) 
		{
			SCDLLogger.displayError(getDialogFactory(), Messages.getString(MESSAGE_TITLE_ID), e);

			// Cleared whether or not the component had an implementation before the pick.
			component.setImplementation(null);
		}
		catch (InterruptedException e) 
		{
			if (!implemented)
			{
				component.setImplementation(null);
			}
		}
		finally 
		{
			// If nothing happened, undo any operation that could have taken 
			// place.
			if (implementationCommand == null) 
			{			
				// For a component that was already implemented the compound is empty and undo
				// changes nothing; otherwise the queued assign command's undo sets the
				// implementation back to null.
				command.undo();			
			}
		}
		
	}

	/**
	 * The contributor is found by the implementation's EClass, not by the type string. Returns
	 * null, which callers treat as nothing to do, for a null component, no implementation, no
	 * registry entry, no contributor or a null pick command; otherwise the pick command is wrapped
	 * in a compound titled like the action.
	 */
	protected static Command getCommand(final Component component, final Shell shell) 
	{
		if (component != null) 
		{
			EObject implementation = component.getImplementation();
            if (implementation != null) 
            {
            	PropertiesContributionRegistry registry = PropertiesContributionRegistry.getPropertiesContributionRegistry();
              
            	PropertiesContributionEntry entry = registry.getEntry(implementation.eClass());
              
            	if (entry != null) 
            	{
            		ISCAUIContribution contribution = entry.getContributor();
                	if (contribution!=null) 
                	{
                		Command command = contribution.pickImplementation(component, shell);
                		
                		if (command!=null)
                		{
				CompoundCommand cmd = new CompoundCommand(Messages.getString(MESSAGE_TITLE_ID));
				cmd.add(command);
				return cmd;
                		}
                }                
            }
        }
		}

		return null;
	}
	
	protected static class AssignImplementationCommand extends Command 
	{	
		protected Component _component;
		protected Implementation _newImplementation;
		final PickImplementationAction _action;

		protected AssignImplementationCommand(PickImplementationAction action, Component component)
		{
			_action = action;
			_component = component;
		}


		public void execute()
		{
			// Nothing new is assigned: execute records the implementation already set so redo can
			// restore it after undo clears it to null.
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
		}
		

	}
	
}
