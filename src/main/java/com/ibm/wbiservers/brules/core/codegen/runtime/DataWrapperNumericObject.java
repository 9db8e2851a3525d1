/*
 * Supplies the equality, less-than and greater-than overloads for wrappers whose value is a boxed
 * number that may be null, one overload per counterpart wrapper type: boxed and primitive int,
 * byte, double, float, short and long. Each overload reads the counterpart's value through its
 * typed getter and settles the null cases itself. It then hands the plain number to this wrapper's
 * own equals, lessThan or greaterThan of the matching primitive type, which are inherited rather
 * than defined here. Nulls follow one rule throughout: two nulls are equal, a null equals nothing
 * else, and a null is never less than or greater than anything. Against primitive counterparts no
 * null test is made on either side.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

/**
 * The class serves as the base class for all data wrappers which contain numeric objects.
 */
public abstract class DataWrapperNumericObject extends DataWrapper {
  
  /**
   * Copyright Notice
   */
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
  
  /**
   * Main constructor.
   * @param variableName Variable name of the variable or constant represented by this data wrapper. This field should
   *                 not ever be null.
   * @param type Type of the variable or constant represented by this data wrapper. This field should not
   *             ever be null.
   */
  protected DataWrapperNumericObject(String variableName, Type type, GeneratedRuleLogic ruleLogic) {
    // Passes the rule-logic object up to DataWrapper together with the name and type; this class
    // keeps no state of its own.
    super (variableName, type, ruleLogic);
  }
  
