package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ApplicationStoppedException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InvocationEnvironmentRequest;

/**
 * Implemented by users that implement a provider that should run a certain runnable in the context of an application scope (e.g. system server, cell, cluster, node)
 * and uses a specific application name (e.g. the application name in the case of an user application or some pre-defined value in the case of system programs) for the invocation.
 */
public interface InvocationEnvironmentProvider {

    /**
     * Set up a specific invocation environment and run runnable in this environment. 
     * @param applicationName the application name to be used for setting up the invocation environment.
     * @param scopeID the invocation scope; can be server or cell or cluster or node.
     * @param runnable the runnable that has to be run in the application environment. 
     */
    public Object runInInvocationEnvironment( String applicationName, 
                                              int scopeID, 
                                              String scopeName, 
                                              Object object, 
                                              String operationName, 
                                              InvocationEnvironmentRequest runnable )
    throws 
        ApplicationStoppedException, 
        UnexpectedFailureException,
        InfrastructureRunnableException;

    /**
     * Interface constant, inherited by every implementing provider.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2009, 2011.\n\n";
}
