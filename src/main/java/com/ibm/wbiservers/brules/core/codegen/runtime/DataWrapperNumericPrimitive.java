/*
 * Supplies the same equality, less-than and greater-than overloads for wrappers whose value is a
 * primitive and so can never be null, which is why isNullValue is fixed to false here. Each
 * overload reads the counterpart's value by its typed getter and forwards the plain number to this
 * wrapper's equals, lessThan or greaterThan of the matching type. When the counterpart is a boxed
 * wrapper holding null, the comparison is refused with a NullValueException naming both variables,
 * rather than answered with true or false. Primitive counterparts skip that check. This differs
 * from the object-based wrappers, which turn null cases into boolean results.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

/**
 * The class serves as the base class for all data wrappers which contain numeric primitives.
 */
public abstract class DataWrapperNumericPrimitive extends DataWrapper {
  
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
  protected DataWrapperNumericPrimitive(String variableName, Type type, GeneratedRuleLogic ruleLogic) {
    // Passes name, type and rule-logic object up to DataWrapper; nothing is stored in this class.
    super (variableName, type, ruleLogic);
  }
  
  /**
   * Main constructor.
   * @param variableName Variable name of the variable or constant represented by this data wrapper. This field should
   *                 not ever be null.
   * @param type Type of the variable or constant represented by this data wrapper. This field should not
   *             ever be null.
   */
  protected DataWrapperNumericPrimitive(String variableName, Type type) {
    // Form without a rule-logic object, delegating to DataWrapper's two-argument constructor.
    super (variableName, type);
  }    
   
