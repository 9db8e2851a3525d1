package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

/**
 * Class primary key of a DB row in table ActivityTemplateB.
 */
class ActivityTemplateBPrimKey extends TomObjectPkBase implements Serializable {

  // copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2008.\n\n";

  /**
   * Constructs an empty ActivityTemplateBPrimKey object.
   */
  /* package */ ActivityTemplateBPrimKey () {
  }

  
  /**
   * Constructs a ActivityTemplateBPrimKey object with primary key attributes.
   */
  /* package */ ActivityTemplateBPrimKey (ATID ATID) {
    // Only ATID is stored. Since equals and hashCode dereference it, it must be set before the key
    // is used in a cache.
    _idATID = ATID; 
  }

  // copy constructor
  /* package */ ActivityTemplateBPrimKey (ActivityTemplateBPrimKey o) {
    // The copy shares the ATID reference with the source key.
    copyDataMember(o);
  }


  // ********************* getter and setter *************************

	// no getters and setters of primary key attributes

  // ********** other public methods *********************************

  /**
   * Compares two primary key objects.
   * @param obj     An ActivityTemplateBPrimKey object 
   */
  public final boolean equals(Object obj) {
	  if (! (obj instanceof ActivityTemplateBPrimKey)) {
	  	return false;
	  }
	  
	  ActivityTemplateBPrimKey pk = (ActivityTemplateBPrimKey) obj;
	  
	  // This is a single-column key, so two keys are equal exactly when their ATIDs are equal.
	  if (
          _idATID.equals(pk._idATID)
      ) 
    {
	  	return true;
	  }
	
	  return false;
  } // equals

  /**
   * Returns a hashcode value for this primary key object such that two objects
   * that return true for the equals operation must also return the same hashcode.
   * @return hashcode for current primary key object
   */
  public final int hashCode() {
    // The ATID hash is used directly, which stays consistent with equals on the same field.
    return _idATID.hashCode();
  } // hashCode

  /**
   * Copies the dataMember fields.
   * This method is used by the copy constructor only.
   * @param o the source key containing the data
   */
  /* package */ final void copyDataMember(ActivityTemplateBPrimKey o) {

	  _idATID = o._idATID;

 
  } // copyDataMember  
  
  // *********** attributes ********************************************

  /**
   * Array of column names.
   */
  static final String[] aStrColumnNames = 
    {"ATID"	};

  /**
   * Array of column types.
   */
  static final short[] aColumnTypes = 
    {2	};

  // serialVersionUID
  private static final long serialVersionUID = 1L;

 
	/**
	 * Attribute of column ActivityTemplateB.ATID
   */

	ATID _idATID; 


  /**
   * Returns all table column names.
   */
  /* package */ final String[] getColumnNames() {
    return aStrColumnNames;
  } // getColumnNames


  /**
   * Returns the the primary key values as Strings.
   * Use only for trace output.
   */
  /* package */ final String[] getColumnValues() {

	String[] r = new String[1];
	
	// This is the only entry, matching the single name in aStrColumnNames.
	r[0] = String.valueOf(_idATID); // ID
  
    return r;
  } // getColumnValues


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idATID };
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
