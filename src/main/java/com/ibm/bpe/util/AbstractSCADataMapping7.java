/*
 * Gathers, as constants, the 7.0 names that data mapping code needs: namespaces for the process
 * and human-task data types and services, business object type names and element names, a few
 * property and locale names, and integer codes for custom property list responses. The class has
 * no methods and no instance state, so callers read the static fields directly. The string and int
 * fields are compile-time constants, so Java inlines their values into the classes that use them,
 * and a changed value takes effect there only after those classes are recompiled.
 */
package com.ibm.bpe.util;

/**
 * 7.0 counterpart of AbstractSCADataMapping; several names keep their meaning but map to different
 * type names.
 */
public class AbstractSCADataMapping7 {

  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  private static final long  serialVersionUID = 1L;

  /**
   * All data and service namespaces, including the callback ones, use 7.0 here.
   */
  public static final String DATA_NAMESPACE_BFM                                          = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0";
  public static final String DATA_NAMESPACE_HTM                                          = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0";
  public static final String DATA_NAMESPACE_COMMON                                       = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0";

  public static final String SERVICE_NAMESPACE_HTM                                       = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0";
  public static final String SERVICE_NAMESPACE_BFM                                       = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0";
  /**
   * The callback namespaces differ from the matching service namespaces only in the path segment,
   * e.g. .../business-process/callback-services/7.0 against .../business-process/services/7.0.
   */
  public static final String SERVICE_NAMESPACE_BFM_CB                                    = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0";
  public static final String SERVICE_NAMESPACE_HTM_CB                                    = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/7.0";

  /**
   * This is the 2004/08 WS-Addressing namespace, not the W3C 2005/08 one, and it carries no 7.0
   * suffix like the other namespaces in this class.
   */
  public static final String WS_ADDRESSING_NAMESPACE                                     = "http://schemas.xmlsoap.org/ws/2004/08/addressing";

  /**
   * Type names here start upper case and end in Type, while element names such as result and
   * variableData start lower case.
   */
  public static final String RESULTSET_BO_TYPE                                           = "QueryResultSetType";
  public static final String RESULT_DATA_ELEMENT                                         = "result";
  /**
   * Despite the _ELEMENT suffix, the value is the type name QueryResultRowType, so the value, not
   * the constant's suffix, tells which kind of name it is.
   */
  public static final String RESULT_DATA_ROW_ELEMENT                                     = "QueryResultRowType";
  public static final String VARIABLE_DATA_ELEMENT                                       = "variableData";
  /**
   * Starts with a lower case letter, unlike the 6.x value "QueryColumnInfo"; element lookups are
   * case sensitive.
   */
  public static final String COLUMN_INFO_ELEMENT                                         = "queryColumnInfo";

  public static final String STORED_QUERY_BO_TYPE                                        = "StoredQueryType";
  public static final String STORED_QUERY_PROPERTY_BO_TYPE                               = "StoredQueryPropertyType";

  public static final String INBOUNDOPERATION_TEMPLATE_BO_TYPE                           = "InboundOperationTemplateType";
  /**
   * Plural "...TemplatesType" list naming replaces the 6.x "...ListType" names; the same holds for
   * activities, task templates and localized texts.
   */
  public static final String INBOUNDOPERATION_TEMPLATE_LIST_BO_TYPE                      = "InboundOperationTemplatesType";

  /**
   * USER_DATA_TYPE has no _BO in its constant name, but its value is a type name like the three
   * around it.
   */
  public static final String PROCESS_TEMPLATE_BO_TYPE                                    = "ProcessTemplateType";
  public static final String PROCESS_INSTANCE_BO_TYPE                                    = "ProcessInstanceType";
  public static final String USER_DATA_TYPE                                              = "UserDataType";
  public static final String USER_SUBSTITUTION_DETAIL_BO_TYPE                            = "UserSubstitutionDetailType";

