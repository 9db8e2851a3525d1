package com.ibm.bpe.framework;

import com.ibm.bpe.api.InvalidLengthException;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Local interface to insert work items into the data base in an own transaction.
 */
public interface UTxInsert extends EJBLocalObject {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

    /**
     * Processes a request from the database queue.
     * 
     * @param workItemId Work item ID of the new coming request.
     * @param dbSystem Type of the data base.
     */
    public void processRequest(final long workItemId, final short dbSystem);
    
        /**
         * Copy the specified work item from the database into a hold queue.
         * 
         * @param workItemId Work item ID of the work item with type message 
         */
    public void copyMessageToHoldQueue(final long workItemId);

    /**
     * Sets the data base system.
     *       
     * @param dbSystem Type of the data base.
     *                 
     * @throws EJBException 
     * @see UTxInsert
     */
    public void setDatabaseSystem(short dbSystem) throws EJBException;
    
    /**
     * Insert one row in the exception manager table.
     * @param exception the navigable exception
     * @param dbSystem which data base is used
     * @param workItemIds which work items are participated in this exception event
     * @param pxd
     * @param processliberty time out of liberty 
     * @return result of the insertion
     * @throws EJBException
     * @throws InvalidLengthException
     */
    public boolean insertNavigationException(
            byte[] exception,
            int dbSystem, 
            Serializable workItemIds, 
            String pxd, 
            Serializable processliberty)
            throws EJBException, InvalidLengthException;
    
}
