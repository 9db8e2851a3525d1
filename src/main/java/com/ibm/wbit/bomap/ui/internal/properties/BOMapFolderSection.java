/*
 * Shows, in a text field, the project-relative folder of the map file behind the selected map or
 * container.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

public class BOMapFolderSection extends TextFieldSection {
    public static final String copyright =
        "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$
            

    public BOMapFolderSection() {
        super();
    }

    public void refresh() 
    {
        // Nothing is shown for an empty selection or once the field has been disposed.
        if (getSelection().isEmpty()) {
            return;
        }
        if ( textField.isDisposed()) {
            return;
        }
        BusinessObjectMap bomap = null;
        if(getModel() instanceof BusinessObjectMap)
        {
        	bomap = (BusinessObjectMap)getModel();
          }
        else if(getModel() instanceof ContainerType)
        {
        	bomap = ((ContainerType)getModel()).getBusinessObjectMap();
          }	
    	if(bomap != null)
      {
    		// The map name shows first and stays when the map has no resource; otherwise it is
    		// replaced by the folder path.
    		textField.setText(bomap.getName());
    		if(bomap.eResource() != null)
    		{
    			IFile file = ResourceUtils.getFile(bomap.eResource());
    			IPath path = file.getProjectRelativePath();
    			// For example, maps/sub/Order.map becomes maps/sub once the extension and the last
    			// segment are removed. A file at the project root gives an empty string.
    			textField.setText(path.removeFileExtension().removeLastSegments(1).toString());
      }	
    }
    }

    protected String getTextLabel() {
        return BOMapUIPlugin.getResourceString("propertySection.label.bomap.folder");
    }

	/**
	 * The field is disabled whatever editable says, so the folder cannot be edited here.
	 */
	public void enableControls(boolean editable) {
		if (textField != null && !textField.isDisposed())
			textField.setEnabled(false);
	}

}
