/*
 * Shows the name of the selected business object variable in a text field that is always kept
 * disabled, so the name can be read but not edited. The label comes from a resource key. The name
 * is read from whichever of three model types is selected.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;

public class BOVariableNameSection extends TextFieldSection {

public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$
    
	/**
	 * Shows the name of the selected business object variable.
	 */
    public void refresh(){
       
      // Nothing to show without a selection, and a field disposed along with the page must not be
      // written to.
      if (getSelection().isEmpty())
         return;
      if (textField.isDisposed())
         return;

      // Any model other than these three types leaves the previous text in the field.
      if (getModel() instanceof BOType) {
         textField.setText(((BOType) getModel()).getReferenceObjectName());
      }
      else
      if (getModel() instanceof WrappedBOType) {
         // A wrapped type shows no name, so the field is cleared.
         textField.setText("");
      }
      else
      if (getModel() instanceof ExternalBusinessObjectReference) {
    	 textField.setText(((ExternalBusinessObjectReference)getModel()).getName());
      }
    }
 
    /**
	 * Returns the String to place in the label of the section
	 */ 
	protected String getTextLabel() {		
		return BOMapUIPlugin.getResourceString("propertySection.bo.variableName");//$NON-NLS-1$
	}
	
    /**
	 * Disable the text field
	 * @param isEnabled boolean
	 */ 
	public void enableControls(boolean isEnabled){
	
		// The field is null before createControls runs and may be disposed afterwards. It is
		// disabled whatever isEnabled is.
		if (textField != null && !textField.isDisposed()) {
		    textField.setEnabled(false);
		}	
	}
}
