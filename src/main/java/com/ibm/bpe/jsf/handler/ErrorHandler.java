package com.ibm.bpe.jsf.handler;

import java.util.Map;

/**
 * This interface can be implemented if the delegate managed by an
 * <code>bpc:errorList</code> component offers more detailed information about the 
 * failed activities.
 */
public interface ErrorHandler extends ItemProvider {
    public final static String COPYRIGHT ="\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
	
	/**
	 * Set the errors for this handler.
	 * @param errors Map of errors
	 */
	public void setErrors(Map errors);
	
	/**
	 * Get the current set of errors for this handler.
	 * @return Map of errors
	 */
	public Map getErrors();
	
	
}
