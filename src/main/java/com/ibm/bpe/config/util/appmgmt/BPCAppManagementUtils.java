/*
 * Static helpers for application management: they export, copy, install, update and uninstall EARs
 * through the AppManagement API, look up where applications are deployed through the configuration
 * service, and read or edit deployment descriptors inside EAR archives. The class keeps no mutable
 * state. Most methods take a BPCConfigHelper, which supplies the AppManagement object, the client
 * locale and either an in-process AdminService or a remote AdminClient, plus a Session whose
 * string form selects the configuration session. When connected, install, update and uninstall
 * look up the AppManagement MBean and register an AppManagementNotificationListener before
 * starting the operation; otherwise they pass that listener to the local variant. Descriptor edits
 * act on an archive opened with openEarFile and reach disk only through saveEarFile, which also
 * closes it.
 */
package com.ibm.bpe.config.util.appmgmt;

import com.ibm.bpe.ant.AntTools;
import com.ibm.bpe.config.exception.AppManagementFailedException;
import com.ibm.bpe.config.exception.AppManagementListenerFailedException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.DeploymentTargetNotUniqueException;
import com.ibm.bpe.config.exception.RetrievingAttributeFailedException;
import com.ibm.bpe.config.exception.RetrievingObjectByPathFailedException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementBaseFactory;
import com.ibm.websphere.management.application.AppManagementFactory;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.lifecycle.util.SCAModuleRename;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.management.application.task.ConfigRepoHelper;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.OperationsException;

import org.apache.tools.ant.util.FileUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.application.EjbModule;
import org.eclipse.jst.j2ee.application.Module;
import org.eclipse.jst.j2ee.application.WebModule;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.EmptyResourceException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ReopenException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ResourceLoadException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveManifest;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.webapplication.WebApp;

/**
 * 
 * utils for application management tasks
 * 
 * @see javax.management.NotificationListener 
 * 
 */
public class BPCAppManagementUtils {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";

