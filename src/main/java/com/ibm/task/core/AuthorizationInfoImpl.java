package com.ibm.task.core;

import com.ibm.task.api.AuthorizationInfo;
import com.ibm.task.api.AuthorizationType;

/**
 * Task-side view of a com.ibm.bpe.api.AuthorizationInfo. The delegate is fixed at construction and
 * never null.
 */
public class AuthorizationInfoImpl implements AuthorizationInfo {

    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Default valued for serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    private com.ibm.bpe.api.AuthorizationInfo _bpeAuthInfo;

    /**
     * Creates an instance of AuthorizationInfoImpl.
     * @param bpeAuthInfo - the {com.ibm.bpe.api.AuthorizationInfo} to which the AuthorizationInfoImpl will delegate
     */
    public AuthorizationInfoImpl(com.ibm.bpe.api.AuthorizationInfo bpeAuthInfo) {
        // Rejecting null here keeps every delegating getter from throwing NullPointerException
        // later.
        if (bpeAuthInfo == null) {
            throw new IllegalArgumentException("bpeAuthInfo == null");
        }
        _bpeAuthInfo = bpeAuthInfo;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AuthorizationInfo#isEverybodyUsed()
     */
    public boolean isEverybodyUsed() {
        return _bpeAuthInfo.isEverybodyUsed();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AuthorizationInfo#areIndividualsUsed()
     */
    public boolean areIndividualsUsed() {
        return _bpeAuthInfo.areIndividualsUsed();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AuthorizationInfo#areGroupsUsed()
     */
    public boolean areGroupsUsed() {
        return _bpeAuthInfo.areGroupsUsed();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AuthorizationInfo#areInheritedWorkItemsUsed()
     */
    public boolean areInheritedWorkItemsUsed() {
        return _bpeAuthInfo.areInheritedWorkItemsUsed();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.api.AuthorizationInfo#getType()
     */
    public AuthorizationType getType() {
        // Converts between the two type enumerations through their string form, so the constant
        // names must match in both. A null type from the delegate throws NullPointerException
        // here.
        return AuthorizationType.newAuthorizationType(_bpeAuthInfo.getType().toString());
    }

}
