/*
 * Builds the authorization options object that fits a given query. The query's type chooses
 * between the task API and bpe API classes, and its admin and monitor flags choose between admin
 * and plain options. The constructor creates the options object first and only then calls
 * initialize, which adjusts it for admin and monitor queries. Callers read the result through
 * getBFMAuthorizationOptions or getHTMAuthorizationOptions, exactly one of which returns a
 * non-null value.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.BPCQuery;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.BFMQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdminAuthorizationOptions;
import com.ibm.task.api.AuthorizationOptions;
import com.ibm.task.clientmodel.query.HTMQuery;

public class AuthorizationOptionsWrapper {

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
    
    private boolean isHTM;
    
    private Object authorizationOptions = null;
    
    public AuthorizationOptionsWrapper(BPCQuery query){
        Assert.assertion( query != null &&  
                (query instanceof BFMQuery || query instanceof HTMQuery),
                    "A query of class BFMQuery or HTMQuery must be set!");

        // The else branch below covers BFMQuery, the only other type the assertion above allows.
        if (query instanceof HTMQuery)
        {
            isHTM = true;
            // Admin options are created exactly when the query is for an admin or a monitor, the
            // same test initialize uses, which is what lets the downcast in setOnBehalfUser
            // succeed.
            if (query.isSystemAdmin() || query.isSystemMonitor())
            {
                authorizationOptions = new AdminAuthorizationOptions();    
            }
            else
            {
                authorizationOptions = new AuthorizationOptions();
            }
        }
        else 
        {
            if (query.isSystemAdmin() || query.isSystemMonitor())
            {
                authorizationOptions = new com.ibm.bpe.api.AdminAuthorizationOptions();    
            }
            else
            {
                authorizationOptions = new com.ibm.bpe.api.AuthorizationOptions();
            }
        }
        
        // Must run after authorizationOptions is assigned, because the setters it reaches cast
        // that object and call into it.
        initialize( query );
        
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, 
                authorizationOptions.getClass().getName());
        }
        
    }
    

    private void initialize(BPCQuery query)
    {
        if (query.isSystemAdmin() || query.isSystemMonitor())
        {
            // With admin-as-user set, the options act on behalf of the query's current user;
            // otherwise inherited items are switched off by passing false. Queries for neither
            // role keep the options as constructed.
            if (query.getQueryAttributes().getAdminAsUser())
            {
                setOnBehalfUser(query.getCurrentUser());
            }
            else
            {
                this.setInheritedUsed( new Boolean( false ) );
            }
        }
    }
    
    /**
     * Get the BFM AuthorizationOptions. Return null, if this object is not of
     * BFM type.
     */
    public com.ibm.bpe.api.AuthorizationOptions getBFMAuthorizationOptions(){
        if (!isHTM)
        {
            return (com.ibm.bpe.api.AuthorizationOptions) this.authorizationOptions;
        }
        return null;
    }

    /**
     * Get the HTM AuthorizationOptions. Return null, if this object is not of
     * HTM type.
     */
    public AuthorizationOptions getHTMAuthorizationOptions(){
        if (isHTM)
        {
            return (AuthorizationOptions) this.authorizationOptions;
        }
        return null;
    }    
    
    /**
     * Takes a Boolean object and passes it on to whichever options type is held.
     */
    private void setInheritedUsed( Boolean used ){
        if (this.isHTM)
        {
            getHTMAuthorizationOptions().setInheritedUsed( used );
        }
        else
        {
            getBFMAuthorizationOptions().setInheritedUsed( used );
        }
        
    }
    
    
    /**
     * Reached only from initialize for admin or monitor queries; the assertions restate that the
     * held object is the admin subclass before the downcast.
     */
    private void setOnBehalfUser( String onBehalfUser ){
        if (this.isHTM)
        {
            Assert.assertion(this.authorizationOptions instanceof AdminAuthorizationOptions ,
                "setOnBehalfUser is only available for System Administrators or SystemMonitors!");
            ((AdminAuthorizationOptions)getHTMAuthorizationOptions()).setOnBehalfUser( onBehalfUser );            
        }
        else
        {
            Assert.assertion(this.authorizationOptions instanceof com.ibm.bpe.api.AdminAuthorizationOptions,
                    "setOnBehalfUser is only available for System Administrators or SystemMonitors!");
            ((com.ibm.bpe.api.AdminAuthorizationOptions)getBFMAuthorizationOptions()).setOnBehalfUser( onBehalfUser );
        }
    }

    
    /**
     * Delegates to the held options object, so the text is that of the underlying API class.
     */
    public String toString()
    {
        if (this.isHTM)
        {
            return getHTMAuthorizationOptions().toString();
        }
        return getBFMAuthorizationOptions().toString();
    }

}
