package com.ibm.wbit.refactor.wsdl.util;

import com.ibm.wbit.index.util.QName;

public interface RefactoringConstants {


    /**
     * A requested extraction of dependencies based on a Business Object.
     *     This extraction is extracting all dependencies of a Business Object which means
     * that only schema and schema dependencies will be found.
     */
    static final int BO_TYPE = 0;

    /**
     * A Web Service Interface type extraction.
     *     This extraction requests an extraction of a WSDL file WSDL dependencies, Schema, and Schema dependencies
     */
    static final int WS_INT_TYPE = 1;

	/**
	 * Used as a task name where the progress text is set later per step.
	 */
	static final String EMPTY_STRING = "";
	static final String DOT = ".";
	/**
	 * Typed as Object, so it can't be used where a String is required.
	 */
	static final Object SEMICOLON = ";";
	static final String COLON = ":";
	
	static final String WSDL_EXT = "wsdl";
	static final String XSD_EXT = "xsd";

    /**
     * Appended to a name to form an endpoint name.
     */
    static final String DEFAULT_ENDPOINT_SUFFIX = "_Endpoint";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    
    /**
     * The index namespace here has no trailing slash, unlike WSDL_1_0_NAMESPACE below.
     */
    public static final QName INDEX_QNAME_WSDL_BINDINGS = new QName("http://schemas.xmlsoap.org/wsdl","binding");
    public static final QName INDEX_QNAME_WSDL_SERVICES = new QName("http://schemas.xmlsoap.org/wsdl","service");

    
    //Namespaces
    /**
     * WSDL 1.0 namespace.
     */
    public static final String WSDL_1_0_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    /**
     * WSDL 2.0 namespace.
     */
    public static final String WSDL_2_0_NAMESPACE = "http://www.w3.org/2006/01/wsdl";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    /**
     * XSD namespace.
     */
    public static final String XSD_1_0_NAMESPACE = "http://www.w3.org/2001/XMLSchema";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd

    //Tags
    public static final String IMPORT_LOCALNAME = "import";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    /**
     * Local names are matched against both WSDL and schema elements.
     */
    public static final String INCLUDE_LOCALNAME = "include";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    public static final String LOCATION_ATTRIBUTE = "location";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    /**
     * WSDL imports use location while schema imports and includes use schemaLocation.
     */
    public static final String SCHEMA_LOCATION_ATTRIBUTE = "schemaLocation";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    public static final String TYPES_LOCALNAME = "types";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    public static final String SCHEMA_LOCALNAME = "schema";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    public static final String NAME_ATTR = "name";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    public static final String TARGET_NAMESPACE_ATTR = "targetNamespace";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd


    /**
     * These values are keys for RefactoringPlugin.getResourceString, not shown text; each must
     * exist in the plugin's resource bundle.
     */
    public static final String SPLIT_WSDL_TEXT = "SPLIT_WSDL_TEXT";
    public static final String PROCESSING_SCHEMA = "PROCESSING_SCHEMA";
    public static final String SAVING_WSDL = "SAVING_WSDL";
    public static final String SAVING_XSD = "SAVING_XSD";
    public static final String FORMATTING_XSD = "FORMATTING_XSD";
    public static final String ANALYZING_XSD = "ANALYZING_XSD";
    public static final String EXTRACTING_XSD_COMPONENT = "EXTRACTING_XSD_COMPONENT";
    public static final String MERGING_WSDL = "MERGING_WSDL";
    public static final String CANNOT_INLINE_SCHEMA = "CANNOT_INLINE_SCHEMA";
    public static final String MOVE_SERVICE_BINDING_ELEMENT = "MOVE_SERVICE_BINDING_ELEMENT";
    public static final String CREATE_XSD_FILE = "CREATE_XSD_FILE";
    public static final String MOVE_ELEMENT_DETAILED_DESC = "MOVE_ELEMENT_DETAILED_DESC";
    public static final String MOVE_BO_ELEMENT =  "MOVE_BO_ELEMENT";
    public static final String WRONG_ARGUMENTS = "WRONG_ARGUMENTS";
    public static final String CREATE_BINDING_SERVICE_CONTAINER_TEXT = "CREATE_BINDING_SERVICE_CONTAINER_TEXT";
    public static final String FILE_ALREADY_EXIST = "FILE_ALREADY_EXIST";
    public static final String WSDL_FILE_ALREADY_EXIST = "WSDL_FILE_ALREADY_EXIST";
    public static final String FILE_EXIST_CANNOT_OVERWRITE = "FILE_EXIST_CANNOT_OVERWRITE";
    public static final String DEPENDENCY_OBJ_STRING = "DEPENDENCY_OBJ_STRING";
    /**
     * Not a resource key; it is appended as is.
     */
    public static final String SPACE_SEPARATOR_STRING = "  ";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd
    public static final String FILE_LOCATION_STRING = "FILE_LOCATION_STRING";
    public static final String BACKING_FILE_STRING = "BACKING_FILE_STRING";
    public static final String NOT_FOUND = "NOT_FOUND";
    public static final String NEW_LINE = "\n";//NO NLS -- THIS STRING SHOULD NOT BE NLS'd

    public static final String EXTRACT_BO_TASK = "EXTRACT_BO_TASK";
    public static final String EXTRACT_WSDL_TASK = "EXTRACT_WSDL_TASK";
    public static final String EXTRACT_WSDL_END_TASK = "EXTRACT_WSDL_END_TASK";
    public static final String EXTRACT_BO_END_TASK = "EXTRACT_BO_END_TASK";


    
    
}
