/*
 * Keeps the deletion timer of a task instance in step with the shared TaskInstanceBean.
 * getTimestamp reads the bean and returns one of three things: the deletion time as an ISO date in
 * the timer's locale and zone, the duration until deletion, or the DURATION_INFINITE marker. The
 * result is also stored in the inherited timestamp field. updateTimer writes that field back to
 * the bean, storing the two markers as durations and parsing any other text as a date.
 */
package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Task timer for the deletion timer.
 */
public class DeletionTimer extends TaskTimer {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

    /**
     * Constructor.
     * 
     * @param taskInstanceBean
     *            to host the timer information
     * @param id
     *            identifying the timer object
     * @param labelKey
     * @param locale
     * @param timeZone
     */
    public DeletionTimer(TaskInstanceBean taskInstanceBean,
    		String id,
    		String labelKey,
    		Locale locale,
    		TimeZone timeZone ) {
    	super(taskInstanceBean,id,labelKey,locale,timeZone);
        
        // The bean can only be checked after super, because a constructor must call super first,
        // so the superclass has already received it.
        Assert.assertion(taskInstanceBean != null, "Task Instance Bean not set");
       
        // initialize the available actions
        initializeAvailableActions();
    }
    
    protected boolean isTimerTimestampUpdateable() {
    	// The bean alone decides whether a fixed deletion time may change; this method only adds a
    	// debug trace.
    	boolean bUpdateable = taskInstanceBean.isDeletionTimeUpdateable();
    	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Deletion timer timestamp updateable: " + bUpdateable);
    	}
    	return bUpdateable;
    }
    
    protected boolean isTimerDurationUpdateable() {
    	boolean bUpdateable = taskInstanceBean.isDurationUntilDeletedUpdateable();
       	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Deletion timer duration updateable: " + bUpdateable);
    	}
    	return bUpdateable;
    }
    
    public String getTimestamp() {
    	Calendar calender = taskInstanceBean.getDeletionTime();

    	// A fixed deletion time takes precedence over a duration. Both are read fresh from the
    	// bean on each call, and the result replaces the timestamp field that updateTimer later
    	// reads.
    	if (calender != null) {
    		timestamp = LocaleUtils.getISODate(calender, getLocale(),getTimeZone());
    		if (BPCClientTrace.isTracing) BPCClientTrace.entry(calender);
        // check if a time duration is set
    	} else {
			timestamp = taskInstanceBean.getDurationUntilDeleted();
    		
    		if ( timestamp != null ) {
    			if (BPCClientTrace.isTracing) BPCClientTrace.entry( "Timer duration set to " + timestamp );
    		// set the DURATION_INFINITE
    		} else {
				if (BPCClientTrace.isTracing) BPCClientTrace.entry( "Timer not set, set timestamp to " + 
				   		"DURATION_INFINITE" + " to indicate this to the GUI" );
				// With neither a time nor a duration set, this branch returns the marker rather
				// than null.
				timestamp = "DURATION_INFINITE";
    		}
    	}

        return timestamp;
    }

	/**
	 * Acts on the timestamp field as last set, for example by getTimestamp; equals is called on
	 * it, so it must not be null.
	 */
	public void updateTimer() throws ClientException, TaskException, RemoteException {
        if (BPCClientTrace.isTracing) BPCClientTrace.entry();
        
        // fire this timer as soon as possible
        if (timestamp.equals("DURATION_ZERO")) {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Fire timer now");
            // call timer method
            taskInstanceBean.setDurationUntilDeleted("DURATION_ZERO");
        
        } else if (timestamp.equals("DURATION_INFINITE")) {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set time to infinite");
            taskInstanceBean.setDurationUntilDeleted("DURATION_INFINITE");
        
        } else {  
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set timer to new timestamp:" + timestamp);
 
            // convert timestamp to time object
			Calendar calender = LocaleUtils.parseDateTime(timestamp,
												1,
												1, 
												getLocale(), 
												getTimeZone());
			// Any value other than the two markers is parsed in the timer's locale and zone and
			// stored as an absolute deletion time, replacing a duration.
			taskInstanceBean.setDeletionTime(calender);
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"New deletion time was set");
			
			// if the deletion time has already passed, the task must not be reloaded
			GregorianCalendar now = new GregorianCalendar(getTimeZone(),getLocale());
			now.setTime(new Date());
			Date nowDate = now.getTime();
			Date calDate = calender.getTime();
			// Date comparison uses absolute instants, so the zone and locale given to now do not
			// change the result. For example, a parsed time one minute in the past makes after
			// return true and marks the task as not reloadable, while a future time leaves the
			// flag as it was.
			if ( nowDate.after(calDate) ) {
				setTaskReloadable(false);		
			}			
        }
	}
}
