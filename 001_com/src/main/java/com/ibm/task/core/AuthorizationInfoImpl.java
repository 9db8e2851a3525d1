package com.ibm.task.core;

import com.ibm.task.api.AuthorizationInfo;
import com.ibm.task.api.AuthorizationType;

/**
 * Internal implementation for AuthorizationInfo interface.
 * 
 */
public class AuthorizationInfoImpl implements AuthorizationInfo {
	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corporation 2009." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Reference to BPE authorization info object.
     */
    private com.ibm.bpe.api.AuthorizationInfo _bpeAuthInfo;
    
    //
    // Constructors
    //
    
    /**
     * Constructor.
     * 
     * @param bpeAuthInfo Reference to BPE authorization information object.
     */
	public AuthorizationInfoImpl(final com.ibm.bpe.api.AuthorizationInfo bpeAuthInfo) {
        super();
        
        // Every getter delegates to this reference, so null is refused at construction and the
        // field is never reassigned.
        if (bpeAuthInfo == null) {
            throw new IllegalArgumentException("bpeAuthInfo == null"); //$NON-NLS-1$
        }
        
        _bpeAuthInfo = bpeAuthInfo;
	}
    
	//
	// Interface method implementations
	//
	
	/**
	 * @see com.ibm.task.api.AuthorizationInfo#isEverybodyUsed()
	 */
    public boolean isEverybodyUsed() {
        return _bpeAuthInfo.isEverybodyUsed();
    }
    
	/**
	 * @see com.ibm.task.api.AuthorizationInfo#areIndividualsUsed()
	 */
    public boolean areIndividualsUsed() {
        return _bpeAuthInfo.areIndividualsUsed();
    }
    
	/**
	 * @see com.ibm.task.api.AuthorizationInfo#areGroupsUsed()
	 */
    public boolean areGroupsUsed() {
        return _bpeAuthInfo.areGroupsUsed();
    }
    
	/**
	 * @see com.ibm.task.api.AuthorizationInfo#areInheritedWorkItemsUsed()
	 */
    public boolean areInheritedWorkItemsUsed() {
        return _bpeAuthInfo.areInheritedWorkItemsUsed();
    }
    
    /**
     * @see com.ibm.task.api.AuthorizationInfo#getType()
     */
	public AuthorizationType getType() {
		// Conversion goes through the string form, so the BPE authorization type names must match
		// the values accepted by AuthorizationType.newAuthorizationType.
		return AuthorizationType.newAuthorizationType(_bpeAuthInfo.getType().toString());
	}

}
