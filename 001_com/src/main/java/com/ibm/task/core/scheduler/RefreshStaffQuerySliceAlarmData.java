/*
 * Alarm that holds a list of staff query IDs. When it fires, it wraps the whole list in one
 * RefreshStaffQueryMessage and sends it to the internal queue. Exceptions from sending pass
 * straight to the caller.
 */
package com.ibm.task.core.scheduler;

import com.ibm.task.core.CallContext;
import com.ibm.task.core.message.RefreshStaffQueryMessage;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Alarm that sends a slice of staff query IDs to the internal queue for refresh.
 */
public class RefreshStaffQuerySliceAlarmData extends AlarmData {
    private static final long serialVersionUID = 1L;
   public static final String COPYRIGHT_ =
      "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";

   
  private static long curSliceStartTime = -1;
  private List _qiidsToProcess = null;


    /**
     * Private constructor with no object ID, so instances can only be created inside this class.
     */
    private RefreshStaffQuerySliceAlarmData() {
        super(null, null);
    }

	public int getTaskTimerKind() {
        return 5; 
     }

    public void processAlarm(CallContext aCallContext) throws Exception {
        if (TraceLog.isTracing) {
        	TraceLog.entry(aCallContext);
        }
  
        
        try {
			// One message for the whole list, passed as held, including a null list.
			RefreshStaffQueryMessage message = new RefreshStaffQueryMessage(_qiidsToProcess);
			message.sendToInternalQueue(aCallContext);

        } 
        finally {
            if (TraceLog.isTracing) {
            	TraceLog.exit();
            }
       }
    }

}
