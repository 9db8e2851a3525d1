/*
 * Converts engine objects into SDO DataObjects: query result sets, process and task templates and
 * instances, activities, escalations, custom and query properties, stored queries, staff results,
 * configuration and faults. It also maps a few strings back to engine integers. Each
 * copyToDataObject overload gets its top-level object from the shared BOFactory by namespace and
 * type or element name, then copies fields one by one. Integer codes become symbolic names through
 * private helpers or, for query cells, through the integerColumns and stringRepresentation maps
 * filled at class load. List overloads map each element with the single-object overload and attach
 * the results with setList.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperALHelper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.StoredQueryData;
import com.ibm.bpe.api.StoredQueryProperty;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;

/**
 * Holds no per-instance state: every method is static and builds new objects on each call, so
 * callers own each returned DataObject. The only shared state is the factory and the two lookup
 * maps, which are written once during class initialization and only read afterwards. Null input is
 * handled differently per overload. Most return the freshly created but empty object, while
 * others, such as the ProcessTemplateData, ProcessInstanceData and TaskTemplate[] overloads,
 * return null. Check the specific overload before relying on either behaviour.
 */
public class SCADataMapping extends AbstractSCADataMapping
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Acme Vendor 2006, 2011.\n\n";

   /**
    * Used only to look up the BOFactory below while the class is being initialized.
    */
   private static ServiceManager serviceManager = ServiceManager.INSTANCE;

   /**
    * The single factory behind every DataObject created in this class. It is looked up once by its
    * service name during static initialization and is then used without a null check. The lookup
    * must therefore succeed in the running environment before any mapper is called.
    */
   private static BOFactory _boFactory = (BOFactory)serviceManager.locateService("com/ibm/websphere/bo/BOFactory");

   private static final long serialVersionUID = 1L;

   /**
    * Fills the shared lookup tables once per class load. A column must be in integerColumns for
    * its values to be looked up in stringRepresentation.
    */
   static
   {
      // columns whose integer values are mapped to their symbolic names
      integerColumns.put("ACTIVITY.KIND", "INTEGER");
      // The value "INTEGER" is the only marker the query mappers test for. A column listed here
      // with another value would get an xsd:string column type but keep its raw integer cells.
      // Keys are upper-case TABLE.COLUMN names, matching what getSelectedColumns produces from a
      // select clause.
      integerColumns.put("ACTIVITY.STATE", "INTEGER");
      integerColumns.put("ESCALATION.ACTION", "INTEGER");
      integerColumns.put("ESCALATION.ACTIVATION_STATE", "INTEGER");
      integerColumns.put("ESCALATION.AT_LEAST_EXP_STATE", "INTEGER");
      integerColumns.put("ESCALATION.INCREASE_PRIORITY", "INTEGER");
      integerColumns.put("ESCALATION.STATE", "INTEGER");
      integerColumns.put("ESC_TEMPL.ACTION", "INTEGER");
      integerColumns.put("ESC_TEMPL.ACTIVATION_STATE", "INTEGER");
      integerColumns.put("ESC_TEMPL.AT_LEAST_EXP_STATE", "INTEGER");
      integerColumns.put("ESC_TEMPL.INCREASE_PRIORITY", "INTEGER");
      integerColumns.put("PROCESS_TEMPLATE.STATE", "INTEGER");
      integerColumns.put("PROCESS_TEMPLATE.EXECUTION_MODE", "INTEGER");
      integerColumns.put("PROCESS_TEMPLATE.COMP_SPHERE", "INTEGER");
      integerColumns.put("PROCESS_INSTANCE.STATE", "INTEGER");
      integerColumns.put("TASK_TEMPL.CTX_AUTHORIZATION", "INTEGER");
      integerColumns.put("TASK_TEMPL.KIND", "INTEGER");
      integerColumns.put("TASK_TEMPL.STATE", "INTEGER");
      integerColumns.put("TASK.CTX_AUTHORIZATION", "INTEGER");
      integerColumns.put("TASK.STATE", "INTEGER");
      integerColumns.put("TASK.KIND", "INTEGER");
      integerColumns.put("TASK_AUDIT_LOG.KIND", "INTEGER");
      integerColumns.put("TASK_AUDIT_LOG.STATE", "INTEGER");
      integerColumns.put("TASK_AUDIT_LOG.WORK_ITEM_REASON", "INTEGER");
      integerColumns.put("WORK_ITEM.OBJECT_TYPE", "INTEGER");
      integerColumns.put("WORK_ITEM.ASSOC_OBJECT_TYPE", "INTEGER");
      integerColumns.put("WORK_ITEM.KIND", "INTEGER");
      integerColumns.put("WORK_ITEM.REASON", "INTEGER");

      // symbolic names keyed by <column>_<value>
      stringRepresentation.put("ACTIVITY.KIND_21", "KIND_INVOKE");
      // Keys must have exactly the form that getStringRepresentation builds: the column key, "_"
      // and the decimal value with no padding or sign, for example "ACTIVITY.KIND_22". A key in
      // any other form is never found.
      stringRepresentation.put("ACTIVITY.KIND_22", "KIND_INVOKE_END");
      stringRepresentation.put("ACTIVITY.KIND_23", "KIND_RECEIVE");
      stringRepresentation.put("ACTIVITY.KIND_24", "KIND_REPLY");
      stringRepresentation.put("ACTIVITY.KIND_25", "KIND_THROW");
      stringRepresentation.put("ACTIVITY.KIND_26", "KIND_TERMINATE");
      stringRepresentation.put("ACTIVITY.KIND_27", "KIND_WAIT");
      // Lookups are by exact key only, so the order of these entries does not matter. KIND_EMPTY
      // sits among the higher kind numbers here but is still found for value 3.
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
      // TASK.STATE and TASK_AUDIT_LOG.STATE repeat these fourteen value-name pairs and add 101 as
      // STATE_FORWARDED. The same state number therefore shows the same name in all three columns.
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
      // The escalation value sets are sparse. ACTIVATION_STATE only knows 2, 3, 8 and 20, and
      // AT_LEAST_EXP_STATE only 8, 20 and 21. Any other number stored in those columns finds no
      // key.
      stringRepresentation.put("ESCALATION.ACTION_1", "ACTION_CREATE_WORK_ITEM");
      stringRepresentation.put("ESCALATION.ACTION_2", "ACTION_SEND_EMAIL");
      stringRepresentation.put("ESCALATION.ACTION_3", "ACTION_CREATE_EVENT");
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY");
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING");
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED");
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK");
      stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED");
      stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED");
      stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED");
      stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO");
      stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE");
      stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED");
      stringRepresentation.put("ESCALATION.STATE_1", "STATE_INACTIVE");
      stringRepresentation.put("ESCALATION.STATE_2", "STATE_WAITING");
      stringRepresentation.put("ESCALATION.STATE_3", "STATE_ESCALATED");
      stringRepresentation.put("ESCALATION.STATE_4", "STATE_SUPERFLUOUS");
      stringRepresentation.put("ESCALATION.STATE_5", "STATE_SUBTASKS_COMPLETED");
      // ESC_TEMPL repeats the ESCALATION pairs for ACTION, ACTIVATION_STATE, AT_LEAST_EXP_STATE
      // and INCREASE_PRIORITY value for value, so template and instance rows render the same
      // names. ESC_TEMPL has no STATE entries in either map.
      stringRepresentation.put("ESC_TEMPL.ACTION_1", "ACTION_CREATE_WORK_ITEM");
      stringRepresentation.put("ESC_TEMPL.ACTION_2", "ACTION_SEND_EMAIL");
      stringRepresentation.put("ESC_TEMPL.ACTION_3", "ACTION_CREATE_EVENT");
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY");
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING");
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED");
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK");
      stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED");
      stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED");
      stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED");
      stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO");
      stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE");
      stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED");
      stringRepresentation.put("PROCESS_TEMPLATE.STATE_1", "STATE_STARTED");
      stringRepresentation.put("PROCESS_TEMPLATE.STATE_2", "STATE_STOPPED");
      stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_1", "EXECUTION_MODE_MICROFLOW");
      stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_2", "EXECUTION_MODE_LONG_RUNNING");
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_1", "COMPENSATION_SPHERE_NOT_SUPPORTED");
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_2", "COMPENSATION_SPHERE_REQUIRED");
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_3", "COMPENSATION_SPHERE_REQUIRES_NEW");
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_4", "COMPENSATION_SPHERE_SUPPORTS");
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
      // Only the values 0 and 3 are named for context authorization, in both TASK_TEMPL and TASK.
      // Any other stored value becomes a null cell, while the column is still declared xsd:string.
      stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_0", "AUTH_NONE");
      stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_3", "AUTH_READER");
      stringRepresentation.put("TASK_TEMPL.KIND_101", "KIND_HUMAN");
      stringRepresentation.put("TASK_TEMPL.KIND_103", "KIND_ORIGINATING");
      stringRepresentation.put("TASK_TEMPL.KIND_105", "KIND_PARTICIPATING");
      stringRepresentation.put("TASK_TEMPL.KIND_106", "KIND_ADMINISTRATIVE");
      stringRepresentation.put("TASK_TEMPL.STATE_1", "STATE_STARTED");
      stringRepresentation.put("TASK_TEMPL.STATE_2", "STATE_STOPPED");
      stringRepresentation.put("TASK.CTX_AUTHORIZATION_0", "AUTH_NONE");
      stringRepresentation.put("TASK.CTX_AUTHORIZATION_3", "AUTH_READER");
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
      stringRepresentation.put("TASK.KIND_101", "KIND_HUMAN");
      stringRepresentation.put("TASK.KIND_102", "KIND_WPC_STAFF_ACTIVITY");
      stringRepresentation.put("TASK.KIND_103", "KIND_ORIGINATING");
      stringRepresentation.put("TASK.KIND_105", "KIND_PARTICIPATING");
      stringRepresentation.put("TASK.KIND_106", "KIND_ADMINISTRATIVE");
      // TASK_AUDIT_LOG mirrors the TASK state and kind names and the WORK_ITEM reason names. Audit
      // rows and live rows with the same number therefore show the same text.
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
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_101", "KIND_HUMAN");
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_102", "KIND_WPC_STAFF_ACTIVITY");
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_103", "KIND_ORIGINATING");
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_105", "KIND_PARTICIPATING");
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_106", "KIND_ADMINISTRATIVE");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1", "REASON_POTENTIAL_OWNER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_2", "REASON_EDITOR");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_3", "REASON_READER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_4", "REASON_OWNER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_5", "REASON_POTENTIAL_STARTER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_6", "REASON_STARTER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_7", "REASON_ADMINISTRATOR");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_8", "REASON_POTENTIAL_SENDER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_9", "REASON_ORIGINATOR");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_10", "REASON_ESCALATION_RECEIVER");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1001", "REASON_STATE_MACHINE_START");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1100", "REASON_STATE_MACHINE_END");
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_32000", "REASON_MAX");
      // OBJECT_TYPE and ASSOC_OBJECT_TYPE share one name set, including the values 1001 to 1003
      // and 32000. An object type and its associated type therefore render with the same
      // vocabulary.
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
      // WORK_ITEM.KIND, like the context authorization columns, includes the value 0. A zero cell
      // therefore becomes KIND_STAFFQUERY rather than null.
      stringRepresentation.put("WORK_ITEM.KIND_0", "KIND_STAFFQUERY");
      stringRepresentation.put("WORK_ITEM.KIND_1", "KIND_ADHOC");
   }

   
   /**
    * Turns a process query result set into a QueryResultSetType. It holds the size, the column
    * count, one QueryColumnInfo per column (table name, column name and XSD type name) and a
    * result child with one QueryResultRow per row. Each row's value list has one entry per column,
    * in column order. selectClause must be the clause that produced rs, because its column names
    * decide which integer cells become symbolic strings. When a nested object cannot be created,
    * the partly filled top-level object is returned instead of null.
    */
   public static DataObject copyToDataObject(String selectClause, QueryResultSet rs)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("com.ibm.task.api.QueryResultSet");
      
      // The top-level type lives in the common types namespace, shared by the process and task
      // variants of this mapping.
      DataObject result = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "QueryResultSetType");
      
      // Every mapper returns null when the factory cannot create the top object, so callers must
      // handle a null result.
      if (result == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: QueryResultSetType");

         return result;
      }
      
      // The selected column names are needed to tell which integer columns are rendered as
      // symbolic strings. A null select clause yields null, and the integer branch then fails on
      // selectedColumns[i-1].
      String[] selectedColumns = SCADataMapping.getSelectedColumns(selectClause);
      
      // size is copied from rs itself, so it counts all rows even when row building stops early
      // after a failed creation.
      result.setInt("size", rs.size());
      result.setInt("numberColumns", rs.numberColumns());
      // Positions the cursor before the column metadata is read. The boolean result is not used
      // here; the row loop calls first() again and tests it.
      rs.first();
      
      int columnType = 0;
      
      // create <result><QueryColumnInfo> 0..n
      for (int i = 1; i <= rs.numberColumns(); i++) {
         // createDataObject creates the child inside result itself, so no separate setList call is
         // needed for the column infos. They follow the result set's column order.
         DataObject columnInfo = result.createDataObject("QueryColumnInfo");
         if (columnInfo == null) {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"createDataObject failed, type: QueryColumnInfo");

            return result;
         } 
         
         // Result set columns are numbered from 1. The loop therefore runs from 1 to numberColumns
         // inclusive and reads selectedColumns at i-1.
         columnInfo.setString("tableName", rs.getTableDisplayName(i));
         columnInfo.setString("columnName", rs.getColumnDisplayName(i));
         // The numeric type codes follow the case labels below. A code with no case falls to
         // default and is declared xsd:string, matching the generic passthrough used for its
         // cells.
         columnType = rs.getColumnType(i);
         switch (columnType) 
         {  
            case 1: // integer
               // Integer columns listed in integerColumns are declared as xsd:string, because
               // their row values are replaced by symbolic names.
               if ( SCADataMapping.integerColumns.containsKey(selectedColumns[i-1]) )
                  columnInfo.setString("type", "xsd:string");
               else
                  columnInfo.setString("type", "xsd:int");
               break;
               
            case 6: // double
               columnInfo.setString("type", "xsd:double");
               break;

            case 0: // generic
               columnInfo.setString("type", "xsd:string");
               break;
            
            case 5: // id
               columnInfo.setString("type", "xsd:string");
               break;
               
            case 2: // timestamp
               columnInfo.setString("type", "xsd:dateTime");
               break;
 
            case 4: // boolean
                columnInfo.setString("type", "xsd:boolean");
               break;
 
            case 3: // binary / hex
               columnInfo.setString("type", "xsd:hexBinary");
               break;
 
            default:
               columnInfo.setString("type", "xsd:string");
         }
      }     
      
      String nullString = null;
      
      OID oid = null;
      
      // create <result><QueryResultRow> 0..n
      DataObject resultData = result.createDataObject("result");
      // If the result child cannot be created, the object goes back with its column infos but no
      // rows.
      if (resultData == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"createDataObject failed, type: result");

         return result;
      } 
      
      // Rows are collected here and attached in one setList call after the loop. A creation
      // failure inside the loop therefore leaves resultData without any rows.
      List rows = new ArrayList();
      // rs.first() is called again because the column loop above may be on any row. An empty
      // result leaves resultData without any QueryResultRow list.
      if ( rs.size() > 0 &&  rs.first()) {
         
         // The do-while handles the current row before moving on, so the row selected by first()
         // is included. The loop ends when next() returns false after the last row.
         do {
            // create <QueryResultRow><value> 0..n
            DataObject resultRow = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "QueryResultRowType");
            if (resultRow == null) {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"createDataObject failed, type: QueryResultRowType");
 
               return result;
            } 

            // Every branch of the switch adds exactly one entry, nulls included, so value position
            // i-1 lines up with the i-th QueryColumnInfo.
            List values = new ArrayList();
            for (int i = 1; i <= rs.numberColumns(); i++) {
               // The type is read again for each row from the same column metadata as the header
               // loop, so the declared type and the cell conversion always agree.
               columnType = rs.getColumnType(i);
               switch (columnType) 
               {
                  case 1: // integer
                     // The value is mapped to a name such as "STATE_READY" via the key
                     // "<column>_<value>". A value without an entry becomes null, not the number.
                     if ( SCADataMapping.integerColumns.containsKey(selectedColumns[i-1]) &&
                          (((String)SCADataMapping.integerColumns.get(selectedColumns[i-1])).equals("INTEGER")) ) {
                        
                        // Example: selected column "TASK.STATE" with cell value 2 builds the key
                        // "TASK.STATE_2" and stores the string "STATE_READY" in place of the
                        // number.
                        values.add(SCADataMapping.getStringRepresentation(selectedColumns[i-1], rs.getInteger(i)));
                     } else
                        values.add(rs.getInteger(i));
                     break;
                     
                  case 6: // double
                     // Double, boolean and generic cells are passed through as the objects the
                     // result set returns, with no conversion.
                     values.add(rs.getDouble(i));
                     break;

                  case 0: // generic
                     values.add(rs.getObject(i));
                     break;
                  
                  case 5: // id
                     oid = rs.getOID(i);
                     // Ids are sent as their string form. A null id keeps its position in the row
                     // as a null value, so columns stay aligned.
                     if (oid != null)
                        values.add(oid.toString());
                     else
                        values.add(nullString);
                     break;
 
                  case 2: // timestamp
                     // Timestamps are rendered in the local standard time with the raw offset,
                     // unlike the entity mappings, which use UTC.
                     values.add(SCADataMapping.getXsdTimestampLocalTime(rs.getTimestamp(i)));
                     break;
 
                  case 4: // boolean
                     values.add(rs.getBoolean(i));
                     break;
 
                  case 3: // bytes / hex
                     // Binary cells are passed through unchanged as getObject returns them, while
                     // the column info declares them xsd:hexBinary.
                     values.add(rs.getObject(i));
                     break;
 
                  default:
                     values.add(rs.getObject(i));
               }
            }
   
            // Attaches the value list to the row. The row itself joins resultData only after the
            // whole result set has been read.
            resultRow.setList("value", values);
            rows.add(resultRow);
            
         } while (rs.next());
         
         resultData.setList("QueryResultRow", rows);
      }
      
      // resultData was created inside result by createDataObject, so this assignment sets the
      // result property to the object it already holds. On the empty path that child has no
      // QueryResultRow list.
      result.setDataObject("result", resultData);
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return result;
   }

   
   /**
    * Same mapping as the variant above, for the task query result set. The two bodies must be kept
    * in step.
    */
   public static DataObject copyToDataObject(String selectClause, com.ibm.task.api.QueryResultSet rs)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("com.ibm.bpe.api.QueryResultSet");
      
      DataObject result = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "QueryResultSetType");
      
      if (result == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: QueryResultSetType");

         return result;
      }
      
      // getSelectedColumns upper-cases the clause and strips DISTINCT and aliases, so "task.state
      // as s" becomes "TASK.STATE" and matches the map keys. The array order must follow the
      // result set's column order.
      String[] selectedColumns = SCADataMapping.getSelectedColumns(selectClause);
      
      result.setInt("size", rs.size());
      result.setInt("numberColumns", rs.numberColumns());
      // As in the process variant, the cursor result is not used here; the row loop repeats
      // first() and tests it.
      rs.first();
      
      int columnType = 0;
      
      // create <result><QueryColumnInfo> 0..n
      for (int i = 1; i <= rs.numberColumns(); i++) {
         DataObject columnInfo = result.createDataObject("QueryColumnInfo");
         if (columnInfo == null) {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"createDataObject failed, type: QueryColumnInfo");

            return result;
         } 
         
         columnInfo.setString("tableName", rs.getTableDisplayName(i));
         columnInfo.setString("columnName", rs.getColumnDisplayName(i));
         columnType = rs.getColumnType(i);
         switch (columnType) 
         {  
            case 1: // integer
               // The header only tests containsKey, while the cell branch below also requires the
               // value "INTEGER". Header and cells agree only because every entry in
               // integerColumns holds that value.
               if ( SCADataMapping.integerColumns.containsKey(selectedColumns[i-1]) )
                  columnInfo.setString("type", "xsd:string");
               else
                  columnInfo.setString("type", "xsd:int");
               break;
               
            case 6: // double
               columnInfo.setString("type", "xsd:double");
               break;

            case 0: // generic
               columnInfo.setString("type", "xsd:string");
               break;
            
            case 5: // id
               columnInfo.setString("type", "xsd:string");
               break;
               
            case 2: // timestamp
               columnInfo.setString("type", "xsd:dateTime");
               break;
 
            case 4: // boolean
                columnInfo.setString("type", "xsd:boolean");
               break;
 
            case 3: // binary / hex
               columnInfo.setString("type", "xsd:hexBinary");
               break;
 
            default:
               columnInfo.setString("type", "xsd:string");
         }
      }     
      
      String nullString = null;
      
      OID oid = null;
      
      // create <result><QueryResultRow> 0..n
      DataObject resultData = result.createDataObject("result");
      if (resultData == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"createDataObject failed, type: result");

         return result;
      } 
      
      List rows = new ArrayList();
      // && short-circuits, so first() is not called at all when the result set is empty.
      if ( rs.size() > 0 &&  rs.first()) {
         
         do {
            // create <QueryResultRow><value> 0..n
            DataObject resultRow = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "QueryResultRowType");
            if (resultRow == null) {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"createDataObject failed, type: QueryResultRowType");

               return result;
            } 

            // One value per column in column order, so index i-1 of the list belongs to result set
            // column i.
            List values = new ArrayList();
            for (int i = 1; i <= rs.numberColumns(); i++) {
               columnType = rs.getColumnType(i);
               switch (columnType) 
               {
                  case 1: // integer
                     // Integer values of known columns become symbolic names, and a value missing
                     // from stringRepresentation becomes null.
                     if ( SCADataMapping.integerColumns.containsKey(selectedColumns[i-1]) &&
                          (((String)SCADataMapping.integerColumns.get(selectedColumns[i-1])).equals("INTEGER")) ) {
                        
                        // Example: column "WORK_ITEM.REASON" with value 4 builds the key
                        // "WORK_ITEM.REASON_4" and the cell "REASON_OWNER".
                        values.add(SCADataMapping.getStringRepresentation(selectedColumns[i-1], rs.getInteger(i)));
                     } else
                        values.add(rs.getInteger(i));
                     break;
                     
                  case 6: // double
                     values.add(rs.getDouble(i));
                     break;

                  case 0: // generic
                     values.add(rs.getObject(i));
                     break;
                  
                  case 5: // id
                     // Only the toString form of the id travels in the row, matching the
                     // xsd:string declared in the header.
                     oid = rs.getOID(i);
                     if (oid != null)
                        values.add(oid.toString());
                     else
                        values.add(nullString);
                     break;
 
                  case 2: // timestamp
                     values.add(SCADataMapping.getXsdTimestampLocalTime(rs.getTimestamp(i)));
                     break;
 
                  case 4: // boolean
                     values.add(rs.getBoolean(i));
                     break;
 
                  case 3: // bytes / hex
                     values.add(rs.getObject(i));
                     break;
 
                  default:
                     values.add(rs.getObject(i));
               }
            }
   
            // Each row gets its own list, so rows never share value objects.
            resultRow.setList("value", values);
            rows.add(resultRow);
            
         } while (rs.next());
         
         resultData.setList("QueryResultRow", rows);
      }
      
      result.setDataObject("result", resultData);
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return result;
   }
   
   /**
    * Maps a process template to ProcessTemplateType. The template id must be non-null, since its
    * toString is called unconditionally. Optional times and localized texts are set only when
    * present, so absent values leave the property unset rather than empty. Enumerated values go
    * through the private getStringRepresentationOf helpers; the local ones return null for unknown
    * codes.
    */
   public static DataObject copyToDataObject(ProcessTemplateData inTemplate)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("ProcessTemplateData");

      // A null template gives null, whereas several mappers below return an empty object for null
      // input.
      if (inTemplate == null) {
         return null;
      }
      
      // Templates and instances of the process side live in the business-process types namespace,
      // while task objects use the human-task namespace.
      DataObject processTemplate = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "ProcessTemplateType");
      if (processTemplate == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: ProcessTemplateType");

         return processTemplate;
      }

      String xsdTime = null;
      DataObject bo = null;
      
      processTemplate.setString("ptid", inTemplate.getID().toString());
      processTemplate.setString("name", inTemplate.getName());
      // getTargetNamespace is written as namespaceName; the task mappers use getNamespace for the
      // same property.
      processTemplate.setString("namespaceName", inTemplate.getTargetNamespace());
      
      // getXsdTimestamp returns null for a null calendar, which is how an unset validity time is
      // left out.
      xsdTime = SCADataMapping.getXsdTimestamp(inTemplate.getValidFromTime());
      if (xsdTime != null)
         processTemplate.setString("validFromTime", xsdTime);

      // getLocalizedText returns null for null or empty text, so the template never carries an
      // empty displayName or description list.
      bo = SCADataMapping.getLocalizedText(inTemplate.getDisplayName());
      if (bo != null)
         processTemplate.setDataObject("displayName", bo);

      bo = SCADataMapping.getLocalizedText(inTemplate.getDescription());
      if (bo != null)
         processTemplate.setDataObject("description", bo);

      processTemplate.setString("applicationName", inTemplate.getApplicationName());
      processTemplate.setString("version", inTemplate.getVersion());
      processTemplate.setString("schemaVersion", SCADataMapping.getStringRepresentationOfProcessTemplateSchema(inTemplate.getSchemaVersion()));
      // State 1 gives "STATE_STARTED" and state 2 "STATE_STOPPED". Any other value is written as a
      // null string.
      processTemplate.setString("state", SCADataMapping.getStringRepresentationOfProcessTemplateState(inTemplate.getState()));
      // Mode 1 gives "EXECUTION_MODE_MICROFLOW" and mode 2 "EXECUTION_MODE_LONG_RUNNING". Other
      // modes are written as null.
      processTemplate.setString("executionMode", SCADataMapping.getStringRepresentationOfProcessTemplateExecMode(inTemplate.getExecutionMode()));

      xsdTime = SCADataMapping.getXsdTimestamp(inTemplate.getCreationTime());
      if (xsdTime != null)
         processTemplate.setString("creationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inTemplate.getLastModificationTime());
      if (xsdTime != null)
         processTemplate.setString("lastModificationTime", xsdTime);

      // Autonomy 1, 2 and 3 become AUTONOMY_PEER, AUTONOMY_CHILD and AUTONOMY_NOT_APPLICABLE
      // respectively.
      processTemplate.setString("autonomy", SCADataMapping.getStringRepresentationOfProcessTemplateAutonomy(inTemplate.getAutonomy()));

      // Mode 0, 1 and 2 give AUTO_DELETE_NO, AUTO_DELETE_YES and
      // AUTO_DELETE_ON_SUCCESSFUL_COMPLETION. For example, mode 2 yields autoDelete true and,
      // outside compatibility mode, autoDeletionMode "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION".
      String autoDeleteMode = SCADataMapping.getStringRepresentationOfProcessTemplateAutoDeletionMode(inTemplate.getAutoDeletionMode());
      // autoDelete is true for every mode except AUTO_DELETE_NO, including an unknown mode that
      // would yield null. A null mode string fails here instead.
      if (autoDeleteMode.equals("AUTO_DELETE_NO"))
         processTemplate.setBoolean("autoDelete", false);
      else
         processTemplate.setBoolean("autoDelete", true);
      
      // The finer deletion mode is written only outside the 6.0.2 compatibility mode, which only
      // knows the boolean.
      if (!Environment.isWS602Compat()) {
         processTemplate.setString("autoDeletionMode", autoDeleteMode);
      }
      
      processTemplate.setBoolean("isCompensationDefined", inTemplate.isCompensationDefined());
      processTemplate.setBoolean("businessRelevant", inTemplate.isBusinessRelevant());

      // The whole object is rendered into the trace only while tracing is on, so the string
      // conversion costs nothing otherwise.
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"DataObject: " + BpelVariableHandler.messageToTraceString(processTemplate));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return processTemplate;
   }


   /**
    * Wraps process templates into the queryProcessTemplatesResponse element, with one
    * ProcessTemplate entry per array element in array order. A null array gives null.
    */
   public static DataObject copyToDataObject(ProcessTemplateData[] inTemplates)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("ProcessTemplateData[]");

      if (inTemplates == null) {
         return null;
      }
      
      // This is a global element of the business-process services namespace, so createByElement is
      // used instead of creating by type name.
      String outType = "queryProcessTemplatesResponse";
      DataObject processTemplateList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", outType);
      if (processTemplateList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}" + outType);

         return processTemplateList;
      }

      List templateList = new ArrayList();
      for (int i = 0; i < inTemplates.length; i++) {
         // A null array element maps to null through the single-template overload and is still
         // added, so the list keeps the array's length.
         DataObject processTemplate = SCADataMapping.copyToDataObject(inTemplates[i]);
         templateList.add(processTemplate);
      }

      processTemplateList.setList("ProcessTemplate", templateList);
      
      if (TraceLog.isTracing)
         TraceLog.exit("ProcessTemplate[] size= " + new Integer(templateList.size()));

      return processTemplateList;
   }


   /**
    * Maps an activity service template to InboundOperationTemplateType. It copies the partner
    * link, the port type as "namespace#name", the operation, the owning process template and the
    * activity name, plus optional localized texts. The process template id is dereferenced without
    * a null check, so it must be set.
    */
   public static DataObject copyToDataObject(ActivityServiceTemplateData inTemplate)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("ActivityServiceTemplateData");

      DataObject inboundTemplate = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "InboundOperationTemplateType");
      if (inboundTemplate == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: InboundOperationTemplateType");

         return inboundTemplate;
      }

      // The object is created before the null check, so null input still yields an empty
      // InboundOperationTemplateType.
      if( inTemplate == null ) {
         return inboundTemplate;
      }

      DataObject bo = null;

      inboundTemplate.setString("partnerLinkName", inTemplate.getPartnerLinkName());
      // getSDOTypedQName(String, String) joins the parts with "#". For example, namespace "urn:p"
      // and name "Order" give "urn:p#Order".
      inboundTemplate.setString("portType",  getSDOTypedQName(inTemplate.getPortTypeNamespace(), inTemplate.getPortTypeName()));
      inboundTemplate.setString("operationName", inTemplate.getOperationName());

      inboundTemplate.setString("processTemplateID", inTemplate.getProcessTemplateID().toString());
      inboundTemplate.setString("processTemplateName", inTemplate.getProcessTemplateName());
      inboundTemplate.setString("activityName", inTemplate.getActivityName());
      
      // Activity display name and description are plain strings here. Each is wrapped into a
      // one-entry list with locale "default", or omitted when empty.
      bo = SCADataMapping.getLocalizedText(inTemplate.getActivityDisplayName());
      if (bo != null)
         inboundTemplate.setDataObject("activityDisplayName", bo);
      
      bo = SCADataMapping.getLocalizedText(inTemplate.getActivityDescription());
      if (bo != null)
         inboundTemplate.setDataObject("activityDescription", bo);
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"inboundTemplate: " + BpelVariableHandler.messageToTraceString(inboundTemplate));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return inboundTemplate;
   }

   
   /**
    * Fills the same InboundOperationTemplateType as the activity service overload, but from an
    * event handler template. It adds isTwoWayOperation, tolerates a null process template id, and
    * sets no partner link, activity name or texts.
    */
   public static DataObject copyToDataObject(EventHandlerTemplateData inEvent)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("EventHandlerTemplateData");

      DataObject inboundTemplate = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "InboundOperationTemplateType");
      if (inboundTemplate == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: InboundOperationTemplateType");

         return inboundTemplate;
      }

      if( inEvent == null ) {
         return inboundTemplate;
      }

      inboundTemplate.setBoolean("isTwoWayOperation", inEvent.isTwoWayOperation());
      inboundTemplate.setString("portType", getSDOTypedQName(inEvent.getPortTypeNamespace(), inEvent.getPortTypeName()));
      inboundTemplate.setString("operationName", inEvent.getOperationName());
      
      // The process template id is optional here, unlike in the activity service overload, and
      // stays unset when missing.
      OID oid = inEvent.getProcessTemplateID();
      if (oid != null)
         inboundTemplate.setString("processTemplateID", oid.toString());
      inboundTemplate.setString("processTemplateName", inEvent.getProcessTemplateName());
      

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"event: " + BpelVariableHandler.messageToTraceString(inboundTemplate));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return inboundTemplate;
   }


   /**
    * Collects event handler templates into InboundOperationTemplateListType; a null array gives
    * the empty list object. A null element becomes an empty InboundOperationTemplateType entry
    * rather than null, because the single-event overload creates its object before testing its
    * input.
    */
   public static DataObject copyToDataObject(EventHandlerTemplateData[] inEvents)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("EventHandlerTemplateData[]");

      DataObject inboundTemplateList = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "InboundOperationTemplateListType");
      if (inboundTemplateList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: InboundOperationTemplateListType");

         return inboundTemplateList;
      }

      if( inEvents == null ) {
         return inboundTemplateList;
      }

      List list = new ArrayList();

      for (int i = 0; i < inEvents.length; i++) {
         DataObject inbound = SCADataMapping.copyToDataObject(inEvents[i]);
         list.add(inbound);
      }

      // The list is set in one call after all elements are mapped, replacing any
      // InboundOperationTemplate list on the new object.
      inboundTemplateList.setList("InboundOperationTemplate", list);

      if (TraceLog.isTracing)
         TraceLog.exit();

      return inboundTemplateList;
   }
   

   /**
    * Maps a process instance to ProcessInstanceType. The instance id must be non-null. Every other
    * id is written only when present, and each timestamp only when getXsdTimestamp yields a value.
    */
   public static DataObject copyToDataObject(ProcessInstanceData inProcess)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("ProcessInstanceData");

      if (inProcess == null) {
         return null;
      }
      
      DataObject process = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "ProcessInstanceType");
      if (process == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: ProcessInstanceType");

         return process;
      }

      String xsdTime = null;
      OID oid = null;
      DataObject bo = null;
      
      process.setString("piid", inProcess.getID().toString());
      process.setString("name", inProcess.getName());
      
      bo = SCADataMapping.getLocalizedText(inProcess.getDescription());
      if (bo != null)
         process.setDataObject("description", bo);
      
      oid = inProcess.getProcessTemplateID();
      if (oid != null)
         process.setString("processTemplateID", oid.toString());
      process.setString("processTemplateName", inProcess.getProcessTemplateName());
      
      // The instance's display name is stored under processTemplateDisplayName; there is no
      // displayName property set on this object.
      bo = SCADataMapping.getLocalizedText(inProcess.getDisplayName());
      if (bo != null)
         process.setDataObject("processTemplateDisplayName", bo);
      
      xsdTime = SCADataMapping.getXsdTimestamp(inProcess.getCreationTime());
      if (xsdTime != null)
         process.setString("creationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inProcess.getStartTime());
      if (xsdTime != null)
         process.setString("startTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inProcess.getCompletionTime());
      if (xsdTime != null)
         process.setString("completionTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inProcess.getLastModificationTime());
      if (xsdTime != null)
         process.setString("lastModificationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inProcess.getLastStateChangeTime());
      if (xsdTime != null)
         process.setString("lastStateChangeTime", xsdTime);

      // resumptionTime is read and written only outside compatibility mode. In that mode the
      // property stays unset even when a resumption time exists.
      if (!Environment.isWS602Compat()) {
         xsdTime = SCADataMapping.getXsdTimestamp(inProcess.getResumptionTime());
         if (xsdTime != null)
            process.setString("resumptionTime", xsdTime);
      }
   
      process.setString("executionState", SCADataMapping.getStringRepresentationOfProcessInstanceState(inProcess.getExecutionState()));
      
      // The top-level id and name describe the outermost instance this one belongs to. The id is
      // written only when present, while the name is always written, null included.
      oid = inProcess.getTopLevelProcessInstanceID();
      if (oid != null)
         process.setString("topLevelProcessInstanceID", oid.toString());
      
      process.setString("topLevelProcessInstanceName", inProcess.getTopLevelProcessInstanceName());
      process.setString("starter", inProcess.getStarter());

      oid = inProcess.getAdminTaskID();
      if (oid != null)
         process.setString("adminTaskID", oid.toString());
      
      process.setBoolean("isBusinessRelevant", inProcess.isBusinessRelevant());

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"process: " + BpelVariableHandler.messageToTraceString(process));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return process;
   }
   

   /*
    * ActivityInstanceData (com.ibm.bpe.api.*)
    */
   public static DataObject copyToDataObject(ActivityInstanceData inActivity)
   {
      // Maps one activity instance to ActivityInstanceType; for null input the created, empty
      // object is returned. For any other input the activity id is dereferenced unconditionally.
      // Kind and state come from the database classes' string conversions, and the unhandled
      // exception becomes a BusinessFaultType through copyUnhandledFaultToDataObject.
      if (TraceLog.isTracing)
         TraceLog.entry("ActivityInstanceData");

      DataObject activity = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "ActivityInstanceType");
      if (activity == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: ActivityInstanceType");

         return activity;
      }
      
      if (inActivity == null) {
         return activity;
      }
      
      String xsdTime = null;
      OID oid = null;
      DataObject bo = null;

      activity.setString("aiid", inActivity.getID().toString());
      activity.setString("name", inActivity.getName());
      
      bo = SCADataMapping.getLocalizedText(inActivity.getDisplayName());
      if (bo != null)
         activity.setDataObject("displayName", bo);
      
      bo = SCADataMapping.getLocalizedText(inActivity.getDescription());
      if (bo != null)
         activity.setDataObject("description", bo);
      
      // Kind names come from ActivityTemplateB and state names from ActivityInstanceB, not from
      // the stringRepresentation map used for query cells.
      activity.setString("kind", SCADataMapping.getStringRepresentationOfActivityInstanceKind(inActivity.getKind()));
      activity.setString("executionState", SCADataMapping.getStringRepresentationOfActivityInstanceState(inActivity.getExecutionState()));
      
      oid = inActivity.getProcessInstanceID();
      if (oid != null)
         activity.setString("processInstanceID", oid.toString());
      activity.setString("processInstanceName", inActivity.getProcessInstanceName());
      
      oid = inActivity.getProcessTemplateID();
      if (oid != null)
         activity.setString("processTemplateID", oid.toString());
      activity.setString("processTemplateName", inActivity.getProcessTemplateName());
      
      xsdTime = SCADataMapping.getXsdTimestamp(inActivity.getStartTime());
      if (xsdTime != null)
         activity.setString("startTime", xsdTime);
      
      xsdTime = SCADataMapping.getXsdTimestamp(inActivity.getActivationTime());
      if (xsdTime != null)
         activity.setString("activationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inActivity.getCompletionTime());
      if (xsdTime != null)
         activity.setString("completionTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inActivity.getLastModificationTime());
      if (xsdTime != null)
         activity.setString("lastModificationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inActivity.getLastStateChangeTime());
      if (xsdTime != null)
         activity.setString("lastStateChangeTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inActivity.getExpirationTime());
      if (xsdTime != null)
         activity.setString("expirationTime", xsdTime);

      // Only set when the activity carries an unhandled exception. Otherwise the fault helper
      // returns null and the property stays unset.
      ProcessException xcpt = inActivity.getUnhandledException();
      DataObject businessFault = SCADataMapping.copyUnhandledFaultToDataObject(xcpt);
      if(businessFault != null)
         activity.setDataObject("unhandledFault", businessFault);
      
      activity.setBoolean("isBusinessRelevant", inActivity.isBusinessRelevant());
      
      // Both task ids are optional; each is omitted on its own when null.
      oid = inActivity.getTaskID();
      if (oid != null)
         activity.setString("tkiid", oid.toString());
      oid = inActivity.getAdminTaskID();
      if (oid != null)
         activity.setString("adminTkiid", oid.toString());

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"activity: " + BpelVariableHandler.messageToTraceString(activity));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return activity;
   }

   
   /**
    * Lists activity instances under ActivityInstanceListType; a null array gives the empty list
    * object. Each element, null included, is mapped through the single-activity overload, so null
    * elements become empty ActivityInstanceType entries.
    */
   public static DataObject copyToDataObject(ActivityInstanceData[] inActivities)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("ActivityInstanceData[]");

      DataObject activities = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "ActivityInstanceListType");
      if (activities == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: ActivityInstanceListType");

         return activities;
      }
      
      if (inActivities == null) {
         return activities;
      }

      List activityList = new ArrayList();

      for (int i = 0; i < inActivities.length; i++) {
         DataObject activity = SCADataMapping.copyToDataObject(inActivities[i]);
         activityList.add(activity);
      }

      activities.setList("ActivityInstance", activityList);

      if (TraceLog.isTracing)
         TraceLog.exit();

      return activities;
   }

   /**
    * Unlike the activity list, a null array returns null here. Null elements still become empty
    * TaskTemplateType entries through the single-template overload.
    */
   public static DataObject copyToDataObject(TaskTemplate[] inTemplates)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("TaskTemplate[]");

      if (inTemplates == null) {
         return null;
      }

      DataObject taskTemplateList = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "TaskTemplateListType");
      if (taskTemplateList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: TaskTemplateListType");

         return taskTemplateList;
      }

      List templateList = new ArrayList();

      for (int i = 0; i < inTemplates.length; i++) {
         DataObject taskTemplate = SCADataMapping.copyToDataObject(inTemplates[i]);
         templateList.add(taskTemplate);
      }

      taskTemplateList.setList("TaskTemplate", templateList);

      if (TraceLog.isTracing)
         TraceLog.exit();

      return taskTemplateList;
   }
   
   /**
    * Maps a task template to TaskTemplateType. Display names and descriptions are copied for every
    * locale that has text, through getDisplayName and getDescription. Definition names, priority
    * definition, substitution policy, follow-on support and auto deletion mode are written only
    * outside compatibility mode.
    */
   public static DataObject copyToDataObject(TaskTemplate inTemplate)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("TaskTemplate");

      DataObject template = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "TaskTemplateType");
      if (template == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: TaskTemplateType");

         return template;
      }
      
      if (inTemplate == null) {
         return template;
      }
      
      String xsdTime = null;
      OID oid = null;
            
      template.setString("tktid", inTemplate.getID().toString());
      template.setString("name", inTemplate.getName());
      template.setString("namespaceName", inTemplate.getNamespace());
      
      if (!Environment.isWS602Compat()) {
         template.setString("definitionName", inTemplate.getDefinitionName());
         template.setString("definitionNamespace", inTemplate.getDefinitionNamespace());
      }
      
      xsdTime = SCADataMapping.getXsdTimestamp(inTemplate.getValidFromTime());
      if (xsdTime != null)
         template.setString("validFromTime", xsdTime);
      // getDisplayName returns null when the template reports no locales, and that null is passed
      // to setDataObject as it is.
      template.setDataObject("displayName", SCADataMapping.getDisplayName(inTemplate));
      template.setDataObject("description", SCADataMapping.getDescription(inTemplate));
      template.setString("applicationName", inTemplate.getApplicationName());
      
      // The application defaults id is optional and written only when present, like the
      // containment context id below.
      oid = inTemplate.getApplicationDefaultsID();
      if (oid != null)
         template.setString("applicationDefaultsID", oid.toString());
      template.setString("kind", SCADataMapping.getStringRepresentationOfTaskTemplateKind(inTemplate.getKind()));
      template.setString("type", inTemplate.getType());
      template.setString("state", SCADataMapping.getStringRepresentationOfTaskTemplateState(inTemplate.getState()));
      template.setBoolean("supportsAutomaticClaim", inTemplate.supportsAutomaticClaim());
      template.setBoolean("isBusinessRelevant", inTemplate.isBusinessRelevant());
      template.setBoolean("isAdHoc", inTemplate.isAdHoc());
      template.setBoolean("isInline", inTemplate.isInline());

      oid = inTemplate.getContainmentContextID();
      if (oid != null)
         template.setString("containmentContextID", oid.toString());
      template.setString("durationUntilDeleted", inTemplate.getDurationUntilDeleted());
      template.setString("durationUntilDue", inTemplate.getDurationUntilDue());
      
      // A null priority leaves the property unset; because getPriority returns an Integer, absence
      // can be told apart from priority 0.
      Integer priority = inTemplate.getPriority();
      if (priority != null)
         template.setInt("priority", priority.intValue());
      
      if (!Environment.isWS602Compat()) {
         template.setString("priorityDefinition", inTemplate.getPriorityDefinition());
         // Converted through the database TaskTemplate class. The task instance mapper reuses the
         // same conversion through getStringRepresentationOfTaskSubstitutionPolicy.
         template.setString("substitutionPolicy", SCADataMapping.getStringRepresentationOfTaskTemplateSubstitutionPolicy(inTemplate.getSubstitutionPolicy()));
      }
      template.setBoolean("supportsDelegation", inTemplate.supportsDelegation());
      template.setBoolean("supportsSubTasks", inTemplate.supportsSubTasks());
      if (!Environment.isWS602Compat()) {
         template.setBoolean("supportsFollowOnTasks", inTemplate.supportsFollowOnTasks());
      }
      template.setBoolean("supportsClaimIfSuspended", inTemplate.supportsClaimIfSuspended());
      // Context authorization of the template goes through the database TaskTemplate conversion,
      // while the task instance mapper uses TaskInstance for the same property.
      template.setString("contextAuthorizationOfOwner", SCADataMapping.getStringRepresentationOfTaskTemplateContextAuth(inTemplate.getContextAuthorizationOfOwner()));
      template.setString("eventHandlerName", inTemplate.getEventHandlerName());
      
      if (!Environment.isWS602Compat())
      {
         template.setString("autoDeletionMode", SCADataMapping.getStringRepresentationOfTaskAutoDeletion(inTemplate.getAutoDeletionMode()));
      }
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"taskTemplate: " + BpelVariableHandler.messageToTraceString(template));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return template;
   }


   /**
    * Maps a task instance to TaskInstanceType. It copies identity, names and localized texts,
    * kind, originator, starter and owner, state flags, durations, priority, capability flags,
    * related ids and timestamps. Optional ids, times and the priority are set only when present.
    * In compatibility mode, definition names, substitution policy, follow-on support, resumption
    * time and auto deletion mode are left out.
    */
   public static DataObject copyToDataObject(Task inTask)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("Task");

      DataObject task = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "TaskInstanceType");
      if (task == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: TaskInstanceType");

         return task;
      }
      
      if (inTask == null) {
         return task;
      }

      String xsdTime = null;
      OID oid = null;

      task.setString("tkiid", inTask.getID().toString());
      task.setString("name", inTask.getName());
      task.setString("namespaceName", inTask.getNamespace());
      
      if (!Environment.isWS602Compat()) {
         task.setString("definitionName", inTask.getDefinitionName());
         task.setString("definitionNamespace", inTask.getDefinitionNamespace());
         // Task instances share the template's substitution policy names, because the instance
         // helper delegates to the template conversion.
         task.setString("substitutionPolicy", SCADataMapping.getStringRepresentationOfTaskSubstitutionPolicy(inTask.getSubstitutionPolicy()));
      }
      
      task.setDataObject("displayName", SCADataMapping.getDisplayName(inTask));
      task.setDataObject("description", SCADataMapping.getDescription(inTask));
      // Kind and state names come from TaskInstance. Stored kinds such as 101 or 102 map through
      // that class, not through the TASK.KIND map entries.
      task.setString("kind", SCADataMapping.getStringRepresentationOfTaskKind(inTask.getKind()));
      task.setString("originator", inTask.getOriginator());
      task.setString("starter", inTask.getStarter());
      task.setString("owner", inTask.getOwner());

      oid = inTask.getTaskTemplateID();
      if (oid != null)
         task.setString("taskTemplateID", oid.toString());
      task.setString("taskTemplateName", inTask.getTaskTemplateName());
      task.setString("type", inTask.getType());
      task.setString("state", SCADataMapping.getStringRepresentationOfTaskState(inTask.getState()));
      task.setBoolean("isSuspended", inTask.isSuspended());
      task.setBoolean("isWaitingForSubTask", inTask.isWaitingForSubTask());
      task.setBoolean("isEscalated", inTask.isEscalated());
      task.setBoolean("isAdHoc", inTask.isAdHoc());
      task.setBoolean("isInline", inTask.isInline());
      task.setBoolean("isBusinessRelevant", inTask.isBusinessRelevant());
      task.setString("durationUntilDeleted", inTask.getDurationUntilDeleted());
      task.setString("durationUntilDue", inTask.getDurationUntilDue());
      task.setString("durationUntilExpires", inTask.getDurationUntilExpires());

      Integer priority = inTask.getPriority();
      if (priority != null)
         task.setInt("priority", priority.intValue());
      
      task.setBoolean("supportsAutomaticClaim", inTask.supportsAutomaticClaim());
      task.setBoolean("supportsDelegation", inTask.supportsDelegation());
      task.setBoolean("supportsSubTasks", inTask.supportsSubTasks());
      if (!Environment.isWS602Compat()) {         
         task.setBoolean("supportsFollowOnTasks", inTask.supportsFollowOnTasks());
      }
      task.setBoolean("supportsClaimIfSuspended", inTask.supportsClaimIfSuspended());
      task.setString("contextAuthorizationOfOwner", SCADataMapping.getStringRepresentationOfTaskContextAuth(inTask.getContextAuthorizationOfOwner()));
      task.setString("eventHandlerName", inTask.getEventHandlerName());

      // The five related task ids below are independent, and each is omitted on its own when null.
      oid = inTask.getContainmentContextID();
      if (oid != null)
         task.setString("containmentContextID", oid.toString());
      
      oid = inTask.getParentContextID();
      if (oid != null)
         task.setString("parentContextID", oid.toString());
      
      oid = inTask.getApplicationDefaultsID();
      if (oid != null)
         task.setString("applicationDefaultsID", oid.toString());
      
      oid = inTask.getTopLevelTaskID();
      if (oid != null)
         task.setString("topLevelTaskID", oid.toString());
      
      oid = inTask.getFollowOnTaskID();
      if (oid != null)
         task.setString("followOnTaskID", oid.toString());
      
      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getStartTime());
      if (xsdTime != null)
         task.setString("startTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getDueTime());
      if (xsdTime != null)
         task.setString("dueTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getActivationTime());
      if (xsdTime != null)
         task.setString("activationTime", xsdTime);
      
      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getFirstActivationTime());
      if (xsdTime != null)
         task.setString("firstActivationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getCompletionTime());
      if (xsdTime != null)
         task.setString("completionTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getLastModificationTime());
      if (xsdTime != null)
         task.setString("lastModificationTime", xsdTime);

      xsdTime = SCADataMapping.getXsdTimestamp(inTask.getLastStateChangeTime());
      if (xsdTime != null)
         task.setString("lastStateChangeTime", xsdTime);

      // Resumption time and auto deletion mode share one compatibility test, so both appear or
      // both are missing.
      if (!Environment.isWS602Compat()) {
         xsdTime = SCADataMapping.getXsdTimestamp(inTask.getResumptionTime());
         if (xsdTime != null)
            task.setString("resumptionTime", xsdTime);

         task.setString("autoDeletionMode", SCADataMapping.getStringRepresentationOfTaskAutoDeletion(inTask.getAutoDeletionMode()));
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"task: " + BpelVariableHandler.messageToTraceString(task));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return task;
   }

   
   /**
    * Maps an escalation template to EscalationTemplateType. It copies the links to the first,
    * previous and next templates of its chain, states, durations, texts, action and priority
    * increase. The template id must be non-null, while the linked ids are optional.
    */
   public static DataObject copyToDataObject(EscalationTemplate inEscalation)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("Escalation");

      DataObject escalation = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "EscalationTemplateType");
      if (escalation == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: EscalationTemplateType");

         return escalation;
      }
      
      if (inEscalation == null) {
         return escalation;
      }

      OID oid = null;

      escalation.setString("estid", inEscalation.getID().toString());
      escalation.setString("name", inEscalation.getName());

      oid = inEscalation.getTaskTemplateID();
      if (oid != null)
         escalation.setString("taskTemplateID", oid.toString());      

      oid = inEscalation.getContainmentContextID();
      if (oid != null)
         escalation.setString("containmentContextID", oid.toString());      

      // Each chain link is written only when present, so a missing link simply leaves its property
      // unset.
      oid = inEscalation.getFirstEscalationTemplateID();
      if (oid != null)
         escalation.setString("firstEscalationTemplateID", oid.toString());      

      oid = inEscalation.getPreviousEscalationTemplateID();
      if (oid != null)
         escalation.setString("previousEscalationTemplateID", oid.toString());      

      oid = inEscalation.getNextEscalationTemplateID();
      if (oid != null)
         escalation.setString("nextEscalationTemplateID", oid.toString());      
      
      escalation.setString("activationState", SCADataMapping.getStringRepresentationOfEscalationTemplateActivationState(inEscalation.getActivationState()));
      escalation.setString("atLeastExpectedState", SCADataMapping.getStringRepresentationOfEscalationTemplateAtLeastExpectedState(inEscalation.getAtLeastExpectedState()));
      escalation.setString("durationUntilEscalated", inEscalation.getDurationUntilEscalated());
      escalation.setString("durationUntilRepeated", inEscalation.getDurationUntilRepeated());
      // Localized texts are collected for every locale the template reports. Null is set when it
      // reports none.
      escalation.setDataObject("displayName", SCADataMapping.getDisplayName(inEscalation));
      escalation.setDataObject("description", SCADataMapping.getDescription(inEscalation));
      // Action and priority increase names come from the database EscalationTemplate conversions
      // rather than the ESC_TEMPL map entries.
      escalation.setString("action", SCADataMapping.getStringRepresentationOfEscalationTemplateAction(inEscalation.getAction()));
      escalation.setString("priorityIncrease", SCADataMapping.getStringRepresentationOfEscalationTemplatePriorityIncrease(inEscalation.getPriorityIncrease()));
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"escalation: " + BpelVariableHandler.messageToTraceString(escalation));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return escalation;
   }

   
   /**
    * Maps an escalation instance to EscalationType. Besides the template fields, it adds state,
    * activation time and the task instance id. Its chain links point to other escalation
    * instances, not to templates.
    */
   public static DataObject copyToDataObject(Escalation inEscalation)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("Escalation");

      DataObject escalation = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "EscalationType");
      if (escalation == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: EscalationType");

         return escalation;
      }
      
      if (inEscalation == null) {
         return escalation;
      }

      String xsdTime = null;
      OID oid = null;

      escalation.setString("esiid", inEscalation.getID().toString());
      escalation.setString("name", inEscalation.getName());
      
      oid = inEscalation.getEscalationTemplateID();
      if (oid != null)
         escalation.setString("escalationTemplateID", oid.toString());      
      
      oid = inEscalation.getTaskInstanceID();
      if (oid != null)
         escalation.setString("taskInstanceID", oid.toString());      
      
      oid = inEscalation.getContainmentContextID();
      if (oid != null)
         escalation.setString("containmentContextID", oid.toString());      

      oid = inEscalation.getFirstEscalationID();
      if (oid != null)
         escalation.setString("firstEscalationID", oid.toString());      

      oid = inEscalation.getPreviousEscalationID();
      if (oid != null)
         escalation.setString("previousEscalationID", oid.toString());      

      oid = inEscalation.getNextEscalationID();
      if (oid != null)
         escalation.setString("nextEscalationID", oid.toString());      
      
      // State and activation state use the EscalationInstance conversions, which are kept apart
      // from the template conversions above.
      escalation.setString("state", SCADataMapping.getStringRepresentationOfEscalationState(inEscalation.getState()));
      escalation.setString("activationState", SCADataMapping.getStringRepresentationOfEscalationActivationState(inEscalation.getActivationState()));
      
      xsdTime = SCADataMapping.getXsdTimestamp(inEscalation.getActivationTime());
      if (xsdTime != null)
         escalation.setString("activationTime", xsdTime);

      escalation.setString("atLeastExpectedState", SCADataMapping.getStringRepresentationOfEscalationAtLeastExpectedState(inEscalation.getAtLeastExpectedState()));
      escalation.setString("durationUntilEscalated", inEscalation.getDurationUntilEscalated());
      escalation.setString("durationUntilRepeated", inEscalation.getDurationUntilRepeated());
      escalation.setDataObject("displayName", SCADataMapping.getDisplayName(inEscalation));
      escalation.setDataObject("description", SCADataMapping.getDescription(inEscalation));
      escalation.setString("action", SCADataMapping.getStringRepresentationOfEscalationAction(inEscalation.getAction()));
      escalation.setString("priorityIncrease", SCADataMapping.getStringRepresentationOfEscalationPriorityIncrease(inEscalation.getPriorityIncrease()));
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"escalation: " + BpelVariableHandler.messageToTraceString(escalation));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return escalation;
   }

   
   /*
    * List of QueryProperty (com.ibm.bpe.api.*)
    */
   public static DataObject copyToDataObject(List inList)
   {
      // Maps a list of query properties to the getQueryPropertiesResponse element, with one
      // QueryPropertyType per QueryProperty element in list order.
      if (TraceLog.isTracing)
         TraceLog.entry("List");

      // Null and empty lists both give null, not an empty response.
      if (inList == null || inList.size() == 0) {
         return null;
      }

      if (inList.size() == 0) {
         return null;
      }
      
      DataObject outList = null;
      List dataObjectList = new ArrayList();
      Object obj = inList.get(0);
      
      // The response type is chosen from the first element. Lists not starting with a
      // QueryProperty give null.
      if (obj instanceof QueryProperty)
         outList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", "getQueryPropertiesResponse");
         
      if (outList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getQueryPropertiesResponse");
         
         return outList;
      }
      
      for (int i  = 0; i < inList.size(); i++) {
         obj = inList.get(i);
           // Elements that are not QueryProperty are skipped, not mapped.
           if (obj instanceof QueryProperty) {
              // Each QueryProperty maps through its single-object overload, which fills variable,
              // name, namespace, mapped type and type.
              DataObject dataObject = SCADataMapping.copyToDataObject((QueryProperty)obj);
              dataObjectList.add(dataObject);
           }
      }
      outList.setList("QueryProperty", dataObjectList);
  
      if (TraceLog.isTracing)
         TraceLog.exit();

      return outList;
   }

   
   /*
    * QueryProperty (com.ibm.bpe.api.*)
    */
   public static DataObject copyToDataObject(QueryProperty inQueryProperty)
   {
      // Maps one query property. mappedType is converted by the table in
      // getStringRepresentationOfQueryPropertyMappedType, and type is written through the
      // single-argument getSDOTypedQName.
      if (TraceLog.isTracing)
         TraceLog.entry("QueryProperty");
      
      DataObject queryProperty = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "QueryPropertyType");
      if (queryProperty == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: QueryPropertyType");
         
         return queryProperty;
      }
      
      if (inQueryProperty == null) {
         return queryProperty;
      }

      queryProperty.setString("variableName", inQueryProperty.getVariableName());
      queryProperty.setString("name", inQueryProperty.getName());
      queryProperty.setString("namespaceName", inQueryProperty.getNamespace());
      queryProperty.setString("mappedType", SCADataMapping.getStringRepresentationOfQueryPropertyMappedType(inQueryProperty.getMappedType()));
      queryProperty.setString("type",  getSDOTypedQName(inQueryProperty.getType()));
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"queryProperty: " + BpelVariableHandler.messageToTraceString(queryProperty));
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return queryProperty;
   }
   

   /**
    * Example: mapped type 3 gives "TYPE_DECIMAL" and type 4 "TYPE_TIMESTAMP".
    */
   private static String getStringRepresentationOfQueryPropertyMappedType(int type)
   {
      String s = null;
      
      // Unknown types give null and are only traced.
      if (type == 0)
         s = "TYPE_GENERIC";
      else if (type == 1)
         s = "TYPE_STRING";
      else if (type == 2)
         s = "TYPE_NUMBER";
      else if (type == 3)
         s = "TYPE_DECIMAL";
      else if (type == 4)
         s = "TYPE_TIMESTAMP";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"QueryPropertyMappedType: '" + type + "' not found");

      return s;
   }

   
   /*
    * List of custom properties (com.ibm.bpe.api.CustomProperty or com.ibm.task.api.CustomProperty)
    * or of string parameters
    */
   public static DataObject copyToDataObject(List inList, int responseType)
   {
      // Maps custom properties of either API package, or strings and task ids, to a response
      // object. For custom properties, responseType selects the element: 10 and 11 for task
      // template and task instance, and 21, 22 and 23 for process template, process instance and
      // activity instance. Strings and TKIIDs go to a StringParameterListType whose parameter list
      // holds their string forms. Any other kind of first element leaves outList null, and null is
      // returned.
      if (TraceLog.isTracing)
         TraceLog.entry("List");

      if (inList == null || inList.size() == 0) {
         return null;
      }

      if (inList.size() == 0) {
         return null;
      }
      
      DataObject outList = null;
      Object obj = inList.get(0);
      
      // The response element is chosen from the element type of the first entry and, for custom
      // properties, from responseType. Only 10, 11, 21, 22 and 23 are accepted.
      if (obj instanceof com.ibm.task.api.CustomProperty ||
          obj instanceof com.ibm.bpe.api.CustomProperty) 
      {
         switch (responseType)
         {
            case 10 :
               outList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0", "getCustomPropertiesForTaskTemplateResponse");
               // A failed creation is only traced. outList stays null and the common check after
               // the switch returns it.
               if (outList == null) {
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0}getCustomPropertiesForTaskTemplateResponse");
                  
               }
               break;
             
             case 11 :
                outList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0", "getCustomPropertiesForTaskInstanceResponse");
                if (outList == null) {
                   if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0}getCustomPropertiesForTaskInstanceResponse");
                   
                }
               break;
             
             case 21 :
                outList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", "getCustomPropertiesOfProcessTemplateResponse");
                if (outList == null) {
                   if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getCustomPropertiesOfProcessTemplateResponse");
                   
                }
               break;
             
             case 22 :
                outList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", "getCustomPropertiesOfProcessInstanceResponse");
                if (outList == null) {
                   if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getCustomPropertiesOfProcessInstanceResponse");
                   
                }
               break;
            
             case 23 :
                outList = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", "getCustomPropertiesOfActivityInstanceResponse");
                if (outList == null) {
                   if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getCustomPropertiesOfActivityInstanceResponse");
                   
                }
               break;

            default:
               // If this assertion returns instead of throwing, outList stays null and the method
               // returns null below.
               Assert.assertion(false,"invalid response type");
         }
      } else
      if (obj instanceof String ||
          obj instanceof TKIID) 
      { 
         outList = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StringParameterListType");
         if (outList == null) {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StringParameterListType");
            
         }
      }
      
      // This one check covers every case where no response could be chosen or created: an unknown
      // element type, a rejected responseType or a failed factory call.
      if (outList == null) {
         return outList;
      }
      
      List dataObjectList = new ArrayList();
      // The bpe type is tested first. The unqualified CustomProperty is
      // com.ibm.task.api.CustomProperty. Every element is cast to the type of the first, so a
      // mixed list throws ClassCastException.
      if (obj instanceof com.ibm.bpe.api.CustomProperty) {
         for (int i  = 0; i < inList.size(); i++) {
              DataObject dataObject = SCADataMapping.copyToDataObject((com.ibm.bpe.api.CustomProperty)inList.get(i));
              dataObjectList.add(dataObject);
         }
         outList.setList("CustomProperty", dataObjectList);
      }  else
      if (obj instanceof CustomProperty) {
         for (int i  = 0; i < inList.size(); i++) {
              DataObject dataObject = SCADataMapping.copyToDataObject((com.ibm.task.api.CustomProperty)inList.get(i));
              dataObjectList.add(dataObject);
         }
         outList.setList("CustomProperty", dataObjectList);
      } else
      if (obj instanceof String || obj instanceof TKIID) {
         for (int i  = 0; i < inList.size(); i++) {
              // toString gives each TKIID its string id, so task ids and plain strings end up in
              // the same string list. A null element would fail here.
              dataObjectList.add(inList.get(i).toString());
         }
         outList.setList("parameter", dataObjectList);
      } 

      if (TraceLog.isTracing)
         TraceLog.exit();

      return outList;
   }
   

   /*
    * String[]
    */
   public static DataObject copyToDataObject(String[] inArray)
   {
      // Wraps each string into a StringParameter element inside one StringParameterListType. Null
      // and empty arrays give null rather than an empty list.
      if (TraceLog.isTracing)
         TraceLog.entry("String[]");

      if (inArray == null || inArray.length == 0) {
         return null;
      }
      
      DataObject parameters = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StringParameterListType");
      if (parameters == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StringParameterListType");
         
         return parameters;
      }
      DataObject parameter = null;
      
      for( int i = 0; i < inArray.length; i++ ) {
        // If one parameter cannot be created, the parameters created so far are returned.
        parameter = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StringParameter");
        if (parameter == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StringParameter");

         return parameters;
       }
        
        // A null array entry is stored as a null parameter string rather than skipped.
        parameter.setString("parameter", inArray[i]);
        // List 0 is assumed to be the parameter list of StringParameterListType.
        parameters.getList(0).add(parameter);
      }

      if (TraceLog.isTracing)
         TraceLog.exit();

      return parameters;
   }
   
   
   /*
    * ProcessTemplateCustomProperty   (com.ibm.bpe.api.CustomProperty)
    * ProcessInstanceCustomProperty   (com.ibm.bpe.api.CustomProperty)
    * ActivityInstanceCustomProperty  (com.ibm.bpe.api.CustomProperty)
    */
   public static DataObject copyToDataObject(com.ibm.bpe.api.CustomProperty inCustomProperty)
   {
      // Copies the name and value of a process-side custom property into CustomPropertyType. Null
      // input gives the empty object, and a failed creation gives null.
      if (TraceLog.isTracing)
         TraceLog.entry("com.ibm.bpe.api.CustomProperty");
      
      DataObject customProperty = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "CustomPropertyType");
      if (customProperty == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: CustomPropertyType");
         // Returns null on creation failure, so a list built from these may hold null entries.
         return null;
      }
      
      if (inCustomProperty == null) {
         return customProperty;
      }

      customProperty.setString("name", inCustomProperty.getName());
      customProperty.setString("value", inCustomProperty.getValue());
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return customProperty;
   }
   
   /*
    * TaskTemplateCustomProperty      (com.ibm.task.api.CustomProperty)
    * TaskInstanceCustomProperty      (com.ibm.task.api.CustomProperty)
    * StaffQueryCustomProperty        (com.ibm.task.api.CustomProperty)
    */
   public static DataObject copyToDataObject(CustomProperty inCustomProperty)
   {
      // Same mapping as the process-side overload, for task-side custom properties. The two
      // overloads are chosen by the static parameter type, so a caller holding a plain Object must
      // cast first.
      if (TraceLog.isTracing)
         TraceLog.entry("com.ibm.task.api.CustomProperty");
      
      DataObject customProperty = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "CustomPropertyType");
      if (customProperty == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: CustomPropertyType");
         return null;
      }
      
      if (inCustomProperty == null) {
         return customProperty;
      }

      customProperty.setString("name", inCustomProperty.getName());
      customProperty.setString("value", inCustomProperty.getValue());
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return customProperty;
   }

   
   /*
    * Fault of a ProcessInstance or StaffActivityInstance (com.ibm.bpe.api.ProcessException)
    */
   public static DataObject copyUnhandledFaultToDataObject(ProcessException xcpt)
   {
      // Builds a BusinessFaultType whose name is the exception's message key. Its open content
      // holds the BPCFaultType from copyToDataObject(Throwable), with stack traces included. Null
      // input and a failed creation both give null.
      if (TraceLog.isTracing)
         TraceLog.entry("Exception");
      
      if (xcpt == null) {
         return null;
      }
      
      DataObject businessFault = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "BusinessFaultType");
      if (businessFault == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: BusinessFaultType");
         
         return null;
      } 
      
   
      businessFault.setString("name", xcpt.getMessageKey());
      // The BPCFaultType copy with stack trace is embedded as open content of the business fault.
      DataObject bpcFault = SCADataMapping.copyToDataObject(xcpt);
     
      // searchProperty picks the open-content property under which the BPCFaultType is added to
      // the business fault's sequence.
      Property faultProperty = SCAHelper.searchProperty(bpcFault);
      Sequence anySeq = businessFault.getSequence();
      anySeq.add(faultProperty, bpcFault);
      
      if (TraceLog.isTracing)
         TraceLog.exit();
      return businessFault;
   }


   /*
    * Throwable (java lang.* or com.ibm.bpe.api.ProcessException) [SCA Exception]
    */
   public static DataObject copyToDataObject(Throwable xcpt)
   {
      // Convenience overload that always includes stack traces, by passing false for
      // withoutStacktrace.
      if (TraceLog.isTracing)
         TraceLog.entry("Exception");

      boolean withoutStacktrace = false;
      
      return SCADataMapping.copyToDataObject(xcpt, withoutStacktrace);
   }

   
   /*
    * Throwable (java lang.* or com.ibm.bpe.api.ProcessException) [SCA Exception]
    */
   public static DataObject copyToDataObject(Throwable xcpt, boolean withoutStacktrace)
   {
      // Builds a BPCFaultType with one faultStack entry per throwable in the cause chain. Each
      // entry holds the message, the message key and parameters for ProcessException and
      // TaskException, and a shared timestamp. Unless withoutStacktrace is set, the stack frames
      // are copied too. Null input gives the empty fault object.
      if (TraceLog.isTracing)
         TraceLog.entry("Exception" + ",  withoutStacktrace: " + withoutStacktrace);
      
      DataObject fault = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "BPCFaultType");
      if (fault == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: BPCFaultType");

         return fault;
      }
      
      if (xcpt == null) {
         return fault;
      }
      
      // A single timestamp, taken once, is shared by all entries of the cause chain.
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
      // getXsdTimestamp renders the instant in UTC with a "Z" suffix, so the GMT zone of the
      // calendar does not change the text.
      String xsdTs = SCADataMapping.getXsdTimestamp(calendar);
      DataObject faultStack = null;
      StackTraceElement[] elements = null;
      List messageParameters = null;
      List stackTraceElements = null;
      DataObject stackTrace = null;
      
      // Walks the cause chain, producing one faultStack entry per throwable, outermost first.
      for (; xcpt != null; xcpt = xcpt.getCause()) {
         faultStack = fault.createDataObject("faultStack");
         // getMessage may return null, which is then stored as a null message.
         faultStack.setString("message", xcpt.getMessage());  
         
         if (xcpt instanceof ProcessException)
            faultStack.setString("messageKey", ((ProcessException)xcpt).getMessageKey());
         
         if (xcpt instanceof TaskException)
            faultStack.setString("messageKey", ((TaskException)xcpt).getMessageKey());
         
         faultStack.setString("timestamp", xsdTs);

         if (xcpt instanceof ProcessException || xcpt instanceof TaskException) {
            Object[] parameters = null;
            if (xcpt instanceof ProcessException)
               parameters = ((ProcessException)xcpt).getMessageVariables();
            if (xcpt instanceof TaskException)
               parameters = ((TaskException)xcpt).getMessageVariables();
            // Message variables are copied as objects in their original order. A null array leaves
            // messageParameter unset.
            if (parameters != null) {
               messageParameters = new ArrayList();
               for (int i = 0; i < parameters.length; i++) {
                  messageParameters.add(parameters[i]);
               }
               faultStack.setList("messageParameter", messageParameters);
            }
         }    
         
         // Without stack traces the loop stops after the first throwable, so causes are not
         // mapped. The faultStack created for it is also never added to the list.
         if (withoutStacktrace)
            break;

         elements = xcpt.getStackTrace();

         stackTraceElements = new ArrayList();
         
         // Frames are copied in the order getStackTrace returns them, with the most recent call
         // first.
         for (int i = 0; i < elements.length; i++) {
            stackTrace = faultStack.createDataObject("stackTrace");
            if (stackTrace != null) {
               stackTrace.setString("className", elements[i].getClassName());
               stackTrace.setString("fileName", elements[i].getFileName());
               stackTrace.setString("methodName", elements[i].getMethodName());
               // getLineNumber returns a negative number when the line is not known, and that
               // value is stored as it is.
               stackTrace.setInt("lineNumber", elements[i].getLineNumber());
               stackTraceElements.add(stackTrace);
            } else {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: stackTrace");

               // Stops at the first stackTrace object that cannot be created, so the list holds
               // only the frames before it.
               break;
            }
         }
         faultStack.setList("stackTrace", stackTraceElements);
         
         // Each entry is appended after its stack trace is complete. A failure to create
         // faultStack itself is not checked.
         fault.getList("faultStack").add(faultStack);
      }
         
      if (TraceLog.isTracing)
         TraceLog.exit();

      return fault;
   }

   
   /*
    * BpelException (com.ibm.bpe.api.*) [SCA Exception]
    */
   public static DataObject copyToDataObject(BusinessProcessServiceImpl processService, EngineContext ctx, String processTemplateName, BpelException inFault) throws UnexpectedFailureException 
   {
      // Builds a BusinessFaultType for a BPEL fault, holding the fault name and, when the process
      // template defines a message for that fault, the fault message as open content. Reading the
      // message from ApplicationFaultException or FaultReplyException may throw
      // DataHandlingException. That exception is logged and leaves the message null.
      if (TraceLog.isTracing)
         TraceLog.entry("BpelException");
      
      DataObject fault = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "BusinessFaultType");
      // Unlike the other mappers, this one does not check the created object or inFault for null.
      fault.setString("name", inFault.getFaultName());
      
      Object message = null;
      
      if (inFault instanceof com.ibm.bpe.api.ApplicationFaultException) {
         try {
            message = ((ApplicationFaultException)inFault).getFaultMessage();
         } catch (DataHandlingException xcpt) {
            SCADataMapping.writeLogAndTraceEntry(xcpt);
         }
      }
      
      // A FaultReplyException message takes precedence over one read as ApplicationFaultException,
      // because it is read later and overwrites it.
      if (inFault instanceof com.ibm.bpe.api.FaultReplyException) {
         try {
            message = ((FaultReplyException)inFault).getFaultMessage();
         } catch (DataHandlingException xcpt) {
            SCADataMapping.writeLogAndTraceEntry(xcpt);
         }
      } 
      
      // The fault message definition is looked up by template name and fault name in the given
      // engine context. Its XSD element namespace then selects the open-content property.
      DeployedSDOMessageType dSDOmt = processService.getFaultMessageDefinition(processTemplateName, inFault.getFaultName(), ctx);
      
      // The message is added to the open content only when a fault message definition exists for
      // the template and fault name.
      if(dSDOmt != null) {
        String faultElementNamespace = dSDOmt.getXSDElementNamespace();
        Property outputProperty = SCAHelper.searchProperty(faultElementNamespace, message);
        Sequence anySeq = fault.getSequence();
        anySeq.add(outputProperty, message);
      }

      if (TraceLog.isTracing)
         TraceLog.exit();

      return fault;
   }

   
   /*
    * FaultReplyException (com.ibm.task.api.*) [SCA Exception]
    */
   public static DataObject copyToDataObject(com.ibm.task.api.FaultReplyException inFault)
   {
      // Builds a BusinessFaultType from a task fault reply, with the fault name and the fault
      // message object under "message". A DataHandlingException while reading the message is
      // logged and leaves the message unset.
      if (TraceLog.isTracing)
         TraceLog.entry("FaultReplyException");
      
      DataObject fault = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "BusinessFaultType");
      if (fault == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: BusinessFaultType");
         
         return fault;
      }
      
      if (inFault == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"inFault == null");
         
         return fault;
      }

      fault.setString("name", inFault.getFaultName());
   
      try {
         fault.set("message", inFault.getFaultMessage());
      } catch (com.ibm.task.api.DataHandlingException xcpt) {
        SCADataMapping.writeLogAndTraceEntry(xcpt);
      }
      
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return fault;
   }
   
   
   /*
    * com.ibm.bpe.api.StoredQueryData
    */
   public static DataObject copyToDataObject(StoredQueryData inQuery)
   {
      // Maps a process-side stored query into StoredQueryType: name, owner, kind, select, where
      // and order-by clauses, the optional threshold, and its stored query properties.
      if (TraceLog.isTracing)
         TraceLog.entry("com.ibm.bpe.api.StoredQueryData");
      
      DataObject query = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StoredQueryType");
      if (query == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StoredQueryType");

         return query;
      }
      
      if (inQuery == null) {
         return query;
      }
      
      query.setString("name", inQuery.getName());
      // The query owner is written to the userID property.
      query.setString("userID", inQuery.getOwner());
      // Kind 1 gives "KIND_PRIVATE" and kind 2 "KIND_PUBLIC". Other values give null.
      query.setString("kind", SCADataMapping.getStringRepresentationOfStoredQueryKind(inQuery));
      query.setString("selectClause", inQuery.getSelectClause());
      query.setString("whereClause", inQuery.getWhereClause());
      query.setString("orderByClause", inQuery.getOrderByClause());
      Integer threshold = inQuery.getThreshold();
      if (threshold != null)
         query.setInt("threshold", threshold.intValue());
      
      // getStoredQueryProperties returns a list in every case, empty when reading fails, so
      // storedQueryProperty is set on every non-null query.
      query.setList("storedQueryProperty", SCADataMapping.getStoredQueryProperties(inQuery));
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return query;
   }

   
   /*
    * com.ibm.task.api.StoredQuery
    */
   public static DataObject copyToDataObject(StoredQuery inQuery)
   {
      // Task-side stored query mapping. It fills the same StoredQueryType properties as the
      // process-side overload, with kind and properties written last.
      if (TraceLog.isTracing)
         TraceLog.entry("com.ibm.task.api.StoredQuery");
      
      DataObject query = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StoredQueryType");
      if (query == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StoredQueryType");

         return query;
      }
      
      if (inQuery == null) {
         return query;
      }
      
      query.setString("name", inQuery.getName());
      query.setString("userID", inQuery.getOwner());
      query.setString("selectClause", inQuery.getSelectClause());
      query.setString("whereClause", inQuery.getWhereClause());
      query.setString("orderByClause", inQuery.getOrderByClause());
      Integer threshold = inQuery.getThreshold();
      if (threshold != null)
         query.setInt("threshold", threshold.intValue());
      
      query.setString("kind", SCADataMapping.getStringRepresentationOfStoredQueryKind(inQuery));
      query.setList("storedQueryProperty", SCADataMapping.getStoredQueryProperties(inQuery));

      if (TraceLog.isTracing)
         TraceLog.exit();

      return query;
   }
   

   /*
    * Next activity after completion (com.ibm.bpe.api.CompleteAndClaimSuccessorResult)
    */
   public static DataObject copyToDataObject(CompleteAndClaimSuccessorResult inResult, DeployedSDOMessageType dSDOmt) throws Exception
   {
      // Builds a CompleteAndClaimSuccessorResultType for the next claimed activity. It holds the
      // aiid, the name, the atid and a deep copy of the input message, added as open content.
      // dSDOmt describes that input message and must be non-null whenever the message is read. An
      // application context is set around reading the wrapped message and undone in finally.
      if (TraceLog.isTracing)
         TraceLog.entry("CompleteAndClaimSuccessorResult");
      
      DataObject result = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", "CompleteAndClaimSuccessorResultType");
      if (result == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: CompleteAndClaimSuccessorResultType");

         return result;
      }
      
      if (inResult == null) {
         return result;
      }
      
      OID oid = null;

      oid = inResult.getAIID();
      // Without an activity id the result stays empty, and no input message is read.
      if (oid != null) {
         String appName = null;
         boolean isALSet = false;
         try {
            result.setString("aiid", oid.toString());
            
            result.setString("activityName", inResult.getActivityName());
            
            // The activity template id is optional and written only when present.
            oid = inResult.getATID();
            if (oid != null)
               result.setString("atid", oid.toString());
            
            DataObject input = null;
            ClientObjectWrapper cow = inResult.getInputMessage();

            // A ProcessException from the wrapper is only traced. input then stays null, and the
            // rest of the mapping continues.
            try {
               // set the application context of the input message
               appName = ClientObjectWrapperHelper.getApplicationName(cow);
               
               // if setting the context fails, unset it and try again
               try {
                   // The application context is set before reading the wrapped object. A failed
                   // attempt is undone and retried once, and a second failure propagates.
                   isALSet = ClientObjectWrapperALHelper.setALContext(appName);
               } catch (Exception e) {
                  ClientObjectWrapperALHelper.unsetALContext(appName, true);
                  isALSet = ClientObjectWrapperALHelper.setALContext(appName);
               }
               
               // now get the data object
               input = (DataObject) cow.getObject();
               
            } catch ( ProcessException xcpt ) {
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            
            // do deep copy of DO
            if (input != null) {
               
               ByteArrayInputStream is = null;
               // The message is serialized into an in-memory buffer and read back from the same
               // bytes.
               ByteArrayOutputStream os = new ByteArrayOutputStream();
   
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"starting serialize");
   
               // The element name is preferred for serialization, and the type name is used only
               // when the element namespace is null.
               if (dSDOmt.getXSDElementNamespace() != null) {
                  // With an element namespace, the input is written as that global element.
                  // Otherwise it is written under the XSD type's namespace and local name.
                  SDOServiceBPC.getInstance().serialize(input, dSDOmt.getXSDElementNamespace(), dSDOmt.getXSDElementLocalName(), os);
               } else {
                  SDOServiceBPC.getInstance().serialize(input, dSDOmt.getXSDTypeNamespace(), dSDOmt.getXSDTypeLocalName(), os);
               }
               
               byte[] bytes = os.toByteArray();
   
               // new String uses the platform default charset, which affects only this trace text.
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"serialize successful: " + new String(bytes));
   
               is = new ByteArrayInputStream(bytes);
   
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"starting deserialize");
   
               // Serializing and deserializing yields a copy independent of the wrapped object, so
               // the result does not share it.
               input = SDOServiceBPC.getInstance().deserialize(is);
            }
            
            // add the input message to the result
            synchronized (SCADataMapping.class) {
               // searchProperty finds the open-content property for input through the factory.
               // input is null here when reading the wrapped message did not succeed.
               Property inputProperty = SCAHelper.searchProperty(SCADataMapping._boFactory, input);
               Sequence anySeq = result.getSequence();
               anySeq.add(inputProperty, input);
            }
         } finally {
            // Always undoes the context set above, also when mapping fails. isALSet tells whether
            // the set actually succeeded.
            ClientObjectWrapperALHelper.unsetALContext(appName, isALSet);
         }
      } 
      
      if (TraceLog.isTracing)
         TraceLog.exit();

      return result;
   }

   
   /*
    * List of QName[][] of com.ibm.bpe.api.*
    */
   public static DataObject copyToDataObject(QName[][] inFaults)
   {
      // Builds getFaultsResponse with one FaultType per row of inFaults, each holding the fault
      // name and fault type as "namespace#local". Returns null when the response cannot be
      // created.
      if (TraceLog.isTracing)
         TraceLog.entry("Faults");

      DataObject faults = SCADataMapping._boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", "getFaultsResponse");
      if (faults == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: getFaultsResponse");

         return null;
      }

      // Each entry holds the fault name at index 0 and the fault type at index 1.
      for (int i = 0; i < inFaults.length; i++) {
         DataObject fault = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "FaultType");
         if (fault != null) {
            QName faultName = inFaults[i][0];
            QName faultType = inFaults[i][1];
            // Example: the name {urn:p}BadOrder gives "urn:p#BadOrder".
            fault.setString("faultName", getSDOTypedQName(faultName));
            fault.setString("faultType", getSDOTypedQName(faultType));
            
            // getList(0) takes the first property of the response element as the fault list.
            faults.getList(0).add(fault);
         } else {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: FaultType");

            // Creation failure stops the loop, so only the faults mapped so far are returned.
            break;
         }
      }
      
      return faults;
   }


   /*
    * com.ibm.task.api.StaffResultSet
    */
   public static DataObject copyToDataObject(StaffResultSet inStaffResultSet)
   {
      // Maps a staff resolution result to StaffResultSetType. The type names nobody, everybody or
      // specific members. Specific results list user ids first, then group ids, as
      // StaffResultMemberType entries.
      if (TraceLog.isTracing)
         TraceLog.entry("StaffResultSet");
      
      if (TraceLog.isTracing) {
         // Tracing dereferences the result set before the creation check, so a null result set
         // fails here when tracing is on.
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "type   : " + inStaffResultSet.getResultType());
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "#Groups: " + inStaffResultSet.getGroupIDs().length);
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "#users : " + inStaffResultSet.getUserIDs().length);
      }

      DataObject staffResultSet = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "StaffResultSetType");
      if (staffResultSet == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StaffResultSetType");

         return null;
      }

      // get the type
      int type = inStaffResultSet.getResultType();
      
      // Result type 0 gives "RESULT_TYPE_NOBODY" and 1 gives "RESULT_TYPE_EVERYBODY". The value 2
      // falls to default like any other unlisted value.
      switch (type) {
         case 0 : 
            staffResultSet.setString("type", "RESULT_TYPE_NOBODY");
            break;
         
         case 1 : 
            staffResultSet.setString("type", "RESULT_TYPE_EVERYBODY");
            break;
            
         // Types 3, 4 and 5 all mean specific members; any other type leaves "type" unset and no
         // members.
         case 3 : 
         case 4 : 
         case 5 : 
            staffResultSet.setString("type", "RESULT_TYPE_SPECIFIC");
            break;
            
         default : 
      }
      
      // Members are read only for the specific types, so nobody and everybody results carry no
      // member list.
      if (type == 3 ||
          type == 4 || 
          type == 5) {      
         
         // Both arrays are used without a null check, so a specific result must supply arrays,
         // possibly empty.
         String[] userIDs = inStaffResultSet.getUserIDs();
         String[] groupIDs = inStaffResultSet.getGroupIDs();
         DataObject staffMember = null;
         List staffMembers = new ArrayList();
         
         // Users are listed before groups. A creation failure ends only the current loop.
         for (int i = 0; i < userIDs.length; i++) {
            staffMember = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "StaffResultMemberType");
            if (staffMember != null) {
               staffMember.setString("identifier", userIDs[i]);
               staffMember.setString("type", "RESULT_TYPE_USERID");
               staffMembers.add(staffMember);
            } else { 
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StaffResultMemberType");
         
               break;
            }
         }
         
         for (int i = 0; i < groupIDs.length; i++) {
            
            staffMember = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "StaffResultMemberType");
            if (staffMember != null) {
               staffMember.setString("identifier", groupIDs[i]);
               staffMember.setString("type", "RESULT_TYPE_GROUPID");
               staffMembers.add(staffMember);
            } else {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StaffResultMemberType");
               
               break;
            }
         }
         
         staffResultSet.setList("StaffResultMember", staffMembers);
      }
         
      if (TraceLog.isTracing)
         TraceLog.exit();

      return staffResultSet;
   }

   /*
    * com.ibm.task.api.HtmConfiguration
    */
   public static DataObject copyToDataObject(HtmConfiguration inConfig)
   {
      // Copies the substitution and group work item flags into HtmConfigurationType. Null input
      // gives the empty object.
      if (TraceLog.isTracing)
         TraceLog.entry("HtmConfiguration");
      
      DataObject config = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", "HtmConfigurationType");
      if (config == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: HtmConfigurationType");

         return config;
      }
      
      if (inConfig == null) {
         return config;
      }
      
      config.setBoolean("isSubstitutionEnabled", inConfig.isSubstitutionEnabled());
      config.setBoolean("isSubstitutionManagementRestrictedToAdministrators", inConfig.isSubstitutionManagementRestrictedToAdministrators());
      config.setBoolean("isGroupWorkItemsEnabled", inConfig.isGroupWorkItemsEnabled());
         
      if (TraceLog.isTracing)
         TraceLog.exit();

      return config;
   }
   
   
   /**
    * Attaches a fault list built from inFaults to an existing activity object and returns that
    * same object. Each row holds the fault name at index 0 and the fault type at index 1, both
    * written as "namespace#local". A failed FaultType creation ends the loop, so only the faults
    * before it are attached.
    */
   public static DataObject addFaultsToActivity(DataObject activity, QName[][] inFaults)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("Faults");

      DataObject fault = null;
      
      List faults = new ArrayList();

      QName faultName = null; 
      QName faultType = null;
      
      for (int i = 0; i < inFaults.length; i++) {
         fault = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "FaultType");
         if  (fault != null) {
            faultName = inFaults[i][0];
            faultType = inFaults[i][1];
            fault.setString("faultName", getSDOTypedQName(faultName));
            fault.setString("faultType", getSDOTypedQName(faultType));
            faults.add(fault);
         } else {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: FaultType");

            break;
         }
      }
      // Replaces any fault list already on the activity. inFaults must not be null.
      activity.setList("fault", faults);
         
      return activity;
   }


   // returns: the UTC time as xsd:dateTime, or null, if c is null
   public static String getXsdTimestamp(Calendar c)
   {
      // Only the calendar's millisecond instant is used; its own time zone plays no part in the
      // text.
      if (c == null)
         return null;

      // The "Z" suffix states UTC. It relies on UTCDate rendering the instant without any zone
      // designator of its own.
      return new UTCDate(c.getTimeInMillis()).toXsdString() + "Z";
   }


   // returns: the local standard time as xsd:dateTime with the raw time zone offset, or null, if c is null
   public static String getXsdTimestampLocalTime(Calendar c)
   {
      // Builds a local standard time string. The instant is shifted by the raw offset, rendered
      // through UTCDate, then given "Z" or a sign, hh:mm suffix.
      if (c == null)
         return null;

      // Converts to local standard time using only the raw offset, so daylight saving is ignored.
      // For a zone at +01:00 in summer the result is still rendered with "+01:00" and shifted by
      // one hour, not two.
      int rawOffsetMilliSec = c.getTimeZone().getRawOffset();
      String xsdTime = new UTCDate(c.getTimeInMillis() + rawOffsetMilliSec).toXsdString();

      // offset in minutes
      int rawOffset = rawOffsetMilliSec / 60000;
      // Zones with zero raw offset get "Z" rather than "+00:00".
      if (rawOffset == 0)
         return xsdTime + "Z";

      String xsdTimeSuffix = "+";
      // Only the sign goes into the suffix. The magnitude is made positive so that the modulo and
      // division below give non-negative hour and minute parts.
      if (rawOffset < 0) {
         xsdTimeSuffix = "-";
         rawOffset = -1 * rawOffset;
      }

      // For 330 minutes, minute is 30 and hour is 5, which is padded below to "05:30".
      int minute = rawOffset % 60;
      int hour = rawOffset / 60;
      String minuteAsString = null;
      String hourAsString = null;

      if (0 <= minute && minute < 10)
         minuteAsString = "0" + new Integer(minute).toString();
      else
         minuteAsString = new Integer(minute).toString();

      if (0 <= hour && hour < 10)
         hourAsString = "0" + new Integer(hour).toString();
      else
         hourAsString = new Integer(hour).toString();

      // Example: a raw offset of -330 minutes becomes sign "-", hour 5 and minute 30, giving the
      // suffix "-05:30".
      xsdTimeSuffix = xsdTimeSuffix + hourAsString + ":" + minuteAsString;

      return xsdTime + xsdTimeSuffix;
   }
   
   
   /**
    * Sets inputType to the "namespace#local" form of qName and returns the same object. A null for
    * either argument leaves the object unchanged.
    */
   public static DataObject addInputType(DataObject dataObject, QName qName)
   {
      if ( dataObject != null && qName != null ) {
         dataObject.setString("inputType", getSDOTypedQName(qName));
      }
      return dataObject;
   }
   
   /**
    * Same as addInputType, for the faultName property.
    */
   public static DataObject addFaultName(DataObject dataObject, QName qName)
   {
      if ( dataObject != null && qName != null ) {
         dataObject.setString("faultName", getSDOTypedQName(qName));
      }
      return dataObject;
   }
   

   // returns: <namespaceURI>#<localName>
   // returns: null, if qName is null
   private static String getSDOTypedQName(QName qName)
   {
      if (qName == null)
         return null;
      
      // Gives "<namespace>#<local>", for example "urn:a#Fault".
      return qName.getNamespaceURI() + "#" + qName.getLocalPart();
   }

   
   private static String getSDOTypedQName(String namespace, String localName)
   {
      // A null argument appears as "null" in the result.
      return namespace + "#" + localName;
   }
   
   
   private static String getSDOTypedQName(String localName)
   {
      String namespace = null;
      // With no namespace the string literally begins with "null#".
      return namespace + "#" + localName;
   }

   
   /**
    * Creates a LocalizedTextListType as DataObject.
    * 
    * @return DataObject LocalizedTextListType or null
    */
   private static DataObject getLocalizedText(String text)
   {
      // Used by the process template, activity service template, process instance and activity
      // instance mappers, which each pass a single string. The task and escalation mappers use the
      // per-locale builders below.
      if( text == null || text.length() == 0 ) {
         return null;
      }
      
      DataObject localizedTextList = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "LocalizedTextListType");
      if (localizedTextList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: LocalizedTextListType");
         return null;
      }
      
      List localizedTexts = new ArrayList();
      DataObject localizedText = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "LocalizedTextType");
      if (localizedText == null){
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: LocalizedTextType");
         
         // If the inner entry cannot be created, the list object is returned without entries
         // rather than null.
         return localizedTextList;
      }
      // A plain text has no locale, so it is given the fixed locale "default".
      localizedText.setString("locale", "default");
      localizedText.setString("text", text);
      localizedTexts.add(localizedText);
      localizedTextList.setList("LocalizedText", localizedTexts);
      
      return localizedTextList;
   }
   
   
   /**
    * Creates a LocalizedTextListType with the display names in all available locales.
    * 
    * @return DataObject LocalizedTextListType or null
    */
   private static DataObject getDisplayName(Object obj)
   {
      // Builds one LocalizedText entry per locale that has a display name, using the locale's
      // toString, for example "de_DE", as the locale. Returns null for null input, for unsupported
      // types, when there are no locales, and when the list object cannot be created.
      if( obj == null ) {
         return null;
      }
      
      List locales = null;
      // The same four-way type test appears again inside the loop, so supporting another type
      // means extending both chains.
      if (obj instanceof Task)
         locales = ((Task)obj).getLocalesOfDisplayNames();
      else
      if (obj instanceof TaskTemplate)
         locales = ((TaskTemplate)obj).getLocalesOfDisplayNames();
      else
      if (obj instanceof Escalation)
         locales = ((Escalation)obj).getLocalesOfDisplayNames();
      else
      if (obj instanceof EscalationTemplate)
         locales = ((EscalationTemplate)obj).getLocalesOfDisplayNames();
      else
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"getLocalesOfDisplayNames for " + obj.getClass().getName() + " not supported.");
      
      if( locales == null || locales.size() == 0 ) {
         return null;
      }
      
      DataObject localizedTextList = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "LocalizedTextListType");
      if (localizedTextList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: LocalizedTextListType");
         return null;
      }
      
      List localizedTexts = new ArrayList();
      Locale locale = null;
      DataObject localizedText = null;
      String text = null;
      
      // Locales whose text is null or empty are skipped, so the list may end up shorter than the
      // locale list or empty.
      for (int i = 0; i < locales.size(); i++) {
         // A LocalizedTextType is created for each locale before its text is known. When the text
         // turns out empty, that object is simply not added.
         localizedText = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "LocalizedTextType");
         if (localizedText != null) {
            locale = (Locale) locales.get(i);
            if (obj instanceof Task)
               text = ((Task)obj).getDisplayName(locale);
            else
            if (obj instanceof TaskTemplate)
               text = ((TaskTemplate)obj).getDisplayName(locale);
            else
            if (obj instanceof Escalation)
               text = ((Escalation)obj).getDisplayName(locale);
            else
            if (obj instanceof EscalationTemplate)
               text = ((EscalationTemplate)obj).getDisplayName(locale);
            else
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"getDisplayName for " + obj.getClass().getName() + " not supported.");
            
            // text holds the value from the previous locale when obj is of an unsupported type.
            // The early return on null locales prevents that case.
            if (text != null && text.length() > 0) {
               localizedText.setString("locale", locale.toString());
               localizedText.setString("text", text);
               localizedTexts.add(localizedText);
            }
         } else { 
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: LocalizedTextType");
            
            break;
         }
      }
      // The list is set even when every locale was skipped, which gives a LocalizedTextListType
      // with no entries rather than null.
      localizedTextList.setList("LocalizedText", localizedTexts);
      
      return localizedTextList;
   }
   
   
   /**
    * Same construction as getDisplayName, over the description locales and texts of a task, task
    * template, escalation or escalation template.
    */
   private static DataObject getDescription(Object obj)
   {
      if( obj == null ) {
         return null;
      }
    
      List locales = null;
      if (obj instanceof Task)
         locales = ((Task)obj).getLocalesOfDescriptions();
      else
      if (obj instanceof TaskTemplate)
         locales = ((TaskTemplate)obj).getLocalesOfDescriptions();
      else
      if (obj instanceof Escalation)
         locales = ((Escalation)obj).getLocalesOfDescriptions();
      else
      if (obj instanceof EscalationTemplate)
         locales = ((EscalationTemplate)obj).getLocalesOfDescriptions();
      else
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"getDescription for " + obj.getClass().getName() + " not supported.");

      if( locales == null || locales.size() == 0 ) {
         return null;
      }
      
      DataObject localizedTextList = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "LocalizedTextListType");
      if (localizedTextList == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: LocalizedTextListType");
         return null;
      }
      
      List localizedTexts = new ArrayList();
      Locale locale = null;
      DataObject localizedText = null;
      String text = null;
      
      for (int i = 0; i < locales.size(); i++) {
         localizedText = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "LocalizedTextType");
         if (localizedText != null) {
            locale = (Locale) locales.get(i);
            if (obj instanceof Task)
               text = ((Task)obj).getDescription(locale);
            else
            if (obj instanceof TaskTemplate)
               text = ((TaskTemplate)obj).getDescription(locale);
            else
            if (obj instanceof Escalation)
               text = ((Escalation)obj).getDescription(locale);
            else
            if (obj instanceof EscalationTemplate)
               text = ((EscalationTemplate)obj).getDescription(locale);
            else
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"getDescription for " + obj.getClass().getName() + " not supported.");
            
            // Empty descriptions are dropped, so a locale listed by getLocalesOfDescriptions may
            // have no entry in the result.
            if (text != null && text.length() > 0) {
               localizedText.setString("locale", locale.toString());
               localizedText.setString("text", text);
               localizedTexts.add(localizedText);
            }
         } else {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: LocalizedTextType");

            break;
         }
      }
      localizedTextList.setList("LocalizedText", localizedTexts);
      
      return localizedTextList;
   }
   
   
   /**
    * Turns the properties of a process-side stored query into StoredQueryPropertyType objects
    * holding name and value, in list order.
    */
   private static List getStoredQueryProperties(StoredQueryData query)
   {
      List propList = new ArrayList();
      List storedQueryProperties = null;
      
      // A failure to read properties is logged and yields an empty list.
      try {
         storedQueryProperties = query.getStoredQueryProperties();
      } catch (WorkItemManagerException xcpt) {
         SCADataMapping.writeLogAndTraceEntry(xcpt);
      }
      
      DataObject prop = null;
      StoredQueryProperty storedQueryProperty = null;
      
      if (storedQueryProperties != null) {
         for (int i = 0; i < storedQueryProperties.size(); i++) {
            prop = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StoredQueryPropertyType");
            if (prop != null) {
               // Each element must be a process API StoredQueryProperty, or the cast throws
               // ClassCastException.
               storedQueryProperty = (StoredQueryProperty) storedQueryProperties.get(i);
               prop.setString("name", storedQueryProperty.getName());
               prop.setString("value", storedQueryProperty.getValue());
               propList.add(prop);
            } else {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StoredQueryPropertyType");

               // Returns the properties mapped before a creation failure.
               return propList;
            }
         }
      }
      
      return propList;
   }

   
   /**
    * Task-side counterpart that casts the elements to the task API StoredQueryProperty. It follows
    * the same failure rules: a read failure is logged and gives an empty list, and a creation
    * failure returns the properties mapped so far.
    */
   private static List getStoredQueryProperties(StoredQuery query)
   {
      List propList = new ArrayList();
      List storedQueryProperties = null;
    
      try {
         storedQueryProperties = query.getStoredQueryProperties();
      } catch (WorkItemManagerException xcpt) {
         SCADataMapping.writeLogAndTraceEntry(xcpt);
      }

      DataObject prop = null;
      com.ibm.task.api.StoredQueryProperty storedQueryProperty = null;

      if (storedQueryProperties != null) {
         for (int i = 0; i < storedQueryProperties.size(); i++) {
            prop = SCADataMapping._boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StoredQueryPropertyType");
            if (prop != null) {
               storedQueryProperty = (com.ibm.task.api.StoredQueryProperty) storedQueryProperties.get(i);
               prop.setString("name", storedQueryProperty.getName());
               prop.setString("value", storedQueryProperty.getValue());
               propList.add(prop);
            } else { 
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"create BO failed, type: StoredQueryPropertyType");

               return propList;
            }
         }
      }
      return propList;
   }
   
   
   /**
    * Example: state 2 gives "STATE_STOPPED". Unknown values give null and are traced.
    */
   private static String getStringRepresentationOfProcessTemplateState(int state)
   {
      String s = null;
      
      if (state == 1) 
         s = "STATE_STARTED";
      else
      if (state == 2)
         s = "STATE_STOPPED";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"ProcessTemplateState: '" + state + "' not found");
      
      return s;
   }


   private static String getStringRepresentationOfProcessTemplateSchema(int schema) 
   {
      return ProcessTemplateB.getSchemaVersionAsString(schema);
   }      

   
   private static String getStringRepresentationOfProcessTemplateExecMode(int mode)
   {
      String s = null;
      
      if (mode == 2) 
         s = "EXECUTION_MODE_LONG_RUNNING";
      else
      if (mode == 1)
         s = "EXECUTION_MODE_MICROFLOW";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"ProcessTemplateExecMode: '" + mode + "' not found");
      
      return s;
   }

   
   private static String getStringRepresentationOfProcessTemplateAutonomy(int autonomy)
   {
      String s = null;
      
      if (autonomy == 2) 
         s = "AUTONOMY_CHILD";
      else
      if (autonomy == 3)
         s = "AUTONOMY_NOT_APPLICABLE";
      else
      if (autonomy == 1)
         s = "AUTONOMY_PEER";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"ProcessTemplateAutonomy: '" + autonomy + "' not found");
      
      return s;
   
   }


   /**
    * The "AUTO_DELETE_NO" result is what copyToDataObject(ProcessTemplateData) compares against to
    * set autoDelete false. Renaming it would turn autoDelete true for mode 0.
    */
   private static String getStringRepresentationOfProcessTemplateAutoDeletionMode(int autoDeletionMode)
   {
      String s = null;
      
      if (autoDeletionMode == 0) 
         s = "AUTO_DELETE_NO";
      else
      if (autoDeletionMode == 1)
         s = "AUTO_DELETE_YES";
      else
      if (autoDeletionMode == 2)
         s = "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"ProcessTemplateAutoDeletionMode: '" + autoDeletionMode + "' not found");
      
      return s;
   }
   
   
   /**
    * Process-side and task-side stored queries use the same kind numbers 1 and 2 but have separate
    * query types, so the conversion exists once per type.
    */
   private static String getStringRepresentationOfStoredQueryKind(StoredQueryData query)
   {
      String s = null;
      int kind = query.getKind();
      
      if (kind == 1) 
         s = "KIND_PRIVATE";
      else
      if (kind == 2)
         s = "KIND_PUBLIC";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"StoredQueryKind: '" + kind + "' not found");
      
      return s;
   }


   private static String getStringRepresentationOfStoredQueryKind(StoredQuery query)
   {
      String s = null;
      int kind = query.getKind();
      
      if (kind == 1) 
         s = "KIND_PRIVATE";
      else
      if (kind == 2)
         s = "KIND_PUBLIC";
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"StoredQueryKind: '" + kind + "' not found");
      
      return s;
   }
   
   /**
    * From here on, the helpers delegate to the conversions of the database classes. Names and
    * unknown-value handling are therefore decided there, not in this class.
    */
   private static String getStringRepresentationOfProcessInstanceState(int state) 
   {
      return ProcessInstanceB.getStateAsString(state);
   }

   
   private static String getStringRepresentationOfActivityInstanceState(int state) 
   {
      return ActivityInstanceB.getStateAsString(state);
   }


   private static String getStringRepresentationOfActivityInstanceKind(int kind) 
   {
      return ActivityTemplateB.getKindAsString(kind);
   }
   
   
   private static String getStringRepresentationOfTaskTemplateKind(int kind) 
   {
      return com.ibm.bpe.database.TaskTemplate.getKindAsString(kind);
   }


   private static String getStringRepresentationOfTaskTemplateState(int state) 
   {
      return com.ibm.bpe.database.TaskTemplate.getStateAsString(state);
   }

   
   private static String getStringRepresentationOfTaskTemplateContextAuth(int auth)
   {
      return com.ibm.bpe.database.TaskTemplate.getContextAuthorizationAsString(auth);
   }
   
   
   private static String getStringRepresentationOfTaskTemplateSubstitutionPolicy(int substitutionPolicy)
   {
      return com.ibm.bpe.database.TaskTemplate.getSubstitutionPolicyAsString(substitutionPolicy);
   }

   
   /**
    * Instance policies are named through the task template conversion, so templates and instances
    * share the same names.
    */
   private static String getStringRepresentationOfTaskSubstitutionPolicy(int substitutionPolicy)
   {
      return getStringRepresentationOfTaskTemplateSubstitutionPolicy(substitutionPolicy);
   }


   private static String getStringRepresentationOfTaskKind(int kind)
   {
      return TaskInstance.getKindAsString(kind);
   }


   private static String getStringRepresentationOfTaskState(int state) 
   {
      return TaskInstance.getStateAsString(state);
   }

   
   private static String getStringRepresentationOfTaskContextAuth(int auth)
   {
      return TaskInstance.getContextAuthorizationAsString(auth);
   }
   
   
   /**
    * Used for both task templates and task instances, so both get the same TaskInstance names for
    * their auto deletion modes.
    */
   private static String getStringRepresentationOfTaskAutoDeletion(int autoDeletionMode)
   {
      return TaskInstance.getAutoDeleteModeAsString(autoDeletionMode);
   }
   

   /**
    * Template escalation values use the database EscalationTemplate conversions, while the
    * instance values below use EscalationInstance.
    */
   private static String getStringRepresentationOfEscalationTemplateActivationState(int state)
   {
      return com.ibm.bpe.database.EscalationTemplate.getActivationStateAsString(state);
   }

   
   private static String getStringRepresentationOfEscalationTemplateAction(int action)
   {
      return com.ibm.bpe.database.EscalationTemplate.getActionAsString(action);
   }

   
   private static String getStringRepresentationOfEscalationTemplatePriorityIncrease(int increase)
   {
      return com.ibm.bpe.database.EscalationTemplate.getIncreasePriorityAsString(increase);
   }

   
   private static String getStringRepresentationOfEscalationTemplateAtLeastExpectedState(int state)
   {
      return com.ibm.bpe.database.EscalationTemplate.getAtLeastExpectedStateAsString(state);
   }
   
   
   private static String getStringRepresentationOfEscalationState(int state)
   {
      return EscalationInstance.getStateAsString(state);
   }


   private static String getStringRepresentationOfEscalationActivationState(int state)
   {
      return EscalationInstance.getActivationStateAsString(state);
   }

   
   private static String getStringRepresentationOfEscalationAction(int action)
   {
      return EscalationInstance.getActionAsString(action);
   }

   
   private static String getStringRepresentationOfEscalationPriorityIncrease(int increase)
   {
      return EscalationInstance.getIncreasePriorityAsString(increase);
   }

   
   private static String getStringRepresentationOfEscalationAtLeastExpectedState(int state)
   {
      return EscalationInstance.getAtLeastExpectedStateAsString(state);
   }


   // returns: the column names of the select clause without DISTINCT and aliases, or null
   private static String[] getSelectedColumns(String selectClause)
   {
      // Example: "distinct task.tkiid, task.state as s" upper-cases to "DISTINCT TASK.TKIID,
      // TASK.STATE AS S". Removing DISTINCT and trimming leaves "TASK.TKIID, TASK.STATE AS S",
      // which becomes the array "TASK.TKIID", "TASK.STATE".
      String[] selectedColumns = null;

      if (selectClause == null)
         return selectedColumns;

      // Upper-casing here makes the later keys match the upper-case entries of integerColumns and
      // stringRepresentation, for example "task.state" becomes "TASK.STATE".
      String select = selectClause.trim().toUpperCase();
      if (select.startsWith("DISTINCT")) {
         // 8 is the length of "DISTINCT". The prefix is removed so the first column name is not
         // read as "DISTINCT".
         select = select.substring(8);
         select = select.trim();
      }

      // One entry per comma-separated item, in select order. Index i-1 of this array is assumed to
      // match result set column i.
      selectedColumns = select.split(",");

      String token = null;
      String[] tokens = null;

      for (int i = 0; i < selectedColumns.length; i++) {
         token = selectedColumns[i];
         // Each element is trimmed first, because split leaves the blank after each comma. Without
         // the trim, " TASK.STATE" would split into an empty first token.
         if (token != null) {
            token = token.trim();
            // Only the first blank-separated token is kept, so an alias such as "TASK.STATE AS S"
            // reduces to "TASK.STATE".
            tokens = token.split(" ");
            selectedColumns[i] = tokens[0];
         }
      }

      return selectedColumns;
   }


   private static String getStringRepresentation(String inString, int inNumber)
   {
      // Boxes the primitive and delegates, so both overloads build the same key.
      return getStringRepresentation(inString, new Integer(inNumber));
   }


   // returns: the symbolic name of the value of the column, or null
   private static String getStringRepresentation(String inString, Integer inNumber)
   {
      // Null arguments give null without any lookup or trace.
      if (inString == null || inNumber == null)
         return null;

      String out = null;
      // Key format "<COLUMN>_<value>", for example "TASK.STATE_2", gives "STATE_READY".
      String key = inString.toUpperCase() + "_" + inNumber;

      // A miss is traced with the full key, which shows the column name and value that had no
      // entry.
      if (!stringRepresentation.containsKey(key)) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"key: " + key + " not found.");
      } else
         out = (String) stringRepresentation.get(key);

      return out;
   }


   /**
    * Collects the strings of the "values" list of a query parameters object in order. A null
    * object gives an empty list, not null.
    */
   public static List copyToQueryParameters(DataObject inQueryParameters)
   {
      List queryParameters = new ArrayList();

      if (inQueryParameters == null)
         return queryParameters;

      // Every element of "values" must be a String, or the cast fails.
      for (int indx = 0; indx < inQueryParameters.getList("values").size(); indx++) {
         queryParameters.add((String) inQueryParameters.getList("values").get(indx));
      }

      return queryParameters;
   }


   /**
    * role must not be null, and unknown names throw InvalidParameterException. Values follow the
    * REASON_* entries of the work item table above.
    */
   public static int getUserRoleForTaskAsInt(String role) throws InvalidParameterException
   {
      // Example: "REASON_OWNER" gives 4. The accepted names and numbers match the WORK_ITEM.REASON
      // entries of the static table, but REASON_POTENTIAL_SENDER,
      // REASON_POTENTIAL_INSTANCE_CREATOR, the state machine reasons and REASON_MAX are rejected.
      int roleAsInt = 0;

      // The comparison is exact and case-sensitive, so "reason_owner" throws
      // InvalidParameterException.
      if (role.equals("REASON_ADMINISTRATOR"))
         roleAsInt = 7;
      else
      if (role.equals("REASON_READER"))
         roleAsInt = 3;
      else
      if (role.equals("REASON_EDITOR"))
         roleAsInt = 2;
      else
      if (role.equals("REASON_POTENTIAL_OWNER"))
         roleAsInt = 1;
      else
      if (role.equals("REASON_OWNER"))
         roleAsInt = 4;
      else
      if (role.equals("REASON_POTENTIAL_STARTER"))
         roleAsInt = 5;
      else
      if (role.equals("REASON_STARTER"))
         roleAsInt = 6;
      else
      if (role.equals("REASON_ORIGINATOR"))
         roleAsInt = 9;
      else
      if (role.equals("REASON_ESCALATION_RECEIVER"))
         roleAsInt = 10;
      else
         throw new InvalidParameterException(new Object[]{"role: " + role});

      return roleAsInt;
   }


   /**
    * Example: "SubstituteUserIfAbsent" and "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT" both give 1.
    * Matching is case-sensitive, unknown names throw InvalidParameterException, and a null name
    * throws NullPointerException from equals.
    */
   public static int getSubstitutionPolicyAsInt(String substitutionPolicy) throws InvalidParameterException
   {
      int substitutionPolicyAsInt = 0;

      // Accepts both the symbolic constants and the short policy names, each mapping to 0, 1 or 2.
      if (substitutionPolicy.equals("SUBSTITUTION_POLICY_NO_SUBSTITUTION"))
         substitutionPolicyAsInt = 0;
      else
      if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT"))
         substitutionPolicyAsInt = 1;
      else
      if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT"))
         substitutionPolicyAsInt = 2;
      else
      if (substitutionPolicy.equals("NoSubstitution"))
         substitutionPolicyAsInt = 0;
      else
      if (substitutionPolicy.equals("SubstituteUserIfAbsent"))
         substitutionPolicyAsInt = 1;
      else
      if (substitutionPolicy.equals("SelectUserIfPresent"))
         substitutionPolicyAsInt = 2;
      else
         throw new InvalidParameterException(new Object[]{"substitutionPolicy: " + substitutionPolicy});

      return substitutionPolicyAsInt;
   }


   /**
    * Traces and logs an exception that a mapper caught and did not rethrow; a null exception is
    * ignored. The trace shows a ServiceBusinessException's data object. The log gets either an
    * error entry with the exception or one info entry that joins the messages of the cause chain.
    */
   public static void writeLogAndTraceEntry(Exception xcpt)
   {
      if (xcpt == null)
         return;

      // A new ProcessFactory is created on each call only to reach the message logger.
      ProcessFactory processFactory = new ProcessFactory();
      Assert.assertion(processFactory != null, "ProcessFactory not set!");
      MessageLogger messageLogger = processFactory.getMessageLogger();

      // For a ServiceBusinessException, getData is cast to Serializable for the trace, so that
      // data must be serializable while tracing is on.
      if (TraceLog.isTracing) {
         // Business exceptions carry their data object, which is traced instead of the exception
         // itself.
         if (xcpt instanceof ServiceBusinessException)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelVariableHandler.messageToTraceString((Serializable) ((ServiceBusinessException) xcpt).getData()));
         else
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }

      // Only an UnexpectedFailureException is logged as error with the exception. All others log
      // the messages of their cause chain as info.
      if (!xcpt.getClass().equals(UnexpectedFailureException.class)) {
         // log the messages of the whole cause chain as info
         final StringBuffer message = new StringBuffer();
         // JavaUtilities walks the exception hierarchy and calls visit for each throwable. This
         // visitor ignores isRootCause and only collects messages.
         JavaUtilities.walkExceptionHierarchy(new JavaUtilities.ExceptionVisitor() {
            public void visit(Throwable exception, boolean isRootCause) {
               // Each message is followed by a newline and eight spaces. Visits with messages "A"
               // and "B" therefore produce "A", an indented "B" line and a trailing indented empty
               // line.
               message.append(exception.getMessage()).append("\n        ");
            }
         }, xcpt);
         // The class is compared exactly, so a subclass of UnexpectedFailureException takes this
         // info branch, not the error branch.
         messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
      } else
         messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
   }

}
