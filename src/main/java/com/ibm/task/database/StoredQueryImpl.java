/*
 * Builds a detached snapshot of a stored query: the constructor copies the name, clauses,
 * threshold, client type, kind, creator and primary-key values out of a store record, and takes
 * the properties list and owner from the caller. The getters then return these copied values, so
 * later changes to the record are not seen. The kind can be read and set as a string name mapped
 * to its int code, and equality and hashing use the copied key values.
 */
package com.ibm.task.database;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.StoredQuery;

import java.util.List;

public class StoredQueryImpl implements StoredQuery {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n"; 

  /**
   * Both the store and the record arrive as Object and are cast, so arguments of any other type
   * fail with a ClassCastException.
   */
  public StoredQueryImpl(Object tomParm, Object tomObjectParm, List storedQueryPropertiesB, String owner) {
    Assert.precondition ((tomParm != null), "TOM is missing!");
    Assert.precondition ((tomObjectParm != null), "TOM Object is missing!");
    // For now we do NOT support META_TYPE_C.
    
    Tom tom = (Tom)tomParm;
    com.ibm.bpe.database.StoredQuery tomObject = (com.ibm.bpe.database.StoredQuery)tomObjectParm;
    
    // Marks the snapshot with the B meta type.
    _objectMetaType = StoredQueryImpl.META_TYPE_B;
    _pkValues = tomObject.getPkColumnValues();
    _name = tomObject.getName();
    _selectClause = tomObject.getSelectClause();
    _whereClause = tomObject.getWhereClause();
    _orderByClause = tomObject.getOrderClause();
    _threshold = tomObject.getThreshold();
    // The properties list is kept as the reference passed in, so the caller and this object share
    // it.
    _storedQueryPropertiesB = storedQueryPropertiesB;
    _clientType = tomObject.getType();
    _kind = tomObject.getKind();   
    _owner = owner;
    _creator = tomObject.getCreator();
    
  } // StoredQueryImpl()

  public String getName() {
    return _name;
  } // getName()

  public String getSelectClause() {
    return _selectClause;
  } // getSelectClause()

  public String getWhereClause() {
    return _whereClause;
  } // getWhereClause()

  public String getOrderByClause() {
    return _orderByClause;
  } // getOrderByClause()

  public Integer getThreshold() {
    return _threshold;
  } // getThreshold() 

  public List getStoredQueryProperties() {
    return _storedQueryPropertiesB;
  } // getStoredQueryProperties() 

  public String getClientType() {
    return _clientType;
  } // getClientType() 

  public int getKind() {
    return _kind;
  }

  /**
   * Maps kind 1 to "KIND_PRIVATE" and 2 to "KIND_PUBLIC"; any other code, including the initial 0,
   * yields null.
   */
  public String getKindAsString() {
    String result=null;
      switch(_kind) {
      case 1:
        result = "KIND_PRIVATE";
        break;
      case 2:
        result = "KIND_PUBLIC";
        break;
      default:
        break;
      }      
      return result;
  }
  
  /**
   * Inverse of getKindAsString: "KIND_PUBLIC" sets the kind to 2, while null or an unrecognized
   * string leaves the kind unchanged.
   */
  public void setKindAsString(String value) {
    if ("KIND_PRIVATE".equals(value))
      _kind = 1;
    else if ("KIND_PUBLIC".equals(value))
      _kind = 2;
  }// setKindAsString()

  public String getOwner() {
    return _owner;
  }

  public String getCreator() {
    return _creator;
  }

  /**
   * Snapshots whose key arrays are both null are equal and a null array never equals a non-null
   * one; otherwise values are compared position by position over the other object's key count.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof StoredQueryImpl))
      return false;
    StoredQueryImpl object = (StoredQueryImpl) obj;
    String[] pkValues = object.getPkValues();

    if (pkValues != null && _pkValues == null || pkValues == null && _pkValues != null)
      return false;

    else if (pkValues != null && _pkValues != null)
      for (int i = 0; i < pkValues.length; i++) {
        if (!(pkValues[i].equals(_pkValues[i])))
          return false;
      }

    return true;
  }

  /**
   * Stays 17 when there are no key values; otherwise each key hash is folded in with a multiplier
   * of 37, matching what equals compares.
   */
  public int hashCode() {
    int result = 17;

    if (_pkValues != null)
      for (int i = 0; i < _pkValues.length; i++)
        result = 37 * result + _pkValues[i].hashCode();

    return result;
  }

  /**
    * Allow authorized methods access to the primary key values.
    * @return _pkValues
    */
  String[] getPkValues() {
    return _pkValues;
  } // getPkValues()


  //Data members.
  private String _name = null;
  private String _selectClause = null;
  private String _whereClause = null;
  private String _orderByClause = null;
  private Integer _threshold = null;
  private List _storedQueryPropertiesB = null;
  private List _storedQueryPropertiesC = null;
  private String _clientType = null;
  /**
   * Holds 0 until copied from the record or set through setKindAsString.
   */
  private int _kind = 0;
  private String _owner = null;
  private String _creator = null;
  private final String[] _pkValues;
  private static final short META_TYPE_A = 0; 
  private static final short META_TYPE_B = 1; 
  private static final short META_TYPE_C = 2; 
  private short _objectMetaType;

  private static final long serialVersionUID = 1L;

}
