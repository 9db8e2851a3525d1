/*
 * Represents one row of a change-log table that records events on task, process and related
 * objects, and writes or deletes such rows through JDBC. Callers fill an instance through the
 * validating setters and pass it to insertDb. When the table is present, insertDb parks the row in
 * a per-thread EventCache. That cache registers with the Tom as a state-change callback, inserts
 * every parked row in beforeCompletion and drops them in afterCompletion. Whether the table exists
 * is cached in static fields and rechecked from database metadata at most every five minutes; the
 * same lookup settles the schema name that StatementHelper puts in front of the table in each
 * INSERT and DELETE.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serializable with a fixed serialVersionUID of 1; the static fields (table check state, schema,
 * message logger) belong to the class and are not part of a serialized instance.
 */
public class IndexerLog
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2014.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Result of the last metadata check; existsTable answers from it until _nextCheckTableExists has
   * passed. Volatile so a value written by one thread is seen by the others.
   */
  private static volatile boolean _tableExists = false;
  /**
   * Epoch milliseconds after which existsTable runs a fresh check; setting it to 0 forces a check
   * on the next call, which deleteIndexerLog and beforeCompletion do after an SQL error.
   */
  private static volatile long _nextCheckTableExists = 0;
  /**
   * Epoch milliseconds before which getSchema skips its message-log entries; existsTable moves it
   * one hour ahead only when the table is missing and the old value has expired.
   */
  private static volatile long _nextTrace = 0;
  /**
   * Created lazily by getMessageLogger on first use.
   */
  private static MessageLogger _messageLogger = null;
  /**
   * Unqualified table name used for the metadata search and, behind the schema prefix, in every
   * SQL statement built by StatementHelper.
   */
  private static String _tableName = "PFS_BPEL_CHANGE_LOG";
  /**
   * Schema chosen by getSchema; it stays null until a lookup finds a match, and later lookups that
   * find nothing or fail leave the last chosen value in place.
   */
  private static String _schemaName = null;

  /**
   * Environment property naming the preferred schema; getSchema takes it first when the table
   * exists in that schema.
   */
  private final static String SCHEMA_NAME_KEY = "FederationIndexer.schema";
  /**
   * Built during class initialization after _tableName (declared above) has its value, so the text
   * names the table; if this line came before _tableName, the string would contain "null" instead.
   */
  public static final String TABLE_MISSING = "Nothing to do as " + _tableName + " table is missing.";

  /**
   * Object type codes stored in OBJECT_TYPE; setObjectType accepts any int from this value up to
   * OBJECT_TYPE_MAX.
   */
  public static final int OBJECT_TYPE_TASK_TEMPLATE = 1;

  public static final int OBJECT_TYPE_TASK_INSTANCE = 2;

  public static final int OBJECT_TYPE_PROCESS_TEMPLATE = 3;

  public static final int OBJECT_TYPE_PROCESS_INSTANCE = 4;

  public static final int OBJECT_TYPE_STAFF_QUERY = 5;

  public static final int OBJECT_TYPE_WORK_BASKET = 6;

  /**
   * Upper bound of the range setObjectType accepts, so 7 and 8 also pass although no constant
   * names them; getObjectTypeAsString turns those into an empty string.
   */
  public static final int OBJECT_TYPE_MAX = 9;

  /**
   * Event codes stored in the EVENT column; setEvent accepts any int from EVENT_NONE to EVENT_MAX
   * and getEventAsString maps each named code to its display text.
   */
  public static final int EVENT_NONE = 0;

  /**
   * The 21000 and 42000 series below name process, activity, scope, link and variable events; the
   * 51000 to 55000 series name task, template, escalation, staff query and work basket events.
   */
  public static final int EVENT_PROCESS_STARTED = 21000;

  public static final int EVENT_PROCESS_SUSPENDED = 21001;

  public static final int EVENT_PROCESS_RESUMED = 21002;

  public static final int EVENT_PROCESS_COMPLETED = 21004;

  public static final int EVENT_PROCESS_TERMINATED = 21005;

  public static final int EVENT_ACTIVITY_READY = 21006;

  public static final int EVENT_ACTIVITY_STARTED = 21007;

  public static final int EVENT_ACTIVITY_COMPLETED = 21011;

  public static final int EVENT_PROCESS_RESTARTED = 21019;

  public static final int EVENT_PROCESS_DELETED = 21020;

  public static final int EVENT_ACTIVITY_CLAIM_CANCELED = 21021;

  public static final int EVENT_ACTIVITY_CLAIMED = 21022;

  public static final int EVENT_ACTIVITY_TERMINATED = 21027;

  public static final int EVENT_CONTROL_LINK_EVALUATED_TO_TRUE = 21034;

  /**
   * Same value 21034 as EVENT_CONTROL_LINK_EVALUATED_TO_TRUE, so both names mean one event; a
   * switch can carry only one of them as a case label, and getEventAsString prints
   * linkEvaluatedToTrue for either.
   */
  public static final int EVENT_LINK_EVALUATED_TO_TRUE = 21034;

  public static final int EVENT_ACTIVITY_RESTARTED_EXIT_CONDITION_FALSE = 21041;

  public static final int EVENT_ACTIVITY_FAILED = 21080;

  public static final int EVENT_ACTIVITY_EXPIRED = 21081;

  public static final int EVENT_VARIABLE_UPDATED = 21090;

  public static final int EVENT_CONTROL_LINK_EVALUATED_TO_FALSE = 42000;

  /**
   * Same value 42000 as EVENT_CONTROL_LINK_EVALUATED_TO_FALSE; both print as linkEvaluatedToFalse.
   */
  public static final int EVENT_LINK_EVALUATED_TO_FALSE = 42000;

  public static final int EVENT_PROCESS_FAILED = 42001;

  public static final int EVENT_PROCESS_COMPENSATING = 42003;

  public static final int EVENT_PROCESS_COMPENSATED = 42004;

  public static final int EVENT_ACTIVITY_SKIPPED = 42005;

  public static final int EVENT_PROCESS_INSTALLED = 42006;

  public static final int EVENT_PROCESS_UNINSTALLED = 42007;

  public static final int EVENT_ACTIVITY_TERMINATING = 42008;

  public static final int EVENT_PROCESS_TERMINATING = 42009;

  public static final int EVENT_PROCESS_FAILING = 42010;

  public static final int EVENT_ACTIVITY_FAILING = 42011;

  public static final int EVENT_ACTIVITY_OUTPUT_MESSAGE_SET = 42012;

  public static final int EVENT_ACTIVITY_FAULT_MESSAGE_SET = 42013;

  public static final int EVENT_ACTIVITY_USERINPUT_SET = 42014;

  public static final int EVENT_ACTIVITY_STOPPED = 42015;

  public static final int EVENT_SCOPE_STARTED = 42020;

  public static final int EVENT_SCOPE_SKIPPED = 42021;

  public static final int EVENT_SCOPE_FAILED = 42022;

  public static final int EVENT_SCOPE_FAILING = 42023;

  public static final int EVENT_SCOPE_TERMINATED = 42024;

  public static final int EVENT_SCOPE_COMPLETED = 42026;

  public static final int EVENT_PROCESS_CORRELATION_SET_INITIALIZED = 42027;

  public static final int EVENT_ACTIVITY_FORCE_RETRIED = 42031;

  public static final int EVENT_ACTIVITY_FORCE_COMPLETED = 42032;

  public static final int EVENT_ACTIVITY_MESSAGE_RECEIVED = 42036;

  public static final int EVENT_ACTIVITY_LOOP_CONDITION_TRUE = 42037;

  public static final int EVENT_ACTIVITY_LOOP_CONDITION_FALSE = 42038;

  public static final int EVENT_ACTIVITY_WORKITEM_DELETED = 42039;

  public static final int EVENT_ACTIVITY_WORKITEM_CREATED = 42040;

  public static final int EVENT_PROCESS_WORKITEM_DELETED = 42041;

  public static final int EVENT_PROCESS_WORKITEM_CREATED = 42042;

  public static final int EVENT_SCOPE_COMPENSATING = 42043;

  public static final int EVENT_SCOPE_COMPENSATED = 42044;

  public static final int EVENT_SCOPE_COMPENSATION_FAILED = 42045;

  public static final int EVENT_PROCESS_COMPENSATION_FAILED = 42046;

  public static final int EVENT_PROCESS_EVENT_RECEIVED = 42047;

  public static final int EVENT_SCOPE_EVENT_RECEIVED = 42048;

  public static final int EVENT_PROCESS_EVENT_ESCALATED = 42049;

  public static final int EVENT_ACTIVITY_ESCALATED = 42050;

  public static final int EVENT_SCOPE_EVENT_ESCALATED = 42051;

  public static final int EVENT_ACTIVITY_WORKITEM_REFRESHED = 42054;

  public static final int EVENT_ACTIVITY_WORKITEM_TRANSFERRED = 42055;

  public static final int EVENT_PROCESS_WORKITEM_TRANSFERRED = 42056;

  public static final int EVENT_ACTIVITY_PARALLEL_BRANCHES_STARTED = 42057;

  public static final int EVENT_PROCESS_PA_CHANGED = 42058;

  public static final int EVENT_PROCESS_CUSTOMPROPERTY_SET = 42059;

  public static final int EVENT_ACTIVITY_CUSTOMPROPERTY_SET = 42060;

  public static final int EVENT_ACTIVITY_BRANCH_CONDITION_TRUE = 42061;

  public static final int EVENT_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE= 42062;

  public static final int EVENT_ACTIVITY_JUMPED = 42063;

  public static final int EVENT_ACTIVITY_SKIP_REQUESTED = 42064;

  public static final int EVENT_ACTIVITY_SKIPPED_ON_REQUEST = 42065;

  public static final int EVENT_SCOPE_STOPPED = 42066;

  public static final int EVENT_SCOPE_FORCE_COMPLETED = 42067;

  public static final int EVENT_SCOPE_FORCE_RETRIED = 42068;

  public static final int EVENT_ACTIVITY_RESCHEDULED = 42069;

  /**
   * Same value 42069 as EVENT_ACTIVITY_RESCHEDULED; both print as activityTimerRescheduled.
   */
  public static final int EVENT_ACTIVITY_TIMER_RESCHEDULED = 42069;

  public static final int EVENT_ACTIVITY_SKIPPED_ON_EXIT_CONDITION = 42070;

  public static final int EVENT_PROCESS_OWNER_TRANSFERRED = 42071;

  public static final int EVENT_ACTIVITY_CHILD_PROCESS_TERMINATING = 42072;

  public static final int EVENT_ACTIVITY_CONDITION_FORCED = 42073;

  public static final int EVENT_ACTIVITY_LOOP_CONDITION_FORCED = 42074;

  public static final int EVENT_ACTIVITY_FOR_EACH_COUNTERS_FORCED = 42075;

  public static final int EVENT_SCOPE_CONDITION_FORCED = 42076;

  public static final int EVENT_PROCESS_CORRELATION_SET_SET = 42077;

  public static final int EVENT_PROCESS_CORRELATION_SET_UNSET = 42078;

  public static final int EVENT_PROCESS_MIGRATED = 42079;

  public static final int EVENT_PROCESS_MIGRATION_TRIGGERED = 42080;

  public static final int EVENT_TASK_CREATED = 51001;

  public static final int EVENT_TASK_DELETED = 51002;

  public static final int EVENT_TASK_STARTED = 51003;

  public static final int EVENT_TASK_COMPLETED = 51004;

  public static final int EVENT_TASK_CLAIM_CANCELLED = 51005;

  public static final int EVENT_TASK_CLAIMED = 51006;

  public static final int EVENT_TASK_TERMINATED = 51007;

  public static final int EVENT_TASK_FAILED = 51008;

  public static final int EVENT_TASK_EXPIRED = 51009;

  public static final int EVENT_TASK_WAITING_FOR_SUBTASK = 51010;

  public static final int EVENT_TASK_SUBTASKS_COMPLETED = 51011;

  public static final int EVENT_TASK_RESTARTED = 51012;

  public static final int EVENT_TASK_SUSPENDED = 51013;

  public static final int EVENT_TASK_RESUMED = 51014;

  public static final int EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK = 51015;

  public static final int EVENT_TASK_UPDATED = 51101;

  public static final int EVENT_TASK_INPUT_MESSAGE_UPDATED = 51102;

  public static final int EVENT_TASK_OUTPUT_MESSAGE_UPDATED = 51103;

  public static final int EVENT_TASK_FAULT_MESSAGE_UPDATED = 51104;

  public static final int EVENT_TASK_WORKITEM_DELETED = 51201;

  public static final int EVENT_TASK_WORKITEM_CREATED = 51202;

  public static final int EVENT_TASK_WORKITEM_TRANSFERRED = 51204;

  public static final int EVENT_TASK_WORKITEM_REFRESHED = 51205;

  public static final int EVENT_TASK_CUSTOMPROPERTY_SET = 51301;

  public static final int EVENT_TASK_TEMPLATE_INSTALLED = 52001;

  public static final int EVENT_TASK_TEMPLATE_UNINSTALLED = 52002;

  public static final int EVENT_ESCALATION_FIRED = 53001;

  public static final int EVENT_ESCALATION_STARTED = 53002;

  public static final int EVENT_ESCALATION_UPDATED = 53003;

  public static final int EVENT_ESCALATION_WORKITEM_DELETED = 53201;

  public static final int EVENT_ESCALATION_WORKITEM_CREATED = 53202;

  public static final int EVENT_ESCALATION_WORKITEM_TRANSFERRED = 53204;

  public static final int EVENT_ESCALATION_WORKITEM_REFRESHED = 53205;

  public static final int EVENT_ESCALATION_CUSTOMPROPERTY_SET = 53301;

  public static final int EVENT_STAFFQUERY_WORKITEM_REFRESHED = 54205;

  public static final int EVENT_WORK_BASKET_WORKITEM_UPDATED = 55206;

  /**
   * Upper bound for setEvent: any int from 0 to 56000 is accepted whether or not a constant names
   * it, and unnamed codes print as an empty string.
   */
  public static final int EVENT_MAX = 56000;

  /**
   * Display names for task, escalation, staff query and work basket events; getEventAsString
   * returns the same texts as literals for these codes.
   */
  private static final String STR_TASK_CREATED = "TaskCreated";
  private static final String STR_TASK_DELETED = "TaskDeleted";
  private static final String STR_TASK_STARTED = "TaskStarted"; 
  private static final String STR_TASK_COMPLETED = "TaskCompleted"; 
  private static final String STR_TASK_CLAIM_CANCELLED = "TaskClaimCancelled"; 
  private static final String STR_TASK_CLAIMED = "TaskClaimed"; 
  private static final String STR_TASK_TERMINATED = "TaskTerminated"; 
  private static final String STR_TASK_FAILED = "TaskFailed";
  private static final String STR_TASK_EXPIRED = "TaskExpired"; 
  private static final String STR_TASK_WAITING_FOR_SUBTASK = "TaskWaitingForSubTask";
  private static final String STR_TASK_SUBTASKS_COMPLETED = "SubTasksCompleted";
  private static final String STR_TASK_RESTARTED = "TaskRestarted";
  private static final String STR_TASK_SUSPENDED = "TaskSuspended";
  private static final String STR_TASK_RESUMED = "TaskResumed"; 
  private static final String STR_TASK_COMPLETED_WITH_FOLLOW_ON = "TaskCompletedWithFollowOn";
  private static final String STR_TASK_UPDATED = "TaskUpdated";
  private static final String STR_TASK_FAULT_MESSAGE_UPDATED = "TaskFaultMessageUpdated";
  private static final String STR_TASK_INPUT_MESSAGE_UPDATED = "TaskInputMessageUpdated";
  private static final String STR_TASK_OUTPUT_MESSAGE_UPDATED = "TaskOutputMessageUpdated";
  private static final String STR_TASK_WORKITEM_DELETED = "TaskWorkItemDeleted";
  private static final String STR_TASK_WORKITEM_CREATED = "TaskWorkItemCreated";
  private static final String STR_TASK_WORKITEM_TRANSFERRED = "TaskWorkItemTransferred";
  private static final String STR_TASK_WORKITEM_REFRESEHD = "TaskWorkItemRefresehd";
  private static final String STR_TASK_CUSTOM_PROPERTY_SET = "TaskCustomPropertySet";
  private static final String STR_TASK_TEMPLATE_INSTALLED = "TaskTemplateInstalled";
  private static final String STR_TASK_TEMPLATE_UNINSTALLED = "TaskTemplateUninstalled";
  private static final String STR_ESCALATION_FIRED = "EscalationFired";
  private static final String STR_ESCALATION_STARTED = "EscalationStarted";
  private static final String STR_ESCALATION_UPDATED = "EscalationUpdated";
  private static final String STR_ESCALATION_WORKITEM_DELETED = "EscalationWorkItemDeleted";
  private static final String STR_ESCALATION_WORKITEM_CREATED = "EscalationWorkItemCreated";
  private static final String STR_ESCALATION_WORKITEM_TRANSFERRED = "EscalationWorkItemTransferred";
  private static final String STR_ESCALATION_WORKITEM_REFRESHED = "EscalationWorkItemRefreshed";
  private static final String STR_ESCALATION_CUSTOM_PROPERTY_SET = "EscalationCustomPropertySet";
  private static final String STR_STAFFQUERY_WORKITEM_REFRESHED = "StaffQueryWorkItemRefreshed";
  private static final String STR_WORK_BASKET_WORKITEM_UPDATED  = "WorkBasketWorkItemUpdated";

  /**
   * Display names for process, activity, scope, link and variable events, matching the texts
   * getEventAsString returns for the corresponding codes.
   */
  private static final String STR_PROCESS_STARTED_B = "processStarted";
  private static final String STR_PROCESS_COMPLETED_B = "processCompleted";
  private static final String STR_PROCESS_TERMINATING_B = "processTerminating";
  private static final String STR_PROCESS_FAILING_B = "processFailing";
  private static final String STR_PROCESS_TERMINATED_B = "processTerminated";
  private static final String STR_PROCESS_FAILED_B = "processFailed";
  private static final String STR_PROCESS_DELETED_B = "processDeleted";
  private static final String STR_PROCESS_COMPENSATED_B = "processCompensated";
  private static final String STR_PROCESS_SUSPENDED_B = "processSuspended";
  private static final String STR_PROCESS_RESUMED_B = "processResumed";
  private static final String STR_PROCESS_RESTARTED_B = "processRestarted";
  private static final String STR_PROCESS_COMPENSATING_B = "processCompensating";
  private static final String STR_PROCESS_CORRELATION_SET_INITIALIZED_B = "processCorrelationSetInitialized";
  private static final String STR_PROCESS_CORRELATION_SET_SET_B = "processCorrelationSetSet";
  private static final String STR_PROCESS_CORRELATION_SET_UNSET_B = "processCorrelationSetUnset";
  private static final String STR_PROCESS_WORKITEM_DELETED_B = "processWorkItemDeleted";
  private static final String STR_PROCESS_WORKITEM_CREATED_B = "processWorkItemCreated";
  private static final String STR_PROCESS_COMPENSATION_FAILED_B = "processCompensationFailed";
  private static final String STR_PROCESS_EVENT_RECEIVED = "processEventReceived";
  private static final String STR_PROCESS_EVENT_ESCALATED = "processEventEscalated";
  private static final String STR_PROCESS_WORKITEM_TRANSFERRED = "processWorkItemTransferred";
  private static final String STR_PROCESS_PA_CHANGED = "processPartnerLinkUpdated";
  private static final String STR_PROCESS_CUSTOMPROPERTY_SET = "processCustomPropertySet";
  private static final String STR_PROCESS_MIGRATED = "processMigrated";
  private static final String STR_PROCESS_MIGRATION_TRIGGERED = "processMigrationTriggered";
  private static final String STR_ACTIVITY_STARTED_B = "activityStarted";
  private static final String STR_ACTIVITY_COMPLETED_B = "activityCompleted";
  private static final String STR_ACTIVITY_EXPIRED_B = "activityExpired";
  private static final String STR_ACTIVITY_TERMINATING_B = "activityTerminating";
  private static final String STR_ACTIVITY_TERMINATED_B = "activityTerminated";
  private static final String STR_ACTIVITY_FAILED_B = "activityFailed";
  private static final String STR_ACTIVITY_FAILING_B = "activityFailing";
  private static final String STR_ACTIVITY_STOPPED_B = "activityStopped";
  private static final String STR_ACTIVITY_SKIPPED_B = "activitySkipped";
  private static final String STR_ACTIVITY_FORCE_RETRIED_B = "activityForceRetried";
  private static final String STR_ACTIVITY_FORCE_COMPLETED_B = "activityForceCompleted";
  private static final String STR_ACTIVITY_MESSAGE_RECEIVED_B = "activityMessageReceived";
  private static final String STR_ACTIVITY_LOOP_CONDITION_TRUE_B = "activityLoopConditionTrue";
  private static final String STR_ACTIVITY_LOOP_CONDITION_FALSE_B = "activityLoopConditionFalse";
  private static final String STR_ACTIVITY_OUTPUT_MESSAGE_SET_B = "activityOutputMessageSet";
  private static final String STR_ACTIVITY_FAULT_MESSAGE_SET_B = "activityFaultMessageSet";
  private static final String STR_ACTIVITY_READY_B = "activityReady";
  private static final String STR_ACTIVITY_CLAIMED_B = "activityClaimed";
  private static final String STR_ACTIVITY_CLAIM_CANCELED_B = "activityClaimCanceled";
  private static final String STR_ACTIVITY_WORKITEM_CREATED_B = "activityWorkItemCreated";
  private static final String STR_ACTIVITY_WORKITEM_DELETED_B = "activityWorkItemDeleted";
  private static final String STR_ACTIVITY_ESCALATED = "activityEscalated";
  private static final String STR_ACTIVITY_WORKITEM_REFRESHED = "activityWorkItemRefreshed";
  private static final String STR_ACTIVITY_WORKITEM_TRANSFERRED = "activityWorkItemTransferred";
  private static final String STR_ACTIVITY_PARALLEL_BRANCHES_STARTED_B = "activityParallelBranchesStarted";
  private static final String STR_ACTIVITY_CUSTOMPROPERTY_SET = "activityCustomPropertySet";
  private static final String STR_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE = "activityAllBranchConditionsFalse";
  private static final String STR_ACTIVITY_BRANCH_CONDITION_TRUE = "activityBranchConditionTrue";
  private static final String STR_ACTIVITY_JUMPED = "activityJumped";
  private static final String STR_ACTIVITY_SKIPPED_ON_REQUEST = "activitySkippedOnRequest";
  private static final String STR_ACTIVITY_SKIP_REQUESTED = "activitySkipRequested";
  private static final String STR_ACTIVITY_TIMER_RESCHEDULED = "activityTimerRescheduled";
  private static final String STR_ACTIVITY_SKIPPED_ON_EXIT_CONDITION = "activitySkippedOnExitCondition";
  private static final String STR_ACTIVITY_CHILD_PROCESS_TERMINATING = "activityChildProcessTerminating";
  private static final String STR_ACTIVITY_CONDITION_FORCED = "activityConditionForced";
  private static final String STR_ACTIVITY_LOOP_CONDITION_FORCED = "activityLoopConditionForced";
  private static final String STR_ACTIVITY_FOR_EACH_COUNTERS_FORCED = "activityForEachCountersForced";
  private static final String STR_LINK_EVALUATED_TO_TRUE_B = "linkEvaluatedToTrue";
  private static final String STR_LINK_EVALUATED_TO_FALSE_B = "linkEvaluatedToFalse";
  private static final String STR_VARIABLE_UPDATED_B = "VariableUpdated";
  private static final String STR_PROCESS_INSTALLED_B = "processTemplateInstalled";
  private static final String STR_PROCESS_UNINSTALLED_B = "processTemplateUninstalled";
  private static final String STR_SCOPE_STARTED = "scopeStarted";
  private static final String STR_SCOPE_COMPLETED = "scopeCompleted";
  private static final String STR_SCOPE_TERMINATED = "scopeTerminated";
  private static final String STR_SCOPE_FAILED = "scopeFailed";
  private static final String STR_SCOPE_FAILING = "scopeFailing";
  private static final String STR_SCOPE_SKIPPED = "scopeSkipped";
  private static final String STR_SCOPE_COMPENSATED = "scopeCompensated";
  private static final String STR_SCOPE_COMPENSATING = "scopeCompensating";
  private static final String STR_SCOPE_COMPENSATION_FAILED = "scopeCompensationFailed";
  private static final String STR_SCOPE_EVENT_RECEIVED = "scopeEventReceived";
  private static final String STR_SCOPE_EVENT_ESCALATED = "scopeEventEscalated";
  private static final String STR_SCOPE_STOPPED = "scopeStopped";
  private static final String STR_SCOPE_FORCE_COMPLETED = "scopeForceCompleted";
  private static final String STR_SCOPE_FORCE_RETRIED = "scopeForceRetried";
  private static final String STR_SCOPE_CONDITION_FORCED = "scopeConditionForced";
  private static final String STR_PROCESS_OWNER_TRANSFERRED = "processOwnerTransferred";

  /**
   * Event kinds stored in EVENT_KIND; setEventKind accepts any int from 10 to 30, so values such
   * as 15 pass as well and print as an empty string.
   */
  public static final int KIND_CREATED = 10;

  public static final int KIND_UPDATED = 20;

  public static final int KIND_DELETED = 30;

  /**
   * Answers from the cached flag and consults the database only once _nextCheckTableExists has
   * passed; each check schedules the next one 300000 ms (five minutes) later. Example: a check at
   * time T that finds no table makes every call until T+300000 return false without any metadata
   * query.
   */
  public static boolean existsTable(Tom tom) {

	  if (_nextCheckTableExists < System.currentTimeMillis()) {
		  _tableExists = checkTable(tom);
		  if (! _tableExists) {
			  // Written on every check that misses the table; only the message-log warning in
			  // getSchema is throttled.
			  TraceLog.trace(TraceLogger.TYPE_EVENT, "Warning: the table '" + _tableName + "' for task indexing is not found!");
			  // Moves the message throttle one hour (3600000 ms) ahead only after it has expired,
			  // so getSchema writes its warning at most once an hour while the table stays
			  // missing.
			  if (_nextTrace < System.currentTimeMillis()) {
				  _nextTrace = System.currentTimeMillis() + 3600000;
			  }
		  }
		  // Set after the check finishes, so a slow metadata query does not shorten the interval
		  // to the next check.
		  _nextCheckTableExists = System.currentTimeMillis() + 300000;
	  }

	  return _tableExists;
  }

  /**
   * The table counts as present whenever getSchema returns a non-null schema, which includes a
   * schema kept from an earlier successful lookup.
   */
  private static boolean checkTable(Tom tom) {

	  String schema = getSchema(tom);
	  if (schema != null)
		  return true;
	  return false;
  }

  /**
   * Asks the JDBC metadata for a column named PKID in any table named _tableName and collects the
   * schema of every hit. It then chooses by preference: the schema from the
   * FederationIndexer.schema property, the Tom's own schema, then a lone hit. The choice lands in
   * the shared _schemaName and is returned; SQL errors are traced and swallowed.
   */
  private static String getSchema(Tom tom) {

	  try {

		  ResultSet rs = null;
		  try {
			  List<String> foundSchemata = new ArrayList<String>();
			  // Null catalog and schema patterns search every schema; column 2 of a
			  // DatabaseMetaData.getColumns row is TABLE_SCHEM, which the loop below collects.
			  rs = tom.getConnection().getMetaData().getColumns(null, null, _tableName, "PKID");
			  while (rs.next()) {
				  // there might be more than one table with this name, search all and try to find a schema
				  foundSchemata.add(rs.getString(2));
			  }

			  // No hit: only a trace entry and, while the throttle allows, a warning; _schemaName
			  // keeps whatever it held before.
			  if (foundSchemata.size() == 0) {
				  if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "No fitting table found for " + _tableName);
				  if (_nextTrace < System.currentTimeMillis())
					  getMessageLogger().message(MessageLogger.TYPE_WARNING, "Database.TableIsMissing", _tableName);
			  } else if (foundSchemata.contains(Environment.getProperty(SCHEMA_NAME_KEY))) {
				  // The membership test above uses the property value as it is, while the stored
				  // name is upper-cased with the English locale; the property must therefore
				  // already match the case the metadata reports for this branch to be taken.
				  _schemaName = Environment.getProperty(SCHEMA_NAME_KEY).toUpperCase(Locale.ENGLISH);
				  if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found schema " + _schemaName + " for " + _tableName);
				  if (_nextTrace < System.currentTimeMillis())
					  getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.TableIsFound", new Object[] {_tableName, _schemaName});
			  } else if (foundSchemata.contains(tom.getDatabaseSchemaName())) {
				  // Second choice: the schema the Tom reports, used unchanged, when the table
				  // exists there.
				  _schemaName = tom.getDatabaseSchemaName();
				  if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found schema " + _schemaName + " for " + _tableName);
				  if (_nextTrace < System.currentTimeMillis())
					  getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.TableIsFound", new Object[] {_tableName, _schemaName});
			  } else if (foundSchemata.size() == 1) {
				  // Third choice: exactly one hit, in whatever schema, is taken even though it
				  // matches neither preferred schema.
				  _schemaName = foundSchemata.get(0);
				  if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found schema " + _schemaName + " for " + _tableName);
				  if (_nextTrace < System.currentTimeMillis())
					  getMessageLogger().message(MessageLogger.TYPE_INFO, "Database.TableIsFound", new Object[] {_tableName, _schemaName});
			  } else {
				  // Several hits and none preferred: the schemas are listed, e.g. "[S1, S2]", in
				  // an error message together with the Tom's schema, and no new schema is chosen.
				  String schemata = Arrays.toString(foundSchemata.toArray(new String[foundSchemata.size()]));
				  if (TraceLog.isTracing)
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found multiple schema names: " + schemata + " for " + _tableName);
				  if (_nextTrace < System.currentTimeMillis())
					  getMessageLogger().message(MessageLogger.TYPE_ERROR, "Database.TableIsAmbiguous", new Object[] {_tableName, schemata, tom.getDatabaseSchemaName()});
			  }

		  } finally {
			  // The result set is closed even when reading it fails; the SQLException then reaches
			  // the outer catch.
			  if (rs != null)
				  rs.close();
		  }

	  } catch (SQLException e) {
		  // Metadata failures are only traced, and the method falls through to return the current
		  // _schemaName.
		  if (TraceLog.isTracing)
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	  }

	  return _schemaName;
  }  

  /**
   * Synchronized on the class so concurrent first calls build a single logger. A creation failure
   * is traced and then checked by the postcondition; because the field stays null in that case, a
   * later call tries again.
   */
  private static final synchronized MessageLogger getMessageLogger()
  {
    if (_messageLogger == null) {
      try {
        _messageLogger = MessageLogger.newMessageLogger(IndexerLog.class.getName(), "com.ibm.bpe.catalog.Messages");
      }
      catch (Throwable exception)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, exception);
        }
      }
      Assert.postcondition(_messageLogger != null, "_messageLogger != null");
    }

    return _messageLogger;
  }

  /**
   * Derives a partition number from the id's string form: string hash, absolute value, remainder
   * by 10000. Example: a hash of -1234567 becomes 1234567 % 10000 = 4567. Equal ids therefore get
   * equal numbers. The instance method getPartition() returns whatever setPartition stored, not
   * this computed value.
   */
  public static int getPartition(OID id)
  {
    Assert.precondition(id != null, "id != null");
    return Math.abs(id.toString().hashCode()) % 10000;
  }

  /**
   * Deletes one slice of rows that match every non-null filter, using the statement built by
   * prepareDeleteStmt, and returns the row count the update reports. On the database systems where
   * prepareDeleteStmt adds a row limit, a slice holds at most slicePerTransaction rows, so
   * removing a larger set takes repeated calls.
   */
  public static int deleteIndexerLog(Tom tom,
                                     PKID pkid,
                                     OID objectId,
                                     UTCDate eventAfter,
                                     UTCDate eventBefore,
                                     int slicePerTransaction)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new String[] { String.valueOf(pkid), String.valueOf(objectId), String.valueOf(eventAfter), String.valueOf(eventBefore), String.valueOf(slicePerTransaction) });
    int updatedRows = 0;
    try {
      // The Tom serves as the DatabaseContext; every filter parameter is already bound when the
      // statement comes back.
      TomPreparedStatement stmt = StatementHelper.prepareDeleteStmt(tom, pkid, objectId, eventAfter, eventBefore, slicePerTransaction);
      updatedRows = stmt.executeUpdate(true);
    }
    catch (SQLException e) {
      // Zeroing the next-check time makes existsTable query the metadata now instead of trusting
      // the cached flag. The error is rethrown only when the table is still there; otherwise the
      // failure is treated as a missing table and 0 is returned.
      _nextCheckTableExists = 0;
      if (existsTable(tom)) {
        throw new TomSQLException(e);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, TABLE_MISSING);
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(updatedRows + " rows have been deleted.");
    }
    return updatedRows;
  }

  /**
   * Each instance receives its primary key here, and equals and hashCode depend on nothing else.
   * The other fields keep their defaults until the setters run. objectId and eventTime must be set
   * before the row is flushed, because fillMember reads them without a null check.
   */
  public IndexerLog()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    _idPKID = new PKIDimpl(true, (byte) 0);

    if (TraceLog.isTracing)
      TraceLog.exit(_idPKID);
  }

  /**
   * Nothing is written yet: the row joins the current thread's EventCache and is inserted in
   * beforeCompletion. The cache holds this object itself, so setter calls made before the flush
   * still change what gets inserted. When the table is missing, the row is dropped with only a
   * trace entry.
   */
  public final void insertDb(Tom tom)
  {
    if (! existsTable(tom)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, TABLE_MISSING);
      }
      return;
    }
    EventCache.push(this, tom);
  }

  public PKID getPKID()
  {
    return _idPKID;
  }

  public int getObjectType()
  {
    return _enObjectType;
  }

  /**
   * The default reported here is OBJECT_TYPE_TASK_TEMPLATE (1), while a fresh instance's field
   * starts at 0.
   */
  public static int getObjectTypeDefault() {
    return OBJECT_TYPE_TASK_TEMPLATE;
  }

  public final String getObjectTypeAsString()
  {
    return getObjectTypeAsString(_enObjectType);
  }

  /**
   * Returns the constant's name for the known types 1 to 6 and 9, and an empty string for anything
   * else, such as the 0 a fresh instance holds or 7.
   */
  public static final String getObjectTypeAsString(int value)
  {
    switch (value) {
    case OBJECT_TYPE_TASK_TEMPLATE:
      return "OBJECT_TYPE_TASK_TEMPLATE";
    case OBJECT_TYPE_TASK_INSTANCE:
      return "OBJECT_TYPE_TASK_INSTANCE";
    case OBJECT_TYPE_PROCESS_TEMPLATE:
      return "OBJECT_TYPE_PROCESS_TEMPLATE";
    case OBJECT_TYPE_PROCESS_INSTANCE:
      return "OBJECT_TYPE_PROCESS_INSTANCE";
    case OBJECT_TYPE_STAFF_QUERY:
      return "OBJECT_TYPE_STAFF_QUERY";
    case OBJECT_TYPE_WORK_BASKET:
      return "OBJECT_TYPE_WORK_BASKET";
    case OBJECT_TYPE_MAX:
      return "OBJECT_TYPE_MAX";
    }
    return "";
  }

  public OID getObjectId()
  {
    return _idObjectId;
  }

  public int getEvent()
  {
    return _enEvent;
  }

  public static int getEventDefault() {
    return EVENT_NONE;
  }

  public final String getEventAsString()
  {
    return getEventAsString(_enEvent);
  }

  /**
   * Maps an event code to its display text, which is mostly the camel-case event name; EVENT_NONE
   * gives "EVENT_NONE" and any code without a case, e.g. 21003, gives an empty string. Codes that
   * share a value appear once, under one of their names.
   */
  public static final String getEventAsString(int value)
  {
    switch (value) {
    case EVENT_NONE:
      return "EVENT_NONE";
    case EVENT_PROCESS_STARTED:
      return "processStarted";
    case EVENT_PROCESS_SUSPENDED:
      return "processSuspended";
    case EVENT_PROCESS_RESUMED:
      return "processResumed";
    case EVENT_PROCESS_COMPLETED:
      return "processCompleted";
    case EVENT_PROCESS_TERMINATED:
      return "processTerminated";
    case EVENT_ACTIVITY_READY:
      return "activityReady";
    case EVENT_ACTIVITY_STARTED:
      return "activityStarted";
    case EVENT_ACTIVITY_COMPLETED:
      return "activityCompleted";
    case EVENT_PROCESS_RESTARTED:
      return "processRestarted";
    case EVENT_PROCESS_DELETED:
      return "processDeleted";
    case EVENT_ACTIVITY_CLAIM_CANCELED:
      return "activityClaimCanceled";
    case EVENT_ACTIVITY_CLAIMED:
      return "activityClaimed";
    case EVENT_ACTIVITY_TERMINATED:
      return "activityTerminated";
    case EVENT_CONTROL_LINK_EVALUATED_TO_TRUE:
      return "linkEvaluatedToTrue";
    case EVENT_ACTIVITY_FAILED:
      return "activityFailed";
    case EVENT_ACTIVITY_EXPIRED:
      return "activityExpired";
    case EVENT_VARIABLE_UPDATED:
      return "VariableUpdated";
    case EVENT_CONTROL_LINK_EVALUATED_TO_FALSE:
      return "linkEvaluatedToFalse";
    case EVENT_PROCESS_FAILED:
      return "processFailed";
    case EVENT_PROCESS_COMPENSATING:
      return "processCompensating";
    case EVENT_PROCESS_COMPENSATED:
      return "processCompensated";
    case EVENT_ACTIVITY_SKIPPED:
      return "activitySkipped";
    case EVENT_PROCESS_INSTALLED:
      return "processTemplateInstalled";
    case EVENT_PROCESS_UNINSTALLED:
      return "processTemplateUninstalled";
    case EVENT_ACTIVITY_TERMINATING:
      return "activityTerminating";
    case EVENT_PROCESS_TERMINATING:
      return "processTerminating";
    case EVENT_PROCESS_FAILING:
      return "processFailing";
    case EVENT_ACTIVITY_FAILING:
      return "activityFailing";
    case EVENT_ACTIVITY_OUTPUT_MESSAGE_SET:
      return "activityOutputMessageSet";
    case EVENT_ACTIVITY_FAULT_MESSAGE_SET:
      return "activityFaultMessageSet";
    case EVENT_ACTIVITY_STOPPED:
      return "activityStopped";
    case EVENT_SCOPE_STARTED:
      return "scopeStarted";
    case EVENT_SCOPE_SKIPPED:
      return "scopeSkipped";
    case EVENT_SCOPE_FAILED:
      return "scopeFailed";
    case EVENT_SCOPE_FAILING:
      return "scopeFailing";
    case EVENT_SCOPE_TERMINATED:
      return "scopeTerminated";
    case EVENT_SCOPE_COMPLETED:
      return "scopeCompleted";
    case EVENT_PROCESS_CORRELATION_SET_INITIALIZED:
      return "processCorrelationSetInitialized";
    case EVENT_ACTIVITY_FORCE_RETRIED:
      return "activityForceRetried";
    case EVENT_ACTIVITY_FORCE_COMPLETED:
      return "activityForceCompleted";
    case EVENT_ACTIVITY_MESSAGE_RECEIVED:
      return "activityMessageReceived";
    case EVENT_ACTIVITY_LOOP_CONDITION_TRUE:
      return "activityLoopConditionTrue";
    case EVENT_ACTIVITY_LOOP_CONDITION_FALSE:
      return "activityLoopConditionFalse";
    case EVENT_ACTIVITY_WORKITEM_DELETED:
      return "activityWorkItemDeleted";
    case EVENT_ACTIVITY_WORKITEM_CREATED:
      return "activityWorkItemCreated";
    case EVENT_PROCESS_WORKITEM_DELETED:
      return "processWorkItemDeleted";
    case EVENT_PROCESS_WORKITEM_CREATED:
      return "processWorkItemCreated";
    case EVENT_SCOPE_COMPENSATING:
      return "scopeCompensating";
    case EVENT_SCOPE_COMPENSATED:
      return "scopeCompensated";
    case EVENT_SCOPE_COMPENSATION_FAILED:
      return "scopeCompensationFailed";
    case EVENT_PROCESS_COMPENSATION_FAILED:
      return "processCompensationFailed";
    case EVENT_PROCESS_EVENT_RECEIVED:
      return "processEventReceived";
    case EVENT_SCOPE_EVENT_RECEIVED:
      return "scopeEventReceived";
    case EVENT_PROCESS_EVENT_ESCALATED:
      return "processEventEscalated";
    case EVENT_ACTIVITY_ESCALATED:
      return "activityEscalated";
    case EVENT_SCOPE_EVENT_ESCALATED:
      return "scopeEventEscalated";
    case EVENT_ACTIVITY_WORKITEM_REFRESHED:
      return "activityWorkItemRefreshed";
    case EVENT_ACTIVITY_WORKITEM_TRANSFERRED:
      return "activityWorkItemTransferred";
    case EVENT_PROCESS_WORKITEM_TRANSFERRED:
      return "processWorkItemTransferred";
    case  EVENT_ACTIVITY_PARALLEL_BRANCHES_STARTED:
      return "activityParallelBranchesStarted";
    case  EVENT_PROCESS_PA_CHANGED:
      return "processPartnerLinkUpdated";
    case EVENT_PROCESS_CUSTOMPROPERTY_SET:
      return "processCustomPropertySet";
    case EVENT_ACTIVITY_CUSTOMPROPERTY_SET:
      return "activityCustomPropertySet";
    case EVENT_ACTIVITY_BRANCH_CONDITION_TRUE:
      return "activityBranchConditionTrue";
    case EVENT_ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE:
      return "activityAllBranchConditionsFalse";
    case EVENT_ACTIVITY_JUMPED:
      return "activityJumped";
    case EVENT_ACTIVITY_SKIP_REQUESTED:
      return "activitySkipRequested";
    case EVENT_ACTIVITY_SKIPPED_ON_REQUEST:
      return "activitySkippedOnRequest";
    case EVENT_SCOPE_STOPPED:
      return "scopeStopped";
    case EVENT_SCOPE_FORCE_COMPLETED:
      return "scopeForceCompleted";
    case EVENT_SCOPE_FORCE_RETRIED:
      return "scopeForceRetried";
    // Also reached for EVENT_ACTIVITY_TIMER_RESCHEDULED, which has the same value 42069.
    case EVENT_ACTIVITY_RESCHEDULED:
      return "activityTimerRescheduled";
    case EVENT_ACTIVITY_SKIPPED_ON_EXIT_CONDITION:
      return "activitySkippedOnExitCondition";
    case EVENT_PROCESS_OWNER_TRANSFERRED:
        return "processOwnerTransferred";
    case EVENT_ACTIVITY_CHILD_PROCESS_TERMINATING:
        return "activityChildProcessTerminating";
    case EVENT_ACTIVITY_CONDITION_FORCED:
        return "activityConditionForced";
    case EVENT_ACTIVITY_LOOP_CONDITION_FORCED:
        return "activityLoopConditionForced";
    case EVENT_ACTIVITY_FOR_EACH_COUNTERS_FORCED:
        return "activityForEachCountersForced";
    case EVENT_SCOPE_CONDITION_FORCED:
        return "scopeConditionForced";
    case EVENT_PROCESS_CORRELATION_SET_SET:
        return "processCorrelationSetSet";
    case EVENT_PROCESS_CORRELATION_SET_UNSET:
        return "processCorrelationSetUnset";
    case EVENT_PROCESS_MIGRATED:
        return "processMigrated";
    case EVENT_PROCESS_MIGRATION_TRIGGERED:
        return "processMigrationTriggered";
    case EVENT_TASK_CREATED:
      return "TaskCreated";
    case EVENT_TASK_DELETED:
      return "TaskDeleted";
    case EVENT_TASK_STARTED:
      return "TaskStarted";
    case EVENT_TASK_COMPLETED:
      return "TaskCompleted";
    case EVENT_TASK_CLAIM_CANCELLED:
      return "TaskClaimCancelled";
    case EVENT_TASK_CLAIMED:
        return "TaskClaimed";
    case EVENT_TASK_TERMINATED:
      return "TaskTerminated";
    case EVENT_TASK_FAILED:
      return "TaskFailed";
    case EVENT_TASK_EXPIRED:
      return "TaskExpired";
    case EVENT_TASK_WAITING_FOR_SUBTASK:
        return "TaskWaitingForSubTask";
    case EVENT_TASK_SUBTASKS_COMPLETED:
        return "SubTasksCompleted";
    case EVENT_TASK_RESTARTED:
      return "TaskRestarted";
    case EVENT_TASK_SUSPENDED:
      return "TaskSuspended";
    case EVENT_TASK_RESUMED:
      return "TaskResumed";
    case EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK:
      return "TaskCompletedWithFollowOn";
    case EVENT_TASK_UPDATED:
      return "TaskUpdated";
    case EVENT_TASK_INPUT_MESSAGE_UPDATED:
      return "TaskInputMessageUpdated";
    case EVENT_TASK_OUTPUT_MESSAGE_UPDATED:
      return "TaskOutputMessageUpdated";
    case EVENT_TASK_FAULT_MESSAGE_UPDATED:
      return "TaskFaultMessageUpdated";
    case EVENT_TASK_WORKITEM_DELETED:
      return "TaskWorkItemDeleted";
    case EVENT_TASK_WORKITEM_CREATED:
      return "TaskWorkItemCreated";
    case EVENT_TASK_WORKITEM_TRANSFERRED:
        return "TaskWorkItemTransferred";
    case EVENT_TASK_WORKITEM_REFRESHED:
        return "TaskWorkItemRefresehd";
    case EVENT_TASK_CUSTOMPROPERTY_SET:
        return "TaskCustomPropertySet";
    case EVENT_TASK_TEMPLATE_INSTALLED:
        return "TaskTemplateInstalled";
    case EVENT_TASK_TEMPLATE_UNINSTALLED:
        return "TaskTemplateUninstalled";
    case EVENT_ESCALATION_FIRED:
      return "EscalationFired";
    case EVENT_ESCALATION_STARTED:
      return "EscalationStarted";
    case EVENT_ESCALATION_UPDATED:
      return "EscalationUpdated";
    case EVENT_ESCALATION_WORKITEM_DELETED:
      return "EscalationWorkItemDeleted";
    case EVENT_ESCALATION_WORKITEM_CREATED:
      return "EscalationWorkItemCreated";
    case EVENT_ESCALATION_WORKITEM_TRANSFERRED:
        return "EscalationWorkItemTransferred";
    case EVENT_ESCALATION_WORKITEM_REFRESHED:
        return "EscalationWorkItemRefreshed";
    case EVENT_ESCALATION_CUSTOMPROPERTY_SET:
        return "EscalationCustomPropertySet";
    case EVENT_STAFFQUERY_WORKITEM_REFRESHED:
        return "StaffQueryWorkItemRefreshed";
    case EVENT_WORK_BASKET_WORKITEM_UPDATED:
        return "WorkBasketWorkItemUpdated";
    }
    return "";
  }

  public UTCDate getEventTime()
  {
    return _tsEventTime;
  }

  public int getEventKind()
  {
    return _enEventKind;
  }

  /**
   * The default here is KIND_CREATED (10), while a fresh instance's field starts at 0.
   */
  public static int getEventKindDefault() {
    return KIND_CREATED;
  }

  public final String getEventKindAsString()
  {
    return getEventKindAsString(_enEventKind);
  }

  /**
   * Returns the constant name for 10, 20 and 30 and an empty string for anything else, including 0
   * and in-range values such as 15.
   */
  public static final String getEventKindAsString(int value)
  {
    switch (value) {
    case KIND_CREATED:
      return "KIND_CREATED";
    case KIND_UPDATED:
      return "KIND_UPDATED";
    case KIND_DELETED:
      return "KIND_DELETED";
    }
    return "";
  }

  /**
   * Returns the stored partition, which may be null; it is not derived from the object id.
   */
  public Integer getPartition()
  {
    return _iPartition;
  }

  /**
   * Package-private accessor for the value written to VERSION_ID.
   */
  short getVersionId() { return _sVersionId; }

  /**
   * The value is stored before the range check, so after a rejected call the field keeps the
   * out-of-range value and the exception goes to the caller.
   */
  public final void setObjectType(int objectType)
  {
    _enObjectType = objectType;

    if ((objectType >= OBJECT_TYPE_TASK_TEMPLATE) && (objectType <= OBJECT_TYPE_MAX)) {
      return;
    }
    throw new TomEnumOutOfRangeException("class IndexerLog, member: objectType");
  }

  /**
   * Rejects null because fillMember reads the id's bytes; the exception message names the field as
   * the runtime class name plus ".objectId".
   */
  public final void setObjectId(OID objectId)
  {
    if (objectId == null) {
      throw new TomFieldNullException(getClassName() + ".objectId");
    }
    _idObjectId = objectId;
  }

  /**
   * Same store-then-check order as setObjectType; the accepted range is 0 to 56000.
   */
  public final void setEvent(int event)
  {
    _enEvent = event;

    if ((event >= EVENT_NONE) && (event <= EVENT_MAX)) {
      return;
    }
    throw new TomEnumOutOfRangeException("class IndexerLog, member: event");
  }

  /**
   * Rejects null because fillMember calls getTimestamp on this value.
   */
  public final void setEventTime(UTCDate eventTime)
  {
    if (eventTime == null) {
      throw new TomFieldNullException(getClassName() + ".eventTime");
    }
    _tsEventTime = eventTime;
  }

  /**
   * Same store-then-check order; the accepted range is 10 to 30.
   */
  public final void setEventKind(int eventKind)
  {
    _enEventKind = eventKind;

    if ((eventKind >= KIND_CREATED) && (eventKind <= KIND_DELETED)) {
      return;
    }
    throw new TomEnumOutOfRangeException("class IndexerLog, member: eventKind");
  }

  /**
   * Null is allowed; fillMember then binds SQL NULL for the PARTITION column.
   */
  public final void setPartition(Integer partition)
  {
    _iPartition = partition;
  }

  final void setVersionId(short versionId) { _sVersionId = versionId; }

  /**
   * Labels in the order getColumnValues fills its array; traceString asserts that the two arrays
   * have equal length and pairs them by index.
   */
  private static final String[] aStrColumnNames = { "objectType", "objectId", "event", "eventTime", "eventKind", "partition", "versionId" };

  /**
   * Spaces followed by "= "; cutting a name's length off the front makes every "=" line up in
   * traceString.
   */
  private static final String STR_FILL = "                              = ";
  /**
   * Primary key assigned by the constructor; fillMember and equals read it directly.
   */
  PKID _idPKID;

  /**
   * Returns the shared static array itself, so a caller that changes an element changes it for
   * every later caller.
   */
  public static final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Values are in the same order as aStrColumnNames. Enum fields print as their constant names or
   * display texts, and null fields print as "null" through String.valueOf.
   */
  public final String[] getColumnValues()
  {
    String[] r = new String[aStrColumnNames.length];

    r[0] = getObjectTypeAsString();
    r[1] = String.valueOf(_idObjectId);
    r[2] = getEventAsString();
    r[3] = String.valueOf(_tsEventTime);
    r[4] = getEventKindAsString();
    r[5] = String.valueOf(_iPartition);
    r[6] = String.valueOf(_sVersionId);

    return r;
  }

  /**
   * The key is the single PKID column, matching the first column of the INSERT.
   */
  public final String[] getPkColumnNames()
  {
    return new String[] { "PKID" };
  }

  public final String[] getPkColumnValues()
  {
    return new String[] { String.valueOf(_idPKID) };
  }

  /**
   * Runtime class name, used in the null-field exception messages and in the traceString header.
   */
  final String getClassName() {
    return getClass().getName();
  }

  /**
   * Builds a multi-line dump: a "(class name)" header, then one "name = value" line for each key
   * column and then for each data column.
   */
  public final String traceString()
  {
    StringBuffer buf = new StringBuffer("(" + getClassName() + ")");

    // Falls back to "\r\n" when the line.separator property is not set.
    String newline = System.getProperty("line.separator");

    if (newline == null) {
      newline = "\r\n";
    }

    String[] aStrPkNames = getPkColumnNames();
    String[] aStrPkValues = getPkColumnValues();

    // The loops below index names and values together, so the paired arrays must have equal
    // length.
    Assert.assertion(aStrPkNames.length == aStrPkValues.length, "aStrPkNames.length == aStrPkValues.length");

    String[] aStrNames = getColumnNames();
    String[] aStrValues = getColumnValues();

    Assert.assertion(aStrNames.length == aStrValues.length, "aStrNames.length == aStrValues.length");

    for (int i = 0; i < aStrPkNames.length; i++) {
      buf.append(newline);
      buf.append(aStrPkNames[i]);
      // Cuts as many characters from the padding as the name has. "PKID" (4 characters) and
      // "objectType" (10) therefore reach the "=" at the same column. Every name here is shorter
      // than the padding, which substring requires.
      buf.append("                              = ".substring(aStrPkNames[i].length()));
      buf.append(aStrPkValues[i]);
    }

    for (int i = 0; i < aStrNames.length; i++)
    {
      buf.append(newline);
      buf.append(aStrNames[i]);
      buf.append("                              = ".substring(aStrNames[i].length()));
      buf.append(aStrValues[i]);
    }

    return buf.toString();
  }

  public String toString()
  {
    return traceString();
  }

  /**
   * Hashes the primary key only, so rows with the same key land in the same bucket whatever their
   * other fields hold.
   */
  public int hashCode()
  {
    return _idPKID.hashCode();
  }

  /**
   * Two instances are equal when the string forms of their primary keys match; the event fields
   * play no part.
   */
  public boolean equals(Object rhs) {
    return _idPKID.toString().equals(((IndexerLog)rhs)._idPKID.toString());
  }

  /**
   * Starts at 0, below OBJECT_TYPE_TASK_TEMPLATE, a value setObjectType would reject; it is
   * inserted as 0 unless a setter changes it.
   */
  int _enObjectType = 0;

  /**
   * Null until setObjectId runs; must be set before the flush, since fillMember reads its bytes.
   */
  OID _idObjectId;

  int _enEvent = EVENT_NONE;

  /**
   * Null until setEventTime runs; must be set before the flush, since fillMember reads its
   * timestamp.
   */
  UTCDate _tsEventTime;

  /**
   * Starts at 0, outside the 10 to 30 range setEventKind accepts.
   */
  int _enEventKind = 0;

  /**
   * Null means "no partition" and is written as SQL NULL.
   */
  Integer _iPartition;

  /**
   * Written to VERSION_ID; it stays 0 unless setVersionId changes it.
   */
  short _sVersionId = 0;

  /**
   * Builds the SQL for this table: an INSERT whose text is kept for reuse, a binder that fills one
   * row's values, and a sliced DELETE. Both statements qualify the table with _schemaName when a
   * schema is known, so they follow whatever getSchema last chose.
   */
  private static abstract class StatementHelper
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2014.\n\n";

    /**
     * Single slot holding the last INSERT text together with the database system and schema prefix
     * it was built for.
     */
    private static final SQLStatement[] cachedSqlStmt = new SQLStatement[1];
    private static final int CACHED_INSERT = 0;

    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      Connection connection = dbCtx.getConnection();

      Assert.precondition(connection != null, "database connection != null");

      DbSystem dbSystem = dbCtx.getDbSystem();

      // The prefix is empty when no schema is known; otherwise it is "SCHEMA." — e.g. schema S1
      // gives the table name S1.PFS_BPEL_CHANGE_LOG.
      String databaseSchemaPrefix = (_schemaName == null) || (_schemaName.length() <= 0) ? "" : _schemaName + '.';
      String tableName = databaseSchemaPrefix + _tableName;

      String strStmt = null;

      SQLStatement strStmtSql = cachedSqlStmt[0];
      // The stored text is reused only when check accepts the current database system and prefix;
      // otherwise a new text is built and replaces the slot.
      if ((strStmtSql != null) && (strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))) {
        strStmt = strStmtSql.getStatement();
      } else {
        // The eight placeholders follow this column list, and fillMember binds them in the same
        // order, from 1 for PKID to 8 for VERSION_ID.
        strStmt = new StringBuilder().append("INSERT INTO ").append(tableName).append(" (").append("PKID, OBJECT_TYPE, OBJECT_ID, EVENT, EVENT_TIME, EVENT_KIND, PARTITION, ").append("VERSION_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)").toString();
        cachedSqlStmt[0] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Binds one row to a prepared INSERT. beforeCompletion calls it once per cached row on the
     * same statement, so each call overwrites the previous row's values before the next addBatch
     * or executeUpdate.
     */
    static final void fillMember(DatabaseContext dbCtx, IndexerLog il, TomPreparedStatement pstmt)
      throws SQLException
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(il);
      }

      pstmt.setStmtBinary(1, il._idPKID.toByteArray());

      pstmt.setInt(2, il._enObjectType);

      // Requires objectId to be set; a fresh instance holds null here.
      pstmt.setStmtBinary(3, il._idObjectId.toByteArray());

      pstmt.setInt(4, il._enEvent);

      // The event time is bound with the UTC calendar DbAccBase returns for this database system.
      pstmt.setTimestamp(5, il._tsEventTime.getTimestamp(), DbAccBase.getUTCCalendar(dbCtx.getDbSystem()));

      pstmt.setInt(6, il._enEventKind);

      // A null partition is bound as SQL NULL; otherwise the Integer is unboxed into parameter 7.
      if (il._iPartition == null)
        pstmt.setNull(7, 4);
      else {
        pstmt.setInt(7, il._iPartition);
      }

      pstmt.setShort(8, il._sVersionId);

      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    /**
     * Builds "DELETE FROM t WHERE PKID IN (subselect)", where the subselect picks the keys that
     * match each non-null filter, limited to slicePerTransaction rows on three kinds of database
     * system. Example for a database where isDb2 is true, with objectId, eventBefore and 500: "...
     * WHERE PKID IN (SELECT  PKID FROM t WHERE OBJECT_ID = ? AND EVENT_TIME < ? FETCH FIRST 500
     * ROWS ONLY)".
     */
    static final TomPreparedStatement prepareDeleteStmt(DatabaseContext dbCtx, PKID pkid, OID objectId, UTCDate eventAfter, UTCDate eventBefore, int slicePerTransaction)
    {
      DbSystem dbSystem = dbCtx.getDbSystem();
      String prefix = (_schemaName == null) || (_schemaName.length() <= 0) ? "" : _schemaName + '.';
      String tableName = prefix + _tableName;

      String strStmt = "";

      // Only the DBSYSTEM_MSSQL2000 system gets a TOP (n) clause in front of the column; for every
      // other system the limit comes later or not at all.
      String subSelect = "SELECT " + (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? new StringBuilder().append(" TOP (").append(slicePerTransaction).append(")").toString() : "") + " PKID FROM " + tableName;

      String where = "";

      // Conditions are appended in a fixed order (key, object, lower time bound, upper time
      // bound), each joined with AND; the parameter binding below must follow the same order. When
      // isOracle is true, binary values are wrapped in HEXTORAW(?).
      if (pkid != null) {
        where = where + (where.length() > 0 ? " AND" : "") + " PKID = " + (dbCtx.getDbSystem().isOracle() ? "HEXTORAW(?)" : "?");
      }

      if (objectId != null) {
        where = where + (where.length() > 0 ? " AND" : "") + " OBJECT_ID = " + (dbCtx.getDbSystem().isOracle() ? "HEXTORAW(?)" : "?");
      }

      // The time window includes its lower bound and excludes its upper bound.
      if (eventAfter != null) {
        where = where + (where.length() > 0 ? " AND" : "") + " EVENT_TIME >= ?";
      }

      if (eventBefore != null) {
        where = where + (where.length() > 0 ? " AND" : "") + " EVENT_TIME < ?";
      }

      // When isOracle is true, the row limit becomes one more WHERE condition, ROWNUM <= n.
      if (dbCtx.getDbSystem().isOracle()) {
        where = where + (where.length() > 0 ? " AND" : "") + " ROWNUM <= " + slicePerTransaction;
      }

      String suffix = "";

      // When isDb2 is true, the limit is a trailing FETCH FIRST clause; systems that match none of
      // the three branches get no limit, so the subselect returns every matching key.
      if (dbCtx.getDbSystem().isDb2()) {
        suffix = suffix + " FETCH FIRST " + slicePerTransaction + " ROWS ONLY";
      }

      // With no filter and no ROWNUM condition, the WHERE keyword is left out entirely and every
      // row qualifies up to the limit.
      if (where.length() > 0) {
        subSelect = subSelect + " WHERE" + where;
      }

      subSelect = subSelect + suffix;

      strStmt = "DELETE FROM " + tableName + " WHERE PKID IN (" + subSelect + ")";

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      TomPreparedStatement pstmt = null;
      try {
        // The index counts only the filters actually present; e.g. with objectId and eventBefore
        // given, objectId binds to 1 and eventBefore to 2.
        int paramIndex = 1;
        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        if (pkid != null) {
          pstmt.setStmtBinary(paramIndex, pkid.toByteArray());

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + paramIndex + " = " + String.valueOf(pkid));
          }
          paramIndex++;
        }

        if (objectId != null) {
          pstmt.setStmtBinary(paramIndex, objectId.toByteArray());

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + paramIndex + " = " + String.valueOf(objectId));
          }
          paramIndex++;
        }

        if (eventAfter != null) {
          pstmt.setTimestamp(paramIndex, eventAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + paramIndex + " = " + String.valueOf(eventAfter.getTimestamp()));
          }
          paramIndex++;
        }

        if (eventBefore != null) {
          pstmt.setTimestamp(paramIndex, eventBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + paramIndex + " = " + String.valueOf(eventBefore.getTimestamp()));
          }
          paramIndex++;
        }
      }
      catch (SQLException sqle)
      {
        // On a preparation or binding error the statement is closed before the exception is
        // wrapped, so the caller never receives a half-bound statement.
        JdbcResource.close(pstmt, null);
        throw new TomSQLException(sqle);
      }
      return pstmt;
    }
  }

  /**
   * Per-thread buffer of rows waiting to be inserted, found through a shared map keyed by the
   * current thread. The first push on a thread creates the cache and registers it with that Tom
   * for state-change callbacks. beforeCompletion writes the buffered rows; afterCompletion clears
   * them and removes the thread's entry, so the next transaction on that thread starts a fresh
   * cache.
   */
  private static final class EventCache
    implements TomStateChangeCallback
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2014.\n\n";

    public static final void push(IndexerLog il, Tom tom)
    {
      getInstance(tom).add(il);
    }

    /**
     * Keyed by Thread, which implements Runnable, and shared by all threads; each thread reads and
     * writes only its own key.
     */
    private final static Map<Runnable, EventCache> _callbacks = new ConcurrentHashMap();

    private final static EventCache getInstance(Tom tom)
    {
      // The Tom argument matters only when the cache is created; a later push on the same thread
      // reuses the cache registered with the first Tom until afterCompletion removes it.
      EventCache answer = _callbacks.get(Thread.currentThread());
      if (answer == null) {
        answer = new EventCache(tom);
        _callbacks.put(Thread.currentThread(), answer);
      }

      return answer;
    }

    private EventCache(Tom tom)
    {
      tom.registerStateChangeCallback(this);
      // Batch support is read once when the cache is created and then decides how every flush
      // writes its rows.
      supportsBatch = tom.getDbSystem().supportsBatchUpdates();
    }

    /**
     * Holds references to the pushed objects, not copies, in insertion order.
     */
    private final ArrayList<IndexerLog> _cache = new ArrayList();

    private final boolean supportsBatch;

    private final void add(IndexerLog il) { _cache.add(il); }

    /**
     * Writes every buffered row with one prepared INSERT: added to a batch and executed once when
     * the database system supports batch updates, otherwise executed row by row. The Tom is told
     * about uncommitted updates after each single insert or after the whole batch.
     */
    public final void beforeCompletion(Tom tom)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(this, Integer.valueOf(_cache.size()));
        for (IndexerLog il : _cache) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, String.valueOf(il.getPKID()));
        }
      }
      try {
        // The table is checked again at flush time; if it is missing, the rows are not written and
        // stay in _cache until afterCompletion clears them.
        if (! IndexerLog.existsTable(tom)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, TABLE_MISSING);
          }
          return;
        }

        // An empty cache prepares no statement at all.
        if (_cache.size() > 0) {
          TomPreparedStatement pstmtInsert = StatementHelper.newInsertStatement(tom);
          try
          {
            for (IndexerLog il : _cache) {
              StatementHelper.fillMember(tom, il, pstmtInsert);
              if (supportsBatch) {
                pstmtInsert.addBatch();
              }
              else {
                pstmtInsert.executeUpdate(false);
                tom.notifyUncommittedUpdates();
              }
            }
            if (supportsBatch) {
              pstmtInsert.executeBatch();
              tom.notifyUncommittedUpdates();
            }

            // Cleared only after every insert has succeeded; on an exception the rows stay in the
            // cache until afterCompletion.
            _cache.clear();
          } finally {
            // Closed in the finally block, so the statement is released even when an insert fails.
            pstmtInsert.close();
          }
        }
      } catch (SQLException exc) {
        // Forces a fresh metadata check; the error is rethrown only when the table still exists,
        // otherwise it is traced as a missing table and swallowed.
        IndexerLog._nextCheckTableExists = 0;
        if (IndexerLog.existsTable(tom)) {
          // For a batch failure, walks the getNextException chain and collects a label and each
          // exception in turn, so the diagnostic record shows every chained error, not just the
          // first.
          if ((exc instanceof BatchUpdateException)) {
            List<Object> allExceptions = new ArrayList();
            allExceptions.add(new StringBuilder().append("Exception caught in ").append(getClass().getName()).append(":\n\n").toString());
            SQLException e = exc;
            String label = "-------------------------\nException:\n-------------------------";
            while (e != null) {
              allExceptions.add(label);
              allExceptions.add(e);
              e = e.getNextException();
              label = "-------------------------\ngetNextException():\n-------------------------";
            }

            // Passes the collected list to FFDCFilter under the class and method name before
            // rethrowing.
            FFDCFilter.processException(exc, new StringBuilder().append(getClass().getName()).append(".beforeCompletion").toString(), "1399", getClass().getName(), allExceptions.toArray());

            throw new TomSQLException(exc);
          }

          throw new TomSQLException(exc);
        }

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, TABLE_MISSING);
        }
      }
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    /**
     * Runs after commit and rollback alike; committed is only traced. Clearing the cache and
     * removing the thread's map entry here ensures that rows from an ended transaction are never
     * written by the next one.
     */
    public final void afterCompletion(boolean committed)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(this, Boolean.valueOf(committed));
      }

      _cache.clear();
      _callbacks.remove(Thread.currentThread());

      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
