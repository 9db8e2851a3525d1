/*
 * Shared string constants for BPMN validation. The message bundle name matches the one
 * BPMNValidation loads, and EMPTY_STRING is the fallback process name in its summaries and the
 * default for empty problems.
 */
package com.ibm.bpe.validation.bpmn;

public class BPMNValidationConstants {

	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ " Copyright Sample Vendor 2010." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$

	public static final String PROCESS_TYPE = "Public"; //$NON-NLS-1$

	
	public static final String EXPRESSION_LANGUAGE = "http://www.w3.org/1999/XPath"; //$NON-NLS-1$
	
	public static final String TYPE_LANGUAGE = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

	public static final String MESSAGE_FILE_NAME = "com.ibm.bpe.validation.bpmn.resources.workflowvalidationbpmnPIIMessages"; //$NON-NLS-1$

	public static final String EMPTY_STRING = "";
	
}
