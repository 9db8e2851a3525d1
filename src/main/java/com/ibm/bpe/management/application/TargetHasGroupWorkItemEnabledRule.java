package com.ibm.bpe.management.application;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager;
import com.ibm.websphere.models.config.humantaskmanager.StaffResolution;

import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Class to verify if the group work item flag of the human task container has
 * to be true.
 * </p>
 */
public class TargetHasGroupWorkItemEnabledRule implements VerificationRule {

	public static final String COPYRIGHT = "\n" + "\n"
			+ "(C) Copyright IBM Corporation 2008." + "\n" + "\n";

	// the validation contexts
	public List<ValidationContext> validationContexts = null;

	private DeploymentTargetContext deploymentTargetContext = null;

	/**
	 * <p>
	 * Constructs the rule.
	 * </p>
	 * 
	 * @param deploymentTargetContext
	 *            the deployment target context
	 * @param validationContexts
	 *            the (BPEL) validation contexts
	 */
	public TargetHasGroupWorkItemEnabledRule(
			DeploymentTargetContext deploymentTargetContext,
			List<ValidationContext> validationContexts) {

		this.deploymentTargetContext = deploymentTargetContext;
		// The list is kept by reference, not copied; it must be non-null by the time verify runs.
		this.validationContexts = validationContexts;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.bpe.management.application.VerificationRule#
	 * verify()
	 */
	public void verify() throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		AppMgmtNotificationAdapter notificationAdapter = this.deploymentTargetContext
				.getNotifcationAdapter();
		String deploymentTargetName = this.deploymentTargetContext
				.getDeploymentTarget().getName();

		boolean groupWorkItemIsRequired = false;
		boolean groupWorkItemIsEnabled = false;

		// 1. Check whether group work items need to be enabled by one of the
		// (BPEL) validation contexts
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Checking whether group work items need to be enabled.");
		}

		// One requiring context is enough; the loop stops at the first one.
		Iterator<ValidationContext> iter = this.validationContexts.iterator();
		while (iter.hasNext()) {
			ValidationContext validationContext = iter.next();
			if (validationContext.isGroupWorkItemRequired()) {
				groupWorkItemIsRequired = true;
				break;
			}
		}

		// Returning early means the human task manager configuration is only read when group work
		// items are actually needed.
		if (!groupWorkItemIsRequired) {
			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.LEVEL_FINEST,
								"No need to have group work items enabled. Nothing to do.");
				TraceLog.exit();
			}
			return;
		}

		// 2. Check whether the group work item functionality is enabled on the
		// deployment target
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Checking whether deployment target: "
							+ deploymentTargetName
							+ " has group work item functionality enabled.");
		}

		HumanTaskManager htmConfig = this.deploymentTargetContext
				.getHumanTaskManager();
		// The human task manager must be present here, because it is dereferenced without a check.
		StaffResolution staffResolutionConfig = htmConfig.getStaffResolution();

		// A missing staff resolution configuration counts as disabled, so the rule fails whenever
		// group work items are required.
		if (staffResolutionConfig != null) {
			groupWorkItemIsEnabled = staffResolutionConfig
					.isEnableGroupWorkItems();
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Deployment target: " + deploymentTargetName
							+ " has group work item enabled: "
							+ groupWorkItemIsEnabled);
		}

		if (!groupWorkItemIsEnabled) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT,
						"Group work item not enabled although required. Throwing exception.");
			}
			// Error: Group work item required but not enabled on deployment target
			notificationAdapter
					.throwAdminException(
							"Configuration.GroupWorkItemNotEnabledError",
							new String[] { deploymentTargetName }, null);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

}
