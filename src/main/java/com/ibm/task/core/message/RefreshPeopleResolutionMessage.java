package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.PRRID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.RefreshPeopleResolutionDuplicateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.people.PeopleResolutionRefresh;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Command to refresh the cache with the people query results.
 */
public class RefreshPeopleResolutionMessage extends HtmMessage {
  
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$
  private static final long serialVersionUID = 1L;
  
  /**
   * The activity acoid is referenced to obtain the tenant information.
   */
  private ACOID _acoid;
  
  /**
   * The remaining expired people queries as byte arrays.<br>
   * After each processed slice the remaining queries are stored here and,
   * if any remain, another message is scheduled.<br>
   */
  private byte[][] _expiredQueriesAsArray;

  /**
   * The total number of expired queries as they were submitted
   * by the constructor.
   */
  private int _totalNumber;
  
  /**
   * Constructor.
   * 
   * @param acoid
   * @param expiredQueries
   */
  public RefreshPeopleResolutionMessage(final ACOID acoid, final List<PRRID> expiredQueries) {
    if (acoid == null) {
      Assert.precondition(acoid != null, "acoid is null");
    }
    // An empty list is rejected as well as null, so process always starts with at least one query.
    if (expiredQueries == null || expiredQueries.size() == 0) {
      Assert.precondition(false, "expiredQueries is null or empty");
    }
    
    _acoid = acoid;
    // Each PRRID is stored as its byte array. The same representation is handed to and returned
    // from performRefreshAsSlice.
    _expiredQueriesAsArray = convertToArray(expiredQueries);

    // This total stays fixed while the stored array shrinks after each slice. For example, 300
    // queries keep total at 300, while "remaining" in toString drops toward 0.
    _totalNumber = expiredQueries.size();
  }
  
  /**
   * Converts the PQRIDs from the passed list into byte arrays and
   * returns them.
   *  
   * @param expiredQueries the queries to convert; must not be null
   * @return byte[][] array representation
   */
  private byte[][] convertToArray(final List<PRRID> expiredQueries) {
    if (expiredQueries == null) {
      Assert.precondition(false, "expiredQueries is null -> expected empty");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry("Converting " + expiredQueries.size() + " PQRIDs");
    }

    byte[][] expiredQueriesAsArray = new byte[expiredQueries.size()][];
    if (expiredQueries.size() > 0) {
      for (int i = 0; i < expiredQueries.size(); i++) {
        PRRID pqrid = expiredQueries.get(i);
        byte[] asByteArray = pqrid.toByteArray();
        expiredQueriesAsArray[i] = asByteArray;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.toString(expiredQueriesAsArray.length));
    }

    return expiredQueriesAsArray;
  }
  
  /**
   * Retrieve the initial number of queries to be refreshed.
   *  
   * @return int
   */
  public int getOriginalNumberOfQueries() {
    return _totalNumber;
  }
  
  /**
   * Old-style messages are ignored; instead {@link #process(List, CallContext)} is called.
   * 
   * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
   */
  @Override
  public void processMessage(CallContext parCallContext) throws Exception {
    // This method does nothing, so an old-style delivery of this message is dropped without
    // refreshing anything.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Old-style messages are ignored.  They should have been canceled.");
    }
  }

  /**
   * @param lockedObjectIDs
   * @param callContext
   * @see com.ibm.task.core.message.HtmMessage#process(java.util.List, com.ibm.task.core.CallContext)
   */
  @Override
  public void process(final List<OID> lockedObjectIDs, final CallContext callContext) throws TaskException {
    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(callContext != null, "callContext is null");
    if (TraceLog.isTracing) {
      TraceLog.entry(lockedObjectIDs);
    }

    try {
      if (_expiredQueriesAsArray != null && _expiredQueriesAsArray.length != 0) {
        // The returned array holds the queries still to be done. If it is not empty, this same
        // instance is stored with the remainder and scheduled again. An empty result ends the
        // chain.
        byte[][] nextSlice = PeopleResolutionRefresh.performRefreshAsSlice(_expiredQueriesAsArray, _totalNumber, callContext);
        if (nextSlice.length > 0) {
          _expiredQueriesAsArray = nextSlice;
          MessageController.startPeopleQueryRefresh(_acoid, this, callContext);
        }
      }
      else {
        Assert.assertion(false, "expiredQueries is null or empty - no message should have been created!!");
      }
    } catch (RefreshPeopleResolutionDuplicateException e) {
      // Unlike RefreshPeopleResolutionDaemonMessage, this message is not rescheduled on a
      // duplicate refresh. The remaining queries are dropped and the exit trace is skipped.
      FFDCFilter.processException(e, RefreshPeopleResolutionMessage.class.getName() + ".process", "159", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "There is another people resolution refresh active. Assume attempt was made to cancel this message and it should be ignored.");
      }
      return;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * @see HtmMessage#getSavedTaskMessageKind()
   */
  @Override
  public int getSavedTaskMessageKind() {
    // Kind 15 is distinct from the 14 that RefreshPeopleResolutionDaemonMessage returns.
    return 15;
  }
  
  /**
   * @see HtmMessage#toString()
   */
  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append(super.toString()).append(NEWLINE);

    buf.append("acoid    ").append("\t").append(String.valueOf(_acoid)).append(NEWLINE);
    buf.append("total    ").append("\t").append(String.valueOf(_totalNumber)).append(NEWLINE);
    buf.append("remaining").append("\t").append(String.valueOf(_expiredQueriesAsArray.length)).append(NEWLINE);
    
    return buf.toString();
  }
}
