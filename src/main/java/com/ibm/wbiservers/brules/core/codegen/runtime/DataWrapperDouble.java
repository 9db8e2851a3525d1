/*
 * Holds one nullable Double for a generated rule. Every boxed or primitive numeric setter converts
 * its argument to a Double and passes it through setValue, so the rule logic is told of each
 * change in one place; a null boxed argument stays null. Comparisons with a raw number widen it to
 * double and test it against value(), which throws NullValueException when the wrapped value is
 * null. Comparisons with another wrapper go to that wrapper's numericValue* methods with this
 * wrapper as the argument, so the other wrapper decides how the two numbers meet.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Wraps a Double that may be null, for generated rule logic. The getters without NotNull return null for a null
 * value, the NotNull and primitive getters throw NullValueException instead; every setter reports the change to the
 * rule logic when one is attached. Other numbers are widened to double, for setting and comparing.
 */
public class DataWrapperDouble extends DataWrapperNumericObject {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	/**
	 * Null is kept as a state of its own, not turned into 0.0; the primitive getter, the getters
	 * ending in NotNull and the comparisons throw on it.
	 */
	private Double myDouble;

	public DataWrapperDouble(Double aDouble, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.DOUBLE_TYPE, ruleLogicInstance);
		myDouble = aDouble;
	}

	public DataWrapperDouble(Double aDouble, String variableName) {
		super(variableName, Type.DOUBLE_TYPE);
		myDouble = aDouble;
	}

	public Double getDouble() {
		return myDouble;
	}

	public Double getDoubleNotNull() {
		throwNullValueExceptionIfNull(myDouble, myVariableName);
		return myDouble;
	}

	public double getPrimitiveDouble() throws NullValueException {
		throwNullValueExceptionIfNull(myDouble, myVariableName);
		return myDouble.doubleValue();
	}

	public Object getJavaObject() {
		return myDouble;
	}

	public Object getJavaObjectNotNull() {
		throwNullValueExceptionIfNull(myDouble, myVariableName);
		return myDouble;
	}

	public boolean isNullValue() {
		return myDouble == null;
	}

	/** Sets the value to the other wrapper's, as a Double. */
	public void set(DataWrapper otherWrapper) {
		setValue(otherWrapper.getDouble());
	}

	public void set(Double aDouble) {
		setValue(aDouble);
	}

	public void set(double aPrimitiveDouble) {
		setValue(new Double(aPrimitiveDouble));
	}

	public void set(Float aFloat) {
		// The null check comes first because a null Float has no doubleValue; every float converts
		// to double exactly, so nothing is lost.
		setValue(aFloat == null ? null : new Double(aFloat.doubleValue()));
	}

	public void set(float aPrimitiveFloat) {
		setValue(new Double(aPrimitiveFloat));
	}

	public void set(Long aLong) {
		// A long whose size is above 2^53 can round: 9007199254740993L is stored as
		// 9007199254740992.0.
		setValue(aLong == null ? null : new Double(aLong.doubleValue()));
	}

	public void set(long aPrimitiveLong) {
		setValue(new Double(aPrimitiveLong));
	}

	public void set(Integer anInteger) {
		setValue(anInteger == null ? null : new Double(anInteger.doubleValue()));
	}

	/**
	 * Every int fits a double exactly, so 3 is stored as 3.0 and a later equals(3) returns true.
	 */
	public void set(int aPrimitiveInt) {
		setValue(new Double(aPrimitiveInt));
	}

	public void set(Short aShort) {
		setValue(aShort == null ? null : new Double(aShort.doubleValue()));
	}

	public void set(short aPrimitiveShort) {
		setValue(new Double(aPrimitiveShort));
	}

	public void set(Byte aByte) {
		setValue(aByte == null ? null : new Double(aByte.doubleValue()));
	}

	public void set(byte aPrimitiveByte) {
		setValue(new Double(aPrimitiveByte));
	}

	/**
	 * Stores before notifying so setField sees the new value; null is reported like any other
	 * value.
	 */
	private void setValue(Double value) {
		myDouble = value;
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/** Sets the value into a Double or double attribute; other attribute types are incompatible. */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
		// Boxed and primitive double attributes both receive the boxed value; identity checks on
		// the Type constants decide.
		if (attrType == Type.DOUBLE_TYPE || attrType == Type.PRIMITIVE_DOUBLE_TYPE)
			dataObject.set(attrName, myDouble);
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.lang.Double to attribute " + attrName
					+ " of type " + attrType.getName() + "; the types are not compatible.");
	}

	/**
	 * Shared null guard for every raw-number comparison; the exception names this wrapper's
	 * variable.
	 */
	private double value() throws NullValueException {
		throwNullValueExceptionIfNull(myDouble, myVariableName);
		return myDouble.doubleValue();
	}

	public boolean equals(DataWrapper otherDataWrapper) throws NullValueException {
		// Double dispatch: the other wrapper's numericValueEquals overload for this wrapper's
		// class decides whether its value equals this one.
		return otherDataWrapper.numericValueEquals(this);
	}

	public boolean equals(int value) throws NullValueException {
		// The int is widened to double before the ==, so a stored 3.0 equals 3.
		return value() == value;
	}

	public boolean equals(short value) throws NullValueException {
		return value() == value;
	}

	public boolean equals(byte value) throws NullValueException {
		return value() == value;
	}

	public boolean equals(long value) throws NullValueException {
		return value() == value;
	}

	public boolean equals(float value) throws NullValueException {
		// The float widens exactly, so 0.1f, which is 0.100000001490116..., does not equal a
		// stored 0.1.
		return value() == value;
	}

	public boolean equals(double value) throws NullValueException {
		// Plain == on doubles: a stored NaN equals nothing, and 0.0 equals -0.0, unlike
		// Double.equals.
		return value() == value;
	}

	/** This is less than the other, checked as the other greater than this. */
	public boolean lessThan(DataWrapper otherDataWrapper) throws NullValueException {
		return otherDataWrapper.numericValueGreaterThan(this);
	}

	public boolean lessThan(int value) throws NullValueException {
		return value() < value;
	}

	public boolean lessThan(short value) throws NullValueException {
		return value() < value;
	}

	public boolean lessThan(byte value) throws NullValueException {
		return value() < value;
	}

	public boolean lessThan(long value) throws NullValueException {
		// The long is widened to double, so past 2^53 two different longs can compare as the same
		// double.
		return value() < value;
	}

	public boolean lessThan(float value) throws NullValueException {
		return value() < value;
	}

	public boolean lessThan(double value) throws NullValueException {
		return value() < value;
	}

	public boolean lessThanOrEqualTo(DataWrapper otherDataWrapper) throws NullValueException {
		// Two dispatches, and the equality test runs only when the greater-than test returns
		// false; an exception from the first stops the second.
		return otherDataWrapper.numericValueGreaterThan(this) || otherDataWrapper.numericValueEquals(this);
	}

	public boolean lessThanOrEqualTo(int value) throws NullValueException {
		return value() <= value;
	}

	public boolean lessThanOrEqualTo(short value) throws NullValueException {
		return value() <= value;
	}

	public boolean lessThanOrEqualTo(byte value) throws NullValueException {
		return value() <= value;
	}

	public boolean lessThanOrEqualTo(long value) throws NullValueException {
		return value() <= value;
	}

	public boolean lessThanOrEqualTo(float value) throws NullValueException {
		return value() <= value;
	}

	public boolean lessThanOrEqualTo(double value) throws NullValueException {
		// With a stored NaN every ordering test returns false, so lessThanOrEqualTo and
		// greaterThan can both be false for the same number.
		return value() <= value;
	}

	/** This is greater than the other, checked as the other less than this. */
	public boolean greaterThan(DataWrapper otherDataWrapper) throws NullValueException {
		return otherDataWrapper.numericValueLessThan(this);
	}

	public boolean greaterThan(int value) throws NullValueException {
		return value() > value;
	}

	public boolean greaterThan(short value) throws NullValueException {
		return value() > value;
	}

	public boolean greaterThan(byte value) throws NullValueException {
		return value() > value;
	}

	public boolean greaterThan(long value) throws NullValueException {
		return value() > value;
	}

	public boolean greaterThan(float value) throws NullValueException {
		return value() > value;
	}

	public boolean greaterThan(double value) throws NullValueException {
		return value() > value;
	}

	public boolean greaterThanOrEqualTo(DataWrapper otherDataWrapper) throws NullValueException {
		// The other wrapper's less-than answer is asked first, and its equality answer only when
		// that one is false.
		return otherDataWrapper.numericValueLessThan(this) || otherDataWrapper.numericValueEquals(this);
	}

	public boolean greaterThanOrEqualTo(int value) throws NullValueException {
		return value() >= value;
	}

	public boolean greaterThanOrEqualTo(short value) throws NullValueException {
		return value() >= value;
	}

	public boolean greaterThanOrEqualTo(byte value) throws NullValueException {
		return value() >= value;
	}

	public boolean greaterThanOrEqualTo(long value) throws NullValueException {
		return value() >= value;
	}

	public boolean greaterThanOrEqualTo(float value) throws NullValueException {
		return value() >= value;
	}

	public boolean greaterThanOrEqualTo(double value) throws NullValueException {
		return value() >= value;
	}
}
