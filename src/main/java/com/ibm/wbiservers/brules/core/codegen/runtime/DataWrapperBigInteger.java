package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.math.BigInteger;

/**
 * Wraps a BigInteger that may be null, for generated rule logic. It equals and is ordered against another wrapper's BigInteger
 * value (numerically); a comparison with a null value throws NullValueException. Every setter reports the change to the rule
 * logic when one is attached.
 */
public class DataWrapperBigInteger extends DataWrapper {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	private BigInteger myValue;

	public DataWrapperBigInteger(BigInteger aValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.BIG_INTEGER_TYPE, ruleLogicInstance);
		myValue = aValue;
	}

	public DataWrapperBigInteger(BigInteger aValue, String variableName) {
		super(variableName, Type.BIG_INTEGER_TYPE);
		myValue = aValue;
	}

	public BigInteger getBigInteger() {
		return myValue;
	}

	public BigInteger getBigIntegerNotNull() {
		throwNullValueExceptionIfNull(myValue, myVariableName);
		return myValue;
	}

	public Object getJavaObject() {
		return myValue;
	}

	public Object getJavaObjectNotNull() {
		throwNullValueExceptionIfNull(myValue, myVariableName);
		return myValue;
	}

	public boolean isNullValue() {
		return myValue == null;
	}

	/**
	 * Routed through set(BigInteger) so the change is reported like any other.
	 */
	public void set(DataWrapper otherWrapper) {
		set(otherWrapper.getBigInteger());
	}

	public void set(BigInteger aValue) {
		myValue = aValue;
		// Wrappers built without rule logic only keep the value; nothing is reported.
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/** Sets the value into an attribute of its type; other attribute types are incompatible. */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
		// Types are matched by identity; a BigInteger is never converted for a long, int or
		// BigDecimal attribute.
		if (attrType == Type.BIG_INTEGER_TYPE)
			dataObject.set(attrName, myValue);
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.math.BigInteger to attribute " + attrName
					+ " of type " + attrType.getName() + "; the types are not compatible.");
	}

	/** The order of this value and the other wrapper's (its BigInteger value). */
	private int compare(DataWrapper otherWrapper) throws NullValueException {
		// This value is checked first, so when both are null the exception names this variable.
		throwNullValueExceptionIfNull(myValue, myVariableName);
		BigInteger other = otherWrapper.getBigInteger();
		throwNullValueExceptionIfNull(other, otherWrapper.getVariableName());
		// Callers use only the sign: with 5 and 7 it is negative, so lessThan is true.
		return myValue.compareTo(other);
	}

	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) == 0;
	}

	public boolean equals(BigInteger otherValue) {
		// Unlike equals(DataWrapper), a null on either side gives false rather than throwing
		// NullValueException.
		return myValue != null && otherValue != null && myValue.compareTo(otherValue) == 0;
	}

	public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) < 0;
	}

	public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) <= 0;
	}

	public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) > 0;
	}

	public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) >= 0;
	}
}
