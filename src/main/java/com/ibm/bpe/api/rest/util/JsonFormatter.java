/*
 * Turns engine API objects into JSONObject instances by reflecting over the public methods of the
 * first interface their class implements, and adds helpers for custom properties, client types and
 * dojo FilteringSelect store wrappers. format(Object, Locale) looks up the object's class in a
 * static cache. On a miss, createMethodInformations builds one MethodInformation per kept method,
 * recording the derived property name and flags that choose how the value is rendered. Each cached
 * entry is then invoked on the object: Locale-taking methods get the caller's locale, IDs and
 * other OIDs become strings, listed int codes become names through static AsString helpers,
 * Calendars become XSD timestamps, and anything else is stored as returned. The array overloads
 * call format once per element and wrap the results under "identifier" and "items" keys, turning
 * any failure into a RuntimeException.
 */
package com.ibm.bpe.api.rest.util;

import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.QueryableVariableInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.util.TraceLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class implements the getting of the field of an object dynamically with
 * reflection.
 * <p>
 * Access to the fields: 
 * <br> ___________________________________________________<br>
 *   objClass-name > methodInformation-name > property-name  
 * <br> ___________________________________________________<br>
 * The reflection is currently implemented to the BPE and Task objects:
 * <ol>
 * <li>TaskTemplate - Task Template Details</li>
 * <li>Task - Task Instance Details</li>
 * <li>Escalation - Escalation Instance Details</li>
 * <li>EscalationTemplate - Escalation Template Details</li>
 * <li>ProcessTemplateData - Process Template Details</li>
 * <li>ProcessInstanceData - Process Instance Details</li>
 * <li>ActivityInstanceData - Activity Instance Details</li>
 * <li>ActivityServiceTemplateData - Service Template Details</li>
 * <li>QueryProperty - Variable Details</li>
 * <li>WorkBasket - WorkBasket details</li>
 * <li>BusinessCategory - BusinessCategory details</li>
 * <li>String</li>
 * <li>int, long, boolean</li>
 * <li>Calendar</li>
 * </ol>
 * 
 * Approach for each object: 
 * <ol> 
 * <li>Using reflection to get information about the IBM object.</li>
 * <li>Using some entities provided in this class to store the information
 * about the IBM object. The entities information is saved in a list.</li>
 * <li>In the format() method we get the information of the object (entities
 * list will be read).</li>
 * </ol>
 */
public class JsonFormatter
{
	// ---------------------------------------------------------------------------------
	// static member variables
	// ---------------------------------------------------------------------------------
	public static final String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

	
	// constants for names of methods of the IBM API interfaces
	
	private static final String METHODSTART_GET = 					"get";
	/**
	 * Any interface method whose name begins with this prefix is dropped by
	 * createMethodInformations, so format never invokes a setter.
	 */
	private static final String NOT_SUPPORTED_METHODSTART = 		"set";  
	/**
	 * This name and the next are excluded for every interface, together with getFaultNames and
	 * getAvailableActions, before any class-specific filter runs.
	 */
	private static final String NOT_SUPPORTED_METHOD_1 = 			"getLocalesOfDisplayNames";
	private static final String NOT_SUPPORTED_METHOD_2 = 			"getLocalesOfDescriptions";
	
	private static final String NOT_SUPPORTED_GET_LOCALESOFDISPLAYNAMES = 				"getLocalesOfDisplayNames";
	private static final String NOT_SUPPORTED_GET_LOCALESOFDESCRIPTIONS = 				"getLocalesOfDescriptions";
	private static final String NOT_SUPPORTED_GET_AVAILABLEACTIONS = 					"getAvailableActions";
	/**
	 * The names from here on are excluded only for particular interfaces, so the same getter may
	 * be kept for one interface and dropped for another.
	 */
	private static final String NOT_SUPPORTED_GET_PROCESSADMINISTRATORS = 				"getProcessAdministrators";
	private static final String NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME = 		"getInputMessageTypeTypeSystemName";
	private static final String NOT_SUPPORTED_GET_AUTODELETE = 							"getAutoDelete";
	private static final String NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME = 	"getOutputMessageTypeTypeSystemName";
	private static final String NOT_SUPPORTED_GET_CUSTOMPROPERTY = 						"getCustomProperty";
	private static final String NOT_SUPPORTED_GET_NAMESOFCUSTOMPROPERTIES = 			"getNamesOfCustomProperties";
	private static final String NOT_SUPPORTED_GET_PARENTACTIVITYINSTANCEID = 			"getParentActivityInstanceID";
	private static final String NOT_SUPPORTED_GET_COMPENSATIONSPHERENAME = 				"getCompensationSphereName";
	private static final String NOT_SUPPORTED_GET_VALIDFROMTIME = 						"getValidFromTime";
	private static final String NOT_SUPPORTED_GET_UNHANDLEDEXCEPTION = 					"getUnhandledException";
	private static final String NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME = 				"getInputMessageTypeName";
	private static final String NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME = 				"getOutputMessageTypeName";
	private static final String NOT_SUPPORTED_ISC_OMPENSATIONDEFINED = 					"isCompensationDefined";
	private static final String NOT_SUPPORTED_GET_ADMINTASKTEMPLATEID = 				"getAdminTaskTemplateID";
	private static final String NOT_SUPPORTED_GET_PORTTYPENAME = 						"getPortTypeName";
	private static final String NOT_SUPPORTED_GET_PORTTYPENAMESPACE = 					"getPortTypeNamespace";
	private static final String NOT_SUPPORTED_GET_ACTIVITYTEMPLATEID = 					"getActivityTemplateID";
    private static final String NOT_SUPPORTED_GET_SERVICETEMPLATEID = 					"getServiceTemplateID";
 
