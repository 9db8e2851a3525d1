package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Checks if the deployment target has a container of the given type configured.
 * </p>
 */
public class TargetHasContainerConfiguredRule implements VerificationRule,
		AppManagementConstants {

	public static final String COPYRIGHT = "\n" + "\n"
			+ "(C) Copyright IBM Corporation 2007, 2010." + "\n" + "\n";

	// The message keys for the different types
	private static final String HTM_NOT_CONFIGURED_KEY = "Configuration.HumanTaskManagerNotConfiguredError";
	private static final String BFM_NOT_CONFIGURED_KEY = "Configuration.BPEContainerNotConfiguredError";

	/**
	 * Default only; the constructor always overwrites it or throws, so it never reaches verify
	 * unchanged.
	 */
	private String messageKey = BFM_NOT_CONFIGURED_KEY;

	// the container app name prefix
	private String containerAppPrefix = null;
	private DeploymentTargetContext targetContext = null;
	private ConfigService _configService = null;

	/**
	 * <p>
	 * Constructs the rule.
	 * </p>
	 * 
	 * @param deploymentTargetContext
	 *            the target context
	 */
	public TargetHasContainerConfiguredRule(
			DeploymentTargetContext deploymentTargetContext, int containerType) {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { deploymentTargetContext });
		}
		// set the container type and the message key
		if (1 == containerType) {
			// match any suffix of the container application name
			containerAppPrefix = "BPEContainer_.*";

			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Container is of type BFM container. Set Container application prefix to: "
										+ containerAppPrefix);
			}
			messageKey = BFM_NOT_CONFIGURED_KEY;
		} else if (2 == containerType) {
			// match any suffix of the container application name
			containerAppPrefix = "TaskContainer_.*";
			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Container is of type HTM container. Set Container application prefix to: "
										+ containerAppPrefix);
			}
			messageKey = HTM_NOT_CONFIGURED_KEY;
		} else {
			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Container type is unknown. Throw IllegalArgumentException.");
			}
			throw new IllegalArgumentException(
					"unknown containertype");
		}

		this.targetContext = deploymentTargetContext;
		// The config service is fetched once here and reused for every scope and document lookup
		// in verify.
		this._configService = AppManagementUtils
				.getConfigService();
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.bpe.management.application.VerificationRule#
	 * verify()
	 */
	@SuppressWarnings("unchecked")
	public void verify() throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Taken before the try so the catch block can report failures through the same adapter.
		AppMgmtNotificationAdapter notificationAdapter = this.targetContext
				.getNotifcationAdapter();
		boolean foundContainerApp = false;
		try {
			String[] appNames;
			// A fresh scope per call; verify repeatedly overwrites level 1 of it for each matching
			// application, so it must not be shared between calls.
			ConfigScope application = _configService
					.createScope(1);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, application
						+ " to be checked for container: "
						+ this.containerAppPrefix);
			}
			// A null result is tolerated by the loop guard and leads to the not-configured error
			// below.
			appNames = application.list(null);

			// Check of every application:
			for (int i = 0; appNames != null && i < appNames.length
					&& !foundContainerApp; i++) {
				// Only check container applications of the requested type
				if (appNames[i].matches(this.containerAppPrefix)) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST,
								"Found ContainerApp: " + appNames[i]
										+ ". Checking deployment targets.");
					}

					// Points the scope at the deployment document of this application. For
					// "BPEContainer_x.ear" the value is
					// "BPEContainer_x.ear/deployments/BPEContainer_x". A matching name without
					// ".ear" makes lastIndexOf return -1, substring throws, and the catch reports
					// it as a verification error.
					application.set(1,
							appNames[i]
									+ "/deployments/"
									+ appNames[i].substring(0, appNames[i]
											.lastIndexOf(".ear")));

					// Get all deployment targets for the container application
					ConfigObject deployment = ((List<ConfigObject>) _configService
							.getDocumentObjects(application, "deployment.xml"))
							.get(0);
					List<ConfigObject> targets = deployment
							.getObjectList("deploymentTargets");

					// if the deployment targets are a webServer, ignore them
					for (int j = 0; targets != null && j < targets.size()
							&& !foundContainerApp; j++) {
						ConfigObject containerTarget = targets.get(j);
						// Web server targets are skipped even if they name the same server, so
						// only a real application server or cluster counts as hosting the
						// container.
						if (!(isWebServerTarget(containerTarget))
								&& isEqualDeploymentTarget(containerTarget,
										this.targetContext)) {

							if (TraceLog.isTracing) {
								TraceLog
										.trace(
												TraceLogger.LEVEL_FINEST,
												"Found container application in "
														+ this.targetContext
																.getDeploymentTarget()
																.getName());
							}
							foundContainerApp = true;
						}
					}
				}
			}
		} catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Exception occured. Message: " + e.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
			}

			notificationAdapter
					.throwAdminException(
							"Configuration.TargetHasContainerConfiguredVerificationError",
							new String[] { e.getMessage() }, e);
		}

		// Also reached when no application name matched the pattern at all.
		if (!foundContainerApp) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Could not find container application.");
			}
			String targetName = this.targetContext.getDeploymentTarget()
					.getName();

			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.LEVEL_FINEST,
								"Throw AdminException. Container application not found for deployment target: "
										+ targetName);
			}

			notificationAdapter.throwAdminException(this.messageKey,
					new String[] { targetName }, null);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * <p>
	 * Checks whether the deployment target is a web server target or not.
	 * </p>
	 * 
	 * @param target
	 *            the deployment target to check
	 * @return true if the deployment target is a web server target, otherwise
	 *         false
	 */
	@SuppressWarnings("unchecked")
	private boolean isWebServerTarget(ConfigObject target)
			throws ConfigurationError, IOException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { target });
		}
		boolean result = false;
		// distinguish between server and cluster target
		if (!"ServerTarget".equals(target.getTypeName())) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"The deployment target :"
								+ target.getString("name", null)
								+ " is no server target.");
			}

		} else {
			ConfigScope serverScope = _configService
					.createScope(4);
			String serverName = target.getString("name", null);
			String nodeName = target.getString("nodeName", null);
			// The node must be set before the server at the next level so the scope resolves that
			// node's server.xml.
			serverScope.set(ConfigScope.NODE, nodeName);
			serverScope.set(ConfigScope.SERVER, serverName);
			ConfigObject server = ((List<ConfigObject>) _configService
					.getDocumentObjects(serverScope, "server.xml")).get(0);

			List<ConfigObject> components = server
					.getObjectList("components");
			Iterator<ConfigObject> iterator = components
					.iterator();
			// The loop does not break, so every component is scanned; a single WebServer component
			// makes the target count as a web server.
			while (iterator.hasNext()) {
				ConfigObject component = iterator.next();

				String serverType = component.getTypeName();
				if ("WebServer".equals(serverType)) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"DeploymentTarget is a WebServer");
					result = true;
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		return result;
	}

	/**
	 * <p>
	 * Checks whether the given container deployment target is the same as the
	 * deployment target of the given context.
	 * </p>
	 * 
	 * @param containerTarget
	 *            the deployment target of the container application
	 * @param comparingContext
	 *            the target context to compare with
	 * @return true if both denote the same cluster or the same server,
	 *         otherwise false
	 */
	@SuppressWarnings("unchecked")
	private boolean isEqualDeploymentTarget(ConfigObject containerTarget,
			DeploymentTargetContext comparingContext) {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { containerTarget, comparingContext });
		}
		boolean result = false;
		// Null inputs yield false rather than an exception.
		if (containerTarget != null && comparingContext != null) {
			// get the deployment target of the context
			DeploymentTarget target = comparingContext.getDeploymentTarget();
			// containerTarget is a cluster target
			if ("ClusteredTarget"
					.equals(containerTarget.getTypeName())
					&& comparingContext.isClusteredTarget()) {
				// we have two clusterd targets, let's check their names
				if (TraceLog.isTracing)
					TraceLog
							.trace(TraceLogger.LEVEL_FINEST,
									"we have two clusterd targets, let's check their names");
				// The cast relies on isClusteredTarget() matching the actual target type; the
				// server branch below relies on isServerTarget() the same way.
				ClusteredTarget clusterTarget = (ClusteredTarget) target;
				String clusterName = containerTarget.getString("name", null);

				if (clusterTarget != null) {
					// A null cluster name from the container target gives false, but a null name
					// on the context target would throw.
					result = clusterTarget.getName().equals(clusterName);
				}
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINEST, clusterTarget
							+ " <--> " + containerTarget);
			}
			// containerTarget is a server target
			else if ("ServerTarget".equals(containerTarget
					.getTypeName())
					&& comparingContext.isServerTarget()) {
				// we have two server targets, let's check their server names
				// and node names
				if (TraceLog.isTracing)
					TraceLog
							.trace(TraceLogger.LEVEL_FINEST,
									"we have two server targets, let's check their server names and node names");

				ServerTarget serverTarget = (ServerTarget) target;
				String serverName = containerTarget.getString("name", null);
				String nodeName = containerTarget.getString("nodeName", null);

				if (serverTarget != null) {
					// Both node and server name must match, because equal server names can exist
					// on different nodes.
					result = (serverTarget.getNodeName().equals(nodeName) && serverTarget
							.getName().equals(serverName));
				}
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINEST, serverTarget
							+ " <--> " + containerTarget);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		return result;
	} // --- end isEqualDeploymentTarget --- //
}
