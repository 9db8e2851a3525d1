/*
 * Reads and creates the messaging setup for the BPC bus: it finds the one bus whose name matches
 * the BPC pattern, works out where its messaging engine is deployed, reads that engine's data
 * store settings, and checks the store for network deployment use. Lookups run admin commands
 * through BPCCommandUtils or read attributes through BPCConfigServiceUtils. The create methods
 * (bus, bus member, destination, activation spec, connection factory, JMS queue) first call a
 * matching lookup and run the create command only when it returns null, so repeated runs reuse
 * what exists. No state is kept between calls; each method works in the session it is given.
 * Engine reads take the first engine of a bus member, so the member must exist before
 * getBPCMessagingEngineProperties or validateMessageStoreForND is used.
 */
package com.ibm.bpe.config.confighelper.jms;

import com.ibm.bpe.config.confighelper.BPCConfigHelper;
import com.ibm.bpe.config.confighelper.commands.BPCCommandUtils;
import com.ibm.bpe.config.confighelper.topology.BPCTopologyUtils;
import com.ibm.bpe.config.confighelper.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.exception.AuthAliasNotValidException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.GenericErrorException;
import com.ibm.bpe.config.exception.MultipleBPCBusesFoundException;
import com.ibm.bpe.config.exception.NoBPCBusFoundException;
import com.ibm.bpe.config.exception.NoMEDataSourceForClusterException;
import com.ibm.bpe.config.exception.RetrievingObjectFailedException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Holds only static helpers; every method takes the config helper and the session, so all reads
 * and commands run inside the caller's configuration session.
 */
public class BPCJMSConfigUtils {
	public static final String  COPYRIGHT    = "\n\n(C) Copyright Example Vendor 2007.\n\n";    

	/**
	 * @param helper
	 * @param session
	 * @param bpcScope
	 * @return A Map that containes either entries for <code>meNodeName</code> and
	 *         <code>meServerName</code> or a single entry for <code>meClusterName</code>.
	 * @throws BPCConfigException
	 */
	public static Map getBPCMEDeploymentTarget(BPCConfigHelper helper,
			Session session, ObjectName bpcScope) throws BPCConfigException {
		// Tracing is guarded by isTracing so the argument array is only built when tracing is on;
		// every method in this class traces its entry and exit the same way.
		if (TraceLog.isTracing) TraceLog.entry(new Object[] { helper, session, bpcScope });
		
		// The map stays empty when neither a full node/server pair nor a cluster name is found, so
		// callers must allow for an empty result.
		Map result = new HashMap();
		
		// A BPC_REMOTE_DESTINATION_LOCATION variable at bpcScope overrides the scope's own
		// topology; only when it is absent (null) is the cluster or server of bpcScope used.
		String remoteDestinationLocation = BPCConfigServiceUtils
				.getVariableValue(helper, session, "BPC_REMOTE_DESTINATION_LOCATION", bpcScope);
		
		String meNodeName = null;
		String meServerName = null;
		String meClusterName = null;
		if (remoteDestinationLocation != null) {
			ObjectName meLocation = null; 
			try {
				// The variable is parsed as a JMX object name whose key properties carry the
				// target, e.g. d:node=N1,server=S1 yields meNodeName N1 and meServerName S1, while
				// d:cluster=C1 yields only meClusterName C1.
				meLocation = new ObjectName(remoteDestinationLocation);
			} catch (MalformedObjectNameException e) {
				// A value that does not parse is traced and reported as a
				// RetrievingObjectFailedException that carries the raw variable string.
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while getting ME deployment target");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new RetrievingObjectFailedException(new Object[]{remoteDestinationLocation}, e);
			} catch (NullPointerException e) {
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while getting ME deployment target");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new RetrievingObjectFailedException(new Object[]{remoteDestinationLocation}, e);
			}

			// getKeyProperty returns null for a key that is absent, so any of the three names may
			// still be null after these reads.
			meNodeName = meLocation.getKeyProperty("node");
			meServerName = meLocation.getKeyProperty("server");
			meClusterName = meLocation.getKeyProperty("cluster");

		} else if (BPCTopologyUtils.isCluster(helper, session, bpcScope)) {
			meClusterName = BPCTopologyUtils.getClusterName(helper, session, bpcScope);
		} else {
			meNodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, bpcScope);
			meServerName = BPCTopologyUtils.getServerName(helper, session, bpcScope);
		}
		
