package com.ibm.task.daemon;

import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.core.message.CleanupMailDaemonMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.scheduler.CalendarInfo;
import com.ibm.task.core.scheduler.CalendarServices;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.MailManagerPlugin;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * Singleton for the mail cleanup daemon.
 */
public final class CleanupMailDaemon extends Daemon
{
    public final static String COPYRIGHT =
        "\n" +
        "\n(C) Copyright IBM Corporation 2006, 2010.\n" +
        "\n";

    /**
     * Returned by toString, so it appears wherever the daemon is traced.
     */
    private static final String DAEMON_NAME = "HTM Cleanup Mail Daemon";

    /**
     * Written only inside the synchronized createInstance; getInstance reads it without locking.
     */
    private static CleanupMailDaemon _SingletonInst = null;

    /**
     * Private constructor.
     * 
     * @param tom the TOM to use.
     */
    private CleanupMailDaemon(Tom tom)
    {
        super(tom);
    }

    /**
     * Creates the singleton instance of this class. If the singleton instance is already created,
     * then the already existing instance will be returned.
     * 
     * @param tom the TOM to use.
     * @return the singleton instance.
     */
    public static synchronized CleanupMailDaemon createInstance(Tom tom)
        throws UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        if (_SingletonInst == null)
        {
            // The old-style timer is cancelled only when the instance is first created; later
            // calls return the existing instance without cancelling again.
            _SingletonInst = new CleanupMailDaemon(tom);
           
            _SingletonInst.cancelOldStyleTimer(tom);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return _SingletonInst;
    }

    /**
     * Returns the singleton instance of this class. If the singleton instance wasn't created
     * before, null will be returned.
     * 
     * @return the singleton instance.
     */
    public static CleanupMailDaemon getInstance()
    {
        return _SingletonInst;
    }

    /**
     * Gets the next run.
     *  
     * @param callContext the call context.
     * 
     * @return the next run of the daemon. If the daemon is not scheduled, then null will be returned.
     */
    public Date getNextRun(CallContext callContext)
    {
        // Unlike start and stop, this only reads the saved message and never changes the schedule.
        Assert.assertion(null != callContext, "callContext is null");

        // Call the entry trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
  
        Date expectedArrivalTime = null;
        
        // The false argument differs from the true used in start; this lookup only reads the
        // arrival time.
        SavedTaskMessage savedTaskMessage = MessageController.getDaemon(getACOID(), getSavedTaskMessageKind(), false, callContext);
        
        if (null == savedTaskMessage)
        {
            // The cleanup mail daemon is not running - nothing to do
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Cleanup mail daemon is not running.");
            }
        }
        else
        {
            // The next run is the arrival time of the saved daemon message.
            expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime().getDate();
        }

