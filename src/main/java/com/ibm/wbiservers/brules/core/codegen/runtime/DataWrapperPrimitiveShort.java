/*
 * Wraps a single unboxed short so generated rule logic can read it as any numeric type, assign it
 * from other numeric values, write it into an SDO DataObject and compare it. Each setter stores
 * the new value first and then, only if myRuleLogic is non-null, calls setField with the variable
 * name and this wrapper, so the rule logic sees the updated value. A comparison against another
 * DataWrapper is turned around and passed to that wrapper's numericValue methods with this as the
 * argument, so the other side's type decides how the comparison is made. Narrowing uses plain Java
 * casts with no range checks.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * A rules logic type specialized for unboxed short values.
 */
public class DataWrapperPrimitiveShort extends DataWrapperNumericPrimitive {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";
	
	/** holds the value */
	private short myShort = (short)0;
	
	/**
	 * Constructs a new wrapper around an unboxed short value and associates this wrapper 
	 * with an instance of generated rule logic.
	 *
	 * @param numericValue	the value to be wrapped
	 * @param variableName	the name of the variable to associate with this wrapper.
	 * 						This should be the fully-qualified name of the field in the 
	 * 						generated rule logic that the value is for.
	 * @param ruleLogicInstance		the live instance of the generated rule logic to trigger events on.
	 */
	public DataWrapperPrimitiveShort(short numericValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		// The rule logic instance passed here is the one that later setter calls report to. The
		// field initializer runs right after super, so the value must be assigned afterwards to
		// replace its 0.
		super(variableName, Type.PRIMITIVE_SHORT_TYPE, ruleLogicInstance);
		myShort = numericValue;
	}
	
	/**
	 * Constructs a new wrapper around an unboxed short value.
	 *
	 * @param numericValue	the value to be wrapped
	 * @param variableName	the name of the variable to associate with this wrapper
	 */
	public DataWrapperPrimitiveShort(short numericValue, String variableName) {
		// This form passes no rule logic instance. Setters skip the setField notification whenever
		// the inherited myRuleLogic is null.
		super(variableName, Type.PRIMITIVE_SHORT_TYPE);
		myShort = numericValue;
	}

	public Double getDouble() {
		return new Double(myShort);
	}
	
	/**
	 * Returns the same value as getDouble because a primitive short can never be null. Every other
	 * NotNull getter below follows the same pattern.
	 */
	public Double getDoubleNotNull() {
		return new Double(myShort);
	}
	
	/**
	 * Widening a short to double is exact, and this body never throws the declared
	 * NullValueException.
	 */
	public double getPrimitiveDouble() throws NullValueException {
		return (double)myShort;
	}
	
	public Float getFloat() {
		return new Float(myShort);
	}
	
	public Float getFloatNotNull() {
		return new Float(myShort);
	}
	
	public float getPrimitiveFloat() throws NullValueException {
		return (float)myShort;
	}
	
	public Integer getInteger() {
		return new Integer(myShort);
	}
	
	public Integer getIntegerNotNull() {
		return new Integer(myShort);
	}
	
	public int getPrimitiveInt() throws NullValueException {
		return (int)myShort;
	}
	
	/**
	 * Narrowing keeps only the low 8 bits, so a stored 200 yields -56 and a stored 300 yields 44.
	 */
	public Byte getByte() {
		return new Byte((byte)myShort);
	}
	
	public Byte getByteNotNull() {
		return new Byte((byte)myShort);
	}
	
	public byte getPrimitiveByte() throws NullValueException {
		return (byte)myShort;
	}
	
	public Short getShort() {
		return new Short(myShort);
	}
	
	public Short getShortNotNull() {
		return new Short(myShort);
	}
	
	public short getPrimitiveShort() throws NullValueException {
		return myShort;
	}
	
	public Long getLong() {
		return new Long(myShort);
	}
	
	public Long getLongNotNull() {
		return new Long(myShort);
	}
	
	public long getPrimitiveLong() throws NullValueException {
		return (long)myShort;
	}
	
