package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;

/**
 * This command is for updating the JAVA code for a custom, custom assignment,
 * or custom call out.
 */
public class UpdateCustomJavaCodeCommand
    extends Command {

	private static final String copyright =
		"Licensed Material - Property of Sample Vendor " + " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	protected PropertyMap fPropertyMap = null;
	protected String fOldJavaCode = null;
	protected String fNewJavaCode = null;
	
    /**
     * Constructor for UpdateCustomJavaCodeCommand.
     * 
     * @param aPropertyMap 
     * @param aNewJavaCode
     */
    public UpdateCustomJavaCodeCommand(PropertyMap aPropertyMap, String aNewJavaCode) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_CUSTOM);
		fPropertyMap = aPropertyMap; 
		fNewJavaCode = aNewJavaCode;
		// The old code is captured at construction, not at execute, so undo restores the text the
		// map held when the command was created.
		fOldJavaCode = getJavaCodeFromMap(fPropertyMap);
    }

	/**
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		if (fPropertyMap == null) {
			return false;
		}
		
		// Only allow the custom (5), custom assignment (12), and custom call out (13)
		// mapping types to have their JAVA code updated.
		int mapType = ((PropertyMapImpl)fPropertyMap).getMapType();
		if ((mapType != 5) && (mapType != 12) && (mapType != 13)) {
			return false;
		}
		
		// If the two JAVA strings are the same then don't execute this command.
		if (MappingUtils.isTwoStringSame(fNewJavaCode, fOldJavaCode)) {
			return false;
		}
		
		return true;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		setJavaCodeForMap(fPropertyMap, fNewJavaCode);
	}
	
	public void undo() {
		setJavaCodeForMap(fPropertyMap, fOldJavaCode);
	}

	public void redo() {
		execute();
	}
	
	/**
	 * Set the new JAVA code to use in this command.
	 * 
	 * @param aJavaString
	 */
	public void setNewJavaCode(String aJavaString) {
		fNewJavaCode = aJavaString;
	}
	
	/**
	 * Get the new JAVA code used with this command.
	 * 
	 * @return
	 */
	public String getNewJavaCode() {
		return fNewJavaCode;
	}
	
	/**
	 * Returns "" rather than null for an unsupported type, a missing custom element or null code,
	 * so the stored old code is never null.
	 */
	protected String getJavaCodeFromMap(PropertyMap aMap) {
		int mapType = ((PropertyMapImpl)aMap).getMapType();
		String returnString = null;
		
		if ((mapType == 5) && (aMap.getCustom() != null)) {
			returnString = aMap.getCustom().getJavaCode();
		}
		else if ((mapType == 12) && (aMap.getCustomAssignment() != null)) {
			returnString = aMap.getCustomAssignment().getJavaCode();
		}
		else if ((mapType == 13) && (aMap.getCustomCallOut() != null)) {
			returnString = aMap.getCustomCallOut().getJavaCode();
		}
		
		if (returnString == null) {
			returnString = "";
		}
		
		return returnString;
	}
	
	/**
	 * Silently does nothing when the map type does not match or the matching custom element is
	 * null.
	 */
	protected void setJavaCodeForMap(PropertyMap aMap, String aJavaCode) {
		int mapType = ((PropertyMapImpl)aMap).getMapType();
		
		if ((mapType == 5) && (aMap.getCustom() != null)) {
			aMap.getCustom().setJavaCode(aJavaCode);
		}
		else if ((mapType == 12) && (aMap.getCustomAssignment() != null)) {
			aMap.getCustomAssignment().setJavaCode(aJavaCode);
		}
		else if ((mapType == 13) && (aMap.getCustomCallOut() != null)) {
			aMap.getCustomCallOut().setJavaCode(aJavaCode);
		}
	}
	
}
