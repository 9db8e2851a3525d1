/*
 * Holds the display labels for the mapping editor's undoable commands. Each label is read from the
 * plug-in's resource bundle through BOMapUIPlugin.getResourceString, using the key string in the
 * call. Because the value comes from a method call and not a literal, it is not a compile-time
 * constant and is looked up when the interface is first initialised. Commands pass one of these
 * labels to the Command constructor: CreateTempVariableCommand passes the add-temp-variable label,
 * and RemoveBOMappingCommand passes the delete-mapping label. The NON-NLS markers tell Eclipse's
 * externalisation tooling that the key literals are not themselves text to translate.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

/**
 * Fields declared in an interface are implicitly public static final, so any class implementing it
 * can use these labels without qualification.
 */
public interface IMappingEditorCommandConstants {
	
	/**
	 * The key string, not the field name, selects the text shown, so renaming a field leaves the
	 * label unchanged, while changing a key needs a matching bundle entry.
	 */
	public static final String CMD_NAME_ADD_BO_MAPPING = BOMapUIPlugin.getResourceString("command.add.mapping"); //$NON-NLS-1$
	
	/**
	 * RemoveBOMappingCommand's constructor passes this as its command label.
	 */
	public static final String CMD_NAME_DELETE_BO_MAPPING = BOMapUIPlugin.getResourceString("command.delete.mapping"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_BO_MAPPING_TYPE = BOMapUIPlugin.getResourceString("command.update.mapping.type"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_BO_MAPPING_ORDER = BOMapUIPlugin.getResourceString("command.update.mapping.order"); //$NON-NLS-1$

	// Java/Others
	public static final String CMD_NAME_UPDATE_JAVA_IMPORT = BOMapUIPlugin.getResourceString("command.update.import"); //$NON-NLS-1$
	
	// Split
	public static final String CMD_NAME_UPDATE_SPLIT_DELIMITER = BOMapUIPlugin.getResourceString("command.update.split.delimiter"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_SPLIT_SUBSTRING_INDEX = BOMapUIPlugin.getResourceString("command.update.split.substringIndex"); //$NON-NLS-1$
	
	// SetValue
	public static final String CMD_NAME_UPDATE_SETVALUE_HELPER_INDEX = BOMapUIPlugin.getResourceString("command.update.setvalue.helper"); //$NON-NLS-1$

	// Submap
	public static final String CMD_NAME_UPDATE_SUBMAP = BOMapUIPlugin.getResourceString("command.update.submap.helper"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_SUBMAP_VARNAME = BOMapUIPlugin.getResourceString("command.update.submap.varname"); //$NON-NLS-1$

	// Relationship
	public static final String CMD_NAME_UPDATE_RELATIONSHIP_DEFINITION = BOMapUIPlugin.getResourceString("command.update.relationship.definition"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_ROLE_NAME = BOMapUIPlugin.getResourceString("command.update.rolename"); //$NON-NLS-1$

	// Custom
	public static final String CMD_NAME_UPDATE_CUSTOM = BOMapUIPlugin.getResourceString("command.update.custom.code"); //$NON-NLS-1$

	// Join
	public static final String CMD_NAME_UPDATE_JOIN_HELPER_FORMATTER_INDEX = BOMapUIPlugin.getResourceString("command.update.join.order"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_JOIN_DELIMITER = BOMapUIPlugin.getResourceString("command.update.join.delimiter"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_JOIN_PREFIX = BOMapUIPlugin.getResourceString("command.update.join.prefix"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_JOIN_POSTFIX = BOMapUIPlugin.getResourceString("command.update.join.postfix"); //$NON-NLS-1$

	// Event Summary
	public static final String CMD_NAME_UPDATE_EVENT_SUMMARY_MOVE_TYPE = BOMapUIPlugin.getResourceString("command.update.eventSummary.moveType"); //$NON-NLS-1$

	// IO Variable
	public static final String CMD_NAME_ADD_INPUT_BO = BOMapUIPlugin.getResourceString("command.add.input"); //$NON-NLS-1$

	/**
	 * RemoveInputBOCommand uses this label, and RemoveOutputBOCommand uses the output counterpart
	 * two constants below.
	 */
	public static final String CMD_NAME_REMOVE_INPUT_BO = BOMapUIPlugin.getResourceString("command.remove.input"); //$NON-NLS-1$
	
	public static final String CMD_NAME_ADD_OUTPUT_BO = BOMapUIPlugin.getResourceString("command.add.output"); //$NON-NLS-1$
	
	public static final String CMD_NAME_REMOVE_OUTPUT_BO = BOMapUIPlugin.getResourceString("command.remove.output"); //$NON-NLS-1$

	// TmpVariable
	public static final String CMD_NAME_ADD_TMP_VARIABLE = BOMapUIPlugin.getResourceString("command.add.temp.variable"); //$NON-NLS-1$
	
	/**
	 * RemoveTempVariableCommand uses this label; CreateTempVariableCommand, which reverses it,
	 * takes the add label just above.
	 */
	public static final String CMD_NAME_REMOVE_TMP_VARIABLE = BOMapUIPlugin.getResourceString("command.remove.temp.variable"); //$NON-NLS-1$
	
	/**
	 * The name, type and value edits share the command.update.temp.variable key prefix in the
	 * bundle.
	 */
	public static final String CMD_NAME_UPDATE_TMP_VARIABLE_NAME = BOMapUIPlugin.getResourceString("command.update.temp.variable.name"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_TMP_VARIABLE_TYPE = BOMapUIPlugin.getResourceString("command.update.temp.variable.type"); //$NON-NLS-1$
	
	public static final String CMD_NAME_UPDATE_TMP_VARIABLE_VALUE = BOMapUIPlugin.getResourceString("command.update.temp.variable.value"); //$NON-NLS-1$

	// Relationship Create
	public static final String CMD_NAME_CREATE_RELATIONSHIP = BOMapUIPlugin.getResourceString("command.create.relationship"); //$NON-NLS-1$
}
