/*
 * Holds the shared constants of the observer's query model. It gives integer codes for database
 * types, activity and process states, query commands, time intervals and data types, and several
 * of them double as indexes into a parallel String[] or long[] table. In those cases a new code
 * has to be appended to its table at the same position. The state codes are not table positions:
 * they have gaps, and activityStateString and processStateString list their names in a different
 * order. The column tables describe each selectable column as a four-string row of name, datatype
 * text, condition code and sort flag, and secondaryAggregateFilter links the primary and secondary
 * aggregate rows by position.
 */
package com.ibm.bpe.observer.model.beans;

/**
 * Declares no methods, so implementing classes use these names unqualified. Primitive and String
 * constants here are compile-time constants, which Java copies into every class that uses them, so
 * those classes must be recompiled after a value changes.
 */
public interface QueryConstants {
  static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

 /*
  * constants and tables for database types
  */
  static final String[] dbTypeString =
  {
      "DB2",
      "Cloudscape10",
      "Oracle",
      "Cloudscape",
      "DB2 V7 on z/OS",
      "DB2 V8 on z/OS"
  };

  /**
   * Each DATABASE_TYPE_ value is the index of its display name in dbTypeString; for example
   * DATABASE_TYPE_ORACLE = 2 selects "Oracle". A new type needs an entry appended to both at the
   * same position.
   */
  static final int DATABASE_TYPE_DB2 = 0;
  static final int DATABASE_TYPE_CLOUDSCAPE10 = 1;
  static final int DATABASE_TYPE_ORACLE = 2;
  static final int DATABASE_TYPE_CLOUDSCAPE = 3;
  static final int DATABASE_TYPE_DB2_V7_ZOS = 4;
  static final int DATABASE_TYPE_DB2_V8_ZOS = 5;

  /*
   * Activity states
   * value 1 is left out.
   */
  static final int ACTIVITY_STATE_READY = 2;
  /**
   * Activity codes also skip 9 and 10, so they cannot index a dense array. activityStateString
   * uses its own order: activityStateString[3] is "WAITING", while ACTIVITY_STATE_RUNNING is 3.
   */
  static final String ACTIVITY_STATE_READY_STR = "READY";

  static final int ACTIVITY_STATE_RUNNING = 3;
  static final String ACTIVITY_STATE_RUNNING_STR = "RUNNING";

  static final int ACTIVITY_STATE_SKIPPED = 4;
  static final String ACTIVITY_STATE_SKIPPED_STR = "SKIPPED";

  static final int ACTIVITY_STATE_FINISHED = 5;
  static final String ACTIVITY_STATE_FINISHED_STR = "FINISHED";

  static final int ACTIVITY_STATE_FAILED = 6;
  static final String ACTIVITY_STATE_FAILED_STR = "FAILED";

  static final int ACTIVITY_STATE_TERMINATED = 7;
  static final String ACTIVITY_STATE_TERMINATED_STR = "TERMINATED";

  static final int ACTIVITY_STATE_CLAIMED = 8;
  static final String ACTIVITY_STATE_CLAIMED_STR = "CLAIMED";

  static final int ACTIVITY_STATE_WAITING = 11;
  static final String ACTIVITY_STATE_WAITING_STR = "WAITING";

  static final int ACTIVITY_STATE_EXPIRED = 12;
  static final String ACTIVITY_STATE_EXPIRED_STR = "EXPIRED";

  static final int ACTIVITY_STATE_STOPPED = 13;
  static final String ACTIVITY_STATE_STOPPED_STR = "STOPPED";

  /*
   * Process states
   */
  static final int PROCESS_STATE_READY = 1;
  /**
   * Process codes run 1 to 9 and then 11 to 13, skipping 10. READY and DELETED have codes here but
   * no entry in processStateString, which starts with "ALL" at index 0.
   */
  static final String PROCESS_STATE_READY_STR = "READY";

  static final int PROCESS_STATE_RUNNING = 2;
  static final String PROCESS_STATE_RUNNING_STR = "RUNNING";

  static final int PROCESS_STATE_FINISHED = 3;
  static final String PROCESS_STATE_FINISHED_STR = "FINISHED";

  static final int PROCESS_STATE_COMPENSATING = 4;
  static final String PROCESS_STATE_COMPENSATING_STR = "COMPENSATING";

  static final int PROCESS_STATE_FAILED = 5;
  static final String PROCESS_STATE_FAILED_STR = "FAILED";

  static final int PROCESS_STATE_TERMINATED = 6;
  static final String PROCESS_STATE_TERMINATED_STR = "TERMINATED";

  static final int PROCESS_STATE_COMPENSATED = 7;
  static final String PROCESS_STATE_COMPENSATED_STR = "COMPENSATED";

  static final int PROCESS_STATE_TERMINATING = 8;
  static final String PROCESS_STATE_TERMINATING_STR = "TERMINATING";

  static final int PROCESS_STATE_FAILING = 9;
  static final String PROCESS_STATE_FAILING_STR = "FAILING";

