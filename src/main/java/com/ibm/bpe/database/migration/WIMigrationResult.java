package com.ibm.bpe.database.migration;

import com.ibm.bpe.database.SharedWorkItemMode;

import java.io.Serializable;
import java.util.Map;

/**
 * Contains information about the result
 * of a migration process. 
 */
public class WIMigrationResult implements Serializable {

  /** Copyright statement */
  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Ltd 2010.\n\n";

  /** Serial version UID */
  private static final long serialVersionUID = 1;

  /** Result state: SUCCESS */
  public static final short SUCCESS = 0;
  
  /** Result state: WARNING */
  public static final short WARNING = 1;
  
  /** Result state: ERROR */
  public static final short ERROR = 2;
  
  /** Current mode */
  private SharedWorkItemMode mode = null;

  /** Entities migrated */
  private Integer entitiesMigrated = null;
  
  /** millis when migration started */
  private Long startMillis = null;
  
  /** millis when migration stopped */
  private Long endMillis = null;
   
  /** Result state of the migration */
  private short state = SUCCESS;

  /** Exception that occured, if any */
  private Exception exception = null;
  
  /** WorkItem classes with un-migrated workItems at start */
  private Map<String, Integer> countNonMigratedAtStart = null;

  /** WorkItem classes with un-migrated workItems at end */
  private Map<String, Integer> countNonMigratedAtEnd = null;
  
  /** WorkItem classes with workItems at end */
  private Map<String, Integer> countTotalAtEnd = null;
 
  
  /** Gets the current mode */
  public SharedWorkItemMode getMode() {
    return mode;
  }
  
  /** Sets the current mode */
  void setMode(SharedWorkItemMode mode) {
    this.mode = mode;
  }
  
  /** Gets the entities migrated */
  public Integer getEntitiesMigrated() {
    return entitiesMigrated;
  }
  
  /** Sets the entities migrated */
  void setEntitiesMigrated(Integer numEntities) {
    this.entitiesMigrated = numEntities;
  }
  
  /** Gets the start millis */
  public Long getStartMillis() {
    return startMillis;
  }
  
  /** Sets the start millis */
  void setStartMillis(Long startMillis) {
    this.startMillis = startMillis;
  }

  /** Gets the end millis */
  public Long getEndMillis() {
    return endMillis;
  }
  
  /** Gets the result state */
  public short getResultState() {
    return state;
  }
  
  /** Gets the result state 2 string*/
  public String getResultStateAsString() {
    return resultStateToString();
  }
  
  /** Sets the result state */
  void setResultState(short resultState) {
    this.state = resultState;
  }
  
  /** Sets the end millis */
  void setEndMillis(Long endMillis) {
    this.endMillis = endMillis;
  }
  
  /** Get the exception */
  public Exception getException() {
    return exception;
  }
  
  /** Sets the exception */
  void setException(Exception exception) {
    this.exception = exception;
  }
  
  /** Gets the WorkItem classes with un-migrated workItems at start */
  public Map<String, Integer> getCountNonMigratedAtStart() {
    return countNonMigratedAtStart;
  }
  
  /** Sets the WorkItem classes with un-migrated workItems at start */
  void setCountNonMigratedAtStart(Map<String, Integer> countNonMigratedAtStart) {
    this.countNonMigratedAtStart = countNonMigratedAtStart;
  }
  
  /** Gets the WorkItem classes with un-migrated workItems at end */
  public Map<String, Integer> getCountNonMigratedAtEnd() {
    return countNonMigratedAtEnd;
  }
  
  /** Sets the WorkItem classes with un-migrated workItems at end */
  void setCountNonMigratedAtEnd(Map<String, Integer> countNonMigratedAtEnd) {
    this.countNonMigratedAtEnd = countNonMigratedAtEnd;
  }
    
  /** Gets the WorkItem classes with workItems at end */
  public Map<String, Integer> getCountTotalAtEnd() {
    return countTotalAtEnd;
  }
  
  /** Sets the WorkItem classes with workItems at end */
  void setCountTotalAtEnd(Map<String, Integer> countTotalAtEnd) {
    this.countTotalAtEnd = countTotalAtEnd;
  }
  
  /** 
   * Create String representation
   */
  public String toString() {
    // Every nullable field goes through String.valueOf, so a partly filled result, such as one
    // taken before the end millis are set, still prints without throwing.
    StringBuffer sb = new StringBuffer ("\nWIMigrationResult:");
    sb.append("\nCurrent mode      : " + String.valueOf(mode));
    sb.append("\nEntities migrated : " + String.valueOf(entitiesMigrated));
    sb.append("\nStart millis      : " + String.valueOf(startMillis));
    sb.append("\nEnd millis        : " + String.valueOf(endMillis));
    sb.append("\nResult state      : " + resultStateToString());
    // Each map prints through its own toString, or as "null" if it was never set; the fields start
    // as null, not as empty maps.
    sb.append("\nCount non migrated at start: " + String.valueOf(countNonMigratedAtStart));
    sb.append("\nCount non migrated at end  : " + String.valueOf(countNonMigratedAtEnd));
    sb.append("\nCount total at end         : " + String.valueOf(countTotalAtEnd));
    // String.valueOf prints "null" when no exception was recorded; only the exception's own
    // toString is shown, not its stack trace.
    sb.append("\nException:\n" + String.valueOf(exception));
    return sb.toString();
  }

  // Convert the resultState 2 string
  private String resultStateToString() {
    String stateForOutput = "UNKNOWN";
    // A state outside SUCCESS, WARNING and ERROR is not rejected by setResultState, so it falls
    // through to the default case rather than failing.
    switch (state) {
      case SUCCESS:
        stateForOutput = "SUCCESS";
        break;
      case WARNING:
        stateForOutput = "WARNING";
        break;
      case ERROR:
        stateForOutput = "ERROR";
        break;
      default :
        // The raw value is appended so an unexpected state stays visible, e.g. state 7 prints as
        // "UNKNOWN7" with no separator.
        stateForOutput = "UNKNOWN" + String.valueOf(state);
    }
    return stateForOutput;
  }
}
