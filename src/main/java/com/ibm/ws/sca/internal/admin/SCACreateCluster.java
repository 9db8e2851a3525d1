/*
 * Runs as a step of a cluster-creation task command, and only after the main task has succeeded,
 * to turn an existing server (named in the convertServer step) into a member of the cluster named
 * in the clusterConfig step. The step brings the resource adapter in resourceAdapterName to
 * cluster scope and repoints matching EJB namespace bindings from the server to the cluster. It
 * then moves the server's SCA system and application bus messaging engines to the cluster through
 * the migrateServerMEtoCluster admin command, and creates a CoreServerClusterExtension document at
 * cluster scope. executeStep stores the config service in a field that every helper queries, so
 * the helpers, including the public ones, work only after executeStep has set it.
 */
package com.ibm.ws.sca.internal.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class SCACreateCluster  extends AbstractCommandStep {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-I82 5724-L01 5655-N53 5655-R15            " +
	"\nCopyright IBM Corporation 2007 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";


	
	/**
	 * Set at the start of executeStep from the step's own config service; every lookup and update
	 * in this class goes through it.
	 */
	private ConfigService configService;
	private Session session;
	private ObjectName scope;
	private final static String cellName = "DmgrCell";
    private static final String CLASS_NAME = "SCACreateCluster";
    /**
     * Display name of the resource adapter searched at cluster, server and node scope;
     * checkIfRAExists compares against it ignoring case.
     */
    private static String resourceAdapterName = "Platform Messaging Component SPI Resource Adapter";
    
    
    private static final String SOURCE_CLASS = SCACreateCluster.class.getName();
    private final static Logger LOGGER = Logger.getLogger(SOURCE_CLASS);
	
	/**
	 * Constructor for a command step.  
	 * 
	 * @param command The AbstractTaskCommand that owns the command step.
	 * @param metaData The Metadata for the command step.
	 */
	public SCACreateCluster(AbstractTaskCommand command, CommandMetadata metaData) {
		super(command, metaData);
	}

	public SCACreateCluster(AbstractTaskCommand command, CommandData commandData) throws CommandNotFoundException {
		super(command, commandData);
	}

	
	/**
	 * This method is called by the command framework when the command step is 
	 * executed.
	 */
	protected void executeStep() {
		
		String SOURCE_METHOD = "executeStep";
		
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD);
        }

		// The main task's result decides whether this step runs at all: a failed main task makes
		// the step return before any configuration is touched.
		TaskCommandResultImpl res = (TaskCommandResultImpl)taskCmd.getCommandResult();
		if ( !res.isSuccessful() )  {
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD, "Main Task failed - exiting 'SCACreateCluster'");
			return;
		}
			
		
		// All reads, writes and the two migration commands below share this one session, so their
		// changes land in the same configuration workspace.
		Session session = this.getConfigSession();
		configService = this.getConfigService();
		if (session == null) {
			// With no config session available, a fresh Session is created so the rest of the step
			// still has one to pass down.
			session = new Session();
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
					"session was null.  new session: " + session);
		}
		
		String clusterName = null;
		String cellName = null;
		
		try{	
			
			
			// The cluster name is read from this sibling step, so a task without a clusterConfig
			// step fails here and the exception is recorded on the task result by the catch below.
			CommandStep clusterConfigCommandStep = taskCmd.getCommandStep("clusterConfig");
			if ( clusterConfigCommandStep == null )  {
				throw new Exception ("Step 'clusterConfig' could not be located.");
			} 
			

			// The cell name used to build every containment path comes from the first Cell object
			// the config service returns for this session.
			cellName = ConfigServiceHelper.getDisplayName(getCell(session));
			clusterName = (String) clusterConfigCommandStep.getParameter("clusterName");

			
			CommandStep convertServerCommandStep = taskCmd.getCommandStep("convertServer");
			String serverName = (String)convertServerCommandStep.getParameter("serverName");
			
			// Without a server or node name the step skips promotion, bindings and bus migration,
			// but still falls through to creating the cluster extension document below.
			if (serverName == null) {
				LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
				"No server specified - nothing to do - exiting.");
			}
		
			else {
				
				String nodeName = (String)convertServerCommandStep.getParameter("serverNode");
				if (nodeName == null) {
					LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
					"No node specified - nothing to do - exiting.");
				}
				
				else {
					
					LOGGER
					.logp(
							Level.FINEST,
							SOURCE_CLASS,
							SOURCE_METHOD,
							"Node & Server specified - promotion will be attempted.\n Node: "
							+ nodeName + "\nServer: "
							+ serverName);
					
					// Order matters here: the adapter is brought to cluster scope and the server
					// copy removed before bindings are repointed and messaging engines migrated.
					promoteServerToCluster(session, cellName, clusterName, serverName,
									nodeName);

					// Set SERVERCLUSTER binding to namebindings for remote 
					// references on the node/server being converted.
					
						updateNameBindings(session, cellName, clusterName,
								nodeName, serverName);

						
						// Migrate the server messaging engines of the SCA system
						// and application buses to the cluster with the
						// migrateServerMEtoCluster command.

						String migrationCommand = "migrateServerMEtoCluster";
						// The system bus name is built from the SCA_BUS_ID variable of the cell;
						// for example a value of X gives SCA.SYSTEM.X.Bus.
						String scaSystemBusName = "SCA.SYSTEM." + SCACommandHelper.getWasVariable(session,cellName,"SCA_BUS_ID") + ".Bus";

						CommandMgr commandMgr = CommandMgr.getCommandMgr();
						AdminCommand command1 = commandMgr.createCommand(migrationCommand);
						LOGGER
								.logp(
										Level.FINEST,
										SOURCE_CLASS,
										SOURCE_METHOD,
										"Migrating SCA system bus from server to cluster command=\""
												+ migrationCommand + "\", bus=\"" + scaSystemBusName
												+ "\".");
						// The migration command runs in the same session so its changes join the
						// step's other edits; a run that reports failure is turned into an
						// AdminException and handled by the outer catch.
						command1.setConfigSession(session);
						command1.setParameter("bus", scaSystemBusName);
						command1.setParameter("node", nodeName);
						command1.setParameter("server", serverName);
						command1.setParameter("cluster", clusterName);
						command1.setParameter("rename", new Boolean(true));
						command1.execute();
						if ( !command1.getCommandResult().isSuccessful() ) {
							throw new AdminException(command1.getCommandResult().getException());
						}

						// The application bus name is the system bus name with its leading prefix
						// swapped; SCA.SYSTEM.X.Bus becomes SCA.APPLICATION.X.Bus.
						String scaAppBusName = scaSystemBusName.replaceFirst(
								"SCA.SYSTEM", "SCA.APPLICATION");

						// A separate command instance is created for the second bus, with the same
						// node, server, cluster and rename parameters as the first.
						AdminCommand command2 = commandMgr.createCommand(migrationCommand);
						LOGGER
								.logp(
										Level.FINEST,
										SOURCE_CLASS,
										SOURCE_METHOD,
										"Migrating SCA application bus from server to cluster command=\""
												+ migrationCommand + "\", bus=\"" + scaAppBusName
												+ "\".");
						command2.setConfigSession(session);
						command2.setParameter("bus", scaAppBusName);
						command2.setParameter("node", nodeName);
						command2.setParameter("server", serverName);
						command2.setParameter("cluster", clusterName);
						command2.setParameter("rename", new Boolean(true));
						command2.execute();
						if ( !command2.getCommandResult().isSuccessful() ) {
							throw new AdminException(command2.getCommandResult().getException());
						}

					}
				}
			

		} catch (Throwable t) {
			// Any failure in promotion, binding update or bus migration is reported through FFDC,
			// printed, and set as the exception of the task command result; later steps in that
			// block are skipped.
			com.ibm.ws.ffdc.FFDCFilter.processException(t,"com.ibm.ws.sca.internal.admin.SCACreateCluster.executeStep",
					"100", this);
			System.out.println(t.getMessage());
			TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd
					.getTaskCommandResult();
			result.setException(t);
		}
			
			
			// This block runs whatever the outcome of the block above, using whatever cellName and
			// clusterName were read before any failure.
			try{
								//	create the "CoreServerClusterExtension" at cluster scope
					LOGGER
					.logp(
							Level.FINEST,
							SOURCE_CLASS,
							SOURCE_METHOD,
							"Creating the CoreServerClusterExtension document for cluster:  "
									+ clusterName);
										
					ObjectName clusterScope = getClusterScope(session,
							cellName, clusterName);
					// Creates an empty CoreServerClusterExtension document under the resolved
					// cluster scope.
					configService.createConfigData(session, clusterScope,
							"CoreServerClusterExtension", "CoreServerClusterExtension",
							new AttributeList());
				
		} catch (Throwable t) {
				
					// Unlike the block above, a failure here is only reported through FFDC and
					// printed; it is not set on the task command result.
					com.ibm.ws.ffdc.FFDCFilter.processException(t,"com.ibm.ws.sca.internal.admin.SCACreateCluster.executeStep",
							"101", this);
					System.out.println(t.getMessage());
					
			}
	
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);
		}
		}
	
	
	/**
	 * Queries all Cell objects in the session with no scope and returns the first one; an empty or
	 * null result throws NO_CELLS_FOUND.
	 */
	private ObjectName getCell(Session session) throws Exception {
	  
		ObjectName cellPattern = ConfigServiceHelper.createObjectName(null,
				"Cell");
		ObjectName cellArray[] = configService.queryConfigObjects(session, null,
				cellPattern, null);
		if (cellArray != null && cellArray.length >= 1)
			return cellArray[0];
		else
			throw new Exception("NO_CELLS_FOUND");
	}
	
	
	/**
	 * Resolves the containment path Cell=<name> and returns the first match, or null when nothing
	 * resolves.
	 */
	private ObjectName getCellScope(Session session, String cellName) throws Exception {
        String SOURCE_METHOD = "getCellScope";
	
		ObjectName cellScope = null;
		
		ObjectName scopes[] = configService.resolve(session, "Cell="+cellName);
		
		if (scopes.length == 0){
				LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
						"Couldnt find the scope for the cell, setting scope to Null");
		        cellScope = null;
		} else {
			cellScope = scopes[0];
		}		
	return cellScope;
}
	

