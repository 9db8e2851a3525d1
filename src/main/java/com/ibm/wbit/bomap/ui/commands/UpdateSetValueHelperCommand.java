/*
 * A GEF undoable command that changes the value held by a property map's set, change-summary or
 * event-summary element, chosen by the map type read from the implementation class. The
 * constructor captures the current value as the old value, canExecute refuses edits that change
 * nothing, execute writes the new value and undo writes back the captured one. The map type and
 * old value are read once at construction, so the command should be built just before it runs. For
 * map types other than 4, 8 and 9, execute and undo do nothing.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;

import org.eclipse.gef.commands.Command;

/**
 * Updates the value for a Set Value Helper mapping.
 */
public class UpdateSetValueHelperCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$ 
    "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$


    protected PropertyMap fPropertyMap = null;
    /**
     * Stays -1 until the constructor reads the real type from the map.
     */
    protected int fMapType = -1;
    protected Object fNewValue = null;
    protected Object fOldValue = null;

    /**
     * Constructor.
     * 
     */
    public UpdateSetValueHelperCommand(PropertyMap map, Object newValue) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_SETVALUE_HELPER_INDEX);
        
        this.fPropertyMap = map;
        this.fNewValue = newValue;
        
        // The cast requires the map to be the implementation class, because the interface does not
        // expose the type.
        this.fMapType = ((PropertyMapImpl) this.fPropertyMap).getMapType();
        
        // 4: set value, 8: set change summary, 9: set event summary
        if (fMapType == 4) 
        	fOldValue = this.fPropertyMap.getSet().getValue();
        else if (fMapType == 8)
        	fOldValue = this.fPropertyMap.getBusinessObjectSetChangeSummary().getValue();
        else if (fMapType == 9)
        	fOldValue = this.fPropertyMap.getBusinessObjectSetEventSummary().getValue();
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() {
        // Refused when there is no map, when the value is unchanged, or when an unset value would
        // only be set to an empty string: old null and new "" count as no change.
        if ( (fPropertyMap == null)
        		|| newValueEqualsOldValue()
        		|| (fOldValue == null && "".equals(fNewValue)) ) { //$NON-NLS-1$
            return false;
        }
        return true;
    }
    

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
    	
    	if (fMapType == 4) 
        	fPropertyMap.getSet().setValue(fNewValue);
    	else if (fMapType == 8) {
    		// For summaries a non-String new value is skipped, so execute leaves the model
    		// untouched while undo still writes the old value.
    		if(fNewValue instanceof String)
        		fPropertyMap.getBusinessObjectSetChangeSummary().setValue( (String)fNewValue );    		
    	}
    	else if (fMapType == 9) {
    		if(fNewValue instanceof String)
        		fPropertyMap.getBusinessObjectSetEventSummary().setValue( (String)fNewValue );
    	}

    }


    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
    	if (fMapType == 4)
    		fPropertyMap.getSet().setValue(fOldValue);
    	else if (fMapType == 8) {
    		// A null old value is restored as null, so undo clears a summary that was unset
    		// before execute.
    		if(fOldValue == null || fOldValue instanceof String)
        		fPropertyMap.getBusinessObjectSetChangeSummary().setValue( (String) fOldValue );
    	}
    	else if (fMapType == 9) {
    		if(fOldValue == null || fOldValue instanceof String)
        		fPropertyMap.getBusinessObjectSetEventSummary().setValue( (String) fOldValue );
    	}
    }
    
    
    private boolean newValueEqualsOldValue() {
    	// Either side null counts as different, so null old and "abc" new is a change; null on
    	// both sides also returns false here.
    	if(fNewValue == null || fOldValue == null)
    		return false;
    	
    	if(fNewValue.equals( fOldValue ))
        	return true;
        else
        	return false;
    }
}
