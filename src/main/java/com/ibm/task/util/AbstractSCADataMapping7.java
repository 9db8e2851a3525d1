/*
 * Holds only static final String and int constants for the 7.0 services: service and data
 * namespace URIs, business-object type names, element and property names, and a few numeric
 * response codes. The class has no methods and no mutable state, so callers read the fields
 * directly and nothing depends on call order. Because each field is a compile-time constant, the
 * Java compiler copies its value into every referencing class, so changing a value here takes
 * effect elsewhere only after those classes are recompiled.
 */
package com.ibm.task.util;

/**
 * Contains constants used to create/parse BusinessObjects of the 7.0 services:
 * the service and data namespaces, the business object type names and
 * the element names.
 */
public class AbstractSCADataMapping7
{

  /** Copyright notice */
  public static final String COPYRIGHT =
      "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  /** version ID */
  private static final long serialVersionUID = 1L;

  //Namespace used for services
  public static final String SERVICE_NAMESPACE_BFM =
      "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0";

  /**
   * Differs from SERVICE_NAMESPACE_BFM only in the human-task path segment; every namespace here
   * ends in the same 7.0 segment, so a version change means editing each of them.
   */
  public static final String SERVICE_NAMESPACE_HTM =
      "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0";

  /**
   * Callback-service namespace; it differs from SERVICE_NAMESPACE_BFM only in the
   * callback-services segment, so the two must stay distinct strings for namespace comparisons to
   * tell them apart.
   */
  public static final String SERVICE_NAMESPACE_BFM_CB =
      "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0";

  public static final String SERVICE_NAMESPACE_HTM_CB =
      "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0";

  //Namespace used for data
  public static final String DATA_NAMESPACE_BFM =
      "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0";

  /**
   * Human-task data namespace, paired with DATA_NAMESPACE_BFM; the two differ only in the product
   * segment of the path.
   */
  public static final String DATA_NAMESPACE_HTM =
      "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0";

  /**
   * Namespace shared by both products' common types, separate from the two product-specific data
   * namespaces above.
   */
  public static final String DATA_NAMESPACE_COMMON =
      "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0";

  //General namespace used for adressing
  public static final String WS_ADDRESSING_NAMESPACE =
      "http://schemas.xmlsoap.org/ws/2004/08/addressing";

  public static final String TASK_TEMPLATE_BO_TYPE = "TaskTemplateType";

  public static final String TASK_INSTANCE_BO_TYPE = "TaskInstanceType";

  public static final String PROCESS_TEMPLATE_BO_TYPE = "ProcessTemplateType";

  public static final String PROCESS_INSTANCE_BO_TYPE = "ProcessInstanceType";

  public static final String ACTIVITY_INSTANCE_BO_TYPE = "ActivityInstanceType";

  public static final String ACTIVITY_INSTANCE_LIST_BO_TYPE =
      "ActivityInstancesType";

  public static final String USER_SUBSTITUTION_DETAIL_BO_TYPE =
      "UserSubstitutionDetailType";

  public static final String LOCALIZED_TEXT_BO_TYPE = "LocalizedTextType";

  public static final String CUSTOM_PROPERTY_BO_TYPE = "CustomPropertyType";

  public static final String LOCALIZED_TEXT_LIST_BO_TYPE =
      "LocalizedTextsType";

  /**
   * Holds the same value as STRING_PARAMETER_LIST_BO_TYPE, so a type-name comparison against
   * either constant gives the same result.
   */
  public static final String STRING_PARAMETER_BO = "ParametersType";

  public static final String STRING_PARAMETER_LIST_BO_TYPE = "ParametersType";

  public static final String CUSTOM_PROPERTIES_LIST_BO_TYPE =
      "CustomPropertyListType";

  public static final String INBOUNDOPERATION_TEMPLATE_BO_TYPE =
      "InboundOperationTemplateType";

  public static final String INBOUNDOPERATION_TEMPLATE_LIST_BO_TYPE =
      "InboundOperationTemplatesType";

