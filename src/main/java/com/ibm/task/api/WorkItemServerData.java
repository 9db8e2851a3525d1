package com.ibm.task.api;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;

/**
 * The WorkItemServerData interfaces extends the WorkItem interface by
 * additional methods that are needed for work item creation.
 * This interface provides the ability to store dates in relational databases
 * without loss of time zone information.
 * These methods are called internally when work item objects have to be created.
 * The application cannot access these methods.
 *
 */

public interface WorkItemServerData extends WorkItem {

    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright Example Vendor 2004, 2007."
        + "\n\n";

    /**
     * Creation time as a UTCDate, the form meant for storage without losing the time zone.
     */
    public UTCDate getCreationTimeAsUTCDate();


    public void setObjectType(int objectType);



    /**
     * Declares the checked InvalidLengthException, which callers must catch or declare.
     */
    public void setObjectID(OID objectID) throws com.ibm.bpe.api.InvalidLengthException;



    public void setAssociatedOid(OID oid) throws com.ibm.bpe.api.InvalidLengthException;



    /**
     * Takes any int; the WorkItem REASON_ constants are the values documented for it.
     */
    public void setAssignmentReason(int reason);


    public void setCreationTimeAsUTCDate(UTCDate dateTime);

}
