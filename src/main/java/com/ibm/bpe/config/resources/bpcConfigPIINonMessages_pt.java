/*
 * Supplies the display text for a group of Business Process Choreographer configuration commands,
 * their parameters and their target objects, keyed by fixed string identifiers. The class extends
 * ListResourceBundle, so callers do not read the table directly; they ask ResourceBundle for a
 * key, and the base class calls getContents once to build its lookup map. The one static
 * two-dimensional array is the only state, and it is shared by every instance. Keys follow a
 * pattern such as COMMAND_TITLE, COMMAND_DESC, COMMAND_TARGET_TITLE and COMMAND_PARAM_NAME_TITLE,
 * and there is a separate configuration.component group. A lookup for a key that is not in this
 * table falls through to the parent bundle of the same family.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * Titles and descriptions of the Business Process Choreographer configuration commands.
 */
public class bpcConfigPIINonMessages_pt 
		extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle the first time any key is looked up. The base class walks the
   * pairs into a map, so each row must be a two-element array with a String key and a non-null
   * value, or loading fails. If a key appears twice, the later row's value is the one kept.
   * Because the map is built only once, editing the array after the first lookup has no effect on
   * what getString returns.
   */
  public java.lang.Object[][] getContents ()
  {
    // Returns the shared static array itself, not a copy, so every caller and every instance sees
    // the same rows. Anything that writes into the returned array changes the source that
    // later-loaded bundle instances read.
    return resources;
  }

  /**
   * Each inner array is one entry: element 0 is the lookup key and element 1 is the text returned
   * for it. Multi-line texts are joined with + into one compile-time constant, so the trailing
   * spaces inside each fragment are what separate the words. For example, "created. " + "This"
   * becomes "created. This". The key strings must match the lookups exactly, including spelling
   * and case, or ResourceBundle throws MissingResourceException when neither this bundle nor a
   * parent defines the key.
   */
  private static final java.lang.Object[][] resources = {

    /**
     * Entries of the command group.
     */
    { "BPC_COMMANDS_TITLE",
      "Business Process Choreographer commands"
    },
    { "BPC_COMMANDS_DESC",
      "Commands used for the configuration of Business Process Choreographer."
    },

    /**
     * Entries of the CREATE_BPC_DB_CONFIG command.
     */
    { "CREATE_BPC_DB_CONFIG_TITLE",
      "Create a Data Source for Business Process Choreographer"
    },
    { "CREATE_BPC_DB_CONFIG_DESC",
      "Create a Data Source for Business Process Choreographer."
    },
    { "CREATE_BPC_DB_CONFIG_TARGET_TITLE",
      "The scope on which the database configuration should be created."
    },
    { "CREATE_BPC_DB_CONFIG_TARGET_DESC",
      "The scope on which the database configuration should be created. "
        + "This is optional, you can either specify the node/server/cluster "
        + "parameters or use the target object."
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_TITLE",
      "Provider name"
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_DESC",
      "The name of the JDBC Provider."
    },
      
    { "CREATE_BPC_DB_CONFIG_PARAM_NODE_TITLE",
      "Node name"
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_NODE_DESC",
      "The name of the node on which the database configuration should be "
        + "created. Do not specify this parameter if the clusterName parameter "
        + "or a target object are specified."
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_SERVER_DESC",
      "The name of the server on which the database configuration should be "
        + "created. If this parameter is specified, then the nodeName parameter "
        + "must be specified. Do not specify this parameter if the clusterName "
        + "parameter or a target object are specified."
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_DESC",
      "The name of the cluster on which database configuration should be created. "
        + "Do not specify this parameter if the nodeName or serverName parameter "
        + "or a target object are specified."
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_TITLE",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_DESC",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_TITLE",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_DESC",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_TITLE",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_DESC",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_TITLE",
      ""
    },
    { "CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_DESC",
      ""
    },
    
    /**
     * Entries of the GET_JDBC_PROVIDER command.
     */
    { "GET_JDBC_PROVIDER_TITLE",
      "Get a JDBC Provider"
    },
    { "GET_JDBC_PROVIDER_DESC",
      "Gets a JDBC provider of a template."
    },
    { "GET_JDBC_PROVIDER_TARGET_TITLE",
      "The scope on which the JDBC Provider is configured."
    },
    { "GET_JDBC_PROVIDER_TARGET_DESC",
      "The scope on which the JDBC Provider is configured. "
        + "This is optional, you can either specify node/server/cluster "
        + "or use the target object."
    },
    { "GET_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
      "Provider name."
    },
    { "GET_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
      "The name of the JDBC Provider."
    },
      
    { "GET_JDBC_PROVIDER_PARAM_NODE_TITLE",
      "Node name"
    },
    { "GET_JDBC_PROVIDER_PARAM_NODE_DESC",
      "The name of the node on which the JDBC Provider is "
        + "configured. Do not specify this parameter if the clusterName parameter "
        + "or a target object are specified."
    },
    { "GET_JDBC_PROVIDER_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "GET_JDBC_PROVIDER_PARAM_SERVER_DESC",
      "The name of the server on which the JDBC Provider is "
        + "configured. If this parameter is specified, then the nodeName parameter "
        + "must be specified. Do not specify this parameter if the clusterName "
        + "parameter or a target object are specified."
    },
    { "GET_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "GET_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the JDBC Provider is configured. "
        + "Do not specify this parameter if the nodeName or serverName parameter "
        + "or a target object are specified."
    },

    /**
     * Entries of the CREATE_JDBC_PROVIDER command.
     */
    { "CREATE_JDBC_PROVIDER_TITLE",
      "Create a JDBC Provider"
    },
    { "CREATE_JDBC_PROVIDER_DESC",
      "Creates a JDBC provider of a template."
    },
    { "CREATE_JDBC_PROVIDER_TARGET_TITLE",
      "The scope on which the JDBC Provider should be created."
    },
    { "CREATE_JDBC_PROVIDER_TARGET_DESC",
      "The scope on which the JDBC Provider should be created. "
        + "This is optional, you can either specify the node/server/cluster "
        + "parameters or use the target object."
    },
    { "CREATE_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
      "Provider name"
    },
    { "CREATE_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
      "The name of the JDBC Provider."
    },
      
    { "CREATE_JDBC_PROVIDER_PARAM_NODE_TITLE",
      "Node name"
    },
    { "CREATE_JDBC_PROVIDER_PARAM_NODE_DESC",
      "The name of the node on which the JDBC Provider should be "
        + "created. Do not specify this parameter if the clusterName parameter "
        + "or a target object are specified."
    },
    { "CREATE_JDBC_PROVIDER_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "CREATE_JDBC_PROVIDER_PARAM_SERVER_DESC",
      "The name of the server on which the JDBC Provider should be "
        + "created. If this parameter is specified, then the nodeName parameter "
        + "must be specified. Do not specify this parameter if the clusterName "
        + "parameter or a target object are specified."
    },
    { "CREATE_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "CREATE_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
      "The name of the cluster on which JDBC Provider should be created. "
        + "Do not specify this parameter if the nodeName or serverName parameter "
        + "or a target object are specified."
    },
    { "CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_TITLE",
      "Remove the default Data Source."
    },
    { "CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_DESC",
      "Specifies if data source which is created by default should be removed."
    },
    { "CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_TITLE",
      "Description"
    },
    { "CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_DESC",
      "Description for the JDBC Provider."
    },

    /**
     * Entries of the GET_JDBC_PROVIDER_TEMPLATE command.
     */
    { "GET_JDBC_PROVIDER_TEMPLATE_TITLE",
      "Get a JDBC Provider template"
    },
    { "GET_JDBC_PROVIDER_TEMPLATE_DESC",
      "Gets a JDBC Provider template."
    },
    { "GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_TITLE",
      "Template name."
    },
    { "GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_DESC",
      "The name of the JDBC Provider template."
    },

    /**
     * Entries of the CREATE_AUTHENTICATION_ALIAS command.
     */
    { "CREATE_AUTHENTICATION_ALIAS_TITLE",
      "Create a J2C authentication alias"
    },
    { "CREATE_AUTHENTICATION_ALIAS_DESC",
      "Creates a J2C authentication alias."
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
      "Alias"
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
      "The name of the alias."
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_TITLE",
      "User ID"
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_DESC",
      "The user ID which should be used."
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_TITLE",
      "Password"
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_DESC",
      "The password which should be used."
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_TITLE",
      "Description"
    },
    { "CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_DESC",
      "The description for this authentication alias."
    },
      
    /**
     * Entries of the GET_AUTHENTICATION_ALIAS command.
     */
    { "GET_AUTHENTICATION_ALIAS_TITLE",
      "Get a J2C authentication alias"
    },
    { "GET_AUTHENTICATION_ALIAS_DESC",
      "Gets a J2C authentication alias."
    },
    { "GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
      "Alias"
    },
    { "GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
      "The name of the alias."
    },

    /**
     * Entries of the CONFIGURE_HTM command.
     */
    { "CONFIGURE_HTM_TITLE",
      "Configure Human Task Manager"
    },
    { "CONFIGURE_HTM_DESC",
      "Configure Human Task Manager on a server or a cluster"
    },
    { "CONFIGURE_HTM_TARGET_TITLE",
      "Target server/cluster"
    },
    { "CONFIGURE_HTM_TARGET_DESC",
      "The server or cluster where Human Task Manager should be configured"
    },

    /**
     * Entries of the CONFIGURE_BFM command.
     */
    { "CONFIGURE_BFM_TITLE",
      "Configure Business Flow Manager"
    },
    { "CONFIGURE_BFM_DESC",
      "Configure Business Flow Manager on a server or a cluster"
    },
    { "CONFIGURE_BFM_TARGET_TITLE",
      "Target server/cluster"
    },
    { "CONFIGURE_BFM_TARGET_DESC",
      "The server or cluster where Business Flow Manager should be configured"
    },

    /**
     * Entries of the CONFIGURE_BPC command.
     */
    { "CONFIGURE_BPC_TITLE",
      "Configure Business Process Choreographer"
    },
    { "CONFIGURE_BPC_DESC",
      "Configure Business Process Choreographer on a server or a cluster"
    },
    { "CONFIGURE_BPC_TARGET_TITLE",
      "Target server/cluster"
    },
    { "CONFIGURE_BPC_TARGET_DESC",
      "The server or cluster where Business Process Choreographer should be configured"
    },
    { "CONFIGURE_BPC_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "CONFIGURE_BPC_PARAM_CLUSTER_DESC",
      ""
    },
    { "CONFIGURE_BPC_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "CONFIGURE_BPC_PARAM_SERVER_DESC",
      ""
    },
    { "CONFIGURE_BPC_PARAM_NODE_TITLE",
      "Node name"
    },
    { "CONFIGURE_BPC_PARAM_NODE_DESC",
      ""
    },
    { "CONFIGURE_BPC_PARAM_ME_CLUSTER_TITLE",
      "Messaging Engine Cluster name"
    },
    { "CONFIGURE_BPC_PARAM_ME_CLUSTER_DESC",
      ""
    },
    { "CONFIGURE_BPC_PARAM_ME_SERVER_TITLE",
      "Messaging Engine Server name"
    },
    { "CONFIGURE_BPC_PARAM_ME_SERVER_DESC",
      ""
    },
    { "CONFIGURE_BPC_PARAM_ME_NODE_TITLE",
      "Messaging Engine Node name"
    },
    { "CONFIGURE_BPC_PARAM_ME_NODE_DESC",
      ""
    },

    /**
     * Entries of the INSTALL_BPC_EXPLORER command.
     */
    { "INSTALL_BPC_EXPLORER_TITLE",
      "Install Business Process Choreographer Explorer"
    },
    { "INSTALL_BPC_EXPLORER_DESC",
      "Installs Business Process Choreographer Explorer"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_SERVER_DESC",
      "The name of the server on which Business Process Choreographer Explorer "
        + "should be installed. You must specify this parameter if the nodeName "
        + "parameter is specified. Do not specify this parameter if the clusterName "
        + "parameter is specified."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_NODE_TITLE",
      "Node name"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_NODE_DESC",
      "The name of the node on which Business Process Choreographer Explorer "
        + "should be installed. If this parameter is specified, then the serverName "
        + "parameter must be specified. Do not specify this parameter if the clusterName "
        + "parameter is specified."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_CLUSTER_DESC",
      "The name of the cluster on which Business Process Choreographer Explorer "
        + "should be installed. Do not specify this parameter if the nodeName "
        + "or serverName parameter are specified."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_TITLE",
      "Remote server name"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_DESC",
      "The name of the server to which Business Process Choreographer Explorer "
        + "should connect. You must specify this parameter if the remoteNodeName "
        + "parameter is specified. Do not specify this parameter if the remoteClusterName "
        + "parameter is specified."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_TITLE",
      "Remote node name"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_DESC",
      "The name of the node to which Business Process Choreographer Explorer "
        + "should connect. If this parameter is specified, then the remoteServerName "
        + "parameter must be specified. Do not specify this parameter if the remoteClusterName "
        + "parameter is specified."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_TITLE",
      "Remote cluster name"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_DESC",
      "The name of the cluster to which Business Process Choreographer Explorer "
        + "should connect. Do not specify this parameter if the remoteNodeName "
        + "or remoteServerName parameter are specified."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_TITLE",
      "Maximum list entries"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_DESC",
      "The maximum number of list entries the Business Process Choreographer "
        + "Explorer displays."
    },
    { "INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_TITLE",
      "Precompile JSPs"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_DESC",
      "Precompile JSPs (precompiled JSPs cannot be debugged)?"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_TITLE",
      "Context root"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_DESC",
      "Context root for Business Process Choreographer Explorer"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_TITLE",
      "Virtual host"
    },
    { "INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_DESC",
      "Virtual host for Business Process Choreographer Explorer"
    },

    /**
     * Entries of the MOVE_BPC_EXPLORER command.
     */
    { "MOVE_BPC_EXPLORER_TITLE",
      "Move Business Process Choreographer Explorer"
    },
    { "MOVE_BPC_EXPLORER_DESC",
      "Moves the Business Process Choreographer Explorer from one deployment target "
        + "to another deployment target."
    },
    { "MOVE_BPC_EXPLORER_APPLICATION_NAME_TITLE",
      "Application name"
    },
    { "MOVE_BPC_EXPLORER_APPLICATION_NAME_DESC",
      "The name of the Business Process Choreographer Explorer application "
        + "that should be moved. If this parameter is not specified all Business "
        + "Process Choreographer Explorer applications on the deployment target "
        + "are moved."
    },
    { "MOVE_BPC_EXPLORER_FROM_SERVER_NAME_TITLE",
      "From server"
    },
    { "MOVE_BPC_EXPLORER_FROM_SERVER_NAME_DESC",
      "The name of the server on which Business Process Choreographer Explorer "
        + "is currently installed. If you specify this parameter, then you must "
        + "also specify the 'fromNodeName parameter'. Do not specify this parameter "
        + "if you have specified the 'fromClusterName' parameter. "
    },
    { "MOVE_BPC_EXPLORER_FROM_NODE_NAME_TITLE",
      "From node"
    },
    { "MOVE_BPC_EXPLORER_FROM_NODE_NAME_DESC",
      "The name of the node on which Business Process Choreographer Explorer "
        + "is currently installed. If you specify this parameter, then you must "
        + "also specify the 'fromServerName' parameter. Do not specify this parameter "
        + "if you have specified the 'fromClusterName' parameter."
    },
    { "MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_TITLE",
      "From cluster"
    },
    { "MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_DESC",
      "The name of the cluster on which Business Process Choreographer Explorer "
        + "is currently installed. Do not specify this parameter if the 'fromNodeName' "
        + "or 'fromServerName' parameters are specified."
    },
    { "MOVE_BPC_EXPLORER_TO_SERVER_NAME_TITLE",
      "To server"
    },
    { "MOVE_BPC_EXPLORER_TO_SERVER_NAME_DESC",
      "The name of the server on which Business Process Choreographer Explorer "
        + "is currently installed. You must specify this parameter if the 'toNodeName' "
        + "parameter is specified. Do not specify this parameter if the 'toClusterName' "
        + "parameter is specified."
    },
    { "MOVE_BPC_EXPLORER_TO_NODE_NAME_TITLE",
      "To node"
    },
    { "MOVE_BPC_EXPLORER_TO_NODE_NAME_DESC",
      "The name of the node on which Business Process Choreographer Explorer "
        + "should be moved. If this parameter is specified, then the 'toServerName' "
        + "parameter must be specified. Do not specify this parameter if the 'toClusterName' "
        + "parameter is specified."
    },
    { "MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_TITLE",
      "To cluster"
    },
    { "MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_DESC",
      "The name of the cluster on which Business Process Choreographer Explorer "
        + "should be moved. Do not specify this parameter if the 'toNodeName' "
        + "or 'toServerName' parameters are specified."
    },

    /**
     * Entries of the INSTALL_BPC_OBSERVER command.
     */
    { "INSTALL_BPC_OBSERVER_TITLE",
      "Install Business Process Choreographer Observer"
    },
    { "INSTALL_BPC_OBSERVER_DESC",
      "Installs Business Process Choreographer Observer. The Business Process "
        + "Choreographer event collector has to be installed separately."
    },
    { "INSTALL_BPC_OBSERVER_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_SERVER_DESC",
      "The name of the server on which the Business Process Choreographer "
        + "Observer should be installed. You must specify this parameter if "
        + "the nodeName parameter is specified. Do not specify this parameter "
        + "if the clusterName parameter is specified."
    },
    { "INSTALL_BPC_OBSERVER_PARAM_NODE_TITLE",
      "Node name"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_NODE_DESC",
      "The name of the node on which the Business Process Choreographer "
        + "Observer should be installed. If this parameter is specified, "
        + "then the serverName parameter must be specified. Do not specify "
        + "this parameter if the clusterName parameter is specified."
    },
    { "INSTALL_BPC_OBSERVER_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the Business Process Choreographer "
        + "Observer should be installed. Do not specify this parameter if "
        + "the nodeName or serverName parameter are specified."
    },
    { "INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_TITLE",
      "Data source"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_DESC",
      "The JNDI name of the data source for Business Process Choreographer Observer"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },
    { "INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_TITLE",
      "Precompile JSPs"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_DESC",
      "Precompile JSPs (precompiled JSPs cannot be debugged)?"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_TITLE",
      "Context root"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_DESC",
      "Context root for Business Process Choreographer Observer"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_TITLE",
      "Virtual host"
    },
    { "INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_DESC",
      "Virtual host for Business Process Choreographer Observer"
    },

    /**
     * Entries of the INSTALL_PROCESS_CONTAINER command.
     */
    { "INSTALL_PROCESS_CONTAINER_TITLE",
      "Install Process Container"
    },
    { "INSTALL_PROCESS_CONTAINER_DESC",
      "Installs the Process Container"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_SERVER_DESC",
      "The name of the server on which the Process Container should "
        + "be installed. You must specify this parameter if the nodeName "
        + "parameter is specified. Do not specify this parameter if the clusterName "
        + "parameter is specified."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_NODE_TITLE",
      "Node name"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_NODE_DESC",
      "The name of the node on which the Process Container should be "
        + "installed. If this parameter is specified, then the serverName "
        + "parameter must be specified. Do not specify this parameter if "
        + "the clusterName parameter is specified."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the Process Container should "
        + "be installed. Do not specify this parameter if the nodeName "
        + "or serverName parameter are specified."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_TITLE",
      "Context root"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
      "Context root for the Process Container Web Service."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_TITLE",
      "Virtual host"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
      "Virtual host for the Process Container Web Service."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_TITLE",
      "Messaging type"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
      "The messaging type to use. Must be one of WPM or MQSeries. The default is WPM."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_TITLE",
      "JMS API user"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_DESC",
      "The user to assign to the JMSAPIUser role. JMS API requests will be "
        + "processed on behalf of this user."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_TITLE",
      "The JMS API user's password"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_DESC",
      "The password for the JMS API user."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_TITLE",
      "Administrative users"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_DESC",
      "The users to assign to the BPESystemAdministrator role. You must specify "
        + "at least one of the adminUsers and adminGroups parameters."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_TITLE",
      "Administrative groups"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
      "The groups to assign to the BPESystemAdministrator role. You must "
        + "specify at least one of the adminUsers and adminGroups parameters."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_TITLE",
      "Monitoring users"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_DESC",
      "The users to assign to the BPESystemMonitor role. If you specify "
        + "neither the monitorUsers nor the monitorGroups parameter, all "
        + "authenticated users are assigned to this role."
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_TITLE",
      "Monitoring groups"
    },
    { "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
      "The groups to assign to the BPESystemMonitor role. If you specify "
        + "neither the monitorUsers nor the monitorGroups parameter, all "
        + "authenticated users are assigned to this role."
    },

    /**
     * Entries of the UPDATE_PROCESS_CONTAINER command.
     */
    { "UPDATE_PROCESS_CONTAINER_TITLE",
      "Update Business Process Container"
    },
    { "UPDATE_PROCESS_CONTAINER_DESC",
      "Updates the Business Process Container"
    },
    { "UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME",
      "Application name"
    },
    { "UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME_DESC",
      "The name of the Business Process Container application to update."
    },
    { "UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },

    /**
     * Entries of the INSTALL_TASK_CONTAINER command.
     */
    { "INSTALL_TASK_CONTAINER_TITLE",
      "Install Human Task Container"
    },
    { "INSTALL_TASK_CONTAINER_DESC",
      "Installs the Human Task Container"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_SERVER_DESC",
      "The name of the server on which the Human Task Container should "
        + "be installed. You must specify this parameter if the nodeName "
        + "parameter is specified. Do not specify this parameter if the clusterName "
        + "parameter is specified."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_NODE_TITLE",
      "Node name"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_NODE_DESC",
      "The name of the node on which the Human Task Container should be "
        + "installed. If this parameter is specified, then the serverName "
        + "parameter must be specified. Do not specify this parameter if "
        + "the clusterName parameter is specified."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the Human Task Container should "
        + "be installed. Do not specify this parameter if the nodeName "
        + "or serverName parameter are specified."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_TITLE",
      "Context root"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
      "Context root for the Human Task Container Web Service."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_TITLE",
      "Virtual host"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
      "Virtual host for the Human Task Container Web Service."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_TITLE",
      "Messaging type"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
      "The messaging type to use. Must be one of WPM or MQSeries. The default is WPM."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_TITLE",
      "The escalation user"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_DESC",
       "The user to assign to the EscalationUser role. Escalation mails will "
        + "be sent on behalf of this user."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_TITLE",
      "The escalation user's password"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_DESC",
      "The password for the escalation user."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_TITLE",
      "Administrative users"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_DESC",
      "The users to assign to the TaskSystemAdministrator role. You must specify "
        + "at least one of the adminUsers and adminGroups parameters."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_TITLE",
      "Administrative groups"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
      "The groups to assign to the TaskSystemAdministrator role. You must "
        + "specify at least one of the adminUsers and adminGroups parameters."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_TITLE",
      "Monitoring users"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_DESC",
      "The users to assign to the TaskSystemMonitor role. If you specify "
        + "neither the monitorUsers nor the monitorGroups parameter, all "
        + "authenticated users are assigned to this role."
    },
    { "INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_TITLE",
      "Monitoring groups"
    },
    { "INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
      "The groups to assign to the TaskSystemMonitor role. If you specify "
        + "neither the monitorUsers nor the monitorGroups parameter, all "
        + "authenticated users are assigned to this role."
    },

    /**
     * Entries of the UPDATE_TASK_CONTAINER command.
     */
    { "UPDATE_TASK_CONTAINER_TITLE",
      "Update Human Task Container"
    },
    { "UPDATE_TASK_CONTAINER_DESC",
      "Updates the Human Task Container"
    },
    { "UPDATE_TASK_CONTAINER_PARAM_APP_NAME",
      "Application name"
    },
    { "UPDATE_TASK_CONTAINER_PARAM_APP_NAME_DESC",
      "The name of the Human Task Container application to update."
    },
    { "UPDATE_TASK_CONTAINER_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "UPDATE_TASK_CONTAINER_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },

    /**
     * Entries of the PUBLISH_BPC_WSDLS command.
     */
    { "PUBLISH_BPC_WSDLS_TITLE",
      "Publish Business Process Choreographer WSDL's"
    },
    { "PUBLISH_BPC_WSDLS_DESC",
      "Exports the WSDL files for Business Process Choreographer to a zip file"
    },
    { "PUBLISH_BPC_WSDLS_PARAM_APPNAME_TITLE",
      "The name of the application"
    },
    { "PUBLISH_BPC_WSDLS_PARAM_APPNAME_DESC",
      "The name of the BPC application."
    },

    /**
     * Descriptions for the configuration components.
     */
    { "configuration.component.WBI_BPC",
      "Business Process Choreographer"
    },
    { "configuration.component.WBI_BPC_HTM",
      "Human Task Manager"
    },
    { "configuration.component.WBI_BPC_BFM",
      "Business Flow Manager"
    },
    { "configuration.component.WBI_BPCExplorer",
      "Business Process Choreographer Explorer"
    },
    { "configuration.component.WBI_BPCObserver",
      "Business Process Choreographer Observer"
    },
    { "configuration.component.WBI_BPCEventCollector",
      "Business Process Choreographer Event Collector"
    },

    /**
     * Entries of the GET_CUSTOM_PROPERTY_VALUE command.
     */
    { "GET_CUSTOM_PROPERTY_VALUE_TITLE",
      "Get a custom property value"
    },
    { "GET_CUSTOM_PROPERTY_VALUE_DESC",
      "Gets the value of custom property from a config object."
    },
    { "GET_CUSTOM_PROPERTY_VALUE_TARGET_TITLE",
      "The target object."
    },
    { "GET_CUSTOM_PROPERTY_VALUE_TARGET_DESC",
      "The object from which the custom property should be read."
    },
    { "GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_TITLE",
        "Property name."
    },
    { "GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_DESC",
        "The value of the name attribute of the custom property."
    },

    /**
     * Entries of the SET_CUSTOM_PROPERTY command.
     */
    { "SET_CUSTOM_PROPERTY_TITLE",
      "Set a custom property"
    },
    { "SET_CUSTOM_PROPERTY_DESC",
      "Sets a custom property on a config object."
    },
    { "SET_CUSTOM_PROPERTY_TARGET_TITLE",
      "The target object."
    },
    { "SET_CUSTOM_PROPERTY_TARGET_DESC",
      "The object where the custom property should be created."
    },
    { "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
        "Property name."
    },
    { "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
        "The value of the name attribute of the custom property."
    },
    { "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_TITLE",
      "Property value."
    },
    { "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_DESC",
      "The value of the value attribute of the custom property."
    },
    { "SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_TITLE",
      "Property description."
    },
    { "SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_DESC",
      "The value of the description attribute of the custom property."
    },

    /**
     * Entries of the REMOVE_CUSTOM_PROPERTY command.
     */
    { "REMOVE_CUSTOM_PROPERTY_TITLE",
      "Remove a custom property"
    },
    { "REMOVE_CUSTOM_PROPERTY_DESC",
      "Removes a custom property from a config object."
    },
    { "REMOVE_CUSTOM_PROPERTY_TARGET_TITLE",
      "The target object."
    },
    { "REMOVE_CUSTOM_PROPERTY_TARGET_DESC",
      "The object from which the custom property should be removed."
    },
    { "REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
        "Property name."
    },
    { "REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
        "The value of the name attribute of the custom property."
    },

    /**
     * Entries of the INSTALL_BPC_EVENT_COLLECTOR command.
     */
    { "INSTALL_BPC_EVENT_COLLECTOR_TITLE",
      "Install the Business Process Choreographer event collector"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_DESC",
      "Installs the Business Process Choreographer event collector and configures "
        + "the resources that are needed by the Business Process Choreographer event "
        + "collector."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_DESC",
      "The name of the server on which the Business Process Choreographer "
        + "event collector should be installed. You must specify this parameter "
        + "if the nodeName parameter is specified. Do not specify this parameter "
        + "if the clusterName parameter is specified."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_TITLE",
      "Node name"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_DESC",
      "The name of the node on which the Business Process Choreographer "
        + "event collector should be installed. If this parameter is specified, "
        + "then the serverName parameter must be specified. Do not specify "
        + "this parameter if the clusterName parameter is specified."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the Business Process Choreographer "
        + "event collector should be installed. Do not specify this parameter "
        + "if the nodeName or serverName parameter are specified."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_TITLE",
      "Invoke the command asynchronous"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_DESC",
      "Specifies if the command should invoke the AppManagement in an asynchronous "
        + "manner. The caller is responsible for registering a NotificationListen "
        + "with the AppManagement MBean."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_TITLE",
      "JMS user"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_DESC",
      "The username which the BPC Event Collector should use to connect to the "
        + "Common Event Infrastructure Bus."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_TITLE",
      "JMS password"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_DESC",
      "The password for the JMS user."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_TITLE",
      "Data source"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_DESC",
      "The JNDI name of the data source for the Business Process Choreographer "
        + "event collector."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_TITLE",
      "Message Engine cluster"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_DESC",
      "The name of the Message engine cluster."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_TITLE",
      "Event Group Profile JNDI name"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_DESC",
      "The JNDI name of the Event Group Profile of the Event Server which should "
        + "be used."
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_TITLE",
      "Unique identifier for the event group"
    },
    { "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_DESC",
      "A unique identifier for the event group to distinguish between multiple "
        + "event groups."
    },

    /**
     * Entries of the GET_HTM_MAIL_SESSION command.
     */
    { "GET_HTM_MAIL_SESSION_TITLE",
      "Get the Human Task Manager mail session"
    },
    { "GET_HTM_MAIL_SESSION_DESC",
      "Gets the Human Task Manager mail session."
    },
    { "GET_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "GET_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
      "The name of the server on which the mail session is configured. "
      + "You must specify this parameter if the nodeName parameter is specified. "
      + "Do not specify this parameter if the clusterName parameter is specified."
    },
    { "GET_HTM_MAIL_SESSION_PARAM_NODE_TITLE",
      "Node name"
    },
    { "GET_HTM_MAIL_SESSION_PARAM_NODE_DESC",
      "The name of the node on which the mail session is configured. If this parameter "
      + "is specified, then the serverName parameter must be specified. Do not specify this parameter "
      + "if the clusterName parameter is specified."
    },
    { "GET_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "GET_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the mail session is configured. "
      + "Do not specify this parameter if the nodeName or serverName parameter are specified."
    },

    /**
     * Entries of the CREATE_HTM_MAIL_SESSION command.
     */
    { "CREATE_HTM_MAIL_SESSION_TITLE",
      "Create the Human Task Manager mail session"
    },
    { "CREATE_HTM_MAIL_SESSION_DESC",
      "Creates the Human Task Manager mail session."
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_TITLE",
      "Mailserver"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_DESC",
      "The hostname of the mailserver."
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
      "The name of the server on which the mail session should be created. You must "
      + "specify this parameter if the nodeName parameter is specified. Do not specify "
      + "this parameter if the clusterName parameter is specified."
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_NODE_TITLE",
      "Node name"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_NODE_DESC",
      "The name of the node on which the mail session should be created. If this parameter "
      + "is specified, then the serverName parameter must be specified. Do not specify this "
      + "parameter if the clusterName parameter is specified."
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
      "The name of the cluster on which the mail session should be created. Do not specify "
      + "this parameter if the nodeName or serverName parameter are specified."
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_TITLE",
      "User ID"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_DESC",
      "The user ID which should be used"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_TITLE",
      "Password"
    },
    { "CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_DESC",
      "Password"
    },

    /**
     * Entries of the CREATE_DEFAULT_BPC_CONFIG_EXTENSION command.
     */
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TITLE",
      "Create a default WCCM configuration extension for Business Process Choreographer"
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_DESC",
      "Creates a default WCCM Configuration extension for Business Process Choreographer."
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_TITLE",
      "The scope on which the default WCCM configuration extension for Business Process Choreographer should be created."
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_DESC",
      "The scope on which the default WCCM configuration extension for Business Process Choreographer should be created. "
        + "This is optional, you can either specify node/server/cluster or use the target object."
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_TITLE",
      "Overwrite with default values"
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_DESC",
      "Overwrite the settings with default values if they exist."
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_TITLE",
      "Node name"
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_DESC",
      "The name of the node on which the default WCCM configuration extension for Business Process Choreographer should be "
        + "created. Do not specify this parameter if the clusterName parameter or a target object are specified."
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_TITLE",
      "Server name"
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_DESC",
      "The name of the server on which the default WCCM configuration extension for Business Process Choreographer should be "
        + "created. If this parameter is specified, then the nodeName parameter must be specified. Do not specify this parameter "
        + "if the clusterName parameter or a target object are specified."
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_TITLE",
      "Cluster name"
    },
    { "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_DESC",
      "The name of the cluster on which default WCCM configuration extension for Business Process Choreographer should be "
        + "created. Do not specify this parameter if the nodeName or serverName parameter or a target object are specified."
    },
  };

}
