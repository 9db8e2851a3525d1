package com.ibm.bpe.util;

import java.util.HashMap;

/**
 * This class defines java constants for SCA Data mapping.
 *
 */
public class AbstractSCADataMapping {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
    
    /**
     * Namespace URIs that qualify the BFM, HTM and shared data types; lookups compare them as
     * exact strings, so a changed character yields a different namespace.
     */
    public static final String DATA_NAMESPACE_BFM="http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0";
    public static final String DATA_NAMESPACE_HTM= "http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0";
    public static final String DATA_NAMESPACE_COMMON="http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0";
    
    /**
     * Service namespaces are kept apart from the data type namespaces above, so a type and a
     * service of the same local name do not clash.
     */
    public static final String SERVICE_NAMESPACE_HTM="http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0";
    public static final String SERVICE_NAMESPACE_BFM="http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0";
    
    /** The BO type of the abstract result set. */
    public static final String RESULTSET_BO_TYPE="QueryResultSetType";
    
    /** The result data Element (dynamic) **/
    public static final String RESULT_DATA_ELEMENT="result";
    
    /** The result data row Element (dynamic) **/
    public static final String RESULT_DATA_ROW_ELEMENT = "QueryResultRowType";
    
    /** The column info Element (dynamic) **/
    public static final String COLUMN_INFO_ELEMENT="QueryColumnInfo";
    
  /** The BO type of the abstract save query. */
    public static final String STORED_QUERY_BO_TYPE="StoredQueryType";
    
    /** The BO type of the abstract save query property. */
    public static final String STORED_QUERY_PROPERTY_BO_TYPE="StoredQueryPropertyType";
    
    /**
     * Business object type names; each is used as a local name under one of the data namespaces
     * above and must match the schema exactly.
     */
    public static final String INBOUNDOPERATION_TEMPLATE_LIST_BO_TYPE="InboundOperationTemplateListType";
    public static final String INBOUNDOPERATION_TEMPLATE_BO_TYPE="InboundOperationTemplateType";

    public static final String PROCESS_TEMPLATE_BO_TYPE="ProcessTemplateType";
    public static final String PROCESS_INSTANCE_BO_TYPE="ProcessInstanceType";
    public static final String ACTIVITY_INSTANCE_LIST_BO_TYPE="ActivityInstanceListType";
    public static final String ACTIVITY_INSTANCE_BO_TYPE="ActivityInstanceType";
    public static final String CUSTOM_PROPERTIES_LIST_BO_TYPE="CustomPropertyListType";
    public static final String CUSTOM_PROPERTY_BO_TYPE="CustomPropertyType";
    public static final String STRING_PARAMETER_LIST_BO_TYPE="StringParameterListType";
    public static final String STRING_PARAMETER_BO="StringParameter";
    
    public static final String TASK_TEMPLATE_LIST_BO_TYPE="TaskTemplateListType";
    public static final String TASK_TEMPLATE_BO_TYPE="TaskTemplateType";
    public static final String TASK_INSTANCE_BO_TYPE="TaskInstanceType";
    
    public static final String LOCALIZED_TEXT_LIST_BO_TYPE="LocalizedTextListType";
    public static final String LOCALIZED_TEXT_BO_TYPE="LocalizedTextType";

    /**
     * The BO names here differ from their "Type" counterparts: one names the element, the other
     * its type, and both are needed for a lookup.
     */
    public static final String BPC_FAULT_BO_TYPE = "BPCFaultType";
    public static final String BPC_FAULT_BO = "BPCFault";
    public static final String FAULT_STACK_BO = "faultStack";
    public static final String STACKTRACE_BO = "stackTrace";

    /**
     * This type name reads like an operation response element rather than a "...Type" name, and it
     * is used as it stands.
     */
    public static final String FAULT_LIST_TYPE = "getFaultsResponse";    
    public static final String FAULT_BO_TYPE = "FaultType";
    public static final String BUSINESS_FAULT_BO_TYPE = "BusinessFaultType";    
    public static final String BUSINESS_FAULT_BO = "BusinessFault";
    
    
    /** default locale */
    public static final String DEFAULT_LOCALE = "default";
    
    /** these constants are for display and form to inline mapping */
    public static final String INPUT_TYPE = "inputType";
    /**
     * Key used together with INPUT_TYPE when display and form data is mapped inline.
     */
    public static final String FAULT_NAME = "faultName";
    
    /** possible values for symbolic max length */
    public static final String INT_COL ="INTEGER";
    /** operation IDs for custom properties */
    public static final int HTM_CUSTOM_PROPERTY_LIST_FOR_TASKTEMPLATE_RESPONSE = 10;
    /**
     * Operation IDs here are 10 to 12 and the BFM ones are 21 to 23, so the two groups do not
     * overlap; new IDs should keep the ranges apart.
     */
    public static final int HTM_CUSTOM_PROPERTY_LIST_FOR_TASKINSTANCE_RESPONSE = 11;
    public static final int HTM_SUBTASK_ID_LIST_RESPONSE = 12;
    
    /** operation IDs for custom properties */
    public static final int BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSTEMPLATE_RESPONSE = 21;
    /**
     * Values run in order of template, instance and activity instance.
     */
    public static final int BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSINSTANCE_RESPONSE = 22;
    public static final int BFM_CUSTOM_PROPERTY_LIST_OF_ACTIVITYINSTANCE_RESPONSE = 23;
    
    
    /** Map to hold the retrieved data */
    public static HashMap integerColumns = new java.util.HashMap();
    
    /** Map to hold strings representing basic SQL data types */
    public static HashMap stringRepresentation = new java.util.HashMap();
    
    /**
     * This field has no effect because the class is not Serializable.
     */
    private static final long serialVersionUID = 1l;

 }
