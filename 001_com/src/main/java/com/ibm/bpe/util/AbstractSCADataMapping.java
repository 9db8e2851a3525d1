/*
 * Shared constants for mapping SCA data objects to the BFM and HTM service types: namespace URIs
 * of the data, service and callback-service schemas, local names of business object types and
 * elements, and integer codes that mark which kind of list a response carries. The class declares
 * no methods, so its values are reached only as static fields, and the two static maps are its
 * only mutable state.
 */
package com.ibm.bpe.util;

import java.util.HashMap;

public class AbstractSCADataMapping {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n"; //$NON-NLS-1$
	/**
	 * Namespace URIs of the BFM, HTM and common data schemas; each pairs with a local type name
	 * below to form a qualified name, so a change here must match the namespace the schemas
	 * declare.
	 */
	public static final String  DATA_NAMESPACE_BFM         = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0";
	public static final String  DATA_NAMESPACE_HTM         = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/6.0";
	public static final String  DATA_NAMESPACE_COMMON      = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0";
	/**
	 * Service and callback-service namespaces are separate URIs from the data namespaces above,
	 * and their trailing segments differ, so none of them can be used in place of another.
	 */
	public static final String  SERVICE_NAMESPACE_HTM      = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0";
	public static final String  SERVICE_NAMESPACE_BFM      = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0";
	public static final String  SERVICE_NAMESPACE_BFM_CB   = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/6.1";
	public static final String  SERVICE_NAMESPACE_HTM_CB   = "http://www.ibm.com/xmlns/prod/websphere/human-task/callback-services/6.1";
	public static final String WS_ADDRESSING_NAMESPACE	   = "http://schemas.xmlsoap.org/ws/2004/08/addressing";

	/**
	 * Names used for query results: the result set type, the element holding the result, the row
	 * type and the column-info element.
	 */
	public static final String  RESULTSET_BO_TYPE = "QueryResultSetType";
	public static final String  RESULT_DATA_ELEMENT = "result";
	public static final String  RESULT_DATA_ROW_ELEMENT = "QueryResultRowType";
	public static final String  COLUMN_INFO_ELEMENT = "QueryColumnInfo";
	
	public static final String	STORED_QUERY_BO_TYPE = "StoredQueryType";
	public static final String	STORED_QUERY_PROPERTY_BO_TYPE = "StoredQueryPropertyType";

	/**
	 * Local type names without a namespace; each has to be combined with one of the namespaces
	 * above to address a schema type.
	 */
	public static final String	INBOUNDOPERATION_TEMPLATE_LIST_BO_TYPE ="InboundOperationTemplateListType";
	public static final String	INBOUNDOPERATION_TEMPLATE_BO_TYPE ="InboundOperationTemplateType";
	public static final String	PROCESS_TEMPLATE_BO_TYPE ="ProcessTemplateType";
	public static final String	PROCESS_INSTANCE_BO_TYPE ="ProcessInstanceType";
	public static final String	ACTIVITY_INSTANCE_LIST_BO_TYPE ="ActivityInstanceListType";
	public static final String	ACTIVITY_INSTANCE_BO_TYPE ="ActivityInstanceType";
	public static final String	CUSTOM_PROPERTIES_LIST_BO_TYPE ="CustomPropertyListType";
	public static final String	CUSTOM_PROPERTY_BO_TYPE ="CustomPropertyType";
	public static final String	QUERY_PROPERTY_BO_TYPE ="QueryPropertyType";
	public static final String	STRING_PARAMETER_LIST_BO_TYPE ="StringParameterListType";
	public static final String	STRING_PARAMETER_BO ="StringParameter";
	public static final String	TASK_TEMPLATE_LIST_BO_TYPE ="TaskTemplateListType";
	public static final String	TASK_TEMPLATE_BO_TYPE ="TaskTemplateType";
	public static final String	TASK_INSTANCE_BO_TYPE ="TaskInstanceType";
	public static final String	LOCALIZED_TEXT_LIST_BO_TYPE ="LocalizedTextListType";
	public static final String	LOCALIZED_TEXT_BO_TYPE ="LocalizedTextType";
	/**
	 * Most names here pair a type ending in Type with a name without that suffix, as BPCFaultType
	 * and BPCFault do; FAULT_LIST_TYPE breaks that pattern and holds a name ending in Response.
	 */
	public static final String	BPC_FAULT_BO_TYPE = "BPCFaultType";
	public static final String	BPC_FAULT_BO = "BPCFault";
	public static final String	FAULT_STACK_BO = "faultStack";
	public static final String	STACKTRACE_BO = "stackTrace";
	public static final String	FAULT_LIST_TYPE = "getFaultsResponse";
	public static final String	FAULT_BO_TYPE = "FaultType";
	public static final String	BUSINESS_FAULT_BO_TYPE = "BusinessFaultType";
	public static final String	BUSINESS_FAULT_BO = "BusinessFault";
	public static final String	ESCALATION_TEMPLATE_BO_TYPE = "EscalationTemplateType";
	public static final String	ESCALATION_BO_TYPE = "EscalationType";
	public static final String STAFF_RESULT_SET_TYPE = "StaffResultSetType";
	public static final String STAFF_RESULT_MEMBER_TYPE = "StaffResultMemberType";
	public static final String COMPLETEANDCLAIMSUCCESSOR_RESULT_BO_TYPE = "CompleteAndClaimSuccessorResultType";
	public static final String HTMCONFIGURATION_BO_TYPE = "HtmConfigurationType";
	
	/**
	 * DEFAULT_LOCALE is the literal key default rather than a java.util.Locale, and INT_COL names
	 * a column type as the string INTEGER.
	 */
	public static  final String         DEFAULT_LOCALE  = "default";
	public static  final String         INPUT_TYPE                   = "inputType";
	public static  final String         FAULT_NAME                   = "faultName";
	public static  final String         INT_COL                      = "INTEGER";
	public static  final String         SERVICE_REF_TYPE  = "ServiceRefType";

	/**
	 * HTM codes lie in 10 to 12 and BFM codes in 21 to 23, so the two sets never overlap; a new
	 * code must stay distinct from all six.
	 */
	public static final int HTM_CUSTOM_PROPERTY_LIST_FOR_TASKTEMPLATE_RESPONSE = 10;
	public static final int HTM_CUSTOM_PROPERTY_LIST_FOR_TASKINSTANCE_RESPONSE = 11;
	public static final int HTM_SUBTASK_ID_LIST_RESPONSE = 12;

    public static final int BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSTEMPLATE_RESPONSE = 21;
    public static final int BFM_CUSTOM_PROPERTY_LIST_OF_PROCESSINSTANCE_RESPONSE = 22;
    public static final int BFM_CUSTOM_PROPERTY_LIST_OF_ACTIVITYINSTANCE_RESPONSE = 23;

	/**
	 * Public, static and mutable: every user loaded by the same class loader shares these two
	 * maps, and HashMap is not synchronized, so concurrent writes need outside locking.
	 */
	public static HashMap <Object, Object> integerColumns = new HashMap <Object, Object>();
	public static HashMap <Object, Object> stringRepresentation = new HashMap <Object, Object>();

	  private static final long serialVersionUID = 1L;
}
