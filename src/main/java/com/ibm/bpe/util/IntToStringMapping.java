/*
 * Translates integer codes held in table columns into the names of their constants, using one
 * static lookup table that is filled once when the class is initialized. For each column there is
 * a marker entry: its key is the column name alone, such as "TASK.STATE", and its value is
 * "Integer". Each known code then has its own entry, keyed by the column name, an underscore and
 * the decimal code. getString builds that composite key from a column name and a number, then
 * returns the matching name or null, and writes a debug trace line either way when tracing is on.
 * containsKey and get expose the raw table, so a caller can also query the marker entries, which
 * getString never builds. No method shown writes to the table after initialization.
 */
package com.ibm.bpe.util;

import java.util.HashMap;

/**
 * Utility class that maps integer column values to the names of their constants. Each key starts with one of the
 * prefixes (ACTIVITY, PROCESS_TEMPLATE, etc.) followed by the column and the value, e.g. "ACTIVITY.STATE_8".
 * A key without a value suffix, e.g. "ACTIVITY.STATE", marks the column as an integer column.
 */
public class IntToStringMapping {

  /**
   * Text that every marker entry stores as its value. The static block writes the literal
   * "Integer" instead of reading this constant, so the two strings have to keep the same text for
   * a check such as INT_COL.equals(get(IntToStringMapping.TASK_STATE)) to succeed.
   */
  public static final String INT_COL = "Integer";

  /**
   * The one lookup table behind every method. Keys are upper-case "TABLE.COLUMN" names, either
   * alone (the marker) or followed by "_" and a code; values are constant names or the marker
   * text. Only the static block below writes to it. A HashMap keeps no order, so the order of
   * entries in the block has no effect. A second put with an existing key would replace the
   * earlier value without any warning.
   */
  private static HashMap<String, String> stringRepresentation = new HashMap<>();

  public static final String COPYRIGHT = "\n\nCopyright Example Works 2009, 2010.\n\n";

  /**
   * Column keys in "TABLE.COLUMN" form, ready to pass as the view to getString or as a key to
   * containsKey and get. The static block uses its own string literals with the same text and does
   * not read these fields.
   */
  public static String ACTIVITY_KIND = "ACTIVITY.KIND";
  public static String ACTIVITY_STATE = "ACTIVITY.STATE";
  public static String ACTIVITY_STOP_REASON = "ACTIVITY.STOP_REASON";
  public static String ACTIVITY_SUB_STATE = "ACTIVITY.SUB_STATE";
  public static String ACTIVITY_INVOKED_INST_TYPE = "ACTIVITY.INVOKED_INST_TYPE";
  /**
   * ESCALATION and ESC_TEMPL columns share suffixes and, in the static block, the same
   * code-to-name pairs. They are still separate keys, so every pair is stored once under each
   * prefix.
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
   * PROCESS_TEMPLATE columns. Several reuse constant names that also appear under TASK_TEMPL, such
   * as the AUTONOMY names, but each prefix has its own entries.
   */
  public static String PROCESS_TEMPLATE_STATE = "PROCESS_TEMPLATE.STATE";
  public static String PROCESS_TEMPLATE_SCHEMA = "PROCESS_TEMPLATE.SCHEMA";
  public static String PROCESS_TEMPLATE_EXECUTION_MODE = "PROCESS_TEMPLATE.EXECUTION_MODE";
  public static String PROCESS_TEMPLATE_AUTONOMY = "PROCESS_TEMPLATE.AUTONOMY";
  public static String PROCESS_TEMPLATE_AUTO_DELETE = "PROCESS_TEMPLATE.AUTO_DELETE";
  public static String PROCESS_TEMPLATE_COMP_SPHERE = "PROCESS_TEMPLATE.COMP_SPHERE";
  public static String PROCESS_INSTANCE_STATE = "PROCESS_INSTANCE.STATE";
  /**
   * TASK_TEMPL and TASK columns mostly match in suffix. TASK has no AUTONOMY column, and only TASK
   * has HIERARCHY_POSITION, so getString("TASK.AUTONOMY", 1) returns null.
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
   * Audit-log columns. Their STATE, KIND and REASON entries repeat the pairs of TASK.STATE,
   * TASK.KIND and WORK_ITEM.REASON.
   */
  public static String TASK_AUDIT_LOG_STATE = "TASK_AUDIT_LOG.STATE";
  public static String TASK_AUDIT_LOG_KIND = "TASK_AUDIT_LOG.KIND";
  public static String TASK_AUDIT_LOG_REASON = "TASK_AUDIT_LOG.REASON";

