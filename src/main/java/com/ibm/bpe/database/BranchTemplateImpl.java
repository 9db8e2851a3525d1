/*
 * Exposes a link template's condition expression as BranchTemplateData. It reads the template's
 * primary key values and expression once, in the constructor. Equality and hashing go by those key
 * values only.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.util.Assert;

/**
 * BranchTemplateImpl wraps a LinkTemplateB.
 */
public class BranchTemplateImpl implements BranchTemplateData {
  
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2001, 2011.\n" +
    "\n";

  /**
   * Link template expression, set in the constructor and returned unchanged by getCondition.
   */
  private String _condition = null;
 
  // object meta type
  private static final short META_TYPE_A =            0;
  private static final short META_TYPE_B =            1;
  private static final short META_TYPE_C =            2;
  private short _objectMetaType;

  /**
   * Constructor for BranchTemplateImpl. 
   */
  public BranchTemplateImpl(Object tomParm, Object tomObjectParm) {
    // Both arguments are typed as Object and cast to Tom and LinkTemplateB below. Arguments of
    // other types therefore fail with ClassCastException after the null checks.
    Assert.precondition(
      tomParm != null,
      "TOM is missing!");
    Assert.precondition(
      tomObjectParm != null,
      "TOM Object is missing!");
    
    Tom tom = (Tom) tomParm;
    LinkTemplateB tomObject = (LinkTemplateB) tomObjectParm;

    _objectMetaType = META_TYPE_B;

    // The key values and the expression are read from the link template here; the object keeps no
    // reference to the template itself.
    _pkValues = tomObject.getPkColumnValues();
    _condition = tomObject.getExpression();

  }

    
  /**
   * Get the condition expression.
   * @return condition expression
   */
  public String getCondition() {
    return _condition;
  }
  
  
  /*
   * BranchTemplateData.equals() compares the primary key values.
   */
  public boolean equals(final Object obj) {
    if (!(obj instanceof BranchTemplateData)) {
      return false;
    }
    
    BranchTemplateImpl object = (BranchTemplateImpl) obj;
    String[] pkValues = object.getPkValues();

    // one side null (exclusive or)
    if ((pkValues != null  &&  this._pkValues == null) ||
        (pkValues == null  &&  this._pkValues != null)) {
      return false;
    }
    else if (pkValues != null  &&  this._pkValues != null) {
      // check arrays
      for (int i=0; i<pkValues.length; i++) {
        if (!(pkValues[i].equals(this._pkValues[i]))) {
          return false;
        }
      }
    }
    return true;
  }
  
  
  public int hashCode() {
        // Uses the usual 17/37 combination over the key values. A single key "a" gives 37*17+97 =
        // 726, and a null key array gives 17.
        int result = 17;
        if (_pkValues != null)
            for (int i = 0; i < _pkValues.length; i++)
                result = 37*result + _pkValues[i].hashCode();
        return result;
  }

  
  String[] getPkValues() {
    return _pkValues;
  }

  
  /**
   * Final and set only in the constructor; equals and hashCode rely on it.
   */
  private final String[] _pkValues;
  
  private final static long serialVersionUID = 1L;


  
}
