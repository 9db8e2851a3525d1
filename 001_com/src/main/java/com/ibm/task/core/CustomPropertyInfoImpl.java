package com.ibm.task.core;

import com.ibm.task.api.CustomPropertyInfo;

/**
 * CustomPropertyInfo
 */
public class CustomPropertyInfoImpl implements CustomPropertyInfo {
    /** Copyright. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n"; //$NON-NLS-1$

    /**
     * the name of the custom property 
     */
    private String _name;
    
    /**
     * the object type associated with the custom property 
     */
    private int _objectType;
    
    /**
     * the binary flag
     */
    private boolean _isBinary;
    
    /**
     * serial version uid for serialization
     */
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor for CustomPropertyInfoImpl
     * 
     * @param name
     * @param objectType
     * @param isBinary
     */
    public CustomPropertyInfoImpl(String name, int objectType, boolean isBinary) {
        // No arguments are checked here, so a null name is stored as given.
        _name = name;
        _objectType = objectType;
        _isBinary = isBinary;
    }
    
    
    /**
     * @see com.ibm.task.api.CustomPropertyInfo#getName()
     */
    public String getName() {
        return _name;
    }

    /**
     * @see com.ibm.task.api.CustomPropertyInfo#getAssociatedObjectType()
     */
    public int getAssociatedObjectType() {
        return _objectType;
    }

    /**
     * @see com.ibm.task.api.CustomPropertyInfo#isBinary()
     */
    public boolean isBinary() {
        return _isBinary;
    }

}
