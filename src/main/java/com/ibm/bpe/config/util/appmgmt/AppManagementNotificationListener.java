/*
 * Waits for one application's install to end and relays its progress as status messages. Events
 * arrive either as JMX notifications, which handleNotification unwraps to AppNotification, or
 * directly through appEventReceived. Only events naming the configured application are handled,
 * and failed ones are kept. A completed InstallApplication task or a failed task sets the result,
 * unregisters this listener under the stored object name, wakes threads blocked in
 * waitAppMgmtToFinish and may delete the temporary EAR. The waiter then throws with the kept
 * failure events, or on success clears the result for reuse.
 */
package com.ibm.bpe.config.util.appmgmt;

import com.ibm.bpe.config.exception.AppInstallationFailedException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.BPCConfigStatusNotification;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class AppManagementNotificationListener implements NotificationListener,
    AppNotification.Listener {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";
  
    private Object lock = new Object();

    private boolean _removeTempEar = false;
    private String _earFile;
    private String _appName;
    private ObjectName _appMgmtObjectName;

    /**
     * Null while the install is pending, true after completion and false after a failed task;
     * waitAppMgmtToFinish blocks on lock until it is non-null.
     */
    private Boolean appMgmtResult = null;
    /**
     * Created by the first event received; holds only events whose task or subtask failed, and is
     * passed into the exception on failure.
     */
    private List<AppNotification> appMgmtMessages = null;
    
    private BPCConfigHelper _helper;
    private Session _session;
    private BPCConfigStatusNotification _notification;

    public AppManagementNotificationListener(BPCConfigHelper helper, 
    										 Session session,
    										 boolean removeTempEar, 
    								         String earFile, 
    								         String appName) throws BPCConfigException {
      _helper = helper;
      _session = session;
      _removeTempEar = removeTempEar;
      _earFile = earFile;
      _appName = appName;
      _notification = new BPCConfigStatusNotification(helper, session, "wbi.bpc.config");    	  
    }

    public void waitAppMgmtToFinish(String appName) throws BPCConfigException {
      if (  TraceLog.isTracing ){ TraceLog.entry(appName); }
      synchronized(lock) {
          // Looping on the result rather than waiting once keeps the thread waiting through
          // spurious wakeups and interruptions until an event sets it.
          while (appMgmtResult==null) {
              try {
                  lock.wait();
              } catch (InterruptedException e) {
                  // no need to care about that
              }
          }
      }
      
      if (!appMgmtResult) {
          throw new AppInstallationFailedException(new Object[]{appName,appMgmtMessages});
      } else {
          // Only a success resets both fields, so the same listener can wait for another run.
          appMgmtResult = null;
          appMgmtMessages = null;
      }
      
      if ( TraceLog.isTracing ){ TraceLog.exit(); }
    }
    
      public void appEventReceived(AppNotification ev) {
        
      if ( TraceLog.isTracing ){ TraceLog.entry(ev); }
      if (appMgmtMessages==null) {
            appMgmtMessages = new ArrayList<AppNotification>();
        }
        
        boolean finished = false;
        String thisAppName = ev.props.getProperty("appname");
        if (_appName.equals(thisAppName)) {
          // A failed subtask alone is recorded but does not end the wait: with a task status other
          // than Failed and subtaskStatus Failed, the event is kept, reported at INFO, and
          // finished stays false.
          if (ev.taskStatus.equals("Failed") || ev.subtaskStatus.equals("Failed")) {
              appMgmtMessages.add(ev);
          }
            
          // Completed on any other task name is only relayed at INFO.
          if (ev.taskName.equals("InstallApplication")&&ev.taskStatus.equals("Completed")) {
            if ( TraceLog.isTracing ){ TraceLog.trace(TraceLogger.LEVEL_FINEST, ev.message); }
              _notification.sendMessage(Level.INFO, ev.message);                
              appMgmtResult = true;
              finished = true;
            } else if (ev.taskStatus.equals("Failed")) {
              if ( TraceLog.isTracing ){ TraceLog.trace(TraceLogger.LEVEL_FINEST, ev.message); }
              _notification.sendMessage(Level.SEVERE, ev.message);
              appMgmtResult = false;
              finished = true;
            } else {
              _notification.sendMessage(Level.INFO, ev.message);
              if ( TraceLog.isTracing ){ TraceLog.trace(TraceLogger.LEVEL_FINEST, ev.message); }
            }
        }
        
        if (finished) {
	        // Unregistering uses _appMgmtObjectName, so setAppMgmtObjectName must have been called
	        // before a final event arrives.
	        BPCAppManagementUtils.removeNotificationListener(_helper,_session, _appMgmtObjectName, this);
	        synchronized(lock) {
	          lock.notifyAll();
	        }
            
            if (_removeTempEar) {
              BPCAppManagementUtils.deleteTempEarFile(_earFile);
            }
        }
        if ( TraceLog.isTracing ){ TraceLog.exit(); }
    }
    
    public void handleNotification(Notification notification, Object handback) {
      appEventReceived((AppNotification)notification.getUserData());
    }

    public ObjectName getAppMgmtObjectName() {
        return _appMgmtObjectName;
    }

    public void setAppMgmtObjectName(ObjectName appMgmtObjectName) {
        _appMgmtObjectName = appMgmtObjectName;
    }

}
