/*
 * Shows and edits the constant value of a set-style property map. refresh picks the value from the
 * set, set-change-summary or set-event-summary object by map type code, and writes it into the
 * field inside a non-user-change bracket. The helper listener, hooked to the field in
 * createControls, turns each user edit into an update command run on the command stack.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateSetValueHelperCommand;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ConstantValueTextFieldSection extends TextFieldSection {
	
    
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
            "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$

	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		// The listener is attached only after super.createControls, because textField does not
		// exist before that call.
		listener.startListeningForEnter(textField);
		listener.startListeningTo(textField);
	}
	
	private TextChangeHelper listener = new TextChangeHelper() {
		Command command;
		public void textChanged(Control control) {
			String newValue = textField.getText();
			

			// Edits are applied only when the selected model is a PropertyMap; otherwise the typed
			// text is not stored anywhere.
			if ((getModel() != null) && (getModel() instanceof PropertyMap)) {
				PropertyMap map = (PropertyMap)getModel();
				
				UpdateSetValueHelperCommand updateSetValueCommand = null;
			    updateSetValueCommand = new UpdateSetValueHelperCommand(map, newValue);
			    // The command runs only if it can execute and a command stack exists. Otherwise
			    // the model keeps its old value, and the next refresh shows that value again.
			    if (updateSetValueCommand.canExecute() && getCommandStack() != null){
			        getCommandStack().execute(updateSetValueCommand);
			    }
				        
			}
		}
	};
	
	/*
	 * Shows the constant value of a set map in the text field.
	 */
	public void refresh() {
	   
	      if (getSelection().isEmpty())
	         return;
	      
	      if (textField.isDisposed())
	         return;

	     	// Marks the setText calls below as programmatic. The finally block clears the mark
	     	// even if reading the model throws, so the next refresh can open a new bracket.
	     	listener.startNonUserChange();
	      try {                  
	    	   if ( (getModel() != null) && (getModel() instanceof PropertyMap) ) 
	    	   {
	    		    PropertyMap map = (PropertyMap)getModel();
	    		    	    		   
	    		    int mapType = ((PropertyMapImpl)map).getMapType();
	    		    Object value = null;
	    		    
	    		    // Only codes 4, 8 and 9 with their matching object present supply a value. For
	    		    // example, code 8 with a change summary value of 5 shows "5", while code 8
	    		    // with no change summary shows an empty field.
	    		    if (mapType == 4 && map.getSet() != null) {
	    		    	value = map.getSet().getValue();	    	
	    		    }
	    		    else if (mapType == 8 && 
	    		    		map.getBusinessObjectSetChangeSummary() != null) {
	    		    	value = map.getBusinessObjectSetChangeSummary().getValue();	    			    	
	    		    }
	    		    else if (mapType == 9 && 
	    		    		map.getBusinessObjectSetEventSummary() != null) {
	    		    	value = map.getBusinessObjectSetEventSummary().getValue();	    			    	
	    		    }
	    		    
	    		    // A missing value is shown as empty text rather than the string "null".
	    		    if(value == null) {
	    		    	textField.setText("");
	    		    } else {
	    		    	textField.setText(value.toString());
	    		    }	
     	   		} else {
     	   			// A model that is not a PropertyMap clears any text left from the previous
     	   			// selection.
     	   			textField.setText(""); //$NON-NLS-1$
     	   		}
	      }
	      finally {
				listener.finishNonUserChange();
		  }
	}

	/*
	 * @see com.ibm.wbit.bomap.ui.internal.properties.TextFieldSection#getTextLabel()
	 */
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.label.setConstantValue"); //$NON-NLS-1$
	}
}
