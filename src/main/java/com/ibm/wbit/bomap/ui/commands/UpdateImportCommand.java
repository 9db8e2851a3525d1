package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

import org.eclipse.gef.commands.Command;

/**
 * This command is used to add and remove a JAVA import reference for a mapping.
 */
public class UpdateImportCommand extends Command {

	private static final String copyright = 
		"Licensed Material - Property of Sample Vendor " + " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	protected BusinessObjectMap fMappingRoot = null;
	protected String fImport = null;
	protected int fMode = 0;
	
	/**
	 * These are non-final statics, so the mode values can be reassigned at run time; any mode
	 * other than ADD_IMPORT behaves as a delete in execute and undo.
	 */
	public static int ADD_IMPORT = 0;
	public static int DELETE_IMPORT = 1;
	
	/**
	 * Default constructor.
	 * 
	 * @param aMappingRoot The root of the mapping that needs to have an import added or removed.
	 * @param aImport The import.
	 * @param aMode Either to add or remove the import.
	 */
    public UpdateImportCommand(BusinessObjectMap aMappingRoot, String aImport, int aMode) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_JAVA_IMPORT);
        fMappingRoot = aMappingRoot; 
		fImport = aImport;
		fMode = aMode;
    }

	public boolean canExecute() {
		if ((fMappingRoot == null) || (fImport == null)) {
			return false;	
		}
		
		// Make sure we are not adding an existing import or removing a non-existing import.
		boolean containsImport = fMappingRoot.getImport().contains(fImport);
		if ((fMode == ADD_IMPORT) && (containsImport)) {
			return false;
		}
		if ((fMode == DELETE_IMPORT) && (!containsImport)) {
			return false;
		}
		
		return true;
	}
	
	public void execute() {
		if (fMode == ADD_IMPORT) {
			fMappingRoot.getImport().add(fImport);
		}
		else {
			// List.remove(Object) removes only the first equal entry.
			fMappingRoot.getImport().remove(fImport);
		}
	}
	
	public void undo() {
		if (fMode == ADD_IMPORT) {
			fMappingRoot.getImport().remove(fImport);
		}
		else {
			fMappingRoot.getImport().add(fImport);	
		}
	}

	public void redo() {
		execute();
	}
	
}