  /**
   * Main constructor.
   * @param variableName Variable name of the variable or constant represented by this data wrapper. This field should
   *                 not ever be null.
   * @param type Type of the variable or constant represented by this data wrapper. This field should not
   *             ever be null.
   */
  protected DataWrapperNumericObject(String variableName, Type type) {
    // Form without a rule-logic object; how DataWrapper behaves without one is decided in
    // DataWrapper.
    super (variableName, type);
  }    
   
  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperInteger otherVariable) throws NullValueException {
    // Read as a boxed Integer, so a counterpart with no value arrives here as null instead of
    // failing inside the getter.
    Integer other = otherVariable.getInteger();
    // Both-null is tested first and yields true, so one empty field compared with another empty
    // field counts as equal; if this branch came after the single-null branches, that case would
    // return false.
    if (this.isNullValue() && other == null) {        
      return true;
    } else if (this.isNullValue()) {
      return false;
    } else if (other == null) {
      return false;
    } else {
      // Reached only when both sides hold values; unboxing happens after the null checks because
      // intValue() on a null Integer throws NullPointerException.
      return this.equals(other.intValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveInt otherVariable) throws NullValueException {
    // A primitive counterpart always has a value, so there are no null branches; a null on this
    // side is not tested here and is left to this wrapper's equals(int).
    return this.equals(otherVariable.getPrimitiveInt());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperByte otherVariable) throws NullValueException {
    // Same four-way null handling as the Integer overload, applied to a boxed Byte.
    Byte other = otherVariable.getByte();
    if (this.isNullValue() && other == null) {        
      return true;
    } else if (this.isNullValue()) {
      return false;
    } else if (other == null) {
      return false;
    } else {
      return this.equals(other.byteValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveByte otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveByte());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperDouble otherVariable) throws NullValueException {
    // Same null rules; only when both sides hold values is the unboxed double passed to this
    // wrapper's equals(double).
    Double other = otherVariable.getDouble();
    if (this.isNullValue() && other == null) {        
      return true;
    } else if (this.isNullValue()) {
      return false;
    } else if (other == null) {
      return false;
    } else {
      return this.equals(other.doubleValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveDouble otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveDouble());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperFloat otherVariable) throws NullValueException {
    // Float counterpart handled like the other boxed cases; a null Float against a non-null value
    // of this wrapper gives false, not an exception.
    Float other = otherVariable.getFloat();
    if (this.isNullValue() && other == null) {        
      return true;
    } else if (this.isNullValue()) {
      return false;
    } else if (other == null) {
      return false;
    } else {
      return this.equals(other.floatValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveFloat otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveFloat());
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperShort otherVariable) throws NullValueException {
    // Boxed Short, with the same both-null-is-equal rule.
    Short other = otherVariable.getShort();
    if (this.isNullValue() && other == null) {        
      return true;
    } else if (this.isNullValue()) {
      return false;
    } else if (other == null) {
      return false;
    } else {
      return this.equals(other.shortValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveShort otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveShort());
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperLong otherVariable) throws NullValueException {
    // Boxed Long; for example a wrapped 5 against a Long holding 5 passes all null tests and the
    // result is whatever equals(5L) reports.
    Long other = otherVariable.getLong();
    if (this.isNullValue() && other == null) {        
      return true;
    } else if (this.isNullValue()) {
      return false;
    } else if (other == null) {
      return false;
    } else {
      return this.equals(other.longValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveLong otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveLong());
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperInteger otherVariable) throws NullValueException {
    Integer other = otherVariable.getInteger();    
    // Ordering treats null as incomparable: null < 3, 3 < null and null < null all give false,
    // even though null equals null above.
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      return this.lessThan(other.intValue());
    }
  }
    
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveInt otherVariable) throws NullValueException {
    // No null test here; the primitive side always has a value, and a null on this side is left to
    // lessThan(int).
    return this.lessThan(otherVariable.getPrimitiveInt());
  }

  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperByte otherVariable) throws NullValueException {
    Byte other = otherVariable.getByte();    
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // Byte is unboxed only once both sides are known to hold values.
      return this.lessThan(other.byteValue());
    }
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveByte otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveByte());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperDouble otherVariable) throws NullValueException {
    Double other = otherVariable.getDouble();    
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // A null Double on either side ends the comparison with false before any unboxing.
      return this.lessThan(other.doubleValue());
    }
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveDouble otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveDouble());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperFloat otherVariable) throws NullValueException {
    Float other = otherVariable.getFloat();
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // Same null short-circuit for a boxed Float.
      return this.lessThan(other.floatValue());
    }
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveFloat otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveFloat());
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperShort otherVariable) throws NullValueException {
    Short other = otherVariable.getShort();
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // Same null short-circuit for a boxed Short.
      return this.lessThan(other.shortValue());
    }
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveShort otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveShort());
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperLong otherVariable) throws NullValueException {
    Long other = otherVariable.getLong();
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // Same null short-circuit for a boxed Long.
      return this.lessThan(other.longValue());
    }
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveLong otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveLong());
  } 
  
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperInteger otherVariable) throws NullValueException {
    Integer other = otherVariable.getInteger();    
    // Mirrors lessThan: with this side null and the counterpart 7, lessThan, greaterThan and
    // equals all return false.
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      return this.greaterThan(other.intValue());
    }
  }
    
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveInt otherVariable) throws NullValueException {
    // The primitive int goes straight to greaterThan(int) without null checks.
    return this.greaterThan(otherVariable.getPrimitiveInt());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperByte otherVariable) throws NullValueException {
    Byte other = otherVariable.getByte();    
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      return this.greaterThan(other.byteValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveByte otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveByte());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperDouble otherVariable) throws NullValueException {
    Double other = otherVariable.getDouble();    
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // The double is unboxed only after both null checks have passed.
      return this.greaterThan(other.doubleValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveDouble otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveDouble());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperFloat otherVariable) throws NullValueException {
    Float other = otherVariable.getFloat();
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      return this.greaterThan(other.floatValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveFloat otherVariable) throws NullValueException {
    // A primitive float counterpart needs no null guard.
    return this.greaterThan(otherVariable.getPrimitiveFloat());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperShort otherVariable) throws NullValueException {
    Short other = otherVariable.getShort();
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      return this.greaterThan(other.shortValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveShort otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveShort());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperLong otherVariable) throws NullValueException {
    Long other = otherVariable.getLong();
    if (this.isNullValue() || other == null) {        
      return false;
    } else {
      // Long counterpart unboxed only when neither side is null.
      return this.greaterThan(other.longValue());
    }
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveLong otherVariable) throws NullValueException {
    // Last overload; a primitive long counterpart is forwarded directly, like the other primitive
    // cases.
    return this.greaterThan(otherVariable.getPrimitiveLong());
  }

}
