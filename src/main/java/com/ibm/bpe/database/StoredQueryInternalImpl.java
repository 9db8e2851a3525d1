/*
 * Adapts a stored query persistence object to the StoredQueryRWData interface. Each getter reads
 * from the wrapped StoredQuery and falls back to null, or 0 for the kind, when no object is
 * wrapped. Owner and properties come from ApiHelper, which is given the Tom obtained from the
 * factory captured at construction. Equality and hashing both use the wrapped object's primary key
 * column values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.StoredQueryRWData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

import java.util.List;

public class StoredQueryInternalImpl implements StoredQueryRWData
{
  /** Copyright */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  public StoredQueryInternalImpl(StoredQuery tomObject, boolean forUpdate)
  {
    Assert.precondition(tomObject != null, "TOM Object is missing!");
    // The factory singleton is fetched once here and reused by getOwner and
    // getStoredQueryProperties to obtain the Tom.
    _tomFactory = TomFactory.getInstance();
    _tomObjectB = tomObject;
    _isForUpdate = forUpdate;
  }
  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getName()
   */
  public String getName()
  {
    String name = null;
    if(_tomObjectB != null)
      name = _tomObjectB.getName();
    return name;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getSelectClause()
   */
  public String getSelectClause()
  {
    String selectClause = null;

    if (_tomObjectB != null)
      selectClause = _tomObjectB.getSelectClause();

    return selectClause;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getWhereClause()
   */
  public String getWhereClause()
  {
    String whereClause = null;
    if(_tomObjectB != null)
      whereClause = _tomObjectB.getWhereClause();
    return whereClause;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getOrderByClause()
   */
  public String getOrderByClause()
  {
    String orderByClause = null;
    // The order-by clause is read from the wrapped object's order clause attribute, so the names
    // differ.
    if(_tomObjectB != null)
      orderByClause = _tomObjectB.getOrderClause();
    return orderByClause;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getThreshold()
   */
  public Integer getThreshold()
  {
    Integer threshold = null;
    if(_tomObjectB != null)
      threshold = _tomObjectB.getThreshold();
    return threshold;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getStoredQueryProperties()
   */
  public List getStoredQueryProperties() throws WorkItemManagerException
  {
    List storedQueryPropertiesB = null;
    // The helper's list is returned directly; the local variable only supplies the null fallback.
    if (_tomObjectB != null)
      return ApiHelper.getStoredQueryPropertiesB(_tomFactory.getTom(), _tomObjectB);

    return storedQueryPropertiesB;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getClientType()
   */
  public String getClientType()
  {
    String clientType = null;
    if (_tomObjectB != null)
      clientType = _tomObjectB.getType();
    return clientType;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryRWData#getKind()
   */
  public int getKind()
  {
    // Zero is the fallback kind when there is no wrapped object.
    int kind = 0;

    if (_tomObjectB != null)
      kind = _tomObjectB.getKind();

    return kind;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryData#getOwner()
   */
  public String getOwner()
  {
    String owner = null;
    // The owner is resolved through ApiHelper with the current Tom rather than read as a plain
    // attribute.
    if (_tomObjectB != null)
      owner = ApiHelper.getOwner(_tomFactory.getTom(), _tomObjectB);
    return owner;
  }

  /**
   * @see com.ibm.bpe.api.StoredQueryData#getCreator()
   */
  public String getCreator()
  {
    String creator = null;
    if (_tomObjectB != null)
      creator = _tomObjectB.getCreator();
    return creator;
  }

  //-----------------------------------------------------------------------------
  //   equality and hashCode method for TOM
  //-----------------------------------------------------------------------------
  /**
   * test if the data object is equal with another object
   */
  @Override
  public boolean equals(Object obj)
  {
    // The instanceof test also returns false for a null argument.
    if (! (obj instanceof StoredQueryInternalImpl) )
      return false;

    StoredQueryInternalImpl object = (StoredQueryInternalImpl) obj;
    String[] pkValues = null;
    String[] pkValuesObj = null;
    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
      // The other instance's key values are read through its package-private accessor.
      pkValuesObj= object.getTomObjectB().getPkColumnValues();

    }

    // Values are compared by position over this object's key length, so {"A"} against {"A"} yields
    // true and {"A"} against {"B"} yields false.
    for (int i = 0; i < pkValues.length; i++) {
      if (!pkValues[i].equals(pkValuesObj[i]))
        return false;
    }

    return true;
  }
  /**
   * return a hash value built from the primary key values
   */
  @Override
  public int hashCode()
  {
    // Each key value is folded in as 37 * result + hash; a single value with hash h gives 37 * 17
    // + h = 629 + h. Because the same key values drive equals, equal instances produce equal
    // hashes.
    int result = 17; // arbitrary prime- result is a hash
    String[] pkValues = null;
    if(_tomObjectB != null)
      pkValues = _tomObjectB.getPkColumnValues();
    for (int i = 0; i < pkValues.length; i++) {
      result = 37 * result + pkValues[i].hashCode();
    }
    return result;
  }
  StoredQuery getTomObjectB() {
    return  _tomObjectB;
  }
  /** Tommy TomObject to contain data */
  private StoredQuery _tomObjectB = null;

  /** Tommy - the Factory */
  private final TomFactory _tomFactory;

  /** Is the data requested for update? */
  private final boolean _isForUpdate;

  /** Serial version */
  private static final long serialVersionUID = 1L;

}
