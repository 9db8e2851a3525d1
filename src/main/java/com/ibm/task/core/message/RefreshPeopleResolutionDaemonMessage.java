package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.RefreshPeopleResolutionDuplicateException;
import com.ibm.task.people.PeopleResolutionRefresh;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.List;

/**
 * Command to start the daemon refresh of the cached people query results.
 */
public class RefreshPeopleResolutionDaemonMessage extends HtmMessage {

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$
  private static final long serialVersionUID = 1L;

  
  /**
   * The activity acoid is referenced to obtain the tenant information.
   */
  private ACOID _acoid;
  
  /**
   * Constructor.
   * 
   * @param acoid
   */
  public RefreshPeopleResolutionDaemonMessage(final ACOID acoid) {
    // A null acoid fails the precondition at once.
    if (acoid == null) {
      Assert.precondition(false, "acoid is null");
    }
    
    _acoid = acoid;
  }
  
  /**
   * @see HtmMessage#getSavedTaskMessageKind()
   */
  @Override
  public int getSavedTaskMessageKind() {
    // Kind 14 is also the key that getTemporaryStartTime uses to find this message's saved entry.
    return 14;
  }
  
  /**
   * This method must not be called; instead {@link #process(List, CallContext)} is called.
   * 
   * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
   */
  @Override
  public void processMessage(CallContext parCallContext) throws Exception {
    // Only process(List, CallContext) is valid for this type. Reaching this method fails the
    // assertion.
    Assert.assertion(false, "Should never be called, old-style messages are not applicable for this message type!!");
  }
  
  /**
   * Starts the daemon refresh. If another refresh is currently active, this message is rescheduled.
   * 
   * @param lockedObjectIDs
   * @param callContext
   * @throws TaskException
   */
  @Override
  public void process(final List<OID> lockedObjectIDs, final CallContext callContext) throws TaskException {
    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(callContext != null, "callContext is null");
    if (TraceLog.isTracing) {
      TraceLog.entry(lockedObjectIDs);
    }
    
    try {
      PeopleResolutionRefresh.startDaemonRefresh(callContext);
    }
    catch (RefreshPeopleResolutionDuplicateException e) {
      // another refresh is currently active -> reschedule later
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "A people resolution refresh is currently active - waiting a few minutes before starting the next one.");
      }
      
      // The same instance is rescheduled instead of being dropped, so the daemon refresh still
      // starts once the active refresh has finished.
      Calendar startTime = getTemporaryStartTime(callContext);
      MessageController.scheduleDaemon(_acoid, this, new UTCDate(startTime.getTimeInMillis()), callContext);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * If the DB contains a message with the same kind and acoid -> its expectedArrivalTime plus one minute is taken for the next trigger.
   * If the message can not be found -> <code>java.util.Calendar.getInstance()</code> is returned.
   * 
   * @param callContext
   * @return the start time for the next trigger
   */
  private Calendar getTemporaryStartTime(final CallContext callContext) {
    // The next trigger is one minute after the saved message's expected arrival. For example, an
    // arrival of 10:00 gives 10:01. If no saved message is found, the current time is used and the
    // refresh is retried without delay.
    Calendar startTime = null;
    SavedTaskMessage savedTaskMessage = SavedTaskMessageHelper.getSingleton(_acoid, getSavedTaskMessageKind(), false, callContext);
    if (savedTaskMessage != null) {
      UTCDate expectedArrivalTime = savedTaskMessage.getExpectedArrivalTime();
      Assert.assertion(expectedArrivalTime != null, "expectedArrivalTime is null -> should never happen!!");
      startTime = Calendar.getInstance();
      startTime.setTime(expectedArrivalTime.getDate());
      startTime.add(Calendar.MINUTE, 1);
    }
    
    if (startTime == null) {
      startTime = Calendar.getInstance();
    }
    return startTime;
  }
  
  /**
   * @see HtmMessage#toString()
   */
  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append(super.toString()).append(NEWLINE);

    buf.append("acoid ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);

    return buf.toString();
  }
  
}