	private static final String NOT_SUPPORTED_GET_FAULTNAMES = 							"getFaultNames";
    private static final String NOT_SUPPORTED_GET_DISTRIBUTIONTARGETS = 				"getDistributionTargets";
    private static final String NOT_SUPPORTED_GET_PEOPLEASSIGNMENT = 					"getPeopleAssignment";
    private static final String NOT_SUPPORTED_GET_REASONSOFPEOPLEASSIGNMENT = 			"getReasonsOfPeopleAssignment";
	/**
	 * Matched exactly; format writes the value of this getter under keys derived from the
	 * interfaces of the returned OID, not under its own property name.
	 */
	private static final String METHOD_NAME_GETID =				"getID";
	
	/**
	 * A getter such as a hypothetical getJNDIName first becomes the property jNDIName; this prefix
	 * detects that case so the first four characters can be replaced with jndi, giving jndiName.
	 */
	private static final String PROPERTY_START_JNDI = 								"jNDI";

	/**
	 * Compared with the simple name of a method's return type, so only the primitive int matches;
	 * a method returning Integer has the simple name Integer and goes to the generic branch in
	 * format.
	 */
	private static final String RETURNTYPE_INT = 									"int";

	// constants for the named of the BPE and Task method pool (the meanings are the classes: Task, TaskTemplate) 
	private static final String CLASSNAME_TASK =							"Task";
	/**
	 * These class-name constants are compared with == against MethodInformation.className, which
	 * works because string literals are interned by the JVM and className is interned explicitly;
	 * a name built at run time without intern would never match.
	 */
	private static final String CLASSNAME_TASK_TEMPLATE =					"TaskTemplate";
	private static final String CLASSNAME_ESCALATION = 						"Escalation";
	private static final String CLASSNAME_ESCALATION_TEMPLATE = 			"EscalationTemplate";
	private static final String CLASSNAME_PROCESS_TEMPLATE = 				"ProcessTemplateData";
	private static final String CLASSNAME_PROCESS_INSTANCE = 				"ProcessInstanceData";
	private static final String CLASSNAME_ACTIVITY_INSTANCE = 				"ActivityInstanceData";
	private static final String CLASSNAME_QUERY_PROPERTY = 					"QueryProperty";
	private static final String CLASSNAME_ACTIVITY_SERVICE_TEMPLATE = 		"ActivityServiceTemplateData";
	private static final String CLASSNAME_WORKBASKET = 						"WorkBasket";
	private static final String CLASSNAME_WORKBASKET_DEFINITION = 			"WorkBasketDefinition";
	private static final String CLASSNAME_BUSINESSCATEGORY = 				"BusinessCategory";
	private static final String CLASSNAME_BUSINESSCATEGORY_DEFINITION = 	"BusinessCategoryDefinition";


	// constants for the found values to be enum returned (the meanings are what we look because the value can be an enum)
	// Freeze the strings
	private static final String PROPERTYNAME_STATE = 							"state";
	/**
	 * Like the class names, these property names are compared by identity with the interned
	 * propertyName, so they must equal the getter-derived name exactly, for example
	 * getSubstitutionPolicy yields substitutionPolicy.
	 */
	private static final String PROPERTYNAME_SUB_POLICY = 						"substitutionPolicy";
	private static final String PROPERTYNAME_KIND = 							"kind";
	private static final String PROPERTYNAME_CONTEXT_AUTH = 					"contextAuthorizationOfOwner";
	private static final String PROPERTYNAME_POS_HIERARCHY = 					"positionInHierarchy";
	private static final String PROPERTYNAME_AUTODELETE = 						"autoDeletionMode";
	private static final String PROPERTYNAME_SUBSTITUTION_POLICY = 				"substitutionPolicy";
	private static final String PROPERTYNAME_INV_INST = 						"invokedInstanceType";
	private static final String PROPERTYNAME_ASS_TYPE = 						"assignmentType";
	private static final String PROPERTYNAME_INHERIT_AUTH = 					"inheritedAuthorization";
	private static final String PROPERTYNAME_AUTONOMY = 						"autonomy";	
	private static final String PROPERTYNAME_ACTIVATION_STATE = 				"activationState";
	private static final String PROPERTYNAME_LEAST_STATE = 						"atLeastExpectedState";
	private static final String PROPERTYNAME_ACTION = 							"action";
	private static final String PROPERTYNAME_PRIORITY_INCREASE = 				"priorityIncrease";
	private static final String PROPERTYNAME_EXECUTION_MODE = 					"executionMode";
	private static final String PROPERTYNAME_SCHEMA_VERSION = 					"schemaVersion";
	private static final String PROPERTYNAME_STOP_REASON = 						"stopReason";
	private static final String PROPERTYNAME_EXECUTION_STATE = 					"executionState";
	private static final String PROPERTYNAME_SUB_STATE = 						"subState";
	private static final String PROPERTYNAME_INVOKED_INSTANCE_TYPE = 			"invokedInstanceType";
	private static final String PROPERTYNAME_MAPPED_TYPE = 						"mappedType";
	private static final String PROPERTYNAME_TYPE = 							"type";
	
