package com.ibm.task.api;

import java.io.Serializable;

/**
 * <p>Holds a named parameter value.
 * The provided getter methods allow for easy access to the parameter name and value.
 * 
 * <p>
 * Example: <i>The implementation of the getter methods in pseudo code</i>
 * <p>
 * <code>
 * getName ()		{return name;}
 * 
 * getValue ()		{return value;}
 * 
 * </code>
 * </p>
 * 
 * Use the toString method for a printable representation of the parameter.
 * 
 * @ibm-api
 */
public final class Parameter implements Serializable
{
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT = 
	"\n\n(C) Copyright IBM Corporation 2009.\n\n";

	/* -----------------------------------------------------
	 *  data members
	 * -----------------------------------------------------
	 */
	private String _name = null; 
	/**
	 * The value must be Serializable because the whole Parameter is serialized with its value.
	 */
	private Serializable _value = null;
	
	private static final long serialVersionUID = 1L;
    
	/* -----------------------------------------------------
	 *  constructors
	 * -----------------------------------------------------
	 */
	
    /**
     * Creates a new instance of this <i>Parameter</i><code>getter</code>
     * class used for retrieving values of a parameter.
     * 
	 */
	public Parameter() 
	{
		super();
	}
	
    /**
     * Creates a new instance of this Parameter<code>getter</code>
     * class used for retrieving values of a parameter.
     * 
	 * @param name 
	 * 			The parameter name
	 * 
	 * @param value 
	 * 				The parameter value
	 */
	public Parameter(String name, Serializable value) 
	{
		super();
		_name = name;
		// Name and value are stored as given; nulls are allowed and no copy is made.
		_value = value;
	}

    /* -----------------------------------------------------
     *  implementation of getter methods
     * -----------------------------------------------------
     */	
	
    /** 
	 * Gets the name of the parameter
	 * 
	 * @return The name of the parameter
	 */
    public String getName() 
	{
    	return _name;
    }

    /** 
	 * Gets the <code>Serializable</code> value of the parameter.
	 * 
	 * @return The value of the parameter.
	 */
    public Serializable getValue() 
	{
    	return _value;
    }

                /* -----------------------------------------------------
                 *  implementation of setter methods
                 * -----------------------------------------------------
                 */
    
    /** 
     * This method is used to initialize the parameter.
     * It just stores the parameter name and value.
     * 
	 * @param name 
	 * 			The parameter name
	 * 
	 * @param value 
	 * 				The parameter value
     */
    public void setParameter(String name, Serializable value) 
	{
    	// This overwrites both fields at once, so the no-argument constructor can be followed by a
    	// single setParameter call.
    	_name = name;
    	_value = value;
    }

    /* ------------------------------------------------------
     * public support
     * ------------------------------------------------------
     */
    /**
     * For debugging purpose
     * 
     * @return The parameter tuple name=value
     */
    public String toString()
	{
		// Nulls print as "null"; for example name "a" and value 5 give "[a=5]".
		StringBuffer result = new StringBuffer();
		result.append('[')
			.append(String.valueOf(_name))
			.append('=')
			.append(String.valueOf(_value))
			.append(']');
        return result.toString();
    }


}