  public static final String ESCALATION_TEMPLATE_BO_TYPE =
      "EscalationTemplateType";

  public static final String HTMCONFIGURATION_BO_TYPE = "HtmConfigurationType";

  public static final String COMPLETEANDCLAIMSUCCESSOR_RESULT_BO_TYPE =
      "CompleteAndClaimSuccessorResultType";

  public static final String FAULTS_TYPE = "FaultsType";

  /**
   * Unlike most names here, this value does not end in Type.
   */
  public static final String FAULT_LIST_TYPE = "getFaultsResponse";

  public static final String FAULT_NAME = "faultName";

  public static final String STACKTRACE_BO = "stackTrace";

  public static final String FAULT_STACK_BO = "faultStack";

  public static final String FAULT_BO_TYPE = "FaultType";

  /**
   * A plain string key, not a java.util.Locale, so it can only be compared as text with other
   * locale strings.
   */
  public static final String DEFAULT_LOCALE = "default";

  public static final String BPC_FAULT_BO = "bpcFault";

  public static final String BPC_FAULT_BO_TYPE = "BPCFaultType";

  public static final String BUSINESS_FAULT_BO = "businessFault";

  public static final String BUSINESS_FAULT_BO_TYPE = "BusinessFaultType";

  public static final String INPUT_TYPE = "inputType";

  public static final String OUTPUT_TYPE = "outputType";

  public static final String USER_DATA_TYPE = "UserDataType";

  public static final String TASK_TEMPLATE_LIST_BO_TYPE = "TaskTemplatesType";

  public static final String SERVICE_REF_TYPE = "ServiceRefType";


  
  public static final String ESCALATION_BO_TYPE = "EscalationType";

  /**
   * The six int codes below are distinct: 10 to 12 carry HTM names and 21 to 23 carry BFM names,
   * so a switch or equality test on them can tell each one apart.
   */
  public static final int HTM_CUSTOM_PROPERTY_LIST_FOR_TASKTEMPLATE_RESPONSE =
      10;

  public static final int HTM_CUSTOM_PROPERTY_LIST_FOR_TASKINSTANCE_RESPONSE =
      11;

  public static final int HTM_SUBTASK_ID_LIST_RESPONSE = 12;

  /**
   * Continues the code series after the HTM values; picking a new code that is already used here
   * would make two responses indistinguishable.
   */
  public static final int BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSTEMPLATE_RESPONSE =
      21;

  public static final int BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSINSTANCE_RESPONSE =
      22;

  public static final int BFM_CUSTOM_PROPERTY_LIST_OF_ACTIVITYINSTANCE_RESPONSE =
      23;

  public static final String COLUMN_INFO_ELEMENT = "queryColumnInfo";

  public static final String VARIABLE_DATA_ELEMENT = "variableData";

  public static final String RESULT_DATA_ELEMENT = "result";

  public static final String STAFF_RESULT_SET_TYPE = "StaffResultSetType";

  public static final String STAFF_RESULT_MEMBER_TYPE = "StaffResultMemberType";

  public static final String RESULT_DATA_ROW_ELEMENT = "QueryResultRowType";

  public static final String QUERY_PROPERTIES_TYPE = "QueryPropertiesType";

  public static final String QUERY_PROPERTY_BO_TYPE = "QueryPropertyType";

  public static final String RESULTSET_BO_TYPE = "QueryResultSetType";

  public static final String STORED_QUERY_BO_TYPE = "StoredQueryType";

  public static final String STORED_QUERY_PROPERTY_BO_TYPE =
      "StoredQueryPropertyType";

  /**
   * Target namespaces of the business process services and types.
   */
  public static final String TNS_SERVICE =
      "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0";

  /**
   * TNS_TYPE has the same value as DATA_NAMESPACE_BFM, and TNS_SERVICE has the same value as
   * SERVICE_NAMESPACE_BFM, so a version change must update both members of each pair to keep them
   * equal.
   */
  public static final String TNS_TYPE =
      "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0";

}