  static final int PROCESS_STATE_SUSPENDED = 11;
  static final String PROCESS_STATE_SUSPENDED_STR = "SUSPENDED";

  static final int PROCESS_STATE_COMPENSATION_FAILED = 12;
  static final String PROCESS_STATE_COMPENSATION_FAILED_STR = "COMPENSATION_FAILED";

  static final int PROCESS_STATE_DELETED = 13;
  static final String PROCESS_STATE_DELETED_STR = "DELETED";

  /*
   * Query commands
   */
  static final int TEST_ACTIVITIES = 0;
  /**
   * Command codes run without gaps from TEST_ACTIVITIES = 0 to CREATE_EVENT_ACT = 46, and each
   * code is the index of its own name in actionName.
   */
  static final int TEST_PROCESSES = 1;

  static final int EVENT_STATISTICS = 2;
  static final int NUMBER_OF_PROCESS_TEMPLATES = 3;
  static final int NUMBER_OF_ACTIVITY_TEMPLATES = 4;
  static final int NUMBER_OF_USERS = 5;
  static final int INSTANCES_PER_STATE_STATISTICS = 6;

  static final int INSTANCES_PER_PROCESS_AND_STATE = 7;
  static final int PROCESSES_INSTALLED = 8;
  static final int PROC_INST_DETAILS = 9;
  static final int ACTIVITIES_PER_PROC_INST = 10;

  static final int ACTIVITIES = 11;
  static final int ACTIVITIES_PER_STATE_STATISTICS = 12;
  static final int INSTANCES_PER_ACTIVITY_AND_STATE = 13;
  static final int ACT_INST_DETAILS = 14;
  static final int EVENTS_PER_ACT_INST = 15;

  static final int HUMANS = 16 ;
  static final int INSTANCES_PER_USER_AND_STATE = 17;

  static final int PROCESS_INSTANCE_BY_PERIOD_STATISTICS = 18;
  static final int ACTIVITY_INSTANCE_BY_PERIOD_STATISTICS = 19;

  static final int LIST_QUERIES = 20;
  static final int GET_PARAMETERS_OF_QUERY = 21;
  static final int GET_QUERY = 22;
  static final int UPDATE_QUERY = 23;
  static final int CREATE_QUERY = 24;
  static final int DELETE_QUERY = 25;
  static final int EXECUTE_QUERY_NAME = 26;
  static final int EXECUTE_QUERY_ID = 27;
  static final int EXECUTE_QUERY_TEXT = 28;
  static final int EXECUTE_QUERY_ELEMENT = 29;
  static final int GET_NEXT_FREE_ID = 30;
  static final int EXPORT_QUERY_NAME = 31;
  static final int EXPORT_ALL_XML_QUERIES = 32;
  static final int IMPORT_XML_QUERIES = 33;
  static final int DELETE_ALL_QUERIES = 34;
  static final int DELETE_INST_PRC = 35;
  static final int DELETE_INST_ACT = 36;
  static final int DELETE_EVENT_PRC = 37;
  static final int DELETE_EVENT_ACT = 38;
  static final int GET_INST_PRC = 39;
  static final int GET_INST_ACT = 40;
  static final int GET_EVENT_PRC = 41;
  static final int GET_EVENT_ACT = 42;
  static final int CREATE_INST_PRC = 43;
  static final int CREATE_INST_ACT = 44;
  static final int CREATE_EVENT_PRC = 45;
  static final int CREATE_EVENT_ACT = 46;


  /**
   * Has 47 entries, one per command code in the same order, so actionName[GET_QUERY] is
   * actionName[22], which is "GET_QUERY". A command code added at 47 without a name appended here
   * makes actionName[47] throw ArrayIndexOutOfBoundsException.
   */
  static final String[] actionName =
  {
    "TEST_ACTIVITIES",
    "TEST_PROCESSES",
    "EVENT_STATISTICS",
    "NUMBER_OF_PROCESS_TEMPLATES",
    "NUMBER_OF_ACTIVITY_TEMPLATES",
    "NUMBER_OF_USERS",
    "INSTANCES_PER_STATE_STATISTICS",
    "INSTANCES_PER_PROCESS_AND_STATE",
    "PROCESSES_INSTALLED",
    "PROC_INST_DETAILS",
    "ACTIVITIES_PER_PROC_INST",
    "ACTIVITIES",
    "ACTIVITIES_PER_STATE_STATISTICS",
    "INSTANCES_PER_ACTIVITY_AND_STATE",
    "ACT_INST_DETAILS",
    "EVENTS_PER_ACT_INST",
    "HUMANS",
    "INSTANCES_PER_USER_AND_STATE",
    "PROCESS_INSTANCE_BY_PERIOD_STATISTICS",
    "ACTIVITY_INSTANCE_BY_PERIOD_STATISTICS",
    "LIST_QUERIES",
    "GET_PARAMETERS_OF_QUERY",
    "GET_QUERY",
    "UPDATE_QUERY",
    "CREATE_QUERY",
    "DELETE_QUERY",
    "EXECUTE_QUERY_NAME",
    "EXECUTE_QUERY_ID",
    "EXECUTE_QUERY_TEXT",
    "EXECUTE_QUERY_ELEMENT",
    "GET_NEXT_FREE_ID",
    "EXPORT_QUERY_NAME",
    "EXPORT_ALL_XML_QUERIES",
    "IMPORT_XML_QUERIES",
    "DELETE_ALL_QUERIES",
    "DELETE_INST_PRC",
    "DELETE_INST_ACT",
    "DELETE_EVENT_PRC",
    "DELETE_EVENT_ACT",
    "GET_INST_PRC",
    "GET_INST_ACT",
    "GET_EVENT_PRC",
    "GET_EVENT_ACT",
    "CREATE_INST_PRC",
    "CREATE_INST_ACT",
    "CREATE_EVENT_PRC",
    "CREATE_EVENT_ACT"
  };

