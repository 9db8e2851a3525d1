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

/*******************************************************************************
 * Descritpion: Acts as startup bean.
 * On start, all singletons/managers (EventManager, MailManager, ...) are
 * created/initialized and all daemons (RefreshDaemon, CleanupMailDaemon, ...) are started..
 *******************************************************************************/
public class StartUpBean implements SessionBean
{
  /*****************************************************************************
   * Constant defining the copyright
   ****************************************************************************/
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";


	// automatically generated serial version UID
	private static final long serialVersionUID = 1L;
    
  /**
   * The context for the session bean.
   */
  private SessionContext _context = null;

  public StartUpBean()
  {
    super();
  }


  public void ejbCreate() throws CreateException
  {}


  public void ejbActivate() throws RemoteException
  {}


  public void ejbPassivate() throws RemoteException
  {}


  public void ejbRemove() throws RemoteException
  {}


  public void setSessionContext(javax.ejb.SessionContext sessionContext)
  {
    this._context = sessionContext;
  }

  /**
   * Creates the managers, starts the daemons and the cleanup service.
   * @return false if the deployment target is not supported or the start failed
   */
  public boolean start()
  {
	  if (TraceLog.isTracing)
      TraceLog.entry();
    // Starts true and only ever turns false, so a failed target check is still reported even when
    // the rest of startup completes.
    boolean successful = true;
    
    FlavorManager flavor = FlavorManager.getInstance();
    
    //check if task container supported for deployment target
    if(!flavor.getContainerCharacteristic().isHTMContainerSupported()){
      ConfigurationInvalidDeploymentTargetException e = new ConfigurationInvalidDeploymentTargetException(
        new Object[]{"TaskContainer"}
        );
      FFDCFilter.processException(
        e,
        this.getClass().getName(),
        "214");
      HTMEnvironment.getMessageLogger().exception(
        MessageLogger.TYPE_ERROR,
        e);
        successful = false;
    }
    
  
    
    // register datasource
    Environment.getDataSource();
    
    // Everything from here on runs in one try block, so the first failing step skips all later
    // steps, including the daemon starts.
    try
    {
      // The call context takes the session context set by the container, so start must only run
      // after setSessionContext.
      CallContext callContext = CallContextFactory.getInstance().createCallContext(_context);
      
      // Initialize the HTM environment
      HTMEnvironment.init();
      
      CoreHelper.getBFMPlugin();
      
      // The creation order here is the reverse of the deletion order in stop, so later singletons
      // are released first.
      EventManager.createInstance();
      MailManager.createInstance();
      HTMScheduler.createInstance();
      StaffQueryManager.createInstance();
      AuthorizationChecker.createInstance();
      
      // get configuration settings and log results
      checkAndLogConfigurationSettings(callContext.getTom());

      RefreshDaemon refreshDaemon = RefreshDaemon.createInstance(
        callContext.getTom());

      CleanupMailDaemon mailDaemonInstance = CleanupMailDaemon.
        createInstance(callContext.getTom());
        
      //if on scheduler processing no JMS is used, the daemons are
      //stopped before they are started again
      if(CommonHTMEnvironment.isSchedulerWithoutJMS()){
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
            "Stop daemons to avoid security issues when processing scheduler "
            + "events after environment changes.");
        refreshDaemon.stop(callContext);
        mailDaemonInstance.stop(callContext);
      }
      
      refreshDaemon.start(callContext);
      mailDaemonInstance.start(callContext);
      
      //init materialized views
      MaterializedViewManager.initMaterializedViews(callContext.getTom());
      
      //start cleanup service
      CleanupScheduler.startTaskCleanupService();
    }
    catch (final Throwable e)
    {
      // Any Throwable, including errors, is caught and reported as false rather than thrown to the
      // caller.
      successful = false;
      // Marks the container transaction for rollback, so database work done before the failure is
      // not committed.
      _context.setRollbackOnly();
      FFDCFilter.processException(
        e,
        this.getClass().getName() + ".start",
        "001",
        this,
        new Object[] {});
      
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "HTM StartUpBean Error: " + e.getMessage());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.toString(successful));
    }

    return successful;
  }

  
  /**
   * Releases the singletons created on start and resets the HTM environment.
   */
  public void stop()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
      
    // Shutdown Authorization Checker
    AuthorizationChecker.deleteInstance();
    
    // Release StaffQueryManager Singleton
    StaffQueryManager.deleteInstance();
    
    // Release HTMScheduler Singleton
    HTMScheduler.deleteInstance();

    // Release MailManager Singleton
    MailManager.deleteInstance();

    // Release EventManager Singleton
    EventManager.deleteInstance();

    // Reset HTM Environment
    HTMEnvironment.reset();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Checks and logs the configuration settings
   * 
   */
  private void checkAndLogConfigurationSettings(Tom tom) throws UserRegistryException
    {
    // Without server security, startup goes on and only a warning is logged; the user registry is
    // not set up in that case.
    if(WSSecurityHelper.isServerSecurityEnabled())
    {
      // this initializes UserRegistry.
    	HTMEnvironment.getUserRegistry(true);
    }
    else
    {
    	HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING, 
          "Core.EnableSecurity", null, null);
  
      if (TraceLog.isTracing)
    	  TraceLog.trace(TraceLogger.LEVEL_FINE,
          "HTM StartUpBean Error: WebSphere application security is disabled. It must be enabled for HTM to work properly.");
    }
      
    if(HTMEnvironment.isDomainQualifiedUserNamesEnabled())
    {
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_INFO,
        "Core.DisableUsingDomainQualifiedUserNames",
        null,
        null);
    } 

    // Group Task enabled or disabled
    String message =
      CommonHTMEnvironment.setGroupWorkItemsEnabled(
        CommonHTMEnvironment.isGroupWorkItemsEnabled(),
        tom);

    if (message != null)
    {
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_WARNING,
        message,
        null,
        null);
    }

    // The flag is read again after the set call, so the logged state is the one in effect after
    // it.
    if (CommonHTMEnvironment.isGroupWorkItemsEnabled())
    {
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_INFO,
        "Core.GroupWIIsEnabled",
        null,
        null);
    }
    else
    {
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_INFO,
        "Core.GroupWIIsNotEnabled",
        null,
        null);
    }

    // Substitution enabled or disabled
    if (CommonHTMEnvironment.isSubstitutionEnabled())
    {
      try
      {
        SubstitutionManager.configureSubstitution();
        HTMEnvironment.logNLSMessage(
          MessageLogger.TYPE_INFO,
          "Core.SubstitutionIsEnabled",
          null,
          null);
      }
      catch (StaffServiceRuntimeException e)
      {
        //Creating or retrieving the staff service provider failed. Substitution is disabled.
        Object[] params = new Object[] { e.getMessage() };
        HTMEnvironment.logNLSMessage(
          MessageLogger.TYPE_INFO,
          "Api.StaffServiceRuntime",
          params,
          null);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());

        // Substitution is turned off for the rest of the run when the staff service cannot be
        // reached, so later code sees it as disabled.
        CommonHTMEnvironment.setSubstitutionEnabled(false);
        HTMEnvironment.logNLSMessage(
          MessageLogger.TYPE_INFO,
          "Core.SubstitutionIsNotEnabled",
          null,
          null);
      }
    }
    else
    {
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_INFO,
        "Core.SubstitutionIsNotEnabled",
        null,
        null);
    }

    //evaluate if staff diagnosis should be shown and log a message if enabled
    CommonHTMEnvironment.evaluateStaffDiagnosisSettings();
    if(CommonHTMEnvironment.showStaffDiagnosisMsg())
    {
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_INFO,
        "Core.StaffDiagMsgIsEnabled",
        null,
        null);
    }
    }
 
  /**
   * Delayed startup work hook; currently does nothing.
   */
  public static void executeDelayedStartupWork()
  {
  }
}
