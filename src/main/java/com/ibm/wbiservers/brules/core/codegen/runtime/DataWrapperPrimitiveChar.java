package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbiservers.brules.core.codegen.exceptions.NullValueException;

/**
 * Wraps a primitive of type char.
 */
public class DataWrapperPrimitiveChar extends DataWrapper {
	
	/** The copyright notice */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006."; //$NON-NLS-1$

	/* The character that this object wrappers */
	private char myValue = ' ';

	/**
	 * Constructs this wrapper with the given value. The variable name and the
	 * rule logic instance are also set.
	 * 
	 * @param value
	 *            The value to set this wrapper to
	 * @param variableName
	 *            The name of this variable
	 * @param ruleLogicInstance
	 *            The rule logic of the rule that contains this variable
	 */
	public DataWrapperPrimitiveChar(char value, String variableName, GeneratedRuleLogic ruleLogicInstance) {
		// The type tag marks this as a primitive char, which routes comparisons to the character
		// overloads.
		super(variableName, Type.PRIMITIVE_CHAR_TYPE, ruleLogicInstance);
		myValue = value;
	}

	/**
	 * Constructs this wrapper with the given value. The variable name is also
	 * set. 
	 * @param value
	 *            The value to set this wrapper to
	 * @param variableName
	 *            The name of this variable
	 */
	public DataWrapperPrimitiveChar(char value, String variableName) {
		super(variableName, Type.PRIMITIVE_CHAR_TYPE);
		myValue = value;
	}
	

	/**
	 * Returns the character that this wrapper wraps.
	 * 
	 * @return The value of this wrapper.
	 */
	public Character getCharacter() {
		// This boxes the char, so the result is never null. The NotNull variant below is
		// identical.
		return new Character(myValue);
	}

	/**
	 * Returns the character that this wrapper wraps.
	 * 
	 * @return The value of this wrapper.
	 */
	public Character getCharacterNotNull() {
		return new Character(myValue);
	}

	/**
	 * Returns the primitive char value that this wrapper holds.
	 */
	public char getPrimitiveChar() throws NullValueException {
		return myValue;
	}

