package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityInputCreationFailureException;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.EngineInvalidFromExpressionException;
import com.ibm.bpe.api.EngineInvalidToExpressionException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongDataTypeException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.DataAssignmentTemplate;
import com.ibm.bpe.database.DataVisibilityTemplate;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.VariableHandler;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceFactory;
import com.ibm.bpe.xpathservice.XPathServiceType;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Handles the access to data (common Java objects) specific for the
 * BPMN 2.0 language.
 */
public class BpmnVariableHandler
{
		
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

  /**
   * The singleton instance
   */
  private static BpmnVariableHandler _instance = new BpmnVariableHandler(); 
  
  /**
   * Regular expression for pattern with getDataInput() or getDataOutput().
   */
  private Pattern PATTERN_GETDATAINPUT_GETDATAOUTPUT = null;

  /**
   * Regular expression for pattern with getDataInput() or getDataOutput() and with a subsequent XPath expression.
   */
  private Pattern PATTERN_GETDATAINPUT_GETDATAOUTPUT_PATH = null;

  /**
   * Regular expression for pattern with getDataObject().
   */
  private Pattern PATTERN_GETDATAOBJECT = null;

  /**
   * Regular expression for pattern with getDataObject() and with a subsequent XPath expression.
   */
  private Pattern PATTERN_GETDATAOBJECT_PATH = null;
  

  /**
   * Private constructor.
   */
  private BpmnVariableHandler() 
  {
	  // Compile the pattern matching expressions only once for the singleton instance.
	  if (PATTERN_GETDATAINPUT_GETDATAOUTPUT == null) {
		  try {
			  // All four patterns are used only with Matcher.matches(), so each must cover the
			  // whole 'to' expression; leading and trailing whitespace and an optional "prefix:"
			  // namespace qualifier are allowed. The names inside the quotes may hold only word
			  // characters and whitespace, so a name with a dot or hyphen matches none of them.
			  PATTERN_GETDATAINPUT_GETDATAOUTPUT = Pattern.compile("\\s*(\\w*:)?(getDataInput|getDataOutput)\\s*\\(\\s*'(\\s|\\w)*'\\s*\\)\\s*");
			  // The _PATH variants require a slash after the closing parenthesis, so an expression
			  // matches at most one of a plain pattern and its _PATH twin.
			  PATTERN_GETDATAINPUT_GETDATAOUTPUT_PATH = Pattern.compile("\\s*(\\w*:)?(getDataInput|getDataOutput)\\s*\\(\\s*'(\\s|\\w)*'\\s*\\)\\s*/.*");
			  // The getDataObject patterns accept one or two arguments; in the two-argument form
			  // the first is the process name. The quotes are optional in these patterns but
			  // required in the getDataInput/getDataOutput ones.
			  PATTERN_GETDATAOBJECT = Pattern.compile("\\s*((\\w)*:)?getDataObject\\s*\\((\\s*(')?(\\s|\\w)*(')?\\s*,\\s*)?(')?(\\s|\\w)*(')?\\s*\\)\\s*");
			  PATTERN_GETDATAOBJECT_PATH = Pattern.compile("\\s*((\\w)*:)?getDataObject\\s*\\((\\s*(')?(\\s|\\w)*(')?\\s*,\\s*)?(')?(\\s|\\w)*(')?\\s*\\)\\s*/.*");
		  } catch (PatternSyntaxException e) {
			  Assert.assertion(false,"PatternSyntaxException exception occurred.");
		  }
	  }
  }
  
  /**
   * Retrieves the singleton instance.
   * 
   * @return The singleton instance..
   */
  public static BpmnVariableHandler getInstance()
  {
    return _instance;
  }
  
  /**
   * Creates a new activity input of the given activity. Assumes that the activity
   * has an input.
   * @param activityInstance The activity instance for which the input is retrieved.
   * @param engine The engine navigation context.
   * @return The created input.
   * @throws EngineActivityInputCreationFailureException Thrown if a data association
   * between the wsdl input message and a variable instance fails.
   */
  public Serializable getActivityInput( ActivityInstanceB activityInstance, EngineNavigationContext engine ) throws EngineDataAssociationFailureException 
  { 
    Assert.precondition(activityInstance != null, "activityInstance != null"); //$NON-NLS-1$
    Assert.precondition(engine != null, "engine != null"); //$NON-NLS-1$
    if ( TraceLog.isTracing )
      TraceLog.entry( activityInstance );

    Serializable result = null;
    
    Tom tom = engine.getTom();
    ATID atid = activityInstance.getATID();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);
    
    BpmnNode bpmnNode = BpmnNode.node(activityTemplate);
    
    // The method can also be called for activities that don't have an input.
    if (bpmnNode.hasNodeInput()) {
    
    	PTID ptid = activityInstance.getPTID();
    	PIID piid = activityInstance.getPIID();
        
    	CTID inputCTID = bpmnNode.getNodeInputCTID(activityTemplate, engine);
    	VariableTemplateB variableTemplate = tom.getVariableTemplateB(inputCTID);
    	// Check whether an input variable instance for the activity exists.
    	ScopedVariableInstanceB variableInstance = tom.getScopedVariableInstanceBActive(piid, inputCTID, null, null, false);
    	
    	if (TraceLog.isTracing) {
    		StringBuffer buffer = new StringBuffer("Activity input variable template: ");
    		buffer.append(inputCTID);
    		TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
    	}
    	
    	// Create a new input variable instance.
    	if (variableInstance == null) {
    		if (TraceLog.isTracing)
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Creating a new variable instance."); 
    		
    		variableInstance = tom.newScopedVariableInstanceB(inputCTID, piid);
    		// Dummy siid has to be set since API query functions seem to have a problem with NULL
    		variableInstance.setSIID(IdHelper.getDummySIID());
    		variableInstance.setIsQueryable(variableTemplate.getIsQueryable());
    		
    		if (TraceLog.isTracing) {
    			StringBuffer buffer = new StringBuffer("Created variable instance '");
    			buffer.append(variableInstance.getSVIID());
    			buffer.append("'.");
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
    		}

    		// The instance is marked initialized before the data associations run, so the
    		// assertion in the else branch holds on later calls.
    		variableInstance.setIsInitialized(true);

    		Serializable messageTemplate = variableTemplate.getMessageTemplate();
    		Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
    		DeployedSDOMessageType sdoMessageType = (DeployedSDOMessageType)messageTemplate;
    		Type type = DeployedSDOMessageTypeHelper.getType(sdoMessageType);
    		
    		if (TraceLog.isTracing) {
    			StringBuffer buffer = new StringBuffer("Activity input variable type: ");
    			buffer.append(type);
    			TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
    		}
    		
    		// Primitive message types get no initial value here, so their data stays unset until
    		// an association sets it.
    		if (!sdoMessageType.isPrimitiveType()) {
    			// Initialized the data of the variable instance. The initialized data can be an SDO object.
        		Serializable initializedValue = SDOMessageHandler.initializeMessage(messageTemplate,false);
        		
        		// Actually set the value of the variable instance.
        		variableInstance.setData(initializedValue);
    		}

    		// Process data assignments.
    		processDataInputAssociations(activityInstance,engine);

    		// Retrieve derived/mapped variables of a user task (activity kind 103).
    		if (activityTemplate.getKind() == ActivityTemplateB.KIND_USER_TASK) {
    			// Retrieve the message from the input variable instance.
    			Serializable variableData = variableInstance.getData();
    			Assert.assertion( variableData instanceof DataObject, "variableData instanceof DataObject");
    			DataObject wsdlMessage = (DataObject)variableData;

    			if (TraceLog.isTracing) {
    				StringBuffer buffer = new StringBuffer("The activity is a user task. Create the WSDL input message of type ");
    				buffer.append(type);
    				TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
    			}
    			
    			// Get all variable mapping templates with a target in the service template.
    			// First, retrieve the service template for this activity.
    			VTID vtid = getServiceTemplateBVTID(ptid,atid,tom);
    			
    			// Then get all variable mapping templates for that service template.
    			List<VariableMappingTemplateB> variableMappingTemplates = tom.getVariableMappingTemplatesBByTargetCTID(ptid,atid,vtid,inputCTID);
    			for (VariableMappingTemplateB variableMappingTemplate : variableMappingTemplates) {
    				CTID sourceCTID = variableMappingTemplate.getSourceCTID();
    				String parameter = variableMappingTemplate.getParameter();

    				// Get the source variable data
    				VariableTemplateB sourceVariableTemplate = tom.getVariableTemplateB(sourceCTID);
    				ScopedVariableInstanceB sourceVariableInstance = tom.getScopedVariableInstanceBActive(piid,sourceCTID,null,null,false);
    				Serializable sourceVariableData = null;
    				if (sourceVariableInstance != null)
    					sourceVariableData = sourceVariableInstance.getData();

    				if (TraceLog.isTracing) {
    					StringBuffer buffer = new StringBuffer("Setting the parameter '");
    					buffer.append(parameter);
    					buffer.append("' to value '");
    					buffer.append(VariableHandler.getInstance().messageToTraceString(sourceVariableData));
    					buffer.append("'.");
    					TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
    				}
    				
    				// Set it on the temporary wsdl message [wsdl input message] [parameter]
    				boolean setParameterSuccessful = VariableHandler.getInstance().setParameterOnDerivedVariable(wsdlMessage,parameter,sourceVariableData,sourceVariableTemplate,tom);
    				if (!setParameterSuccessful) {
    					if (TraceLog.isTracing)
    						TraceLog.trace(TraceLogger.TYPE_DEBUG,"Setting the parameter FAILED.");
    					
    					// If the parameter setting fails, the input cannot be created. So throw an exception.
    					EngineDataAssociationFailureException newException = new EngineActivityInputCreationFailureException(
    							new Object[] {activityTemplate.getName(),parameter,sourceVariableTemplate.getName()});
            			FFDCFilter.processException(newException,
            					"com.ibm.bpe.engine.bpmn.BpmnVariableHandler.getActivityInput()", "358",this,new Object[] { piid,atid,variableMappingTemplate.getVTID(),
            					VariableHandler.getInstance().messageToTraceString(wsdlMessage),
            					parameter,VariableHandler.getInstance().messageToTraceString(sourceVariableData) });
            			
    					// Throwing here leaves the new variable instance already created and
    					// initialized with partial data.
    					throw newException;
    				}
    			}

    			// Set the WSDL message on the input variable instance.
    			variableInstance.setData(variableData);
    		}
    	}
    	// The input variable does already exist. 
    	else {
    		// An existing input instance must already be initialized. This relies on every
    		// creation path setting the flag.
    		Assert.assertion(variableInstance.getIsInitialized(), "variableInstance.getIsInitialized()");
    	}
    	
    	result = variableInstance.getData();
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result;
  }
  
