package com.ibm.task.core;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.auth.InstanceAuthorizationRules;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * Abstract superclass for all manager classes which allow updates.
 * 
 */
public abstract class UpdateManager<A extends Enum<A>, R extends Enum<R>, P extends Enum<P>>
{
    // copyright notice
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
    
    // call context to get principal and tom
    protected CallContext _callContext;
    
    // the tom of the calling thread
    protected Tom _tom;
       
    /**
     * the authenticated user name associated with the calling thread.
     */
    protected String _principal;
    
    /** the roles of the user represented by the current _principal.
     * This is populated by subclasses
     */
    protected Set<R> _userRoles;
    
    /**
     * Caches whether the user is allowed to modify all properties, so that
     * the check is done only once.
     */
    private Boolean _isAuthorizedForAllProperties;
    
    /**
     * The constructor snapshots tom and principal once; later changes in the call context are not
     * seen, only setPrincipal replaces the principal.
     */
    public UpdateManager(CallContext callContext) {
        if (callContext == null) {
            Assert.assertion(false, "context is null");
        }
        _callContext = callContext;
        _tom = _callContext.getTom();
        _principal = _callContext.getPrincipal();        
        _userRoles = null;
        _isAuthorizedForAllProperties = null;
    }
    
    /**
     * Check whether the current _principal is allowed to update all properties
     * @return the result the authorization check
     */
    protected boolean checkAuthorizationForAllProperties() {        
        // Roles are loaded lazily by the subclass; the rules below receive whatever set
        // retrieveUserRoles leaves in _userRoles.
        if(_userRoles==null) {
            retrieveUserRoles();
        }
        
        InstanceAuthorizationRules<A, R, P> authorizationRules = getAuthorizationRules();
        boolean isAuthorized =
            authorizationRules.isAuthorizedToUpdateAllProperties(_userRoles);
        


        // Tracing
        if (TraceLog.isTracing) {
            if(isAuthorized) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "user is authorized to update all properties");
            } else {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "user is NOT authorized to update all properties ");
            }
        }
        return isAuthorized;
    }
    
    /**
     * Get instance specific authorization rules for the authorization check.
     * @return the authorization rules that apply to the instance
     */
    abstract protected InstanceAuthorizationRules<A, R, P> getAuthorizationRules();

    /** 
     * Get the roles of the current user
     * 
     * @return Set of the roles of the current user
     */
    protected Set<R> getUserRoles() {
        return _userRoles;
    }
    
    /**
     * Check that the _principal is allowed to set the given property.
     * The _principal is taken from _callContext 
     * 
     * @param property
     * @return true if the given _principal is allowed to set the given property.
     */
    protected boolean isAuthorized(P property) {
        if (TraceLog.isTracing) {
            TraceLog.entry(property);
        }
        // determine user roles to perform authorization checks
        if(_userRoles==null) {
            retrieveUserRoles();
        }

        // The all-properties result is cached per manager, so the broad check runs at most once
        // and per-property rules are consulted only when it fails.
        boolean isAuthorized = isAuthorizedForAllProperties();
        
        if(!isAuthorized){
            InstanceAuthorizationRules<A, R, P> authorizationRules = getAuthorizationRules();
            isAuthorized =
                    authorizationRules.isAuthorizedToUpdateProperty(property,
                                                              true,
                                                              _userRoles);
        }        
	   
        if (TraceLog.isTracing) {
               TraceLog.exit(isAuthorized);
        }
        return isAuthorized;
    }

    /** Return true if the principal is allowed to update all properties */
    protected boolean isAuthorizedForAllProperties(){
        // A null Boolean means "not yet checked"; false is a real cached answer and is not
        // recomputed, even if the principal changes later.
        if (_isAuthorizedForAllProperties==null) {
            _isAuthorizedForAllProperties = checkAuthorizationForAllProperties();
        }
        return _isAuthorizedForAllProperties;
    }
    
    /**
     * Set the user roles of this update request for authorization checks
     * This will either set the exact roles or can default to initial roles
     * depending on implementation.
     */
    abstract protected void retrieveUserRoles();
    
	/*
	 * Sets the _principal
	 * 
	 */
	void setPrincipal(String principal){
		// Changing the principal neither clears _userRoles nor the cached all-properties result,
		// so set it before the first authorization check.
		_principal = principal;
	}

}
