/*
 * Session bean whose start method brings the engine up and whose stop method undoes the query
 * table registration; the EJB lifecycle callbacks do nothing. start first asks the FlavorManager
 * whether the container is supported, then probes the database by opening and completing a local
 * Tom. Only when both succeed does it register query tables and initialize debugging, the
 * compensation utilities and the process cleanup service. Failures of these two checks are logged
 * and returned as false rather than thrown.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ConfigurationInvalidDeploymentTargetException;
import com.ibm.bpe.debug.DebugImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.cleanup.CleanupScheduler;
import com.ibm.bpe.plugins.QueryTableStartupBean;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.CompensationUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This StartUpBean is the session bean implementation of start up and shut down
 * for the engine. The real start up and shut down logic is implemented
 * by the wrapper methods start() and stop().
 */
public class StartUpBean implements SessionBean
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";

// ------------------------------------------------- public methods---------

  /**
   * Launches the engine to start working.
   * 
   * @return TRUE if successfull, otherwise FALSE
   */
  public boolean start ()
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    boolean result = true;

    // check whether the container is supported
    if ( !flavorManager.getContainerCharacteristic().isBFMContainerSupported () ) {
      Exception e = new ConfigurationInvalidDeploymentTargetException (
          new Object[]{"BPEContainer"});
      FFDCFilter.processException ( e, getClass().getName(), "106");
      MessageLogger logger = MessageLogger.newMessageLogger (getClass().getName());
      logger.exception (MessageLogger.TYPE_ERROR, e);
      result = false;
    }
    else
    {
      try {
        checkDatabaseAccess ();
      } catch (Exception e) {
        FFDCFilter.processException ( e, getClass().getName(), "106");
        MessageLogger logger = MessageLogger.newMessageLogger (getClass().getName());
        logger.exception (MessageLogger.TYPE_ERROR, e);
        result = false;
      }
    }
    // This block runs only after both checks pass. Query tables are registered only if the flavor
    // supplied a bean, and exceptions from these initializers are not caught.
    if (result) {
      if ( startupBean != null ) {
        startupBean.registerQueryTables ();
      }
      DebugImpl.initialize ();
      CompensationUtilities.initialize();    
      CleanupScheduler.startProcessCleanupService (); 
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit( result );
    }

    return result;
  }


  /**
   * Shuts down the engine and stop work
   */
  public void stop () {
    // stop does not reverse the other initializations done in start.
    if ( startupBean != null) {
      startupBean.unregisterQueryTables ();
    }
  }


  public void setSessionContext( SessionContext sessionContext ) 
  {
  }


  public void ejbCreate() throws CreateException
  {
  }

  public void ejbActivate() throws RemoteException
  {
  }

  public void ejbPassivate() throws RemoteException
  {
  }

  public void ejbRemove() throws RemoteException
  {
  }

  // ------------------------------------------------- privates -------------

  private void checkDatabaseAccess () throws Exception  {

    if ( TraceLog.isTracing ) {
        TraceLog.entry (new Object [] {} );
    }

    try  {
      // Creating a local Tom exercises database access; any failure is traced, sent to FFDC and
      // rethrown, so start can report false.
      TomFactory.getInstance ().createLocalTom ();
    }
    catch (Exception xcpt)
    {
      if ( TraceLog.isTracing ) {
        TraceLog.trace ( TraceLogger.TYPE_EVENT, xcpt );
      }
      FFDCFilter.processException( xcpt, getClass().getName(), "210");
      throw xcpt;
    }
    finally
    {
      // This runs after success or failure, so the Tom is always completed; an exception from this
      // call would replace one thrown in the try block.
      TomFactory.getInstance().completeLocalTom (false);
    }
    
    if ( TraceLog.isTracing ) {
      TraceLog.exit ();
    }
  }

  
  FlavorManager flavorManager = FlavorManager.getInstance();
  QueryTableStartupBean startupBean = flavorManager.getQueryTableStartupBean();

  private static final long serialVersionUID = 1L;

} // end class StartUpBean
