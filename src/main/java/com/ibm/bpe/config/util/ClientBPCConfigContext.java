/*
 * Serves a remote caller that holds an AdminClient, so every service it hands out is built from
 * that client and none from a local AdminService. getAppManagement and getConfigService build a
 * new proxy on each call inside a privileged block, so callers who need one shared instance must
 * keep the returned object. Proxy failures are traced and reported to FFDC, and the getter then
 * returns null instead of throwing.
 */
package com.ibm.bpe.config.util;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandMgrInitException;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Context for BPC Config code running remotely.
 * The AdminService will not be available.
 */
public class ClientBPCConfigContext implements BPCConfigContext
{
  /** Copyright for the source file */
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2007, 2009." + //$NON-NLS-1$
      "\n\n"; //$NON-NLS-1$

  /**
   * Set once in the constructor and not checked for null here; all three service getters derive
   * their results from it.
   */
  private final AdminClient client;

  /**
   * Constructs a ClientBPCConfigContext instance.
   */
  public ClientBPCConfigContext( AdminClient client )
  {
    this.client = client;
  }

  /**
   * @see BPCConfigContext#getAdminClient()
   */
  public AdminClient getAdminClient() {
    return this.client;
  }
  
  /**
   * @see BPCConfigContext#getAdminService()
   */
  public AdminService getAdminService() {
    // Always null, so BPCConfigHelper.isConnected depends only on the client, and
    // BPCConfigStatusNotification treats this context as local mode with notifications disabled.
    return null;
  }
  
  /**
   * @see BPCConfigContext#getAppManagement()
   */
  public AppManagement getAppManagement() {
    AppManagement appMgmt = (AppManagement)AccessController
    .doPrivileged( new PrivilegedAction() {
      // Held as a field of the anonymous action so run can assign it inside the try and still
      // return it after a caught exception, in which case it stays null.
      AppManagement appMgr = null;
      public Object run() {
        try {
          appMgr = AppManagementProxy
                .getJMXProxyForClient(getAdminClient());
        } catch (Exception e) {
          if( TraceLog.isTracing ) {
            TraceLog.trace(
              TraceLogger.LEVEL_FINE,
              "Exception during initialization of AppManagement" );
            TraceLog.trace( TraceLogger.LEVEL_FINE, e );
            }
          // The exception is reported with this anonymous action as the object and is not
          // rethrown, so the caller receives null.
          FFDCFilter.processException(e, "ClientBPCConfigContext.getAppManagement()", //$NON-NLS-1$
            "74", this); //$NON-NLS-1$
        }
        return appMgr;
      }
    });

    return appMgmt;
  }
  
  /**
   * @see BPCConfigContext#getConfigService()
   */
  public ConfigService getConfigService() {
    ConfigService configSrv = (ConfigService)AccessController
    .doPrivileged( new PrivilegedAction() {
      public Object run() {
        ConfigService service = null;
        try {
          service = new ConfigServiceProxy(getAdminClient());
        } catch (Exception e) {
          if( TraceLog.isTracing ) {
            TraceLog.trace(
              TraceLogger.LEVEL_FINE,
              "Exception during initialization of ConfigService" );
            TraceLog.trace( TraceLogger.LEVEL_FINE, e );
            }
          FFDCFilter.processException(e, "ClientBPCConfigContext.getConfigService()", //$NON-NLS-1$
            "120", this); //$NON-NLS-1$
        }
        return service;
      }
    });

    return configSrv;
  }
  
  /**
   * @see BPCConfigContext#getCommandMgr()
   */
  public CommandMgr getCommandMgr() throws CommandMgrInitException {
    // Unlike the two proxy getters, an initialization failure here reaches the caller as
    // CommandMgrInitException.
    return CommandMgr.getClientCommandMgr(client);
  }  
}
