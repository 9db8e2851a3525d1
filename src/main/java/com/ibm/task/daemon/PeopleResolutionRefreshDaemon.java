package com.ibm.task.daemon;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.RefreshPeopleResolutionDuplicateException;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.RefreshPeopleResolutionDaemonMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.people.PeopleResolutionRefresh;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.Date;

/**
 * This daemon manages the refresh of the people resolution cache. The refresh of the people resolution
 * cache is triggered by the expiration time set with each cache entry by the WorkItems component of BPC.
 */
public final class PeopleResolutionRefreshDaemon extends Daemon {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Daemon name.
     */
    private static final String DAEMON_NAME = "HTM People resolution refresh daemon"; //$NON-NLS-1$

    /**
     * Singleton
     */
    private static PeopleResolutionRefreshDaemon _INSTANCE = null;

    /**
     * Constructor.
     * 
     * @param tom the TOM to connect to the persistency layer
     */
    private PeopleResolutionRefreshDaemon(final Tom tom) {
        // The Tom is handed to the base class. This class only reaches the database through the
        // CallContext passed to each method.
        super(tom);
    }

    /**
     * Create the singleton instance of the daemon
     * 
     * @param tom the TOM to connect to the persistency layer
     * @return the singleton instance of the daemon
     * @throws UnexpectedFailureException
     */
    public static synchronized PeopleResolutionRefreshDaemon createInstance(final Tom tom) throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Only the first call creates the instance; the Tom passed on later calls is ignored. The
        // method is synchronized so two first callers cannot each create one.
        if (_INSTANCE == null) {
            _INSTANCE = new PeopleResolutionRefreshDaemon(tom);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return _INSTANCE;
    }

    /**
     * Get the singleton instance of the daemon
     * 
     * @return the singleton instance of the daemon or null
     */
    public static PeopleResolutionRefreshDaemon getInstance() {
        // Not synchronized and may return null until createInstance has run.
        return _INSTANCE;
    }
    
    /**
     * @see com.ibm.task.daemon.Daemon#getNextRun(com.ibm.task.core.CallContext)
     */
    @Override
    public Date getNextRun(final CallContext callContext) {

        // getDaemon is called with false here and with true in start and rescheduleIfNeeded. The
        // flag is passed through unchanged to MessageController.
        Assert.assertion(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Date nextRunTime = null;

        // Check the daemon state
        final SavedTaskMessage savedTaskMessage = MessageController.getDaemon(getACOID(), getSavedTaskMessageKind(), false, callContext);

        // apparently the daemon is not running ...
        if (savedTaskMessage == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Refresh daemon is not running."); //$NON-NLS-1$
            }
        }
        // the daemon is running
        else {
            // return the scheduled next run time
            nextRunTime = savedTaskMessage.getExpectedArrivalTime().getDate();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(nextRunTime);
        }

        return nextRunTime;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#start(com.ibm.task.core.CallContext)
     */
    @Override
    public Date start(CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException {

        Assert.assertion(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The method will block until the lock on the tableItem is granted.
        PeopleResolutionRefresh.performSyncLock(callContext);

        Date expectedArrivalTime = null;
        boolean doStartDaemon = false;

        // check if the daemon is already running
        final boolean daemonIsAlreadyRunning = MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext);
        if (daemonIsAlreadyRunning) {

            // Get the current daemon.
            SavedTaskMessage savedTaskMessage = MessageController.getDaemon(getACOID(), getSavedTaskMessageKind(), true, callContext);

            // check if the daemon should be recreated (stopped and started again)
            final long recreateDaemonOnStartupIfOlderThan = HTMEnvironment.getDaemonRecreateIntervalInMillis();
            // The daemon is recreated when its message was created more than the configured
            // interval before now. For example, with an interval of 86,400,000 ms (one day) and
            // now = 1,000,000,000,000, the limit is 999,913,600,000. Any message created earlier
            // than that is stopped and scheduled afresh.
            final long now = System.currentTimeMillis();
            final long recreateTimeLimit = now - recreateDaemonOnStartupIfOlderThan;

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Check if recreating the daemon should be done."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, "savedTaskMessage.getCreationTime().getTime(): " //$NON-NLS-1$
                        + savedTaskMessage.getCreationTime().getTime());
                TraceLog.trace(TraceLogger.LEVEL_FINE, "now: " + //$NON-NLS-1$
                        now);
                TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateDaemonOnStartupIfOlderThan: " + recreateDaemonOnStartupIfOlderThan); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, "RecreateTimeLimit: " + recreateTimeLimit); //$NON-NLS-1$
            }

            // Strictly older than the limit. A message created exactly at the limit is kept.
            if (savedTaskMessage.getCreationTime().getTime() < recreateTimeLimit) {

                TraceLog.trace(TraceLogger.LEVEL_FINE, "Recreate time limit reached!"); //$NON-NLS-1$

                /*
                 * recreation of the daemon is due to time limit reached:
                 * - stop the daemon; and
                 * - start it again
                 */

                stop(callContext);
                // stop has deleted the message, so scheduleNextDaemonRun below will not find a
                // duplicate.
                doStartDaemon = true;
            }
            else {

                    // return the saved next run time
                    expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime().getDate();
            }
        }
        // the daemon should not be already running
        else {
            doStartDaemon = true;
        }

        if (doStartDaemon) {
            try {
                // The result is null when WIM reports no expiring result. In that case nothing is
                // scheduled and start returns null.
                UTCDate nextRunTime = scheduleNextDaemonRun(callContext);
                if (nextRunTime != null) {
                    expectedArrivalTime = nextRunTime.getDate();
                }
            }
            catch (RefreshPeopleResolutionDuplicateException e) {
                FFDCFilter.processException(e, PeopleResolutionRefreshDaemon.class.getName() + ".start", "210", //$NON-NLS-1$ //$NON-NLS-2$
                        this);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "A people resolution refresh daemon is already running - it should have been stopped beforehand"); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }

                throw new UnexpectedFailureException(new Object[0], e);
            }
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