	/**
	 * Sets this wrapper to the value given by @param wrapper. The wrapper must
	 * be of the appropriate type.
	 */
	public void set(DataWrapper wrapper) {
		// The source wrapper supplies the char, including any conversion or null handling.
		myValue = wrapper.getPrimitiveChar();

		// The change is written back to the bound rule logic field so the rule sees the new value.
		// Unbound wrappers only hold the value.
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
	public void set(Character newValue) {
		if (newValue == null) {
			// A primitive char cannot be null, so a null Character is rejected and the value is
			// left unchanged.
			throw new NullValueException("Tried to set variable " + myVariableName + " of type char to null."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		myValue = newValue.charValue();
		
		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

	/**
	 * @param newValue
	 *            The value to which this wrapper should be set.
	 */
	public void set(char newValue) {
		myValue = newValue;

		if (myRuleLogic != null) {
			myRuleLogic.setField(myVariableName, this);
		}
	}

    
    /**
     * Compares the value of the given DataWrapper to this wrapper for equality.
     *
     * @param otherWrapper The wrapper we're comparing for equality.  
     * @return True if the two the wrappers have equal values, false otherwise.
     */
    public boolean equals(DataWrapper otherWrapper) throws NullValueException{
    	// This is double dispatch. The other wrapper compares itself against this primitive char
    	// through its overload.
    	return otherWrapper.characterValueEquals(this);
    }
    
    /**
     * Compares for equality against the given primitive char.
     */
    public boolean equals(char otherValue) throws NullValueException {
        // Chars compare by their UTF-16 code unit value, not by locale collation. For example, 'Z'
        // (90) is less than 'a' (97).
        if( myValue == otherValue ){
            return true;
        }
        return false;
    } 
  
    /**
     * For internal use by character wrappers
     */
    protected boolean characterValueEquals(DataWrapperCharacter otherWrapper) throws NullValueException{
        // First get the value of the other wrapper:
        Character otherCharacter = otherWrapper.getCharacter();
        
        // A boxed Character wrapper may hold null. Comparing against null throws instead of
        // returning false.
        if( otherCharacter == null ){
            throw new NullValueException("Tried to compare variable " + otherWrapper.getVariableName() //$NON-NLS-1$
                    + " to variable " + myVariableName + " but " + otherWrapper.getVariableName() + " is null."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        if( myValue == otherCharacter.charValue() ){
            return true;
        }
        return false;
    } 
    
    /**
     * For internal use by char wrappers
     */
    protected boolean characterValueEquals(DataWrapperPrimitiveChar otherWrapper) throws NullValueException{
                 
        if( myValue == otherWrapper.getPrimitiveChar() ){
            return true;
        }
        return false;
    } 
    
    
    /**
     * Compares the value of the given DataWrapper to this wrapper for less than.
     *
     * @param otherWrapper The wrapper we're comparing.  
     * @return True if this wrapper is less than the other one, false otherwise.
     */
    public boolean lessThan(DataWrapper otherWrapper) throws NullValueException{
	// "this < other" is evaluated as "other > this" on the other wrapper.
	return otherWrapper.characterValueGreaterThan(this);    	
    }
    
    /**
     * Compares for the less than command against the given primitive char.
     */
    public boolean lessThan(char otherValue) throws NullValueException{
        if( myValue < otherValue ){
            return true;
        }
        return false;
    }
      
    /**
     * For internal use by character wrappers
     */
    protected boolean characterValueLessThan(DataWrapperCharacter otherWrapper) throws NullValueException{
        // First get the value of the other wrapper:
        Character otherCharacter = otherWrapper.getCharacter();
        
        if( otherCharacter == null ){
            throw new NullValueException("Tried to compare variable " + otherWrapper.getVariableName() //$NON-NLS-1$
                    + " to variable " + myVariableName + " but " + otherWrapper.getVariableName() + " is null."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        if( myValue < otherCharacter.charValue() ){
            return true;
        }
        return false;
    }  
    
    /**
     * For internal use by char wrappers
     */
    protected boolean characterValueLessThan(DataWrapperPrimitiveChar otherWrapper) throws NullValueException{
               
        if( myValue < otherWrapper.getPrimitiveChar() ){
            return true;
        }
        return false;
    }  
    
    
    /**
     * Compares the value of the given DataWrapper to this wrapper for
     * less than or equal to 
     *
     * @param otherWrapper The wrapper we're comparing.  
     * @return True if this wrapper is less than or equal to the other one; false
     *		otherwise.
     */
    public boolean lessThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException{
	// Both dispatched calls may throw NullValueException if the other wrapper holds null. The
	// equality call runs only when greater-than fails.
	if( otherWrapper.characterValueGreaterThan(this) ||
	    otherWrapper.characterValueEquals(this) ){
	    return true;
	}else{
	    return false;
	}
   }
    
    /**
     * Compares for the less than or equal to command against the given primitive char.
     */
    public boolean lessThanOrEqualTo(char otherValue) throws NullValueException{
        if( myValue <= otherValue ){
            return true;
        }
        return false;
    }
     
    
    
    /**
     * Compares the value of the given DataWrapper to this wrapper for
     * greater than.
     *
     * @param otherWrapper The wrapper we're comparing.
     * @return True if this wrapper is greater than the other one; false
     *		otherwise.
     */
    public boolean greaterThan(DataWrapper otherWrapper) throws NullValueException{
	    // "this > other" is evaluated as "other < this" on the other wrapper.
	    return otherWrapper.characterValueLessThan(this);    	
    }
    
    /**
     * Compares for the greater than command against the given primitive char.
     */
    public boolean greaterThan(char otherValue ) throws NullValueException{
        if( myValue > otherValue ){
            return true;
        }
        return false;
    }
    
    /**
     * For internal use by character wrappers
     */
    protected boolean characterValueGreaterThan(DataWrapperCharacter otherWrapper) throws NullValueException{
        // First get the value of the other wrapper:
        Character otherCharacter = otherWrapper.getCharacter();
        
        if( otherCharacter == null ){
            throw new NullValueException("Tried to compare variable " + otherWrapper.getVariableName() //$NON-NLS-1$
                    + " to variable " + myVariableName + " but " + otherWrapper.getVariableName() + " is null."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        if( myValue > otherCharacter.charValue() ){
            return true;
        }
        return false;
    }
    
    /**
     * For internal use by char wrappers
     */
    protected boolean characterValueGreaterThan(DataWrapperPrimitiveChar otherWrapper) throws NullValueException{
               
        if( myValue > otherWrapper.getPrimitiveChar() ){
            return true;
        }
        return false;
    }
    
    
    /**
     * Compares the value of the given DataWrapper to this wrapper for
     * greater than or equal to 
     *
     * @param otherWrapper The wrapper we're comparing.
     * @return True if this wrapper is greater than or equal to the other one; false
     *		otherwise.
     */
    public boolean greaterThanOrEqualTo(DataWrapper otherWrapper) throws NullValueException{
	// This combines less-than and equality, mirroring lessThanOrEqualTo.
	if( otherWrapper.characterValueLessThan(this) ||
	    otherWrapper.characterValueEquals(this) ){
	    return true;
	}else{
	    return false;
	}
   }
    
    /**
     * Compares for the greater than or equal to command against the given primitive char.
     */
    public boolean greaterThanOrEqualTo(char otherValue) throws NullValueException{
        if( myValue >= otherValue ){
            return true;
        }
        return false;
    }
    
    
    
    
}
