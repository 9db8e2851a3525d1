/*
 * Exposes a branch template's condition by reading the expression of a wrapped LinkTemplateB, and
 * defines equality and hashing by that object's primary-key column values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.BranchTemplateRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

public class BranchTemplateInternalImpl implements BranchTemplateRWData
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Requires a non-null link template; the forUpdate flag is stored as given.
   */
  public BranchTemplateInternalImpl(LinkTemplateB tomObject, boolean forUpdate)
  {
    Assert.precondition(tomObject != null, "TOM Object is missing!");

    _tomFactory = TomFactory.getInstance();
    _tomObjectB = tomObject;
    _isForUpdate = forUpdate;
  }

  /**
   * @see BranchTemplateRWData#getCondition()
   */
  public String getCondition()
  {
    String condition = null;
    if ( _tomObjectB != null)
    {
      // The condition is the wrapped template's expression; null is returned only when no template
      // is held.
      condition = _tomObjectB.getExpression();
    }
    return condition;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof BranchTemplateInternalImpl)) {
      return false;
    }

    BranchTemplateInternalImpl object = (BranchTemplateInternalImpl)obj;

    String[] pkValues = null;
    String[] pkValuesObj = null;

    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
      pkValuesObj = object.getTomObjectB().getPkColumnValues();
    }

    // Key values are compared position by position against the other object's values; for example
    // {"a","b"} against {"a","c"} returns false at index 1.
    for (int i = 0; i < pkValues.length; i++)
    {
      if (!pkValues[i].equals(pkValuesObj[i]))
      {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  { 
    int result = 17;
    String[] pkValues = null;

    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
    }

    for (int i = 0; i < pkValues.length; i++)
    {
      // Combines the values in order; with a single value v the result is 37*17 + v.hashCode(),
      // that is 629 + v.hashCode().
      result = 37 * result + pkValues[i].hashCode();
    }

    return result;
  }

  /**
   * Package-private so that equals can read the other instance's key values.
   */
  LinkTemplateB getTomObjectB()
  {
    return _tomObjectB;
  }

  // private variables and static constants
  private final TomFactory _tomFactory;
  private final boolean _isForUpdate;
  private LinkTemplateB _tomObjectB = null;

  private static final long serialVersionUID = 1L;

}
