package com.ibm.bpe.config.util.jms;

import com.ibm.bpe.config.exception.AuthAliasNotValidException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.MEDataSourceNotFoundException;
import com.ibm.bpe.config.exception.MultipleBPCBusesFoundException;
import com.ibm.bpe.config.exception.NoBPCBusFoundException;
import com.ibm.bpe.config.exception.NoMEDataSourceForClusterException;
import com.ibm.bpe.config.exception.NotRemotableMEMessageStoreException;
import com.ibm.bpe.config.exception.RetrievingObjectFailedException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * JMS and SIB related configuration helper methods.
 */
public class BPCJMSConfigUtils {
    public static final String COPYRIGHT = "\n\n"
            + "(C) Copyright IBM Corporation 2007, 2012.\n\n";

    // Name of the variable holding the remote ME location
    private static final String BPC_REMOTE_DESTINATION_LOCATION = "BPC_REMOTE_DESTINATION_LOCATION";

    // Keys of the returned ME properties
    private static final String SCHEMA_NAME_PROPERTY = "meSchemaName";

    private static final String CREATE_TABLES_PROPERTY = "meCreateTables";

    private static final String DATASOURCE_JNDINAME_PROPERTY = "meDataSourceJNDIName";

    private static final String AUTH_ALIAS_PROPERTY = "meDBAuthAliasName";

    private static final String MESSAGE_STORE_TYPE_FILESTORE = "FILESTORE";

    // Names of derby-based JDBC providers
    private static final String DERBY_JDBC_PROVIDER = "Derby JDBC Provider";

    private static final String DERBY_JDBC_PROVIDER_XA = "Derby JDBC Provider (XA)";

    private static final String DERBY_JDBC_PROVIDER_10_XA = "Derby JDBC Provider 40 (XA)";

    private static final String CLOUDSCAPE_JDBC_PROVIDER_XA = "Cloudscape JDBC Provider (XA)";

