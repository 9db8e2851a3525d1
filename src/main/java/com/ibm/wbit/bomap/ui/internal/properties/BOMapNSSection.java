/*
 * Shows the business object map's target namespace in a text field and writes edits back to the
 * map as an undoable command. The model is either the map itself or a ContainerType that holds it.
 * refresh converts the stored value with NamespaceUtils before display, and wraps its setText in
 * start/finishNonUserChange so the change helper does not treat it as a user edit. Each
 * modification is validated with NameUtils.validateNamespace, which sets or clears the error
 * message. The TextChangeHelper commits only text that passes validation. addModelListeners hooks
 * contentAdapter onto the map, so that map notifications lead back to refresh.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMapImpl;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateMapNamespaceCommand;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;
import com.ibm.wbit.model.utils.NameUtils;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Provides an editing box for viewing and editing the namespace of the Business Object Map.
 */
public class BOMapNSSection extends TextFieldSection
{
	public final static String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
	"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();	//$NON-NLS-1$ 
	
	
	/**
	 * Pushes namespace edits to the map through the command stack.
	 */
	protected TextChangeHelper namespaceTextChangeHelper = new TextChangeHelper () 
	{
		// Re-entrancy guard: running the command or calling refresh can change the field and call
		// textChanged again, and nested calls return at once. The finally block resets the flag on
		// every exit, including the early returns.
		boolean processingUpdate = false;
		public void textChanged(Control control) 
		{
			if (processingUpdate) 
			{
				return;
			}
			
			processingUpdate = true;
			
			try 
			{
				// Acts only on this section's own field, and only while the field is alive and a
				// model is bound.
				if (control == textField && textField.isDisposed() == false && getModel() != null) 
				{
					// Invalid text is never committed, and the error message set by
					// validateSection stays visible.
					if (validateSection() == false)
					{
						return; 
					}
					
					BusinessObjectMap bus = null;
										
					// Any model other than the map or a ContainerType leaves bus null, and nothing
					// is written.
					if (getModel() instanceof BusinessObjectMapImpl)
					{
						bus = (BusinessObjectMapImpl) getModel();
					}
					else if (getModel() instanceof ContainerType)
					{
						ContainerType container = (ContainerType) getModel();
						bus = container.getBusinessObjectMap();
					}
										
					if (bus == null)
					{
						return;
					}
					
					String oldTargetNamespace = bus.getTargetNamespace();
					// The text is trimmed before it is compared, so " urn:a " matches a stored
					// "urn:a" and no command runs.
					String newTargetNamespace = textField.getText().trim();
					
					if (newTargetNamespace.equals(oldTargetNamespace) == false) 
					{
						UpdateMapNamespaceCommand cmd = new UpdateMapNamespaceCommand (
								bus, 
								newTargetNamespace);
						
						// The command runs only when it can execute and a command stack exists, so
						// the edit is undoable. Otherwise the typed text stays in the field
						// unapplied.
						if (cmd.canExecute() && getCommandStack() != null)
						{
							getCommandStack().execute(cmd);
						}
					}
					else 
					{
						// If the text equals the stored value, the field is rewritten from the
						// model. This replaces, for example, the untrimmed input with its
						// displayed form.
						refresh();
					}
					
				}
			}
			finally 
			{
				processingUpdate = false;
			}
			
		}
	};
	
