/*
 * Shows the business object map's name in a text field that is always disabled. The name is taken
 * from the map itself or from a ContainerType that holds it. refresh returns early when the
 * selection is empty or the field is disposed.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;

/**
 * Provides a read-only box for viewing the name of the Business Object Map.
 */
public class BOMapNameSection extends TextFieldSection
{
	public final static String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
			"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
			"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();	//$NON-NLS-1$ 
		
	
	public void refresh() 
	{
		if (getSelection().isEmpty())
		{
			return;
		}
		
		if (textField.isDisposed())
		{	
			return;	
		}	
		
		BusinessObjectMap bus = null;
		
		// Any model other than the map or a ContainerType leaves the field unchanged.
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
			String name = bus.getName();
			textField.setText(name);  
		}
		
	}
	
	

	protected String getTextLabel() 
	{
		return BOMapUIPlugin.getResourceString("propertySection.label.bomap.name"); //$NON-NLS-1$
	}


	/**
	 * The isReadOnly argument is ignored, and the field is disabled whatever its value.
	 */
	public void enableControls(boolean isReadOnly)
	{
		//	the Name section is always read only
		if (textField != null && textField.isDisposed() == false)
		{
			textField.setEnabled(false);
		}
	}

}
