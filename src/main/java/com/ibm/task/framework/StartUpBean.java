package com.ibm.task.framework;

import com.ibm.bpe.database.MaterializedViewManager;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.cleanup.CleanupScheduler;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ConfigurationInvalidDeploymentTargetException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.auth.AuthorizationChecker;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EventManager;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.daemon.CleanupMailDaemon;
import com.ibm.task.daemon.CleanupWorkItemDaemon;
import com.ibm.task.daemon.PeopleResolutionRefreshDaemon;
import com.ibm.task.daemon.RefreshDaemon;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.staff.SubstitutionManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.security.WSSecurityHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that starts and stops the HTM component.
 */
public class StartUpBean
    implements SessionBean
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n"; //$NON-NLS-1$

  private static final long serialVersionUID = 1L;

  /**
   * Checks selected configuration informations of HTM and logs then in the log file.
   * 
   * @param theTom
   * 
   * @throws UserRegistryException
   */
  private void checkAndLogConfigurationSettings(Tom theTom) throws UserRegistryException
  {
    // Check WebSphere Security
    if (WSSecurityHelper.isServerSecurityEnabled())
    {
      // With server security on, the user registry is looked up eagerly so that a registry problem
      // surfaces as a UserRegistryException during start-up rather than on first use.
      HTMEnvironment.getUserRegistry(true);
    }
    else
    {
      // application security is disabled
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.EnableSecurity", null, null); //$NON-NLS-1$
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "HTM StartUpBean Error: " + //$NON-NLS-1$
                                               "WebSphere application security is disabled. It must be enabled for HTM to work properly."); //$NON-NLS-1$
      }
    }

    // Log a hint if domain qualified user names are enabled.
    if (HTMEnvironment.isDomainQualifiedUserNamesEnabled())
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO,
                                   "Core.DisableUsingDomainQualifiedUserNames", //$NON-NLS-1$
                                   null,
                                   null);
    }

    // The current group work item flag is written back through the setter, which checks it against
    // the database behind the Tom. A non-null reply is a message key to log as a warning. The flag
    // is re-read below because the setter may have changed it.
    String curCheckReplyMessage = CommonHTMEnvironment.setGroupWorkItemsEnabled(CommonHTMEnvironment.isGroupWorkItemsEnabled(),
                                                                                theTom);
    if (null != curCheckReplyMessage)
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING, curCheckReplyMessage, null, null);
    }
    if (CommonHTMEnvironment.isGroupWorkItemsEnabled())
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.GroupWIIsEnabled", null, null); //$NON-NLS-1$
    }
    else
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.GroupWIIsNotEnabled", null, null); //$NON-NLS-1$
    }
    // Check if substitution is enabled
    if (CommonHTMEnvironment.isSubstitutionEnabled())
    {
      // configure substitution
      try
      {
        SubstitutionManager.configureSubstitution();
        HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsEnabled", null, null); //$NON-NLS-1$
      }
      catch (StaffServiceRuntimeException parStaffExcpt)
      {
        // Log info about substitution problem
        HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Api.StaffServiceRuntime", //$NON-NLS-1$
                                     new Object[] { parStaffExcpt.getMessage() },
                                     null);
        // write trace
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, parStaffExcpt.getMessage());
        }
        // A failure to configure substitution does not abort start-up. Substitution is switched
        // off for the rest of the run and this is logged instead.
        CommonHTMEnvironment.setSubstitutionEnabled(false);
        HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsNotEnabled", null, null); //$NON-NLS-1$
      }
    }
    else
    { // log that substitution mechanism is disabled
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsNotEnabled", null, null); //$NON-NLS-1$
    }
    // check if staff and diagnostic messages should be enabled (verbose logging)
    CommonHTMEnvironment.evaluateStaffDiagnosisSettings();
    // This only gives a meaningful answer after evaluateStaffDiagnosisSettings has run in the line
    // above.
    if (CommonHTMEnvironment.showStaffDiagnosisMsg())
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.StaffDiagMsgIsEnabled", null, null); //$NON-NLS-1$
    }
  }

  /**
   * Starts the HTM component.
   * 
   * @return <code>true</code> if the start up was successful;
   *         otherwise <code>false</code>
   */
  public boolean start()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Start-up reports failure through the return value, not through an exception. Every failure
    // path sets this flag to false.
    boolean isInitSuccessful = true;

    // Check whether this BPM container currently supports HTM functionality.
    if (!FlavorManager.getInstance().getContainerCharacteristic().isHTMContainerSupported())
    {
      // An unsupported container is logged as an error and marks the result false, but
      // initialization still continues below.
      Exception htmException = new ConfigurationInvalidDeploymentTargetException(new Object[] { "TaskContainer" }); //$NON-NLS-1$
      FFDCFilter.processException(htmException, this.getClass().getName(), "202", this); //$NON-NLS-1$
      MessageLogger logger = HTMEnvironment.getMessageLogger();
      logger.exception(MessageLogger.TYPE_ERROR, htmException);
      isInitSuccessful = false;
    }

    // BPMDataSource
    Environment.getDataSource();

    // Any Throwable, including Errors, is caught here. The transaction is marked rollback-only and
    // the method returns false instead of propagating it.
    try
    {
      // create the call context for this transaction
      CallContext curContext = CallContextFactory.getInstance().createCallContext(_context);

      // Basics
      HTMEnvironment.init();
      // The order of singleton creation here matters: stop() frees these in the reverse order.
      CoreHelper.getBFMPlugin();
      EventManager.getInstance();
      MailManager.createInstance();
      HTMScheduler.createInstance();
      StaffQueryManager.createInstance();
      AuthorizationChecker.createInstance();

      // checks and logs for configuration options
      checkAndLogConfigurationSettings(curContext.getTom());

      // The refresh and cleanup daemons are not started in archive operation mode. Materialized
      // views and the task cleanup service are started in every mode.
      if (Environment.OperationMode.ARCHIVE != Environment.getOperationMode())
      {

        RefreshDaemon.createInstance(curContext.getTom()).start(curContext);
        PeopleResolutionRefreshDaemon.createInstance(curContext.getTom()).start(curContext);
        CleanupMailDaemon.createInstance(curContext.getTom()).start(curContext);
        CleanupWorkItemDaemon.createInstance(curContext.getTom()).start(curContext);
      }
      MaterializedViewManager.initMaterializedViews(curContext.getTom());

      // Initialize and start the HTM daemon for executing cleanup pending tasks
      CleanupScheduler.startTaskCleanupService();
    }
    catch (Throwable th)
    {
      isInitSuccessful = false;
      // This requires setSessionContext to have been called. Otherwise _context is null and this
      // line throws from inside the catch block.
      _context.setRollbackOnly();
      FFDCFilter.processException(th, this.getClass().getName() + ".start", "001", this);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "HTM StartUpBean Error: " + th.getMessage()); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.LEVEL_FINE, th);
      }
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(Boolean.toString(isInitSuccessful));
      }
    }
    // return
    return isInitSuccessful;
  }

  /**
   * Stops the HTM component.
   * 
   */
  public void stop()
  {
    // This releases only the singletons created in start(), in reverse creation order. The daemons
    // and the cleanup service are not stopped here.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Free all static/singleton instances.
    // Reset components in reverse order of creation !

    // free security handler
    AuthorizationChecker.deleteInstance();

    // free the query manager
    StaffQueryManager.deleteInstance();

    // free scheduler
    HTMScheduler.deleteInstance();

    // free mail manager
    MailManager.deleteInstance();

    // free registered listeners
    EventManager.getInstance().reset();

    // delete everything that was created by the HTM component
    HTMEnvironment.reset();

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Stores the session context in the bean.
   * 
   * @param theCtx  the session context
   */
  public void setSessionContext(SessionContext theCtx)
  {
    // The context is used by start() to build the call context and to mark the transaction for
    // rollback on failure.
    _context = theCtx;
  }

  /**
   * Create-Methode.
   * Required method for the a startup bean.
   * 
   * @throws javax.ejb.CreateException
   */
  public void ejbCreate() throws CreateException
  {
    // nothing to do
  }

  /**
   * Activate-Methode.
   * Required method for the startup bean.
   */
  public void ejbActivate() throws RemoteException
  {
    // nothing to do
  }

  /**
   * Remove-Methode.
   * Required method for the startup bean.
   */
  public void ejbRemove() throws RemoteException
  {
  }

  /**
   * Passivate-Methode.
   * Required method for the startup bean.
   */
  public void ejbPassivate() throws RemoteException
  {
    // nothing to do
  }

  /**
   * This is a static no-op that does no delayed work.
   */
  public static void executeDelayedStartupWork()
  {
    // nothing to do
  }

  /**
   * The HTM session context.
   */
  private SessionContext _context = null;
}
