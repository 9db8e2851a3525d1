package com.ibm.bpe.processarchive;

import com.ibm.bpe.management.application.AppManagementConstants;

/**
 * Constants used in this package of the Process container.
 */
public interface ProcessAppConstants extends AppManagementConstants {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";
 
    public static final String CHECK_FOR_PROCESS_APPLICATIONS = "CheckForProcessApplications";

    /**
     * The trailing slash lets a file name be appended directly to form a path.
     */
    static final String CONFIG_DIR = "META-INF/";

    static final String BPC_SCA_MODULE = "BPC_SCA_Module";
    
    static final String CREATE_TABLES = "CreateTables";

    static final String MICRO_FLOW = "microflow";
    
    /**
     * Name suffix, together with ENTITY_EXTENSION below.
     */
    static final String SESSION_FACADE_EXTENSION = "Bean";
    
    static final String ENTITY_EXTENSION = "EB";

    static final String PME51_DEPLOYMENT_FILE = "deployment-pme51.xml";
    
    static final String PROCESSCONTAINER_CONFIGURATION_PRIOR602 = "server-bpc.xml";

    static final String LONG_RUNNING ="longRunning";

    ///////////////////// scheduler properties  ///////////////////
    /** Key in schedulerProperties, used to pass information about the deployed targets. */
    static final String OLD_DEPLOYMENT_TARGETS_KEY = "OldProcessAppTargets";

    /** Key in schedulerProperties, used to pass information about the old deployed BPEL targets.
    * This object will be a list of <code>DeploymentTargetContext</code>*/
    static final String OLD_BPEL_DEPLOYMENT_TARGETS = "OldBPELDeploymentTargets";

    /**
     * Further keys for entries in the scheduler's properties.
     */
    static final String PROCESS_COMPONENT_MODULE_URIS = "ProcessComponentModuleURIs";
    static final String PROCESS_COMPONENT_MODULES = "ProcessComponentModules";
    static final String BPEL_PROCESS_CONTEXTS = "BPELProcessContexts";
    static final String URI_TO_TARGETS = "URIToTargets";

}
