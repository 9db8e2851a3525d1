package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Holds a nullable Integer and converts it to the other numeric types on demand. Getters without a
 * suffix pass null through; the NotNull and Primitive variants throw NullValueException instead.
 */
public class DataWrapperInteger extends DataWrapperNumericObject {

  private Integer myInteger = null;
  
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";
  
  /**
   * Giving a rule logic instance makes every set() report back through setField, so the generated
   * logic sees the new value.
   */
  public DataWrapperInteger(Integer integer, String myVariableName, GeneratedRuleLogic ruleLogicInstance) {
      super(myVariableName, Type.INTEGER_TYPE, ruleLogicInstance);
      myInteger = integer;
  }

  /**
   * With no rule logic instance, myRuleLogic stays unset and set() only updates the local value.
   */
  public DataWrapperInteger(Integer integer, String myVariableName) {
      super(myVariableName, Type.INTEGER_TYPE);
      myInteger = integer;
  }


  /* (non-Javadoc)
   * @see com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper#getInteger()
   */
  public Integer getInteger() { // Caution: may return null
    return myInteger;
  }

  public Integer getIntegerNotNull() { // Throws exception for null values
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger;
  }

  public int getPrimitiveInt() throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger.intValue();
  }

  public Float getFloat() { // Caution: may return null
    if ( myInteger != null ) {
      // Integers above 2^24 can lose precision as a float; 16777217 reads back as 16777216.
      return new Float(myInteger.floatValue());
    } else {
      return null;
    }
  }

  public Float getFloatNotNull() { // Throws exception for null values
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return new Float(myInteger.floatValue());
  }

  public float getPrimitiveFloat() throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger.floatValue();
  }

  public Double getDouble() { // Caution: may return null
    if ( myInteger != null ) {
      return new Double(myInteger.doubleValue());
    } else {
      return null;
    }
  }

  public Double getDoubleNotNull() { // Throws exception for null values
        // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return new Double(myInteger.doubleValue());
  }

  public double getPrimitiveDouble() throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger.doubleValue();
  }

  public Long getLong() { // Caution: may return null
    if ( myInteger != null ) {
      return new Long(myInteger.longValue());
    } else {
      return null;
    }
  }

  public Long getLongNotNull() { // Throws exception for null values
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return new Long(myInteger.longValue());
  }

  public long getPrimitiveLong() throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger.longValue();
  }

  public Short getShort() { // Caution: may return null
    if ( myInteger != null ) {
      // Narrowing keeps only the low 16 bits, so 70000 becomes 4464 and 40000 becomes -25536.
      return new Short(myInteger.shortValue());
    } else {
      return null;
    }
  }

  public Short getShortNotNull() { // Throws exception for null values
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return new Short(myInteger.shortValue());
  }

  public short getPrimitiveShort() throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger.shortValue();
  }

  public Byte getByte() { // Caution: may return null
    if ( myInteger != null ) {
      // Narrowing keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
      return new Byte(myInteger.byteValue());
    } else {
      return null;
    }
  }

  public Byte getByteNotNull() { // Throws exception for null values
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return new Byte(myInteger.byteValue());
  }

  public byte getPrimitiveByte() throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger.byteValue();
  }

  public Object getJavaObject() { // Caution: may return null
    return myInteger;
  }

  public Object getJavaObjectNotNull() { // Throws exception for null values
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    return myInteger;
  }

  public boolean isNullValue() {
    if ( myInteger == null ) {
      return true;
    }
    return false;
  }

  /**
   * Takes the other wrapper's value as an Integer, so the other wrapper's type decides whether a
   * conversion is possible.
   */
  public void set(DataWrapper wrapper) {
    // The value is stored before the callback so setField sees the new value.
    myInteger = wrapper.getInteger();
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  public void set(Integer newValue) {
    myInteger = newValue;
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  public void set(int newValue) {
    myInteger = new Integer(newValue);
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  /**
   * A null Short clears the value instead of throwing, the same as set(Integer).
   */
  public void set(Short newValue) {
    if ( newValue == null ) {
      myInteger = null;
    } else {
      myInteger = new Integer(newValue.intValue());
    }
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  public void set(short newValue) {
    myInteger = new Integer(newValue);
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  public void set(Byte newValue) {
    if ( newValue == null ) {
      myInteger = null;
    } else {
      myInteger = new Integer(newValue.intValue());
    }
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  public void set(byte newValue) {
    myInteger = new Integer(newValue);
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

  /**
   * Writes the value into a DataObject attribute, converting to the declared attribute type. Any
   * type outside the integer, double, float, long, short and byte families throws
   * IncompatibleTypesException.
   */
  public void setIntoDataObjectAttribute(DataObject dataObject,
                                         String attrName,
                                         Type attrType) {
    // Test for proper attribute type
    if ( ( attrType == Type.INTEGER_TYPE ) ||
             ( attrType == Type.PRIMITIVE_INT_TYPE )) {
      // Value is simply an Integer object
      dataObject.set(attrName, myInteger);
    } else if (( attrType == Type.DOUBLE_TYPE ) ||
             ( attrType == Type.PRIMITIVE_DOUBLE_TYPE )) {
      // Value must be retrieved as a double
      if ( myInteger == null ) {
        // A null value is written through the untyped set, since the typed setters take primitives
        // and cannot carry null.
        dataObject.set(attrName, null);
      } else {
        dataObject.setDouble(attrName, myInteger.doubleValue());
      }
    } else if (( attrType == Type.FLOAT_TYPE ) ||
             ( attrType == Type.PRIMITIVE_FLOAT_TYPE )) {
      // Value must be retrieved as a float
      if ( myInteger == null ) {
        dataObject.set(attrName, null);
      } else {
        dataObject.setFloat(attrName, myInteger.floatValue());
      }
    } else if (( attrType == Type.LONG_TYPE ) ||
             ( attrType == Type.PRIMITIVE_LONG_TYPE )) {
      // Value must be retrieved as a long
      if ( myInteger == null ) {
        dataObject.set(attrName, null);
      } else {
        dataObject.setLong(attrName, myInteger.longValue());
      }
    } else if (( attrType == Type.SHORT_TYPE ) ||
             ( attrType == Type.PRIMITIVE_SHORT_TYPE )) {
      // Value must be retrieved as a short
      if ( myInteger == null ) {
        dataObject.set(attrName, null);
      } else {
        // Narrowing to short here has the same wraparound as getShort.
        dataObject.setShort(attrName, myInteger.shortValue());
      }
    } else if (( attrType == Type.BYTE_TYPE ) ||
             ( attrType == Type.PRIMITIVE_BYTE_TYPE )) {
      // Value must be retrieved as a byte
      if ( myInteger == null ) {
        dataObject.set(attrName, null);
      } else {
        // Narrowing to byte here has the same wraparound as getByte.
        dataObject.setByte(attrName, myInteger.byteValue());
      }
    }
    else {
      // Invalid type
      throw new IncompatibleTypesException(
        "Tried to assign a value of type java.lang.Integer to attribute " +
           attrName + " of type " + attrType.getName() +
           "; the types are not compatible.");
    }
  }

  
  /**
   * Sends the comparison to the other wrapper with this one as the argument, so that wrapper's
   * type picks the numeric comparison.
   */
  public boolean equals(DataWrapper otherWrapper) throws NullValueException {
    return otherWrapper.numericValueEquals(this);
  }

  public boolean equals(int otherValue) throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    // Determine if this data wrapper's value is equal to a primitive integer
    if ( myInteger.intValue() == otherValue ) {
      return true;
    }
    return false;
    }

  public boolean equals(short otherValue) throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    // Determine if this data wrapper's value is equal to a primitive short
    if ( myInteger.intValue() == otherValue ) {
      return true;
    }
    return false;
    }

  public boolean equals(byte otherValue) throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    // Determine if this data wrapper's value is equal to a primitive byte
    if ( myInteger.intValue() == otherValue ) {
      return true;
    }
    return false;
    }

  /**
   * The int is widened to long before comparing, so large long values compare correctly.
   */
  public boolean equals(long otherValue) throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    // Determine if this data wrapper's value is equal to a primitive long
    if ( myInteger.intValue() == otherValue ) {
      return true;
    }
    return false;
    }

  /**
   * The int is widened to float before comparing; above 2^24 it may round, so close values can
   * compare equal.
   */
  public boolean equals(float otherValue) throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    // Determine if this data wrapper's value is equal to a primitive float
    if ( myInteger.intValue() == otherValue ) {
      return true;
    }
    return false;
    }

  /**
   * The int becomes a double exactly, so this comparison is exact.
   */
  public boolean equals(double otherValue) throws NullValueException {
    // Test for null values
    throwNullValueExceptionIfNull(myInteger, myVariableName);
    // Determine if this data wrapper's value is equal to a primitive double
    if ( myInteger.intValue() == otherValue ) {
      return true;
    }
    return false;
    }


    // SUPPORT FOR THE LESS THAN OPERATOR

    public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
      // a < b is worked out as b > a, with the other wrapper choosing the comparison.
      return otherWrapper.numericValueGreaterThan(this);
    }
    
    public boolean lessThan(int otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than a primitive int
      if ( myInteger.intValue() < otherValue ) {
        return true;
      }
      return false;
    }
    
    public boolean lessThan(short otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than a primitive short
      if ( myInteger.intValue() < otherValue ) {
        return true;
      }
      return false;
    }
    
    public boolean lessThan(byte otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than a primitive byte
      if ( myInteger.intValue() < otherValue ) {
        return true;
      }
      return false;
    }

    public boolean lessThan(long otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than a primitive long
      if ( myInteger.intValue() < otherValue ) {
        return true;
      }
      return false;
    }
    
    public boolean lessThan(float otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than a primitive float
      if ( myInteger.intValue() < otherValue ) {
        return true;
      }
      return false;
    }
    
    public boolean lessThan(double otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than a primitive double
      if ( myInteger.intValue() < otherValue ) {
        return true;
      }
      return false;
    }


    // SUPPORT FOR THE LESS THAN OR EQUAL TO OPERATOR

    public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
      // <= is built from two calls on the other wrapper, so each one can throw NullValueException
      // on its own.
      if ((otherWrapper.numericValueGreaterThan(this)) ||
          (otherWrapper.numericValueEquals(this))) {
        return true;
      }
      return false;
    }

    public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than or equal to an int.
      if ( myInteger.intValue() <= otherValue ) {
        return true;
      }
      return false;
    }
  
    public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than or equal to a
      // primitive short
      if ( myInteger.intValue() <= otherValue ) {
        return true;
      }
      return false;
    }
  
    public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than or equal to a
      // primitive byte
      if ( myInteger.intValue() <= otherValue ) {
        return true;
      }
      return false;
    }

    public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than or equal to a
      // primitive long
      if ( myInteger.intValue() <= otherValue ) {
        return true;
      }
      return false;
    }

    public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than or equal to a
      // primitive float
      if ( myInteger.intValue() <= otherValue ) {
        return true;
      }
      return false;
    }

    public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is less than or equal to a
      // primitive double
      if ( myInteger.intValue() <= otherValue ) {
        return true;
      }
      return false;
    }


    // SUPPORT FOR THE GREATER THAN OPERATOR

    public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
      // a > b is worked out as b < a, with the other wrapper choosing the comparison.
      return otherWrapper.numericValueLessThan(this);
    }

    public boolean greaterThan(int otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is greater than a primitive int
      if ( myInteger.intValue() > otherValue ) {
        return true;
      }
      return false;
    }
  
    public boolean greaterThan(short otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is greater than a primitive
      // short
      if ( myInteger.intValue() > otherValue ) {
        return true;
      }
      return false;
    }
  
    public boolean greaterThan(byte otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is greater than a primitive
      // byte
      if ( myInteger.intValue() > otherValue ) {
        return true;
      }
      return false;
    }

    public boolean greaterThan(long otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is greater than a primitive
      // long
      if ( myInteger.intValue() > otherValue ) {
        return true;
      }
      return false;
    }

    public boolean greaterThan(float otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is greater than a primitive
      // float
      if ( myInteger.intValue() > otherValue ) {
        return true;
      }
      return false;
    }

    public boolean greaterThan(double otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's value is greater than a primitive
      // double
      if ( myInteger.intValue() > otherValue ) {
        return true;
      }
      return false;
    }


    // SUPPORT FOR THE GREATER THAN OR EQUAL TO OPERATOR

    public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
      // >= is built from the other wrapper's less-than and equals checks, with the same null rules
      // as lessThanOrEqualTo.
      if ((otherWrapper.numericValueLessThan(this)) ||
          (otherWrapper.numericValueEquals(this))) {
        return true;
      }
      return false;
    }
  
    public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's is greater than or equal to an int.
      if ( myInteger.intValue() >= otherValue ) {
        return true;
      }
      return false;
    }
  
    public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's is greater than or equal to a
      // primitive short.
      if ( myInteger.intValue() >= otherValue ) {
        return true;
      }
      return false;
    }
  
    public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's is greater than or equal to a
      // primitive byte.
      if ( myInteger.intValue() >= otherValue ) {
        return true;
      }
      return false;
    }

    public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's is greater than or equal to a
      // primitive long.
      if ( myInteger.intValue() >= otherValue ) {
        return true;
      }
      return false;
    }

    public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's is greater than or equal to a
      // primitive float.
      if ( myInteger.intValue() >= otherValue ) {
        return true;
      }
      return false;
    }

    public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
      // Test for null values
      throwNullValueExceptionIfNull(myInteger, myVariableName);
      // Determine if this data wrapper's is greater than or equal to a
      // primitive double.
      if ( myInteger.intValue() >= otherValue ) {
        return true;
      }
      return false;
    }


}
// End of class DataWrapperInteger
