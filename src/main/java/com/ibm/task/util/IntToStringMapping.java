/*
 * Turns integer codes read from columns of the process and task database views into symbolic label
 * names. A single static map is filled once in the static initializer and is only read afterwards.
 * It holds a marker entry for each column and one entry per known code. getString builds a lookup
 * key from a column constant and a code, checks the key with containsKey, writes a debug trace
 * line when tracing is on, and returns the label from get, or null on a miss. The public column
 * constants are the values to pass as getString's first argument, while containsKey and get work
 * on ready-made keys.
 */
package com.ibm.task.util;

import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;

/** 
 * 
 * This enumeration class contains some SQL view names as public values.
 * Further it contains a map which stores the int value of one field of an database view as key 
 * and its String representation as value. The static getString() function should be used for every conversion need.
 * 
 * 
 */
public class IntToStringMapping
{	
  /**
   * This is a public constant string; none of the methods shown read it.
   */
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";  
  
  /**
   * This is the marker value stored under each bare column key, so callers can test whether a
   * column has integer mappings.
   */
  public static final String INT_COL = "Integer";
  
  /**
   * Keys are "<VIEW>.<COLUMN>" for the column marker, and "<VIEW>.<COLUMN>_<int>" for each value
   * label. The map is filled only in the static initializer and none of the methods shown write to
   * it. Because the class is fully initialized before any caller runs, later reads see the
   * complete contents.
   */
  private static HashMap<String, String> intToStringRepresentation = new HashMap<String, String>();
  
