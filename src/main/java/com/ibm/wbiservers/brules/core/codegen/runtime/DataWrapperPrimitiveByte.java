package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * This class wraps a primitive of type byte.
 */
public class DataWrapperPrimitiveByte extends DataWrapperNumericPrimitive {

	/** The copyright notice */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006."; //$NON-NLS-1$

	/** The primitive byte wrapped by this object */
	private byte myByte = (byte) 0;

	/**
	 * Constructs this wrapper with the given value. The variable name and the
	 * rule logic instance are also set.
	 * 
	 * @param value
	 *            The value to set this wrapper to
	 * @param variableName
	 *            The name of this variable
	 * @param ruleLogicInstance
	 *            The rule logic of the rule that contains this variable
	 */
	public DataWrapperPrimitiveByte(byte value, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		// The type tag marks this as a primitive byte. That tag decides the overloads the rule
		// logic and other wrappers use with it.
		super(variableName, Type.PRIMITIVE_BYTE_TYPE, ruleLogicInstance);
		myByte = value;
	}

	/**
	 * Constructs this wrapper with the given value. The variable name is also
	 * set.
	 */
	public DataWrapperPrimitiveByte(byte value, String variableName) {
		super(variableName, Type.PRIMITIVE_BYTE_TYPE);
		myByte = value;
	}

	/**
	 * @return The wrapped byte in the form of an Integer object.
	 */
	public Integer getInteger() {
		// A byte always fits in an Integer, Short, Long, Float or Double, so these boxed getters
		// never lose the value. For example, -5 stays -5 and 127 stays 127.
		return new Integer(myByte);
	}

	/**
	 * @return The wrapped byte in the form of an Integer object.
	 */
	public Integer getIntegerNotNull() {
		return new Integer( myByte);
	}

	/**
	 * @return The wrapped byte as an int.
	 */
	public int getPrimitiveInt() throws NullValueException {

		// This widens implicitly. Sign is kept, so a byte of -1 is returned as -1, not 255.
		return myByte;

	}

	/**
	 * @return The wrapped byte in the form of a Short object.
	 */
	public Short getShort() {
		return new Short((short) myByte);
	}

	/**
	 * @return The wrapped byte in the form of a Short object.
	 */
	public Short getShortNotNull() {
		return new Short((short) myByte);
	}

	/**
	 * @return The wrapped byte as a short.
	 */
	public short getPrimitiveShort() throws NullValueException {

		return myByte;

	}

	/**
	 * @return The wrapped byte in the form of a Byte object.
	 */
	public Byte getByte() {
		return new Byte(myByte);
	}

	/**
	 * @return The wrapped byte in the form of a Byte object.
	 */
	public Byte getByteNotNull() {
		return new Byte(myByte);
	}

	/**
	 * @return The wrapped byte.
	 */
	public byte getPrimitiveByte() throws NullValueException {

		return myByte;

	}

	/**
	 * @return The wrapped byte in the form of a Long object.
	 */
	public Long getLong() {
		return new Long((long) myByte);
	}

	/**
	 * @return The wrapped byte in the form of a Long object.
	 */
	public Long getLongNotNull() {
		return new Long((long) myByte);
	}

	/**
	 * @return The wrapped byte as a long.
	 */
	public long getPrimitiveLong() throws NullValueException {

		return myByte;

	}

	/**
	 * @return The wrapped byte in the form of a Float object.
	 */
	public Float getFloat() {
		return new Float((float) myByte);
	}

	/**
	 * @return The wrapped byte in the form of a Float object.
	 */
	public Float getFloatNotNull() {
		return new Float((float) myByte);
	}

	/**
	 * @return The wrapped byte as a float.
	 */
	public float getPrimitiveFloat() throws NullValueException {

		return myByte;

	}

	/**
	 * @return The wrapped byte in the form of a Double object.
	 */
	public Double getDouble() {
		return new Double((double) myByte);
	}

	/**
	 * @return The wrapped byte in the form of a Double object.
	 */
	public Double getDoubleNotNull() {
		return new Double((double) myByte);
	}

	/**
	 * @return The wrapped byte as a double.
	 */
	public double getPrimitiveDouble() throws NullValueException {

		return myByte;

	}

