package com.ibm.task.api;

import java.io.Serializable;

/**
 * This interface represents paging results from a query on the
 * WorkBasketManagerService.
 *
 */
public interface WorkBasketResult extends Serializable
{
	/**
     * copyright notice
     */
	public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	/**
     * Returns The business object ID of the work basket. This ID can be used with the WorkBasketManagerService interface to view details of the work basket.
     * @return WBID object that references the work basket
     * 
     */ 
    public com.ibm.task.api.WBID getWBID();
    
    /**
     * Returns The String name of the work basket.
     * 
     */ 
    public String getWorkBasketName();

    /**
     * Retrieves an exception, if one was thrown while trying to retrieve the work basket object in the current result.
     * @return The Task Exception
     */
    public com.ibm.task.api.TaskException getTaskException();
   


}