	// cache for the method information reflection (e.g. get the class information of getState())
	private static HashMap<Class,ArrayList> methodInformationCache = new HashMap<Class,ArrayList>();
 
	// end static variables -------------------------------------------------------------

	
	// ---------------------------------------------------------------------------------
    // Nested class cache Method Information Entity
    // ---------------------------------------------------------------------------------
    private static class MethodInformation {    	
        /**
         * Interned simple name of the first interface of the formatted object's class; every entry
         * built for one class shares this value.
         */
        String className;
        String methodName;
        /**
         * JSON key for the value, derived from methodName and interned so format can compare it
         * with the PROPERTYNAME constants by ==.
         */
        String propertyName;
        Class returnType;
        Method method;
        /**
         * True when the method takes exactly one java.util.Locale parameter; format then passes
         * its locale argument instead of calling with no arguments.
         */
        boolean isSingleParameterLocale;
    	boolean isGetID;
    	/**
    	 * True when the declared return type is OID or a subtype of it; format checks isGetID
    	 * first, so getID never reaches this case.
    	 */
    	boolean isOIDAssignableFrom;
    	boolean isCalendarAssignableFromThisMethod;
    	/**
    	 * True only for the primitive int return type; such values may be translated into names in
    	 * format.
    	 */
    	boolean hasReturnTypeInt;       
    } // end nested class MethodInformation
	// end nested class Method Information Entity -------------------------------------------
     
 
	// ---------------------------------------------------------------------------------------
	// Method to create the MethodInformation list for each class 
	// and put it to cache which will be used for getting of all fields of object dynamically
	// ---------------------------------------------------------------------------------------
	 private static ArrayList createMethodInformations(Object object) {
		    // get all methods of the objClass to save the classname and method information in
		    // dedicated entity information (cache class MethodInformation) to be able to make 
		    // reflection of the objects
			Class[] interfaces = object.getClass().getInterfaces();
		    Class[] paramTypes = null;
		    // Only the first interface listed by the object's class is read, so the class must
		    // implement at least one interface or this index throws
		    // ArrayIndexOutOfBoundsException; getMethods on that interface also returns methods
		    // inherited from its superinterfaces.
		    Method[] methods = interfaces[0].getMethods();				
		    // Interned inside the loop so that the identity checks against the CLASSNAME constants
		    // here and in format succeed.
		    String className = interfaces[0].getSimpleName();
 		    int numberOfMethods = methods.length;
		    ArrayList<MethodInformation> resultList = new ArrayList<MethodInformation>();
		    
		    // One MethodInformation is built per method, and only entries that survive the filters
		    // are added, in the order getMethods returns them, which is no particular order.
		    for (int j = 0; j < numberOfMethods; j++) {
			    MethodInformation newMI = new MethodInformation();
			    newMI.className = className.intern();
			    newMI.method = methods[j];
			    newMI.methodName = newMI.method.getName();   
			    
			    // True means keep the method; each exclusion rule below only ever sets it to
			    // false.
			    boolean filter = true; 	    
			    
			    // Filtering the methods    
			    if ( (newMI.methodName.equals(NOT_SUPPORTED_METHOD_1))  ||
			    	 (newMI.methodName.equals(NOT_SUPPORTED_METHOD_2))  ||
			    	 (newMI.methodName.equals(NOT_SUPPORTED_GET_FAULTNAMES))  ||
			    	 (newMI.methodName.equals(NOT_SUPPORTED_GET_AVAILABLEACTIONS))  ||
			    	 (newMI.methodName.startsWith(NOT_SUPPORTED_METHODSTART)) )			   
			    {
			    	// Global exclusions win outright, and the class-specific checks in the else
			    	// branch are skipped.
			    	filter = false;
			    }
			    else {    
				    // Identity comparison against the interned className; for ProcessTemplateData
				    // these getters and getDocumentation are dropped as well.
				    if (newMI.className == CLASSNAME_PROCESS_TEMPLATE) {
						if ( (newMI.methodName.equals(NOT_SUPPORTED_GET_PROCESSADMINISTRATORS))||
								(newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME))  ||
								(newMI.methodName.equals(NOT_SUPPORTED_GET_AUTODELETE))  ||   			
								(newMI.methodName.equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME))  ||
						    	(newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME))  ||
						    	(newMI.methodName.equals("getDocumentation"))  ||
						    	(newMI.methodName.equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME))  ||
						    	(newMI.methodName.equals(NOT_SUPPORTED_GET_ADMINTASKTEMPLATEID)))		  
						    {
								filter = false;
						    }
				    }	
				    
				    // ProcessInstanceData drops a larger set, including the custom-property
				    // getters and isCompensationDefined, which would otherwise be kept under its
				    // unchanged name because it does not start with get.
				    if (newMI.className == CLASSNAME_PROCESS_INSTANCE) {
						if ((newMI.methodName.equals(NOT_SUPPORTED_GET_PROCESSADMINISTRATORS)) ||
							(newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME)) ||
					    	(newMI.methodName.equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME)) ||
					    	(newMI.methodName.equals(NOT_SUPPORTED_GET_CUSTOMPROPERTY)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_NAMESOFCUSTOMPROPERTIES)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_PARENTACTIVITYINSTANCEID)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_COMPENSATIONSPHERENAME)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_VALIDFROMTIME)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_UNHANDLEDEXCEPTION)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_ISC_OMPENSATIONDEFINED)))
					    {
							filter = false;
					    }
				    } 
				    
				    // ActivityInstanceData drops most of the same message-type and custom-property
				    // getters as process instances, plus getUnhandledException.
				    if (newMI.className == CLASSNAME_ACTIVITY_INSTANCE) {
						if ((newMI.methodName.equals(NOT_SUPPORTED_GET_PROCESSADMINISTRATORS)) ||
							(newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME)) ||
					    	(newMI.methodName.equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME)) ||
					    	(newMI.methodName.equals(NOT_SUPPORTED_GET_CUSTOMPROPERTY)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_NAMESOFCUSTOMPROPERTIES)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_FAULTNAMES)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME)) ||
						    (newMI.methodName.equals(NOT_SUPPORTED_GET_UNHANDLEDEXCEPTION))) 
					    {
							filter = false;
					    }		
				    } 			    

				    // ActivityServiceTemplateData drops its input message-type, port-type and
				    // template-ID getters.
				    if (newMI.className == CLASSNAME_ACTIVITY_SERVICE_TEMPLATE) {
						if ( (newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME))||
							 (newMI.methodName.equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME))||
					    	 (newMI.methodName.equals(NOT_SUPPORTED_GET_PORTTYPENAME))||
					    	 (newMI.methodName.equals(NOT_SUPPORTED_GET_PORTTYPENAMESPACE))||
					    	 (newMI.methodName.equals(NOT_SUPPORTED_GET_ACTIVITYTEMPLATEID))||
					    	 (newMI.methodName.equals(NOT_SUPPORTED_GET_SERVICETEMPLATEID)) )
					    {
							filter = false;
					    }		
				    }
			    } // end else
			    
			    // Everything below runs only for kept methods and precomputes the flags format
			    // checks on every call, so reflection metadata is read once per class.
			    if (filter) {
				    // getter names are mapped to bean-style property names, other names are kept as they are
			    	if (newMI.methodName.startsWith(METHODSTART_GET)) 
					{
					    // Strips get and lowercases the next character, e.g. getExecutionState
					    // becomes executionState and getID becomes iD; a method named exactly get
					    // would make substring(3, 4) throw StringIndexOutOfBoundsException.
					    newMI.propertyName = newMI.methodName.substring(3, 4).toLowerCase() +
							     newMI.methodName.substring(4);
					}
			    	else 
					{
					    // Non-getter names such as isCompensationDefined become the JSON key
					    // unchanged.
					    newMI.propertyName = newMI.methodName;
					}
		
				    if (newMI.propertyName.startsWith(PROPERTY_START_JNDI) ) {
	
						newMI.propertyName = "jndi" + newMI.propertyName.substring(4);
				    }
				    // Needed for the == comparisons with the PROPERTYNAME constants in format;
				    // without it no int code would be translated into a name.
				    newMI.propertyName = newMI.propertyName.intern();
				    paramTypes = newMI.method.getParameterTypes();   
						    						
					// Only a single Locale parameter is recognised here; methods with any other
					// non-empty parameter list are still kept and get no special flag.
					if ((paramTypes.length == 1) &&	paramTypes[0].equals(java.util.Locale.class))				
						newMI.isSingleParameterLocale = true;
					else
						newMI.isSingleParameterLocale = false;	
						
				 	// Exact match only, so no other ID-returning getter receives the special key
				 	// naming in format.
				 	if (newMI.methodName.equals(METHOD_NAME_GETID)) {
						newMI.isGetID = true;	
				 	}										
				    else 
						newMI.isGetID = false;
				    
				    newMI.returnType = newMI.method.getReturnType();
									    						
					// Decided from the declared return type, not from the value returned at run
					// time.
					if ((com.ibm.bpe.api.OID.class).isAssignableFrom(newMI.method.getReturnType())) 
						newMI.isOIDAssignableFrom = true;
					else 
						newMI.isOIDAssignableFrom = false;
						
					// Primitive int only; the value reaches format boxed as an Integer by
					// Method.invoke.
					if (newMI.returnType.getSimpleName().equals(RETURNTYPE_INT))			
						newMI.hasReturnTypeInt = true;
					else 
						newMI.hasReturnTypeInt = false;
					
					// Covers Calendar and any subclass, such as GregorianCalendar.
					if ((java.util.Calendar.class).isAssignableFrom(newMI.method.getReturnType())) {
						newMI.isCalendarAssignableFromThisMethod = true;
					}
					else
						newMI.isCalendarAssignableFromThisMethod = false;
				    
				    resultList.add(newMI);
			    }
			}
		// The list is not changed after it is returned, which lets format cache it and iterate it
		// outside the lock.
		return resultList;
	}	
    	
	// ---------------------------------------------------------------------------------------
	// Method used in the REST for all entities to be handled
	// ---------------------------------------------------------------------------------------		
	/**
	 * Constructs JSONObject for the given object by reading its getter methods
	 * @param  object the object to format
	 * @param  locale the locale passed to methods taking a single Locale parameter
	 * @return JSONObject containing the formatted object
	 * @exception Exception 
	 */
	public static JSONObject format(Object object, java.util.Locale locale) throws Exception 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(); } 
		// method variables
		Class objClass = object.getClass();
	    // Reused across iterations: secondDepth and firstSecDepth hold the interfaces of an ID
	    // value, and s holds the translated name of an int code.
	    java.lang.Class[] secondDepth = null;
	    java.lang.Class firstSecDepth = null;
	    MethodInformation mi = null;
	    String s = null;
		java.lang.Object value = null;
		com.ibm.bpe.api.OID oid = null;		
	    java.util.Calendar calendar = null;
	    JSONObject json = new JSONObject();
	    java.util.ArrayList methodInformations = null;
			    
	    // check the objClass name in cache, if not exist save the objClass methods information to cache
	    synchronized (methodInformationCache)
	    {
	    	// The cache is keyed by the concrete class, while createMethodInformations reads that
	    	// class's first interface; holding the lock across the build means only one thread
	    	// creates the list for a given class.
	    	methodInformations = methodInformationCache.get(objClass);
	    	
	        if (methodInformations == null)
	        {
	            methodInformations = createMethodInformations(object);
	            methodInformationCache.put(objClass, methodInformations);
	        }
	    } // end synchronized     
	        
		    // Each cached entry writes at most one key, except getID, which adds one key per
		    // matching OID interface; the first flag that is set decides how a value is rendered,
		    // so the order of these checks matters.
		    for (int indx = 0; indx < methodInformations.size(); indx++) {	    	
			    mi = (MethodInformation) methodInformations.get(indx);	    
			    
			    /* type java.util.Locale */	
			    if (mi.isSingleParameterLocale)			
				{						
					// With the one-argument format the locale is null and is passed on as such.
					json.put(mi.propertyName, mi.method.invoke(object, locale));
				}			
			    /* type com.ibm.bpe.api.OID.class */	
				else if (mi.isGetID) 
				{		
					// A null argument array given to invoke means the method is called with no
					// arguments.
					oid = (com.ibm.bpe.api.OID)mi.method.invoke(object,null);
					// getID is expected to return a value, which this assertion checks; the lines
					// below dereference oid.
					Assert.assertion(oid != null, "ID is null");
					// getInterfaces returns only the interfaces declared directly by the ID's
					// runtime class, not inherited ones.
					secondDepth = oid.getClass().getInterfaces();
					for (int ii=0; ii<secondDepth.length; ii++) {
						firstSecDepth = secondDepth[ii];
						// Each directly implemented interface that is OID or extends it adds a
						// key, so an interface named XyzID gives the key xyzid; nothing is written
						// under the property name iD.
						if ((com.ibm.bpe.api.OID.class).isAssignableFrom(firstSecDepth)) {
							String propertyName = firstSecDepth.getSimpleName().toLowerCase();	
							// The same string form of the OID is written once per matching
							// interface.
							json.put(propertyName, oid.toString());
						}
					}									
				}	
				else if (mi.isOIDAssignableFrom) {	
					oid = (com.ibm.bpe.api.OID)mi.method.invoke(object,null);					
					// A null OID is stored as a null value under the property name rather than
					// skipped.
					if (oid != null) {
						json.put(mi.propertyName, oid.toString());
					} else {
						json.put(mi.propertyName, oid);
					}
				}														
			    // type integer, but value not returned as enumeration
			    else if (mi.hasReturnTypeInt) {
			        // invoke boxes the primitive int into an Integer, which is unboxed here; s is
			        // reset so a name from the previous entry cannot carry over to this one.
			        int value2 = ((Integer)mi.method.invoke(object,null)).intValue();
			        s = null;
			        
			        // Dispatch is first on the interned interface name, then on the interned
			        // property name; each AsString helper turns the int code into its symbolic
			        // name, and an unmatched property only writes a trace message.
			        if (mi.className == CLASSNAME_TASK_TEMPLATE) {
			        	if (mi.propertyName == PROPERTYNAME_KIND) {
			        		s = TaskTemplate.getKindAsString(value2);
			        	}
			        	else if (mi.propertyName == PROPERTYNAME_STATE) { 
			        		s = TaskTemplate.getStateAsString(value2); 
			        	}
			        	else if (mi.propertyName == PROPERTYNAME_SUB_POLICY) { 
			        		s = TaskTemplate.getSubstitutionPolicyAsString(value2); 
			        	}
				        else if (mi.propertyName == PROPERTYNAME_CONTEXT_AUTH) { 
				        	s = TaskTemplate.getContextAuthorizationAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_AUTODELETE) { 
				        	s = TaskTemplate.getAutoDeleteModeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_AUTONOMY) { 
				        	s = TaskTemplate.getAutonomyAsString(value2);		
				        }
				        else if (mi.propertyName == PROPERTYNAME_ASS_TYPE) { 
				        	s = TaskTemplate.getAssignmentTypeAsString(value2);
				        }
				        else if (mi.propertyName == PROPERTYNAME_INHERIT_AUTH) { 
				        	s = TaskTemplate.getInheritedAuthAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
				    else if (mi.className == CLASSNAME_TASK) { 	
				        // Task instances translate the most properties, including
				        // positionInHierarchy and invokedInstanceType, which task templates leave
				        // numeric.
				        if (mi.propertyName == PROPERTYNAME_STATE) {
				        	s = TaskInstance.getStateAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_SUB_POLICY) { 
				        	s = TaskInstance.getSubstitutionPolicyAsString(value2);		
				        }
				        else if (mi.propertyName == PROPERTYNAME_KIND) { 
				        	s = TaskInstance.getKindAsString(value2);	
				        }
				        else if (mi.propertyName == PROPERTYNAME_CONTEXT_AUTH) { 
				        	s = TaskInstance.getContextAuthorizationAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_POS_HIERARCHY) { 
				        	s = TaskInstance.getHierarchyPositionAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_AUTODELETE) { 
				        	s = TaskInstance.getAutoDeleteModeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_SUBSTITUTION_POLICY) { 
				        	s = TaskInstance.getSubstitutionPolicyAsString(value2);
				        }
				        else if (mi.propertyName == PROPERTYNAME_INV_INST) { 
				        	s = TaskInstance.getInvokedInstanceTypeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_ASS_TYPE) { 
				        	s = TaskInstance.getAssignmentTypeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_INHERIT_AUTH) { 
				        	s = TaskInstance.getInheritedAuthAsString(value2);
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_ESCALATION) { 
			        	if (mi.propertyName == PROPERTYNAME_STATE) {
				        	s = EscalationInstance.getStateAsString(value2); 
			        	}
				        else if (mi.propertyName == PROPERTYNAME_ACTIVATION_STATE) {
				        	s = EscalationInstance.getActivationStateAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_LEAST_STATE) { 
				        	s = EscalationInstance.getAtLeastExpectedStateAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_ACTION) { 
				        	s = EscalationInstance.getActionAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_PRIORITY_INCREASE) {	
				        	s = EscalationInstance.getIncreasePriorityAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_ESCALATION_TEMPLATE) {
				        // Escalation templates have no state translation, unlike escalation
				        // instances.
				        if (mi.propertyName == PROPERTYNAME_ACTIVATION_STATE) {
				        	s = EscalationTemplate.getActivationStateAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_LEAST_STATE) {	
				        	s = EscalationTemplate.getAtLeastExpectedStateAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_ACTION) { 
				        	s = EscalationTemplate.getActionAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_PRIORITY_INCREASE) { 
				        	s = EscalationTemplate.getIncreasePriorityAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_PROCESS_TEMPLATE) { 
				        if (mi.propertyName == PROPERTYNAME_AUTODELETE) { 
				        	// For process templates the autoDeletionMode property uses the
				        	// extended auto-delete names.
				        	s = ProcessTemplateB.getExtendedAutoDeleteAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_AUTONOMY) { 
				        	s = ProcessTemplateB.getAutonomyAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_EXECUTION_MODE) { 
				        	s = ProcessTemplateB.getExecutionModeAsString(value2);	
				        }
				        else if (mi.propertyName == PROPERTYNAME_SCHEMA_VERSION) { 
				        	s = ProcessTemplateB.getSchemaVersionAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_STATE) {
				        	s = ProcessTemplateB.getStateAsString(value2);
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_PROCESS_INSTANCE) { 
				        if (mi.propertyName == PROPERTYNAME_EXECUTION_STATE) { 
				        	// Only executionState is translated for process instances; every other
				        	// int property keeps its number.
				        	s = ProcessInstanceB.getStateAsString(value2);} 
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_ACTIVITY_INSTANCE) { 
				        if (mi.propertyName == PROPERTYNAME_EXECUTION_STATE) { 
				        	s = ActivityInstanceB.getStateAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_KIND) { 
				        	// The activity kind is translated with the activity template's helper,
				        	// not an activity-instance one.
				        	s = ActivityTemplateB.getKindAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_STOP_REASON) { 
				        	s = ActivityInstanceB.getStopReasonAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_INVOKED_INSTANCE_TYPE) { 
				        	s = ActivityInstanceB.getInvokedInstanceTypeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_SUB_STATE) {
				        	s = ActivityInstanceB.getSubStateAsString(value2);
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_QUERY_PROPERTY) { 
				        if (mi.propertyName == PROPERTYNAME_MAPPED_TYPE) { 
				        	// For variable details only the mappedType code is translated.
				        	s = QueryableVariableInstance.getTypeAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_WORKBASKET) { 
				        if (mi.propertyName == PROPERTYNAME_TYPE) { 
				        	s = WorkBasket.getTypeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_SUB_POLICY) { 
				        	s = WorkBasket.getSubstitutionPolicyAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_WORKBASKET_DEFINITION) { 
				        if (mi.propertyName == PROPERTYNAME_TYPE) { 
				        	// The definition interface reuses the WorkBasket helpers, so both
				        	// interfaces render type and substitutionPolicy the same way.
				        	s = WorkBasket.getTypeAsString(value2); 
				        }
				        else if (mi.propertyName == PROPERTYNAME_SUB_POLICY) { 
				        	s = WorkBasket.getSubstitutionPolicyAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_BUSINESSCATEGORY) { 
				        if (mi.propertyName == PROPERTYNAME_SUB_POLICY) { 
				        	s = BusinessCategory.getSubstitutionPolicyAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
			        else if (mi.className == CLASSNAME_BUSINESSCATEGORY_DEFINITION) { 
				        if (mi.propertyName == PROPERTYNAME_SUB_POLICY) { 
				        	// Likewise shares the BusinessCategory helper with the non-definition
				        	// interface.
				        	s = BusinessCategory.getSubstitutionPolicyAsString(value2); 
				        }
						else {
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, mi.className + " -- " + mi.propertyName + "' not found");
						}
			        }
				    else {
						// Int properties of any other interface are never translated; only a trace
						// message is written.
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "not supported/found : " + mi.returnType + ", " + mi.className + ", " + mi.propertyName);
				    }
					// Falls back to the raw number when no helper matched or the helper returned
					// null; for example an int property outside the lists above with value 3 is
					// written as the number 3, while a matched one is written as the helper's
					// text.
					json.put(mi.propertyName, (s != null) ? (Object) s : Integer.valueOf(value2));
			  	} // end if
		        // other cases of values without enum
				else if (mi.isCalendarAssignableFromThisMethod) {
			        // A null Calendar is passed to RestHelper.getXsdTimestamp as it is; what is
			        // written for it is decided there.
			        calendar = (java.util.Calendar)mi.method.invoke(object,null);					     
					json.put(mi.propertyName, RestHelper.getXsdTimestamp(calendar));
				} 
				else {
					// Strings, booleans, longs and every other return type, including collections
					// or API objects, are stored exactly as returned, without recursion.
					value = mi.method.invoke(object,null);
				    if (TraceLog.isTracing) { 
				    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "xxxpropertyName: " + mi.propertyName);
				    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "value: " + value);
				    }	
				    json.put(mi.propertyName,value);
				} 	    
				// Traces the whole object after every property, so tracing cost grows with the
				// number of properties.
				if (TraceLog.isTracing) { 
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "json : " + json);
				}						     
		    } // end for
	    
	    if (TraceLog.isTracing) {
	    	TraceLog.exit();
	    }	    
        return json;
	} // end format 
 
	// -------------------------------------------------------------------------------------
	// Version of format without using the Locale
	// -------------------------------------------------------------------------------------
	public static JSONObject format(Object object) throws Exception 
	{
		// Delegates with a null locale, so any getter taking a single Locale parameter is called
		// with null.
		JSONObject json = null;
		json = format(object, null);

        return json;
	}
	
	// -------------------------------------------------------------------------------------
	// Method to add custom properties
	// -------------------------------------------------------------------------------------
	public static JSONObject addCustomProperties(JSONObject taskJson, List customProperties)
	{
		// Both arguments must be non-null; customProperties is also dereferenced for its size by
		// the loop below.
		Assert.assertion(taskJson != null, "taskJson != null");
		Assert.assertion(customProperties != null, "customProperties != null");
		if (TraceLog.isTracing) {
		      TraceLog.entry("list size: " + customProperties.size()); }

		try
		{
			// Collects the properties in a nested object that is written under customProperties
			// only after the loop finishes.
			JSONObject customPropertiesJO = new JSONObject();
			//  For each custom property in the list we put its name and value as one entry in the JSON object.
			for (int index=0; index < customProperties.size(); index++)
			{
				Object customProperty = customProperties.get(index);

				// Two CustomProperty types are accepted, one from the task API and one from the
				// process API; both add name-to-value pairs, and a later entry with the same name
				// replaces the earlier one.
				if (customProperty instanceof CustomProperty)
				{	
					customPropertiesJO.put(((CustomProperty)customProperty).getName(),((CustomProperty)customProperty).getValue());
				}
				else if (customProperty instanceof com.ibm.bpe.api.CustomProperty)
				{
					customPropertiesJO.put(((com.ibm.bpe.api.CustomProperty)customProperty).getName(),((com.ibm.bpe.api.CustomProperty)customProperty).getValue());
				}
				else
				{	
					// Entries of any other type are skipped with only a trace message; a null
					// entry also lands here and, only while tracing, makes getClass throw
					// NullPointerException.
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,"customProperty: className" + customProperty.getClass().getName() + " is unknown");
				}
			}
			// Replaces any existing customProperties value in taskJson; an empty list yields an
			// empty object under that key.
			taskJson.put("customProperties", customPropertiesJO);
		}
	    finally
	    {
	        if (TraceLog.isTracing) {
	            TraceLog.exit(); }
	    }
	    // Returns the same instance it was given, mutated in place.
	    return taskJson;
	}
	
	// ------------------------------------------------------------------------------
	// Methods responsible for adding client types to the given taskTemplateJson
	//	Example: "clientTypes":[]
	//	{"clientTypes":["eu.clientType1","eu.clientType2"]}
	//  -------------------------------------------------------------------------------
	public static JSONObject addClientTypes (JSONObject taskTemplateJson , CustomClientSettings clientSettings)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(); }

		try
		{
			// The array is written even when clientSettings is null, which gives clientTypes as an
			// empty array, as in the example above.
			JSONArray typesJA = new JSONArray();
			if (clientSettings != null)
			{
				// getClientTypes must return a list here; each element is cast to String, so a
				// non-String entry raises ClassCastException before anything is written.
				List types = clientSettings.getClientTypes();

				//  For each clientType in the list we put the client type as one entry in String array .
				for (int indx =0; indx < types.size(); indx++)
				{
					typesJA.add((String)types.get(indx));
				}
			}
			// Replaces any previous clientTypes value.
			taskTemplateJson.put("clientTypes",typesJA) ;

		}
	    finally
	    {
	        if (TraceLog.isTracing) {
	            TraceLog.exit(); }
	    }
	    return taskTemplateJson;
	}

	// ----------------------------------------------------------------------
	// Methods responsible for adding client types to the given  processJson
	//	Example: "clientTypes":[]
	//	{"clientTypes":["eu.clientType1","eu.clientType2"]}
	//  ----------------------------------------------------------------------
	public static JSONObject addClientTypes (JSONObject processTemplateJson, com.ibm.bpe.api.CustomClientSettings clientSettings)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(); }

		try
		{
			// Same logic as the task overload, for the process API's CustomClientSettings; Java
			// picks the overload from the static argument type, so passing a bare null literal
			// would not compile as it is ambiguous.
			JSONArray typesJA = new JSONArray();
			if (clientSettings != null)
			{
				List types = clientSettings.getClientTypes();

				//  For each clientType in the list we put the client type as one entry in String array .
				for (int indx =0; indx < types.size(); indx++)
				{
					typesJA.add((String)types.get(indx));
				}
			}
			processTemplateJson.put("clientTypes",typesJA) ;

		}
	    finally
	    {
	        if (TraceLog.isTracing) {
	            TraceLog.exit(); }
	    }
	    return processTemplateJson;
	}
    /**
     * Constructs JSONObject for an array of task templates as the dojo dijit.form.FilteringSelect store requires it
     * @param  templates
     * @param  locale
     * @return jsonObject
     */
	public static JSONObject format(com.ibm.task.api.TaskTemplate[] templates, java.util.Locale locale)
	{
	    // A null array is rejected up front; an empty array yields items as an empty array.
	    Assert.assertion(templates != null, "templates  != null");

	    if (TraceLog.isTracing) {
		  TraceLog.entry(); }

		JSONObject jsonObject = new JSONObject();
		try
		{
			// The identifier tells the store which item key holds each entry's unique value, so it
			// has to name a key that format writes into every item, such as one derived by the
			// getID branch.
			jsonObject.put("identifier","tktid");
			JSONArray taskTemplatesJA = new JSONArray();
			for (int indx = 0; indx < templates.length; indx ++)
			{
				// Resolves to format(Object, Locale), so each template goes through the reflective
				// path and the cached method list.
				JSONObject taskTemplateJO = format(templates[indx], locale);
				taskTemplatesJA.add(taskTemplateJO);
			}
			jsonObject.put("items",taskTemplatesJA) ;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"jsonObject: " + jsonObject);
		} catch (Exception xcpt)
		{
		    if (TraceLog.isTracing) {
		      RestHelper.writeLogAndTraceEntry(xcpt); }
		    // A failure on any single template aborts the whole array; the cause is kept inside an
		    // unchecked RuntimeException, and the log entry is written only while tracing.
		    throw new RuntimeException(xcpt);
        }finally
        {
		    if (TraceLog.isTracing) {
		      // Traces the object as far as it was built, including on failure.
		      TraceLog.exit(jsonObject); }
        }
		return jsonObject;
	}
   /**
    * Constructs JSONObject for an array of process templates as the dojo dijit.form.FilteringSelect store requires it
    * @param  templates
	* @param  locale
	* @return jsonObject
	*/
	public static JSONObject format(ProcessTemplateData[] templates, java.util.Locale locale)
	{
	    Assert.assertion(templates != null, "templates  != null");

	    if (TraceLog.isTracing) {
		  TraceLog.entry(); }

		JSONObject jsonObject = new JSONObject();
		try
		{
			// Same store layout as the task-template version, with ptid as the identifier key.
			jsonObject.put("identifier","ptid");
			JSONArray processTemplatesJA = new JSONArray();
			for (int indx = 0; indx < templates.length; indx ++)
			{
				// Each process template is formatted with the given locale through the same
				// reflective path.
				JSONObject processTemplateJO = format(templates[indx], locale);
				processTemplatesJA.add(processTemplateJO);
			}
			jsonObject.put("items",processTemplatesJA) ;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"jsonObject: " + jsonObject);
		} catch (Exception xcpt)
		{
		    if (TraceLog.isTracing) {
		      RestHelper.writeLogAndTraceEntry(xcpt); }
		    throw new RuntimeException(xcpt);
        }finally
        {
		    if (TraceLog.isTracing) {
		      TraceLog.exit(jsonObject); }
        }
		return jsonObject;
	}
    /**
     * Constructs JSONObject for an array of service templates
     * @param  activityServiceTemplates 
     * @return jsonObject
     */
	public static JSONObject format(ActivityServiceTemplateData[] activityServiceTemplates)
	{
	    Assert.assertion(activityServiceTemplates != null, "templates  != null");

	    if (TraceLog.isTracing) {
		  TraceLog.entry(); }

		JSONObject jsonObject = new JSONObject();
		try
		{
			// Service templates are identified in the store by the portType/operationName key.
			jsonObject.put("identifier","portType/operationName");
			JSONArray activityServiceTemplatesJA = new JSONArray();
			for (int indx = 0; indx < activityServiceTemplates.length; indx ++)
			{
				// Uses the locale-free format, so any Locale-taking getter on a service template
				// receives null.
				JSONObject activityServiceTemplateJO = format(activityServiceTemplates[indx]);
				activityServiceTemplatesJA.add(activityServiceTemplateJO);
			}
			jsonObject.put("items",activityServiceTemplatesJA) ;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"jsonObject: " + jsonObject);
		} catch (Exception xcpt)
		{
		    if (TraceLog.isTracing) {
		      RestHelper.writeLogAndTraceEntry(xcpt); }
		    // As in the other array overloads, one failing element discards the whole result.
		    throw new RuntimeException(xcpt);
        }finally
        {
		    if (TraceLog.isTracing) {
		      TraceLog.exit(jsonObject); }
        }
		return jsonObject;
	}
}
