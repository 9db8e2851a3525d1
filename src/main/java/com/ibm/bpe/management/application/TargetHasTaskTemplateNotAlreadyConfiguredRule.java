package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.List;

/**
 * <p>
 *  <ul>
 *    <li>Verification rule that ensures that the Task Model is not yet deployed on the deployment target.</li>
 *    <li>If the Task Model is already deployed for the same VALID_FROM DATE, 
 *    it's impossible to deploy the Task Model.</li>
 *  </ul>
 * </p>
 */
public class TargetHasTaskTemplateNotAlreadyConfiguredRule 
  implements VerificationRule, AppManagementConstants {

  public static final String COPYRIGHT = 
    "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  private DMGRDeployedBPCApplicationResolver appResolver = null; 
  private AppMgmtNotificationAdapter notificationAdapter = null;
  private List<TaskContext> taskContexts = null;
  private DeploymentTargetContext targetDeploymentTargetContext = null;
  private RepositoryContext appRepositoryContext = null;

  /**
   * <p>
   * Constructs the rule.
   * </p>
   * 
   * @param appResolver
   *            the resolver for the deployed applications
   * @param taskContexts
   *            the task template contexts to check
   * @param appRepositoryContext
   *            the application's repository context 
   * @param targetDeploymentTargetContext
   *            the deployment target context
   * @param notificationAdapter
   *            the notification adapter used to notify the client
   */
  public TargetHasTaskTemplateNotAlreadyConfiguredRule(
    DMGRDeployedBPCApplicationResolver appResolver,
    List<TaskContext> taskContexts,
    RepositoryContext appRepositoryContext,
    DeploymentTargetContext targetDeploymentTargetContext,
    AppMgmtNotificationAdapter notificationAdapter) {

    // Same preconditions as the process rule; an empty task list makes verify pass.
    Assert.assertion(appResolver != null, "appResolver != null");
    Assert.assertion(taskContexts != null, "taskContexts != null");
    Assert.assertion(notificationAdapter != null, "notificationAdapter != null");
    Assert.assertion(appRepositoryContext != null, "appRepositoryContext != null"); 
    Assert.assertion(targetDeploymentTargetContext != null, "targetDeploymentTargetContext != null");
    
    this.appResolver = appResolver;
    this.taskContexts = taskContexts;
    this.notificationAdapter = notificationAdapter;
    
    this.targetDeploymentTargetContext = targetDeploymentTargetContext;
    this.appRepositoryContext = appRepositoryContext;
  }

  
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.management.application.VerificationRule#verify()
   */
  public void verify() throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    for (TaskContext taskContext : this.taskContexts) {
      String sourceComponentName = taskContext.getName();
      // The namespace must be non-null; it is part of the duplicate key, so equal names in
      // different namespaces do not collide.
      String sourceComponentNamespace = taskContext.getTargetNamespaceUri().toString();
      UTCDate sourceComponentValidFrom = taskContext.getValidFrom();

      // The namespace is passed first here, unlike the process variant, which has no namespace
      // argument.
      if (this.appResolver.isTaskTemplateAlreadyDeployedOnTarget(
          sourceComponentNamespace, 
          sourceComponentName, 
          sourceComponentValidFrom, 
          this.appRepositoryContext, 
          this.targetDeploymentTargetContext)) {
        // throw out verification error
        this.notificationAdapter.throwAdminException(
            "Deployment.DuplicateTaskModel",
            new String[] {sourceComponentName, sourceComponentValidFrom.toXsdString(), sourceComponentNamespace},
            null);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
