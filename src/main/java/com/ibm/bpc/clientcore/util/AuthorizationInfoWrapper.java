/*
 * Wraps an authorization info object from either the com.ibm.bpe.api or the com.ibm.task.api
 * package and answers the same questions for both. The constructor sets isHTM when it receives the
 * task API type. Each public method branches on that flag, casts through the matching private
 * accessor, and forwards the call. The three type checks compare the wrapped object's
 * authorization type with one constant of the matching enum.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.AuthorizationType;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

public class AuthorizationInfoWrapper {
    
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
    
    /**
     * False by default, so any object not of the task API type takes the bpe branch.
     */
    private boolean isHTM;
    
    /**
     * Stored as Object; the accessor that matches isHTM casts it back.
     */
    private Object authorizationInfo = null;
    
    public AuthorizationInfoWrapper ( Object authorizationInfo )
    {
        Assert.assertion( authorizationInfo instanceof AuthorizationInfo || 
        authorizationInfo instanceof com.ibm.task.api.AuthorizationInfo,
                "authorizationInfo must be a bpe or task API AuthorizationInfo!");
        
        if (BPCClientTrace.isTracing)
        {   
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, 
                    authorizationInfo.getClass().getName());
        }

        
        this.authorizationInfo = authorizationInfo;
        
        if (authorizationInfo instanceof com.ibm.task.api.AuthorizationInfo)
        {
            this.isHTM = true;
        }
        
    }

    /**
     * Returns null when isHTM is true; callers test the flag first, so this accessor is reached
     * only for the bpe type.
     */
    private AuthorizationInfo getBFMAuthorizationInfo(){
        if (!isHTM)
        {
            return (AuthorizationInfo) this.authorizationInfo;
        }
        return null;
    }
    
    private com.ibm.task.api.AuthorizationInfo getHTMAuthorizationInfo(){
        if (isHTM)
        {
            return (com.ibm.task.api.AuthorizationInfo) this.authorizationInfo;
        }
        return null;
    }

    
    /**
     * Shared by the type checks below, so each check only has to name the constant it compares
     * with.
     */
    private AuthorizationType getBFMAuthorizationType()
    {
        return getBFMAuthorizationInfo().getType();
    }
    
    private com.ibm.task.api.AuthorizationType getHTMAuthorizationType()
    {
        return getHTMAuthorizationInfo().getType();
    }

    public boolean isAuthorizationTypeNone(){
        if (isHTM)
        {
            // The constant is the receiver of equals, so a null type from the wrapped object gives
            // false instead of a NullPointerException.
            return com.ibm.task.api.AuthorizationType.NONE.equals(getHTMAuthorizationType());
        }
        return AuthorizationType.NONE.equals(getBFMAuthorizationType());
    }    

    public boolean isAuthorizationTypeRoleBased(){
        if (isHTM)
        {
            return com.ibm.task.api.AuthorizationType.ROLE_BASED.equals(getHTMAuthorizationType());
        }
        return AuthorizationType.ROLE_BASED.equals(getBFMAuthorizationType());
    }    
    
    public boolean isAuthorizationTypeInstanceBased(){
        if (isHTM)
        {
            return com.ibm.task.api.AuthorizationType.INSTANCE_BASED.equals(getHTMAuthorizationType());
        }
        return AuthorizationType.INSTANCE_BASED.equals(getBFMAuthorizationType());
    }   

    /**
     * This flag and the three that follow pass straight through from the wrapped object unchanged.
     */
    public boolean isEverybodyUsed(){
        if (isHTM)
        {
            return getHTMAuthorizationInfo().isEverybodyUsed();
        }
        return getBFMAuthorizationInfo().isEverybodyUsed();
        
    }

    public boolean areIndividualsUsed(){
        if (isHTM)
        {
            return getHTMAuthorizationInfo().areIndividualsUsed();
        }
        return getBFMAuthorizationInfo().areIndividualsUsed();
    }

    public boolean areGroupsUsed(){
        if (isHTM)
        {
            return getHTMAuthorizationInfo().areGroupsUsed();
        }
        return getBFMAuthorizationInfo().areGroupsUsed();
    }

    public boolean areInheritedWorkItemsUsed(){
        if (isHTM)
        {
            return getHTMAuthorizationInfo().areInheritedWorkItemsUsed();
        }
        return getBFMAuthorizationInfo().areInheritedWorkItemsUsed();
    }

    public String toString()
    {
        if (isHTM)
        {
            return getHTMAuthorizationInfo().toString();
        }
        return getBFMAuthorizationInfo().toString();
    }
}
