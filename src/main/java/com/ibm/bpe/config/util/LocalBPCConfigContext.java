/*
 * Supplies management services for configuration that runs inside the local server process. There
 * is no administration client, so getAdminClient returns null; the other services come from static
 * factories, most inside privileged blocks. getAppManagement and getConfigService catch creation
 * failures, trace them when tracing is on, pass them to FFDCFilter and return null, so callers
 * must check for null.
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
import com.ibm.websphere.management.exception.AdminException;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

public class LocalBPCConfigContext implements BPCConfigContext
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  /**
   * Callers get null here and must use the local services from the other getters.
   */
  public AdminClient getAdminClient()
  {
    // for local configuration there is no administration client
    return null;
  }

  public AdminService getAdminService()
  {
    // The factory call runs privileged so callers without the needed permission can still obtain
    // the service under a security manager.
    AdminService adminService =
                 (AdminService) AccessController.doPrivileged(
                   new PrivilegedAction()
                   {
                     public Object run()
                     {
                       return AdminServiceFactory.getAdminService();
                     }
                   });
    return adminService;
  }

  public AppManagement getAppManagement()
  {
    AppManagement appMgmt =
                 (AppManagement) AccessController.doPrivileged(
                   new PrivilegedAction()
                   {
                     // Held in the anonymous action and left null when getLocalProxy throws, which
                     // is then what the method returns.
                     AppManagement appMgr = null;
                     public Object run()
                     {
                       try
                       {
                         appMgr = AppManagementProxy.getLocalProxy();
                       }
                       catch(Exception e)
                       {
                         if(TraceLog.isTracing)
                         {
                           TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception during initialization of AppManagement");
                           TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                         }
                         // The anonymous action instance is passed as the object whose state is
                         // reported with the exception.
                         FFDCFilter.processException(e, "LocalBPCConfigContext.getAppManagement()", "72", this);
                       }
                       return appMgr;
                     }
                   });
    return appMgmt;
  }

  public ConfigService getConfigService()
  {
    ConfigService configSrv =
                 (ConfigService) AccessController.doPrivileged(
                   new PrivilegedAction()
                   {
                     public Object run()
                     {
                       ConfigService configService = ConfigServiceFactory.getConfigService();
                       // Only when the factory has no existing service is a new one created, with
                       // the property location set to "local".
                       if (configService == null)
                       {
                         Properties prop = new Properties();
                         prop.setProperty("location", "local");
                         try {
                           configService = ConfigServiceFactory.createConfigService(true, prop);
                         }
                         catch (AdminException e) {
                           if (TraceLog.isTracing) {
                             TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception during initialization of configService");
                             TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                           }
                           FFDCFilter.processException(e, "LocalBPCConfigContext.getConfigService()", "124", this);
                         }
                       }

                       // Still null if createConfigService threw, since the exception is reported
                       // but not rethrown.
                       return configService;
                     }
                   });
    return configSrv;
  }

  public CommandMgr getCommandMgr()
  {
    // Obtained directly, without the privileged block the other getters use.
    return CommandMgr.getCommandMgr();
  }
}
