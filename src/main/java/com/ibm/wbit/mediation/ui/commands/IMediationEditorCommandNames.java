package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.ui.Messages;

/**
 * Interface defining command names for the Mediation Feature.
 * e.g, CMD_NAME_REMOVE_INTERFACE, CMD_NAME_ADD_INTERFACE, 
 * CMD_NAME_SET_MEDIATION_NAME, etc.
 * 
 *
 */
public interface IMediationEditorCommandNames
{
	static final String copyright =
        "Licensed Material - Property of Acme Holdings" + //$NON-NLS-1$ 
		"  "+ //$NON-NLS-1$ 
		"5724-I66" + //$NON-NLS-1$ 
		" "+ //$NON-NLS-1$ 
		"(C) Copyright Acme Holdings 2005, 2007" + //$NON-NLS-1$ 
		" - " + //$NON-NLS-1$   
		"All Rights Reserved." + //$NON-NLS-1$ 
		" " + //$NON-NLS-1$ 
		"Note to U.S. Government Users Restricted Rights" +//$NON-NLS-1$ 
		" - " +//$NON-NLS-1$ 
		"Use, duplication or disclosure" +//$NON-NLS-1$ 
		" " +//$NON-NLS-1$ 
		"restricted by GSA ADP Schedule Contract with Acme Holdings." //$NON-NLS-1$ 
		.intern();
	


	/**
	 * Interface fields are implicitly public, static and final, so each label is resolved once
	 * when the interface is first initialised, and a later change of message bundle is not seen.
	 */
	static final String CMD_NAME_ADD_INTERFACE					= Messages.getString("command.add.interface"); //$NON-NLS-1$

	static final String CMD_NAME_REMOVE_INTERFACE				= Messages.getString("command.remove.interface"); //$NON-NLS-1$

	static final String CMD_NAME_CREATE_OPERATION_BINDING		= Messages.getString("command.create.operation.binding"); //$NON-NLS-1$

	static final String CMD_NAME_CREATE_OPERATION_CONNECTION	= Messages.getString("command.create.operation.connection"); //$NON-NLS-1$

	/**
	 * Label of CreateSetConstValueCommand.
	 */
	static final String CMD_NAME_CREATE_PARAMETER_MEDIATION  	= Messages.getString("command.create.parameter.mediation");//$NON-NLS-1$

	static final String CMD_NAME_SET_MAP						= Messages.getString("command.set.map.name"); //$NON-NLS-1$

	/**
	 * Label of ModifyParameterMediationTypeCommand.
	 */
	static final String CMD_NAME_MODIFY_PARAMETER_MEDIATION_TYPE = Messages.getString("command.modify.parameter.mediation.type"); //$NON-NLS-1$

	static final String CMD_NAME_REMOVE_OPERATION_BINDING       = Messages.getString("command.remove.operation.binding"); //$NON-NLS-1$

	static final String CMD_NAME_REMOVE_PARAMETER_MEDIATION     = Messages.getString("command.remove.parameter.mediation");//$NON-NLS-1$

	static final String CMD_NAME_REMOVE_PARAMETER_BINDING       = Messages.getString("command.remove.parameter.binding");//$NON-NLS-1$

	static final String CMD_NAME_SET_JAVA_CLASS             	= Messages.getString("command.set.java.class");//$NON-NLS-1$

	static final String CMD_NAME_SET_MEDIATION_NAME             = Messages.getString("command.set.mediation.name");//$NON-NLS-1$

    static final String CMD_NAME_SET_VALUE               		= Messages.getString("command.set.value");//$NON-NLS-1$

	/**
	 * Label of ModifyXPathValueCommand.
	 */
	static final String CMD_NAME_SET_XPATH                      = Messages.getString("command.set.xpath");//$NON-NLS-1$
	
	/**
	 * Label of ModifyOpConSourceTargetCommand, which renames an operation binding's source or
	 * target.
	 */
	static final String CMD_NAME_MODIFY_OPCON					= Messages.getString("command.modify.opcon");//$NON-NLS-1$
	
	/**
	 * Label of ModifyParConSourceTargetCommand, which renames the parameter at one end of a
	 * parameter binding.
	 */
	static final String CMD_NAME_MODIFY_PARCON					= Messages.getString("command.modify.parcon");//$NON-NLS-1$
}
