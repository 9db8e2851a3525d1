package com.ibm.bpe.api;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;

/**
 * StoredQueryProperty represents a property of a query.
 * This will be typically used to provide language dependent titles
 * and descriptions to the column names of query results.
 *
 */
public final class StoredQueryProperty implements Serializable
{

    public final static String COPYRIGHT =
        "\n\n" +
        "(C) Copyright IBM Corporation 2006." +
        "\n\n";

	/**
	 * Constructor
	 * @param name Name of the property. Mustn't be null.
	 * @param value Value for the property. Can be null if not set.
	 */
	public StoredQueryProperty(String name, String value)
	{
		// The name is required and never changes afterwards. A null value means the property is
		// not set.
		Assert.precondition(name != null, "Name is not set.");
		_name = name;
		_value = value;
	}

	/**
	 * Gets the name of the property.
	 * The name is used as key for the information and might be used to identify a particular value to use.
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * Gets the value of the property. Might be null if not set.
	 */
	public String getValue()
	{
		return _value;
	}

	/**
	 * Sets the value of the property.
	 * Make sure that the length of the string does not exceed 254 characters.
	 *
	 * throws InvalidLengthException is thrown if the length of the given string is greater than 254.
	 */
	public void setValue(String value) throws InvalidLengthException
	{
		// The limit is inclusive: 254 characters are accepted and 255 are rejected, while null
		// clears the value. On rejection the old value is kept.
		if (value != null && value.length() > 254)
			throw new InvalidLengthException(new Object[]{value, new Integer(254), new Integer(value.length())});
		_value = value;
	}


	// instance variables
	private String _name;
	/**
	 * This is the only field that can change after construction.
	 */
	private String _value;

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

}
