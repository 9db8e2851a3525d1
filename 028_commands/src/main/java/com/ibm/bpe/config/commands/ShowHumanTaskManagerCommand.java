/*
 * Collects the properties of the human task container in the command's scope into one map. It
 * lists the installed task containers for the scope, returns an empty map when there is none, and
 * throws MultipleBPCApplicationsFoundException when there are several. For exactly one container,
 * it merges the showTaskContainer output with the messaging engine target and its properties, the
 * HTMInternalActivationSpec authentication alias, the data store properties, the notification mail
 * session settings found through getHTMMailSession, and the explorer URL prefix of the
 * HumanTaskManager's e-mail service.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.confighelper.BPCConfigHelper;
import com.ibm.bpe.config.confighelper.commands.BPCCommandUtils;
import com.ibm.bpe.config.confighelper.jdbc.BPCJDBCConfigUtils;
import com.ibm.bpe.config.confighelper.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.confighelper.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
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

/**
 * will list properties for the human task container in a BPC.
 */
public class ShowHumanTaskManagerCommand extends AbstractScopedCommand {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

	public ShowHumanTaskManagerCommand(CommandMetadata commandMetadata) {
		super(commandMetadata);
	}

	public ShowHumanTaskManagerCommand(CommandData inCommandData)
			throws CommandNotFoundException {
		super(inCommandData);
	}

	/**
	 * This command has no parameters of its own.
	 * 
	 * @param configHelper
	 *            the helper instance
	 */
	protected void initParameters(BPCConfigHelper configHelper, Session session)
			throws InvalidParameterNameException, InvalidParameterException {
	}

	protected Object performCommandLogic(BPCConfigHelper configHelper,
			Session session) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		// Maps are merged with putAll in the order below, so on a shared key the later source
		// replaces the earlier one.
		Map result = new HashMap();
		List containers = (List) BPCCommandUtils.executeCommand(configHelper,
				session, "listInstalledTaskContainers", currentScope, null);

		// An empty result map tells the caller that no container is configured in this scope.
		if (containers.size() == 0) {
			// no task container for this deployment target
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Human Task Manager not configured on Deployment Target {0}",
						new Object[] { currentScope });
			}
			if (TraceLog.isTracing)
				TraceLog.exit(result);
			return result;
		}

		if (containers.size() > 1) {
			throw new MultipleBPCApplicationsFoundException(new Object[] {
					"HumanTaskManager.* or TaskContainer.*",
					currentScope, containers });
		}

		// The single container's name becomes the appName parameter of showTaskContainer.
		AttributeList attrs = new AttributeList(1);
		ConfigServiceHelper.setAttributeValue(attrs, "appName",
				containers.get(0));

		Map containerProperties = (Map) BPCCommandUtils.executeCommand(
				configHelper, session, "showTaskContainer", null, attrs);
		result.putAll(containerProperties);

		Map meDeploymentTarget = BPCJMSConfigUtils.getBPCMEDeploymentTarget(
				configHelper, session, currentScope);
		result.putAll(meDeploymentTarget);
		// The messaging engine names read here come from the target map just merged, and they
		// select which engine's properties are fetched next.
		String meServerName = (String) meDeploymentTarget
				.get("meServerName");
		String meNodeName = (String) meDeploymentTarget
				.get("meNodeName");
		String meClusterName = (String) meDeploymentTarget
				.get("meClusterName");

		// Map to hold the messaging engine properties
		Map meProperties = BPCJMSConfigUtils
				.getBPCMessagingEngineProperties(configHelper, session,
						meServerName, meNodeName, meClusterName);
		result.putAll(meProperties);

		Map activationSpecProperties = BPCJMSConfigUtils.showJMSActivationSpec(
				configHelper, session, currentScope,
				"HTMInternalActivationSpec");
		// Only the alias is copied from the activation spec; its other properties are dropped.
		String authAlias = (String) activationSpecProperties
				.get("authenticationAlias");
		result.put("jmsAuthAliasName", authAlias);

		Map dataStoreProperties = BPCJDBCConfigUtils.getBPCDataStoreProperties(
				configHelper, session, currentScope);
		result.putAll(dataStoreProperties);

		// These are the same parameters CreateHTMMailSessionCommand passes to getHTMMailSession,
		// so both commands resolve the same notification session. Without one, the mail keys are
		// absent from the result.
		AttributeList params = new AttributeList();
		ConfigServiceHelper.setAttributeValue(params,
				"serverName", serverName);
		ConfigServiceHelper.setAttributeValue(params,
				"nodeName", nodeName);
		ConfigServiceHelper.setAttributeValue(params,
				"clusterName", clusterName);

		ObjectName mailSession = (ObjectName) BPCCommandUtils.executeCommand(
				configHelper, session, "getHTMMailSession", null, params);
		if (mailSession != null) {
			// mail session is configured
			String mailServer = (String) BPCConfigServiceUtils.getAttribute(
					configHelper, session, mailSession, "mailTransportHost");
			result.put("mailServer", mailServer);
			String mailSessionUser = (String) BPCConfigServiceUtils
					.getAttribute(configHelper, session, mailSession,
							"mailTransportUser");
			result.put("mailSessionUserId", mailSessionUser);
			// The stored password is never read and the fixed mask is reported instead;
			// CreateHTMMailSessionCommand ignores that mask if it is passed back as a password.
			result.put("mailSessionPassword",
					"*******");
		}

		ObjectName[] htms = BPCConfigServiceUtils.getObjects(configHelper,
				session, "HumanTaskManager", currentScope, true);
		// Exactly one HumanTaskManager is expected in scope, and only the first EMailService
		// beneath it supplies explorerURLPrefix.
		Assert.assertion(htms.length == 1,
				"exactly one HumanTaskManager found");
		ObjectName htm = htms[0];

		ObjectName[] eMailServices = BPCConfigServiceUtils.getObjects(
				configHelper, session, "EMailService", htm, true);
		ObjectName eMailService = eMailServices[0];
		String explorerURLPrefix = (String) BPCConfigServiceUtils.getAttribute(
				configHelper, session, eMailService, "explorerURLPrefix");
		result.put("explorerURLPrefix", explorerURLPrefix);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return result;
	}

	/**
	 * This command has no parameters to check.
	 */
	protected void validateParameters(BPCConfigHelper configHelper,
			Session session) throws CommandValidationException,
			BPCConfigException {
	}

}
