package com.ibm.bpe.database;

import com.ibm.task.api.RAIID;

import java.io.Serializable;

/**
 * Container class for the primary key for the Tom Object.
 */
class ResultAggregationInstancePrimKey extends TomObjectPkBase implements Serializable 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    ResultAggregationInstancePrimKey() {
    }


    ResultAggregationInstancePrimKey(RAIID raiid)
    {
        _idRAIID = raiid;
    }


    ResultAggregationInstancePrimKey(ResultAggregationInstancePrimKey o)
    {
        copyDataMember(o);
    }

    /**
     * Override base equals() method.
     * 
     * @return true if both primary keys are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        
        // A null argument or a key of another type gives false.
        if (!(obj instanceof ResultAggregationInstancePrimKey))
            return false;   
        ResultAggregationInstancePrimKey pk = (ResultAggregationInstancePrimKey)obj;

        // Throws if this key was created with the no-argument constructor and never filled,
        // because _idRAIID is then null.
        return (_idRAIID.equals(pk._idRAIID ) );
    }

    /**
     * Override base hashCode() method.
     * 
     * @return The hashCode of the primary key.
     */
    @Override
    public final int hashCode() 
    {
        // Consistent with equals: only the RAIID takes part in the hash.
        return _idRAIID.hashCode ();
    }
    final void copyDataMember(ResultAggregationInstancePrimKey o)
    {
        // The RAIID reference is shared rather than duplicated.
        _idRAIID = o._idRAIID;

    }
    

    static final String[] aStrColumnNames = {"RAIID"};

    /**
     * Parallel to aStrColumnNames, with one type code for each primary key column.
     */
    static final short[] aColumnTypes = { 2 }; 

	private static final long serialVersionUID = 1L;
    RAIID _idRAIID;

    /**
     * Returns the primary key column names of this object.
     */
    @Override
    final String[] getColumnNames() {
        return aStrColumnNames;
    }


    /**
     * Returns the values of the primary key columns of this object.
     * Does NOT do deep copy. But internal call.
     * 
     * @return Primary key column values
     */
    @Override
    final String[] getColumnValues() {

        String[] r = new String[1]; 
        r[0] = String.valueOf(_idRAIID); 
        return r;

    }
    
    
    /**
     * @return Array with all the primary key members 
     */
    @Override
    final Object[] getAllMembers() {
        Object[] aObj = new Object[1];
        aObj[0] = _idRAIID;
        return aObj;
    }


    /**
     * @return Array with column types of the primary key.
     */
    @Override
    final short[] getAllTypes() {
        return aColumnTypes;
    }
}