  /*
   * constants for time intervals
   */

  static final int INTERVAL_MILLISECOND = 0;
  /**
   * INTERVAL_ codes 0 to 8 index INTERVAL_NAME, INTERVAL_IN_MILLIS and intervalAsDB2Constant,
   * which each hold nine entries in this order; for example INTERVAL_NAME[INTERVAL_DAY] is "days".
   */
  static final int INTERVAL_SECOND = 1;
  static final int INTERVAL_MINUTE = 2;
  static final int INTERVAL_HOUR = 3;
  static final int INTERVAL_DAY = 4;
  static final int INTERVAL_WEEK = 5;
  static final int INTERVAL_MONTH = 6;
  static final int INTERVAL_QUARTER = 7;
  static final int INTERVAL_YEAR = 8;

  static final String[] INTERVAL_NAME = {"milliseconds", "seconds", "minutes", "hours", "days", "weeks", "months", "quarters", "years"};
  /**
   * These lengths are long, and each is built from ONE_SECOND_IN_MILLIS, which is itself long, so
   * every product is computed in long arithmetic. That matters because ONE_MONTH_IN_MILLIS is
   * already 2,592,000,000, above Integer.MAX_VALUE of 2,147,483,647.
   */
  static final long ONE_SECOND_IN_MILLIS = 1000;
  static final long ONE_MINUTE_IN_MILLIS = 60 * ONE_SECOND_IN_MILLIS;
  static final long ONE_HOUR_IN_MILLIS = 60 * ONE_MINUTE_IN_MILLIS;
  static final long ONE_DAY_IN_MILLIS = 24 * ONE_HOUR_IN_MILLIS;
  static final long ONE_WEEK_IN_MILLIS = 7 * ONE_DAY_IN_MILLIS;
  /**
   * A fixed 30 days whatever the calendar month: 30 × 86,400,000 = 2,592,000,000 ms.
   */
  static final long ONE_MONTH_IN_MILLIS = 30 * ONE_DAY_IN_MILLIS; // this is not correct
  /**
   * A fixed 91 days: 91 × 86,400,000 = 7,862,400,000 ms.
   */
  static final long ONE_QUARTER_IN_MILLIS = 91 * ONE_DAY_IN_MILLIS; // this is not correct
  /**
   * 365 × 86,400,000 = 31,536,000,000 ms, with no leap day counted.
   */
  static final long ONE_YEAR_IN_MILLIS = 365 * ONE_DAY_IN_MILLIS;

  /**
   * Milliseconds per unit, indexed by INTERVAL_ code. Dividing a duration by an entry gives a
   * count of that unit, e.g. 7,200,000 ms / INTERVAL_IN_MILLIS[INTERVAL_HOUR] = 7,200,000 /
   * 3,600,000 = 2 hours.
   */
  static final long[] INTERVAL_IN_MILLIS = {1, // milliseconds
      ONE_SECOND_IN_MILLIS,
      ONE_MINUTE_IN_MILLIS,
      ONE_HOUR_IN_MILLIS,
      ONE_DAY_IN_MILLIS,
      ONE_WEEK_IN_MILLIS,
      ONE_MONTH_IN_MILLIS,
      ONE_QUARTER_IN_MILLIS,
      ONE_YEAR_IN_MILLIS
  };

  /**
   * Indexed by INTERVAL_ code. From seconds on, each value is two to the power of its index, so
   * INTERVAL_HOUR = 3 gives 8 and INTERVAL_YEAR = 8 gives 256. Milliseconds at index 0 holds -1,
   * so a -1 result means that unit has no code.
   */
  static final int[] intervalAsDB2Constant = { -1, // no db2 constant
      2, // seconds
      4, // minutes
      8, // hours
      16, // days
      32, // weeks
      64, // months
      128, // quarters
      256, // years
  };

