/*
 * Holds one nullable Character for a generated rule and answers its comparisons. Comparisons with
 * a raw char read the value through value(), which throws NullValueException when it is null.
 * Comparisons with another wrapper are handed to that wrapper's characterValue* methods, with this
 * wrapper as the argument, and the overload picked by this wrapper's class calls back into the
 * raw-char comparisons with the roles reversed. Setters go through setValue, which stores the
 * value and then passes this wrapper to the rule logic's setField.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.IncompatibleTypesException;
import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

import commonj.sdo.DataObject;

/**
 * Wraps a Character that may be null, for generated rule logic: the primitive getter and the comparisons throw
 * NullValueException for a null value; characters are ordered by their code unit. Every setter reports the change to
 * the rule logic when one is attached.
 */
public class DataWrapperCharacter extends DataWrapper {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	/**
	 * Null is a legal state here; the getters ending in NotNull, getPrimitiveChar and the
	 * comparisons throw on it.
	 */
	private Character myCharacter;

	public DataWrapperCharacter(Character aCharacter, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		super(variableName, Type.CHARACTER_TYPE, ruleLogicInstance);
		myCharacter = aCharacter;
	}

	public DataWrapperCharacter(Character aCharacter, String variableName) {
		super(variableName, Type.CHARACTER_TYPE);
		myCharacter = aCharacter;
	}

	public Character getCharacter() {
		return myCharacter;
	}

	public Character getCharacterNotNull() {
		throwNullValueExceptionIfNull(myCharacter, myVariableName);
		return myCharacter;
	}

	public char getPrimitiveChar() throws NullValueException {
		throwNullValueExceptionIfNull(myCharacter, myVariableName);
		return myCharacter.charValue();
	}

	public Object getJavaObject() {
		return myCharacter;
	}

	public Object getJavaObjectNotNull() {
		throwNullValueExceptionIfNull(myCharacter, myVariableName);
		return myCharacter;
	}

	public boolean isNullValue() {
		return myCharacter == null;
	}

	public void set(DataWrapper otherWrapper) {
		setValue(otherWrapper.getCharacter());
	}

	public void set(Character aCharacter) {
		setValue(aCharacter);
	}

	/**
	 * Boxing the primitive means the value is not null after this call.
	 */
	public void set(char aPrimitiveChar) {
		setValue(Character.valueOf(aPrimitiveChar));
	}

	/**
	 * Stores before notifying so setField sees the new value through this wrapper; a null value is
	 * stored and reported as well.
	 */
	private void setValue(Character value) {
		myCharacter = value;
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/** Sets the value into a Character or char attribute; other attribute types are incompatible. */
	public void setIntoDataObjectAttribute(DataObject dataObject, String attrName, Type attrType) {
		if (attrType == Type.CHARACTER_TYPE || attrType == Type.PRIMITIVE_CHAR_TYPE)
			dataObject.set(attrName, myCharacter);
		else
			throw new IncompatibleTypesException("Tried to assign a value of type java.lang.Character to attribute " + attrName
					+ " of type " + attrType.getName() + "; the types are not compatible.");
	}

	/**
	 * Shared null guard for every raw-char comparison; the exception names this wrapper's
	 * variable.
	 */
	private char value() throws NullValueException {
		throwNullValueExceptionIfNull(myCharacter, myVariableName);
		return myCharacter.charValue();
	}

	/** Double dispatch: the other wrapper compares itself with this Character. */
	public boolean equals(DataWrapper otherWrapper) throws NullValueException {
		return otherWrapper.characterValueEquals(this);
	}

	public boolean equals(char otherValue) throws NullValueException {
		return value() == otherValue;
	}

	public boolean lessThan(DataWrapper otherWrapper) throws NullValueException {
		// With 'a' here and 'b' in another Character wrapper, the call reaches that wrapper's
		// characterValueGreaterThan, which tests 'b' > 'a' and returns true.
		return otherWrapper.characterValueGreaterThan(this);
	}

	public boolean lessThan(char otherValue) throws NullValueException {
		// chars compare as unsigned code units, so 'A' (65) is less than 'a' (97).
		return value() < otherValue;
	}

	public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		// Two dispatches, and the equality test runs only when the greater-than test returns
		// false.
		return otherWrapper.characterValueGreaterThan(this) || otherWrapper.characterValueEquals(this);
	}

	public boolean lessThanOrEqualTo(char otherValue) throws NullValueException {
		return value() <= otherValue;
	}

	public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException {
		return otherWrapper.characterValueLessThan(this);
	}

	public boolean greaterThan(char otherValue) throws NullValueException {
		return value() > otherValue;
	}

	public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException {
		return otherWrapper.characterValueLessThan(this) || otherWrapper.characterValueEquals(this);
	}

	public boolean greaterThanOrEqualTo(char otherValue) throws NullValueException {
		return value() >= otherValue;
	}

	protected boolean characterValueEquals(DataWrapperCharacter otherWrapper) throws NullValueException {
		// Both sides must be non-null: the argument's getCharacterNotNull runs, and can throw for
		// its variable, before value() checks this one.
		return equals(otherWrapper.getCharacterNotNull().charValue());
	}

	protected boolean characterValueEquals(DataWrapperPrimitiveChar otherWrapper) throws NullValueException {
		return equals(otherWrapper.getPrimitiveChar());
	}

	protected boolean characterValueLessThan(DataWrapperCharacter otherWrapper) throws NullValueException {
		// The roles are reversed: this returns true when this value is below the caller's, which
		// the caller reports as its greaterThan.
		return lessThan(otherWrapper.getCharacterNotNull().charValue());
	}

	protected boolean characterValueLessThan(DataWrapperPrimitiveChar otherWrapper) throws NullValueException {
		return lessThan(otherWrapper.getPrimitiveChar());
	}

	protected boolean characterValueGreaterThan(DataWrapperCharacter otherWrapper) throws NullValueException {
		return greaterThan(otherWrapper.getCharacterNotNull().charValue());
	}

	protected boolean characterValueGreaterThan(DataWrapperPrimitiveChar otherWrapper) throws NullValueException {
		return greaterThan(otherWrapper.getPrimitiveChar());
	}
}
