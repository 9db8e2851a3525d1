package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

/**
 * Old-style alarm data for the staff query refresh. It is no longer
 * supported and ignores itself when processed.
 */
public class RefreshStaffQueryAlarmData extends AlarmData {

	// ----- Constants -------------------------------------------------------
	/** The copyright notice. */
    public static final String COPYRIGHT = "\n\n" +
    									   "(C) Copyright Example Vendor 2006, 2010.\n\n";
	
	/** the serial version UID */
	private static final long serialVersionUID = 1L;    
    
    /** name of the calendar */
    private final static String CALENDAR_NAME = "CRON";
    
    /**
     * Standard constructor.
     * @param parObjectId the object id
     */
    public RefreshStaffQueryAlarmData(OID parObjectId) {
        // There is no application name, and the OID is passed through as the object id.
        super(parObjectId, null);
        
        // this alarm data is processed repeatedly using the CRON calendar
        setCalendarName(CALENDAR_NAME);
        // A repeat count of -1 together with the CRON calendar makes the alarm recur. processAlarm
        // does nothing, so each firing only traces.
        setRepeatCount(-1);        
    }
    
    /**
     * @see AlarmData#processAlarm(CallContext)
     */
    public void processAlarm(CallContext parCallContext) throws Exception {
        // The method intentionally does no work and throws nothing, so old persisted alarms of
        // this type are consumed without effect.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, 
             "The old-style refresh alarm data is not supported.  An attempt was made to cancel, so will ignore myself.");
     }

    /**
     * @see AlarmData#getTaskTimerKind()
     */
    public int getTaskTimerKind() {
        // Reports kind 5, the same kind as RefreshStaffQuerySliceAlarmData.
        return 5;
    }
}
