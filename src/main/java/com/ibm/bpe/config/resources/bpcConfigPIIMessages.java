/*
 * Supplies localized message text as a java.util.ListResourceBundle, mapping each string key to a
 * message pattern that begins with a CWWBZ code. ResourceBundle lookup calls getContents to obtain
 * the key/value table. It builds its lookup map from that table lazily, the first time a key or
 * the key set is requested. Placeholders such as {0} and {1} are filled by whatever formats the
 * pattern. Under java.text.MessageFormat, a doubled apostrophe such as ''{0}'' prints one literal
 * quote around the argument.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * Defines keys and values for messages.
 *
 */
public class bpcConfigPIIMessages extends ListResourceBundle {

  /**
   * @return the resources
   */
  public Object[][] getContents() {
     // Returns the shared static table itself rather than a copy, so every bundle instance hands
     // the same array to ListResourceBundle. ListResourceBundle requires each row to be a
     // two-element pair with a String key and a non-null value, and it throws NullPointerException
     // on a null key or value. If a key appears twice, the later row overwrites the earlier one in
     // the map it builds. Because the static field is initialized during class initialization,
     // before any instance exists, this method never sees it as null.
     return resources;
  }
  /**
   * Each row is a {key, pattern} pair. Rows are ordered by key in case-sensitive character order,
   * so the capitalized keys come before those starting with lowercase letters. Lookup is by hashed
   * key, so this order does not change the result and only makes keys easier to find. Adjacent
   * string literals joined with + are compile-time constants and become one pattern string. As a
   * worked example, if "exception.MissingParameter" is formatted by MessageFormat with the
   * argument dbUser, the result is "CWWBZ0001E: One or more required parameters are missing:
   * 'dbUser'." The comma after the last row is legal in a Java array initializer and adds no
   * element.
   */
  private static final Object[][] resources = { 

    {"Configuration.BusConnectorAuthAliasUserEmpty", 
        "CWWBZ0065W: The user of the {0} authentication alias cannot be added to the bus connector role of the {1} bus because the user ID is empty."  },

    {"Configuration.MoveExplorer.CustomJSP",  
        "CWWBZ0067W: The Business Process Choreographer Explorer application was moved to the {0} deployment target. " +
        "Update the target mappings for applications that contain user-defined JavaServer Pages (JSP) pages."},

    {"Configuration.MoveExplorer.ExplorerURL",  
        "CWWBZ0068W: The Business Process Choreographer Explorer application was moved to the {0} deployment target. " +
        "Update the Business Process Choreographer Explorer URL settings." },

    {"DB2Config.NoReoptimization",  
        "CWWBZ0056W: DB2 reoptimization (once) is not enabled."  },

    {"PredefTasks.AlreadyInstalled",
        "CWWBZ0062I: The enterprise application {0}, which contains the predefined tasks, is already installed." },

    {"PredefTasks.CannotInstallNewEAR", 
        "CWWBZ0063W: Version {0} predefined tasks cannot be installed on a version {1} runtime system." },

    {"PredefTasks.CannotInstallOnOldRuntime", 
        "CWWBZ0064W: A version {0} deployment manager cannot install the predefined tasks on a version {1} runtime." },

    {"PredefTasks.EARNotFound", 
        "CWWBZ0055W: No enterprise archive (EAR) file containing the predefined tasks was found using the {0} pattern." },

    {"PredefTasks.EARUsed", 
        "CWWBZ0054I: The following enterprise archive (EAR) file was used to install the predefined tasks: {0}." },

    {"configuration.status.configuringComponent", 
        "CWWBZ0250I: The {0} component is being configured on the {1} deployment target." },

    {"configuration.status.configuringComponentSucessfully", 
        "CWWBZ0252I: The {0} component is configured on the {1} deployment target." },

    {"configuration.status.creatingCEIResources", 
        "CWWBZ0259I: The Common Event Infrastructure (CEI) resources are being created " + 
        "for the {0} component on the {1} deployment target." },

    {"configuration.status.creatingJMSResources", 
        "CWWBZ0257I: The Java Message Service (JMS) resources for the " + 
        "{0} component are being created." },

    {"configuration.status.creatingMailSession", 
        "CWWBZ0261I: The mail session for the {0} component is being created on the {1} " + 
        "deployment target." },

    {"configuration.status.generateDBScripts", 
        "CWWBZ0263I: The {0} component database scripts are being generated in the {1} " + 
        " directory." },

    {"configuration.status.movingComponent", 
        "CWWBZ0264I: The {0} component is being moved from the {1} deployment target " + 
        "to the {2} deployment target." },

    {"configuration.status.movingComponentSucessfully", 
        "CWWBZ0266I: The {0} component was moved from the {1} deployment target " + 
        "to the {2} deployment target." },

    {"configuration.status.removingComponent", 
        "CWWBZ0253I: The {0} component is being removed from the {1} deployment target." },

    {"configuration.status.removingComponentSucessfully", 
        "CWWBZ0255I: The {0} component was removed from the {1} deployment target." },

    {"configuration.status.restartServer",  
        "CWWBZ0256W: You must restart the {0} server or cluster for changes to take effect." },

    {"exception.AppInstallationFailed",  
        "CWWBZ0002E: The application ''{0}'' could not be installed. Messages: {1}" },

    {"exception.AppManagementFailed",  
        "CWWBZ0025E: An application management operation for the application ''{0}'' failed." },

    {"exception.AppManagementListenerFailed", 
        "CWWBZ0007E: An error occurred while registering or unregistering the notification listener " + 
        "for the AppManagement object ''{0}''." },

    {"exception.ApplicationAlreadyExistsOnTarget", 
        "CWWBZ0070E: Moving the {0} component from the {1} deployment target to the {2} deployment target failed. The {3} application already exists." },

    {"exception.ApplicationNotInstalledOnTarget", 
        "CWWBZ0066E: The {0} application is not installed on the {1} deployment target."  },

    {"exception.AuthAliasNotValid",  
        "CWWBZ0034E: The authentication alias ''{0}'' does not exist." },

    {"exception.BPCAlreadyConfigured",  
        "CWWBZ0021E: Business Process Choreographer is already configured in the deployment manager." },

    {"exception.BPCNotConfigured",  
        "CWWBZ0044E: Business Process Choreographer is not configured on the deployment target ''{0}''."  },

    {"exception.BPCNotInstalled",  
        "CWWBZ0019E: Business Process Choreographer is not installed in the deployment manager." },

    {"exception.BPCServerClusterTemplateNotSupported",  
        "CWWBZ0030E: The server ''{0}'' in node ''{1}'' is configured for Business Process Choreographer and cannot be used as a template for the cluster ''{2}''." },

    {"exception.BPCWebServiceExportFailed",  
        "CWWBZ0042E: An error occurred while exporting the WSDL files for the application ''{0}''." },

    {"exception.CeiNotConfigured",  
        "CWWBZ0015E: The Common Event Infrastructure (CEI) is not configured. " + 
        "Resource ''{0}'' was not found in the scope ''{1}''." },

    {"exception.CleanupJobNotFound",  
        "CWWBZ0059E: The ''{0}'' cleanup job was not found on the ''{1}'' deployment target." },

    {"exception.ClearAuthDataCacheFailed",  
        "CWWBZ0028E: The cache for the authentication data cannot be cleared." },

    {"exception.CommandCreationFailed",  
        "CWWBZ0012E: An error occurred while creating an instance of the administrative command ''{0}''." },

    {"exception.CommandExecutionFailed",  
        "CWWBZ0058E: An error occurred while executing an instance of the ''{0}'' administrative command." },

    {"exception.ConfiguringComponentFailed", 
        "CWWBZ0251E: The configuration of the {0} component on the {1} deployment target " + 
        " failed. Reason: {2}." },

    {"exception.CreatingCEIResourcesFailed", 
        "CWWBZ0260E: The creation of the Common Event Infrastructure (CEI) resources for " + 
        "the {0} component on the {1} deployment target failed. Reason: {2}." },

    {"exception.CreatingJMSResourcesFailed", 
        "CWWBZ0258E: The creation of the Java Message Service (JMS) resources for the " + 
        "{0} component failed. Reason: {1}." },

    {"exception.CreatingMailSessionFailed", 
        "CWWBZ0262E: The creation of the mail session for the {0} component " + 
        "on the {1}  deployment target failed. Reason: {2}."},

    {"exception.DataSourceInvalidScope",  
        "CWWBZ0032E: The scope ''{0}'' of the data source ''{1}'' is not valid for Business Process Choreographer. " + 
        "The data source must be at the scope ''{2}''." },

    {"exception.DataSourceJNDINameNotValid",  
        "CWWBZ0031E: The JNDI name ''{0}'' of the data source ''{1}'' is not valid for Business Process Choreographer. " + 
        "The JNDI name must be ''{2}''." },

    {"exception.DataSourceNotXAEnabled",  
        "CWWBZ0033E: The validation of the data source ''{0}'' failed because it is not XA enabled." },

    {"exception.DatabaseNotRemotable", 
        "CWWBZ0020E: The Business Process Choreographer database is not accessible from remote systems. Database type: ''{0}''." },

    {"exception.DeploymentTargetNotUnique",  
        "CWWBZ0043E: The application ''{0}'' is deployed to more than one application server or cluster." },

    {"exception.DevelopmentModeEnabled", 
        "CWWBZ0041E: The development mode is not supported in a Network Deployment environment. Cannot federate server ''{0}'' on node ''{1}''." },

    {"exception.EventCollectorOperationModeMismatch", 
        "CWWBZ0078E: Cannot connect to Business Process Choreographer running in the archive operation mode on the deployment target ''{0}''." },

    {"exception.FlexibleManagementNotSupported", 
        "CWWBZ0074E: Cannot register node ''{0}'' with an Admin Agent or a Job Manager." },

    { "exception.GenericError",  
        "CWWBZ0047E: Configuration error: ''{0}''. Error parameters: {1}." },

    {"exception.GenericInfo", 
        "CWWBZ0048I: Configuration information: ''{0}''. Information parameters: {1}." },

    {"exception.GenericWarning",  
        "CWWBZ0049W: Configuration warning: ''{0}''. Warning parameters: {1}." },

    {"exception.IncompatibleNodeversion",  
        "CWWBZ0072E: Cannot create a new member of cluster ''{0}'' on node ''{1}''. The node version must be at least ''{2}''. Current version: ''{3}''."  },

    {"exception.IncompatibleProfileType",  
        "CWWBZ0073E: Cannot create a Business Process Choreographer enabled server on node ''{0}''." },

    {"exception.IncompatibleVersion",  
        "CWWBZ0018E: The version of the deployment manager (''{0}'') is incompatible with the version of the server (''{1}'')." },

    {"exception.InvalidParameter",  
        "CWWBZ0013E: The parameter is not valid: ''{0}''." },

    {"exception.InvalidParameterCombination",  
        "CWWBZ0038E: Parameter {0} cannot be set to ''{1}'' if parameter {2} is set to ''{3}''." },

    {"exception.InvalidParameterValue",  
        "CWWBZ0267E: The value ''{0}'' is not valid for parameter {1}. Allowed values are {2}." },

    {"exception.InvalidSCABusMember",  
        "CWWBZ0077E: The bus member for Business Process Choreographer does not yet exist at the Service Component Architecture''s (SCA) bus member location ''{0}''.\"" },

    {"exception.MEDataSourceNotFound",  
        "CWWBZ0051E: The data source for the messaging engine ''{0}'' with the JNDI name ''{1}'' was not found in the scope ''{2}''." },

    {"exception.MemberOfCluster",  
        "CWWBZ0014E: The server ''{0}'' in node ''{1}'' is a member of the cluster ''{2}'' and it cannot be used as a target for this administrative command." },

    {"exception.MissingAddNodeParameters",  
        "CWWBZ0017E: One or more parameters are missing: ''{0}''." },

    {"exception.MissingParameter",  
        "CWWBZ0001E: One or more required parameters are missing: ''{0}''." },

    {"exception.MissingResourceScopeParameter", 
        "CWWBZ0075E: Cannot create cluster ''{0}''. The value of the ''-resourcesScope'' parameter for the ''createCluster'' " +
        "or ''createClusterMember'' command is not ''cluster''." },

    {"exception.MovingComponentFailed",  
        "CWWBZ0265E: The {0} component cannot be moved from the {1} deployment target " + 
        "to the {2} deployment target. Reason: {3}." },

    {"exception.MultipleBPCApplicationsFound",  
        "CWWBZ0045E: Multiple applications with the pattern ''{0}'' were found on the scope ''{1}'': ''{2}''." },

    {"exception.MultipleBPCBusesFound",  
        "CWWBZ0026E: Multiple buses with the pattern ''{0}'' were found in the configuration: ''{1}''." },

    {"exception.MultipleConfigObjectsFound",  
        "CWWBZ0009E: Multiple configuration objects were found with the same configuration path ''{0}''." },

    {"exception.NoBPCBusFound",  
        "CWWBZ0027E: The configuration does not contain any buses with the pattern ''{0}''." },

    {"exception.NoClusterMembers", 
        "CWWBZ0071E: The cluster ''{0}'' has no cluster members." },

    {"exception.NoConfigObjectsFound",  
        "CWWBZ0010E: No configuration objects were found with the configuration path ''{0}''." },

    {"exception.NoMEDataSourceForCluster",  
        "CWWBZ0046E: A data source was not provided for the messaging engine on the cluster ''{0}''." },

    {"exception.NotBPCEnabled",  
        "CWWBZ0035E: The deployment target ''{0}'' is not enabled for Business Process Choreographer." },

    {"exception.NotRemotableMEDataStore",  
        "CWWBZ0040E: The message engine ''{0}'' on the server or cluster ''{1}'' uses a data store or file store that cannot be accessed remotely." },

    {"exception.NotRemotableMEMessageStore",  
        "CWWBZ0050E: The messaging engine ''{0}'' on the deployment target ''{1}'' is using ''{2}'' as the message store, " + 
        "which is not supported in a Network Deployment environment." },

    {"exception.NotificationServiceLookupFailed",  
        "CWWBZ0061E: An error occurred while looking up the NotificationService MBean for process ''{0}''." },

    {"exception.ObjectCreationFailed",  
        "CWWBZ0011E: An error occurred while creating the configuration object ''{0}'' of type or template ''{1}'' " +
        "with attributes ''{2}'' under configuration object ''{3}''." },

    {"exception.ObjectRemovalFailed",  
        "CWWBZ0022E: An error occurred during the removal of the configuration object ''{0}'' of the type, " + 
        "or the template ''{1}'' with the attributes ''{2}'' under the configuration object ''{3}''." },

    {"exception.OperationModeMismatch", 
        "CWWBZ0076E: Cannot connect to Business Process Choreographer with operation mode ''{0}'' when using operation mode ''{1}''." },

    {"exception.ParameterCombinationNotValid",  
        "CWWBZ0016E: The specified combination of parameters ''{0}'' is not valid." },

    {"exception.ReadVersionFromEarFailed", 
        "CWWBZ0057E: Reading the version for the {0} application from the {1} enterprise archive (EAR) file failed.." },

    {"exception.RemovingComponentFailed", 
        "CWWBZ0254E: The removal of the {0} component from the {1} deployment target failed. " + 
        " Reason: {2}." },

    {"exception.RetrievingAttributeFailed",  
        "CWWBZ0003E: An error occurred while retrieving the attribute ''{0}'' from the object ''{1}''." },

    {"exception.RetrievingObjectByPathFailed",  
        "CWWBZ0008E: An error occurred while resolving the configuration object based on the configuration path ''{0}''." },

    {"exception.RetrievingObjectFailed",  
        "CWWBZ0004E: An error occurred while retrieving the configuration object: ''{0}''." },

    {"exception.RetrievingObjectsByTypeFailed",  
        "CWWBZ0005E: An error occurred while querying configuration data for the object type ''{0}'' in the scope ''{1}''." },

    {"exception.RetrievingParentFailed",  
        "CWWBZ0006E: An error occurred while querying the parent of the object ''{0}''." },

    {"exception.SCANotConfigured",  
        "CWWBZ0037E: The Service Component Architecture (SCA) is not configured on the deployment target ''{0}''." },

    {"exception.ScriptExecutionFailed",  
        "CWWBZ0039E: Execution of script ''{0}'' failed. See ''{1}'' for more details." },

    {"exception.StateObserverParameterCombinationNotValid",  
        "CWWBZ0036E: The specified combination of parameters ''{0}'' is not valid." },

    {"exception.TemplateNotFound",  
        "CWWBZ0024E: The template ''{0}'' could not be found." },

    {"exception.TemplateQueryFailed",  
        "CWWBZ0023E: An error occurred during the query of the template object with the type ''{0}'' and name ''{1}''." },

    {"exception.ValidatingConfigObjectTypeFailed", 
        "CWWBZ0060E: An error occurred while checking whether the configuration object type ''{0}'' is supported." },

    {"explorerConfig.defaultRESTAPIURL",
        "CWWBZ0052W: Business Process Choreographer Explorer {0} was configured to use the {1} URL to access the Representational State Transfer " + 
        "(REST) API of the {2} component on the {3} deployment target. Verify that this URL is correct." },

    {"explorerConfig.defaultRESTAPIURL.cluster", 
        "CWWBZ0053W: The Business Process Choreographer Explorer {0} was configured for the {1} component on the {2} deployment target. " + 
        "The URL to access the Representational State Transfer (REST) API cannot be set automatically in this environment. You must set this URL manually."  },

    {"importNode.updateVariablesOnDmgr", 
        "CWWBZ0029I: An empty JDBC provider for Business Process Choreographer was created in the deployment manager. " +
        "Set the appropriate WebSphere variables at the deployment manager node." },

  };// end-of array definition

}