  /*
   * constants for events
   */
  static final String ACTIVITY_CLAIMED_STR = "CLAIMED";
  /**
   * These 13 activity event names match activityEventString apart from its "ALL" entry. Seven of
   * them (CLAIMED, EXPIRED, FAILED, READY, SKIPPED, STOPPED, TERMINATED) have the same text as
   * activity state names, so a bare string does not tell an event from a state.
   */
  static final String ACTIVITY_CLAIM_CANCELED_STR = "CLAIM_CANCELED";
  static final String ACTIVITY_COMPLETED_STR = "COMPLETED";
  static final String ACTIVITY_EXPIRED_STR = "EXPIRED";
  static final String ACTIVITY_FAILED_STR = "FAILED";
  static final String ACTIVITY_FORCE_COMPLETED_STR = "FORCE_COMPLETED";
  static final String ACTIVITY_FORCE_RETRIED_STR = "FORCE_RETRIED";
  static final String ACTIVITY_MESSAGE_RECEIVED_STR = "MESSAGE_RECEIVED";
  static final String ACTIVITY_READY_STR = "READY";
  static final String ACTIVITY_SKIPPED_STR = "SKIPPED";
  static final String ACTIVITY_STARTED_STR = "STARTED";
  static final String ACTIVITY_STOPPED_STR = "STOPPED";
  static final String ACTIVITY_TERMINATED_STR = "TERMINATED";
  /**
   * Of these 13 process event names, only DELETED has no entry in processEventString.
   */
  static final String PROCESS_COMPENSATED_STR = "COMPENSATED";
  static final String PROCESS_COMPENSATING_STR = "COMPENSATING";
  static final String PROCESS_COMPENSATION_FAILED_STR = "COMPENSATION_FAILED";
  static final String PROCESS_COMPLETED_STR = "COMPLETED";
  static final String PROCESS_DELETED_STR = "DELETED";
  static final String PROCESS_FAILED_STR = "FAILED";
  static final String PROCESS_FAILING_STR = "FAILING";
  static final String PROCESS_RESTARTED_STR = "RESTARTED";
  static final String PROCESS_RESUMED_STR = "RESUMED";
  static final String PROCESS_STARTED_STR = "STARTED";
  static final String PROCESS_SUSPENDED_STR = "SUSPENDED";
  static final String PROCESS_TERMINATED_STR = "TERMINATED";
  static final String PROCESS_TERMINATING_STR = "TERMINATING";

  /**
   * Activity kind names. The *_END kinds and SCOPE have constants here but no entry in
   * activityKindString, whose index 0 is "UNKNOWN".
   */
  static final String ACT_KIND_ASSIGN_STR = "ASSIGN";
  static final String ACT_KIND_COMPENSATE_STR = "COMPENSATE";
  static final String ACT_KIND_CUSTOM_STR = "CUSTOM";
  static final String ACT_KIND_EMPTY_STR = "EMPTY";
  static final String ACT_KIND_FLOW_STR = "FLOW";
  static final String ACT_KIND_FLOW_END_STR = "FLOW_END";
  static final String ACT_KIND_INVOKE_STR = "INVOKE";
  static final String ACT_KIND_INVOKE_END_STR = "INVOKE_END";

  static final String ACT_KIND_PICK_STR = "PICK";
  static final String ACT_KIND_PICK_END_STR = "PICK_END";
  static final String ACT_KIND_RECEIVE_STR = "RECEIVE";
  static final String ACT_KIND_REPLY_STR = "REPLY";
  static final String ACT_KIND_RETHROW_STR = "RETHROW";
  static final String ACT_KIND_SCOPE_STR = "SCOPE";
  static final String ACT_KIND_SCOPE_END_STR = "SCOPE_END";
  static final String ACT_KIND_SCRIPT_STR = "SCRIPT";
  static final String ACT_KIND_SEQUENCE_STR = "SEQUENCE";
  static final String ACT_KIND_SEQUENCE_END_STR = "SEQUENCE_END";
  static final String ACT_KIND_STAFF_STR = "STAFF";
  static final String ACT_KIND_SWITCH_STR = "SWITCH";
  static final String ACT_KIND_SWITCH_END_STR = "SWITCH_END";
  static final String ACT_KIND_TERMINATE_STR = "TERMINATE";
  static final String ACT_KIND_THROW_STR = "THROW";
  static final String ACT_KIND_WAIT_STR = "WAIT";
  static final String ACT_KIND_WHILE_STR = "WHILE";
  static final String ACT_KIND_WHILE_END_STR = "WHILE_END";
  /**
   * The last six kind constants drop the _STR suffix but hold the same kind of value, and each of
   * them does appear in activityKindString.
   */
  static final String ACT_KIND_SQL_SNIPPET = "SQL_SNIPPET";
  static final String ACT_KIND_RETRIEVE_SET ="RETRIEVE_SET";
  static final String ACT_KIND_ATOMIC_SQL_SNIPPET_SEQUENCE = "ATOMIC_SQL_SNIPPET_SEQUENCE";
  static final String ACT_KIND_INVOKE_INFORMATION_SERVICE = "INVOKE_INFORMATION_SERVICE";
  static final String ACT_KIND_FOR_EACH_SERIAL = "FOR_EACH_SERIAL";
  static final String ACT_KIND_FOR_EACH_PARALLEL = "FOR_EACH_PARALLEL";

