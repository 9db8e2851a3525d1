package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.AppManagementFailedException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MissingParameterException;
import com.ibm.bpe.config.exception.ReadVersionFromEarFailedException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Lists the version of a deployed Business Process Choreographer application as well as the
 * application version of the ear file which will be used to update the application.
 * <p>
 * Parameters:
 * <li><code>"appName"</code>: Name pattern of the applications to check</li>
 * <li><code>"earName"</code>: Name of the ear file to compare with</li>
 */
public class GetBPCApplicationVersionCommand extends AbstractBPCAdminCommand {

  private String _appName;
  private String _earName;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";

  /**
   * Constructor
   * 
   * @param inCommandData
   * @throws CommandNotFoundException
   */
  public GetBPCApplicationVersionCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  /**
   * Constructor
   * 
   * @param metadata
   */
  public GetBPCApplicationVersionCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /**
   * Extract command parameters to local members
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session configSession) throws InvalidParameterNameException,
      InvalidParameterException {
    Collection<?> setParams = listSetParams();
    _appName = (String) getParameter("appName");
    // earName is optional, so it stays null when not set; null means the ear file is derived from
    // the application name.
    if (setParams.contains("earName"))
      _earName = (String) getParameter("earName");    
  }

  /**
   * @return String[][] with a header row and one row per matching application
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session configSession) throws Exception {
    
    // Get applications
    List<String> applications = BPCAppManagementUtils.listApplications(configHelper, configSession);
    
    // Find application which are matching to the pattern
    List<String> appsToCheck = new ArrayList<String>();
    Iterator<String> iter = applications.iterator();
    while(iter.hasNext()) {
      String appName = iter.next();
      // appName is a regular expression and must match the whole name, for example
      // "BPEContainer.*" rather than "BPEContainer".
      if (appName.matches(_appName))
        appsToCheck.add(appName);
    }

    // Create results array
    Map<String, String> earVersions = new HashMap<String, String>();
    // Row 0 is the header, so the array needs one more row than there are matching applications,
    // each row holding three columns.
    String[][] result = new String[appsToCheck.size() + 1][3];
    result[0][0] = "appName";
    result[0][1] = "appVersion";
    result[0][2] = "earVersion";
    
    // Get application version and ear version for all applications which matched the application name
    int i = 1;
    Iterator<String> iterator = appsToCheck.iterator();
    while(iterator.hasNext()) {
      String appToCheck = iterator.next();

      // Get ear name
      String earToCheck = null;
      if (_earName == null) {
        // Prefix rules map known applications to their ear files; an unknown prefix without
        // earName fails the whole command.
        if (appToCheck.startsWith("BPEContainer") || appToCheck.startsWith("BPArchiveMgr"))
          earToCheck = "bpecontainer.ear";
        else if (appToCheck.startsWith("TaskContainer") || appToCheck.startsWith("TaskArchiveMgr") || appToCheck.startsWith("HumanTaskManager"))
          earToCheck = "task.ear";
        else if (appToCheck.startsWith("BPCExplorer") || appToCheck.startsWith("BPCArchiveExplorer") || appToCheck.startsWith("BPEWebClient"))
          earToCheck = "bpcexplorer.ear";
        else 
          throw new MissingParameterException(new Object[] { "earName" });
      } else {
        earToCheck = _earName;
      }

      // Get ear version
      String earVersion = null;
      // The cache means each ear file is read only once, even when several applications share it.
      if (earVersions.containsKey(earToCheck)) {
        earVersion = earVersions.get(earToCheck);
      } else {
        earVersion = getVersionFromEar(configHelper, configSession, earToCheck);
        earVersions.put(earToCheck, earVersion);
      }
      
      // Get application version
      String appVersion = getVersionFromApp(configHelper, configSession, appToCheck);
      
      // Add results for application
      result[i][0] = appToCheck;
      result[i][1] = appVersion;
      result[i][2] = earVersion;

      // i starts at 1 because row 0 holds the header.
      i++;
    }
    
    // With no matching applications, the result holds only the header row.
    return result;
  }

  /**
   * Retrieve ear version
   * 
   * @param configHelper
   * @param configSession
   * @param earName
   * 
   * @return version of ear
   */
  private String getVersionFromEar(BPCConfigHelper configHelper, Session configSession, String earName) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, configSession, earName });
    }

    String result = null;
    try {
      result = BPCAppManagementUtils.getApplicationVersionFromEar(configHelper, configSession, earName);
    } catch (AppManagementFailedException e) {
      // The first message variable of the failure is taken as the ear path for the new exception.
      String earPath = (String) e.getMessageVariables()[0];
      throw new ReadVersionFromEarFailedException(new Object[] { _appName, earPath });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Retrieve application version
   * 
   * @param configHelper
   * @param configSession
   * @param appName
   * 
   * @return version of application
   */
  private String getVersionFromApp(BPCConfigHelper configHelper, Session configSession, String appName) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, configSession, appName });
    }

    String result = null;
    List<AppDeploymentTask> applicationInfo = BPCAppManagementUtils.getApplicationInfo(configHelper, configSession, appName);
    Iterator<AppDeploymentTask> iterator = applicationInfo.iterator();
    taskLoop: while (iterator.hasNext()) {
      AppDeploymentTask task = iterator.next();
      String taskName = task.getName();
      // Only the first "AppDeploymentOptions" task is read; if none exists, the result stays null.
      if (taskName.equals("AppDeploymentOptions")) {
        String[] columnNames = task.getColumnNames();
        int buildVersionColumn = -1;
        for (int i = 0; i < columnNames.length; ++i) {
          // If no "buildVersion" column exists the index stays -1, and the array access below
          // throws.
          if ("buildVersion".equals(columnNames[i])) {
            buildVersionColumn = i;
          }
        }

        String[][] taskData = task.getTaskData();
        // Row 0 of the task data is treated as column headers, so the value is read from row 1.
        result = taskData[1][buildVersionColumn];
        break taskLoop;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }   
  
  @Override
  protected void validateParameters(BPCConfigHelper configHelper, Session configSession) throws CommandValidationException, BPCConfigException {
    // no validation needed
  }

}
