package com.ibm.task.daemon;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.core.scheduler.CleanupSharedWorkItemAlarmData;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * The cleanup unused shared work item daemon is responsible for cleaning up
 * unused shared work items. Its schedule is taken from
 * {@link HTMEnvironment#getSharedWorkItemCleanupInterval()}; if no interval is
 * configured, the daemon is stopped.
 * <p>
 * Only one instance of <code>CleanupSharedWorkItemDaemon</code> can exist at
 * any time.
 */
public final class CleanupSharedWorkItemDaemon extends
		Daemon {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";
    
	private static final String DAEMON_NAME = "HTM cleanup unused shared work item daemon";
	
	/* only one instance per JVM */
    private static CleanupSharedWorkItemDaemon _INSTANCE = null;
    
    /**
     * Private constructor for <code>CleanupSharedWorkItemDaemon</code>. This class is
     * implemented as Singleton.
     */
    private CleanupSharedWorkItemDaemon(Tom tom) {
        
        // explicitly invoke super constructor with the alarm type of this daemon
        super(7, tom);        
    }
    
    /**
     * Factory method which creates the one (and only) instance of
     * this daemon.
     *
     * @param tom tom to be used to create the instance
     *
     * @return the one and only instance of this daemon
     */
    public static synchronized CleanupSharedWorkItemDaemon createInstance(Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Later calls return the first instance and ignore their tom argument; synchronized keeps
        // two threads from creating separate instances.
        if (_INSTANCE == null) {
            _INSTANCE = new CleanupSharedWorkItemDaemon(tom);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return _INSTANCE;
    }
        
    /*
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return DAEMON_NAME;
    }
    
    /*
     * @see com.ibm.task.daemon.Daemon#start(com.ibm.task.core.CallContext)
     */
    public Date start(CallContext callContext) {
        Assert.precondition(callContext != null, "callContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Tom tom = callContext.getTom();
        Date dateNextExecution = null; 
        String runInterval = HTMEnvironment.getSharedWorkItemCleanupInterval();
        // An empty interval counts the same as an unset one: the daemon is stopped instead of
        // scheduled, and null is returned.
        if ((runInterval == null) || (runInterval.length() == 0)) {
            // the daemon isn't configured to run, therefore we stop it and return
            stop(callContext);
        } else {
            // The alarm data carries this daemon's id so the scheduled alarm is tied to this
            // daemon; a fresh object is built on each start.
            AlarmData alarmData = new CleanupSharedWorkItemAlarmData(getDaemonId());
            // A null result means the base class could not schedule the alarm; it is reported as a
            // warning below and returned unchanged to the caller.
            dateNextExecution = super.start(alarmData, runInterval, tom);        
            if (dateNextExecution == null) {        	
                CoreHelper.logNLSMessage(
                        MessageLogger.TYPE_WARNING,
                        "Core.CleanupSharedWorkItemDaemonCannotBeStarted",
                        null,
                        null);
            } else {
                CoreHelper.logNLSMessage(
                        MessageLogger.TYPE_INFO,
                        "Core.CleanupSharedWorkItemDaemonNextRun",
                        new Object[] { dateNextExecution.toString() },
                        null);
            }          
        }  
      
        if (TraceLog.isTracing) {
            TraceLog.exit(dateNextExecution);
        }
        return dateNextExecution;
    }

    /*
     * @see com.ibm.task.daemon.Daemon#stop(com.ibm.task.core.CallContext)
     */
    public boolean stop(CallContext callContext) {
        Assert.precondition(callContext != null, "callContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The result from the base class decides which message is logged; a failed stop is only
        // logged as a warning, not thrown.
        boolean isStopped = super.stop(callContext.getTom());
        if (isStopped) {
        	CoreHelper.logNLSMessage(
                    MessageLogger.TYPE_INFO,
                    "Core.CleanupSharedWorkItemDaemonStopped",
                    null,
                    null);
        } else {
			CoreHelper.logNLSMessage(
	                MessageLogger.TYPE_WARNING,
	                "Core.CleanupSharedWorkItemDaemonCannotBeStopped",
	                null,
	                null);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isStopped));
        }
        return isStopped;
    }

    /*
     * @see com.ibm.task.daemon.Daemon#update(String, CallContext)
     */
    public java.util.Date update(String newRunInterval, CallContext callContext) throws TimeIntervalInvalidException {
        Assert.assertion (newRunInterval != null, "newRunInterval is null");
        Assert.assertion (callContext != null, "callContext is null");
        if (TraceLog.isTracing) {
            TraceLog.entry(newRunInterval);
        }
        Date dateNextExecution = null;
        // Validation needs alarm data of the same type as the one that is scheduled, because the
        // duration is checked against it.
        AlarmData newAlarmData = new CleanupSharedWorkItemAlarmData(getDaemonId());
        // The interval is checked before super.update is called, so an invalid value throws and
        // leaves the current schedule untouched.
        if (HTMScheduler.getInstance().isDurationValid(newAlarmData, newRunInterval)) {
            dateNextExecution = super.update(newAlarmData, newRunInterval, callContext.getTom());
            if (TraceLog.isTracing) {
                TraceLog.exit(dateNextExecution);
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Time interval '" + newRunInterval + "' is not valid.");
            }
            // The rejected interval is passed as the message argument so the log shows the value
            // that failed.
            throw new TimeIntervalInvalidException (new Object[] {newRunInterval}, null);
        }
        return dateNextExecution;
    }
    
    /**
     * Returns the one and only instance of this class.
     *
     * @return one and only instance of this class.
     */
    public static CleanupSharedWorkItemDaemon getInstance() {
        // Returns null until createInstance has been called; this method does not create the
        // instance itself.
        return _INSTANCE;
    }

}
