/*
 * Holds a fixed snapshot of one scope instance, filled once in the constructor from a
 * ScopeInstanceB and the Tom used to reach its scope template. The getters then return those
 * stored values and do not go back to the TOM object. The state is kept as a numeric code from 1
 * to 14, and getStateAsString and setStateAsString convert between that code and its name using
 * the same table. equals and hashCode work only on the stored primary-key column values, so two
 * snapshots of the same row match even if their states differ.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.ScopeInstanceData;
import com.ibm.bpe.util.Assert;

public class ScopeInstanceImpl
    implements ScopeInstanceData
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * 
     * @param tomParm the corresponding instance of the TOM
     * @param tomObjectParm the TOM object
     */
    public ScopeInstanceImpl(Object tomParm, Object tomObjectParm)
    {
    	// Both arguments are declared as Object, so they are checked for null here before they are
    	// cast below.
    	Assert.precondition(tomParm != null, "TOM is missing!"); //$NON-NLS-1$
    	Assert.precondition(tomObjectParm != null, "TOM Object is missing!"); //$NON-NLS-1$

    	// A wrong runtime type for either argument throws ClassCastException at these casts.
    	Tom tom = (Tom) tomParm;
        // load the TOM object
        ScopeInstanceB tomObject = (ScopeInstanceB) tomObjectParm;

        // Tags this object as META_TYPE_B.
        _objectMetaType = META_TYPE_B;

        // set ID
        _id = tomObject.getSIID();
        // set PK
        _pkValues = tomObject.getPkColumnValues();

        _state = tomObject.getState();

        // Business relevance comes from the scope template, which is resolved through the Tom, so
        // the template must be reachable when the object is built; the value is read only once.
        _businessRelevant = tomObject.getScopeTemplateB(tom).getBusinessRelevance();
    }

    //--------------------------------------------------------------------------
    // public methods
    //--------------------------------------------------------------------------
    public SIID getID()
    {
    	return _id;
    }

    public int getState()
    {
    	return _state;
    }

    /**
     * Maps codes 1 to 14 to their names, for example 4 gives "STATE_COMPENSATING"; any other code,
     * including the initial 0, returns null.
     */
    public String getStateAsString()
    {
        String result = null;
        switch (_state)
        {
            case 1:
                result = "STATE_READY";
                break;
            case 2:
                result = "STATE_RUNNING";
                break;
            case 3:
                result = "STATE_FINISHED";
                break;
            case 4:
                result = "STATE_COMPENSATING";
                break;
            case 5:
                result = "STATE_FAILED";
                break;
            case 6:
                result = "STATE_TERMINATED";
                break;
            case 7:
                result = "STATE_COMPENSATED";
                break;
            case 8:
                result = "STATE_COMPENSATION_FAILED";
                break;
            case 9:
                result = "STATE_FAILING";
                break;
            case 10:
                result = "STATE_SKIPPED";
                break;
            case 11:
                result = "STATE_COMPENSATION_FAILING";
                break;
            case 12:
                result = "STATE_FAULTHANDLER_FAILING";
                break;
            case 13:
                result = "STATE_FINISHING";
                break;
            case 14:
                result = "STATE_STOPPED";
                break;
        }
        return result;
    }

    /**
     * Inverse of getStateAsString, for example "STATE_SKIPPED" sets 10; a null or unknown name
     * matches no branch and leaves _state unchanged, because each check calls equals on the
     * literal.
     */
    public void setStateAsString(String value)
    {
        if ("STATE_READY".equals(value))
        {
        	_state = 1;
        }
        else if ("STATE_RUNNING".equals(value))
        {
        	_state = 2;
        }
        else if ("STATE_FINISHED".equals(value))
        {
        	_state = 3;
        }
        else if ("STATE_COMPENSATING".equals(value))
        {
        	_state = 4;
        }
        else if ("STATE_FAILED".equals(value))
        {
        	_state = 5;
        }
        else if ("STATE_TERMINATED".equals(value))
        {
        	_state = 6;
        }
        else if ("STATE_COMPENSATED".equals(value))
        {
        	_state = 7;
        }
        else if ("STATE_COMPENSATION_FAILED".equals(value))
        {
        	_state = 8;
        }
        else if ("STATE_FAILING".equals(value))
        {
        	_state = 9;
        }
        else if ("STATE_SKIPPED".equals(value))
        {
        	_state = 10;
        }
        else if ("STATE_COMPENSATION_FAILING".equals(value))
        {
        	_state = 11;
        }
        else if ("STATE_FAULTHANDLER_FAILING".equals(value))
        {
        	_state = 12;
        }
        else if ("STATE_FINISHING".equals(value))
        {
        	_state = 13;
        }
        else if ("STATE_STOPPED".equals(value))
        {
        	_state = 14;
        }
    }

    public boolean isBusinessRelevant()
    {
    	return _businessRelevant;
    }

    /**
     * Equality is decided by primary-key values alone: both arrays null counts as equal, exactly
     * one null counts as unequal, and otherwise the values are compared element by element.
     */
    public boolean equals(Object obj)
    {
        // - when a non ScopeInstanceData object is given for compare, return false
        // - when the PKs are equal, return true
        // - otherwise return false
        if (!(obj instanceof ScopeInstanceData)) return false;
        ScopeInstanceImpl object = (ScopeInstanceImpl) obj;
        String[] pkValues = object.getPkValues();
        // handle nulls
        if ((pkValues != null) && (this._pkValues == null) || (pkValues == null) && (this._pkValues != null)) return false;
        // none of them is null
        if (pkValues != null && this._pkValues != null) {
            // The loop runs over the other object's array and compares each entry with the entry
            // at the same index here, so ["A","1"] against ["A","1"] returns true.
            for (int cnt=0; cnt < pkValues.length; cnt++) {
              // compare both PK fields
              if (!pkValues[cnt].equals(this._pkValues[cnt])) return false;
            }
        }
        return true;
    }

    /**
     * Folds each primary-key value into the running hash as 37 * result + hash, starting from 17.
     * For the single value "a" (hash 97) this gives 37*17+97 = 726, and a null array leaves 17.
     */
    public int hashCode()
    {
        // the hashcode is calculated with the same prime numbers as used for the equals(...) implementation
        int result = 17;
        if (this._pkValues != null) {
            for (int cnt=0; cnt < this._pkValues.length; cnt++) {
                  result = 37 * result + (this._pkValues[cnt].hashCode());
            }
        }
        return result;
    }

    /**
     * Package-private so that equals can read another instance's key values; it returns the stored
     * array itself.
     */
    String[] getPkValues()
    {
        return _pkValues;
    }

    //--------------------------------------------------------------------------
    // private member variables
    //--------------------------------------------------------------------------
    private final SIID _id;
    /**
     * Primary-key column values taken from the TOM object at construction; they are the sole basis
     * of equals and hashCode.
     */
    private final String[] _pkValues;
    /**
     * Numeric state code, 0 until the constructor or setStateAsString assigns one.
     */
    private int _state = 0;
    private boolean _businessRelevant = false;

    private static final short META_TYPE_A = 0;
    private static final short META_TYPE_B = 1;
    private static final short META_TYPE_C = 2;
    /**
     * Set by the constructor to META_TYPE_B.
     */
    private short _objectMetaType;

	private static final long serialVersionUID = 1L; /* needed by serializable */
}
