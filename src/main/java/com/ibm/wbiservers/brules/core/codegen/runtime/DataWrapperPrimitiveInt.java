/*
 * Holds one int value for generated rule logic and returns it as each other numeric type through
 * Java casts. Narrowing to short or byte keeps only the low bits, and widening is exact except to
 * float. Each setter overwrites the value and then, when the inherited rule logic reference is not
 * null, calls its setField with the variable name and this wrapper. setIntoDataObjectAttribute
 * picks the DataObject setter from the target Type. Comparisons test the held value directly
 * against primitives, and for another wrapper they swap the operands and ask that wrapper instead.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * 
 * A basic DataWrapper for an int primitive.  Note that it does not have
 * to be set.
 *
 */
public class DataWrapperPrimitiveInt extends DataWrapperNumericPrimitive {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006."; //$NON-NLS-1$
	
	
	/**
	 * The only state this class adds; both constructors overwrite the initial 0, while the
	 * variable name, Type and rule logic reference are passed up to the superclass.
	 */
	private int myInt = 0;


	/**
	 * Fixes the Type to PRIMITIVE_INT_TYPE and passes on the rule logic instance that the setters
	 * later notify.
	 */
	public DataWrapperPrimitiveInt(int intValue, String intVariableName, GeneratedRuleLogic ruleLogicInstance) {
		super(intVariableName, Type.PRIMITIVE_INT_TYPE, ruleLogicInstance);
		myInt = intValue;
	}
	/**
	 * Takes no rule logic instance, so the setters skip the setField call whenever the inherited
	 * myRuleLogic is null.
	 */
	public DataWrapperPrimitiveInt(int intValue, String intVariableName) {
		super(intVariableName, Type.PRIMITIVE_INT_TYPE);
		myInt = intValue;
	}

	/**
	 * Boxes the held value and so never returns null, which makes it give the same result as
	 * getIntegerNotNull.
	 */
	public Integer getInteger() {
		return new Integer(myInt);
	}
	public Integer getIntegerNotNull() { // equivalent
		return new Integer(myInt);
	}
	/**
	 * Declares NullValueException but returns the field directly, since a primitive int always
	 * holds a value.
	 */
	public int getPrimitiveInt() throws NullValueException {
		return myInt;
	}

	/**
	 * The cast keeps the low 16 bits: 70000 becomes 70000 - 65536 = 4464, and 40000 becomes
	 * -25536.
	 */
	public Short getShort() {
		return new Short((short) myInt);
	}
	public Short getShortNotNull() {
		return new Short((short) myInt);
	}
	public short getPrimitiveShort() throws NullValueException {
		return (short) myInt;
	}


	/**
	 * The cast keeps the low 8 bits: 300 becomes 44 and 200 becomes -56.
	 */
	public Byte getByte() {
		return new Byte((byte) myInt);
	}
	public Byte getByteNotNull() {
		return new Byte((byte) myInt);
	}
	public byte getPrimitiveByte() throws NullValueException {
		return (byte) myInt;
	}

	/**
	 * float has 24 bits of precision, so large ints round: 16777217 comes back as 16777216.0.
	 */
	public Float getFloat() {
		return new Float((float) myInt);
	}
	public Float getFloatNotNull() {
		return new Float((float) myInt);
	}
	public float getPrimitiveFloat() throws NullValueException {
		return (float) myInt;
	}

	/**
	 * Exact for every int, because a double holds all 32-bit integers.
	 */
	public Double getDouble() {
		return new Double((double) myInt);
	}
	public Double getDoubleNotNull() {
		return new Double((double) myInt);
	}
	public double getPrimitiveDouble() throws NullValueException {
		return (double) myInt;
	}

	/**
	 * Sign-extending widening, so -1 stays -1.
	 */
	public Long getLong() {
		return new Long((long) myInt);
	}
	public Long getLongNotNull() {
		return new Long((long) myInt);
	}
	public long getPrimitiveLong() throws NullValueException {
		return (long) myInt;
	}









	/**
	 * Reads the source through its getPrimitiveInt, so the source wrapper's own type decides the
	 * conversion; setField runs only if that read returns normally.
	 */
	public void set(DataWrapper wrapper) {
		
		myInt = wrapper.getPrimitiveInt();
		
		// Runs after the assignment, so setField is handed a wrapper that already holds the new
		// value.
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	/**
	 * A null argument throws NullValueException, which is unchecked because no throws clause is
	 * declared, before the value changes or setField is called.
	 */
	public void set(Integer newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type int to null.")
					.toString());
		}
	
		this.myInt = newValue.intValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(int newValue) {		
		this.myInt = newValue;
		
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	/**
	 * intValue widens the boxed short, so every short value is stored exactly.
	 */
	public void set(Short newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type int to null.")
					.toString());
		}
	
		this.myInt = newValue.intValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(short newValue) {		
		this.myInt = newValue;
		
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}

