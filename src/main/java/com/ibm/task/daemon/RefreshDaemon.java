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
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.RefreshStaffQueryDaemonMessage;
import com.ibm.task.core.message.SavedTaskMessageHelper;
import com.ibm.task.core.scheduler.CalendarInfo;
import com.ibm.task.core.scheduler.CalendarServices;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staff.StaffQueryRefresh;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * Daemon used to refresh the staff query runtime caches.
 */
public final class RefreshDaemon extends Daemon {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Daemon name.
     */
    private static final String DAEMON_NAME = "HTM Staff Query Refresh Daemon"; //$NON-NLS-1$

    /**
     * Singleton instance.
     */
    private static RefreshDaemon _SingletonInst = null;

    /**
     * Constructor.
     * 
     * @param tom the TOM to connect to the persistency layer
     */
    private RefreshDaemon(final Tom tom) {
        super(tom);
    }

    /**
     * Create the singleton instance of the daemon
     * 
     * @param tom the TOM to connect to the persistency layer
     * @return the singleton instance of the daemon
     * @throws UnexpectedFailureException
     */
    public static synchronized RefreshDaemon createInstance(final Tom tom) throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Old-style timer entries are cancelled only once, when the singleton is first created.
        // Later calls return the existing instance and ignore their Tom.
        if (_SingletonInst == null) {
            _SingletonInst = new RefreshDaemon(tom);

            // cancel pending old style timer entries
            _SingletonInst.cancelOldStyleTimer(tom);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return _SingletonInst;
    }

    /**
     * Get the singleton instance of the daemon
     * 
     * @return the singleton instance of the daemon or null
     */
    public static RefreshDaemon getInstance() {
        // May return null until createInstance has run.
        return _SingletonInst;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getNextRun(com.ibm.task.core.CallContext)
     */
    @Override
    public Date getNextRun(final CallContext callContext) {

        Assert.assertion(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Date expectedArrivalTime = null;

        // Check the daemon state
        final SavedTaskMessage savedTaskMessage = SavedTaskMessageHelper.getSingleton(getACOID(), getSavedTaskMessageKind(), true,
                callContext);

        // apparently the daemon is not running ...
        if (savedTaskMessage == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Refresh daemon is not running."); //$NON-NLS-1$
            }
        }
        // the daemon is running
        else {
            // return the scheduled next run time
            expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime().getDate();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#start(com.ibm.task.core.CallContext)
     */
    @Override
    public Date start(final CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException {

        Assert.assertion(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean doStartDaemon = false;

        // The method will block until the staff query refresh lock is granted.
        StaffQueryRefresh.performSyncLock(callContext);

        final String runInterval = HTMEnvironment.getStaffQueryRefreshInterval();
        // A null or empty configured interval stops any running daemon and makes start return
        // null.
        if (isRunIntervalStopDaemonDef(runInterval)) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Run interval is null or empty. Daemon will be stopped."); //$NON-NLS-1$
            }
            stop(callContext);
            doStartDaemon = false;

        }
        // check if the daemon is already running
        else if (MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext)) {

            // Get the current daemon.
            SavedTaskMessage savedTaskMessage = SavedTaskMessageHelper.getSingleton(getACOID(), getSavedTaskMessageKind(), true,
                    callContext);
            // The cast relies on messages of this kind always being created as
            // RefreshStaffQueryDaemonMessage, as internalStart does.
            RefreshStaffQueryDaemonMessage msg = (RefreshStaffQueryDaemonMessage) savedTaskMessage.getMessage();

            // check if it has the same runInterval
            if (!runInterval.equals(msg.getRunInterval())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Interval changed - recreate"); //$NON-NLS-1$
                }
                stop(callContext);
                doStartDaemon = true;
            }
            else {

                // check if the daemon should be recreated (stopped and started again)
                final long recreateDaemonOnStartupIfOlderThan = HTMEnvironment.getDaemonRecreateIntervalInMillis();
                final long now = System.currentTimeMillis();
                // Same age rule as above: with a one-day interval, a message created more than
                // 86,400,000 ms before now is recreated. A message created exactly at the limit is
                // kept.
                final long recreateTimeLimit = now - recreateDaemonOnStartupIfOlderThan;

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Check if recreating the daemon should be done."); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "savedTaskMessage.getCreationTime().getTime(): " //$NON-NLS-1$
                            + savedTaskMessage.getCreationTime().getTime());
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "now: " + //$NON-NLS-1$
                            now);
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "RecreateDaemonOnStartupIfOlderThan: " + recreateDaemonOnStartupIfOlderThan); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateTimeLimit: " + recreateTimeLimit); //$NON-NLS-1$
                }

