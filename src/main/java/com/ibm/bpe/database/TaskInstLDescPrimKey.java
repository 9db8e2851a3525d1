package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

/**
 * Primary key of TaskInstLDesc (TomObject).
 */
class TaskInstLDescPrimKey extends TomObjectPkBase implements Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";

    private static final long serialVersionUID = 1L;

    static final String[] aStrColumnNames = {
        "TKIID",
        "locale",
    };
    
    /**
     * One type code per key column, in the same order as aStrColumnNames.
     */
    static final short[] aColumnTypes = {
        // TKIID
        2,
            
        // locale
        1,
        
    };
    
    TKIID _idTKIID;
    String _strLocale;
    
    public static final int STRLOCALE_LENGTH = 32;
        
    /**
     * Default constructor
     */
    TaskInstLDescPrimKey()
    {
    }
    
    
    /**
     * Parameter constructor
     */
    TaskInstLDescPrimKey(TKIID tkiid, String locale)
    {
        _idTKIID = tkiid;
        _strLocale = locale;
    }

    
    /**
     * Copy constructor
     */
    TaskInstLDescPrimKey(TaskInstLDescPrimKey o)
    {
        copyDataMember(o);
    }
    
    
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof TaskInstLDescPrimKey)) {
            return false;
        }
        TaskInstLDescPrimKey pk = (TaskInstLDescPrimKey) obj;
        
        // Both key parts must be non-null; a key from the default constructor throws here until it
        // is filled.
        return _idTKIID.equals(pk._idTKIID) && _strLocale.equals(pk._strLocale);
    }
    // end of method
    
    
    public final int hashCode()
    {
        // Uses the same two fields as equals, so equal keys hash alike.
        return _idTKIID.hashCode() ^ _strLocale.hashCode();
    }
     // end of method
    
    
    final void copyDataMember(TaskInstLDescPrimKey o)
    {
        _idTKIID = o._idTKIID;
        _strLocale = o._strLocale;
        
    }
    
    /**
     * Returns the name of the columns of the individually tables.
     */
    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    
    /**
     * Returns the values of each field of the individually tables.
     */
    final String[] getColumnValues()
    {
        String[] r = new String[2];
        
        // Order must follow aStrColumnNames: TKIID first, then locale.
        r[0] = String.valueOf(_idTKIID);
        r[1] = String.valueOf(_strLocale);
        return r;
    }
    
    
    /**
     * Returns all members of this instance.
     */
    final Object[] getAllMembers()
    {
        return new Object[] {_idTKIID,_strLocale};
    }
    
    
    /**
     * Returns the column types of this instance.
     */
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }
    
    
}
