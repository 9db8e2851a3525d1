/*
 * Shared string constants for the validation code, taken in by classes such as SchemaValidator and
 * XSDSchemaHelper that implement this interface.
 */
package com.ibm.websphere.bo.validation;

/**
 * It is for constants in validation
 *
 */
public interface ValidatorConstants {

	final static String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

	final static String PLUGIN_ID = "com.ibm.websphere.bo.validation";
	
	// Use this property to filter the file URIs or namespaces.
	final static String[] NS_FILTER = new String[] {
		"http://www.w3.org/2000/",
		"http://www.w3.org/2001/",
		"http://www.ibm.com/xmlns/prod/websphere/core/6.0.0",
	};

	/**
	 * Together with BUSINESS_GRAPH, identifies the business graph base type that triggers the
	 * child-count rule in SchemaValidator.
	 */
	final static String BO_NS_URI = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";
	final static String DO_NS_URI = "commonj.sdo";
	final static String DO_NS_URN = "urn:commonj.sdo";
	
	final static String BO_SCHEMA_PATH = "com/ibm/websphere/bo/validation/";
	final static String BUSINESS_GRAPH = "BusinessGraph";
	final static String NS_SCHEMA = "http://www.w3.org/2001/XMLSchema";

	final static String SCHEMA = "schema";
	final static String WSDL_SCHEMA = "wsdl-schema";

	/**
	 * XSD and WSDL are the file extensions that XSDSchemaHelper registers resource factories for.
	 */
	final static String XSD = "xsd";
	final static String WSDL = "wsdl";
	
	final static String BUSINESS_GRAPH_SCHEMA = "BusinessGraph.xsd";
	final static String DATA_GRAPH_SCHEMA = "DataGraph.xsd";

	/**
	 * Child name that SchemaValidator leaves out when counting a business graph's children.
	 */
	final static String VERB = "verb";
	
	final static String DEFAULT_NAMESPACE = "*";
	
	/**
	 * Marker type id, formed from PLUGIN_ID with a fixed suffix.
	 */
	final static String PROBLEM_MARKER = PLUGIN_ID + ".problemmarker";
	
	final static String WBI_NATURE = "com.ibm.wbit.project.generalmodulenature";
	
	final static String WBI_SHAREAF_NATURE = "com.ibm.wbit.project.sharedartifactmodulenature";
		
	final static String LOGGER_NAME = "com.ibm.websphere.bo.validator";
		
	final static String MARKER_ID = "id";
	
	final static String MARKER_TNS = "tns";
}
