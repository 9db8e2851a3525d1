package com.ibm.bpe.validation.bpmn.util;

import java.util.Set;

public class RulesManager {
	
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	
	/**
	 * Element-name keys as plain strings; callers compare them by value, so spelling and case must
	 * match exactly.
	 */
	public final static String BASE_ELEMENT_ID = "BaseElement";
	public final static String CALLABLE_ELEMENT_ID = "CallableElement";
	public final static String PROCESS_ID = "Process";
	
	public static Set<?> getRulesForElement(String elementName) {
		
		return null;
	}
}
