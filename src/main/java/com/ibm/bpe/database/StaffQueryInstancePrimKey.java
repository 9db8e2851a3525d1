package com.ibm.bpe.database;

import com.ibm.bpe.api.QIID;

import java.io.Serializable;

/**
 * StaffQueryInstancePrimKey
 */

class StaffQueryInstancePrimKey extends TomObjectPkBase
                      implements Serializable {

  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /**
   * Needed for main key access methods
   */
  StaffQueryInstancePrimKey() {}

  /**
   * Constructor with all primary key attributes
   */
  StaffQueryInstancePrimKey(QIID qiid) {
          _idQIID = qiid;
  }

  /**
   * Copy constructor
   */
  StaffQueryInstancePrimKey(StaffQueryInstancePrimKey o) {
    copyDataMember(o);
  }


  @Override
  public final boolean equals(Object obj) {
        if ( !(obj instanceof StaffQueryInstancePrimKey) )  {
          return false;
        }

        StaffQueryInstancePrimKey
                pk = (StaffQueryInstancePrimKey) obj;

        // The QIID must be non-null, or equals and hashCode throw; equality and hash both depend
        // on the QIID alone.
        if (_idQIID.equals(pk._idQIID)
            ) {
          return true;

        }
        else {
          return false;
        }
  }

  @Override
  public final  int hashCode() {
      return(_idQIID.hashCode());
  }

  /**
   * Copy all data members from other object
   */
  final void copyDataMember(StaffQueryInstancePrimKey o) {
                    // copy all data members
        _idQIID = o._idQIID;
  }


  // ----------------------------------------------------------------
  //  Methods for column names and values
  // ----------------------------------------------------------------

  /**
   * @return all columnnames.
   */
  @Override
  final String[] getColumnNames(){
         return(aStrColumnNames);
  }

  /**
   * @return all columnvalues.
   */
  @Override
  final String[] getColumnValues(){

        String[] values = new String[1];

        // String.valueOf turns a null QIID into "null" instead of throwing.
        values[0] = String.valueOf(_idQIID);

        return(values);
  }

  @Override
  final Object[] getAllMembers() {
          // One member only, matching the single column name and the single type entry.
          return(new Object[]{_idQIID
          });
  }

  @Override
  final short[] getAllTypes() {
           return(aColumnTypes);
  }

  // ----------------------------------------------------------------
  //   member variables
  // ----------------------------------------------------------------

    static final String []
      aStrColumnNames =
        {
           "QIID"
        };
  //BMD_InstanceB:
  // All Mandatory columns should be stored into the aColumnTypes array.

    static final short []
      aColumnTypes =
        {
           2
         };

  private static final long serialVersionUID = 1;
  QIID _idQIID;

}
