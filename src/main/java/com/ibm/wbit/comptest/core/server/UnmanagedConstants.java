package com.ibm.wbit.comptest.core.server;

/**
 * Provides constants defined for the Unmanaged Server implementation.
 */
public interface UnmanagedConstants
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    /** Module type identifiers */
    public static final String component_moduletype = "sca.component";
    /**
     * The server accepts only this module type for add and remove, through the SCAModule checks in
     * UnmanagedServer.
     */
    public static final String module_moduletype = "sca.module";
    
    /** General module project nature */
    public static final String module_nature = "com.ibm.wbit.project.generalmodulenature";
    
    /** Project module factory id, used to retrieve SCA modules */
    public static final String project_module_factory_id = "com.ibm.wbit.comptest.server.projectModuleFactoryID";
    
    /** SCA component extension */
    public static final String component_extension = "component"; //$NON-NLS-1$
    
    /** Id of the unmanaged module object adapter */
    public static final String module_object_adapter_id = "com.ibm.wbit.comptest.core.server.UnmanagedModuleObjectAdapter";
    
    /** Configuration file details */
    public static final String config_xml_root = "sca-unmanaged-server";
    /**
     * The configuration is saved and loaded under this exact file name inside the configuration
     * folder, so renaming it orphans existing saved configurations.
     */
    public static final String config_file_name = "unmanaged-server.xml";
    
    /** Identifier for comptest.core plugin */
    public static final String comptest_core_plugin_id = "com.ibm.wbit.comptest.core";
    
    /** Identifier for unmanaged server type */
    public static final String unmanaged_server_type_id = "com.ibm.wbit.comptest.server.unmanaged";
}
