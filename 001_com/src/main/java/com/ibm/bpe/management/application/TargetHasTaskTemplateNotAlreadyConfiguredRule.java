package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.Iterator;
import java.util.List;

/**
 * This rule verifies whether a task template with the same task template version 
 * and the same target namespace does not already exists on the target.
 *
 */
public class TargetHasTaskTemplateNotAlreadyConfiguredRule implements
    VerificationRule, AppManagementConstants {
  public static final String COPYRIGHT =
      "\n\nCopyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

  private DMGRDeployedBPCApplicationResolver appResolver = null;
  private AppMgmtNotificationAdapter notificationAdapter = null;
  private List<TaskContext> taskContexts = null;
  private DeploymentTargetContext targetDeploymentTargetContext = null;
  private RepositoryContext appRepositoryContext = null;

  /**
   * Constructor.
   * 
   * @param appResolver A reference to a resolver that knows all deployed BPC applications
   *  on all DMGR servers.
   * @param taskContexts The contexts of the task templates to be verified.
   * @param appRepositoryContext The repository context of the application.
   * @param targetDeploymentTargetContext The target to check.
   * @param notificationAdapter The adapter used to report errors.
   */
  public TargetHasTaskTemplateNotAlreadyConfiguredRule(
      DMGRDeployedBPCApplicationResolver appResolver,
      List<TaskContext> taskContexts, RepositoryContext appRepositoryContext,
      DeploymentTargetContext targetDeploymentTargetContext,
      AppMgmtNotificationAdapter notificationAdapter) {

    // -----------------
    // Input validation
    // -----------------
    Assert.assertion(appResolver != null, "appResolver != null"); //$NON-NLS-1$
    // All collaborators are asserted non-null up front so that verify can use them without null
    // checks.
    Assert.assertion(taskContexts != null, "taskContexts != null"); //$NON-NLS-1$
    Assert.assertion(notificationAdapter != null, "notificationAdapter != null"); //$NON-NLS-1$
    Assert.assertion(appRepositoryContext != null, "appRepositoryContext != null"); //$NON-NLS-1$
    Assert.assertion(targetDeploymentTargetContext != null, "targetDeploymentTargetContext != null"); //$NON-NLS-1$
    
    // ---------------
    // Initialization
    // ---------------
    this.appResolver = appResolver;
    this.taskContexts = taskContexts;
    this.notificationAdapter = notificationAdapter;
    this.targetDeploymentTargetContext = targetDeploymentTargetContext;
    this.appRepositoryContext = appRepositoryContext;
  }

  public void verify() throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Iterator iterator = taskContexts.iterator();
    // Templates are checked in list order, and the first duplicate ends verification with an
    // exception. An empty list passes.
    while (iterator.hasNext()) {

      // Get task template data to be verified
      TaskContext taskContext = (TaskContext) iterator.next();
      String templateName = taskContext.getName();
      // The namespace is converted to a string here, so a task context without a target namespace
      // fails with a NullPointerException.
      String templateNamespace = taskContext.getTargetNamespaceUri().toString();
      UTCDate templateVersion = taskContext.getValidFrom();

      // Task templates are identified by namespace, name and valid-from date. The same name and
      // date under another namespace is not a duplicate.
      if (appResolver.isTaskTemplateAlreadyDeployedOnTarget(templateNamespace, templateName, 
          templateVersion, appRepositoryContext, targetDeploymentTargetContext)) {

        // Throw AdminException if task template is already deployed, but version is
        // not unique
        // ----------------------------------------------------------------------------
        notificationAdapter.throwAdminException("Deployment.DuplicateTaskModel", //$NON-NLS-1$
          new String[] {templateName, templateVersion.toXsdString(),
              templateNamespace}, null);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