  /**
   * Work-item columns. OBJECT_TYPE, REASON and KIND exist under both WORK_ITEM and
   * SHARED_WORK_ITEM, but ASSOC_OBJECT_TYPE exists only under WORK_ITEM, so
   * getString("SHARED_WORK_ITEM.ASSOC_OBJECT_TYPE", 1) returns null.
   */
  public static String WORK_ITEM_OBJECT_TYPE = "WORK_ITEM.OBJECT_TYPE";
  public static String WORK_ITEM_ASSOC_OBJECT_TYPE = "WORK_ITEM.ASSOC_OBJECT_TYPE";
  public static String WORK_ITEM_REASON = "WORK_ITEM.REASON";
  public static String WORK_ITEM_KIND = "WORK_ITEM.KIND";
  public static String SHARED_WORK_ITEM_OBJECT_TYPE = "SHARED_WORK_ITEM.OBJECT_TYPE";
  public static String SHARED_WORK_ITEM_REASON = "SHARED_WORK_ITEM.REASON";
  public static String SHARED_WORK_ITEM_KIND = "SHARED_WORK_ITEM.KIND";
  static {
    // The static initializer runs once, during class initialization, which the JVM finishes before
    // any static method of this class runs. Each column block starts with its marker and then
    // lists its codes. ACTIVITY.KIND codes are not contiguous: 3, 21 to 27, and 29 to 53. A code
    // in a gap, such as 1 or 28, has no entry, and getString returns null for it.
    stringRepresentation.put("ACTIVITY.KIND", "Integer");
    stringRepresentation.put("ACTIVITY.KIND_21", "KIND_INVOKE");
    stringRepresentation.put("ACTIVITY.KIND_22", "KIND_INVOKE_END");
    stringRepresentation.put("ACTIVITY.KIND_23", "KIND_RECEIVE");
    stringRepresentation.put("ACTIVITY.KIND_24", "KIND_REPLY");
    stringRepresentation.put("ACTIVITY.KIND_25", "KIND_THROW");
    stringRepresentation.put("ACTIVITY.KIND_26", "KIND_TERMINATE");
    stringRepresentation.put("ACTIVITY.KIND_27", "KIND_WAIT");
    // Code 3 is listed between 27 and 29. Its position makes no difference, because lookup goes by
    // the key alone.
    stringRepresentation.put("ACTIVITY.KIND_3", "KIND_EMPTY");
    stringRepresentation.put("ACTIVITY.KIND_29", "KIND_COMPENSATE");
    stringRepresentation.put("ACTIVITY.KIND_30", "KIND_SEQUENCE");
    stringRepresentation.put("ACTIVITY.KIND_31", "KIND_SEQUENCE_END");
    stringRepresentation.put("ACTIVITY.KIND_32", "KIND_SWITCH");
    stringRepresentation.put("ACTIVITY.KIND_33", "KIND_SWITCH_END");
    stringRepresentation.put("ACTIVITY.KIND_34", "KIND_WHILE");
    stringRepresentation.put("ACTIVITY.KIND_35", "KIND_WHILE_END");
    stringRepresentation.put("ACTIVITY.KIND_36", "KIND_PICK");
    stringRepresentation.put("ACTIVITY.KIND_37", "KIND_PICK_END");
    stringRepresentation.put("ACTIVITY.KIND_38", "KIND_FLOW");
    stringRepresentation.put("ACTIVITY.KIND_39", "KIND_FLOW_END");
    stringRepresentation.put("ACTIVITY.KIND_40", "KIND_SCOPE");
    stringRepresentation.put("ACTIVITY.KIND_41", "KIND_SCOPE_END");
    stringRepresentation.put("ACTIVITY.KIND_42", "KIND_SCRIPT");
    stringRepresentation.put("ACTIVITY.KIND_43", "KIND_STAFF");
    stringRepresentation.put("ACTIVITY.KIND_44", "KIND_ASSIGN");
    stringRepresentation.put("ACTIVITY.KIND_45", "KIND_CUSTOM");
    stringRepresentation.put("ACTIVITY.KIND_46", "KIND_RETHROW");
    stringRepresentation.put("ACTIVITY.KIND_47", "KIND_FOR_EACH_SERIAL");
    stringRepresentation.put("ACTIVITY.KIND_48", "KIND_FOR_EACH_SERIAL_END");
    stringRepresentation.put("ACTIVITY.KIND_49", "KIND_FOR_EACH_PARALLEL");
    stringRepresentation.put("ACTIVITY.KIND_50", "KIND_FOR_EACH_PARALLEL_END");
    stringRepresentation.put("ACTIVITY.KIND_51", "KIND_COMPENSATE_SCOPE");
    stringRepresentation.put("ACTIVITY.KIND_52", "KIND_REPEAT_UNTIL");
    stringRepresentation.put("ACTIVITY.KIND_53", "KIND_REPEAT_UNTIL_END");
    // ACTIVITY.STATE covers codes 1 to 14 with no gaps. getString("ACTIVITY.STATE", 8) builds
    // "ACTIVITY.STATE_8" and returns "STATE_CLAIMED"; codes 0 and 15 return null.
    stringRepresentation.put("ACTIVITY.STATE", "Integer");
    stringRepresentation.put("ACTIVITY.STATE_1", "STATE_INACTIVE");
    stringRepresentation.put("ACTIVITY.STATE_2", "STATE_READY");
    stringRepresentation.put("ACTIVITY.STATE_3", "STATE_RUNNING");
    stringRepresentation.put("ACTIVITY.STATE_4", "STATE_SKIPPED");
    stringRepresentation.put("ACTIVITY.STATE_5", "STATE_FINISHED");
    stringRepresentation.put("ACTIVITY.STATE_6", "STATE_FAILED");
    stringRepresentation.put("ACTIVITY.STATE_7", "STATE_TERMINATED");
    stringRepresentation.put("ACTIVITY.STATE_8", "STATE_CLAIMED");
    stringRepresentation.put("ACTIVITY.STATE_9", "STATE_TERMINATING");
    stringRepresentation.put("ACTIVITY.STATE_10", "STATE_FAILING");
    stringRepresentation.put("ACTIVITY.STATE_11", "STATE_WAITING");
    stringRepresentation.put("ACTIVITY.STATE_12", "STATE_EXPIRED");
    stringRepresentation.put("ACTIVITY.STATE_13", "STATE_STOPPED");
    stringRepresentation.put("ACTIVITY.STATE_14", "STATE_PROCESSING_UNDO");
    // The marker key "ACTIVITY.STOP_REASON" contains an underscore, but getString always appends
    // "_" plus a decimal number, optionally with a minus sign. The suffix "REASON" is not a
    // number, so getString can never produce this marker key.
    stringRepresentation.put("ACTIVITY.STOP_REASON", "Integer");
    stringRepresentation.put("ACTIVITY.STOP_REASON_1", "STOP_REASON_UNSPECIFIED");
    stringRepresentation.put("ACTIVITY.STOP_REASON_2", "STOP_REASON_ACTIVATION_FAILED");
    stringRepresentation.put("ACTIVITY.STOP_REASON_3", "STOP_REASON_IMPLEMENTATION_FAILED");
    stringRepresentation.put("ACTIVITY.STOP_REASON_4", "STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED");
    stringRepresentation.put("ACTIVITY.STOP_REASON_5", "STOP_REASON_EXIT_CONDITION_FALSE");
    // SUB_STATE starts at 0, so 0 is a valid code here (SUB_STATE_NONE), unlike in ACTIVITY.STATE.
    stringRepresentation.put("ACTIVITY.SUB_STATE", "Integer");
    stringRepresentation.put("ACTIVITY.SUB_STATE_0", "SUB_STATE_NONE");
    stringRepresentation.put("ACTIVITY.SUB_STATE_1", "SUB_STATE_EXPIRING");
    stringRepresentation.put("ACTIVITY.SUB_STATE_2", "SUB_STATE_SKIPPING");
    stringRepresentation.put("ACTIVITY.SUB_STATE_3", "SUB_STATE_RESTARTING");
    stringRepresentation.put("ACTIVITY.SUB_STATE_4", "SUB_STATE_FINISHING");
    stringRepresentation.put("ACTIVITY.SUB_STATE_5", "SUB_STATE_FAILING");
    // Codes 0 to 3. Code 0 has a name of its own here instead of resolving to null.
    stringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE", "Integer");
    stringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_0", "INVOKED_INST_TYPE_NOT_SET");
    stringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_1", "INVOKED_INST_TYPE_INLINE_TASK");
    stringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_2", "INVOKED_INST_TYPE_CHILD_TASK");
    stringRepresentation.put("ACTIVITY.INVOKED_INST_TYPE_3", "INVOKED_INST_TYPE_CHILD_PROCESS");
    stringRepresentation.put("ESCALATION.ACTION", "Integer");
    stringRepresentation.put("ESCALATION.ACTION_1", "ACTION_CREATE_WORK_ITEM");
    stringRepresentation.put("ESCALATION.ACTION_2", "ACTION_SEND_EMAIL");
    stringRepresentation.put("ESCALATION.ACTION_3", "ACTION_CREATE_EVENT");
    // Only codes 2, 3, 8 and 20 exist for ACTIVATION_STATE.
    // getString("ESCALATION.ACTIVATION_STATE", 4) builds a key that has no entry and returns null.
    stringRepresentation.put("ESCALATION.ACTIVATION_STATE", "Integer");
    stringRepresentation.put("ESCALATION.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY");
    stringRepresentation.put("ESCALATION.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING");
    stringRepresentation.put("ESCALATION.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED");
    stringRepresentation.put("ESCALATION.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK");
    // Codes 8, 20 and 21 only.
    stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE", "Integer");
    stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED");
    stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED");
    stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED");
    stringRepresentation.put("ESCALATION.INCREASE_PRIORITY", "Integer");
    stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO");
    stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE");
    stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED");
    // ESCALATION.STATE reuses names found in other STATE columns, but with different codes.
    // STATE_WAITING is 2 here and 11 in ACTIVITY.STATE, so a name only has a meaning together with
    // its column.
    stringRepresentation.put("ESCALATION.STATE", "Integer");
    stringRepresentation.put("ESCALATION.STATE_1", "STATE_INACTIVE");
    stringRepresentation.put("ESCALATION.STATE_2", "STATE_WAITING");
    stringRepresentation.put("ESCALATION.STATE_3", "STATE_ESCALATED");
    stringRepresentation.put("ESCALATION.STATE_4", "STATE_SUPERFLUOUS");
    stringRepresentation.put("ESCALATION.STATE_5", "STATE_SUBTASKS_COMPLETED");
    // ESC_TEMPL repeats the ESCALATION pairs for ACTION, ACTIVATION_STATE, AT_LEAST_EXP_STATE and
    // INCREASE_PRIORITY. It has no STATE column, so getString("ESC_TEMPL.STATE", 1) returns null.
    stringRepresentation.put("ESC_TEMPL.ACTION", "Integer");
    stringRepresentation.put("ESC_TEMPL.ACTION_1", "ACTION_CREATE_WORK_ITEM");
    stringRepresentation.put("ESC_TEMPL.ACTION_2", "ACTION_SEND_EMAIL");
    stringRepresentation.put("ESC_TEMPL.ACTION_3", "ACTION_CREATE_EVENT");
    stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE", "Integer");
    stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY");
    stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING");
    stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED");
    stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK");
    stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE", "Integer");
    stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED");
    stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED");
    stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED");
    stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY", "Integer");
    stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO");
    stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE");
    stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED");
    // Codes 1 and 2, the same pairs as TASK_TEMPL.STATE.
    stringRepresentation.put("PROCESS_TEMPLATE.STATE", "Integer");
    stringRepresentation.put("PROCESS_TEMPLATE.STATE_1", "STATE_STARTED");
    stringRepresentation.put("PROCESS_TEMPLATE.STATE_2", "STATE_STOPPED");
    // Schema codes are spread out: 3, 4, 600, 601, 602, 610, 612, 620, 700, 7500 and 7510. No
    // range check applies; only the exact codes listed resolve, so 611 returns null.
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA", "Integer");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_3", "SCHEMA_5_1");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_4", "SCHEMA_5_1_1");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_600", "SCHEMA_6_0");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_601", "SCHEMA_6_0_1");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_602", "SCHEMA_6_0_2");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_610", "SCHEMA_6_1");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_612", "SCHEMA_6_1_2");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_620", "SCHEMA_6_2");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_700", "SCHEMA_7_0");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_7500", "SCHEMA_7_5_0_0");
    stringRepresentation.put("PROCESS_TEMPLATE.SCHEMA_7510", "SCHEMA_7_5_1_0");
    stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE", "Integer");
    stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_1", "EXECUTION_MODE_MICROFLOW");
    stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_2", "EXECUTION_MODE_LONG_RUNNING");
    // Codes 1 to 3, the same pairs as TASK_TEMPL.AUTONOMY.
    stringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY", "Integer");
    stringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY_1", "AUTONOMY_PEER");
    stringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY_2", "AUTONOMY_CHILD");
    stringRepresentation.put("PROCESS_TEMPLATE.AUTONOMY_3", "AUTONOMY_NOT_APPLICABLE");
    // PROCESS_TEMPLATE.AUTO_DELETE starts at 0 (AUTO_DELETE_NO). TASK_TEMPL.AUTO_DELETE and
    // TASK.AUTO_DELETE have only codes 1 and 2, so code 0 resolves for this column only.
    stringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE", "Integer");
    stringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE_0", "AUTO_DELETE_NO");
    stringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE_1", "AUTO_DELETE_YES");
    stringRepresentation.put("PROCESS_TEMPLATE.AUTO_DELETE_2", "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION");
    // Codes 1 to 4.
    stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE", "Integer");
    stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_1", "COMPENSATION_SPHERE_NOT_SUPPORTED");
    stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_2", "COMPENSATION_SPHERE_REQUIRED");
    stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_3", "COMPENSATION_SPHERE_REQUIRES_NEW");
    stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_4", "COMPENSATION_SPHERE_SUPPORTS");
    // Codes 0 to 12. The numbering differs from ACTIVITY.STATE: code 2 is STATE_RUNNING here but
    // STATE_READY there, and code 0 exists only here.
    stringRepresentation.put("PROCESS_INSTANCE.STATE", "Integer");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_0", "STATE_DELETED");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_1", "STATE_READY");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_2", "STATE_RUNNING");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_3", "STATE_FINISHED");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_4", "STATE_COMPENSATING");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_5", "STATE_FAILED");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_6", "STATE_TERMINATED");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_7", "STATE_COMPENSATED");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_8", "STATE_TERMINATING");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_9", "STATE_FAILING");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_10", "STATE_INDOUBT");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_11", "STATE_SUSPENDED");
    stringRepresentation.put("PROCESS_INSTANCE.STATE_12", "STATE_COMPENSATION_FAILED");
    // Only codes 0 and 3 exist, so codes 1 and 2 return null. TASK.CTX_AUTHORIZATION holds the
    // same two pairs.
    stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION", "Integer");
    stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_0", "AUTH_NONE");
    stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_3", "AUTH_READER");
    // TASK_TEMPL.KIND has codes 101, 103, 105 and 106. TASK.KIND and TASK_AUDIT_LOG.KIND also have
    // 102, so getString("TASK_TEMPL.KIND", 102) returns null while getString("TASK.KIND", 102)
    // returns a name.
    stringRepresentation.put("TASK_TEMPL.KIND", "Integer");
    stringRepresentation.put("TASK_TEMPL.KIND_101", "KIND_HUMAN");
    stringRepresentation.put("TASK_TEMPL.KIND_103", "KIND_ORIGINATING");
    stringRepresentation.put("TASK_TEMPL.KIND_105", "KIND_PARTICIPATING");
    stringRepresentation.put("TASK_TEMPL.KIND_106", "KIND_ADMINISTRATIVE");
    stringRepresentation.put("TASK_TEMPL.STATE", "Integer");
    stringRepresentation.put("TASK_TEMPL.STATE_1", "STATE_STARTED");
    stringRepresentation.put("TASK_TEMPL.STATE_2", "STATE_STOPPED");
    stringRepresentation.put("TASK_TEMPL.AUTO_DELETE", "Integer");
    // Codes 1 and 2 only. There is no code 0 here, unlike PROCESS_TEMPLATE.AUTO_DELETE.
    stringRepresentation.put("TASK_TEMPL.AUTO_DELETE_1", "AUTO_DELETE_ON_COMPLETION");
    stringRepresentation.put("TASK_TEMPL.AUTO_DELETE_2", "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION");
    // Codes 0 to 2, the same pairs as TASK.SUBSTITUTION_POLICY.
    stringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY", "Integer");
    stringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY_0", "SUBSTITUTION_POLICY_NO_SUBSTITUTION");
    stringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY_1", "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT");
    stringRepresentation.put("TASK_TEMPL.SUBSTITUTION_POLICY_2", "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT");
    stringRepresentation.put("TASK_TEMPL.AUTONOMY", "Integer");
    stringRepresentation.put("TASK_TEMPL.AUTONOMY_1", "AUTONOMY_PEER");
    stringRepresentation.put("TASK_TEMPL.AUTONOMY_2", "AUTONOMY_CHILD");
    stringRepresentation.put("TASK_TEMPL.AUTONOMY_3", "AUTONOMY_NOT_APPLICABLE");
    // Codes 0 and 1.
    stringRepresentation.put("TASK_TEMPL.ASSIGNMENT_TYPE", "Integer");
    stringRepresentation.put("TASK_TEMPL.ASSIGNMENT_TYPE_0", "ASSIGNMENT_TYPE_SINGLE");
    stringRepresentation.put("TASK_TEMPL.ASSIGNMENT_TYPE_1", "ASSIGNMENT_TYPE_PARALLEL");
    // Codes 0 to 2.
    stringRepresentation.put("TASK_TEMPL.INHERITED_AUTH", "Integer");
    stringRepresentation.put("TASK_TEMPL.INHERITED_AUTH_0", "INHERITED_AUTH_NONE");
    stringRepresentation.put("TASK_TEMPL.INHERITED_AUTH_1", "INHERITED_AUTH_ADMINISTRATOR");
    stringRepresentation.put("TASK_TEMPL.INHERITED_AUTH_2", "INHERITED_AUTH_ALL");
    // The TASK columns repeat the TASK_TEMPL pairs for CTX_AUTHORIZATION, AUTO_DELETE,
    // SUBSTITUTION_POLICY, ASSIGNMENT_TYPE and INHERITED_AUTH.
    stringRepresentation.put("TASK.CTX_AUTHORIZATION", "Integer");
    stringRepresentation.put("TASK.CTX_AUTHORIZATION_0", "AUTH_NONE");
    stringRepresentation.put("TASK.CTX_AUTHORIZATION_3", "AUTH_READER");
    // TASK.STATE has the ACTIVITY.STATE pairs 1 to 14 plus code 101. getString("task.state", 101)
    // upper-cases the view to "TASK.STATE_101" and returns "STATE_FORWARDED".
    stringRepresentation.put("TASK.STATE", "Integer");
    stringRepresentation.put("TASK.STATE_1", "STATE_INACTIVE");
    stringRepresentation.put("TASK.STATE_2", "STATE_READY");
    stringRepresentation.put("TASK.STATE_3", "STATE_RUNNING");
    stringRepresentation.put("TASK.STATE_4", "STATE_SKIPPED");
    stringRepresentation.put("TASK.STATE_5", "STATE_FINISHED");
    stringRepresentation.put("TASK.STATE_6", "STATE_FAILED");
    stringRepresentation.put("TASK.STATE_7", "STATE_TERMINATED");
    stringRepresentation.put("TASK.STATE_8", "STATE_CLAIMED");
    stringRepresentation.put("TASK.STATE_9", "STATE_TERMINATING");
    stringRepresentation.put("TASK.STATE_10", "STATE_FAILING");
    stringRepresentation.put("TASK.STATE_11", "STATE_WAITING");
    stringRepresentation.put("TASK.STATE_12", "STATE_EXPIRED");
    stringRepresentation.put("TASK.STATE_13", "STATE_STOPPED");
    stringRepresentation.put("TASK.STATE_14", "STATE_PROCESSING_UNDO");
    stringRepresentation.put("TASK.STATE_101", "STATE_FORWARDED");
    stringRepresentation.put("TASK.KIND", "Integer");
    stringRepresentation.put("TASK.KIND_101", "KIND_HUMAN");
    stringRepresentation.put("TASK.KIND_102", "KIND_WPC_STAFF_ACTIVITY");
    stringRepresentation.put("TASK.KIND_103", "KIND_ORIGINATING");
    stringRepresentation.put("TASK.KIND_105", "KIND_PARTICIPATING");
    stringRepresentation.put("TASK.KIND_106", "KIND_ADMINISTRATIVE");
    // Codes 0 to 2. Only the TASK prefix has this column.
    stringRepresentation.put("TASK.HIERARCHY_POSITION", "Integer");
    stringRepresentation.put("TASK.HIERARCHY_POSITION_0", "HIERARCHY_POSITION_TOP_TASK");
    stringRepresentation.put("TASK.HIERARCHY_POSITION_1", "HIERARCHY_POSITION_SUB_TASK");
    stringRepresentation.put("TASK.HIERARCHY_POSITION_2", "HIERARCHY_POSITION_FOLLOW_ON_TASK");
    stringRepresentation.put("TASK.AUTO_DELETE", "Integer");
    stringRepresentation.put("TASK.AUTO_DELETE_1", "AUTO_DELETE_ON_COMPLETION");
    stringRepresentation.put("TASK.AUTO_DELETE_2", "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION");
    stringRepresentation.put("TASK.SUBSTITUTION_POLICY", "Integer");
    stringRepresentation.put("TASK.SUBSTITUTION_POLICY_0", "SUBSTITUTION_POLICY_NO_SUBSTITUTION");
    stringRepresentation.put("TASK.SUBSTITUTION_POLICY_1", "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT");
    stringRepresentation.put("TASK.SUBSTITUTION_POLICY_2", "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT");
    stringRepresentation.put("TASK.ASSIGNMENT_TYPE", "Integer");
    stringRepresentation.put("TASK.ASSIGNMENT_TYPE_0", "ASSIGNMENT_TYPE_SINGLE");
    stringRepresentation.put("TASK.ASSIGNMENT_TYPE_1", "ASSIGNMENT_TYPE_PARALLEL");
    stringRepresentation.put("TASK.INHERITED_AUTH", "Integer");
    stringRepresentation.put("TASK.INHERITED_AUTH_0", "INHERITED_AUTH_NONE");
    stringRepresentation.put("TASK.INHERITED_AUTH_1", "INHERITED_AUTH_ADMINISTRATOR");
    stringRepresentation.put("TASK.INHERITED_AUTH_2", "INHERITED_AUTH_ALL");
    // Same pairs as TASK.STATE, including 101.
    stringRepresentation.put("TASK_AUDIT_LOG.STATE", "Integer");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_1", "STATE_INACTIVE");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_2", "STATE_READY");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_3", "STATE_RUNNING");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_4", "STATE_SKIPPED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_5", "STATE_FINISHED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_6", "STATE_FAILED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_7", "STATE_TERMINATED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_8", "STATE_CLAIMED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_9", "STATE_TERMINATING");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_10", "STATE_FAILING");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_11", "STATE_WAITING");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_12", "STATE_EXPIRED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_13", "STATE_STOPPED");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_14", "STATE_PROCESSING_UNDO");
    stringRepresentation.put("TASK_AUDIT_LOG.STATE_101", "STATE_FORWARDED");
    // Same pairs as TASK.KIND, including 102.
    stringRepresentation.put("TASK_AUDIT_LOG.KIND", "Integer");
    stringRepresentation.put("TASK_AUDIT_LOG.KIND_101", "KIND_HUMAN");
    stringRepresentation.put("TASK_AUDIT_LOG.KIND_102", "KIND_WPC_STAFF_ACTIVITY");
    stringRepresentation.put("TASK_AUDIT_LOG.KIND_103", "KIND_ORIGINATING");
    stringRepresentation.put("TASK_AUDIT_LOG.KIND_105", "KIND_PARTICIPATING");
    stringRepresentation.put("TASK_AUDIT_LOG.KIND_106", "KIND_ADMINISTRATIVE");
    // REASON codes are 1 to 11, 1001, 1002, 1100 and 32000. Any other code, for example 12 or
    // 1000, returns null.
    stringRepresentation.put("TASK_AUDIT_LOG.REASON", "Integer");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_1", "REASON_POTENTIAL_OWNER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_2", "REASON_EDITOR");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_3", "REASON_READER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_4", "REASON_OWNER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_5", "REASON_POTENTIAL_STARTER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_6", "REASON_STARTER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_7", "REASON_ADMINISTRATOR");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_8", "REASON_POTENTIAL_SENDER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_9", "REASON_ORIGINATOR");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_10", "REASON_ESCALATION_RECEIVER");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_1001", "REASON_STATE_MACHINE_START");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_1100", "REASON_STATE_MACHINE_END");
    stringRepresentation.put("TASK_AUDIT_LOG.REASON_32000", "REASON_MAX");

    // OBJECT_TYPE codes are 1 to 9, 1001 to 1003 and 32000. The same set is repeated under
    // SHARED_WORK_ITEM.OBJECT_TYPE and WORK_ITEM.ASSOC_OBJECT_TYPE.
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE", "Integer");

    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_4", "OBJECT_TYPE_EVENT");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT");
    stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_32000", "OBJECT_TYPE_MAX");

    // Entries identical to WORK_ITEM.OBJECT_TYPE, under their own prefix.
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE", "Integer");

    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_4", "OBJECT_TYPE_EVENT");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT");
    stringRepresentation.put("SHARED_WORK_ITEM.OBJECT_TYPE_32000", "OBJECT_TYPE_MAX");

    // The values here keep the OBJECT_TYPE_ names. Only the key carries the ASSOC_OBJECT_TYPE
    // column name.
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE", "Integer");

    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_4", "OBJECT_TYPE_EVENT");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT");
    stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_32000", "OBJECT_TYPE_MAX");

    // Same pairs as TASK_AUDIT_LOG.REASON.
    stringRepresentation.put("WORK_ITEM.REASON", "Integer");

    stringRepresentation.put("WORK_ITEM.REASON_1", "REASON_POTENTIAL_OWNER");
    stringRepresentation.put("WORK_ITEM.REASON_2", "REASON_EDITOR");
    stringRepresentation.put("WORK_ITEM.REASON_3", "REASON_READER");
    stringRepresentation.put("WORK_ITEM.REASON_4", "REASON_OWNER");
    stringRepresentation.put("WORK_ITEM.REASON_5", "REASON_POTENTIAL_STARTER");
    stringRepresentation.put("WORK_ITEM.REASON_6", "REASON_STARTER");
    stringRepresentation.put("WORK_ITEM.REASON_7", "REASON_ADMINISTRATOR");
    stringRepresentation.put("WORK_ITEM.REASON_8", "REASON_POTENTIAL_SENDER");
    stringRepresentation.put("WORK_ITEM.REASON_9", "REASON_ORIGINATOR");
    stringRepresentation.put("WORK_ITEM.REASON_10", "REASON_ESCALATION_RECEIVER");
    stringRepresentation.put("WORK_ITEM.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");
    stringRepresentation.put("WORK_ITEM.REASON_1001", "REASON_STATE_MACHINE_START");
    stringRepresentation.put("WORK_ITEM.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
    stringRepresentation.put("WORK_ITEM.REASON_1100", "REASON_STATE_MACHINE_END");
    stringRepresentation.put("WORK_ITEM.REASON_32000", "REASON_MAX");

    // Same pairs as WORK_ITEM.REASON, under their own prefix.
    stringRepresentation.put("SHARED_WORK_ITEM.REASON", "Integer");

    stringRepresentation.put("SHARED_WORK_ITEM.REASON_1", "REASON_POTENTIAL_OWNER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_2", "REASON_EDITOR");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_3", "REASON_READER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_4", "REASON_OWNER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_5", "REASON_POTENTIAL_STARTER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_6", "REASON_STARTER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_7", "REASON_ADMINISTRATOR");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_8", "REASON_POTENTIAL_SENDER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_9", "REASON_ORIGINATOR");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_10", "REASON_ESCALATION_RECEIVER");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_1001", "REASON_STATE_MACHINE_START");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_1100", "REASON_STATE_MACHINE_END");
    stringRepresentation.put("SHARED_WORK_ITEM.REASON_32000", "REASON_MAX");

    // Codes 0 and 1.
    stringRepresentation.put("WORK_ITEM.KIND", "Integer");
    stringRepresentation.put("WORK_ITEM.KIND_0", "KIND_STAFFQUERY");
    stringRepresentation.put("WORK_ITEM.KIND_1", "KIND_ADHOC");

    // Same pairs as WORK_ITEM.KIND.
    stringRepresentation.put("SHARED_WORK_ITEM.KIND", "Integer");
    stringRepresentation.put("SHARED_WORK_ITEM.KIND_0", "KIND_STAFFQUERY");
    stringRepresentation.put("SHARED_WORK_ITEM.KIND_1", "KIND_ADHOC");
  }

  /**
   * This method gives back the string representation of an integer value. If not found, null is returned.
   *
   * @param inString The view string, e.g. ACTIVITY, PROCESS_TEMPLATE, etc.
   * @param inNumber The numeric value for which the string representation shall be found.
   *
   * @return String
   */
  public static String getString(String inString, int inNumber) {

    // Boxes the primitive and hands it to the Integer overload, so both overloads share key
    // building, tracing and the null result. The boxed number is never null here, so only a null
    // view ends the lookup early.
    return getString(inString, new Integer(inNumber));
  }

  /**
   * This method gives back the string representation of an integer value. If not found, null is returned.
   *
   * @param view The view string, e.g. ACTIVITY, PROCESS_TEMPLATE, etc.
   * @param inNumber The numeric value for which the string representation shall be found.
   *
   * @return String
   */
  public static String getString(String view, Integer inNumber) {
    // A null argument ends the lookup before any key is built; otherwise view.toUpperCase() would
    // throw a NullPointerException. No trace line is written in this case.
    if ((view == null) || (inNumber == null)) {

      return null;
    }

    String out = null;
    // Builds the key from the upper-cased view, "_" and the decimal form of the number. The view
    // must name both table and column, as the public fields do. ("ACTIVITY.STATE", 5) gives
    // "ACTIVITY.STATE_5" and returns "STATE_FINISHED". ("ACTIVITY", 5) gives "ACTIVITY_5", which
    // no entry uses, so the result is null. A negative code such as -1 gives "..._-1", which also
    // returns null.
    String key = view.toUpperCase() + "_" + inNumber;

    // Every stored value is a non-null literal, so a missing key is the only case that yields
    // null. Testing containsKey first decides which of the two trace messages is written.
    if (!stringRepresentation.containsKey(key)) {
      // The flag check comes before the call, so the message text is only put together when
      // tracing is on.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "key: " + key + " not found.");
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "key: " + key + " found.");
      }
      // On the not-found branch, out keeps its starting null, so the single return below covers
      // both outcomes.
      out = stringRepresentation.get(key);
    }
    return out;
  }

  /**
   * Get the flag if the map contains the key
   *
   * @param key the key
   * @return flag key found
   */
  public static boolean containsKey(String key) {
    // Raw key test that covers both marker and coded keys, with no upper-casing.
    // containsKey("ACTIVITY.STATE") is true, but containsKey("activity.state") is false, while
    // getString accepts the lower-case form. A null key gives false, following HashMap semantics.
    return stringRepresentation.containsKey(key);
  }

  /**
   * Get the value for the provided key
   *
   * @param key the key
   * @return the value
   */
  public static String get(String key) {
    // Returns the stored value, or null when the key is absent, and writes no trace line. With a
    // marker key such as IntToStringMapping.TASK_STATE it returns "Integer", the same text as
    // INT_COL. With "TASK.STATE_8" it returns "STATE_CLAIMED", the same result as
    // getString("TASK.STATE", 8), but the case of the key must match exactly.
    return stringRepresentation.get(key);
  }

}
