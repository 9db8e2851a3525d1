package com.ibm.bpe.api.rest.util;

import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.QueryableVariableInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.util.TraceLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * JsonFormatter has methods to format an object to json regarding the "get" methods of the business
 * object. To output the values it uses java reflection and can be used for all business
 * objects.
 * The following conditions must be satisfied:
 * - the business object has to implement an interface
 * - the interface must contain the get-methods which are reflected for the output
 * To optimize, in a first step the methods of the interface are identified.
 * In a second step we do not need to run through all methods but are
 * aware which must be called to get the values.
 */
public class JsonFormatter {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /**
   * Stores the method descriptions of the certain classes.
   * The hashmap has the class (java.lang.Class) as the key and stores an arraylist of
   * MethodInformation objects.
   */
  private static HashMap<Class, ArrayList> methodInformationCache =
      new HashMap<Class, ArrayList>();

  private final static String METHOD_NAME_GETID = "getID";
  private final static String METHODSTART_GET = "get";
  private final static String NOT_SUPPORTED_METHOD_1 = "getLocalesOfDisplayNames";
  private final static String NOT_SUPPORTED_METHOD_2 = "getLocalesOfDescriptions";
  private final static String NOT_SUPPORTED_METHODSTART = "set";
  private final static String PROPERTY_START_JNDI = "jNDI";

  private final static String RETURNTYPE_INT = "int";
  private final static String CLASSNAME_TASK_TEMPLATE = "TaskTemplate";
  private final static String CLASSNAME_TASK = "Task";
  private final static String CLASSNAME_ESCALATION = "Escalation";
  private final static String CLASSNAME_ESCALATION_TEMPLATE = "EscalationTemplate";
  private final static String CLASSNAME_PROCESS_TEMPLATE = "ProcessTemplateData";
  private final static String CLASSNAME_PROCESS_INSTANCE = "ProcessInstanceData";
  private final static String CLASSNAME_ACTIVITY_INSTANCE = "ActivityInstanceData";
  private final static String CLASSNAME_ACTIVITY_SERVICE_TEMPLATE =
      "ActivityServiceTemplateData";
  private final static String CLASSNAME_QUERY_PROPERTY = "QueryProperty";

  private static final String NOT_SUPPORTED_GET_LOCALESOFDISPLAYNAMES = "getLocalesOfDisplayNames";
  private static final String NOT_SUPPORTED_GET_LOCALESOFDESCRIPTIONS = "getLocalesOfDescriptions";
  private static final String NOT_SUPPORTED_GET_AVAILABLEACTIONS = "getAvailableActions";
  private static final String NOT_SUPPORTED_GET_PROCESSADMINISTRATORS = "getProcessAdministrators";
  private static final String NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME = "getInputMessageTypeTypeSystemName";
  private static final String NOT_SUPPORTED_GET_AUTODELETE = "getAutoDelete";
  private static final String NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME = "getOutputMessageTypeTypeSystemName";

  private static final String NOT_SUPPORTED_GET_CUSTOMPROPERTY = "getCustomProperty";
  private static final String NOT_SUPPORTED_GET_NAMESOFCUSTOMPROPERTIES = "getNamesOfCustomProperties";
  private static final String NOT_SUPPORTED_GET_PARENTACTIVITYINSTANCEID = "getParentActivityInstanceID";
  private static final String NOT_SUPPORTED_GET_COMPENSATIONSPHERENAME = "getCompensationSphereName";
  private static final String NOT_SUPPORTED_GET_VALIDFROMTIME = "getValidFromTime";
  private static final String NOT_SUPPORTED_GET_UNHANDLEDEXCEPTION = "getUnhandledException";
  private static final String NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME = "getInputMessageTypeName";
  private static final String NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME = "getOutputMessageTypeName";
  private static final String NOT_SUPPORTED_ISC_OMPENSATIONDEFINED = "isCompensationDefined";