/**
 * Resolves Cell=<cell>:Node=<node>:Server=<server>, for example Cell=c1:Node=n1:Server=s1, and
 * returns the first match, or null when none is found.
 */
private ObjectName getServerScope(Session session, String cellName,
		String nodeName, String serverName) throws Exception {
	String SOURCE_METHOD = "getServerScope";
	
	String serverMapping = null;
	ObjectName serverScope = null;
	
	
	serverMapping = "WebSphere:cell="+cellName +",node="+nodeName+",server="+serverName;
	ObjectName scopes[] = configService.resolve(session, "Cell="+cellName +":Node="+nodeName+":Server="+serverName);
	
	if (scopes.length == 0){
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
					"Couldnt find the scope for the new server, setting scope to Null");
	        serverScope = null;
	} else {
		serverScope = scopes[0];
	}
return serverScope;	
}


/**
 * Same pattern as getServerScope for the path Cell=<cell>:Node=<node>; returns null when the node
 * does not resolve.
 */
private ObjectName getNodeScope(Session session, String cellName,
		String nodeName) throws Exception {
	String SOURCE_METHOD = "getNodeScope";
	
	String nodeMapping = null;
	ObjectName nodeScope = null;
	
	
	nodeMapping = "WebSphere:cell="+cellName +",node="+nodeName;
	ObjectName scopes[] = configService.resolve(session, "Cell="+cellName +":Node="+nodeName);
	
	if (scopes.length == 0){
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
					"Couldnt find the scope for the node, setting scope to Null");
	        nodeScope = null;
	} else {
		nodeScope = scopes[0];
	}
