// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the index types and selection kinds of the tools' artifacts.
package com.ibm.wbit.ui;

import com.ibm.wbit.index.util.QName;

public interface WBIUIConstants {

	String NS = "http://com.ibm.wbit.ui/"; //$NON-NLS-1$

	QName INDEX_QNAME_DATA_TYPE = new QName(NS, "DataType"); //$NON-NLS-1$
	QName INDEX_QNAME_BUSINESS_OBJECT_MAPS = new QName(NS, "BusinessObjectMap"); //$NON-NLS-1$
	QName INDEX_QNAME_ATTRIBUTE_TYPE = new QName(NS, "AttributeType"); //$NON-NLS-1$
	QName INDEX_QNAME_CUSTOM_ACTIVITY = new QName("http://com.ibm.wbit.activity.ui/", "Activity"); //$NON-NLS-1$ //$NON-NLS-2$
	QName INDEX_QNAME_PROCESSES = new QName(NS, "Process"); //$NON-NLS-1$
	QName INDEX_QNAME_MEDIATORS = new QName(NS, "Mediator"); //$NON-NLS-1$
	QName INDEX_QNAME_JAVA = new QName(NS, "Java"); //$NON-NLS-1$
	/** As the Java component constants (106) name it, so that all handlers record interfaces under one type. */
	QName INDEX_QNAME_INTERFACE = new QName("com.ibm.wbit.ie", "Interfaces"); //$NON-NLS-1$ //$NON-NLS-2$
	QName INDEX_QNAME_RELATIONSHIPS = new QName(NS, "Relationship"); //$NON-NLS-1$
	QName INDEX_QNAME_ROLES = new QName(NS, "Role"); //$NON-NLS-1$
	QName INDEX_QNAME_BPELPROPERTY = new QName(NS, "BPELProperty"); //$NON-NLS-1$
	QName INDEX_QNAME_BPELPROPERTYALIAS = new QName(NS, "BPELPropertyAlias"); //$NON-NLS-1$
	QName INDEX_QNAME_PARTNER_LINK_TYPE = new QName(NS, "PartnerLinkType"); //$NON-NLS-1$
	QName INDEX_QNAME_WEBSERVICE_MESSAGE = new QName(NS, "WebServiceMessage"); //$NON-NLS-1$
	QName INDEX_QNAME_WEBSERVICE_PORT = new QName(NS, "WebServicePort"); //$NON-NLS-1$

	QName SELECTION_QNAME_PRIMITIVE_TYPES = new QName(NS, "PrimitiveTypes"); //$NON-NLS-1$
	QName SELECTION_QNAME_BUSINESS_GRAPHS = new QName(NS, "BusinessGraphs"); //$NON-NLS-1$
	QName SELECTION_QNAME_BUSINESS_OBJECTS = new QName(NS, "BusinessObjects"); //$NON-NLS-1$
	QName SELECTION_QNAME_BUSINESS_OBJECTS_ASI = new QName(NS, "BusinessObjectsASI"); //$NON-NLS-1$
	QName SELECTION_QNAME_BUSINESS_OBJECTS_WSDL = new QName(NS, "BusinessObjectsWSDL"); //$NON-NLS-1$
	QName SELECTION_QNAME_MODULES = new QName(NS, "Modules"); //$NON-NLS-1$
	QName SELECTION_QNAME_GENERAL_MODULES = new QName(NS, "GeneralModules"); //$NON-NLS-1$
	QName SELECTION_QNAME_NAMESPACE = new QName(NS, "Namespace"); //$NON-NLS-1$
	QName SELECTION_QNAME_JAVA_INTERFACE = new QName(NS, "JavaInterface"); //$NON-NLS-1$
	QName INDEX_QNAME_EXPORT_SCA = new QName(NS, "ExportSCA"); //$NON-NLS-1$
	QName INDEX_QNAME_EXPORT_EIS = new QName(NS, "ExportEIS"); //$NON-NLS-1$
	QName INDEX_QNAME_EXPORT_JMS = new QName(NS, "ExportJMS"); //$NON-NLS-1$
	QName INDEX_QNAME_EXPORT_MQ = new QName(NS, "ExportMQ"); //$NON-NLS-1$
	QName INDEX_QNAME_EXPORT_MQ_JMS = new QName(NS, "ExportMQJMS"); //$NON-NLS-1$
	QName INDEX_QNAME_EXPORT_WITH_WEBSERVICEBINDING = new QName(NS, "ExportWebService"); //$NON-NLS-1$
	QName INDEX_QNAME_IMPORT_SCA = new QName(NS, "ImportSCA"); //$NON-NLS-1$
	QName INDEX_QNAME_IMPORT_EIS = new QName(NS, "ImportEIS"); //$NON-NLS-1$
	QName INDEX_QNAME_IMPORT_JMS = new QName(NS, "ImportJMS"); //$NON-NLS-1$
	QName INDEX_QNAME_IMPORT_MQ = new QName(NS, "ImportMQ"); //$NON-NLS-1$
	QName INDEX_QNAME_IMPORT_MQ_JMS = new QName(NS, "ImportMQJMS"); //$NON-NLS-1$
	QName INDEX_QNAME_IMPORT_WITH_WEBSERVICEBINDING = new QName(NS, "ImportWebService"); //$NON-NLS-1$
	QName INDEX_QNAME_SESSION_EJB = new QName(NS, "SessionEJB"); //$NON-NLS-1$
}
