/*
 * Builds a human task model and an optional SDO input message from one JSON task description. The
 * constructor runs createModel, which copies the taskDefinition fields into a TTask, places it in
 * an EMF resource set with an interface WSDL loaded from the class path, and wraps that set in a
 * TaskModelImpl. While reading messageSchema, createModel records one XSD type per schema entry in
 * messageSchemaTypesList. createInputMessage then reads that list by position to type each input
 * value, so the two calls must run in that order. Both results are kept in instance fields set
 * during construction and are read through the two getters.
 */
package com.ibm.task.util;

import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.MandatoryParameterMissingException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskModelImpl;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.ParameterType;
import com.ibm.wbit.tel.TBoolean;
import com.ibm.wbit.tel.TContextAuthorizationForOwner;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TCustomSetting;
import com.ibm.wbit.tel.TDescription;
import com.ibm.wbit.tel.TDisplayName;
import com.ibm.wbit.tel.TEscalationSettings;
import com.ibm.wbit.tel.TImport;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TInterfaceKinds;
import com.ibm.wbit.tel.TPotentialOwner;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TUISettings;
import com.ibm.wbit.tel.TVerb;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.TaskPackage;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wsspi.ar.ArtifactResouceFactoryImpl;
import com.ibm.wsspi.ar.ArtifactURIConverter;
import com.ibm.wsspi.ar.ArtifactURIResolver;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.xsd.XSDPackage;

/**
 * This class creates an instance of a task model based on the given JSONObject.
 * This class is NOT thread safe! Usage: create an instance of this class, and get the task model via its getTaskModel() methiod.
 */
public class TaskModelCreator {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Ltd. 2010.\n\n";

    /**
     * Set as the import type of the task's WSDL import element, marking the imported document as
     * WSDL.
     */
    private static final String IMPORT_IMPORTTYPE = "http://schemas.xmlsoap.org/wsdl/";

    /**
     * Name of the operation looked up in the port type. It is also the element name of the root
     * SDO that wraps the input message.
     */
    private static final String INTERFACE_OPERATION = "performTask";
    private static final String INTERFACE_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/human-task/leantask/services/7.0";
    private static final String PARAMETER_NAME = "name";
    private static final String PARAMETER_TASKDEFINITION = "taskDefinition";
    private static final String PARAMETER_GROUPS = "groups";
    private static final String PARAMETER_USERS = "users";
    /**
     * Class path location of the interface WSDL. It is used both to read the stream through the
     * context class loader and as the URI of the WSDL resource.
     */
    private static final String WSDL_URI = "com/ibm/task/api/LeanTaskInterface.wsdl";
    /**
     * Client type of the custom client settings entry that holds the serialized message schema. A
     * rendering with this client type adds its settings to that same entry instead of creating a
     * new one.
     */
    private static final String CLIENTTYPE_LEAN_TASK = "LeanTask";
    private static final String DEFAULT_LOCALE = "default";
    private static final String PARAMETER_TYPE = "type";
    private static final String PARAMETER_VALUE = "value"; 
    private static final String PARAMETER_LOCALE = "locale";
    private static final String TARGET_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/human-task/leantask/types/7.0";
    /**
     * Name of the custom setting whose value is the UTF-8 XML form of the tMessageSchema SDO.
     */
    private static final String CUSTOM_SETTING_MESSAGE_SCHEMA = "messageSchema";
    private static final String XMLSCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
    /**
     * Charset used to turn serialized byte streams back into strings, both for the message schema
     * setting and for trace output.
     */
    private static final String ENCODING = "UTF-8";
    /**
     * Qualified name used to find the port type in the loaded WSDL definition. Only its namespace
     * and local part take part in the lookup.
     */
    private static final QName INTERFACE_PORTTYPE_QNAME = new QName(INTERFACE_NAMESPACE, "LeanTaskInterface", "ltif");

