package com.ibm.bpe.config.commands.eventcollector;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CeiNotConfiguredException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This class contains some BPC specific util methods that will be reused in
 * the corresponding command actions.
 * 
 */
public class BPCEventCollectorUtils{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";  

	/**
	 *   Get the name of the JAAS Authentication alias to be used by the 
	 *   Common Event Interface (CEI) component. BPC uses WBI_CEI_EVENT as component name.
	 * @param configHelper provides functionality around the standard WCCM ObjectNames such as Cell, Node, Server and so on; never <code>null</code>
	 * @param clusterName is null if the Event Collectors are not intended to run in a cluster
	 * @param nodeName specifies the node where the Event Collectors are intended to run or contains the node name of one of the managed nodes in the cluster
	 * @param serverName specifies the server where the Event Collectors are intended to run or contains the server name of one of the managed servers in the cluster
	 * @return the name of the authentication alias
	 * 
	 * @throws BPCConfigException
	 */
	public static String getCEIAuthenticationAlias(BPCConfigHelper configHelper, 
										Session session, 
										String clusterName,
										String nodeName,
										String serverName)
	     throws BPCConfigException
	{
		if(TraceLog.isTracing) {
			TraceLog.entry(new Object[]{configHelper, session, clusterName, nodeName, serverName});
		}
		ObjectName targetCfgId = null;
		String alias = null;
		
		String deploymentTarget = null;
		// A non-null cluster name wins, so the node and server names are ignored for a cluster
		// target.
		if (clusterName != null) {
			deploymentTarget = "cluster="+clusterName;
		}
		else {
			// Node and server are concatenated as given, so a null name yields the text "null",
			// e.g. "node=null,server=server1".
			deploymentTarget = "node="+nodeName+",server="+serverName;
		}
	
		// Find the auth alias ObjectName based on the passed in parameters
		AttributeList signature = new AttributeList(3);
		// The component name and auth target are fixed, so only the JMS alias of the CEI component
		// is ever looked up.
		ConfigServiceHelper.setAttributeValue(signature, "componentName", "WBI_CEI_EVENT");
		ConfigServiceHelper.setAttributeValue(signature, "authTarget", "JMS");
		ConfigServiceHelper.setAttributeValue(signature, "deploymentTarget", deploymentTarget);
		
		// Execute admin task getWBIAuthAlias
		Object result = BPCCommandUtils.executeCommand(configHelper, session, "getWBIAuthAlias", null, signature);
		
		// No alias configured for the target is treated as CEI not being configured and reported,
		// not returned as null.
		if (result == null){
			CeiNotConfiguredException ceiNCE = new CeiNotConfiguredException(new Object[] {"CommonEventInfrastructureJMSAuthAlias", ""});
				throw ceiNCE;
		}
		else{
			// The Auth Alias ConfigID was found, extract the Authentication alias from it.
			targetCfgId = (ObjectName)result;
			alias = (String)BPCConfigServiceUtils.getAttribute(configHelper, session, targetCfgId, "alias");
		}
		if(TraceLog.isTracing) {
			TraceLog.exit(alias);
		}
		return alias;
	}
	
	/**
	 * Given the queue name, retrieve the event group name for that queue
	 * @param configHelper provides functionality around the standard WCCM ObjectNames such as Cell, Node, Server and so on; never <code>null</code>
	 * @param session pre-defined set of information about the current configuration environment
	 * @param parentId ObjectName of the parent configuration object to search the event group profiles in
	 * @param distribQueueName JNDI name of the distribution queue
	 * @return the event group name, or <code>null</code> if no event group uses the queue
	 * @throws BPCConfigException
	 */
	public static String getEventGroupNameForDistributionQueue(BPCConfigHelper configHelper, Session session,
																ObjectName parentId, String distribQueueName)
		throws BPCConfigException
	{
		if(TraceLog.isTracing) {
			TraceLog.entry(new Object[]{configHelper, session, parentId, distribQueueName});
		}
		
		String result = null;
		
		AttributeList signature = new AttributeList(1);
		// The signature is built once and reused for every profile, since only the queue JNDI name
		// is matched.
		ConfigServiceHelper.setAttributeValue(signature, "queueJNDIName", distribQueueName);
				
		// The final false flag is passed through to getObjects unchanged.
		ObjectName[] ids = BPCConfigServiceUtils.getObjects(configHelper, session, "EventGroupProfile", parentId, false);
		// Profiles are searched in the order returned, and the first one holding a matching
		// distribution queue decides the result.
		for(int i = 0; i < ids.length; ++i) {
		
			ObjectName objectName = ids[i];
		
			// The match is made against the queue under this profile, but the name is read from
			// the profile itself.
			ObjectName jmsEventsGroupCfgId = BPCConfigServiceUtils.getObject(configHelper, session, "DistributionQueue", signature, objectName, true);
			if(jmsEventsGroupCfgId != null) {
				result = (String)BPCConfigServiceUtils.getAttribute(configHelper, session, objectName, "eventGroupName");
				break;
			}	
		}		

		if(TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		// Null when there are no profiles or none of them uses the queue.
		return result;		
	}
}
