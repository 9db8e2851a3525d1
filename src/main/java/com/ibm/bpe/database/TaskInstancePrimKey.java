/*
 * Wraps one TKIID as a key object for a table with a single key column, so the key can be
 * compared, hashed, copied and described column by column. The name array, the type array and the
 * value and member getters all list that one column at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

/**
 * Auxiliary class for representing the primary key of a table 'TaskInstance'
 */
                                                                                                
class TaskInstancePrimKey extends TomObjectPkBase implements Serializable 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    //    CALLS:   TomObjectPkBase()
    //    REMARKS: default constructor
    
    TaskInstancePrimKey()
    {
    } 
    
    
    //    CALLS:   TomObjectPkBase()
    //    REMARKS: basic constructor
    
    TaskInstancePrimKey(TKIID tkiid)
    {
        _idTKIID = tkiid;
    } 



    //    CALLS:                   TomObjectPkBase
    //    REMARKS: copy constructor
    
    TaskInstancePrimKey(TaskInstancePrimKey o)
    {
        // The new key refers to the same TKIID object as o, and a null o throws
        // NullPointerException.
        copyDataMember(o);
    } 
    
      
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof TaskInstancePrimKey))
        {
            return false;
        }   
       
        TaskInstancePrimKey pk = (TaskInstancePrimKey)obj;
       
        // Equality rests only on the TKIID's own equals, so _idTKIID must be set first, which the
        // default constructor does not do.
        if (this._idTKIID.equals(pk._idTKIID))
            return true;
        else
            return false;
    
    }
    
    public final int hashCode()
    { 
        // Hashes only the TKIID, matching equals, so equal keys give equal hash codes.
        return _idTKIID.hashCode();
    }
    
    

    final void copyDataMember(TaskInstancePrimKey o)
    {
   		_idTKIID = o._idTKIID;
    }
    
	static final String[] aStrColumnNames =
	{
		"TKIID"
	};

	static final short[] aColumnTypes =
	{
		2
	};
	
    final String[] getColumnNames()
    {
		// Returns the static array itself, so a caller writing into it changes the names seen by
		// every key.
		return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
		String[] r = new String[1];

		// If no TKIID is set, String.valueOf gives the text "null" instead of failing.
		r[0] = String.valueOf(_idTKIID);

		return r;
    }

    final Object[] getAllMembers()
    {
		return new Object[]
		{
			_idTKIID
		};
    }

    final short[] getAllTypes()
    {
		return aColumnTypes;
    }

    private static final long serialVersionUID = 1L;
	TKIID _idTKIID;

}