        // Call the exit trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.exit(expectedArrivalTime);
        } 
  
        return expectedArrivalTime;
    }

    /**
     * Starts the daemon, if it was not started before. If the daemon is already scheduled, it is
     * recreated when the run interval changed or the daemon is older than the recreate interval.
     * 
     * @param callContext the call context.
     * @throws SchedulingFailedException When the Scheduler cannot schedule this daemon.
     * @throws UnexpectedFailureException If an unexpected failure occurs.
     * 
     * @return the next run of the daemon. If the daemon is not started, then null will be returned.
     */
    public Date start(CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
    {
        Assert.assertion(null != callContext, "callContext is null");

        // Call the entry trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Date expectedArrivalTime = null;

        // If there is no mail manager, or it is disabled, the else branch stops any scheduled
        // daemon, so it cannot keep running against a disabled mail manager.
        MailManagerPlugin mailManager = MailManager.getInstance();
      
        if (null != mailManager && mailManager.isEnabled())
        {
            boolean doStartDaemon = false;
  
            String runInterval = HTMEnvironment.getMailTemplateRemoveInterval();
    
            // An empty interval means the daemon is turned off, not that a default interval is
            // used.
            if ((runInterval == null) || (runInterval.length() == 0))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Run interval is null or empty. Daemon will be stopped.");
                }
                if (MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext))
                {
                  stop(callContext);
                }
                doStartDaemon = false;
            } // end if
            else if (MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext))
            {
                // Get the daemon.
                SavedTaskMessage savedTaskMessage = MessageController.getDaemon(getACOID(), getSavedTaskMessageKind(), true, callContext);
        
                // The saved message holds the interval it was started with, so a changed setting
                // can be detected across restarts.
                CleanupMailDaemonMessage msg = (CleanupMailDaemonMessage) savedTaskMessage.getMessage();
                // Check interval has been changed - recreate daemon
                if (!runInterval.equals(msg.getRunInterval()))
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Interval changed - recreate");
                    }
  
                    // Stop must come before internalStart, which asserts that no daemon is
                    // scheduled.
                    stop(callContext);
  
                    doStartDaemon = true;
                }
                else
                {
    
                    // Get the property.
                    long recreateDaemonOnStartupIfOlderThan = HTMEnvironment.getDaemonRecreateIntervalInMillis();
                    long now = System.currentTimeMillis();
                    // Example: with a recreate interval of 86,400,000 ms (one day) and now =
                    // 1,000,000,000,000, the limit is 999,913,600,000. A daemon message created
                    // before that moment is recreated.
                    long recreateTimeLimit = now - recreateDaemonOnStartupIfOlderThan;
      
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Check if recreating the daemon should be done.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "savedTaskMessage.getCreationTime().getTime(): "+ savedTaskMessage.getCreationTime().getTime());
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "now: "+  now);
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateDaemonOnStartupIfOlderThan: "+  recreateDaemonOnStartupIfOlderThan);
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateTimeLimit: "+  recreateTimeLimit);
                    }
      
                    // A message created exactly at the limit is kept; only strictly older ones are
                    // recreated.
                    if (savedTaskMessage.getCreationTime().getTime() < recreateTimeLimit)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Recreate time limit reached!");
                        stop(callContext);
  
                        doStartDaemon = true;
                    }
                }
            }
            else
            {
                // No daemon is scheduled yet, so it is started with the configured interval.
                doStartDaemon = true;
            }
    
            if (doStartDaemon)
            {
                // Start the daemon.
                expectedArrivalTime = this.internalStart(runInterval, callContext);
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "MailManager is not enabled: HTM Cleanup Mail Daemon will not be started");
            }
            stop(callContext);
        }

        // Call the exit trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * Internal start method. This method expects a run interval.
     * 
     * @param runInterval the run interval.
     * @param callContext the call context.
     * @throws SchedulingFailedException When the Scheduler cannot schedule this daemon.
     * @throws UnexpectedFailureException If an unexpected failure occurs.
     * 
     * @return the next run of the daemon.
     */
    public Date internalStart(String runInterval, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
    {
        // Callers must pass a non-empty interval and must have stopped any scheduled daemon first;
        // start and update both call stop before this.
        Assert.assertion(null != callContext, "callContext is null");
        
        if ((runInterval == null) || (runInterval.length() == 0))
        {
            Assert.precondition(false, "runInterval is null or empty");
        }
        
        if (MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext))
        {
            Assert.assertion(false, "Cleanup mail daemon is already running");
        }

        // Call the entry trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.entry(runInterval);
        }
        
        Date expectedArrivalTime = null;

        // The interval is stored in the message so start can later compare it with the configured
        // value.
        CleanupMailDaemonMessage htmMessage = new CleanupMailDaemonMessage(getACOID(), runInterval);

        try
        {
            // Schedule the daemon.
            expectedArrivalTime = MessageController.scheduleDaemon(getACOID(), htmMessage, runInterval, callContext).getDate();

            // log the next run of the daemon
            CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupMailDaemonNextRun", new Object[] { expectedArrivalTime.toString() }, null);
        }
        catch (SchedulingFailedException e)
        {
            // The failure is recorded and logged, then rethrown so the caller sees that scheduling
            // failed.
            FFDCFilter.processException(e, CleanupMailDaemon.class.getName() + ".start", "228", this, new Object[] { htmMessage, runInterval });
            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeStarted", null, null);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the cleanup mail daemon failed!");
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            // Same handling as above for unexpected failures; the differing probe id tells the two
            // catch sites apart.
            FFDCFilter.processException(e, CleanupMailDaemon.class.getName() + ".start", "236", this, new Object[] { htmMessage, runInterval });
            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeStarted", null, null);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the cleanup mail daemon failed!");
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw e;
        }

        // Call the exit trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * Stops the daemon, if it's currently running. This method does nothing, if the daemon isn't
     * running.
     * 
     * @param callContext the call context.
     */
    public void stop(CallContext callContext)
    {
        // A failure to cancel is logged as a warning and swallowed, so stop never throws for it.
        Assert.precondition(null != callContext, "callContext is null");

        // Call the entry trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        if (MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext))
        {
            // Now cancel
            try
            {
                MessageController.cancelDaemon(getACOID(), getSavedTaskMessageKind(), callContext);

                // log that the daemon is stopped
                CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupMailDaemonStopped", null, null);
            }
            catch (UnexpectedFailureException e1)
            {
                // if the daemon cannot be canceled then just log this
                CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeStopped", null, null);
            }
        }

        // Call the exit trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Updates the interval of the daemon. The daemon is stopped and, if the new interval is not
     * null or empty, started again with the new interval.
     * 
     * @param newRunInterval the new run interval.
     * @param callContext the call context.
     * @throws TimeIntervalInvalidException if the new interval is not a valid run interval.
     * @throws SchedulingFailedException When the Scheduler cannot schedule this daemon.
     * @throws UnexpectedFailureException If an unexpected failure occurs.
     * 
     * @return the next run of the daemon. If the daemon is not restarted, then null will be returned.
     */
    public Date update(String newRunInterval, CallContext callContext) throws TimeIntervalInvalidException, SchedulingFailedException, UnexpectedFailureException
    {
        // An empty or null interval stops the daemon and stores the empty value, which turns the
        // daemon off for later start calls.
        Assert.assertion(null != callContext, "callContext is null");

        // Call the entry trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(newRunInterval));
        }

        Date expectedArrivalTime = null;
        boolean doRestart = false;

        // Check run interval.
        if ((newRunInterval == null) || (newRunInterval.length() == 0))
        {
            doRestart = false;
        }
        else
        {
            // The interval is validated against the cron calendar before anything is stopped, so
            // an invalid value leaves the running daemon and the stored setting unchanged.
            if (!CalendarServices.isDurationValid(CalendarInfo.CRON_CALENDAR, newRunInterval, callContext))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Time interval '"+ newRunInterval +"' is not valid.");
                }
                // Thrown before the try block, so no warning is logged for an invalid interval.
                throw new TimeIntervalInvalidException(new Object[]{newRunInterval}, null);
            }

            doRestart = true;
        }

        try
        {
            // Stop the daemon - if it is running
            stop(callContext);

            // Restart happens only for a non-empty, valid interval.
            if (doRestart)
            {
                // Restart the daemon.
                expectedArrivalTime = this.internalStart(newRunInterval, callContext);
            }

            // New run interval is valid, so we can set it now.
            HTMEnvironment.setMailTemplateRemoveInterval(newRunInterval);
        }
        catch (SchedulingFailedException e)
        {
            // The new interval is not stored when stop or restart fails, because the setter below
            // is skipped by the rethrow.
            MessageLogger curMessageLogger = HTMEnvironment.getMessageLogger();
            curMessageLogger.message(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeUpdated");
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            MessageLogger curMessageLogger = HTMEnvironment.getMessageLogger();
            curMessageLogger.message(MessageLogger.TYPE_WARNING, "Core.CleanupMailDaemonCannotBeUpdated");
            throw e;
        }

        // Call the exit trace.
        // only output, if tracing is set
        if (TraceLog.isTracing)
        {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getSavedTaskMessageKind()
     */
    protected int getSavedTaskMessageKind()
    {
        // Kind of the saved message that identifies this daemon in all MessageController lookups;
        // changing it would orphan an already scheduled daemon.
        return 13;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getTaskTimerKind()
     */
    protected int getTaskTimerKind()
    {
        // Timer kind reported to the Daemon base class for this daemon.
        return 6;
    }
 
    public String toString()
    {
       return DAEMON_NAME;
    }
    
}