return nodeScope;	
}


/**
 * Resolves Cell=<cell>:ServerCluster=<cluster> and returns the first match, or null if the cluster
 * is not found in the session.
 */
private ObjectName getClusterScope(Session session, String cellName,
		String clusterName) throws Exception {
	String SOURCE_METHOD = "getClusterScope";
	
	String clusterMapping = null;
	ObjectName clusterScope = null;
	
	
	clusterMapping = "WebSphere:cell="+cellName +",cluster="+clusterName;
	ObjectName scopes[] = configService.resolve(session, "Cell="+cellName +":ServerCluster="+clusterName);
	
	if (scopes.length == 0){
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
					"Couldnt find the scope for the new cluster, setting scope to Null");
	        clusterScope = null;
	} else {
		clusterScope = scopes[0];
	}
return clusterScope;	
}
	


/**
 * Makes sure the resource adapter exists at cluster scope, then removes any server-scoped copy.
 * Exceptions from lookups, the copy command or the delete go to the caller.
 */
private void promoteServerToCluster(Session session, String cellName,
		String clusterName, String serverName, String nodeName) throws Exception {
	String SOURCE_METHOD = "promoteServerToCluster";
	
    if ( LOGGER.isLoggable(Level.FINEST) ) {
		LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, "cellName=" + cellName + ", nodeName=" + nodeName + ", serverName="
				+ serverName + ", clusterName=" + clusterName + ", resourceAdapterName=" + resourceAdapterName);
    }

	// look up the server, cluster and node scopes
	ObjectName serverScope = getServerScope(session, cellName, nodeName, serverName);
	ObjectName clusterScope = getClusterScope(session, cellName, clusterName);
	ObjectName nodeScope = getNodeScope(session, cellName, nodeName);
	
	// Each lookup returns the first adapter at that scope whose display name matches
	// resourceAdapterName, or null.
	ObjectName clusterRar = checkIfRAExists(session, clusterScope, resourceAdapterName);
	ObjectName serverRar = checkIfRAExists(session, serverScope, resourceAdapterName);
	ObjectName nodeRar = checkIfRAExists(session, nodeScope, resourceAdapterName);
	
	boolean isRarClusterScoped = (clusterRar != null);
	boolean isRarServerScoped = (serverRar != null);	
	boolean isRarNodeScoped = (nodeRar != null);	
	
	LOGGER.logp(Level.FINEST,SOURCE_CLASS, SOURCE_METHOD, "Resource Adapter existence isClusterScoped=" + isRarClusterScoped + ", isServerScope=" + isRarServerScoped + ", isNodeScoped=" + isRarNodeScoped);
	// The cluster copy wins: if one already exists, nothing is copied, though a server-scoped copy
	// is still deleted below.
	if ( isRarClusterScoped ) {
		LOGGER.logp(Level.FINEST,SOURCE_CLASS, SOURCE_METHOD,"Resource Adapter already exists at cluster scope");
	}
	else if ( isRarServerScoped || isRarNodeScoped ) {

		String copyResourceAdapter = "copyResourceAdapter";
		CommandMgr commandMgr = CommandMgr.getCommandMgr();
		AdminCommand cmd = commandMgr.createCommand(copyResourceAdapter);
		cmd.setConfigSession(session);
		cmd.setParameter("scope", clusterScope);
		cmd.setParameter("name", resourceAdapterName);
		// When both a server-scoped and a node-scoped adapter exist, the server-scoped one is the
		// copy source; the node-scoped one is used only when there is no server copy.
		cmd.setParameter("useDeepCopy", new Boolean(true));
		if ( isRarServerScoped ) {
			cmd.setTargetObject(serverRar);
		}
		else if ( isRarNodeScoped ) {
			cmd.setTargetObject(nodeRar);
		}
		try {

			cmd.execute();
			CommandResult result = cmd.getCommandResult();
			// A copy that runs but reports failure is rethrown as AdminException;
			// CommandNotFoundException is logged and rethrown.
			if ( !result.isSuccessful() ) {
				throw new AdminException(result.getException());
			}
		} catch ( CommandNotFoundException e) {
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,
					"Exception on DMgr.  The AdminTask command \"" + copyResourceAdapter + "\" throws exception " + e);
			throw e;
		}
	}

	// delete the resource adapter at server scope
	if ( isRarServerScoped ) {
		LOGGER.logp(Level.FINEST,SOURCE_CLASS, SOURCE_METHOD,"Deleting server-scoped resource adapter");
		configService.deleteConfigData(session, serverRar);
		LOGGER.logp(Level.FINEST,SOURCE_CLASS, SOURCE_METHOD,"Deletion of server-scoped resource adapter completed successfully");
	}

	if ( LOGGER.isLoggable(Level.FINEST) ) {
		LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);	
	}
	
}