    /**
     * Returns at most one location: "meNodeName" and "meServerName" together, or "meClusterName"
     * alone, or an empty map when neither is known. The BPC_REMOTE_DESTINATION_LOCATION variable,
     * when set, overrides the topology of the scope object itself.
     */
    public static Map getBPCMEDeploymentTarget(BPCConfigHelper configHelper, Session session,
            ObjectName scopeObjectName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scopeObjectName });
        }

        Map result = new HashMap();
        String remoteDestinationLocation = BPCConfigServiceUtils.getVariableValue(configHelper, session,
                BPC_REMOTE_DESTINATION_LOCATION, scopeObjectName);
        String meNodeName = null;
        String meServerName = null;
        String meClusterName = null;

        // Use the remote destination location if one is configured
        if (remoteDestinationLocation != null) {
            ObjectName meLocation = null;
            try {
                meLocation = new ObjectName(remoteDestinationLocation);
            } catch (MalformedObjectNameException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while getting ME deployment target");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new RetrievingObjectFailedException(new Object[] { remoteDestinationLocation }, e);
            } catch (NullPointerException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while getting ME deployment target");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new RetrievingObjectFailedException(new Object[] { remoteDestinationLocation }, e);
            }
            // Missing key properties come back as null, which the checks below treat as absent;
            // for example "WebSphere:node=n1,server=s1" gives node n1 and server s1 and no
            // cluster.
            meNodeName = meLocation.getKeyProperty("node");
            meServerName = meLocation.getKeyProperty("server");
            meClusterName = meLocation.getKeyProperty("cluster");
        } else {
            if (BPCTopologyUtils.isCluster(configHelper, session, scopeObjectName)) {
                meClusterName = BPCTopologyUtils.getClusterName(configHelper, session, scopeObjectName);
            } else {
                meNodeName = BPCTopologyUtils.getNodeNameForServer(configHelper, session, scopeObjectName);
                meServerName = BPCTopologyUtils.getServerName(configHelper, session, scopeObjectName);
            }
        }

        // Node and server win over cluster only when both are present; a remote location naming
        // just a node, or just a server, with no cluster yields an empty map rather than a partial
        // target.
        if ((meNodeName != null) && (meServerName != null)) {
            result.put("meNodeName", meNodeName);
            result.put("meServerName", meServerName);
        } else if (meClusterName != null) {
            result.put("meClusterName", meClusterName);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }

        return result;
    }

    /**
     * Requires an existing BPC bus (getBPCBusname throws otherwise) and at least one engine for
     * the given member, since only the first engine is read. For a file store the returned map is
     * empty; for a data store it holds schema, createTables flag, auth alias and the DataSource
     * found by JNDI name.
     */
    public static Map getBPCMessagingEngineProperties(BPCConfigHelper configHelper, Session session,
            String meServerName, String meNodeName, String meClusterName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, meServerName, meNodeName, meClusterName });
        }

        Map result = new HashMap();
        String busname = getBPCBusname(configHelper, session, true);
        ObjectName meScope = null;
        // A non-null cluster name takes precedence over node and server when choosing the scope in
        // which the DataSource is looked up.
        if (meClusterName != null) {
            meScope = BPCTopologyUtils.getCluster(configHelper, session, meClusterName);
        } else {
            meScope = BPCTopologyUtils.getServer(configHelper, session, meNodeName, meServerName);
        }
        ObjectName[] sibEngines = getSIBEngines(configHelper, session, busname, meServerName, meNodeName,
                meClusterName);
        // Throws ArrayIndexOutOfBoundsException if the member has no engine; with several engines
        // only the first one's store is reported.
        ObjectName engine = sibEngines[0];
        String messageStoreType = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, engine,
                "messageStoreType", false);
        // Any store type other than FILESTORE, including a null type, is treated as a data store
        // and read through its dataStore attribute.
        if (!MESSAGE_STORE_TYPE_FILESTORE.equals(messageStoreType)) {
            ObjectName dataStore = (ObjectName) BPCConfigServiceUtils.getAttribute(configHelper, session, engine,
                    "dataStore");
            String meSchemaName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, dataStore,
                    "schemaName");
            result.put(SCHEMA_NAME_PROPERTY, meSchemaName);
            Boolean meCreateTablese = (Boolean) BPCConfigServiceUtils.getAttribute(configHelper, session,
                    dataStore, "createTables");
            result.put(CREATE_TABLES_PROPERTY, meCreateTablese);
            String meAuthAlias = (String) BPCConfigServiceUtils
                    .getAttribute(configHelper, session, dataStore, "authAlias");
            result.put(AUTH_ALIAS_PROPERTY, meAuthAlias);
            // Get the DataSourceJNDIName
            String meDSJNDIName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, dataStore,
                    "dataSourceName");
            AttributeList attributes = new AttributeList(1);
            ConfigServiceHelper.setAttributeValue(attributes, "jndiName", meDSJNDIName);
            ObjectName dataSource = BPCConfigServiceUtils.getObject(configHelper, session, "DataSource",
                    attributes, meScope, true);
            // The stored value is the DataSource ObjectName, not the JNDI string, despite the key
            // name; it may be null if no DataSource with that JNDI name exists in meScope.
            result.put(DATASOURCE_JNDINAME_PROPERTY, dataSource);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }

        return result;
    }

    /**
     * Creates a new JMS activation specification.
     * 
     * @param session The configuration session.
     * @param scope The scope for the creation.
     * @param actSpecName The name of the activation specification.
     * @param actSpecJNDIName The JNDI name of the activation specification.
     * @param destJNDIName The JNDI name of the destination.
     * @param busName The bus name.
     * @param authDataName The name of the JAAS Authentication data.
     * @param meNodeName The node name where the server is running.
     * @param meServerName The server where the ME is running.
     * @param meClusterName The cluster name where the ME is running
     * @return The new object name for the activation specification.
     */
    public static Object createJMSActivationSpec(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String actSpecName, String actSpecJNDIName, String destJNDIName,
            String busName, String authDataName, String meNodeName, String meServerName,
            String meClusterName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, actSpecName, actSpecJNDIName,
                    destJNDIName, busName, authDataName });
        }

        // If activation spec already exists, do nothing
        ObjectName activationSpec = getJMSActivationSpec(configHelper, session, scope, actSpecName);

        if (activationSpec != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing ActivationSpec " + actSpecName);
            }
        } else {
            // Create the activation specification
            AttributeList parameters = new AttributeList(9);
            parameters.add(new Attribute("name", actSpecName));
            parameters.add(new Attribute("jndiName", actSpecJNDIName));
            parameters.add(new Attribute("destinationJndiName", destJNDIName));
            parameters.add(new Attribute("destinationType", "javax.jms.Queue"));
            parameters.add(new Attribute("busName", busName));
            parameters.add(new Attribute("authenticationAlias", authDataName));
            // BusMember targeting with Required significance ties the spec to that member's
            // messaging engine.
            parameters.add(new Attribute("targetType", "BusMember"));
            parameters.add(new Attribute("targetSignificance", "Required"));
            parameters.add(new Attribute("alwaysActivateAllMDBs", Boolean.TRUE));

            // Without a cluster the target is "node.server", e.g. node "n1" and server "s1" give
            // "n1.s1"; with a cluster only the cluster name is used and node and server are
            // ignored.
            if (meClusterName == null) {
                parameters.add(new Attribute("target", meNodeName + "." + meServerName));
            } else {
                parameters.add(new Attribute("target", meClusterName));
            }

            activationSpec = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
                    "createSIBJMSActivationSpec", scope, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(activationSpec);
        }

        return activationSpec;
    }

    /**
     * Recreates the spec in toScope from the attributes shown for the old one, then deletes the
     * old one. Create runs before delete, so a failed create leaves the old spec in place; a
     * failed delete leaves both. If the spec is not found in fromScope the show command receives
     * null.
     */
    public static ObjectName moveJMSActivationSpec(BPCConfigHelper configHelper, Session session,
            ObjectName fromScope, ObjectName toScope, String actSpecName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, fromScope, toScope, actSpecName });
        }

        // Get params from the old AS and create new AS
        ObjectName oldActivationSpec = getJMSActivationSpec(configHelper, session, fromScope, actSpecName);
        Map attributes = (Map) BPCCommandUtils.executeCommand(configHelper, session, "showSIBJMSActivationSpec",
                oldActivationSpec, null);
        AttributeList configureParams = new AttributeList(attributes.size());
        Iterator iterator = attributes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry attribute = (Map.Entry) iterator.next();
            Object value = attribute.getValue();

            // Only set the value for attributes that have a non-null and non-empty value
            if (null != value && !"".equals(value)) {
                Object key = attribute.getKey();

                // Some values need type conversion
                if (key.equals("shareDataSourceWithCMP") || key.equals("alwaysActivateAllMDBs")) {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, Boolean.valueOf((String) value));
                } else if (key.equals("maxBatchSize")
                           || key.equals("maxConcurrency")
                           || key.equals("retryInterval")
                           || key.equals("autoStopSequentialMessageFailure")) {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, Integer.valueOf((String) value));
                } else if (key.equals("failingMessageDelay")) {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, Long.valueOf((String) value));
                } else if (key.equals("maxSequentialMessageFailure")) {
                    continue;
                } else {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, value);
                }
            }
        }

        ObjectName newActivationSpec = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
                "createSIBJMSActivationSpec", toScope, configureParams);

        // Delete old one
        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBJMSActivationSpec", oldActivationSpec,
                null);

        if (TraceLog.isTracing) {
            TraceLog.exit(newActivationSpec);
        }

        return newActivationSpec;
    }

    /**
     * Adds the given user/auth alias name to the connector role for the given bus.
     * 
     * @param session The config session
     * @param authAliasName The name of the auth alias name.
     * @param busname The bus name.
     */
    public static void addAuthAliasToBusConnectorRole(BPCConfigHelper configHelper, Session session,
            String authAliasName, String busname) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, authAliasName, busname });
        }

        // Gets the username from the authAlias
        ObjectName[] cells = BPCConfigServiceUtils
                .getObjects(configHelper, session, "Cell", null, false);
        ObjectName cell = cells[0];
        AttributeList attr = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(attr, "alias", authAliasName);
        ObjectName authAlias = BPCConfigServiceUtils.getObject(configHelper, session, "JAASAuthData",
                attr, cell, true);

        if (authAlias == null) {
            throw new AuthAliasNotValidException(new Object[] { authAliasName });
        }
        String userName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, authAlias,
                "userId");

        // An alias with a null or empty user id adds nothing to the role and only logs a warning,
        // so the method does not fail in that case.
        if (userName != null && userName.length() != 0) {
            AttributeList addUserAttrs = new AttributeList(2);
            ConfigServiceHelper.setAttributeValue(addUserAttrs, "bus", busname);
            ConfigServiceHelper.setAttributeValue(addUserAttrs, "user", userName);
            BPCCommandUtils.executeCommand(configHelper, session, "addUserToBusConnectorRole",
                    null, addUserAttrs);
        } else {
            Object[] parameters = { authAliasName, busname };
            MessageLogger logger = MessageLogger.newMessageLogger(BPCJMSConfigUtils.class.getName(),
                    "com.ibm.bpe.config.resources.bpcConfigPIIMessages");
            logger.message(MessageLogger.LEVEL_WARNING, "Configuration.BusConnectorAuthAliasUserEmpty",
                    parameters);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Adds the given group name to the connector role for the given bus
     */
    public static void addGroupToBusConnectorRole(BPCConfigHelper configHelper, Session session,
            String groupName, String busName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, groupName, busName });
        }

        AttributeList addGroupAttrs = new AttributeList(2);
        ConfigServiceHelper.setAttributeValue(addGroupAttrs, "bus", busName);
        // Use AllAuthenticated if no group has been specified
        if (groupName == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "groupName is empty, setting group to all authenticated");
            }
            ConfigServiceHelper.setAttributeValue(addGroupAttrs, "group", "AllAuthenticated");
        } else {
            ConfigServiceHelper.setAttributeValue(addGroupAttrs, "group", groupName);
        }
        BPCCommandUtils.executeCommand(configHelper, session, "addGroupToBusConnectorRole", null, addGroupAttrs);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates a new SIB destination.
     * 
     * @param session The configuration session.
     * @param queueName The name of the queue.
     * @param busName The bus name.
     * @param meNodeName The node name where the server is running.
     * @param meServerName The server where the ME is running.
     * @param meClusterName The cluster name where the ME is running.
     * @param type The type of the destination.
     * @param exceptionDestination The exception destination.
     * @return The new object name for the SIB destination.
     */
    public static ObjectName createSIBDestination(BPCConfigHelper configHelper, Session session,
            String queueName, String busName, String meNodeName, String meServerName,
            String meClusterName, String type, String exceptionDestination) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, queueName, busName, meNodeName,
                    meServerName, meClusterName, type, exceptionDestination });
        }

        // If SIB destination already exists, do nothing
        ObjectName destination = getSIBDestination(configHelper, session, queueName, busName, type);

        if (destination != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing SIB Destination " + queueName);
            }
        } else {
            // Create the SIB destination
            AttributeList parameters = new AttributeList(5);
            parameters.add(new Attribute("bus", busName));
            parameters.add(new Attribute("type", type));
            // A cluster name replaces the node and server pair as the destination's location.
            if (meClusterName != null) {
                parameters.add(new Attribute("cluster", meClusterName));
            } else {
                parameters.add(new Attribute("node", meNodeName));
                parameters.add(new Attribute("server", meServerName));
            }
            parameters.add(new Attribute("name", queueName));
            // Reliability is fixed at ASSURED_PERSISTENT with the same maximum, and producers may
            // not override it.
            parameters.add(new Attribute("reliability", "ASSURED_PERSISTENT"));
            parameters.add(new Attribute("maxReliability", "ASSURED_PERSISTENT"));
            parameters.add(new Attribute("overrideOfQOSByProducerAllowed", "false"));
            if (exceptionDestination != null) {
                parameters.add(new Attribute("exceptionDestination", exceptionDestination));
            }
            destination = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
                    "createSIBDestination", null, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(destination);
        }

        return destination;
    }

    /**
     * Gets a existing SIB destination.
     * 
     * @param session Config session handle.
     * @param queueName The queue name.
     * @param busName The bus name.
     * @param type The type of the destination
     * @return The object name of the SIB destination or <code>null</code> if it couldn't be found.
     */
    public static ObjectName getSIBDestination(BPCConfigHelper configHelper, Session session,
            String queueName, String busName, String type) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, queueName, busName, type });
        }

        AttributeList parameters = new AttributeList(5);
        parameters.add(new Attribute("bus", busName));
        parameters.add(new Attribute("type", type));
        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(
                configHelper, session, "listSIBDestinations", null, parameters);
        ObjectName destination = null;
        int i;
        for (i = 0; i < result.length; i++) {
            String identifier = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, result[i],
                    "identifier");

            if (identifier.equals(queueName)) {
                destination = result[i];
                break;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(destination);
        }

        return destination;
    }

    /**
     * Gets the JMS activation specification if exists.
     * 
     * @param session The configuration session.
     * @param scope The scope to get the information.
     * @param actSpecName The activation specification name to get.
     * @return The object name of the JMS activation specification to get.
     * @throws BPCConfigException
     */
    public static ObjectName getJMSActivationSpec(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String actSpecName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, actSpecName });
        }

        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(configHelper,
                session, "listSIBJMSActivationSpecs", scope, null);
        ObjectName activationSpec = null;
        int i;
        for (i = 0; i < result.length; i++) {
            String identifier = (String) BPCConfigServiceUtils
                    .getAttribute(configHelper, session, result[i], "name");

            if (identifier.equals(actSpecName)) {
                activationSpec = result[i];
                break;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(activationSpec);
        }

        return activationSpec;
    }

    /**
     * Gets the attributes of the activation specification.
     * 
     * @param session The session of the configuration.
     * @param scope The scope of the operation.
     * @param actSpecName The activation specification name.
     * @return A Map containining the attributes of the activation specification.
     * @throws BPCConfigException
     */
    public static Map showJMSActivationSpec(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String actSpecName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, actSpecName });
        }

        ObjectName actSpec = getJMSActivationSpec(configHelper, session, scope, actSpecName);
        Map result = (Map) BPCCommandUtils.executeCommand(configHelper, session, "showSIBJMSActivationSpec",
                actSpec, null);

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }

        return result;
    }

    /**
     * Creates a new JMS connection factory.
     * 
     * @param session The configuration session.
     * @param scope The scope of the operation.
     * @param qcfName The name of the connection factory.
     * @param qcfJNDIName The JNDI name of the connection factory.
     * @param authDataName The name of the JAAS Authentication data.
     * @param busName The bus name.
     * @param meNodeName The node name where the server is running.
     * @param meServerName The server where the ME is running.
     * @param meClusterName The cluster name where the server is running.
     * @return The new object name of the connection factory.
     */
    public static ObjectName createJMSConnectionFactory(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String qcfName, String qcfJNDIName, String authDataName, String busName,
            String meNodeName, String meServerName, String meClusterName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, qcfName, qcfJNDIName,
                    authDataName, busName, meNodeName, meServerName, meClusterName });
        }

        // If connection factory already exists, do nothing
        ObjectName connectionFactory = getJMSConnectionFactory(configHelper, session, scope, qcfJNDIName);

        if (connectionFactory != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing Connection Factory " + qcfName);
            }
        } else {
            // Create the SIB JMS connection factory
            AttributeList parameters = new AttributeList(8);
            parameters.add(new Attribute("name", qcfName));
            parameters.add(new Attribute("jndiName", qcfJNDIName));
            parameters.add(new Attribute("authDataAlias", authDataName));
            parameters.add(new Attribute("busName", busName));
            // Bus proximity lets connections go to any engine on the bus, while the BusMember
            // target with Required significance restricts them to the given member.
            parameters.add(new Attribute("connectionProximity", "Bus"));
            parameters.add(new Attribute("targetType", "BusMember"));
            parameters.add(new Attribute("targetSignificance", "Required"));

            if (meClusterName == null) {
                parameters.add(new Attribute("target", meNodeName + "." + meServerName));
            } else {
                parameters.add(new Attribute("target", meClusterName));
            }

            connectionFactory = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
                    "createSIBJMSConnectionFactory", scope, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(connectionFactory);
        }

        return connectionFactory;
    }

    /**
     * Gets the object name of a JMS connection factory.
     * 
     * @param configHelper The BPCConfigHelper.
     * @param session The configuration session.
     * @param scope The scope to get the connection factory.
     * @param qcfJNDIName The JNDI name of the connection factory.
     * @return The object name of the connection factory.
     */
    public static ObjectName getJMSConnectionFactory(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String qcfJNDIName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, qcfJNDIName });
        }

        AttributeList parameters = new AttributeList(1);
        parameters.add(new Attribute("type", "all"));
        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(configHelper,
                session, "listSIBJMSConnectionFactories", scope, parameters);
        ObjectName connectionFactory = null;
        int i;
        for (i = 0; i < result.length; i++) {
            String jndiName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, result[i],
                    "jndiName");

            if (jndiName.equals(qcfJNDIName)) {
                connectionFactory = result[i];
                break;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(connectionFactory);
        }

        return connectionFactory;
    }

    /**
     * Same create-then-delete order as moving an activation spec. Unlike that method, empty-string
     * values are copied here; only nulls are dropped.
     */
    public static ObjectName moveJMSConnectionFactory(BPCConfigHelper configHelper, Session session,
            ObjectName fromScope, ObjectName toScope, String qcfJNDIName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, fromScope, toScope, qcfJNDIName });
        }

        // Get params from the old CF and create new CF

        ObjectName oldConnectionFactory = getJMSConnectionFactory(configHelper, session, fromScope, qcfJNDIName);
        Map oldAttributes = (Map) BPCCommandUtils.executeCommand(configHelper, session,
                "showSIBJMSConnectionFactory", oldConnectionFactory, null);
        AttributeList configureParams = new AttributeList(oldAttributes.size());
        Iterator iterator = oldAttributes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry attribute = (Map.Entry) iterator.next();

            // Only set the value for attributes that have a non-null value
            if (null != attribute.getValue()) {
                Object key = attribute.getKey();

                // Some keys are different and/or renamed between show and create methods,
                // hence we need to fix them
                if ("providerEndpoints".equals(key)) {
                    key = "providerEndPoints";
                } else if ("temporaryTopicNamePrefix".equals(key)) {
                    key = "tempTopicNamePrefix";
                } else if ("temporaryQueueNamePrefix".equals(key)) {
                    key = "tempQueueNamePrefix";
                }

                // Some values need type conversion
                if (key.equals("shareDataSourceWithCMP")) {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, Boolean.valueOf((String) attribute.getValue()));
                } else if (key.equals("remoteProtocol")) {
                    // The remote protocol is not copied
                    continue;
                } else {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, attribute.getValue());
                }
            }
        }

        ObjectName newConnectionFactory = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
                "createSIBJMSConnectionFactory", toScope, configureParams);

        // Delete old one
        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBJMSConnectionFactory", oldConnectionFactory,
                null);

        if (TraceLog.isTracing) {
            TraceLog.exit(newConnectionFactory);
        }

        return newConnectionFactory;
    }

    /**
     * Creates a new JMS queue.
     * 
     * @param session The configuration session.
     * @param scope The scope of the operation.
     * @param queueName The queue name.
     * @param queueJNDIName The JNDI name of the queue.
     * @param destinationName The name of the destination.
     * @param busName The bus name.
     * @return The new object name of the queue.
     */
    public static ObjectName createJMSQueue(BPCConfigHelper configHelper, Session session, ObjectName scope,
            String queueName, String queueJNDIName, String destinationName, String busName)
                    throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, queueName, queueJNDIName,
                    destinationName, busName });
        }

        // If queue destination already exists, do nothing
        ObjectName queue = getJMSQueue(configHelper, session, scope, queueName);

        if (queue != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing queue " + queueName);
            }
        } else {
            // Create the SIB JMS queue
            AttributeList parameters = new AttributeList(4);
            parameters.add(new Attribute("name", queueName));
            parameters.add(new Attribute("queueName", destinationName));
            parameters.add(new Attribute("jndiName", queueJNDIName));
            parameters.add(new Attribute("busName", busName));
            queue = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session, "createSIBJMSQueue",
                    scope, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(queue);
        }

        return queue;
    }

    /**
     * Gets the object name of a JMS queue.
     * 
     * @param configHelper The configHelper.
     * @param session The configuration session.
     * @param scope The scope of the operation.
     * @param queueName The queue name.
     * @return The object name of the queue.
     */
    public static ObjectName getJMSQueue(BPCConfigHelper configHelper, Session session, ObjectName scope,
            String queueName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, queueName });
        }

        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(configHelper,
                session, "listSIBJMSQueues", scope, null);
        ObjectName queue = null;
        int i;
        for (i = 0; i < result.length; i++) {
            String identifier = (String) BPCConfigServiceUtils
                    .getAttribute(configHelper, session, result[i], "name");

            if (identifier.equals(queueName)) {
                queue = result[i];
                break;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(queue);
        }

        return queue;
    }

    /**
     * Same create-then-delete order as the other moves; null and empty values are dropped before
     * the copy.
     */
    public static ObjectName moveJMSQueue(BPCConfigHelper configHelper, Session session,
            ObjectName fromScope, ObjectName toScope, String queueName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, fromScope, toScope, queueName });
        }

        // Get params from the old queue and create new queue
        ObjectName oldQueue = getJMSQueue(configHelper, session, fromScope, queueName);
        Map attributes = (Map) BPCCommandUtils.executeCommand(configHelper, session, "showSIBJMSQueue",
                oldQueue, null);
        AttributeList configureParams = new AttributeList(attributes.size());
        Iterator iterator = attributes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry attribute = (Map.Entry) iterator.next();
            Object value = attribute.getValue();

            // Only set the value for attributes that have a non-null and non-empty value
            if (null != value && !"".equals(value)) {
                Object key = attribute.getKey();

                // Route path attributes need to be skipped
                if (key.equals("forwardRoutingPath") || key.equals("reverseRoutingPath")) {
                    continue;
                }

                // Some values need type conversion
                if (key.equals("producerPreferLocal")
                        || key.equals("gatherMessages")
                        || key.equals("scopeToLocalQP")
                        || key.equals("producerBind")) {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, Boolean.valueOf((String) value));
                } else if (key.equals("priority")) {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, Integer.valueOf((String) value));
                } else {
                    ConfigServiceHelper.setAttributeValue(configureParams, (String) key, value);
                }
            }
        }

        ObjectName newQueue = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
                "createSIBJMSQueue", toScope, configureParams);
        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBJMSQueue", oldQueue, null);

        if (TraceLog.isTracing) {
            TraceLog.exit(newQueue);
        }

        return newQueue;
    }

    /**
     * Checks if the given server is a member of the given bus
     */
    public static boolean checkServerIsMemberOfBus(BPCConfigHelper configHelper, Session session,
            String busName, String nodeName, String serverName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busName, nodeName, serverName });
        }

        // Looks up the bus by a containment path built as "SIBus=<busName>".
        ObjectName bus = BPCConfigServiceUtils.getObject(configHelper, session, "SIBus"
                + "=" + busName, true);

        boolean serverIsBusMember = false;
        // Get all bus members in the bus
        ObjectName[] busMembers = BPCConfigServiceUtils.getObjects(configHelper, session, "SIBusMember",
                bus, false);

        for (int i = 0; i < busMembers.length; i++) {
            String currNodeName = "";
            String currServerName = "";

            // Any error reading node or server is swallowed and the member is skipped; cluster
            // members, which have no node or server, therefore never match.
            try {
                currNodeName = (String) (configHelper.getConfigService().getAttribute(session,
                        busMembers[i], "node"));
                currServerName = (String) (configHelper.getConfigService().getAttribute(session,
                        busMembers[i], "server"));
            } catch (Exception e) {
                // Members without node or server attributes are ignored
            }

            if ((currNodeName != null) && (currServerName != null)) {
                if ((currNodeName.equals(nodeName)) && (currServerName.equals(serverName))) {
                    serverIsBusMember = true;
                    break;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(serverIsBusMember));
        }

        return serverIsBusMember;
    }

    /**
     * 
     * Gets the name of the BPC bus.
     * 
     * @param session Config session handle.
     * @param notFoundException whether the method should throw an exception in case no corresponding
     *            BPC Bus can be found
     * @return The name of the BPC bus.
     */
    public static String getBPCBusname(BPCConfigHelper configHelper, Session session, boolean notFoundException)
            throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, Boolean.valueOf(notFoundException) });
        }

        // Look up the BPC bus by its name pattern
        String busPattern = "BPC\\..*\\.Bus";
        String bpcBusname = null;
        List matches = getBusNamesForPattern(configHelper, session, busPattern);

        if (matches.size() > 1) {
            throw new MultipleBPCBusesFoundException(new Object[] { busPattern, matches });
        }

        if (matches.size() == 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No BPC Bus found with pattern {0}",
                        new Object[] { busPattern });
            }
            if (notFoundException) {
                throw new NoBPCBusFoundException(new Object[] { busPattern });
            }
        } else {
            bpcBusname = (String) matches.get(0);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(bpcBusname);
        }

        return bpcBusname;
    }

    /**
     * Returns every bus name that fully matches the regular expression (String.matches), in the
     * order listed; an empty list when none match. A bus with a null name causes
     * NullPointerException.
     */
    public static List getBusNamesForPattern(BPCConfigHelper configHelper, Session session, String busPattern) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busPattern });
        }

        ObjectName[] buses = (ObjectName[]) BPCCommandUtils.executeCommand(configHelper, session,
                "listSIBuses", null, null);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "{0} buses found in configuration",
                    new Object[] { new Integer(buses.length) });
        }

        List matches = new ArrayList();
        for (int i = 0; i < buses.length; i++) {
            ObjectName bus = buses[i];
            String name = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, bus, "name");

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "bus name: {0}", new Object[] { name });
            }
            if (name.matches(busPattern)) {
                matches.add(name);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(matches);
        }

        return matches;
    }

    /**
     * Creates a new Bus.
     */
    public static ObjectName createSIBus(BPCConfigHelper configHelper, Session session,
            String busName, String description, String interEngineAuthAlias) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busName, description, interEngineAuthAlias });
        }

        // Check if the Bus does already exist
        ObjectName siBus = getSIBus(configHelper, session, busName);

        if (siBus != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Use existing SIBus {0}", new Object[] {});
            }
        } else {
            // Create the SIB bus
            AttributeList params = new AttributeList(4);
            ConfigServiceHelper.setAttributeValue(params, "bus", busName);
            ConfigServiceHelper.setAttributeValue(params, "description", description);
            ConfigServiceHelper.setAttributeValue(params, "interEngineAuthAlias", interEngineAuthAlias);
            siBus = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session, "createSIBus", null, params);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(siBus);
        }
        return siBus;
    }

    /**
     * Search for a Bus with a specific busName as regular expression.
     */
    public static ObjectName getSIBus(BPCConfigHelper configHelper, Session session, String busNamePattern)
            throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busNamePattern });
        }

        // We need to support using regular expressions to search for buses
        ObjectName[] buses = (ObjectName[]) BPCCommandUtils.executeCommand(
                configHelper, session, "listSIBuses", null, null);
        ObjectName bus = null;
        List matches = new ArrayList();
        for (int i = 0; i < buses.length; i++) {
            ObjectName element = buses[i];
            String name = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, element, "name");
            if (name.matches(busNamePattern)) {
                matches.add(element);
            }
        }

        if (matches.size() > 1) {
            throw new MultipleBPCBusesFoundException(new Object[] { busNamePattern, matches });
        }
        if (matches.size() == 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No Bus found with pattern {0}",
                        new Object[] { busNamePattern });
            }
        } else {
            bus = (ObjectName) matches.get(0);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(bus);
        }
        return bus;
    }

    /**
     * Creates a new Bus Member in the Bus with the given busName.
     */
    public static ObjectName addBusMember(BPCConfigHelper configHelper, Session session, String busName,
            String serverName, String nodeName, String clusterName, String meDataSourceJNDIName)
            throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busName, serverName, nodeName, clusterName,
                    meDataSourceJNDIName });
        }

        // If SIB bus member already exists for the given bus, do nothing
        ObjectName member = getBusMember(configHelper, session, busName, serverName, nodeName, clusterName);

        if (member != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using existing bus member {0} for bus {1}", new Object[] {
                        member, busName });
            }
        } else {

            // The MessageEngine DS is not needed in-server, but is mandatory in a cluster
            if ((null != clusterName) && (null == meDataSourceJNDIName)) {
                throw new NoMEDataSourceForClusterException(new Object[] { clusterName });
            }
            // Create the SIB bus member
            AttributeList parameters = new AttributeList();
            ConfigServiceHelper.setAttributeValue(parameters, "bus", busName);

            if (null != clusterName) {
                ConfigServiceHelper.setAttributeValue(parameters, "cluster", clusterName);
            } else {
                ConfigServiceHelper.setAttributeValue(parameters, "node", nodeName);
                ConfigServiceHelper.setAttributeValue(parameters, "server", serverName);
            }
            // A JNDI name selects a data store using that data source; no name selects a file
            // store with log and store sizes of 50 each.
            if (null != meDataSourceJNDIName) {
                // Datastore attributes
                ConfigServiceHelper.setAttributeValue(parameters, "dataStore", "");
                ConfigServiceHelper.setAttributeValue(parameters, "datasourceJndiName", meDataSourceJNDIName);
                // We don't want to create a new datasource
                if (null == clusterName) {
                    ConfigServiceHelper.setAttributeValue(parameters, "createDefaultDatasource", Boolean.FALSE);
                }
            } else {
                // File store attributes
                ConfigServiceHelper.setAttributeValue(parameters, "fileStore", "");
                ConfigServiceHelper.setAttributeValue(parameters, "logSize", new Long(50L));
                ConfigServiceHelper.setAttributeValue(parameters, "minPermanentStoreSize", new Long(50L));
                ConfigServiceHelper.setAttributeValue(parameters, "minTemporaryStoreSize", new Long(50L));
            }
            member = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session, "addSIBusMember", null,
                    parameters);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(member);
        }
        return member;
    }

    /**
     * Checks, if the BPC Messagestore for a ND environment is appropriate. This is the case if the
     * given server does not belong to the BPC Bus or if the BPC ME is configured as sharable
     * persistence store. If not, an exception is thrown.
     * 
     * @param session Configuration session handle.
     * @param serverName The server where the ME is running.
     * @param nodeName The node name where the ME is running.
     * @param clusterName The cluster name where the ME is running.
     * @param busname The BPC bus name.
     */
    public static void validateMessageStoreForND(BPCConfigHelper configHelper, Session session, String serverName,
            String nodeName, String clusterName, String busname) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, serverName, nodeName, busname });
        }

        if (checkServerIsMemberOfBus(configHelper, session, busname, nodeName, serverName)) {
            ObjectName scope = null;
            if (clusterName != null) {
                scope = BPCTopologyUtils.getCluster(configHelper, session, clusterName);
            } else {
                scope = BPCTopologyUtils.getServer(configHelper, session, nodeName, serverName);
            }

            ObjectName[] sibEngines = getSIBEngines(configHelper, session, busname, serverName, nodeName,
                    null);
            ObjectName engine = sibEngines[0];
            validateSIBEngineForND(configHelper, session, scope, engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Passes only when the engine uses a data store whose DataSource exists in scope and whose
     * JDBC provider is not one of the embedded Cloudscape or Derby providers listed above.
     * Provider names are compared exactly, so a renamed provider is not rejected.
     */
    public static void validateSIBEngineForND(BPCConfigHelper configHelper, Session session,
            ObjectName scope, ObjectName engine) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, scope, engine });
        }

        String messageStoreType = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, engine,
                "messageStoreType", false);
        // A file store is rejected outright because the check needs a data store.
        if (MESSAGE_STORE_TYPE_FILESTORE.equals(messageStoreType)) {
            throw new NotRemotableMEMessageStoreException(new Object[] { engine, scope,
                    MESSAGE_STORE_TYPE_FILESTORE });
        }
        ObjectName dataStore = (ObjectName) BPCConfigServiceUtils.getAttribute(configHelper, session, engine,
                "dataStore");
        // Get the DataSourceJNDIName
        String meDSJNDIName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, dataStore,
                "dataSourceName");
        AttributeList attributes = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(attributes, "jndiName", meDSJNDIName);
        ObjectName dataSource = BPCConfigServiceUtils.getObject(configHelper, session, "DataSource",
                attributes, scope, true);
        // The data source must be found in the given scope; one defined only at another scope
        // counts as missing.
        if (dataSource == null) {
            throw new MEDataSourceNotFoundException(new Object[] { engine, meDSJNDIName,
                    scope });
        }
        // Reject data sources that use an embedded Cloudscape or Derby provider
        ObjectName jdbcProvider = BPCConfigServiceUtils.getParent(configHelper, session, dataSource);
        String jdbcProviderName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, jdbcProvider,
                "name");
        // we found cloudscape jdbc provider
        if (CLOUDSCAPE_JDBC_PROVIDER_XA.equals(jdbcProviderName)) {
            throw new NotRemotableMEMessageStoreException(new Object[] { engine, scope, "Cloudscape" });
        } else if (DERBY_JDBC_PROVIDER.equals(jdbcProviderName)) {
            throw new NotRemotableMEMessageStoreException(new Object[] { engine, scope, "Derby Embedded" });
        } else if (DERBY_JDBC_PROVIDER_XA.equals(jdbcProviderName)) {
            throw new NotRemotableMEMessageStoreException(new Object[] { engine, scope, "Derby Embedded" });
        } else if (DERBY_JDBC_PROVIDER_10_XA.equals(jdbcProviderName)) {
            throw new NotRemotableMEMessageStoreException(new Object[] { engine, scope, "Derby Embedded" });
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * A cluster name takes precedence; node and server are sent only when no cluster is given.
     */
    public static Map showBusMember(BPCConfigHelper configHelper, Session session, String busName,
            String serverName, String nodeName, String clusterName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busName, serverName, nodeName, clusterName });
        }

        AttributeList parameters = new AttributeList();
        ConfigServiceHelper.setAttributeValue(parameters, "bus", busName);
        if (null != clusterName) {
            ConfigServiceHelper.setAttributeValue(parameters, "cluster", clusterName);
        } else {
            ConfigServiceHelper.setAttributeValue(parameters, "node", nodeName);
            ConfigServiceHelper.setAttributeValue(parameters, "server", serverName);
        }
        Map details = (Map) BPCCommandUtils.executeCommand(configHelper, session,
                "showSIBusMember", null, parameters);
        if (TraceLog.isTracing) {
            TraceLog.exit(details);
        }

        return details;
    }

    /**
     * Gets the bus member of a bus for the given cluster or node and server
     */
    public static ObjectName getBusMember(BPCConfigHelper configHelper, Session session, String busName,
            String serverName, String nodeName, String clusterName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busName, serverName, nodeName, clusterName });
        }

        AttributeList params = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(params, "bus", busName);
        ObjectName[] members = (ObjectName[]) BPCCommandUtils.executeCommand(configHelper,
                session, "listSIBusMembers", null, params);
        ObjectName result = null;
        for (int i = 0; i < members.length; i++) {
            ObjectName member = members[i];
            if (null != clusterName) {
                String memberCluster = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, member,
                        "cluster");
                if (clusterName.equals(memberCluster)) {
                    result = member;
                    break;
                }
            } else {
                String memberNode = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, member, "node");
                String memberServer = (String) BPCConfigServiceUtils.getAttribute(configHelper, session, member,
                        "server");
                if ((null != memberServer) && (null != memberNode)) {
                    if ((memberServer.equals(serverName)) && (memberNode.equals(nodeName))) {
                        result = member;
                        break;
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Gets the SIB engines of the specified bus member
     */
    public static ObjectName[] getSIBEngines(BPCConfigHelper configHelper, Session session, String busName,
            String serverName, String nodeName, String clusterName) throws BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { configHelper, session, busName, serverName, nodeName, clusterName });
        }
        ObjectName[] result = null;

        AttributeList parameters = new AttributeList();
        ConfigServiceHelper.setAttributeValue(parameters, "bus", busName);
        if (null != clusterName) {
            ConfigServiceHelper.setAttributeValue(parameters, "cluster", clusterName);
        } else {
            ConfigServiceHelper.setAttributeValue(parameters, "node", nodeName);
            ConfigServiceHelper.setAttributeValue(parameters, "server", serverName);
        }
        result = (ObjectName[]) BPCCommandUtils.executeCommand(configHelper, session, "listSIBEngines",
                null, parameters);

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Removes the SIB queue destination, if it exists
     * 
     * @param session Current session.
     * @param queueName Defines the name of the queue destination to remove.
     * @param busName Defines the bus, the queue destination belongs to.
     * @return true, if queue destination existed and has been removed, false otherwise.
     */
    public static boolean removeSIBQueueDestination(BPCConfigHelper configHelper, Session session, String queueName,
            String busName)
            throws BPCConfigException
    {
        // Remove the queue destination, if it exists
        ObjectName queue = getSIBDestination(configHelper, session, queueName, busName, "Queue");
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found SIB queue destination " + queueName + " to delete: " + queue);
        }

        if (null == queue) {
            return false;
        }

        AttributeList parameters = new AttributeList(2);
        parameters.add(new Attribute("bus", busName));
        parameters.add(new Attribute("name", queueName));
        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBDestination", null, parameters);
        return true;
    }

    /**
     * Removes the JMS connection factory, if it exists
     * 
     * @param session Current session.
     * @param scope Defines the scope of the CF for retrieval.
     * @param cfJNDIName Defines the identifier of the connection factory to remove.
     * @return true, if connection factory existed and has been removed, false otherwise.
     * @throws BPCConfigException
     */
    public static boolean removeJMSConnectionFactory(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String cfJNDIName) throws BPCConfigException
    {
        // Remove the Connection Factory, if it exists
        ObjectName cf = getJMSConnectionFactory(configHelper, session, scope, cfJNDIName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found JMS connection factory " + cfJNDIName + " to delete: " + cf);
        }

        if (null == cf) {
            return false;
        }

        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBJMSConnectionFactory", cf, null);
        return true;
    }

    /**
     * Removes the JMS queue, if it exists
     * 
     * @param session Current session.
     * @param scope Defines the scope used for the retrieval of the queue.
     * @param queueName Defines the name of the JMS queue to be removed.
     * @return true, if queue existed and has been removed, false otherwise.
     * @throws BPCConfigException
     */
    public static boolean removeJMSQueue(BPCConfigHelper configHelper, Session session, ObjectName scope, String queueName)
            throws BPCConfigException
    {
        // Remove the JMS queue, if it exists
        ObjectName queue = getJMSQueue(configHelper, session, scope, queueName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found JMS queue " + queueName + " to delete: " + queue);
        }

        if (null == queue) {
            return false;
        }

        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBJMSQueue", queue, null);
        return true;
    }

    /**
     * Removes a JMS activation specification, if it exists.
     * 
     * @param session Current session.
     * @param scope Defines the scope of the activation spec for retrieval.
     * @param asName Defines the identifier of the activation specification.
     * @return true, if the activation specification existed and has been removed, false otherwise.
     * @throws BPCConfigException
     */
    public static boolean removeJMSActivationSpec(BPCConfigHelper configHelper, Session session,
            ObjectName scope, String asName) throws BPCConfigException
    {
        // Remove the Activation Spec, if it exists
        ObjectName as = getJMSActivationSpec(configHelper, session, scope, asName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found JMS activation spec " + asName + " to delete: " + as);
        }

        if (null == as) {
            return false;
        }

        BPCCommandUtils.executeCommand(configHelper, session, "deleteSIBJMSActivationSpec", as, null);
        return true;
    }
}
