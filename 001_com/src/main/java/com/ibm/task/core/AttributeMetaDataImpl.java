/*
 * Wraps a BPE attribute meta data object so one instance answers both the attribute info and the
 * meta data parts of the task API. The constructor builds a BPE database attribute info from the
 * meta data's name, type, array flag and source fields and installs it in the superclass, which
 * serves all inherited getters from it. Display name and description are passed straight to the
 * kept meta data object.
 */
package com.ibm.task.core;

import com.ibm.task.api.AttributeMetaData;

import java.util.Locale;

/**
 * Internal implementation for AttributeMetaData interface.
 * 
 */
public class AttributeMetaDataImpl extends AttributeInfoImpl implements
		AttributeMetaData {
	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corporation 2009." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Reference to BPE attribute meta data object.
     */
    private com.ibm.bpe.api.AttributeMetaData _bpeMetaData;
    
    //
    // Constructors
    //
    
    /**
     * Constructor.
     * 
     * @param bpeMetaData Reference to BPE attribute meta data object.
     */
    public AttributeMetaDataImpl(final com.ibm.bpe.api.AttributeMetaData bpeMetaData) {
        super();
        
        // Must run before the getters below, which would otherwise fail on a null argument.
        if (bpeMetaData == null) {
            throw new IllegalArgumentException("bpeMetaData == null"); //$NON-NLS-1$
        }

        com.ibm.bpe.database.AttributeInfoImpl attrInfoImpl = new com.ibm.bpe.database.AttributeInfoImpl(
                bpeMetaData.getName(), bpeMetaData.getType(), bpeMetaData.isArray());
        attrInfoImpl.setSourceAttributeName(bpeMetaData.getSourceAttributeName());
        attrInfoImpl.setSourceQueryTableName(bpeMetaData.getSourceQueryTableName());
        attrInfoImpl.setSourceQueryTableIdentifier(bpeMetaData.getSourceQueryTableIdentifier());
        
        // Required because the no-argument super() leaves the inherited reference null, so every
        // inherited getter such as getName would fail without it.
        setBpeAttrInfo(attrInfoImpl);
        
        _bpeMetaData = bpeMetaData;
    }
    
    //
    // Interface methods
    //

    /**
     * @see com.ibm.task.api.AttributeMetaData#getDisplayName(Locale)
     */
	public String getDisplayName(Locale locale) {
		// The locale is passed on unchanged; any fallback for a null or unknown locale is up to
		// the BPE object.
		return _bpeMetaData.getDisplayName(locale);
	}
    
	/**
	 * @see com.ibm.task.api.AttributeMetaData#getDescription(Locale)
	 */
	public String getDescription(Locale locale) {
		return _bpeMetaData.getDescription(locale);
	}
}