/**
 * Converts cell-scoped EJB namespace bindings that point at the server being clustered so they
 * point at the cluster instead.
 */
private void updateNameBindings(Session session, String cellName, String clusterName, String nodeName, String serverName)throws Exception{
	
	String SOURCE_METHOD = "updateNameBindings";
	
    if ( LOGGER.isLoggable(Level.FINEST) ) {
		LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD);
    }
	
	// The query below is scoped to the cell, so only EJB namespace bindings under the cell are
	// examined.
	ObjectName cellScope = getCellScope(session,cellName);
	
	ObjectName ejbNameBindingType = ConfigServiceHelper.createObjectName(null, "EjbNameSpaceBinding");
	ObjectName bindings[] = configService.queryConfigObjects(session, cellScope, ejbNameBindingType, null);
	for (int j = 0; j < bindings.length; ++j) {
		AttributeList attrList = configService.getAttributes(session, bindings[j], null, true);
		String name = (String)ConfigServiceHelper.getAttributeValue(attrList, "name");
		String node = (String)ConfigServiceHelper.getAttributeValue(attrList, "applicationNodeName");
		String server = (String)ConfigServiceHelper.getAttributeValue(attrList, "applicationServerName");
		String location = (String)configService.getAttribute(session, bindings[j],"bindingLocation");
		// Only single-server bindings whose node and server match the converted server, ignoring
		// case, are changed; bindings with a null node or server are skipped.
		if ((location.equals("SINGLESERVER"))
				&& (node != null)
				&& (server != null) 
				&& node.equalsIgnoreCase(nodeName) 
				&& server.equalsIgnoreCase(serverName)) {
			
			LOGGER.logp(Level.FINEST, SOURCE_CLASS, SOURCE_METHOD,"Setting attributes for the namebinding :" + name);
			// For example, a binding on node n1 and server s1 being moved to cluster c1 gets
			// applicationServerName c1, a null applicationNodeName and bindingLocation
			// SERVERCLUSTER.
			AttributeList bindingAttrList = configService.getAttributes(session, bindings[j], null, true);
			if (null != clusterName) {
				ConfigServiceHelper.setAttributeValue(bindingAttrList, "applicationServerName", clusterName);
			}
			if (null != nodeName) {
				ConfigServiceHelper.setAttributeValue(bindingAttrList, "applicationNodeName", null);
			}
			ConfigServiceHelper.setAttributeValue(bindingAttrList, "bindingLocation", "SERVERCLUSTER");
			// The modified attribute list is written back to the same binding in the step's
			// session.
			configService.setAttributes(session, bindings[j], bindingAttrList);
		}
	}
	
    if ( LOGGER.isLoggable(Level.FINEST) ){
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD);
    }
}


