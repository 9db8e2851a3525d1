package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

import java.util.Date;

/**
 * Wraps a Date that may be null, for generated rule logic. It equals and is ordered against another wrapper's Date
 * value (in time); a comparison with a null value throws NullValueException. Every setter reports the change to the rule
 * logic when one is attached.
 */
public class DataWrapperDate extends DataWrapper {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	private Date myValue;

	public DataWrapperDate(Date aValue, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.DATE_TYPE, ruleLogicInstance);
		myValue = aValue;
	}

	public DataWrapperDate(Date aValue, String variableName) {
		super(variableName, Type.DATE_TYPE);
		myValue = aValue;
	}

	public Date getDate() {
		return myValue;
	}

	public Date getDateNotNull() {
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
	 * Routed through set(Date) so the change is reported to attached rule logic.
	 */
	public void set(DataWrapper otherWrapper) {
		set(otherWrapper.getDate());
	}

	public void set(Date aValue) {
		// The Date is stored by reference, so a later change to that object changes this wrapper's
		// value too.
		myValue = aValue;
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/** Sets the value into an attribute of its type; other attribute types are incompatible. */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
		if (attrType == Type.DATE_TYPE)
			dataObject.set(attrName, myValue);
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.util.Date to attribute " + attrName
					+ " of type " + attrType.getName() + "; the types are not compatible.");
	}

	/** The order of this value and the other wrapper's (its Date value). */
	private int compare(DataWrapper otherWrapper) throws NullValueException {
		// This value is checked first, so when both are null the exception names this variable.
		throwNullValueExceptionIfNull(myValue, myVariableName);
		Date other = otherWrapper.getDate();
		throwNullValueExceptionIfNull(other, otherWrapper.getVariableName());
		// Ordered by milliseconds since the epoch: two distinct Date objects of one instant
		// compare as 0.
		return myValue.compareTo(other);
	}

	/**
	 * Unlike the Boolean wrapper, two null Dates are not equal here; the comparison throws
	 * NullValueException.
	 */
	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		return compare(otherWrapper) == 0;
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
