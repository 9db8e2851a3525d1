package com.ibm.task.api;

/**
 * Interface for enumerating custom properties which are automatically assigned to a task when
 * it is running inline.
 * 
 * The values of these properties depend on the <customProperties name="CALL_BASED_TASK_CORRELATION_PROPERTIES">.
 * These are executed at the start of the task and sets the specified values from the task context into
 * these properties.
 *
 */
public interface InlineCustomProperty extends CustomProperty
{
	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_1: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_1 = "customText1";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_2: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_2 = "customText2";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_3: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_3 = "customText3";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_4: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_4 = "customText4";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_5: on task
	 * pre-activation.
	 */	
	public static final String CUSTOM_TEXT_5 = "customText5";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_6: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_6 = "customText6";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_7: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_7 = "customText7";
	
	/**
	 * This custom property is automatically filled with the value from the task
	 * context property TKIMgrServiceTaskContext.TSK_CTX_CUSTOM_TEXT_8: on task
	 * pre-activation.
	 */
	public static final String CUSTOM_TEXT_8 = "customText8";
}
