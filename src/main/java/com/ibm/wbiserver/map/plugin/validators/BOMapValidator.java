package com.ibm.wbiserver.map.plugin.validators;

import com.ibm.wbiserver.map.plugin.MapPlugin;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.validation.RelationshipResolverUtil;
import com.ibm.wbiserver.relationship.validation.RoleResolverUtil;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Internal validation for maps.
 */
public class BOMapValidator
{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

    /** The Map Problem marker to keep track of validation errors */
    public static final String PROBLEM_MARKER = "com.ibm.wbiserver.map.plugin.MapProblemMarker";
    public static final String FEDERATION_PROBLEM_MARKER = "com.ibm.wbiserver.map.plugin.MapFederationMarker";

    // Platform log
    private ILog platformLog = null;

    public static final String VALIDATOR_PREFIX = "[Map validator] ";
    
    //  VALIDATION RULE KEYS
    //  Keys of the messages in the resource bundle; their values are filled in
    //  at runtime using MessageFormat.format().
	public static final String VAL_RULE_1 = "Invalid_schema";
	public static final String VAL_RULE_2 = "BO_not_exist";
	public static final String VAL_RULE_3 = "Submap_not_exist";
	public static final String VAL_RULE_4 = "Relationship_role_not_exist";
	public static final String VAL_RULE_5 = "Duplicate_var_name";
	public static final String VAL_RULE_6 = "Invalid_split_input_type";
	public static final String VAL_RULE_7 = "Invalid_join_output_type";
	public static final String VAL_RULE_8 = "Move_array_no_index";
	public static final String VAL_RULE_9 = "Join_split_array_no_index";
	public static final String VAL_RULE_10 = "MapName_already_exist";
	public static final String VAL_RULE_11 = "Attribute_not_exist";
	public static final String VAL_RULE_12 = "Variable_not_defined";
	public static final String VAL_RULE_13 = "Tempvar_value_invalid";
	public static final String VAL_RULE_14 = "Property_not_set";
	public static final String VAL_RULE_15 = "DocumentRoot_not_defined";
	public static final String VAL_RULE_16 = "Invalid_move_datatype_combination";
	public static final String VAL_RULE_17 = "Variable_not_defined_in_submap";
	public static final String VAL_RULE_18 = "Variable_type_not_consistent_in_submap";
	public static final String VAL_RULE_19 = "Relationship_role_is_managed";
	public static final String VAL_RULE_20 = "Invalid_specialValue_Set";
	public static final String VAL_RULE_21 = "Rel_not_exist";
	public static final String VAL_RULE_22 = "Role_not_exist";
	public static final String VAL_RULE_23 = "Invalid_split_output_type";
	public static final String VAL_RULE_24 = "Invalid_join_input_type";
	public static final String VAL_RULE_25 = "Output_variable_not_defined";
	public static final String VAL_RULE_26 = "Input_variable_not_defined";
	public static final String VAL_RULE_27 = "Invalid_move_combination";
    public static final String VAL_RULE_28 = "Invalid_BO_VariableName";

	//  Map Elements used while validating PropertyMap element
	public static final String VALIDATOR_100 = "Map_without_transform";
	public static final String VALIDATOR_101 = "Map_without_name";
	public static final String VALIDATOR_102 = "Map_without_inputBO";
	public static final String VALIDATOR_103 = "Map_without_outputBO";
	public static final String VALIDATOR_104 = "Map_without_feature";
	public static final String VALIDATOR_105 = "Validator_map";

    // Transformation type used in validator while validating transform
    public static final String VALIDATOR_106 = "Validator_CS_move";
    public static final String VALIDATOR_107 = "Validator_ES_move";
    public static final String VALIDATOR_108 = "Validator_CS_set";
    public static final String VALIDATOR_109 = "Validator_ES_set";
    public static final String VALIDATOR_110 = "Validator_custom";
    public static final String VALIDATOR_111 = "Validator_ca";
    public static final String VALIDATOR_112 = "Validator_cc";
    public static final String VALIDATOR_113 = "Validator_join";
    public static final String VALIDATOR_114 = "Validator_move";
    public static final String VALIDATOR_115 = "Validator_rel";
    public static final String VALIDATOR_116 = "Validator_set";
    public static final String VALIDATOR_117 = "Validator_extr";
    public static final String VALIDATOR_118 = "Validator_submap";
    //  This key is used to format the beginning of the message associated with 
    //  an error.
    public static final String VALIDATOR_119 = "Validator_transform_order";

	//  Identify whether the input or the output of a transformation
	//  is being validated.
	public static final int TRANSFORM_INPUT  = 1;  //  for inputs of move, join, split etc
	public static final int TRANSFORM_OUTPUT = 2; //  for output of move, join, split etc
	
	//  Return codes for validateMoveTypeConversionRules()
	private static final int PASS_VALIDATION = 1;
	private static final int FAIL_VALIDATION = 2;
	private static final int POSSIBLE_PASS = 3;
	private static final int POSSIBLE_FAIL = 4;
	
	//  XML Schema related data types  
	private static final String  XML_SCHEMA_PREFIX = "http://www.w3.org/2001/XMLSchema#";
    private static final String  XS_BASE64BINARY = XML_SCHEMA_PREFIX + "base64Binary";
   	private static final String  XS_HEXBINARY = XML_SCHEMA_PREFIX + "hexBinary";
   	private static final String  XS_INTEGER = XML_SCHEMA_PREFIX + "integer";
    private static final String  XS_DECIMAL = XML_SCHEMA_PREFIX + "decimal";
    private static final String  XS_SHORT = XML_SCHEMA_PREFIX + "short";
    private static final String  XS_LONG = XML_SCHEMA_PREFIX + "long";
    private static final String  XS_INT = XML_SCHEMA_PREFIX + "int";
    private static final String  XS_FLOAT = XML_SCHEMA_PREFIX + "float";
    private static final String  XS_DOUBLE = XML_SCHEMA_PREFIX + "double";
    private static final String  XS_BYTE = XML_SCHEMA_PREFIX + "byte";
    private static final String  XS_GYEARMONTH = XML_SCHEMA_PREFIX + "gYearMonth";
    private static final String  XS_GYEAR = XML_SCHEMA_PREFIX + "gYear";
    private static final String  XS_GMONTHDAY = XML_SCHEMA_PREFIX + "gMonthDay";
    private static final String  XS_GMONTH = XML_SCHEMA_PREFIX + "gMonth";
    private static final String  XS_GDAY = XML_SCHEMA_PREFIX + "gDay";
    private static final String  XS_DATETIME = XML_SCHEMA_PREFIX + "dateTime";
    private static final String  XS_DATE = XML_SCHEMA_PREFIX + "date";
    private static final String  XS_STRING = XML_SCHEMA_PREFIX + "string";
    private static final String  XS_BOOLEAN = XML_SCHEMA_PREFIX + "boolean";
    private static final String  XS_TIME = XML_SCHEMA_PREFIX + "time";
    private static final String  XS_DURATION = XML_SCHEMA_PREFIX + "duration";
    private static final String  XS_ANYSIMPLETYPE = XML_SCHEMA_PREFIX + "anySimpleType";
    private static final String  XS_ANYTYPE  = XML_SCHEMA_PREFIX + "anyType";
    
    //  Java Data types 
    private static final String JAVA_BYTE = "byte";
    private static final String JAVA_SHORT = "short";
    private static final String JAVA_CHAR = "char";
    private static final String JAVA_LONG = "long";
    private static final String JAVA_DOUBLE = "double";
    private static final String JAVA_FLOAT = "float";
    private static final String JAVA_STRING = "string";
    private static final String JAVA_BOOLEAN = "boolean";
    private static final String JAVA_INT = "int";
    
    private static final String XPATH_SEPARATOR = "/"; 
	
    //  Marker severities
    private static final int ERROR = 2;
    private static final int WARNING = 1;

    private IFile file = null;
    protected Resource mapResource = null;

	private ICommandContext context;
    protected BOMapCodegenUtil codeGenerator = null;
    protected String targetNamespace = null;
    protected String mapName = null;

    protected BusinessObjectMap root = null;
    protected HashMap inLoadedBOs  = new HashMap();  //  input businessobjects
    protected HashMap outLoadedBOs = new HashMap();  //  output businessobjects
    protected HashMap tempLoadedBOs = new HashMap();  //  businessobject temp variables
    
    protected List tempSimpleVars = new ArrayList();  //  simple type temp variables
    protected List tempJavaClassVars = new ArrayList();  //  Java class temp variables
    protected List varNamesList = new ArrayList();  // all the variable names

    public BOMapValidator(IFile f, ICommandContext c) {
        file = f;
        context = c;
        platformLog = Platform.getLog(Platform.getBundle("com.ibm.wbiserver.map.plugin"));
    }
    
    public BOMapValidator() {
	}

