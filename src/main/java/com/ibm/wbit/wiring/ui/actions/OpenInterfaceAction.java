/*
 * Offers an "open interface" command for a single selected model object in the wiring editor.
 * Enablement looks through a selected Reference to its first interface and asks CommandUtils
 * whether that Interface can be located. run then passes the selection to CommandUtils.openEditor
 * together with the graphical editor and workbench part.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.properties.framework.commands.CommandUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Reference;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

public class OpenInterfaceAction
	extends SCDLEditPartAction
{

    private final static String copyright =
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - "
            + "All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public OpenInterfaceAction(IWorkbenchPart part)
	{
		super(part);
		setId("open_interface"); //$NON-NLS-1$
		setText(Messages.getString("OpenInterfaceAction.TITLE")); //$NON-NLS-1$		
	}

	protected boolean calculateEnabled()
	{
		boolean enabled = false;
		
		EObject eObj = getSingleSelectedEObject();

		// If reference, use first interface, if any, 
		// and check if it is enabled.
		if (eObj instanceof Reference)
		{
			Reference ref = (Reference) eObj;
			List interfaces = ref.getInterfaces();
			// Take first interface, if any
			if (interfaces != null && interfaces.size() > 0)
			{
				// Only the first interface counts. For a reference with a null or empty list, eObj
				// stays the Reference, fails the Interface check below and leaves the action
				// disabled.
				eObj = (EObject) interfaces.get(0);
			}
		}
		
		if (eObj instanceof Interface)
		{
			enabled = CommandUtils.canLocate((Interface) eObj);
		}
		
		return enabled;
	}

	public String getToolTip()
	{
        return Messages.getString("OpenInterfaceAction.TITLE"); //$NON-NLS-1$
	}

	public void run()
	{

		// The selection is passed unchanged, so for a Reference the editor receives the Reference
		// itself rather than its first interface.
		EObject eObj = getSingleSelectedEObject();

		CommandUtils.openEditor(getSCDLGraphicalEditor(), eObj, getWorkbenchPart());
	}

	public ImageDescriptor getDisabledIcon()
	{
		// TODO: Disabled icon is need
		return ImageDescriptor.getMissingImageDescriptor();
	}

}
