/*
 * Starts and stops the process runtime as a session bean. start first checks that the container
 * characteristic reports isBFMContainerSupported, then probes the database by opening and
 * completing a local Tom. If either step fails, it records the exception, logs an error and
 * returns false, skipping the remaining setup. On success it registers query tables, initializes
 * debug and compensation support and starts the process cleanup service. stop only unregisters
 * query tables, and the EJB lifecycle callbacks do nothing.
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

public class StartUpBean implements SessionBean{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n";

    private static final long serialVersionUID = 1;

    /**
	 * Runtime specific startup method.
	 * @return true if the startup was successful
	 */
	public boolean start() {
	  if (TraceLog.isTracing) { TraceLog.entry(); }
	  boolean successful = true;
	  // When this check fails the database probe is never attempted, so only one error is logged.
	  if( !flavorManager.getContainerCharacteristic().isBFMContainerSupported() )
	  {
	      ConfigurationInvalidDeploymentTargetException cex = new ConfigurationInvalidDeploymentTargetException(
	         new Object[] { "BPEContainer" });
	      // record msg
	      FFDCFilter.processException(cex, this.getClass().getName(), "106");
	      // write error to log with default logger
          MessageLogger.newMessageLogger(this.getClass().getName()).exception(MessageLogger.TYPE_ERROR, cex);  
          successful = false;
	  }
	  else
	  {
	      try
	      {
	          checkDatabaseAccess();
	      }
    	  catch( Exception ex){ // if we cannot connect to the database, we must not continue
              FFDCFilter.processException(ex, this.getClass().getName(), "106");
              // write error to log with default logger
              MessageLogger.newMessageLogger(this.getClass().getName()).exception(MessageLogger.TYPE_ERROR, ex);  
              successful = false;
	      }        
	  }
	  if( successful ) 
	  {
      // The flavor may supply no query table startup bean; then registration is skipped here, and
      // stop skips unregistering the same way.
      if (null != startupBean) 
      {
          startupBean.registerQueryTables();
      }
      DebugImpl.initialize();
      CompensationUtilities.initialize();
	CleanupScheduler.startProcessCleanupService();
	  }
	  if (TraceLog.isTracing) { TraceLog.exit(Boolean.valueOf(successful)); }
	  return successful;
	}

	/**
	 * 
	 * Runtime specific stop method.
	 */
	public void stop() {
	  if( null != startupBean )
	  {
	      startupBean.unregisterQueryTables();
	  }
    }

	public void setSessionContext(SessionContext arg0) {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() throws RemoteException {
	}

	public void ejbPassivate() throws RemoteException {
	}

	public void ejbRemove() throws RemoteException {
	}
	
   /**
    * Any exception from createLocalTom is traced, recorded and rethrown to start, which turns it
    * into a false result. The finally block runs before the rethrow reaches start.
    */
   private void checkDatabaseAccess() throws Exception
   {
       if (TraceLog.isTracing) { TraceLog.entry(new Object[0]); }  
       try{
           TomFactory.getInstance().createLocalTom();    }
       catch ( Exception ex ) 
       {
           if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_EVENT,ex); }
           FFDCFilter.processException(ex, this.getClass().getName(), "210");
           throw ex;
       }
       finally
       {
           // always roll back, the access check needs no commit
           TomFactory.getInstance().completeLocalTom(false);
       }
       // Reached only when the probe succeeds, because the rethrow leaves the method before this
       // exit trace.
       if (TraceLog.isTracing) { TraceLog.exit(); }
    }
   
	  /**
	   * Both fields are set when each instance is created, so start and stop use the same
	   * startupBean captured from the flavor manager at that moment.
	   */
	  FlavorManager flavorManager = FlavorManager.getInstance();
      QueryTableStartupBean startupBean = flavorManager.getQueryTableStartupBean();
}