  /**
   * Activity column names. EVENT_TIME, EXCEPTION_TEXT and USER_NAME have the same text as the
   * matching PRC_COL_ constants, so choosing the ACT_ or PRC_ constant for them names the same
   * column.
   */
  static final String ACT_COL_COMPLETED_STR = "ACT_COMPLETED";
  static final String ACT_COL_EVENT_COUNT_STR = "ACT_EVENT_CNT";
  static final String ACT_COL_EVENT_STR = "ACT_EVENT";
  static final String ACT_COL_KIND_STR = "ACT_KIND";
  static final String ACT_COL_NAME_STR = "ACT_NAME";
  static final String ACT_COL_STATE_STR = "ACT_STATE";
  static final String ACT_COL_AIID_STR = "AIID";
  static final String ACT_COL_ATID_STR = "ATID";
  static final String ACT_COL_EVENT_TIME_STR = "EVENT_TIME";
  static final String ACT_COL_EXCEPTION_TEXT_STR = "EXCEPTION_TEXT";
  /**
   * Despite the ACT_ prefix, this constant also supplies the PIID row of selectableProcessColumns.
   */
  static final String ACT_COL_PIID_STR = "PIID";
  static final String ACT_COL_STARTED_STR = "ACT_STARTED";

  static final String PRC_COL_ACT_COUNT_STR = "PRC_ACT_CNT";
  static final String PRC_COL_ACT_EVENT_COUNT_STR = "PRC_ACT_EVENT_CNT";
  static final String PRC_COL_EVENT_STR = "PRC_EVENT";
  static final String PRC_COL_EVENT_COUNT_STR = "PRC_EVENT_CNT";
  static final String PRC_COL_DELETED_STR = "PRC_DELETED";
  static final String PRC_COL_STATE_STR = "PRC_STATE";
  static final String PRC_COL_TEMPLATE_NAME_STR = "PRC_TEMPL_NAME";
  static final String PRC_COL_WORK_TIME_STR = "PRC_WORK_TIME";
  static final String PRC_COL_EVENT_TIME_STR = "EVENT_TIME";
  static final String PRC_COL_STARTED_STR = "PRC_STARTED";
  static final String PRC_COL_COMPLETED_STR = "PRC_COMPLETED";
  static final String PRC_COL_EXCEPTION_TEXT_STR = "EXCEPTION_TEXT";
  /**
   * Has no ACT_ or PRC_ prefix and appears in both selectable column tables.
   */
  static final String PTID_STR = "PTID";

  static final String ACT_COL_USER_NAME_STR = "USER_NAME";
  static final String PRC_COL_USER_NAME_STR = "USER_NAME";
  /**
   * Unlike USER_NAME, the last-user columns have distinct names for activities and processes.
   */
  static final String ACT_COL_LAST_USER_NAME_STR = "ACT_LAST_USER";
  static final String PRC_COL_LAST_USER_NAME_STR = "PRC_LAST_USER";

  static final String VALID_FROM_STR = "VALID_FROM";

  /*
   * constants and tables for aggregate columns
   */
  static final String TIMESLICE_STR = "TIMESLICE";

  //non-secondary aggregated columns
  static final String NUMBER_OF_ACTIVITY_EVENTS_STR = "NR_ACT_EVENT";
  static final String NUMBER_OF_PROCESS_EVENTS_STR = "NR_PRC_EVENT";
  static final String NUMBER_OF_ACTIVITIES_IN_STATE_STR = "NR_ACT_IN_STATE";
  static final String NUMBER_OF_PROCESSES_IN_STATE_STR = "NR_PRC_IN_STATE";
  /**
   * In selectableAggregateColumns the two average-duration aggregates take CONDITION_NOTNULL,
   * while the four count aggregates take CONDITION_ENUM.
   */
  static final String AVERAGE_DURATION_ACTIVITIES = "AVG_DUR_ACT";
  static final String AVERAGE_DURATION_PROCESSES = "AVG_DUR_PRC";

  /**
   * Each secondary name is its primary name plus "_SECONDARY". secondaryAggregateFilter pairs them
   * in the same order as these declarations.
   */
  static final String NUMBER_OF_ACTIVITY_EVENTS_SECONDARY_STR = "NR_ACT_EVENT_SECONDARY";
  static final String NUMBER_OF_PROCESS_EVENTS_SECONDARY_STR = "NR_PRC_EVENT_SECONDARY";
  static final String NUMBER_OF_ACTIVITIES_IN_STATE_SECONDARY_STR = "NR_ACT_IN_STATE_SECONDARY";
  static final String NUMBER_OF_PROCESSES_IN_STATE_SECONDARY_STR = "NR_PRC_IN_STATE_SECONDARY";
  static final String AVERAGE_DURATION_ACTIVITIES_SECONDARY = "AVG_DUR_ACT_SECONDARY";
  static final String AVERAGE_DURATION_PROCESSES_SECONDARY = "AVG_DUR_PRC_SECONDARY";

