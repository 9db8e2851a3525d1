package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.math.BigDecimal;

/**
 * Wraps a BigDecimal that may be null, for generated rule logic. It equals and is ordered against another wrapper's BigDecimal
 * value (numerically, whatever their scale); a comparison with a null value throws NullValueException. Every setter reports the change to the rule
 * logic when one is attached.
 */
public class DataWrapperBigDecimal extends DataWrapper {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	private BigDecimal myValue;

	public DataWrapperBigDecimal(BigDecimal aValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.BIG_DECIMAL_TYPE, ruleLogicInstance);
		myValue = aValue;
	}

	public DataWrapperBigDecimal(BigDecimal aValue, String variableName) {
		super(variableName, Type.BIG_DECIMAL_TYPE);
		myValue = aValue;
	}

	public BigDecimal getBigDecimal() {
		return myValue;
	}

	public BigDecimal getBigDecimalNotNull() {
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
	 * Routed through set(BigDecimal) so the change is reported like any other.
	 */
	public void set(DataWrapper otherWrapper) {
		set(otherWrapper.getBigDecimal());
	}

	public void set(BigDecimal aValue) {
		myValue = aValue;
		// A wrapper made with the two-argument constructor has no rule logic, so its changes are
		// not reported.
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/** Sets the value into an attribute of its type; other attribute types are incompatible. */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
		// Types are matched by identity; no conversion to another numeric attribute type is
		// attempted.
		if (attrType == Type.BIG_DECIMAL_TYPE)
			dataObject.set(attrName, myValue);
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.math.BigDecimal to attribute " + attrName
					+ " of type " + attrType.getName() + "; the types are not compatible.");
	}

	/** The order of this value and the other wrapper's (its BigDecimal value). */
	private int compare(DataWrapper otherWrapper) throws NullValueException {
		// This value is checked first, so when both sides are null the exception names this
		// variable.
		throwNullValueExceptionIfNull(myValue, myVariableName);
		BigDecimal other = otherWrapper.getBigDecimal();
		throwNullValueExceptionIfNull(other, otherWrapper.getVariableName());
		// compareTo ignores scale, so 2.0 and 2.00 compare as equal here, although
		// BigDecimal.equals would call them different.
		return myValue.compareTo(other);
	}

	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) == 0;
	}

	public boolean equals(BigDecimal otherValue) {
		// Unlike equals(DataWrapper), a null on either side gives false instead of throwing; scale
		// is ignored here too.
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
