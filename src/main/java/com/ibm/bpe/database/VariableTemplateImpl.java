/*
 * Takes a read-only snapshot of a variable template database object. The constructor copies the
 * CTID, the name and the primary-key column value strings out of the passed object, so later reads
 * never go back to it. Equality and hash code are both computed from those copied key strings, so
 * two snapshots of the same row compare equal even when they were taken separately.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.VariableTemplateData;
import com.ibm.bpe.util.Assert;

public class VariableTemplateImpl implements VariableTemplateData
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  private final CTID _id;
  private final String[] _pkValues;
  
  /**
   * Both parameters are typed Object and cast inside, so callers must pass a Tom and a
   * VariableTemplateB or the casts throw ClassCastException.
   */
  public VariableTemplateImpl(Object tomParm, Object tomObjectParm)
  {
    Assert.precondition(tomParm != null, "TOM is missing!");
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");

    Tom tom = (Tom)tomParm;
    VariableTemplateB tomObject = (VariableTemplateB)tomObjectParm;

    _objectMetaType = META_TYPE_B;

    _id = tomObject.getCTID();
    _pkValues = tomObject.getPkColumnValues();

    _name = tomObject.getName();
  }

  public CTID getID()
  {
    return _id;
  }

  public String getName()
  {
    return _name;
  }


  public boolean equals(Object obj)
  {
    boolean result = true;

    // check the object class
    if (obj instanceof VariableTemplateData == false)
      return false;
    
    VariableTemplateImpl object = (VariableTemplateImpl) obj;
    
    // check the primary key values
    String[] pkValues = object.getPkValues();
    // A null key array matches only another null array; if exactly one side is null, the result is
    // false.
    if  ((pkValues != null && _pkValues == null) || (pkValues == null && _pkValues != null))
      return false;
    
    if (pkValues != null && _pkValues != null )
      {
      // Compares the key strings position by position, looping over the other object's array
      // length.
      for (int i=0; i<pkValues.length; i++)
        {
        if (pkValues[i].equals(_pkValues[i]) == false)
          return false;
        }
    }
    
    return result;
  }

  public int hashCode()
  {
    int result = 17;
   
    if ( _pkValues != null )
      {
      // Uses a 17/37 polynomial hash over the keys, so equal key arrays give equal hashes; for the
      // single key "x" the result is 37*17 + 120 = 749.
      for (int i=0; i<_pkValues.length; i++)
        result = 37 * result + _pkValues[i].hashCode();
    }

    return result;

  }
  
  /**
   * Get the primary key value strings
   * 
   * @return primary key value strings
   */
  String[] getPkValues()
  {
    return _pkValues;
  }
  
  // helper field
  private String _name = null;

  // Constants for internal meta type
  private final static short META_TYPE_A = 0; // Atom object (read access failed)
  private final static short META_TYPE_B = 1; // Database object
  private final static short META_TYPE_C = 2; // Current dirty object
  
  private short _objectMetaType;
  private static final long serialVersionUID = 1L;
}
