/*
 * Wraps a com.ibm.bpe.api.KeyAttributes object behind this package's KeyAttributes interface. The
 * constructor requires the backing object to be non-null. getValues hands back what the backing
 * object returns. getKeyAttributeInfo builds a new list on each call, wrapping every element in an
 * AttributeInfoImpl.
 */
package com.ibm.task.core;

import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.KeyAttributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the KeyAttribute interface.
 *
 */
public class KeyAttributesImpl implements KeyAttributes {

    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$
    
    /**
     * Backing object.
     */
    private com.ibm.bpe.api.KeyAttributes _attributes;

    private static final long serialVersionUID = 1L;

    /**
     * Constructor: Constructor of KeyAttributesImpl.
     *
     */
    public KeyAttributesImpl(com.ibm.bpe.api.KeyAttributes attributes) {
        super();
        
        // Rejecting null here lets both getters use _attributes without checking it.
        if (attributes == null) {
            throw new IllegalArgumentException("attributes == null");
        }
        
        _attributes = attributes;
    }

    
    /* (non-Javadoc)
     * @see com.ibm.task.api.KeyAttributes#getValues()
     */
    public Serializable[] getValues() {
        return _attributes.getValues();
    }

    
    /* (non-Javadoc)
     * @see com.ibm.task.api.KeyAttributes#getKeyAttributeInfo()
     */
    public List getKeyAttributeInfo() {
        List bpeKeyAttributes = _attributes.getKeyAttributeInfo();
        // The new list is sized to the source list. Changes made to it do not affect the backing
        // object's list.
        List<AttributeInfo> taskKeyAttributes = new ArrayList<AttributeInfo>(bpeKeyAttributes.size());
        for (int i=0; i < bpeKeyAttributes.size(); i++) {
            // Every element must be a com.ibm.bpe.api.AttributeInfo, or the cast throws
            // ClassCastException. Order is kept, so element i of the source becomes element i of
            // the result.
            com.ibm.bpe.api.AttributeInfo attrInfo = (com.ibm.bpe.api.AttributeInfo)bpeKeyAttributes.get(i);
            taskKeyAttributes.add(new AttributeInfoImpl(attrInfo));
        }
 
        return taskKeyAttributes;
    }
}
// end of file
