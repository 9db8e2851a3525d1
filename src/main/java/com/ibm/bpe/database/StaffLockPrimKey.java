package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;

import java.io.Serializable;

/**
 * The class represents the unique primary key of table StaffLock.
 */
class StaffLockPrimKey
	extends TomObjectPkBase
    implements Serializable
{
    /** Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /** constructor */
    StaffLockPrimKey(){ }

    
    StaffLockPrimKey( QTID QTID,
                         int hashCode)
    {
        this._idQTID = QTID;
        this._iHashCode = hashCode;
    }
    
    
    /** copy constructor */
    StaffLockPrimKey(StaffLockPrimKey o)
    {
        // The copy shares the same QTID reference; only the key fields are copied.
        copyDataMember(o);
    }
    
    
    /**
     * Compare this object with the passed object. Returns 
     * <code>true</code>, if all primary key values are equal, returns 
     * <code>false</code> otherwise.
     * 
     * @param obj The other object to compare with this one.
     * @return True, if this object is equal to the passed one, false otherwise.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof StaffLockPrimKey)) return false;
        
        StaffLockPrimKey pk = (StaffLockPrimKey) obj;

        // Assumes _idQTID is not null; a key from the no-argument constructor throws here until
        // the QTID is set.
        return ( _idQTID.equals(pk._idQTID) &&
                 _iHashCode == pk._iHashCode
        );
    }
    
    
 	@Override
    public final int hashCode()
    {
        // XOR of both parts agrees with equals: equal keys always give equal hash codes.
        return this._idQTID.hashCode() ^ _iHashCode;
    }
    
    
    final void copyDataMember(StaffLockPrimKey o)
    {
        this._idQTID = o._idQTID;
        this._iHashCode = o._iHashCode;
    }
    
    
    @Override
    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    
    @Override
    final String[] getColumnValues()
    {
        String[] r = new String[2];
        
        r[0] = String.valueOf(this._idQTID);
        r[1] = String.valueOf(this._iHashCode);
        
        return r;
    }
    
 	@Override
    final Object[] getAllMembers()
    {
        // The hash code is boxed to an Integer in this array; the order matches aStrColumnNames.
        return (new Object[]{this._idQTID, this._iHashCode});
    }
    
    
    @Override
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }
    
    
    /* member fields */
    QTID _idQTID;
    int _iHashCode = StaffLock.getHashCodeDefault();
    static final String[] aStrColumnNames = {"QTID", "hashCode"};
    /**
     * One type code for each column, in the same order as aStrColumnNames.
     */
    static final short[] aColumnTypes = { 2, 8 };
    
    private static final long serialVersionUID = 1L;
}
