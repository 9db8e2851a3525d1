package com.ibm.task.core;

import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.AttributeType;

/**
 * Internal implementation for AttributeInfo interface.
 * 
 */
public class AttributeInfoImpl implements AttributeInfo {
	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corporation 2009." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Reference to BPE attribute info object.
     */
    private com.ibm.bpe.api.AttributeInfo _bpeAttrInfo;
    
    //
    // Constructors
    //
    
    /**
     * Default constructor.
     */
    public AttributeInfoImpl() {
        // The default constructor leaves the wrapped object unset, so every getter fails until
        // setBpeAttrInfo is called; subclasses use this path and set it themselves.
        super();
    }
    
    /**
     * Constructor.
     * 
     * @param bpeAttrInfo Reference to BPE attribute info object.
     */
    public AttributeInfoImpl(final com.ibm.bpe.api.AttributeInfo bpeAttrInfo) {
        super();
        
        // The wrapped object must never be null, because every getter delegates to it without a
        // check.
        if (bpeAttrInfo == null) {
            throw new IllegalArgumentException("bpeAttrInfo == null"); //$NON-NLS-1$
        }
        
        _bpeAttrInfo = bpeAttrInfo;
    }
    
    //
    // Interface methods
    //
	
	/**
	 * @see com.ibm.task.api.AttributeInfo#getName()
	 */
	public String getName() {
		return _bpeAttrInfo.getName();
	}

    /**
     * @see com.ibm.task.api.AttributeInfo#getType()
     */
	public AttributeType getType() {
		// The type is converted by its string form, so the names of the BPE type values must stay
		// accepted by AttributeType.newAttributeType.
		return AttributeType.newAttributeType(_bpeAttrInfo.getType().toString());
	}
    
	/**
	 * @see com.ibm.task.api.AttributeInfo#isArray()
	 */
	public boolean isArray() {
		return _bpeAttrInfo.isArray();
	}
    
	/**
	 * @see com.ibm.task.api.AttributeInfo#getSourceAttributeName()
	 */
	public String getSourceAttributeName() {
		return _bpeAttrInfo.getSourceAttributeName();
	}
    
	/**
	 * @see com.ibm.task.api.AttributeInfo#getSourceQueryTableName()
	 */
	public String getSourceQueryTableName() {
		return _bpeAttrInfo.getSourceQueryTableName();
	}

	/**
	 * @see com.ibm.task.api.AttributeInfo#getSourceQueryTableIdentifier()
	 */
	public String getSourceQueryTableIdentifier() {
		return _bpeAttrInfo.getSourceQueryTableIdentifier();
	}
	
    //
    // Internal methods
    //

    /**
     * Sets the BPE attribute info object to be used within the wrapper.
     * 
     * @param bpeAttrInfo Reference to BPE attribute info.
     */
    public void setBpeAttrInfo(final com.ibm.bpe.api.AttributeInfo bpeAttrInfo) {
        // Same rule as the constructor: a null reference is rejected here rather than failing
        // later in a getter.
        if (bpeAttrInfo == null) {
            throw new IllegalArgumentException("bpeAttrInfo == null"); //$NON-NLS-1$
        }
        _bpeAttrInfo = bpeAttrInfo;
    }
}
