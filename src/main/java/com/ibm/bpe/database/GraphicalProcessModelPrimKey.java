/*
 * Identifies a graphical process model by the triple PTID, source and kind, and serves as the key
 * for cache lookups. equals and hashCode use the same three fields, so equal keys always hash
 * alike. The copy constructor and copyDataMember share the field references instead of cloning
 * them. The column helpers return names, string values, members and types in the same order: PTID,
 * source, kind.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

class GraphicalProcessModelPrimKey extends TomObjectPkBase implements java.io.Serializable {

  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  //default constructor for serializable
  GraphicalProcessModelPrimKey() {
  }

  GraphicalProcessModelPrimKey(PTID PTID, String source, String kind) {
    this._idPTID = PTID;
    this._strSource = source;
    this._strKind = kind;
  }

  // make a copy
  GraphicalProcessModelPrimKey(GraphicalProcessModelPrimKey o)
  { copyDataMember(o); }

  public final boolean equals(Object obj) {
    if (!(obj instanceof GraphicalProcessModelPrimKey)) {
      return false;
    }
    GraphicalProcessModelPrimKey pk = (GraphicalProcessModelPrimKey) obj;
    // All three fields of this key must be non-null here, because each one is dereferenced.
    return this._idPTID.equals(pk._idPTID) &&
    this._strSource.equals(pk._strSource) &&
    this._strKind.equals(pk._strKind);
  }

  public final int hashCode() {
    // XOR combines the three field hashes, so swapping identical source and kind strings yields
    // the same hash.
    return _idPTID.hashCode() ^
    _strSource.hashCode() ^
    _strKind.hashCode();
  }

  // make a copy
  final void copyDataMember(GraphicalProcessModelPrimKey o)
  {
    _idPTID = o._idPTID;
    _strSource = o._strSource;
    _strKind = o._strKind;
  }

  //---------------------- privates ----------------------

  // column names in order of IDs 1, 2, ...  
  static final String[] aStrColumnNames =
  { "PTID", "source", "kind" };
  // attribute types 
  static final short[] aColumnTypes =
  { 2, 1, 1 };
  private final static long serialVersionUID = 1L;

  // fields
  PTID _idPTID;

  String _strSource;
  /**
   * The constructor does not check this limit.
   */
  public static final int STRSOURCE_LENGTH = 100/*characters*/;

  String _strKind;
  public static final int STRKIND_LENGTH = 100/*characters*/;

  // helper methods
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  final String[] getColumnValues() 
  {
    String[] r = new String[3];
    // String.valueOf renders a null field as "null" instead of throwing.
    r[0] = String.valueOf( _idPTID );
    r[1] = String.valueOf( _strSource );
    r[2] = String.valueOf( _strKind );
    return r;
  }
  final Object[] getAllMembers()
  {
    // The member order matches aStrColumnNames and aColumnTypes.
    return new Object[] { _idPTID
                        , _strSource
                        , _strKind
                        };
  }
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

}