                if (savedTaskMessage.getCreationTime().getTime() < recreateTimeLimit) {

                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Recreate time limit reached!"); //$NON-NLS-1$

                    /*
                     * recreation of the daemon is due to time limit reached:
                     * - stop the daemon; and
                     * - start it again
                     */

                    stop(callContext);
                    // If the daemon is neither too old nor changed, doStartDaemon stays false and
                    // start returns null rather than the running daemon's time.
                    doStartDaemon = true;
                }
            }
        }
        // the daemon should not be already running
        else {
            doStartDaemon = true;
        }

        Date expectedArrivalTime = null;
        if (doStartDaemon) {
            expectedArrivalTime = internalStart(runInterval, callContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * Tests if the provided run interval defines that the daemon should be stopped,
     * which is when the run interval is null or has a length of zero.
     * 
     * @param runInterval
     *            The run interval
     * @return true, if the daemon should be stopped, otherwise false
     */
    public static boolean isRunIntervalStopDaemonDef(String runInterval) {
        // This matches the rule used in update: null or "" means stop.
        if (runInterval == null || runInterval.length() == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Start the refresh daemon for the staff query runtime caches refresh. This is an internal method
     * called from the update or start methods.
     * 
     * @param runInterval
     *            the run interval for the daemon
     * @param callContext
     *            the call context for database communication
     * @return the expected arrival time of the scheduled daemon
     * @throws SchedulingFailedException
     *             if the scheduling of the daemon fails
     * @throws UnexpectedFailureException
     *             if an unexpected failure occurs
     */
    protected Date internalStart(final String runInterval, final CallContext callContext) throws SchedulingFailedException,
            UnexpectedFailureException {

        // Preconditions: a non-empty interval, a non-null context, and no scheduled daemon of this
        // kind. Callers stop the daemon first.
        if ((runInterval == null) || (runInterval.length() == 0) || (callContext == null)) {
            Assert.precondition(runInterval != null, "runInterval is null"); //$NON-NLS-1$
            Assert.precondition(runInterval.length() > 0, "runInterval is empty"); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
        }

        // check if the daemon is already running
        if (MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext)) {

            // assertion failed: the daemon should be stopped before trying to start it again
            Assert.assertion(false, "Staff query refresh daemon is already running"); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(runInterval);
        }

        // validation checks passed - start the daemon.

        // create a daemon message containing the run interval
        Date expectedArrivalTime = null;
        HtmMessage htmMessage = new RefreshStaffQueryDaemonMessage(getACOID(), runInterval);
        try {
            // The scheduler derives the first arrival time from the interval string. The interval
            // is also stored in the message so start can detect a changed configuration later.
            expectedArrivalTime = MessageController.scheduleDaemon(getACOID(), htmMessage, runInterval, callContext).getDate();

            // daemon started - put out an information message
            CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.RefreshDaemonNextRun", //$NON-NLS-1$
                    new Object[] { expectedArrivalTime.toString() }, null);

        }
        catch (SchedulingFailedException e) {
            // On failure a warning is logged in addition to the trace, and the same exception is
            // rethrown.
            FFDCFilter.processException(e, RefreshDaemon.class.getName() + ".internalStart", "244", this, //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[] { htmMessage, runInterval });

            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeStarted", null, null); //$NON-NLS-1$

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the refresh daemon failed!"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw e;

        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, RefreshDaemon.class.getName() + ".internalStart", "252", this, //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[] { htmMessage, runInterval });

            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeStarted", null, null); //$NON-NLS-1$

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the refresh daemon failed!"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            throw e;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#stop(com.ibm.task.core.CallContext)
     */
    @Override
    public void stop(final CallContext callContext) throws UnexpectedFailureException {

        // Removes the daemon message if one exists. A cancel failure is only logged, so stop never
        // throws it.
        Assert.assertion(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The method will block until the staff query refresh lock is granted.
        StaffQueryRefresh.performSyncLock(callContext);

        // Determine whether the refresh daemon exists ...
        final boolean daemonExists = MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext);

        // The daemon can be found - delete it
        if (daemonExists) {
            MessageLogger curMessageLogger = HTMEnvironment.getMessageLogger();
            try {
                // delete persisted message
                MessageController.cancelDaemon(getACOID(), 11, callContext);
                curMessageLogger.message(MessageLogger.TYPE_INFO, "Core.RefreshStaffQueryDaemonStopped"); //$NON-NLS-1$
            }
            catch (UnexpectedFailureException e) {

                // the failure is only logged
                curMessageLogger.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeStopped"); //$NON-NLS-1$
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * @see com.ibm.task.daemon.Daemon#update(java.lang.String, com.ibm.task.core.CallContext)
     */
    @Override
    public Date update(final String newRunInterval, final CallContext callContext) throws TimeIntervalInvalidException,
            SchedulingFailedException, UnexpectedFailureException {

        Assert.assertion(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(newRunInterval));
        }

        // The method will block until the staff query refresh lock is granted.
        StaffQueryRefresh.performSyncLock(callContext);

        boolean doRestart = false;

        // validate the input
        Date expectedArrivalTime = null;
        // Null or empty stops the daemon and stores that value as the interval, so later start
        // calls keep the daemon stopped.
        if ((newRunInterval == null) || (newRunInterval.length() == 0)) {
            // an empty interval means the daemon is only stopped
            doRestart = false;
        }
        else {
            // A non-empty interval must be a valid duration for the cron calendar. Otherwise the
            // method throws before the running daemon is touched.
            if (!CalendarServices.isDurationValid(CalendarInfo.CRON_CALENDAR, newRunInterval, callContext)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Time interval '" + newRunInterval + "' is not valid."); //$NON-NLS-1$ //$NON-NLS-2$
                }

                throw new TimeIntervalInvalidException(new Object[] { newRunInterval }, null);
            }

            doRestart = true;
        }

        try {
            // stop first as there is at most one instance of the daemon running in parallel
            stop(callContext);

            // start the daemon again if the provided interval definition is not "stop".
            if (doRestart) {
                expectedArrivalTime = internalStart(newRunInterval, callContext);
            }

            // save the value for the next run and the next method call
            HTMEnvironment.setStaffQueryRefreshInterval(newRunInterval);

        }
        catch (SchedulingFailedException e) {
            MessageLogger curMessageLogger = HTMEnvironment.getMessageLogger();
            curMessageLogger.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeUpdated"); //$NON-NLS-1$

            // bubble up
            throw e;
        }
        catch (UnexpectedFailureException e) {

            MessageLogger curMessageLogger = HTMEnvironment.getMessageLogger();
            curMessageLogger.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryDaemonCannotBeUpdated"); //$NON-NLS-1$

            throw e;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(expectedArrivalTime);
        }

        return expectedArrivalTime;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getSavedTaskMessageKind()
     */
    @Override
    protected int getSavedTaskMessageKind() {
        // This kind is the key for all lookups and cancels in this class, and must differ from the
        // people resolution daemon's kind.
        return 11;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getTaskTimerKind()
     */
    @Override
    protected int getTaskTimerKind() {
        return 5;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#toString()
     */
    @Override
    public String toString() {
        return DAEMON_NAME;
    }

}