  /**
   * {@inheritDoc}
   * This method always returns false.
   */
  public boolean isNullValue() {
    // A primitive always holds some number, so this wrapper never reports a null value, whatever
    // it was built from.
    return false;
  }
 
  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperInteger otherVariable) throws NullValueException {
    // The boxed counterpart may be null even though this side cannot be.
    Integer other = otherVariable.getInteger(); 
    // A one-sided null raises an error here instead of returning false; with this wrapper named a
    // and a null counterpart named b, the message reads "Tried to compare variable b to variable a
    // but b is null."
    if (other == null) {
      // myVariableName is the inherited name of this wrapper; the counterpart's name appears
      // twice, once as the compared variable and once as the null one.
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Unboxing is safe here because the null case has already thrown.
    return this.equals(other.intValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveInt otherVariable) throws NullValueException {
    // Both sides are primitives, so no null can arise and the value is forwarded directly.
    return this.equals(otherVariable.getPrimitiveInt());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperByte otherVariable) throws NullValueException {
    // A null Byte counterpart is reported through the same exception text as the Integer case.
    Byte other = otherVariable.getByte();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // The byte is handed on to equals(byte) only after the null guard.
    return this.equals(other.byteValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveByte otherVariable) throws NullValueException {
    // Primitive byte counterpart, with no guard needed.
    return this.equals(otherVariable.getPrimitiveByte());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperDouble otherVariable) throws NullValueException {
    // A null Double counterpart throws rather than comparing as unequal.
    Double other = otherVariable.getDouble();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // The unboxed double is compared by this wrapper's equals(double).
    return this.equals(other.doubleValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveDouble otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveDouble());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperFloat otherVariable) throws NullValueException {
    // Float counterpart, with the same null refusal.
    Float other = otherVariable.getFloat();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // The float is unboxed only after the guard has passed.
    return this.equals(other.floatValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveFloat otherVariable) throws NullValueException {
    return this.equals(otherVariable.getPrimitiveFloat());
  }  
  
  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperShort otherVariable) throws NullValueException {
    // Short counterpart, with the same null refusal.
    Short other = otherVariable.getShort();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    return this.equals(other.shortValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveShort otherVariable) throws NullValueException {
    // Primitive short counterpart, forwarded without checks.
    return this.equals(otherVariable.getPrimitiveShort());
  }  
  
  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperLong otherVariable) throws NullValueException {
    // Long counterpart, with the same null refusal.
    Long other = otherVariable.getLong();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    return this.equals(other.longValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueEquals(DataWrapperPrimitiveLong otherVariable) throws NullValueException {
    // Primitive long counterpart, forwarded without checks.
    return this.equals(otherVariable.getPrimitiveLong());
  }   
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperInteger otherVariable) throws NullValueException {
    Integer other = otherVariable.getInteger();    
    // Ordering against a null counterpart is refused in the same way as equality, so callers get
    // an exception instead of a false that could be mistaken for "not less than".
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    return this.lessThan(other.intValue());
  }
    
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveInt otherVariable) throws NullValueException {
    // Primitive int counterpart; the comparison cannot fail on null.
    return this.lessThan(otherVariable.getPrimitiveInt());
  }

  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperByte otherVariable) throws NullValueException {
    Byte other = otherVariable.getByte();    
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Byte value reaches lessThan(byte) only when present.
    return this.lessThan(other.byteValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveByte otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveByte());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperDouble otherVariable) throws NullValueException {
    Double other = otherVariable.getDouble();    
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Double value reaches lessThan(double) only when present.
    return this.lessThan(other.doubleValue());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveDouble otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveDouble());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperFloat otherVariable) throws NullValueException {
    Float other = otherVariable.getFloat();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Float value reaches lessThan(float) only when present.
    return this.lessThan(other.floatValue());
  }  
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveFloat otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveFloat());
  }  

  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperShort otherVariable) throws NullValueException {
    Short other = otherVariable.getShort();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Short value reaches lessThan(short) only when present.
    return this.lessThan(other.shortValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveShort otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveShort());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperLong otherVariable) throws NullValueException {
    Long other = otherVariable.getLong();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Long value reaches lessThan(long) only when present.
    return this.lessThan(other.longValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueLessThan(DataWrapperPrimitiveLong otherVariable) throws NullValueException {
    return this.lessThan(otherVariable.getPrimitiveLong());
  }   
  
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperInteger otherVariable) throws NullValueException {
    Integer other = otherVariable.getInteger();    
    // greaterThan keeps the same contract: a null boxed counterpart always throws, whatever this
    // wrapper's value is.
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    return this.greaterThan(other.intValue());
  }
    
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveInt otherVariable) throws NullValueException {
    // Primitive int counterpart, passed straight to greaterThan(int).
    return this.greaterThan(otherVariable.getPrimitiveInt());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperByte otherVariable) throws NullValueException {
    Byte other = otherVariable.getByte();    
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Byte value reaches greaterThan(byte) only when present.
    return this.greaterThan(other.byteValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveByte otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveByte());
  }
  
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperDouble otherVariable) throws NullValueException {
    Double other = otherVariable.getDouble();    
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Double value reaches greaterThan(double) only when present.
    return this.greaterThan(other.doubleValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveDouble otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveDouble());
  }  
 
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperFloat otherVariable) throws NullValueException {
    Float other = otherVariable.getFloat();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Float value reaches greaterThan(float) only when present.
    return this.greaterThan(other.floatValue());
  }  
  
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveFloat otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveFloat());
  }  

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperShort otherVariable) throws NullValueException {
    Short other = otherVariable.getShort();
    if (other == null) {
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    // Short value reaches greaterThan(short) only when present.
    return this.greaterThan(other.shortValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveShort otherVariable) throws NullValueException {
    return this.greaterThan(otherVariable.getPrimitiveShort());
  }  
  
  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperLong otherVariable) throws NullValueException {
    Long other = otherVariable.getLong();
    if (other == null) {
      // The exception propagates to the caller as a checked NullValueException, as every method
      // here declares.
      throw new NullValueException(new StringBuffer("Tried to compare variable ").append(otherVariable.getVariableName()).append(" to variable ").append(myVariableName).append(" but ").append(otherVariable.getVariableName()).append(" is null.").toString());
    }
    return this.greaterThan(other.longValue());
  }

  /** {@inheritDoc} */
  protected boolean numericValueGreaterThan(DataWrapperPrimitiveLong otherVariable) throws NullValueException {
    // Primitive long counterpart; none of the primitive-to-primitive paths in this class can raise
    // NullValueException themselves.
    return this.greaterThan(otherVariable.getPrimitiveLong());
  }   

}