    /**
     * Result of createModel. It is set once in the constructor and returned by getTaskModel.
     */
    private TaskModel taskModel = null;
    /**
     * Root performTask SDO built by createInputMessage. It stays null when the JSON has no
     * inputMessage array.
     */
    private DataObject inputMessage = null;
    /**
     * Holds one type per messageSchema entry, in schema order, with null for an entry without a type.
     * It is filled in createModel and read by index in createInputMessage.
     */
    private ArrayList<QName> messageSchemaTypesList = new ArrayList<QName>();
    /**
     * Obtained in the constructor before either build step runs, because both createModel and
     * createInputMessage create and serialize data objects through it.
     */
    private SDOService sdoService = null;

    
    //============================================================================================
    // static variables and static methods
    //============================================================================================
    static {
        // Initialize all needed Task Client packages, if they are not initialized already
        // (accessing eINSTANCE registers the package)
        if (null == EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/")) {
            // Reading eINSTANCE registers the task package in the global EPackage registry as a
            // side effect. The local variable exists only to force that access. The assertion then
            // checks that the registration took place.
            TaskPackage taskPackage = TaskPackage.eINSTANCE;
            Assert.assertion(null != EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/"), "Task package not initialized.");
        }
        if (null == EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI)) {
            // Same registration pattern for the XSD model, so that schema resources can be handled
            // by EMF.
            XSDPackage xsdPackage = XSDPackage.eINSTANCE;
            Assert.assertion(null != EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI), "XSD package not initialized.");
        }
        if (null == EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI)) {
            // Same registration pattern for the WSDL model. It is needed before the interface WSDL
            // can be loaded in createModel.
            WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
            Assert.assertion(null != EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI), "WSDL package not initialized.");
        }
    }

    //============================================================================================
    // public methods
    //============================================================================================
    /**
     * constructor
     * @param jOTaskModel
     * @throws MandatoryParameterMissingException
     * @throws ParameterNullException
     * @throws UnsupportedEncodingException
     * @throws UnexpectedFailureException
     * @throws IOException
     */
    public TaskModelCreator(final JSONObject jOTaskModel) 
    		throws MandatoryParameterMissingException, UnsupportedEncodingException, UnexpectedFailureException, ParameterNullException, IOException
    {
        // Tracing calls toString on the argument, so a null argument fails here when tracing is
        // on. When tracing is off, it fails in createModel instead.
        if(TraceLog.isTracing) {
    		TraceLog.entry(jOTaskModel.toString());
    	}
    
        sdoService = SDOServiceBPC.getInstance();
    	
        // createModel must run before createInputMessage, because it fills messageSchemaTypesList,
        // which createInputMessage indexes. With the order reversed, every input value would find
        // no type and would be dropped.
        taskModel = createModel(jOTaskModel);
        inputMessage = createInputMessage(jOTaskModel);
        if(TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }
    
    //----------------------------------------------------------------------------------------
    // created instance accessor
    //----------------------------------------------------------------------------------------
    /**
     * this method returns the taskModel  
     * @return the task model
     */
    public TaskModel getTaskModel() {
    	return taskModel;
    }
    
    /**
     * this method returns the inputMessage
     * @return the input message
     */
    public DataObject getInputMessage() {
    	return inputMessage;
    }

    //============================================================================================
    // private methods
    //============================================================================================

    /**
     * this method creates the input SDO message based upon the JSONObject and message schema.
     * @param jOTaskModel
     * @return inputMessageDO
     * @throws IOException
     */
    private DataObject createInputMessage(final JSONObject jOTaskModel) throws IOException {
    	
    	if(TraceLog.isTracing) {
    		TraceLog.entry();
    	}
    	
    	// A missing inputMessage key yields null here, and the method then returns null without
    	// creating any SDO.
    	JSONArray jAInpuMessage = (JSONArray)jOTaskModel.get("inputMessage");    	
        
        DataObject taskDO = null;
        ByteArrayOutputStream baos = null;
        
        // nothing to create if inputMessage is null
        if(null != jAInpuMessage) {

            // initialize the task DO. 
            taskDO = sdoService.createByElement(INTERFACE_NAMESPACE, INTERFACE_OPERATION);
             
            // inputMessage
            DataObject inputMessageDO = taskDO.createDataObject("inputMessage");
            // When createDataObject yields null, no fields are added and nothing is serialized,
            // but the empty wrapper is still returned.
            if( null != inputMessageDO ) {
                
            	// Example: messageSchema types [int, null] with input values [1, 2, 3]. Index 0
            	// gets an int SDO holding 1. Index 1 adds a null field. Index 2 lies past the
            	// list, so it adds nothing and is only traced.
            	for( int i = 0; i < jAInpuMessage.size(); i++) {
                    JSONObject jOMessageField = (JSONObject)jAInpuMessage.get(i);
                    Object oValue = jOMessageField.get(PARAMETER_VALUE);
                    
                    // namespace and localname from messageSchemaTypesList
                    QName qNameXSDType = null;
                    // Message values are paired with schema types by position: value i takes the
                    // type of messageSchema entry i. Entries whose "type" is null hold null in
                    // messageSchemaTypesList; their values are dropped, but a null entry keeps the
                    // place in "field". Values past the end of the list are only traced and then
                    // dropped.
                    if( i < messageSchemaTypesList.size()) { // ensure subscript is not out of range, e.g. no messageSchema definition       
                        qNameXSDType = messageSchemaTypesList.get(i);
                    }
                    if( null != qNameXSDType) { // messageSchema definition exists
                    	// The namespace was already normalized in createModel. Bare local names
                    	// therefore arrive here in the XML Schema namespace.
                    	String nameSpace = qNameXSDType.getNamespaceURI();
    		            String localName = qNameXSDType.getLocalPart();
                        
    	                // generate messageField for every value that exists
    		            if(null != jOMessageField) {
                        	if(TraceLog.isTracing) {
    		            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace: " + nameSpace + ", localname: " + localName + ", value: " + oValue);
    		        		}
                            DataObject message = null;
                            // A field whose value is null is still added as a null entry. This
                            // keeps later fields at the same positions as their schema entries.
                            if(null != oValue) {
                                // create message type SDO including value
                                message = sdoService.create(nameSpace, localName );
                                // The SDO type named by the schema entry must have a property
                                // called value. The JSON value is stored there as is, without
                                // conversion.
                                message.set(PARAMETER_VALUE, oValue);
                            }
    		            	inputMessageDO.getList("field").add(message); 
                        }
    	            }
                    else {
                        if( i < messageSchemaTypesList.size()) {
                            inputMessageDO.getList("field").add(null);
                        }
                        if(TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "messageSchema simple type definitions: " + messageSchemaTypesList.size() + " input message values: " +  
                                            jAInpuMessage.size() + " --" + "> '" + oValue + "' will be ignored.");
                        }
                    }
                }
    		
    	        // The serialized bytes are used only for the exit trace below. The returned
    	        // DataObject does not depend on them.
    	        baos = new ByteArrayOutputStream();
                sdoService.serialize(inputMessageDO, baos);
            }
        }

        if(TraceLog.isTracing) {
    		// baos is non-null only when the inputMessage object was created, so the trace shows
    		// either the UTF-8 XML or null.
    		TraceLog.exit(baos != null ? new String(baos.toByteArray(), ENCODING) : null);
    	}
        
        return taskDO;
	} 

    /**
     * this method creates the task model based upon passthrough object. Read all defined parameters and creates a TaskModelImpl object
     * 
     * @param jOTaskModel
     * @return the task model
     * @throws MandatoryParameterMissingException 
     * @throws UnsupportedEncodingException 
     * @throws IOException 
     * @throws UnexpectedFailureException
     * @throws ParameterNullException
     */
    private TaskModel createModel(final JSONObject jOTaskModel) throws MandatoryParameterMissingException, UnsupportedEncodingException, IOException, UnexpectedFailureException, ParameterNullException
    {
         if(TraceLog.isTracing) {
    		TraceLog.entry();
    	}
        
        // The task is built with the EMF factory, so every child element below comes from the same
        // factory.
        TaskFactory taskFactory = TaskFactory.eINSTANCE;
        TTask tTask = taskFactory.createTTask();

        // These fixed defaults apply to every model created here. The JSON description can only
        // change the name, business relevance, priority, staff, presentation, UI settings and the
        // interface data set further down.
        tTask.setAllowClaimWhenSuspended(TBoolean.NO_LITERAL);
        tTask.setAutoClaim(TBoolean.YES_LITERAL);
        tTask.setCalendarName("Simple");
        tTask.setContextAuthorizationForOwner(TContextAuthorizationForOwner.NONE_LITERAL);
        tTask.setDefaultLocale(DEFAULT_LOCALE);
        tTask.setDurationUntilDeleted("DURATION_INFINITE");
        tTask.setKind(TTaskKinds.HTASK_LITERAL);
        tTask.setSupportsDelegation(TBoolean.YES_LITERAL);
        tTask.setSupportsFollowOnTask(TBoolean.NO_LITERAL);
        tTask.setSupportsSubTask(TBoolean.YES_LITERAL);
        tTask.setTargetNamespace(URI.createURI(TARGET_NAMESPACE));

        // Set pluginProvider default value to CONTAINER_DEFAULT
        tTask.setJndiNameStaffPluginProvider("CONTAINER_DEFAULT");
        
		// Starts empty but is always replaced by the required taskDefinition name before use. The
		// name later forms the task resource URI.
		String name = "";
            
        //----------------------------------------------------------------------------------------
        // taskDefinition --> name(required)
        //----------------------------------------------------------------------------------------
        JSONObject taskDefinition = (JSONObject)jOTaskModel.get(PARAMETER_TASKDEFINITION);
        // The check order matters: a missing taskDefinition is reported before a missing name.
        // Both exceptions carry the missing key and the whole JSON object.
        if(taskDefinition != null){
            name = (String)taskDefinition.get(PARAMETER_NAME);
            if(name != null){
                tTask.setName(name);
            }else{
                throw new MandatoryParameterMissingException(new Object[]{PARAMETER_NAME, jOTaskModel});
            }
        }else{
            throw new MandatoryParameterMissingException(new Object[]{PARAMETER_TASKDEFINITION, jOTaskModel});
        }
        
        //----------------------------------------------------------------------------------------
        // taskDefinition. isBusinessRelevant --> businessRelevance
        //----------------------------------------------------------------------------------------
        Boolean isBusinessRelevantDefinition = (Boolean)taskDefinition.get("isBusinessRelevant");
        // A missing isBusinessRelevant flag falls through to YES_LITERAL, so business relevance
        // defaults to yes.
        tTask.setBusinessRelevance(isBusinessRelevantDefinition == Boolean.FALSE ? TBoolean.NO_LITERAL
                : TBoolean.YES_LITERAL);
        
        //----------------------------------------------------------------------------------------
        // taskDefinition. messageSchema --> uiSettings
        //----------------------------------------------------------------------------------------
        JSONArray jAMessageSchema = (JSONArray)taskDefinition.get("messageSchema");

        // create uiSetting generally, because it is used for messageSchema and renderings
        TUISettings uiSettings = taskFactory.createTUISettings();
        // This LeanTask settings entry is created even without a messageSchema, so the renderings
        // loop below can always find it.
        TCustomClientSettings customClientSettings = taskFactory.createTCustomClientSettings();
        customClientSettings.setClientType(CLIENTTYPE_LEAN_TASK);
        // Every messageSchema entry becomes a messageField child of this one SDO. It is serialized
        // afterwards into a single custom setting.
        DataObject tMessageSchemaDO = sdoService.create(TARGET_NAMESPACE, "tMessageSchema");

        if(jAMessageSchema != null){
            for(int i = 0; i < jAMessageSchema.size(); i++){
                JSONObject jOMessageField = (JSONObject)jAMessageSchema.get(i);

                DataObject messageField = tMessageSchemaDO.createDataObject("messageField");
                // The field name is copied even when the entry has no type. Such a field then
                // carries a name but no type or display texts.
                messageField.set(PARAMETER_NAME, jOMessageField.get(PARAMETER_NAME));
                String qualifiedName = (String)jOMessageField.get(PARAMETER_TYPE);
                // A placeholder null is appended first, so that index i of the list always matches
                // schema entry i. An entry without a type therefore keeps null at its position.
                messageSchemaTypesList.add(null);
                if( null != qualifiedName ) {
                    // QName.valueOf reads the form {namespace}local. A plain string such as int
                    // has an empty namespace and int as its local part.
                    QName qnameFQXSDType = QName.valueOf(qualifiedName);
                	String nameSpace = qnameFQXSDType.getNamespaceURI();
                    String localName = qnameFQXSDType.getLocalPart();

                    // An empty namespace is mapped to the XML Schema namespace, so a plain type
                    // such as int means the built-in schema type. A type that already names that
                    // namespace is rebuilt with the same values, which drops any prefix.
                    if( "".equals(nameSpace) || XMLSCHEMA_NAMESPACE.equals(nameSpace)) {
                    	nameSpace = XMLSCHEMA_NAMESPACE;
                        qnameFQXSDType = new QName(nameSpace, localName);
                    }
                    
                    messageSchemaTypesList.set(i, qnameFQXSDType);
                    
                    if(TraceLog.isTracing) {
                    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "namespace: " + nameSpace + ", localname: " + localName);
                    }
                    // The schema stores the type as namespace#local. For example, int becomes the
                    // XML Schema namespace, then #, then int.
                    messageField.set(PARAMETER_TYPE, nameSpace + "#" + localName);
                    
                    // Display texts are read only for entries that have a type, because this block
                    // sits inside the type check.
                    if(jOMessageField.containsKey("messageDisplay")) {
                    	JSONArray jAMessageDisplay = (JSONArray)jOMessageField.get("messageDisplay"); 
                    	for( int j = 0; j < jAMessageDisplay.size(); j++) {
                    		JSONObject jOMessageDisplay = (JSONObject)jAMessageDisplay.get(j); 
                    		String messageDisplayValue = (String)jOMessageDisplay.get(PARAMETER_VALUE);
                    		// Display entries without a value are skipped. Their locale is ignored
                    		// as well.
                    		if(null != messageDisplayValue) {

    		                    DataObject messageDisplayDO = messageField.createDataObject("messageDisplay");
    		                    // The locale goes into the lang attribute and the text goes into
    		                    // the mixed-content sequence. The text therefore becomes element
    		                    // content rather than a property value.
    		                    messageDisplayDO.set("@lang", jOMessageDisplay.get(PARAMETER_LOCALE));
    		                    // Set the sequence for representing interleaved data objects (like text)
    		                    Sequence localizedDisplayTextSequence = messageDisplayDO.getSequence();
    		                    // Add the display text to the messageDisplay node.
    		                    localizedDisplayTextSequence.addText(messageDisplayValue);
    	                    }
    	                }
                    }
                }
            }
        }
        
        if(null != tMessageSchemaDO){
            TCustomSetting customSetting = taskFactory.createTCustomSetting();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The schema is serialized with tMessageSchema as its root name and stored as text in
            // a custom setting. This is how the message schema travels inside the task definition.
            sdoService.serialize(tMessageSchemaDO, TARGET_NAMESPACE, "tMessageSchema", baos);

            customSetting.setName(CUSTOM_SETTING_MESSAGE_SCHEMA);
            customSetting.setValue(new String(baos.toByteArray(), ENCODING));
            if(TraceLog.isTracing){
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "tMessageSchema: " + "\n" + baos.toString());
            }
            customClientSettings.getCustomSetting().add(customSetting);
        }
        // The settings entry is attached after its custom setting has been added. A LeanTask
        // rendering may add more settings to it later.
        uiSettings.getCustomClientSettings().add(customClientSettings);
        tTask.setUiSettings(uiSettings);
        
        //----------------------------------------------------------------------------------------
        // taskDefinition. priority --> priority
        //----------------------------------------------------------------------------------------

        Object oPriority = taskDefinition.get("priority");
		// JSON integers arrive as Long and are narrowed with intValue, which keeps the low 32
		// bits. For example, 5 becomes 5. No priority is set when the key is absent.
		Integer iPriority = oPriority == null ? null:Integer.valueOf(((Long)oPriority).intValue());
        if(iPriority!= null){
			tTask.setPriority(iPriority);
        }

        //----------------------------------------------------------------------------------------
        // taskDefinition. peopleAssignment --> staffSettings
        //----------------------------------------------------------------------------------------
        
        JSONArray jAPeopleAssignments = (JSONArray)taskDefinition.get("peopleAssignments");
        // Staff settings are attached whenever the peopleAssignments array exists. If no entry
        // names potentialOwners, they stay empty.
        if(jAPeopleAssignments != null){
            TStaffSettings staffSettings = taskFactory.createTStaffSettings();
            for(int i = 0; i < jAPeopleAssignments.size(); i++){
                JSONObject jOPeopleAssignment = (JSONObject)jAPeopleAssignments.get(i);
                // Only the potentialOwners role is handled. Entries for other roles are ignored.
                if ("potentialOwners".equals((String)jOPeopleAssignment.get("genericHumanRole"))){
                    
                    Boolean isUserSet = jOPeopleAssignment.containsKey(PARAMETER_USERS);
                    Boolean isGroupSet = jOPeopleAssignment.containsKey(PARAMETER_GROUPS);

                    // Only the presence of the key decides which branch runs. A users key that
                    // maps to null still selects the user branch and then adds no parameters.
                    if ( isUserSet || isGroupSet ){
                        
                        TPotentialOwner potOwner = taskFactory.createTPotentialOwner();
                        TVerb verbPotOwner = taskFactory.createTVerb();
                        
                        // When both users and groups are present, users wins and groups is
                        // ignored.
                        if (isUserSet){
                            verbPotOwner.setName("Users by user ID");
                            JSONArray parameterUsersValues = (JSONArray)jOPeopleAssignment.get(PARAMETER_USERS);
                            
                            if (parameterUsersValues != null){
                                for(int j = 0; j < parameterUsersValues.size(); j++){
                                    ParameterType parameterUsers = taskFactory.createParameterType();
                                    // Set first user id as "UserID", suitable for a single user id
                                    if(j == 0){
                                        parameterUsers.setId("UserID");
                                    }else if(j > 0){
                                        parameterUsers.setId("AlternativeID" + new Integer(j).toString());
                                    }
                                    parameterUsers.setValue(parameterUsersValues.get(j));
                                    verbPotOwner.getParameter().add(parameterUsers);
                                }
                            }
                        }else if (isGroupSet){
                            verbPotOwner.setName("Group");
                            JSONArray parameterGroupsValues = (JSONArray)jOPeopleAssignment.get(PARAMETER_GROUPS);
                            if (parameterGroupsValues != null){
                                ParameterType parameterGroups = taskFactory.createParameterType();
                                parameterGroups.setId("GroupID");
                                // Only the first entry of the groups array becomes the GroupID
                                // parameter. Any further groups are not used.
                                parameterGroups.setValue(parameterGroupsValues.get(0));
                                verbPotOwner.getParameter().add(parameterGroups);
                            }
                        }   
                        potOwner.setVerb(verbPotOwner);
                        // The staff settings hold a single potential owner, so a later
                        // potentialOwners entry replaces an earlier one.
                        staffSettings.setPotentialOwner(potOwner);
                            
                    }
                }
            }
            tTask.setStaffSettings(staffSettings);
        }
        
        //----------------------------------------------------------------------------------------
        // taskDefinition.presentationElements --> displayname, description
        //----------------------------------------------------------------------------------------
        JSONObject jOPresentationElements = (JSONObject)taskDefinition.get("presentationElements");
        if(jOPresentationElements != null){
            // Display names are read from the array under the name key of presentationElements.
            // Each element supplies one locale and value pair.
            JSONArray jABusinessData = (JSONArray)jOPresentationElements.get(PARAMETER_NAME);
            if(jABusinessData!= null){
                for(Object businessData : jABusinessData){
                    JSONObject jOBusinessData = (JSONObject)businessData;
                    TDisplayName tDisplayName = taskFactory.createTDisplayName();
                    tDisplayName.setLocale((String)jOBusinessData.get(PARAMETER_LOCALE));
                    tDisplayName.setValue((String)jOBusinessData.get(PARAMETER_VALUE));
                    tTask.getDisplayName().add(tDisplayName);
                }
            }
            // Each subject becomes a task description for its locale. Display names and
            // descriptions are added in array order.
            JSONArray jASubjects = (JSONArray)jOPresentationElements.get("subject");
            if( jASubjects != null ) {
                for(Object subject : jASubjects){
                    JSONObject jOSubject = (JSONObject)subject;
                    TDescription tDescription = taskFactory.createTDescription();
                    tDescription.setLocale((String)jOSubject.get(PARAMETER_LOCALE));
                    tDescription.setValue((String)jOSubject.get(PARAMETER_VALUE));
                    tTask.getDescription().add(tDescription);
                }
            }
        }   
        
        //----------------------------------------------------------------------------------------
        //taskDefinition. renderings --> uiSettings
        //----------------------------------------------------------------------------------------
        JSONArray jARenderings = (JSONArray)taskDefinition.get("renderings");
        if(jARenderings != null){
            for(int i = 0; i < jARenderings.size(); i++){
                JSONObject rendering = (JSONObject)jARenderings.get(i);
                // Reset for each rendering, so every rendering selects or creates its own settings
                // entry.
                customClientSettings = null;
               	String sClientType = (String)rendering.get("clientType");

               	if(TraceLog.isTracing) {
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "clientType: " + sClientType);
                }
                
                // A LeanTask rendering reuses the settings entry created above for the message
                // schema. The search stops at the first entry whose client type is LeanTask.
                if(CLIENTTYPE_LEAN_TASK.equals(sClientType)){
                    EList customclientsettingsList = tTask.getUiSettings().getCustomClientSettings();
                    for(int j = 0; j < customclientsettingsList.size(); j++){
                        customClientSettings = (TCustomClientSettings)customclientsettingsList.get(j);
                        if(CLIENTTYPE_LEAN_TASK.equals(customClientSettings.getClientType()))
                            break;
                    }
                }else {
                    // Any other client type, including a missing one, gets a new settings entry.
                    // Two renderings with the same client type therefore produce two separate
                    // entries.
                    customClientSettings = taskFactory.createTCustomClientSettings();
                    customClientSettings.setClientType(sClientType);
                    uiSettings.getCustomClientSettings().add(customClientSettings);
                }

                JSONObject clientSettings = (JSONObject)rendering.get("clientSettings");
            
                // Each key and value pair of clientSettings becomes one custom setting. The values
                // are used as strings.
                Set<Map.Entry<String, String>> allEntries = clientSettings.entrySet();
                for ( Map.Entry<String, String> anEntry : allEntries ) {
                    String key = anEntry.getKey();
                    String value = anEntry.getValue();
                    if(TraceLog.isTracing) {
                    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "key: " + key + " - value: " + value);
                    }
                    TCustomSetting customSetting = taskFactory.createTCustomSetting();
                    customSetting.setName(key);
                    customSetting.setValue(value);
                    customClientSettings.getCustomSetting().add(customSetting);
                }
            }
        }
        //----------------------------------------------------------------------------------------
        // escalationSettings
        //----------------------------------------------------------------------------------------
        TEscalationSettings escalationSettings = taskFactory.createTEscalationSettings(); 
        // An empty escalation settings element is attached, so the model always has one even
        // though no escalations are defined.
        tTask.setEscalationSettings( escalationSettings);

        //----------------------------------------------------------------------------------------
        // Interface
        //----------------------------------------------------------------------------------------
        
        // Set up the ResourceSet
        ResourceSet resourceSet = new ResourceSetImpl();
        // The artifact resource factory handles the wbi_artifact protocol and the xsd and wsdl
        // extensions. Task files with the tel extension use the task resource factory. The URI
        // converter and resolver let artifact URIs be resolved through that mechanism.
        ArtifactResouceFactoryImpl arFactory = ArtifactResouceFactoryImpl.INSTANCE;
        Resource.Factory.Registry registry = resourceSet.getResourceFactoryRegistry();
        registry.getProtocolToFactoryMap().put("wbi_artifact", arFactory);
        registry.getExtensionToFactoryMap().put("xsd", arFactory);
        registry.getExtensionToFactoryMap().put("wsdl", arFactory);
        registry.getExtensionToFactoryMap().put("tel", new TaskResourceFactoryImpl());
        resourceSet.getAdapterFactories().add(ArtifactURIResolver.getFactory());
        resourceSet.setURIConverter(ArtifactURIConverter.INSTANCE);
        
        // Create a Resource for this Task model
        DocumentRoot document = TaskFactory.eINSTANCE.createDocumentRoot();
        // The task has to sit under a DocumentRoot for the resource to hold a complete task
        // document.
        document.setTask(tTask);
        // The resource URI is built from the task name. For example, the name Approve gives
        // Approve.tel.
        Resource taskResource = resourceSet.createResource(URI.createURI(name + ".tel"));
        taskResource.getContents().add(document);

        // Load the wsdl resource
        final Resource wsdlResource = resourceSet.createResource(URI.createURI(WSDL_URI));
        try {
            // The WSDL is read from the context class loader inside doPrivileged, so the read runs
            // with this code's own permissions.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {
                @Override
                public Void run() throws IOException {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    InputStream wsdlInputStream = cl.getResourceAsStream(WSDL_URI);
                    wsdlResource.load(wsdlInputStream, null);
                    return null;
                }
            });
        } catch (PrivilegedActionException e) {
            // run declares only IOException, so the wrapped exception can be cast back and
            // rethrown unchanged.
            throw (IOException) e.getException();
        }
        
        // The first content object of the loaded WSDL resource is taken as its Definition.
        Definition wsdl = (Definition)wsdlResource.getContents().get(0);
        
        // Retrieve the operation from the wsdl model element
        PortType portType = wsdl.getPortType(INTERFACE_PORTTYPE_QNAME);
        // Null input and output names select the operation by its name alone.
        Operation operation = portType.getOperation(INTERFACE_OPERATION, null, null);
        
        // Set the import element in the tTask
        TImport task2WsdlImport = taskFactory.createTImport();
        task2WsdlImport.setImportType(URI.createURI(IMPORT_IMPORTTYPE));
        // The import location reuses the URI of the WSDL resource, which is the class path
        // location of the WSDL.
        task2WsdlImport.setLocation(wsdlResource.getURI());
        task2WsdlImport.setNamespace(URI.createURI(wsdl.getTargetNamespace()));
        tTask.setImport(task2WsdlImport);
        
        // Set up the interface element in the tTask
        TInterface tInterface = taskFactory.createTInterface();
        // The interface is marked internal and points at the operation and port type objects of
        // the loaded WSDL, so the task refers to them in the same resource set.
        tInterface.setKind(TInterfaceKinds.INTERNAL_LITERAL);
        tInterface.setOperation(operation);
        tInterface.setPortType(portType);
        tTask.setInterface(tInterface);
        
        // create TaskModel
        TaskModel taskModel = new TaskModelImpl(resourceSet);
        
        if(TraceLog.isTracing){
        	// The model is serialized only when tracing is on. A failure while saving is raised as
        	// UnexpectedFailureException.
        	TraceLog.exit(traceTaskModel(taskModel));
        }
        
        return taskModel;
    }
    
    /**
     * this method returns the string representation of the TaskModel
     * @param taskModel
     * @return string representation of TaskModel
     * @throws UnexpectedFailureException
     */
    private String traceTaskModel(TaskModel taskModel) throws UnexpectedFailureException {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String taskModelAsString = null;
		
    	// Returns null without saving when the model has no TTask.
    	TTask tTask = taskModel.getTTask();
		if( null != tTask ) {
        	try {
        		Resource resource = tTask.eResource();
				// Saving the resource that contains the task writes the whole task document. The
				// bytes are then decoded as UTF-8.
				resource.save(baos, null);
				taskModelAsString = new String(baos.toByteArray(), ENCODING);
			} catch (Exception e) {
				// Any save or decoding failure is wrapped in UnexpectedFailureException with no
				// message parameters.
				throw new UnexpectedFailureException(null, e);
			}
	    }
		
		return taskModelAsString;
	}
    
}
