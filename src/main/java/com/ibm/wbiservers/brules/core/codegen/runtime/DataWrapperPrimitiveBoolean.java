package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Wraps a value of the primitive type boolean.
 */
public class DataWrapperPrimitiveBoolean extends DataWrapper {

	/** The copyright notice */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006."; //$NON-NLS-1$

	/** The primitive boolean that this wrapper holds */
	private boolean myBoolean = false;

	/**
	 * Constructs this wrapper with the given value. The variable name and the
	 * rule logic instance are also set.
	 * 
	 * @param booleanValue
	 *            The value to set this wrapper to
	 * @param variableName
	 *            The name of this variable
	 * @param ruleLogicInstance
	 *            The rule logic of the rule that contains this variable
	 */
	public DataWrapperPrimitiveBoolean(boolean booleanValue, String variableName,
			GeneratedRuleLogic ruleLogicInstance) {
		// The type tag tells callers and the rule logic that this variable is a non-nullable
		// boolean.
		super(variableName, Type.PRIMITIVE_BOOLEAN_TYPE, ruleLogicInstance);
		myBoolean = booleanValue;
	}

	/**
	 * Constructs this wrapper with the given value. The variable name is also
	 * set.
	 * 
	 * @param booleanValue
	 *            The value to set this wrapper to
	 * @param variableName
	 *            The name of this variable
	 */
	public DataWrapperPrimitiveBoolean(boolean booleanValue, String variableName) {
		super(variableName, Type.PRIMITIVE_BOOLEAN_TYPE);
		myBoolean = booleanValue;
	}

	/**
	 * Returns the wrapped primitive boolean in the form of a Boolean.
	 */
	public Boolean getBoolean() {
		// Autoboxing means this never returns null, so the NotNull variant below behaves the same.
		return myBoolean;
	}

	/**
	 * Returns the wrapped primitive boolean in the form of a Boolean.
	 */
	public Boolean getBooleanNotNull() {
		return myBoolean;
	}

	/**
	 * Returns the primitive boolean value that this wrapper holds.
	 */
	public boolean getPrimitiveBoolean() throws NullValueException {
		return myBoolean;
	}

	/**
	 * Sets this wrapper to the value given by @param wrapper. The wrapper must
	 * be of the appropriate type.
	 */
	public void set(DataWrapper wrapper) {
		// The source wrapper does the conversion. Whether a non-boolean or null source throws
		// depends on its getPrimitiveBoolean.
		myBoolean = wrapper.getPrimitiveBoolean();

		// Wrappers made without a rule logic instance only hold their value. Bound ones push every
		// change back to the field of the same name in the rule logic, so the rule sees the new
		// value.
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * @param newValue
	 *            The value to which this wrapper should be set.
	 * @throws NullValueException
	 *             If @param newValue is null.
	 */
	public void set(Boolean newValue) {
		if (newValue == null) {
			// A primitive boolean has no null state, so a null Boolean is rejected rather than
			// mapped to false. The held value is left unchanged.
			throw new NullValueException("Tried to set variable " + myVariableName + " of type boolean to null."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		myBoolean = newValue.booleanValue();

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * @param newValue
	 *            The value to which this wrapper should be set.
	 */
	public void set(boolean newValue) {
		myBoolean = newValue;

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
		// Only boolean attributes, boxed or primitive, can take this value. Any other attribute
		// type fails before the DataObject is touched.
		if (attrType != Type.BOOLEAN_TYPE && attrType != Type.PRIMITIVE_BOOLEAN_TYPE) {
			throw new IncompatibleTypesException("Tried to assign a value of type boolean to attribute " + attrName //$NON-NLS-1$
					+ " of type " + attrType.getName()); //$NON-NLS-1$
		}
		dataObject.setBoolean(attrName, myBoolean);
	}

	/**
	 * Compares the value of the given DataWrapper to this wrapper for equality.
	 * 
	 * @param otherWrapper
	 *            The wrapper we're comparing for equality.
	 * @return True if the two the wrappers have equal values, false otherwise.
	 */
	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		// This is double dispatch. The other wrapper receives this object through the overload for
		// a primitive boolean wrapper, so each pair of wrapper types gets its own comparison
		// without instanceof checks.
		return otherWrapper.booleanValueEquals(this);
	}

	/**
	 * Compares for equality against the given primitive boolean.
	 */
	public boolean equals(boolean otherValue) throws NullValueException {
		if (myBoolean == otherValue) {
			return true;
		}
		return false;
	}

	/** For internal use by boolean wrappers */
	protected boolean booleanValueEquals(DataWrapperBoolean booleanWrapper) throws NullValueException {
		Boolean otherBoolean = booleanWrapper.getBoolean();
		// A boxed boolean wrapper may hold null. Comparing against null is treated as an error,
		// not as unequal.
		if (otherBoolean == null) {
			throw new NullValueException("Tried to compare variable " + booleanWrapper.getVariableName() //$NON-NLS-1$
					+ " to variable " + myVariableName + " but " + booleanWrapper.getVariableName() //$NON-NLS-1$ //$NON-NLS-2$
					+ " is null."); //$NON-NLS-1$
		}

		if (myBoolean == otherBoolean.booleanValue()) {
			return true;
		}
		return false;
	}

	/** For internal use by boolean wrappers */
	protected boolean booleanValueEquals(DataWrapperPrimitiveBoolean primitiveBooleanWrapper)
			throws NullValueException {
		// Both sides are primitive, so there is no null check here.
		if (myBoolean == primitiveBooleanWrapper.getPrimitiveBoolean()) {
			return true;
		}
		return false;
	}
}
