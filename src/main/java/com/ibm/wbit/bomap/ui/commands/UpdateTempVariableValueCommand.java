/*
 * Sets the literal value of a simple-type temporary variable. The previous value is read at
 * construction, so undo restores the value the variable had when the command was created, and redo
 * simply reapplies the new value.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

public class UpdateTempVariableValueCommand extends Command {

    public static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
        + "5724-I66 "  //$NON-NLS-1$
        +"(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
        +"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        +"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
	
	protected TempSimpleDataTypeVariableReference fSimpleTemp = null;
	protected String fNewValue = null;
	protected String fOldValue = null;

	
	public UpdateTempVariableValueCommand(TempSimpleDataTypeVariableReference temp,String value){
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_TMP_VARIABLE_VALUE);
		fSimpleTemp = temp;
		fNewValue = value;
		fOldValue = fSimpleTemp.getValue();
	}
	

    public boolean canExecute() {
		// Refused when there is no variable or MappingUtils.isTwoStringSame reports the two values
		// as the same, so an edit that changes nothing is not recorded.
		if (fSimpleTemp == null || MappingUtils.isTwoStringSame(fNewValue,fOldValue)){
			return false;
		}
		return true;
	}
	
    public void execute() {
		fSimpleTemp.setValue(fNewValue);
	}

    public void undo() {
    	fSimpleTemp.setValue(fOldValue);		
	}
	
	public void redo() {
		execute();
	}
}
