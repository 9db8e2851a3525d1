/*
 * Shared constants for application management: file extensions and names, property keys, container
 * identifiers and the keys of the delta lists. As interface fields they are implicitly public,
 * static and final. AbstractUpdateTask implements the interface so it can use the names
 * unqualified.
 */
package com.ibm.bpe.management.application;

	/**
	 * Defines all generic constants for the application management stuff.
         * 
	 */
	public interface AppManagementConstants {

	   static final String COPYRIGHT = 
	      "\n\n Copyright Sample Vendor 2007, 2010.\n\n";

		// fixed file extensions
		public static final String COMPONENT_EXTENSION = "component";
		/**
		 * Evaluates to ".component".
		 */
		public static final String COMPONENT_EXTENSION_WITH_LEADING_DOT = "." + COMPONENT_EXTENSION;
		public static final String IMPORT_EXTENSION = "import";
		public static final String EXPORT_EXTENSION = "export";
		public static final String MODULE_EXTENSION = "module";
		public static final String MODULE_ATTRIBUTES_EXTENSION = "attributes";
		/**
		 * The bare extensions are matched with endsWith in AbstractUpdateTask, so they also match
		 * names that merely end in those letters.
		 */
		public static final String JAR_EXTENSION = "jar";
		/**
		 * Evaluates to ".jar"; stripModuleName uses it to cut a URI after the last jar when no
		 * module name is known.
		 */
		public static final String JAR_EXTENSION_WITH_LEADING_DOT = "." + JAR_EXTENSION;
		public static final String BPEL_EXTENSION = "bpel";
	   
	   public static final String BPMN_EXTENSION = "bpmn";
		public static final String TEL_EXTENSION = "tel";
		public static final String MIGPLAN_EXTENSION = "migplan";
		   
		// fixed files names	
		public static final String SCA_APP_SUFFIX = "App";
		
		public static final String SCA_MODULE_FILE = "sca.module";
		/**
		 * Evaluates to "sca.module.attributes".
		 */
		public static final String SCA_MODULE_ATTRIBUTES_FILE = SCA_MODULE_FILE + "." + MODULE_ATTRIBUTES_EXTENSION;
		public static final String SCA_EJB_MODULE_SUFFIX = "EJB";	
		/* specific prefix for session beans relevant for a specific component */
		public static final String SPECIFIC_SESSION_BEAN_PREFIX = "component.";
		/* sca generic facade session bean for a concrete module */
		public static final String SCA_MODULE_SLSB_NAME = 
			"com.ibm.wsspi.sca.ejb.module.impl.ModuleSessionBean";
		public static final String BPC_FACADE_SLSB_PACKAGE = 
			"com.ibm.bpe.framework.sca";
		/* natively deployed sca module lookup name prefix */
		public static final String NATIVE_MODULE_LOOKUPNAME_PREFIX = 
			"sca-module:";

		/* 
		 * :// characters to divide a protocol or schema from a host ip
		 * or naming service spec.
		 */
		public static final String URL_PROTOCOL_DIVIDER = "://";
	 
		// audit log
                public static final String GUI_AUDITLOG = 
                                            "AuditLog";
                public static final String ENGINE_AUDITLOG = 
                    "DatabaseAuditB";		
		
		/**
		 * Name of the deployment manager process.
		 */
		public static final String DEPLOYMENT_MANAGER_PROCESS = "DeploymentManager";
		
		/* 
		 * migration properties file.
		 */
		public static final String WBI_MIGRATION_PROPERTIES_FILE = "bpm_migration.properties";

		/* config files */
		public static final String BPC_CONFIG_FILE = "config-bpc.xml";
		public static final String DEPLOYMENT_FILE = "deployment.xml";
		/**
		 * AbstractUpdateTask looks for this name in the application context and loads or creates
		 * the BPC deployment extension under it.
		 */
		public static final String BPC_DEPLOYMENT_FILE = "deployment-bpc.xml";
		
		/* deployment keys to unique versions of process templates */
		public static final String COMPONENT_URI_KEY = "bpc.component.uri";
		/**
		 * Property names compared by isDeploymentEntityConfigured; a component counts as
		 * configured only when both values match the entity's URIs.
		 */
		public static final String IMPLEMENTATION_URI_KEY = "bpc.implementation.uri";
		public static final String LANGUAGETYPE_BPMN_KEY = "bpc.languagetype.bpmn";
		
		public static final String ROOT_CONTAINER_SNAPSHOT_ID_PROPERTY_NAME = "root.container.snapshot.id"; 
		public static final String ROOT_CONTAINER_SNAPSHOT_PROPERTY_NAME = "root.container.snapshot";
		public static final String ROOT_CONTAINER_ACRONYM_PROPERTY_NAME = "root.container.acronym";
		public static final String TOOLKIT_SNAPSHOT_ID_PROPERTY_NAME = "toolkit.snapshot.id"; 
		
		
		public static final String DD_ENV_ENTRY_VALID_FROM = "ValidFrom";
		
		public static final String DROP_APP = "BPCDropApplication";
		
		public static final String FORCE_UNINSTALL = "forceUninstallBPCApp";
		
		public static final String HTM_TEMPDIR_PREFIX = "htm";
		public static final String BFM_TEMPDIR_PREFIX = "bfm";
		
		public static final String TASK_SCA_MODULE = "BPC_TASK_SCA_Module";	
		
		public static final String HUMAN_TASK_SCA_ARCHIVE="_HumenTaskSCAArchive_";
		public static final String BPEL_PROCESS_SCA_ARCHIVE="_BPELProcessSCAArchive_";
		public static final String BPEL_INSTALL_CONTEXT = "_BpelInstallContext_";
		
		public static final String TASK_MANAGER_APP = "TaskContainer";
		public static final String TASK_MANAGER_EJB_JAR = "taskejb.jar";
		public static final String TASK_MANAGER_EJB = "GenericHumanTaskManagerEJB";
		public static final String TASK_MANAGER_DATASOURCE_REF = "jdbc/BPEDB";	
        /**
         * The two container types use distinct int codes, and their data source references share
         * the same name.
         */
        public static final int HTM_CONTAINER_TYPE = 2;
		
		public static final String BPE_CONTAINER_APP = "BPEContainer";
		public static final String BPE_CONTAINER_EJB_JAR = "bpecontainer.jar";
		public static final String BPE_CONTAINER_EJB = "GenericBusinessFlowManagerEJB";
		public static final String BPE_CONTAINER_DATASOURCE_REF = "jdbc/BPEDB";	
	        public static final int BFM_CONTAINER_TYPE = 1;

        /* wte delta list keys */
        public static final String WTE_ADDED = "add";
        /**
         * Keys into the scheduler properties; AbstractUpdateTask casts each value to a list of URI
         * strings and tolerates a missing key.
         */
        public static final String WTE_DELETED = "delete";
        public static final String WTE_UPDATED = "update";
		
		/* Environment: line separator */
		public static final String NL = System.getProperty("line.separator");
}
