package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Wraps a Boolean that may be null, for generated rule logic: the primitive getter and the comparisons throw
 * NullValueException for a null value; every setter reports the change to the rule logic when one is attached.
 */
public class DataWrapperBoolean extends DataWrapper {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	private Boolean myBoolean;

	public DataWrapperBoolean(Boolean aBoolean, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.BOOLEAN_TYPE, ruleLogicInstance);
		myBoolean = aBoolean;
	}

	public DataWrapperBoolean(Boolean aBoolean, String variableName) {
		super(variableName, Type.BOOLEAN_TYPE);
		myBoolean = aBoolean;
	}

	public Boolean getBoolean() {
		return myBoolean;
	}

	public Boolean getBooleanNotNull() {
		throwNullValueExceptionIfNull(myBoolean, myVariableName);
		return myBoolean;
	}

	/**
	 * Unboxing is guarded so a null reaches the caller as NullValueException naming the variable,
	 * not as NullPointerException.
	 */
	public boolean getPrimitiveBoolean() throws NullValueException {
		throwNullValueExceptionIfNull(myBoolean, myVariableName);
		return myBoolean.booleanValue();
	}

	public Object getJavaObject() {
		return myBoolean;
	}

	public Object getJavaObjectNotNull() {
		throwNullValueExceptionIfNull(myBoolean, myVariableName);
		return myBoolean;
	}

	public boolean isNullValue() {
		return myBoolean == null;
	}

	public void set(DataWrapper otherWrapper) {
		setValue(otherWrapper.getBoolean());
	}

	public void set(Boolean aBoolean) {
		setValue(aBoolean);
	}

	public void set(boolean aPrimitiveBoolean) {
		setValue(Boolean.valueOf(aPrimitiveBoolean));
	}

	private void setValue(Boolean value) {
		// All three setters end here, so each one reports the change to attached rule logic.
		myBoolean = value;
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/** Sets the value into a Boolean or boolean attribute; other attribute types are incompatible. */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
		if (attrType == Type.BOOLEAN_TYPE || attrType == Type.PRIMITIVE_BOOLEAN_TYPE)
			dataObject.set(attrName, myBoolean);
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.lang.Boolean to attribute " + attrName
					+ " of type " + attrType.getName() + "; the types are not compatible.");
	}

	/** Double dispatch: the other wrapper compares itself with this Boolean. */
	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		// The other wrapper's class chooses which overload runs; with another DataWrapperBoolean
		// both values may be null without an exception.
		return otherWrapper.booleanValueEquals(this);
	}

	public boolean equals(boolean otherValue) throws NullValueException {
		throwNullValueExceptionIfNull(myBoolean, myVariableName);
		return myBoolean.booleanValue() == otherValue;
	}

	/** Two null Booleans are equal; a null one is not equal to a set one. */
	protected boolean booleanValueEquals(DataWrapperBoolean otherWrapper) throws NullValueException {
		Boolean other = otherWrapper.getBoolean();
		// This is the only comparison here that does not throw on null: null equals null, and null
		// differs from TRUE or FALSE.
		return myBoolean == null ? other == null : myBoolean.equals(other);
	}

	protected boolean booleanValueEquals(DataWrapperPrimitiveBoolean otherWrapper) throws NullValueException {
		// Throws NullValueException when this value is null, as equals(boolean) checks it first.
		return equals(otherWrapper.getPrimitiveBoolean());
	}
}
