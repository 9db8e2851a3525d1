/*
 * Shared constants for application management: file names, extensions used in suffix tests,
 * property keys, container application and EJB names, and the scheduler keys for added, deleted
 * and updated files. Classes pick them up by implementing the interface, as AbstractUpdateTask
 * does.
 */
package com.ibm.bpe.management.application;

public interface AppManagementConstants {
	
    public final static String COPYRIGHT = 
        "\n\n Copyright Example Vendor 2007, 2009.\n\n";
	
	// application management related constants
	public static final String COMPONENT_EXTENSION = "component";

	/**
	 * A char plus a String is string concatenation, so this is the compile-time constant
	 * ".component".
	 */
	public static final String COMPONENT_EXTENSION_WITH_LEADING_DOT = 
		'.' + COMPONENT_EXTENSION;
	
	public static final String IMPORT_EXTENSION = "import";
	
	public static final String EXPORT_EXTENSION = "export";
	
	public static final String MODULE_EXTENSION = "module";

	public static final String JAR_EXTENSION = "jar";
	
	/**
	 * stripModuleName adds this length of 4, plus one more character, to cut after the last jar
	 * name when no module name is known.
	 */
	public static final String JAR_EXTENSION_WITH_LEADING_DOT = 
		'.' + JAR_EXTENSION;

	public static final String BPEL_EXTENSION = "bpel";

	public static final String TEL_EXTENSION = "tel";

	public static final String MIGPLAN_EXTENSION = "migplan";
	
	public static final String SCA_APP_SUFFIX = "App";

	public static final String SCA_MODULE_FILE = "sca.module";
	
	public static final String SCA_EJB_MODULE_SUFFIX = "EJB";
	
	public static final String SPECIFIC_SESSION_BEAN_PREFIX = "component.";
	
	public static final String SCA_MODULE_SLSB_NAME = "com.ibm.wsspi.sca.ejb.module.impl.ModuleSessionBean";
	
	public static final String BPC_FACADE_SLSB_PACKAGE = "com.ibm.bpe.framework.sca";
	
	public static final String NATIVE_MODULE_LOOKUPNAME_PREFIX = "sca-module:";
	
	public static final String URL_PROTOCOL_DIVIDER = "://";
	
	public static final String GUI_AUDITLOG = "AuditLog";
	
	public static final String ENGINE_AUDITLOG = "DatabaseAuditB";
	
	public static final String DEPLOYMENT_MANAGER_PROCESS = "DeploymentManager";
	
	public static final String WBI_MIGRATION_PROPERTIES_FILE = "bpm_migration.properties";
	
	public static final String BPC_CONFIG_FILE = "config-bpc.xml";
	
	public static final String DEPLOYMENT_FILE = "deployment.xml";
	
	/**
	 * The same name that AbstractUpdateTask looks for in the application context's file list and
	 * writes as a literal when it loads or creates the resource.
	 */
	public static final String BPC_DEPLOYMENT_FILE = "deployment-bpc.xml";
	
	/**
	 * Property names read by isDeploymentEntityConfigured; a component counts as configured only
	 * when this key and the implementation key both carry the entity's URIs.
	 */
	public static final String COMPONENT_URI_KEY = "bpc.component.uri";
	
	public static final String IMPLEMENTATION_URI_KEY = "bpc.implementation.uri";
	
	public static final String DD_ENV_ENTRY_VALID_FROM = "ValidFrom";

	public static final String DROP_APP = "BPCDropApplication";
	
	public static final String FORCE_UNINSTALL = "forceUninstallBPCApp";
	
	public static final String HTM_TEMPDIR_PREFIX = "htm";
	
	public static final String BFM_TEMPDIR_PREFIX = "bfm";
	
	public static final String TASK_SCA_MODULE = "BPC_TASK_SCA_Module";
	
	public static final String HUMAN_TASK_SCA_ARCHIVE = "_HumenTaskSCAArchive_";
	
	public static final String BPEL_PROCESS_SCA_ARCHIVE = "_BPELProcessSCAArchive_";
	
	public static final String BPEL_INSTALL_CONTEXT = "_BpelInstallContext_";
	
	public static final String TASK_MANAGER_APP = "TaskContainer";
	
	public static final String TASK_MANAGER_EJB_JAR = "taskejb.jar";
	
	public static final String TASK_MANAGER_EJB = "GenericHumanTaskManagerEJB";

	public static final String TASK_MANAGER_DATASOURCE_REF = "jdbc/BPEDB";
	
	public static final int HTM_CONTAINER_TYPE = 2;
	
	public static final String BPE_CONTAINER_APP = "BPEContainer";
	
	public static final String BPE_CONTAINER_EJB_JAR = "bpecontainer.jar";
	
	public static final String BPE_CONTAINER_EJB = "GenericBusinessFlowManagerEJB";
	
	public static final String BPE_CONTAINER_DATASOURCE_REF = "jdbc/BPEDB";
	
	public static final int BFM_CONTAINER_TYPE = 1;
	
	/**
	 * These three values must match the scheduler property keys that AbstractUpdateTask.init reads
	 * as the literals "add", "delete" and "update".
	 */
	public static final String WTE_ADDED = "add";
	
	public static final String WTE_DELETED = "delete";
	
	public static final String WTE_UPDATED = "update";

	/**
	 * Read from the system property when the interface is initialized, so trace text uses the
	 * platform's line separator; because it comes from a method call, it is not a compile-time
	 * constant and is not inlined into other classes.
	 */
	public static final String NL = System.getProperty("line.separator");
}
