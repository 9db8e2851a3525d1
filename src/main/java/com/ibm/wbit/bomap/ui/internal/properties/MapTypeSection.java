/*
 * Shows and edits a property map's map type through a combo box in a tabbed property page. The
 * model may be a PropertyMap or a SingleConnectionType that wraps one, and the selection listener
 * and refresh both resolve it the same way. refresh rebuilds the combo from the possible map type
 * names and selects the current one. A user selection turns the combo text back into a map type
 * and runs an UpdateMapTypeCommand on the command stack.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateMapTypeCommand;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MapTypeSection extends ComboBoxSection {
	
	private static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	// property change listener.
    private ChangeHelper listener = new ChangeHelper() {

    	UpdateMapTypeCommand command = null;
        public void widgetSelectionChanged(Control control){
        	fCombo.getSelectionIndex();
        	PropertyMap map = null;
        	if ((getModel() instanceof PropertyMap)) {
				map = (PropertyMap) getModel();
			}
        	else if (getModel() instanceof SingleConnectionType) {
				map = ((SingleConnectionType)getModel()).getPropertyMap();
			}
        	
        	if (map != null) {
				// The map type is looked up from the combo text rather than from the index. When
				// there is no command stack, the selection is dropped.
				command = new UpdateMapTypeCommand(map, MappingConnectionUtils.getMapTypeFromName(map, fCombo.getText()));
	        	if (getCommandStack() != null) {
	        		getCommandStack().execute(command);
	        	}
        	}
        	
        }
    };
    
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);
		// Listening can only start after the superclass has created fCombo.
		listener.startListeningForSelection(fCombo);
	}
	
	
	public void refresh() {
        if(fCombo.isDisposed()) {
        	return;
        }
        // The finally block keeps startNonUserChange paired with finishNonUserChange even when the
        // rebuild throws.
        listener.startNonUserChange();
        try {
        	fCombo.removeAll();
	    	PropertyMap propMap = null;
	    	if ((getModel() instanceof PropertyMap)) {
	        	propMap = (PropertyMap) getModel();
			}
	    	else if (getModel() instanceof SingleConnectionType) {
	    		propMap = ((SingleConnectionType)getModel()).getPropertyMap();
			}
	    	// The list comes from getComboItems, which offers map types when the model is a
	    	// PropertyMap or a SingleConnectionType with a property map; otherwise a single empty item.
	    	fCombo.setItems(getComboItems());
	    	if (propMap != null) {
	    		String transType = MappingConnectionUtils.getTransformationDisplayName(propMap);
	    		int index = fCombo.indexOf(transType);
	    		// If the map's current type is not among the offered names, it is appended and
	    		// selected. For example, items A and B with type C give index 2.
	    		if (index < 0) {
					fCombo.add(transType);
		    		index = fCombo.indexOf(transType);
				}
	    		fCombo.select(index);
			}
    		else {
    			fCombo.setText("");
    		}

        }
        catch(Exception e) { BOMapUIPlugin.log(e); }
		finally {
			listener.finishNonUserChange();
		}
        

	}
	
	protected String[] getComboItems() {
		Object newInput = this.getModel();
		if((newInput != null) && (newInput instanceof PropertyMap)){
			return MappingConnectionUtils.getPossibleMapTypeDisplayNames((PropertyMap)newInput);
		}
		if (newInput instanceof SingleConnectionType) {
			PropertyMap map = ((SingleConnectionType)newInput).getPropertyMap();
			if (map != null) {
				return MappingConnectionUtils.getPossibleMapTypeDisplayNames(map);
			}
		}
		// A single empty item keeps the combo non-empty when the model is neither kind or has no
		// property map.
		return new String[]{""};
	}


	
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.label.mapType"); 
	}

	

}