  private static final String NOT_SUPPORTED_GET_ADMINTASKTEMPLATEID = "getAdminTaskTemplateID";
  private static final String NOT_SUPPORTED_GET_PORTTYPENAME = "getPortTypeName";
  private static final String NOT_SUPPORTED_GET_PORTTYPENAMESPACE = "getPortTypeNamespace";
  private static final String NOT_SUPPORTED_GET_ACTIVITYTEMPLATEID = "getActivityTemplateID";
  private static final String NOT_SUPPORTED_GET_SERVICETEMPLATEID = "getServiceTemplateID";
  private static final String NOT_SUPPORTED_GET_FAULTNAMES = "getFaultNames";

  private static final String PROPERTYNAME_STATE = "state";

  private static final String PROPERTYNAME_SUB_POLICY = "substitutionPolicy";
  private static final String PROPERTYNAME_KIND = "kind";
  private static final String PROPERTYNAME_CONTEXT_AUTH = "contextAuthorizationOfOwner";
  private static final String PROPERTYNAME_POS_HIERARCHY = "positionInHierarchy";
  private static final String PROPERTYNAME_AUTODELETE = "autoDeletionMode";

  private static final String PROPERTYNAME_SUBST_POLICY = "substitutionPolicy";
  private static final String PROPERTYNAME_INV_INST = "invokedInstanceType";
  private static final String PROPERTYNAME_ASS_TYPE = "assignmentType";
  private static final String PROPERTYNAME_INHERIT_AUTH = "inheritedAuthorization";
  private static final String PROPERTYNAME_AUTONOMY = "autonomy";

  private static final String PROPERTYNAME_ACTIVATION_STATE = "activationState";
  private static final String PROPERTYNAME_LEAST_STATE = "atLeastExpectedState";
  private static final String PROPERTYNAME_ACTION = "action";
  private static final String PROPERTYNAME_PRIORITY_INCREASE = "priorityIncrease";
  private static final String PROPERTYNAME_EXECUTION_MODE = "executionMode";
  private static final String PROPERTYNAME_SCHEMA_VERSION = "schemaVersion";

  private static final String PROPERTYNAME_STOP_REASON = "stopReason";
  private static final String PROPERTYNAME_EXECUTION_STATE = "executionState";
  private static final String PROPERTYNAME_SUB_STATE = "subState";
  private static final String PROPERTYNAME_INVOKED_INSTANCE_TYPE = "invokedInstanceType";

  // QueryProperty
  private static final String PROPERTYNAME_MAPPED_TYPE = "mappedType";

  private static class MethodInformation {
    String className;
    Method method;
    String propertyName;
    String methodName;
    boolean isOIDAssignableFrom;
    boolean isCalendarAssignableFromThisMethod;
    boolean hasReturnTypeInt;
    boolean isSingleParameterLocale;
    boolean isGetID;
    Class returnType;
  }

