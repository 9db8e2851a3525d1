package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Wraps a Float that may be null, for generated rule logic. The getters without NotNull return
 * null for a null value, the NotNull and primitive getters throw NullValueException instead, and
 * every setter reports the change to the rule logic when one is attached.
 */
public class DataWrapperFloat extends DataWrapperNumericObject {


	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

	private Float myFloat;

	public DataWrapperFloat(Float aFloat, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.FLOAT_TYPE, ruleLogicInstance);
		// The assignment to null is overwritten at once by the next line.
		myFloat = null;
		myFloat = aFloat;
	}

	public DataWrapperFloat(Float aFloat, String variableName) {
		super(variableName, Type.FLOAT_TYPE);
		myFloat = null;
		myFloat = aFloat;
	}

	/**
	 * Returns a wrapped Float to a calling component.
	 */

	public Float getFloat() {
		return myFloat;
	}

	public Float getFloatNotNull() {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return myFloat;
	}

	public float getPrimitiveFloat() throws NullValueException {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return myFloat.floatValue();
	}

	/**
	 * Returns the wrapped Float as a Double to a calling component.
	 */
	public Double getDouble() {
		if (myFloat != null) {
			// The float is widened to double with no loss, so 0.1f gives 0.10000000149011612 and
			// not 0.1.
			return new Double(myFloat.floatValue());
		}
		else {
			return null;
		}
	}

	public Double getDoubleNotNull() {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return new Double(myFloat.floatValue());
	}

	public double getPrimitiveDouble() throws NullValueException {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return (myFloat.doubleValue());
	}

	/**
	 * Returns the wrapped Float as a Byte to a calling component.
	 */

	public Byte getByte() {
		if (myFloat != null) {
			// byteValue narrows through an int and keeps only the low 8 bits, so 300.7f gives 44
			// and -1.5f gives -1.
			return new Byte(myFloat.byteValue());
		}
		else {
			return null;
		}
	}

	public Byte getByteNotNull() {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return new Byte(myFloat.byteValue());
	}

	public byte getPrimitiveByte() throws NullValueException {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return (myFloat.byteValue());
	}

	/**
	 * Returns the wrapped Float as a Short to a calling component.
	 */
	public Short getShort() {
		if (myFloat != null) {
			// shortValue keeps only the low 16 bits of the truncated int, so 70000.0f gives 4464.
			return new Short(myFloat.shortValue());
		}
		else {
			return null;
		}
	}

	public Short getShortNotNull() {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return new Short(myFloat.shortValue());
	}

	public short getPrimitiveShort() throws NullValueException {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return (myFloat.shortValue());
	}

	/**
	 * Returns the wrapped Float as an Integer to a calling component.
	 */
	public Integer getInteger() {
		if (myFloat != null) {
			// intValue truncates toward zero and saturates, so 2.9f gives 2, NaN gives 0 and 1e20f
			// gives Integer.MAX_VALUE.
			return new Integer(myFloat.intValue());
		}
		else {
			return null;
		}
	}

	public Integer getIntegerNotNull() {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return new Integer(myFloat.intValue());
	}

	public int getPrimitiveInt() throws NullValueException {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return (myFloat.intValue());
	}

	/**
	 * Returns the wrapped Float as a Long to a calling component.
	 */
	public Long getLong() {
		if (myFloat != null) {
			// longValue truncates toward zero and saturates at the long range; NaN gives 0.
			return new Long(myFloat.longValue());
		}
		else {
			return null;
		}
	}

	public Long getLongNotNull() {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return new Long(myFloat.longValue());
	}

	public long getPrimitiveLong() throws NullValueException {
		throwNullValueExceptionIfNull(myFloat,myVariableName);
		return (myFloat.longValue());
	}

	public Object getJavaObject() {
		return myFloat;
	}

	public Object getJavaObjectNotNull() {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		return myFloat;
	}

	/**
	 * Used to make sure we are not trying to get a value of a DataWrapper object
	 * wrapping null.
	 */
	public boolean isNullValue() {
		if (myFloat == null) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Sets the value of this DataWrapper object to be the Float value contained by another
	 * DataWrapper object, and reports the change to the rule logic if there is one.
	 */
	public void set(DataWrapper otherWrapper) {
		// The other wrapper decides how its value becomes a Float; a null from it makes this
		// wrapper null.
		myFloat = otherWrapper.getFloat();
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a wrapped primitive value.
	 */
	public void set(Integer anInteger) {
		if (anInteger == null)
			myFloat = null;
		else
			myFloat = new Float (anInteger.intValue());
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a primitive value.
	 */
	public void set(int aPrimitiveInt) {
		// Same rounding as the wrapped case: values above 2^24 in size may not be exact.
		myFloat = new Float(aPrimitiveInt);
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a wrapped primitive value.
	 */
	public void set(Short aShort) {
		if (aShort == null)
			myFloat = null;
		else
			myFloat = new Float (aShort.shortValue());
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a primitive value.
	 */
	public void set(short aPrimitiveShort) {
		myFloat = new Float(aPrimitiveShort);
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a wrapped primitive value.
	 */
	public void set(Byte aByte) {
		if (aByte == null)
			myFloat = null;
		else
			myFloat = new Float (aByte.byteValue());
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a primitive value.
	 */
	public void set(byte aPrimitiveByte) {
		myFloat = new Float(aPrimitiveByte);
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a wrapped primitive value.
	 */
	public void set(Long aLong) {
		if (aLong == null)
			myFloat = null;
		else
		  myFloat = new Float (aLong.longValue());
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a primitive value.
	 */
	public void set(long aPrimitiveLong) {
		myFloat = new Float(aPrimitiveLong);
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	/**
	 * This method is used to set into this DataWrapper object a wrapped primitive value.
	 */
	public void set(Float aFloat) {
		  myFloat = aFloat;
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into this DataWrapper object a primitive value.
	 */
	public void set(float aPrimitiveFloat) {
		myFloat = new Float(aPrimitiveFloat);
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * This method is used to set into a DataObject attribute the wrapped value.  Only Float
	 * and Double attributes are accepted; any other type is incompatible.  A Float can be set
	 * into a Double attribute with no loss of precision.
	 */
	public void setIntoDataObjectAttribute (DataObject dataObject, String attrName, Type attrType) {
		// A null value is passed through as it is for a Float attribute; for a primitive float
		// attribute the data object decides what null means.
		if (attrType == Type.FLOAT_TYPE || attrType == Type.PRIMITIVE_FLOAT_TYPE)
			dataObject.set(attrName, myFloat);
		else if (attrType == Type.DOUBLE_TYPE || attrType == Type.PRIMITIVE_DOUBLE_TYPE)
		{
			// setDouble takes a primitive, so null has to go through the generic set.
			if(myFloat == null) {
				dataObject.set(attrName, null);
			} else {
				dataObject.setDouble(attrName, myFloat.doubleValue());
			}
		}
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.lang.Float to attribute "+attrName+
					" of type "+attrType.getName()+"; the types are not compatible.");
	}

	/**
	 * Compares this DataWrapper object with another DataWrapper object based on what type of
	 * DataWrapper object that is for equality.
	 */
	public boolean equals (DataWrapper otherDataWrapper) throws NullValueException {
		// The other wrapper does the comparison, so the result depends on its numeric type and its
		// own null handling.
		return otherDataWrapper.numericValueEquals(this);
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean equals (int aPrimitiveInt) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		// The int is widened to float before comparing, so 16777217 equals a stored 16777216.0f.
		if (myFloat.floatValue() == aPrimitiveInt)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean equals (short aPrimitiveShort) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat.floatValue() == aPrimitiveShort)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean equals (byte aPrimitiveByte) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat.floatValue() == aPrimitiveByte)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean equals (long aPrimitiveLong) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		// The long is widened to float, so distinct longs above 2^24 can compare equal to the same
		// stored value.
		if (myFloat.floatValue() == aPrimitiveLong)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean equals (float aPrimitiveFloat) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		// Follows float ==: NaN never equals anything, including NaN, and 0.0f equals -0.0f.
		if (myFloat.floatValue() == aPrimitiveFloat)
			return true;
		else
		  return false;

	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean equals (double aPrimitiveDouble) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		// The float is widened to double, so a stored 0.1f does not equal the double 0.1.
		if (myFloat.floatValue() == aPrimitiveDouble)
			return true;
		else
		  return false;
	}

	/**
	 * Compares this DataWrapper object with another DataWrapper object based on what type of
	 * DataWrapper object that is for less than.
	 */
	public boolean lessThan (DataWrapper otherDataWrapper) throws NullValueException {
		// This is lessThan other, checked as other greaterThan this.
		return otherDataWrapper.numericValueGreaterThan(this);
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThan (int aPrimitiveInt) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		// myFloat is unboxed, and the int is widened to float before the comparison.
		if (myFloat < aPrimitiveInt)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThan (short aPrimitiveShort) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat < aPrimitiveShort)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThan (byte aPrimitiveByte) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat < aPrimitiveByte)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThan (long aPrimitiveLong) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat < aPrimitiveLong)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThan (float aPrimitiveFloat) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat < aPrimitiveFloat)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThan (double aPrimitiveDouble) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		// The comparison is done in double, so 0.1f is less than 0.1 is false and 0.1f greater
		// than 0.1 is true.
		if (myFloat.floatValue() < aPrimitiveDouble)
			return true;
		else
		  return false;
	}

	/**
	 * Compares this DataWrapper object with another DataWrapper object based on what type of
	 * DataWrapper object that is for less than or equal to.  A DataWrapper object is less
	 * than or equal to another DataWrapper object if it is either less than or equal to the
	 * other object.
	 */
	public boolean lessThanOrEqualTo (DataWrapper otherDataWrapper) throws NullValueException {
		// The two checks are separate calls on the other wrapper, so with NaN both are false.
		if (otherDataWrapper.numericValueGreaterThan(this)
				|| otherDataWrapper.numericValueEquals(this))
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThanOrEqualTo (int aPrimitiveInt) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat <= aPrimitiveInt)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThanOrEqualTo (short aPrimitiveShort) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat <= aPrimitiveShort)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThanOrEqualTo (byte aPrimitiveByte) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat <= aPrimitiveByte)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThanOrEqualTo (long aPrimitiveLong) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat <= aPrimitiveLong)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThanOrEqualTo (float aPrimitiveFloat) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat <= aPrimitiveFloat)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean lessThanOrEqualTo (double aPrimitiveDouble) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat.floatValue() <= aPrimitiveDouble)
			return true;
		else
		  return false;
	}

	/**
	 * Compares this DataWrapper object with another DataWrapper object based on what type of
	 * DataWrapper object that is for greater than.
	 */
	public boolean greaterThan (DataWrapper otherDataWrapper) throws NullValueException {
		// This is greaterThan other, checked as other lessThan this.
		return otherDataWrapper.numericValueLessThan(this);
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThan (int aPrimitiveInt) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat > aPrimitiveInt)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThan (short aPrimitiveShort) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat > aPrimitiveShort)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThan (byte aPrimitiveByte) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat > aPrimitiveByte)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThan (long aPrimitiveLong) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat > aPrimitiveLong)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThan (float aPrimitiveFloat) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat > aPrimitiveFloat)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThan (double aPrimitiveDouble) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat.floatValue() > aPrimitiveDouble)
			return true;
		else
		  return false;
	}

	/**
	 * Compares this DataWrapper object with another DataWrapper object based on what type of
	 * DataWrapper object that is for greater than or equal to.  A DataWrapper object is
	 * greater than or equal to another if it either greater than or equal to the other object.
	 */
	public boolean greaterThanOrEqualTo (DataWrapper otherDataWrapper) throws NullValueException {
		// Mirrors lessThanOrEqualTo, with lessThan in place of greaterThan.
		if (otherDataWrapper.numericValueLessThan(this)
				|| otherDataWrapper.numericValueEquals(this))
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThanOrEqualTo (int aPrimitiveInt) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat >= aPrimitiveInt)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThanOrEqualTo (short aPrimitiveShort) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat >= aPrimitiveShort)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThanOrEqualTo (byte aPrimitiveByte) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat >= aPrimitiveByte)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThanOrEqualTo (long aPrimitiveLong) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat >= aPrimitiveLong)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThanOrEqualTo (float aPrimitiveFloat) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat >= aPrimitiveFloat)
			return true;
		else
		  return false;
	}

	/**
	 * This method is used to compare a wrapped primitive value to the value contained within
	 * this DataWrapper object.
	 */
	public boolean greaterThanOrEqualTo (double aPrimitiveDouble) throws NullValueException {
		throwNullValueExceptionIfNull(myFloat, myVariableName);
		if (myFloat.floatValue() >= aPrimitiveDouble)
			return true;
		else
		  return false;
	}

}