  /**
   * The activity list uses the plural ActivityInstancesType, but the custom property list two
   * lines below keeps CustomPropertyListType, so list type names cannot be built from the item
   * type name by one rule.
   */
  public static final String ACTIVITY_INSTANCE_LIST_BO_TYPE                            = "ActivityInstancesType";
  public static final String ACTIVITY_INSTANCE_BO_TYPE                                   = "ActivityInstanceType";
  public static final String CUSTOM_PROPERTIES_LIST_BO_TYPE                              = "CustomPropertyListType";
  public static final String CUSTOM_PROPERTY_BO_TYPE                                     = "CustomPropertyType";
  public static final String QUERY_PROPERTY_BO_TYPE                                      = "QueryPropertyType";
  /**
   * QUERY_PROPERTY_BO_TYPE and this constant pair an item type with its list type,
   * QueryPropertyType and QueryPropertiesType.
   */
  public static final String QUERY_PROPERTIES_TYPE                                      = "QueryPropertiesType";
  /**
   * STRING_PARAMETER_BO and STRING_PARAMETER_LIST_BO_TYPE share one value, so they cannot tell a
   * single parameter from a list.
   */
  public static final String STRING_PARAMETER_BO                                         = "ParametersType";
  public static final String STRING_PARAMETER_LIST_BO_TYPE                               = "ParametersType";
  public static final String TASK_TEMPLATE_LIST_BO_TYPE                                  = "TaskTemplatesType";
  public static final String TASK_TEMPLATE_BO_TYPE                                       = "TaskTemplateType";
  public static final String TASK_INSTANCE_BO_TYPE                                       = "TaskInstanceType";
  public static final String FAULTS_TYPE                                                 = "FaultsType";
 
  public static final String LOCALIZED_TEXT_LIST_BO_TYPE                                 = "LocalizedTextsType";
  public static final String LOCALIZED_TEXT_BO_TYPE                                      = "LocalizedTextType";
  public static final String BPC_FAULT_BO_TYPE                                           = "BPCFaultType";
  /**
   * Element names such as bpcFault and businessFault are lower camel case in 7.0, unlike the 6.x
   * values.
   */
  public static final String BPC_FAULT_BO                                                = "bpcFault";
  public static final String FAULT_STACK_BO                                              = "faultStack";
  public static final String STACKTRACE_BO                                               = "stackTrace";
  /**
   * Its value is the response element name getFaultsResponse, not a name ending in Type, although
   * the constant name ends in _TYPE.
   */
  public static final String FAULT_LIST_TYPE                                             = "getFaultsResponse";
  public static final String FAULT_BO_TYPE                                               = "FaultType";
  public static final String BUSINESS_FAULT_BO_TYPE                                      = "BusinessFaultType";
  public static final String BUSINESS_FAULT_BO                                           = "businessFault";
  public static final String ESCALATION_TEMPLATE_BO_TYPE                                 = "EscalationTemplateType";
  public static final String ESCALATION_BO_TYPE                                          = "EscalationType";
  public static final String STAFF_RESULT_SET_TYPE                                       = "StaffResultSetType";
  public static final String STAFF_RESULT_MEMBER_TYPE                                    = "StaffResultMemberType";
  public static final String COMPLETEANDCLAIMSUCCESSOR_RESULT_BO_TYPE                    = "CompleteAndClaimSuccessorResultType";
  public static final String HTMCONFIGURATION_BO_TYPE                                    = "HtmConfigurationType";

  /**
   * The value is the literal word default, not a language or country code.
   */
  public static final String DEFAULT_LOCALE                                              = "default";
  /**
   * INPUT_TYPE, OUTPUT_TYPE and FAULT_NAME hold lower camel case names, unlike SERVICE_REF_TYPE,
   * whose value is the type name ServiceRefType.
   */
  public static final String INPUT_TYPE                                                  = "inputType";
  public static final String OUTPUT_TYPE                                                  = "outputType";
  public static final String FAULT_NAME                                                  = "faultName";
  public static final String SERVICE_REF_TYPE                                            = "ServiceRefType";

  /**
   * Same code values as the 6.x class, so code that switches on them works for either version.
   */
  public static final int    HTM_CUSTOM_PROPERTY_LIST_FOR_TASKTEMPLATE_RESPONSE          = 10;
  public static final int    HTM_CUSTOM_PROPERTY_LIST_FOR_TASKINSTANCE_RESPONSE          = 11;
  public static final int    HTM_SUBTASK_ID_LIST_RESPONSE                                = 12;
                                                                                         
  /**
   * BFM codes lie in 21 to 23 and HTM codes in 10 to 12, so the two groups share no value and one
   * int identifies both the component and the kind of list.
   */
  public static final int    BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSTEMPLATE_RESPONSE        = 21;
  public static final int    BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSINSTANCE_RESPONSE        = 22;
  public static final int    BFM_CUSTOM_PROPERTY_LIST_OF_ACTIVITYINSTANCE_RESPONSE       = 23;
                                                                                         
  /**
   * Same strings as DATA_NAMESPACE_BFM and SERVICE_NAMESPACE_BFM; changing one without the other
   * splits them.
   */
  public static final String TNS_TYPE                                                    = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0";
  public static final String TNS_SERVICE                                                 = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0";
                                                                                         

}
