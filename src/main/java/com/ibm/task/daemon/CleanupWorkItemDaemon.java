/*
 * Keeps one recurring scheduled message per application component that periodically triggers work
 * item cleanup, and keeps it in line with the configured cleanup interval. createInstance builds a
 * single shared instance and, on that first call, removes any timer of the older task-timer kind.
 * start takes the work item cleanup sync lock, reads the configured interval and compares it with
 * the saved daemon message found by ACOID and kind. It then stops the message, leaves it alone, or
 * stops and reschedules it through internalStart. stop cancels the saved message, and getNextRun
 * reads its expected arrival time without changing anything.
 */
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
import com.ibm.task.core.message.CleanupWorkItemDaemonMessage;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.util.Date;

/**
 * This class represents the daemon responsible to periodically invoking the
 * time triggered work item cleanup service.
 * 
 * 
 */
public final class CleanupWorkItemDaemon extends Daemon
{ 
    /**********
    * CONSTRUCTORS
    **********/

    /**
     * Private constructor
     * 
     * @param tom
     *            the tom object.
     */
    private CleanupWorkItemDaemon(Tom tom)
    {
        // call super class constructor
        super(tom);
    }

	/**
	 * The name of the daemon 
	 */
    private static final String DAEMON_NAME = "HTM cleanup work item daemon";

    /**
     * The only and private instance of this class.
     */
    private static CleanupWorkItemDaemon _INSTANCE = null;

	/**********
	* STATIC METHODS
	**********/

	/**
	* Creates the only and private instance of this class.
	*
	* @param tom
	*            the tom object.
	*            
	* @throws UnexpectedFailureException
	*            unexpected exception
	* 
	*/
	public static synchronized CleanupWorkItemDaemon createInstance(Tom tom)
        throws UnexpectedFailureException
	{
		if (TraceLog.isTracing)
			TraceLog.entry();

        // The method is synchronized, so concurrent first calls still create a single instance;
        // later calls return the existing one and ignore the tom they pass.
        if(_INSTANCE == null)
        {
            _INSTANCE = new CleanupWorkItemDaemon(tom);
            
            // The legacy timer is cleared only once, when the instance is first built, so the old
            // and new scheduling styles never both stay registered.
            _INSTANCE.cancelOldStyleTimer(tom);
        }
        
		if (TraceLog.isTracing)
			TraceLog.exit();
		return _INSTANCE;
	}

	/**
	* @return the only instance of the cleanup work item daemon
	*  Null, if not yet created.
	*
	*/
	public static CleanupWorkItemDaemon getInstance()
	{
		// Returns null until createInstance has run, so callers must create the instance first.
		return _INSTANCE;
	}

	/**********
	 * PUBLIC METHODS
	 **********/

