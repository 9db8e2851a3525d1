package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.CustomProperty;

/**
 * A custom property given by name and value.
 */
public class CustomPropertyImpl implements CustomProperty {
    /** Copyright. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

    
    /**
     * the name of the custom property 
     */
    private String _name;
    
    /**
     * the value of the custom property 
     */
    private String _value;

    /**
     * serial version uid for serialization
     */
    private static final long serialVersionUID = 1L;

    
    
    /**
     * Constructor
     * 
     * @param name
     * @param value
     */
    public CustomPropertyImpl(String name, String value) {
        
        // Name is required; value may be null.
        Assert.precondition(name != null, "Name is not set."); //$NON-NLS-1$
        _name = name;
        _value = value;
    }
    
    
    
    /**
     * @see com.ibm.task.api.CustomProperty#getName()
     */
    public String getName() {
        return _name;
    }

    /**
     * @see com.ibm.task.api.CustomProperty#getValue()
     */
    public String getValue() {
        return _value;
    }

    
    
}