	/**
	 * Sets this wrapper to the value given by @param wrapper. The wrapper must
	 * be of the appropriate type.
	 */
	public void set(DataWrapper wrapper) {
		// The source wrapper supplies a byte. Whether a wider source value is narrowed or rejected
		// depends on its getPrimitiveByte.
		myByte = wrapper.getPrimitiveByte();

		// Every set variant writes the new value back to the bound rule logic field so the rule
		// sees the change. Unbound wrappers skip this step.
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(Byte newValue) {
		if (newValue == null) {
			// A null boxed value is rejected, and the current byte is kept.
			throw new NullValueException("Tried to set variable " + myVariableName + " of type byte to null."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		myByte = newValue.byteValue();

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(byte newValue) {

		myByte = newValue;

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(Short newValue) {
		if (newValue == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type byte to null."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Narrowing casts keep only the low 8 bits and never throw. For example, 300 becomes 44,
		// and 200 becomes -56.
		myByte = (byte) newValue.shortValue();

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(short newValue) {

		myByte = (byte) newValue;

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(Integer newValue) {
		if (newValue == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type byte to null."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The same narrowing applies to int. For example, 256 becomes 0.
		myByte = (byte) newValue.intValue();

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(int newValue) {

		myByte = (byte) newValue;

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(Long newValue) {
		if (newValue == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type byte to null."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Long narrowing also keeps only the low 8 bits. For example, 1000L becomes -24.
		myByte = (byte) newValue.longValue();

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets this wrapper to the value given by @param newValue. The value is
	 * converted to the appropriate type.
	 */
	public void set(long newValue) {

		myByte = (byte) newValue;

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * Sets a value of an attribute of the given DataObject.
	 * 
	 * @param dataObject
	 *            The DataObject to set the attribute in.
	 * @param attrName
	 *            The name of the attribute to write.
	 * @param attrType
	 *            The type of the attribute to write.
	 */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {

		// Any numeric attribute type, boxed or primitive, can take a byte without loss, because
		// byte widens exactly to short, int, long, float and double.
		if (attrType == Type.FLOAT_TYPE || attrType == Type.PRIMITIVE_FLOAT_TYPE) {
			dataObject.setFloat(attrName, myByte);
		} else if (attrType == Type.DOUBLE_TYPE || attrType == Type.PRIMITIVE_DOUBLE_TYPE) {
			dataObject.setDouble(attrName, myByte);
		} else if (attrType == Type.INTEGER_TYPE || attrType == Type.PRIMITIVE_INT_TYPE) {
			dataObject.setInt(attrName, myByte);
		} else if (attrType == Type.SHORT_TYPE || attrType == Type.PRIMITIVE_SHORT_TYPE) {
			dataObject.setShort(attrName, (short) myByte);
		} else if (attrType == Type.BYTE_TYPE || attrType == Type.PRIMITIVE_BYTE_TYPE) {
			dataObject.setByte(attrName, myByte);
		} else if (attrType == Type.LONG_TYPE || attrType == Type.PRIMITIVE_LONG_TYPE) {
			// Non-numeric attribute types, such as boolean or char, fall through to the exception
			// below.
			dataObject.setLong(attrName, (long) myByte);
		} else {
			// Invalid combination of numeric types
			throw new IncompatibleTypesException("Tried to assign a value of type byte to attribute " + attrName //$NON-NLS-1$
					+ " of type " + attrType.getName() + "; the types are not compatible."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Compares the value of the given DataWrapper to this wrapper for
	 * equality.
	 * 
	 * @param otherWrapper
	 *            The wrapper we're comparing for equality.
	 * @return True if the two the wrappers have equal values, false otherwise.
	 */
	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		// This is double dispatch. The other wrapper compares itself against this byte wrapper
		// using its own numeric type.
		return otherWrapper.numericValueEquals(this);
	}

	/**
	 * Compares for equality against the given primitive int.
	 */
	public boolean equals(int otherValue) throws NullValueException {
		// The byte is widened to int, and then Java's binary promotion widens it further to match
		// the argument type. The comparison is exact because every byte value is representable in
		// each of these types.
		if ((int) myByte == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for equality against the given primitive short.
	 */
	public boolean equals(short otherValue) throws NullValueException {
		if ((int) myByte == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for equality against the given primitive byte.
	 */
	public boolean equals(byte otherValue) throws NullValueException {
		if ((int) myByte == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for equality against the given primitive long.
	 */
	public boolean equals(long otherValue) throws NullValueException {
		if ((int) myByte == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for equality against the given primitive float.
	 */
	public boolean equals(float otherValue) throws NullValueException {
		// With a float argument, any fraction makes the values unequal. For example, a byte of 3
		// does not equal 3.5f.
		if ((int) myByte == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for equality against the given primitive double.
	 */
	public boolean equals(double otherValue) throws NullValueException {
		if ((int) myByte == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the value of the given DataWrapper to this wrapper for
	 * the less than operator.
	 * 
	 * @param otherWrapper
	 *            The wrapper we're comparing.
	 * @return True if this wrapper is less than the other one; false otherwise.
	 */
	public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
		// "this < other" is evaluated as "other > this", so the other wrapper's type drives the
		// comparison.
		return otherWrapper.numericValueGreaterThan(this);
	}

	/**
	 * Compares for the less than operator against the given primitive int.
	 */
	public boolean lessThan(int otherValue) throws NullValueException {
		if ((int) myByte < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than operator against the given primitive short.
	 */
	public boolean lessThan(short otherValue) throws NullValueException {
		if ((int) myByte < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than operator against the given primitive byte.
	 */
	public boolean lessThan(byte otherValue) throws NullValueException {
		if ((int) myByte < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than operator against the given primitive long.
	 */
	public boolean lessThan(long otherValue) throws NullValueException {
		if ((int) myByte < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than operator against the given primitive float.
	 */
	public boolean lessThan(float otherValue) throws NullValueException {
		// A NaN argument makes every comparison false, so a byte is neither less than, equal to
		// nor greater than NaN.
		if ((int) myByte < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than operator against the given primitive double.
	 */
	public boolean lessThan(double otherValue) throws NullValueException {
		if ((int) myByte < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the value of the given DataWrapper to this wrapper
	 * for the less than or equal to operator.
	 * 
	 * @param otherWrapper
	 *            The wrapper we're comparing.
	 * @return True if this wrapper is less than or equal to the other one;
	 *         false otherwise.
	 */
	public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		// This makes two dispatched calls, which may each throw NullValueException if the other
		// wrapper holds null. The equality call only runs when the greater-than test fails.
		if (otherWrapper.numericValueGreaterThan(this)
				|| otherWrapper.numericValueEquals(this)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares for the less than or equal to operator against the given primitive int.
	 */
	public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
		if ((int) myByte <= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than or equal to operator against the given primitive short.
	 */
	public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
		if ((int) myByte <= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than or equal to operator against the given primitive byte.
	 */
	public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
		if ((int) myByte <= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than or equal to operator against the given primitive long.
	 */
	public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
		if ((int) myByte <= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than or equal to operator against the given primitive float.
	 */
	public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
		if ((int) myByte <= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the less than or equal to operator against the given primitive double.
	 */
	public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
		if ((int) myByte <= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the value of the given DataWrapper to this wrapper for
	 * the greater than operator.
	 * 
	 * @param otherWrapper
	 *            The wrapper we're comparing.
	 * @return True if this wrapper is greater than the other one; false
	 *         otherwise.
	 */
	public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
		// "this > other" is evaluated as "other < this".
		return otherWrapper.numericValueLessThan(this);
	}

	/**
	 * Compares for the greater than operator against the given primitive int.
	 */
	public boolean greaterThan(int otherValue) throws NullValueException {
		if ((int) myByte > otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than operator against the given primitive short.
	 */
	public boolean greaterThan(short otherValue) throws NullValueException {
		if ((int) myByte > otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than operator against the given primitive byte.
	 */
	public boolean greaterThan(byte otherValue) throws NullValueException {
		if ((int) myByte > otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than operator against the given primitive long.
	 */
	public boolean greaterThan(long otherValue) throws NullValueException {
		if ((int) myByte > otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than operator against the given primitive float.
	 */
	public boolean greaterThan(float otherValue) throws NullValueException {
		if ((int) myByte > otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than operator against the given primitive double.
	 */
	public boolean greaterThan(double otherValue) throws NullValueException {
		if ((int) myByte > otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the value of the given DataWrapper to this wrapper for
	 * the greater than or equal to operator.
	 * 
	 * @param otherWrapper
	 *            The wrapper we're comparing.
	 * @return True if this wrapper is greater than or equal to the other one;
	 *         false otherwise.
	 */
	public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		// This combines less-than and equality with the same short-circuit behaviour as
		// lessThanOrEqualTo.
		if (otherWrapper.numericValueLessThan(this)
				|| otherWrapper.numericValueEquals(this)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares for the greater than or equal to operator against the given primitive int.
	 */
	public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
		if ((int) myByte >= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than or equal to operator against the given primitive short.
	 */
	public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
		if ((int) myByte >= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than or equal to operator against the given primitive byte.
	 */
	public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
		if ((int) myByte >= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than or equal to operator against the given primitive long.
	 */
	public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
		if ((int) myByte >= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than or equal to operator against the given primitive float.
	 */
	public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
		if ((int) myByte >= otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Compares for the greater than or equal to operator against the given primitive double.
	 */
	public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
		if ((int) myByte >= otherValue) {
			return true;
		}
		return false;
	}

}
