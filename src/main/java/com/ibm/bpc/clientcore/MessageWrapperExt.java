package com.ibm.bpc.clientcore;

import commonj.sdo.DataObject;

/**
 * MessageWrapperExt.java
 *
 * Interface which can be implemented additionally to MessageWrapper for offering functions 
 * to control all cloning actions when using SDO messages.
 */
public interface MessageWrapperExt extends MessageWrapper {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n";
	
    /**
     * Run the cloning function 
     */
    public abstract DataObject cloneDataObject();
    
    /**
     * Indicates if the object is a cloned result
     */
    public abstract boolean isClonedDataObject();
}
