package com.ibm.bpe.framework;

import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.util.Assert;

/**
 * This class represents a name/value tuple that is associated with a meta data object.
 */
public class CustomPropertyImpl implements CustomProperty
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2005, 2008." + "\n\n";

    /** MT: Name of the Custom Property*/
    private String _name;
    /** MT: Value of the Custom Property*/
    private String _value;

    private static final long serialVersionUID = 1L;

    /**
     * Constructor for CustomPropertyImpl.
     */
    public CustomPropertyImpl(String customProperyName, String customProperyValue)
    {
        // Name must be non-null; the value may be null.
        Assert.precondition(customProperyName != null, "Name is not set.");
        _name = customProperyName;
        _value = customProperyValue;
    }

    /* (non-Javadoc)
    * @see com.ibm.bpe.api.CustomProperty#getName()
    */
    public String getName()
    {
        return _name;
    }

    /* (non-Javadoc)
    * @see com.ibm.bpe.api.CustomProperty#getValue()
    */
    public String getValue()
    {
        return _value;
    }

}
