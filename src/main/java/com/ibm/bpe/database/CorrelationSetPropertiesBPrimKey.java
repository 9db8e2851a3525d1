package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

import java.io.Serializable;

/** Primary key of CorrelationSetPropertiesB (PIID, COID, SIID)
*/

class CorrelationSetPropertiesBPrimKey extends com.ibm.bpe.database.TomObjectPkBase
                                       implements Serializable {


 public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /* ---      --- */

  CorrelationSetPropertiesBPrimKey() {
    super();
  } // contstructor

  CorrelationSetPropertiesBPrimKey(PIID PIID,
       
        COID COID,
     SIID SIID
      ) {
    super();

    _idPIID = PIID;
 
    _idCOID = COID;
 
    _idSIID = SIID;
 
  } // contstructor with primitive args


  /* 
   * copy constructor
   */
  CorrelationSetPropertiesBPrimKey(CorrelationSetPropertiesBPrimKey o) {
    super();
    copyDataMember(o);

  } // copy constructor


  /* ---      --- */

  public final boolean equals(Object obj) {

    if(!(obj instanceof CorrelationSetPropertiesBPrimKey)) {
      return(false);
    }
    CorrelationSetPropertiesBPrimKey pk = (CorrelationSetPropertiesBPrimKey) obj;

    // Assumes all three parts are non-null; a key built with the no-argument constructor throws
    // here until filled.
    return ((_idPIID.equals(pk._idPIID)))
&&
((_idCOID.equals(pk._idCOID)))
&&
((_idSIID.equals(pk._idSIID)))

;

  } // equals

  /** Method hashCode
  * Combines the hash codes of all key members.
  *
  * @see java.lang.Object#hashCode
  * @return int hashvalue
  */

  public final int hashCode() {

    int result;
    // XOR of the parts: keys with the same parts in any arrangement collide, and two equal parts
    // cancel out.
    result =
       _idPIID.hashCode()

 ^ _idCOID.hashCode()

 ^ _idSIID.hashCode()

 ;
    return(result);
  } // hashCode


  /** copy data member
   *
   * This method does NOT create deep copies.
   */
  final void copyDataMember(CorrelationSetPropertiesBPrimKey o) {

    
    // Copies references only, so both keys share the same id objects.
    _idPIID = o._idPIID;

    
    _idCOID = o._idCOID;

    
    _idSIID = o._idSIID;

  } // copyDataMember


  /* ---      --- */

  // startMarkerForColNamesArray
  /** Array of strings with names of columns in the DB table.
  * This array is used for constructing SQL statements.
  */
  static final String [] aStrColumnNames =
    {"PIID",
     
     "COID",
     
     "SIID"
     }; // aStrColumnNames   // endMarkerForColNamesArray


  /* ---      --- */

  static final short [] aColumnTypes = {2, 2, 2};

  /* ---      --- */

 
  private static final long serialVersionUID = 1L;

  /* ---      --- */

  
  PIID _idPIID;

  
  COID _idCOID;

  
  SIID _idSIID;

 /* -- for Logging      -- */

  final String [] getColumnNames() {
    return(CorrelationSetPropertiesBPrimKey.aStrColumnNames);
  } // getColumnNames

  final String [] getColumnValues() {

    String [] r = new String[3];
    r[0] = String.valueOf(_idPIID);

    r[1] = String.valueOf(_idCOID);

    r[2] = String.valueOf(_idSIID);

    return(r);
  } // getColumnValues

  final Object[] getAllMembers() {
    int iNbrMembers = 3;
   Object[] objs = new Object[iNbrMembers];
    objs[0] = (Object) _idPIID;
    objs[1] = (Object) _idCOID;
    objs[2] = (Object) _idSIID;
return objs;
  } // getAllMembers

   final short[] getAllTypes() {
    
     return CorrelationSetPropertiesBPrimKey.aColumnTypes;

   } // getAllTypes

}; // class CorrelationSetPropertiesBPrimKey
