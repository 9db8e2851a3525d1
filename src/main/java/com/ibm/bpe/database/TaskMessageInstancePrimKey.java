/*
 * Wraps one TMIID as a key object for a table with a single key column, so the key can be
 * compared, hashed, copied and described column by column. The column name array, the type array
 * and the value and member getters each hold that one column at index 0, kept in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TMIID;

import java.io.Serializable;

/**
 * Auxiliary class for representing the primary key of a table 'TaskMessageInstance'
 */
                                                                                                
class TaskMessageInstancePrimKey extends TomObjectPkBase implements Serializable 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    //    CALLS:   TomObjectPkBase()
    //    REMARKS: default constructor
    
    TaskMessageInstancePrimKey()
    {
    } 
    
    
    //    CALLS:   TomObjectPkBase()
    //    REMARKS: basic constructor
    
    TaskMessageInstancePrimKey(TMIID tmiid)
    {
        _idTMIID = tmiid;
    } 



    //    CALLS:                   TomObjectPkBase
    //    REMARKS: copy constructor
    
    TaskMessageInstancePrimKey(TaskMessageInstancePrimKey o)
    {
        // The copy shares the same TMIID object with o, and passing a null o throws
        // NullPointerException.
        copyDataMember(o);
    } 
    
      
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof TaskMessageInstancePrimKey))
        {
            return false;
        }   
       
        TaskMessageInstancePrimKey pk = (TaskMessageInstancePrimKey)obj;
       
        // Only the TMIID's own equals decides, and a key built by the default constructor has a
        // null _idTMIID, so calling this on it throws.
        if (this._idTMIID.equals(pk._idTMIID))
            return true;
        else
            return false;
    
    }
    
    public final int hashCode()
    { 
        // Uses the TMIID hash alone so that keys equal under equals give the same hash code.
        return _idTMIID.hashCode();
    }
    
    

    final void copyDataMember(TaskMessageInstancePrimKey o)
    {
   		_idTMIID = o._idTMIID;
    }
    
	static final String[] aStrColumnNames =
	{
		"TMIID"
	};

	static final short[] aColumnTypes =
	{
		2
	};
	
    final String[] getColumnNames()
    {
		// The shared static array is returned as is, not copied, so writes into it affect every
		// instance.
		return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
		String[] r = new String[1];

		// For an unset TMIID this produces the string "null" rather than an exception.
		r[0] = String.valueOf(_idTMIID);

		return r;
    }

    final Object[] getAllMembers()
    {
		return new Object[]
		{
			_idTMIID
		};
    }

    final short[] getAllTypes()
    {
		return aColumnTypes;
    }

    private static final long serialVersionUID = 1L;
	TMIID _idTMIID;

}
