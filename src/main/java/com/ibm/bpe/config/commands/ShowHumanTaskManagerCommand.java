/*
 * Reports the configuration of the single human task container in the current scope, following the
 * same steps as the BFM report. It lists installed task containers, returns an empty map if there
 * are none and throws if there are several. It then merges the showTaskContainer result, the
 * messaging engine target and properties, the alias of HTMInternalActivationSpec and the data
 * store properties. Finally it adds mail settings: the mail session's host and user with a masked
 * password, whether the HumanTaskManager has a mail session name set, and the explorer URL prefix
 * of its first EMailService.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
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
import javax.management.ObjectName;

public class ShowHumanTaskManagerCommand extends AbstractScopedCommand 
{
	/**
	 * Copyright string.
	 */
	public static final String COPYRIGHT = 
	   "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";	

		
	public ShowHumanTaskManagerCommand(CommandMetadata metadata) 
	{
		super(metadata);	
	}
	
	public ShowHumanTaskManagerCommand(CommandData inCommandData) throws CommandNotFoundException 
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
	 	 * list of installed HTM(s) for current scope
	 	 */
	 	AttributeList params = new AttributeList();
	 	ConfigServiceHelper.setAttributeValue(params, "operationMode", ".*");
	 	
	 	// A raw list whose entries are application names; only the first is used once the size
	 	// checks pass.
	 	List containers = (List) BPCCommandUtils.executeCommand(helper, session, "listInstalledTaskContainers", this.currentScope, params);
	 	
	 	Map<String,String> result = new HashMap<String,String>();
	 	
	 	if (containers.size() == 0)
	 	{
	 		if (TraceLog.isTracing)
	 			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Human Task Manager not configured on Deployment Target {0}", new Object[] {this.currentScope});
	 		if (TraceLog.isTracing)
	 			TraceLog.exit(result);
	 		return result;
	 	}
	 	else if (containers.size() > 1) 
	 	{
	 		// The error names both application name patterns, the scope and every container that
	 		// was found.
	 		throw new MultipleBPCApplicationsFoundException(new Object[] {"HumanTaskManager.* or TaskContainer.*", this.currentScope, containers}); 
	 	}
    	
	 	/*
	 	 * show properties of single task container
	 	 */
	 	AttributeList attrs = new AttributeList(1);
	 	ConfigServiceHelper.setAttributeValue(attrs, "appName", containers.get(0));	
	 	
	 	Map<String,String> containerProperties = (Map<String,String>) BPCCommandUtils.executeCommand(helper, session, "showTaskContainer", null, attrs);
	 	
	 	// As in the BFM report, each later putAll overwrites keys set by earlier ones, so the
	 	// order of the merges decides which value ends up in the map.
	 	result.putAll(containerProperties);			    
	 	
	 	/*
	 	 *	retrieve name of ME deployment target
	 	 */
	 	Map<String,String> meDeploymentTarget = BPCJMSConfigUtils.getBPCMEDeploymentTarget(helper, session, this.currentScope);
	 	result.putAll(meDeploymentTarget);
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
	 	Map<String,String> activationSpecProperties = BPCJMSConfigUtils.showJMSActivationSpec(helper, session, this.currentScope, "HTMInternalActivationSpec");
	 	String authAlias = activationSpecProperties.get("authenticationAlias");
	 	result.put("jmsAuthAliasName", authAlias);	
	 	
	 	/*
	 	 * DataStore properties
	 	 */
	 	Map<String,String> dataStoreProperties = BPCJDBCConfigUtils.getBPCDataStoreProperties(helper, session, this.currentScope);
	 	result.putAll(dataStoreProperties);	
	 	
	 	/*
	 	 * mail properties
	 	 */
	 	ObjectName[] htms = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", this.currentScope, true);
	 	// Checks that the current scope holds exactly one HumanTaskManager configuration object.
	 	// htms[0] is then the parent for the mailSession attribute and for the EMailService
	 	// lookup.
	 	Assert.assertion(htms.length == 1, "exactly one HumanTaskManager found");
	 	ObjectName htm = htms[0];
	 	
	 	AttributeList params2 = new AttributeList();
	 	// serverName, nodeName and clusterName are not declared in this class; they are fields
	 	// inherited through AbstractScopedCommand.
	 	ConfigServiceHelper.setAttributeValue(params2, "serverName", serverName);
	 	ConfigServiceHelper.setAttributeValue(params2, "nodeName", nodeName);
	 	ConfigServiceHelper.setAttributeValue(params2, "clusterName", clusterName);
	 	
	 	// A null result leaves mailServer, mailSessionUserId and mailSessionPassword out of the
	 	// map.
	 	ObjectName mailSession = (ObjectName) BPCCommandUtils.executeCommand(helper, session, "getHTMMailSession", null, params2);
	 	
	 	if(mailSession != null)
	 	{
	 		String mailServer = (String)BPCConfigServiceUtils.getAttribute(helper, session, mailSession, "mailTransportHost");
		 	result.put("mailServer", mailServer);
		 	String mailSessionUser = (String)BPCConfigServiceUtils.getAttribute(helper, session, mailSession, "mailTransportUser");
		 	result.put("mailSessionUserId", mailSessionUser);
		 	// The stored password is a fixed mask; the real value is never read.
		 	String mailSessionPassword = "*******";
		 	result.put("mailSessionPassword", mailSessionPassword);		
	 	}
	    
	    String mailSessionJNDIName = (String) BPCConfigServiceUtils.getAttribute(helper, session, htm, "mailSession");
	    
	    // mailSessionEnabled depends on the HumanTaskManager's mailSession attribute, not on the
	    // lookup above. A null or empty name gives "false" and anything else gives "true", so it
	    // can be "true" even when getHTMMailSession returned null.
	    if(mailSessionJNDIName!=null&&mailSessionJNDIName.length()>0)
	    {
	    	result.put("mailSessionEnabled", "true");
	    }
	    else
	    {
	    	result.put("mailSessionEnabled", "false");
	    }
	    
	    
	    // The search runs under the HumanTaskManager object, and only the first EMailService
	    // returned is read, for its explorerURLPrefix.
	    ObjectName[] eMailServices = BPCConfigServiceUtils.getObjects(helper, session, "EMailService", htm, true);
	 	ObjectName eMailService = eMailServices[0];
	 	
	 	String explorerURLPrefix = (String)BPCConfigServiceUtils.getAttribute(helper, session, eMailService, "explorerURLPrefix");
	 	result.put("explorerURLPrefix", explorerURLPrefix);	          
	 	
	    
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
