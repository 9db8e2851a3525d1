/*
 * Provides a read-write view of a scope instance that reads the wrapped ScopeInstanceB again on
 * every call instead of copying its values. Getters that need the scope template or related
 * objects ask the TomFactory kept from construction for a Tom on each call. They then either read
 * the template through the TOM object or pass the template or process-instance id to ApiHelper.
 * Each getter first checks for a TOM object and returns null, 0 or false when there is none.
 * equals and hashCode compare the primary-key column values read live from the wrapped objects.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

public class ScopeInstanceInternalImpl
    implements ScopeInstanceRWData
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * 
     * @param tomObject the TOM object
     * @param forUpdate whether the process instance is read for update
     */
    public ScopeInstanceInternalImpl(ScopeInstanceB tomObject, boolean forUpdate)
    {
    	// The TOM object is required; it is assigned only here, and every getter reads it on
    	// demand.
    	Assert.precondition(tomObject != null, "TOM Object is missing!"); //$NON-NLS-1$

        // The factory is kept rather than a Tom, so each getter calls getTom at call time.
        _tomFactory = TomFactory.getInstance();

        // set the Scope Instance TOM object
        this._tomObjectB = tomObject;

        // Used only by getProcessInstance, which passes it on so the owning process instance is
        // read in the same mode.
        _isForUpdate  = forUpdate;
    }

    //--------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------
    public SIID getID() 
    {
        // Read from the TOM object at each call, so it reflects the current value there.
        SIID siid = null;

    	if (this._tomObjectB != null)
        {
    		siid = this._tomObjectB.getSIID();
        }

    	return siid;
    }

    public int getState()
    {
		// Stays 0 when there is no TOM object.
		int state = 0;

        if (this._tomObjectB != null)
        {
            state = this._tomObjectB.getState();
        }

		 return state;
    }

    public boolean isBusinessRelevant()
    {
		 boolean businessRelevant = false;
		 
        if (this._tomObjectB != null)
        {
        	// A Tom is fetched at each call to resolve the scope template that holds the relevance
        	// flag.
        	Tom tom = _tomFactory.getTom();
			businessRelevant = this._tomObjectB.getScopeTemplateB(tom).getBusinessRelevance();
        }

		 return businessRelevant;
    }

    public String getProcessTemplateName() 
    {
    	String processTemplateName = null;
    	
        if (this._tomObjectB != null)
        {
        	// Resolved from the scope template id, not from the instance itself.
        	processTemplateName = ApiHelper.getProcessTemplateName(_tomFactory.getTom(), this._tomObjectB.getSTID());
        }

    	return processTemplateName;
    }

    public String getScopeBeginActivityName() 
    {
    	String scopeBeginActivityName = null;
    	
        if (this._tomObjectB != null)
        {
        	scopeBeginActivityName = ApiHelper.getScopeBeginActivityName(_tomFactory.getTom(), this._tomObjectB.getSTID());
        }

    	return scopeBeginActivityName;
    }

    public ProcessInstanceRWData getProcessInstance() 
    {
    	ProcessInstanceRWData processInstance = null;

        if (this._tomObjectB != null)
        {
        	processInstance = ApiHelper.getProcessInstance(_tomFactory.getTom(), this._tomObjectB.getPIID(), this._isForUpdate);
        }

        return processInstance;
    }

    public SIID getParentScopeID()
    {
    	SIID parentScopeID = null;

        if (this._tomObjectB != null)
        {
        	parentScopeID = this._tomObjectB.getParentSIID();
        }

        return parentScopeID;
    }

    public int getDisplayID()
    {
    	int displayID = 0;

        if (this._tomObjectB != null)
        {
        	// The display id belongs to the scope template, reached through a freshly obtained
        	// Tom.
        	displayID = this._tomObjectB.getScopeTemplateB(_tomFactory.getTom()).getDisplayId();
        }

        return displayID;
    }

    public ActivityInstanceRWData getBeginActivity()
    {
    	ActivityInstanceRWData beginActivity = null;

        if (this._tomObjectB != null)
        {
        	// Unlike the template-based lookups, this passes the whole TOM object, since the begin
        	// activity is an instance.
        	beginActivity = ApiHelper.getScopeBeginActivity(_tomFactory.getTom(), this._tomObjectB);
        }

    	return beginActivity;
    }

    public ATID getTemplateIdOfBeginActivity()
    {
    	ATID templateIdOfBeginActivity = null;

        if (this._tomObjectB != null)
        {
        	templateIdOfBeginActivity = ApiHelper.getTemplateIdOfScopeBeginActivity(_tomFactory.getTom(), this._tomObjectB.getSTID());
        }

    	return templateIdOfBeginActivity;
    }

    public String getDisplayIdExt()
    {
        String displayIdExt = null;

        if (this._tomObjectB != null)
        {
            displayIdExt = ApiHelper.getDisplayIdExt(_tomFactory.getTom(), this._tomObjectB.getSTID());
        }

        return displayIdExt;
    }

    public boolean equals(Object obj)
    {
        // - when a non ScopeInstanceRWData object is given for compare, return false
        // - when the PKs are equal, return true
        // - otherwise return false
        if (!(obj instanceof ScopeInstanceInternalImpl)) return false;
        // The instanceof test admits only ScopeInstanceInternalImpl, so another implementation of
        // ScopeInstanceRWData compares as not equal.
        ScopeInstanceInternalImpl object = (ScopeInstanceInternalImpl) obj;
        String[] pkValues = null;
        String[] pkValuesObj = null;
        if (this._tomObjectB != null)
        {
        	pkValues = this._tomObjectB.getPkColumnValues();
        	pkValuesObj = object.getTomObjectB().getPkColumnValues();
        }
        // Walks this object's key values and compares each with the other's value at the same
        // index using String.equals.
        for (int cnt=0; cnt < pkValues.length; cnt++) {
            // compare both PK fields
            if (!pkValues[cnt].equals(pkValuesObj[cnt])) return false;
          }
        return true;
    }

    /**
     * Uses the same 17/37 fold over the live key values as equals uses, so objects that equals
     * matches get equal hashes; for the values "a","b" the result is 37*(37*17+97)+98 = 26960.
     */
    public int hashCode()
    {
        // the hashcode is calculated with the same prime numbers as used for the equals(...) implementation
        int result = 17;
        String[] pkValues = null;
        if (this._tomObjectB != null)
        {
        	pkValues = this._tomObjectB.getPkColumnValues();
        }
        for (int cnt=0; cnt < pkValues.length; cnt++) {
              result = 37 * result + (pkValues[cnt].hashCode());
        }
        return result;
    }

    /**
     * Package-private so that equals can reach another instance's TOM object and its key values.
     */
    ScopeInstanceB getTomObjectB()
    {
        return _tomObjectB;
    }

    //--------------------------------------------------------------------------
    // private member variables
    //--------------------------------------------------------------------------
    private ScopeInstanceB _tomObjectB = null;
    private final TomFactory _tomFactory;
    private final boolean _isForUpdate;

	private static final long serialVersionUID = 1L; /* needed by serializable */
}