  /**
   * Creates a new, initialized activity input of the given activity.
   * Assumes that the activity has an input.
   * 
   * @param activityInstance The activity instance for which the input is retrieved.
   * @param engine The engine navigation context.
   * @return The created input.
   */
  public Serializable getInitializedActivityInput( ActivityInstanceB activityInstance,
                                                   EngineNavigationContext engine )
  { 
    return getInitializedActivityInputOrOutput( activityInstance,
                                                true,
                                                engine );
  }

  /**
   * Creates a new, initialized activity output of the given activity.
   * Assumes that the activity has an output.
   * 
   * @param activityInstance The activity instance for which the output is retrieved.
   * @param engine The engine navigation context.
   * @return The created output.
   */
  public Serializable getInitializedActivityOutput( ActivityInstanceB activityInstance,
                                                    EngineNavigationContext engine )
  { 
    return getInitializedActivityInputOrOutput( activityInstance,
                                                false, 
                                                engine );
  }

  /**
   * Creates a new, initialized activity input or ouput of the given 
   * activity. Assumes that the activity has either an input or an output.
   * 
   * @param activityInstance The activity instance for which the input/output is retrieved.
   * @param getInput true|false Specifies whether the input or output is retrieved.
   * @param engine The engine navigation context.
   * @return The created input/output.
   */
  private Serializable getInitializedActivityInputOrOutput( ActivityInstanceB activityInstance,
                                                            boolean getInput,
                                                            EngineNavigationContext engine )
  { 
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(engine != null, "engine != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {activityInstance, getInput} );
    
    Serializable result = null;
    
    Tom tom = engine.getTom();

    ATID atid = activityInstance.getATID();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);
    BpmnNode bpmnNode = BpmnNode.node(activityTemplate);
    
    // The method can also be called for activities that don't have an input/output.
    if ( (getInput && bpmnNode.hasNodeInput())
          || (getInput == false && bpmnNode.hasNodeOutput())
       ) {
      
      // Retrieve definition of a new activity input from
      // the activity template.
      CTID ctid = null; 
      if (getInput) {
        ctid = bpmnNode.getNodeInputCTID(activityTemplate, engine);
      }
      else {
        ctid = bpmnNode.getNodeOutputCTID(activityTemplate, engine);
      }
      VariableTemplateB variableTemplate = tom.getVariableTemplateB( ctid );
      
      Serializable messageTemplate = variableTemplate.getMessageTemplate();
    
      if ( TraceLog.isTracing ) {
        StringBuffer buffer = new StringBuffer( "Create an initialized variable for template '" );
        buffer.append( ctid );
        buffer.append( "' and message type '" );
        buffer.append( messageTemplate );
        buffer.append( "'." );
        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
      }

      // Create a new, initialized activity input message.
      result = initializeMessage(messageTemplate,false);
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result; 
  }

  /**
   * Retrieves the activity's input with the given name. Assumes that the 
   * activity has an input.
   * 
   * @param activityInstance The activity instance for which the input is retrieved.
   * @param inputName The name of the input.
   * @param forUpdate true|false Specifies whether the input is retrieved for update.
   * @param engine The engine navigation context.
   * @return The retrieved input.
   */
  protected Serializable getActivityInputByName( ActivityInstanceB activityInstance,
                                                 String inputName,
                                                 boolean forUpdate,
                                                 EngineNavigationContext engine )
  {
    Assert.precondition( activityInstance != null, "activityInstance != null" );
    Assert.precondition( inputName != null, "inputName != null" );
    Assert.precondition( engine != null, "engine != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {activityInstance, inputName, forUpdate} );

    Serializable result = null;
    
    // Retrieve variable template for the input name.
    VariableTemplateB inputTemplate = getActivityInputOrOutputByName( activityInstance,
                                                                      inputName,
                                                                      true,
                                                                      engine );
    if (inputTemplate != null) {
      // Retrieve variable instance for the template.
      ScopedVariableInstanceB inputInstance = getVariableInstance( activityInstance.getPIID(), 
                                                                   inputTemplate.getCTID(), 
                                                                   forUpdate, 
                                                                   engine );
      
      if (inputInstance != null) {
        // Retrieve value of the variable instance.
        result = inputInstance.getData();
      }
      else {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"The input variable instance for the the activity with " +
          		"the given name is NULL."); 
      }
    }
    else {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The input variable template for the the activity with " +
        		"the given name is NULL."); 
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result;
  }

  /**
   * Retrieves the activity's output with the given name. Assumes that the 
   * activity has an output.
   * 
   * @param activityInstance The activity instance for which the output is retrieved.
   * @param outputName The name of the output.
   * @param forUpdate true|false Specifies whether the output is retrieved for update.
   * @param engine The engine navigation context.
   * @return The retrieved output.
   */
  protected Serializable getActivityOutputByName( ActivityInstanceB activityInstance,
                                                  String outputName,
                                                  boolean forUpdate,
                                                  EngineNavigationContext engine )
  {
    Assert.precondition( activityInstance != null, "activityInstance != null" );
    Assert.precondition( outputName != null, "outputName != null" );
    Assert.precondition( engine != null, "engine != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {activityInstance, outputName, forUpdate} );

    Serializable result = null;
    
    // Retrieve variable template for the output name.
    VariableTemplateB outputTemplate = getActivityInputOrOutputByName( activityInstance,
                                                                       outputName,
                                                                       false,
                                                                       engine );
    if (outputTemplate != null) {
      // Retrieve variable instance for the template.
      ScopedVariableInstanceB outputInstance = getVariableInstance( activityInstance.getPIID(), 
                                                                    outputTemplate.getCTID(),
                                                                    forUpdate,
                                                                    engine );

      if (outputInstance != null) {
        // Retrieve value of the variable instance.
        result = outputInstance.getData();
      }
      else {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"The output variable instance for the the activity with " +
             "the given name is NULL."); 
      }
    }
    else {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The output variable template for the the activity with " +
           "the given name is NULL."); 
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result;
  }
  
  /**
   * Retrieves the activity's input or output with the given name. For a user
   * task the variable template is retrieved from the templates of the 
   * source in case of an input or from the templates of the target in case 
   * of an output of a variable mapping template. For other activities the 
   * name of the activity's input/output variable template is compared. 
   *  
   * @param activityInstance The activity instance of which the input is retrieved.
   * @param inputOutputName The name of the input/output.
   * @param getInput true|false Specifies whether the input or output is retrieved.
   * @param engine The engine navigation context.
   * @return The retrieved variable template.
   */
  private VariableTemplateB getActivityInputOrOutputByName( ActivityInstanceB activityInstance,
                                                           String inputOutputName,
                                                           boolean getInput,
                                                           EngineNavigationContext engine ) {
    
    Assert.precondition( activityInstance != null, "activityInstance != null" );
    Assert.precondition( inputOutputName != null, "inputName != null" );
    Assert.precondition( engine != null, "engine != null" );
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {activityInstance, inputOutputName, getInput} );

    VariableTemplateB result = null;
    
    Tom tom = engine.getTom();
    PTID ptid = activityInstance.getPTID();
    ATID atid = activityInstance.getATID();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);
    
    BpmnNode bpmnNode = BpmnNode.node(activityTemplate);

