package com.ibm.bpe.util;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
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
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;

public class SCADataMapping extends AbstractSCADataMapping
{

   public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corporation 2006, 2007.\n\n"; //$NON-NLS-1$

   private final static BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");

   private static final long serialVersionUID = 1L;

   // integer columns with a string representation and the string representations of their values
   static {
      integerColumns.put("ACTIVITY.KIND", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ACTIVITY.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESCALATION.ACTION", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESCALATION.ACTIVATION_STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESCALATION.AT_LEAST_EXP_STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESCALATION.INCREASE_PRIORITY", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESCALATION.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESC_TEMPL.ACTION", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESC_TEMPL.ACTIVATION_STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESC_TEMPL.AT_LEAST_EXP_STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("ESC_TEMPL.INCREASE_PRIORITY", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("PROCESS_TEMPLATE.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("PROCESS_TEMPLATE.EXECUTION_MODE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("PROCESS_TEMPLATE.COMP_SPHERE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("PROCESS_INSTANCE.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK_TEMPL.CTX_AUTHORIZATION", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK_TEMPL.KIND", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK_TEMPL.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK.CTX_AUTHORIZATION", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK.KIND", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK_AUDIT_LOG.KIND", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK_AUDIT_LOG.STATE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("TASK_AUDIT_LOG.WORK_ITEM_REASON", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("WORK_ITEM.OBJECT_TYPE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("WORK_ITEM.ASSOC_OBJECT_TYPE", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("WORK_ITEM.KIND", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      integerColumns.put("WORK_ITEM.REASON", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_21", "KIND_INVOKE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_22", "KIND_INVOKE_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_23", "KIND_RECEIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_24", "KIND_REPLY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_25", "KIND_THROW"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_26", "KIND_TERMINATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_27", "KIND_WAIT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_3", "KIND_EMPTY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_29", "KIND_COMPENSATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_30", "KIND_SEQUENCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_31", "KIND_SEQUENCE_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_32", "KIND_SWITCH"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_33", "KIND_SWITCH_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_34", "KIND_WHILE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_35", "KIND_WHILE_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_36", "KIND_PICK"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_37", "KIND_PICK_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_38", "KIND_FLOW"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_39", "KIND_FLOW_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_40", "KIND_SCOPE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_41", "KIND_SCOPE_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_42", "KIND_SCRIPT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_43", "KIND_STAFF"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_44", "KIND_ASSIGN"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_45", "KIND_CUSTOM"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.KIND_46", "KIND_RETHROW"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_1", "STATE_INACTIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_2", "STATE_READY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_3", "STATE_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_4", "STATE_SKIPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_5", "STATE_FINISHED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_6", "STATE_FAILED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_7", "STATE_TERMINATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_8", "STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_9", "STATE_TERMINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_10", "STATE_FAILING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_11", "STATE_WAITING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_12", "STATE_EXPIRED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_13", "STATE_STOPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ACTIVITY.STATE_14", "STATE_PROCESSING_UNDO"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTION_1", "ACTION_CREATE_WORK_ITEM"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTION_2", "ACTION_SEND_EMAIL"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTION_3", "ACTION_CREATE_EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.STATE_1", "STATE_INACTIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.STATE_2", "STATE_WAITING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.STATE_3", "STATE_ESCALATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.STATE_4", "STATE_SUPERFLUOUS"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESCALATION.STATE_5", "STATE_SUBTASKS_COMPLETED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTION_1", "ACTION_CREATE_WORK_ITEM"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTION_2", "ACTION_SEND_EMAIL"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTION_3", "ACTION_CREATE_EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_2", "ACTIVATION_STATE_READY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_3", "ACTIVATION_STATE_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_8", "ACTIVATION_STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.ACTIVATION_STATE_20", "ACTIVATION_STATE_WAITING_FOR_SUBTASK"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_8", "AT_LEAST_EXPECTED_STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_20", "AT_LEAST_EXPECTED_STATE_ENDED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.AT_LEAST_EXP_STATE_21", "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_1", "INCREASE_PRIORITY_NO"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_2", "INCREASE_PRIORITY_ONCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("ESC_TEMPL.INCREASE_PRIORITY_3", "INCREASE_PRIORITY_REPEATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.STATE_1", "STATE_STARTED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.STATE_2", "STATE_STOPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_1", "EXECUTION_MODE_MICROFLOW"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.EXECUTION_MODE_2", "EXECUTION_MODE_LONG_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_1", "COMPENSATION_SPHERE_NOT_SUPPORTED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_2", "COMPENSATION_SPHERE_REQUIRED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_3", "COMPENSATION_SPHERE_REQUIRES_NEW"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_TEMPLATE.COMP_SPHERE_4", "COMPENSATION_SPHERE_SUPPORTS"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_1", "STATE_READY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_2", "STATE_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_3", "STATE_FINISHED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_4", "STATE_COMPENSATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_5", "STATE_FAILED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_6", "STATE_TERMINATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_7", "STATE_COMPENSATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_8", "STATE_TERMINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_9", "STATE_FAILING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_10", "STATE_INDOUBT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_11", "STATE_SUSPENDED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("PROCESS_INSTANCE.STATE_12", "STATE_COMPENSATION_FAILED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_0", "AUTH_NONE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.CTX_AUTHORIZATION_3", "AUTH_READER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.KIND_101", "KIND_HUMAN"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.KIND_103", "KIND_ORIGINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.KIND_105", "KIND_PARTICIPATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.KIND_106", "KIND_ADMINISTRATIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.STATE_1", "STATE_STARTED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_TEMPL.STATE_2", "STATE_STOPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.CTX_AUTHORIZATION_0", "AUTH_NONE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.CTX_AUTHORIZATION_3", "AUTH_READER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_1", "STATE_INACTIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_2", "STATE_READY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_3", "STATE_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_4", "STATE_SKIPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_5", "STATE_FINISHED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_6", "STATE_FAILED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_7", "STATE_TERMINATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_8", "STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_9", "STATE_TERMINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_10", "STATE_FAILING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_11", "STATE_WAITING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_12", "STATE_EXPIRED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_13", "STATE_STOPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_14", "STATE_PROCESSING_UNDO"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.STATE_101", "STATE_FORWARDED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.KIND_101", "KIND_HUMAN"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.KIND_102", "KIND_WPC_STAFF_ACTIVITY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.KIND_103", "KIND_ORIGINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.KIND_105", "KIND_PARTICIPATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK.KIND_106", "KIND_ADMINISTRATIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_1", "STATE_INACTIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_2", "STATE_READY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_3", "STATE_RUNNING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_4", "STATE_SKIPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_5", "STATE_FINISHED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_6", "STATE_FAILED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_7", "STATE_TERMINATED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_8", "STATE_CLAIMED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_9", "STATE_TERMINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_10", "STATE_FAILING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_11", "STATE_WAITING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_12", "STATE_EXPIRED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_13", "STATE_STOPPED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_14", "STATE_PROCESSING_UNDO"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.STATE_101", "STATE_FORWARDED"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_101", "KIND_HUMAN"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_102", "KIND_WPC_STAFF_ACTIVITY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_103", "KIND_ORIGINATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_105", "KIND_PARTICIPATING"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.KIND_106", "KIND_ADMINISTRATIVE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1", "REASON_POTENTIAL_OWNER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_2", "REASON_EDITOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_3", "REASON_READER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_4", "REASON_OWNER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_5", "REASON_POTENTIAL_STARTER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_6", "REASON_STARTER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_7", "REASON_ADMINISTRATOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_8", "REASON_POTENTIAL_SENDER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_9", "REASON_ORIGINATOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_10", "REASON_ESCALATION_RECEIVER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1001", "REASON_STATE_MACHINE_START"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_1100", "REASON_STATE_MACHINE_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("TASK_AUDIT_LOG.WORK_ITEM_REASON_32000", "REASON_MAX"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_4", "OBJECT_TYPE_EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.OBJECT_TYPE_32000", "OBJECT_TYPE_MAX"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1", "OBJECT_TYPE_ACTIVITY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_2", "OBJECT_TYPE_PROCESS_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_3", "OBJECT_TYPE_PROCESS_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_4", "OBJECT_TYPE_EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_5", "OBJECT_TYPE_TASK_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_6", "OBJECT_TYPE_TASK_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_7", "OBJECT_TYPE_ESCALATION_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_8", "OBJECT_TYPE_ESCALATION_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_9", "OBJECT_TYPE_APPLICATION_COMPONENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1001", "OBJECT_TYPE_STATE_MACHINE_INSTANCE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1002", "OBJECT_TYPE_STATE_MACHINE_TEMPLATE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_1003", "OBJECT_TYPE_STATE_MACHINE_EVENT"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.ASSOC_OBJECT_TYPE_32000", "OBJECT_TYPE_MAX"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_1", "REASON_POTENTIAL_OWNER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_2", "REASON_EDITOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_3", "REASON_READER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_4", "REASON_OWNER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_5", "REASON_POTENTIAL_STARTER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_6", "REASON_STARTER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_7", "REASON_ADMINISTRATOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_8", "REASON_POTENTIAL_SENDER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_9", "REASON_ORIGINATOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_10", "REASON_ESCALATION_RECEIVER"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_11", "REASON_POTENTIAL_INSTANCE_CREATOR"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_1001", "REASON_STATE_MACHINE_START"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_1002", "REASON_STATE_MACHINE_EVENT_AVAILABLE"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_1100", "REASON_STATE_MACHINE_END"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.REASON_32000", "REASON_MAX"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.KIND_0", "KIND_STAFFQUERY"); //$NON-NLS-1$ //$NON-NLS-2$
      stringRepresentation.put("WORK_ITEM.KIND_1", "KIND_ADHOC"); //$NON-NLS-1$ //$NON-NLS-2$
   }

 
   /**
    * Copy data from query result set to a business object DataObject.
    * 
    * @param selectClause  The select clause parameter that is passed to the query method
    * @param resultSet     The result set that is a result of the query method
    * @return              A DataObject with the query result set
    */
   public static DataObject copyToDataObject(String               selectClause, 
                                             QueryResultSet       resultSet) {
      if (TraceLog.isTracing) {
         TraceLog.entry("com.ibm.task.api.QueryResultSet"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                                "QueryResultSetType"); //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryResultSetType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      // first, find out selected columns of query
      String[]                   selectedColumns = getSelectedColumns(selectClause);
     
      // now fill the query result set with the values
      dataObject.setInt("size", resultSet.size()); //$NON-NLS-1$
      dataObject.setInt("numberColumns", resultSet.numberColumns()); //$NON-NLS-1$
      resultSet.first();
      int                        columnType = 0;
      for (int i=1;i<=resultSet.numberColumns();i++) {
         DataObject columnInfo = dataObject.createDataObject("QueryColumnInfo"); //$NON-NLS-1$
         if (columnInfo == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: QueryColumnInfo"); //$NON-NLS-1$
            }
            return dataObject;
         }
         columnInfo.setString("tableName", resultSet.getTableDisplayName(i)); //$NON-NLS-1$
         columnInfo.setString("columnName", resultSet.getColumnDisplayName(i)); //$NON-NLS-1$
         columnType = resultSet.getColumnType(i);
         switch (columnType) {
         // Column type codes map to XSD names here and must agree with the value switch below, so
         // the declared type matches each value added to a row.
         case 4:
            columnInfo.setString("type", "xsd:boolean"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 6:
            columnInfo.setString("type", "xsd:double"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         // An integer column listed in integerColumns is declared as a string because its values
         // are written as their symbolic names.
         case 1:
            // selectedColumns is indexed from 0 while result-set columns start at 1; a null select
            // clause makes this lookup throw, and so does a clause that yields fewer elements than
            // numberColumns().
            if (integerColumns.containsKey(selectedColumns[i-1])) {
               columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else {
               columnInfo.setString("type", "xsd:int"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            break;
         case 5:
            columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 0:
            columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 2:
            columnInfo.setString("type", "xsd:dateTime"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 3:
            columnInfo.setString("type", "xsd:hexBinary"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         default:
            columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         
      }
      Calendar                 tsValue = null;
      OID                      oidValue = null;
      DataObject result = dataObject.createDataObject("result"); //$NON-NLS-1$
      if (result == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: result"); //$NON-NLS-1$
         }
         return dataObject;
      }
      List resultRows = new ArrayList();
      // first() is called again because the metadata loop above already moved the cursor; without
      // it the first row could be skipped.
      if (resultSet.size()>0 && resultSet.first()) {
         do {//next row
            // A failed row creation returns the partly filled object without the "result" list, so
            // callers see metadata but no rows.
            DataObject row = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                               "QueryResultRowType"); //$NON-NLS-1$
            if (row == null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: QueryResultRowType"); //$NON-NLS-1$
               }
               return dataObject;
            }
            List rowValues = new ArrayList();
            for (int j=1;j<=resultSet.numberColumns(); j++) {
               columnType = resultSet.getColumnType(j);
               switch (columnType) {
               case 4:
                  rowValues.add(new Boolean(resultSet.getBoolean(j)));
                  break;
               case 6:
                  rowValues.add(new Double(resultSet.getDouble(j)));
                  break;
               // Every entry in integerColumns is currently tagged "INTEGER", so this check
               // matches the one in the metadata loop; an unmapped value is added as null rather
               // than as a number.
               case 1:
                  // special case if a integer column is returned with a display value
                  // e.g. WORK_ITEM.KIND that converts 0 => "KIND_STAFFQUERY", 1 => "KIND_ADHOC" etc.
                  if (integerColumns.containsKey(selectedColumns[j-1]) &&
                      integerColumns.get(selectedColumns[j-1]).equals("INTEGER")) {
                     rowValues.add(getStringRepresentation(selectedColumns[j-1], resultSet.getInteger(j)));
                  }
                  else {
                     rowValues.add(new Integer(resultSet.getInteger(j)));
                  }
                  break;
               // Object IDs go out as their string form, matching the xsd:string declared for this
               // type; a null ID stays null to keep the column position.
               case 5:
                  oidValue = resultSet.getOID(j);
                  if (oidValue!=null) {
                     rowValues.add(oidValue.toString());
                  }
                  else {
                     rowValues.add(null);
                  }
                  break;
               case 0:
                  rowValues.add(resultSet.getObject(j));
                  break;
               // Timestamps are shifted into the calendar's raw zone offset, not into UTC; see
               // getXsdTimestampLocalTime.
               case 2:
                  tsValue = resultSet.getTimestamp(j);
                  // convert to local time
                  rowValues.add(getXsdTimestampLocalTime(tsValue));                     
                  break;
               default:
                  rowValues.add(resultSet.getObject(j));
               }
            }
            
            row.setList("value", rowValues); //$NON-NLS-1$
            resultRows.add(row);
         } while (resultSet.next());
         // The row list is set only when at least one row exists, so an empty result set has a
         // "result" object with no rows.
         result.setList("QueryResultRow", resultRows); //$NON-NLS-1$
         
      }
      // Sets "result" again even though createDataObject already attached it; keep this call when
      // reordering the steps.
      dataObject.setDataObject("result", result); //$NON-NLS-1$
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return dataObject;
   }
    
   /**
    * Copy data from task query result set to a business object DataObject.
    * 
    * @param selectClause  The select clause parameter that is passed to the queryEntities method
    * @param resultSet     The result set that is a result of the queryEntities method
    * @return A DataObject with the query result set
    */
   public static DataObject copyToDataObject(String               selectClause, 
                                             com.ibm.task.api.QueryResultSet       resultSet) {
      if (TraceLog.isTracing) {
         TraceLog.entry("com.ibm.bpe.api.QueryResultSet"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                                "QueryResultSetType"); //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryResultSetType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      // first, find out selected columns of query
      String[]                   selectedColumns = getSelectedColumns(selectClause);
     
      // now fill the query result set with the values
      dataObject.setInt("size", resultSet.size()); //$NON-NLS-1$
      dataObject.setInt("numberColumns", resultSet.numberColumns()); //$NON-NLS-1$
      resultSet.first();
      int                        columnType = 0;
      for (int i=1;i<=resultSet.numberColumns();i++) {
         DataObject columnInfo = dataObject.createDataObject("QueryColumnInfo"); //$NON-NLS-1$
         if (columnInfo == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: QueryColumnInfo"); //$NON-NLS-1$
            }
            return dataObject;
         }
         columnInfo.setString("tableName", resultSet.getTableDisplayName(i)); //$NON-NLS-1$
         columnInfo.setString("columnName", resultSet.getColumnDisplayName(i)); //$NON-NLS-1$
         columnType = resultSet.getColumnType(i);
         switch (columnType) {
         case 4:
            columnInfo.setString("type", "xsd:boolean"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 6:
            columnInfo.setString("type", "xsd:double"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 1:
            if (integerColumns.containsKey(selectedColumns[i-1])) {
               columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else {
               columnInfo.setString("type", "xsd:int"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            break;
         case 5:
            columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 0:
            columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 2:
            columnInfo.setString("type", "xsd:dateTime"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         case 3:
            columnInfo.setString("type", "xsd:hexBinary"); //$NON-NLS-1$ //$NON-NLS-2$
            break;
         default:
            columnInfo.setString("type", "xsd:string"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         
      }
      Calendar                 tsValue = null;
      OID                      oidValue = null;
      DataObject result = dataObject.createDataObject("result"); //$NON-NLS-1$
      if (result == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: result"); //$NON-NLS-1$
         }
         return dataObject;
      }
      List resultRows = new ArrayList();
      // first() is called again because the metadata loop above already moved the cursor.
      if (resultSet.size()>0 && resultSet.first()) {
         do {//next row
            DataObject row = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                               "QueryResultRowType"); //$NON-NLS-1$
            if (row == null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: QueryResultRowType"); //$NON-NLS-1$
               }
               return dataObject;
            }
            List rowValues = new ArrayList();
            for (int j=1;j<=resultSet.numberColumns(); j++) {
               columnType = resultSet.getColumnType(j);
               switch (columnType) {
               case 4:
                  rowValues.add(new Boolean(resultSet.getBoolean(j)));
                  break;
               case 6:
                  rowValues.add(new Double(resultSet.getDouble(j)));
                  break;
               // Integer columns listed in integerColumns are written as symbolic names from the
               // static table instead of numbers.
               case 1:
                  // special case if a integer column is returned with a display value
                  // e.g. WORK_ITEM.KIND that converts 0 => "KIND_STAFFQUERY", 1 => "KIND_ADHOC" etc.
                  if (integerColumns.containsKey(selectedColumns[j-1]) &&
                      integerColumns.get(selectedColumns[j-1]).equals("INTEGER")) {
                     rowValues.add(getStringRepresentation(selectedColumns[j-1], resultSet.getInteger(j)));
                  }
                  else {
                     rowValues.add(new Integer(resultSet.getInteger(j)));
                  }
                  break;
               case 5:
                  oidValue = resultSet.getOID(j);
                  if (oidValue!=null) {
                     rowValues.add(oidValue.toString());
                  }
                  else {
                     rowValues.add(null);
                  }
                  break;
               case 0:
                  rowValues.add(resultSet.getObject(j));
                  break;
               case 2:
                  tsValue = resultSet.getTimestamp(j);
                  // convert to local time
                  rowValues.add(getXsdTimestampLocalTime(tsValue));                     
                  break;
               default:
                  rowValues.add(resultSet.getObject(j));
               }
            }
            
            row.setList("value", rowValues); //$NON-NLS-1$
            resultRows.add(row);
         } while (resultSet.next());
         result.setList("QueryResultRow", resultRows); //$NON-NLS-1$
         
      }
      dataObject.setDataObject("result", result); //$NON-NLS-1$
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return dataObject;
   }


   /**
    * Copy a ProcessTemplateData to a DataObject
    * 
    * @param data	The instance of ProcessTemplateData to copy
    * @return		The DataObject with the process template data
    */
   public static DataObject copyToDataObject(ProcessTemplateData data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("ProcessTemplateData"); //$NON-NLS-1$
      }
      // A null argument returns null here, while several other overloads return an empty object;
      // callers depend on which one they call.
      if (data == null) {
         return null;
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "ProcessTemplateType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ProcessTemplateType"); //$NON-NLS-1$
         }
         return dataObject;
      }

      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("ptid", data.getID().toString()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("namespaceName", data.getTargetNamespace()); //$NON-NLS-1$
      value = getXsdTimestamp(data.getValidFromTime());
      if (value != null) {
    	  dataObject.setString("validFromTime", value); //$NON-NLS-1$
      }
      dataObjectArg = getLocalizedText(data.getDisplayName());
      if (dataObjectArg != null) {
         dataObject.setDataObject("displayName", dataObjectArg); //$NON-NLS-1$
      }
      dataObjectArg = getLocalizedText(data.getDescription());
      if (dataObjectArg != null) {
         dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
      }
      dataObject.setString("applicationName", data.getApplicationName()); //$NON-NLS-1$
      dataObject.setString("version", data.getVersion()); //$NON-NLS-1$
      value = getStringRepresentationOfProcessTemplateSchema(data.getSchemaVersion());
      dataObject.setString("schemaVersion", value);
      value = getStringRepresentationOfProcessTemplateState(data.getState());
      dataObject.setString("state", value); //$NON-NLS-1$
      value = getStringRepresentationOfProcessTemplateExecMode(data.getExecutionMode());
      dataObject.setString("executionMode", value); //$NON-NLS-1$
      value = getXsdTimestamp(data.getCreationTime());
      if (value != null) {
    	  dataObject.setString("creationTime", value);
      }
      value = getXsdTimestamp(data.getLastModificationTime());
      if (value != null) {
    	  dataObject.setString("lastModificationTime", value);
      }
      value = getStringRepresentationOfProcessTemplateAutonomy(data.getAutonomy());
      dataObject.setString("autonomy", value);
      // autoDelete boolean value switch
      value = getStringRepresentationOfProcessTemplateAutoDeletionMode(data.getAutoDeletionMode());
      // autoDelete is false only for AUTO_DELETE_NO; the on-success mode also counts as true. An
      // unmapped mode returns null and makes equals throw.
      if (value.equals("AUTO_DELETE_NO")) { //$NON-NLS-1$
    	  dataObject.setBoolean("autoDelete", false); //$NON-NLS-1$
      }
      else {
    	  dataObject.setBoolean("autoDelete", true); //$NON-NLS-1$
      }      
	  // if not in WS602Compat mode, provide the autoDeletionMode attribute
      if (!Environment.isWS602Compat()) {
    	  dataObject.setString("autoDeletionMode", value); //$NON-NLS-1$
      }	 
      dataObject.setBoolean("isCompensationDefined", data.isCompensationDefined()); //$NON-NLS-1$
      dataObject.setBoolean("businessRelevant", data.isBusinessRelevant()); //$NON-NLS-1$

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


  
   /**
    * Copy a ProcessTemplateData array to a DataObject
    * 
    * @param data	The array of ProcessTemplateData instances to copy
    * @return		The DataObject with the process template data
    */
   public static DataObject copyToDataObject(ProcessTemplateData[] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("ProcessTemplateData[]"); //$NON-NLS-1$
      }
      if (data == null) {
         return null;
      }
            
   	 String elementName = "queryProcessTemplatesResponse"; //$NON-NLS-1$

   	 DataObject dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",  //$NON-NLS-1$
                                                        elementName);
   	 if (dataObject == null) {
   		 if (TraceLog.isTracing) {
   			TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}"+elementName); //$NON-NLS-1$
   		 }
   		 return dataObject;
   	}
   	
   	List processTemplates = new ArrayList();
   	for (int i=0; i<data.length; i++) {
   		// Null entries in the array become null elements in the list, because the single-item
   		// overload returns null for null.
   		processTemplates.add(copyToDataObject(data[i]));
   	}
   	dataObject.setList("ProcessTemplate", processTemplates); //$NON-NLS-1$

      if (TraceLog.isTracing) {
          TraceLog.exit("ProcessTemplate[] size= " + new Integer(processTemplates.size())); //$NON-NLS-1$
      }
      
      return dataObject;
   }

 
   /**
    * Copy a ActivityServiceTemplateData to a DataObject
    * 
    * @param data	The instance of ActivityServiceTemplateData to copy
    * @return		The DataObject with the activity service template data
    */
   public static DataObject copyToDataObject(ActivityServiceTemplateData data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("ActivityServiceTemplateData"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "InboundOperationTemplateType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: InboundOperationTemplateType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      // Unlike the process template overload, a null argument here yields an empty object rather
      // than null.
      if (data == null) {
         return dataObject;
      }
      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("partnerLinkName", data.getPartnerLinkName()); //$NON-NLS-1$
      dataObject.setString("portType", getSDOTypedQName(data.getPortTypeNamespace(), data.getPortTypeName())); //$NON-NLS-1$
      dataObject.setString("operationName", data.getOperationName()); //$NON-NLS-1$
      dataObject.setString("processTemplateID", data.getProcessTemplateID().toString()); //$NON-NLS-1$
      dataObject.setString("processTemplateName", data.getProcessTemplateName()); //$NON-NLS-1$
      dataObject.setString("activityName", data.getActivityName()); //$NON-NLS-1$
      dataObjectArg = getLocalizedText(data.getActivityDisplayName());
      if (dataObjectArg != null) {
         dataObject.setDataObject("activityDisplayName", dataObjectArg); //$NON-NLS-1$
      }
      dataObjectArg = getLocalizedText(data.getActivityDescription());
      if (dataObjectArg != null) {
         dataObject.setDataObject("activityDescription", dataObjectArg); //$NON-NLS-1$
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "inboundTemplate: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a EventHandlerTemplateData to a DataObject
    * 
    * @param data	The EventHandlerTemplateData instance to copy
    * @return		The InboundOperationTemplateType object with event handler template data
    */
   public static DataObject copyToDataObject(EventHandlerTemplateData data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("EventHandlerTemplateData"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "InboundOperationTemplateType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: InboundOperationTemplateType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      if (data == null) {
         return dataObject;
      }

      dataObject.setBoolean("isTwoWayOperation", data.isTwoWayOperation()); //$NON-NLS-1$
      dataObject.setString("portType", getSDOTypedQName(data.getPortTypeNamespace(), data.getPortTypeName())); //$NON-NLS-1$
      dataObject.setString("operationName", data.getOperationName()); //$NON-NLS-1$
      // The template ID is optional for event handlers, so it is set only when present.
      PTID ptid = data.getProcessTemplateID();
      if (ptid != null) {
         dataObject.setString("processTemplateID", ptid.toString()); //$NON-NLS-1$
      }
      dataObject.setString("processTemplateName", data.getProcessTemplateName()); //$NON-NLS-1$

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }
   
   /**
    * Copy a EventHandlerTemplateData[] to a DataObject
    * @param data	The EventHandlerTemplateData[] to copy
    * @return		The DataObject with the event handler template data list
    */
   public static DataObject copyToDataObject(EventHandlerTemplateData[] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("EventHandlerTemplateData[]"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "InboundOperationTemplateListType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: InboundOperationTemplateListType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      if (data == null) {
         return dataObject;
      }
      
      List<DataObject> listItems = new ArrayList<DataObject>();
      for (int i=0; i<data.length; i++) {
         // Each element maps through the single-item overload, which returns an empty object for a
         // null entry.
         listItems.add(copyToDataObject(data[i]));
      }
      dataObject.setList("InboundOperationTemplate", listItems); //$NON-NLS-1$

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a ProcessInstanceData to a DataObject
    * 
    * @param data	The instance of ProcessInstanceData to copy
    * @return		The DataObject with the process instance data
    */
   public static DataObject copyToDataObject(ProcessInstanceData data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("ProcessInstanceData"); //$NON-NLS-1$
      }
      if (data == null) {
         return null;
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0", //$NON-NLS-1$
                                                "ProcessInstanceType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ProcessInstanceType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("piid", data.getID().toString()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObjectArg = getLocalizedText(data.getDescription());
      if (dataObjectArg != null) {
         dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
      }
      value = null;
      PTID    ptid = data.getProcessTemplateID();
      if (ptid != null) {
         value = ptid.toString();
         dataObject.setString("processTemplateID", value); //$NON-NLS-1$
      }
      dataObject.setString("processTemplateName", data.getProcessTemplateName()); //$NON-NLS-1$
      dataObjectArg = getLocalizedText(data.getDisplayName());
      if (dataObjectArg != null) {
         dataObject.setDataObject("processTemplateDisplayName", dataObjectArg); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getCreationTime());
      if (value != null) {
         dataObject.setString("creationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getStartTime());
      if (value != null) {
         dataObject.setString("startTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getCompletionTime());
      if (value != null) {
         dataObject.setString("completionTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getLastModificationTime());
      if (value != null) {
         dataObject.setString("lastModificationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getLastStateChangeTime());
      if (value != null) {
         dataObject.setString("lastStateChangeTime", value); //$NON-NLS-1$
      }
      // if not in WS602Compat mode, provide the resumptionTime attribute
      if (!Environment.isWS602Compat()) {
         value = getXsdTimestamp(data.getResumptionTime());
         if (value != null) {
            dataObject.setString("resumptionTime", value); //$NON-NLS-1$
         }
      }
      value = getStringRepresentationOfProcessInstanceState(data.getExecutionState());
      dataObject.setString("executionState", value); //$NON-NLS-1$
      value = null;
      PIID    topLevelPIID = data.getTopLevelProcessInstanceID(); 
      if (topLevelPIID != null ) {
    	  dataObject.setString("topLevelProcessInstanceID", topLevelPIID.toString()); //$NON-NLS-1$
      }
      dataObject.setString("topLevelProcessInstanceName", data.getTopLevelProcessInstanceName()); //$NON-NLS-1$
      dataObject.setString("starter", data.getStarter()); //$NON-NLS-1$
      value = null;
      TKIID tkiid = data.getAdminTaskID();
      if (tkiid != null) {
    	  dataObject.setString("adminTaskID", tkiid.toString()); //$NON-NLS-1$
      }
      dataObject.setBoolean("isBusinessRelevant", data.isBusinessRelevant()); //$NON-NLS-1$

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "process: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   /**
    * Copy a ActivityInstanceData to a DataObject
    * 
    * @param data	The instance of ActivityInstanceData to copy
    * @return		The DataObject with the activity instance data
    */
   public static DataObject copyToDataObject(ActivityInstanceData data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("ActivityInstanceData"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "ActivityInstanceType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ActivityInstanceType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      if (data == null) {
         return dataObject;
      }
      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("aiid", data.getID().toString()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObjectArg = getLocalizedText(data.getDisplayName());
      if (dataObjectArg != null) {
         dataObject.setDataObject("displayName", dataObjectArg); //$NON-NLS-1$
      }
      dataObjectArg = getLocalizedText(data.getDescription());
      if (dataObjectArg != null) {
         dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
      }
      value = getStringRepresentationOfActivityInstanceKind(data.getKind());
      dataObject.setString("kind", value); //$NON-NLS-1$
      value = getStringRepresentationOfActivityInstanceState(data.getExecutionState());
      dataObject.setString("executionState", value); //$NON-NLS-1$
      value = null;
      PIID    piid = data.getProcessInstanceID(); 
      if (piid != null ) {
    	  dataObject.setString("processInstanceID", piid.toString()); //$NON-NLS-1$
      }
      dataObject.setString("processInstanceName", data.getProcessInstanceName()); //$NON-NLS-1$
      value = null;
      PTID    ptid = data.getProcessTemplateID(); 
      if (ptid != null ) {
    	  dataObject.setString("processTemplateID", ptid.toString()); //$NON-NLS-1$
      }
      dataObject.setString("processTemplateName", data.getProcessTemplateName()); //$NON-NLS-1$
      value = getXsdTimestamp(data.getStartTime());
      if (value != null) {
         dataObject.setString("startTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getActivationTime());
      if (value != null) {
         dataObject.setString("activationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getCompletionTime());
      if (value != null) {
         dataObject.setString("completionTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getLastModificationTime());
      if (value != null) {
         dataObject.setString("lastModificationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getLastStateChangeTime());
      if (value != null) {
         dataObject.setString("lastStateChangeTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getExpirationTime());
      if (value != null) {
    	  dataObject.setString("expirationTime", value); //$NON-NLS-1$
      }
      // A fault object is attached only when the activity has an unhandled exception.
      DataObject  unhandledFault = copyUnhandledFaultToDataObject(data.getUnhandledException()); 
      if (unhandledFault != null) {
    	  dataObject.setDataObject("unhandledFault", unhandledFault);  //$NON-NLS-1$
      }
      dataObject.setBoolean("isBusinessRelevant", data.isBusinessRelevant()); //$NON-NLS-1$
      value = null;
      TKIID tkiid = data.getTaskID();
      if (tkiid != null) {
    	  dataObject.setString("tkiid", tkiid.toString()); //$NON-NLS-1$
      }
      tkiid = data.getAdminTaskID();
      if (tkiid != null) {
     	  dataObject.setString("adminTkiid", tkiid.toString()); //$NON-NLS-1$
       }
      
      
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   
   /**
    * Copy a ActivityInstanceData array to a DataObject
    * 
    * @param data	The array of ActivityInstanceData instances to copy
    * @return		The DataObject with the activity instance list
    */
   public static DataObject copyToDataObject(ActivityInstanceData[] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("ActivityInstanceData[]"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "ActivityInstanceListType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ActivityInstanceListType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      if (data == null) {
         return dataObject;
      }
   
      List activityInstances = new ArrayList();
      for (int i=0; i<data.length; i++) {
         activityInstances.add(copyToDataObject(data[i]));
      }
      dataObject.setList("ActivityInstance", activityInstances); //$NON-NLS-1$

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   /**
    * Copy a TaskTemplate array to a DataObject
    * 
    * @param data	The array of TaskTemplate instances to copy
    * @return		The DataObject with the task template list
    */
   public static DataObject copyToDataObject(TaskTemplate[] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("TaskTemplate[]"); //$NON-NLS-1$
      }
      // A null array returns null, but a null element becomes an empty TaskTemplateType through
      // the single-item overload.
      if (data == null) {
         return null;
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0",  //$NON-NLS-1$
                                                "TaskTemplateListType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: TaskTemplateListType"); //$NON-NLS-1$
         }
         return dataObject;
      }

      List taskTemplates = new ArrayList();
      for (int i=0; i<data.length; i++) {
         taskTemplates.add(copyToDataObject(data[i]));
      }
      dataObject.setList("TaskTemplate", taskTemplates); //$NON-NLS-1$
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a TaskTemplate to a DataObject
    * 
    * @param data	The instance of TaskTemplate to copy
    * @return		The DataObject with the task template data
    */
   public static DataObject copyToDataObject(TaskTemplate data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("TaskTemplate"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0",  //$NON-NLS-1$
                                                "TaskTemplateType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: TaskTemplateType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      if (data == null) {
         return dataObject;
      }
      
      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("tktid", data.getID().toString()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("namespaceName", data.getNamespace()); //$NON-NLS-1$
	  if (!Environment.isWS602Compat()) {
		  // if not in WS602Compat mode, provide the
		  // definitionName and definitionNamespace attributes
		  dataObject.setString("definitionName", data.getDefinitionName()); //$NON-NLS-1$
		  dataObject.setString("definitionNamespace", data.getDefinitionNamespace()); //$NON-NLS-1$
	  }	   
      value = getXsdTimestamp(data.getValidFromTime());
      if (value != null) {
    	  dataObject.setString("validFromTime", value); //$NON-NLS-1$
      }
      // May be null when no display names exist; setting null is accepted and leaves the property
      // unset.
      dataObjectArg = getDisplayName(data);
      dataObject.setDataObject("displayName", dataObjectArg); //$NON-NLS-1$
      dataObjectArg = getDescription(data);
      dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
      dataObject.setString("applicationName", data.getApplicationName()); //$NON-NLS-1$
        value = null;
        ACOID acoid = data.getApplicationDefaultsID();
        if (acoid != null) {
            value = acoid.toString();
            dataObject.setString("applicationDefaultsID", value); //$NON-NLS-1$
        }
      value = getStringRepresentationOfTaskTemplateKind(data.getKind());
      dataObject.setString("kind", value); //$NON-NLS-1$
      dataObject.setString("type", data.getType()); //$NON-NLS-1$
      value = getStringRepresentationOfTaskTemplateState(data.getState());
      dataObject.setString("state", value); //$NON-NLS-1$
      dataObject.setBoolean("supportsAutomaticClaim", data.supportsAutomaticClaim()); //$NON-NLS-1$
      dataObject.setBoolean("isBusinessRelevant", data.isBusinessRelevant()); //$NON-NLS-1$
      dataObject.setBoolean("isAdHoc", data.isAdHoc()); //$NON-NLS-1$
      dataObject.setBoolean("isInline", data.isInline()); //$NON-NLS-1$
      value = null;
      OID oid = data.getContainmentContextID();
      if (oid != null) {
         value = oid.toString();
         dataObject.setString("containmentContextID", value); //$NON-NLS-1$
      }
      dataObject.setString("durationUntilDeleted", data.getDurationUntilDeleted()); //$NON-NLS-1$
      dataObject.setString("durationUntilDue", data.getDurationUntilDue()); //$NON-NLS-1$
      // Priority is optional; a missing value leaves the int property unset instead of writing
      // zero.
      Integer integerObject = data.getPriority();
      if (integerObject != null) {
         dataObject.setInt("priority", integerObject.intValue()); //$NON-NLS-1$
      }
      // if not in WS602Compat mode, provide the priorityDefinition attribute
      if (!Environment.isWS602Compat()) {
         dataObject.setString("priorityDefinition", data.getPriorityDefinition()); //$NON-NLS-1$
      }
	  // if not in WS602Compat mode, provide the substitutionPolicy attribute
      if (!Environment.isWS602Compat()) {
    	  value = getStringRepresentationOfTaskTemplateSubstitutionPolicy(data.getSubstitutionPolicy());
          dataObject.setString("substitutionPolicy", value); //$NON-NLS-1$
      }	   
      dataObject.setBoolean("supportsDelegation", data.supportsDelegation()); //$NON-NLS-1$
      dataObject.setBoolean("supportsSubTasks", data.supportsSubTasks()); //$NON-NLS-1$
	  // if not in WS602Compat mode, provide the supportsFollowOnTasks attribute
      if (!Environment.isWS602Compat()) {
    	  dataObject.setBoolean("supportsFollowOnTasks", data.supportsFollowOnTasks()); //$NON-NLS-1$
      }	   
      dataObject.setBoolean("supportsClaimIfSuspended", data.supportsClaimIfSuspended()); //$NON-NLS-1$
      value = getStringRepresentationOfTaskTemplateContextAuth(data.getContextAuthorizationOfOwner()); 
      dataObject.setString("contextAuthorizationOfOwner", value); //$NON-NLS-1$
      dataObject.setString("eventHandlerName", data.getEventHandlerName()); //$NON-NLS-1$ 
	  // if not in WS602Compat mode, provide the autoDeletionMode attribute
      if (!Environment.isWS602Compat()) {
    	  value = getStringRepresentationOfTaskAutoDeletion(data.getAutoDeletionMode());
          dataObject.setString("autoDeletionMode", value); //$NON-NLS-1$
      }	   

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "taskTemplate: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

  
   /**
    * Copy a Task to a DataObject
    * 
    * @param data	The instance of Task to copy
    * @return		The DataObject with the task instance data
    */
   public static DataObject copyToDataObject(Task data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("Task"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0",  //$NON-NLS-1$
                                                "TaskInstanceType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: TaskInstanceType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      if (data == null) {
         return dataObject;
      }
      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("tkiid", data.getID().toString()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("namespaceName", data.getNamespace()); //$NON-NLS-1$
	  // Fields newer than 6.0.2 are added only outside compatibility mode, so older clients get
	  // the schema they expect.
	  if (!Environment.isWS602Compat()) {
		  // if not in WS602Compat mode, provide the
		  // definitionName and definitionNamespace attributes
		  dataObject.setString("definitionName", data.getDefinitionName()); //$NON-NLS-1$
		  dataObject.setString("definitionNamespace", data.getDefinitionNamespace()); //$NON-NLS-1$
		  
	      value = getStringRepresentationOfTaskSubstitutionPolicy(data.getSubstitutionPolicy());
	      dataObject.setString("substitutionPolicy", value); //$NON-NLS-1$
	  }	   
      dataObjectArg = getDisplayName(data);
      dataObject.setDataObject("displayName", dataObjectArg); //$NON-NLS-1$
      dataObjectArg = getDescription(data);
      dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
      value = getStringRepresentationOfTaskKind(data.getKind());
      dataObject.setString("kind", value); //$NON-NLS-1$
      dataObject.setString("originator", data.getOriginator()); //$NON-NLS-1$
      dataObject.setString("starter", data.getStarter()); //$NON-NLS-1$
      dataObject.setString("owner", data.getOwner()); //$NON-NLS-1$
      value = null;
      TKTID tktid = data.getTaskTemplateID();
      if (tktid != null) {
    	  dataObject.setString("taskTemplateID", tktid.toString()); //$NON-NLS-1$
      }
      dataObject.setString("taskTemplateName", data.getTaskTemplateName()); //$NON-NLS-1$
      dataObject.setString("type", data.getType()); //$NON-NLS-1$
      value = getStringRepresentationOfTaskState(data.getState());
      dataObject.setString("state", value); //$NON-NLS-1$
      dataObject.setBoolean("isSuspended", data.isSuspended()); //$NON-NLS-1$
      dataObject.setBoolean("isWaitingForSubTask", data.isWaitingForSubTask()); //$NON-NLS-1$
      dataObject.setBoolean("isEscalated", data.isEscalated()); //$NON-NLS-1$
      dataObject.setBoolean("isAdHoc", data.isAdHoc()); //$NON-NLS-1$
      dataObject.setBoolean("isInline", data.isInline()); //$NON-NLS-1$
      dataObject.setBoolean("isBusinessRelevant", data.isBusinessRelevant()); //$NON-NLS-1$
      dataObject.setString("durationUntilDeleted", data.getDurationUntilDeleted()); //$NON-NLS-1$
      dataObject.setString("durationUntilDue", data.getDurationUntilDue()); //$NON-NLS-1$
      dataObject.setString("durationUntilExpires", data.getDurationUntilExpires()); //$NON-NLS-1$
      Integer integerObject = data.getPriority();
      if (integerObject != null) {
         dataObject.setInt("priority", integerObject.intValue()); //$NON-NLS-1$
      }
      dataObject.setBoolean("supportsAutomaticClaim", data.supportsAutomaticClaim()); //$NON-NLS-1$
      dataObject.setBoolean("supportsDelegation", data.supportsDelegation()); //$NON-NLS-1$
      dataObject.setBoolean("supportsSubTasks", data.supportsSubTasks()); //$NON-NLS-1$
	  // if not in WS602Compat mode, provide the supportsFollowOnTasks attribute
      if (!Environment.isWS602Compat()) {
    	  dataObject.setBoolean("supportsFollowOnTasks", data.supportsFollowOnTasks()); //$NON-NLS-1$
      }	        dataObject.setBoolean("supportsClaimIfSuspended", data.supportsClaimIfSuspended()); //$NON-NLS-1$
      value = getStringRepresentationOfTaskContextAuth(data.getContextAuthorizationOfOwner());
      dataObject.setString("contextAuthorizationOfOwner", value); //$NON-NLS-1$
      dataObject.setString("eventHandlerName", data.getEventHandlerName()); //$NON-NLS-1$ 
      value = null;
      OID oid = data.getContainmentContextID();
      if (oid != null) {
         value = oid.toString();
         dataObject.setString("containmentContextID", value); //$NON-NLS-1$
      }
      value = null;
      oid = data.getParentContextID();
      if (oid != null) {
         value = oid.toString();
         dataObject.setString("parentContextID", value); //$NON-NLS-1$
      }
      value = null;
      ACOID acoid = data.getApplicationDefaultsID();
      if (acoid != null) {
         value = acoid.toString();
         dataObject.setString("applicationDefaultsID", value); //$NON-NLS-1$
      }
      value = null;
      TKIID tkiid = data.getTopLevelTaskID();
      if (tkiid != null) {
    	  dataObject.setString("topLevelTaskID", tkiid.toString()); //$NON-NLS-1$
      }
      value = null;
      tkiid = data.getFollowOnTaskID(); 
      if (tkiid != null) {
     	  dataObject.setString("followOnTaskID", tkiid.toString()); //$NON-NLS-1$
       }
    
      value = getXsdTimestamp(data.getStartTime());
      if (value != null) {
         dataObject.setString("startTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getDueTime());
      if (value != null) {
         dataObject.setString("dueTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getActivationTime());
      if (value != null) {
         dataObject.setString("activationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getFirstActivationTime());
      if (value != null) {
    	  dataObject.setString("firstActivationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getCompletionTime());
      if (value != null) {
         dataObject.setString("completionTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getLastModificationTime());
      if (value != null) {
         dataObject.setString("lastModificationTime", value); //$NON-NLS-1$
      }
      value = getXsdTimestamp(data.getLastStateChangeTime());
      if (value != null) {
         dataObject.setString("lastStateChangeTime", value); //$NON-NLS-1$
      }
      // if not in WS602Compat mode, provide the
      // resumptionTime and autoDeletionMode attributes
      if (!Environment.isWS602Compat()) {
	      value = getXsdTimestamp(data.getResumptionTime());
	      if (value != null) {
	         dataObject.setString("resumptionTime", value); //$NON-NLS-1$
	       }
	      value = getStringRepresentationOfTaskAutoDeletion(data.getAutoDeletionMode());
          dataObject.setString("autoDeletionMode", value); //$NON-NLS-1$
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "task: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }



	/**
	 * Copy a EscalationTemplate to a DataObject
	 * 
	 */
	public static DataObject copyToDataObject(EscalationTemplate data) {
		if (TraceLog.isTracing) {
			TraceLog.entry("Escalation"); //$NON-NLS-1$
		}

		DataObject dataObject = _boFactory
				.create(
						"http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", //$NON-NLS-1$
						"EscalationTemplateType"); //$NON-NLS-1$
		if (dataObject == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"create BO failed, type: EscalationTemplateType"); //$NON-NLS-1$
			}
			return dataObject;
		}

		if (data == null) {
			return dataObject;
		}

		String value = null;

		dataObject.setString("estid", data.getID().toString()); //$NON-NLS-1$
		dataObject.setString("name", data.getName()); //$NON-NLS-1$
		TKTID tktid = data.getTaskTemplateID();
		if (tktid != null) {
			dataObject.setString("taskTemplateID", tktid.toString()); //$NON-NLS-1$
		}
		OID oid = data.getContainmentContextID();
		if (oid != null) {
			dataObject.setString("containmentContextID", oid.toString()); //$NON-NLS-1$
		}
		ESTID firstTemplate = data.getFirstEscalationTemplateID();
		if (firstTemplate != null) {
			dataObject.setString("firstEscalationTemplateID", firstTemplate //$NON-NLS-1$
					.toString());
		}
		ESTID previousTemplate = data.getPreviousEscalationTemplateID();
		if (previousTemplate != null) {
			dataObject.setString("previousEscalationTemplateID", previousTemplate //$NON-NLS-1$
					.toString());
		}
		ESTID nextTemplate = data.getNextEscalationTemplateID();
		if (nextTemplate != null) {
			dataObject.setString("nextEscalationTemplateID", nextTemplate //$NON-NLS-1$
					.toString());
		}
		value = getStringRepresentationOfEscalationTemplateActivationState(data
				.getActivationState());
		dataObject.setString("activationState", value); //$NON-NLS-1$
		value = getStringRepresentationOfEscalationTemplateAtLeastExpectedState(data
				.getAtLeastExpectedState());
		dataObject.setString("atLeastExpectedState", value); //$NON-NLS-1$
		dataObject.setString("durationUntilEscalated", data //$NON-NLS-1$
				.getDurationUntilEscalated());
		dataObject.setString("durationUntilRepeated", data //$NON-NLS-1$
				.getDurationUntilRepeated());
		DataObject dataObjectArg = getDisplayName(data);
		dataObject.setDataObject("displayName", dataObjectArg); //$NON-NLS-1$
		dataObjectArg = getDescription(data);
		dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
		value = getStringRepresentationOfEscalationTemplateAction(data
				.getAction());
		dataObject.setString("action", value); //$NON-NLS-1$
	    value = getStringRepresentationOfEscalationTemplatePriorityIncrease(data
	            .getPriorityIncrease());
	    dataObject.setString("priorityIncrease", value); //$NON-NLS-1$

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " //$NON-NLS-1$
					+ BpelVariableHandler.messageToTraceString(dataObject));
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return dataObject;
	}

  
   /**
    * Copy a Escalation to a DataObject
    * 
    */
   public static DataObject copyToDataObject(Escalation data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("Escalation"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0",  //$NON-NLS-1$
                                                "EscalationType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: EscalationType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      if (data == null) {
         return dataObject;
      }
      String           value = null;
      DataObject  dataObjectArg = null;
      
      dataObject.setString("esiid", data.getID().toString()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      value = null;
      ESTID estidObject = data.getEscalationTemplateID();
      if (estidObject != null) {
         value = estidObject.toString();
         dataObject.setString("escalationTemplateID", value); //$NON-NLS-1$
      }
      value = null;
      TKIID tkiid = data.getTaskInstanceID();
      if (tkiid != null) {
         value = tkiid.toString();
         dataObject.setString("taskInstanceID", value); //$NON-NLS-1$
      }
      value = null;
      OID oid = data.getContainmentContextID();
      if (oid != null) {
         value = oid.toString();
         dataObject.setString("containmentContextID", value); //$NON-NLS-1$
      }
      value = null;
      ESIID firstInstance = data.getFirstEscalationID(); 
      if (firstInstance != null) {
    	  dataObject.setString("firstEscalationID", firstInstance.toString()); //$NON-NLS-1$
      }
      value = null;
      ESIID previousInstance = data.getPreviousEscalationID();
      if (previousInstance != null) {
     	  dataObject.setString("previousEscalationID", previousInstance.toString()); //$NON-NLS-1$
       }
      value = null;
      ESIID nextInstance = data.getNextEscalationID(); 
      if (nextInstance != null) {
    	  dataObject.setString("nextEscalationID", nextInstance.toString()); //$NON-NLS-1$
      }
      value = getStringRepresentationOfEscalationState(data.getState());
      dataObject.setString("state", value); //$NON-NLS-1$
      value = getStringRepresentationOfEscalationActivationState(data.getActivationState());
      dataObject.setString("activationState", value); //$NON-NLS-1$
      value = getXsdTimestamp(data.getActivationTime());
      if (value != null) {
         dataObject.setString("activationTime", value); //$NON-NLS-1$
      }
      value = getStringRepresentationOfEscalationAtLeastExpectedState(data.getAtLeastExpectedState());
      dataObject.setString("atLeastExpectedState", value); //$NON-NLS-1$
      dataObject.setString("durationUntilEscalated", data.getDurationUntilEscalated()); //$NON-NLS-1$
      dataObject.setString("durationUntilRepeated", data.getDurationUntilRepeated()); //$NON-NLS-1$
      dataObjectArg = getDisplayName(data);
      dataObject.setDataObject("displayName", dataObjectArg); //$NON-NLS-1$
      dataObjectArg = getDescription(data);
      dataObject.setDataObject("description", dataObjectArg); //$NON-NLS-1$
      value = getStringRepresentationOfEscalationAction(data.getAction());
      dataObject.setString("action", value); //$NON-NLS-1$
      value = getStringRepresentationOfEscalationPriorityIncrease(data.getPriorityIncrease());
      dataObject.setString("priorityIncrease", value); //$NON-NLS-1$

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

  
   /**
    * Copy a List of QueryProperty elements to a DataObject
    *  
    * @param data	The List to copy
    * @return		The DataObject with the query properties
    */
   @SuppressWarnings("boxing")
   public static DataObject copyToDataObject(List data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("List"); //$NON-NLS-1$
      }
      // Returns null for an empty list, so callers cannot tell an empty result from a failure.
      if (data == null || data.size() == 0) {
         return null;
      }
      
      DataObject dataObject = null;
      List dataObjectList = new ArrayList();

      // only QueryProperty elements are handled

      if (data.get(0) instanceof QueryProperty) {
       	 String elementName = "getQueryPropertiesResponse"; //$NON-NLS-1$
    	   dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",  //$NON-NLS-1$
                                                 elementName);
      }        
      
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getQueryPropertiesResponse"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      for (int i=0; i<data.size(); i++) {
         Object childData = data.get(i);
    	   // Elements that are not QueryProperty are skipped, so the output list can be shorter
    	   // than the input.
    	   if (childData instanceof QueryProperty) {
    		   dataObjectList.add(copyToDataObject((QueryProperty) childData));
    	   }
      }
      
      dataObject.setList("QueryProperty", dataObjectList); //$NON-NLS-1$
    	 
      if (TraceLog.isTracing) {
          TraceLog.exit();
      }
      
      return dataObject;
   }
   

   /**
    * Copy a QueryProperty to a DataObject
    * 
    * @param data	The instance of QueryProperty to copy
    * @return		The DataObject with the query property data
    */
   public static DataObject copyToDataObject(QueryProperty data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("QueryProperty"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "QueryPropertyType");                                                         //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryPropertyType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      if (data == null) {
         return dataObject;
      }
      String value = null;
      
      dataObject.setString("variableName", data.getVariableName()); //$NON-NLS-1$
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("namespaceName", data.getNamespace()); //$NON-NLS-1$
      value = getStringRepresentationOfQueryPropertyMappedType(data.getMappedType());
      dataObject.setString("mappedType", value); //$NON-NLS-1$
      dataObject.setString("type", getSDOTypedQName(data.getType())); //$NON-NLS-1$
    
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryProperty: " //$NON-NLS-1$
                  + BpelVariableHandler.messageToTraceString(dataObject));
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   /**
    * Map integer value of query property mapped type in String representation.
    *  
    * @param value   The integer representation of the query property mapped type 
    * 
    * @return  the String representation of the mapped type
    */
   private static String getStringRepresentationOfQueryPropertyMappedType(int value) {
      String mappedType = null;
      if (value==0) {
         mappedType = "TYPE_GENERIC"; //$NON-NLS-1$
      }
      else if (value==1) {
         mappedType = "TYPE_STRING"; //$NON-NLS-1$
      }
      else if (value==2) {
         mappedType = "TYPE_NUMBER"; //$NON-NLS-1$
      }
      else if (value==3) {
         mappedType = "TYPE_DECIMAL"; //$NON-NLS-1$
      }
      else if (value==4) {
         mappedType = "TYPE_TIMESTAMP"; //$NON-NLS-1$
      }
      else {
         if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryPropertyMappedType: '"+value+"' not found"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      return mappedType;
   }


   /**
    * Copy a List with two different kinds of elements to a DataObject:
    * o String
    * o CustomProperty
    *  
    * @param data	The List to copy
    * @param  responseType  The type of service call to respond
    * @return		The DataObject with the custom properties or the string list
    */
   public static DataObject copyToDataObject(List data, int responseType) {
      if (TraceLog.isTracing) {
         TraceLog.entry("List"); //$NON-NLS-1$
      }
      // Empty input returns null; the size check that follows is never reached for an empty list.
      if (data == null || data.size() == 0) {
         return null;
      }
      
      if (data.size() == 0) {
         return null;
      }
      DataObject dataObject = null;
      Object childData = null;
      List dataObjectList = new ArrayList();

      // Can handle two different kinds of elements:
      // o String
      // o CustomProperty
      childData = data.get(0); 
      
      // The first element decides the type for the whole list; mixed lists hit a
      // ClassCastException in the copy loops below.
      if (childData instanceof CustomProperty || childData instanceof com.ibm.bpe.api.CustomProperty ) {
    	  switch (responseType) {
		  case 10:  
			 dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",  //$NON-NLS-1$
                                                     "getCustomPropertiesForTaskTemplateResponse"); //$NON-NLS-1$ 
		     if (dataObject == null) {
		          if (TraceLog.isTracing) {
		             TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0}getCustomPropertiesForTaskTemplateResponse"); //$NON-NLS-1$
		          }
		      }
		      break;   
		  case 11:        
		      dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",  //$NON-NLS-1$
                                                      "getCustomPropertiesForTaskInstanceResponse"); //$NON-NLS-1$
		      if (dataObject == null) {
		         if (TraceLog.isTracing) {
		            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0}getCustomPropertiesForTaskInstanceResponse"); //$NON-NLS-1$
		         }
		      }
			  break;
           case 21:
              dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",  //$NON-NLS-1$
                                                      "getCustomPropertiesOfProcessTemplateResponse"); //$NON-NLS-1$
              if (dataObject == null) {
                 if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getCustomPropertiesOfProcessTemplateResponse"); //$NON-NLS-1$
                 }
              }
              break;   
           case 22:        
              dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",  //$NON-NLS-1$
                                                      "getCustomPropertiesOfProcessInstanceResponse"); //$NON-NLS-1$
              if (dataObject == null) {
                 if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getCustomPropertiesOfProcessInstanceResponse"); //$NON-NLS-1$
                 }
              }
              break;
           case 23:        
              dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",  //$NON-NLS-1$
                                                      "getCustomPropertiesOfActivityInstanceResponse"); //$NON-NLS-1$
              if (dataObject == null) {
                 if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0}getCustomPropertiesOfActivityInstanceResponse"); //$NON-NLS-1$
                 }
              }
              break;
		  default :
			 // An unknown response type fails the assertion; if assertions are inactive dataObject
			 // stays null and null is returned.
			 Assert.assertion(false, "invalid response type"); //$NON-NLS-1$
		  }
	  }
   	  else {
         // A TKIID first element creates the list object, and the IDs are added in their string
         // form below.
         if (childData instanceof String || childData instanceof TKIID) {
            dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                           "StringParameterListType"); //$NON-NLS-1$
            if (dataObject == null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StringParameterListType"); //$NON-NLS-1$
               }
            }
            
         }
      
      }
      if (dataObject == null) {
         return dataObject;
      }
        
      if (childData instanceof com.ibm.bpe.api.CustomProperty) {
         for (int i=0; i<data.size(); i++) {
            dataObjectList.add(copyToDataObject((com.ibm.bpe.api.CustomProperty) data.get(i)));
         }
         dataObject.setList("CustomProperty", dataObjectList); //$NON-NLS-1$
      }
      else if (childData instanceof CustomProperty) {
    	   for (int i=0; i<data.size(); i++) {
    		   dataObjectList.add(copyToDataObject((CustomProperty) data.get(i)));
    	   }
    	   dataObject.setList("CustomProperty", dataObjectList); //$NON-NLS-1$
      }
      else if (childData instanceof String) {
         // String elements are added as they are, without StringParameter wrappers, unlike
         // copyToDataObject(String[]).
         for (int i=0; i<data.size(); i++) {
            dataObjectList.add(data.get(i));
         }
         dataObject.setList("parameter", dataObjectList); //$NON-NLS-1$
      }
      else if (childData instanceof TKIID) {
         for (int i=0; i<data.size(); i++) {
            dataObjectList.add(data.get(i).toString());
         }
         dataObject.setList("parameter", dataObjectList); //$NON-NLS-1$
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }
   

   /**
    * Copy a string array to a DataObject of StringParameterListType.
    * 
    * @param data	The String[] to copy
    * @return		The StringParameterListType DataObject with StringParameter children
    */
   public static DataObject copyToDataObject(String[] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("String[]"); //$NON-NLS-1$
      }
      // A null or empty array returns null rather than an empty list.
      if (data == null || data.length == 0) {
         return null;
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "StringParameterListType"); //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StringParameterListType"); //$NON-NLS-1$
         }
         return dataObject;
      }

      for (int i=0; i<data.length; i++) {
         DataObject stringParameter = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                             "StringParameter"); //$NON-NLS-1$
         if (stringParameter == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StringParameter"); //$NON-NLS-1$
            }
            // A failed element creation returns the list filled up to that point.
            return dataObject;
         }
         stringParameter.setString("parameter", data[i]); //$NON-NLS-1$
         // Uses the first property of the list type by index, so that property must stay first in
         // the schema.
         dataObject.getList(0).add(stringParameter);
      }
         
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a BPE CustomProperty to a DataObject
    * 
    * @param data	The instance of CustomProperty to copy
    * @return		The CustomPropertyType DataObject with a custom property representation
    */
   public static DataObject copyToDataObject(com.ibm.bpe.api.CustomProperty data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("com.ibm.bpe.api.CustomProperty"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "CustomPropertyType");         //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CustomPropertyType"); //$NON-NLS-1$
         }
         // A failed creation returns null here, not the null dataObject by variable, which is the
         // same value.
         return null;
      }
      if (data == null) {
         return dataObject;
      }
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("value", data.getValue()); //$NON-NLS-1$

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a TEA CustomProperty to a DataObject
    * 
    * @param data	The instance of CustomProperty to copy
    * @return		The CustomPropertyType DataObject with a custom property representation
    */
   public static DataObject copyToDataObject(CustomProperty data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("com.ibm.task.api.CustomProperty"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "CustomPropertyType");         //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CustomPropertyType"); //$NON-NLS-1$
         }
         return null;
      }
      if (data == null) {
         return dataObject;
      }
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("value", data.getValue()); //$NON-NLS-1$

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }
 
   
   /**
    * Copy an unhandled fault to an SDO fault representation
    * 
    * @param inFault  The unhandled fault from BPE
    * @return         The fault representation as an SDO fault 
    */
   public static DataObject copyUnhandledFaultToDataObject(ProcessException inFault) {
      if (TraceLog.isTracing) {
         TraceLog.entry("Exception"); //$NON-NLS-1$
      }
      if (inFault == null) {
         return null;
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "BusinessFaultType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: BusinessFaultType"); //$NON-NLS-1$
         }
         return null;
      }

      dataObject.setString("name", inFault.getMessageKey()); //$NON-NLS-1$
      DataObject message = copyToDataObject(inFault);
      // The fault object's property is looked up at run time so the nested message goes into the
      // sequence under the element the schema expects.
      Property elementName = (Property) SCAHelper.searchProperty(message);
      dataObject.getSequence().add(elementName, message);
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   /**
    * Copy a exception to an SDO fault representation.
    * A fault contains the error message and the recursive cause messages as 
    * fault(s) as well as the Java stack trace.
    * 
    * @param inFault  The exception
    * @return         A fault with the exception and error stack 
    */
   public static DataObject copyToDataObject(Throwable inFault) {
      if (TraceLog.isTracing) {
         TraceLog.entry("Exception"); //$NON-NLS-1$
      }
      return copyToDataObject(inFault, false);
   }

   /**
    * Copy a exception to an SDO fault representation.
    * A fault contains the error message and the recursive cause messages as 
    * fault(s) as well as the Java stack trace.
    * 
    * @param inFault            The exception
    * @param withoutStacktrace  A flag whether or not to create the Java stack trace
 	* @return                   A fault with the exception and error stack 
    */
   @SuppressWarnings("boxing")
   public static DataObject copyToDataObject(Throwable inFault, boolean withoutStacktrace) {
	   if (TraceLog.isTracing) {
		   TraceLog.entry("Exception, " + " withoutStacktrace: " + withoutStacktrace); //$NON-NLS-1$ //$NON-NLS-2$
	   }

	   DataObject dataObject = _boFactory.create(
			   "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
			   "BPCFaultType"); //$NON-NLS-1$
	   if (dataObject == null) {
		   if (TraceLog.isTracing) {
			   TraceLog.trace(TraceLogger.TYPE_DEBUG,
					   "create BO failed, type: BPCFaultType"); //$NON-NLS-1$
		   }
		   return dataObject;
	   }

	   if (inFault == null) {
		   return dataObject;
	   }

	   // One GMT timestamp is taken once and shared by every fault in the cause chain, so all
	   // entries carry the same time.
	   String timestamp = getXsdTimestamp(Calendar
			   .getInstance(TimeZone.getTimeZone("GMT")));
      
	   Throwable currentFault = inFault;
	   // Walks the cause chain; each cause adds one faultStack entry, so the list order runs from
	   // the outermost exception inward.
	   while (currentFault != null) {
		   StackTraceElement[] stackTrace = currentFault.getStackTrace();
		   DataObject faultObject = dataObject.createDataObject("faultStack"); //$NON-NLS-1$
		   faultObject.setString("message", currentFault.getMessage());
		   // An exception that is both a ProcessException and a TaskException keeps the
		   // TaskException key because that set runs second.
		   if (currentFault instanceof ProcessException) {
			   faultObject.setString("messageKey", ((ProcessException) currentFault)
					   .getMessageKey());
		   }
		   if (currentFault instanceof TaskException) {
			   faultObject.setString("messageKey", ((TaskException) currentFault)
					   .getMessageKey());
		   }
		   faultObject.setString("timestamp", timestamp); //$NON-NLS-1$
		   if (currentFault instanceof ProcessException || currentFault instanceof TaskException ) {
			   Object[] messageVariables = null;
			   if (currentFault instanceof ProcessException) {
				   messageVariables = ((ProcessException) currentFault).getMessageVariables();
			   }
			   if (currentFault instanceof TaskException) {
				   messageVariables = ((TaskException) currentFault).getMessageVariables();
			   }
			   if (messageVariables != null) {
				   List<Object> listItems = new ArrayList<Object>();
				   for (int i=0; i<messageVariables.length;i++) {
					   listItems.add(messageVariables[i]);
				   }
				   faultObject.setList("messageParameter", listItems); //$NON-NLS-1$
			   }
		   }

		   // With the flag set, the loop stops after the outermost fault, so causes are left out
		   // along with the stack trace.
		   if(withoutStacktrace) {
			   // skip adding the stack trace entries
			   break;
		   }
      
		   DataObject stackElement;
		   List stackTraceElements = new ArrayList();
		   for (int i = 0; i < stackTrace.length; i++) {
			   stackElement = faultObject.createDataObject("stackTrace"); //$NON-NLS-1$
			   if (stackElement != null) {
				   stackElement.setString("className", stackTrace[i].getClassName()); //$NON-NLS-1$
				   stackElement.setString("fileName", stackTrace[i].getFileName()); //$NON-NLS-1$
				   stackElement.setString("methodName", stackTrace[i] //$NON-NLS-1$
						   .getMethodName());
				   stackElement.setInt("lineNumber", stackTrace[i].getLineNumber()); //$NON-NLS-1$
				   stackTraceElements.add(stackElement);
			   } 
			   else {
				   if (TraceLog.isTracing) {
					   TraceLog.trace(TraceLogger.TYPE_DEBUG,
					   "create BO failed, type: stackTrace"); //$NON-NLS-1$
				   }
				   // A failed stack element creation ends the trace for this fault only; collected
				   // elements are still stored.
				   break;
			   }
		   }
		   faultObject.setList("stackTrace", stackTraceElements); //$NON-NLS-1$
		   // put the faultStack entry back to the dataObject
		   dataObject.getList("faultStack").add(faultObject); //$NON-NLS-1$
		   currentFault = currentFault.getCause();
	   }

	   if (TraceLog.isTracing) {
		   TraceLog.exit();
	   }

	   return dataObject;
	}




	public static DataObject copyToDataObject(
			BusinessProcessServiceImpl bpe, 
		    EngineContext context,
			String processName, 
			BpelException inFault) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry("BpelException"); //$NON-NLS-1$
		}

		// This overload has no null check on the created object or on inFault; a failure here
		// throws a NullPointerException.
		DataObject dataObject = _boFactory
				.create(
						"http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
						"BusinessFaultType"); //$NON-NLS-1$

		dataObject.setString("name", inFault.getFaultName()); //$NON-NLS-1$

		Serializable data = null;
		if (inFault instanceof ApplicationFaultException) {
			try {
				data = ((ApplicationFaultException) inFault).getFaultMessage();
			} catch (DataHandlingException e) {
				writeLogAndTraceEntry(e);
			}
		}
		// If inFault is of both types, this later result overrides the one above.
		if (inFault instanceof FaultReplyException) {
			try {
				data = ((FaultReplyException) inFault).getFaultMessage();
			} catch (DataHandlingException e) {
				writeLogAndTraceEntry(e);
			}
		}

		// Without a deployed fault definition the fault data is left out and only the name is set.
		DeployedSDOMessageType faultType = bpe.getFaultMessageDefinition(processName, inFault
				.getFaultName(), context);
		if (faultType != null) {
			Property invoked = (Property) SCAHelper.searchProperty(faultType
					.getXSDElementNamespace(), data);
			dataObject.getSequence().add(invoked, data);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return dataObject;
	}

  
   /**
    * Copy a TEA FaultReplyException to an SDO fault representation.
    * A fault contains the fault message.
    */
   public static DataObject copyToDataObject(com.ibm.task.api.FaultReplyException inFault) {
      if (TraceLog.isTracing) {
         TraceLog.entry("FaultReplyException"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "BusinessFaultType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: BusinessFaultType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      if (inFault == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "inFault == null"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      dataObject.setString("name", inFault.getFaultName()); //$NON-NLS-1$

      try {
         // A failure to read the fault message is logged and the object is returned with just the
         // name.
         dataObject.set("message", inFault.getFaultMessage()); //$NON-NLS-1$
      } catch (com.ibm.task.api.DataHandlingException dhe) {
          writeLogAndTraceEntry(dhe);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   /**
    * Copy a BPE StoredQueryData to a DataObject
    * 
    * @param data	The instance of BPE StoredQueryData to copy
    * @return		The StoredQueryType DataObject with a stored query representation
    */
   @SuppressWarnings("boxing")
   public static DataObject copyToDataObject(StoredQueryData data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("com.ibm.bpe.api.StoredQueryData"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "StoredQueryType");         //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      if (data == null) {
         return dataObject;
      }
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("userID", data.getOwner()); //$NON-NLS-1$
      String value = getStringRepresentationOfStoredQueryKind(data);
      dataObject.setString("kind", value); //$NON-NLS-1$
      dataObject.setString("selectClause", data.getSelectClause()); //$NON-NLS-1$
      dataObject.setString("whereClause", data.getWhereClause()); //$NON-NLS-1$
      dataObject.setString("orderByClause", data.getOrderByClause()); //$NON-NLS-1$
      Integer integerObject = data.getThreshold();
      if (integerObject != null) {
         dataObject.setInt("threshold", integerObject.intValue()); //$NON-NLS-1$
      }
      // Property read failures are logged in the helper, which then gives an empty list, so the
      // query object is still returned.
      dataObject.setList("storedQueryProperty", getStoredQueryProperties(data)); //$NON-NLS-1$
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }


   /**
    * Copy a TEA StoredQuery to a DataObject
    * 
    * @param data	The instance of TEA StoredQuery to copy
    * @return		The StoredQueryType DataObject with a stored query representation
    */
   @SuppressWarnings("boxing")
   public static DataObject copyToDataObject(StoredQuery data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("com.ibm.task.api.StoredQuery"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "StoredQueryType");         //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      if (data == null) {
         return dataObject;
      }
      dataObject.setString("name", data.getName()); //$NON-NLS-1$
      dataObject.setString("userID", data.getOwner()); //$NON-NLS-1$
      dataObject.setString("selectClause", data.getSelectClause()); //$NON-NLS-1$
      dataObject.setString("whereClause", data.getWhereClause()); //$NON-NLS-1$
      dataObject.setString("orderByClause", data.getOrderByClause()); //$NON-NLS-1$
      Integer integerObject = data.getThreshold();
      if (integerObject != null) {
         dataObject.setInt("threshold", integerObject.intValue()); //$NON-NLS-1$
      }
      String value = getStringRepresentationOfStoredQueryKind(data);
      dataObject.setString("kind", value); //$NON-NLS-1$
      dataObject.setList("storedQueryProperty", getStoredQueryProperties(data)); //$NON-NLS-1$
        
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a CompleteAndClaimSuccessorResult to a DataObject
    * 
    * @param data	The instance of CompleteAndClaimSuccessorResult to copy
    * @return		The CompleteAndClaimSuccessorResultType DataObject 
    */
   public static DataObject copyToDataObject(CompleteAndClaimSuccessorResult data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("CompleteAndClaimSuccessorResult"); //$NON-NLS-1$
      }
      
      DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0",  //$NON-NLS-1$
                                                "CompleteAndClaimSuccessorResultType");                                                   //$NON-NLS-1$
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CompleteAndClaimSuccessorResultType"); //$NON-NLS-1$
         }
         return dataObject;
      }
      
      if (data == null) {
         return dataObject;
      }
      
      String        value = null;
      AIID          aiid = data.getAIID();
      // The successor fields are filled only when an activity was claimed; otherwise an empty
      // result object is returned.
      if (aiid != null) {
	  	  dataObject.setString("aiid", aiid.toString()); //$NON-NLS-1$
	      dataObject.setString("activityName", data.getActivityName()); //$NON-NLS-1$
	      ATID atid = data.getATID();
	      if (atid != null) {
	          dataObject.setString("atid", atid.toString()); //$NON-NLS-1$
		  }
	      try {
	    	  DataObject message = (DataObject) data.getInputMessage().getObject();
	    	  Property elementName = (Property) SCAHelper.searchProperty(message);
	    	  dataObject.getSequence().add(elementName, message);
	      } catch (ProcessException e) {
	      }
      }
      
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      
      return dataObject;
   }

   
   /**
    * Copy a two-dimensional array of service operation and corresponding
    * fault name to a DataObject
    * 
    * @param data	A QName[name of fault][fault type] array
    * @return		The DataObject with the fault name and type
    */
   public static DataObject copyToDataObject(QName[][] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("Faults"); //$NON-NLS-1$
      }
      
      String elementName = "getFaultsResponse"; //$NON-NLS-1$

      DataObject dataObject = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",  //$NON-NLS-1$
                                                         elementName);
      if (dataObject == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + elementName); //$NON-NLS-1$
         }
         return null;
      }

     
      // Each row holds the fault name at index 0 and its type at index 1; a shorter row throws.
      for ( int i=0;i<data.length;i++) {
         DataObject faultEntry = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                   "FaultType"); //$NON-NLS-1$
         if (faultEntry == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultType"); //$NON-NLS-1$
            }
            // A failed entry creation returns the list built so far.
            return dataObject;
         }
         QName fault = data[i][0];
         QName faultType = data[i][1];
         faultEntry.setString("faultName", getSDOTypedQName(fault)); //$NON-NLS-1$
         faultEntry.setString("faultType", getSDOTypedQName(faultType)); //$NON-NLS-1$
         // Relies on the fault list being the first property of the response element.
         dataObject.getList(0).add(faultEntry);
      }
      
      return dataObject;
   }
   

   /**
    * Copy the elements of a StaffResultSet to a DataObject
    * 
    * @param data	The StaffResultSet to copy
    * @return		The DataObject of type StaffResultSetType
    */
   @SuppressWarnings("boxing")
   public static DataObject copyToDataObject(StaffResultSet data) {
	   // The trace calls dereference data before any check, so a null argument throws when tracing
	   // is on.
	   if (TraceLog.isTracing) {
		   TraceLog.entry("StaffResultSet"); //$NON-NLS-1$
		   TraceLog.trace(TraceLogger.TYPE_DEBUG, "type   : " + data.getResultType()); //$NON-NLS-1$
		   TraceLog.trace(TraceLogger.TYPE_DEBUG, "#Groups: " + data.getGroupIDs().length); //$NON-NLS-1$
		   TraceLog.trace(TraceLogger.TYPE_DEBUG, "#users : " + data.getUserIDs().length); //$NON-NLS-1$
	   }

	   DataObject dataObject = _boFactory.create(
			   "http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", //$NON-NLS-1$
			   "StaffResultSetType"); //$NON-NLS-1$
	   if (dataObject == null) {
		   if (TraceLog.isTracing) {
			   TraceLog.trace(TraceLogger.TYPE_DEBUG,
			   "create BO failed, type: StaffResultSetType"); //$NON-NLS-1$
		   }
		   return null;
	   }

	   int typeValue = data.getResultType();
	   // Result types 3, 4 and 5 all map to RESULT_TYPE_SPECIFIC; any other code leaves "type"
	   // unset.
	   switch (typeValue) {
	   case 0:
		   dataObject.setString("type", "RESULT_TYPE_NOBODY"); //$NON-NLS-1$ //$NON-NLS-2$
		   break;
	   case 1:
		   dataObject.setString("type", "RESULT_TYPE_EVERYBODY"); //$NON-NLS-1$ //$NON-NLS-2$
		   break;
	   case 3:
	   case 4:
	   case 5:
		   dataObject.setString("type", "RESULT_TYPE_SPECIFIC"); //$NON-NLS-1$ //$NON-NLS-2$
		   break;
	   }

	   if ((typeValue == 3)
			   || (typeValue == 4)
			   || (typeValue == 5)) {
		   // only for these cases, collect and return the list of user and
		   // group IDs
		   String[] userIds = data.getUserIDs();
		   String[] groupIds = data.getGroupIDs();
		   DataObject dataObjectMember;
		   List staffResultMembers = new ArrayList();

		   for (int i = 0; i < userIds.length; i++) {
			   dataObjectMember = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", //$NON-NLS-1$
			   "StaffResultMemberType"); //$NON-NLS-1$
			   if (dataObjectMember != null) {
				   dataObjectMember.setString("identifier", userIds[i]); //$NON-NLS-1$
				   dataObjectMember.setString("type", "RESULT_TYPE_USERID"); //$NON-NLS-1$ //$NON-NLS-2$
				   staffResultMembers.add(dataObjectMember);
			   } else {
				   if (TraceLog.isTracing) {
					   TraceLog.trace(TraceLogger.TYPE_DEBUG,
					   "create BO failed, type: StaffResultMemberType"); //$NON-NLS-1$
				   }
				   // Setting the index to the length ends the loop after a failed creation;
				   // members already built are kept.
				   i = userIds.length; // => break
			   }
		   }
		   for (int i = 0; i < groupIds.length; i++) {
			   dataObjectMember = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", //$NON-NLS-1$
			   "StaffResultMemberType"); //$NON-NLS-1$
			   if (dataObjectMember != null) {
				   dataObjectMember.setString("identifier", groupIds[i]); //$NON-NLS-1$
				   dataObjectMember.setString("type", "RESULT_TYPE_GROUPID"); //$NON-NLS-1$ //$NON-NLS-2$
				   staffResultMembers.add(dataObjectMember);
			   } else {
				   if (TraceLog.isTracing) {
					   TraceLog.trace(TraceLogger.TYPE_DEBUG,
					   "create BO failed, type: StaffResultMemberType"); //$NON-NLS-1$
				   }
				   i = groupIds.length; // => break
			   }
		   }
		   dataObject.setList("StaffResultMember", staffResultMembers); //$NON-NLS-1$
	   }

	   if (TraceLog.isTracing) {
		   TraceLog.exit();
	   }

	   return dataObject;
   }

   /**
    * Copy the HtmConfiguration data to a DataObject
    * 
    * @param data	The HtmConfiguration data to copy
    * @return		The DataObject of type HtmConfigurationType
    */
   @SuppressWarnings("boxing")
   public static DataObject copyToDataObject(HtmConfiguration data) {
	   if (TraceLog.isTracing) {
		   TraceLog.entry("HtmConfiguration"); //$NON-NLS-1$
	   }

	   DataObject dataObject = _boFactory.create(
			   "http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0", //$NON-NLS-1$
			   "HtmConfigurationType"); //$NON-NLS-1$
	   if (dataObject == null) {
		   if (TraceLog.isTracing) {
			   TraceLog.trace(TraceLogger.TYPE_DEBUG,
			   "create BO failed, type: HtmConfigurationType"); //$NON-NLS-1$
		   }
		   return dataObject;
	   }

	   if (data == null) {
		   return dataObject;
	   }

	   dataObject.setBoolean("isSubstitutionEnabled", data.isSubstitutionEnabled()); //$NON-NLS-1$
	   dataObject.setBoolean("isSubstitutionManagementRestrictedToAdministrators", data.isSubstitutionManagementRestrictedToAdministrators()); //$NON-NLS-1$
	   dataObject.setBoolean("isGroupWorkItemsEnabled", data.isGroupWorkItemsEnabled()); //$NON-NLS-1$

	   if (TraceLog.isTracing) {
		   TraceLog.exit();
	   }

	   return dataObject;
   }
   
   /**
    * Add fault information for a service operation. 
    * 
    * @param  dataObject  The DataObject that contains activity information
    * @param  data	    A QName[name of fault][fault type] array
    * @return		The DataObject with the fault name and type
    */
   public static DataObject addFaultsToActivity(DataObject dataObject, QName[][] data) {
      if (TraceLog.isTracing) {
         TraceLog.entry("Faults"); //$NON-NLS-1$
      }

      List faults = new ArrayList();
      QName fault = null;
      QName faultType = null;
      DataObject       faultEntry = null;
     
      // A failed fault entry creation stops the loop, and the faults built so far are still
      // stored.
      for ( int i=0;i<data.length;i++) {
         faultEntry = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                        "FaultType"); //$NON-NLS-1$
         if (faultEntry == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultType"); //$NON-NLS-1$
            }
            break;
         }
         fault = data[i][0];
         faultType = data[i][1];
         faultEntry.setString("faultName", getSDOTypedQName(fault)); //$NON-NLS-1$
         faultEntry.setString("faultType", getSDOTypedQName(faultType)); //$NON-NLS-1$
         faults.add(faultEntry);
      }
      // Replaces any fault list already on the activity.
      dataObject.setList("fault", faults); //$NON-NLS-1$
      
      return dataObject;
   }



   /**
    * Retrieve time in UTC (universal time coordinated)  
    * @param   calendar   an instance of Calendar
    * @return  time as UTC String, e.g. 1998-12-24T23:59:59Z
    */
   public static String getXsdTimestamp(Calendar calendar) {
      if (calendar == null) {
         return null;
      }
      
	   // xsd timestring of this object in GMT
	   String typeValue = new UTCDate(calendar.getTimeInMillis()).toXsdString() + "Z"; //$NON-NLS-1$
      return typeValue;
    }
   
   /**
    * Retrieve timestamp as String with the local time representation, containing
    * a specific time offset in order to keep as time string in Web services format.
    * The local time relative to universal time is retrieved by requesting the
    * raw offset of the calendar's time zone in milliseconds and then adding it
    * to the time.  
    * 
    * @param tstampValue  A timestamp as Calendar object
    * 
    * @return timestamp as String, e.g. 1998-12-24T23:59:59Z or 1998-12-24T12:59:59-11:00
    */
   public static String getXsdTimestampLocalTime(Calendar tstampValue) {
      if (tstampValue == null) {
         return null;
      }
      long offset = 0;
      int               adjustment = 0;
      
      // the raw zone offset (without daylight saving time) is added to the time
      offset = tstampValue.getTimeZone().getRawOffset();
      // now add the offset in millisecs to the long value
      String xsdString = new UTCDate(tstampValue.getTimeInMillis() + offset).toXsdString();
      // calculate offset in unit min, Min = Sec * Milli
      adjustment = (int) (offset / (60 * 1000) );
      // the entry is returned as
      // xsd:dateTime string: YYYY-MM-DDThh:mm:ss'+'hh:mm or YYYY-MM-DDThh:mm:ss'-'hh:mm
    
		// 1998-12-24T23:59:59Z if adjustment = 0 min
		if (adjustment == 0) {
			return xsdString + "Z"; //$NON-NLS-1$
		}
		String xsdDate = xsdString + "+"; //$NON-NLS-1$
		if (adjustment < 0) {
			xsdDate = xsdString + "-"; //$NON-NLS-1$
			adjustment *= -1;
		}
		// 1998-12-24T23:59:59+08:00 or 1998-12-24T07:42:58-01:19
		
		String zoneMinutes = null;
		String zoneHours = null;
		// For any non-negative value, the checks just pad with a leading zero, e.g. 5 minutes
		// gives "05".
		if (0 <= adjustment % 60 && (adjustment % 60) < 10) {
			zoneMinutes = "0" + (new Integer(adjustment % 60)).toString(); //$NON-NLS-1$
		} else {
			zoneMinutes = (new Integer(adjustment % 60)).toString();
		}
		if (0 <= adjustment / 60 && (adjustment / 60) < 10) {
			zoneHours = "0" + (new Integer(adjustment / 60)).toString(); //$NON-NLS-1$
		} else {
			zoneHours = (new Integer(adjustment / 60)).toString();
		}
		return xsdDate + zoneHours + ":" + zoneMinutes; //$NON-NLS-1$
   }

    
   /**
    * Map integer value of process template state in String representation.
    *  
    * @param value   The integer representation of process template state as defined in ProcessTemplateState 
    * 
    * @return  the String representation of type TProcessTemplateState
    */
   private static String getStringRepresentationOfProcessTemplateState(int value) {
      String state = null;
      if (value==1) {
         state = "STATE_STARTED"; //$NON-NLS-1$
      }
      else if (value==2) {
         state = "STATE_STOPPED"; //$NON-NLS-1$
      }
      else {
         if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateState: '"+value+"' not found"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      return state;
   }   


   /**
    * Map integer value of process template schema version in String representation.
    *  
    * @param value   The integer representation of process template schema version as defined in ProcessTemplateSchema 
    * 
    * @return  the String representation of type TProcessTemplateSchema
    */
   private static String getStringRepresentationOfProcessTemplateSchema(int value) {
      // The numeric mapping is handled by the database class; this only keeps the naming pattern.
      return ProcessTemplateB.getSchemaVersionAsString(value);
   }

   
   /**
    * Map integer value of process template execution mode in String representation.
    *  
    * @param value   The integer representation of process template execution mode as defined in ProcessTemplateExecMode 
    * 
    * @return  the String representation of type TProcessTemplateExecMode
    */
   private static String getStringRepresentationOfProcessTemplateExecMode(int value) {
      String autonomy = null;
      if (value==2) {
         autonomy = "EXECUTION_MODE_LONG_RUNNING"; //$NON-NLS-1$
      }
      else if (value==1) {
         autonomy = "EXECUTION_MODE_MICROFLOW"; //$NON-NLS-1$
      }
      else {
         if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateExecMode: '"+value+"' not found"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      return autonomy;
   }   

 
   /**
    * Map integer value of process template autonomy in String representation.
    *  
    * @param value   The integer representation of process template autonomy as defined in ProcessTemplateAutonomy 
    * 
    * @return  the String representation of type TProcessTemplateAutonomy
    */
   private static String getStringRepresentationOfProcessTemplateAutonomy(int value) {
      String autonomy = null;
      if (value==2) {
         autonomy = "AUTONOMY_CHILD"; //$NON-NLS-1$
      }
      else if (value==3) {
         autonomy = "AUTONOMY_NOT_APPLICABLE"; //$NON-NLS-1$
      }
      else if (value==1) {
         autonomy = "AUTONOMY_PEER"; //$NON-NLS-1$
      }
      else {
         if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateAutonomy: '"+value+"' not found"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      return autonomy;
   }

   
   /**
    * Map integer value of process template AutoDeletionMode in String representation.
    *  
    * @param value   The integer representation of process template AutoDeletionMode as defined in ProcessTemplateAutoDeletionMode 
    * 
    * @return  the String representation of type TProcessTemplateAutoDeletionMode
    */
   private static String getStringRepresentationOfProcessTemplateAutoDeletionMode(int value) {
      String autoDeletionMode = null;
      if (value==0) {
    	  autoDeletionMode = "AUTO_DELETE_NO"; //$NON-NLS-1$
      }
      else if (value==1) {
    	  autoDeletionMode = "AUTO_DELETE_YES"; //$NON-NLS-1$
      }
      else if (value==2) {
    	  autoDeletionMode = "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION"; //$NON-NLS-1$
      }
      else {
         if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateAutoDeletionMode: '"+value+"' not found"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      return autoDeletionMode;
   }

 
   /**
    * Map integer value of stored query kind in String representation.
    *  
    * @param query   The StoredQueryData object containing the query kind 
    * 
    * @return  the String representation of type TStoredQueryKind
    */
   @SuppressWarnings("boxing")
   private static String getStringRepresentationOfStoredQueryKind(StoredQueryData query) {
      String kind = null;
      int intKind = query.getKind();
      if (intKind==1) {
    	  kind = "KIND_PRIVATE"; //$NON-NLS-1$
      }
      else if (intKind==2) {
    	  kind = "KIND_PUBLIC"; //$NON-NLS-1$
      }
      else {
         if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "StoredQueryKind: '" + intKind + "' not found"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      return kind;
   }

    
   /**
    * Map integer value of stored query kind in String representation.
    *  
    * @param query   The StoredQuery object containing the query kind 
    * 
    * @return  the String representation of type TStoredQueryKind
    */
   @SuppressWarnings("boxing")
   private static String getStringRepresentationOfStoredQueryKind(StoredQuery query) {
	   String kind = null;
	   int intKind = query.getKind();
	   if (intKind==1) {
		   kind = "KIND_PRIVATE"; //$NON-NLS-1$
	   }
	   else if (intKind==2) {
		   kind = "KIND_PUBLIC"; //$NON-NLS-1$
	   }
	   else {
		   if (TraceLog.isTracing){
			   TraceLog.trace(TraceLogger.TYPE_DEBUG, "StoredQueryKind: '" + intKind + "' not found"); //$NON-NLS-1$ //$NON-NLS-2$
		   }
	   }
	   return kind;
   }

   
   /**
    * Map integer value of process instance state in String representation.
    *  
    * @param value   The integer representation of process instance state as defined in ProcessInstanceState 
    * 
    * @return  the String representation of type TProcessInstanceState
    */
   private static String getStringRepresentationOfProcessInstanceState(int value) {
      return ProcessInstanceB.getStateAsString(value);
   }

   
   /**
    * Map integer value of activity instance state in String representation.
    *  
    * @param value   The integer representation of activity instance state as defined in ActivityInstanceState 
    * 
    * @return  the String representation of type ActivityInstanceState
    */
   private static String getStringRepresentationOfActivityInstanceState(int value) {
      return ActivityInstanceB.getStateAsString(value);
   }

   
   /**
    * Map integer value of activity instance kind in String representation.
    *  
    * @param value   The integer representation of activity instance kind as defined in ActivityInstanceKind 
    * 
    * @return  the String representation of type ActivityInstanceKind
    */
   private static String getStringRepresentationOfActivityInstanceKind(int value) {
      return ActivityTemplateB.getKindAsString(value);
   }
   
   
   /**
    * Map integer value of task template kind in String representation.
    * 
    * @param value   The integer representation of task template kind as defined in TEA TaskTemplate 
    * 
    * @return  the String representation of type TaskTemplateKind
    */
   private static String getStringRepresentationOfTaskTemplateKind(int value) {
      return com.ibm.bpe.database.TaskTemplate.getKindAsString(value);
   }
   
   
   /**
    * Map integer value of task template state in String representation.
    * 
    * @param value   The integer representation of task template state as defined in TEA TaskTemplate 
    * 
    * @return  the String representation of type TaskTemplateState
    */
   private static String getStringRepresentationOfTaskTemplateState(int value) {
      return com.ibm.bpe.database.TaskTemplate.getStateAsString(value);
   }
   

   /**
    * Map integer value of task template ContextAuthorizationOfOwner in String representation.
    * 
    * @param value   The integer representation of task template ContextAuthorizationOfOwner as defined in TEA TaskTemplate 
    * 
    * @return  the String representation of type TaskTemplateContextAuthorizationOfOwner
    */
   private static String getStringRepresentationOfTaskTemplateContextAuth(int value) {
      return com.ibm.bpe.database.TaskTemplate.getContextAuthorizationAsString(value);
   }
   

   /**
    * Map integer value of task template SubstitutionPolicy in String representation.
    * 
    * @param value   The integer representation of task template SubstitutionPolicy as defined in TEA TaskTemplate 
    * 
    * @return  the String representation of type TaskTemplateSubstitutionPolicy
    */
   private static String getStringRepresentationOfTaskTemplateSubstitutionPolicy(int value) {
      return com.ibm.bpe.database.TaskTemplate.getSubstitutionPolicyAsString(value);
   }
   

   /**
    * Map integer value of task SubstitutionPolicy in String representation.
    * 
    * @param value   The integer representation of task SubstitutionPolicy as defined in TEA TaskInstance 
    * 
    * @return  the String representation of type TaskSubstitutionPolicy
    */
   private static String getStringRepresentationOfTaskSubstitutionPolicy(int value) {
       return getStringRepresentationOfTaskTemplateSubstitutionPolicy(value); 
   }
   

   /**
    * Map integer value of task kind in String representation.
    * 
    * @param value   The integer representation of task kind as defined in TEA TaskInstance 
    * 
    * @return  the String representation of TaskKind
    */
   private static String getStringRepresentationOfTaskKind(int value) {
      return TaskInstance.getKindAsString(value);
   }
   
   
   /**
    * Map integer value of task state in String representation.
    * 
    * @param value   The integer representation of task state as defined in TEA Task 
    * 
    * @return  the String representation of type TaskState
    */
   private static String getStringRepresentationOfTaskState(int value) {
      return TaskInstance.getStateAsString(value);
   }
   

   /**
    * Map integer value of task ContextAuthorizationOfOwner in String representation.
    * 
    * @param value   The integer representation of task ContextAuthorizationOfOwner as defined in TEA Task 
    * 
    * @return  the String representation of type TaskContextAuthorizationOfOwner
    */
   private static String getStringRepresentationOfTaskContextAuth(int value) {
      return TaskInstance.getContextAuthorizationAsString(value);
   }
   

   /**
    * Map integer value of task AutoDeletionMode in String representation.
    * 
    * @param value   The integer representation of task AutoDeletionMode as defined in TEA Task 
    * 
    * @return  the String representation of type TaskAutoDeletionMode
    */
   private static String getStringRepresentationOfTaskAutoDeletion(int value) {
      return TaskInstance.getAutoDeleteModeAsString(value);
   }
   

   /**
    * Map integer value of escalation template activation state in String representation.
    * 
    * @param value   The integer representation of escalation template activation state as defined in TEA EscalationTemplate 
    * 
    * @return  the String representation of type EscalationTemplateActivationState
    */
   private static String getStringRepresentationOfEscalationTemplateActivationState(int value) {
       return com.ibm.bpe.database.EscalationTemplate.getActivationStateAsString(value);
    }
   

   /**
    * Map integer value of escalation template action in String representation.
    * 
    * @param value   The integer representation of escalation template action as defined in TEA EscalationTemplate 
    * 
    * @return  the String representation of type EscalationTemplateAction
    */
   private static String getStringRepresentationOfEscalationTemplateAction(int value) {
       return com.ibm.bpe.database.EscalationTemplate.getActionAsString(value);
   }
   

   /**
    * Map integer value of escalation template priority increase state in String representation.
    * 
    * @param value   The integer representation of escalation template priority increase as defined in TEA EscalationTemplate 
    * 
    * @return  the String representation of type EscalationTemplatePriorityIncrease
    */
   private static String getStringRepresentationOfEscalationTemplatePriorityIncrease(int value) {
       return com.ibm.bpe.database.EscalationTemplate.getIncreasePriorityAsString(value);
   }
   

   /**
    * Map integer value of escalation template atLeastExpectedState in String representation.
    * 
    * @param value   The integer representation of escalation template at least expected task state as defined in TEA EscalationTemplate 
    * 
    * @return  the String representation of type EscalationTemplateAtLeastExpectedState
    */
   private static String getStringRepresentationOfEscalationTemplateAtLeastExpectedState(int value) {
       return com.ibm.bpe.database.EscalationTemplate.getAtLeastExpectedStateAsString(value);
   }

   
   /**
    * Map integer value of escalation instance state in String representation.
    * 
    * @param value   The integer representation of escalation state as defined in TEA EscalationInstance 
    * 
    * @return  the String representation of type EscalationState
    */
   private static String getStringRepresentationOfEscalationState(int value) {
       return EscalationInstance.getStateAsString(value);
    }
   

   /**
    * Map integer value of escalation instance activation state in String representation.
    * 
    * @param value   The integer representation of escalation instance activation state as defined in TEA EscalationInstance 
    * 
    * @return  the String representation of type EscalationActivationState
    */
   private static String getStringRepresentationOfEscalationActivationState(int value) {
       return EscalationInstance.getActivationStateAsString(value);
    }
   

   /**
    * Map integer value of escalation instance action in String representation.
    * 
    * @param value   The integer representation of escalation instance action as defined in TEA EscalationInstance 
    * 
    * @return  the String representation of type EscalationAction
    */
   private static String getStringRepresentationOfEscalationAction(int value) {
       return EscalationInstance.getActionAsString(value);
   }
   

   /**
    * Map integer value of escalation instance priority increase in String representation.
    * 
    * @param value   The integer representation of escalation instance priority increase as defined in TEA EscalationInstance 
    * 
    * @return  the String representation of type EscalationPriorityIncrease
    */
   private static String getStringRepresentationOfEscalationPriorityIncrease(int value) {
       return EscalationInstance.getIncreasePriorityAsString(value);
   }
   

   /**
    * Map integer value of escalation instance atLeastExpectedState in String representation.
    * 
    * @param value   The integer representation of escalation instance at least expected task state as defined in TEA EscalationInstance 
    * 
    * @return  the String representation of type EscalationAtLeastExpectedState
    */
   private static String getStringRepresentationOfEscalationAtLeastExpectedState(int value) {
       return EscalationInstance.getAtLeastExpectedStateAsString(value);
   }
 

/**
    * Add input type to an activity description as DataObject   
    *  
    * @param  inputType  The input type, set as SDO typed qualified name
    * 
    */
   public static DataObject addInputType(DataObject activity, QName inputType) {
      if (activity != null && inputType != null) {
         activity.setString("inputType", getSDOTypedQName(inputType)); //$NON-NLS-1$
      }
      return activity;
   }
   
   /**
    * Add fault name to an activity description as DataObject   
    *  
    *  @param  name of fault on service operation
    * 
    */
   public static DataObject addFaultName(DataObject activity, QName name) {
      if (activity != null && name != null) {
         activity.setString("faultName", getSDOTypedQName(name)); //$NON-NLS-1$
      }
      return activity;
   }


   /**
    * Return SDO typed qualified name for {namespace}<name> format: namespace#name 
    * @param name The name that has to be returned in SDO typed qualified name representation
    * @return     The SDO typed qualified name: namespace#name
    */
   private static String getSDOTypedQName(QName name) {
      if (name == null) {
         return null;
      }
      return name.getNamespaceURI()+ "#" +name.getLocalPart(); //$NON-NLS-1$
      
   }

   
   /**
    * Return SDO typed qualified name for {namespace}<name> format: namespace#name 
    * @param namespace The namespace of the SDO typed qualified name
    * @param name    The local part of the SDO typed qualified name
    * @return     The SDO typed qualified name: namespace#name
    */
   private static String getSDOTypedQName(String namespace, String name) {
      // A null namespace prints as the text "null", e.g. "null#name".
      return namespace + "#" + name; //$NON-NLS-1$
      
   }

   
   /**
    * Return SDO typed qualified name for name without namespace 
    * @param name    The local part of the SDO typed qualified name
    * @return     The SDO typed qualified name with a null namespace: null#name
    */
   private static String getSDOTypedQName(String name) {
      // The result always starts with "null#" because the namespace argument is null.
      return getSDOTypedQName(null, name);
      
   }

   
   /**
    * Wraps one plain text in a single-entry list with the locale "default"; a null or empty text
    * gives null so the caller skips the field.
    */
   private static DataObject getLocalizedText(String text) {
      
      if (text == null || text.length() == 0){
        return null;
      }            
       
      DataObject                 localizedTextList = null;
      localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                            "LocalizedTextListType"); //$NON-NLS-1$
      if (localizedTextList == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextListType"); //$NON-NLS-1$
         }
         return null;
      }
      List       localizedText = new ArrayList();

      DataObject localizedTextEntry = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                                        "LocalizedTextType"); //$NON-NLS-1$
      if (localizedTextEntry == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextType"); //$NON-NLS-1$
         }
         // On a failed entry creation the empty list object is returned, not null.
         return localizedTextList;
      }

      localizedTextEntry.setString("locale", "default");   //$NON-NLS-1$ //$NON-NLS-2$
      localizedTextEntry.setString("text", text); //$NON-NLS-1$
      localizedText.add(localizedTextEntry);
         
      localizedTextList.setList("LocalizedText",localizedText);  //$NON-NLS-1$
      
      return localizedTextList;
   }

   
   /**
    * Builds one entry per locale that has a non-empty display name; unsupported types or no
    * locales give null.
    */
   private static DataObject getDisplayName(Object workObject) {
      if (workObject == null) {
         return null;
      }
      
      List displayNameLocales = null;
      if (workObject instanceof Task) {
    	  displayNameLocales = ((Task) workObject).getLocalesOfDisplayNames();
      }
      else if (workObject instanceof TaskTemplate) {
    	  displayNameLocales = ((TaskTemplate) workObject).getLocalesOfDisplayNames();
      }
      else if (workObject instanceof Escalation) {
    	  displayNameLocales = ((Escalation) workObject).getLocalesOfDisplayNames();
      }
      else if (workObject instanceof EscalationTemplate) {
    	  displayNameLocales = ((EscalationTemplate) workObject).getLocalesOfDisplayNames();
      }
      else {
    	  if (TraceLog.isTracing) {
    		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "getLocalesOfDisplayNames for " + workObject.getClass().getName() + " not supported."); //$NON-NLS-1$//$NON-NLS-2$
    	  }
      }
      
      if (displayNameLocales == null || displayNameLocales.size() == 0) {
    	  return null;
      }
        
      DataObject                 localizedTextList = null;
      localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                            "LocalizedTextListType"); //$NON-NLS-1$
      if (localizedTextList == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextListType"); //$NON-NLS-1$
         }
         return null;
      }
      List       localizedText = new ArrayList();
      DataObject localizedTextEntry = null;
      String   displayName = null;
     
      for (int i=0; i<displayNameLocales.size(); i++) {
         localizedTextEntry = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                                "LocalizedTextType"); //$NON-NLS-1$
         if (localizedTextEntry == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextType"); //$NON-NLS-1$
            }
            // A failed entry creation ends the loop, and the list keeps the entries added so far.
            break;
         }
         Locale locale = (Locale) displayNameLocales.get(i);
	  	 if (workObject instanceof Task) {
	         displayName = ((Task) workObject).getDisplayName(locale);
         }
	  	 else if (workObject instanceof TaskTemplate) {
		     displayName = ((TaskTemplate) workObject).getDisplayName(locale);
		 }
	  	 else if (workObject instanceof Escalation) {
		     displayName = ((Escalation) workObject).getDisplayName(locale);
		 }
	  	 else if (workObject instanceof EscalationTemplate) {
	         displayName = ((EscalationTemplate) workObject).getDisplayName(locale);
	     }
	  	 else {
	    	  if (TraceLog.isTracing) {
	        	  TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDisplayName for " + workObject.getClass().getName() + " not supported."); //$NON-NLS-1$//$NON-NLS-2$
	    	  }
	       }
         // displayName keeps its value between iterations, so an unsupported object type would
         // reuse the last name.
         if (displayName != null && displayName.length() > 0) {
           	 localizedTextEntry.setString("locale", locale.toString()); //$NON-NLS-1$
        	 localizedTextEntry.setString("text", displayName); //$NON-NLS-1$
        	 localizedText.add(localizedTextEntry);
         }
      }
       	 
      localizedTextList.setList("LocalizedText",localizedText);  //$NON-NLS-1$
      
      return localizedTextList;
   }


   /**
    * Same rules as getDisplayName, applied to descriptions.
    */
   private static DataObject getDescription(Object workObject) {
      if (workObject == null) {
         return null;
      }
      
      List descriptionLocales = null;
      if (workObject instanceof Task) {
    	  descriptionLocales = ((Task) workObject).getLocalesOfDescriptions();
      }
      else if (workObject instanceof TaskTemplate) {
    	  descriptionLocales = ((TaskTemplate) workObject).getLocalesOfDescriptions();
      }
      else if (workObject instanceof Escalation) {
    	  descriptionLocales = ((Escalation) workObject).getLocalesOfDescriptions();
      }
      else if (workObject instanceof EscalationTemplate) {
    	  descriptionLocales = ((EscalationTemplate) workObject).getLocalesOfDescriptions();
      }
      else {
    	  if (TraceLog.isTracing) {
    		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDescription for " + workObject.getClass().getName() + " not supported."); //$NON-NLS-1$//$NON-NLS-2$
    	  }
      }
      
      if (descriptionLocales == null || descriptionLocales.size() == 0) {
    	  return null;
      }
        
      DataObject                 localizedTextList = null;
      localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                            "LocalizedTextListType"); //$NON-NLS-1$
      if (localizedTextList == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextListType"); //$NON-NLS-1$
         }
         return null;
      }
      List       localizedText = new ArrayList();
      DataObject localizedTextEntry = null;
      String  description = null;
     
      for (int i=0; i<descriptionLocales.size(); i++) {
         localizedTextEntry = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", //$NON-NLS-1$
                                                "LocalizedTextType"); //$NON-NLS-1$
         if (localizedTextEntry == null) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextType"); //$NON-NLS-1$
            }
            break;
         }
         Locale locale = (Locale) descriptionLocales.get(i);
	  	 if (workObject instanceof Task) {
	  		 description = ((Task) workObject).getDescription(locale);
         }
	  	 else if (workObject instanceof TaskTemplate) {
	  		 description = ((TaskTemplate) workObject).getDescription(locale);
		 }
	  	 else if (workObject instanceof Escalation) {
	  		 description = ((Escalation) workObject).getDescription(locale);
		 }
	  	 else if (workObject instanceof EscalationTemplate) {
	         description = ((EscalationTemplate) workObject).getDescription(locale);
	     }
	  	 else {
	    	  if (TraceLog.isTracing) {
	        	  TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDescription for " + workObject.getClass().getName() + " not supported."); //$NON-NLS-1$//$NON-NLS-2$
	    	  }
	       }
         if (description != null && description.length() > 0) {
        	 localizedTextEntry.setString("locale", locale.toString()); //$NON-NLS-1$
        	 localizedTextEntry.setString("text", description); //$NON-NLS-1$
        	 localizedText.add(localizedTextEntry);
         }
      }
 	 
      localizedTextList.setList("LocalizedText",localizedText);   //$NON-NLS-1$
      
      return localizedTextList;
   }


   /**
    * A failure while reading properties is logged and an empty list is returned instead of an
    * exception.
    */
   @SuppressWarnings("boxing")
   private static List getStoredQueryProperties(StoredQueryData data) {
      List   returnedProperties = new ArrayList();
      List  properties = null;   
      try {
    	  properties = data.getStoredQueryProperties();
      } catch (WorkItemManagerException wime) {
    	  writeLogAndTraceEntry(wime);
      }
      StoredQueryProperty property = null;
      DataObject                 dataObject = null;
      if (properties != null) {
	     for (int i = 0; i < properties.size(); i++) {
	        dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
	                                                "StoredQueryPropertyType");  //$NON-NLS-1$
	        if (dataObject == null) {
	           if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryPropertyType"); //$NON-NLS-1$
	           }
	           // A failed creation returns the properties converted so far.
	           return returnedProperties;
	        }
	        property = (StoredQueryProperty) properties.get(i);
	        dataObject.setString("name", property.getName()); //$NON-NLS-1$
	        dataObject.setString("value", property.getValue()); //$NON-NLS-1$
	        returnedProperties.add(dataObject);
	      }
	   }
       return returnedProperties;
   }
   
   
   @SuppressWarnings("boxing")
   private static List getStoredQueryProperties(StoredQuery data) {
	   List   returnedProperties = new ArrayList();
	   List  properties = null;   
	   try {
    	  properties = data.getStoredQueryProperties();
	   } catch (WorkItemManagerException wime) {
    	  writeLogAndTraceEntry(wime);
	   }
	   com.ibm.task.api.StoredQueryProperty property = null;
	   DataObject                 dataObject = null;
	   if (properties != null) {
		   for (int i = 0; i < properties.size(); i++) {
			   dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",  //$NON-NLS-1$
                                                "StoredQueryPropertyType");  //$NON-NLS-1$
			   if (dataObject == null) {
				   if (TraceLog.isTracing) {
					   TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryPropertyType"); //$NON-NLS-1$
				   }
				   return returnedProperties;
			   }
			   property = (com.ibm.task.api.StoredQueryProperty) properties.get(i);
			   dataObject.setString("name", property.getName()); //$NON-NLS-1$
			   dataObject.setString("value", property.getValue()); //$NON-NLS-1$
			   returnedProperties.add(dataObject);
		   }
	   }
	   return returnedProperties;
   }
   
   /**
    * Provide a String array with the columns that are addressed by 
    * a select clause.
    * The comma is used as a delimiter for each column; a leading DISTINCT
    * is skipped and only the first token of each element is kept.
    * 
    * @param selectClause The select clause of the query statement
    * @return The array of columns, or null if the select clause is null.
    */
   private static String[] getSelectedColumns(String selectClause) {
      // Splits on every comma, so a comma inside a function call or expression yields extra
      // elements and shifts the column positions against the result set.
      String[]                   selectedColumns = null;
      if (selectClause == null) {
         return selectedColumns;
      }
      String                   selectClauseElement = null;
      // Upper-casing here makes the names match the upper-case keys of integerColumns regardless
      // of how the caller wrote the clause.
      String tmp = selectClause.trim().toUpperCase();
      if (tmp.startsWith("DISTINCT")) { //$NON-NLS-1$
         // Drops the eight characters of "DISTINCT" before splitting; any text starting with those
         // letters, such as a column name, is cut the same way.
         selectClauseElement = tmp.substring(8).trim();
         selectedColumns = selectClauseElement.split(","); //$NON-NLS-1$
         selectClauseElement = null;
      }
      
      else {
         selectedColumns = tmp.split(","); //$NON-NLS-1$
      }
      for (int k=0; k<selectedColumns.length; k++) {
         selectClauseElement = selectedColumns[k];
         if (selectClauseElement != null) {
            // drop a following AS part that deals with display name
            // of the column
            selectClauseElement = selectClauseElement.trim().split(" ")[0]; //$NON-NLS-1$
            selectedColumns[k] = selectClauseElement;
         }
      }
      return selectedColumns;
   }

   /**
    * If query result set column has integer values, a 
    * string representation (in English) can be returned 
    * instead. this is the case if the columns fulfill three characteristics:
    * o the column is from type integer
    * o the integer value is still in recognizable range (e.g. for activities kinds - the enumerated constants)
    * o for the used integer constant, a unique string representation can be found 
    * @param columnName    The name of the column
    * @param columnValue   The integer value of the column  
    * @return              The string representation of the integer value
    */
   private static String getStringRepresentation(String columnName, int columnValue) {
      // Boxes the primitive and delegates, so both overloads share one key format and one lookup.
      return getStringRepresentation(columnName, new Integer(columnValue));
   }

   /**
    * If query result set column has integer values, a 
    * string representation (in English) can be returned 
    * instead. this is the case if the columns fulfill three characteristics:
    * o the column is from type integer
    * o the integer value is still in recognizable range (e.g. for activities kinds - the enumerated constants)
    * o for the used integer constant, a unique string representation can be found 
    * @param columnName    The name of the column
    * @param columnValue   The integer value of the column  
    * @return              The string representation of the integer value
    */
   private static String getStringRepresentation(String columnName, Integer columnValue) {
      // Returns null for a missing column name or value, and also for a value with no entry in the
      // table, so callers may put null into a row.
      if (columnName == null || columnValue == null) {
         return null;
      }
      String                     stringRepresentation = null;
      
      // Lookup key is the upper-cased column name, an underscore and the decimal value, e.g.
      // "work_item.kind" with 1 gives "WORK_ITEM.KIND_1"; the static table keys must keep exactly
      // this shape.
      String key = columnName.toUpperCase() + "_" + columnValue; //$NON-NLS-1$
      if (!AbstractSCADataMapping.stringRepresentation.containsKey(key)) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "key: " + key + " not found."); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      else {
         stringRepresentation = (String) AbstractSCADataMapping.stringRepresentation.get(key);
      }
      return stringRepresentation;
   }

   
   /**
    * Each value must be a String, or the cast throws; a null object gives an empty list.
    */
   public static List copyToQueryParameters(DataObject dataObject) {
      List parameters = new ArrayList();
      if(dataObject==null){
    	  return parameters;
      }
      for(int i=0; i<dataObject.getList("values").size(); i++) {//$NON-NLS-1$
    	  parameters.add((String) dataObject.getList("values").get(i));//$NON-NLS-1$
      }
      
      return parameters;
   }

   
   /**
    * Maps role names to the numeric reason codes used in the static table above, e.g.
    * REASON_ADMINISTRATOR is 7; a null argument throws a NullPointerException.
    */
   public static int getUserRoleForTaskAsInt(String roleInXMLFormat) throws InvalidParameterException {
      int                      role = 0;
      if (roleInXMLFormat.equals("REASON_ADMINISTRATOR")) { //$NON-NLS-1$
         role = 7;
      }
      else if (roleInXMLFormat.equals("REASON_READER")) { //$NON-NLS-1$
    	  role = 3; 
      }
      else if (roleInXMLFormat.equals("REASON_EDITOR")) { //$NON-NLS-1$
    	  role = 2; 
      }
      else if (roleInXMLFormat.equals("REASON_POTENTIAL_OWNER")) { //$NON-NLS-1$
    	  role = 1; 
      }
      else if (roleInXMLFormat.equals("REASON_OWNER")) { //$NON-NLS-1$
    	  role = 4; 
      }
      else if (roleInXMLFormat.equals("REASON_POTENTIAL_STARTER")) { //$NON-NLS-1$
    	  role = 5; 
      }
      else if (roleInXMLFormat.equals("REASON_STARTER")) { //$NON-NLS-1$
    	  role = 6; 
      }
      else if (roleInXMLFormat.equals("REASON_ORIGINATOR")) { //$NON-NLS-1$
    	  role = 9; 
      }
      else if (roleInXMLFormat.equals("REASON_ESCALATION_RECEIVER")) { //$NON-NLS-1$
    	  role = 10; 
      }
      else {
         // Any name not listed, including REASON_POTENTIAL_SENDER and
         // REASON_POTENTIAL_INSTANCE_CREATOR, is rejected.
         throw new InvalidParameterException(new Object[]{"role: " + roleInXMLFormat}); //$NON-NLS-1$
      }
      return role;
   }

   
   /**
    * Both the constant names and the short forms are accepted, and each pair maps to the same
    * code.
    */
   public static int getSubstitutionPolicyAsInt(String policyInXMLFormat) throws InvalidParameterException {
      int                      policy = 0;
      if (policyInXMLFormat.equals("SUBSTITUTION_POLICY_NO_SUBSTITUTION")) { //$NON-NLS-1$
    	  policy = 0; 
      }
      else if (policyInXMLFormat.equals("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT")) { //$NON-NLS-1$
    	  policy = 1; 
      }
      else if (policyInXMLFormat.equals("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT")) { //$NON-NLS-1$
    	  policy = 2; 
      }
      else if (policyInXMLFormat.equals("NoSubstitution")) { //$NON-NLS-1$
    	  policy = 0; 
      }
      else if (policyInXMLFormat.equals("SubstituteUserIfAbsent")) { //$NON-NLS-1$
    	  policy = 1; 
      }
      else if (policyInXMLFormat.equals("SelectUserIfPresent")) { //$NON-NLS-1$
    	  policy = 2; 
      }
      else {
         throw new InvalidParameterException(new Object[]{"substitutionPolicy: " + policyInXMLFormat}); //$NON-NLS-1$
      }
      return policy;
   }

   
   public static void writeLogAndTraceEntry(final Exception e) {
      if (e == null) {
         return;
      }
      ProcessFactory processFactory = new ProcessFactory();
    
      // A newly created object is never null, so this assertion always holds.
      Assert.assertion(processFactory != null, "ProcessFactory not set!"); //$NON-NLS-1$
    
      final MessageLogger messageLogger = processFactory.getMessageLogger();

      // write a log entry with the trace entry
      if (TraceLog.isTracing) {
         if (e instanceof ServiceBusinessException) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelVariableHandler.messageToTraceString((Serializable)((ServiceBusinessException) e).getData()));
         } else {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         }
      }

      // Only an exact UnexpectedFailureException is logged as an error with its stack; subclasses
      // and other types are logged as info text.
      if (!e.getClass().equals(UnexpectedFailureException.class)) {
         final StringBuffer message = new StringBuffer();
         JavaUtilities.ExceptionVisitor callback = new JavaUtilities.ExceptionVisitor() {

            public void visit(Throwable theThrowable, boolean recursion) {
               // Each message in the cause chain goes on its own indented line.
               message.append(theThrowable.getMessage()).append("\n        "); //$NON-NLS-1$
            }};
         JavaUtilities.walkExceptionHierarchy(callback, e);
         messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
      } else {
         messageLogger.exception(MessageLogger.TYPE_ERROR, e);
      }
   }
   
}
