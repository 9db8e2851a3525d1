package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

/**
 * Old-style alarm data for the slice refresh logic. It is no longer
 * supported and ignores itself when processed.
 */
public class RefreshStaffQuerySliceAlarmData extends AlarmData {
	
    // ----- Constants -------------------------------------------------------
    /** The copyright notice. */
    public static final String COPYRIGHT_ = "\n\n" +
    										"(C) Copyright Example Vendor 2008, 2010.\n\n";

	/** the serial version UID */
	private static final long serialVersionUID = 1L;    
    
    /**
     * Standard constructor.
     */
    public RefreshStaffQuerySliceAlarmData() {
        // Both the object id and the application name are null, so nothing here may rely on
        // getObjectId.
        super(null, null);
    }
    
    /**
     * @see AlarmData#getTaskTimerKind()
     */
    public int getTaskTimerKind() {
        return 5;
    }

    /**
     * @see AlarmData#processAlarm(CallContext)
     */
    public void processAlarm(CallContext callContext) throws Exception {
        // The alarm is accepted and ignored without error, so stored instances complete quietly.
        if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.LEVEL_FINE, 
               "The old-style refresh slice alarm data is not supported.  An attempt was made to cancel, so will ignore myself.");;
    }

}
