/*
 * Reports the configuration of the single BFM container in the current scope. performCommandLogic
 * runs listInstalledBFMContainers for currentScope. It returns an empty map if none is found and
 * throws MultipleBPCApplicationsFoundException if more than one is. Otherwise it runs
 * showBFMContainer for that application. It then merges in the messaging engine deployment target
 * and its properties, the authentication alias of BPEInternalActivationSpec and the data store
 * properties.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;

public class ShowBusinessFlowManagerCommand extends AbstractScopedCommand 
{
	/**
	 * Copyright string.
	 */
	public static final String COPYRIGHT = 
	   "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";	

		
	public ShowBusinessFlowManagerCommand(CommandMetadata metadata) 
	{
		super(metadata);
	}
	
	public ShowBusinessFlowManagerCommand(CommandData inCommandData) throws CommandNotFoundException 
	{
	    super(inCommandData);
    }

	@Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException 
	{
		// no additional parameters
	}

	
	 @SuppressWarnings("unchecked")
    @Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception 
	 {
	 	if (TraceLog.isTracing)
	 	    TraceLog.exit();
	
	 	/*
	 	 * list of installed BFM(s) for current scope
	 	 */
	 	AttributeList params = new AttributeList();
	 	ConfigServiceHelper.setAttributeValue(params, "operationMode", ".*");
	 	
	 	// The list holds application names, restricted to currentScope, the scope this command
	 	// runs for.
	 	List<String> containers = (List<String>) BPCCommandUtils.executeCommand(helper, session, "listInstalledBFMContainers", currentScope, params);
	 	
	 	Map<String,String> result = new HashMap<String,String>();
	 	
	 	// An empty map, never null, is the result when no BFM exists here, so callers can test
	 	// size() == 0 for that case.
	 	if (containers.size() == 0)
	 	{
	 		if (TraceLog.isTracing)
	 			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Business Flow Manager not configured on Deployment Target {0}", new Object[] {this.currentScope});
	 		if (TraceLog.isTracing)
	 			TraceLog.exit(result);
	 		return result;
	 	}
	 	else if (containers.size() > 1) 
	 	{
	 		// The exception carries the searched name pattern, the scope and the full list found,
	 		// so the error can name every candidate.
	 		throw new MultipleBPCApplicationsFoundException(new Object[] {"BPEContainer.*", this.currentScope, containers}); 
	 	}
    	
	 	/*
	 	 * show properties of single BFM container
	 	 */
	 	AttributeList attrs = new AttributeList(1);
	 	ConfigServiceHelper.setAttributeValue(attrs, "appName", containers.get(0));	
	 	
	 	// The scope is null here because the container is named directly by appName, and
	 	// showBFMContainer resolves its deployment target from that name.
	 	Map<String,String> containerProperties = (Map<String,String>) BPCCommandUtils.executeCommand(helper, session, "showBFMContainer", null, attrs);
	 	
	 	// The container's keys go in first. Each later putAll overwrites any key its map shares
	 	// with earlier ones, so the order of these steps decides which value wins.
	 	result.putAll(containerProperties);
	 	
	 	/*
	 	 *	retrieve name of ME deployment target
	 	 */
	 	Map<String,String> meDeploymentTarget = BPCJMSConfigUtils.getBPCMEDeploymentTarget(helper, session, this.currentScope);
	 	result.putAll(meDeploymentTarget);
	 	// Any of these three may be null if the deployment-target map lacks that key; they are
	 	// passed on unchanged.
	 	String meServerName = meDeploymentTarget.get("meServerName");
	 	String meNodeName = meDeploymentTarget.get("meNodeName");
	 	String meClusterName = meDeploymentTarget.get("meClusterName");
	 	
		/*
	 	 * ME properties
	 	 */
	 	Map<String,String> meProperties = BPCJMSConfigUtils.getBPCMessagingEngineProperties(helper, session, meServerName, meNodeName, meClusterName);
	 	result.putAll(meProperties);	
	 	
	 	/*
	 	 * authentication alias (from activation spec)
	 	 */
	 	Map<String,String> activationSpecProperties = BPCJMSConfigUtils.showJMSActivationSpec(helper, session, this.currentScope, "BPEInternalActivationSpec");
	 	String authAlias = activationSpecProperties.get("authenticationAlias");
	 	// Only the alias is kept from the activation spec. It is stored under jmsAuthAliasName and
	 	// is null if that map has no authenticationAlias.
	 	result.put("jmsAuthAliasName", authAlias);
	 	
	 	/*
	 	 * DataStore properties
	 	 */
	 	Map<String,String> dataStoreProperties = BPCJDBCConfigUtils.getBPCDataStoreProperties(helper, session, this.currentScope);
	 	result.putAll(dataStoreProperties);	
	 	
	 	
	 	if (TraceLog.isTracing)
	 	    TraceLog.exit();
	
	 	return result;
	 }
	
	@Override
    protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException 
    {
		// no additional checks required
    }

}