/**
 * Lists every J2CResourceAdapter under the given scope and returns the first whose display name
 * equals raName, ignoring case; returns null when none match.
 */
public ObjectName checkIfRAExists(Session session, ObjectName scope,
		String raName) throws Exception {
	ObjectName rra = ConfigServiceHelper.createObjectName(null,
			"J2CResourceAdapter", null);
	ObjectName matches[] = configService.queryConfigObjects(session, scope, rra,
			null);
	for (int i = 0; i < matches.length; i++) {
		String displayName = ConfigServiceHelper.getDisplayName(matches[i]);

		if (raName.equalsIgnoreCase(displayName)) {

			return matches[i];

		}
	}

	return null;
}


/**
 * Returns the first child of the given type under parent whose attribute attrName equals attrValue
 * by equals(), or null when none match; a null attrValue throws IllegalArgumentException.
 */
private ObjectName findChildComponent(ObjectName parent, String componentType,
		Object attrValue, String attrName) throws ConfigServiceException,
		com.ibm.websphere.management.exception.ConnectorException, Exception {
	if (attrValue != null) {

		ObjectName[] names = queryObject(session, parent, componentType);

		for (int i = 0; i < names.length; i++) {

			ObjectName child = names[i];

			// Each child's attribute is read one at a time through showAttribute, which costs one
			// config service call per candidate.
			Object value = showAttribute(child, attrName);

			if (attrValue.equals(value))

				return child;
		}

	} else

		throw new IllegalArgumentException();

	return null;
}

/**
 * Reads a single attribute without expanding references; if several returned attributes carry the
 * name, the last one wins, and a name that is absent yields null.
 */
private Object showAttribute(ObjectName obj, String attrName)
throws ConfigServiceException, ConnectorException {

	// A null object or attribute name throws IllegalArgumentException rather than querying the
	// config service.
	if (obj != null && attrName != null) {

		Object attrValue = null;

		AttributeList attrList = configService.getAttributes(session, obj,
				new String[] { attrName }, false);

		for (Iterator it = attrList.iterator(); it.hasNext();) {

			Attribute attr = (Attribute) it.next();

			if (attr != null && attrName.equals(attr.getName()))

				attrValue = attr.getValue();

		}

		return attrValue;

	} else

		throw new IllegalArgumentException();
}

/**
 * Queries the config objects of the given type below the container.
 * Returns an empty array if none are found.
 */
public ObjectName[] queryObject(Session session, ObjectName container,String type) throws Exception {
	ObjectName objects[] = null;

	// A null type throws IllegalArgumentException; otherwise every object of that type under
	// container is queried.
	if (type != null) {

		ObjectName pattern = ConfigServiceHelper.createObjectName(null,
				type);

		ObjectName names[] = configService.queryConfigObjects(session,
				container, pattern, null);

		// A null query result becomes an empty array, so callers can loop over the result without
		// a null check.
		objects = (names == null) ? new ObjectName[0] : names;

	} else

		throw new IllegalArgumentException();

	return objects;
}

}
