package com.ibm.wbimonitor.dashboard.services;

/**
 * The target runtime engine.
 */
public interface TargetRuntimeEngine
{

    /**
     * Interface constants are implicitly public, static and final, so the modifiers here are
     * redundant.
     */
    static final String COPYRIGHT =  "Licensed Material - Property of Acme 5724-M24 (c) Copyright Acme Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /** Identifies that the target runtime engine is WPC */
    static final String WPC = "WPC";

    /** Identifies that the target runtime engine is WICS */
    static final String WICS = "WICS";

    /** Identifies that the target runtime engine is WebSphere Business Integration - Message Broker */
    static final String WBI_MB = "WBIMB";

    /** Identifies that the target runtime engine is MQ Workflow */
    static final String MQWF = "MQWF";

    /** Identifies that the target runtime engine is Business Process Choreographer */
    static final String BPC = "BPC";
};