		// Node and server take precedence over the cluster: d:node=N1,server=S1,cluster=C1 gives
		// only the two node/server entries. A node without a server, or a server without a node,
		// falls through to the cluster check and adds nothing if no cluster is named.
		if (meNodeName != null && meServerName != null) {
			result.put("meNodeName", meNodeName);
			result.put("meServerName", meServerName);
		} else if (meClusterName != null) {
			result.put("meClusterName", meClusterName);
		} 
		
		if (TraceLog.isTracing) TraceLog.exit(result);
		return result;
	}	
	
	
	/**
	 * @param helper
	 * @param session
	 * @param meServerName
	 * @param meNodeName
	 * @param meClusterName
	 * @return A Map containing the ME properties:<br>
	 *         <code>meSchemaName</code>, <code>meCreateTables</code>,
	 *         <code>meDBAuthAliasName</code>, and <code>meDataSourceJNDIName</code>
	 * @throws BPCConfigException
	 */
	public static Map getBPCMessagingEngineProperties(BPCConfigHelper helper,
			Session session, String meServerName, String meNodeName, String meClusterName) throws BPCConfigException {
		if (TraceLog.isTracing) TraceLog.entry(new Object[]{ helper, session, meServerName, meNodeName, meClusterName });

		Map result = new HashMap();
		
		// Passing true makes getBPCBusname throw when no bus matches the BPC pattern; more than
		// one match always throws, so busname is a single bus name from here on.
		String busname = getBPCBusname(helper, session, true);
		ObjectName meScope = null;
		// As in getBPCMEDeploymentTarget, a cluster name wins: when it is set, node and server are
		// not used to pick the scope in which the data source is looked up.
		if (meClusterName != null) {
			meScope = BPCTopologyUtils.getCluster(helper, session, meClusterName);
		} else {
			meScope = BPCTopologyUtils.getServer(helper, session, meNodeName, meServerName);
		}
		
		// Only the first engine of the bus member is inspected, so the member must already have at
		// least one engine or indexing element 0 fails.
		ObjectName[] sibEngines = getSIBEngines(helper, session, busname, meServerName, meNodeName, meClusterName);
		ObjectName engine = sibEngines[0];
		String messageStoreType = (String) BPCConfigServiceUtils
				.getAttribute(helper, session, engine, "messageStoreType", false);
		
		// File store engines have no data store to read, so the four properties are filled only
		// for other store types, a null type included; for a file store the returned map is empty.
		if (! "FILESTORE".equals(messageStoreType)) {
			ObjectName dataStore = (ObjectName) BPCConfigServiceUtils
					.getAttribute(helper, session, engine, "dataStore");		
			String meSchemaName = (String) BPCConfigServiceUtils
					.getAttribute(helper, session, dataStore, "schemaName");
			result.put("meSchemaName", meSchemaName);
			
			Boolean meCreateTablese = (Boolean) BPCConfigServiceUtils
					.getAttribute(helper, session, dataStore, "createTables");
			result.put("meCreateTables", meCreateTablese);
			
			String meAuthAlias = (String) BPCConfigServiceUtils
					.getAttribute(helper, session, dataStore, "authAlias");
			result.put("meDBAuthAliasName", meAuthAlias);
			
			// The data store holds only the data source's JNDI name; the DataSource whose jndiName
			// equals it is then searched for among the objects under meScope.
			String meDSJNDIName = (String) BPCConfigServiceUtils
					.getAttribute(helper, session, dataStore, "dataSourceName");
			AttributeList attributes = new AttributeList(1);
			ConfigServiceHelper.setAttributeValue(attributes, "jndiName", meDSJNDIName);
			ObjectName dataSource = BPCConfigServiceUtils.getObject(helper, session, "DataSource", attributes, meScope, true);
			result.put("meDataSourceJNDIName", dataSource);			
		} 
		if (TraceLog.isTracing) TraceLog.exit(result);
		return result;
	}


    /**
     * Returns the activation spec at scope whose name contains actSpecName, creating one only if
     * none matches, so repeated calls create it once. Matching is by substring: asking for AS1
     * reuses an existing AS10.
     */
    public static Object createJMSActivationSpec(BPCConfigHelper helper, Session session,
            ObjectName scope, String actSpecName, String actSpecJNDIName, String destJNDIName, String busName,
            String authDataName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, actSpecName, actSpecJNDIName, destJNDIName,
                    busName, authDataName });
        }

        ObjectName activationSpec = getJMSActivationSpec(helper, session, scope, actSpecName);
        if (activationSpec != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer("Using existing ActivationSpec ").append(
                        actSpecName).toString());
            }
        } else {
            // The initial capacity is only a size hint. The destination type is fixed to
            // javax.jms.Queue, so every spec created here is for queue destinations.
            AttributeList parameters = new AttributeList(6);
            parameters.add(new Attribute("name", actSpecName));
            parameters.add(new Attribute("jndiName", actSpecJNDIName));
            parameters.add(new Attribute("destinationJndiName", destJNDIName));
            parameters.add(new Attribute("destinationType", "javax.jms.Queue"));
            parameters.add(new Attribute("busName", busName));
            parameters.add(new Attribute("authenticationAlias", authDataName));

            // scope is passed as the command's target object, so the new spec is created at that
            // scope.
            activationSpec = (ObjectName) BPCCommandUtils.executeCommand(helper, session,
                    "createSIBJMSActivationSpec", scope, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(activationSpec);
        }
        return activationSpec;
    }

    /**
     * Maps an authentication alias to its user id and grants that user the bus connector role on
     * busname.
     */
    public static void addAuthAliasToBusConnectorRole(BPCConfigHelper helper, Session session, String authAliasName,
            String busname) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, authAliasName, busname });
        }

        // Only the first Cell returned is searched; the code expects the configuration to hold at
        // least one cell.
        ObjectName[] cells = BPCConfigServiceUtils.getObjects(helper, session, "Cell", null, false);
        ObjectName cell = cells[0];

        // look up the auth alias in the cell and read its user id
        AttributeList attr = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(attr, "alias", authAliasName);
        // The alias is matched by its alias attribute under the cell; a null result means no such
        // entry exists and is reported as AuthAliasNotValidException naming the alias, before any
        // change is made.
        ObjectName authAlias = BPCConfigServiceUtils.getObject(helper, session, "JAASAuthData", attr, cell, true);
        if (authAlias == null) {
            throw new AuthAliasNotValidException(new Object[]{authAliasName});
        }

        String userName = (String) BPCConfigServiceUtils.getAttribute(helper, session, authAlias, "userId");

        // add that user to the bus connector role
        AttributeList addUserAttrs = new AttributeList(2);
        ConfigServiceHelper.setAttributeValue(addUserAttrs, "bus", busname);
        ConfigServiceHelper.setAttributeValue(addUserAttrs, "user", userName);
        // The command takes no target object; bus and user are passed only as parameters.
        BPCCommandUtils.executeCommand(helper, session, "addUserToBusConnectorRole", null, addUserAttrs);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Grants a group the bus connector role on busName; a null groupName is replaced by the value
     * AllAuthenticated before the command runs.
     */
    public static void addGroupToBusConnectorRole(BPCConfigHelper helper, Session session, String groupName,
            String busName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, groupName, busName });
        }

        AttributeList addGroupAttrs = new AttributeList(2);
        ConfigServiceHelper.setAttributeValue(addGroupAttrs, "bus", busName);
        if (groupName == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "groupName is empty, setting group to all authenticated");
            }
            ConfigServiceHelper.setAttributeValue(addGroupAttrs, "group",
                    "AllAuthenticated");
        } else {
            ConfigServiceHelper.setAttributeValue(addGroupAttrs, "group", groupName);
        }
        BPCCommandUtils.executeCommand(helper, session, "addGroupToBusConnectorRole", null, addGroupAttrs);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Returns the bus destination of the given type whose identifier contains queueName, creating
     * a new one on the bus only when getSIBDestination finds none.
     */
    public static ObjectName createSIBDestination(BPCConfigHelper helper, Session session, String queueName,
            String busName, String meNodeName, String meServerName, String meClusterName, String type,
    		String exceptionDestination) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, queueName, busName, meNodeName, meServerName, meClusterName,
                    type, exceptionDestination });
        }

        ObjectName destination = getSIBDestination(helper, session, queueName, busName, type);
        if (destination != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer("Using existing SIB Destination ").append(
                        queueName).toString());
            }
        } else {
            AttributeList parameters = new AttributeList(5);
            parameters.add(new Attribute("bus", busName));
            parameters.add(new Attribute("type", type));
            // A cluster name assigns the new destination to that cluster; otherwise the
            // node/server pair is used, the same precedence as the target map from
            // getBPCMEDeploymentTarget.
            if (meClusterName != null) {
                parameters.add(new Attribute("cluster", meClusterName));
            } else {
                parameters.add(new Attribute("node", meNodeName));
                parameters.add(new Attribute("server", meServerName));
            }
            parameters.add(new Attribute("name", queueName));
            // Reliability and maximum reliability are both set to ASSURED_PERSISTENT and producers
            // may not override the quality of service on destinations created here.
            parameters.add(new Attribute("reliability", "ASSURED_PERSISTENT"));
            parameters.add(new Attribute("maxReliability", "ASSURED_PERSISTENT"));
            parameters.add(new Attribute("overrideOfQOSByProducerAllowed", "false"));
            // The exception destination parameter is only added when one is given; with null it is
            // left out of the command.
            if ( exceptionDestination != null ){
            	parameters.add(new Attribute("exceptionDestination", exceptionDestination));
            }
            // The destination is created for the bus as a whole, so no target object is passed;
            // the bus and its placement come from the parameters.
            destination = (ObjectName) BPCCommandUtils.executeCommand(helper, session, "createSIBDestination", null, parameters);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(destination);
        }
        return destination;
    }
            
    /**
     * Lists every destination of the type on the bus and returns the first whose identifier
     * contains queueName, or null. Matching is by substring in listing order, so asking for Q1 may
     * return an existing Q10 if that is listed first.
     */
    public static ObjectName getSIBDestination(BPCConfigHelper helper, Session session, String queueName,
            String busName, String type) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, queueName, busName, type });
        }

        AttributeList parameters = new AttributeList(5);
        parameters.add(new Attribute("bus", busName));
        parameters.add(new Attribute("type", type));
        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBDestinations", null, parameters);
        ObjectName destination = null;
        for (int i = 0; i < result.length; i++) {
            String identifier = (String) BPCConfigServiceUtils.getAttribute(helper, session, result[i], "identifier");
            if (identifier.indexOf(queueName) != -1) {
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
     * Returns the first activation spec at scope whose name contains actSpecName, or null; an
     * empty listing also yields null.
     */
    public static ObjectName getJMSActivationSpec(BPCConfigHelper helper, Session session, ObjectName scope,
            String actSpecName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, actSpecName });
        }

        // No parameters are needed, since scope alone limits which activation specs are listed.
        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBJMSActivationSpecs", scope, null);
        ObjectName activationSpec = null;
        for (int i = 0; i < result.length; i++) {
            String identifier = (String) BPCConfigServiceUtils.getAttribute(helper, session, result[i], "name");
            if (identifier.indexOf(actSpecName) != -1) {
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
     * Finds the spec by name with getJMSActivationSpec and returns the attribute map that the show
     * command produces for it.
     */
    public static Map showJMSActivationSpec(
            BPCConfigHelper helper, Session session, ObjectName scope, String actSpecName)
                throws BPCConfigException {
                    
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, actSpecName });
        }
        
        ObjectName actSpec = getJMSActivationSpec(helper, session, scope, actSpecName);
        
        Map result = (Map) BPCCommandUtils.executeCommand(
                helper, session, "showSIBJMSActivationSpec", actSpec, null);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }
        

    /**
     * Returns the connection factory at scope whose JNDI name contains qcfJNDIName, or creates
     * one. Reuse is keyed on the JNDI name while qcfName is only used on creation, so an existing
     * factory with another name but a matching JNDI name is reused.
     */
    public static ObjectName createJMSConnectionFactory(BPCConfigHelper helper, Session session, ObjectName scope, String qcfName,
            String qcfJNDIName, String authDataName, String busname, String nodeName, String serverName, String clusterName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, qcfName, qcfJNDIName, authDataName, busname, nodeName, serverName, clusterName });
        }

        ObjectName connectionFactory = getJMSConnectionFactory(helper, session, scope, qcfJNDIName);
        if (connectionFactory != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer("Using existing Connection Factory ").append(qcfName).toString());
            }
        } else {
            AttributeList parameters = new AttributeList(4);
            parameters.add(new Attribute("name", qcfName));
            parameters.add(new Attribute("jndiName", qcfJNDIName));
            parameters.add(new Attribute("authDataAlias", authDataName));
            parameters.add(new Attribute("busName", busname));
            // The factory targets a bus member with bus-wide proximity; the target is written as
            // node.server for one server, e.g. N1.S1, or as the bare cluster name when clusterName
            // is set.
            parameters.add(new Attribute("targetType", "BusMember"));
            parameters.add(new Attribute("connectionProximity", "Bus"));
            if (clusterName == null) {
				parameters.add(new Attribute("target",nodeName + "." + serverName));
            } else {
				parameters.add(new Attribute("target",clusterName));
            }
            connectionFactory = (ObjectName) BPCCommandUtils.executeCommand(
                    helper, session, "createSIBJMSConnectionFactory", scope, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(connectionFactory);
        }
        return connectionFactory;
    }
    

    /**
     * Passes an empty parameter list and returns the first factory at scope whose jndiName
     * contains qcfJNDIName, or null when none does.
     */
    public static ObjectName getJMSConnectionFactory(BPCConfigHelper helper, Session session, ObjectName scope, String qcfJNDIName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, qcfJNDIName });
        }
        AttributeList parameters = new AttributeList(1);
        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(
                helper, session, "listSIBJMSConnectionFactories", scope, parameters);
        ObjectName connectionFactory = null;
        for (int i = 0; i < result.length; i++) {
            String jndiName = (String) BPCConfigServiceUtils.getAttribute(helper, session, result[i], "jndiName");
            if (jndiName.indexOf(qcfJNDIName) != -1) {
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
     * Reuse is keyed on the JMS queue's name by substring, not on its JNDI name. On creation
     * queueName names the JMS queue while destinationName names the bus destination it points to.
     */
    public static ObjectName createJMSQueue(BPCConfigHelper helper, Session session, ObjectName scope, String queueName,
            String queueJNDIName, String destinationName, String busname) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, queueName, queueJNDIName, destinationName, busname });
        }

        ObjectName queue = getJMSQueue(helper, session, scope, queueName);
        if (queue != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer("Using existing queue ").append(queueName).toString());
            }
        } else {
            AttributeList parameters = new AttributeList(4);
            parameters.add(new Attribute("name", queueName));
            parameters.add(new Attribute("queueName", destinationName));
            parameters.add(new Attribute("jndiName", queueJNDIName));
            parameters.add(new Attribute("busName", busname));
            queue = (ObjectName) BPCCommandUtils.executeCommand(
                    helper, session, "createSIBJMSQueue", scope, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(queue);
        }
        return queue;
    }


    /**
     * Same lookup as getJMSActivationSpec but for JMS queues at scope: the first whose name
     * contains queueName wins, otherwise null.
     */
    private static ObjectName getJMSQueue(BPCConfigHelper helper, Session session, ObjectName scope, String queueName) 
                     throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, scope, queueName });
        }

        ObjectName[] result = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBJMSQueues", scope, null);
        ObjectName queue = null;
        for (int i = 0; i < result.length; i++) {
            String identifier = (String) BPCConfigServiceUtils.getAttribute(helper, session, result[i], "name");
            if (identifier.indexOf(queueName) != -1) {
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
     * Checks membership by reading node and server straight from each SIBusMember object under the
     * bus, unlike getBusMember, which lists members through the listSIBusMembers command.
     */
    public static boolean checkServerIsMemberOfBus(BPCConfigHelper helper, Session session,
            String busName, String nodeName, String serverName ) 
                throws BPCConfigException {
    	
        if (TraceLog.isTracing) {
        	TraceLog.entry(new Object[]{helper, session, busName, nodeName, serverName});
        }
    	
        // The bus is resolved from a containment path built from its name; the server counts as a
        // member only when both its node and server names match exactly.
        ObjectName bus = BPCConfigServiceUtils.getObject(helper, session, "SIBus=" + busName, true);
    	        
    	boolean serverIsBusMember = false;
    	
    	ObjectName[] busMembers = BPCConfigServiceUtils.getObjects(helper, session, "SIBusMember", bus, false);
    	for (int i=0; i<busMembers.length; i++) {
    		String currNodeName = "";
    		String currServerName = "";
    		// Read errors are swallowed; the two names then keep their initial values, or the node
    		// name if only the server read failed, and the comparison below decides.
    		try {
    			currNodeName = (String) helper.getConfigService().getAttribute(session, busMembers[i], "node");
    			currServerName = (String) helper.getConfigService().getAttribute(session, busMembers[i], "server");
    		} catch (Exception e) {
    		}    		
    		// The null checks skip members whose node or server attribute is unset instead of
    		// failing on them.
    		if (currNodeName != null && currServerName != null 
    				&& currNodeName.equals(nodeName) && currServerName.equals(serverName)) {
    			serverIsBusMember = true;
    			break;
    		}
    	}
    	
        if (TraceLog.isTracing) {
        	TraceLog.exit(Boolean.valueOf(serverIsBusMember));
        }
    	return serverIsBusMember;
    }


    /**
     * Returns the one bus whose name matches the BPC pattern. With no match it throws if
     * notFoundException is true and returns null otherwise; two or more matches always throw.
     */
    public static String getBPCBusname(BPCConfigHelper helper, Session session, boolean notFoundException) 
                throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, Boolean.valueOf(notFoundException) });
        }

        // The regex must match the whole name: the escaped dots are literal and .* takes any
        // middle part, so BPC.c1.Bus matches while BPC.c1.Bus2 and MyBPC.c1.Bus do not.
        String busPattern = "BPC\\..*\\.Bus";
        String bpcBusname = null;

        List matches = getBusNamesForPattern(helper, session, busPattern);
        
        // The exception carries both the pattern and the list of matching names, so the
        // conflicting buses can be reported.
        if (matches.size() > 1) {
            throw new MultipleBPCBusesFoundException(new Object[]{ busPattern, matches });
        } else if (matches.size() == 0) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No BPC Bus found with pattern {0}", 
                    new Object[] {busPattern});
            
            if (notFoundException) {
                throw new NoBPCBusFoundException(new Object[]{ busPattern });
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
     * Lists every bus and returns, in listing order, the names that fully match the regex; an
     * empty list means none matched.
     */
    public static List getBusNamesForPattern(BPCConfigHelper helper, Session session, String busPattern) 
                        throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, busPattern });
        }

        ObjectName[] buses = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBuses", null, null);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "{0} buses found in configuration", new Object[] {new Integer(buses.length)});
        }
        List matches = new ArrayList();
        
        for (int i=0; i<buses.length; i++) {
            ObjectName bus = buses[i];
            String name = (String) BPCConfigServiceUtils.getAttribute(helper, session, bus, "name");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "bus name: {0}", new Object[] { name });
            }
            // String.matches needs the whole name to match the pattern, not just some part of it.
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
     * Creates the bus only if getSIBus finds none. busName is used there as a regex, so a dot in
     * it matches any character and a name with regex symbols may match other buses.
     */
    public static ObjectName createSIBus(BPCConfigHelper helper, Session session, String busName, String description, 
            String interEngineAuthAlias) throws BPCConfigException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {helper, session, busName, description, interEngineAuthAlias});
        }

        ObjectName siBus = getSIBus(helper, session, busName);
        if (siBus != null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Use existing SIBus {0}", new Object[] {busName});
        } else {
            // Bus name, description and inter-engine alias are the only parameters; the command
            // runs without a target object.
            AttributeList params = new AttributeList(4);
            ConfigServiceHelper.setAttributeValue(params, "bus", busName);
            ConfigServiceHelper.setAttributeValue(params, "description", description);
            ConfigServiceHelper.setAttributeValue(params, "interEngineAuthAlias", interEngineAuthAlias);
            
            siBus = (ObjectName) BPCCommandUtils.executeCommand(helper, session, "createSIBus", null, params);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(siBus);
        }
        return siBus;
        
    }


    /**
     * Returns the single bus whose name fully matches the regex, or null if none does; two or more
     * matches throw MultipleBPCBusesFoundException with the pattern and the matching bus objects.
     */
    public static ObjectName getSIBus(BPCConfigHelper helper, Session session, String busNamePattern) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {helper, session, busNamePattern});
        }

        ObjectName[] buses = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBuses", null, null);
        ObjectName bus = null;
        
        List matches = new ArrayList();
        for (int i=0; i<buses.length; i++) {
            ObjectName element = buses[i];
            String name = (String) BPCConfigServiceUtils.getAttribute(helper, session, element, "name");
            if (name.matches(busNamePattern)) {
                matches.add(element);
            }
        }
        
        if (matches.size() > 1) {
            throw new MultipleBPCBusesFoundException(new Object[]{busNamePattern, matches});
        } else if (matches.size() == 0) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No Bus found with pattern {0}",
                    new Object[] {busNamePattern});
        } else {
            bus = (ObjectName) matches.get(0);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(bus);
        }
        return bus;
    }


    /**
     * Returns an existing member of busName for the same cluster, or the same node and server,
     * unchanged; only if there is none is addSIBusMember run with a store chosen from
     * meDataSourceJNDIName.
     */
    public static ObjectName addBusMember(BPCConfigHelper helper, Session session, String busName, String serverName, 
            String nodeName, String clusterName, String meDataSourceJNDIName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {helper, session, busName, serverName, nodeName, clusterName, meDataSourceJNDIName});
        }
        
        ObjectName member = getBusMember(helper, session, busName, serverName, nodeName, clusterName);
        if (member != null) {       
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using existing bus member {0} for bus {1}",
                    new Object[] {member, busName});
        } else {   
            // A new cluster member must have a data source JNDI name; without one
            // NoMEDataSourceForClusterException is thrown before any command runs.
            if (clusterName != null && meDataSourceJNDIName == null) {
                throw new NoMEDataSourceForClusterException(new Object[]{clusterName});
            }

            AttributeList parameters = new AttributeList();
            ConfigServiceHelper.setAttributeValue(parameters, "bus", busName);
            if (clusterName != null) {
                ConfigServiceHelper.setAttributeValue(parameters, "cluster", clusterName);                
            } else {
                ConfigServiceHelper.setAttributeValue(parameters, "node", nodeName);
                ConfigServiceHelper.setAttributeValue(parameters, "server", serverName);
            }
            
            // A JNDI name selects a data store on that data source. For a single server
            // createDefaultDatasource is set to false; for a cluster that parameter is not passed.
            if (meDataSourceJNDIName != null) {
                ConfigServiceHelper.setAttributeValue(parameters, "dataStore", "");
                ConfigServiceHelper.setAttributeValue(parameters, "datasourceJndiName", meDataSourceJNDIName);
                if (clusterName == null) {
                    ConfigServiceHelper.setAttributeValue(parameters, "createDefaultDatasource", Boolean.FALSE);
                }
            } else {
                // Without a JNDI name the member gets a file store with log size and both minimum
                // store sizes set to 50. Because of the check above, only non-cluster members
                // reach this branch.
                ConfigServiceHelper.setAttributeValue(parameters, "fileStore", "");
                ConfigServiceHelper.setAttributeValue(parameters, "logSize", new Long(50));
                ConfigServiceHelper.setAttributeValue(parameters, "minPermanentStoreSize", new Long(50));
                ConfigServiceHelper.setAttributeValue(parameters, "minTemporaryStoreSize", new Long(50));
            }

            member = (ObjectName) BPCCommandUtils.executeCommand(helper, session, "addSIBusMember", null, parameters);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(member);
        }
        return member;
    }


    /**
     * Runs the ND store checks only when the node and server are already a member of busname;
     * otherwise it returns without checking anything.
     */
    public static void validateMessageStoreForND(BPCConfigHelper helper, Session session, String serverName, 
            String nodeName, String clusterName, String busname) throws BPCConfigException, GenericErrorException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {helper, session, serverName, nodeName, busname});
        }

        if (checkServerIsMemberOfBus(helper, session, busname, nodeName, serverName)) {
            
            ObjectName scope = null;
            // The scope in which the data source must be found follows the cluster when one is
            // given, else the server.
            if (clusterName != null) {
                scope = BPCTopologyUtils.getCluster(helper, session, clusterName);
            } else {
                scope = BPCTopologyUtils.getServer(helper, session, nodeName, serverName);
            }
            
            // The engine is listed for the node and server with no cluster passed, and only the
            // first engine is validated, so at least one must exist.
            ObjectName[] sibEngines = getSIBEngines(helper, session, busname, serverName, nodeName, null);
            ObjectName engine = sibEngines[0];
            
            validateSIBEngineForND(helper, session, scope, engine);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
        
    /**
     * Rejects an engine whose message store is a file store, whose data source is not found in
     * scope, or whose data source sits under one of three named embedded JDBC providers. Each
     * rejection is a GenericErrorException holding a message and a hint; returning normally means
     * the engine passed all checks.
     */
    public static void validateSIBEngineForND(BPCConfigHelper helper, Session session, ObjectName scope, ObjectName engine) 
            throws BPCConfigException, GenericErrorException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {helper, session, scope, engine});
        }

        String messageStoreType = (String) BPCConfigServiceUtils.getAttribute(helper, session, engine, "messageStoreType", false);
        
        if ("FILESTORE".equals(messageStoreType)) {
            throw new GenericErrorException(new Object[]{"Filestore not supported in ND environments",
                            "Use a remotable database as message store for the BPC Bus messaging engine"});
        }
        
        ObjectName dataStore = (ObjectName) BPCConfigServiceUtils.getAttribute(helper, session, engine, "dataStore");
        String meDSJNDIName = (String) BPCConfigServiceUtils.getAttribute(helper, session, dataStore, "dataSourceName");
        AttributeList attributes = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(attributes, "jndiName", meDSJNDIName);
        // The lookup is limited to scope, so a data source defined at another scope counts as not
        // found and is rejected.
        ObjectName dataSource = BPCConfigServiceUtils.getObject(helper, session, "DataSource", attributes, scope, true);
        
        if (dataSource == null) {
            throw new GenericErrorException(new Object[]{"ME datasource for " + meDSJNDIName + " in scope " + scope + " not found",
                            "Change the scope of the messaging enging data source"});
        }
        
        // The JDBC provider is the parent of the data source, and its name is compared exactly,
        // case included, with the three provider names below.
        ObjectName jdbcProvider = BPCConfigServiceUtils.getParent(helper, session, dataSource);
        String jdbcProviderName = (String) BPCConfigServiceUtils.getAttribute(helper, session, jdbcProvider, "name");

        if ("Cloudscape JDBC Provider (XA)".equals(jdbcProviderName)) {
            throw new GenericErrorException(new Object[]{"Cloudscape not supported in ND environments",
                            "Use a remotable database as message store for the BPC Bus messaging engine"});
        }
        
        if ("Derby JDBC Provider (XA)".equals(jdbcProviderName)) {
            throw new GenericErrorException(new Object[]{"Derby Embedded not supported in ND environments",
                            "Use a remotable database as message store for the BPC Bus messaging engine"});
        }
        
        if ("Derby JDBC Provider".equals(jdbcProviderName)) {
            throw new GenericErrorException(new Object[]{"Derby Embedded not supported in ND environments",
                            "Use a remotable database as message store for the BPC Bus messaging engine"});
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /**
     * Runs showSIBusMember for a cluster member, or for a node/server member when clusterName is
     * null, and returns the command's attribute map.
     */
    public static Map showBusMember(BPCConfigHelper helper, Session session, String busName, String serverName,
            String nodeName, String clusterName) throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session, busName, serverName, nodeName, clusterName });
        }

        AttributeList parameters = new AttributeList();
        ConfigServiceHelper.setAttributeValue(parameters, "bus", busName);
        if (clusterName != null) {
            ConfigServiceHelper.setAttributeValue(parameters, "cluster", clusterName);
        } else {
            ConfigServiceHelper.setAttributeValue(parameters, "node", nodeName);
            ConfigServiceHelper.setAttributeValue(parameters, "server", serverName);
        }

        Map details = (Map) BPCCommandUtils.executeCommand(
                helper, session, "showSIBusMember", null, parameters);

        if (TraceLog.isTracing) {
            TraceLog.exit(details);
        }
        return details;
    }
    

    /**
     * Lists the members of busName and returns the first that matches: by cluster name alone when
     * clusterName is set, otherwise by exact node and server names; null when none matches.
     */
    public static ObjectName getBusMember(BPCConfigHelper helper, Session session, String busName, String serverName, String nodeName,
            String clusterName) throws BPCConfigException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {helper, session, busName, serverName, nodeName, clusterName});
        }

        AttributeList params = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(params, "bus", busName);
        ObjectName[] members = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBusMembers", null, params);
        ObjectName result = null;
        
        for (int i=0; i<members.length; i++) {
            ObjectName member = members[i];
            
            if (clusterName != null) {
                String memberCluster = (String) BPCConfigServiceUtils.getAttribute(helper, session, member, "cluster");
                if (clusterName.equals(memberCluster)) {
                    result = member;
                    break;
                }
            } else {
                String memberNode = (String) BPCConfigServiceUtils.getAttribute(helper, session, member, "node");
                String memberServer = (String) BPCConfigServiceUtils.getAttribute(helper, session, member, "server");
                // The null checks skip members whose node or server value is unset before the
                // exact comparison.
                if (memberServer != null && memberNode != null && memberServer.equals(serverName) && memberNode.equals(nodeName)) {
                    result = member;
                    break;
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    
    /**
     * Lists the engines of one bus member, chosen by cluster or else by node and server; callers
     * in this class take element 0, so for them the array must not be empty.
     */
    public static ObjectName[] getSIBEngines(BPCConfigHelper helper, Session session, 
            String busName, String serverName, String nodeName, String clusterName) throws BPCConfigException {
        if (TraceLog.isTracing) {
        	TraceLog.entry(new Object[] {helper, session, busName, serverName, nodeName, clusterName});
        }
        
        ObjectName[] result = null;
        
        AttributeList parameters = new AttributeList();
        ConfigServiceHelper.setAttributeValue(parameters, "bus", busName);
        if (clusterName != null) {
            ConfigServiceHelper.setAttributeValue(parameters, "cluster", clusterName);                
        } else {
            ConfigServiceHelper.setAttributeValue(parameters, "node", nodeName);
            ConfigServiceHelper.setAttributeValue(parameters, "server", serverName);
        }
        
        result = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBEngines", null, parameters);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }
}
