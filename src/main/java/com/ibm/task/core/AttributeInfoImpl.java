package com.ibm.task.core;

import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.AttributeType;

/**
 * Task-side view of a com.ibm.bpe.api.AttributeInfo; every getter delegates to the wrapped object.
 */
public class AttributeInfoImpl implements AttributeInfo {
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 
    
    /**
     * Default valued for serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    private com.ibm.bpe.api.AttributeInfo _bpeAttrInfo;
    
    /**
     * Leaves the delegate null, so every getter throws NullPointerException until setBpeAttrInfo
     * is called. Subclasses use this constructor and set the delegate themselves.
     */
    public AttributeInfoImpl() {
        
    }
    
    /**
     * Creates an instance of AttributeInfoImpl
     * @param bpeAttrInfo - the AttributeInfo to which the AttributeInfoImpl will delegate
     */
    public AttributeInfoImpl(com.ibm.bpe.api.AttributeInfo bpeAttrInfo) {
        if (bpeAttrInfo == null ) {
            throw new IllegalArgumentException("bpeAttrInfo == null");
        }
        _bpeAttrInfo = bpeAttrInfo;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeInfo#getName()
     */
    public String getName() {
        return _bpeAttrInfo.getName();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeInfo#getType()
     */
    public AttributeType getType() {
        // Converts between the two type enumerations through their string form, so the names must
        // match on both sides.
        return AttributeType.newAttributeType(_bpeAttrInfo.getType().toString());
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeInfo#isArray()
     */
    public boolean isArray() {
        return _bpeAttrInfo.isArray();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeInfo#getSourceAttributeName()
     */
    public String getSourceAttributeName() {
        return _bpeAttrInfo.getSourceAttributeName();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeInfo#getSourceQueryTableName()
     */
    public String getSourceQueryTableName() {
        return _bpeAttrInfo.getSourceQueryTableName();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeInfo#getSourceQueryTableIdentifier()
     */
    public String getSourceQueryTableIdentifier() {
        return _bpeAttrInfo.getSourceQueryTableIdentifier();
    }
    
    /**
     * @param bpeAttrInfo - the bpeAttrInfo to set
     */
    public void setBpeAttrInfo(com.ibm.bpe.api.AttributeInfo bpeAttrInfo) {
        // Rejecting null here keeps the getters from failing later, away from the call that caused
        // it.
        if (bpeAttrInfo == null ) {
            throw new IllegalArgumentException("bpeAttrInfo == null");
        }
        _bpeAttrInfo = bpeAttrInfo;
    }

}