	/**
	 * Runs the whole validation of the map file: stale problem markers go first, then the model is
	 * loaded, then the base checks and the federation check run in that order. Returns false at
	 * the first stage that fails, and any unexpected exception becomes one error marker of the
	 * schema-invalid kind, so the caller never sees an exception.
	 */
	public boolean validate() {
        try {
            // Markers must be cleared before loading, or problems that are already fixed would
            // stay on the file next to the new ones.
            removeMarkers(file, PROBLEM_MARKER);
            mapResource = loadModel(file);
            // A null resource means loading failed, and loadModel has already reported why.
            if ( mapResource == null )
                return false;
			if ( !performBaseValidation())
				return false;
			// Federation runs only after the base checks pass, because it needs targetNamespace,
			// which is set during base validation.
			if ( !performFederatedValidation())
				return false;
			return true;
		} catch ( Exception e ) {
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_1), new Object[]{file.getName(), e.getLocalizedMessage()});
			reportProblem(file, null, ERROR, PROBLEM_MARKER, message);
			log(IStatus.ERROR, message, e);
			return false;
		}
    }
    
    
    /**
     * Schema validation runs before the code generator is set up; the codegen helper and
     * validateModel rely on a structurally valid model. The first content object is taken to be a
     * DocumentRoot.
     */
    private boolean performBaseValidation() {
        Object docRoot = mapResource.getContents().get(0);
        //  First, we run the provided schema validation on map xml file
        if (!validateSchema(file))
        	return false;

        //  create the codegenutil
        codeGenerator = new BOMapCodegenUtil();
        root = ((DocumentRoot)docRoot).getBusinessObjectMap();
		codeGenerator.setMappingRoot(root);
		codeGenerator.setResource(file);
        mapName = codeGenerator.getMapClassName();
        targetNamespace = codeGenerator.getMapTNS();
        codeGenerator.buildPackage();
        // mapName and targetNamespace must be set before validateModel, since every message built
        // from here on uses mapName.
        return validateModel();
	}

	public BOMapCodegenUtil getMapCodeGenerator() {
		return codeGenerator;
	}

    /**
     * Checks that no other map in the federation has the same target namespace and name. A null
     * file array (no namespace, or the lookup failed) counts as valid. All federation files lose
     * their old federation markers first, and new markers are added only after every file has been
     * collected, so each file in a clash gets its own marker.
     */
    private boolean performFederatedValidation() {
		boolean isValid = true;
		IFile[] federation = obtainFederationFiles();
		if (federation == null)
			return true;
        removeMarkers(federation,FEDERATION_PROBLEM_MARKER);
		Map symbolSpace = new HashMap();
        for (int i=0; i<federation.length; i++) {
			if (!federate(federation[i], symbolSpace))
				isValid = false;
        }
        reportFederationProblems(symbolSpace);
		return isValid;
    }

    /**
     * Returns the files of all maps that the artifact loader finds for this map's target
     * namespace, or null when there is no namespace or when any URL cannot be turned into a file.
     * One bad URL makes the whole federation check be skipped rather than run on only some of the
     * files.
     */
    private IFile[] obtainFederationFiles() {
		if (targetNamespace == null)
			return null;
		Collection mapURLCollection = ArtifactLoader.INSTANCE.queryURLs(
			"map",targetNamespace,file);
		IFile[] ifiles = new IFile[mapURLCollection.size()];
		Iterator iterator = mapURLCollection.iterator();
		int i = 0;
		try {
			while (iterator.hasNext()) {
				String url = iterator.next().toString();
				org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI(url);
				IFile f = getIFileForURI(uri);
		  	    ifiles[i] = f;
			    i++;
			} // while iterator
			return ifiles;
		} // try
		catch (Exception e) {
			return null;
		}
    }

	/**
	 * Records thisFile under its qualified map name in symbolSpace. The key is the namespace, a
	 * slash, then the map name, so namespace "ns" and name "M" give "ns/M"; a null namespace
	 * becomes the text "null" through String.valueOf, giving "null/M". Returns false when the name
	 * was already recorded.
	 */
	private boolean federate(IFile thisFile, Map symbolSpace) {
		boolean isValid = true;
		Resource thisResource = loadModel(thisFile);
		if (thisResource == null)
			return false;
		DocumentRoot dRoot = (DocumentRoot)(thisResource.getContents().get(0));
		BusinessObjectMap boMap = dRoot.getBusinessObjectMap();
		String tns = boMap.getTargetNamespace();
		String fullName = new StringBuffer(String.valueOf(tns)).append("/").append(boMap.getName()).toString();
		if (symbolSpace.containsKey(fullName)) {
			List fileList = (List)symbolSpace.get(fullName);
			if (fileList == null) {
				fileList = new ArrayList();
			}
			fileList.add(thisFile);
			if (fileList.size() > 1) {
				isValid = false;
			}
		}
		else {
			List fileList = new ArrayList();
			fileList.add(thisFile);
			symbolSpace.put(fullName, fileList);
		}
		return isValid;
	}

	/**
	 * Loads the file through the shared resource set of the command context. On failure it reports
	 * a marker and returns null, so callers must check for null. WrappedException is caught first
	 * so its own message is used as is.
	 */
	private Resource loadModel(IFile file) {
		Resource resource = null;
		try {
			URI uri = URI.createPlatformResourceURI(file.getFullPath().toString());
			resource = context.getResourceSet().getResource(uri, true);
		} catch (WrappedException e) {
			reportProblem(file, null, ERROR, PROBLEM_MARKER, e.getLocalizedMessage());
		} catch (Exception e) {
			loadModelError(file,e,resource);
		}
		return resource;
	}
	
	/**
	 * Reports a load failure. With no resource there is only the exception to report. Otherwise
	 * each resource error gets its own marker, using the diagnostic's message where there is one
	 * and the exception's message as a fallback.
	 */
	private void loadModelError(IFile f, Exception e, Resource resource) {
		if (resource == null) {
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_1), new Object[]{f.getName(), e.getLocalizedMessage()});
			reportProblem(file, null, ERROR, PROBLEM_MARKER, message);
			return;	
		}
		List errors = resource.getErrors();
		if (errors == null)
			return;
		for (int i=0; i<errors.size(); i++) {
			Object error = errors.get(i);
			String messageString = e.getLocalizedMessage();
			String message = null;
			if (error instanceof Resource.Diagnostic) {
				Resource.Diagnostic diagnostic = (Resource.Diagnostic)(errors.get(i));
				messageString = diagnostic.getMessage();
			}
			message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_1), new Object[]{f.getName(), messageString});
			reportProblem(file, null, ERROR, PROBLEM_MARKER, message);
	   }
	} // loadModelError
	
	/**
	 * Marks every file whose qualified map name is shared with at least one other file, so each
	 * file in a clash carries the error and not only the second one.
	 */
	private void reportFederationProblems(Map symbolSpace) {
		Iterator it = symbolSpace.keySet().iterator();
		while (it.hasNext()) {
			String symbol = (String)it.next();
			List list = (List)symbolSpace.get(symbol);
			if (list.size() > 1) {
				Iterator it2 = list.iterator();
				while (it2.hasNext()) {
					IFile file = (IFile)it2.next();
					Object[] params = {symbol.substring(symbol.lastIndexOf('/') + 1)};
		            String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_10), params);
		            reportProblem(file, null, ERROR, FEDERATION_PROBLEM_MARKER, message);
				}
			} // if we have a clash
		} // while keyset
	}

    /**
     * Creates one marker of the given type on f with the given, already formatted message. A null
     * file is ignored quietly. When object is given, the marker is tied to that model object so
     * the editor can go to it. A failed marker creation is logged, not thrown.
     */
    protected void reportProblem(IFile f, EObject object, int severity, String type, String message) {
        EStructuralFeature feature = null;
        if ( f == null) {
        	return;
        }
        try {
            IMarker marker = f.createMarker(type);
            if ( object != null)
				EMFMarkerManager.setEMFAttribute(marker, object, feature);
            marker.setAttribute(IMarker.SEVERITY, severity);
            marker.setAttribute(IMarker.MESSAGE, message);
            marker.setAttribute(IMarker.LOCATION, "");
        } catch (CoreException e) {
        	log(IStatus.ERROR, "Could not create marker", e);
        }
    }

    /**
     * Creates one marker of the given type on f. The message is formatted from the resource bundle
     * key, with params filled into its placeholders.
     */
    protected void reportProblem(IFile f, EObject object, int severity, String type, String validationRule, Object[] params) {
		String message = MessageFormat.format(MapPlugin.getResourceString(validationRule),params);
		reportProblem(f, object, severity, type, message);
    }

    // Removes the markers of the specified markerId from myFile
    private void removeMarkers(IFile myFile, String markerId) {
        try {
            // Removes markers of exactly this type only, not subtypes, and only on the file
            // itself.
            myFile.deleteMarkers(markerId, false, 0);
        } catch ( CoreException e ) {
            log(IStatus.ERROR, "Could not delete markers", e);
        }
    }
    
	private void removeMarkers(IFile[] files, String markerId) {
		if (files == null)
			return;
		for (int i=0; i<files.length; i++)
			removeMarkers(files[i], markerId);
	}
	
	/*
	 * validateSchema() runs the map schema validator on the contents
	 * of the map resource.
	 */
	private boolean validateSchema(IFile modelFile) {
        Diagnostician diag = null;
        // A private registry holds only the map schema validator for the map package, so the
        // Diagnostician applies these rules and no globally registered validators.
        EValidatorRegistryImpl registry = new EValidatorRegistryImpl() ;
        BOMapSchemaValidator mapSchemaValidator = BOMapSchemaValidator.INSTANCE;
        registry.put(MapPackage.eINSTANCE, mapSchemaValidator);
        diag = new Diagnostician(registry); 
        return runDiagnostician(diag, modelFile);
    }

	/**
	 * Returns false if any diagnostic is found. The first pass validates each top-level object and
	 * turns problems on the map element into readable messages. The second pass validates every
	 * property map on its own, so each message can name the execution order and the kind of
	 * transformation.
	 */
	private boolean runDiagnostician(Diagnostician diag, IFile modelFile) {
		 boolean result = true;
		 for (Iterator i = mapResource.getContents().iterator(); i.hasNext();) {
            EObject eobj = (EObject) i.next();
            Diagnostic parentDiagnostic = diag.validate(eobj);
            if (parentDiagnostic.getChildren().size() > 0) {
                result = false;
                for (Iterator childDiagnostics = parentDiagnostic.getChildren().iterator(); childDiagnostics.hasNext(); ) {
                	Diagnostic diagnostic = (Diagnostic)childDiagnostics.next();
                	List list = diagnostic.getData();
                	// The data of a child diagnostic holds the failing object at index 0 and the
                	// failing structural feature at index 1; both passes depend on that layout.
                	Object problemObj = list.get(0);
                	if (problemObj instanceof BusinessObjectMap){
                		String msg = "";
               	 		EStructuralFeature feature = (EStructuralFeature) list.get(1);
               	 		String featureName = feature.getName();
                	 	if (featureName.equals("propertyMap")) {
                	 		msg = MapPlugin.getResourceString(VALIDATOR_100);
                	 	}
                	 	else if (featureName.equals("name")){
                	 		msg = MapPlugin.getResourceString(VALIDATOR_101);
                	 	}
                	 	else if (featureName.equals("inputBusinessObjectVariable")) {
                	 		msg = MapPlugin.getResourceString(VALIDATOR_102);
                	 	}
                	 	else if (featureName.equals("outputBusinessObjectVariable")) {
                	 		msg = MapPlugin.getResourceString(VALIDATOR_103);
                	 	}
                	 	else {
                	   		msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_104), new Object[]{MapPlugin.getResourceString(VALIDATOR_105),((EStructuralFeature) list.get(1)).getName()});
                	 	}
                	 	String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_1), new Object[]{modelFile.getName(), msg});
                	 	reportProblem(file, (BusinessObjectMap) problemObj, ERROR, PROBLEM_MARKER, message);
                	}//if
                }
             }// if children are greater than zero
		 } //for model content list
		 
            //Now we will get the propertyMap information and run
             //the diagnostician on each transformation
            
         Object root = mapResource.getContents().get(0);
		 // The exact implementation class name is compared, so a subclass of the document root
		 // would skip the per-transformation pass.
		 if(root.getClass().getName().equals("com.ibm.wbiserver.map.plugin.model.impl.DocumentRootImpl"))
		 {
		 	DocumentRoot documentRoot = (DocumentRoot) root;
			if(documentRoot.getBusinessObjectMap() != null) {
				 BusinessObjectMap businessObjectMap = documentRoot.getBusinessObjectMap();
				 Iterator iterator = businessObjectMap.getPropertyMap().iterator();
				 while(iterator.hasNext()) {
				 	 PropertyMap propertyMap = (PropertyMap)iterator.next();
				 	 // The execution order is read before validating, so it is known even for the
				 	 // messages of a property map that fails.
				 	 int execOrder = propertyMap.getExecutionOrder().intValue();
					 Diagnostic parentDiagnostic = diag.validate(propertyMap);
					 // If we have children then we have some problem with the propertyMap	
					 if (parentDiagnostic.getChildren().size() > 0) {
						result = false;
						for (Iterator childDiagnostics = parentDiagnostic.getChildren().iterator(); childDiagnostics.hasNext(); ) {
							Diagnostic diagnostic = (Diagnostic)childDiagnostics.next();
							List list = diagnostic.getData();
							Object problemObj = list.get(0);
							String msg = generateErrorMessageStart(problemObj, execOrder);
							msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_104), new Object[]{msg,((EStructuralFeature) list.get(1)).getName()});
							String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_1), new Object[]{modelFile.getName(), msg});
							reportProblem(file, propertyMap, ERROR, PROBLEM_MARKER, message);
						}// for iterator
					}// if children are greater than zero
				}
			}
		 }
        return result;
	}
	
	//  This method generates the message for the problem associated with the transformation
	private String generateErrorMessageStart(Object o, int order) {
		String msg = null;
		if (o instanceof BusinessObjectMap) {
			msg = MapPlugin.getResourceString(VALIDATOR_105);
			return msg;
		}
		if (o instanceof BusinessObjectMoveChangeSummary) {
     		msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_106)});
     		return msg;
     	}
 		if ( o instanceof BusinessObjectMoveEventSummary) {
 			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_107)});	
    		return msg;
     	} 	
		if (o instanceof BusinessObjectSetChangeSummary) {
 			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_108)});	
    		return msg;
 		}
		if (o instanceof BusinessObjectSetEventSummary) {
 			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_109)});	
    		return msg;
	    }
		if (o instanceof Custom) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_110)});
   			return msg;
   		}
		if (o instanceof CustomAssignment) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_111)});	
   			return msg;
   		}
		if (o instanceof CustomCallout) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_112)});	
   			return msg;
   		}
		if (o instanceof Join) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_113)});
   			return msg;
   		}
		if (o instanceof Move) {
    		msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_114)});
    		return msg;
    	}	
		if (o instanceof Relationship) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_115)});
   			return msg;
   		}	
		if (o instanceof Set) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_116)});
   			return msg;
   		}
		if (o instanceof Split) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_117)});
   			return msg;
   		}
		if (o instanceof Submap) {
   			msg = MessageFormat.format(MapPlugin.getResourceString(VALIDATOR_119), new Object [] {new Integer(order), MapPlugin.getResourceString(VALIDATOR_118)});
   			return msg;
   		}
		return null;
	}
	
	/**
	 * Both checks always run, since a non-short-circuit & is used, so transform problems are still
	 * reported when business object variables fail. validateBOs must run first: it fills the
	 * loaded BO tables and name lists that every transform check reads.
	 */
	protected boolean validateModel() {		
        boolean isModelValid = true;
        isModelValid = validateBOs ();
        boolean areTransformsValid = validateTransforms ();
        return isModelValid & areTransformsValid;
	}
	
	/**
	 * The method performs the validation on businessObject variables.
	 * We want to make sure that all the businessObjects variable defined in  map are
	 * reflective of the business object available in the workspace. if the 
	 * Variable qName is not present than that would be an error
	 *
	 * @return boolean 
	 */
	private boolean validateBOs () {
		boolean isMapValid = true;
		List inputBOs = root.getInputBusinessObjectVariable();		
		Iterator it = inputBOs.iterator ();
		
		// Iterate through all the Input Business Object and check the 
		// validity of the VariableName
		while ( it.hasNext() ) {
			ExternalBusinessObjectReference boRef = (ExternalBusinessObjectReference) it.next ();
			Object qname = boRef.getBusinessObjectRef();
			String varName = boRef.getName();
			BOInfo info = new BOInfo (qname, mapResource);
			if ( !info.isBOResolved ()) {
				Object [] params = {qname==null?varName : XMLTypeUtil.getQNameLocalPart(qname), mapName};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_2), params);		
				reportProblem (file, boRef, WARNING, PROBLEM_MARKER, message);
				isMapValid = false;
			}
            //  Check VariableName for invalid characters
            if(checkInvalidBOVariableName(varName, boRef)) 
                isMapValid = false;
			// The entry is stored even when the type did not resolve, so later lookups still find
			// the variable and go on to check isBOResolved themselves.
			inLoadedBOs.put (varName, info);
			//  now check whether the input variable names are unique
			if ( varNamesList.contains (varName)) {
				Object [] params = {varName, mapName};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_5), params);
				reportProblem (file, boRef, ERROR, PROBLEM_MARKER, message);	
				isMapValid = false;
			}
			else
				varNamesList.add (varName);
		}//end of input businessobjectVariableName iteration
				
		// Now iterate through the output business object and make sure that
		// the variableNames are valid and do not duplicate. do the same as input
		// business Object VariableName
		List outputBOs = root.getOutputBusinessObjectVariable();
		it = outputBOs.iterator ();
		while ( it.hasNext() ) {
			ExternalBusinessObjectReference boRef = (ExternalBusinessObjectReference) it.next ();
			Object qname = boRef.getBusinessObjectRef();
			String varName = boRef.getName();
			BOInfo info = new BOInfo (qname, mapResource);
			if ( !info.isBOResolved ()) {
				Object [] params = {qname==null?varName:XMLTypeUtil.getQNameLocalPart(qname), mapName};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_2), params);
				reportProblem (file, boRef, WARNING, PROBLEM_MARKER, message);
				isMapValid = false;
			}
            //  Check VariableName for invalid characters
            if(checkInvalidBOVariableName(varName, boRef)) 
                isMapValid = false;
			outLoadedBOs.put (varName, info);
			//  now check whether the output variable names are unique
			if ( varNamesList.contains (varName)) {
				Object [] params = {varName, mapName};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_5), params);
				reportProblem (file, boRef, ERROR, PROBLEM_MARKER, message);
				isMapValid = false;
			}
			else
				varNamesList.add (varName);
		}// end of output businessObjectVariable iteration
		
		// We need to get the TempVariable Elements and perform validations on these, again checking for duplicates, 
		// validating the datatype of each TempVariableValue element and making sure that these are
		// not duplicates of the input and output businessObjectVariable and vice versa
		List tempBOs = root.getTempVariable();
		it = tempBOs.iterator ();
		while (it.hasNext()) {
			TempVariableReference tempVarRef = (TempVariableReference) it.next ();
			//  check if the TempVariable is  a businessObject
			ExternalBusinessObjectReference boRef = tempVarRef.getBoTypeTempVar ();
			if ( boRef != null ) {
				Object qname = boRef.getBusinessObjectRef();
				String varName = boRef.getName ();
				BOInfo info = new BOInfo (qname, mapResource);
				if ( !info.isBOResolved ()) {
					Object [] params = {qname==null?varName:XMLTypeUtil.getQNameLocalPart(qname), mapName};
					String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_2), params);
					reportProblem (file, boRef, ERROR, PROBLEM_MARKER, message);	
					isMapValid = false;
				}
				tempLoadedBOs.put (varName, info);
				if ( varNamesList.contains (varName)) {
					Object [] params = {varName, mapName};
					String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_5), params);
					reportProblem (file, boRef, ERROR, PROBLEM_MARKER, message);
					isMapValid = false;
				}
				else
					varNamesList.add (varName);
			}
			//  check if the TempVariable is  a simple type variable
			//  or a javatype variable
			TempSimpleDataTypeVariableReference simpleVarRef = tempVarRef.getSimpleTypeTempVar ();
			if ( simpleVarRef != null ) {
				String name = simpleVarRef.getName ();
				// The name is recorded as a simple temp even when it is a duplicate, so later
				// checks still treat it as simple.
				tempSimpleVars.add (name);
				if ( varNamesList.contains (name)) {
					Object [] params = {name, mapName};
					String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_5), params);
					reportProblem (file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
					isMapValid = false;
				}
				else
					varNamesList.add (name);
				// now validate the initial value against the declared type
				if ( !validateTempVarInitValues ( simpleVarRef ))
					isMapValid = false;
			}
			//  Check if the variable is Java Class type
			TempAnyJavaClassVariableReference classVarRef = tempVarRef.getJavaClassTempVar ();
			if ( classVarRef != null ) {
				String name = classVarRef.getName ();
				tempJavaClassVars.add (name);
				if ( varNamesList.contains (name)) {
					Object [] params = {name, mapName};
					String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_5), params);
					reportProblem (file, classVarRef, ERROR, PROBLEM_MARKER, message);
					isMapValid = false;
				}
				else
					varNamesList.add (name);
				// no validation for ANY
			}
		} // end of while loop to iterate through tempvariables
		return isMapValid;
	}
	/**
	 * @param string the variable name to be checked
	 * @param boRef 
	 * The method will check for invalid characters within VariableName
	 * and add an error to the build if found.
	 *
	 * @return true if VariableName Invalid 
	 */
    protected boolean checkInvalidBOVariableName(String string, ExternalBusinessObjectReference boRef) {
        for(int i=0 ; i < string.length() ; i++) {
            char ch = string.charAt(i);
            switch(ch) {
                    case '!':
                    case '"':
                    case '#':
                    case '%':
                    case '&':
                    case '\'':
                    case '(':
                    case ')':
                    case '*':
                    case '+':
                    case ',':
                    case '-':
                    case '.':
                    case '/':
                    case ':':
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                    case '?':
                    case '@':
                    case '[':
                    case '\\':
                    case ']':
                    case '^':
                    case '{':
                    case '|':
                    case '}':
                    case '~':
                            Object [] params2Marker1 = {string, mapName};
                            String messageMarker1 = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_28), params2Marker1);
                            reportProblem (file, boRef, ERROR, PROBLEM_MARKER, messageMarker1);
                            return true;
            } //end of switch
        } //end of for
        return false;
    }
    
    /**
     * Validate the initial value of a simple type temporary variable
     * against its declared type.
     * @param simpleVarRef The Simple type temporary variable
	 * @return boolean true if validation passes, else false
	 */
    private boolean validateTempVarInitValues (TempSimpleDataTypeVariableReference simpleVarRef) {
    	boolean isMapValid = true;
    	String varName = simpleVarRef.getName();
    	String type = simpleVarRef.getType().toString();
    	String value = simpleVarRef.getValue();
    	if ( (value == null) || (value.equals("")))   //  null indicates the value is not set.
    		return isMapValid;
    	else if (type.equals(JAVA_INT)) {
    		try {
    			Integer newValue = new Integer(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else if (type.equals(JAVA_DOUBLE)) {
    		try {
    			Double newVal = new Double(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else if (type.equals(JAVA_FLOAT)) {
    		try {
    			Float newVal = new Float(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else if (type.equals(JAVA_BOOLEAN)) 
    		return isMapValid;   //   any value converts to a boolean
    	else if (type.equals(JAVA_SHORT)) {
    		try {
    			Short newVal = new Short(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else if (type.equals(JAVA_LONG)) {
    		try {
    			Long newVal = new Long(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else if (type.equals(JAVA_BYTE)) {
    		try {
    			Byte newVal = new Byte(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else if  (type.equals(JAVA_CHAR)) {
    		try {
    			// The empty string has already returned above, so charAt(0) is always in range
    			// here.
    			if(value.length() > 1)
    				throw new Exception();
    			Character newVal = new Character(value.charAt(0));
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	} else {   // probably a String
    		try {
    			String newVal = new String(value);
    		}
    		catch (Exception e) {
    			//  validation failed
    			Object [] params = {value, varName, type};
    			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_13), params);
    			reportProblem(file, simpleVarRef, ERROR, PROBLEM_MARKER, message);
    			isMapValid = false;
    		}
    		return isMapValid;
    	}
    } //  end of validateTempVarInitValues()
	
	/** Validates each transformation of the map according to its type.
	 * @return boolean isMapValid
	 */
	protected boolean validateTransforms () {
		List transforms = root.getPropertyMap ();
		Iterator transformIterator = transforms.iterator ();
		boolean isMapValid = true;
		while (transformIterator.hasNext ()) {
			PropertyMapImpl transformation = (PropertyMapImpl) transformIterator.next ();
			int type = transformation.getMapType ();
			switch ( type ) {
				case 3:   //  split
					boolean result = validateSplit (transformation);
					isMapValid &= result;
					break;
				case 2:   //  join
					result = validateJoin (transformation);
					isMapValid &= result;
					break;
				case 1:   //  move
					result = validateMoveTransform (transformation);
					isMapValid &= result;
					break;
				case 4:   //  set
					result = validateSet (transformation);
					isMapValid &= result;
					break;
				case 7:   //  relationship
					result = validateRelationship (transformation);
					isMapValid &= result;
					break;
				case 6:   //  submap
					result = validateSubmap (transformation);
					isMapValid &= result;
					break;
				case 5:   //  custom
					result = validateCustom (transformation);
					isMapValid &=result;
					break;	
				case 10:  //  change summary move
					result = validateCSMove (transformation);
					isMapValid &= result;
					break;	
				case 11:  //  event summary move
					result = validateESMove (transformation);
					isMapValid &= result;
					break;
				case 8:   //  change summary set
					result = validateCSSet (transformation);
					isMapValid &= result;
					break;
				case 9:   //  event summary set
					result = validateESSet (transformation);
					isMapValid &= result;
					break;
				case 12:  //  custom assignment
					result = validateCustomAssign (transformation);
					isMapValid &=result;
					break;
				case 13:  //  custom callout
					result = validateCustomCallout (transformation);
					isMapValid &=result;
					break;
			}//  switch
		}//  transformation maps
		return isMapValid;
	}	
	
	/** Validate the Set Transformation Map
	 * 
	 * @param setTransform 
	 *     SetPropertyMap Transformation 
	 * @return Validation status
	 * 
	 * This function validates the setTransform for existance of
	 * outputVariable Name and outputVariable Property and the type
	 * of the defined property including the special value.
	 */
	private boolean validateSet (PropertyMap setTransform) {
		Set set = setTransform.getSet ();
		List in = new ArrayList();
		List out = new ArrayList();
		BusinessObjectRequiredPropertyReference output = set.getOutput();
		out.add(output);
		// A set has no input parameter, only its output; 4 selects the set type check in
		// validateTransformParameter.
		return validateTransformParameters (in, out, setTransform , 4);
	}

	private boolean validateCustomAssign(PropertyMap customAssignTransform) {
		CustomAssignment custom = customAssignTransform.getCustomAssignment();
		// A custom assignment only writes outputs, so its input list is empty.
		List in = new ArrayList(0) ;  //   empty input list
		List out = custom.getOutput();
		return validateTransformParameters (in, out, customAssignTransform , 12);
	}
	
	private boolean validateCustomCallout(PropertyMap customCalloutTransform) {
		CustomCallout custom = customCalloutTransform.getCustomCallOut();
		List in = custom.getInput();
		// A custom callout only reads inputs, so its output list is empty.
		List out =  new ArrayList(0) ;   //   empty output list
		return validateTransformParameters (in, out, customCalloutTransform , 13);
	}

	
    private boolean validateCustom (PropertyMap customTransform) {
        Custom custom = customTransform.getCustom();
		List in = custom.getInput();
		List out = custom.getOutput();
        return validateTransformParameters (in, out, customTransform, 5);
    }
	
	private boolean validateCSMove (PropertyMap moveTransform) {
        BusinessObjectMoveChangeSummary move = moveTransform.getBusinessObjectMoveChangeSummary();
		List in = new ArrayList();
		BusinessObjectOptionalPropertyReference input = move.getInput();
		in.add(input);
		List out = new ArrayList();
		BusinessObjectOptionalPropertyReference output = move.getOutput();
		out.add(output);
		return validateTransformParameters (in, out, moveTransform, 10);
	}

	private boolean validateESMove (PropertyMap moveTransform) {
        BusinessObjectMoveEventSummary move = moveTransform.getBusinessObjectMoveEventSummary(); 
		List in = new ArrayList();
		BusinessObjectOptionalPropertyReference input = move.getInput();
		in.add(input);
		List out = new ArrayList();
		BusinessObjectOptionalPropertyReference output = move.getOutput();
		out.add(output);
		return validateTransformParameters (in, out, moveTransform, 11);
	}
	
	private boolean validateCSSet (PropertyMap setTransform) {
		BusinessObjectSetChangeSummary set = setTransform.getBusinessObjectSetChangeSummary ();
		List in = new ArrayList();
		List out = new ArrayList();
		BusinessObjectOptionalPropertyReference output = set.getOutput();
		out.add(output);
		return validateTransformParameters (in, out, setTransform, 8);
	}

	private boolean validateESSet (PropertyMap setTransform) {
		BusinessObjectSetEventSummary set = setTransform.getBusinessObjectSetEventSummary (); 
		List in = new ArrayList();
		List out = new ArrayList();
		BusinessObjectOptionalPropertyReference output = set.getOutput();
		out.add(output);
		return validateTransformParameters (in, out, setTransform, 9);
	}
	
	/**
	 * The submap must resolve first, because its own variable declarations are what the call side
	 * is compared against. Parameter problems stop the check before the consistency pass, since
	 * that pass looks up BOInfo entries that are known to exist only after the parameters pass.
	 */
	private boolean validateSubmap (PropertyMap submapTransform) {
		Submap submap = submapTransform.getSubmap();
		Object qname = submap.getSubmapName ();
		BusinessObjectMap map = MapResolverUtil.getBusinessObjectMap(qname, mapResource);
		if ( map == null ) {
			Object [] params = {XMLTypeUtil.getQNameLocalPart(qname), mapName};
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_3), params);
			reportProblem (file, submapTransform, ERROR, PROBLEM_MARKER, message);
			return false;
		}
		//  first validate the input and output variables
		List submapCallInput = submap.getInput();
		List submapCallOutput = submap.getOutput();
		//  First validate the input list and output lists, using the
		//  generic validateTransformParameters()
		if(!validateTransformParameters (submapCallInput, submapCallOutput, submapTransform, 6))
			return false;
		List submapInput = map.getInputBusinessObjectVariable();
		List submapOutput = map.getOutputBusinessObjectVariable();
		//  Now validate for the variable type consistency
		//  between the call side and the submap side
		//  Check the input variables first
		boolean inputConsistent = validateSubmapVarConsistency(submapInput, submapCallInput, submapTransform, TRANSFORM_INPUT);
		boolean outputConsistent = validateSubmapVarConsistency(submapOutput, submapCallOutput, submapTransform, TRANSFORM_OUTPUT);
		if(inputConsistent && outputConsistent) return true;
		return false;			
	}  
	
	//  Generic method to valiate the input  variables for the submap
	//  The BO type has to be same for both the call side and the submap side.
	//  The input or output is decided by the transform
	private boolean validateSubmapVarConsistency (List submapVar, List submapCallVar, PropertyMap submapTransform, int transform) {
		HashMap subMapVarMap = new HashMap();
		boolean isMapValid = true;
		//  form a hashmap for submap variables, so that we can search through them faster
		Iterator it = submapVar.iterator();
		while(it.hasNext()) {
			ExternalBusinessObjectReference boRef = (ExternalBusinessObjectReference) it.next ();
			subMapVarMap.put(boRef.getName(), boRef.getBusinessObjectRef());
		}//  while submapVarList
		it = submapCallVar.iterator();
		while(it.hasNext()) {
			BusinessObjectPropertyReferenceSubmap propertyRef = (BusinessObjectPropertyReferenceSubmap)it.next();
			//  first the variable name of the BO at the submap side
			String varName = propertyRef.getVariableName();
			//  then, the variable name of the BO at the call side
			String varRef = propertyRef.getBusinessObjectVariableRef();
			String property = propertyRef.getProperty();
			//  Now search through the calling maps lists to get variable
			//  ref of the same name, which will give us the BO name at the call side.
			BOInfo boInfo = null;
			//  for the input, use the inLoadedBOs, else use the outLoadedBOS
			if(transform == TRANSFORM_INPUT)
				boInfo = (BOInfo)inLoadedBOs.get(varRef);
			else
				boInfo = (BOInfo)outLoadedBOs.get(varRef);
			// Inputs are looked up among the input BOs and outputs among the output BOs; a temp BO
			// is the fallback for either.
			if(boInfo == null)   // sometimes, the variable may be in the temp BOs list
				boInfo = (BOInfo)tempLoadedBOs.get(varRef);
			String BOTypeName = null;
			if(property == null) {
				//  if the property is null, that means there is no attribute name
				//  So, we should get the BO name from the calling list
				//  Now get the in or out BO list
				List BOList;
				if(transform == TRANSFORM_INPUT)
					BOList = root.getInputBusinessObjectVariable();
				else
					BOList = root.getOutputBusinessObjectVariable();
				if(BOList == null)
					BOList = root.getTempVariable();
				Iterator itForBORef = BOList.iterator();
				while(itForBORef.hasNext()) {
					ExternalBusinessObjectReference boRef = (ExternalBusinessObjectReference)itForBORef.next();
					Object qname = boRef.getBusinessObjectRef();
					String varNameForBORef = boRef.getName();
					if(varNameForBORef.equals(varRef)) {
						BOTypeName = XMLTypeUtil.getQNameLocalPart(qname); 
						break;
					}//  If varName equals
				}// for itForBORef
			}//  if property is null
			else if(boInfo.isBOResolved()) {   //   now, we have the propertyName (an undefined business object is reported, its attributes are not known)
				// With a property, the type is that of the property's feature, not of the whole
				// variable.
				XSDFeature inAttrType = boInfo.getAttr(property);     //  attribute defn for the property
				if(getBOTypeDef(inAttrType) != null)
					BOTypeName = getBOTypeDef(inAttrType).getName();    //  Get the type name of the property
				else
					BOTypeName = null;
			}//  else of if(property==null)
			Object boRefInSubMap = subMapVarMap.get(varName);
			if(boRefInSubMap == null) {
				Object [] params = {varName, mapName, XMLTypeUtil.getQNameLocalPart(submapTransform.getSubmap().getSubmapName())};
				String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_17), params);
				reportProblem (file, submapTransform, ERROR, PROBLEM_MARKER, message);
				isMapValid = false;
				continue;
			}//  if submapvarlist does not contain the variable name provided at the call site
			String BOTypeNameInSubMap = XMLTypeUtil.getQNameLocalPart(boRefInSubMap);
			//  If the BOTypeName is null, it means that the property type is anyType and we do not
			//  need to check for type consistency here.
			if((BOTypeName != null) && (!BOTypeName.equals(BOTypeNameInSubMap))) {
				Object [] params = {varName, mapName, XMLTypeUtil.getQNameLocalPart(submapTransform.getSubmap().getSubmapName())};
				String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_18), params);
				reportProblem (file, submapTransform, ERROR, PROBLEM_MARKER, message);
				isMapValid = false;
			}// end of variable type check
		}//  while(it.hasnext()) 
		return isMapValid;
	}// end of validateSubmapVarConsistency 
	
	/**
	 * Reports a managed role, and separately reports a missing relationship, a missing role, or
	 * both together with one combined message. The parameters are checked as well, whatever the
	 * result of these checks.
	 */
	private boolean validateRelationship(PropertyMap relTransform) {
		//	Relationship validation: the relationship and the role have to be defined,
		//	and the role must not be managed
		boolean isMapValid = true;
		Relationship rel = relTransform.getRelationship();
		Object relqname = rel.getRelationshipDef();
		Object relDef = RelationshipResolverUtil.getRelationshipDefinition(relqname, mapResource);
		Object roleqname = rel.getRoleName();
		//Check again for role in the directory, it is possible to not read the roleDef due to managed vs non-managed variance
		Object roleDef = RelationshipResolverUtil.getRoleDefinition(roleqname, relqname, mapResource);
		if (roleDef == null){
			roleDef = RoleResolverUtil.getRoleDefinition(roleqname, relqname, mapResource);
		}
		//	Role is managed but is supposed to be unmanaged
		if (roleDef !=null && ((RoleBase)roleDef).isManaged()) {
			String relName = XMLTypeUtil.getQNameLocalPart(relqname);
			String roleName = XMLTypeUtil.getQNameLocalPart(roleqname);
			Object [] params = {roleName, relName,mapName};
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_19), params);
			reportProblem(file, relTransform, ERROR, PROBLEM_MARKER, message);
			isMapValid = false;
		} // if role is managed
				
		//	Check that the relationship or role are defined.
		if(relDef == null && roleDef == null) {
			String relName = XMLTypeUtil.getQNameLocalPart(relqname);
			String roleName = XMLTypeUtil.getQNameLocalPart(roleqname);
			Object [] params = {relName, roleName, mapName};
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_4), params);
			reportProblem(file, relTransform, ERROR, PROBLEM_MARKER, message);
			isMapValid = false;
		} else if(relDef == null) {
			String relName = XMLTypeUtil.getQNameLocalPart(relqname);
			Object [] params = {relName,mapName};
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_21), params);
			reportProblem(file, relTransform, ERROR, PROBLEM_MARKER, message);
			isMapValid = false;
		} else if(roleDef == null) {
			String roleName = XMLTypeUtil.getQNameLocalPart(roleqname);
			Object [] params = {roleName, mapName};
			String message = MessageFormat.format(MapPlugin.getResourceString(VAL_RULE_22), params);
			reportProblem(file, relTransform, ERROR, PROBLEM_MARKER, message);
			isMapValid = false;
		}
		List in = rel.getInput();
		List out = rel.getOutput ();
		if(!validateTransformParameters(in, out, relTransform, 7))
			isMapValid = false;
		return isMapValid;
	}
	
	//  This method validates the split transformation
	private boolean validateSplit(PropertyMap splitTransform) {
		Split split = splitTransform.getSplit();
		List in = new ArrayList();
		BusinessObjectRequiredPropertyReference input = split.getInput();
		in.add(input);
		List out = new ArrayList();
		BusinessObjectRequiredPropertyReference output = split.getOutput();
		out.add(output);
		return validateTransformParameters(in, out, splitTransform, 3);
	}
	
	//  This method validates the join transformation
	private boolean validateJoin(PropertyMap joinTransform) {
		Join join = joinTransform.getJoin();
		List in = join.getInput();
		List out = new ArrayList();
		BusinessObjectRequiredPropertyReference output = join.getOutput();
		out.add(output);
		return validateTransformParameters(in, out, joinTransform, 2);
	}
	
	/*	This is the generic method that all methods calling, validate on Property Map
	 *  This is exclusively for Property Map which has onputs and outputs.
	 *  using the resolved Inputs and Outputs, We validate their Variables and their
	 *  associative properties exists.
	 * 
	 *  For any transform which has to be validated by with set of parameters like
	 *  move/join/split/ custom/changesummarymove etc, this is the place to get in.
	*/	
	private boolean validateTransformParameters (List inputList, List outputList, PropertyMap transform, int transformType) {
		boolean isMapValid = true;
		Iterator it = inputList.iterator();
		while(it.hasNext()) {
			Object object = it.next();
			if(!validateTransformParameter(object, transform, transformType, TRANSFORM_INPUT))
				isMapValid = false;
		}
		it = outputList.iterator();
		while(it.hasNext()) {
			Object object = it.next();
			if(!validateTransformParameter(object, transform, transformType, TRANSFORM_OUTPUT))
				isMapValid = false;
		}
		return isMapValid;
	}//end of validateTransformParameters (List, List, PropertyMap, TransformType) 
	
	//  This is the generic method called by validateTransformParameters.
	//  paramType tells whether the object is an input or an output
	private boolean validateTransformParameter(Object  object, PropertyMap transform, int transformType, int paramType) {
		boolean isMapValid = true;
        String varRef  = null;
        // Marks simple-content access: "a/b/value()" means the text value of element a/b, which
        // has no attribute feature of its own.
        String value = "value()";
        String property = null;
        //  This casting is performed here just to make the method generic
        if(object instanceof BusinessObjectRequiredPropertyReference ) {
        	BusinessObjectRequiredPropertyReference propertyRef = (BusinessObjectRequiredPropertyReference)object;
        	varRef = propertyRef.getBusinessObjectVariableRef();
        	property = propertyRef.getProperty();
        }
        else if( object instanceof BusinessObjectOptionalPropertyReference) {
        	BusinessObjectOptionalPropertyReference propertyRef = (BusinessObjectOptionalPropertyReference)object;
        	varRef = propertyRef.getBusinessObjectVariableRef();
        	property = propertyRef.getProperty(); 
        }//  end of also casting objects
        
        // check if varNamesList contains varRef
        if ( !varNamesList.contains (varRef)) {
                Object [] params = {varRef, mapName};
                String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_12), params);
                reportProblem(file, transform, ERROR, PROBLEM_MARKER, message);
                isMapValid = false;
        }
       
        //  check if VarRef is temp simple or OBJECT variable, then if this is the case the 
        //  attribute validation below does not take any action. it basically exits.
        if(tempSimpleVars.contains(varRef) || tempJavaClassVars.contains(varRef))
            return true;
            
        //  now check if the loadedBOs contain VarRef and the temp bos.
        Object bo = inLoadedBOs.get (varRef);
		if ( bo == null ) {
			bo = outLoadedBOs.get (varRef);
			if ( bo == null ) {
				bo = tempLoadedBOs.get (varRef);
				if (bo == null)
					return false;
			}
		}
        if ( bo != null ) {
            BOInfo info = (BOInfo) bo;
            if ( info.isBOResolved ()) {
                if(property != null && (!property.equals("")) ) {
                    XSDFeature attrType = info.getAttr (property);
                    //  Get the property for simple content transformation, we need to do some more work
                    String prop = null;
                    //  check here if the property is of the form String/String/value()
                    if(property.indexOf(XPATH_SEPARATOR) == -1)
                    	prop = property;
                    else {
                    	//  if the property is of the form String/String/value() location the value() string
                    	//  So as to extract the property
                    	int index = property.indexOf(value);
                    	// For "a/b/value()" the index of "value()" is 4, so prop becomes
                    	// "value()"; a path without it leaves prop null and is treated as an
                    	// unknown attribute.
                    	if(index != -1)
                    		prop = property.substring(index, property.length());
                    }
                    //  if the attrType is null and the property does not equal value(), then
                    //  check throw an error. we cannot throw error when the property equals value(),
                    //  because in such a case the attrType is always null, since it is simple type
					if( attrType == null && (prop == null || !prop.equalsIgnoreCase(value))) {
						Object [] params = {property, info.getName()};
						String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_11), params);
						reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
						return false;
					}
						
					//  Get the type for the property
                    XSDTypeDefinition boType = null;
					if(attrType != null)
						boType = getBOTypeDef(attrType);
					else {
						//  check here if the property is of the form String/String
						if(property.indexOf(XPATH_SEPARATOR) == -1)
							boType = info.getBOTypeDefinitionfromBOInfo();
						else {
							//  if the property is of the form String/String/value() location the value() string
							//  So as to extract the property
							int index = property.indexOf(value);
							if(index != -1) {
								//	get the substring till /value() and get the element declaration
								String subString = property.substring(0, index-1);
								XSDFeature feature = info.getXPathAttr(subString);
								if(feature instanceof XSDElementDeclaration){
									XSDTypeDefinition def = XSDUtils.getResolvedType (feature);
									boType = XSDUtils.getRootType(def);
								}
							}
						}
					}
        
                    // Only split, join and set have type rules here; move types are checked by the
                    // move validation.
                    if ( boType != null) {
                    	if (transformType == 3)   //  split
                    		return validateSplitTransformParameter (paramType, boType, transform, property, info);
                    	else if (transformType == 2)   //  join
                    		return validateJoinTransformParameter(paramType, boType, transform, property, info);
                    	else if (transformType == 4)   //  set
                    		return validateSetTransformParameter (paramType, boType, transform, property, info);
                    }// end of boType != null
                }
            }
        }     
        return isMapValid;
	}//  end of validateTransformParameter ()
	
	
	//  This method validates a split transform's input and output parameter for type
	//  Note. the input must be of string type and the output cannot be of type hexBinary.
	private boolean validateSplitTransformParameter (int paramType, XSDTypeDefinition boType, PropertyMap transform, String property, BOInfo info) {
		//  If the parameter is the input for the split
		if(paramType == TRANSFORM_INPUT) {
			// Only the type and its direct base are compared, so a type derived from string
			// through two restriction steps is rejected.
			if((!boType.getURI().equals(XS_STRING)) && (!boType.getBaseType().getURI().equals(XS_STRING))) {
				Object [] params = {property, info.getName()};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_6), params);
				reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
				return false;
			}//  end of if
		}   //  if we are dealing with the output of the split
		else if(paramType == TRANSFORM_OUTPUT){
			if(boType.getURI().equals(XS_HEXBINARY)) {
				Object [] params = {property, info.getName()};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_23), params);
				reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
				return false;
			}//  end of if
		}//  end of if else
		//  Check for simple content transformation
		if((isSimpleContentTransform(property)))
			return true;
		// Now validate if the output or input considers array type, and if true
		// then the property name has to have array[index], else error
		if( (info.isMany(property)) &&  !isValidArrayIndexSpecified(property)) {
			Object [] params = {property, info.getName()};
			String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_9), params);
			reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
			return false;
		}
		return true;
	}//end of validateSplitTransformParameter ()
	
    /**
     * Tells whether the property denotes a simple content transformation
     * @param property
     * @return true if the property contains value()
     */
    private boolean isSimpleContentTransform( String property) {
        String simpleContent = "value()";
        int lastIndex = property.lastIndexOf(simpleContent);
        if(lastIndex == -1)    //  not a simplecontent transformation so just return false
            return false;
        return true;
    }
	
	//  This method validates a join transform's input and output parameter for type
	//  Note. the output must be of string type and the input cannot be of type hexBinary.
	private boolean validateJoinTransformParameter (int paramType, XSDTypeDefinition boType, PropertyMap transform, String property, BOInfo info) {
		//  If the parameter is the output for the join
		if(paramType == TRANSFORM_OUTPUT) {
			if((!boType.getURI().equals(XS_STRING)) && (!boType.getBaseType().getURI().equals(XS_STRING))) {
				Object [] params = {property, info.getName()};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_7), params);
				reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
				return false;
			}//  end of if
		}   //  if we are dealing with the input of the join
		else if(paramType == TRANSFORM_INPUT){
			if(boType.getURI().equals(XS_HEXBINARY)) {
				Object [] params = {property, info.getName()};
				String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_24), params);
				reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
				return false;
			}//  end of if
		}//  end of if else
		//  Check for simple content transformation
		if((isSimpleContentTransform(property)))
			return true;
		// Now validate if the output or input considers array type, and if true
		// then the property name has to have array[index], else error
		if((info.isMany(property)) &&  !isValidArrayIndexSpecified(property)) {
			Object [] params = {property, info.getName()};
			String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_9), params);
			reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
			return false;
		}
		return true;
	}//end of validateJoinTransformParameter ()
	
	//  This method validates a set transform's output parameter for type
	//  Note. if the set specialValue is 2 (string), the output must be of type string.
	private boolean validateSetTransformParameter (int paramType, XSDTypeDefinition boType, PropertyMap transform, String property, BOInfo info) {
		int specialVal = transform.getSet().getSpecialValue().getValue();
		//  if the specialValue is 2 (string), the output type must also be string, else report error.
		if((specialVal ==2) && (! boType.getURI().equalsIgnoreCase(XS_STRING)) && (! boType.getBaseType().getURI().equals(XS_STRING))) {
			Object [] params = {property, boType.getName()};
			String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_20), params);
			reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
			return false;
		}//  end of if
		//  Check for simple content transformation
		if((isSimpleContentTransform(property)))
			return true;
		// Now validate if the output considers array type, and if true
		// then the property name has to have array[index], else FALSE
		if(paramType == TRANSFORM_OUTPUT &&  info.isMany(property) &&  !isValidArrayIndexSpecified(property)) {
			Object [] params = {property, info.getName()};
			String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_9), params);
			reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
			return false;
		}
		return true;
	}//end of validateSetTransformParameter ()
	
	/** This function will be called to insert the log
	 *  message in the platform log
	 * @param int 
	 *     severity of the message 
	 * @param String 
	 *    Message log
	 * @param Throwable 
	 *    The exception, which has been caught 
	 */
	private void log (int severity, String message, Throwable t) {
		
		IStatus status = null;
		message = (message == null ? "" : VALIDATOR_PREFIX + message);
		status = new Status ( severity, "com.ibm.wbiserver.map.plugin", 0, message, t);		
		platformLog.log (status);
	}
	
	/**
	 * Maps a file: URI or a platform:/resource/ URI to a workspace file; any other scheme gives
	 * null. For "platform:/resource/proj/maps/a.map" the segments after "resource" give the
	 * workspace path "/proj/maps/a.map". A file that exists but is not local or out of sync is
	 * refreshed first, so reads see the contents on disk.
	 */
	public static IFile getIFileForURI( URI uri ) throws Exception
	{
		String filePath = null;
	    String scheme = uri.scheme();
	    if ("file".equals(scheme)) {
	      filePath = uri.toFileString();
	    }
	    else if ("platform".equals(scheme) && uri.segmentCount() > 1 && "resource".equals(uri.segment(0))) {
	      StringBuffer platformResourcePath = new StringBuffer();
	      for (int i = 1, size = uri.segmentCount(); i < size; ++i) {
	        platformResourcePath.append('/');
	        platformResourcePath.append(uri.segment(i));
	      }
	      filePath = platformResourcePath.toString();
	    }
	    if (filePath == null) {
	    	return null;
	    }
	    IFile file = null;
		if (scheme.equals("file"))
			file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(filePath));
		else
	    	file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(filePath));
        try {
			if (file.exists() && (!file.isLocal(IResource.DEPTH_ONE) || !file.isSynchronized(IResource.DEPTH_ONE))) {
				file.refreshLocal(IResource.DEPTH_ONE, null);
			}
        }
        catch (CoreException exception) {
        	// Rethrown as an EMF I/O wrapper, so the caller sees one kind of failure for a failed
        	// load.
        	throw new Resource.IOWrappedException(exception);        	
        }
        return file;
	}
	
	/**
	 * Method to determine if the property name of an array attribute
	 * specifies an index. If yes then we return true else return false.
	 * @param String: The value for the propertyName 
	 * @return true if the PropertyName Contains valid index else false
	 */
	private boolean isValidArrayIndexSpecified (String attrName) {
		String [] tokens = attrName.split ("/");
		int size = tokens.length;
		if (tokens [size - 1].indexOf ("[") == -1)   //  the many-valued attribute is the last step
			return false;
		for ( int i = 0; i < size; ++i ) {
			int subStart = tokens [i].indexOf ("[");
			if( subStart != -1 ) {
				//Substring Exists!! Now check for the validity of this substring!!
				int subEnd = tokens [i].indexOf ("]");
				//If there is no end tag corrosponding to start tag then return "false"
				if (subEnd == -1)
					return false;
				String index = tokens[i].substring(subStart + 1, subEnd);
				//Valid Index Does not Exists if the substring is "0"
				if (index.equals("0"))
					return false;
			}
		}
		return true;
	}
    
    /**
     * 
     * @param transform - The Move transform where the error is to be reported
     * @param inSimpleTempType - The name of the input simple type temporary variable
     * @param outAttrType - The output attribute feature
     * 
     * @return true if move typecoversion with temp var input is valid
     * 			if not, add an error to the map build and return false
     */
    private boolean validateMoveTypeConversionWithTempIn(PropertyMap transform, String inSimpleTempType, XSDFeature outAttrType) {
    	
    	//  retrieve type of the output XSDFeature
        XSDTypeDefinition outType = getBOTypeDef(outAttrType);
        String inTypeName = null;
        String outTypeName = null;
        String inTypeURI = null;
        String outTypeURI = null;
        if (inSimpleTempType != null && outType != null) {
        	inTypeName = getTypeOfSimpleTempVar(inSimpleTempType);
            outTypeName = outType.getName();
            inTypeURI = convertJavaSimpleTypeNameToURI(inTypeName);
            outTypeURI = outType.getURI();
            if (inTypeName != null && outTypeName != null) {
                int result = validateMoveTypeConversionRules (inTypeURI, outTypeURI);
                if (result == FAIL_VALIDATION) {
                	//  validation fails
                	Object [] params = {transform.getExecutionOrder (), inTypeName, outTypeName};
                    String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_16), params);
                    reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
                    return false;
                }//  end of if result = fail
                else if (result == PASS_VALIDATION) { //  Do nothing
                    return true;
                }//  end of if result = pass
                else if ( result == this.POSSIBLE_PASS ) {	//	validation passes if the output is a primitive
                    if ( isXSDBaseType(outType) )
                        return true;
                }
            }
        }
        
        // handling for move combinations, when the input is a simple type and output is anyType or anySimpleType
        // 		if the output matches any of the inputs or is a anySimpletype then it passes, else validation fails.
        if ( outTypeName == null )
            outTypeName = outType.getBaseType ().getName ();
        
        List outBaseTypeList =  getBaseTypes(outType);
        if(outBaseTypeList.size() == 0)
        	return true;
        XSDTypeDefinition outMemberTypeDef = null;
        String outBaseTypeURI = null;
        int result;
        for(int j=0; j<outBaseTypeList.size(); j++) {
            outMemberTypeDef = (XSDTypeDefinition)outBaseTypeList.get(j);
            outBaseTypeURI = outMemberTypeDef.getURI();
            // Each base type of the output is tried against the input. For a restriction of xs:int
            // the list holds xs:decimal, since xs:int derives from long, which derives from
            // decimal, whose base is anySimpleType.
            result = validateMoveTypeConversionRules (inTypeURI, outBaseTypeURI);
            if(result == PASS_VALIDATION || result == POSSIBLE_PASS)
            	return true;
        }
        Object [] params = { transform.getExecutionOrder (), inTypeName, outTypeName};
        String message = MessageFormat.format( MapPlugin.getResourceString(VAL_RULE_16), params);
        reportProblem(file, transform, ERROR, PROBLEM_MARKER, message);
        return false;
    }//  end of validateMoveTypeConversionWithTempIn()
    
    /**
 	 * This is a generic method to check whether a move from the
     * input type to the output type is possible
     * 
     * @param inTypeURI - Type URI of the input XSDTypeDefinition
     * @param outTypeURI - Type URI of the outputXSDTypeDefinition
     * @return Integer, depicting whether the validation test failed or passed.
     */
    private int validateMoveTypeConversionRules(String inTypeURI, String outTypeURI) {
        //  0. Equal URI is always fine
        if(inTypeURI.equals(outTypeURI))
            return PASS_VALIDATION;
        //  1. if any of the inTypeURI or outTypeURI equal anySimpleType, then return PASS
        if(inTypeURI.equalsIgnoreCase(XS_ANYSIMPLETYPE) || outTypeURI.equalsIgnoreCase(XS_ANYSIMPLETYPE))
            return PASS_VALIDATION;
        //  2. if any of the inTypeURI or outTypeURI equal anyType, then return PASS
        if(inTypeURI.equalsIgnoreCase(XS_ANYTYPE) || outTypeURI.equalsIgnoreCase(XS_ANYTYPE))
            return PASS_VALIDATION;
        //  3. if inTypeURI is xs:boolean
        if(inTypeURI.equalsIgnoreCase(XS_BOOLEAN)) {
            if(outTypeURI.equalsIgnoreCase(XS_BOOLEAN) || outTypeURI.equalsIgnoreCase(XS_STRING)) 
                return PASS_VALIDATION;
            else
                return POSSIBLE_FAIL;
        }
        //  4. if outTypeURI is xs:boolean
        if(outTypeURI.equalsIgnoreCase(XS_BOOLEAN)) {
            if(inTypeURI.equalsIgnoreCase(XS_BOOLEAN) || inTypeURI.equalsIgnoreCase(XS_STRING)) 
                return PASS_VALIDATION;
            else
                return POSSIBLE_FAIL;
        }
        //  5. XS:date or XS:long, these extended primitives, should be allowed
        if( (inTypeURI.equalsIgnoreCase(XS_DATE) || inTypeURI.equalsIgnoreCase(XS_LONG)) &&
            (outTypeURI.equalsIgnoreCase(XS_DATE) || outTypeURI.equalsIgnoreCase(XS_LONG)) )
            return PASS_VALIDATION;
        // 6.XS:integer or XS:hexbinary may be assigned to each other
        if( (inTypeURI.equalsIgnoreCase(XS_HEXBINARY) || inTypeURI.equalsIgnoreCase(XS_INTEGER)) &&
                (outTypeURI.equalsIgnoreCase(XS_HEXBINARY) || outTypeURI.equalsIgnoreCase(XS_INTEGER)) )
                return PASS_VALIDATION;
        // 7. if input is xs:string and the output is xs:hexBinary or base64Binary, return FAIL
        if(inTypeURI.equalsIgnoreCase(XS_STRING) && (outTypeURI.equalsIgnoreCase(XS_HEXBINARY) || outTypeURI.equalsIgnoreCase(XS_BASE64BINARY)))
            return FAIL_VALIDATION;
        // 8. if output is xs:string and the input is xs:hexBinary or base64Binary, return FAIL
        if(outTypeURI.equalsIgnoreCase(XS_STRING) && (inTypeURI.equalsIgnoreCase(XS_HEXBINARY) || inTypeURI.equalsIgnoreCase(XS_BASE64BINARY)))
            return FAIL_VALIDATION;
        // 9. if the input is one of: byte, short and the output is decimal or integer, return FAIL
        if( (inTypeURI.equalsIgnoreCase(XS_BYTE) || inTypeURI.equalsIgnoreCase(XS_SHORT)) && 
                (outTypeURI.equalsIgnoreCase(XS_DECIMAL) || outTypeURI.equalsIgnoreCase(XS_INTEGER)) )
                return FAIL_VALIDATION;
        // 10. if the output is one of: byte, short and the input is decimal or integer, return FAIL
        if( (outTypeURI.equalsIgnoreCase(XS_BYTE) || outTypeURI.equalsIgnoreCase(XS_SHORT)) && 
                (inTypeURI.equalsIgnoreCase(XS_DECIMAL) || inTypeURI.equalsIgnoreCase(XS_INTEGER)) )
                return FAIL_VALIDATION;
        // 11. If the inTypeURI is one of the date time types: xs:date, xs:dateTime,
        //  xs:gDay, xs:gMonth, xs:gMonthDay, xs:gYear, xs:gYearMonth, xs:duration or xs:time
        //  then the outTypeURI must be either xs:string or any of the date time types
        if(inTypeURI.equalsIgnoreCase(XS_DATE) || inTypeURI.equalsIgnoreCase(XS_DATETIME) || inTypeURI.equalsIgnoreCase(XS_GDAY)  ||
                inTypeURI.equalsIgnoreCase(XS_GMONTH) || inTypeURI.equalsIgnoreCase(XS_GMONTHDAY) ||
                inTypeURI.equalsIgnoreCase(XS_GYEAR) || inTypeURI.equalsIgnoreCase(XS_GYEARMONTH) ||
                inTypeURI.equalsIgnoreCase(XS_DURATION) || inTypeURI.equalsIgnoreCase(XS_TIME)) {
                	if((outTypeURI.equalsIgnoreCase(XS_DATE)||outTypeURI.equalsIgnoreCase(XS_STRING) || 
                			outTypeURI.equalsIgnoreCase(XS_DATETIME) || 
                			outTypeURI.equalsIgnoreCase(XS_GDAY) || outTypeURI.equalsIgnoreCase(XS_GMONTH) || 
                			outTypeURI.equalsIgnoreCase(XS_GMONTHDAY) || outTypeURI.equalsIgnoreCase(XS_GYEAR) || 
                			outTypeURI.equalsIgnoreCase(XS_GYEARMONTH) || outTypeURI.equalsIgnoreCase(XS_DURATION) || 
                			outTypeURI.equalsIgnoreCase(XS_TIME)))
                		return PASS_VALIDATION;
                    else
                        return POSSIBLE_FAIL;
                }
        // 12. If the outTypeURI is one of the date time types, then the inTypeURI
        //  must be either xs:string or any of the date time types
        if(outTypeURI.equalsIgnoreCase(XS_DATE) || outTypeURI.equalsIgnoreCase(XS_DATETIME) || outTypeURI.equalsIgnoreCase(XS_GDAY)  ||
                outTypeURI.equalsIgnoreCase(XS_GMONTH) || outTypeURI.equalsIgnoreCase(XS_GMONTHDAY) ||
                outTypeURI.equalsIgnoreCase(XS_GYEAR) || outTypeURI.equalsIgnoreCase(XS_GYEARMONTH) ||
                outTypeURI.equalsIgnoreCase(XS_DURATION) || outTypeURI.equalsIgnoreCase(XS_TIME)) {
                	if((inTypeURI.equalsIgnoreCase(XS_STRING) || inTypeURI.equalsIgnoreCase(XS_DATE) || 
                			inTypeURI.equalsIgnoreCase(XS_DATETIME) || 
                			inTypeURI.equalsIgnoreCase(XS_GDAY) || inTypeURI.equalsIgnoreCase(XS_GMONTH) || 
                			inTypeURI.equalsIgnoreCase(XS_GMONTHDAY) || inTypeURI.equalsIgnoreCase(XS_GYEAR) || 
                			inTypeURI.equalsIgnoreCase(XS_GYEARMONTH) || inTypeURI.equalsIgnoreCase(XS_DURATION) || 
                			inTypeURI.equalsIgnoreCase(XS_TIME)))
                		return PASS_VALIDATION;
                    else
                        return POSSIBLE_FAIL;
                }
        // 13. if the input is one of XS:byte, XS:double, XS:float, XS:int, XS:long, 
        // XS:short, XS:decimal or XS:integer then the output must be string or one of
        // these numeric datatypes. If that is not the case, then it would fail.
        if(inTypeURI.equalsIgnoreCase(XS_BYTE) || inTypeURI.equalsIgnoreCase(XS_DOUBLE) || inTypeURI.equalsIgnoreCase(XS_FLOAT) || 
                inTypeURI.equalsIgnoreCase(XS_INT) || inTypeURI.equalsIgnoreCase(XS_LONG) || 
                inTypeURI.equalsIgnoreCase(XS_SHORT) || inTypeURI.equalsIgnoreCase(XS_DECIMAL) || 
                inTypeURI.equalsIgnoreCase(XS_INTEGER)) {
        	if(outTypeURI.equalsIgnoreCase(XS_STRING) || outTypeURI.equalsIgnoreCase(XS_BYTE) || 
                    outTypeURI.equalsIgnoreCase(XS_DOUBLE) || outTypeURI.equalsIgnoreCase(XS_FLOAT) || 
                    outTypeURI.equalsIgnoreCase(XS_INT) || outTypeURI.equalsIgnoreCase(XS_LONG) ||
                    outTypeURI.equalsIgnoreCase(XS_SHORT) || outTypeURI.equalsIgnoreCase(XS_DECIMAL) || 
                    outTypeURI.equalsIgnoreCase(XS_INTEGER)) 
                    	return PASS_VALIDATION;  
                    else
                        return POSSIBLE_FAIL;
        }
        // 14. if the output is one of the numeric datatypes, then the input must be
        // string or one of the numeric datatypes.
        if(outTypeURI.equalsIgnoreCase(XS_BYTE) || outTypeURI.equalsIgnoreCase(XS_DOUBLE) || outTypeURI.equalsIgnoreCase(XS_FLOAT) || 
                outTypeURI.equalsIgnoreCase(XS_INT) || outTypeURI.equalsIgnoreCase(XS_LONG) || 
                outTypeURI.equalsIgnoreCase(XS_SHORT) || outTypeURI.equalsIgnoreCase(XS_DECIMAL) || 
                outTypeURI.equalsIgnoreCase(XS_INTEGER)) {
        	if(inTypeURI.equalsIgnoreCase(XS_STRING) || inTypeURI.equalsIgnoreCase(XS_BYTE) || 
                    inTypeURI.equalsIgnoreCase(XS_DOUBLE) || inTypeURI.equalsIgnoreCase(XS_FLOAT) || 
                    inTypeURI.equalsIgnoreCase(XS_INT) || inTypeURI.equalsIgnoreCase(XS_LONG) ||
                    inTypeURI.equalsIgnoreCase(XS_SHORT) || inTypeURI.equalsIgnoreCase(XS_DECIMAL) || 
                    inTypeURI.equalsIgnoreCase(XS_INTEGER)) 
                    	return PASS_VALIDATION;  
                    else
                        return POSSIBLE_FAIL;
        }
        // 15. all other combinations pass only if the caller finds both sides to be primitives
        return POSSIBLE_PASS;
    }//  end of  validateMoveTypeConversionRules()
    
    /**
     * 
     * @param transform - The Move transform where the error is to be reported
     * @param inBO - The input business object
     * @param inputProperty - The input property
     * @param outSimpleTempType - The name of the output simple type temporary variable
     * 
     * @return true if move typecoversion with temp var output is valid
     *          if not, add an error to the map build and return false
     */
    private boolean validateMoveTypeConversionWithTempOut(PropertyMap transform, BOInfo inBO, String inputProperty, String outSimpleTempType) {
        
        //  retrieve type of the input XSDFeature
    	XSDFeature inAttrType = inBO.getAttr(inputProperty);
    	XSDTypeDefinition inType = getBOTypeDef(inAttrType);
        String inTypeName = null;
        String outTypeName = null;
        String inTypeURI = null;
        String outTypeURI = null;
        if (outSimpleTempType != null && inType != null) {
        	inTypeName = inType.getName();
            outTypeName = getTypeOfSimpleTempVar(outSimpleTempType);
            inTypeURI = inType.getURI();
            outTypeURI = convertJavaSimpleTypeNameToURI(outTypeName);
            if (inTypeName != null && outTypeName != null) {
                int result = validateMoveTypeConversionRules (inTypeURI, outTypeURI);
                if (result == FAIL_VALIDATION) {
                	//  validation fails
                	Object [] params = {transform.getExecutionOrder (), inTypeName, outTypeName};
                    reportProblem (file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
                    return false;
                }//  end of if result = fail
                else if (result == PASS_VALIDATION) { //  Do nothing
                    return true;
                }//  end of if result = pass
                else if ( result == this.POSSIBLE_PASS ) {  //  validation passes if the input is a primitive
                    if ( isXSDBaseType(inType))  
                        return true;
                    
                }
            }
        }
        
        if ( inTypeName == null )
            inTypeName = inType.getBaseType ().getName ();
        
        List inBaseTypeList =  getBaseTypes(inType);
        if(inBaseTypeList.size() == 0)   
        	return true;
        XSDTypeDefinition inMemberTypeDef = null;
        String inBaseTypeURI = null;
        int result;
        for(int j=0; j<inBaseTypeList.size(); j++) {
            inMemberTypeDef = (XSDTypeDefinition)inBaseTypeList.get(j);
            inBaseTypeURI = inMemberTypeDef.getURI();
            result = validateMoveTypeConversionRules (inBaseTypeURI, outTypeURI);
            if(result == PASS_VALIDATION || result == POSSIBLE_PASS)
            	return true;
        }
        Object [] params = { transform.getExecutionOrder (), inTypeName, outTypeName};
        reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
        return false;
    }//  end of validateMoveTypeConversionWithTempOut()
    
    //  This method gets the type name of the input temporary variable, returns null if error
    private String getTypeOfSimpleTempVar(String inVarRef) {
        TempSimpleDataTypeVariableReference simpleVarRef;
        List tempVariablesList = root.getTempVariable();
        Iterator it = tempVariablesList.iterator();
        while( it.hasNext() ) {
            TempVariableReference tempVarRef = (TempVariableReference)it.next();
            simpleVarRef = tempVarRef.getSimpleTypeTempVar();
            if(simpleVarRef != null) {
                if(simpleVarRef.getName().equals(inVarRef)) {
                    String inSimpleTempType = simpleVarRef.getType().getName();
                    return inSimpleTempType;
                }
            }//  end of if simpleVarRef != null
        }//  end of while
        return null;
    }//  end of method getTypeOfSimpleTempVar
    
    /**
     * Gives the type to check for a move side. A bare "value()" uses the variable's own BO type. A
     * path ending in value() uses the root type of the element before it. Anything else uses the
     * attribute's type. Returns null when the element before value() is not an element
     * declaration.
     */
    private XSDTypeDefinition getTypeDef(BOInfo boInfo, XSDFeature attrType, String property) {
    	String simpleContent = "value()";
    	XSDTypeDefinition type = null;
    	if(property.indexOf(XPATH_SEPARATOR) == -1) {
    		if(property.equalsIgnoreCase(simpleContent)) {
    			type = boInfo.getBOTypeDefinitionfromBOInfo();	
    			return type;
    		}else {
    			type = getBOTypeDef(attrType);
    			return type;
    		}	
    	}else {
    			int index = property.indexOf(simpleContent);
    			if(index == -1) {
    				type = getBOTypeDef(attrType);
    				return type;
    			}else {
					//	get the substring till /value() and get the element declaration
    				String subString = property.substring(0, index-1);
					XSDFeature feature = boInfo.getXPathAttr(subString);
					if(feature instanceof XSDElementDeclaration){
						XSDTypeDefinition def = XSDUtils.getResolvedType (feature);
						type = XSDUtils.getRootType(def);
						return type;
					}else 
						return null;	
    			}
    	}
    }
    
    
    /**
     * BO-to-BO move type check. It first tries the direct conversion rules. If they give no clear
     * answer, every base type of the input is paired with every base type of the output, and the
     * move is valid if any pair passes or possibly passes. An empty base type list on either side
     * is accepted.
     */
    private boolean validateMoveTypeConversion(PropertyMap transform, BOInfo inBO, BOInfo outBO, String inputProperty, String outputProperty, XSDFeature inAttrType, XSDFeature outAttrType) {

        XSDTypeDefinition inType = null;
        XSDTypeDefinition outType = null;
        //  retrieve type of the input/output XSDFeature 
        //  the input and output could be of form "String/value()"
        inType = getTypeDef(inBO, inAttrType, inputProperty);
        outType = getTypeDef(outBO, outAttrType, outputProperty);
		 

        String inTypeName = null;
        String outTypeName = null;
        String inTypeURI = null;
        String outTypeURI = null;
        if (inType != null && outType != null) {
            inTypeName = inType.getName();
            outTypeName = outType.getName();
            inTypeURI = inType.getURI();
            outTypeURI = outType.getURI();
            if (inTypeName != null && outTypeName != null) {
                int result = validateMoveTypeConversionRules (inTypeURI, outTypeURI);
                if (result == FAIL_VALIDATION) {
                	//  validation fails
                	Object [] params = {transform.getExecutionOrder (), inTypeName, outTypeName};
                    reportProblem (file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
                    return false;
                }//  end of if result = fail
                else if (result == PASS_VALIDATION) { //  Do nothing
                    return true;
                }//  end of if result = pass
                else if ( result == this.POSSIBLE_PASS ) {	//	validation passes if both are primitives
                    if ( isXSDBaseType(inType) && isXSDBaseType(outType))
                        return true;
                    
                }
            }
        }
        
        if ( inTypeName == null )
            inTypeName = inType.getBaseType ().getName ();
        if ( outTypeName == null )
            outTypeName = outType.getBaseType ().getName ();
        
        List inBaseTypeList =  getBaseTypes(inType);
        List outBaseTypeList =  getBaseTypes(outType);
        if(inBaseTypeList.size() == 0 || outBaseTypeList.size() == 0)
            return true;
        XSDTypeDefinition inMemberTypeDef = null;
        XSDTypeDefinition outMemberTypeDef = null;
        String inBaseTypeURI = null;
        String outBaseTypeURI = null;
        int result;
        for(int i=0; i<inBaseTypeList.size(); i++) {
            inMemberTypeDef = (XSDTypeDefinition)inBaseTypeList.get(i);
            inBaseTypeURI = inMemberTypeDef.getURI();
            for(int j=0; j<outBaseTypeList.size(); j++) {
                outMemberTypeDef = (XSDTypeDefinition)outBaseTypeList.get(j);
                outBaseTypeURI = outMemberTypeDef.getURI();
                result = validateMoveTypeConversionRules (inBaseTypeURI, outBaseTypeURI);
                if(result == PASS_VALIDATION || result == POSSIBLE_PASS)
                	return true;
            }
		}
        Object [] params = { transform.getExecutionOrder (), inTypeName, outTypeName};
        reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
        return false;
    }

    
    /**
     * Chooses the move check by which side names a property. Only the output set: a whole variable
     * goes into a property. Only the input set: a property goes into a whole variable. Both set: a
     * property goes to a property. Neither set: a whole variable goes to a whole variable.
     */
    private boolean validateInputAndOutputCompatible (String inVarRef, String outVarRef, String inputProperty, String outputProperty, PropertyMap transform) {
        //  Dispatch according to which of the input and output properties are set
        if((inputProperty != null && (! inputProperty.equals(""))) || (outputProperty != null && (! outputProperty.equals("")))) {
            if((inputProperty == null || inputProperty.equals("")) && outputProperty != null) {
            	boolean isValid = validateMoveWhenInputNull(inVarRef, outVarRef, outputProperty, transform);
                return isValid;
            } else if(inputProperty != null && outputProperty == null || outputProperty.equals("")) {
                boolean isValid = validateMoveWhenOutputNull(inVarRef, inputProperty, outVarRef, transform);
                return isValid;
            }
            else {
            	boolean isMapValid = validateMoveInputOutputNotNull(inVarRef, inputProperty, outVarRef, outputProperty, transform);
            	return isMapValid;
            }
        }
        else {
            boolean isValid = validateMoveWhenInputOutputNull(inVarRef, outVarRef, transform);
            return isValid;
        }
    }
    
	private boolean validateMoveInputOutputNotNull(String inVarRef, String inputProperty, String outVarRef, String outputProperty, PropertyMap transform) {
		BOInfo inputBOInfo = isInputBO(inVarRef);
		BOInfo outputBOInfo = isOutputBO(outVarRef);
		XSDFeature inputFeature = inputBOInfo.getAttr(inputProperty);
		XSDFeature outputFeature = outputBOInfo.getAttr(outputProperty);
		if(isComplexType(inputBOInfo, inputProperty) != isComplexType(outputBOInfo, outputProperty)) {
			reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_27, new Object[] {transform.getExecutionOrder()});
			return false;
		}
		boolean inMany = inputBOInfo.isMany(inputProperty) && !isValidArrayIndexSpecified(inputProperty);
		if(inMany != (outputBOInfo.isMany(outputProperty) && !isValidArrayIndexSpecified(outputProperty))) {
			Object [] params = inMany ? new Object[] {inputProperty, inputBOInfo.getName()} : new Object[] {outputProperty, outputBOInfo.getName()};
			reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_8, params);
			return false;
		}
		boolean isMapValid = validateMoveTypeConversion(transform, inputBOInfo, outputBOInfo, inputProperty, outputProperty, inputFeature, outputFeature);
		return isMapValid;
	}

	/**
	 * Whole-variable move. Two BO variables must have the same BO type name. A BO may not move to
	 * or from a non-BO. Two simple temps must pass the type conversion. A simple temp may not pair
	 * with a non-simple one. Two variables that are neither BO nor simple temp pass.
	 */
	private boolean validateMoveWhenInputOutputNull(String inVarRef, String outVarRef, PropertyMap transform) {
		boolean isValid;
		BOInfo inputBOInfo = isInputBO(inVarRef);
        BOInfo outputBOInfo = isOutputBO(outVarRef);
        //  let us make sure if both are temp var simple or both are output variable
        if((inputBOInfo == null && outputBOInfo != null) || (inputBOInfo != null && outputBOInfo == null)) {
            Object [] params = { transform.getExecutionOrder ()};
            reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_27, params);
            return false;
        } else if (inputBOInfo != null && outputBOInfo != null){
        	if(!inputBOInfo.getName().equals(outputBOInfo.getName())) {
        		Object [] params = { transform.getExecutionOrder ()};
                reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_27, params);
                return false;
            }
        	return true;
        }
        //  need to handle the case if both are simple temp vars, but not strings
        boolean inputSimpleTempVar = isSimpleTempVar(inVarRef);
        boolean outputSimpleTempVar = isSimpleTempVar(outVarRef);
        if((inputSimpleTempVar && !outputSimpleTempVar) || (!inputSimpleTempVar && outputSimpleTempVar)) {
            Object [] params = { transform.getExecutionOrder ()};
            reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_27, params);
            return false;
        }//  end of inputSimpleTempVar && outputSimpleTempVar
        else if (!inputSimpleTempVar && !outputSimpleTempVar){
        	return true;
        }
        //  Validate before moving on
        isValid = validateMoveTypeConversionWithTempInOut(transform, inVarRef, outVarRef);
		return isValid;
	}

	/**
	 * Whole input variable into an output property. A Java class temp input always passes. A BO
	 * must go into a complex-typed property, and a non-BO into a simple-typed one. A complex
	 * property of anyType takes any BO, and any other complex property needs the same type name. A
	 * simple temp input then gets the temp type conversion check.
	 */
	private boolean validateMoveWhenInputNull(String inVarRef, String outVarRef, String outputProperty, PropertyMap transform) {
		//	if input variable is a Java class temp variable then return valid
		BOInfo inputBOInfo = isInputBO(inVarRef);
		BOInfo outputBOInfo = isOutputBO(outVarRef);
		if(isSimpleClassVar(inVarRef))
			return true;
		boolean outputComplexType = isComplexType(outputBOInfo, outputProperty);
		if(inputBOInfo == null && outputComplexType || inputBOInfo != null && !outputComplexType) {
			Object [] params = { transform.getExecutionOrder ()};
		    reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_27, params);
			return false;
		}else if(inputBOInfo != null && outputComplexType) {
			//	1.	Check if the complexType is of anyType
			String outputPropertyType = getTypeName(outputBOInfo, outputProperty); // XSDComplexType AnyType
			String inputType = inputBOInfo.getName(); 
			String anyType = "anyType";
			if (outputPropertyType.equalsIgnoreCase(anyType)) {
				return true;
			}else {
				//	2.	The input must be of type BOInfoName 
				if(inputType != null && !inputType.equals(outputPropertyType)) {
					Object [] params = { transform.getExecutionOrder (), inputType , outputPropertyType};
			        reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
			        return false;
			    }
				return true;
			}
		}//  end of input null condition
		XSDFeature outFeature = outputBOInfo.getAttr(outputProperty);
		boolean isMapValid = validateMoveTypeConversionWithTempIn (transform, inVarRef, outFeature);
		return isMapValid;
	}

	/**
	 * Property of the input into a whole output variable; the mirror of validateMoveWhenInputNull,
	 * with the output's BO name compared with the input property's type.
	 */
	private boolean validateMoveWhenOutputNull(String inVarRef, String inputProperty, String outVarRef, PropertyMap transform) {
		//if output variable is a Java class temp variable then return valid
		BOInfo inputBOInfo = isInputBO(inVarRef);
		BOInfo outputBOInfo = isOutputBO(outVarRef);
		if(isSimpleClassVar(outVarRef))
			return true;
		boolean inputComplexType = isComplexType(inputBOInfo, inputProperty);
	    if(outputBOInfo != null && inputComplexType) {
	    	//	1.	Check if the complexType is of anyType
	    	String inputPropertyType =  getTypeName(inputBOInfo, inputProperty); // XSDComplexType AnyType
	    	String outputType = outputBOInfo.getName(); 
	    	String anyType = "anyType";
	    	if (inputPropertyType.equalsIgnoreCase(anyType)) {
	    		return true;
		    }else {
		    	//	2.	The input must be of type BOInfoName 
		    	if(outputType != null && !outputType.equals(inputPropertyType)) {
		    		Object [] params = { transform.getExecutionOrder (), outputType , inputPropertyType};
		    		reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
					return false;
	    	    }//	if outputType.
		    	return true;
		    }//	outPropertyType.
		}//  end of output null condition
		else if((outputBOInfo == null && inputComplexType) || (outputBOInfo != null && !inputComplexType)) {
			Object [] params = { transform.getExecutionOrder ()};
		    reportProblem(file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_27, params);
			return false;
		}//	if 
		//	now that only the base input types, we check for the type conversion of temp variable
		boolean isMapValid = validateMoveTypeConversionWithTempOut (transform, inputBOInfo, inputProperty, outVarRef);
		return isMapValid;
	}//	end of ValidateWhen outputNull().
	
	//  This method makes sure that the temporary simple type output can actually accept
	//  the simple type input variable 
	private boolean validateMoveTypeConversionWithTempInOut(PropertyMap transform, String inSimpleTempVar, String outSimpleTempVar) {
        String inTypeName = null;
        String outTypeName = null;
        String inTypeURI = null;
        String outTypeURI = null;
        inTypeName =  getTypeOfSimpleTempVar(inSimpleTempVar);
        outTypeName = getTypeOfSimpleTempVar(outSimpleTempVar);
        inTypeURI = convertJavaSimpleTypeNameToURI(inTypeName);
        outTypeURI = convertJavaSimpleTypeNameToURI(outTypeName);
        int result = validateMoveTypeConversionRules (inTypeURI, outTypeURI);
        if (result == FAIL_VALIDATION || result == POSSIBLE_FAIL) {
	    	//  validation fails
	    	Object [] params = {transform.getExecutionOrder (), inTypeName, outTypeName};
	        reportProblem (file, transform, ERROR, PROBLEM_MARKER, VAL_RULE_16, params);
	        return false;
	    }
	    else //  Do nothing
	        return true;
	}//  end of validateMoveTypeConversionWithTempInOut
	
	/**
	 * Uses the feature's own type, or for a reference to another feature the type of the feature
	 * it resolves to; null when neither gives one.
	 */
	private XSDTypeDefinition getBOTypeDef (XSDFeature attrType) {
	    XSDTypeDefinition type = attrType.getType();
	    if (type != null)  
	        return type;
	    XSDFeature feature = attrType.getResolvedFeature();
	    if(feature!=null){	
	    	XSDTypeDefinition def = feature.getType();
	    	return def;
	    }
	    else 
	    	return null;	
	}
	
	/**
	 * True for an XSD primitive: a simple type that is not a union and derives directly from
	 * anySimpleType, or a complex type with simple content based directly on anySimpleType.
	 */
	private boolean isXSDBaseType(XSDTypeDefinition typeDef) {
	    if(typeDef instanceof XSDSimpleTypeDefinition) {
	        XSDSimpleTypeDefinition simpleDef = (XSDSimpleTypeDefinition)typeDef;
	        if(simpleDef.getMemberTypeDefinitions().size() == 0 && ((typeDef.getBaseType().getURI().equalsIgnoreCase(XS_ANYSIMPLETYPE)))) {
	            return true;
	        }
	        return false;
	    } else if(typeDef instanceof  XSDComplexTypeDefinition) {
	        if((typeDef.getBaseType().getURI().equalsIgnoreCase(XS_ANYSIMPLETYPE))) {
	            return true;
	        }
	        return false; 
	    }
	    return false;
	}
	
	/**
	 * Maps a Java simple type name to an XSD type URI. char maps to xs:string, and so does any
	 * unknown or null name.
	 */
	private String convertJavaSimpleTypeNameToURI(String javaSimpleTypeName) {
	    if(JAVA_INT.equals(javaSimpleTypeName))
	        return XS_INT;
	    else if(JAVA_BOOLEAN.equals(javaSimpleTypeName))
	        return XS_BOOLEAN;
	    else if(JAVA_STRING.equals(javaSimpleTypeName))
	        return XS_STRING;
	    else if(JAVA_FLOAT.equals(javaSimpleTypeName))
	        return XS_FLOAT;
	    else if(JAVA_DOUBLE.equals(javaSimpleTypeName))
	        return XS_DOUBLE;
	    else if(JAVA_LONG.equals(javaSimpleTypeName))
	        return XS_LONG;
	    else if(JAVA_CHAR.equals(javaSimpleTypeName))
	        return XS_STRING;
	    else if(JAVA_SHORT.equals(javaSimpleTypeName))
	        return XS_SHORT;
	    else if(JAVA_BYTE.equals(javaSimpleTypeName))
	        return XS_BYTE;
	    return XS_STRING;
	}
	
	/**
	 * Walks up the base type chain to the primitive right below anySimpleType. A union is expanded
	 * into the primitives of all its members, recursively. The type is cast to a simple type
	 * definition at that point, so this is meant for simple types only.
	 */
	private List getBaseTypes(XSDTypeDefinition typeDef) {
	    XSDTypeDefinition baseDef = typeDef.getBaseType();
	    List typeList = new ArrayList();
	    if(baseDef == typeDef)  //  anyType, the end of a complex type's chain
	        return typeList;
	    if(baseDef.getURI().equalsIgnoreCase(XS_ANYSIMPLETYPE)) {
	        if(((XSDSimpleTypeDefinition)typeDef).getMemberTypeDefinitions().size() == 0) {
	            typeList.add(typeDef);
	            return typeList;
	        } else {
	            Iterator iter = ((XSDSimpleTypeDefinition)typeDef).getMemberTypeDefinitions().iterator();
	            List tmpList = new ArrayList();
	            while(iter.hasNext()) {
	                XSDTypeDefinition memberTypeDef = (XSDTypeDefinition)iter.next();
	                tmpList = getBaseTypes(memberTypeDef);
	                typeList.addAll(tmpList);
	            }
	            return typeList;
	        }
	    } else {
	        return getBaseTypes(baseDef);
	    }
	}
	
	// checks to see if the property and varRef exists in the given or the temp variable list
	private boolean validateVarRefsAndProperty (String varRef, HashMap loadedBOs, String propertyName, String validatorRule, PropertyMap transform) {
	    if(loadedBOs.containsKey(varRef)) {
	        //  check if the property exist in the variable
	        boolean propertyExists = validatePropertyExistsInBO (varRef, loadedBOs, propertyName, transform);
	        return propertyExists;
	    }
	    else if(isVarRefTempVar(varRef)) {
	        //  check if the property exists in the temp BO variable
	        boolean propertyExists = validatePropertyExistsInBO (varRef, tempLoadedBOs, propertyName, transform);
	        return propertyExists;
	    } else {
	        Object [] params = {varRef, mapName};
	        String message = MessageFormat.format (MapPlugin.getResourceString (validatorRule), params);
	        reportProblem(file, transform, ERROR, PROBLEM_MARKER, message);
	        return false;
	    }
	}//  end of validateVarRefsAndProperty()
	
	// checks to see if the property and varRef exists in the input, output or the temp variable list
	private boolean validateInVarRefsAndProperty (String varRef, String validatorRule, String propertyName, PropertyMap transform)  {
	    if(inLoadedBOs.containsKey(varRef)) {
	        //  check if the property exist in the input variable
	        boolean propertyExists = validatePropertyExistsInBO (varRef, inLoadedBOs, propertyName, transform);
	        return propertyExists;
	    }
	    else	if(outLoadedBOs.containsKey(varRef)) {
	        //  check if the property exist in the output variable
	        boolean propertyExists = validatePropertyExistsInBO (varRef, outLoadedBOs, propertyName, transform);
	        return propertyExists;
	    }
	    else if(isVarRefTempVar(varRef)) {
	        //  check if the property exists in the temp BO variable
	        boolean propertyExists = validatePropertyExistsInBO (varRef, tempLoadedBOs, propertyName, transform);
	        return propertyExists;
	    } else {
	        Object [] params = {varRef, mapName};
	        String message = MessageFormat.format (MapPlugin.getResourceString (validatorRule), params);
	        reportProblem(file, transform, ERROR, PROBLEM_MARKER, message);
	        return false;
	    }
	}//  end of validateInVarRefsAndProperty()
	
	//  tells whether a varRef is a temporary variable
	private boolean isVarRefTempVar(String varRef) {
	    if(tempLoadedBOs.containsKey(varRef))
	        return true;
	    else if(tempSimpleVars.contains(varRef))
	        return true;
	    else if(tempJavaClassVars.contains(varRef))
	        return true;
	    return false;
	}//  end of isVarRefTempVar()
	
	//  check if a given property exist in a given BO
	private boolean validatePropertyExistsInBO(String varRef, HashMap loadedBOs, String propertyName, PropertyMap transform) {
	    if(propertyName != null && (! propertyName.equals(""))) {
	        BOInfo boInfo = (BOInfo)loadedBOs.get(varRef);
	        if ( boInfo != null ) {
	            if (boInfo.isBOResolved ()) {
	                //  Get the attribute feature for the property
	                XSDFeature xsdFeature = boInfo.getAttr(propertyName);
	                //  a simple content transformation (value()) has no attribute feature
	                    boolean isMapValid = isSimpleContentTransform(propertyName);
	                    if(isMapValid == true)	
	                            return true;
	                if(xsdFeature == null) {
	                    Object [] params = {propertyName, boInfo.getName()};
	                    String message = MessageFormat.format (MapPlugin.getResourceString (VAL_RULE_11), params);
	                    reportProblem (file, transform, ERROR, PROBLEM_MARKER, message);
	                    return false;
	                }
	            } else
	                return false;  //  the undefined business object is reported, its attributes are not known
	        }
	    }//  end of if( propertyName != null && (! propertyName.equals("")))
	    return true;
	}//  end of validatePropertyExistsInBO
	
	
	/**
	 * 	Validate Move Transforms.
	 * 	This method validates the input and output arguments of the move
	 *  transform and then checks that they are compatible.
	 *  The parameters for move transformation are defined as 
	 * 	 <move>
	 *			<input variableName="VariableName" property="property"/>
	 * 			<output variableName="variableName" property="property"/>
	 * 	  </move>
	 * @return true if the move transform is valid
    */
	private boolean validateMoveTransform(PropertyMap moveTransform) {
		Move move = moveTransform.getMove();
		//	varRef and property of the input
		BusinessObjectOptionalPropertyReference input = move.getInput();
		String inputVarRef = input.getBusinessObjectVariableRef ();
		String inputProperty = input.getProperty(); 
		//	varRef and property of the output
		BusinessObjectOptionalPropertyReference output = move.getOutput ();
		String outputVarRef = output.getBusinessObjectVariableRef ();	
		String outputProperty = output.getProperty ();  
		//  validate input
		boolean inPropertyExists = validateInVarRefsAndProperty (inputVarRef, VAL_RULE_26, inputProperty, moveTransform);
		//  validate output
		boolean outPropertyExists = validateVarRefsAndProperty (outputVarRef, outLoadedBOs, outputProperty, VAL_RULE_25, moveTransform);
		if(inPropertyExists && outPropertyExists) {
			//  perform Move conversion check
			boolean moveCompatibale = validateInputAndOutputCompatible(inputVarRef, outputVarRef, inputProperty, outputProperty, moveTransform);
			boolean moveValid = inPropertyExists && outPropertyExists && moveCompatibale;
			return moveValid;
		}
		return false;
	}
	
	private boolean isSimpleClassVar(String varRef) {
		return tempJavaClassVars.contains(varRef);
	}
	
	private boolean isSimpleTempVar(String varRef) {
		return tempSimpleVars.contains(varRef);
	}
	
	/**
	 * Returns the type name of the property. For an anonymous type it falls back to the element's
	 * name, which is used as the type name in that case.
	 */
	private String getTypeName(BOInfo boInfo, String property) {
		XSDFeature xsdFeature = boInfo.getAttr(property);
    	String name = null;
    	if(xsdFeature instanceof XSDElementDeclaration){
    		xsdFeature = xsdFeature.getResolvedFeature();
    		name = xsdFeature.getName();
    	}
		XSDTypeDefinition xsdTypeDefinition = getBOTypeDef(xsdFeature);
		String typeName = xsdTypeDefinition.getName();
		if (typeName == null)
			return name;
		return typeName;		
	}
	
	/**
	 * A property whose last path step is value() is simple content, so it is never complex.
	 * Otherwise the result depends on the type of its attribute.
	 */
	private boolean isComplexType(BOInfo outputBOInfo, String property) {
		//	first check if the property represents simple content transformation
		String simpleContent = "value()";
		int index = property.lastIndexOf("/");
		String propertyValue = property.substring(index + 1, property.length());
		if (propertyValue.equalsIgnoreCase(simpleContent)) {
			//	no complex type assignment in this case.
			return false;
    	}else {
    		//	check if the type is complexType type
    		XSDFeature xsdFeature = outputBOInfo.getAttr(property);
    		XSDTypeDefinition typeDef = getBOTypeDef(xsdFeature);
    		if (typeDef instanceof XSDComplexTypeDefinition)
    			return true;
		}	
        return false;
	}
	
	/**
	 * Looks up the input side in input, then output, then temp BOs; null means the variable is not
	 * a BO.
	 */
	private BOInfo isInputBO(String inVarRef) {
		BOInfo inBOInfo = (BOInfo)inLoadedBOs.get(inVarRef);
		if(inBOInfo != null)
			return inBOInfo;
		inBOInfo =  (BOInfo)outLoadedBOs.get(inVarRef);
		if(inBOInfo != null)
			return inBOInfo;
		inBOInfo = (BOInfo)tempLoadedBOs.get(inVarRef);
		if(inBOInfo != null)
			return inBOInfo;
		return null;
	}
	
	/**
	 * The output side is looked up only among output and temp BOs, since a move cannot write into
	 * an input variable.
	 */
	private BOInfo isOutputBO(String outVarRef) {	
		BOInfo outBOInfo = (BOInfo)outLoadedBOs.get(outVarRef);
		if(outBOInfo != null)
			return outBOInfo;
		outBOInfo = (BOInfo)tempLoadedBOs.get(outVarRef);
		if(outBOInfo != null)
			return outBOInfo;
		return null;
	}
}
