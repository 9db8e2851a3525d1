/*
 * Repeating alarm that asks the task service bean for the IDs of expired staff queries each time
 * it fires. It hands those IDs to RefreshStaffQueryMessage, which sends them to the internal
 * queue. Any failure is logged and rethrown to the caller.
 */
package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.message.RefreshStaffQueryMessage;
import com.ibm.task.daemon.RefreshDaemon;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Repeating alarm that sends the expired staff queries to the internal queue for refresh.
 */
public class RefreshStaffQueryAlarmData extends AlarmData {
    private static final long serialVersionUID = 1L;
   public static final String COPYRIGHT_ =
      "\n\n(C) Copyright Example Vendor 2006, 2008.\n\n";

   private static final String CALENDAR_NAME = "CRON";


    /**
     * No repeat interval is passed; the calendar name and the repeat count are set on the base
     * alarm afterwards.
     */
    public RefreshStaffQueryAlarmData(final OID aOid) {
        super(aOid, null);
        setCalendarName(CALENDAR_NAME);
        
        // Repeated forever.
        setRepeatCount(-1);
    }
    
    
    public void processAlarm(CallContext aCallContext) throws Exception {
        if (TraceLog.isTracing) {
        	TraceLog.entry();
        }
        MessageLogger msgLgr = HTMEnvironment.getMessageLogger();

        //
        // There is no point continuing in case of an exception here.
        //
        List qiids = null;
        try {
        	//
        	// get a list of QIIDs, which have to be processed
        	//
        	try {
        		// The first lookup uses a service bean fetched with false; an EJBException
        		// triggers one retry with a bean fetched with true, and a second failure lands in
        		// the outer catch.
        		qiids =  HTMEnvironment.getServiceBean(false).getExpiredStaffQueryIds();
        	}
        	catch (EJBException ejbex) {
        		qiids =  HTMEnvironment.getServiceBean(true).getExpiredStaffQueryIds();
        	}
            
            // A null list sends nothing; an empty list is still passed on.
            if (qiids != null) {
            	if (TraceLog.isTracing) {
            		TraceLog.trace (TraceLogger.LEVEL_FINEST, "Number of QIIDs to process: " + qiids.size());
            	}
            	RefreshStaffQueryMessage.sendMessagesToInternalQueue(qiids, aCallContext);
            }
        } 
        catch (Exception ex) {
        	if (TraceLog.isTracing) {
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.getMessage());
        	}
        	// Each failure is logged as a warning, reported through FFDC and rethrown, so
        	// HTMSchedulerMDB.onMessage rolls back and the alarm message is delivered again.
        	msgLgr.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryException");
            FFDCFilter.processException(ex, this.getClass().getName() + ".processAlarm", "147");
            throw ex;
        }
        finally {
        	// get the next refresh staff run
            if (TraceLog.isTracing) {
                // The next-run lookup happens only while tracing is enabled.
                RefreshDaemon.getInstance().getNextRun(aCallContext.getTom());
            	TraceLog.exit();
            }
       }
    }


	public int getTaskTimerKind() {
        // Same timer kind as RefreshStaffQuerySliceAlarmData.
        return 5; 
     }
}