	/**
	 * Same null rule as the other boxed setters; a Byte of -5 stores -5.
	 */
	public void set(Byte newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type int to null.")
					.toString());
		}
	
		this.myInt = newValue.intValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(byte newValue) {		
		this.myInt = newValue;
		
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	/**
	 * Matches attrType by identity against the boxed and primitive Type constants. Float and
	 * double targets receive the int by implicit widening, while short and byte targets get a
	 * narrowing cast, so 300 written to a byte attribute stores 44. Any other Type throws
	 * IncompatibleTypesException naming the attribute and its type before the DataObject is
	 * touched.
	 */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName,  Type attrType) {
		
		if ((attrType == Type.INTEGER_TYPE) || (attrType == Type.PRIMITIVE_INT_TYPE))
			dataObject.setInt(attrName, this.myInt);
		else if ((attrType == Type.DOUBLE_TYPE) || (attrType == Type.PRIMITIVE_DOUBLE_TYPE))
			dataObject.setDouble(attrName, this.myInt);
		else if ((attrType == Type.FLOAT_TYPE) || (attrType == Type.PRIMITIVE_FLOAT_TYPE))
			dataObject.setFloat(attrName, this.myInt);
		else if ((attrType == Type.LONG_TYPE) || (attrType == Type.PRIMITIVE_LONG_TYPE))
			dataObject.setLong(attrName, this.myInt);
		else if ((attrType == Type.SHORT_TYPE) || (attrType == Type.PRIMITIVE_SHORT_TYPE))
			dataObject.setShort(attrName, (short) this.myInt);
		else if ((attrType == Type.BYTE_TYPE) || (attrType == Type.PRIMITIVE_BYTE_TYPE))
			dataObject.setByte(attrName, (byte) this.myInt);
		else
			throw new IncompatibleTypesException(
						new StringBuffer(
							"Tried to assign a value of type int to attribute ")
								.append(attrName)
								.append(" of type ").append(attrType.getName())
								.append("; the types are not compatible.")
								.toString());
	}




//------------------------------------
//		Equality and relational operators




	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		// The other wrapper compares its own value against this one, so it decides how the two
		// types are widened.
		return otherWrapper.numericValueEquals(this);
	}
		

	public boolean equals(int otherValue) throws NullValueException {
		if (myInt == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(short otherValue) throws NullValueException {
		if (myInt == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(byte otherValue) throws NullValueException {
		if (myInt == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * myInt widens to long, so this test is exact.
	 */
	public boolean equals(long otherValue) throws NullValueException {
		if (myInt == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(float otherValue) throws NullValueException {
		// myInt is converted to float before ==, so 16777217 equals 16777216.0f.
		if (myInt == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(double otherValue) throws NullValueException {
		if (myInt == otherValue) {
			return true;
		}
		return false;
	}


	public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
		// The test this < other is asked as other > this, so the other wrapper handles the types.
		return otherWrapper.numericValueGreaterThan(this);
	}

	public boolean lessThan(int otherValue) throws NullValueException {
		if (myInt < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(short otherValue) throws NullValueException {
		if (myInt < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(byte otherValue) throws NullValueException {
		if (myInt < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(long otherValue) throws NullValueException {
		if (myInt < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * myInt is converted to float first, so 16777217 < 16777216.0f is false because the left side
	 * rounds to the same float.
	 */
	public boolean lessThan(float otherValue) throws NullValueException {
		if (myInt < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(double otherValue) throws NullValueException {
		if (myInt < otherValue) {
			return true;
		}
		return false;
	}


	/**
	 * Makes two dispatched calls joined by ||, so equality is checked only when other > this is
	 * false; with both wrappers at 5, the first call gives false and the second gives true.
	 */
	public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		if (otherWrapper.numericValueGreaterThan(this) || otherWrapper.numericValueEquals(this))
			return true;
		return false;
	}

	public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
		if (myInt <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
		if (myInt <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
		if (myInt <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
		if (myInt <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
		if (myInt <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
		if (myInt <= otherValue) {
			return true;
		}
		return false;
	}


	/**
	 * The test this > other is asked as other < this.
	 */
	public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
		return otherWrapper.numericValueLessThan(this);
	}

	public boolean greaterThan(int otherValue) throws NullValueException {
		if (myInt > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(short otherValue) throws NullValueException {
		if (myInt > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(byte otherValue) throws NullValueException {
		if (myInt > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(long otherValue) throws NullValueException {
		if (myInt > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(float otherValue) throws NullValueException {
		if (myInt > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(double otherValue) throws NullValueException {
		if (myInt > otherValue) {
			return true;
		}
		return false;
	}



	/**
	 * Mirrors lessThanOrEqualTo: true if other < this, otherwise if other equals this.
	 */
	public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		if (otherWrapper.numericValueLessThan(this) || otherWrapper.numericValueEquals(this))
			return true;
		return false;
	}

	public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
		if (myInt >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
		if (myInt >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
		if (myInt >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
		if (myInt >= otherValue) {
			return true;
		}
		return false;
	}
	
	public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
		if (myInt >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
		if (myInt >= otherValue) {
			return true;
		}
		return false;
	}
}