  /*
   * constants for datatypes
   */
  static final int STRING = 0;
  /**
   * Codes 0 to 4 index majorDataTypeNames, which has only four entries. Valid indexes therefore
   * stop at TIMESTAMP (3), and BOOLEAN (4) has no name there.
   */
  static final int INTEGER = 1;
  static final int DURATION = 2;
  static final int TIMESTAMP = 3;
  static final int BOOLEAN = 4;

  /**
   * Its entries have the same text as STRING_STR, INTEGER_STR, DURATION_STR and TIMESTAMP_STR, the
   * datatype texts used in the column tables.
   */
  static final String[] majorDataTypeNames = { "string", // STRING
      "integer", // INTEGER
      "duration", // DURATION
      "timestamp" // TIMESTAMP
  };

  /**
   * A separate numbering from the data type codes above. DEFAULT_TYPE and STRING are both 0, so an
   * int alone does not say which set it belongs to.
   */
  static final int DEFAULT_TYPE = 0;
  static final int OID_TYPE = 1;
  static final int ACT_KIND_TYPE = 2;
  static final int ACT_EVENT_TYPE = 3;
  static final int PRC_EVENT_TYPE = 4;
  static final int PRC_STATE_TYPE = 5;
  static final int ACT_STATE_TYPE = 6;

  /*
   * other constants
   */
  static final String LS = System.getProperty("line.separator");
  /**
   * Exactly 80 spaces, so blanks.substring(0, n) yields n spaces for n from 0 to 80 and throws
   * StringIndexOutOfBoundsException for any larger n.
   */
  static final String blanks = "                                                                                "; // max 80

  // identifies table
  static final int ACTIVITY_QUERY = 1;
  /**
   * ACTIVITY_QUERY and PROCESS_QUERY index queryDBTypeName, where position 0 is "UNKNOWN".
   */
  static final int PROCESS_QUERY = 2;

  // identifies for PROCESS_QUERY its variant of derived aggregate columns
  static final int STATE_QUERY = 1;
  /**
   * STATE_QUERY and EVENT_QUERY reuse the values 1 and 2. A stored 1 or 2 therefore means a table
   * or a variant only by the field that holds it.
   */
  static final int EVENT_QUERY = 2;

  static final String[] queryDBTypeName = {
      "UNKNOWN",
      "ACTIVITY_QUERY",
      "PROCESS_QUERY"
  };

  /**
   * Index 0 is the activity form and index 1 the process form, one below ACTIVITY_QUERY and
   * PROCESS_QUERY. queryTypeName[PROCESS_QUERY] would be index 2, which is out of bounds.
   */
  static final String[] queryTypeName = {"activityInstances", "processInstances"};
  static final String MODIFY = "MODIFY";
  static final String COPY = "COPY";

  static final String[] queryKindName = {
      "snapshotView",
      "periodView"
  };

  static final String EDITOR_VERSION = "BPCObserver 6020";

  // data type names
  static final String TIMESTAMP_STR = "timestamp";
  /**
   * Same texts as majorDataTypeNames; BYTES_STR has no counterpart there.
   */
  static final String INTEGER_STR = "integer";
  static final String DURATION_STR = "duration";
  static final String STRING_STR = "string";

  static final String BYTES_STR = "bytes";

  // constants for time-related aggregate columns
  static final String PERIODS = "PERIODS";
  /**
   * Keys of the time settings; timeSettings gives each of them a datatype text.
   */
  static final String PERIOD_LENGTH = "PERIODLENGTH";
  static final String THRESHOLD = "THRESHOLD";
  static final String START_DATE = "STARTDATE";
  static final String END_DATE = "ENDDATE";

  // sorting order
  static final String SORT = "1";
  /**
   * The fourth field of each column row. In the column tables only the EXCEPTION_TEXT rows use
   * NOSORT.
   */
  static final String NOSORT = "0";

  // Conditions
  static final String CONDITION_NAME = "4095";
  /**
   * The third field of each column row. CONDITION_ENUM and CONDITION_ID share the value "195", so
   * a row's condition text alone does not tell them apart.
   */
  static final String CONDITION_COUNT = "4032";
  static final String CONDITION_ENUM = "195";
  static final String CONDITION_ID = "195";
  static final String CONDITION_DURATION = "4044";
  static final String CONDITION_TIMESLICE = "4035";
  static final String CONDITION_TIMESTAMP = "4047";
  /**
   * Used only by the two EXCEPTION_TEXT rows, which are also the only rows that disallow sorting.
   */
  static final String CONDITION_EXCEPTION = "48";
  // for boolean conditions like IS NOT NULL
  static final String CONDITION_NOTNULL = "8";

  // constants and tables for conditions

