/*
 * Carries a batch of QIIDs whose staff queries are refreshed through the work item manager.
 * sendMessagesToInternalQueue cuts a large list into messages that fit the queue size limit, and
 * each message stores its IDs as byte arrays. When processed, a message refreshes up to a
 * configured number of IDs, logs progress against the original total and sends itself again with
 * the remainder. A static activeInstance, guarded by the class lock, lets only one such message
 * run at a time.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.QIID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.List;

public class RefreshStaffQueryMessage extends HtmMessage {

	  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2010.\n\n";

    private static final long serialVersionUID = 1L;
    
    public RefreshStaffQueryMessage( List qiids ) {
      super();
      this.qiids = qiids;
      // totalNumber keeps the size of the original list, so progress can still be reported after
      // the array has been trimmed.
      totalNumber = (null!=qiids) ? qiids.size() : 0;
      convertToArray();
    }
    
    private List qiids = null;
    private byte[][] qiidsAsArray = null;
    private int totalNumber;
    
    /**
     * After conversion to byte arrays the QIID list is dropped, so the serialized message carries
     * only the arrays. An empty or null list leaves qiidsAsArray null.
     */
    private void convertToArray() {
	      if ((qiids != null) && (qiids.size() > 0)) {
	    	  if (TraceLog.isTracing)
	    	      TraceLog.entry("Converting " + qiids.size() + " QIIDs");
	        qiidsAsArray = new byte[qiids.size()][];
	        for (int i = 0; i < qiids.size(); i++) {
	        	byte[] buffer = ((QIID) qiids.get(i)).toByteArray();
	          qiidsAsArray[i] = buffer;
	        }
	        qiids = null;
			  if (TraceLog.isTracing)
			      TraceLog.exit();
	      }
    }

    public void processMessage( final CallContext callContext) throws Exception {
      if (TraceLog.isTracing)
        TraceLog.entry();

      MessageLogger msgl = HTMEnvironment.getMessageLogger();
      WorkItemManager wim;
      int processed = 0;
      // Batch size per run comes from the Staff.RefreshStaffQuery.SlicePerTx property.
      int howMany = getMaxNumber("Staff.RefreshStaffQuery.SlicePerTx");
      //Check if the refresh staff query request is already running for another message
      synchronized (getClass()) {
        // If another message is already running, this one logs an info message and returns without
        // refreshing or requeuing. The finally block below is not reached, so the running instance
        // stays registered.
        if (activeInstance != null) {
          msgl.message(MessageLogger.TYPE_INFO, "RefreshStaffQueryMessageStillRunning", new Object[0]);
          if (TraceLog.isTracing)
            TraceLog.exit(activeInstance);
          return;
        }
        activeInstance = this;
      }
      try {
        if ((qiids != null) && (qiids.size() > 0)) {
          //Split the QIIDs into slices and send them to the internal queue
          sendMessagesToInternalQueue(qiids, callContext);
          return;
        } else if ((qiidsAsArray != null) && (qiidsAsArray.length > 0)) {
          wim = callContext.getWIM();
          byte[] buffer;
          // processed counts up from the front of the array while i counts down the entries that
          // remain. The loop also stops early if activeInstance has been replaced through
          // setActiveInstance.
          for (int i = qiidsAsArray.length; (i > 0) && (processed < howMany) && (activeInstance == this); i--, processed++) {
            buffer = qiidsAsArray[processed];
            wim.refreshStaffQueryChecked((QIID) IdHelper.newOID(buffer));
          }
          // Example: 250 QIIDs with a batch size of 100 log 100 of 250, then 200 of 250 after the
          // requeued 150, then 250 of 250 after the last 50, which ends without a further send.
          msgl.message(MessageLogger.TYPE_INFO, "Core.RefreshStaffQuerySliceResult", new Object[] { new Integer(
              (totalNumber - qiidsAsArray.length + processed)), new Integer(totalNumber) });
          // The unprocessed tail becomes the new array, and this same message is sent again to the
          // internal queue.
          if (qiidsAsArray.length - processed > 0) {
            //Still remaining staff queries to be refreshed
            byte[][] qiidsTmp = new byte[qiidsAsArray.length - processed][];
            System.arraycopy(qiidsAsArray, processed, qiidsTmp, 0, qiidsTmp.length);
            qiidsAsArray = qiidsTmp;
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Remaining staff queries to be refreshed: " + qiidsAsArray.length);
            //Write serializable to internal queue
            sendToInternalQueue(callContext);
          }
        }
      } catch (Exception e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
        //Log error and rethrow
        msgl.message(MessageLogger.TYPE_WARNING, "Core.RefreshStaffQueryException");
        FFDCFilter.processException(e, this.getClass().getName() + ".processMessage", "109");
        throw e;
      } finally {
        synchronized (getClass()) {
          // The guard is cleared after both success and failure, so the requeued remainder or a
          // later request can run.
          activeInstance = null;
        }
        if (TraceLog.isTracing)
          TraceLog.exit();
      }
    }

    private static RefreshStaffQueryMessage activeInstance = null;
    
    /**
     * Reads the guard under the same class lock that processMessage uses.
     */
    public static boolean isAlreadyActive() {
      boolean result = false;
      synchronized (RefreshStaffQueryMessage.class) {
        result = (activeInstance != null);
      }
      return result;
    }

    public static void setActiveInstance(RefreshStaffQueryMessage request) {
      synchronized (request.getClass()) {
        activeInstance = request;
      }
    }

    /**
     * A missing, blank or non-numeric property falls back to 100.
     */
    private int getMaxNumber(String property) {
      int defaultValue = 100;
      String value = Environment.getProperty(property);
      if ((value != null) && (value.trim().length() > 0)) {
        try {
          defaultValue = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
        }
      }
      return defaultValue; 
    }

    public static void sendMessagesToInternalQueue(List qiids, CallContext callContext) throws Exception {
      if ((qiids != null) && (callContext != null)) {
        if (TraceLog.isTracing)
          TraceLog.entry("Size: " + qiids.size());
        int totalSlices = 0;
        RefreshStaffQueryMessage oneSlice = null;
        while (qiids.size() > 0) {
          int byteLength = ((QIID) qiids.get(0)).toByteArray().length;
          // Each slice holds as many IDs as fit into the 1048576-byte limit minus 1000 bytes,
          // based on the first ID's length. For example, 16-byte IDs give 1047576 / 16 = 65473 IDs
          // per slice.
          int possibleElements = (QueueUtil.getMaxMessageSize() - 1000)/ byteLength;
          if (possibleElements > qiids.size()) {
            possibleElements = qiids.size();
          }
          List slice = new ArrayList();
          for (int i = 0; i < possibleElements; i++) {
            // Elements are removed from the caller's list, so that list is empty when the method
            // returns.
            slice.add(qiids.remove(0));
          }
          oneSlice = new RefreshStaffQueryMessage(slice);
          //Write serializable to internal queue
          oneSlice.sendToInternalQueue(callContext);
          totalSlices++;
        }
        if (TraceLog.isTracing)
          TraceLog.exit("Slices: " + totalSlices);
        return;
      }
      // Reached only when an argument is null, and nothing is sent in that case.
      Assert.precondition((qiids != null), "Qiids is null");
      Assert.precondition((callContext != null), "CallContext is null");
    }

}
