package com.ibm.bpe.bpmn2wfg.provider.emf.filter;

/**
 * interface for implementing the predicate pattern
 */
public interface Predicate <Type> {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";	
	
	/**
	 * Returns true when the given object satisfies this predicate.
	 */
	boolean evaluate(Type type);
}
