package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/* This class is a wrapper for a binding value of a primitive double type. */
public class DataWrapperPrimitiveDouble extends DataWrapperNumericPrimitive {
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

   /**
    * The value is held as a primitive, so it can never be null; the NotNull getters therefore
    * behave exactly like the plain ones and no getter here actually throws NullValueException.
    */
   private double myDouble = 0;


   /**
    * The rule logic instance, when given, is told of every assignment through setField; the
    * two-argument constructor leaves it unset, so assignments then only change this wrapper.
    */
   public DataWrapperPrimitiveDouble(double doubleValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
      super(variableName, Type.PRIMITIVE_DOUBLE_TYPE, ruleLogicInstance);
      myDouble = doubleValue;
   }
   
   public DataWrapperPrimitiveDouble(double doubleValue, String variableName) {
      super(variableName, Type.PRIMITIVE_DOUBLE_TYPE);
      myDouble = doubleValue;
   }
   
   public Double getDouble() {
      return new Double(myDouble);
   }
   
   /**
    * Identical to getDouble because a primitive double has no null state to guard against.
    */
   public Double getDoubleNotNull() {
      return new Double(myDouble);
   }
   
   public double getPrimitiveDouble() throws NullValueException  {
      return myDouble;
   }
   
   /**
    * Narrowing to float rounds to the nearest float and can lose precision; values beyond the
    * float range become infinity, for example 1e300 gives Float.POSITIVE_INFINITY.
    */
   public Float getFloat() {
      return new Float((float)myDouble);
   }
   
   public Float getFloatNotNull() {
      return new Float((float)myDouble);
   }
   
   public float getPrimitiveFloat() throws NullValueException  {
      return (float) myDouble;
   }
   
   /**
    * The cast truncates toward zero and saturates: 2.9 gives 2, -2.9 gives -2, 1e20 gives
    * Integer.MAX_VALUE and NaN gives 0.
    */
   public Integer getInteger() {
      return new Integer((int)myDouble);
   }
   
   public Integer getIntegerNotNull() {
      return new Integer((int)myDouble);
   }
   
   public int getPrimitiveInt() throws NullValueException  {
      return (int) myDouble;
   }
   
   /**
    * Java converts the double to int first and then keeps the low 8 bits, so values outside the
    * byte range wrap: 300.0 gives 44, and 1e20 gives -1 because Integer.MAX_VALUE wraps to -1.
    */
   public Byte getByte() {
      return new Byte((byte)myDouble);
   }
   
   public Byte getByteNotNull() {
      return new Byte((byte)myDouble);
   }
   
   public byte getPrimitiveByte() throws NullValueException  {
      return (byte) myDouble;
   }
   
   /**
    * Same two-step narrowing as getByte, keeping the low 16 bits: 70000.0 gives 4464.
    */
   public Short getShort() {
      return new Short((short)myDouble);
   }
   
   public Short getShortNotNull() {
      return new Short((short)myDouble);
   }
   
   public short getPrimitiveShort() throws NullValueException  {
      return (short) myDouble;
   }
   
   /**
    * Truncates toward zero and saturates at Long.MIN_VALUE and Long.MAX_VALUE; NaN gives 0.
    */
   public Long getLong() {
      return new Long((long)myDouble);
   }
   
   public Long getLongNotNull() {
      return new Long((long)myDouble);
   }
   
