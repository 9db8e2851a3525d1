package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary key made only of the PKID; equality and hashing both depend on a non-null _idPKID.
 */
class CompWorkPendingBPrimKey extends TomObjectPkBase implements Serializable{

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";

    PKID _idPKID;
    
    private static final long serialVersionUID = 1L; 
    
    
    CompWorkPendingBPrimKey() {        
    }
    
    CompWorkPendingBPrimKey (PKID pKID_) {
        _idPKID = pKID_;
    }
    
    /**
     * CopyConstructor.
     *
     * @param source   Source primary key
     */
    CompWorkPendingBPrimKey( CompWorkPendingBPrimKey source ) {
        copyDataMember(source);
    }

    /**
     * Use only within a hashmap.
     * 
     * @param obj_ the other primary key.
     * @return true if the argument is a primary key with the same PKID.
     */
    @Override
    public final boolean equals(Object obj_) {
        
        if ((obj_ instanceof CompWorkPendingBPrimKey)) {
        
            CompWorkPendingBPrimKey pk = (CompWorkPendingBPrimKey) obj_;

            // A null _idPKID throws here, as it does in hashCode.
            if (this._idPKID.equals(pk._idPKID)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Compute hash code of primary key using the Object identifiers.
     * @return Hash code of primary key.
     */
    @Override
    public final int hashCode() {
        return _idPKID.hashCode();
    }

    /**
     * Use CopyConstructor instead. Copy data member over from another primary key.
     * 
     * @param source Source primary key to copy data members from.
     */
    final void copyDataMember(CompWorkPendingBPrimKey source) {
        _idPKID =  source._idPKID;
    }

    /**
     * Return primary key column names.
     *
     * @return String [] Column names.
     */
    static final String[] aStrColumnNames = {"PKID"};

    @Override
    final String []  getColumnNames () { return aStrColumnNames; }

    /**
     * Return column primary key values.
     *
     * @return String [] Column primary key values.
     */
    @Override
    final String []  getColumnValues() {
        String aStrColumnValues[] = { String.valueOf (_idPKID) };
        return aStrColumnValues;
    }
    
    /**
     * One type code for the single PKID column.
     */
    final static short aColumnTypes[] = {2}; 
    

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPKID };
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
