package com.ibm.bpc.clientcore;

/**
 * CurrentUserContext.java
 *
 * Interface CurrentUserContext defines the access method to capture the current user
 */
public interface CurrentUserContext {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
	
	/**
	 * returns the current user
	 * 
	 * @return current user
	 */
	public abstract String getCurrentUser();
}
