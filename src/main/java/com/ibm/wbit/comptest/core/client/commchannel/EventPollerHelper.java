/*
 * Polls a client channel for events in the background as an Eclipse Job. EventPollerHelper keeps
 * at most one job: start schedules one if none exists, stop aborts it and forgets it, and
 * resetSleep asks it to poll again soon. The job keeps sending a GetEventsCommand through the
 * channel and passes each returned event to channel.eventOccurred. Between empty polls it waits
 * longer each time, from 2 to 30 seconds in 250 ms steps. It drops back to the shortest wait when
 * events arrive or when resetSleep is called.
 */
package com.ibm.wbit.comptest.core.client.commchannel;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.core.CorePlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class EventPollerHelper {

    IClientCommChannel _channel;
    EventPollerJob _currentPollingJob;

    public EventPollerHelper(IClientCommChannel channel) {
        this._channel = channel;
    }

    /**
     * While a job exists, further calls do nothing.
     */
    public synchronized void startListeningToEvents() {
        if(_currentPollingJob != null) {
            return;
        }

        _currentPollingJob = new EventPollerJob(_channel);
        // Run as a system job, so no progress feedback is shown
        _currentPollingJob.setSystem(true);
        _currentPollingJob.schedule();
    }

    /**
     * The aborted job leaves its loop once its current command or sleep ends. A later start builds
     * a fresh job.
     */
    public synchronized void stopListeningToEvents() {
        if(_currentPollingJob == null) {
            return;
        }

        _currentPollingJob.abortJob();
        _currentPollingJob = null;
    }

    public synchronized void resetSleep() {
        if(_currentPollingJob == null) {
            return;
        }

        _currentPollingJob.resetSleep();
    }

    static class EventPollerJob extends Job {

        private static final String copyright = "Licensed Material - Property of Example  " +
                "5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
                "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

        /**
         * abortJob or cancellation clears _reading to end the loop. resetSleep reads _sleeping and
         * _currentThread so that it interrupts the job's thread only while it sleeps.
         */
        boolean _reading = true;
        final IClientCommChannel _channel;

        Thread _currentThread;
        boolean _sleeping;
        int _sleepAmount;
        /**
         * Wait times in milliseconds.
         */
        static final int SLEEP_MAX = 30000;
        static final int SLEEP_MIN = 2000;
        static final int SLEEP_INCR = 250;

        public EventPollerJob(IClientCommChannel channel) {
            super(CorePlugin.getResource("%eventpolling.jobname"));
            this.setName(CorePlugin.getResource("%eventpolling.jobname"));
            _channel = channel;
        }

        /**
         * State is reset at the start of each run, so a rescheduled job starts with the shortest
         * wait.
         */
        public IStatus run(IProgressMonitor monitor) {
            _reading = true;
            _sleeping = false;
            _currentThread = Thread.currentThread();
            _sleepAmount = SLEEP_MIN;

            IStatus status = Status.OK_STATUS;

            GetEventsCommand cmd = CommandUtils.createGetEventsCommand();
            // The client ID tells the receiving side whose queued events to return.
            cmd.setClientID(_channel.getClient().getClientID());

            while(_reading) {
                // Set on every pass because cmd is replaced by the reply from the previous pass.
                cmd.setAsynch(false);
                try {
                    // The reply is sent again on the next pass. If doCommand throws, cmd keeps the
                    // command that was sent and the loop goes on to the wait check.
                    cmd = (GetEventsCommand) _channel.doCommand(cmd);

                    // Dispatch each received event to the channel
                    if(cmd != null) {
                        EventElement[] events = (EventElement[]) cmd.getEvents()
                                .toArray(new EventElement[cmd.getEvents().size()]);

                        for(int i = 0; i < events.length; i++) {
                            _channel.eventOccurred(events[i]);
                        }
                    }
                } catch(Throwable t) {
                }
                // Do backoff on getting events
                if(cmd == null || cmd.getEvents().size() == 0) {
                    // No reply or no events: wait, then lengthen the next wait. Example: four
                    // empty polls wait 2000, 2250, 2500 and 2750 ms. Growth stops at 30000,
                    // reached after 112 steps.
                    try {
                        _sleeping = true;
                        Thread.sleep(_sleepAmount);
                        _sleeping = false;

                        // An interrupt from resetSleep skips this increase, so the next poll runs
                        // at once with the shortest wait.
                        if(_sleepAmount < SLEEP_MAX) {
                            _sleepAmount += SLEEP_INCR;
                        }
                    } catch(InterruptedException e) {
                    }
                } else {
                    // Events arrived: go back to the shortest wait and empty the list so the
                    // reused command goes out without old events.
                    _sleepAmount = SLEEP_MIN;
                    cmd.getEvents().clear();
                }

                // Set by abortJob through cancel, or by the job manager cancelling the job.
                if(monitor.isCanceled()) {
                    _reading = false;
                } else {
                    // After a null reply, a new command with the client ID is built for the next
                    // pass.
                    if(cmd == null) {
                        // After a null reply a fresh command is built with the client ID.
                        cmd = CommandUtils.createGetEventsCommand();
                        cmd.setClientID(_channel.getClient().getClientID());
                    }
                }
            }

            return status;
        }

        /**
         * Clears the loop flag and cancels the Job so the monitor also reports it as cancelled.
         */
        public synchronized void abortJob() {
            _reading = false;
            cancel();
        }

        /**
         * Sets the wait to the shortest, and interrupts the job's thread if it is sleeping so the
         * next poll happens now.
         */
        public synchronized void resetSleep() {
            // Sets the sleep to the minimum so the thread wakes up
            _sleepAmount = SLEEP_MIN;
            if(_sleeping) {
                _currentThread.interrupt();
            }
        }
    }
}
