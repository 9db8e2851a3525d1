package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;

import java.io.Serializable;

/**
 * Primary key made only of the AIID; equals and hashCode rely only on it, so it must be non-null
 * before the key is used in a hash map.
 */
class CompParentActivityInstBPrimKey extends TomObjectPkBase implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";

    AIID _idAIID;
    
    private static final long serialVersionUID = 1L; 
    
    /**
     * Constructor 
     */
    CompParentActivityInstBPrimKey() {        
    }
    
    CompParentActivityInstBPrimKey (AIID aIID_) {
        _idAIID = aIID_;
    }
    
    /**
     * CopyConstructor.
     *
     * @param source   Source primary key
     */
    CompParentActivityInstBPrimKey( CompParentActivityInstBPrimKey source ) {
        copyDataMember(source);
    }
    
    /**
     * Use only within a hashmap.
     * 
     * @param obj_ the other primary key AIID.
     * @return true if the argument denotes an object with identical primary key values
     *         as the current object. Returns false otherwise.
     */
    @Override
    public final boolean equals(Object obj_) {
        
        if (!(obj_ instanceof CompParentActivityInstBPrimKey)) {
      
               return false;
        }
    
        CompParentActivityInstBPrimKey pk = (CompParentActivityInstBPrimKey) obj_;
        
        // Throws NullPointerException if this key was made with the no-arg constructor and never
        // filled.
        return (this._idAIID.equals(pk._idAIID));
    }

    /**
     * Compute hash code of primary key using the Object identifiers.
     * @return Hash code of primary key.
     */
    @Override
    public final int hashCode() {
        return _idAIID.hashCode();      
    }
    
    /**
     * Use CopyConstructor instead. Copy data member over from another primary key.
     * 
     * @param source Source primary key to copy data members from.
     */
   final void copyDataMember(CompParentActivityInstBPrimKey source) {
        _idAIID = source._idAIID;
    }

    /**
     * Return primary key column names.
     *
     * @return String [] Column names.
     */
    static final String[] aStrColumnNames = {"AIID"};

    @Override
    final String []  getColumnNames () { return aStrColumnNames; }

    /**
     * Return column primary key values.
     *
     * @return String [] Column primary key values.
     */
    @Override
    final String []  getColumnValues() { 
        String aStrColumnValues[] = {String.valueOf (_idAIID) };

        return aStrColumnValues;
    }
    
    /**
     * One type code for the single AIID column.
     */
    final static short aColumnTypes[] = {2}; 
    

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idAIID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
