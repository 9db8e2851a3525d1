package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.Iterator;
import java.util.List;

/**
 * This rule verifies whether a process template with the same process template version 
 * does not already exists on the target.
 *
 */
public class TargetHasProcessTemplateNotAlreadyConfiguredRule implements
    VerificationRule, AppManagementConstants {
  public static final String COPYRIGHT =
      "\n\nCopyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

  private DMGRDeployedBPCApplicationResolver appResolver = null;
  private AppMgmtNotificationAdapter notificationAdapter = null;
  private List<BPELProcessContext> bpelProcessContexts = null;
  private DeploymentTargetContext targetDeploymentTargetContext = null;
  private RepositoryContext appRepositoryContext = null;

  /**
   * Constructor.
   * 
   * @param appResolver A reference to a resolver that knows all deployed BPC applications
   *  on all DMGR servers.
   * @param bpelProcessContexts The contexts of the process templates to be verified.
   * @param appRepositoryContext The repository context of the application.
   * @param targetDeploymentTargetContext The target to check.
   * @param notificationAdapter The adapter used to report errors.
   */
  public TargetHasProcessTemplateNotAlreadyConfiguredRule(
      DMGRDeployedBPCApplicationResolver appResolver,
      List<BPELProcessContext> bpelProcessContexts, RepositoryContext appRepositoryContext,
      DeploymentTargetContext targetDeploymentTargetContext,
      AppMgmtNotificationAdapter notificationAdapter) {

    // -----------------
    // Input validation
    // -----------------
    Assert.assertion(appResolver != null, "appResolver != null"); //$NON-NLS-1$
    // All collaborators are asserted non-null up front so that verify can use them without null
    // checks.
    Assert.assertion(bpelProcessContexts != null, "bpelProcessContexts != null"); //$NON-NLS-1$
    Assert.assertion(notificationAdapter != null, "notificationAdapter != null"); //$NON-NLS-1$
    Assert.assertion(appRepositoryContext != null, "appRepositoryContext != null"); //$NON-NLS-1$
    Assert.assertion(targetDeploymentTargetContext != null, "targetDeploymentTargetContext != null"); //$NON-NLS-1$
    
    // ---------------
    // Initialization
    // ---------------
    this.appResolver = appResolver;
    this.bpelProcessContexts = bpelProcessContexts;
    this.notificationAdapter = notificationAdapter;
    this.appRepositoryContext = appRepositoryContext;
    this.targetDeploymentTargetContext = targetDeploymentTargetContext;
  }

  public void verify() throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Iterator iterator = bpelProcessContexts.iterator();
    // Templates are checked in list order, and the first duplicate ends verification with an
    // exception. Later templates are not checked, and an empty list passes.
    while (iterator.hasNext()) {

      // Get process template data to be verified
      BPELProcessContext bpelProcessContext = (BPELProcessContext) iterator.next();
      String templateName = bpelProcessContext.getName();
      UTCDate templateVersion = bpelProcessContext.getValidFrom();

      // A template counts as a duplicate when the resolver finds the same name and valid-from date
      // on this target for a different application context. The namespace is not part of this key,
      // unlike the task template rule.
      if (appResolver.isProcessTemplateAlreadyDeployedOnTarget(templateName, 
          templateVersion, appRepositoryContext, targetDeploymentTargetContext) == true) {

        // Throw AdminException if process template is already deployed, but version is
        // not unique
        // ----------------------------------------------------------------------------
        notificationAdapter.throwAdminException("Deployment.DuplicateProcessModel", //$NON-NLS-1$
          new String[] {templateName, templateVersion.toXsdString()}, null);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