	public void createControls(Composite parent, final TabbedPropertySheetPage aTabbedPropertySheetPage)
	{
		super.createControls(parent, aTabbedPropertySheetPage);
			
		// Namespace input is capped at 4000 characters.
		textField.setTextLimit(4000);
		
       
        textField.addFocusListener (new FocusAdapter()
		{            
		    /* (non-Javadoc)
		     * @see org.eclipse.swt.events.FocusAdapter#focusGained(org.eclipse.swt.events.FocusEvent)
		     */
		    public void focusGained(final FocusEvent e)
		    {                
                // selectAll is deferred with asyncExec so that it runs after the current focus
                // event has been fully handled.
                textField.getShell().getDisplay().asyncExec(new Runnable() 
                {
                    public void run()
                    {
                		textField.selectAll();
                    }
                });
		    }
		    
		    /* (non-Javadoc)
		     * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
		     */
		    public void focusLost(final FocusEvent e)
		    {
		    	// Any validation error is cleared when focus leaves the field, even if the text is
		    	// still invalid.
		    	setErrorMessage(null);
		    }
		});
    
        

		//	 listener to track the validation of this section
		ModifyListener listener = new ModifyListener ()
		{
			public void modifyText(ModifyEvent e)
			{
				// Runs on every keystroke and only updates the error message; it never writes to
				// the model.
				validateSection();
			}
		};
		
		textField.addModifyListener(listener);
		// Enter and the helper's change callback are the only paths from typed text to the model.
		namespaceTextChangeHelper.startListeningForEnter (textField);
		namespaceTextChangeHelper.startListeningTo (textField);
	}
	
	
	public void refresh() 
	{
		// With nothing selected there is no model to show.
		if (getSelection().isEmpty())
		{
			return;
		}
		
		if (textField.isDisposed())
		{	
			return;	
		}	
				
		// Marks the setText calls below as programmatic. The finally block always pairs this with
		// finishNonUserChange, even if reading the model throws.
		namespaceTextChangeHelper.startNonUserChange();
		
		try
		{
			BusinessObjectMap bus = null;
			
			if (getModel() instanceof BusinessObjectMap)
			{
				bus = (BusinessObjectMap) getModel();
			}
			else if (getModel() instanceof ContainerType)
			{
				ContainerType container = (ContainerType) getModel();
				bus = container.getBusinessObjectMap();
			}
			
			if (bus != null) 
			{
				String targetNamespace = bus.getTargetNamespace();
	
				// A map with no target namespace shows an empty field.
				if (targetNamespace == null) 
				{
					textField.setText("");  // $NON-NLS-1$
				} 
				else 
				{
					targetNamespace = NamespaceUtils.convertUriToNamespace(targetNamespace);
					textField.setText(targetNamespace);
				}
			}
		}
		finally
		{
			namespaceTextChangeHelper.finishNonUserChange();
		}
		
	}
	
	

	protected String getTextLabel() 
	{
		return BOMapUIPlugin.getResourceString("propertySection.label.bomap.ns"); //$NON-NLS-1$
	}

	public void addModelListeners ()
	{
		// Without a model there is no map to attach the adapter to.
		if (getModel() == null)
		{
			return;
		}
		
		EList elementAdapterList = null;

		BusinessObjectMap bus = null;
		
		if (getModel() instanceof ContainerType)
		{
			ContainerType container = (ContainerType) getModel();
			bus = container.getBusinessObjectMap();
		}
		else if (getModel() instanceof BusinessObjectMapImpl)
		{
			bus = (BusinessObjectMapImpl) getModel();
		}
		
		if (bus != null)
		{
			elementAdapterList = bus.eAdapters();
			// The contains check stops the adapter from being added twice when this method is
			// called again for the same map. A duplicate would deliver each notification twice.
			if (elementAdapterList.contains(contentAdapter) == false)
			{
				elementAdapterList.add(contentAdapter);
			}
		}
	}

	// only notifications coming from the map itself trigger a refresh
	protected void notifyModelChanged(Notification notification) 
	{
		// Notifications from any other notifier do not refresh the field.
		if (notification.getNotifier() instanceof BusinessObjectMapImpl) 
		{
			modelChanged(notification);
		}
	}
	
	
	/**
	 * Caches the class resolved by name in modelChanged, so the lookup happens only on the first
	 * notification.
	 */
	static Class markerManagerClass;
	
	protected void modelChanged(Notification notification)
	{
		// The static field is read once into a local, so the check and its later use see the same
		// value.
		Class markerManagerClassLocal = markerManagerClass;
		
		if (markerManagerClassLocal == null)
		{
			try
			{
				markerManagerClassLocal = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager"); //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				// A missing class becomes an Error, which callers are not expected to catch.
				throw new NoClassDefFoundError (e.getMessage());
			}	
		
			markerManagerClass = markerManagerClassLocal;
		}
		
		// marker manager notifications are ignored
		if (notification.getFeatureID(markerManagerClassLocal) != 9198327) 
		{
			refresh();
		}
		
	}

	protected boolean validateSection () 
	{
		// The old message is cleared first, so text that is now valid removes the earlier error.
		setErrorMessage(null);
		boolean validData = true;
		
		// With no field, or a disposed one, the section counts as valid.
		if (textField != null && textField.isDisposed() == false)
		{
			String trimmedString = textField.getText().trim();
			IStatus status = NameUtils.validateNamespace (trimmedString);
			// Only ERROR severity blocks a commit; warnings and info pass without any message.
			if (status.getSeverity() == IStatus.ERROR) 
			{
				setErrorMessage(status.getMessage());
				validData = false;
			}
		}		
		
		return validData;
	}
	
	
}