  // states for filtering conditions and explicit attributes
  static final String[] activityStateString = {
      "ALL",
      "READY",
      "RUNNING",
      "WAITING",
      "CLAIMED",
      "FINISHED",
      "EXPIRED",
      "FAILED",
      "SKIPPED",
      "STOPPED",
      "TERMINATED"
  };
  /**
   * Filter choices, with "ALL" at index 0 and not in process-code order: processStateString[2] is
   * "SUSPENDED", though PROCESS_STATE_RUNNING is 2.
   */
  static final String[] processStateString = {
      "ALL",
      "RUNNING",
      "SUSPENDED",
      "FINISHED",
      "FAILED",
      "TERMINATED",
      "COMPENSATED",
      "COMPENSATION_FAILED",
      "COMPENSATING",
      "FAILING",
      "TERMINATING"
  };

  /**
   * Starts with "UNKNOWN" rather than the "ALL" that leads the state and event tables.
   */
  static final String[] activityKindString = {
      "UNKNOWN",
      "ASSIGN",
      "COMPENSATE",
      "CUSTOM",
      "EMPTY",
      "FLOW",
      "INVOKE",
      "PICK",
      "RECEIVE",
      "REPLY",
      "RETHROW",
      "SCRIPT",
      "SEQUENCE",
      "STAFF",
      "SWITCH",
      "TERMINATE",
      "THROW",
      "WAIT",
      "WHILE",
      "SQL_SNIPPET",
      "RETRIEVE_SET",
      "ATOMIC_SQL_SNIPPET_SEQUENCE",
      "INVOKE_INFORMATION_SERVICE",
      "FOR_EACH_SERIAL",
      "FOR_EACH_PARALLEL"
  };

  /**
   * "ALL" followed by the 13 activity event names, in the same order as the ACTIVITY_ event
   * constants.
   */
  static final String[] activityEventString = { "ALL",
      "CLAIMED",
      "CLAIM_CANCELED",
      "COMPLETED",
      "EXPIRED",
      "FAILED",
      "FORCE_COMPLETED",
      "FORCE_RETRIED",
      "MESSAGE_RECEIVED",
      "READY",
      "SKIPPED",
      "STARTED",
      "STOPPED",
      "TERMINATED" };

  /**
   * "ALL" followed by 12 process events; DELETED is absent.
   */
  static final String[] processEventString = {
      "ALL",
      "COMPENSATED",
      "COMPENSATING",
      "COMPENSATION_FAILED",
      "COMPLETED",
      "FAILED",
      "FAILING",
      "RESTARTED",
      "RESUMED",
      "STARTED",
      "SUSPENDED",
      "TERMINATED",
      "TERMINATING"
  };

  // constants and tables for selectable columns

