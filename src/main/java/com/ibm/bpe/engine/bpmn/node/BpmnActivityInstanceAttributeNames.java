package com.ibm.bpe.engine.bpmn.node;

/**
 * The attribute names of the bpmn activity instances.
 * 
 */
public interface BpmnActivityInstanceAttributeNames {
	/** The attribute name of the state attribute. */
	static String STATE = "state";
	
	/**
	 * The attribute name of the actual owner attribute.
	 */
	static String ACTUAL_OWNER = "actualOwner";
	
	/**
	 * The attribute name of the task priority attribute.
	 */
	static String TASK_PRIORITY = "taskPriority";
	
	/**
	 * The attribute name of the loop counter attribute.
	 */
	static String LOOP_COUNTER = "loopCounter";
	
	/**
	 * The attribute name of the number of instances attribute.
	 */
	static String NUMBER_OF_INSTANCES = "numberOfInstances";
	
	/**
	 * The attribute name of the number of active instances attribute.
	 */
	static String NUMBER_OF_ACTIVE_INSTANCES = "numberOfActiveInstances";
	
	/**
	 * The attribute name of the number of completed instances attribute.
	 */
	static String NUMBER_OF_COMPLETED_INSTANCES = "numberOfCompletedInstances";
	
	/**
	 * The attribute name of the number of terminated instances attribute.
	 */
	static String NUMBER_OF_TERMINATED_INSTANCES = "numberOfTerminatedInstances";
	
	/**
	 * The class copyright statement.
	 */
	static final String COPYRIGHT
		= "\n\n(C) Copyright Sample Vendor 2010.\n\n";
}