    /* (non-Javadoc)
     * @see com.ibm.task.daemon.Daemon#getNextRun(com.ibm.task.core.CallContext)
     */
    public Date getNextRun(CallContext callContext)
    {
        Assert.assertion(callContext != null, "callContext is null");
        
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        Date expectedArrivalTime = null;
        // The lookup key is this component's ACOID plus getSavedTaskMessageKind, the same key that
        // start, internalStart and stop use.
        SavedTaskMessage savedTaskMessage = MessageController.getDaemon(this.getACOID(), getSavedTaskMessageKind(), false, callContext);
        if (savedTaskMessage == null)
        {
            // A missing saved message means nothing is scheduled; the method then returns null
            // instead of a date.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Cleanup work item daemon is not running.");
        }
        else
        {
            expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime().getDate();
        }

        if (TraceLog.isTracing)
            TraceLog.exit(expectedArrivalTime);
        
        return expectedArrivalTime;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.daemon.Daemon#start(com.ibm.task.core.CallContext)
     */
    public Date start(CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
    {
        Assert.precondition(callContext != null, "callContext is null");
        
        if (TraceLog.isTracing)
            TraceLog.entry();

        // only one thread of working work item cleanup daemon is allowed - 1st sync point
        WorkItemCleanup.performSyncLock(callContext);
        
        boolean doStartDaemon = false;
        
        String runInterval = HTMEnvironment.getCleanupWorkItemDaemonInterval();
        // An unset, empty or DURATION_INFINITE interval disables the daemon: an existing schedule
        // is cancelled and nothing new is scheduled.
        if(runInterval == null || runInterval.length() == 0 || "DURATION_INFINITE".equals(runInterval))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Run interval is null, empty or DURATION_INFINITE. " + "If daemon is running, it will be stopped ...");
            if (MessageController.isDaemonScheduled(this.getACOID(), getSavedTaskMessageKind(), callContext))
            {
                // stop acquires the same sync lock again and only logs, without rethrowing, if
                // cancelling fails.
                stop(callContext);
            }
            doStartDaemon = false;
        }
        else
        {
            if (MessageController.isDaemonScheduled(this.getACOID(), getSavedTaskMessageKind(), callContext))
            {
                // The daemon is scheduled here, so the saved message is expected to exist; its
                // stored interval and creation time decide what happens next.
                SavedTaskMessage savedTaskMessage = MessageController.getDaemon(this.getACOID(), getSavedTaskMessageKind(), true, callContext);
                // The cast relies on the message for this kind having been created by
                // internalStart as a CleanupWorkItemDaemonMessage.
                CleanupWorkItemDaemonMessage cwidMsg = (CleanupWorkItemDaemonMessage) savedTaskMessage.getMessage();
                // runInterval is known to be non-empty at this point, so calling equals on it is
                // safe even if the stored interval is null.
                if (!runInterval.equals(cwidMsg.getRunInterval()))
                {
                    if(TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Interval changed - recreate");
                    stop(callContext);
                    doStartDaemon = true;
                }
                else
                {
                    long RecreateDaemonOnStartupIfOlderThan = HTMEnvironment.getDaemonRecreateIntervalInMillis();
                    long now = System.currentTimeMillis();
                    // For example, with a recreate interval of 86,400,000 ms and now at
                    // 1,000,000,000, the limit is 913,600,000. A message created at 900,000,000 is
                    // older than that and is recreated, while one created at 950,000,000 is kept.
                    long RecreateTimeLimit = now - RecreateDaemonOnStartupIfOlderThan;
                    
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Check if recreating the daemon should be done.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "savedTaskMessage.getCreationTime().getTime(): " + savedTaskMessage.getCreationTime().getTime());
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "now: " + now);
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateDaemonOnStartupIfOlderThan: " + RecreateDaemonOnStartupIfOlderThan);
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateTimeLimit: " + RecreateTimeLimit);
                    }

                    // A matching interval alone does not keep the message: if it was created
                    // before the limit it is stopped and scheduled again.
                    if (savedTaskMessage.getCreationTime().getTime() < RecreateTimeLimit)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Recreate time limit reached!");
                        stop(callContext);
                        doStartDaemon = true;
                    }
                }
            }
            else
            {
                // Nothing is scheduled yet, so a valid interval always leads to a fresh schedule.
                doStartDaemon = true;
            }
        }
        
        // Stays null whenever no new schedule is created, so callers cannot tell "kept existing"
        // from "disabled" by the return value alone.
        Date expectedArrivalTime = null;
        if(doStartDaemon)
        {
            // doStartDaemon is true only in the branch where runInterval is non-empty, which meets
            // internalStart's precondition.
            expectedArrivalTime = internalStart(runInterval, callContext);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(expectedArrivalTime);
        
        return expectedArrivalTime;
    }
    
    /**
     * Really starts the daemon
     * 
     * @param runInterval
     *            the run interval
     *            
     * @param callContext
     *            call context
     * 
     * @return the expected arrival time
     * 
     * @throws SchedulingFailedException
     *             Exception thrown if a scheduling fails
     * @throws UnexpectedFailureException
     *             Exception thrown if an unexpected exception occurs.
     */
    protected Date internalStart(String runInterval, CallContext callContext)
        throws SchedulingFailedException, UnexpectedFailureException
    {
        if (runInterval == null ||runInterval.length() == 0 ||callContext == null)
        {
            Assert.precondition(runInterval != null, "runInterval is null");
            Assert.precondition(runInterval.length() > 0, "runInterval is empty");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        // internalStart expects no existing schedule; start guarantees this by calling stop before
        // it decides to reschedule.
        if (MessageController.isDaemonScheduled(this.getACOID(), getSavedTaskMessageKind(), callContext))
        {
            Assert.assertion(false, "Cleanup work item daemon is already running!");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(runInterval);

        Date expectedArrivalTime = null;

        // create the message to be scheduled ...
        HtmMessage htmMessage = new CleanupWorkItemDaemonMessage(this.getACOID(), runInterval);

        try
        {
            // The scheduler returns the first arrival time for the recurring message; that date is
            // logged and returned.
            expectedArrivalTime = MessageController.scheduleDaemon(this.getACOID(), htmMessage, runInterval,
                callContext).getDate();

            CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupWorkItemDaemonNextRun",
                new Object[]
                    { expectedArrivalTime.toString() }, null);
        }
        catch (SchedulingFailedException e)
        {
            // Both catch blocks record the failure, log a warning and rethrow the same exception,
            // so callers still receive the original exception type.
            FFDCFilter.processException(e, getClass().getName() + ".internalStart", "258", this, new Object[]
                { htmMessage, runInterval });

            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupWorkItemDaemonCannotBeStarted", null, null);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the cleanup work item daemon failed!");
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

            // throw exception ...
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            FFDCFilter.processException(e, getClass().getName() + ".internalStart", "266", this, new Object[]
                { htmMessage, runInterval });

            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupWorkItemDaemonCannotBeStarted", null, null);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the cleanup work item daemon failed!");
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

            // throw exception ...
            throw e;
        }

        if (TraceLog.isTracing)
            TraceLog.exit(expectedArrivalTime);

        return expectedArrivalTime;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.daemon.Daemon#stop(com.ibm.task.core.CallContext)
     */
    public void stop(CallContext callContext) throws UnexpectedFailureException
    {
        Assert.precondition(callContext != null, "callContext is null");
        
        if (TraceLog.isTracing)
            TraceLog.entry();

        // only one thread of working work item cleanup daemon is allowed - 1st sync point
        WorkItemCleanup.performSyncLock(callContext);
        
        // check whether the daemon is scheduled ...
        if (MessageController.isDaemonScheduled(this.getACOID(), getSavedTaskMessageKind(), callContext))
        {
            // A failed cancel is logged as a warning and swallowed, so stop returns normally even
            // when the message may still be scheduled.
            try
            {
                // when daemon is found, cancel it
                MessageController.cancelDaemon(this.getACOID(), getSavedTaskMessageKind(), callContext);

                CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CleanupWorkItemDaemonStopped", null, null);
            }
            catch (UnexpectedFailureException e)
            {
                CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.CleanupWorkItemDaemonCannotBeStopped", null, null);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /* (non-Javadoc)
     * @see com.ibm.task.daemon.Daemon#update(java.lang.String, com.ibm.task.core.CallContext)
     */
    public Date update(String newRunInterval, CallContext callContext) throws TimeIntervalInvalidException,
        SchedulingFailedException, UnexpectedFailureException
    {
        // This must never be called
        Assert.assertion(false, "Updating the cleanup work item daemon is not supported");
        // Changing the interval is handled by start instead, which stops and recreates the message
        // when the configured interval differs from the stored one.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.daemon.Daemon#getSavedTaskMessageKind()
     */
    protected int getSavedTaskMessageKind()
    {
        // Together with the ACOID, this kind identifies the saved daemon message. Changing it
        // would leave an already saved message unfound by isDaemonScheduled, getDaemon and
        // cancelDaemon.
        return 12;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.daemon.Daemon#getTaskTimerKind()
     */
    protected int getTaskTimerKind()
    {
        // Used only by cancelOldStyleTimer to locate and delete the legacy task timer for this
        // daemon.
        return 7;
    }

    /**
     * @return the daemon's name
     */
    public String toString()
    {
        // Returns the fixed daemon name, which is the same for every call.
        return DAEMON_NAME;
    }
}
