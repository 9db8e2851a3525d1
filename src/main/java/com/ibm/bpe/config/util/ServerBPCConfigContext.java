/*
 * Supplies server-side management handles for the configuration code: the admin service, an
 * application management proxy, the config service and the command manager, each obtained from its
 * static factory. The admin service, application management and config service lookups run inside
 * AccessController.doPrivileged, so they are checked against this code's permissions rather than
 * those of every caller on the stack. No admin client is offered in this context; getAdminClient
 * returns null.
 */
package com.ibm.bpe.config.util;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ServerBPCConfigContext implements BPCConfigContext {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.config.util.BPCConfigContext#getAdminClient()
   */
  public AdminClient getAdminClient() {
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.config.util.BPCConfigContext#getAdminService()
   */
  public AdminService getAdminService() {
    AdminService adminService = (AdminService) AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        return AdminServiceFactory.getAdminService();
      }
    });
    
    return adminService;    
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.config.util.BPCConfigContext#getAppManagement()
   */
  public AppManagement getAppManagement() {
    // Failures creating the JMX proxy are traced when tracing is on and handed to FFDCFilter, then
    // swallowed, so callers get null instead of an exception.
    AppManagement appMgmt = (AppManagement) AccessController.doPrivileged(new PrivilegedAction() {
      // Kept as a field of the action so run can still return it, as null, after the catch.
      AppManagement appMgr = null;

      public Object run() {
        try {
          appMgr = AppManagementProxy.getJMXProxyForServer();
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception during initialization of AppManagement");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }

          // The action instance itself is passed as the object reported alongside the exception.
          FFDCFilter.processException(e, "ServerBPCConfigContext.getAppManagement()", "74",
              this);

        }

        return appMgr;
      }
    });
    
    return appMgmt;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.config.util.BPCConfigContext#getConfigService()
   */
  public ConfigService getConfigService() {
    ConfigService configSrv = (ConfigService) AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        return ConfigServiceFactory.getConfigService();
      }
    });
    
    return configSrv;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.config.util.BPCConfigContext#getCommandMgr()
   */
  public CommandMgr getCommandMgr() {
    // Called directly, without a privileged block, unlike the other lookups.
    return CommandMgr.getCommandMgr();
  }
}
