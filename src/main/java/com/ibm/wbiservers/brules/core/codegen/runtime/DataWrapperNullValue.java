package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * This class is the superclass for data wrappers for null (or empty, or
 * undetermined) values of each data type.
 */
public class DataWrapperNullValue extends DataWrapperNumericObject {
	/** The copyright notice */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

	/**
	 * This is a shared, stateless instance for places that need a null value without a variable
	 * name of their own. Exception messages raised through it report the variable as "unknown".
	 */
	public static final DataWrapperNullValue unnamedNullValue = new DataWrapperNullValue(
			"unknown");

	/**
	 * Creates a null value wrapper for the named variable. The data type of
	 * the variable is unknown, so a null value can be set into any kind of
	 * variable without having to know its data type ahead of time.
	 */
	public DataWrapperNullValue(String varName) {
		// The data type is not known.
		super(varName, Type.UNKNOWN_TYPE, null);
	}

	/**
	 * 
	 * @return The value of this variable as an Integer object
	 */
	public Integer getInteger() {
		// The boxed getters return null so that null-tolerant rule code can carry the null on. The
		// NotNull variants and the primitive getters throw instead, because they are used where a
		// null cannot be represented or is not allowed.
		return null;
	}

	/**
	 * Gets the integer object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as an Integer object
	 */
	public Integer getIntegerNotNull() {
		// This is thrown rather than returning null so that the failure names the variable at the
		// point of use instead of surfacing later as a NullPointerException.
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive int, but throws a NullValueException rather than
	 * returning, because a null value has no primitive int value.
	 */
	public int getPrimitiveInt() throws NullValueException {
		// No int can represent null, and returning 0 would silently turn a missing value into a
		// real one, so this always throws.
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Short. Returns null in this
	 * class, but overridden in a subclass to return an instance of Short.
	 */
	public Short getShort() {
		// This returns null for the same reason as getInteger. The NotNull and primitive variants
		// below throw.
		return null;
	}

	/**
	 * Gets the short object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Short object
	 */
	public Short getShortNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive short, but throws a NullValueException rather than
	 * returning, because a null value has no primitive short value.
	 */
	public short getPrimitiveShort() throws NullValueException {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Byte. Returns null in this class,
	 * but overridden in a subclass to return an instance of Byte.
	 */
	public Byte getByte() {
		return null;
	}

	/**
	 * Gets the byte object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Byte object
	 */
	public Byte getByteNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive byte, but throws a NullValueException rather than
	 * returning, because a null value has no primitive byte value.
	 */
	public byte getPrimitiveByte() throws NullValueException {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Long. Returns null in this class,
	 * but overridden in a subclass to return an instance of Long.
	 */
	public Long getLong() {
		return null;
	}

	/**
	 * Gets the long object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Long object
	 */
	public Long getLongNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive long, but throws a NullValueException rather than
	 * returning, because a null value has no primitive long value.
	 */
	public long getPrimitiveLong() throws NullValueException {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Float. Returns null in this
	 * class, but overridden in a subclass to return an instance of Float.
	 */
	public Float getFloat() {
		return null;
	}

	/**
	 * Gets the float object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Float object
	 */
	public Float getFloatNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive float, but throws a NullValueException rather than
	 * returning, because a null value has no primitive float value.
	 */
	public float getPrimitiveFloat() throws NullValueException {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Double. Returns null in this
	 * class, but overridden in a subclass to return an instance of Double.
	 */
	public Double getDouble() {
		return null;
	}

	/**
	 * Gets the double object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Double object
	 */
	public Double getDoubleNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive double, but throws a NullValueException rather than
	 * returning, because a null value has no primitive double value.
	 */
	public double getPrimitiveDouble() throws NullValueException {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Boolean. Returns null in this
	 * class, but overridden in a subclass to return an instance of Boolean.
	 */
	public Boolean getBoolean() {
		return null;
	}

	/**
	 * Gets the boolean object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Boolean object
	 */
	public Boolean getBooleanNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a primitive boolean, but throws a NullValueException rather than
	 * returning, because a null value has no primitive boolean value.
	 */
	public boolean getPrimitiveBoolean() throws NullValueException {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a String. Returns null in this
	 * class, but overridden in a subclass to return an instance of String.
	 */
	public String getString() {
		// This returns null, not an empty string. equals(String) relies on the same distinction.
		return null;
	}

	/**
	 * Gets the String object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a String object
	 */
	public String getStringNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a BigInteger. Returns null in this
	 * class, but overridden in a subclass to return an instance of BigInteger.
	 */
	public BigInteger getBigInteger() {
		return null;
	}

	/**
	 * Gets the BigInteger object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a BigInteger object
	 */
	public BigInteger getBigIntegerNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a BigDecimal. Returns null in this
	 * class, but overridden in a subclass to return an instance of BigDecimal.
	 */
	public BigDecimal getBigDecimal() {
		return null;
	}

	/**
	 * Gets the BigDecimal object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a BigDecimal object
	 */
	public BigDecimal getBigDecimalNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the value of this variable as a Date. Returns null in this class,
	 * but overridden in a subclass to return an instance of Date.
	 */
	public Date getDate() {
		return null;
	}

	/**
	 * Gets the Date object, but throws a NullValueException, indicating that
	 * it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a Date object
	 */
	public Date getDateNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the DataObject which is the value of the variable wrapped here.
	 * Returns null in this class, but overridden in a subclass to return a
	 * non-null value.
	 */
	public DataObject getDataObject() {
		// A null DataObject is returned as is, so callers must check for it before reading
		// attributes; the attribute accessors below throw instead.
		return null;
	}

	/**
	 * Gets the DataObject object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a DataObject object
	 */
	public DataObject getDataObjectNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns the java object which is the value of the variable wrapped here.
	 * Returns null in this class, but overridden in a subclass to return a
	 * non-null value.
	 */
	public Object getJavaObject() {
		// This returns null so that generic object handling can pass the null along.
		// getJavaObjectNotNull throws instead.
		return null;
	}

	/**
	 * Gets the java object, but throws a NullValueException, indicating that
	 * it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a java object
	 */
	public Object getJavaObjectNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a byte array. Returns null in this class, but overridden in a
	 * subclass to return a non-null value.
	 */
	public byte[] getByteArray() {
		// This returns null, not an empty array, so a missing value stays distinguishable from
		// zero bytes.
		return null;
	}

	/**
	 * Gets the ByteArray object, but throws a NullValueException, indicating
	 * that it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a ByteArray object
	 */
	public byte[] getByteArrayNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns a list. Returns null in this class, but overridden in a subclass
	 * to return a non-null value.
	 */
	public List getList() {
		// This returns null, not an empty list, so a missing value stays distinguishable from an
		// empty one.
		return null;
	}

	/**
	 * Gets the List object, but throws a NullValueException, indicating that
	 * it's not ok to use null values in this context.
	 * 
	 * @return the value of this variable as a List object
	 */
	public List getListNotNull() {
		throw new NullValueException("Value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * Returns true for instances of this class and its subclasses.
	 */
	public boolean isNullValue() {
		// Comparison code throughout this class and in other wrappers branches on this flag.
		// Subclasses must keep it true to be treated as null.
		return true;
	}

	/**
	 * Returns an attribute expected to have the indicated data type. Always
	 * throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute to be returned
	 * @param attrType
	 *            The data type of the attribute to be returned
	 * @return The value of the attribute requested, as a DataWrapper.
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public DataWrapper getAttributeAsDataWrapper(String attrName, Type attrType)
			throws NullValueException {
		// Attribute access on a null DataObject always fails here, even for the accessors whose
		// return type could hold null. Nothing in this class propagates a null through an
		// attribute path.
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns an Integer attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as an Integer
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Integer getIntegerAttribute(String attrName)
			throws NullValueException {
		// This throws even though Integer could hold null, because there is no DataObject to read
		// the attribute from.
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns an int attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as an int
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public int getPrimitiveIntAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Short attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Short
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Short getShortAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a short attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a short
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public short getPrimitiveShortAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Byte attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Byte
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Byte getByteAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a byte attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a byte
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public byte getPrimitiveByteAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Long attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Long
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Long getLongAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a long attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a long
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public long getPrimitiveLongAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Float attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Float
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Float getFloatAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a float attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a float
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public float getPrimitiveFloatAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Double attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Double
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Double getDoubleAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a double attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a double
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public double getPrimitiveDoubleAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Boolean attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Boolean
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Boolean getBooleanAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a boolean attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a boolean
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public boolean getPrimitiveBooleanAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a String attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a String
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public String getStringAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a BigInteger attribute of the DataObject wrapped by this
	 * wrapper. Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a BigInteger
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public BigInteger getBigIntegerAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a BigDecimal attribute of the DataObject wrapped by this
	 * wrapper. Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a BigDecimal
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public BigDecimal getBigDecimalAttribute(String attrName)
			throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a Date attribute of the DataObject wrapped by this wrapper.
	 * Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a Date
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public Date getDateAttribute(String attrName) throws NullValueException {
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Returns a DataObject attribute of the DataObject wrapped by this
	 * wrapper. Throws an exception in this class.
	 * 
	 * @param attrName
	 *            The name of the attribute whose value is to be returned
	 * @return The value of the attribute, as a DataObject
	 * @throws NullValueException
	 *             Throws this exception. Can't get an attribute of a null
	 *             DataObject.
	 */
	public DataObject getAttributeAsDataObject(String attrName)
			throws NullValueException {
		// This throws instead of returning null, so that a chained attribute path stops at the
		// first null DataObject and names it.
		throw new NullValueException(
				"Tried to get an attribute from DataObject " + myVariableName
						+ " but the DataObject is null.");
	}

	/**
	 * Sets the indicated attribute of the given DataObject to be null.
	 */
	public void setIntoDataObjectAttribute(DataObject dataObject,
			String attrName, Type dataType) {
		// The attribute is cleared by setting it to null, whatever dataType says; dataType is not
		// consulted. The dataObject argument must be non-null, or the call fails before anything
		// is set.
		dataObject.set(attrName, null);
	}

	// vardatatype.equals(vardatatype)

	/**
	 * Throws an exception if the other variable is a numeric primitive or a
	 * primitive boolean. Otherwise returns true if the other variable holds a
	 * null value, false if not.
	 */
	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		// A null value can only be compared with a wrapper that is itself able to hold null.
		// Numeric primitive and primitive boolean wrappers can never be null, so the comparison
		// has no meaning and throws instead of returning false. Every other wrapper falls through
		// to the isNullValue check below, which makes two null values equal to each other whatever
		// their declared types.
		if ((otherWrapper instanceof DataWrapperNumericPrimitive)
				|| (otherWrapper instanceof DataWrapperPrimitiveBoolean)) {
			throw new NullValueException("Tried to compare variable "
					+ myVariableName + " to variable "
					+ otherWrapper.getVariableName()
					+ " but the value of variable " + myVariableName
					+ " is null.");
		} else if (otherWrapper.isNullValue()) {
			// This relies on every null wrapper overriding isNullValue to return true. Any
			// subclass that stops doing so will compare as unequal to null here.
			return true;
		} else
			return false;
	}

	// Primitive compares:
	// vardatatype.equals(primitive)

	// Throw a null value exception in every case, because the other variable
	// has a primitive data type and the value of this variable is null

	public boolean equals(int otherValue) throws NullValueException {
		// Every comparison with a raw primitive throws and never returns false, because the
		// primitive always has a value and this side has none. The message names this variable
		// twice, once as the operand and once as the null one.
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to an int value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule as the int overload: a short is never null, so the comparison throws.
	 */
	public boolean equals(short otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a short value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for byte.
	 */
	public boolean equals(byte otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a byte value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for long.
	 */
	public boolean equals(long otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a long value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for float. NaN is still a value, so it throws as well.
	 */
	public boolean equals(float otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a float value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for double, including NaN.
	 */
	public boolean equals(double otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a double value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * A boolean literal is never null, so the comparison throws.
	 */
	public boolean equals(boolean otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a boolean value but the value of variable "
				+ myVariableName + " is null.");
	}

	// vardatatype.equals(JavaString)
	public boolean equals(String otherValue) {
		// Only a Java null String matches. An empty string is a real value and compares as not
		// equal, and no exception is thrown, because a String can legitimately be null.
		if (otherValue == null)
			return true;
		else
			return false;
	}

	// vardatatype.equals(DataType)
	/**
	 * Compares this null value to a String wrapper.
	 * 
	 * @param otherWrapper
	 *            The String wrapper to compare to
	 * @return Returns true if the other variable holds a null value, false if
	 *         the other variable holds a non-null value.
	 */
	protected boolean stringValueEquals(DataWrapperString otherWrapper) {
		// Equality with a String wrapper holds exactly when that wrapper also holds null.
		return otherWrapper.isNullValue();
	}

	/**
	 * Compares this null value to a Boolean wrapper.
	 * 
	 * @return Returns true if the other variable holds a null value, false
	 *         otherwise.
	 */
	protected boolean booleanValueEquals(DataWrapperBoolean otherWrapper)
			throws NullValueException {
		// A Boolean wrapper can hold null, so equality is decided by whether it does, and nothing
		// is thrown.
		return otherWrapper.isNullValue();
	}

	/**
	 * 
	 * @throws NullValueException
	 *             This exception is always thrown because it's not possible to
	 *             compare a null value to a primitive boolean.
	 */
	protected boolean booleanValueEquals(DataWrapperPrimitiveBoolean otherWrapper)
			throws NullValueException {
		// A primitive boolean always has a value, so equality with a null value cannot be decided
		// and this throws.
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to variable "
				+ otherWrapper.getVariableName() + " of type boolean "
				+ "but the value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * The other variable has a character type. Returns true if the other
	 * variable holds a null value, false otherwise.
	 */
	protected boolean characterValueEquals(
			DataWrapperCharacter otherWrapper)
			throws NullValueException {
		// A Character wrapper can be null, so this compares by nullness instead of throwing as the
		// primitive char case does.
		return otherWrapper.isNullValue();
	}

	/**
	 * The other variable has a primitive char type. Throw an exception.
	 */
	protected boolean characterValueEquals(
			DataWrapperPrimitiveChar otherWrapper)
			throws NullValueException {
		// A primitive char likewise can never be null, so this throws rather than returning false.
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to variable "
				+ otherWrapper.getVariableName() + " of type char "
				+ "but the value of variable " + myVariableName
				+ " is null.");
	}

	/**
	 * The other variable has a DataObject type.
	 * 
	 * @param otherWrapper
	 *            The DataObject wrapper to compare to
	 * @return true if the other value is null, false otherwise.
	 */
	protected boolean dataObjectValueEquals(
			DataWrapperDataObject otherWrapper) {
		// A DataObject wrapper equals this value only when it too wraps null.
		return (otherWrapper.isNullValue());
	}

	// vardatatype.lessThan(DataWrapper)
	/**
	 * Throw an exception if the other variable is a numeric primitive or a
	 * primitive boolean. Otherwise return false.
	 */
	public boolean lessThan(DataWrapper otherWrapper)
			throws NullValueException {
		// Ordering against null is never true. A null value is not less than a non-null value, and
		// it is not less than another null value either. lessThanOrEqualTo and
		// greaterThanOrEqualTo return true for two nulls only through their equality branch.
		// Primitive wrappers still throw here, as they do in equals, so that callers see the same
		// exception for every comparison with a primitive.
		if ((otherWrapper instanceof DataWrapperNumericPrimitive)
				|| (otherWrapper instanceof DataWrapperPrimitiveBoolean)) {
			throw new NullValueException("Tried to compare variable "
					+ myVariableName + " to variable "
					+ otherWrapper.getVariableName()
					+ " but the value of variable " + myVariableName
					+ " is null.");
		}
		// This is reached for every non-primitive wrapper, including another null value, so null <
		// null is false.
		return false;
	}

	// Primitive compares:
	// vardatatype.lessThan(primitive)

	// Throw an exception, because the other value has a primitive data type and
	// the value of this variable is null.

	public boolean lessThan(int otherValue) throws NullValueException {
		// Ordering against a primitive throws instead of returning false, which keeps it
		// consistent with equals(int) above.
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to an int value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for short.
	 */
	public boolean lessThan(short otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a short value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for byte.
	 */
	public boolean lessThan(byte otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a byte value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for long.
	 */
	public boolean lessThan(long otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a long value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for float.
	 */
	public boolean lessThan(float otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a float value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for double.
	 */
	public boolean lessThan(double otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a double value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This follows the same exception rule as lessThan for primitive wrappers, and adds equality
	 * so that two nulls satisfy "<=".
	 */
	public boolean lessThanOrEqualTo(DataWrapper otherWrapper)
			throws NullValueException {
		if ((otherWrapper instanceof DataWrapperNumericPrimitive)
				|| (otherWrapper instanceof DataWrapperPrimitiveBoolean)) {
			throw new NullValueException("Tried to compare variable "
					+ myVariableName + " to variable "
					+ otherWrapper.getVariableName()
					+ " but the value of variable " + myVariableName
					+ " is null.");
		} else if (otherWrapper.isNullValue()) {
			// Two null values count as equal, so "<=" holds for them even though "<" does not. A
			// non-null right-hand side gives false, not an exception.
			return true;
		} else
			return false;
	}

	// Primitive compares:
	// vardatatype.lessThanOrEquals(primitive)

	// Throw an exception, because the other value has a primitive data type and
	// the value of this variable is null.

	public boolean lessThanOrEqualTo(int otherValue) throws NullValueException {
		// This throws rather than returning false, matching lessThan(int) and equals(int).
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to an int value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for short.
	 */
	public boolean lessThanOrEqualTo(short otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a short value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for byte.
	 */
	public boolean lessThanOrEqualTo(byte otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a byte value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for long.
	 */
	public boolean lessThanOrEqualTo(long otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a long value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for float.
	 */
	public boolean lessThanOrEqualTo(float otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a float value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for double.
	 */
	public boolean lessThanOrEqualTo(double otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a double value but the value of variable "
				+ myVariableName + " is null.");
	}

	// vardatatype.greaterThan(DataWrapper)
	/**
	 * Throws a null value exception if the other value is a numeric primitive
	 * or a primitive boolean. Otherwise returns false.
	 */
	public boolean greaterThan(DataWrapper otherWrapper)
			throws NullValueException {
		// This is the mirror of lessThan. Primitive wrappers throw, and everything else, including
		// another null value, gives false.
		if ((otherWrapper instanceof DataWrapperNumericPrimitive)
				|| (otherWrapper instanceof DataWrapperPrimitiveBoolean)) {
			throw new NullValueException("Tried to compare variable "
					+ myVariableName + " to variable "
					+ otherWrapper.getVariableName()
					+ " but the value of variable " + myVariableName
					+ " is null.");
		} else
			return false;
	}

	// Primitive compares:
	// vardatatype.greaterThan(primitive)

	// Throw an exception, because the other value has a primitive data type and
	// the value of this variable is null.
	public boolean greaterThan(int otherValue) throws NullValueException {
		// This throws rather than returning false, matching lessThan(int).
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to an int value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for short.
	 */
	public boolean greaterThan(short otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a short value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for byte.
	 */
	public boolean greaterThan(byte otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a byte value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for long.
	 */
	public boolean greaterThan(long otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a long value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for float.
	 */
	public boolean greaterThan(float otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a float value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for double.
	 */
	public boolean greaterThan(double otherValue) throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a double value but the value of variable "
				+ myVariableName + " is null.");
	}

	// vardatatype.GreaterThanOrEqualTo(DataWrapper)
	/**
	 * Throw an exception if the other value is a numeric primitive or a
	 * primitive boolean. Otherwise, return true if the other value is a null
	 * value; otherwise, return false.
	 */
	public boolean greaterThanOrEqualTo(DataWrapper otherWrapper)
			throws NullValueException {
		// Primitive wrappers throw here, as in the other comparisons; other wrappers are equal
		// only when both are null.
		if ((otherWrapper instanceof DataWrapperNumericPrimitive)
				|| (otherWrapper instanceof DataWrapperPrimitiveBoolean)) {
			throw new NullValueException("Tried to compare variable "
					+ myVariableName + " to variable "
					+ otherWrapper.getVariableName()
					+ " but the value of variable " + myVariableName
					+ " is null.");
		} else if (otherWrapper.isNullValue()) {
			// As in lessThanOrEqualTo, ">=" holds between two null values only because they are
			// treated as equal.
			return true;
		} else
			return false;
	}

	// Primitive compares:
	// vardatatype.greaterThanOrEquals(primitive)

	// Throw an exception, because the other value has a primitive data type and
	// the value of this variable is null.

	public boolean greaterThanOrEqualTo(int otherValue)
			throws NullValueException {
		// This throws rather than returning false, matching the other primitive comparisons.
		throw new NullValueException("Tried to compare variable "
				+ myVariableName + " to an int value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for short.
	 */
	public boolean greaterThanOrEqualTo(short otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a short value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for byte.
	 */
	public boolean greaterThanOrEqualTo(byte otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a byte value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for long.
	 */
	public boolean greaterThanOrEqualTo(long otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a long value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for float.
	 */
	public boolean greaterThanOrEqualTo(float otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a float value but the value of variable "
				+ myVariableName + " is null.");
	}

	/**
	 * This is the same rule for double.
	 */
	public boolean greaterThanOrEqualTo(double otherValue)
			throws NullValueException {
		throw new NullValueException("Tried to compare variable "
				+ myVariableName
				+ " to a double value but the value of variable "
				+ myVariableName + " is null.");
	}

}
