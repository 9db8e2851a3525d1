package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;

import java.util.Arrays;

/**
 * This class holds extended implementation code for class WorkItem.
 */
abstract class WorkItemAbstract extends TomInstanceBase
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    // copy of the state before the first modification
    private WorkItem _beforeModified = null; 
	
    // used for ad-hoc user assignments
    private String[] _adHocUsers = null;
    
    
    /**
     * Default Constructor.
     */
    WorkItemAbstract() 
    {
    } // end of WorkItemAbstract constructor() 
    
    
    /**
     * Constructor.
     */
    WorkItemAbstract(boolean isNewCreated, boolean isPersistent) 
    {
        super(isNewCreated, isPersistent);
    } // end of WorkItemAbstract constructor(boolean, boolean) 

    // <member functions>
    //------------------------------------------------------------------------

    /**
     * Constructor for clone.
     * @param o the WorkItemAbstract object to clone
     */
    WorkItemAbstract(TomObjectBase o) 
    {
        super(o);
        
        WorkItemAbstract ori = (WorkItemAbstract) o;
        // The array is shared with the original, not copied.
        _adHocUsers = ori._adHocUsers;
    } // end of WorkItemAbstract constructor(TomObjectBase) 
    
    

    /**
     * Copies the data members of the super class and the ad-hoc user ids.
     */
    void copyDataMember(TomObjectBase o) 
    {
        super.copyDataMember(o);
        
        WorkItemAbstract ori = (WorkItemAbstract) o;
        _adHocUsers = ori._adHocUsers;
    } // end of copyDataMember(TomObjectBase) 
    
    
    /**
     * @return boolean true if the work item is of kind 1 and its auth info is 0
     */
    boolean hasAdHocRetrievedUsers() 
    {
		return getKind() == 1
               && getAuthInfo() == 0;
		
    } // end of hasAdHocRetrievedUsers() 
    

    /**
     * Sets and sorts the ad-hoc user ids.
     * @param adHocUserIds the ad-hoc user ids
     */
	final void setAdHocUserIds(String[] adHocUserIds) 
    {
	    _adHocUsers = adHocUserIds;
        
        // Sorts the array passed in, so the caller's array is reordered too; a null argument
        // throws NullPointerException.
        Arrays.sort(_adHocUsers);
    } // end of setAdHocUserIds(String[]) 
	
    
    final String[] getAdHocUserIds()
    {
    	return _adHocUsers;
    } // end of getAdHocUserIds() 
    
    
    /**
     * Discards the state before modification when the object is no longer dirty.
     * @param isDirty the new dirty state
     */
    void setDirty(boolean isDirty) 
    {
        super.setDirty(isDirty);
        
        if (!isDirty) 
        {
            // Once the object is clean, the saved old state no longer applies and is dropped.
            _beforeModified = null;
        } 
    } // end of setDirty(boolean) 
    
    
    /**
     * This method is called to indicate that the tom instance is about to be modified.
     * On the first modification the former state is kept.
     */
    void writeAccess() 
    {
        boolean isModifiedFirstTime = false;
		
        // The first change check runs before super.writeAccess, which may mark the object dirty,
        // so it must come first.
        if ( isForUpdate()
             && !isDirty()
             && !isNewCreated() )
        {
            isModifiedFirstTime = true;
        }

        super.writeAccess();

        if (isModifiedFirstTime) 
        {
            // The snapshot is taken after super.writeAccess but before the caller sets a new
            // value, so it holds the state as it was before the change.
            _beforeModified = new WorkItem((WorkItem) this);
        }
    } // end of writeAccess() 
    
    
    /**
     * @return WorkItem 
     */
    final WorkItem getBeforeModified() 
    {
        return _beforeModified;
    }
    
    // </ member functions>
    

    // <member functions>
    //------------------------------------------------------------------------

    /**
     * Method getObjectId.
     * Retrieves the BFM OID of the work item.
     * @return OID
     */
    abstract OID getObjectId();
    
    
    /**
     * Method getObjectType.
     * Retrieves the type of the BFM object related to the work item.
     * @return int
     */
    abstract int getObjectType();
    
    
    /**
     * Method getKind.
     * Retrieves the kind of the work item.
     * @return int
     */
    abstract int getKind();


    /**
     * Method getAuthInfo.
     * Retrieves the authorization info of the work item.
     * @return int
     */
    abstract int getAuthInfo();


    /**
     * Method getEntity.
     * Retrieves the associated WorkItemEntity for this Worklist entity.
     * @return WorkItemEntity
     */
    WorkItemEntity getEntity(Tom tom)
    {
        WorkItemEntity e = null;
        
        int objectType = getObjectType();
        OID oid = getObjectId();
        e = tom.getEntity(oid, objectType);
    
        return e;
    } // end of getEntity(Tom) 


    // </ member functions>

}  // end class WorkItemAbstract
