package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.List;

/**
 * <p>
 *  <ul>
 *    <li>Verification rule that ensures that the Process Model is not yet deployed on the deployment target.</li>
 *    <li>If the Process Model is already deployed for the same VALID_FROM DATE, 
 *    it's impossible to deploy the Process Model.</li>
 *  </ul>
 * </p>
 */
public class TargetHasProcessTemplateNotAlreadyConfiguredRule 
  implements VerificationRule, AppManagementConstants {

  public static final String COPYRIGHT = 
    "\n\nCopyright IBM Corporation 2009, 2010.\n\n"; 

  private DMGRDeployedBPCApplicationResolver appResolver = null; 
  private AppMgmtNotificationAdapter notificationAdapter = null;
  private List<BPELProcessContext> bpelProcessContexts = null;
  private DeploymentTargetContext targetDeploymentTargetContext = null;
  private RepositoryContext appRepositoryContext = null;

  /**
   * <p>
   * Constructs the rule.
   * </p>
   * 
   * @param appResolver
   *            the resolver for the deployed applications
   * @param bpelProcessContexts
   *            the BPEL process contexts to check
   * @param appRepositoryContext
   *            the application's repository context 
   * @param targetDeploymentTargetContext
   *            the deployment target context
   * @param notificationAdapter
   *            the notification adapter used to notify the client
   */
  public TargetHasProcessTemplateNotAlreadyConfiguredRule(
    DMGRDeployedBPCApplicationResolver appResolver,
    List<BPELProcessContext> bpelProcessContexts,
    RepositoryContext appRepositoryContext,
    DeploymentTargetContext targetDeploymentTargetContext,
    AppMgmtNotificationAdapter notificationAdapter) {

    // All collaborators are checked up front so verify can use them without null checks; the list
    // may be empty, and then verify passes trivially.
    Assert.assertion(appResolver != null, "appResolver != null");
    Assert.assertion(bpelProcessContexts != null, "bpelProcessContexts != null");
    Assert.assertion(notificationAdapter != null, "notificationAdapter != null");
    Assert.assertion(appRepositoryContext != null, "appRepositoryContext != null"); 
    Assert.assertion(targetDeploymentTargetContext != null, "targetDeploymentTargetContext != null");
    
    this.appResolver = appResolver;
    this.bpelProcessContexts = bpelProcessContexts;
    this.notificationAdapter = notificationAdapter;
    this.appRepositoryContext = appRepositoryContext;
    this.targetDeploymentTargetContext = targetDeploymentTargetContext;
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
    
    // Processes are checked in list order. throwAdminException is expected to end verification, so
    // only the first duplicate is reported.
    for (BPELProcessContext processContext : this.bpelProcessContexts) {
      String sourceComponentName = processContext.getName();
      UTCDate sourceComponentValidFrom = processContext.getValidFrom();

      // A duplicate means the same template name with the same valid-from date. The same name with
      // another valid-from date passes.
      if (this.appResolver.isProcessTemplateAlreadyDeployedOnTarget(
          sourceComponentName, 
          sourceComponentValidFrom, 
          this.appRepositoryContext, 
          this.targetDeploymentTargetContext)) {
        // throw out verification error
        this.notificationAdapter.throwAdminException(
            "Deployment.DuplicateProcessModel",
            new String[] {sourceComponentName, sourceComponentValidFrom.toXsdString()},
            null);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
