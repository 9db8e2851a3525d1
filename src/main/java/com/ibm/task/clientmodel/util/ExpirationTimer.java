/*
 * Keeps the expiration timer of a task instance in step with the shared TaskInstanceBean.
 * getTimestamp turns the bean's state into one string and stores it in the inherited timestamp
 * field. That string is the expiration time as an ISO date in the timer's locale and zone, else
 * the duration until expiry, else the DURATION_INFINITE marker. updateTimer later reads that field
 * and sets either a duration or a parsed expiration time on the bean.
 */
package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.TimeZone;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Locale;

/**
 * Task timer for the expiration timer.
 */
public class ExpirationTimer extends TaskTimer {

    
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
	public ExpirationTimer(TaskInstanceBean taskInstanceBean,
            		String id,
            		String labelKey,
            		Locale locale,
            		TimeZone timeZone) {
    	super(taskInstanceBean,id,labelKey,locale,timeZone);
        
        // Validation follows super because the super call must come first in a constructor.
        Assert.assertion(taskInstanceBean != null, "Task Instance Bean not set");
       
        // initialize the available actions
        initializeAvailableActions();        
    }
    
    protected boolean isTimerTimestampUpdateable() {
    	// The answer comes from the bean's own flag for changing a fixed expiration time; this
    	// method only traces it.
    	boolean bUpdateable = taskInstanceBean.isExpirationTimeUpdateable();
    	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Expiration timer time updateable: " + bUpdateable);
    	}
    	return bUpdateable;
    }

    protected boolean isTimerDurationUpdateable() {
    	// Same pattern for the relative duration until expiry.
    	boolean bUpdateable = taskInstanceBean.isDurationUntilExpiresUpdateable();
       	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Expiration timer duration updateable: " + bUpdateable);
    	}
    	return bUpdateable;
    }
    
    public String getTimestamp() {
    	Calendar calender = taskInstanceBean.getExpirationTime();
    	// A set expiration time takes precedence, and any duration on the bean is then ignored for
    	// display.
    	if ( calender != null ) {
    		timestamp = LocaleUtils.getISODate(calender, getLocale(),getTimeZone());
    		if (BPCClientTrace.isTracing) BPCClientTrace.entry(timestamp);
        // check if a time duration is set
    	} else {
    		timestamp = taskInstanceBean.getDurationUntilExpires(); 
    		if ( timestamp != null ) {
    			if (BPCClientTrace.isTracing) BPCClientTrace.entry( "Timer duration set to " + timestamp );
    		// set the DURATION_INFINITE
    		} else {
				if (BPCClientTrace.isTracing) BPCClientTrace.entry( "Timer not set, set timestamp to " + 
				   		"DURATION_INFINITE" + " to indicate this to the GUI" );
				// When the bean has neither value, the marker is returned so the result is not
				// null.
				timestamp = "DURATION_INFINITE";
    		}
    	} 
        return timestamp;
    }

	/**
	 * Reads the timestamp field as last set; a null value would fail at the first equals call.
	 * DURATION_ZERO and DURATION_INFINITE are passed through as durations.
	 */
	public void updateTimer() throws ClientException, TaskException, RemoteException  {
        if (BPCClientTrace.isTracing) BPCClientTrace.entry();
        
        // fire this timer as soon as possible
        if (timestamp.equals("DURATION_ZERO")) {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Fire timer now");
            // call timer method
            taskInstanceBean.setDurationUntilExpires("DURATION_ZERO");
        } else if (timestamp.equals("DURATION_INFINITE")) {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set time to infinite");
            taskInstanceBean.setDurationUntilExpires("DURATION_INFINITE");
        } else {
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set timer to new timestamp:" + timestamp);
 
            // convert timestamp to time object
			Calendar calender = LocaleUtils.parseDateTime(timestamp,
												1,
												1, 
												getLocale(), 
												getTimeZone());
		    
			// Any other text is taken as a date, parsed with the timer's locale and zone, and
			// stored as the absolute expiration time.
			taskInstanceBean.setExpirationTime(calender);
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"New expiration was set");
        }
	} 
	
}
