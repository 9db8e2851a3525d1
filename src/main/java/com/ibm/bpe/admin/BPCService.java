/*
 * Base for a runtime component that disables itself on servers without BPC enabled and reads its
 * own setup from the configuration service. getContainerApp asks the subclass for an
 * application-name prefix, resolves it through getAppName to the installed application deployed to
 * this cluster or to this node and server, and opens that EAR read-only from its deployments
 * directory. getMessageListenerService walks server.xml from the application server through its
 * EJB container to the message listener service. EnvironmentInitializer gathers properties through
 * add and passes them all to the inherited initialize when update is called.
 */
package com.ibm.bpe.admin;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.deploy.DeployedObjectHandler;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;

public abstract class BPCService
    extends WsComponentImpl
    implements DeployedObjectHandler {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  protected String _serverName;

  public static class EnvironmentInitializer
      extends Environment.Initializer {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

    private final Properties   _props    = new Properties();

    /**
     * Null values are skipped but still traced, since Properties is a Hashtable and put throws
     * NullPointerException on a null value.
     */
    public void add(String key, Object value) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, key + " = '" + value + "'");
      }
      if (value != null) {
        _props.put(key, value);
      }
    }

    /**
     * Passes every pair added so far in one call, so all add calls must come before update.
     */
    public void update() {
      super.initialize(_props);
    }
  }

  /**
   * On a server without BPC enabled the exception is the only way out; on an enabled server the
   * method returns without reading the config argument.
   */
  public void initialize(Object config) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
    // Disable the component if we're on a server that doesn't have BPC enabled
    if (!NodeMetadata.isCurrentServerBPCEnabled())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Current server is not enabled for BPC, disabling component.");
      }
      throw new ComponentDisabledException();
    }    
  }

  protected abstract String getSysAppPrefix();

  /**
   * Returns null when no installed application matches the subclass prefix and targets this
   * server.
   */
  protected EARFile getContainerApp() throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    String appName = getAppName(getSysAppPrefix());
    if (appName != null) {
      ConfigService configService = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
      ConfigScope application = configService.createScope(1);
      application.set(1, appName);
      // Drops the extension, so "app.ear" becomes "app", the directory name under deployments; the
      // name must contain ".ear" or substring throws StringIndexOutOfBoundsException.
      appName = appName.substring(0, appName.indexOf(".ear"));
      String path = application.getAbsolutePath("deployments" + File.separator + appName);

      ArchiveOptions options = new ArchiveOptions();
      options.setUseJavaReflection(false);
      // Opens the archive read-only and without Java reflection.
      options.setIsReadOnly(true);

      if (TraceLog.isTracing) {
        // The path is traced before opening, because the open call is the return value.
        TraceLog.exit(path);
      }
      return CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, path);
    }
    else {
      if (TraceLog.isTracing) {
        TraceLog.exit(null);
      }
      return null;
    }
  }

  protected String getAppName(String prefix) throws Exception {
    ConfigService configService = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
    ConfigScope application = configService.createScope(1);
    String nodeName = configService.getNodeName();
    String serverName = configService.getServerName();
    String clusterName = configService.getClusterName();
    String[] appNames = application.list(null);
    String appName = null;
    // The appName == null test stops both loops at the first matching application.
    for (int i = 0; appNames != null && i < appNames.length && appName == null; ++i) {
      if (appNames[i].startsWith(prefix)) {
        // Points the scope at the application's deployment folder, e.g. "app.ear" gives
        // "app.ear/deployments/app", so deployment.xml can be read from it.
        application.set(1, appNames[i] + "/deployments/"
            + appNames[i].substring(0, appNames[i].lastIndexOf(".ear")));
        ConfigObject deployment = (ConfigObject) configService.getDocumentObjects(application, "deployment.xml")
            .get(0);
        List< ? > targets = deployment.getObjectList("deploymentTargets");
        for (int j = 0; targets != null && j < targets.size() && appName == null; ++j) {
          ConfigObject target = (ConfigObject) targets.get(j);
          // A cluster match needs a non-null cluster name equal to the target name; otherwise a
          // server target must match both node and server name.
          if ("ClusteredTarget".equals(target.getTypeName()) && clusterName != null
              && clusterName.equals(target.getString("name", null))) {
            appName = appNames[i];
          }
          else {
            if ("ServerTarget".equals(target.getTypeName()) && nodeName.equals(target.getString("nodeName", null))
                && serverName.equals(target.getString("name", null))) {
              appName = appNames[i];
            }
          }
        }
      }
    }
    return appName;
  }

  /**
   * Keeps order and duplicates, renaming only "AuditLog" to "DatabaseAuditB"; every element must
   * be a String or the cast throws ClassCastException.
   */
  public List<String> getStateObservers(List< ? > wccmObservers) {
    List<String> stateObservers = new ArrayList<String>();

    for (Iterator< ? > iter = wccmObservers.iterator(); iter.hasNext();) {
      String observer = (String) iter.next();
      if (observer.equals("CEI")) {
        stateObservers.add("CEI");
      }
      else {
        if (observer.equals("AuditLog")) {
          stateObservers.add("DatabaseAuditB");
        }
        else {
          stateObservers.add(observer);
        }
      }
    }

    return stateObservers;
  }

  // DeployedObjectHandler interface methods
  public boolean start(DeployedObjectEvent event) throws RuntimeError, RuntimeWarning {
    // Every deployed-object start event gets false, and stop ignores its event.
    return false;
  }

  public void stop(DeployedObjectEvent event) {
  }

  protected ConfigObject getMessageListenerService() throws ConfigurationError {
    ConfigService configService = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
    try {
      ConfigScope server = configService.getScope(ConfigScope.SERVER);
      ConfigObject process = (ConfigObject) configService.getDocumentObjects(server, "server.xml").get(0);

      for (Iterator servers = process.getObjectList("components").iterator(); servers != null && servers.hasNext();) {
        ConfigObject serverObject = (ConfigObject) servers.next();
        if ("ApplicationServer".equals(serverObject.getTypeName())) {
          for (Iterator containers = serverObject.getObjectList("components").iterator(); containers != null
              && containers.hasNext();) {
            ConfigObject container = (ConfigObject) containers.next();
            if ("EJBContainer".equals(container.getTypeName())) {
              for (Iterator services = container.getObjectList("services").iterator(); services != null
                  && services.hasNext();) {
                ConfigObject service = (ConfigObject) services.next();
                if ("MessageListenerService".equals(service.getTypeName())) {
                  // The first MessageListenerService in the first EJB container that has one wins.
                  return service;
                }
              }
            }
          }
        }
      }
    }
    catch (IOException xcpt) {
      // The failure is recorded through FFDC, then rethrown as a ConfigurationError wrapping the
      // IOException.
      FFDCFilter.processException(xcpt, "BPCService.getMessageListenerService", "225", this);
      throw new ConfigurationError(xcpt);
    }

    // Reached when no application server, EJB container or service in server.xml matched.
    throw new ConfigurationError("Message Listener Service not found in server.xml");
  }
}
