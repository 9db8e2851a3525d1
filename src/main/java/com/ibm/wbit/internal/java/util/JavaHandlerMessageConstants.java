/*
 * Names each message in the javamessage properties bundle by its numeric string key.
 * JavaHandlerMessages.getResourceString takes one of these keys, as genMapper does for its error
 * dialog title.
 */
package com.ibm.wbit.internal.java.util;

/**
 * An interface which represents the keys used in the
 * javamessage properties file. The constants must match
 * the keys in the properties resource.
 */
public interface JavaHandlerMessageConstants {

	/**
	 * Keys are not in declaration order, and no constant takes 14 or 23. Each key here is
	 * distinct; a reused key would make two constants show the same text.
	 */
	public static final String DEFAULT_DESCRIPTION                         = "6";  //$NON-NLS-1$
	public static final String COMPONENT_DESCRIPTION                       =  "1";  //$NON-NLS-1$
	public static final String NOT_A_JAVA_CLASS                            =  "2";  //$NON-NLS-1$
	public static final String INVALID_SOURCE_CONTAINER                    = "5";  //$NON-NLS-1$
	public static final String GENERIC_IMPL_EXCEPTION                      = "8";  //$NON-NLS-1$
	public static final String CREATE_IMPLEMENTATION_COMMAND               =  "3";  //$NON-NLS-1$
	public static final String METHODS_NOT_IMPLEMENTED                     =  "4";  //$NON-NLS-1$
	public static final String RETURN_TYPE_INCOMPATIBLE                    =  "7"; //$NON-NLS-1$          
	public static final String REGENERATE_IMPLEMENTATION                   =  "9"; //$NON-NLS-1$          
	public static final String REFACTOR_RENAME_WSDLOPERATION               =  "10"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLOPERATION_INTERFACE_DESCRIPTION =  "11"; //$NON-NLS-1$
	/**
	 * The rename-operation DESCRIPTION keys pair with DETAILS keys in the thirties: 11 with 32, 15
	 * with 33, and 16 with 31. The interface rename pairs 19 with 30.
	 */
	public static final String REFACTOR_RENAME_WSDLOPERATION_INTERFACE_DETAILS =  "32"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLOPERATION_REFERENCE_DESCRIPTION =  "15"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLOPERATION_REFERENCE_DETAILS =  "33"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLOPERATION_W2J_DESCRIPTION =  "16"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLOPERATION_W2J_DETAILS =  "31"; //$NON-NLS-1$
	public static final String REFACTOR_WID_RELATED_CHANGES	= "17"; //$NON-NLS-1$
	/**
	 * The implementation-file rename uses consecutive keys 12 and 13 for the summary and its
	 * details.
	 */
	public static final String REFACTOR_RENAME_IMPLFILE = "12"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_IMPLFILE_DETAILS = "13"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLINTERFACE =  "18"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLINTERFACE_W2J_DESCRIPTION =  "19"; //$NON-NLS-1$
	public static final String REFACTOR_RENAME_WSDLINTERFACE_W2J_DETAILS =  "30"; //$NON-NLS-1$
	
	/**
	 * The move pair holds 34 and 35, the highest keys in this interface.
	 */
	public static final String REFACTOR_MOVE_WSDLINTERFACE_W2J_DESCRIPTION =  "34"; //$NON-NLS-1$
	public static final String REFACTOR_MOVE_WSDLINTERFACE_W2J_DETAILS =  "35"; //$NON-NLS-1$

	
	public static final String MAPPER_FACADE_QUERY_TITLE = "20"; //$NON-NLS-1$
	public static final String MAPPER_FACADE_QUERY = "21"; //$NON-NLS-1$

	public static final String TYPE_RENAME = "22"; //$NON-NLS-1$          
	
	public static final String POJO_MAPPER_PROMPT_REMEMBER_MY_DECISION = "24"; //$NON-NLS-1$
	/**
	 * genMapper shows this title in its error dialog when mapper generation throws, then logs the
	 * exception.
	 */
	public static final String POJO_MAPPER_CREATION_ERROR_TITLE = "25"; //$NON-NLS-1$
	/**
	 * The three choice keys 26 to 28 sit just before the group label key 29.
	 */
	public static final String CHOICE_PROMPT_WHEN_CREATE_POJO_MAPPER = "26"; //$NON-NLS-1$
	public static final String CHOICE_ALWAYS_CREATE_POJO_MAPPER = "27"; //$NON-NLS-1$
	public static final String CHOICE_NEVER_CREATE_POJO_MAPPER = "28"; //$NON-NLS-1$
	public static final String GROUP_POJO_MAPPER_CREATION = "29"; //$NON-NLS-1$
}
