package com.ibm.bpe.bpmn2wfg.transformer.cfa;

/**
 * Defines the transformation of a BPMN element to WFG elements.
 * Classes which implement this interface must define the actual transformation method.
 * 
 */
public interface Transformer {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	/**
	 * Transforms a BPMN element to WFG element(s).
	 * 
	 * @param factory	Factory for creating WFG elements.
	 */
	public void tranform(WFGElementFactory factory);
}
