package com.ibm.bpe.management.application;

import com.ibm.websphere.management.exception.AdminException;

/**
 * Callback interface to notify the caller about exceptions and status
 * during execution.
 *
 */
public interface AppMgmtNotificationAdapter {
	
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2007.\n\n";
    
	/** 
     * Throws an <code>AdminException</code>.
     * 
     * @param s exception message
     * @param obj message arguments
     * @param e exception
     * @throws AdminException
     */
    public void throwAdminException(String s, String obj[],Throwable e)
    throws AdminException;

    /**
     * Notify caller of callback interface about success/error during
     * actual function.
     * 
     * @param s message
     * @param obj message arguments
     * @param flag status flag
     */
    public void reportStatus(String s, String obj[], boolean flag);

}
