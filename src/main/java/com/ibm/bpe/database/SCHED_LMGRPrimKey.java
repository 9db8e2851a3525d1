/*
 * Wraps one lease-name string as a primary key and exposes it as parallel arrays of column names,
 * type codes and values.
 */
package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * Single-column key on LEASENAME, declared as 254 characters. Equality and hash depend only on
 * that name. It must be set before either is called, since the no-arg constructor leaves it null.
 */
class SCHED_LMGRPrimKey
    extends TomObjectPkBase
    implements Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

    final static String[] aStrColumnNames = {"LEASENAME"};
    /**
     * The type codes line up by index with aStrColumnNames, and getAllTypes hands out this shared
     * static array itself.
     */
    final static short[] aColumnTypes = {1};
    private static final long serialVersionUID = 1L;

    String _strLEASENAME;

    SCHED_LMGRPrimKey()
    {
    }
    
    SCHED_LMGRPrimKey(String LEASENAME)
    {
        _strLEASENAME = LEASENAME;
    }
    
    SCHED_LMGRPrimKey(SCHED_LMGRPrimKey o)
    {
        // Copies only the name reference from the other key.
        copyDataMember(o);
    }

    public final boolean equals(Object obj)
    { 
        // The instanceof test also returns false for null.
        if (!(obj instanceof SCHED_LMGRPrimKey)) return false;
        SCHED_LMGRPrimKey pk = (SCHED_LMGRPrimKey)obj;

        // A null name on the other key just gives false.
        return _strLEASENAME.equals(pk._strLEASENAME);
    }
    
    public final int hashCode()
    {
        return _strLEASENAME.hashCode();
    }

    final Object[] getAllMembers()
    {
      return new Object[] {_strLEASENAME};
    }

    final short[] getAllTypes()

    {

      return aColumnTypes;

    }


    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    final String[] getColumnValues()
    {
        // String.valueOf turns a null name into the text "null" rather than throwing.
        String[] r = {String.valueOf(_strLEASENAME)};
        
        return r;
    }
    
    final void copyDataMember(SCHED_LMGRPrimKey o)
    {
        _strLEASENAME = o._strLEASENAME;
    }

    public static final int STRLEASENAME_LENGTH = 254;

}