  /**
   * Inspects the given Object by reflection and produces descriptions of its get methods.
   * The following steps will be performed: 1. get the first interface of the object
   * 2. get the simple name of the interface
   * 3. skip not supported methods and all methods starting with "set"
   * 4. if the method name starts with "get", then the property name is the word behind
   * the "get" with the first character in lower case. For example: getName => name.
   * Exception: getJNDIName => jndiName
   * 5. check if the method has only one parameter of the type Locale.class
   * 6. check if the method is getID, returns an OID, an int or a Calendar
   * 
   * @param theObject
   * @return a collection of required and filled methodInformation objects
   */
  private static ArrayList createMethodInformations(Object theObject) {
    Class[] interfaces = theObject.getClass().getInterfaces();
    Method[] methods = null;
    String theClassName = null;
    MethodInformation methodInformation = null;
    Class[] parameterTypes = null;

    // Only the first interface returned by getInterfaces() is inspected, so every property comes
    // from that one interface. A class that implements no interface fails here with an
    // ArrayIndexOutOfBoundsException, and the getters of any second interface are ignored.
    methods = interfaces[0].getMethods();
    theClassName = interfaces[0].getSimpleName();
    int methodsCount = methods.length;
    ArrayList theMethodInformationList = new ArrayList();

    for (int i = 0; i < methodsCount; i++) {
      // set the methodinformation with the basic values
      methodInformation = new MethodInformation();
      // The simple name is interned because the filters below and format() compare it to the
      // CLASSNAME_ constants with ==. Those constants are compile-time literals, which Java
      // interns. Without intern() every identity check would be false, and no class-specific
      // filter or int translation would ever apply.
      methodInformation.className = theClassName.intern();
      methodInformation.method = methods[i];
      methodInformation.methodName = methodInformation.method.getName();

      // skip unsupported
      if (methodInformation.methodName.equals(NOT_SUPPORTED_METHOD_1)
          || methodInformation.methodName.equals(NOT_SUPPORTED_METHOD_2)
          || methodInformation.methodName.equals(NOT_SUPPORTED_GET_FAULTNAMES)
          || methodInformation.methodName.equals(NOT_SUPPORTED_GET_AVAILABLEACTIONS)) {
        // These four names are skipped for every class. The per-class lists below drop further
        // getters only when the interface's simple name matches exactly.
        continue;
      }
      // ignore all methods which are beginning with "set"
      if (methodInformation.methodName.startsWith(NOT_SUPPORTED_METHODSTART)) {
        // Any name that starts with "set" is dropped, including a getter-like name such as
        // "settings". Non-getters that start with neither "set" nor "get" are kept and named by
        // their full method name.
        continue;
      }
      // process templates
      if ((methodInformation.className == CLASSNAME_PROCESS_TEMPLATE)
          && ((methodInformation.methodName).equals(NOT_SUPPORTED_GET_PROCESSADMINISTRATORS)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_AUTODELETE)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals("getDocumentation")
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_ADMINTASKTEMPLATEID))) {
        continue;
      }
      // process instance
      if ((methodInformation.className == CLASSNAME_PROCESS_INSTANCE)
          && ((methodInformation.methodName).equals(NOT_SUPPORTED_GET_PROCESSADMINISTRATORS)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_CUSTOMPROPERTY)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_NAMESOFCUSTOMPROPERTIES)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_PARENTACTIVITYINSTANCEID)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_COMPENSATIONSPHERENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_VALIDFROMTIME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_UNHANDLEDEXCEPTION)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_ISC_OMPENSATIONDEFINED))) {
        continue;
      }
      // activity instance
      if ((methodInformation.className == CLASSNAME_ACTIVITY_INSTANCE)
          && ((methodInformation.methodName).equals(NOT_SUPPORTED_GET_PROCESSADMINISTRATORS)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_CUSTOMPROPERTY)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_NAMESOFCUSTOMPROPERTIES)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_FAULTNAMES)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_OUTPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_UNHANDLEDEXCEPTION))) {
        continue;
      }
      // service templates
      if ((methodInformation.className == CLASSNAME_ACTIVITY_SERVICE_TEMPLATE)
          && ((methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_INPUTMESSAGETYPETYPESYSTEMNAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_PORTTYPENAME)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_PORTTYPENAMESPACE)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_ACTIVITYTEMPLATEID)
              || (methodInformation.methodName).equals(NOT_SUPPORTED_GET_SERVICETEMPLATEID))) {
        continue;
      }

      // map the methodname to the propertyName, i.e. propertyName = name if methodname getName
      if (methodInformation.methodName.startsWith(METHODSTART_GET)) {
        // The name is not checked for length here. A method named exactly "get" would make
        // substring(3, 4) throw. Example: "getName" gives "n" + "ame" = "name".
        methodInformation.propertyName =
            methodInformation.methodName.substring(3, 4).toLowerCase()
                + methodInformation.methodName.substring(4);
      } else {
        methodInformation.propertyName = methodInformation.methodName;
      }

      // change the first name part if it starts with jNDI
      if (methodInformation.propertyName.startsWith(PROPERTY_START_JNDI)) {
        // This turns the lowered prefix "jNDI" into "jndi". Example: getJNDIName first becomes
        // "jNDIName" and then "jndiName". Only the first four characters are rewritten.
        methodInformation.propertyName =
            "jndi" + methodInformation.propertyName.substring(4);
      }

      // intern the value to save ram
      methodInformation.propertyName = methodInformation.propertyName.intern();

      // check if the method has only one parameter of the Locale
      parameterTypes = methodInformation.method.getParameterTypes();
      // Only an exact single Locale parameter qualifies. format() passes the locale as the only
      // argument, so a getter with any other parameters would fail when invoked.
      if ((parameterTypes.length == 1) && (parameterTypes[0].equals(Locale.class))) {
        // store whether the method is only a getDisplayName(Locale)
        // or getDescription(Locale) method
        methodInformation.isSingleParameterLocale = true;
      } else {
        methodInformation.isSingleParameterLocale = false;
      }

      // store whether you have to get the id from OID
      if (methodInformation.methodName.equals(METHOD_NAME_GETID)) {
        methodInformation.isGetID = true;
      } else {
        methodInformation.isGetID = false;
      }

      // store the return type
      methodInformation.returnType = methodInformation.method.getReturnType();

      // store whether the return value is OID.class.isAssignableFrom
      if (OID.class.isAssignableFrom(methodInformation.method.getReturnType())) {
        methodInformation.isOIDAssignableFrom = true;
      } else {
        methodInformation.isOIDAssignableFrom = false;
      }

      // store if it has the return value int
      if (methodInformation.returnType.getSimpleName().equals(RETURNTYPE_INT)) {
        methodInformation.hasReturnTypeInt = true;
      } else {
        methodInformation.hasReturnTypeInt = false;
      }

      // check if the return type is a Calendar value
      if (Calendar.class.isAssignableFrom(methodInformation.method.getReturnType())) {
        methodInformation.isCalendarAssignableFromThisMethod = true;
      } else {
        methodInformation.isCalendarAssignableFromThisMethod = false;
      }

      // add the information
      theMethodInformationList.add(methodInformation);
    }

    // return the collection of method information objects
    return theMethodInformationList;
  }

  /**
   * decide from the given object in which Class hierarchy you are
   * include only supported methods
   * 
   * @param theObject
   *          of type ITask, ITaskTransient, ProcessInstanceData, ..
   * @param theLocale
   * @return
   * @throws Exception
   */
  public static JSONObject format(Object theObject, Locale theLocale) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Object theGivenObject = null;
    Object propertyValue = null;
    String propertyTranslatedValue = null;
    ArrayList methodInformationList;
    MethodInformation methodInformation = null;
    JSONObject theJSONObject;
    int methodsCount = 0;
    // The getters are invoked on the object that was passed in. The cached Method objects come
    // from its first interface, so they apply to any instance of the same concrete class.
    Object currentLevelObject = theObject;
    Class theObjectClass = theObject.getClass();
    // return type from api
    int aValue = 0;
    Object theId = null;

    theJSONObject = new JSONObject();

    // get the method information from the cache
    synchronized (methodInformationCache) {
      methodInformationList = (ArrayList) methodInformationCache.get(theObjectClass);

      // create and store information if not available
      if (methodInformationList == null) {
        methodInformationList = createMethodInformations(theObject);
        methodInformationCache.put(theObjectClass, methodInformationList);
      }
    }

    // Create the Json output
    methodsCount = methodInformationList.size();

    // iterate all required getXYZ property
    for (int j = 0; j < methodsCount; j++) {

      // use cached information about the method
      methodInformation = (MethodInformation) methodInformationList.get(j);

      // if it is a method of the Locale, then add Locale into invoke
      if (methodInformation.isSingleParameterLocale) {
        theJSONObject.put(methodInformation.propertyName,
            methodInformation.method.invoke(currentLevelObject, theLocale));
      } else {

        // if the currentLevelObject has a method required to get the OID, then get the OID
        if (methodInformation.isGetID == true) {
          theGivenObject = (OID) methodInformation.method.invoke(currentLevelObject, (Object[]) null);
          // A null id fails the assertion rather than being written as a null value.
          Assert.assertion(theGivenObject != null, "ID is null");
          theId = theGivenObject;
          // add the id once for each OID interface of its class, keyed by the interface name
          Class[] idContainerClasses = theId.getClass().getInterfaces();
          for (int k = 0; k < idContainerClasses.length; k++) {
            Class aClass = idContainerClasses[k];
            if (OID.class.isAssignableFrom(aClass)) {
              theJSONObject
                  .put(aClass.getSimpleName().toLowerCase(), theId.toString());
            }
          }
        } else {
          // Other OID-typed getters keep their property name. A null OID is written as null, and a
          // non-null one is written as its string form.
          if (methodInformation.isOIDAssignableFrom) {
            theGivenObject = methodInformation.method.invoke(currentLevelObject, (Object[]) null);
            if (theGivenObject != null) {
              propertyValue = ((OID) theGivenObject).toString();
            } else {
              propertyValue = theGivenObject;
            }
            theJSONObject.put(methodInformation.propertyName, propertyValue);
          } else {

            // check if the return type is an int value
            aValue = 0;
            propertyTranslatedValue = null;
            // A translation applies only when both the interface name and the property name match.
            // Every other int property is written as null, not as the raw number, and is traced
            // only.
            if (methodInformation.hasReturnTypeInt) {
              // The boxed Integer returned by invoke is unboxed here. A primitive int return is
              // never null, so this cast cannot see null.
              aValue =
                  ((Integer) methodInformation.method.invoke(currentLevelObject, (Object[]) null)).intValue();

              // have a look at which interface we are working and
              // then check which property string has to be used to translate the value
              if (methodInformation.className == CLASSNAME_TASK_TEMPLATE) {
                // property is a simple value
                if (methodInformation.propertyName == PROPERTYNAME_KIND) {
                  propertyTranslatedValue = TaskTemplate.getKindAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_STATE) {
                  propertyTranslatedValue = TaskTemplate.getStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_SUB_POLICY) {
                  propertyTranslatedValue =
                      TaskTemplate.getSubstitutionPolicyAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_CONTEXT_AUTH) {
                  propertyTranslatedValue =
                      TaskTemplate.getContextAuthorizationAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_AUTODELETE) {
                  propertyTranslatedValue =
                      TaskTemplate.getAutoDeleteModeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_AUTONOMY) {
                  propertyTranslatedValue = TaskTemplate.getAutonomyAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_ASS_TYPE) {
                  propertyTranslatedValue =
                      TaskTemplate.getAssignmentTypeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_INHERIT_AUTH) {
                  propertyTranslatedValue =
                      TaskTemplate.getInheritedAuthAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_TASK) {
                // property value is also a simple value
                if (methodInformation.propertyName == PROPERTYNAME_STATE) {
                  propertyTranslatedValue = TaskInstance.getStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_SUB_POLICY) {
                  propertyTranslatedValue =
                      TaskInstance.getSubstitutionPolicyAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_KIND) {
                  propertyTranslatedValue = TaskInstance.getKindAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_CONTEXT_AUTH) {
                  propertyTranslatedValue =
                      TaskInstance.getContextAuthorizationAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_POS_HIERARCHY) {
                  propertyTranslatedValue =
                      TaskInstance.getHierarchyPositionAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_AUTODELETE) {
                  propertyTranslatedValue =
                      TaskInstance.getAutoDeleteModeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_SUBST_POLICY) {
                  propertyTranslatedValue =
                      TaskInstance.getSubstitutionPolicyAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_INV_INST) {
                  propertyTranslatedValue =
                      TaskInstance.getInvokedInstanceTypeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_ASS_TYPE) {
                  propertyTranslatedValue =
                      TaskInstance.getAssignmentTypeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_INHERIT_AUTH) {
                  propertyTranslatedValue =
                      TaskInstance.getInheritedAuthAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_ESCALATION) {
                // property value is also a simple value
                if (methodInformation.propertyName == PROPERTYNAME_STATE) {
                  propertyTranslatedValue = EscalationInstance.getStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_ACTIVATION_STATE) {
                  propertyTranslatedValue =
                      EscalationInstance.getActivationStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_LEAST_STATE) {
                  propertyTranslatedValue =
                      EscalationInstance.getAtLeastExpectedStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_ACTION) {
                  propertyTranslatedValue = EscalationInstance.getActionAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_PRIORITY_INCREASE) {
                  propertyTranslatedValue =
                      EscalationInstance.getIncreasePriorityAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_ESCALATION_TEMPLATE) {
                // property value is also a simple value
                if (methodInformation.propertyName == PROPERTYNAME_ACTIVATION_STATE) {
                  propertyTranslatedValue =
                      EscalationTemplate.getActivationStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_LEAST_STATE) {
                  propertyTranslatedValue =
                      EscalationTemplate.getAtLeastExpectedStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_ACTION) {
                  propertyTranslatedValue =
                      EscalationTemplate.getActionAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_PRIORITY_INCREASE) {
                  propertyTranslatedValue =
                      EscalationTemplate.getIncreasePriorityAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_PROCESS_TEMPLATE) {
                // property value is also a simple value
                if (methodInformation.propertyName == PROPERTYNAME_AUTODELETE) {
                  propertyTranslatedValue =
                      ProcessTemplateB.getExtendedAutoDeleteAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_AUTONOMY) {
                  propertyTranslatedValue = ProcessTemplateB.getAutonomyAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_EXECUTION_MODE) {
                  propertyTranslatedValue =
                      ProcessTemplateB.getExecutionModeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_SCHEMA_VERSION) {
                  propertyTranslatedValue =
                      ProcessTemplateB.getSchemaVersionAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_STATE) {
                  propertyTranslatedValue =
                      ProcessTemplateB.getStateAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_PROCESS_INSTANCE) {
                // property value is also a simple value
                if (methodInformation.propertyName == PROPERTYNAME_EXECUTION_STATE) {
                  propertyTranslatedValue = ProcessInstanceB.getStateAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_ACTIVITY_INSTANCE) {
                // property value is also a simple value
                if (methodInformation.propertyName == PROPERTYNAME_EXECUTION_STATE) {
                  propertyTranslatedValue = ActivityInstanceB.getStateAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_KIND) {
                  // Kind on an activity instance is translated through the activity template's
                  // kind strings, not through an instance-specific table.
                  propertyTranslatedValue = ActivityTemplateB.getKindAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_STOP_REASON) {
                  propertyTranslatedValue =
                      ActivityInstanceB.getStopReasonAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_INVOKED_INSTANCE_TYPE) {
                  propertyTranslatedValue =
                      ActivityInstanceB.getInvokedInstanceTypeAsString(aValue);
                } else if (methodInformation.propertyName == PROPERTYNAME_SUB_STATE) {
                  propertyTranslatedValue = ActivityInstanceB.getSubStateAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else if (methodInformation.className == CLASSNAME_QUERY_PROPERTY) {
                if (methodInformation.propertyName == PROPERTYNAME_MAPPED_TYPE) {
                  propertyTranslatedValue =
                      QueryableVariableInstance.getTypeAsString(aValue);
                } else {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, methodInformation.className
                        + " -- " + methodInformation.propertyName + "' not found");
                  }
                }
              } else {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "not supported/found : "
                      + methodInformation.returnType + ", " + methodInformation.className
                      + ", " + methodInformation.propertyName);
                }
              }
              // The translated string, or null when nothing matched, replaces the numeric value in
              // the output.
              theJSONObject.put(methodInformation.propertyName, propertyTranslatedValue);

            } else {
              // add a simple Date with the calendar
              if (methodInformation.isCalendarAssignableFromThisMethod) {
                Calendar theCalendar =
                    (Calendar) methodInformation.method.invoke(currentLevelObject,
                        (Object[]) null);

                theJSONObject.put(methodInformation.propertyName,
                    RestHelper.getXsdTimestamp(theCalendar));
              } else {
                // invoke the original method
                propertyValue =
                    methodInformation.method.invoke(currentLevelObject, (Object[]) null);
                // .. and add it to the json
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "xxxpropertyName: "
                      + methodInformation.propertyName);
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "value: " + propertyValue);
                }

                // All remaining values go into the JSON unchanged, whatever their type, including
                // nulls and arrays.
                theJSONObject.put(methodInformation.propertyName, propertyValue);
              }
            }
          }
        } // end if: methodInformation.isGetID
      } // end if: methodInformation.isSingleParameterLocale
      
      // When tracing is on, the whole object built so far is traced after every property, so the
      // cost grows with the number of properties.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "json : " + theJSONObject);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return theJSONObject;
  }

  /**
   * uses the more complex format method with locale
   * 
   * @param theObject
   * @return
   */
  public static JSONObject format(Object theObject) throws Exception {
    // A null locale reaches any single-Locale getter unchanged.
    return format(theObject, null);
  }

  /**
   * Extracts the custom properties and adds them as key value pairs to the json object.
   * 
   * @param theJSONObject
   *          JSONObject representing the task
   * @param customProperties
   *          list
   * @return the given JSONObject with the custom properties added
   */
  public static JSONObject addCustomProperties(JSONObject theJSONObject,
      List customProperties) {
    Assert.assertion(theJSONObject != null, "taskJson != null");
    Assert.assertion(customProperties != null, "customProperties != null");

    // Add the attributes in the custom properties if exists
    if (TraceLog.isTracing) {
      TraceLog.entry("list size: " + customProperties.size());
    }
    try {
      JSONObject attrs = new JSONObject();
      Object customProperty = null;

      for (int i = 0; i < customProperties.size(); i++) {
        // Elements of any other type are skipped and traced. A null element in the list throws a
        // NullPointerException inside the trace call, but only when tracing is on.
        customProperty = (Object) customProperties.get(i);
        if (customProperty instanceof CustomProperty) {
          // A later property with the same name overwrites an earlier one.
          attrs.put(((CustomProperty) customProperty).getName(),
              ((CustomProperty) customProperty).getValue());
        } else if (customProperty instanceof com.ibm.bpe.api.CustomProperty) {
          attrs.put(((com.ibm.bpe.api.CustomProperty) customProperty).getName(),
              ((com.ibm.bpe.api.CustomProperty) customProperty).getValue());
        } else {
          if(TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: className"
                + customProperty.getClass().getName() + " is unknown");
          }
        }
      }
      // The key "customProperties" is always written, as an empty object when the list has none,
      // and it replaces any existing entry.
      theJSONObject.put("customProperties", attrs);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    return theJSONObject;
  }

  /**
   * Extracts the client types in the client settings object and adds them to the
   * json object.
   * 
   * @param jsonObject
   *          JSONObject representing the template
   * @param clientSettings
   *          CustomClientSettings
   * @return the given JSONObject with the client types added
   */
  public static JSONObject addClientTypes(JSONObject jsonObject,
      CustomClientSettings clientSettings) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    JSONArray clientTypes = null;
    try {
      clientTypes = new JSONArray();
      // A null settings object still yields an empty "clientTypes" array, so consumers always find
      // the key.
      if (clientSettings != null) {
        // get client types and add the client types into the clientTypes JSONArray
        List cTypes = clientSettings.getClientTypes();
        for (int i = 0; i < cTypes.size(); i++) {
          // Each element must be a String, otherwise the cast throws.
          clientTypes.add((String) cTypes.get(i));
        }
      }
      jsonObject.put("clientTypes", clientTypes);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return jsonObject;
  }

  /**
   * Extracts the client types in the client settings object and adds them to the
   * json object.
   * 
   * @param jsonObject
   *          JSONObject representing the template
   * @param clientSettings
   *          CustomClientSettings
   * @return the given JSONObject with the client types added
   */
  public static JSONObject addClientTypes(JSONObject jsonObject,
      com.ibm.bpe.api.CustomClientSettings clientSettings) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    JSONArray clientTypes = null;
    try {
      clientTypes = new JSONArray();
      if (clientSettings != null) {
        // get client types and add the client types into the clientTypes JSONArray
        List cTypes = clientSettings.getClientTypes();
        for (int i = 0; i < cTypes.size(); i++) {
          clientTypes.add((String) cTypes.get(i));
        }
      }
      jsonObject.put("clientTypes", clientTypes);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    return jsonObject;
  }

  /**
   * The items are wrapped under "items", and "identifier" names the field each item is keyed by.
   * If any element fails, the exception is logged when tracing is on and then rethrown
   * wrapped in an unchecked exception.
   */
  public static JSONObject format(com.ibm.task.api.TaskTemplate[] theTaskTemplateInfos, Locale theLocale) {
    Assert.assertion(theTaskTemplateInfos != null, "templates  != null");
    JSONObject jsonObject = null;
    JSONArray itemsArray = null;
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      jsonObject = new JSONObject();
      // Create the wrapper object containing the items array
      jsonObject.put("identifier", "tktid");
      itemsArray = new JSONArray();
      for (int i = 0; i < theTaskTemplateInfos.length; i++) {
        itemsArray.add(JsonFormatter.format(theTaskTemplateInfos[i], theLocale));
      }
      jsonObject.put("items", itemsArray);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "jsonObject: " + jsonObject);
      }
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        RestHelper.writeLogAndTraceEntry(e);
      }
      throw new RuntimeException(e);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(jsonObject);
      }
    }
    return jsonObject;
  }

  /**
   * This works the same as the task template overload, but items are keyed by "ptid".
   */
  public static JSONObject format(ProcessTemplateData[] theTaskTemplateInfos,
      Locale theLocale) {
    Assert.assertion(theTaskTemplateInfos != null, "templates  != null");
    JSONObject jsonObject = null;
    JSONArray itemsArray = null;
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      jsonObject = new JSONObject();
      // Create the wrapper object containing the items array
      jsonObject.put("identifier", "ptid");
      itemsArray = new JSONArray();
      for (int i = 0; i < theTaskTemplateInfos.length; i++) {
        itemsArray.add(JsonFormatter.format(theTaskTemplateInfos[i], theLocale));
      }
      jsonObject.put("items", itemsArray);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "jsonObject: " + jsonObject);
      }
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        RestHelper.writeLogAndTraceEntry(e);
      }
      throw new RuntimeException(e);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(jsonObject);
      }
    }
    return jsonObject;
  }

  /**
   * No locale is used here, so single-Locale getters receive null. Items are keyed by
   * "portType/operationName".
   */
  public static JSONObject format(ActivityServiceTemplateData[] theTaskTemplateInfos) {
    Assert.assertion(theTaskTemplateInfos != null, "templates  != null");
    JSONObject jsonObject = null;
    JSONArray itemsArray = null;
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      jsonObject = new JSONObject();
      // Create the wrapper object containing the items array
      jsonObject.put("identifier", "portType/operationName");
      itemsArray = new JSONArray();
      for (int i = 0; i < theTaskTemplateInfos.length; i++) {
        itemsArray.add(JsonFormatter.format(theTaskTemplateInfos[i]));
      }
      jsonObject.put("items", itemsArray);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "jsonObject: " + jsonObject);
      }
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        RestHelper.writeLogAndTraceEntry(e);
      }
      throw new RuntimeException(e);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(jsonObject);
      }
    }
    return jsonObject;
  }
}
