package com.ibm.task.daemon;

import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TaskTimer;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.util.TraceLog;

import java.util.Date;

/**
 * This is the abstract base class for all HTM daemons.
 * 
 * 
 */
public abstract class Daemon
{
    /**********
    * CONSTRUCTORS
    **********/

    /**
     * Constructor
     * 
     * This constructor is protected to ensure that it is only instantiated from
     * derived classes.
     * 
     * @param tom
     *            the tom object used to look up the application component
     */
    protected Daemon(Tom tom)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        // Every daemon is bound to the application component named "HTM"; its ACOID keys all later
        // lookups of saved messages and timers.
        ApplicationComponent applicationComponent = tom.getApplicationComponent("HTM");
        // Construction fails when the component is absent, so no daemon exists without a valid
        // ACOID.
        Assert.assertion(applicationComponent != null, "ApplicationComponent != null");
        
        this._acoid = applicationComponent.getACOID();

        if (TraceLog.isTracing)
            TraceLog.exit(this._acoid);
    }

    /**********
     * ATTRIBUTES
     **********/

    /**
     * The acoid of the application component.
     */
    private ACOID _acoid;

    /**********
     * ACCESSORS
     **********/

    /**
     * Returns an ACOID object identifying the application component.
     * 
     * @return the ACOID.
     */
    public ACOID getACOID()
    {
        // Set once in the constructor and never changed afterwards.
        return _acoid;

    }

    /**********
     * ABSTRACT METHODS
     **********/

    /**
     * Gets the next run time of the scheduled daemon.
     * 
     * @param callContext
     *            call context
     * 
     * @return the next run time
     */
    public abstract Date getNextRun(CallContext callContext);

    /**
     * Starts the scheduled daemon.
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
    public abstract Date start(CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException;

    /**
     * Stops the scheduled daemon.
     * 
     * @param callContext
     *            call context
     * 
     * @throws UnexpectedFailureException
     *             Exception thrown if an unexpected exception occurs while
     *             stopping the daemon.
     */
    public abstract void stop(CallContext callContext) throws UnexpectedFailureException;

    /**
     * Gets the name of the daemon.
     * 
     * @return the name of the daemon
     */
    public abstract String toString();

    /**
     * Updates the schedules daemon with a different time interval.
     * 
     * @param newRunInterval
     *            the new run interval
     * @param callContext
     *            call context
     * 
     * @return the next run time
     * 
     * @throws TimeIntervalInvalidException
     *             Exception thrown if the new run interval is not valid.
     * @throws SchedulingFailedException
     *             Exception thrown if a scheduling fails
     * @throws UnexpectedFailureException
     *             Exception thrown if an unexpected exception occurs.
     */
    public abstract Date update(String newRunInterval, CallContext callContext) throws TimeIntervalInvalidException, SchedulingFailedException,
        UnexpectedFailureException;

    /**
     * Gets the saved task message kind
     * 
     * @return the saved task message kind
     */
    protected abstract int getSavedTaskMessageKind();

    /**
     * Gets the task timer kind
     * 
     * @return the task timer kind
     */
    protected abstract int getTaskTimerKind();

    /**********
     * PROTECTED METHODS
     **********/

    /**
     * Cancels the old-style scheduling.
     * 
     * @param tom
     *            TOM
     * 
     * @throws UnexpectedFailureException
     *             Exception thrown on unexpected failure
     */
    protected void cancelOldStyleTimer(Tom tom) throws UnexpectedFailureException
    {
        // retrieve the task timer ...
        TaskTimer taskTimer = tom.getTaskTimer(this._acoid, getTaskTimerKind(), true);

        // The scheduler entry is cancelled only when a timer row was found.
        if (taskTimer != null)
        {
            // ... cancel it
            HTMScheduler.getInstance().cancel(taskTimer.getSchedulerId());
        }

        // delete saved timer
        tom.deleteTaskTimer(this._acoid, getTaskTimerKind());
    }
}
