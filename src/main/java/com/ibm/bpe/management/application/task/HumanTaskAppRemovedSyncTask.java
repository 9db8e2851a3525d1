/*
 * Removes a deleted application from the Human Task processes it was mapped to, as one application
 * synchronization task. performTask stores the cached and new AppData in fields. uninstallApp then
 * looks up the process names mapped to the cached app name and calls uninstallApplication for
 * each. Unless the task runs locally, that method finds the process's InternalTaskManager MBean
 * through the admin service and invokes its uninstallApplication operation with the app name. A
 * failure stops the remaining processes and is reported through the lostAdaptiveClusters table,
 * not the return value, which is always true.
 */
package com.ibm.bpe.management.application.task;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.management.ObjectName;

public class HumanTaskAppRemovedSyncTask extends AbstractAppSyncTask
{
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright Sample Vendor Inc. 2007, 2010.\n\n";

  /**
   * Set by performTask before any uninstall work: the cached data supplies the app name used for
   * lookup and uninstall, and the new data supplies the binary URL reported on failure.
   */
  AppData _newAppData;
  AppData _cachedAppData;

  public boolean performTask( AppData cachedAppData, AppData newAppData, Hashtable lostAdaptiveClusters ) throws Exception
  {
    if( TraceLog.isTracing )
      TraceLog.entry();

    // These fields must be set first because uninstallApp and uninstallApplication read them
    // instead of taking parameters.
    _newAppData=newAppData;
    _cachedAppData=cachedAppData;

    boolean retVal=uninstallApp( lostAdaptiveClusters );

    if( TraceLog.isTracing )
      TraceLog.exit( Boolean.valueOf( retVal ) );

    return retVal;
  }

  /**
   * This method uninstalls an application on all Human Task processes
   * that this application is mapped to.
   * 
   * The mapping is looked up using the cached version of the app data.
   * 
   */
  private boolean uninstallApp( Hashtable discoveredClusters)
  {
    if( TraceLog.isTracing )
    {
      TraceLog.entry(discoveredClusters);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "uninstall");
    }

    String appName="";
    
    try
    {
      // Get the Human Task Processes that this app is mapped to
      Vector processNames = (Vector)_cachedSIMap.get(_cachedAppData.getAppName());

      // A missing entry means the app has no process mapping, so nothing is uninstalled; an empty
      // Vector likewise skips the loop.
      if (processNames == null)
      {
        if( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Human Task application " + _cachedAppData.getAppName() + " isn't mapped to any target, ignoring");
      }
      else
      {
        for (int i=0; i < processNames.size(); i++)
        {
          String processName = (String)processNames.elementAt(i);
          if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to uninstall Human Task application: " + _cachedAppData.getAppName() + ", process: " + processName);

          // A Throwable rethrown from here ends the loop, so later processes in the list are not
          // attempted.
          uninstallApplication(processName);
        }
      }
    }
    catch( Throwable t )
    {
      if( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + t.getMessage());
        TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
      }
      
      // Failure is signalled by adding an expansionFailue entry, holding the new app's binary URL,
      // to the caller's table, while the method still returns true.
      if (discoveredClusters != null && _newAppData != null)
        discoveredClusters.put("expansionFailue", _newAppData.getBinURL());
    }

    if( TraceLog.isTracing )
      TraceLog.exit(Boolean.TRUE);

    return true;
  }

  private void uninstallApplication(String processName) throws Throwable
  {
    if( TraceLog.isTracing )
      TraceLog.entry(processName);

    // In local mode no JMX call is made for any process.
    if (_isLocal)
    {
      if( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
      return;
    }

    ObjectName taskManagerObjName=null;
    String appName=_cachedAppData.getAppName();
    
    try
    {
      // See if there's a Human Task Manager for the given process
      String taskQuery="WebSphere:type=InternalTaskManager,node=" + _nodeName + ",process=" + processName + ",*";
      ObjectName systemObjName=new ObjectName(taskQuery);

      if( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query for: " + taskQuery);

      Iterator it=AdminServiceFactory.getAdminService().queryNames(systemObjName, null).iterator();

      // Finding no matching MBean is not an error: the method returns without throwing, so the
      // caller moves on to the next process.
      if (it == null || !it.hasNext())
      {
        if( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find: " + taskQuery + ". " + "Maybe the server is down.");
        
        if( TraceLog.isTracing )
          TraceLog.exit();

        return;
      }
      // Only the first matching MBean is used; the trailing wildcard in the query lets the name
      // carry any further key properties.
      taskManagerObjName=(ObjectName)it.next();

      String uninstallMethod="uninstallApplication";

      Object[] jmxParams={appName};
      String[] jmxSigs={String.class.getName()};
      
      AdminServiceFactory.getAdminService().invoke(taskManagerObjName, uninstallMethod, jmxParams, jmxSigs);


    }
    catch( Throwable e )
    {
      if( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);

        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error installing Human Task Application: " + appName + " on process: " + processName +  " by: "+ taskManagerObjName);
      }
      
      // The exception is recorded for first-failure data capture and then rethrown so that
      // uninstallApp can record the failure.
      FFDCFilter.processException(e,
       "com.ibm.bpe.management.application.task.HumanTaskAppRemovedSyncTask.uninstallApplication",
       "160",
       this);

      throw e;
    }

    if( TraceLog.isTracing )
      TraceLog.exit();
  }
}
