package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/* This class is a wrapper for a binding value of a primitive float type. */
public class DataWrapperPrimitiveFloat extends DataWrapperNumericPrimitive {
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

   /**
    * The value is a primitive float and can never be null, so the NotNull getters match the plain
    * ones.
    */
   private float myFloat = 0;

   /**
    * When a rule logic instance is given, every set call reports the new value to it through
    * setField; without one, changes stay local to this wrapper.
    */
   public DataWrapperPrimitiveFloat(float floatValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
      super(variableName, Type.PRIMITIVE_FLOAT_TYPE, ruleLogicInstance);
      myFloat = floatValue;
   }

   public DataWrapperPrimitiveFloat(float floatValue, String variableName) {
      super(variableName, Type.PRIMITIVE_FLOAT_TYPE);
      myFloat = floatValue;
   }

   public Float getFloat() {
      return new Float(myFloat);
   }

   public Float getFloatNotNull() {
      return new Float(myFloat);
   }

   public float getPrimitiveFloat() throws NullValueException {
      return myFloat;
   }

   /**
    * Widening to double is exact, but it exposes the float's rounding: 0.1f reads back as
    * 0.10000000149011612.
    */
   public Double getDouble() {
      return new Double((double)myFloat);
   }

   public Double getDoubleNotNull() {
      return new Double((double)myFloat);
   }

   public double getPrimitiveDouble() throws NullValueException {
      return (double) myFloat;
   }

   /**
    * The float is converted to int first, then the low 8 bits are kept: 300.0f gives 44.
    */
   public Byte getByte() {
      return new Byte((byte)myFloat);
   }

   public Byte getByteNotNull() {
      return new Byte((byte)myFloat);
   }

   public byte getPrimitiveByte() throws NullValueException {
      return (byte) myFloat;
   }

   public Short getShort() {
      return new Short((short)myFloat);
   }

   public Short getShortNotNull() {
      return new Short((short)myFloat);
   }

   public short getPrimitiveShort() throws NullValueException {
      return (short) myFloat;
   }

   /**
    * Truncates toward zero and saturates at the int limits; NaN gives 0.
    */
   public Integer getInteger() {
      return new Integer((int)myFloat);
   }

   public Integer getIntegerNotNull() {
      return new Integer((int)myFloat);
   }

   public int getPrimitiveInt() throws NullValueException {
      return (int) myFloat;
   }


   public Long getLong() {
      return new Long((long)myFloat);
   }

   public Long getLongNotNull() {
      return new Long((long)myFloat);
   }

   public long getPrimitiveLong() throws NullValueException {
      return (long) myFloat;
   }

   /**
    * Reads the other wrapper's value as a primitive float, so a double source is narrowed and may
    * lose precision or become infinity.
    */
   public void set(DataWrapper wrapper)  {
      myFloat = wrapper.getPrimitiveFloat();

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   /**
    * Boxed nulls are rejected before assignment, so the old value is kept. An int converts to
    * float exactly only up to 2^24: 16777217 is stored as 16777216.
    */
   public void set(Integer newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type float to null.");

      myFloat = newValue.floatValue();

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(int newValue) {
      myFloat = newValue;

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(Short newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type float to null.");

      myFloat = newValue.floatValue();

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(short newValue) {
      myFloat = newValue;

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(Byte newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type float to null.");

      myFloat = newValue.floatValue();

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(byte newValue) {
      myFloat = newValue;

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(Long newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type float to null.");

      myFloat = newValue.floatValue();

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   /**
    * A long converted to float keeps about 24 significant bits, so large values are rounded.
    */
   public void set(long newValue) {
      myFloat = newValue;

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(Float newValue) {
      if (newValue == null)
         throw new NullValueException("Tried to set variable " + myVariableName + " of type float to null.");

      myFloat = newValue.floatValue();

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   public void set(float newValue) {
      myFloat = newValue;

      if (myRuleLogic != null)
         myRuleLogic.setField(myVariableName,this);
   }

   /**
    * A float may be written into either a float or a double attribute, since widening to double is
    * exact; any other attribute type raises IncompatibleTypesException.
    */
   public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
      if ((attrType == Type.FLOAT_TYPE) || (attrType == Type.PRIMITIVE_FLOAT_TYPE))
         dataObject.setFloat(attrName, myFloat);
      else if ((attrType == Type.DOUBLE_TYPE) || (attrType == Type.PRIMITIVE_DOUBLE_TYPE))
         dataObject.setDouble(attrName, myFloat);
      else
         // We could not find an accepted type to set the value into
         throw new IncompatibleTypesException("Tried to assign a value of type float to attribute " + attrName + " of type " + attrType.getName() + "; the types are not compatible.");
   }


   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherWrapper's
    */
   public boolean equals(DataWrapper otherWrapper) throws NullValueException {
      // The comparison is delegated to the other wrapper with this wrapper as argument.
      return otherWrapper.numericValueEquals(this);
   }

   /**
    * equals
    *
    * Returns true iff this data wrapper's value is numerically equal to otherValue
    */
   public boolean equals(int otherValue) throws NullValueException {
      // Java converts the int operand to float, not to double, so ints above 2^24 can round: a
      // stored 16777216f equals 16777217. NaN makes every comparison below return false.
      if (myFloat == otherValue)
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
      if (myFloat == otherValue)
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
      if (myFloat == otherValue)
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
      if (myFloat == otherValue)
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
      if (myFloat == otherValue)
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
      // The float is widened to double, so a stored 0.1f is not equal to the double 0.1.
      if (myFloat == otherValue)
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
      // "this < other" is asked as "other > this" so that the other wrapper decides.
      return otherWrapper.numericValueGreaterThan(this);
   }

   /**
    * lessThan
    *
    * Returns true iff this data wrapper's value is numerically less than otherValue
    */
   public boolean lessThan(int otherValue) throws NullValueException {
      if (myFloat < otherValue)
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
      if (myFloat < otherValue)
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
      if (myFloat < otherValue)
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
      if (myFloat < otherValue)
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
      if (myFloat < otherValue)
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
      if (myFloat < otherValue)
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
      // Two delegated calls rather than negating greaterThan, so NaN yields false.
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
      if (myFloat <= otherValue)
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
      if (myFloat <= otherValue)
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
      if (myFloat <= otherValue)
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
      if (myFloat <= otherValue)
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
      if (myFloat <= otherValue)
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
      if (myFloat <= otherValue)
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
      if (myFloat > otherValue)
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
      if (myFloat > otherValue)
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
      if (myFloat > otherValue)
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
      if (myFloat > otherValue)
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
      if (myFloat > otherValue)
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
      if (myFloat > otherValue)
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
      // Two delegated calls rather than negating lessThan, so NaN yields false.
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
      if (myFloat >= otherValue)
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
      if (myFloat >= otherValue)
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
      if (myFloat >= otherValue)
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
      if (myFloat >= otherValue)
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
      if (myFloat >= otherValue)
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
      if (myFloat >= otherValue)
         return true;
      else
         return false;
   }
}
