package com.ibm.task.api;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;

/**
 * Represents a property with string data type for a {@link StoredQuery StoredQuery}. A name and
 * a value, which can be <code>null</code>, characterize each stored query property.<p>
 * 
 */
public final class StoredQueryProperty implements Serializable {
  /**
   * copyright statement
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2006.\n\n";

    /**
     * Name of the property.
     */
    private String _name;

    /**
     * Value of the property.
     */
    private String _value;

    /**
     * <code>StoredQueryProperty</code> constructor
     *
     * @param aName The desired name of the property.
     * @param aValue The desired value of the property, may be <code>null</code>.
     */
    public StoredQueryProperty(String aName, String aValue) {
        // A name is required, while the value may be null. This constructor does not apply the
        // length limit that setValue enforces.
        Assert.precondition(aName != null, "Name is not set.");
        this._name = aName;
        this._value = aValue;
    }

    /**
     * Returns the name of <code>this</code> stored query property.
     *
     * @return  The name of the stored query property.
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns the value of <code>this</code> stored query property as string.
     *
     * @return  The value of the stored query property.
     */
    public String getValue() {
        return _value;
    }

    /**
     * Sets a new string for the value of <code>this</code> stored query property.
     *
     * @param aValue The value of the stored query property.
     * @exception  InvalidLengthException Thrown if the length of the value passed exceeds 254.
     */
    public void setValue(String aValue) throws InvalidLengthException {
        // Null is always accepted, and values of up to 254 characters pass. A 255-character value
        // fails with the arguments value, 254 and 255.
        if (aValue != null && aValue.length() > 254) {
          throw new InvalidLengthException(
            new Object[] {
              aValue, 
              new Integer(254), 
              new Integer(aValue.length())});
        }
        else {
            // Assigned only after the length check, so a rejected value leaves the previous one in
            // place.
            _value = aValue;  
        }
    }

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

}