  /**
   * These fields are the accepted tableName arguments for getString. Each one must spell exactly
   * the prefix used in the static block, or every lookup for that column misses.
   */
  public static String ACTIVITY_KIND = "ACTIVITY.KIND";
  /**
   * Each constant's text equals the bare marker key put in the static block. So
   * containsKey(ACTIVITY_STATE) is true and get(ACTIVITY_STATE) returns INT_COL, while
   * getString(ACTIVITY_STATE, 5) looks up "ACTIVITY.STATE_5" and gets "STATE_FINISHED".
   */
  public static String ACTIVITY_STATE = "ACTIVITY.STATE";
  public static String ACTIVITY_STOP_REASON = "ACTIVITY.STOP_REASON";
  public static String ACTIVITY_SUB_STATE = "ACTIVITY.SUB_STATE";
  public static String ACTIVITY_INVOKED_INST_TYPE = "ACTIVITY.INVOKED_INST_TYPE";
  /**
   * The ESCALATION constants and the ESC_TEMPL constants build keys under different prefixes. A
   * value must therefore be looked up with the constant of the view it was read from, even where
   * both prefixes hold the same codes.
   */
  public static String ESCALATION_ACTION = "ESCALATION.ACTION";
  public static String ESCALATION_ACTIVATION_STATE = "ESCALATION.ACTIVATION_STATE";
  public static String ESCALATION_AT_LEAST_EXP_STATE = "ESCALATION.AT_LEAST_EXP_STATE";
  public static String ESCALATION_INCREASE_PRIORITY = "ESCALATION.INCREASE_PRIORITY";
  public static String ESCALATION_STATE = "ESCALATION.STATE";
  public static String ESC_TEMPL_ACTION = "ESC_TEMPL.ACTION";
  public static String ESC_TEMPL_ACTIVATION_STATE = "ESC_TEMPL.ACTIVATION_STATE";
  public static String ESC_TEMPL_AT_LEAST_EXP_STATE = "ESC_TEMPL.AT_LEAST_EXP_STATE";
  public static String ESC_TEMPL_INCREASE_PRIORITY = "ESC_TEMPL.INCREASE_PRIORITY";
  /**
   * PROCESS_TEMPLATE.STATE and TASK_TEMPL.STATE both map 1 to STATE_STARTED and 2 to
   * STATE_STOPPED. The instance-level state columns give 1 and 2 other labels.
   */
  public static String PROCESS_TEMPLATE_STATE = "PROCESS_TEMPLATE.STATE";
  public static String PROCESS_TEMPLATE_SCHEMA = "PROCESS_TEMPLATE.SCHEMA";
  public static String PROCESS_TEMPLATE_EXECUTION_MODE = "PROCESS_TEMPLATE.EXECUTION_MODE";
  public static String PROCESS_TEMPLATE_AUTONOMY = "PROCESS_TEMPLATE.AUTONOMY";
  public static String PROCESS_TEMPLATE_AUTO_DELETE = "PROCESS_TEMPLATE.AUTO_DELETE";
  public static String PROCESS_TEMPLATE_COMP_SPHERE = "PROCESS_TEMPLATE.COMP_SPHERE";
  public static String PROCESS_INSTANCE_STATE = "PROCESS_INSTANCE.STATE";
  /**
   * The TASK_TEMPL and TASK constants that end in CTX_AUTHORIZATION, AUTO_DELETE,
   * SUBSTITUTION_POLICY, ASSIGNMENT_TYPE and INHERITED_AUTH carry identical code lists in the
   * static block. KIND differs, because TASK.KIND also maps 102.
   */
  public static String TASK_TEMPL_CTX_AUTHORIZATION = "TASK_TEMPL.CTX_AUTHORIZATION";
  public static String TASK_TEMPL_KIND = "TASK_TEMPL.KIND";
  public static String TASK_TEMPL_STATE = "TASK_TEMPL.STATE";
  public static String TASK_TEMPL_AUTO_DELETE = "TASK_TEMPL.AUTO_DELETE";
  public static String TASK_TEMPL_SUBSTITUTION_POLICY = "TASK_TEMPL.SUBSTITUTION_POLICY";
  public static String TASK_TEMPL_AUTONOMY = "TASK_TEMPL.AUTONOMY";
  public static String TASK_TEMPL_ASSIGNMENT_TYPE = "TASK_TEMPL.ASSIGNMENT_TYPE";
  public static String TASK_TEMPL_INHERITED_AUTH = "TASK_TEMPL.INHERITED_AUTH";
  public static String TASK_CTX_AUTHORIZATION = "TASK.CTX_AUTHORIZATION";
  public static String TASK_STATE = "TASK.STATE";
  public static String TASK_KIND = "TASK.KIND";
  public static String TASK_HIERARCHY_POSITION = "TASK.HIERARCHY_POSITION";
  public static String TASK_AUTO_DELETE = "TASK.AUTO_DELETE";
  public static String TASK_SUBSTITUTION_POLICY = "TASK.SUBSTITUTION_POLICY";
  public static String TASK_ASSIGNMENT_TYPE = "TASK.ASSIGNMENT_TYPE";
  public static String TASK_INHERITED_AUTH = "TASK.INHERITED_AUTH";
  /**
   * Although these three field names begin with TASK_, their values use the TASK_AUDIT_LOG view
   * prefix. TASK_STATE and TASK_AUDIT_LOG_STATE therefore build different keys, even though their
   * lists hold the same codes.
   */
  public static String TASK_AUDIT_LOG_STATE = "TASK_AUDIT_LOG.STATE";
  public static String TASK_AUDIT_LOG_KIND = "TASK_AUDIT_LOG.KIND";
  public static String TASK_AUDIT_LOG_REASON = "TASK_AUDIT_LOG.REASON";
  public static String WORK_ITEM_OBJECT_TYPE = "WORK_ITEM.OBJECT_TYPE";
  /**
   * OBJECT_TYPE and ASSOC_OBJECT_TYPE hold the same object-type list. For example,
   * getString(WORK_ITEM_ASSOC_OBJECT_TYPE, 5) and getString(WORK_ITEM_OBJECT_TYPE, 5) both return
   * "OBJECT_TYPE_TASK_INSTANCE".
   */
  public static String WORK_ITEM_ASSOC_OBJECT_TYPE = "WORK_ITEM.ASSOC_OBJECT_TYPE";
  public static String WORK_ITEM_REASON = "WORK_ITEM.REASON";
  public static String WORK_ITEM_KIND = "WORK_ITEM.KIND";
  /**
   * The SHARED_WORK_ITEM constants cover the OBJECT_TYPE, REASON and KIND columns with the same
   * lists as WORK_ITEM, each under its own SHARED_WORK_ITEM prefix.
   */
  public static String SHARED_WORK_ITEM_OBJECT_TYPE = "SHARED_WORK_ITEM.OBJECT_TYPE";
  public static String SHARED_WORK_ITEM_REASON = "SHARED_WORK_ITEM.REASON";
  public static String SHARED_WORK_ITEM_KIND = "SHARED_WORK_ITEM.KIND";  
  
  
  // initialize map
  static
  {   
    // Each column first gets a bare entry holding INT_COL, which marks the column as
    // integer-valued. These bare keys have no "_" suffix, so getString never returns them. They
    // can be reached only through containsKey or get with the bare column name.
    intToStringRepresentation.put("ACTIVITY.KIND", INT_COL);
    // ACTIVITY.KIND codes run from 21 to 27 and from 29 to 53, plus the single code 3. Any other
    // code, such as 28 or 1, returns null from getString.
    intToStringRepresentation.put("ACTIVITY.KIND_21", "KIND_INVOKE");
    intToStringRepresentation.put("ACTIVITY.KIND_22", "KIND_INVOKE_END");
    intToStringRepresentation.put("ACTIVITY.KIND_23", "KIND_RECEIVE");
    intToStringRepresentation.put("ACTIVITY.KIND_24", "KIND_REPLY");
    intToStringRepresentation.put("ACTIVITY.KIND_25", "KIND_THROW");
    intToStringRepresentation.put("ACTIVITY.KIND_26", "KIND_TERMINATE");
    intToStringRepresentation.put("ACTIVITY.KIND_27", "KIND_WAIT");
    // Code 3 is the only ACTIVITY.KIND value below 21. Its place between 27 and 29 in the source
    // has no effect, because HashMap lookups ignore insertion order.
    intToStringRepresentation.put("ACTIVITY.KIND_3", "KIND_EMPTY");
    intToStringRepresentation.put("ACTIVITY.KIND_29", "KIND_COMPENSATE");
    // Many structured kinds come in pairs, an opening code and the next number for its _END label,
    // for example 30 SEQUENCE with 31 SEQUENCE_END and 38 FLOW with 39 FLOW_END.
    intToStringRepresentation.put("ACTIVITY.KIND_30", "KIND_SEQUENCE");
    intToStringRepresentation.put("ACTIVITY.KIND_31", "KIND_SEQUENCE_END");
    intToStringRepresentation.put("ACTIVITY.KIND_32", "KIND_SWITCH");
    intToStringRepresentation.put("ACTIVITY.KIND_33", "KIND_SWITCH_END");
    intToStringRepresentation.put("ACTIVITY.KIND_34", "KIND_WHILE");
    intToStringRepresentation.put("ACTIVITY.KIND_35", "KIND_WHILE_END");
    intToStringRepresentation.put("ACTIVITY.KIND_36", "KIND_PICK");
    intToStringRepresentation.put("ACTIVITY.KIND_37", "KIND_PICK_END");
    intToStringRepresentation.put("ACTIVITY.KIND_38", "KIND_FLOW");
    intToStringRepresentation.put("ACTIVITY.KIND_39", "KIND_FLOW_END");
    intToStringRepresentation.put("ACTIVITY.KIND_40", "KIND_SCOPE");
    intToStringRepresentation.put("ACTIVITY.KIND_41", "KIND_SCOPE_END");
    intToStringRepresentation.put("ACTIVITY.KIND_42", "KIND_SCRIPT");
    intToStringRepresentation.put("ACTIVITY.KIND_43", "KIND_STAFF");
    intToStringRepresentation.put("ACTIVITY.KIND_44", "KIND_ASSIGN");
    intToStringRepresentation.put("ACTIVITY.KIND_45", "KIND_CUSTOM");
    intToStringRepresentation.put("ACTIVITY.KIND_46", "KIND_RETHROW");
    intToStringRepresentation.put("ACTIVITY.KIND_47", "KIND_FOR_EACH_SERIAL");
    intToStringRepresentation.put("ACTIVITY.KIND_48", "KIND_FOR_EACH_SERIAL_END");
    intToStringRepresentation.put("ACTIVITY.KIND_49", "KIND_FOR_EACH_PARALLEL");
    intToStringRepresentation.put("ACTIVITY.KIND_50", "KIND_FOR_EACH_PARALLEL_END");
    intToStringRepresentation.put("ACTIVITY.KIND_51", "KIND_COMPENSATE_SCOPE");
    intToStringRepresentation.put("ACTIVITY.KIND_52", "KIND_REPEAT_UNTIL");
    intToStringRepresentation.put("ACTIVITY.KIND_53", "KIND_REPEAT_UNTIL_END");
    intToStringRepresentation.put("ACTIVITY.STATE", INT_COL);
    // ACTIVITY.STATE covers the unbroken range 1 to 14. A 0, or any code of 15 and above, resolves
    // to null.
    intToStringRepresentation.put("ACTIVITY.STATE_1", "STATE_INACTIVE");
    intToStringRepresentation.put("ACTIVITY.STATE_2", "STATE_READY");
    intToStringRepresentation.put("ACTIVITY.STATE_3", "STATE_RUNNING");
    intToStringRepresentation.put("ACTIVITY.STATE_4", "STATE_SKIPPED");
    intToStringRepresentation.put("ACTIVITY.STATE_5", "STATE_FINISHED");
    intToStringRepresentation.put("ACTIVITY.STATE_6", "STATE_FAILED");
    intToStringRepresentation.put("ACTIVITY.STATE_7", "STATE_TERMINATED");
    intToStringRepresentation.put("ACTIVITY.STATE_8", "STATE_CLAIMED");
    intToStringRepresentation.put("ACTIVITY.STATE_9", "STATE_TERMINATING");
    intToStringRepresentation.put("ACTIVITY.STATE_10", "STATE_FAILING");
    intToStringRepresentation.put("ACTIVITY.STATE_11", "STATE_WAITING");
    intToStringRepresentation.put("ACTIVITY.STATE_12", "STATE_EXPIRED");
    intToStringRepresentation.put("ACTIVITY.STATE_13", "STATE_STOPPED");
    intToStringRepresentation.put("ACTIVITY.STATE_14", "STATE_PROCESSING_UNDO");
    intToStringRepresentation.put("ACTIVITY.STOP_REASON", INT_COL);
    // STOP_REASON maps 1 to 5 and has no entry for 0. A stored 0 returns null rather than
    // STOP_REASON_UNSPECIFIED, which sits at 1.
    intToStringRepresentation.put("ACTIVITY.STOP_REASON_1", "STOP_REASON_UNSPECIFIED");
    intToStringRepresentation.put("ACTIVITY.STOP_REASON_2", "STOP_REASON_ACTIVATION_FAILED");
    intToStringRepresentation.put("ACTIVITY.STOP_REASON_3", "STOP_REASON_IMPLEMENTATION_FAILED");
    intToStringRepresentation.put("ACTIVITY.STOP_REASON_4", "STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED");
    intToStringRepresentation.put("ACTIVITY.STOP_REASON_5", "STOP_REASON_EXIT_CONDITION_FALSE");
    intToStringRepresentation.put("ACTIVITY.SUB_STATE", INT_COL);
    // SUB_STATE starts at 0 with SUB_STATE_NONE, so 0 resolves to a label here; codes 1 to 5
    // follow.
    intToStringRepresentation.put("ACTIVITY.SUB_STATE_0", "SUB_STATE_NONE");
    intToStringRepresentation.put("ACTIVITY.SUB_STATE_1", "SUB_STATE_EXPIRING");
    intToStringRepresentation.put("ACTIVITY.SUB_STATE_2", "SUB_STATE_SKIPPING");
    intToStringRepresentation.put("ACTIVITY.SUB_STATE_3", "SUB_STATE_RESTARTING");
    intToStringRepresentation.put("ACTIVITY.SUB_STATE_4", "SUB_STATE_FINISHING");
    intToStringRepresentation.put("ACTIVITY.SUB_STATE_5", "SUB_STATE_FAILING");
    intToStringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE", INT_COL);
    // Code 0 has its own NOT_SET label, so getString(ACTIVITY_INVOKED_INST_TYPE, 0) returns
    // "INVOKED_INST_TYPE_NOT_SET" and not null. Codes 1 to 3 follow.
    intToStringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_0", "INVOKED_INST_TYPE_NOT_SET");
    intToStringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_1", "INVOKED_INST_TYPE_INLINE_TASK");
    intToStringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_2", "INVOKED_INST_TYPE_CHILD_TASK");
    intToStringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_3", "INVOKED_INST_TYPE_CHILD_PROCESS");
    intToStringRepresentation.put("ESCALATION.ACTION", INT_COL);
    // ESCALATION.ACTION has codes 1 to 3. The same three labels are repeated, code for code, under
    // ESC_TEMPL.ACTION.
    intToStringRepresentation.put("ESCALATION.ACTION_1", "ACTION_CREATE_WORK_ITEM");
    intToStringRepresentation.put("ESCALATION.ACTION_2", "ACTION_SEND_EMAIL");
    intToStringRepresentation.put("ESCALATION.ACTION_3", "ACTION_CREATE_EVENT");
    intToStringRepresentation.put("ESCALATION.ACTIVATION_STATE", INT_COL);
    // ESCALATION.ACTIVATION_STATE uses codes 2, 3, 8 and 20 and has no 1, so
    // getString(ESCALATION_ACTIVATION_STATE, 1) returns null.
    intToStringRepresentation.put("ESCALATION.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY");
    intToStringRepresentation.put("ESCALATION.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING");
    intToStringRepresentation.put("ESCALATION.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED");
    intToStringRepresentation.put("ESCALATION.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK");
    intToStringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE", INT_COL);
    // AT_LEAST_EXP_STATE accepts 8, 20 and 21. Code 8 carries a CLAIMED label here just as it does
    // in ACTIVATION_STATE. Code 20, however, means ENDED here and WAITING_FOR_SUBTASK there, so
    // each label must be read through its own column.
    intToStringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED");
    intToStringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED");
    intToStringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED");
    intToStringRepresentation.put("ESCALATION.INCREASE_PRIORITY", INT_COL);
    // INCREASE_PRIORITY numbers start at 1 for NO. A 0 read from this column returns null, not
    // INCREASE_PRIORITY_NO.
    intToStringRepresentation.put("ESCALATION.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO");
    intToStringRepresentation.put("ESCALATION.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE");
    intToStringRepresentation.put("ESCALATION.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED");
    intToStringRepresentation.put("ESCALATION.STATE", INT_COL);
    // The same label text can appear under several columns with different meanings. For example,
    // STATE_WAITING is 2 here but 11 under ACTIVITY.STATE. Always resolve a label through its own
    // column's prefix.
    intToStringRepresentation.put("ESCALATION.STATE_1", "STATE_INACTIVE");
    intToStringRepresentation.put("ESCALATION.STATE_2", "STATE_WAITING");
    // ESCALATION.STATE runs from 1 to 5. STATE_SUBTASKS_COMPLETED at 5 is a different label from
    // AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED, which is code 21 in another column.
    intToStringRepresentation.put("ESCALATION.STATE_3", "STATE_ESCALATED");
    intToStringRepresentation.put("ESCALATION.STATE_4", "STATE_SUPERFLUOUS");
    intToStringRepresentation.put("ESCALATION.STATE_5", "STATE_SUBTASKS_COMPLETED");
    intToStringRepresentation.put("ESC_TEMPL.ACTION", INT_COL);
    // The ESC_TEMPL lists for ACTION, ACTIVATION_STATE, AT_LEAST_EXP_STATE and INCREASE_PRIORITY
    // repeat the ESCALATION ones code for code. A change to one prefix's list does not carry over
    // to the other.
    intToStringRepresentation.put("ESC_TEMPL.ACTION_1", "ACTION_CREATE_WORK_ITEM");
    intToStringRepresentation.put("ESC_TEMPL.ACTION_2", "ACTION_SEND_EMAIL");
    intToStringRepresentation.put("ESC_TEMPL.ACTION_3", "ACTION_CREATE_EVENT");
    intToStringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE", INT_COL);
    intToStringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY");
    intToStringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING");
    intToStringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED");
    // The numbers here are sparse (2, 3, 8, 20). Any value in between is not mapped and returns
    // null.
    intToStringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK");
    intToStringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE", INT_COL);
    intToStringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED");
    intToStringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED");
    intToStringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED");
    intToStringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY", INT_COL);
    intToStringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO");
    intToStringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE");
    intToStringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED");
    intToStringRepresentation.put("PROCESS_TEMPLATE.STATE", INT_COL);
    // Template states use 1 for STARTED and 2 for STOPPED. PROCESS_INSTANCE.STATE maps 1 and 2 to
    // READY and RUNNING instead.
    intToStringRepresentation.put("PROCESS_TEMPLATE.STATE_1", "STATE_STARTED");
    intToStringRepresentation.put("PROCESS_TEMPLATE.STATE_2", "STATE_STOPPED");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA", INT_COL);
    // The schema codes jump from 4 to 600 and then to 7500. Only the listed codes resolve; any
    // other stored code returns null.
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_3", "SCHEMA_5_1");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_4", "SCHEMA_5_1_1");
    // Each schema label is a fixed string and nothing parses the code. So
    // getString(PROCESS_TEMPLATE_SCHEMA, 611) returns null even though 610 and 612 resolve.
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_600", "SCHEMA_6_0");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_601", "SCHEMA_6_0_1");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_602", "SCHEMA_6_0_2");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_610", "SCHEMA_6_1");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_612", "SCHEMA_6_1_2");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_620", "SCHEMA_6_2");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_700", "SCHEMA_7_0");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_7500", "SCHEMA_7_5_0_0");
    intToStringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_7510", "SCHEMA_7_5_1_0");
    intToStringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE", INT_COL);
    // EXECUTION_MODE has exactly two codes, 1 and 2; a 0 returns null.
    intToStringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_1", "EXECUTION_MODE_MICROFLOW");
    intToStringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_2", "EXECUTION_MODE_LONG_RUNNING");
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY", INT_COL);
    // PROCESS_TEMPLATE.AUTONOMY and TASK_TEMPL.AUTONOMY hold the same three codes, 1 to 3.
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY_1", "AUTONOMY_PEER");
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY_2", "AUTONOMY_CHILD");
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY_3", "AUTONOMY_NOT_APPLICABLE");
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE", INT_COL);
    // PROCESS_TEMPLATE.AUTO_DELETE starts at 0, while the TASK_TEMPL and TASK AUTO_DELETE lists
    // start at 1. Code 1 also differs: it is AUTO_DELETE_YES here but AUTO_DELETE_ON_COMPLETION
    // for tasks. Code 2 has the same label in all three columns.
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE_0", "AUTO_DELETE_NO");
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE_1", "AUTO_DELETE_YES");
    intToStringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE_2", "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION");
    intToStringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE", INT_COL);
    // COMP_SPHERE maps 1 to 4 with no 0, so a stored 0 returns null.
    intToStringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_1", "COMPENSATION_SPHERE_NOT_SUPPORTED");
    intToStringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_2", "COMPENSATION_SPHERE_REQUIRED");
    intToStringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_3", "COMPENSATION_SPHERE_REQUIRES_NEW");
    intToStringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_4", "COMPENSATION_SPHERE_SUPPORTS");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE", INT_COL);
    // PROCESS_INSTANCE.STATE counts from 0, unlike ACTIVITY.STATE and TASK.STATE, which start at
    // 1. The same label can therefore sit at different numbers: STATE_RUNNING is 2 here but 3 for
    // activities and tasks.
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_0", "STATE_DELETED");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_1", "STATE_READY");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_2", "STATE_RUNNING");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_3", "STATE_FINISHED");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_4", "STATE_COMPENSATING");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_5", "STATE_FAILED");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_6", "STATE_TERMINATED");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_7", "STATE_COMPENSATED");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_8", "STATE_TERMINATING");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_9", "STATE_FAILING");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_10", "STATE_INDOUBT");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_11", "STATE_SUSPENDED");
    intToStringRepresentation.put("PROCESS_INSTANCE.STATE_12", "STATE_COMPENSATION_FAILED");
    intToStringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION", INT_COL);
    // Only 0 and 3 are mapped for CTX_AUTHORIZATION, so codes 1 and 2 return null from getString.
    // TASK.CTX_AUTHORIZATION repeats the same pair.
    intToStringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_0", "AUTH_NONE");
    intToStringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_3", "AUTH_READER");
    intToStringRepresentation.put("TASK_TEMPL.KIND", INT_COL);
    // Task kinds sit in the 100s. TASK_TEMPL.KIND has no 102, which TASK.KIND and
    // TASK_AUDIT_LOG.KIND map to KIND_WPC_STAFF_ACTIVITY, so getString(TASK_TEMPL_KIND, 102)
    // returns null.
    intToStringRepresentation.put("TASK_TEMPL.KIND_101", "KIND_HUMAN");
    intToStringRepresentation.put("TASK_TEMPL.KIND_103", "KIND_ORIGINATING");
    intToStringRepresentation.put("TASK_TEMPL.KIND_105", "KIND_PARTICIPATING");
    intToStringRepresentation.put("TASK_TEMPL.KIND_106", "KIND_ADMINISTRATIVE");
    intToStringRepresentation.put("TASK_TEMPL.STATE", INT_COL);
    intToStringRepresentation.put("TASK_TEMPL.STATE_1", "STATE_STARTED");
    intToStringRepresentation.put("TASK_TEMPL.STATE_2", "STATE_STOPPED");
    intToStringRepresentation.put("TASK_TEMPL.AUTO_DELETE", INT_COL);
    // TASK_TEMPL.AUTO_DELETE has no 0 entry, so a 0 returns null here, although
    // PROCESS_TEMPLATE.AUTO_DELETE maps 0.
    intToStringRepresentation.put("TASK_TEMPL.AUTO_DELETE_1", "AUTO_DELETE_ON_COMPLETION");
    intToStringRepresentation.put("TASK_TEMPL.AUTO_DELETE_2", "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION");
    intToStringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY", INT_COL);
    // SUBSTITUTION_POLICY counts from 0 to 2, and the same list appears under
    // TASK.SUBSTITUTION_POLICY.
    intToStringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY_0", "SUBSTITUTION_POLICY_NO_SUBSTITUTION");
    intToStringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY_1", "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT");
    intToStringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY_2", "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT");
    intToStringRepresentation.put("TASK_TEMPL.AUTONOMY", INT_COL);
    intToStringRepresentation.put("TASK_TEMPL.AUTONOMY_1", "AUTONOMY_PEER");
    intToStringRepresentation.put("TASK_TEMPL.AUTONOMY_2", "AUTONOMY_CHILD");
    intToStringRepresentation.put("TASK_TEMPL.AUTONOMY_3", "AUTONOMY_NOT_APPLICABLE");
    intToStringRepresentation.put("TASK_TEMPL.ASSIGNMENT_TYPE", INT_COL);
    // ASSIGNMENT_TYPE has two values, 0 SINGLE and 1 PARALLEL; any other code returns null.
    intToStringRepresentation.put("TASK_TEMPL.ASSIGNMENT_TYPE_0", "ASSIGNMENT_TYPE_SINGLE");
    intToStringRepresentation.put("TASK_TEMPL.ASSIGNMENT_TYPE_1", "ASSIGNMENT_TYPE_PARALLEL");
    intToStringRepresentation.put("TASK_TEMPL.INHERITED_AUTH", INT_COL);
    // INHERITED_AUTH maps 0 to 2, matching TASK.INHERITED_AUTH entry for entry.
    intToStringRepresentation.put("TASK_TEMPL.INHERITED_AUTH_0", "INHERITED_AUTH_NONE");
    intToStringRepresentation.put("TASK_TEMPL.INHERITED_AUTH_1", "INHERITED_AUTH_ADMINISTRATOR");
    intToStringRepresentation.put("TASK_TEMPL.INHERITED_AUTH_2", "INHERITED_AUTH_ALL");
    intToStringRepresentation.put("TASK.CTX_AUTHORIZATION", INT_COL);
    intToStringRepresentation.put("TASK.CTX_AUTHORIZATION_0", "AUTH_NONE");
    intToStringRepresentation.put("TASK.CTX_AUTHORIZATION_3", "AUTH_READER");
    intToStringRepresentation.put("TASK.STATE", INT_COL);
    // TASK.STATE codes 1 to 14 carry the same labels at the same numbers as ACTIVITY.STATE, so one
    // code means the same state in both views.
    intToStringRepresentation.put("TASK.STATE_1", "STATE_INACTIVE");
    intToStringRepresentation.put("TASK.STATE_2", "STATE_READY");
    intToStringRepresentation.put("TASK.STATE_3", "STATE_RUNNING");
    intToStringRepresentation.put("TASK.STATE_4", "STATE_SKIPPED");
    intToStringRepresentation.put("TASK.STATE_5", "STATE_FINISHED");
    intToStringRepresentation.put("TASK.STATE_6", "STATE_FAILED");
    intToStringRepresentation.put("TASK.STATE_7", "STATE_TERMINATED");
    intToStringRepresentation.put("TASK.STATE_8", "STATE_CLAIMED");
    intToStringRepresentation.put("TASK.STATE_9", "STATE_TERMINATING");
    intToStringRepresentation.put("TASK.STATE_10", "STATE_FAILING");
    intToStringRepresentation.put("TASK.STATE_11", "STATE_WAITING");
    intToStringRepresentation.put("TASK.STATE_12", "STATE_EXPIRED");
    intToStringRepresentation.put("TASK.STATE_13", "STATE_STOPPED");
    intToStringRepresentation.put("TASK.STATE_14", "STATE_PROCESSING_UNDO");
    // TASK.STATE repeats the activity states 1 to 14 and adds 101. A new state must be added both
    // here and under TASK_AUDIT_LOG.STATE if both views are to show it.
    intToStringRepresentation.put("TASK.STATE_101", "STATE_FORWARDED");
    intToStringRepresentation.put("TASK.KIND", INT_COL);
    // TASK.KIND is the TASK_TEMPL.KIND list plus code 102.
    intToStringRepresentation.put("TASK.KIND_101", "KIND_HUMAN");
    intToStringRepresentation.put("TASK.KIND_102", "KIND_WPC_STAFF_ACTIVITY");
    intToStringRepresentation.put("TASK.KIND_103", "KIND_ORIGINATING");
    intToStringRepresentation.put("TASK.KIND_105", "KIND_PARTICIPATING");
    intToStringRepresentation.put("TASK.KIND_106", "KIND_ADMINISTRATIVE");
    intToStringRepresentation.put("TASK.HIERARCHY_POSITION", INT_COL);
    // HIERARCHY_POSITION starts at 0 for the top task, so 0 is a real value in this column and
    // resolves to a label.
    intToStringRepresentation.put("TASK.HIERARCHY_POSITION_0", "HIERARCHY_POSITION_TOP_TASK");
    intToStringRepresentation.put("TASK.HIERARCHY_POSITION_1", "HIERARCHY_POSITION_SUB_TASK");
    intToStringRepresentation.put("TASK.HIERARCHY_POSITION_2", "HIERARCHY_POSITION_FOLLOW_ON_TASK");
    intToStringRepresentation.put("TASK.AUTO_DELETE", INT_COL);
    intToStringRepresentation.put("TASK.AUTO_DELETE_1", "AUTO_DELETE_ON_COMPLETION");
    intToStringRepresentation.put("TASK.AUTO_DELETE_2", "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION");
    intToStringRepresentation.put("TASK.SUBSTITUTION_POLICY", INT_COL);
    intToStringRepresentation.put("TASK.SUBSTITUTION_POLICY_0", "SUBSTITUTION_POLICY_NO_SUBSTITUTION");
    intToStringRepresentation.put("TASK.SUBSTITUTION_POLICY_1", "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT");
    intToStringRepresentation.put("TASK.SUBSTITUTION_POLICY_2", "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT");
    intToStringRepresentation.put("TASK.ASSIGNMENT_TYPE", INT_COL);
    intToStringRepresentation.put("TASK.ASSIGNMENT_TYPE_0", "ASSIGNMENT_TYPE_SINGLE");
    intToStringRepresentation.put("TASK.ASSIGNMENT_TYPE_1", "ASSIGNMENT_TYPE_PARALLEL");
    intToStringRepresentation.put("TASK.INHERITED_AUTH", INT_COL);
    intToStringRepresentation.put("TASK.INHERITED_AUTH_0", "INHERITED_AUTH_NONE");
    intToStringRepresentation.put("TASK.INHERITED_AUTH_1", "INHERITED_AUTH_ADMINISTRATOR");
    intToStringRepresentation.put("TASK.INHERITED_AUTH_2", "INHERITED_AUTH_ALL");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE", INT_COL);
    // TASK_AUDIT_LOG.STATE repeats TASK.STATE entry for entry, including 101.
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_1", "STATE_INACTIVE");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_2", "STATE_READY");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_3", "STATE_RUNNING");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_4", "STATE_SKIPPED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_5", "STATE_FINISHED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_6", "STATE_FAILED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_7", "STATE_TERMINATED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_8", "STATE_CLAIMED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_9", "STATE_TERMINATING");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_10", "STATE_FAILING");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_11", "STATE_WAITING");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_12", "STATE_EXPIRED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_13", "STATE_STOPPED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_14", "STATE_PROCESSING_UNDO");    
    intToStringRepresentation.put("TASK_AUDIT_LOG.STATE_101", "STATE_FORWARDED");
    intToStringRepresentation.put("TASK_AUDIT_LOG.KIND", INT_COL);
    // TASK_AUDIT_LOG.KIND matches TASK.KIND, 102 included.
    intToStringRepresentation.put("TASK_AUDIT_LOG.KIND_101", "KIND_HUMAN");
    intToStringRepresentation.put("TASK_AUDIT_LOG.KIND_102", "KIND_WPC_STAFF_ACTIVITY");
    intToStringRepresentation.put("TASK_AUDIT_LOG.KIND_103", "KIND_ORIGINATING");
    intToStringRepresentation.put("TASK_AUDIT_LOG.KIND_105", "KIND_PARTICIPATING");
    intToStringRepresentation.put("TASK_AUDIT_LOG.KIND_106", "KIND_ADMINISTRATIVE");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON", INT_COL);
    // REASON codes 1 to 11 form one contiguous block. They carry the same labels at the same
    // numbers in WORK_ITEM.REASON and SHARED_WORK_ITEM.REASON.
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_1", "REASON_POTENTIAL_OWNER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_2", "REASON_EDITOR");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_3", "REASON_READER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_4", "REASON_OWNER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_5", "REASON_POTENTIAL_STARTER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_6", "REASON_STARTER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_7", "REASON_ADMINISTRATOR");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_8", "REASON_POTENTIAL_SENDER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_9", "REASON_ORIGINATOR");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_10", "REASON_ESCALATION_RECEIVER");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");    
    // The second block is not contiguous: 1001 and 1002, then 1100. So
    // getString(TASK_AUDIT_LOG_REASON, 1003) returns null, although the OBJECT_TYPE columns do map
    // 1003.
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_1001", "REASON_STATE_MACHINE_START");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_1100", "REASON_STATE_MACHINE_END");
    // 32000 is mapped to a MAX label like any other value. A stored 32000 therefore returns
    // "REASON_MAX" and not null.
    intToStringRepresentation.put("TASK_AUDIT_LOG.REASON_32000", "REASON_MAX");
    // WORK_ITEM, SHARED_WORK_ITEM and WORK_ITEM.ASSOC_OBJECT_TYPE share one value list. Adding a
    // value to one of them leaves the others returning null for it unless it is repeated there.
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE", INT_COL);
    // Object-type codes come in three groups: 1 to 9, then 1001 to 1003, then 32000. That makes
    // thirteen entries besides the column marker.
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_4", "OBJECT_TYPE_EVENT");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT");    
    // The object-type list maps 1001 to 1003 without a gap, unlike the REASON lists, which stop at
    // 1002 and then jump to 1100.
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT");
    intToStringRepresentation.put("WORK_ITEM.OBJECT_TYPE_32000", "OBJECT_TYPE_MAX");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE", INT_COL);
    // The same thirteen object-type entries are repeated under the SHARED_WORK_ITEM prefix.
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_4", "OBJECT_TYPE_EVENT");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT");  
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT");
    intToStringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_32000", "OBJECT_TYPE_MAX");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE", INT_COL);
    // ASSOC_OBJECT_TYPE repeats the object-type list once more under its own column prefix, again
    // thirteen entries.
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_4", "OBJECT_TYPE_EVENT");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE");
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT");  
    intToStringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_32000", "OBJECT_TYPE_MAX");
    intToStringRepresentation.put("WORK_ITEM.REASON", INT_COL);
    // WORK_ITEM.REASON repeats TASK_AUDIT_LOG.REASON code for code: fifteen entries from 1 to
    // 32000.
    intToStringRepresentation.put("WORK_ITEM.REASON_1", "REASON_POTENTIAL_OWNER");
    intToStringRepresentation.put("WORK_ITEM.REASON_2", "REASON_EDITOR");
    intToStringRepresentation.put("WORK_ITEM.REASON_3", "REASON_READER");
    intToStringRepresentation.put("WORK_ITEM.REASON_4", "REASON_OWNER");
    intToStringRepresentation.put("WORK_ITEM.REASON_5", "REASON_POTENTIAL_STARTER");
    intToStringRepresentation.put("WORK_ITEM.REASON_6", "REASON_STARTER");
    intToStringRepresentation.put("WORK_ITEM.REASON_7", "REASON_ADMINISTRATOR");
    intToStringRepresentation.put("WORK_ITEM.REASON_8", "REASON_POTENTIAL_SENDER");
    intToStringRepresentation.put("WORK_ITEM.REASON_9", "REASON_ORIGINATOR");
    intToStringRepresentation.put("WORK_ITEM.REASON_10", "REASON_ESCALATION_RECEIVER");
    intToStringRepresentation.put("WORK_ITEM.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");
    intToStringRepresentation.put("WORK_ITEM.REASON_1001", "REASON_STATE_MACHINE_START");
    intToStringRepresentation.put("WORK_ITEM.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
    intToStringRepresentation.put("WORK_ITEM.REASON_1100", "REASON_STATE_MACHINE_END");
    intToStringRepresentation.put("WORK_ITEM.REASON_32000", "REASON_MAX");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON", INT_COL);
    // SHARED_WORK_ITEM.REASON holds the same fifteen reason entries again, so all three REASON
    // lists must be edited together to stay equal.
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_1", "REASON_POTENTIAL_OWNER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_2", "REASON_EDITOR");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_3", "REASON_READER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_4", "REASON_OWNER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_5", "REASON_POTENTIAL_STARTER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_6", "REASON_STARTER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_7", "REASON_ADMINISTRATOR");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_8", "REASON_POTENTIAL_SENDER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_9", "REASON_ORIGINATOR");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_10", "REASON_ESCALATION_RECEIVER");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_1001", "REASON_STATE_MACHINE_START");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_1100", "REASON_STATE_MACHINE_END");
    intToStringRepresentation.put("SHARED_WORK_ITEM.REASON_32000", "REASON_MAX");
    intToStringRepresentation.put("WORK_ITEM.KIND", INT_COL);
    // These mappings start at 0. A 0 read from this column resolves to a label instead of being
    // treated as unset.
    intToStringRepresentation.put("WORK_ITEM.KIND_0", "KIND_STAFFQUERY");
    // Only 0 and 1 exist for WORK_ITEM.KIND; a 2 returns null.
    intToStringRepresentation.put("WORK_ITEM.KIND_1", "KIND_ADHOC");
    intToStringRepresentation.put("SHARED_WORK_ITEM.KIND", INT_COL);
    // SHARED_WORK_ITEM.KIND repeats the two WORK_ITEM.KIND entries.
    intToStringRepresentation.put("SHARED_WORK_ITEM.KIND_0", "KIND_STAFFQUERY");
    intToStringRepresentation.put("SHARED_WORK_ITEM.KIND_1", "KIND_ADHOC");    
    
  }  
  
  
  /**
   * This function will return the String representation of a SQL value defined by the the SQL table name and its value.
   * 
   * @param tableName
   *        The SQL view name.
   * @param val
   *        The integer value.
   * @return The String representation of the val.
   */
  public static String getString(String tableName, int val)
  {
    // The int overload boxes the value and delegates, so it never takes the null-argument branch
    // for val.
    return getString(tableName, new Integer(val));
  }

  /**
   * This function will return the String representation of a SQL value defined by the the SQL table name and its value.
   * 
   * @param tableName
   *        The SQL view name.
   * @param val
   *        The integer value.
   * @return The String representation of the val.
   */
  public static String getString(String tableName, Integer val)
  {
    // Null is the single result for every miss: a null argument, an unknown column, or a value not
    // listed for that column. Callers cannot tell these cases apart by the return value.
    String result = null;
    // Both arguments are checked before any other work. A null therefore never reaches toUpperCase
    // or the key concatenation, and no trace line is written for it.
    if (tableName == null || val == null)
    {
      // A null table name is rejected here, before toUpperCase would dereference it.
      return null;
    }
    // The lookup key is the column constant with the value appended after an underscore, matching
    // the keys put in the static block. For example, getString("activity.state", 3) builds
    // "ACTIVITY.STATE_3", which resolves to "STATE_RUNNING". Only the table part is upper-cased,
    // so a lower-case column name still matches. The number is appended in plain decimal, so a
    // negative value such as -1 gives "ACTIVITY.STATE_-1", which is never stored and yields null.
    String key = tableName.toUpperCase() + "_" + val;
    // The map stores no null values, so a key that is present always yields a non-null label. The
    // separate containsKey check is there only to pick which trace message to write; a plain get
    // would return the same result.
    if (!containsKey(key))
    {
      // The trace message is built only when tracing is on, so no string is concatenated on the
      // normal path.
      if (TraceLog.isTracing)
      {
        // On a miss, result keeps its initial null, and this trace line is the only record of the
        // key that failed. With tracing off, a miss leaves no trace at all.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "key: " + key + " not found.");
      }
    } else
    {
      if (TraceLog.isTracing)
      {
        // A hit is traced as well. With tracing on, each call that passes the null check writes
        // exactly one debug line, whichever branch runs.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "key: " + key + " found.");
      }
      // get uses the same key that containsKey just found. Because the shown code never changes
      // the map after class initialization, this returns the label that containsKey saw.
      result = get(key);          
    }
    
    // For example, getString(TASK_STATE, 101) finds "TASK.STATE_101" and returns
    // "STATE_FORWARDED". getString(TASK_TEMPL_STATE, 101) builds "TASK_TEMPL.STATE_101", which is
    // absent, so it returns null.
    return result;
  }

  /**
   * This checks the raw key exactly as given, with no upper-casing. Callers of it and of get must
   * pass the full upper-case key themselves.
   */
  public static boolean containsKey(String key)
  {
    // Case matters here: "activity.state" gives false while "ACTIVITY.STATE" gives true. HashMap
    // permits a null key, and because none is ever put, a null argument gives false rather than an
    // exception.
    return intToStringRepresentation.containsKey(key);
  }
 
  /**
   * Resolves the String representation of the given key. If no value is stored in the map null will be returned.
   * @param key The int value representation.
   * @return The String representation for the int value.
   */
  public static String get(String key)
  {
    // Three outcomes are possible. A bare column key such as "TASK.KIND" gives INT_COL, a full key
    // such as "TASK.KIND_101" gives "KIND_HUMAN", and any other string, or null, gives null.
    return intToStringRepresentation.get(key);
  }  
  
}