	public void set(DataWrapper newWrapper) {
		// The source is read through its getPrimitiveShort, so that wrapper's own conversion and
		// null handling decide what is stored here. The field is updated before setField, so the
		// notified wrapper already carries the new value.
		myShort = newWrapper.getPrimitiveShort();
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	public void set(Short newShort) {
		// Null boxed input is rejected because the primitive field has no null state. The message
		// names the variable so the failing assignment can be found.
		if(newShort == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type short to null.");
		}
		
		myShort = newShort.shortValue();
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	
	public void set(short newShort) {
		myShort = newShort;
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	
	public void set(Byte newByte) {
		if(newByte == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type short to null.");
		}
		
		// Widening from byte is exact, so every byte value is stored unchanged.
		myShort = newByte.shortValue();
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	
	public void set(byte newByte) {
		myShort = (short)newByte;
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	public void set(Integer newInt) {
		if(newInt == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type short to null.");
		}
		
		// shortValue keeps only the low 16 bits, so 70000 is stored as 4464 and 40000 as -25536.
		myShort = newInt.shortValue();
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	
	public void set(int newInt) {
		// This cast truncates the same way as the boxed form: 70000 becomes 4464.
		myShort = (short)newInt;
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	public void set(Long newLong) {
		if(newLong == null) {
			throw new NullValueException("Tried to set variable " + myVariableName + " of type short to null.");
		}
		
		// Long input truncates to its low 16 bits as well, so 65537L is stored as 1.
		myShort = newLong.shortValue();
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	
	public void set(long newLong) {
		myShort = (short)newLong;
		if(myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}
	
	public void setIntoDataObjectAttribute(DataObject dataObject, String attributeName, Type type) {
		// The SDO setter is chosen by reference comparison of the target Type, with boxed and
		// primitive variants treated alike. For example, LONG_TYPE writes the widened value with
		// setLong, and BYTE_TYPE writes only the low 8 bits.
		if(type == Type.DOUBLE_TYPE || type == Type.PRIMITIVE_DOUBLE_TYPE) {
			dataObject.setDouble(attributeName, (double)myShort);
		} else if(type == Type.FLOAT_TYPE || type == Type.PRIMITIVE_FLOAT_TYPE) {
			dataObject.setFloat(attributeName, (float)myShort);
		} else if(type == Type.INTEGER_TYPE || type == Type.PRIMITIVE_INT_TYPE) {
			dataObject.setInt(attributeName, (int)myShort);
		} else if(type == Type.SHORT_TYPE || type == Type.PRIMITIVE_SHORT_TYPE) {
			dataObject.setShort(attributeName, myShort);
		} else if(type == Type.LONG_TYPE || type == Type.PRIMITIVE_LONG_TYPE) {
			dataObject.setLong(attributeName, (long)myShort);
		} else if(type == Type.BYTE_TYPE || type == Type.PRIMITIVE_BYTE_TYPE) {
			dataObject.setByte(attributeName, (byte)myShort);
		} else {
			// Any unlisted target type throws here without writing anything to the DataObject.
			throw new IncompatibleTypesException("Tried to assign a value of type short to attribute " + attributeName + " of type " + type.getName() + "; the types are not compatible.");
		}
	}
	
	public boolean equals(DataWrapper wrapper) throws NullValueException {
		// Double dispatch: the other wrapper is asked whether its value equals this one, so the
		// argument's numeric type picks how the comparison is done.
		return wrapper.numericValueEquals(this);
	}

	public boolean equals(int otherValue) throws NullValueException {
		// myShort is promoted to int, so no truncation happens here. After set(70000) has stored
		// 4464, equals(70000) returns false.
		if(myShort == otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean equals(short otherValue) throws NullValueException {
		if(myShort == otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean equals(byte otherValue) throws NullValueException {
		if(myShort == otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean equals(long otherValue) throws NullValueException {
		// Both operands are compared as long, so values outside the short range never match.
		if(myShort == otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean equals(float otherValue) throws NullValueException {
		// Every short is exactly representable as a float, so this equality is exact. A NaN
		// argument always gives false.
		if(myShort == otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean equals(double otherValue) throws NullValueException {
		if(myShort == otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThan(DataWrapper wrapper) throws NullValueException {
		// "this < other" is asked as "other > this", so the other wrapper's
		// numericValueGreaterThan does the comparison with the roles reversed.
		return wrapper.numericValueGreaterThan(this);
	}
	
	public boolean lessThan(int otherValue) throws NullValueException {
		if(myShort < otherValue) {
			return true;
		} else {
			return false;
		}
	}

	public boolean lessThan(short otherValue) throws NullValueException {
		if(myShort < otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThan(byte otherValue) throws NullValueException {
		if(myShort < otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThan(long otherValue) throws NullValueException {
		// Comparison is done in long, so any argument above 32767 is greater than every stored
		// value.
		if(myShort < otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThan(float otherValue) throws NullValueException {
		// If the argument is NaN, this comparison and the other float and double comparisons below
		// return false.
		if(myShort < otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThan(double otherValue) throws NullValueException {
		if(myShort < otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThanOrEqualTo(DataWrapper wrapper) throws NullValueException {
		// This strict test always runs first, and a true result decides the answer on its own.
		boolean lessThan = wrapper.numericValueGreaterThan(this);
		// equality is only checked when the strict comparison fails
		if(lessThan || wrapper.numericValueEquals(this)) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
		if(myShort <= otherValue) {
			return true;
		} else {
			return false;
		}
	}

	public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
		if(myShort <= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
		if(myShort <= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
		if(myShort <= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
		if(myShort <= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
		if(myShort <= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThan(DataWrapper wrapper) throws NullValueException {
		// "this > other" is asked as "other < this", mirroring lessThan.
		return wrapper.numericValueLessThan(this);
	}
	
	public boolean greaterThan(int otherValue) throws NullValueException {
		if(myShort > otherValue) {
			return true;
		} else {
			return false;
		}
	}

	public boolean greaterThan(short otherValue) throws NullValueException {
		if(myShort > otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThan(byte otherValue) throws NullValueException {
		if(myShort > otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThan(long otherValue) throws NullValueException {
		if(myShort > otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThan(float otherValue) throws NullValueException {
		if(myShort > otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThan(double otherValue) throws NullValueException {
		if(myShort > otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThanOrEqualTo(DataWrapper wrapper) throws NullValueException {
		// This strict test always runs first. If it returns true, no second call is made on the
		// other wrapper.
		boolean greaterThan = wrapper.numericValueLessThan(this);
		// equality is only checked when the strict comparison fails
		if(greaterThan || wrapper.numericValueEquals(this)) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
		if(myShort >= otherValue) {
			return true;
		} else {
			return false;
		}
	}

	public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
		if(myShort >= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
		if(myShort >= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
		if(myShort >= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
		if(myShort >= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
		// Comparison is done in double, so a stored 5 is not greater than or equal to 5.0000001.
		if(myShort >= otherValue) {
			return true;
		} else {
			return false;
		}
	}
	
}
