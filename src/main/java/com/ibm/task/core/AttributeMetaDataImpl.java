/*
 * Adapts a process-side attribute metadata object to the task API. The constructor copies its
 * name, type, array flag and three source attributes into a new attribute info held by the
 * superclass, so the inherited getters read that copy. Display name and description are instead
 * read from the stored metadata object on each call.
 */
package com.ibm.task.core;

import com.ibm.task.api.AttributeMetaData;

import java.util.Locale;

public class AttributeMetaDataImpl extends AttributeInfoImpl implements
        AttributeMetaData {
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 
    
    /**
     * Default valued for serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    private com.ibm.bpe.api.AttributeMetaData _bpeMetaData;
    
    /**
     * Creates an instance of AttributeMetaDataImpl
     * @param bpeMetaData - the {com.ibm.bpe.api.AttributeMetaData} to which the AttributeMetaDataImpl will delegate
     */
    public AttributeMetaDataImpl(com.ibm.bpe.api.AttributeMetaData bpeMetaData) {
        // Checked before any getter is called on the argument, so null fails with
        // IllegalArgumentException rather than NullPointerException.
        if (bpeMetaData == null ) {
            throw new IllegalArgumentException("bpeMetaData == null");
        }
        // The implicit superclass constructor leaves its delegate unset, so the inherited getters
        // work only after setBpeAttrInfo below stores this copy.
        com.ibm.bpe.database.AttributeInfoImpl bpeAttrInfo = new com.ibm.bpe.database.AttributeInfoImpl(bpeMetaData.getName(), bpeMetaData.getType(), bpeMetaData.isArray());
        bpeAttrInfo.setSourceAttributeName(bpeMetaData.getSourceAttributeName());
        bpeAttrInfo.setSourceQueryTableName(bpeMetaData.getSourceQueryTableName());
        bpeAttrInfo.setSourceQueryTableIdentifier(bpeMetaData.getSourceQueryTableIdentifier());
        super.setBpeAttrInfo(bpeAttrInfo);
        _bpeMetaData = bpeMetaData;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeMetaData#getDisplayName(java.util.Locale)
     */
    public String getDisplayName(Locale locale) {
        return _bpeMetaData.getDisplayName(locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AttributeMetaData#getDescription(java.util.Locale)
     */
    public String getDescription(Locale locale) {
        return _bpeMetaData.getDescription(locale);
    }
    
}