        // Removes the scheduled daemon message if one exists. When none exists the call does
        // nothing and raises no error.
        Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The method will block until the lock on the tableItem is granted.
        PeopleResolutionRefresh.performSyncLock(callContext);

        // Determine whether the people resolution refresh daemon exists (should exist!)...
        final boolean daemonExists = MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext);

        // cancelDaemon runs only after isDaemonScheduled reports a message, so it is not called
        // without a scheduled daemon.
        if (daemonExists) {

            try {
                // delete persisted message
                MessageController.cancelDaemon(getACOID(), getSavedTaskMessageKind(), callContext);
            }
            catch (UnexpectedFailureException e) {
                // The exception is logged and rethrown, unlike the staff query daemon, which only
                // logs. This means start's recreation path fails if the cancel fails.
                FFDCFilter.processException(e, getClass().getName() + ".stop", "242", this); //$NON-NLS-1$  //$NON-NLS-2$

                /* daemon could not be cancelled - throw exception and bubble up */
                throw e;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     *
     * This method is not supported for this daemon.
     * 
     * @see com.ibm.task.daemon.Daemon#update(java.lang.String, com.ibm.task.core.CallContext)
     */
    @Override
    public Date update(final String newRunInterval, final CallContext callContext) throws TimeIntervalInvalidException,
            SchedulingFailedException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(newRunInterval);
        }

        // The run time depends on expiration data rather than an interval, so update always fails
        // the assertion. If assertions do not throw, it returns null and changes nothing.
        Assert.assertion(false, "The people resolution refresh daemon does not support update!"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        // return null
        return null;
    }

    /**
     * Calculate the next run time of the daemon from the next people resolution result
     * expiration time and schedule the daemon for that time.
     * 
     * The method will ensure that the daemon is not yet running.
     * 
     * @param callContext the call context
     * @return the next daemon run
     * @throws RefreshPeopleResolutionDuplicateException if the daemon is already running
     * @throws SchedulingFailedException
     * @throws UnexpectedFailureException
     */
    public UTCDate scheduleNextDaemonRun(final CallContext callContext) throws RefreshPeopleResolutionDuplicateException,
            SchedulingFailedException, UnexpectedFailureException {

        // Callers must ensure no daemon message of this kind is scheduled, or the duplicate
        // exception is thrown. Returns null, and schedules nothing, when no people resolution
        // result is due to expire.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The method will block until the lock on the tableItem is granted...
        PeopleResolutionRefresh.performSyncLock(callContext);

        // check if the daemon is already running
        final boolean daemonIsAlreadyRunning = MessageController.isDaemonScheduled(getACOID(), getSavedTaskMessageKind(), callContext);
        if (daemonIsAlreadyRunning) {
            // The check runs under the sync lock taken just above, so no other locked caller can
            // schedule in between.
            throw new RefreshPeopleResolutionDuplicateException(new Object[] {});
        }

        // Make sure all the expiration times are known in the DB before calculating them
        callContext.getTom().flush();

        // Calculate next run - the next time a people resolution result expires
        UTCDate nextRunTime = calculateNextRunTime(callContext);

        // we managed to find an expiration time - we should schedule the daemon
        if (nextRunTime != null) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "The people resolution refresh daemon will next run: " + nextRunTime); //$NON-NLS-1$
            }

            // Create daemon message
            RefreshPeopleResolutionDaemonMessage msg = new RefreshPeopleResolutionDaemonMessage(getACOID());

            try {
                // Both failure types are logged with the message and run time, then rethrown
                // unchanged.
                MessageController.scheduleDaemon(getACOID(), msg, nextRunTime, callContext);
            }
            catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, PeopleResolutionRefreshDaemon.class.getName() + ".scheduleNextDaemonRun", "387", //$NON-NLS-1$ //$NON-NLS-2$
                        this, new Object[] { msg, nextRunTime });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the people resolution refresh daemon failed!"); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw e;
            }
            catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e, PeopleResolutionRefreshDaemon.class.getName() + ".scheduleNextDaemonRun", "394", //$NON-NLS-1$ //$NON-NLS-2$
                        this, new Object[] { msg, nextRunTime });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Starting the people resolution refresh daemon failed!"); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw e;
            }

        }

        if (TraceLog.isTracing) {
            TraceLog.exit(nextRunTime);
        }

        return nextRunTime;
    }

    /**
     * 
     * Calculate the date and time when the daemon should run next, based on the next
     * people resolution result expiration time.
     * 
     * @param callContext the call context with the BPC access
     * @return the date and time when the daemon should be run next, or null if there is none
     * @throws UnexpectedFailureException if the next expiration time cannot be retrieved from WIM
     */
    public UTCDate calculateNextRunTime(final CallContext callContext) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Returns null when WIM has no upcoming expiration, because adjustDate returns null for
        // null input.
        UTCDate nextRunTime = null;

        // get the next people resolution expiration date and time from WIM
        UTCDate originalRunTime;
        try {
            originalRunTime = callContext.getWIM().getNextPeopleResolutionResultExpirationTime();

            // if the result is null, null is returned; otherwise it is shifted by adjustDate
            nextRunTime = adjustDate(originalRunTime);

        }
        catch (WorkItemManagerException e) {
            // WIM failures are converted to the task API exception type. The original exception is
            // kept as the cause.
            throw new UnexpectedFailureException(new Object[] {}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(nextRunTime);
        }

        return nextRunTime;
    }

    /**
     * 
     * Make sure the next run of the daemon is not too close to the current run. The date and
     * time is shifted three minutes after the later of the original date and now.
     * 
     * @param originalDate the original date to be used for the next scheduling
     * @return the time when the daemon should next be run, or null if originalDate is null
     */
    public UTCDate adjustDate(final UTCDate originalDate) {

        // Result = max(originalDate, now) + 3 minutes. For example, at now = 10:00, an original
        // date of 09:50 gives 10:03 and an original date of 10:20 gives 10:23. A null input gives
        // null, and the result is never earlier than 3 minutes after the call.
        if (TraceLog.isTracing) {
            TraceLog.entry(originalDate);
        }

        UTCDate adjustedDate = null;
        if (originalDate != null) {
            final UTCDate now = new UTCDate();
            // Calendar.getInstance uses the default time zone. Only millisecond arithmetic and a
            // fixed minute offset are applied, so the zone does not change the result.
            final Calendar c = Calendar.getInstance();

            // make sure the next trigger expression is not already passed, otherwise set the
            // time to be now
            if (originalDate.before(now)) {
                c.setTimeInMillis(now.getTime());
            }
            else {
                c.setTimeInMillis(originalDate.getTime());
            }

            // wait three minutes - otherwise the daemon from the last run may still be in the DB
            c.add(Calendar.MINUTE, 3);

            adjustedDate = new UTCDate(c.getTimeInMillis());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(adjustedDate);
        }

        return adjustedDate;
    }

    /**
     * Check the actual time the daemon is scheduled to run against the expiration date and time
     * given. If the daemon is not running, it is started for the expiration time. If the daemon is
     * scheduled at least three minutes after the expiration time, it is rescheduled.
     * 
     * @param prrExpirationTime the next prr expiration time
     * @param callContext the call context containing the DB access
     * @throws SchedulingFailedException
     * @throws UnexpectedFailureException
     */
    public void rescheduleIfNeeded(final UTCDate prrExpirationTime, final CallContext callContext) throws SchedulingFailedException,
            UnexpectedFailureException {

        // The asserts run only inside this block, so the normal path skips evaluating them.
        if ((prrExpirationTime == null) || (callContext == null)) {
            Assert.precondition(prrExpirationTime != null, "prrExpirationTime is null"); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(prrExpirationTime);
        }

        // The method will block until the lock on the tableItem is granted...
        PeopleResolutionRefresh.performSyncLock(callContext);

        // check if the daemon is already running
        final SavedTaskMessage savedTaskMessage = MessageController
                .getDaemon(getACOID(), getSavedTaskMessageKind(), true, callContext);

        // With no daemon present, the message is scheduled at exactly prrExpirationTime, without
        // the 3-minute adjustDate shift used on the reschedule path.
        if (savedTaskMessage == null) {
            // there is no running daemon yet, start it now with the expiration time
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "People resolution refresh daemon is not running - starting ..."); //$NON-NLS-1$
            }
            final RefreshPeopleResolutionDaemonMessage msg = new RefreshPeopleResolutionDaemonMessage(getACOID());
            MessageController.scheduleDaemon(getACOID(), msg, prrExpirationTime, callContext);
        }
        else {
            // get the expected arrival time of the daemon and compare with the next expiration time
            final UTCDate daemonETA = savedTaskMessage.getExpectedArrivalTime();

            // A daemon due at or before the new expiration time already covers it and is left
            // alone.
            final int compare = daemonETA.compareTo(prrExpirationTime);
            // check if the current daemon is scheduled for a later time
            if (compare > 0) {

                // get the difference
                final long difference = daemonETA.getTime() - prrExpirationTime.getTime();

                // if the difference is at least 3 minutes, reschedule the daemon to run shortly
                // after the next expiration time
                if (difference >= (1000 * 60 * 3)) {

                    // The cancel must come before the new schedule so that only one message of
                    // this kind exists.
                    MessageController.cancelDaemon(getACOID(), getSavedTaskMessageKind(), callContext);

                    final RefreshPeopleResolutionDaemonMessage msg = new RefreshPeopleResolutionDaemonMessage(getACOID());

                    final UTCDate startTime = adjustDate(prrExpirationTime);

                    MessageController.scheduleDaemon(getACOID(), msg, startTime, callContext);

                }
            }

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getSavedTaskMessageKind()
     */
    @Override
    protected int getSavedTaskMessageKind() {
        // This kind is the key for every lookup, cancel and duplicate check in this class. It must
        // differ from the staff query daemon's kind, because both share getACOID().
        return 14;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#getTaskTimerKind()
     */
    @Override
    protected int getTaskTimerKind() {

        // This daemon is driven only by saved task messages, so asking for a timer kind always
        // fails the assertion. The return of -1 is reached only if assertions do not throw.
        Assert.assertion(false, "TaskTimer kind is not valid for the people resolution refresh daemon"); //$NON-NLS-1$

        return -1;
    }

    /**
     * @see com.ibm.task.daemon.Daemon#toString()
     */
    @Override
    public String toString() {
        return DAEMON_NAME;
    }

}