   public long getPrimitiveLong() throws NullValueException  {
      return (long) myDouble;
   }
   
   
   /**
    * Takes the other wrapper's value through its primitive double getter, so a wrapper holding a
    * null value makes that call, not this method, decide what happens.
    */
   public void set(DataWrapper wrapper) {
      myDouble = wrapper.getPrimitiveDouble();
   
      // Every setter pushes the new value back into the owning rule logic after the local field
      // changes, so the field and the rule logic's copy stay in step; a setter added without this
      // push would update only the wrapper.
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   /**
    * Boxed inputs are rejected when null because a primitive double cannot represent a missing
    * value; the exception is thrown before the field is touched, so the old value survives.
    */
   public void set(Integer newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type double to null.");
   
      myDouble = newValue.doubleValue();
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(int newValue) {
      myDouble = newValue;
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(Short newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type double to null.");
   
      myDouble = newValue.doubleValue();
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(short newValue) {
      myDouble = newValue;
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(Byte newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type double to null.");
   
      myDouble = newValue.doubleValue();
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(byte newValue) {
      myDouble = newValue;
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(Long newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type double to null.");
   
      myDouble = newValue.doubleValue();
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   /**
    * Widening a long to double is exact only up to 2^53; larger magnitudes are rounded, so 2^53 +
    * 1 is stored as 2^53.
    */
   public void set(long newValue) {
      myDouble = newValue;
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(Float newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type double to null.");
   
      myDouble = newValue.doubleValue();
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   /**
    * Widening from float is exact, but the stored double keeps the float's binary error: 0.1f
    * becomes 0.10000000149011612.
    */
   public void set(float newValue) {
      myDouble = newValue;
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(Double newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type double to null.");
   
      myDouble = newValue.doubleValue();
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }
   
   public void set(double newValue) {
      myDouble = newValue;
   
      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   
   /**
    * Only double attribute types are accepted; a double is not narrowed into float or integer
    * attributes, and any other type raises IncompatibleTypesException instead of losing precision
    * silently.
    */
   public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
      if ((attrType == Type.DOUBLE_TYPE) || (attrType == Type.PRIMITIVE_DOUBLE_TYPE))
         dataObject.setDouble(attrName, myDouble);
      else
         // We could not find an accepted type to set the value into
         throw new IncompatibleTypesException("Tried to assign a value of type double to attribute " + attrName + " of type " + attrType.getName() + "; the types are not compatible.");
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherWrapper's
    */
   public boolean equals(DataWrapper otherWrapper) throws NullValueException {
      // The comparison is delegated to the other wrapper with this wrapper as argument, so the
      // other wrapper's type picks the numeric rules used.
      return otherWrapper.numericValueEquals(this);
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(int otherValue) throws NullValueException {
      // The int operand is widened to double, which is exact for every int. NaN compares unequal
      // to everything, itself included, so every comparison below returns false when the value is
      // NaN.
      if (myDouble == otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(short otherValue) throws NullValueException {
      if (myDouble == otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(byte otherValue) throws NullValueException {
      if (myDouble == otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(long otherValue) throws NullValueException {
      // The long operand is widened to double and may be rounded, so a value such as 2^53 + 1
      // compares equal to a stored 2^53.
      if (myDouble == otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(float otherValue) throws NullValueException {
      // The float operand is widened to double, so 0.1 stored here is not equal to 0.1f.
      if (myDouble == otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(double otherValue) throws NullValueException {
      if (myDouble == otherValue)
         return true;
      else
         return false;
   }

   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherWrapper's
    */
   public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
      // "this < other" is asked as "other > this" so that the other wrapper performs the
      // comparison.
      return otherWrapper.numericValueGreaterThan(this);
   }
   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(int otherValue) throws NullValueException {
      if (myDouble < otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(short otherValue) throws NullValueException {
      if (myDouble < otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(byte otherValue) throws NullValueException {
      if (myDouble < otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(long otherValue) throws NullValueException {
      if (myDouble < otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(float otherValue) throws NullValueException {
      if (myDouble < otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(double otherValue) throws NullValueException {
      if (myDouble < otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherWrapper's
    */
   public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
      // Built from two delegated calls rather than the negation of greaterThan, so a NaN on either
      // side gives false here instead of true.
      if (otherWrapper.numericValueGreaterThan(this) || otherWrapper.numericValueEquals(this))
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherValue
    */
   public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
      if (myDouble <= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherValue
    */
   public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
      if (myDouble <= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherValue
    */
   public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
      if (myDouble <= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherValue
    */
   public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
      if (myDouble <= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherValue
    */
   public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
      if (myDouble <= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * lessThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically less than or equal to otherValue
    */
   public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
      if (myDouble <= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherWrapper's
    */
   public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
      // "this > other" is asked as "other < this", mirroring lessThan.
      return otherWrapper.numericValueLessThan(this);
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherValue
    */
   public boolean greaterThan(int otherValue) throws NullValueException {
      if (myDouble > otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherValue
    */
   public boolean greaterThan(short otherValue) throws NullValueException {
      if (myDouble > otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherValue
    */
   public boolean greaterThan(byte otherValue) throws NullValueException {
      if (myDouble > otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherValue
    */
   public boolean greaterThan(long otherValue) throws NullValueException {
      if (myDouble > otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherValue
    */
   public boolean greaterThan(float otherValue) throws NullValueException {
      if (myDouble > otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThan
    *
    * Returns true iff this data wrapper's value is numerically greater than otherValue
    */
   public boolean greaterThan(double otherValue) throws NullValueException {
      if (myDouble > otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherWrapper's
    */
   public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
      // Like lessThanOrEqualTo, this is built from two calls so that NaN yields false.
      if (otherWrapper.numericValueLessThan(this) || otherWrapper.numericValueEquals(this))
         return true;
      else
         return false;
   }
   
   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherValue
    */
   public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
      if (myDouble >= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherValue
    */
   public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
      if (myDouble >= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherValue
    */
   public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
      if (myDouble >= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherValue
    */
   public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
      if (myDouble >= otherValue)
         return true;
      else
         return false;
   }
   
   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherValue
    */
   public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
      if (myDouble >= otherValue)
         return true;
      else
         return false;
   }

   /**
    * greaterThanOrEqualTo
    *
    * Returns true iff this data wrapper's value is numerically greater than or equal to otherValue
    */
   public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
      if (myDouble >= otherValue)
         return true;
      else
         return false;
   }
}
