package com.ibm.bpe.database;

import com.ibm.task.api.TKTID;

import java.io.Serializable;

/**
 * Primary key class of TaskTemplLDesc, consisting of TKTID and locale.
 */
class TaskTemplLDescPrimKey extends TomObjectPkBase implements Serializable{

    public static final java.lang.String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
    
    /**
     * constructor 
     */
    TaskTemplLDescPrimKey() { }

    /**
     * constructor for primary key fields
     * @param tktid key field in
     * @param strLocale key field in
     */
    TaskTemplLDescPrimKey(
        TKTID tktid,
        java.lang.String strLocale
        )
    {
        _idTKTID = tktid;
        _strLocale = strLocale;
    }

    /**
     * copy constructor
     * @param o copy source
     */
    TaskTemplLDescPrimKey(TaskTemplLDescPrimKey o)
    {
        copyDataMember( o );
    }

    /** 
     * compares two object beeing keys
     * @param obj object to compare
     * @return boolean true if the other object has the same Key data members than this
     */  
    @Override
    public final boolean equals(java.lang.Object obj) 
    { 
        if ( ! (obj instanceof TaskTemplLDescPrimKey) )
          return false;

        TaskTemplLDescPrimKey pk = (TaskTemplLDescPrimKey)obj;
        // Both key fields must be non-null, otherwise NullPointerException is thrown; locale
        // comparison is case-sensitive.
        return (_idTKTID.equals(pk._idTKTID)) && (_strLocale.equals(pk._strLocale)) ;
    }

    /** 
     * calculates a hashcode for the object beeing a key
     * @return int the hash map hash code
     */  
    @Override
    public final int hashCode()
    {
        // XOR of the field hashes stays consistent with equals because both use the same two
        // fields.
        return   _idTKTID.hashCode() ^ _strLocale.hashCode() ;
    }

    /**
     * copy the keyfield data members from the source
     * @param o keyfield object that was prepared for copying
     */
    final void copyDataMember(TaskTemplLDescPrimKey o) 
    {
        // The TKTID reference is shared with the source, not duplicated.
        _idTKTID = o._idTKTID;
        _strLocale = o._strLocale;
    }
    
    static final String[] aStrColumnNames = new String[]{"TKTID", "locale"};
    
    @Override
    final String[] getColumnNames() { return aStrColumnNames; }
    @Override
    final String[] getColumnValues() { String[] r = new String[2]; r[0] = String.valueOf(_idTKTID); r[1] = String.valueOf(_strLocale); return r; }

    
    
    /**
     * One type code per key column, in the order of aStrColumnNames and getAllMembers.
     */
    final static short[] aColumnTypes = new short[]
      {
         2,

         1,

      };
    
    
    @Override
    final Object[] getAllMembers() { return new Object[]{_idTKTID,_strLocale};} 
    
    
    
    @Override
    final short[] getAllTypes() { return aColumnTypes; }

    private static final long serialVersionUID = 1L;

    TKTID _idTKTID;

	java.lang.String _strLocale;

    /**
     * Upper bound for locale strings; not enforced in this class.
     */
    public static final int STRLOCALE_LENGTH = 32;
}