  /**
   * export application and return name and location of the ear file in a String 
   * @param BPCConfigHelper
   * @param Session
   * @param appName
   * @return
   * @throws BPCConfigException 
   */
  public static String exportApplication(BPCConfigHelper configHelper, 
                                         Session session, 
                                         String appName) 
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appName });
    }

    // The AppManagement call takes its client locale from this one-entry table; the same table
    // shape recurs in the other wrappers below.
    Hashtable<String, Locale> preferences = new Hashtable<String, Locale>();
    preferences.put("app.client.locale", configHelper.getLocale());

    String tempDir = AppManagementBaseFactory.getTempExtractDir();
    // The export path joins the temp extract directory, the session string, the app name and the
    // suffix _old.ear. For example, appName MyApp gives <temp>/<session>MyApp_old.ear, so exports
    // made by different sessions or for different apps go to different files.
    String filePath =
      tempDir + File.separator + session.toString() + appName + "_old" + ".ear";

    AppManagement appManagement = configHelper.getAppManagement();
    try {
      // The session string is passed as the last argument, so the export runs in the given
      // configuration session.
      appManagement.exportApplication(appName, filePath, preferences
        , session.toString());
    } catch (AdminException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, (("Exception in method exportApplication")));
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      // An AdminException is wrapped in AppManagementFailedException carrying the app name, so the
      // caller gets no path when the export fails.
      AppManagementFailedException ex = new AppManagementFailedException(new Object[] { appName }, e);
      throw ex;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(filePath);
    }

    // The caller owns the exported file and can remove it afterwards with deleteTempEarFile.
    return filePath;
  }

  /**
   * create a temp copy of the application ear 
   * @param BPCConfigHelper
   * @param Session
   * @param application ear file full path
   * @return full path of the temp ear file 
   * @throws BPCConfigException 
   */
  public static String createTempEarFile(BPCConfigHelper configHelper, 
                                         Session session, String earPath, String earName)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { earPath, earName });
    }

    String tempdir = AppManagementBaseFactory.getTempExtractDir();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "tempdir = " + tempdir);
    }
    // The copy's name is built only from the session string and earName, with no suffix. For
    // example, earName Explorer gives <temp>/<session>Explorer.ear. Two calls with the same
    // session and earName therefore target the same file.
    String tempfilepath =
      tempdir + File.separator + session.toString() + earName + ".ear";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "tempfilepath = " + tempfilepath);
    }

    EARFile earFile = null;
    try {
      // The source archive is opened, written out in full to the temp path and then closed. Only
      // ArchiveWrappedException is caught and turned into AppManagementFailedException keyed by
      // the source path.
      earFile = EarUtils.getEarFile(earPath, false, true);

      earFile.saveAs(tempfilepath);
      earFile.close();
    } catch (ArchiveWrappedException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while creating temporary earFile for " + earPath);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      
      AppManagementFailedException ex = new AppManagementFailedException(new Object[] {earPath}, e);
      throw ex;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(tempfilepath);
    }
    // The returned path can be given to deleteTempEarFile once the copy is no longer needed.
    return tempfilepath;
  }

  /**
   * delete the temp ear file 
   * @param earFile
   * @return
   */
  public static void deleteTempEarFile(String tempfilepath) {
    if (TraceLog.isTracing) {
      TraceLog.entry(tempfilepath);
    }

    // A failed delete is only traced and never thrown, so cleanup after an install or update
    // cannot replace the caller's own result with an IOException.
    try {
      // remove temporary ear file
      EarUtils.deleteDirTree(tempfilepath);
    } catch (IOException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error removing temporary earFile " + tempfilepath + ". Temporary file will not be removed.");
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * delete the temp ear file 
   * @param earFile
   * @return
   */
  public static void deleteTempEarFile(EARFile tempfilepath) {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { tempfilepath });
    }

    // This overload works like the String one but first takes the absolute path of the archive.
    // The archive argument must not be null.
    try {
      // remove temporary ear file
      EarUtils.deleteDirTree(tempfilepath.getAbsolutePath());
    } catch (IOException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error removing temporary earFile " + tempfilepath + ". Temporary file will not be removed.");
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * create a AppDeploymentController object for a given ear file 
   * @param BPCConfigHelper
   * @param Session
   * @param earFile
   * @param prefs generic arguments
   * @return
   * @throws BPCConfigException 
   */
  public static AppDeploymentController getAppDeploymentController(BPCConfigHelper configHelper, 
                                                                   Session session, 
                                                                   String earFile, 
                                                                   Hashtable<String, Object> prefs)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(earFile);
    }

    // A null prefs table is replaced by a new one. A table supplied by the caller is changed in
    // place and afterwards holds the locale and the session.
    if (prefs == null) {
      prefs = new Hashtable<String, Object>();
    }

    prefs.put("app.client.locale", configHelper.getLocale());
    // The Session object itself, not its string form, is stored under configsession.
    prefs.put("configsession", session); //$NON-NLS-1$

    AppDeploymentController deployController = null;

    try {
      // readArchive builds the controller whose tasks, such as the MapModulesToServers task edited
      // by mapModulesToServers, describe the EAR's deployment options.
      deployController =
          AppManagementFactory.readArchive(earFile, prefs);
    } catch (AppDeploymentException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception while creating AppDeploymentController for earFile " + earFile);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      
      AppManagementFailedException ex = new AppManagementFailedException(new Object[] { earFile }, e);
      throw ex;
    }

    // A null controller is also treated as a failure, so every normal return gives callers a
    // non-null controller.
    if (deployController == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "No AppDeploymentController created for earFile " + earFile);
      }
      throw new AppManagementFailedException(new Object[] {earFile});
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(deployController);
    }

    return deployController;
  }

  /**
   * create a AppDeploymentController object for a given ear file 
   * @param BPCConfigHelper
   * @param Session
   * @param appName
   * @param earFile
   * @param prefs
   * @return
   * @throws BPCConfigException 
   */
  public static AppDeploymentController getAppDeploymentController(BPCConfigHelper configHelper, 
                                                                   Session session, 
                                                                   String appName, 
                                                                   String earFile, 
                                                                   Hashtable<String, Object> prefs)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(appName, earFile);
    }

    // As in the other overload, a caller's prefs table is changed in place and afterwards holds
    // the locale and the session.
    if (prefs == null) {
      prefs = new Hashtable<String, Object>();
    }

    prefs.put("app.client.locale", configHelper.getLocale());
    prefs.put("configsession", session); //$NON-NLS-1$

    // A separate table holding only the locale is used for the getApplicationInfo lookup of the
    // installed application.
    Hashtable<String, Locale> preferences = new Hashtable<String, Locale>();
    preferences.put("app.client.locale", configHelper.getLocale());

    AppDeploymentController deployController = null;

    try {
      AppManagement appManagement = configHelper.getAppManagement();
      // This reads the task data of the application already installed as appName and passes it to
      // readArchiveForRedeployment as the old tasks, so the new controller is built for
      // redeploying that application.
      Vector<?> oldTasks = 
          appManagement.getApplicationInfo(appName, preferences, session.toString());

      deployController =
          AppManagementFactory.readArchiveForRedeployment(earFile, prefs, oldTasks);

    } catch (AppDeploymentException e) {
      // A failure to read the archive and a failure to look up the installed app end in the same
      // exception, keyed by the EAR path rather than the app name.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception while creating AppDeploymentController for earFile " + earFile);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      throw new AppManagementFailedException(new Object[] { earFile }, e);
    } catch (AdminException ae) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception while creating AppDeploymentController for earFile " + earFile);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, ae);
      }

      throw new AppManagementFailedException(new Object[] { earFile }, ae);
    }

    if (deployController == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "No AppDeploymentController created for earFile " + earFile);
      }
      throw new AppManagementFailedException(new Object[] {earFile});
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(deployController);
    }

    return deployController;
  }

  /**
   * retrieve data by task 
   * @param config
   * @param session
   * @param appName
   * @return
   * @throws BPCConfigException 
   */
  public static Vector<AppDeploymentTask> getApplicationInfo(BPCConfigHelper configHelper, 
                                                             Session session, 
                                                             String appName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appName });
    }

    // This stays null only if getApplicationInfo itself returns null; any AdminException leads to
    // a throw instead.
    Vector<AppDeploymentTask> taskData = null;

    Hashtable<String, Locale> preferences = new Hashtable<String, Locale>();
    preferences.put("app.client.locale", configHelper.getLocale());
    try {
      // The returned tasks can be edited and then applied again with setApplicationInfo.
      taskData =
          configHelper.getAppManagement().getApplicationInfo(appName, preferences
            , session.toString());
    } catch (AdminException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, (("error while retrieving application info for application " + appName)));
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      throw new AppManagementFailedException(new Object[] { appName }, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(taskData);
    }

    return taskData;
  }

  /**
   * set app data 
   * @param config
   * @param session
   * @param application name
   * @param task
   * @throws BPCConfigException 
   */
  public static void setApplicationInfo(BPCConfigHelper configHelper, 
                                        Session session, 
                                        String appName, 
                                        Vector<?> taskData)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appName });
    }

    Hashtable<String, Locale> preferences = new Hashtable<String, Locale>();
    preferences.put("app.client.locale", configHelper.getLocale());

    try {
      // The given task data, such as tasks read by getApplicationInfo and then edited, is applied
      // to appName within the given configuration session.
      configHelper.getAppManagement().setApplicationInfo(appName, preferences
        , session.toString(), taskData);
    } catch (AdminException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while setting application info for application " + appName);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      throw new AppManagementFailedException(new Object[] { appName }, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Returns the values AppManagement reports for the server.name association of appName in this
   * session. Unlike the other wrappers, it writes no entry or exit trace. An AdminException
   * becomes AppManagementFailedException keyed by appName, so the empty default array is never
   * what the caller receives after a failure.
   */
  public static String[] getAPPAssociation(BPCConfigHelper configHelper, 
                                           Session session, String appName)
    throws AppManagementFailedException {
    String[] target = new String[] { }; // default return
    Hashtable<String, Locale> preferences = new Hashtable<String, Locale>();
    preferences.put("app.client.locale", configHelper.getLocale());
    try {

      target = configHelper.getAppManagement().getAppAssociation(appName, 
                                              "server.name", preferences, session.toString());

    } catch (AdminException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while listing application associations for application " + appName);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      throw new AppManagementFailedException(new Object[]{appName}, e);
    }
    return target;
  }

  /**
   * map a EAR for deployment (containing map module to server task) 
   * if scope is set it overrides the map to server settings from the 
   * ear file 
   * @param config
   * @param session
   * @param appController
   * @param scope
   * @throws AppDeploymentException 
   * @throws BPCConfigException 
   */
  public static void mapModulesToServers(BPCConfigHelper configHelper, 
                                         Session session, 
                                         AppDeploymentController appController, 
                                         ObjectName scope)
    throws AppDeploymentException, BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appController });
    }

    // Precondition: the controller must expose a MapModulesToServers task whose columns include
    // server and module. If either column is missing, its index stays -1 and the row access below
    // fails.
    AppDeploymentTask task = appController.getTaskByName("MapModulesToServers");
    String[] columnNames = task.getColumnNames();
    int serverColumnIx = -1;
    int moduleColumnIx = -1;
    for (int i = 0; i < columnNames.length; i++) {
      if ("server".equals(columnNames[i])) {
        serverColumnIx = i;
      } else if ("module".equals(columnNames[i])) {
        moduleColumnIx = i;
      }
    }
    // The scope string, for example WebSphere:cell=c1,cluster=C1, becomes the first target of
    // every module row. The throw-away table only collects the cell, cluster, node and server
    // names that createScopeInfo records, and they are not used here.
    String scopeValue = createScopeInfo(configHelper, session, scope, new Hashtable<String, Serializable>());
    String[][] taskData = task.getTaskData();
    // Row 0 of the task data is the header row, so module rows start at index 1.
    for (int i = 1; i < taskData.length; i++) {
      // A cell lists several targets joined with +. They are split before the cell is overwritten
      // with the scope string.
      String[] servers = taskData[i][serverColumnIx].split("\\+");
      taskData[i][serverColumnIx] = scopeValue;
      // Each old target is kept after the scope only if it still resolves to a configuration
      // object and differs from the scope. Example: an old value A+B, where A no longer exists and
      // B resolves to something other than scope, gives scope+B, with B appended in its original
      // string form.
      for (int j = 0; servers != null && j < servers.length; j++) {
        ObjectName sObject = BPCConfigServiceUtils.getObject(configHelper, 
                                                             session, servers[j], false);
        if (sObject == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Removing invalid target mapping " + 
                           servers[j] + " for module " + 
                           taskData[i][moduleColumnIx] + ".");
          }
        } else if (!sObject.equals(scope)) {
          taskData[i][serverColumnIx] += ("+" + servers[j]);
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Setting target mappings for module " + 
                       taskData[i][moduleColumnIx] + " to " + 
                       taskData[i][serverColumnIx] + ".");
      }
    }
    // The rewritten table is handed back to the task with setTaskData.
    task.setTaskData(taskData);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * list applications 
   * @param configHelper
   * @param session
   * @return names of the installed applications
   * @throws BPCConfigException 
   * @throws AppManagementFailedException 
   */
  public static List<String> listApplications(BPCConfigHelper configHelper, 
                                              Session session)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { });
    }

    Hashtable<String, Locale> preferences = new Hashtable<String, Locale>();
    preferences.put("app.client.locale", configHelper.getLocale());
    // The AdminException is wrapped with a null message argument, because no single application
    // name applies to a listing.
    List<String> applications = null;
    try {
      applications = 
          configHelper.getAppManagement().listApplications(preferences
        , session.toString());
    } catch (AdminException ae) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error while listing application");
        TraceLog.trace(TraceLogger.LEVEL_FINE, ae);
      }
      
      throw new AppManagementFailedException(new Object[] { null }, ae);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(applications);
    }
    return applications;
  }

  /**
   * Add notification listener for application uninstall, install or update
   * @see javax.management.NotificationListener
   * @param configHelper
   * @param session
   * @param appMgmtObjectName
   * @param listener to be added
   * @throws BPCConfigException 
   */
  public static void addNotificationListener(BPCConfigHelper configHelper, 
                                             Session session, 
                                             ObjectName appMgmtObjectName, 
                                             NotificationListener listener)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appMgmtObjectName, listener });
    }

    // A null MBean name, which getAppManagementObjectName returns when it finds no MBean, makes
    // this method do nothing, so the operation then starts without a registered listener.
    if (appMgmtObjectName != null) {
      try {
        // The in-process AdminService is preferred, and the AdminClient connector is used only
        // when no AdminService is set. The filter and handback are null, so every notification of
        // the MBean reaches the listener.
        if (configHelper.getAdminService() != null) {
          configHelper.getAdminService().addNotificationListener(appMgmtObjectName, listener
            , null, null);
        } else {
          configHelper.getAdminClient().addNotificationListener(appMgmtObjectName, listener
            , null, null);
        }
      } catch (InstanceNotFoundException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error adding notification listener to " + appMgmtObjectName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
        // A missing MBean and a connector failure both become AppManagementListenerFailedException
        // keyed by the MBean name.
        throw new AppManagementListenerFailedException(new Object[] { appMgmtObjectName }, e);
      } catch (ConnectorException ce) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error adding notification listener to " + appMgmtObjectName, ce);
        }
        throw new AppManagementListenerFailedException(new Object[] { appMgmtObjectName }, ce);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * remove a previously added notification listener for app mgmt task    
   * @param configHelper
   * @param session
   * @param appMgmtObjectName
   * @param listener to be removed
   */
  public static void removeNotificationListener(BPCConfigHelper configHelper, 
                                                Session session, 
                                                ObjectName appMgmtObjectName, 
                                                NotificationListener listener) {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appMgmtObjectName, listener });
    }

    if (appMgmtObjectName != null) {

      // Errors are only traced and never thrown, so removal can run during cleanup, even after a
      // failed operation, without raising a new error.
      try {
        if (configHelper.getAdminService() != null) {
          configHelper.getAdminService().removeNotificationListener(appMgmtObjectName, listener);
        } else {
          configHelper.getAdminClient().removeNotificationListener(appMgmtObjectName, listener);
        }
      } catch (OperationsException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error removing notification listener from " + appMgmtObjectName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
      } catch (ConnectorException ce) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error removing notification listener from " + appMgmtObjectName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, ce);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * return process name for configuration server 
   * @param configHelper
   * @param session
   * @return
   */
  public static String getProcessName(BPCConfigHelper configHelper, 
                                      Session session) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    String processName = null;
    // Without an AdminService, as when only an AdminClient is available, the result is null.
    AdminService adminService = configHelper.getAdminService();
    if (adminService != null)
      processName = configHelper.getAdminService().getProcessName();
    
    if (TraceLog.isTracing) {
      TraceLog.exit(processName);
    }
    return processName;
  }

  /**
   * convenience to queryNames from config 
   * @param configHelper
   * @param session
   * @param objectName
   * @return discovered ObjectName objects
   * @throws BPCConfigException 
   * @throws RetrievingObjectByPathFailedException 
   */
  public static Set<?> queryNames(BPCConfigHelper configHelper, 
                                  Session session, 
                                  ObjectName objectName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Set<?> object = null;
    // This uses the same order as addNotificationListener: AdminService first, then AdminClient.
    // If neither is set, null is returned. The null second argument is the JMX query expression,
    // so every name that matches the pattern is returned.
    if (configHelper.getAdminService() != null) {
      object = configHelper.getAdminService().queryNames(objectName, null);
    } else if (configHelper.getAdminClient() != null) {
      try {
        object = configHelper.getAdminClient().queryNames(objectName, null);
      } catch (ConnectorException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error resolving " + objectName.getCanonicalName());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
        // A connector failure becomes RetrievingObjectByPathFailedException, carrying the
        // canonical form of the pattern.
        throw new RetrievingObjectByPathFailedException(new Object[] { objectName
          .getCanonicalName() }, e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(object);
    }
    return object;

  }

  /**
   * uninstall application 
   * @param configHelper
   * @param session
   * @param appName
   * @throws BPCConfigException
   */
  public static void uninstallApplication(BPCConfigHelper configHelper, 
                                          Session session, 
                                          String appName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, appName });
    }

    Hashtable<String, Locale> properties = new Hashtable<String, Locale>();
    properties.put("app.client.locale", configHelper.getLocale());

    // The uninstall listener gets removeTempEar false and no EAR path, because no archive is
    // passed into this method.
    AppManagementNotificationListener listener =
      new AppManagementNotificationListener(configHelper, session, false
      , null, appName);

    AppManagement appMgmt = configHelper.getAppManagement();

    // When connected, the uninstall runs through the AppManagement MBean, with the listener
    // registered on it first. Otherwise the listener is handed directly to
    // uninstallApplicationLocal.
    if (configHelper.isConnected()) {
      ObjectName _appMgmtObjectName = getAppManagementObjectName(configHelper, session);

      // The listener is given the MBean name found here, which may be null if the lookup found
      // nothing.
      listener.setAppMgmtObjectName(_appMgmtObjectName);

      // add an app management notification listener for the uninstall
      addNotificationListener(configHelper, session, 
                              _appMgmtObjectName, listener);

      try {
        // Both branches wrap an AdminException in AppManagementFailedException keyed by appName.
        appMgmt.uninstallApplication(appName, properties, session.toString());
      } catch (AdminException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while uninstalling application " + appName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
        throw new AppManagementFailedException(new Object[] {appName}, e);
      }
    } else {

      try {
        appMgmt.uninstallApplicationLocal(appName, properties, listener
          , session.toString());
      } catch (AdminException e2) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while uninstalling application " + appName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e2);
        }
        throw new AppManagementFailedException(new Object[] {appName}, e2);
      }
    }

    // Unlike installApplication, this method returns without calling waitAppMgmtToFinish on its
    // listener.
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Specialized install application call to install apps as system apps.
   * Calls through to install application with some properties prepared.
   * 
   * @param configHelper
   * @param session
   * @param earFile ear file
   * @param appName application name for install 
   * @param properties options for install
   * @param scope target scope for deployment to a node
   * @param module2srv binding of modules to servers if set this overrides target scope
   * @param removeTempEar remove temp EAR files
   * @throws BPCConfigException 
   */
  public static void installAsSystemApplication(BPCConfigHelper configHelper, 
                                                Session session, 
                                                String earFile, 
                                                String appName, 
                                                Hashtable<String, Serializable> properties, 
                                                ObjectName scope, 
                                                String module2srv, 
                                                boolean removeTempEar)
    throws BPCConfigException {

    // The three install options below are written into the caller's properties table, so they
    // remain set after the call. The final destination path is fixed and does not depend on
    // earFile or appName. Everything else, including the mapping to scope and the waiting for
    // completion, is done by installApplication.
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, earFile, appName
      , appManagementOptionsAsString(properties), scope, module2srv
      , Boolean.valueOf(removeTempEar) });
    }

    // use zero ear copy
    properties.put("zeroEarCopy", Boolean.TRUE);
    
    // do not distribute the application
    properties.put("distributeApp", Boolean.FALSE);
    
    // final destination of the installed ear
    properties.put("installed.ear.destination.final",
                "$(WAS_INSTALL_ROOT)/systemApps/BPCExplorer.ear");
    
    // install the app
    installApplication(
        configHelper, session,
        earFile, appName, properties,
        scope, module2srv, removeTempEar);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * install application 
   * @param config
   * @param session
   * @param earFile ear file
   * @param appName application name for install 
   * @param properties options for install
   * @param scope target scope for deployment to a node
   * @param module2srv binding of modules to servers if set this overrides target scope
   * @param removeTempEar 
   * @throws BPCConfigException 
   */
  @SuppressWarnings("deprecation")
  public static void installApplication(BPCConfigHelper configHelper, 
                                        Session session, 
                                        String earFile, 
                                        String appName, 
                                        Hashtable<String, Serializable> properties, 
                                        ObjectName scope, 
                                        String module2srv, 
                                        boolean removeTempEar)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { earFile, appName
      , appManagementOptionsAsString(properties), scope, module2srv
      , new Boolean(removeTempEar) });
    }

    // The listener receives removeTempEar, the EAR path and the app name. The same listener object
    // serves whichever of the four install or update calls below runs, and this method waits on it
    // at the end.
    AppManagementNotificationListener listener = new AppManagementNotificationListener(configHelper, 
                                                                                       session
      , removeTempEar, earFile, appName);

    // The caller's properties table doubles as the install or update options, so the locale and
    // any scope names added below stay in it after the call.
    properties.put("app.client.locale", configHelper.getLocale());

    // When module2srv is null, no module mapping is made and scope is not used at all.
    if (module2srv != null) {

      // createScopeInfo also writes cell.name and either cluster.name or node.name and server.name
      // into properties, so these names travel with the install options.
      String scopeInfo = createScopeInfo(configHelper, session, scope, properties);

      Hashtable<String, String> module2server = new Hashtable<String, String>();

      // map the given module to the target scope
      module2server.put(module2srv, scopeInfo);

      properties.put("moduleToServer", module2server);
    }

    // This check chooses between updating an existing application in place and a fresh install.
    boolean exists = checkIfApplicationExists(configHelper, session, appName);

    AppManagement appMgmt = configHelper.getAppManagement();

    if (exists) {
      try {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Application " + appName + "already exists. Updating.");
        }

        // set content type for the update
        properties.put("contenttype", "app");

        // When connected, the MBean is found and the listener registered before updateApplication
        // starts, so the listener is in place when the operation begins. When not connected, the
        // listener is passed straight to updateApplicationLocal.
        if (configHelper.isConnected()) {

          ObjectName _appMgmtObjectName =
            getAppManagementObjectName(configHelper, session);

          listener.setAppMgmtObjectName(_appMgmtObjectName);

          // add notification listener to app mgmt mbean to get notified when task ends
          addNotificationListener(configHelper, session, _appMgmtObjectName, listener);

          // The operation string update is passed with the EAR path and the options; the second
          // argument is null.
          appMgmt.updateApplication(appName, null, earFile, 
                                    "update", 
            properties, session.toString());
        } else {

          appMgmt.updateApplicationLocal(appName, null, earFile, 
                                         "update", 
            properties, listener, session.toString());

        }
      } catch (AdminException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while updating application " + appName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
        // Update failures are reported with the EAR path rather than the app name.
        throw new AppManagementFailedException(new Object[] {earFile}, e);
      }
    } else {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Application " + appName + "does not exist. Installing.");
      }

      try {

        // The install path follows the same connected and local split as the update path above,
        // with the listener registered before installApplication is called.
        if (configHelper.isConnected()) {

          ObjectName _appMgmtObjectName =
            getAppManagementObjectName(configHelper, session);

          listener.setAppMgmtObjectName(_appMgmtObjectName);

          addNotificationListener(configHelper, session, _appMgmtObjectName, listener);

          appMgmt.installApplication(earFile, appName, properties, session.toString());
        } else {
          appMgmt.installApplicationLocal(earFile, appName, properties, listener, 
                                          session.toString());
        }

      } catch (AdminException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while installing application " + appName);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
        // Install failures are also keyed by the EAR path.
        throw new AppManagementFailedException(new Object[] { earFile }, e);
      }
    }

    // waitAppMgmtToFinish is called for install and update alike, in both connected and local
    // mode. It is reached only when starting the operation raised no AdminException.
    listener.waitAppMgmtToFinish(appName);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * check if an application is already installed
   * @param config
   * @param session
   * @param appName
   * @throws BPCConfigException 
   */
  public static boolean checkIfApplicationExists(BPCConfigHelper configHelper, 
                                                 Session session, 
                                                 String appName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(appName);
    }

    boolean result = false;
    try {
      // Unlike the other AppManagement calls in this class, the preferences argument here is null,
      // so no locale is passed.
      result =
          configHelper.getAppManagement().checkIfAppExists(appName, null, 
                                                           session.toString());
    } catch (AdminException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "error while checking if application " + appName + " is already installed");
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      throw new AppManagementFailedException(new Object[] { appName }, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(result));
    }
    return result;
  }

  /**
   * create scope info for multicell mapping
   * 
   * @param configHelper
   * @param session
   * @param scope
   * @param scopeInfo
   * @return
   * @throws BPCConfigException 
   */

  public static String createScopeInfo(BPCConfigHelper configHelper, 
                                       Session session, 
                                       ObjectName scope, 
                                       Hashtable<String, Serializable> scopeInfo)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { scope
      , appManagementOptionsAsString(scopeInfo) });
    }

    // The cell is resolved for both kinds of scope, and it is the first key of the scope string.
    String cellName =
      BPCTopologyUtils.getCellNameForDeploymentTarget(configHelper, session, scope);

    // This builds an ObjectName-style target string. A cluster scope with cell c1 and cluster C1
    // gives WebSphere:cell=c1,cluster=C1. A server scope with node n1 and server s1 gives
    // WebSphere:cell=c1,node=n1,server=s1.
    String scopeStr = "WebSphere:" + 
                      "cell" + "=" + cellName + ",";

    // scopeInfo may be null. When it is given, it receives the same names under cell.name,
    // cluster.name, node.name and server.name, which installApplication passes on as install
    // options.
    if (scopeInfo != null)
      scopeInfo.put("cell.name", cellName);

    // A cluster scope leaves out node and server. Any other scope is treated as a server and
    // resolved to its node name and server name.
    if (BPCTopologyUtils.isCluster(configHelper, session, scope)) {

      String clusterName =
        BPCTopologyUtils.getClusterName(configHelper, session, scope);

      scopeStr += "cluster" + "=" + clusterName; // cluster=foo

      if (scopeInfo != null)
        scopeInfo.put("cluster.name", clusterName);

    } else {

      String nodeName =
        BPCTopologyUtils.getNodeNameForServer(configHelper, session, scope);
      String serverName = BPCTopologyUtils.getServerName(configHelper, session, scope);

      scopeStr += "node" + "=" + nodeName + "," + "server" + "=" + 
                  serverName; // node=foo,server=bar     

      if (scopeInfo != null) {
        scopeInfo.put("node.name", nodeName);
        scopeInfo.put("server.name", serverName);
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(scopeStr);
    }
    return scopeStr;
  }

  /**
   * 
   * get object name for ApplicationManager
   * 
   * @param configHelper
   * @param session
   * @return
   * @throws BPCConfigException 
   */

  private static ObjectName getAppManagementObjectName(BPCConfigHelper configHelper, 
                                                       Session session)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    ObjectName _appMgmtObjectName = null;

    // The local variable starts as null, so the lookup below runs on every call and nothing is
    // cached between calls.
    if (_appMgmtObjectName == null) {

      // For process server1 the pattern is WebSphere:type=AppManagement,process=server1,*, where
      // the trailing * lets any further key properties match. Without an AdminService,
      // getProcessName returns null and the pattern contains process=null.
      String name =
        "WebSphere:type=AppManagement,process=" + 
        getProcessName(configHelper, session) + ",*";

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "using AppManagement name " + name);
      }

      ObjectName appMgmtName = null;
      // A malformed name is only traced, and appMgmtName then stays null for the query below.
      try {
        appMgmtName = new ObjectName(name);
      } catch (MalformedObjectNameException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error retrieving ObjectName for " + name);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
      }

      Set<?> appMgmtList =
        queryNames(configHelper, session, appMgmtName);
      // The first name in the set is used. If several MBeans match, which one comes first depends
      // on the set's iteration order.
      if (appMgmtList != null) {
        if (appMgmtList.iterator().hasNext()) {
          _appMgmtObjectName = (ObjectName)appMgmtList.iterator().next();
        }
      }

      // A null result is only traced, not thrown. addNotificationListener then skips registration,
      // and the operation still runs.
      if (_appMgmtObjectName == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error retrieving ObjectName for " + name + " - no objects were found");
        }
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(_appMgmtObjectName);
    }

    return _appMgmtObjectName;
  }

  /**
   * create application name for given cluster, node, server, context root
   * 
   * @param applicationName
   * @param clusterName
   * @param nodeName
   * @param serverName
   * @param contextRoot
   * 
   * @return Application name
   */
  /**
   * The URL ("http://host:port") of the first host alias with a fixed port of the virtual host
   * that serves the REST API, or null when the virtual host has none.
   */
  public static String getRESTAPIHost(BPCConfigHelper configHelper, Session session,
                                      String virtualHost, String nodeName, String serverName,
                                      String clusterName)
    throws BPCConfigException {
    // If no VirtualHost with that name is found, null is returned instead of an exception.
    ObjectName host = BPCConfigServiceUtils.getObject(configHelper, session, "VirtualHost",
                                                      virtualHost, null);
    if (host == null) {
      return null;
    }
    // Host aliases are visited in the order getObjects returns them, and the first one with a
    // concrete port decides the result.
    ObjectName[] aliases = BPCConfigServiceUtils.getObjects(configHelper, session, "HostAlias",
                                                            host, true);
    for (int i = 0; i < aliases.length; i++) {
      String hostName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session,
                                                                    aliases[i], "hostname");
      Object port = BPCConfigServiceUtils.getAttribute(configHelper, session, aliases[i], "port");
      if (port != null && !"*".equals(String.valueOf(port))) {
        return "http://" + ("*".equals(hostName) ? "localhost" : hostName) + ":" + port;
      }
    }
    return null;
  }

  /**
   * The environment entries (name, value) of the web modules of an observer application's EAR.
   */
  public static Properties getBPCObserverEnvEntries(BPCConfigHelper configHelper,
                                                    Session session, EARFile ear)
    throws BPCConfigException {
    // Entries from all web modules go into one Properties table, so a later module overwrites an
    // entry of the same name from an earlier one.
    Properties result = new Properties();
    try {
      for (Iterator<?> modules = ear.getDeploymentDescriptor().getModules().iterator(); modules.hasNext();) {
        Module module = (Module) modules.next();
        // Non-web modules are skipped, so EJB environment entries never appear in the result.
        if (module.isWebModule()) {
          WebApp app = (WebApp) ear.getDeploymentDescriptor(module);
          for (Iterator<?> entries = app.getEnvironmentProperties().iterator(); entries.hasNext();) {
            EnvEntry entry = (EnvEntry) entries.next();
            // Entries with a null value are skipped because Properties, being a Hashtable, rejects
            // null values.
            if (entry.getValue() != null) {
              result.setProperty(entry.getName(), entry.getValue());
            }
          }
        }
      }
    } catch (FileNotFoundException e) {
      // A FileNotFoundException while reading a descriptor becomes AppManagementFailedException
      // keyed by the archive.
      throw new AppManagementFailedException(new Object[] { ear }, e);
    }
    return result;
  }

  /**
   * Builds an application name from a base name and a target: base_cluster for a cluster,
   * otherwise base_node_server, followed by the context root with every / turned into _. Example:
   * Explorer with cluster C1 and root /bpc gives Explorer_C1_bpc. With node n1, server s1 and root
   * rest/api it gives Explorer_n1_s1_rest_api.
   */
  public static String createAppName(String applicationName, String clusterName, 
                                     String nodeName, String serverName, 
                                     String contextRoot) {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { applicationName, clusterName, nodeName
      , serverName, contextRoot });
    }

    StringBuffer name = new StringBuffer(applicationName);

    // A non-null cluster name wins, and node and server are then ignored. If clusterName is null
    // and nodeName or serverName is null as well, StringBuffer appends the text null.
    if (clusterName != null) {
      name.append("_");
      name.append(clusterName);
    } else {
      name.append("_");
      name.append(nodeName);
      name.append("_");
      name.append(serverName);
    }

    // A null context root adds nothing, so the name ends with the target part.
    if (contextRoot != null) {

      String suffix = contextRoot.replaceAll("/", "_");

      // A leading / already turns into the separating _, so an extra _ is added only for roots
      // that lack it; /bpc and bpc both end in _bpc.
      if (!contextRoot.startsWith("/")) name.append("_");

      name.append(suffix);
    }

    String result = name.toString();

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }

    return result;
  }

  /**
   * list applications and check if at least one BPC application is installed 
   * @param configHelper
   * @param session
   * @return
   * @throws BPCConfigException 
   */
  public static boolean checkIfBPCApplicationsInstalledInCell(BPCConfigHelper configHelper, 
                                                              Session session)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { });
    }

    boolean bpcinstalled = false;
    // get list of applications installed in the cell
    List<String> applications =
      listApplications(configHelper, session);
    // The loop checks every name without stopping at the first hit. The result is true as soon as
    // any name starts with one of the listed prefixes, which also covers names built with a suffix
    // by createAppName.
    Iterator<String> iter = applications.iterator();
    while (iter.hasNext()) {
      String appName = iter.next();
      if (appName.startsWith("BPEContainer") || 
          appName.startsWith("BPArchiveMgr") || 
          appName.startsWith("BPEWebClient") || 
          appName.startsWith("BPCExplorer") || 
          appName.startsWith("BPCArchiveExplorer") || 
          appName.startsWith("HumanTaskManager") || 
          appName.startsWith("TaskContainer") || 
          appName.startsWith("TaskArchiveMgr")) {
        bpcinstalled = true;
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(bpcinstalled));
    }
    return bpcinstalled;
  }

  /**
   * list applications installed on a target, optionally filtered by a name pattern 
   * @param configHelper
   * @param session
   * @param nodeName
   * @param serverName
   * @param clusterName
   * @param filter 
   * @return
   * @throws BPCConfigException 
   */
  public static List<String> listApplicationsForTarget(BPCConfigHelper configHelper, 
                                                       Session session, 
                                                       String nodeName, 
                                                       String serverName, 
                                                       String clusterName, 
                                                       String filter)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, nodeName
      , serverName, clusterName, filter });
    }

    // get list of applications installed on the target
    List<String> result = new ArrayList<String>();
    List<String> applications =
      listApplications(configHelper, session);
    Iterator<String> iter = applications.iterator();
    while (iter.hasNext()) {
      String appName = iter.next();

      // filter is a regular expression that must match the whole name, because String.matches
      // anchors it. A null filter keeps every name.
      if (filter != null && appName.matches(filter) == false)
        continue;

      // With no node, server or cluster given, every application that passes the filter is listed
      // without reading its deployment targets.
      if (nodeName == null && serverName == null && clusterName == null) {

        result.add(appName);
        continue;
      }

      // For each remaining name, this reads the deployment configuration through
      // isApplicationInstalledOnTarget, so the cost grows with the number of installed
      // applications.
      if (isApplicationInstalledOnTarget(configHelper, session, nodeName, 
                                         serverName, clusterName, appName)) {
        result.add(appName);
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * list applications and check if at least one BPC application is installed 
   * @param configHelper
   * @param session
   * @param nodeName
   * @param serverName
   * @param clusterName
   * @return
   * @throws BPCConfigException 
   */
  public static boolean checkIfBPCApplicationsInstalledOnTarget(BPCConfigHelper configHelper, 
                                                                Session session, 
                                                                String nodeName, 
                                                                String serverName, 
                                                                String clusterName)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { nodeName, serverName, clusterName });
    }

    boolean bpcinstalled = false;

    // get list of applications installed on the target
    List<String> applications =
      listApplications(configHelper, session);
    Iterator<String> iter = applications.iterator();
    while (iter.hasNext()) {
      String appName = iter.next();
      // The target check runs only for names with one of the listed prefixes. The loop does not
      // stop at the first match, but once the result is true it stays true.
      if (appName.startsWith("BPEContainer") || 
          appName.startsWith("BPArchiveMgr") || 
          appName.startsWith("BPEWebClient") || 
          appName.startsWith("BPCExplorer") || 
          appName.startsWith("BPCArchiveExplorer") || 
          appName.startsWith("HumanTaskManager") || 
          appName.startsWith("TaskContainer") || 
          appName.startsWith("TaskArchiveMgr")) {
        if (isApplicationInstalledOnTarget(configHelper, session, 
                                           nodeName, serverName, 
                                           clusterName, appName)) {
          bpcinstalled = true;
        }

      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(bpcinstalled));
    }
    return bpcinstalled;
  }

  /**
   * check if an application is installed on a given cluster or node
   * @param configHelper
   * @param session
   * @param nodeName
   * @param serverName
   * @param clusterName
   * @param appName
   * @return
   * @throws BPCConfigException 
   * @throws RetrievingAttributeFailedException 
   */
  public static boolean isApplicationInstalledOnTarget(BPCConfigHelper configHelper, 
                                                       Session session, 
                                                       String nodeName, 
                                                       String serverName, 
                                                       String clusterName, 
                                                       String appName)
    throws BPCConfigException, RetrievingAttributeFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { nodeName, serverName, clusterName
      , appName });
    }

    boolean result = false;

    // get list of targets the application is installed on
    ArrayList<ObjectName> targets =
      getDeployments(configHelper, session, appName);
    // The targets come from getDeployments, which already drops web server targets, so only server
    // and cluster targets are compared here. An application with no deployment gives an empty list
    // and false.
    Iterator<ObjectName> iter = targets.iterator();
    // iterate over targets
    while (iter.hasNext()) {

      // A target matches as a cluster when it has no node and its name equals clusterName, and as
      // a server when its node equals nodeName and its name equals serverName. Null arguments
      // never match, and the loop runs over all targets.
      ObjectName target = iter.next();

      String name =
        (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                   target, 
                                                   "name");
      String node = null;
      // Cluster targets have no nodeName attribute, so node stays null for them.
      if (BPCConfigServiceUtils.hasAttribute(configHelper, session, target, 
                                             "nodeName")) {
        node =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       target, 
                                                       "nodeName");
      }

      // check for cluster deployment first
      if (node == null && name.equals(clusterName)) {
        // we have a cluster deployment
        result = true;

        // check for node deployment 
      } else if (node != null && node.equals(nodeName) && 
                 name.equals(serverName)) {
        // the application is installed on the given server
        result = true;
      }

    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }
    return result;
  }

  /**
   * get EARFile object for an application installed in the cell 
   * @param configHelper
   * @param session
   * @param appName
   * @return
   * @throws BPCConfigException 
   */
  public static EARFile getEARFileFromConfig(BPCConfigHelper configHelper, 
                                             Session session, 
                                             String appName)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, appName });
    }

    EARFile earFile = null;

    Hashtable<String, Locale> props = new Hashtable<String, Locale>();
    props.put("app.client.locale", configHelper.getLocale());

    // The resource bundle for the locale is handed to the repository lookup below.
    ResourceBundle bundle =
      AppUtils.getBundle(props);

    RepositoryContext rc;

    try {
      // The session string finds the configuration workspace, the application's context is located
      // in it, and the EAR is read from that context. Any exception, checked or unchecked, becomes
      // AppManagementFailedException keyed by appName.
      WorkSpace ws = ConfigRepoHelper.getWorkSpace(session.toString());
      rc = AppUtils.findAppContextFromConfig(appName, ws, props);

      earFile = ConfigRepoHelper.getEarFileForApp(ws, rc, bundle, true);
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, (("Exception in method getEarFromConfig")));
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      AppManagementFailedException ex = new AppManagementFailedException(new Object[] { appName }, e);
      throw ex;

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(earFile);
    }

    // The returned archive is open, and the caller is responsible for closing it, for example with
    // closeEarFile.
    return earFile;
  }

  /**
   * get the deployment targets of an application installed in the cell,
   * web servers excluded 
   * @param configHelper
   * @param session
   * @param appName
   * @return
   * @throws BPCConfigException 
   */
  public static ArrayList<ObjectName> getDeployments(BPCConfigHelper configHelper, 
                                                     Session session, 
                                                     String appName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appName });
    }

    ArrayList<ObjectName> targets = new ArrayList<ObjectName>();
    // Every Deployment object in the configuration is scanned. A deployment belongs to appName
    // when its parent's display name is exactly appName followed by .ear.
    ObjectName[] deployments =
      BPCConfigServiceUtils.getObjects(configHelper, session, 
                                       "Deployment", null, false);
    for (int i = 0; i < deployments.length; i++) {

      ObjectName deployment = deployments[i];

      ObjectName parent =
        BPCConfigServiceUtils.getParent(configHelper, session, deployment);

      // Example: appName Explorer_C1 matches a parent named Explorer_C1.ear but not
      // Explorer_C1_x.ear, because the comparison is exact.
      if (!ConfigServiceHelper.getDisplayName(parent).equals(appName + 
          ".ear")) {
        continue;
      }

      // The list read from the deploymentTargets attribute is filtered in place through its
      // iterator and then returned.
      targets =
          (ArrayList<ObjectName>)BPCConfigServiceUtils.getAttribute(configHelper, 
                                                                    session, 
                                                                    deployment, 
                                                                    "deploymentTargets");

      // remove WEB_SERVERS from the list
      Iterator<ObjectName> iter = targets.iterator();
      while (iter.hasNext()) {
        ObjectName element = iter.next();
        // Only targets with a nodeName are servers whose type is checked. Cluster targets are kept
        // as they are.
        if (BPCConfigServiceUtils.hasAttribute(configHelper, session, element, 
                                               "nodeName")) {

          String sName =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       element, 
                                                       "name");

          String nName =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       element, 
                                                       "nodeName");
          ObjectName server =
            BPCTopologyUtils.getServer(configHelper, session, nName, 
                                                 sName);
          // A target is dropped when its server's serverType is WEB_SERVER.
          if (BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                 server, 
                                                 "serverType").equals("WEB_SERVER")) {
            iter.remove();
          }
        }
      }

      // Only the first matching deployment is used. If none matches, the empty list created above
      // is returned.
      break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(targets);
    }

    return targets;
  }

  /**
   * Get deployment target for an application. The application is found by matching an object
   * name pattern against the application name. All application deployment target instances that
   * match that deployment name pattern are added to the returned list.
   * 
   * @param configHelper
   * @param session
   * @param appNamePattern
   * @return ObjectName[]
   * @throws BPCConfigException 
   */
  public static ObjectName[] getDeploymentTargets(BPCConfigHelper configHelper, 
                                                  Session session, 
                                                  String appNamePattern)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { appNamePattern });
    }

    // A HashSet merges targets shared by several matching deployments, so each server or cluster
    // appears only once, and the order of the returned array is not defined.
    Set<ObjectName> result = new HashSet<ObjectName>();
    ObjectName[] deployments =
      BPCConfigServiceUtils.getObjects(configHelper, session, 
                                       "Deployment", null, false);
    for (int i = 0; i < deployments.length; i++) {

      ObjectName deployment = deployments[i];

      ObjectName parent = BPCConfigServiceUtils.getParent(configHelper, 
                                                          session, 
                                                          deployment);

      String displayName = ConfigServiceHelper.getDisplayName(parent);

      // appNamePattern must match the whole display name, including .ear, so a pattern like
      // Explorer.* is needed to match Explorer_C1.ear. Unlike getDeployments, every matching
      // deployment contributes targets.
      if (!displayName.matches(appNamePattern) || !displayName.endsWith(".ear")) {
        continue;
      }

      ArrayList<ObjectName> targets =
        (ArrayList<ObjectName>)BPCConfigServiceUtils.getAttribute(configHelper, 
                                                                  session, 
                                                                  deployment, 
                                                                  "deploymentTargets");

      // remove WEB_SERVERS from the list
      Iterator<ObjectName> iter = targets.iterator();
      while (iter.hasNext()) {
        ObjectName element = iter.next();
        if (BPCConfigServiceUtils.hasAttribute(configHelper, session, element, 
                                               "nodeName")) {
          String nName =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       element, 
                                                       "nodeName");
          String sName =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       element, 
                                                       "name");
          // Here the server type is read from the node's ServerEntry for that server name, not
          // from the server object as in getDeployments.
          AttributeList seAttrs = new AttributeList();
          ConfigServiceHelper.setAttributeValue(seAttrs, "serverName", sName);

          ObjectName node =
            BPCTopologyUtils.getNode(configHelper, session, nName);
          ObjectName serverEntry =
            BPCConfigServiceUtils.getObject(configHelper, session, 
                                            "ServerEntry", 
                                            seAttrs, node, true);

          // A node target counts unless its ServerEntry has serverType WEB_SERVER.
          if (!BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                  serverEntry, 
                                                  "serverType").equals("WEB_SERVER")) {
            // for node deployment add server object
            ObjectName server =
              BPCTopologyUtils.getServer(configHelper, session, nName, 
                                                   sName);
            // Node targets are returned as server configuration objects rather than as the raw
            // deployment targets.
            result.add(server);
          }

        } else {

          // Targets without nodeName are clusters, and their name is resolved to the cluster
          // object.
          String clusterName =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       element, 
                                                       "name");

          // for cluster deployment add cluster object
          ObjectName cluster =
            BPCTopologyUtils.getCluster(configHelper, session, 
                                                  clusterName);
          result.add(cluster);
        }
      }

    }
    // An empty set gives an empty array, never null.
    ObjectName[] res =
      result.toArray(new ObjectName[result.size
                                                       ()]);
    if (TraceLog.isTracing) {
      TraceLog.exit(res);
    }

    return res;
  }

  /**
   * retrieve the single deployment target for a given application. If there are more than one 
   * deployment target, throw an error. This is useful to determine if an application lives on a server or
   * cluster. 
   * 
   * @param configHelper
   * @param session
   * @param appName
   * @return
   * @throws BPCConfigException 
   */
  public static ObjectName getUniqueDeploymentTarget(BPCConfigHelper configHelper, 
                                                     Session session, 
                                                     String appName)
    throws BPCConfigException {

    ObjectName target = null;
    
    // Zero targets are rejected as well, so an application that is not deployed also gets
    // DeploymentTargetNotUniqueException.
    ArrayList<ObjectName> targets = 
                                            getDeployments(configHelper, session, appName);
    
    // the app is not unique installed on just one target
    if (targets.size() != 1) {

      throw new DeploymentTargetNotUniqueException(new Object[] { appName });

    }

    // The single deployment target is swapped for the matching topology object: a cluster when it
    // has no nodeName, otherwise the server under that node.
    target = targets.get(0);

    // this is a deployment on cluster level
    if (!BPCConfigServiceUtils.hasAttribute(configHelper, session, target, 
                                            "nodeName")) {
      
      String clusterName = 
                                      (String)BPCConfigServiceUtils.getAttribute(configHelper, 
                                                                                 session, 
                                                                                 target, 
                                                                                 "name");
      
      target = BPCTopologyUtils.getCluster(configHelper, session, clusterName);

    } else {
      
      // this is a deployment to a server
      String nodeName = 
                                        (String)BPCConfigServiceUtils.getAttribute(configHelper, 
                                                                                   session, 
                                                                                   target, 
                                                                                   "nodeName");
      
      String serverName =
        (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                   target, 
                                                   "name");
      
      target = 
          BPCTopologyUtils.getServer(configHelper, session, 
                                                         nodeName, 
                                                         serverName);
    }

    return target;
  }

  /**
   * patch a given SCA module 
   * 
   * @param earName
   * @param suffix to append to the resource ids
   * @param props
   * 
   * @return absolute path of the generated ear
   */
  public static String patchSCAModule(String earName, String suffix, 
                                      Properties props) {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { earName, suffix });
    }

    // A null props is replaced. A table supplied by the caller is changed in place, and if it
    // already holds shortened.name, the ant path below is taken.
    if (props == null) {
      props = new Properties();
    }

    // The EAR is looked up first under ProcessChoreographer/internal in the product home and then
    // under installableApps. The fallback path is used without checking that the file exists.
    File inputEAR =
      new File(BPCTopologyUtils.getWBIHome() + "/ProcessChoreographer/internal", 
               earName);
    // input ear can come from two locations
    if (!inputEAR.exists()) {
      inputEAR = 
          new File(BPCTopologyUtils.getWBIHome() + "/installableApps", 
                   earName);
    }
    try {
      // Only the entry names are collected, so the archive can be closed right away in finally.
      // Those names decide whether the module jar named below is present.
      ZipFile ear = new ZipFile(inputEAR);
      Set<String> entryNames = new HashSet<String>();
      try {
        for (Enumeration<? extends ZipEntry> e = ear.entries(); e.hasMoreElements(); ) {
          ZipEntry entry = e.nextElement();
          entryNames.add(entry.getName());
        }
      } finally {
        ear.close();
      }
      // Example: task.ear containing HTMIF_.jar, with suffix _C1, gives old.module.name HTMIF_,
      // new.module.name HTMIF_C1 and shortened.name h. For bpecontainer.ear the values are BFMIF_
      // and b. Any other EAR name sets nothing here.
      if (earName.equals("bpecontainer.ear")) {
        if (entryNames.contains("BFMIF_.jar")) {
          props.put("old.module.name", "BFMIF_");
          props.put("new.module.name", "BFMIF" + suffix);
          props.put("shortened.name", "b");
        }
      } else if (earName.equals("task.ear")) {
        if (entryNames.contains("HTMIF_.jar")) {
          props.put("old.module.name", "HTMIF_");
          props.put("new.module.name", "HTMIF" + suffix);
          props.put("shortened.name", "h");
        }
      }
    } catch (IOException xcpt) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
      }
      // A read failure is recorded through FFDCFilter and not rethrown. Processing goes on with
      // props unchanged, so the ant path runs only if the caller supplied shortened.name.
      FFDCFilter.processException(xcpt, 
                                  "com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils.patchSCAModule"
        , "1227", BPCAppManagementUtils.class );
    }
    // Output goes under installableApps/ProcessChoreographer below the directory named by the
    // user.install.root system property, and mkdirs creates that directory if it is missing.
    String profilePath = System.getProperty("user.install.root");
    File outRoot = new File(profilePath, "installableApps/ProcessChoreographer");
    outRoot.mkdirs();
    File outputEAR = null;
    try {
      // The presence of shortened.name, whether set above or supplied by the caller, selects the
      // ant script. Without it, SCAModuleRename does the renaming.
      if (props.containsKey("shortened.name")) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Auto-detected SCA module name in " + 
                         inputEAR + ": " + 
                         props.getProperty("old.module.name") + ".");
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Auto-detected EJB module name in " + 
                         inputEAR + ": " + 
                         props.getProperty("shortened.name") + ".");
        }

        // The last four characters of earName are cut off, so the name must end in .ear. Example:
        // task.ear with suffix _C1 gives task_C1.ear.
        outputEAR = 
            new File(outRoot, 
                     earName.substring(0, earName.length() - 4) + suffix + ".ear");
        File antFile = new File(BPCTopologyUtils.getWBIHome(), "util/scaRename.xml");
        // The input and output paths and the log file path are added to the same props, which
        // already carry the module names, and are passed to the ant run.
        props.put("infile", inputEAR.getAbsolutePath());
        props.put("outfile", outputEAR.getAbsolutePath());
        props.put("log.file", new File(profilePath, "logs/bpcpatchsca.log").getAbsolutePath());
        AntTools.runScript(antFile, null, props);
      } else {
        SCAModuleRename sca = new SCAModuleRename();
        sca.setOutputDirectory(outRoot.getAbsolutePath());
        // SCAModuleRename gets the suffix without a leading underscore, so _C1 becomes C1.
        if (suffix.startsWith("_")) {
          // strip leading underscore from the suffix
          suffix = suffix.substring(1);
        }
        // A random number in the directory name gives each run its own working directory under
        // temp below the install root.
        String workingDir = new File(new File(profilePath, "temp"), "bpc" + Long.toString(new SecureRandom().nextLong())).getAbsolutePath();
        // The path returned by moduleRename becomes the output EAR of this branch.
        outputEAR = new File(sca.moduleRename(inputEAR.getAbsolutePath(), workingDir, suffix));
        // Only when the user.name system property is devuser is a .bak copy of the generated EAR
        // written next to it, replacing an older copy.
        if ("devuser".equals(System.getProperty("user.name"))) {
          //backup SCA generated ear
          FileUtils.getFileUtils().copyFile(outputEAR, new File(outputEAR.getParent(), outputEAR.getName() + ".bak"), null, true);
        }
      }
    } catch (IOException xcpt) { 
      // A failure in either branch is recorded through FFDCFilter and not rethrown.
      FFDCFilter.processException(xcpt, 
                                  "com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils.patchSCAModule"
        , "1409", BPCAppManagementUtils.class );
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(outputEAR);
    }
    return outputEAR.getAbsolutePath();
  }

  /**
   * set REMOTE context param to point to remote or local ejb interfaces
   * @param configHelper
   * @param session
   * @param ear
   * @param webmodule
   * @param isRemote
   * @throws BPCConfigException 
   */
  public static void setRemoteInitParam(BPCConfigHelper configHelper, 
                                        Session session, EARFile ear, 
                                        String webmodule, boolean isRemote)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { ear, webmodule, String.valueOf(isRemote) });
    }

    // The flag is stored as the text true or false in the context param named remote, and
    // getRemoteInitParam reads it back.
    String paramName = "remote";
    String paramDescription = 
      "Indicates if the BPC Explorer should use the remote or the local EJB interfaces";
    String paramValue = String.valueOf(isRemote);

    // setContextParam appends a new param on each call, so calling this twice leaves two remote
    // params in the descriptor.
    BPCAppManagementUtils.setContextParam(configHelper, session, ear, 
                                          webmodule, paramName, 
                                          paramDescription, paramValue);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * 
   * Set a named  environment entry in a session bean.
   * 
   * @param configHelper configuration helper
   * @param session 
   * @param ear EARFile to modify
   * @param moduleName name of the EJB module
   * @param ejbName 
   * @param entryName name of the environment entry
   * @param entryDescription description of the environment entry
   * @param entryValue value of the environment entry
   */
  @SuppressWarnings("unchecked")
  public static void setEnvEntryForEJB(BPCConfigHelper configHelper,
                                       Session session, EARFile ear,
                                       String moduleName, String ejbName, 
                                       String entryName,
                                       String entryDescription,
                                       String entryValue) 
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, ear, moduleName, ejbName, 
                     entryName, entryDescription, entryValue });
    }
    // Changes are made only to the opened archive's descriptor model. They reach disk only through
    // saveEarFile.
    try {

      // The module is looked up by name. If it is not an EJB module, nothing is changed and the
      // method returns without an error.
      Module others =
        ear.getDeploymentDescriptor().getModule(moduleName, null);

      if (others.isEjbModule()) {

        EjbModule ejbModule = (EjbModule)others;

        EJBJar ejbJar = 
          ear.getDeploymentDescriptor(ejbModule);

        // ejbName must name a bean in the module's EJB jar.
        EnterpriseBean enterpriseBeans = 
          ejbJar.getEnterpriseBeanNamed(ejbName);

        EList envProperties = 
          enterpriseBeans.getEnvironmentProperties();

        EnvEntry entry = null;
        // The loop does not break, so when several entries share the name, the last one found is
        // updated.
        for (Iterator iter = envProperties.iterator(); iter.hasNext(); ) {
          EnvEntry element = (EnvEntry)iter.next();
          if (entryName.equals(element.getName())) {
            // found existing entry
            entry = element;

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                             "use existing env entry {0} for ejb {1] in module {2}", 
                             new Object[] { entryName, ejbName, moduleName });
            }
          }
        }

        // create new env entry if none exists yet
        if (entry == null) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                           "create new env entry {0} for ejb {1] in module {2}", 
                           new Object[] { entryName, ejbName, moduleName });
          }

          // A missing entry is created and added to the bean's list before its fields are filled.
          entry = CommonFactory.eINSTANCE.createEnvEntry();
          envProperties.add(entry);
        }

        // Name, String type and description are set on found and new entries alike, so an existing
        // entry's type and description are replaced.
        entry.setName(entryName);
        entry.setType(EnvEntryType.STRING_LITERAL);
        entry.setDescription(entryDescription);

        // A null value is stored as an empty string, so the entry always carries a value.
        String value = 
          entryValue != null ? entryValue : ""; // $NON-NLS-1$

        entry.setValue(value);

      }

    } catch (ResourceLoadException e) {

      // Load, missing-file and empty-resource failures of the descriptor all become
      // AppManagementFailedException keyed by the archive.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (FileNotFoundException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (EmptyResourceException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * 
   * Get a named  environment entry in a session bean.
   * 
   * @param configHelper configuration helper
   * @param session 
   * @param ear EARFile to read
   * @param moduleName name of the EJB module
   * @param ejbName 
   * @param entryName name of the environment entry
   * @return value of the environment entry in that module or null if not set
   */
  @SuppressWarnings("unchecked")
  public static String getEnvEntryForEJB(BPCConfigHelper configHelper, Session session, 
                                         EARFile ear, String moduleName,
                                         String ejbName, String entryName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, ear, moduleName, ejbName, 
                     entryName });
    }

    String result = null;

    try {

      Module others =
        ear.getDeploymentDescriptor().getModule(moduleName, null);

      // If the named module is not an EJB module, result stays null, just as when no entry has the
      // name.
      if (others.isEjbModule()) {

        EjbModule ejbModule = (EjbModule)others;

        EJBJar ejbJar = 
          ear.getDeploymentDescriptor(ejbModule);

        EnterpriseBean enterpriseBeans = 
          ejbJar.getEnterpriseBeanNamed(ejbName);

        EList envProperties = 
          enterpriseBeans.getEnvironmentProperties();

        // Unlike the setter, this returns the first entry with a matching name.
        for (Iterator iter = envProperties.iterator(); iter.hasNext(); ) {
          EnvEntry element = (EnvEntry)iter.next();
          if (entryName.equals(element.getName())) {
            result = element.getValue();
            break;
          }
        }

      }

    } catch (ResourceLoadException e) {

      // The same three descriptor failures become AppManagementFailedException keyed by the
      // archive.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (FileNotFoundException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (EmptyResourceException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Set a named environment entry for env-entry in the web deployment
   * descriptor, not ibm*-extension.
   * 
   * @param configHelper configuration helper
   * @param session 
   * @param ear EARFile to modify
   * @param moduleName name of the web module
   * @param entryName name of the environment entry
   * @param entryDescription description of the environment entry
   * @param entryValue value of the environment entry
   */
  @SuppressWarnings("unchecked")
  public static void setEnvEntryForWebModule(BPCConfigHelper configHelper, 
                                             Session session, EARFile ear, 
                                             String moduleName,
                                             String entryName,
                                             String entryDescription,
                                             String entryValue)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, ear, moduleName
      , entryName, entryDescription, entryValue });
    }

    try {

      Module others =
        ear.getDeploymentDescriptor().getModule(moduleName, null);

      // If the named module is not a web module, nothing is changed.
      if (others.isWebModule()) {

        WebModule webModule = (WebModule)others;

        WebApp app = 
          (WebApp)ear.getDeploymentDescriptor(webModule);
        
        // These are the standard env-entry elements of the web descriptor, not extension bindings.
        EList envProperties = app.getEnvironmentProperties();

        // first check if entry is already there
        EnvEntry entry = null;
        // The loop runs to the end, so when names are duplicated, the last matching entry is the
        // one reused.
        for (Iterator iter = envProperties.iterator(); iter.hasNext(); ) {
          EnvEntry element = (EnvEntry)iter.next();
          if (entryName.equals(element.getName())) {
            // found existing entry
            entry = element;

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                             "use existing env entry {0} for  module {1}", 
                             new Object[] { entryName, moduleName });
            }

          }
        }

        // create new env entry if none exists yet
        if (entry == null) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                           "create new env entry {0} for module {1}", 
                           new Object[] { entryName, moduleName });
          }

          // A missing entry is created and appended before its fields are set.
          entry = CommonFactory.eINSTANCE.createEnvEntry();
          envProperties.add(entry);
        }

        // Type is always set to String and description is replaced, and a null value becomes an
        // empty string, as in setEnvEntryForEJB.
        entry.setName(entryName);
        entry.setType(EnvEntryType.STRING_LITERAL);
        entry.setDescription(entryDescription);

        String value = 
          entryValue != null ? entryValue : ""; // $NON-NLS-1$

        entry.setValue(value);

      }

    } catch (ResourceLoadException e) {

      // Each of the three descriptor failures becomes AppManagementFailedException keyed by the
      // archive.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (FileNotFoundException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (EmptyResourceException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Get a named enviroment entry for env-entry, not ibm*-extension.
   * 
   * @param configHelper configuration helper
   * @param session 
   * @param ear EARFile to read
   * @param moduleName name of the web module
   * @param entryName name of the environment entry
   * @return value of the environment entry in that module or null if not set
   */
  @SuppressWarnings("unchecked")
  public static String getEnvEntryForWebModule(BPCConfigHelper configHelper, 
                                               Session session, EARFile ear, 
                                               String moduleName,
                                               String entryName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, ear, moduleName
      , entryName });
    }

    String result = null;
    try {

      Module others =
        ear.getDeploymentDescriptor().getModule(moduleName, null);

      // A module that is not a web module yields null.
      if (others.isWebModule()) {

        WebModule webModule = (WebModule)others;

        WebApp app = 
          (WebApp)ear.getDeploymentDescriptor(webModule);

        EList envProperties = app.getEnvironmentProperties();

        // The first entry with a matching name supplies the value, and null means no entry has the
        // name.
        for (Iterator iter = envProperties.iterator(); iter.hasNext(); ) {
          EnvEntry element = (EnvEntry)iter.next();
          if (entryName.equals(element.getName())) {
            result = element.getValue();
            break;
          }
        }
      }

    } catch (ResourceLoadException e) {

      // The same three descriptor failures are rethrown as AppManagementFailedException.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (FileNotFoundException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (EmptyResourceException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * open ear file 
   * @param earPath
   * @return
   * @throws BPCConfigException 
   */
  public static EARFile openEarFile(String earPath)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { earPath });
    }
    EARFile ear;

    try {
      // The archive stays open for edits. Callers finish with saveEarFile, which saves and closes,
      // or with closeEarFile, which closes without saving.
      ear = EarUtils.getEarFile(earPath, false, false);
    } catch (ArchiveWrappedException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + earPath);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      // An ArchiveWrappedException becomes AppManagementFailedException keyed by the path.
      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { earPath }, e);
      throw ex;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ear);
    }
    return ear;
  }

  /**
   * close ear file 
   * @param ear
   * @throws BPCConfigException 
   */
  public static void closeEarFile(EARFile ear)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { ear });
    }

    // A null archive is ignored, so cleanup code can call this whether or not openEarFile
    // succeeded.
    if (ear != null) {
      ear.close();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * save ear file after changes (including file close) 
   * @param ear
   * @throws BPCConfigException
   */
  public static void saveEarFile(EARFile ear)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { ear });
    }

    if (ear != null) {
      try {

        // The finally block closes the archive whether the save succeeds or fails, so the archive
        // must be reopened before any further edits.
        ear.save();

      } catch (SaveFailureException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while saving " + ear);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }

        // Save and reopen failures both become AppManagementFailedException keyed by the archive,
        // after the close in finally has run.
        AppManagementFailedException ex = 
          new AppManagementFailedException(new Object[] { ear }, e);
        throw ex;

      } catch (ReopenException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while saving " + ear);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }

        AppManagementFailedException ex = 
          new AppManagementFailedException(new Object[] { ear }, e);
        throw ex;

      } finally {
        ear.close();
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Set a named context parameter for a given EAR and Web Module.
   * Value is always set.
   * @param configHelper configuration helper
   * @param session 
   * @param ear EARFile to modify
   * @param webmodule name of the web module
   * @param paramName name of the context parameter
   * @param paramDescription description of the context parameter
   * @param paramValue value of the context parameter
   */
  public static void setContextParam(BPCConfigHelper configHelper, 
                                     Session session, EARFile ear, 
                                     String webmodule, String paramName, 
                                     String paramDescription, 
                                     String paramValue)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { ear, webmodule, paramName
      , paramDescription, paramValue });
    }

    try {

      // The cast requires webmodule to name a web module; any other kind of module fails here.
      WebModule module = (WebModule)ear.getDeploymentDescriptor().getModule(webmodule, 
                                                                            null);

      WebApp app = 
        (WebApp)ear.getDeploymentDescriptor(module);

      EList contextParams = app.getContextParams();

      // Every call appends a new context-param. Params already present, including ones with the
      // same name, are left in place.
      ParamValue remote = CommonFactory.eINSTANCE.createParamValue();
      remote.setName(paramName);
      remote.setValue(paramValue);

      // The description goes into the new param's own description list.
      EList descriptions = remote.getDescriptions();
      Description description = 
        CommonFactory.eINSTANCE.createDescription();
      description.setValue(paramDescription);
      descriptions.add(description);

      // The param is added to the descriptor model only; saveEarFile writes it to disk.
      contextParams.add(remote);

    } catch (ResourceLoadException e) {

      // Each of the three descriptor failures becomes AppManagementFailedException keyed by the
      // archive.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (FileNotFoundException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (EmptyResourceException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while setting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }

  /**
   * 
   * Check whether the REMOTE context param to point to remote or local ejb interfaces
   * is set.  
   * 
   * @param configHelper
   * @param session
   * @param ear
   * @param webmodule
   * @return value of the REMOTE context param in the ear file. If the 
   * REMOTE param was not in the file false is returned.
   * @throws BPCConfigException
   */
  public static boolean getRemoteInitParam(BPCConfigHelper configHelper, 
                                           Session session, EARFile ear, 
                                           String webmodule)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { ear, webmodule });
    }

    String paramName = "remote";
    String paramValue = null;
    
    boolean isRemote = false;

    // The value is read from the first context-param named remote.
    paramValue = getContextParamValue(configHelper, session, 
                                      ear, webmodule, paramName);
    
    // Boolean.valueOf gives true only for the text true, in any case. Any other text, or a missing
    // param, gives false.
    if (paramValue != null) {
      isRemote = Boolean.valueOf(paramValue).booleanValue();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(isRemote));
    }

    return isRemote;
  }
  
  /**
   * Get a named context parameter for a given EAR and Web Module.
   * 
   * @param configHelper configuration helper
   * @param session 
   * @param ear EARFile to read
   * @param webmodule name of the web module
   * @param paramName name of the context parameter
   * @return value of the context parameter in that module or null if not set
   */
  @SuppressWarnings("unchecked")
  
  public static String getContextParamValue(BPCConfigHelper configHelper, 
                                            Session session, EARFile ear, 
                                            String webmodule, String paramName)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, ear, webmodule
      , paramName });
    }

    String paramValue = null;

    try {

      WebModule module =
        (WebModule)ear.getDeploymentDescriptor().getModule(webmodule, 
                                                           null);
      // A module name that is not found gives null instead of an exception.
      if (module != null) {

        WebApp app = 
          (WebApp)ear.getDeploymentDescriptor(module);

        EList contextParams = app.getContextParams();

        // The first context-param with a matching name supplies the value. If several share the
        // name, the earlier one wins.
        for (Iterator iter = contextParams.iterator(); iter.hasNext(); ) {
          ParamValue element = (ParamValue)iter.next();

          if (paramName.equals(element.getName())) {
            paramValue = element.getValue();
            break;
          }
        }
      }

    } catch (ResourceLoadException e) {

      // Read failures become AppManagementFailedException, as in the setters.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while getting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (FileNotFoundException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while getting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    } catch (EmptyResourceException e) {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while getting context param for " + ear);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      AppManagementFailedException ex = 
        new AppManagementFailedException(new Object[] { ear }, e);
      throw ex;

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(paramValue);
    }

    return paramValue;
  }

  /**
   * check is a given system application with name appName is installed
   * on the deployment target specified by nodeName, serverName and 
   * clusterName in session sessionID
   * 
   * @param configHelper
   * @param session
   * @param nodeName node name of the deployment target
   * @param serverName server name of the deployment target
   * @param clusterName cluster name of the deployment target
   * @param appName name of the application
   * @return whether application with name appName is installed in cell and node as part of config session
   * @throws BPCConfigException
   */
  public static boolean isSystemApplicationInstalledOnTarget(BPCConfigHelper configHelper, 
                                                             Session session, 
                                                             String nodeName, 
                                                             String serverName, 
                                                             String clusterName, 
                                                             String appName)
    throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { session });
    }

    boolean result = false;
    ObjectName target = null;
    Hashtable<String, String> props = new Hashtable<String, String>();

    // A null clusterName means a server target given by nodeName and serverName. Otherwise the
    // cluster is looked up, and node and server are ignored.
    if (clusterName == null) {
      target = BPCTopologyUtils.getServer(configHelper, session, nodeName, serverName);
    } else {
      target = BPCTopologyUtils.getCluster(configHelper, session, clusterName);
    }

    // obtain cell name for target
    String cellName =
      BPCTopologyUtils.getCellNameForDeploymentTarget(configHelper, session, target);
    props.put("cell.name", cellName);

    try {
      // The session string finds the configuration workspace, and props tells the check which
      // cell, node and server or cluster to look at.
      WorkSpace ws = ConfigRepoHelper.getWorkSpace(session.toString());

      if (clusterName == null) {
        props.put("node.name", nodeName);
        props.put("server.name", serverName);

        // test if there is a system app in the repository
        result = AppUtils.isAnInstalledSystemApp(appName, ws, props, false);
      } else {
        props.put("cluster.name", clusterName);
        // test if there is a system app in the repository at the given cluster
        result = 
            AppUtils.isAnInstalledSystemAppOnCluster(appName, ws, props);
      }

    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, (("exception while searching for systemapp")));
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      throw new AppManagementFailedException(new Object[] { appName }, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }
    return result;
  }

  /**
   * list system applications 
   * @param configHelper
   * @param session
   * @return
   * @throws BPCConfigException 
   */
  public static List<String> listSystemApplications(BPCConfigHelper configHelper, 
                                                    Session session)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session });
    }

    List<String> result = new ArrayList<String>();

    Hashtable<String, Locale> prefs = new Hashtable<String, Locale>();
    prefs.put("app.client.locale", configHelper.getLocale());

    Collection<String> sysApps = null;
    try {
      // The system app names come straight from the configuration repository for this session. Any
      // exception is wrapped with a null message argument.
      sysApps =
          AppUtils.listSystemApps(prefs, session.toString());
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, (("Exception while listing system applications")));
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      throw new AppManagementFailedException(new Object[] { null }, e);

    }

    // The names are copied into a new ArrayList, so callers get a list they can modify.
    result.addAll(sysApps);

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * list system applications installed on a target, optionally filtered by a name pattern 
   * @param configHelper
   * @param session
   * @param nodeName
   * @param serverName
   * @param clusterName
   * @param filter
   * @return
   * @throws BPCConfigException 
   */
  public static List<String> listSystemApplicationsForTarget(BPCConfigHelper configHelper, 
                                                             Session session, 
                                                             String nodeName, 
                                                             String serverName, 
                                                             String clusterName, 
                                                             String filter)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, nodeName
      , serverName, clusterName });
    }

    // get list of applications installed on the target
    List<String> result = new ArrayList<String>();
    List<String> applications =
      listSystemApplications(configHelper, session);
    Iterator<String> iter = applications.iterator();
    while (iter.hasNext()) {
      String appName = iter.next();

      // Each name that passes the optional full-match filter is checked against the target one at
      // a time, so the cost grows with the number of system applications.
      if (filter == null || appName.matches(filter)) {

        if (isSystemApplicationInstalledOnTarget(configHelper, session, 
                                                 nodeName, serverName, 
                                                 clusterName, appName))
          result.add(appName);

      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * get endpoint URL for virtual host and deployment target
   * 
   * @param configHelper
   * @param session
   * @param virtualHost
   * @param nodeName
   * @param serverName
   * @param clusterName
   * 
   * @return endpoint URL
   * @throws BPCConfigException 
   */
  public static String getEndpointURL(BPCConfigHelper configHelper, 
                                      Session session, String virtualHost, 
                                      String nodeName, String serverName, 
                                      String clusterName)
    throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, session, virtualHost
      , nodeName, serverName, clusterName });
    }

    String result = null;

    // A cluster target is served through its first member as returned by getClusterMembers, so the
    // cluster must have at least one member.
    if (clusterName != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deployment target is a cluster, use first cluster member");
      }

      ObjectName[] clusterMembers = 
        BPCTopologyUtils.getClusterMembers(configHelper, session, 
                                                     BPCTopologyUtils.getCluster(configHelper, 
                                                                                   session, 
                                                                                   clusterName), 
                                                     true);
      String firstMemberName =
        BPCTopologyUtils.getServerName(configHelper, session, clusterMembers[0]);
      String firstMemberNode =
        BPCTopologyUtils.getNodeNameForServer(configHelper, session, clusterMembers[0]);

      // The URL of the first cluster member is used for the whole cluster.
      result =
          getEndpointURLforServer(configHelper, session, virtualHost, firstMemberNode, 
                                  firstMemberName);
    } else { // deployment to server
      result =
          getEndpointURLforServer(configHelper, session, virtualHost, nodeName, 
                                  serverName);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }

    return result;
  }

  /**
   * get endpoint URL for given node and servername
   * 
   * @param configHelper
   * @param session
   * @param virtualHost
   * @param nodeName
   * @param serverName
   * 
   * @return endpoint URL
   * @throws BPCConfigException 
   */
  private static String getEndpointURLforServer(BPCConfigHelper configHelper, 
                                                Session session, 
                                                String virtualHost, 
                                                String nodeName, 
                                                String serverName)
    throws BPCConfigException {
    String port = null;
    String protocol = null;
    String result = null;
    ArrayList<Integer> httpPorts = new ArrayList<Integer>();
    ArrayList<Integer> httpsPorts = new ArrayList<Integer>();
    // The node's ServerIndex supplies the host name for the URL, and the ServerEntry for
    // serverName holds the named endpoints whose ports are read below.
    ObjectName bpcNode =
      BPCTopologyUtils.getNode(configHelper, session, nodeName);
    ObjectName bpcServer =
      BPCTopologyUtils.getServer(configHelper, session, nodeName, 
                                           serverName);
    ObjectName serverIndex =
      BPCConfigServiceUtils.getObject(configHelper, session, "ServerIndex", 
                                      new AttributeList(), bpcNode, false);
    String hostname =
      (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                 serverIndex, 
                                                 "hostName");
    AttributeList serverEntryAttrs = new AttributeList(1);
    ConfigServiceHelper.setAttributeValue(serverEntryAttrs, "serverName", 
                                          serverName);
    ObjectName serverEntry =
      BPCConfigServiceUtils.getObject(configHelper, session, "ServerEntry", 
                                      serverEntryAttrs, bpcNode, false);

    // The server's channels are sorted into three lists, so each chain can be classified by which
    // lists its channels fall into.
    List<ObjectName> wcichanels =
      Arrays.asList(BPCConfigServiceUtils.getObjects(configHelper, session, 
                                                     "WebContainerInboundChannel", 
                                                     bpcServer, false));
    List<ObjectName> sslchanels =
      Arrays.asList(BPCConfigServiceUtils.getObjects(configHelper, session, 
                                                     "SSLInboundChannel", 
                                                     bpcServer, false));
    List<ObjectName> tcpchanels =
      Arrays.asList(BPCConfigServiceUtils.getObjects(configHelper, session, 
                                                     "TCPInboundChannel", 
                                                     bpcServer, false));

    // Each chain is checked for being enabled, and its transport channels are matched against the
    // three lists.
    ObjectName[] chains =
      BPCConfigServiceUtils.getObjects(configHelper, session, "Chain", 
                                       bpcServer, true);

    // iterate through chains and find ports by channel type
    for (int i = 0; i < chains.length; i++) {
      ObjectName chain = chains[i];
      Boolean enabled =
        (Boolean)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                    chain, 
                                                    "enable");
      // Only enabled chains contribute ports or trigger the virtual host matching below.
      if (enabled) {
        boolean belongstoWebContainer = false;
        boolean hasSSL = false;
        ObjectName tcpchannel = null;
        ArrayList<?> channels =
          (ArrayList<?>)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                        chain, 
                                                        "transportChannels");
        Iterator<?> iterator = channels.iterator();
        while (iterator.hasNext()) {
          ObjectName channel = (ObjectName)iterator.next();
          // A chain counts as a web container chain when it holds a WebContainerInboundChannel. An
          // SSL channel marks it as https, and its TCP channel names the endpoint whose port is
          // used.
          if (wcichanels.contains(channel)) {
            belongstoWebContainer = true;
          } else if (sslchanels.contains(channel)) {
            hasSSL = true;
          } else if (tcpchanels.contains(channel)) {
            tcpchannel = channel;
          }
        }
        // The port comes from the NamedEndPoint under the ServerEntry that has the TCP channel's
        // endPointName, through that entry's endPoint. Example: a chain with TCP, SSL and web
        // container channels on port 9443 adds 9443 to httpsPorts.
        if (tcpchannel != null && belongstoWebContainer) {
          // Now we have a webcontainer chain
          String endpointName =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       tcpchannel, 
                                                       "endPointName");
          AttributeList endpointAttrs = new AttributeList(1);
          ConfigServiceHelper.setAttributeValue(endpointAttrs, "endPointName", 
                                                endpointName);
          ObjectName namedEndpoint =
            BPCConfigServiceUtils.getObject(configHelper, session, 
                                            "NamedEndPoint", endpointAttrs, 
                                            serverEntry, 
                                            true);
          ObjectName endpoint =
            (ObjectName)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                           namedEndpoint, 
                                                           "endPoint");
          Integer endpointPort =
            (Integer)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                        endpoint, 
                                                        "port");
          if (hasSSL) {
            httpsPorts.add(endpointPort);
          } else {
            httpPorts.add(endpointPort);
          }
        }

        // find the correct combination of virtualhost and port
        AttributeList bfmVHAttrs = new AttributeList(1);
        // The virtual host lookup and alias matching run inside the chain loop, once for each
        // enabled chain, each time over the ports gathered so far. port and protocol keep the last
        // values assigned.
        ConfigServiceHelper.setAttributeValue(bfmVHAttrs, "name", virtualHost);
        ObjectName bfmVH =
          BPCConfigServiceUtils.getObject(configHelper, session, "VirtualHost", 
                                          bfmVHAttrs, null, false);

        // get all host alias objects
        ObjectName[] bfmha =
          BPCConfigServiceUtils.getObjects(configHelper, session, "HostAlias", 
                                           bfmVH, true);

        for (int j = 0; j < bfmha.length; j++) {
          String haPort =
            (String)BPCConfigServiceUtils.getAttribute(configHelper, session, 
                                                       bfmha[j], "port");
          // A wildcard alias takes the first https port, or else the first http port. Example:
          // httpsPorts [9443] and httpPorts [9080] give https and 9443.
          if (haPort.equals("*")) {

            if (httpsPorts.size() > 0) {
              port = String.valueOf(httpsPorts.get(0));
              protocol = "https";
              break;
            } else if (httpPorts.size() > 0) {
              port = String.valueOf(httpPorts.get(0));
              protocol = "http";
              break;
            }

          } else {
            // A concrete alias port is used only if a gathered port equals it. An https match
            // stops the alias loop, but an http match does not, so a later alias can still replace
            // it. Example: alias 9080 with httpPorts [9080] gives http and 9080.
            if (httpsPorts.contains(new Integer(haPort))) {
              port = haPort;
              protocol = "https";
              break;
            } else if (httpPorts.contains(new Integer(haPort))) {
              port = haPort;
              protocol = "http";
            }
          }
        }
      }
    }


    if (protocol != null && hostname != null && port != null) {

      result = protocol + "://" + hostname + ":" + port;
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                       "Cannot calculate REST URL. Protocoll: {0} hostname: {1} port {2}", 
                       new Object[] { protocol, hostname, port });
      }
    }

    return result;
  }
  
  /**
   * get the application version from ear file manifest.
   *  
   * @param configHelper
   * @param session
   * @param earName
   * @return the application version if found. null otherwise.
   * @throws BPCConfigException
   */
  public static String getApplicationVersionFromEar(BPCConfigHelper configHelper,
                                          Session session, 
                                          String earName)
    throws BPCConfigException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {configHelper, session, earName});
    }
    
    String result = null;
    
    // The EAR is looked up in the same two places as in patchSCAModule,
    // ProcessChoreographer/internal first and installableApps second, and the fallback is not
    // checked for existence.
    String earPath = BPCTopologyUtils.getWBIHome() +
                            "/ProcessChoreographer/internal/" 
                            + earName;
    // input ear can come from two locations
    if (!new File(earPath).exists()) {
      earPath = BPCTopologyUtils.getWBIHome() + "/installableApps/" + earName;
    }
    
    EARFile earFile = null;
    try {
      earFile = EarUtils.getEarFile(earPath, false, false);
      ArchiveManifest manifest = earFile.getManifest();
      // The version is the Implementation-Version value of the archive's manifest.
      result = manifest.getImplementationVersion();

    } catch (OpenFailureException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Error while getting application version from ear " + earPath);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }

      // An open failure becomes AppManagementFailedException keyed by the path that was tried
      // last.
      throw new AppManagementFailedException(new Object[] { earPath }, e);
    }
    finally {
      // The archive is closed in finally, whether reading succeeded or not.
      if (earFile != null) {
        earFile.close();
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    
    return result;
  }
  
  /**
   * String form of the app management options for the trace,
   * without the audit entry.
   * 
   * @param props
   * @return
   */
  private static String appManagementOptionsAsString(Hashtable<String, Serializable> props) {
    String result = null;
    if (props == null) {
      return result;
    }
    // The audit entry is left out of the trace text. A clone is edited so that the caller's table
    // keeps the entry; the clone is shallow, so the values themselves are shared.
    if (props.containsKey("appmgmt.audit")) {
      // omit audit entry from trace output
      Hashtable<String, Serializable> rc = (Hashtable<String, Serializable>)props.clone();
      rc.remove("appmgmt.audit");
      result = rc.toString();
    } else {
      result = props.toString();
    }
    return result;
  }

}
