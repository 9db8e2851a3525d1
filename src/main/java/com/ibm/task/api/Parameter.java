package com.ibm.task.api;

import java.io.Serializable;

/**
 * A named parameter value.
 */
public final class Parameter implements Serializable {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009." + "\n\n";

    /** the name of the parameter */
    private String _name = null;

    /** the value */
    private Serializable _value = null;

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with no arguments
     */
    public Parameter() {

    }

    /**
     * Constructor
     * 
     * @param name
     *        the name of the parameter
     * @param value
     *        the value
     */
    public Parameter(String name, Serializable value) {
        // Stored as given; either value may be null.
        this._name = name;
        this._value = value;
    }

    /**
     * Return the name of the parameter.
     * 
     * @return the name of the parameter
     */
    public String getName() {
        return _name;
    }

    /**
     * Return the value.
     * 
     * @return the value
     */
    public Serializable getValue() {
        return _value;
    }

    /**
     * Set the parameter.
     * 
     * @param name
     *        The name.
     * @param value
     *        The value.
     */
    public void setParameter(String name, Serializable value) {
        // Name and value are set together, so no single-field setter exists.
        _name = name;
        _value = value;
    }

    @Override
    public String toString() {
        // String.valueOf makes a null name or value print as "null"; for example a name of "a"
        // with value 5 prints "[a=5]".
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        sb.append(String.valueOf(_name));
        sb.append('=');
        sb.append(String.valueOf(_value));
        sb.append(']');
        return (sb.toString());
    }

}
