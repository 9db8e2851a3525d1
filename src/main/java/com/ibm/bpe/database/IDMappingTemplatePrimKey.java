package com.ibm.bpe.database;

/**
 * Composite key made of MPTID and sourceOID. Both parts must be non-null before equals or hashCode
 * is called.
 */
class IDMappingTemplatePrimKey extends TomObjectPkBase implements java.io.Serializable
{

  /**
   * Leaves both parts null. It is used only as a fetch target, where the members are filled in
   * later.
   */
  IDMappingTemplatePrimKey() { }

  IDMappingTemplatePrimKey ( com.ibm.bpe.api.MPTID mptid
                            , com.ibm.bpe.api.OID sourceOID
                          )
  {
    _idMPTID = mptid;
    _idSourceOID = sourceOID;
  }

  IDMappingTemplatePrimKey( IDMappingTemplatePrimKey o) {
    // Copies the member references, so the two keys share the same MPTID and OID objects.
    copyDataMember( o);
  }

  public final boolean equals ( Object obj)
  {
    // AND of all members that belong to the prim. key!!!
    if ( !( obj instanceof IDMappingTemplatePrimKey)) { return false; }

    IDMappingTemplatePrimKey pk = ( IDMappingTemplatePrimKey) obj;
    // A key whose members are null throws NullPointerException here instead of returning false.
    return    (_idMPTID.equals( pk._idMPTID )
               &&
               _idSourceOID.equals( pk._idSourceOID )
              );
  } // end_equals( obj)

  public final int hashCode()
  { // XOR of all prim. key members
    // XOR of the two hashes. Equal keys hash alike, but swapped or identical part hashes can
    // collide, for example any a with itself gives 0.
    return (   _idMPTID.hashCode ()
               ^
               _idSourceOID.hashCode ()
          );
  } // end_hashCode()


  final void copyDataMember( IDMappingTemplatePrimKey o) {
   _idMPTID = o._idMPTID;
   _idSourceOID = o._idSourceOID;
  }

  static final String[] aStrColumnNames = {  "MPTID"
                                             , "sourceOID"
                                          };
  /**
   * One type code per key column, in the same order as aStrColumnNames and getAllMembers.
   */
  static final short[] aColumnTypes = {  2
                                         , 2
                                      };

/** - - - - - - - - - - - - - - - - - - - - - - - -
 * return names of the database table columns
 * relevant/included in the primary key
*/
  final String[] getColumnNames() { return aStrColumnNames; }

/**
  * return values of entities of the primary key
  * (as strings)
 */
  final String[] getColumnValues() {
  String[] r = new String [ 2];
    r[0] = String.valueOf( _idMPTID);
    r[1] = String.valueOf( _idSourceOID);
    return ( r);
  } // end_getColumnValues

  /**
  * return values of entities of the primary key
 */
  final Object[] getAllMembers() {
    Object[] r = new Object [ 2];
    r[0] = _idMPTID;
    r[1] = _idSourceOID;
    return ( r);
  } // end_getAllMembers

  final short[] getAllTypes() { return aColumnTypes; }

  private static final long serialVersionUID =  1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  com.ibm.bpe.api.MPTID _idMPTID;
  com.ibm.bpe.api.OID _idSourceOID;
}