  static final String[][] selectableActivityColumns = {

      // name, datatype, condition allowed, sorting allowed
      {ACT_COL_COMPLETED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {ACT_COL_EVENT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {ACT_COL_KIND_STR, STRING_STR, CONDITION_ENUM, SORT},
      {ACT_COL_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {ACT_COL_STARTED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {ACT_COL_AIID_STR, STRING_STR, CONDITION_ID, SORT},
      {ACT_COL_ATID_STR, STRING_STR, CONDITION_ID, SORT},
      {ACT_COL_EVENT_STR, STRING_STR, CONDITION_ENUM, SORT},
      {ACT_COL_STATE_STR, STRING_STR, CONDITION_ENUM, SORT},
      {ACT_COL_EVENT_TIME_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_ACT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {PRC_COL_ACT_EVENT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {PRC_COL_COMPLETED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_EVENT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {PRC_COL_DELETED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_STARTED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_TEMPLATE_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {PRC_COL_WORK_TIME_STR, DURATION_STR, CONDITION_DURATION, SORT},
      {ACT_COL_PIID_STR, STRING_STR, CONDITION_ID, SORT},
      {PTID_STR, STRING_STR, CONDITION_ID, SORT},
      {VALID_FROM_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {ACT_COL_EXCEPTION_TEXT_STR, STRING_STR, CONDITION_EXCEPTION, NOSORT},
      {ACT_COL_USER_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {ACT_COL_LAST_USER_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {PRC_COL_LAST_USER_NAME_STR, STRING_STR, CONDITION_NAME, SORT}
  };

  /**
   * Holds 25 rows like selectableActivityColumns, but in another order, and with PRC_EVENT and
   * PRC_STATE in place of ACT_EVENT and ACT_STATE. A row must therefore be found by its name, not
   * by its position, in either table.
   */
  static final String[][] selectableProcessColumns = {

      // name, datatype, conditions allowed, sorting allowed
      {ACT_COL_COMPLETED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {ACT_COL_EVENT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {ACT_COL_KIND_STR, STRING_STR, CONDITION_ENUM, SORT},
      {ACT_COL_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {ACT_COL_STARTED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {ACT_COL_AIID_STR, STRING_STR, CONDITION_ID, SORT},
      { ACT_COL_ATID_STR, STRING_STR, CONDITION_ID, SORT},
      {PRC_COL_ACT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {PRC_COL_ACT_EVENT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {PRC_COL_COMPLETED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_EVENT_COUNT_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {PRC_COL_DELETED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_STARTED_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_TEMPLATE_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {PRC_COL_WORK_TIME_STR, DURATION_STR, CONDITION_DURATION, SORT},
      {PRC_COL_EVENT_TIME_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {ACT_COL_PIID_STR, STRING_STR, CONDITION_ID, SORT},
      {PTID_STR, STRING_STR, CONDITION_ID, SORT},
      {PRC_COL_EVENT_STR, STRING_STR, CONDITION_ENUM, SORT},
      {PRC_COL_STATE_STR, STRING_STR, CONDITION_ENUM, SORT},
      {VALID_FROM_STR, TIMESTAMP_STR, CONDITION_TIMESTAMP, SORT},
      {PRC_COL_EXCEPTION_TEXT_STR, STRING_STR, CONDITION_EXCEPTION, NOSORT},
      {ACT_COL_USER_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {ACT_COL_LAST_USER_NAME_STR, STRING_STR, CONDITION_NAME, SORT},
      {PRC_COL_LAST_USER_NAME_STR, STRING_STR, CONDITION_NAME, SORT}
  };

  // aggregate column type and their major datatypes
  static final String[][] selectableAggregateColumns = {
      // name, datatype, conditions allowed, sorting allowed
      {NUMBER_OF_ACTIVITY_EVENTS_STR, STRING_STR, CONDITION_ENUM, SORT},
      {NUMBER_OF_PROCESS_EVENTS_STR, STRING_STR, CONDITION_ENUM, SORT},
      {NUMBER_OF_ACTIVITIES_IN_STATE_STR, STRING_STR, CONDITION_ENUM, SORT},
      {NUMBER_OF_PROCESSES_IN_STATE_STR, STRING_STR, CONDITION_ENUM, SORT},
      {AVERAGE_DURATION_ACTIVITIES, STRING_STR, CONDITION_NOTNULL, SORT},
      {AVERAGE_DURATION_PROCESSES, STRING_STR, CONDITION_NOTNULL, SORT}
  };

  /**
   * Row i here is the secondary of row i in selectableAggregateColumns, as
   * secondaryAggregateFilter pairs them. The primary rows are typed as string, while these carry
   * integer or duration types with count or duration conditions.
   */
  static final String[][] selectableSecondaryAggregateColumns = {
      // name, datatype, conditions allowed, sorting allowed
      {NUMBER_OF_ACTIVITY_EVENTS_SECONDARY_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {NUMBER_OF_PROCESS_EVENTS_SECONDARY_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {NUMBER_OF_ACTIVITIES_IN_STATE_SECONDARY_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {NUMBER_OF_PROCESSES_IN_STATE_SECONDARY_STR, INTEGER_STR, CONDITION_COUNT, SORT},
      {AVERAGE_DURATION_ACTIVITIES_SECONDARY, DURATION_STR, CONDITION_DURATION, SORT},
      {AVERAGE_DURATION_PROCESSES_SECONDARY, DURATION_STR, CONDITION_DURATION, SORT}
  };

  /**
   * Two-element rows of name and datatype text, unlike the four-element column rows, so reading
   * index 2 or 3 of a row here throws ArrayIndexOutOfBoundsException.
   */
  static final String[][] timeSettings = {{START_DATE, TIMESTAMP_STR}, {END_DATE, TIMESTAMP_STR}, {PERIODS, INTEGER_STR}, {PERIOD_LENGTH, DURATION_STR}, {THRESHOLD, INTEGER_STR}};

  // secondary aggregate filter definitions
  static final String[][] secondaryAggregateFilter = {
      // primary, secondary
      {
          NUMBER_OF_ACTIVITY_EVENTS_STR,
          NUMBER_OF_ACTIVITY_EVENTS_SECONDARY_STR
      },

      {
          NUMBER_OF_PROCESS_EVENTS_STR,
          NUMBER_OF_PROCESS_EVENTS_SECONDARY_STR
      },

      {
          NUMBER_OF_ACTIVITIES_IN_STATE_STR,
          NUMBER_OF_ACTIVITIES_IN_STATE_SECONDARY_STR
      },

      {
          NUMBER_OF_PROCESSES_IN_STATE_STR,
          NUMBER_OF_PROCESSES_IN_STATE_SECONDARY_STR
      },

      {
          AVERAGE_DURATION_ACTIVITIES,
          AVERAGE_DURATION_ACTIVITIES_SECONDARY
      },

      {
          AVERAGE_DURATION_PROCESSES,
          AVERAGE_DURATION_PROCESSES_SECONDARY
      }
  };

  // time slice
  static final String[][] specialColumns = {{TIMESLICE_STR, INTEGER_STR, CONDITION_TIMESLICE, SORT}};
}
