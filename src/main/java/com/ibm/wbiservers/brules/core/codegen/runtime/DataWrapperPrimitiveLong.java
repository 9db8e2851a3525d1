/*
 * Holds one long value for generated rule logic and returns it as the other numeric types with
 * Java casts. The int, short and byte views keep only the low bits, and the float and double views
 * may round. Setters accept byte, short, int and long in boxed and primitive form and widen each
 * to long; a boxed null raises NullValueException before anything changes. After each successful
 * assignment, the inherited rule logic reference, when not null, receives setField with the
 * variable name and this wrapper. DataObject writes choose their setter by target Type, and
 * comparisons either test primitives directly or dispatch to the other wrapper.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * 
 * A basic DataWrapper for a primitive long.  Note that it does not have
 * to be set.
 *
 */
public class DataWrapperPrimitiveLong extends DataWrapperNumericPrimitive {
	

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006."; //$NON-NLS-1$
	
	/**
	 * The only state this class adds; both constructors overwrite the initial 0.
	 */
	private long myLong = 0;


	/**
	 * Fixes the Type to PRIMITIVE_LONG_TYPE and passes on the rule logic instance that the setters
	 * notify.
	 */
	public DataWrapperPrimitiveLong(long longValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.PRIMITIVE_LONG_TYPE, ruleLogicInstance);
		myLong = longValue;
	}
	/**
	 * Takes no rule logic instance, so the setters skip setField while the inherited reference is
	 * null.
	 */
	public DataWrapperPrimitiveLong(long longValue, String variableName) {
		super(variableName, Type.PRIMITIVE_LONG_TYPE);
		myLong = longValue;
	}


	/**
	 * double has a 53-bit mantissa, so larger longs round: 9007199254740993 comes back as
	 * 9007199254740992.0.
	 */
	public Double getDouble() {
		return new Double((double) myLong);
	}
	public Double getDoubleNotNull() {
		return new Double((double) myLong);
	}
	public double getPrimitiveDouble() throws NullValueException {
		return (double) myLong;
	}


	/**
	 * float keeps only 24 bits of precision, so rounding starts at 16777217, which comes back as
	 * 16777216.0.
	 */
	public Float getFloat() {
		return new Float((float) myLong);
	}
	public Float getFloatNotNull() {
		return new Float((float) myLong);
	}
	public float getPrimitiveFloat() throws NullValueException {
		return (float) myLong;
	}


	
	/**
	 * The cast keeps the low 32 bits: 4294967297 (2^32 + 1) becomes 1, and 2147483648 becomes
	 * -2147483648.
	 */
	public Integer getInteger() {
		return new Integer((int)myLong);
	}
	public Integer getIntegerNotNull() {
		return new Integer((int)myLong);
	}
	public int getPrimitiveInt() throws NullValueException {
		return (int) myLong;
	}

	
	/**
	 * The cast keeps the low 16 bits: 65537 becomes 1.
	 */
	public Short getShort() {
		return new Short((short) myLong);
	}
	public Short getShortNotNull() {
		return new Short((short) myLong);
	}
	public short getPrimitiveShort() throws NullValueException {
		return (short) myLong;
	}

	/**
	 * The cast keeps the low 8 bits: 257 becomes 1 and 255 becomes -1.
	 */
	public Byte getByte() {
		return new Byte((byte) myLong);
	}
	public Byte getByteNotNull() {
		return new Byte((byte) myLong);
	}
	public byte getPrimitiveByte() throws NullValueException {
		return (byte) myLong;
	}

	

	public Long getLong() {
		return new Long(myLong);
	}
	public Long getLongNotNull() {
		return new Long(myLong);
	}
	/**
	 * Declares NullValueException but returns the field directly, since a primitive long always
	 * holds a value.
	 */
	public long getPrimitiveLong() throws NullValueException {
		return myLong;
	}






	/**
	 * Reads the source through its getPrimitiveLong, so the source type decides the conversion;
	 * setField runs only if that read returns normally.
	 */
	public void set(DataWrapper wrapper) {
		
		myLong = wrapper.getPrimitiveLong();
		
		// Placed after the assignment, so setField is handed a wrapper that already holds the new
		// value.
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}

	/**
	 * A null Short throws the unchecked NullValueException before the assignment, leaving the old
	 * value in place and the rule logic uncalled.
	 */
	public void set(Short newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type long to null.")
					.toString());
		}
	
		this.myLong = newValue.longValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(short newValue) {		
		// Sign-extending widening, so a short of -1 stores -1L.
		this.myLong = (long) newValue;
		
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}

	public void set(Byte newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type long to null.")
					.toString());
		}
	
		this.myLong = newValue.longValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(byte newValue) {		
		this.myLong = (long) newValue;
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}
	

	/**
	 * longValue widens exactly, so Integer.MIN_VALUE is stored as -2147483648.
	 */
	public void set(Integer newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type long to null.")
					.toString());
		}
	
		this.myLong = newValue.longValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(int newValue) {		
		this.myLong = (long) newValue;
		
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	/**
	 * Same null rule as the other boxed setters; a non-null Long is stored unchanged.
	 */
	public void set(Long newValue) {
		if (newValue == null) {
			throw new NullValueException(
				new StringBuffer(
					"Tried to set variable "
						+ myVariableName
						+ " of type long to null.")
					.toString());
		}
	
		this.myLong = newValue.longValue();
	
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	public void set(long newValue) {		
		this.myLong = newValue;
		
		if (myRuleLogic != null)
			myRuleLogic.setField(myVariableName, this);
	}


	/**
	 * Matches attrType by identity against the boxed and primitive Type constants. Int, short and
	 * byte targets get narrowing casts, so 4294967297 written to an int attribute stores 1, and
	 * double or float targets may round. Any other Type throws IncompatibleTypesException naming
	 * the attribute and its type before the DataObject is touched.
	 */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName,  Type attrType) {
		
		if ((attrType == Type.DOUBLE_TYPE) || (attrType == Type.PRIMITIVE_DOUBLE_TYPE))
			dataObject.setDouble(attrName, (double) this.myLong);
		else if ((attrType == Type.FLOAT_TYPE) || (attrType == Type.PRIMITIVE_FLOAT_TYPE))
			dataObject.setFloat(attrName, (float) this.myLong);
		else if ((attrType == Type.LONG_TYPE) || (attrType == Type.PRIMITIVE_LONG_TYPE))
			dataObject.setLong(attrName, this.myLong);
		else if ((attrType == Type.INTEGER_TYPE) || (attrType == Type.PRIMITIVE_INT_TYPE))
			dataObject.setInt(attrName, (int) this.myLong);
		else if ((attrType == Type.SHORT_TYPE) || (attrType == Type.PRIMITIVE_SHORT_TYPE))
			dataObject.setShort(attrName, (short) this.myLong);
		else if ((attrType == Type.BYTE_TYPE) || (attrType == Type.PRIMITIVE_BYTE_TYPE))
			dataObject.setByte(attrName, (byte) this.myLong);
		else
			throw new IncompatibleTypesException(
						new StringBuffer(
							"Tried to assign a value of type long to attribute ")
								.append(attrName)
								.append(" of type ").append(attrType.getName())
								.append("; the types are not compatible.")
								.toString());
	}



//------------------------------------
//		Equality and relational operators



	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		// The other wrapper compares its own value with this one and so chooses how the two types
		// are widened.
		return otherWrapper.numericValueEquals(this);
	}
	
	/**
	 * otherValue widens to long, so the comparison is exact.
	 */
	public boolean equals(int otherValue) throws NullValueException {
		if (myLong == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(short otherValue) throws NullValueException {
		if (myLong == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(byte otherValue) throws NullValueException {
		if (myLong == otherValue) {
			return true;
		}
		return false;
	}

	public boolean equals(long otherValue) throws NullValueException {
		if (myLong == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * myLong is converted to float before ==, so 16777217L equals 16777216.0f.
	 */
	public boolean equals(float otherValue) throws NullValueException {
		if (myLong == otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * Conversion to double rounds above 2^53, so 9007199254740993L equals 9007199254740992.0.
	 */
	public boolean equals(double otherValue) throws NullValueException {
		if (myLong == otherValue) {
			return true;
		}
		return false;
	}


	public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
		// The test this < other is asked as other > this, so the other wrapper handles the types.
		return otherWrapper.numericValueGreaterThan(this);
	}

	public boolean lessThan(int otherValue) throws NullValueException {
		if (myLong < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(short otherValue) throws NullValueException {
		if (myLong < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(byte otherValue) throws NullValueException {
		if (myLong < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(long otherValue) throws NullValueException {
		if (myLong < otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThan(float otherValue) throws NullValueException {
		if (myLong < otherValue) {
			return true;
		}
		return false;
	}

	/**
	 * The rounding to double can hide a gap: 9007199254740993L < 9007199254740992.0 is false.
	 */
	public boolean lessThan(double otherValue) throws NullValueException {
		if (myLong < otherValue) {
			return true;
		}
		return false;
	}


	/**
	 * Makes two dispatched calls joined by ||, so equality is checked only when other > this is
	 * false; with both wrappers at 7, the first call gives false and the second gives true.
	 */
	public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		if (otherWrapper.numericValueGreaterThan(this) || otherWrapper.numericValueEquals(this))
			return true;
		return false;
	}

	public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
		if (myLong <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(short otherValue) throws NullValueException {
		if (myLong <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
		if (myLong <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
		if (myLong <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(float otherValue) throws NullValueException {
		if (myLong <= otherValue) {
			return true;
		}
		return false;
	}

	public boolean lessThanOrEqualTo(double otherValue) throws NullValueException {
		if (myLong <= otherValue) {
			return true;
		}
		return false;
	}


	public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
		// The test this > other becomes other < this on the other wrapper.
		return otherWrapper.numericValueLessThan(this);
	}

	public boolean greaterThan(int otherValue) throws NullValueException {
		if (myLong > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(short otherValue) throws NullValueException {
		if (myLong > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(byte otherValue) throws NullValueException {
		if (myLong > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(long otherValue) throws NullValueException {
		if (myLong > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(float otherValue) throws NullValueException {
		if (myLong > otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThan(double otherValue) throws NullValueException {
		if (myLong > otherValue) {
			return true;
		}
		return false;
	}



	/**
	 * True if other < this, otherwise if other equals this; the equality call is skipped when the
	 * first call succeeds.
	 */
	public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		if (otherWrapper.numericValueLessThan(this) || otherWrapper.numericValueEquals(this))
			return true;
		return false;
	}
	
	public boolean greaterThanOrEqualTo(int otherValue) throws NullValueException {
		if (myLong >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(short otherValue) throws NullValueException {
		if (myLong >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(byte otherValue) throws NullValueException {
		if (myLong >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(long otherValue) throws NullValueException {
		if (myLong >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(float otherValue) throws NullValueException {
		if (myLong >= otherValue) {
			return true;
		}
		return false;
	}

	public boolean greaterThanOrEqualTo(double otherValue) throws NullValueException {
		if (myLong >= otherValue) {
			return true;
		}
		return false;
	}
}
