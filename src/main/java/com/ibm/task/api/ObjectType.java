package com.ibm.task.api;

/**
 * This interface is part of the human task manager 
 * Java interface for <i>query</i> and <i>administration</i> functional areas. 
 * It defines task and escalation entity types.
 * 
 * @ibm-api
 */
public interface ObjectType {
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2008.\n\n";
	
	/** The ID of the task instance entity type */
	public static final int TASK_INSTANCE = 10;
	
	/** The ID of the task template entity type */
	public static final int TASK_TEMPLATE = 11;
	
	/** The ID of the escalation instance entity type */
	public static final int ESCALATION_INSTANCE = 12;
	
	/** The ID of the escalation template entity type */
	public static final int ESCALATION_TEMPLATE = 13;
	
	/** The ID of all entity types */
	public static final int ALL = 88;
}