    // The method can also be called for activities that don't have an input/output.
    if ( (getInput && bpmnNode.hasNodeInput())
          || (getInput == false && bpmnNode.hasNodeOutput())
       ) {
      
      if ( TraceLog.isTracing ) {
        StringBuffer buffer = new StringBuffer();
        if (getInput) {
          buffer.append( "Trying to retrieve the input variable '" );
        }
        else {
          buffer.append( "Trying to retrieve the output variable '" );
        }
        buffer.append( inputOutputName );
        buffer.append( "' for the activity '");
        buffer.append( activityTemplate.getName() );
        buffer.append( "'." );
        TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
      }
      
      // Retrieve definition of a new activity input from
      // the activity template.
      CTID ctid = null; 
      if (getInput) {
        ctid = bpmnNode.getNodeInputCTID(activityTemplate, engine);
      }
      else {
        ctid = bpmnNode.getNodeOutputCTID(activityTemplate, engine);
      }
      VariableTemplateB variableTemplate = tom.getVariableTemplateB(ctid);
      
      if (variableTemplate != null)
      {
        if (TraceLog.isTracing) {
          StringBuffer buffer = new StringBuffer("Activity input/output variable template: ");
          buffer.append(ctid);
          TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
        }
        
        // For a user task (activity kind 103) we have to 
        // check the variable mapping templates.
        if (activityTemplate.getKind() == ActivityTemplateB.KIND_USER_TASK) {
          
          // - service template (activity) -> vtid
          VTID vtid = getServiceTemplateBVTID(ptid,atid,tom);
          
          // Get VMTs for the target of an input or for the source of an output.
          List<VariableMappingTemplateB> variableMappingTemplates = null;
          if (getInput) {
            variableMappingTemplates = tom.getVariableMappingTemplatesBByTargetCTID(ptid, atid, vtid, ctid);
          }
          else {
            variableMappingTemplates = tom.getVariableMappingTemplatesBBySourceCTID(ptid, atid, vtid, ctid);
          }
          
          if (TraceLog.isTracing) {
            StringBuffer buffer = new StringBuffer();
            buffer.append( "The activity is a user task. Looking for the input/output variable in the activity's " );
            buffer.append( variableMappingTemplates.size() );
            buffer.append( " variable mapping templates." );
            TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
          }
          
          for (VariableMappingTemplateB variableMappingTemplate : variableMappingTemplates)
          {
            CTID sourceTargetCTID = null;
            if (getInput) {
              sourceTargetCTID = variableMappingTemplate.getSourceCTID();
            }
            else {
              sourceTargetCTID = variableMappingTemplate.getTargetCTID();
            }
            
            VariableTemplateB sourceTargetVariableTemplate = tom.getVariableTemplateB(sourceTargetCTID);

            // Only the first mapping whose source (for input) or target (for output) name matches
            // is used.
            if (inputOutputName.equals(sourceTargetVariableTemplate.getName())) {
              
              result = sourceTargetVariableTemplate;
              
              if (TraceLog.isTracing) {
                StringBuffer buffer = new StringBuffer();
                buffer.append( "Found the matching variable template '" );
                buffer.append( sourceTargetVariableTemplate.getCTID() );
                buffer.append( "'." );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
              }
              
              break;
            }
          }
        }
        // For an engine activity we can rely on the name of the variable
        // template. 
        else {
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"The activity is a standard activity.");
          
          if (inputOutputName.equals(variableTemplate.getName())) {
            
            result = variableTemplate;
            
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"The activity's input/output variable template " +
                  "matches the given name."); 
          }
          else {
            if (TraceLog.isTracing) {
              StringBuffer buffer = new StringBuffer();
              buffer.append( "The activity's input/output variable template has the name '" );
              buffer.append( variableTemplate.getName() );
              buffer.append( "' which does not match the given name '" );
              buffer.append( inputOutputName );
              buffer.append( "'." );
              TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
            }
          }
        }
      }
      else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"No variable template found for this activity.");
      }
    } 
    else {
      if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"The activity does not have an input/output.");
    }
    
    // Not finding the variable is only recorded through FFDC, with null as the exception; the
    // caller receives null.
    if ( result == null ) {
    	FFDCFilter.processException(null,
        		"com.ibm.bpe.engine.bpmn.BpmnVariableHandler.getActivityInputOrOutputByName()",
        		"805", this, new Object[] { ptid, activityInstance.getPIID(), activityTemplate.getATID(), inputOutputName, getInput, bpmnNode.hasNodeInput(), bpmnNode.hasNodeOutput() });
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result;
  }

  /**
   * Retrieves the activity's output of the given activity. Assumes 
   * that the activity has an output.
   * @param activityInstance The activity instance of which the output is retrieved.
   * @param engine The engine navigation context.
   * @return The retrieved output.
   */
  public Serializable getActivityOutput( ActivityInstanceB activityInstance, 
                                         EngineNavigationContext engine )
  { 
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(engine != null, "engine != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( activityInstance.getAIID() );

    Serializable result = null;
    
    Tom tom = engine.getTom();
    ATID atid = activityInstance.getATID();
    PIID piid = activityInstance.getPIID();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);
    
    BpmnNode bpmnNode = BpmnNode.node(activityTemplate);
    
    // The method can also be called for activities that don't have an output.
    if (bpmnNode.hasNodeOutput()) {
      
      CTID ctid = bpmnNode.getNodeOutputCTID(activityTemplate, engine);
      Assert.assertion(ctid != null, "ctid != null");
        
      ScopedVariableInstanceB variableInstance = tom.getScopedVariableInstanceBActive(piid, ctid, null, null, false);
      if (variableInstance != null) {
        result = variableInstance.getData();
      }
      else {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"The output variable instance for the the activity with " +
              "the given name is NULL."); 
      }
    }
    else {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The specified activity does not have an output." );
    }

    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result;
  }

  /**
   * Specifies the input of the specified activity. Assumes that the activity has an input.
   * 
   * @param activityInstance The activity instance for which the input is to be set.
   * @param input The new input of the activity.
   * @param engine The engine navigation context.
   */
  public void setActivityInput( ActivityInstanceB activityInstance, Serializable input, EngineNavigationContext engine ) throws EngineWrongDataTypeException, DataHandlingException
  {
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(input != null, "input != null");
    Assert.precondition(engine != null, "engine != null");

    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {activityInstance.getATID(), input} );

    Tom tom = engine.getTom();
    ATID atid = activityInstance.getATID();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);
    
    BpmnNode bpmnNode = BpmnNode.node(activityTemplate);
    
    if (bpmnNode.hasNodeInput()) {
      
      PIID piid = activityInstance.getPIID();
      
      // Copy the data to be set on the variable instance. 
      input = copyData(input);
    
      CTID ctid = bpmnNode.getNodeInputCTID(activityTemplate, engine);
      Assert.assertion(ctid != null, "ctid != null");
      
      if (TraceLog.isTracing) {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "Setting the input variable '" );
        buffer.append( ctid );
        buffer.append( "' to the value '" );
        buffer.append( input );
        buffer.append( "'." );
        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
      }
      
      setVariableData( piid, 
                       ctid, 
                       input,
                       true, 
                       engine );
    }
    else {
      Assert.assertion( false, "Trying to set an input on an activity that doesn't have one." );
    }
      
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Specifies the output of the specified activity. This method also performs the data 
   * assignments on the output if specified in the model. Assumes that the activity
   * has an output.
   * 
   * @param activityInstance The activity instance for which the output is to be set.
   * @param output The new output of the activity.
   * @param engine The engine navigation context.
   */
  public void setActivityOutput( ActivityInstanceB activityInstance, Serializable output, EngineNavigationContext engine )
  throws EngineWrongDataTypeException, EngineDataAssociationFailureException, DataHandlingException
  {
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(output != null, "output != null");
    Assert.precondition(engine != null, "engine != null");

    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {activityInstance.getATID(), output} );

    Tom tom = engine.getTom();
    ATID atid = activityInstance.getATID();
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(atid);
    
    BpmnNode bpmnNode = BpmnNode.node(activityTemplate);
    
    if (bpmnNode.hasNodeOutput()) {
      
      PTID ptid = activityInstance.getPTID();
      PIID piid = activityInstance.getPIID();
      
      // Copy the data to be set on the variable instance. 
      output = copyData(output);
      
      CTID ctid = bpmnNode.getNodeOutputCTID(activityTemplate, engine);
      Assert.assertion(ctid != null, "ctid != null");
      
      if (TraceLog.isTracing) {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "Setting the output variable '" );
        buffer.append( ctid );
        buffer.append( "' to the value '" );
        buffer.append( output );
        buffer.append( "'." );
        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
      }
      
      setVariableData( piid, 
                       ctid, 
                       output,
                       true,
                       engine );
      
      // Retrieve derived variables of a user task (activity kind 103).
      if (activityTemplate.getKind() == ActivityTemplateB.KIND_USER_TASK) {
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"The activity ia user task. Retrieving the WSDL " +
              "message's parameters.");
        
        Assert.assertion( output instanceof DataObject, "output instanceof DataObject");
        DataObject wsdlMessage = (DataObject)output;

        // - service template (activity) -> vtid
        VTID vtid = getServiceTemplateBVTID(ptid,atid,tom);
        
        // means: source param of variable mapping template.
        List<VariableMappingTemplateB> variableMappingTemplates  
        = tom.getVariableMappingTemplatesBBySourceCTID(ptid, atid, vtid, ctid);
        
        for (VariableMappingTemplateB variableMappingTemplate : variableMappingTemplates)
        {
          CTID targetParameterCTID = variableMappingTemplate.getTargetCTID();
          VariableTemplateB targetParameterVariableTemplate = tom.getVariableTemplateB(targetParameterCTID);
          String targetParameterName = targetParameterVariableTemplate.getName();
          // Target parameter names carry the "{ATID}:" prefix, but the message properties do not.
          // If the prefix is missing the result is null, and passing null to isSet has unshown
          // behavior.
          String targetParameterNameWithoutPrefix = removeVariablePrefix(activityInstance,targetParameterName);

          if (TraceLog.isTracing) {
            StringBuffer buffer = new StringBuffer();
            buffer.append( "The parameter '" );
            buffer.append( targetParameterName );
            buffer.append( "' was specified in the VariableMappingTemplate. The ATID prefix was " );
            buffer.append( "removed from the name, so that now the dataOutput '" );
            buffer.append( targetParameterNameWithoutPrefix );
            buffer.append( "' will be retrieved." );
            TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
          }
          
          // being a user task means: wsdl message is SDO message.
          if (wsdlMessage.isSet(targetParameterNameWithoutPrefix))
          {
            Object targetParameterValue = wsdlMessage.get(targetParameterNameWithoutPrefix);
            
            if (targetParameterValue != null) {
              Assert.assertion( targetParameterValue instanceof Serializable, "targetParameterValue instanceof Serializable");
            }
            
            setVariableData( piid,
                             targetParameterVariableTemplate.getCTID(), 
                             (Serializable) targetParameterValue,
                             true,
                             engine );
          }
          else {
            if (TraceLog.isTracing) {
              StringBuffer buffer = new StringBuffer();
              buffer.append( "The parameter '" );
              buffer.append( targetParameterNameWithoutPrefix );
              buffer.append( "' was specified, but is not set on the WSDL message." );
              TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
            }
          }
        }
      }
      
      // Process data assignments
      processDataOutputAssociations(activityInstance,engine);
    }
    else {
      Assert.assertion( false, "Trying to set an output on an activity that doesn't have one." );
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Processes the input data assignments to the specified activity.
   * @param activityInstance The activity instance for which the data assignments are to be processed.
   * @param engine The engine navigation context.
   * @throws EngineDataAssociationFailureException Thrown if a data assignment fails. 
   */
  public void processDataInputAssociations( ActivityInstanceB activityInstance, EngineNavigationContext engine )
  throws EngineDataAssociationFailureException
  {
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(engine != null, "engine != null");

    ATID atid = activityInstance.getATID();
    PTID ptid = activityInstance.getPTID();
    PIID piid = activityInstance.getPIID();
    Tom tom = engine.getTom();

    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] { ptid, piid, atid } );
    
    // Get all input data assignments for the activity.
    // The assignments are ordered in the sequence they occur in a model.
    List<DataAssignmentTemplate> dataAssignmentTemplates = tom.getInputDataAssignmentTemplatesOrdered(atid, ptid);

    if (TraceLog.isTracing) {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "Processing " );
      buffer.append( dataAssignmentTemplates.size() );
      buffer.append( " data assignments." );
      TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
    }

    // Process the data assignments.
    processDataAssignments(piid,activityInstance,dataAssignmentTemplates,true,engine);

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * Processes the data assignments from the output of the specified activity.
   * @param activityInstance The activity instance for which the data assignments 
   * are to be processed.
   * @param engine The engine navigation context.
   * @throws EngineDataAssociationFailureException Thrown if a data assignment fails. 
   */
  public void processDataOutputAssociations( ActivityInstanceB activityInstance, EngineNavigationContext engine )
  throws EngineDataAssociationFailureException 
  {
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(engine != null, "engine != null");

    ATID atid = activityInstance.getATID();
    PTID ptid = activityInstance.getPTID();
    PIID piid = activityInstance.getPIID();
    Tom tom = engine.getTom();

    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] { ptid, piid, atid } );
    
    List<DataAssignmentTemplate> dataAssignmentTemplates = tom.getOutputDataAssignmentTemplatesOrdered(atid,ptid);

    if (TraceLog.isTracing) {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "Processing " );
      buffer.append( dataAssignmentTemplates.size() );
      buffer.append( " data assignments." );
      TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
    }

    // Process the data assignments.
    processDataAssignments(piid,activityInstance,dataAssignmentTemplates,false,engine);

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Processes a collection of data assignment templates for a given activity.
   * @param piid The ID of the process instance that contains the activity.
   * @param activityInstance The activity instance for which the data assignments.
   * are to be processed.
   * @param dataAssignmentTemplates The collection of data assignments to be 
   * processed.
   * @param forInput true|false Specifies whether the assignments belong to an 
   * activity's input or output.
   * @param engine The engine navigation context.
   */
  private void processDataAssignments(PIID piid, ActivityInstanceB activityInstance,
                                      List<DataAssignmentTemplate> dataAssignmentTemplates,
                                      boolean forInput,
                                      EngineNavigationContext engine)
  throws EngineDataAssociationFailureException
  {
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(dataAssignmentTemplates != null, "dataAssignmentTemplates != null");
    Assert.precondition(engine != null, "engine != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,
                                    activityInstance.getAIID(),
                                    dataAssignmentTemplates.size(),
                                    forInput} );
    
    ActivityTemplateB activityTemplate = activityInstance.getActivityTemplate(engine.getTom());
    
    String activityNameForException = null;
    
    // If the activity has a display ID, then try to use it 
    // for the exception insert data.
    if (activityTemplate.getDisplayId() != 0) {
    	activityNameForException = Integer.toString(activityTemplate.getDisplayId());
    }
    else {
    	activityNameForException = activityTemplate.getName();
    }
    
    // Preparing the xpath service for processing the data assignments.
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"Preparing the xpath service.");
    // A single XPath service is shared by every assignment in this call. Namespaces defined for a
    // 'to' expression are never reset, so they stay visible to later assignments.
    XPathService xpathService = XPathServiceFactory.getXPathService(XPathServiceType.XCI);
    
    // Instantiate the BPMN extension functions for the xpath service.
    BpmnExtensionFunctions extensionFunctions = new BpmnExtensionFunctions(piid,activityInstance,xpathService,engine);
    
    // Process all data assignments.
    for (DataAssignmentTemplate assignmentTemplate : dataAssignmentTemplates) {
      Serializable fromExpression = assignmentTemplate.getFromExpression();
      Serializable toExpression = assignmentTemplate.getToExpression();
      
      CTID sourceRef = assignmentTemplate.getSourceRefCTID();
      CTID targetRef = assignmentTemplate.getTargetRefCTID();
      
      if (TraceLog.isTracing) {
        StringBuffer buffer = null;
        if (forInput) {
          buffer = new StringBuffer("Input data assignment with fromExpression '");
        }
        else {
          buffer = new StringBuffer("Output data assignment with fromExpression '");
        }
        buffer.append(fromExpression);
        buffer.append("' and toExpression '");
        buffer.append(toExpression);
        buffer.append("'");
        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
      }
      
      // Process data assignment with fromExpression and toExpression.
      if ((fromExpression != null && toExpression != null)) {
    	  
    	// Unchecked casts: the maps are assumed to map prefix to namespace URI.
    	Map<String,String> fromExpressionPrefixToNamespaceMap = (Map<String,String>)assignmentTemplate.getFromExpressionMap();
    	Map<String,String> toExpressionPrefixToNamespaceMap = (Map<String,String>) assignmentTemplate.getToExpressionMap();
    	  
    	// Set the namespaces required for the fromExpression.
        if (fromExpressionPrefixToNamespaceMap != null) {
        	// Namespaces for the 'from' expression are defined only for its evaluation and are
        	// reset afterwards. This keeps them from leaking into the 'to' expression, which may
        	// bind the same prefixes differently.
        	xpathService.defineNamespaces(fromExpressionPrefixToNamespaceMap);
        }
        
        // Evaluate the fromExpression.
        Assert.assertion( fromExpression instanceof String, "fromExpression instanceof String");
        Object resultFrom = null;
        try {
          resultFrom = xpathService.evaluate((String)fromExpression);
        }
        catch (DataXPathEvaluationFailedException e) {
        	FFDCFilter.processException(e,
            		"com.ibm.bpe.engine.bpmn.BpmnVariableHandler.processDataAssignments()",
            		"1524",this,new Object[] { piid, activityTemplate.getATID(), fromExpression });
          
          // The FFDC record is written before the wrapped exception is thrown.
          throw new EngineInvalidFromExpressionException(new Object[] {(String)fromExpression,activityNameForException},e);     
        }
        
        Serializable resultFromSerializable = null;
        if (resultFrom != null) {
        	Assert.assertion( resultFrom instanceof Serializable, "resultFrom instanceof Serializable");
        	resultFromSerializable = (Serializable)resultFrom;
        
        	try {
        		// In case of a data assignment copy the value of the 'from' expression 
        		resultFromSerializable = copyData(resultFromSerializable);
        	}
        	catch (DataHandlingException e) {
        		throw new EngineDataAssociationFailureException(new Object[]{activityNameForException},e);
        	}

        	// Need to unwrap result if it contains an SDO document wrapper
        	resultFromSerializable = VariableHandler.getInstance().removeSimpleContentWrapperIfApplicable(resultFromSerializable);
        }
        
        // De-register namespaces after evaluation.
        if (fromExpressionPrefixToNamespaceMap != null) {
    		List<String> prefixes = new ArrayList<String>(fromExpressionPrefixToNamespaceMap.keySet());
    		xpathService.resetNamespaces(prefixes);
    	}
        
        // Set the required namespaces for the 'to' expression.
        if (toExpressionPrefixToNamespaceMap != null) {
        	xpathService.defineNamespaces(toExpressionPrefixToNamespaceMap);
        }

        // Set the result of the fromExpression to the variable specified in the toExpression.
        Assert.assertion( toExpression instanceof String, "toExpression instanceof String");
        String toExpressionString = (String)toExpression;
        Serializable newVariableValue = null;
        
        // The search starts at index 1 of the trimmed string, so a slash at the very start does
        // not count as a path. The returned index refers to the trimmed string; only its
        // comparison with -1 is used here. Example: "getDataObject('d')/a" gives 18, so the path
        // branch runs.
        int indexOfSlash = toExpressionString.trim().indexOf("/",1);
        // The toExpression contains a path. First create the path and then set the value at the path's end.
        if (indexOfSlash != -1) {          
        	if (TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, "The toExpression contains a path. Use the xpath service to create it and to set the value.");

        	// Retrieve the variable instance for update when it's first time retrieved by the extension function
        	extensionFunctions.setGetVariablesForUpdate(true);
        	try {
        		DataObject createPathAndSetResult = xpathService.createPathAndSet((String)toExpression,resultFromSerializable);
        		if (createPathAndSetResult != null) {
        			Assert.assertion(createPathAndSetResult instanceof Serializable,"createPathAndSetResult instanceof Serializable");
        			newVariableValue = (Serializable)createPathAndSetResult;
        		}
        	}
        	catch (DataXPathEvaluationFailedException e) {
        		FFDCFilter.processException(e,
        				"com.ibm.bpe.engine.bpmn.BpmnVariableHandler.processDataAssignments()",
        				"1433",this,new Object[] { piid, activityTemplate.getATID(), toExpression });
        		throw new EngineInvalidToExpressionException(new Object[] {(String)toExpression,activityNameForException},e); 		
        	}
        }
        // The toExpression does NOT contain a path. Simply use the result of the from expression. 
        else {
        	if (TraceLog.isTracing) 
        		TraceLog.trace(TraceLogger.TYPE_DEBUG,"The toExpression does not contain a path.");

        	newVariableValue = resultFromSerializable;
        }

        // Now set the value (as child of the specified path)
        try {
        	// The value is always stored into targetRef, not into the variable named in the 'to'
        	// expression. The check below only traces when the two disagree.
        	setVariableData(piid,targetRef,newVariableValue,true,engine);
        }
        catch (EngineWrongDataTypeException e) {
        	throw new EngineDataAssociationFailureException(new Object[]{activityNameForException},e);
        }
		// After setting the variable value switch back. Retrieve the variable instance 
        // for read only when it's first time retrieved by the extension function
        extensionFunctions.setGetVariablesForUpdate(false);
        
        // Check whether the target variable (from the target ref) matches the target variable specified in the 'to' expression.
        // Do not throw an exception here, since it's possible that a user manually changes the 'to' expression ONLY.
        if (TraceLog.isTracing) {
        	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Starting the targetRef consistency check.");
        	try {
        		boolean matchGetDataInputGetDataOutput = false;
        		boolean matchGetDataObject = false;
        		boolean matchGetDataInputGetDataOutputPath = false;
        		boolean matchGetDataObjectPath = false;    	     
        		   	     
        		// Pattern and Matcher are used to parse the 'to' expression in order to determine the variable name of the DataObject or DataInput/DataOutput, respectively 
        		Matcher matcherGetDataInputGetDataOutput = PATTERN_GETDATAINPUT_GETDATAOUTPUT.matcher(toExpressionString);
        		Matcher matcherGetDataInputGetDataOutputPath = PATTERN_GETDATAINPUT_GETDATAOUTPUT_PATH.matcher(toExpressionString);
        		Matcher matcherGetDataObject = PATTERN_GETDATAOBJECT.matcher(toExpressionString);
        		Matcher matcherGetDataObjectPath = PATTERN_GETDATAOBJECT_PATH.matcher(toExpressionString);

        		if (matcherGetDataInputGetDataOutput.matches()) {
        			matchGetDataInputGetDataOutput = true;
        		}
        		else if (matcherGetDataObject.matches()) {
        			matchGetDataObject = true;
        		}
        		else if (matcherGetDataInputGetDataOutputPath.matches()) {
        			matchGetDataInputGetDataOutputPath = true;
        		}
        		else if (matcherGetDataObjectPath.matches()) {
        			matchGetDataObjectPath = true;
        		}

        		StringBuffer buffer = new StringBuffer();
        		buffer.append("Result of matching the 'to' expression to the regular expressions: ");
        		buffer.append("matchGetDataInputGetDataOutput = ");
        		buffer.append(matchGetDataInputGetDataOutput);
        		buffer.append(", ");
        		buffer.append("matchGetDataObject = ");
        		buffer.append(matchGetDataObject);
        		buffer.append(", ");
        		buffer.append("matchGetDataInputGetDataOutputPath = ");
        		buffer.append(matchGetDataInputGetDataOutputPath);
        		buffer.append(", ");
        		buffer.append("matchGetDataObjectPath = ");
        		buffer.append(matchGetDataObjectPath);
        		TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
        		
        		if (!(matchGetDataInputGetDataOutput || matchGetDataObject || matchGetDataInputGetDataOutputPath || matchGetDataObjectPath)) {
        			TraceLog.trace(TraceLogger.TYPE_DEBUG,"TargetRef consistency check result: The 'to' expression does not match the regular expressions. " +
        					"The target variable can therefore not be determined.");
        			// This continue skips only the rest of this assignment's tracing; the data has
        			// already been set. Nothing after the check in the loop body is skipped.
        			continue;
        		}

        		// If the 'to' expression contains a path then throw it away for the consistency check.
        		StringTokenizer tokenizer = null;
        		if (matchGetDataInputGetDataOutputPath || matchGetDataObjectPath) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,"The toExpression contains a path.");
            		// Step 1: remove everything after the first slash
            		int indexOfPathStart = toExpressionString.indexOf("/");
            		String toExpressionWithoutPath = toExpressionString.substring(0,indexOfPathStart);
            		buffer = new StringBuffer("Removing the path from the 'to' expression. The expression is now '");
            		buffer.append(toExpressionWithoutPath);
            		buffer.append("'.");
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
            		
            		// Splitting on the quote character gives the function name, then the argument
            		// tokens. Example: "getDataObject('p','d')" yields "getDataObject(", "p", ",",
            		// "d", ")", so size is 5. "getDataInput('x')" yields 3 tokens.
            		tokenizer = new StringTokenizer(toExpressionWithoutPath,"'");
            	}
        		// If the 'to' expression does not contain a path the use it as is. 
        		else {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,"The toExpression does not contain a path.");
            		// Assigning newVariableValue here has no effect on the stored data;
            		// setVariableData has already been called.
            		newVariableValue = resultFromSerializable;
            		
            		tokenizer = new StringTokenizer(toExpressionString,"'");
            	}
        		
        		VariableTemplateB targetVariableTemplate = null;
        		
        		// The 'to' expression has the format xyz('data') and possibly has a namespace prefix. 
        		// There are two possibilities:
        		// - (prefix:)getDataObject('data')
    			// - (prefix:)getDataObject('process','data')
    			
    			// First check how many tokens are contained with the quotes as delimiter. There can be 3 or 5 tokens. 
    			int size = tokenizer.countTokens();
            	
    			String token1_functionName = tokenizer.nextToken();

    			// There must be 3 tokens: (prefix:)getDataInput('inputname') or  (prefix:)getDataOutput('outputname') or (prefix:)getDataObject('dataObjectName')
            	if (size == 3) {
            		String token2_inputOutputName = tokenizer.nextToken();

            		// (prefix:)getDataInput('inputname')
            		if (token1_functionName.contains("getDataInput")) {
            			TraceLog.trace(TraceLogger.TYPE_DEBUG,"The extension function is 'getDataInput'.");

            			// Retrieve the input (variable template) based on the input name specified between the quotes.
            			String prefixedInputVariableName = addVariablePrefix(activityInstance,token2_inputOutputName);
            			buffer = new StringBuffer();
            			buffer.append("The dataInput '");
            			buffer.append(token2_inputOutputName);
            			buffer.append("' was specified. The ATID prefix was added to the name, ");
            			buffer.append("so that now the dataInput '");
            			buffer.append(prefixedInputVariableName);
            			buffer.append("' will be retrieved.");
            			TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());

            			targetVariableTemplate = getActivityInputOrOutputByName(activityInstance,prefixedInputVariableName,true,engine);
            		}
        			// (prefix:)getDataOutput('outputname')    			
            		else if (token1_functionName.contains("getDataOutput")) {
            			TraceLog.trace(TraceLogger.TYPE_DEBUG,"The extension function is 'getDataOutput'.");

            			// Retrieve the output (variable template) based on the output name specified between the quotes.
            			String prefixedOutputVariableName = addVariablePrefix(activityInstance,token2_inputOutputName);
            			buffer = new StringBuffer();
            			buffer.append("The dataOutput '");
            			buffer.append(token2_inputOutputName);
            			buffer.append("' was specified. The ATID prefix was added to the name, ");
            			buffer.append("so that now the dataOutput '");
            			buffer.append(prefixedOutputVariableName);
            			buffer.append("' will be retrieved.");
            			TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());

            			targetVariableTemplate = getActivityInputOrOutputByName(activityInstance,prefixedOutputVariableName,false,engine);
            		}
            		// (prefix:)getDataObject('dataObjectName')
            		else if (token1_functionName.contains("getDataObject")) {
            			TraceLog.trace(TraceLogger.TYPE_DEBUG,"The extension function is 'getDataObject' with one parameter.");
            			Tom tom = engine.getTom();
            			targetVariableTemplate = this.getVariableTemplate(activityTemplate,token2_inputOutputName,tom);
            		}
            		else {
            			buffer = new StringBuffer();
            			buffer.append("The token '");
            			buffer.append(token1_functionName);
            			buffer.append("' is neither getDataInput nor getDataOutput.");
            			TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
            		}
            	}
            	// (prefix:)getDataObject('process','dataObjectname')
            	else if (size == 5 && token1_functionName.contains("getDataObject")) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,"The extension function is 'getDataObject' with two parameters.");

            		String token2_processName = tokenizer.nextToken();
            		tokenizer.nextToken(); // token3_comma
            		String token4_dataObjectName = tokenizer.nextToken();

            		Tom tom = engine.getTom();
            		targetVariableTemplate = this.getVariableTemplate(activityTemplate,token2_processName,token4_dataObjectName,tom);
            	}
            	// The syntax in the 'to' expression is invalid. 
            	else {
            		buffer = new StringBuffer();
            		buffer.append("The token '");
            		buffer.append(token1_functionName);
            		buffer.append("' has either the wrong content or the token size '");
            		buffer.append(size);
            		buffer.append("' is invalid.");
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
            	}	

        		if (targetVariableTemplate != null ) {
        			if (targetVariableTemplate.getCTID().equals(targetRef)) {
        				TraceLog.trace(TraceLogger.TYPE_DEBUG,"TargetRef consistency check result: The target variable template retrieved from the 'to' expression matches " +
        				"the one specified in the targetRef.");
        			}
        			else {
        				buffer = new StringBuffer();
        				buffer.append("TargetRef consistency check result: The target variable template retrieved from the 'to' expression has the CTID '");
        				buffer.append(targetVariableTemplate.getCTID());
        				buffer.append("' and does NOT match the one specified in the targetRef, which is '");
        				buffer.append(targetRef);
        				buffer.append("'.");
        				TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
        			}
        		}
        		else {
        			TraceLog.trace(TraceLogger.TYPE_DEBUG,"TargetRef consistency check result: No target variable template could be retrieved from " +
        					"the 'to' expression.");
        		}
        	}
        	catch (Exception e) {
        		TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        		TraceLog.trace(TraceLogger.TYPE_DEBUG,"TargetRef consistency check result: An exception occurred while checking the 'to' expression. " +
        		"The target variable can therefore not be determined.");
        	}
        }	
      }
      // There is an invalid mixture of from/toExpression and sourceRef/targetRef. 
      else if ((fromExpression != null && toExpression == null) || 
    		   (fromExpression == null && toExpression != null) ) {
    	  Assert.assertion(false,"An assignment with an invalid from/to combination exists.");
      }
      
      // Process data assignment with sourceRef and targetRef.
      else if (sourceRef != null && targetRef != null) {

        // Set the source variable to the target variable.
        Serializable sourceData = getVariableData(piid,sourceRef,false,false,engine);
        
        try {
        	setVariableData(piid,targetRef,sourceData,true,engine); 
        }
        catch (EngineWrongDataTypeException e) {
        	// This branch uses the activity name, not the display ID, in the exception inserts.
        	throw new EngineDataAssociationFailureException(new Object[]{activityTemplate.getName()},e);
        }
      }
      // There is an invalid mixture of from/toExpression and sourceRef/targetRef. 
      else {
    	  Assert.assertion(false,"An assignment with an invalid sourceRef/targetRef combination exists.");
      }
    } // end of loop over all data assignment templates
    
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Searches the templates of all process variables for the specified process 
   * and returns the variable template with the given name.
   * @param ptid The ID of the process in which the variable is to be looked for.
   * @param variableName The name of the process variable to be retrieved.
   * @param tom Tom
   * @return The variable template or NULL if no variable with the specified name exists.
   */
  public VariableTemplateB getVariableTemplate(PTID ptid, String variableName, Tom tom) {
    Assert.precondition(ptid != null,"ptid != null");
    Assert.precondition(variableName != null,"variableName != null");
    Assert.precondition(tom != null,"tom != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {ptid,variableName} );
    
    VariableTemplateB result = null;
    
    List<VariableTemplateB> variableTemplates = tom.getVariableTemplatesB(ptid,(ATID)null);
    List<VariableTemplateB> matches = new ArrayList<VariableTemplateB>();
    for (VariableTemplateB variableTemplate : variableTemplates) {
      String name = variableTemplate.getName();
      if (variableName.equals(name)) {
        matches.add(variableTemplate);
        
        if (TraceLog.isTracing) {
          StringBuffer buffer = new StringBuffer("Found the variable template '");
          buffer.append(variableTemplate.getCTID());
          buffer.append("'.");
          TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
        }
        
      }
    }
    
    if (matches.size() == 1) {
      result = matches.get(0);
    }
    else if (matches.size() == 0) {
      result = null;
    }
    else {
      // Two or more variables with the same name have been found. We assume this invalid.
      Assert.assertion(matches.size() == 1 || matches.size() == 0,"matches.size() == 1 || matches.size() == 0");
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );

    return result;
  }
  
  /**
   * Retrieves the variable template with the given name that is visible to the given activity.
   * @param activityTemplate activity template
   * @param variableName The name of the variable to be retrieved.
   * @param tom Tom
   * @return The variable template or NULL if no variable with the specified name exists.
   */
  public VariableTemplateB getVariableTemplate(ActivityTemplateB activityTemplate, String variableName, Tom tom) {
	  Assert.precondition(activityTemplate != null,"activityTemplate != null");
	  
	    if ( TraceLog.isTracing )
	        TraceLog.entry( new Object[] {activityTemplate.getName(),variableName} );
	    
	    VariableTemplateB result = getVariableTemplate(activityTemplate,null,variableName,tom);

	    if ( TraceLog.isTracing )
	        TraceLog.exit( result );

	    return result;
  }

  /**
   * Searches the templates of the variables visible to the given activity 
   * and returns the variable template with the given name.
   * 
   * @param activityTemplate activity template
   * @param processName process name (can be NULL)
   * @param variableName The name of the process variable to be retrieved.
   * @param tom Tom
   * @return The variable template or NULL if no variable with the specified name exists.
   */
  public VariableTemplateB getVariableTemplate(ActivityTemplateB activityTemplate, String processName, String variableName, Tom tom) {
	    
	  Assert.precondition(activityTemplate != null,"activityTemplate != null");
	  Assert.precondition(variableName != null,"variableName != null");
	  Assert.precondition(tom != null,"tom != null");
	  
	  if ( TraceLog.isTracing )
		  TraceLog.entry( new Object[] {activityTemplate.getName(),processName,variableName} );

	  VariableTemplateB result = null;

	  PTID ptid = activityTemplate.getPTID();
	  ATID atid = activityTemplate.getATID();
	  ATID parentATID = activityTemplate.getParentATID();
	  
      if ( TraceLog.isTracing ) {
        StringBuffer buffer = new StringBuffer("Looking for a variable '");
        buffer.append(variableName);
        if (processName != null) {
          buffer.append("' defined in a process '");
          buffer.append(processName);
          buffer.append("' that has to enclose activity '");
          buffer.append(activityTemplate.getName());
        }
        buffer.append("'.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
      }

	  // First: Check whether the variable is a dataInput/dataOutput or a dataObject.
	  // . Input/Output begin with the activity template ID (atid:inputName)
	  if (variableName.startsWith(atid.toString())) {
		  
	      if (TraceLog.isTracing) 
	        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The variable is a dataInput/dataOutput.");
		  
		  List<VariableTemplateB> variableTemplates = tom.getVariableTemplatesB(ptid,atid);
		  for (VariableTemplateB variableTemplate : variableTemplates) {
			  String name = variableTemplate.getName();
			  if (variableName.equals(name)) {
				  result = variableTemplate;
				  break;
			  }
		  }
	  }
	  // . Data objects
	  else {
	      if (TraceLog.isTracing) 
	        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The variable is a dataObject.");

	      // The search climbs one enclosing subprocess per recursion until the process name
	      // matches or none is given, then resolves through the data visibility template of that
	      // scope.
	      if (parentATID != null) {
    		  ActivityTemplateB subprocessActivityTemplate = tom.getActivityTemplateB(parentATID);
    		  
    	      if (TraceLog.isTracing) {
    	        StringBuffer buffer = new StringBuffer("The activity is enclosed by subprocess '");
    	        buffer.append(subprocessActivityTemplate.getName());
    	        buffer.append("'.");
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
    	      }
    		  // If a process name is specified that does not match the enclosing subprocess,
    		  // then continue the search in the next enclosing process.
    		  if (processName != null && !processName.equals(subprocessActivityTemplate.getName())) {
    			  
    		      if (TraceLog.isTracing) 
    		        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The name of the subprocess does not match the specified " +
    		        		"process name. Go to the next enclosing process."); 

    			  // Check the parent process. 
    			  result = getVariableTemplate(subprocessActivityTemplate,processName,variableName,tom); 
    		  }
    		  else {
    			  
    		      if (TraceLog.isTracing) 
    		        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The name of the subprocess matches the specified " +
    		        		"process name, or none has been specified."); 
    			  
    			  // Retrieve the data visibility template for that data object.
    			  DataVisibilityTemplate visibilityTemplate = tom.getDataVisibilityTemplate(ptid,parentATID,variableName);
    			  if (visibilityTemplate != null) {
    	  		      CTID variableCTID = visibilityTemplate.getCTID();
    	  		      result = tom.getVariableTemplateB(variableCTID);
    	  		  }
    		  }
		  }
		  
		  // If no parent activity was found then interpret process name as the parent's definition name.
		  else {
			  
			  ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
			  
			  if (TraceLog.isTracing) {
				  StringBuffer buffer = new StringBuffer("The activity is NOT enclosed by a subprocess. Looking for the variable in the parent process '");
				  buffer.append(processTemplate.getDefinitionName());
				  buffer.append("'.");
				  TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
			  }
			  
			  // A null processName matches any top-level process.
			  if (processName == null || processName.equals(processTemplate.getDefinitionName())) {
				  
				if (TraceLog.isTracing) 
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"The parent process has the correct name or the name is null.");
			
				// Search the parent process for the specified variable.
				result = getVariableTemplate(activityTemplate.getPTID(),variableName,tom);
			  }
			  else {
			      if (TraceLog.isTracing) 
			        TraceLog.trace(TraceLogger.TYPE_DEBUG,"The parent process does NOT have the correct name.");
			  }
		  }
	  }
	  
	  if (TraceLog.isTracing) {
		  if (result != null) {
			  TraceLog.trace(TraceLogger.TYPE_DEBUG,"The specified variable was found.");
		  }
		  else {
			  TraceLog.trace(TraceLogger.TYPE_DEBUG,"The specified variable was NOT found.");
		  }
	  }
	  
	  if ( TraceLog.isTracing )
		  TraceLog.exit( result );

	  return result;
  }

  
  /** 
   * Returns the ScopedVariableInstanceB for the specified process with the given template.
   * @param piid The ID of the process instance in which the variable instance is to be looked for.
   * @param ctid The templateID of the variable template to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param engine The navigation context of the engine model.
   * @return The variable instance or NULL if no variable with the given ID exists.
   */
  public ScopedVariableInstanceB getVariableInstance(PIID piid, CTID ctid, boolean forUpdate, EngineNavigationContext engine) {
    Assert.precondition(piid != null,"piid != null");
    Assert.precondition(ctid != null,"ctid != null");
    Assert.precondition(engine != null,"engine != null");

    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,ctid,forUpdate} );

    ScopedVariableInstanceB result = engine.getTom().getScopedVariableInstanceBActive(piid,ctid,null,null,forUpdate);
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );
    
    return result;
  }

  /**
   * Searches the templates of all variables (input and output) for the specified activity 
   * defined in the engine navigation context and returns the variable instance with the given 
   * name which is connected to the process with the given process instance ID.  If the
   * variable template cannot be found, an exception is thrown.
   * @param piid The ID of the process instance containing the specified activity.
   * @param activityTemplate The template of the activity containing the specified
   * variable.
   * @param variableName The name of the input/output variable to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param engine The navigation context of the engine model.
   * @return The variable instance or NULL if no variable instance exists.
   * @throws EngineVariableDoesNotExistException Thrown if the specified variable does 
   * not exist.
   */
  public ScopedVariableInstanceB getVariableInstance(PIID piid, ActivityTemplateB activityTemplate, String variableName, boolean forUpdate, EngineNavigationContext engine)
  throws EngineVariableDoesNotExistException
  {
    Assert.precondition(piid != null,"piid != null");
    Assert.precondition(activityTemplate != null,"activityTemplate != null");
    Assert.precondition(variableName != null,"variableName != null");
    Assert.precondition(engine != null,"engine != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,activityTemplate.getName(),variableName,forUpdate} );
    
    ScopedVariableInstanceB result = null;
    
    // Retrieve the variable with the given name.
    VariableTemplateB variableTemplate = getVariableTemplate(activityTemplate, variableName, engine.getTom());

    if (variableTemplate != null) {
      result = getVariableInstance( piid, variableTemplate.getCTID(), forUpdate, engine);
      if ( TraceLog.isTracing )
        TraceLog.exit( result );
      return result;
    }
    
    throw new EngineVariableDoesNotExistException(new Object[] {variableName});
  }

  /**
   * Searches the templates of all variables (input and output) for the specified activity 
   * defined in the engine navigation context and returns the variable instance's data with
   * the given name which is connected to the process with the given process instance ID. 
   * If the variable cannot be found, an exception is thrown.
   * @param piid The ID of the process instance containing the specified activity.
   * @param activityTemplate The template of the activity containing the specified
   * variable.
   * @param variableName The name of the input/output variable to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param setDirtyFlag true|false Specifies whether the variable instance is marked as changed.
   * @param engine The navigation context of the engine model.
   * @return The variable instance's data or NULL if no variable instance exists 
   * or it has no data.
   * @throws EngineVariableDoesNotExistException Thrown if the specified variable does 
   * not exist.
   */
  public Serializable getVariableData(PIID piid, ActivityTemplateB activityTemplate, String variableName, boolean forUpdate, boolean setDirtyFlag, EngineNavigationContext engine)
  throws EngineVariableDoesNotExistException
  {
    Assert.precondition(activityTemplate != null,"activityTemplate != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,activityTemplate.getName(),variableName,forUpdate,setDirtyFlag} );
    
    Serializable result = getVariableData(piid,activityTemplate,null,variableName,forUpdate,setDirtyFlag,engine);
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );
    
    return result;
  }
  
  /**
   * Searches the templates of all variables (input and output) for the specified activity 
   * defined in the engine navigation context and returns the variable instance's data with
   * the given name which is connected to the process with the given process instance ID. 
   * If the variable cannot be found, an exception is thrown.
   * 
   * @param piid The ID of the process instance containing the specified activity.
   * @param activityTemplate The template of the activity containing the specified
   * variable.
   * @param processName name of process (can be NULL)
   * @param variableName The name of the input/output variable to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param setDirtyFlag true|false Specifies whether the variable instance is marked as changed.
   * @param engine The navigation context of the engine model.
   * @return The variable instance's data or NULL if no variable instance exists 
   * or it has no data.
   * @throws EngineVariableDoesNotExistException Thrown if the specified variable does 
   * not exist.
   */
  public Serializable getVariableData(PIID piid, ActivityTemplateB activityTemplate, String processName, String variableName, boolean forUpdate, boolean setDirtyFlag, EngineNavigationContext engine)
  throws EngineVariableDoesNotExistException
  {
    Assert.precondition(piid != null,"piid != null");
    Assert.precondition(activityTemplate != null,"activityTemplate != null");
    Assert.precondition(variableName != null,"variableName != null");
    Assert.precondition(engine != null,"engine != null");

    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,activityTemplate.getName(),processName,variableName,forUpdate,setDirtyFlag} );
    
    Serializable result = null;
        
    Tom tom = engine.getTom();
    VariableTemplateB variableTemplate = getVariableTemplate(activityTemplate, processName, variableName, tom);
    
    if (variableTemplate != null) {
      result = getVariableData(piid,variableTemplate.getCTID(),forUpdate,setDirtyFlag,engine);
      
      if ( TraceLog.isTracing )
        TraceLog.exit( result );

      return result;
    }

    if ( TraceLog.isTracing ) {
      StringBuffer buffer = new StringBuffer("A variable template with the name '");
      buffer.append(variableName);
      if (processName != null) {
        buffer.append("' was not found in an enclosing process with the name '");
        buffer.append(processName);
        buffer.append("'");
      }
      else {
        buffer.append("' was not found.");
      }
      TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString());
    }
    
    throw new EngineVariableDoesNotExistException(new Object[] {variableName});
  }
  
  /**
   * Searches the variable instance with the given template ctid and returns its data. If 
   * the variable instance's data or the variable instance itself cannot be found, null is 
   * returned. 
   * @param piid The ID of the process instance with which the variable instance's template
   * is connected.
   * @param ctid The ID of the variable template to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param setDirtyFlag true|false Specifies whether the variable instance is marked as changed.
   * @param engine The navigation context of the engine model.
   * @return The variable instance's data or NULL if the data cannot be retrieved.
   */
  private Serializable getVariableData(PIID piid, CTID ctid, boolean forUpdate, boolean setDirtyFlag, EngineNavigationContext engine) {
    Assert.precondition(piid != null,"piid != null");
    Assert.precondition(ctid != null,"ctid != null");
    Assert.precondition(engine != null,"engine != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,ctid,forUpdate,setDirtyFlag} );
    
    Serializable result = null;
    
    ScopedVariableInstanceB variableInstance = getVariableInstance(piid,ctid,forUpdate,engine);
    if (variableInstance != null) {
      result = variableInstance.getData();
      // Mark the variable instance as changed by setting its data again. 
      if (setDirtyFlag) {
        // Setting the same data again is what marks the instance as changed. The initialized flag
        // is forced to true along with it.
        variableInstance.setData(variableInstance.getData());
        variableInstance.setIsInitialized(true);
      }
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit( result );
    
    return result;
  }
  
  /**
   * Searches the templates of all variables (input and output) for the specified activity 
   * instance defined in the engine navigation context and returns the variable instance's 
   * data with the given name which is connected to the process with the given process 
   * instance ID. If the variable cannot be found, an exception is thrown.
   * @param piid The ID of the process instance containing the specified activity.
   * @param activityInstance The activity instance containing the specified variable.
   * @param variableName The name of the input/output variable to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param setDirtyFlag true|false Specifies whether the variable instance is marked as changed.
   * @param engine The navigation context of the engine model.
   * @return The variable instance's data or NULL if no variable instance exists 
   * or it has no data.
   * @throws EngineVariableDoesNotExistException Thrown if the specified variable does 
   * not exist.
   */
  public Serializable getVariableData(PIID piid, ActivityInstanceB activityInstance, String variableName, boolean forUpdate, boolean setDirtyFlag, EngineNavigationContext engine)
  throws EngineVariableDoesNotExistException
  {
    Assert.precondition(engine != null,"engine != null");
    
    // A null activity instance yields a null template, which fails the precondition in the called
    // overload.
    ActivityTemplateB activityTemplate = (activityInstance == null ? null : activityInstance.getActivityTemplate(engine.getTom()));
    return getVariableData(piid,activityTemplate,variableName,forUpdate,setDirtyFlag,engine);
  }

  /**
   * Searches the templates of all variables (input and output) for the specified activity 
   * instance defined in the engine navigation context and returns the variable instance's 
   * data with the given name which is connected to the process with the given process 
   * instance ID. If the variable cannot be found, an exception is thrown.
   * @param piid The ID of the process instance containing the specified activity.
   * @param activityInstance The activity instance containing the specified variable.
   * @param processName The name of the process in which the specified variable is enclosed.
   * @param variableName The name of the input/output variable to be retrieved.
   * @param forUpdate true|false Specifies whether the instance is retrieved for update.
   * @param setDirtyFlag true|false Specifies whether the variable instance is marked as changed.
   * @param engine The navigation context of the engine model.
   * @return The variable instance's data or NULL if no variable instance exists 
   * or it has no data.
   * @throws EngineVariableDoesNotExistException Thrown if the specified variable does 
   * not exist.
   */
  public Serializable getVariableData(PIID piid, ActivityInstanceB activityInstance, String processName, String variableName, boolean forUpdate, boolean setDirtyFlag, EngineNavigationContext engine)
  throws EngineVariableDoesNotExistException
  {
    Assert.precondition(engine != null,"engine != null");
    
    ActivityTemplateB activityTemplate = (activityInstance == null ? null : activityInstance.getActivityTemplate(engine.getTom()));
    return getVariableData(piid,activityTemplate,processName,variableName,forUpdate,setDirtyFlag,engine);
  }

  /**
	*	Searches the templates of all variables (input and output) for the specified activity 
	*	defined in the engine navigation context and sets the variable instance's data with
	*	the given name which is connected to the process with the given process instance
	*	ID. If the variable 	cannot be found, an exception is thrown.
	*	
	*	@param	piid					The ID of the process instance containing the specified activity.
	*	@param	activityTemplate	The template of the activity containing the specified
	* 										variable.
	*	@param	variableName			The name of the input/output variable to be set.
	* @param  data 					new variable data
	* @param  informObserver      true: inform Observer, false: does not inform Observer
	*	@param	engine					The navigation context of the engine model.
	*	@throws EngineVariableDoesNotExistException Thrown if the specified variable does 
	*															not exist.
	* @throws EngineWrongDataTypeException Thrown if the provided data is not valid for 
	*                 the variable.
	*/
	public void setVariableData(PIID piid, ActivityTemplateB activityTemplate,
		    String variableName, Serializable data,boolean informObserver,
		    EngineNavigationContext engine) throws EngineVariableDoesNotExistException, EngineWrongDataTypeException {
		
		Assert.assertion(piid != null, "piid != null"); 
		Assert.assertion(activityTemplate != null, "activityTemplate"); 
		Assert.assertion(variableName != null, "variableName");
		Assert.assertion(engine != null,"engine != null");

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { piid, activityTemplate.getName(), variableName, data, 
					Boolean.valueOf(informObserver) } );
		
		// Retrieve the variable with the given name.
		VariableTemplateB variableTemplate = getVariableTemplate(activityTemplate,variableName, engine.getTom());
		
		if (variableTemplate != null) {
			setVariableData(piid,variableTemplate.getCTID(),data,informObserver,engine);
			if (TraceLog.isTracing)
				TraceLog.exit();

			return;
		}

		throw new EngineVariableDoesNotExistException(new Object[] {variableName});
	}	
  
	/**
	*	Searches the templates of all variables (input and output) for the specified activity 
	*	defined in the engine navigation context and sets the variable instance's data with
	*	the given name which is connected to the process with the given process instance
	*	ID. If the variable 	cannot be found, an exception is thrown.
	*	
	*	@param	piid					The ID of the process instance containing the specified activity.
	*	@param	activityInstance	The activity instance containing the specified variable.
	*	@param	variableName			The name of the input/output variable to be set.
	* @param  data 					new variable data
	* @param  informObserver      true: inform Observer, false: does not inform Observer
	*	@param	engine					The navigation context of the engine model.
	*	@throws	EngineVariableDoesNotExistException Thrown if the specified variable does 
	*															not exist.
	* @throws	EngineWrongDataTypeException Thrown if the provided data is not valid for 
	*                 the variable.
	*/
	public void setVariableData(PIID piid, ActivityInstanceB activityInstance,
		    String variableName, Serializable data,boolean informObserver,
		    EngineNavigationContext engine) throws EngineVariableDoesNotExistException, 
		    EngineWrongDataTypeException{
		
		Assert.precondition(activityInstance != null, "activityInstance != null");
		Assert.precondition(engine != null, "engine != null");
		setVariableData(piid,activityInstance.getActivityTemplate(engine.getTom()),variableName,
		    data,informObserver,engine);
	}
  
	/**
   * Sets the value of a variable. It also creates the variable instance if necessary.
   * @param piid The ID of the process instance to which the variable is to be set.
   * @param ctid The ID of the variable.
   * @param data The new value of the variable.
   * @param informObserver true: inform Observer, false: does not inform Observer
   * @param engine The engine navigation context.
   * @return The variable set.
   * @throws EngineWrongDataTypeException Thrown if the provided data is not valid for the variable.
   */
  public ScopedVariableInstanceB setVariableData(PIID piid, 
                                                 CTID ctid, 
                                                 Serializable data, 
                                                 boolean informObserver,
                                                 EngineNavigationContext engine) throws EngineWrongDataTypeException
  {
    Assert.assertion(piid != null, "piid != null");
    Assert.assertion(ctid != null, "ctid != null");
    Assert.assertion(engine != null,"engine != null");
    
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {piid,ctid,data,informObserver} );
    
    Tom tom = engine.getTom();
    
    VariableTemplateB variableTemplate = tom.getVariableTemplateB( ctid );
    
    Assert.assertion( variableTemplate != null, "variableTemplate != null");
    
    if ( TraceLog.isTracing) {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "Variable '" );
      buffer.append( variableTemplate.getName() );
      buffer.append( "' will be set." );
      TraceLog.trace( TraceLogger.TYPE_DEBUG, buffer.toString() );
    }

    DeployedSDOMessageType messageTemplate = (DeployedSDOMessageType)variableTemplate.getMessageTemplate();
    
    // The instance is fetched for update, because it is written below.
    ScopedVariableInstanceB variableInstance = tom.getScopedVariableInstanceBActive(piid, ctid, null, null, true);
    
    if (variableInstance == null) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Creating a new variable instance.");

      variableInstance = tom.newScopedVariableInstanceB(ctid, piid);
      // Dummy siid has to be set since API query functions seem to have a problem with NULL
      variableInstance.setSIID(IdHelper.getDummySIID());
      variableInstance.setIsQueryable(variableTemplate.getIsQueryable());
    }
    
    // Only check for correct data type if we have real data. The value 'null' is always valid.
    if (data != null && !VariableHandler.getInstance().isInstanceOf(messageTemplate, data,false)) {
      
      Serializable originalData = data;
      
      data = SDOMessageHandler.serializeMessage(data, messageTemplate);
      
      if (data == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong message type.");
        
        throw VariableHandler.getInstance().createEngineWrongDataTypeException( variableTemplate, originalData );
      }
    }
    
    data = VariableHandler.getInstance().handleSimpleContentWrapperIfRequired(messageTemplate, data);

    variableInstance.setData(data);
    variableInstance.setIsInitialized(true);

    if (TraceLog.isTracing) {
      StringBuffer buffer = new StringBuffer("Setting variable '");
      buffer.append(variableTemplate.getName());
      buffer.append("' to ");
      buffer.append(VariableHandler.getInstance().messageToTraceString(data));
      TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
    }

    // Derived variables are never reported to the state observer, even when informObserver is
    // true.
    if (informObserver && !variableTemplate.getDerived())
    	StateObserver.getInstance().variableUpdated(variableInstance,tom, engine.getStateObserverContext());

    if ( TraceLog.isTracing )
      TraceLog.exit( variableInstance.traceString());
    
    return variableInstance;
  }
  
  /**
   * Initializes a message with default or empty values or creates an SCA type of that message. 
   * @param messageTemplate Template of the message to be initialized
   * @param asSCAType true|false Specifies whether the result is to be made available for SCA. 
   * @return The initialized message.
   */
  public Serializable initializeMessage(Serializable messageTemplate, boolean asSCAType) {
    return VariableHandler.getInstance().initializeMessage(messageTemplate, asSCAType);
  }
  
  // Retrieves the VTID of the single service template of the activity.
  private VTID getServiceTemplateBVTID(PTID ptid, ATID atid, Tom tom) {
    List<ServiceTemplateB> serviceTemplates = tom.getServiceTemplatesB(atid,ptid);
    // Exactly one service template per activity is required; get(0) relies on this.
    Assert.assertion(serviceTemplates.size() == 1, "serviceTemplates.size() == 1");
    
    ServiceTemplateB serviceTemplate = serviceTemplates.get(0);
    VTID vtid = serviceTemplate.getVTID();
    
    return vtid;
  }
  
  /**
   * Creates the variable instances of a process or of an activity.
   * If an activity template is provided, then all variable instances will be
   * created for that activity.
   * If the activity template is not provided, then all variable instances will
   * be created for the process.
   * 
   * @param processInstance The process holding the variable templates.
   * @param activityTemplate The template of the activity for which the variable instances are to be created.
   * @param engine The navigation context of the engine model.
   */
  public void createVariableInstances(ProcessInstanceB processInstance, ActivityTemplateB activityTemplate, EngineNavigationContext engine) {
    Assert.assertion(processInstance != null, "processInstance != null");
    Assert.assertion(engine != null, "engine != null");

    if ( TraceLog.isTracing )
      TraceLog.entry(new Object[] { processInstance,activityTemplate } );

    Tom tom = engine.getTom();
    
    PTID ptid = processInstance.getPTID();
    PIID piid = processInstance.getPIID();
    ATID atid = null;
    if (activityTemplate != null) {
      // Create ALL variable instances (data objects AND data inputs/outputs) for the activity.
      atid = activityTemplate.getATID();
    }
    
    // A null ATID selects the process-level templates, as in the process-wide variable lookup.
    List<VariableTemplateB> variableTemplates = tom.getVariableTemplatesB(ptid,atid);
    
    for (VariableTemplateB variableTemplate : variableTemplates) {
      
      // Derived variables are skipped.
      if (!variableTemplate.getDerived()) {
        if (TraceLog.isTracing) {
          StringBuffer buffer = new StringBuffer("Creating a new variable instance for variable '");
          buffer.append(variableTemplate.getName());
          buffer.append("'.");
          TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
        }
      
        ScopedVariableInstanceB variableInstance = tom.newScopedVariableInstanceB(variableTemplate.getCTID(), piid);

        // Dummy siid has to be set since API query functions seem to have a problem with NULL
        variableInstance.setSIID(IdHelper.getDummySIID());
        variableInstance.setIsQueryable(variableTemplate.getIsQueryable());
      }
    }

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Deletes all variable instances from the specified activity that exist for the given process instance.
   * @param activity The activity instance to be used for the delete.
   * @param engine The engine navigation context.
   */
  public void deleteVariableInstances(ActivityInstanceB activity, EngineNavigationContext engine) {
    Assert.assertion(activity != null, "activity != null");
    Assert.assertion(engine != null, "engine != null");

    if ( TraceLog.isTracing )
      TraceLog.entry(activity);

    Tom tom = engine.getTom();
    
    PTID ptid = activity.getPTID();
    PIID piid = activity.getPIID();
    ATID atid = activity.getATID();
    
    List<VariableTemplateB> variableTemplates = tom.getVariableTemplatesB(ptid,atid);
    for (VariableTemplateB variableTemplate : variableTemplates) {
      
      if (TraceLog.isTracing) {
        StringBuffer buffer = new StringBuffer("Deleting the variable instance for variable '");
        buffer.append(variableTemplate.getName());
        buffer.append("'.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG,buffer.toString()); 
      }
      
      // An instance is fetched for update only when it is about to be deleted; templates without
      // an active instance are skipped.
      ScopedVariableInstanceB variableInstance = tom.getScopedVariableInstanceBActive(piid, variableTemplate.getCTID(), null, null, true);
      
      if (variableInstance != null)
        tom.deleteScopedVariableInstanceB( variableInstance.getSVIID() );
    }

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Adds the ATID prefix to the given variable name using
   * the scheme {ATID}:{variableName}.
   * 
   * @param activityInstance The activity instance to which the variable is assigned.
   * @param variableName Variable name which is to be prefixed.
   * @return The prefixed variable name.
   */
  protected String addVariablePrefix(ActivityInstanceB activityInstance, String variableName) {
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(variableName != null, "variableName != null");

    if ( TraceLog.isTracing )
      TraceLog.entry(new Object[] { activityInstance, variableName } );

    StringBuffer prefix = new StringBuffer();
    prefix.append(activityInstance.getATID().toString());
    prefix.append(":");
    prefix.append(variableName);
    
    if ( TraceLog.isTracing )
      TraceLog.exit(prefix.toString());
    
    return prefix.toString();
  }
  
  /**
   * Removes the ATID prefix of the given variable name
   * according to the scheme {ATID}:{variableName}.
   * 
   * @param activityInstance The activity instance to which the variable is assigned.
   * @param variableName Variable name from which the prefix is to be removed.
   * @return The variable name without prefix, or NULL if the name does not have the prefix.
   */
  protected String removeVariablePrefix(ActivityInstanceB activityInstance, String variableName) {
    Assert.precondition(activityInstance != null, "activityInstance != null");
    Assert.precondition(variableName != null, "variableName != null");

    if ( TraceLog.isTracing )
      TraceLog.entry(new Object[] { activityInstance, variableName } );

    String result = null;
    ATID atid = activityInstance.getATID();
    StringBuffer prefix = new StringBuffer(atid.toString());
    prefix.append(":");
    
    // A name without this activity's prefix gives null, not the name unchanged.
    if (variableName.startsWith(prefix.toString())) {
      try {
        // The prefix is already known to be present, so substring cannot go out of range. An empty
        // name after the colon gives "".
        result = variableName.substring(prefix.length());
      }
      catch (IndexOutOfBoundsException e) {
        Assert.assertion(false,"IndexOutOfBoundsException occurred.");
      }
    }

    if ( TraceLog.isTracing )
      TraceLog.exit(result);
    
    return result;
  }
  
  /**
   * Copies the given data.
   * 
   * @param data Data which to be copied
   * @return The copied data.
   * @throws DataHandlingException Thrown if the data cannot be copied
   */
  public Serializable copyData(Serializable data) throws DataHandlingException
  {
		return VariableHandler.getInstance().copyData(data);
  }
}
