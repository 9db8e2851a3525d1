/*
 * Maps one BPEL receive activity into database templates for the process being deployed. install
 * creates an activity template and scans the receive's extension elements for a task, an output
 * and any expirations, turning each expiration into an alarm template. It then builds the service
 * template that binds the receive to its partner link, port type and operation. The incoming
 * message goes to the named variable or, if there is none, to a variable derived from the output
 * extension. Finally the template is linked into any fault, compensation or event handler recorded
 * on the mapping object, the only state shared with the caller.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.plugins.TaskContext;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.wpc.Timeout;

import java.io.Serializable;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * ReceiveMapper :
 */
public class ReceiveMapper extends AbstractMapperImpl
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
  /**
   * Extension ctor.
   */
  public ReceiveMapper(
    final Tom                   tom,
    final Importer              importer,
    final ProcessIDGenerator    processIDGenerator)
  {
    super(
        tom,
        importer,
        processIDGenerator);
  }

  /**
   *  Install Receive activity.
   * @param mappingObject
   * @return null
   * @throws ProcessDeploymentException if a problem occurs
   */
  public List<MappingObject> install(MappingObject mappingObject) throws ProcessDeploymentException
  {
    // Returns null because a receive has no child activities, so the caller gets no further
    // mapping objects to process from it.
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(mappingObject);

      // The cast to Receive below depends on this check, so a mapping object holding any other
      // model type stops here.
      Assert.precondition(mappingObject.getObject() instanceof Receive,
                          "'" + mappingObject.getObject() + "' instanceof Receive");

      // extract extension elements
      Task task = null;
      Output output = null;

      Receive receive = (Receive) mappingObject.getObject();

      // The activity template is created before the extension loop because every expiration's
      // alarm template is attached to it.
      final ActivityTemplateB activityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
      activityTemplate.setKind(23);

      EList extensibilityElements = receive.getEExtensibilityElements();
      // If there are several task or output elements, the last one of each kind wins. Each
      // expiration adds its own alarm, so two expirations give two alarm templates on the same
      // activity.
      for(int i=0; i<extensibilityElements.size(); i++)
      {
        EObject obj = (EObject)extensibilityElements.get(i);
        if(obj instanceof Task)
        {
       	  task = (Task)obj;
        }
        else if (obj instanceof Output)
        {
          output = (Output)obj;
        }
        else if (obj instanceof Expiration)
        {
          Expiration exp = (Expiration)obj;

          // The alarm exists before its form is known; the branches below fill in its kind and
          // either an expression or timeout settings.
          AlarmTemplateB alarm = tom.newAlarmTemplateB(activityTemplate);
          
          // Only the first of the three forms present is used, checked in the order for, until,
          // timeout. Kind codes set: for with XPath is 1, for with Java is 4, until with XPath is
          // 2, until with Java is 3, and timeout is 5.
          if (exp.getForExpression() != null)
          {        	
        	Expression expression = exp.getForExpression();
        	
        	// Initialize to the default expression language.
        	String expressionLanguage = importer.getExpressionLanguage();
        	
        	// If the optional expression language was set on the bpel expression, 
        	// change initialized expression language to the one set.
        	if(expression.getExpressionLanguage() != null){
        		expressionLanguage = expression.getExpressionLanguage();
        	}
           
            // XPath alarms store the expression text together with the prefix-to-namespace map
            // needed to resolve qualified names in it.
            if (isValidExpressionLanguageXPath(expressionLanguage))
            {
              alarm.setKind(1);
              alarm.setExpression((String)expression.getBody());
              alarm.setExpressionMap((Serializable)importer.getPrefix2NamespaceMap(expression,(String)expression.getBody()));
            }
            else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage))
            {
              // For the Java expression-language URI the body is not stored; the alarm refers to
              // the expression only by an identifier derived by NamingConvention.
              alarm.setKind(4);
              alarm.setExpressionName(NamingConvention.getIdForDuration(expression)); 
            }
          }
          else if (exp.getUntilExpression() != null)
          {
            Expression expression = exp.getUntilExpression();

        	// Initialize to the default expression language.
        	String expressionLanguage = importer.getExpressionLanguage();
        	
        	// If the optional expression language was set on the bpel expression, 
        	// change initialized expression language to the one set.
        	if(expression.getExpressionLanguage() != null){
        		expressionLanguage = expression.getExpressionLanguage();
        	}
          
            // The language is resolved the same way as in the for branch, but this branch uses the
            // deadline identifier and its own kind codes.
            if (isValidExpressionLanguageXPath(expressionLanguage))
            {
              alarm.setKind(2);
              alarm.setExpression((String)expression.getBody());
              alarm.setExpressionMap((Serializable)importer.getPrefix2NamespaceMap(expression,(String)expression.getBody()));
            }
            else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage))
            {
              alarm.setKind(3);
              alarm.setExpressionName(NamingConvention.getIdForDeadline(expression));              
            }
          }
          else if (exp.getTimeout() != null)
          {
            // A timeout alarm copies duration, calendar and calendar JNDI name as they stand
            // instead of storing an expression.
            Timeout timeout = exp.getTimeout();
            alarm.setKind(5);
            alarm.setDuration(timeout.getDuration());
            alarm.setCalendar(timeout.getCalendar());
            alarm.setCalendarJndiName(timeout.getCalendarJNDIName());
          }
          else
          {
            // An expiration that has none of the for, until or timeout forms fails this assertion.
            Assert.assertion(false, "Invalid branch");
          }
        } // Expiration
      } // extensibilityElements

      //---------------------------
      // createInstance
      //---------------------------            
      if( receive.isSetCreateInstance() )
      {
        // Only an explicitly set createInstance attribute is copied; when it is unset the else
        // branch stores FALSE, so the template never carries an empty flag.
        activityTemplate.setCreateInstance(receive.getCreateInstance());
      }
      else
      {
        // not set: this receive does not create an instance
        activityTemplate.setCreateInstance(Boolean.FALSE);      	
      }
      //------------------------------

      ActivityServiceTemplateB activityServiceTemplate = null;

      PartnerLink contextPartnerLink = receive.getPartnerLink();
      PortType contextPortType = receive.getPortType();
      Operation contextOperation = receive.getOperation();

      // When the receive names no port type, it is taken from the myRole side of the receive's
      // partner link.
      if ( contextPortType == null )
      {
        contextPortType = BPELUtilities.getPortTypeFromPartnerLinkMyRole( contextPartnerLink );
      }

      // This service template is the object that later gets the task TKTID and the input container
      // id, so it must exist before either step.
      activityServiceTemplate =
        createActivityServiceTemplate(
          activityTemplate,
          createServiceTemplate(
            mappingObject.getProcessTemplate(),
            receive,
            contextPortType,
            contextOperation
          ),
          contextPartnerLink,
          contextPortType,
          contextOperation,
          1
        );

      // Check for a Task.  If a Task exists, this Receive is assumed to be the one that creates the task.
      if(task != null)
      {
   	    // This receive activity initiates a Task, so... 
     	// First deploy the Task
        TaskContext taskContext = deployTask(task, mappingObject);

	    // Set the Task TKTID on the Receive activity.
    	Assert.assertion(taskContext != null, "context != null");
        // The deployed task's template must be of kind 103; only then is its TKTID copied onto the
        // service template, and any other kind fails the assertion.
        TaskTemplate taskTemplate = taskContext.getTaskTemplate();
    	Assert.assertion(taskTemplate != null, "taskTemplate != null");
    	if(taskTemplate.getKind() == 103)
    	{
      	  activityServiceTemplate.setTKTID(taskContext.getTaskTemplate().getTKTID());
    	}
    	else
    	{
      	  Assert.assertion(false, "Invalid task kind");
    	}

      }

      final Variable variable = receive.getVariable();
      // At least one of a variable and an output extension must exist. When both exist, the
      // variable takes precedence and the output is not used.
      Assert.assertion(
    		  (variable != null) || (output != null),
        "Receive '" + receive.getName() + "' does not define a variable.");
      if ( variable != null )
      {
        // The variable template is looked up by name on the mapping object, and its CTID becomes
        // the service template's input container id.
        final VariableTemplateB variableTemplate = mappingObject.getVariableTemplate(variable.getName());
        Assert.assertion(variableTemplate != null, "Variable '" + variable.getName() + "' not found.");
        activityServiceTemplate.setInputCTID( variableTemplate.getCTID() );
      }
      else
        // Process this as a Use Case for Receive->output BPC extension
        if (output != null){
          // Create variable and templates that might be used by a JavaBean or any other implementation impl activities
  		  createOutputDerivedVariable(mappingObject,activityTemplate,output,activityServiceTemplate, contextOperation);
      }
      //-----------------------------------------
      // handle standard activity attributes
      //-----------------------------------------
      handleActivityAttributes(mappingObject, activityTemplate, activityServiceTemplate);

      // On a fault path the first activity installed claims the fault handler's implementation
      // ATID; the null check stops later activities in the same handler from overwriting it.
      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT )
      {
        final FaultHandlerTemplateB faultHandlerTemplate = mappingObject.getFaultHandlerTemplate();
        if( faultHandlerTemplate != null && faultHandlerTemplate.getImplementationATID() == null )
          faultHandlerTemplate.setImplementationATID( activityTemplate.getATID() );
      }

      // The same first-wins rule applies to the compensation handler's scope template.
      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION )
      {
        final ScopeTemplateB scopeTemplate = mappingObject.getCompensationHandlerScopeTemplate();
        if( scopeTemplate != null && scopeTemplate.getCompHandlerATID() == null )
          scopeTemplate.setCompHandlerATID( activityTemplate.getATID() );
      }

      // Every activity inside an event handler records that handler's id; only the first activity
      // also becomes the handler's implementation entry and is flagged as its end activity.
      final EventHandlerTemplateB eventHandlerTemplate = mappingObject.getEventHandlerTemplate();
      if(eventHandlerTemplate != null)
      {
        activityTemplate.setImplementsEHTID(eventHandlerTemplate.getEHTID());
  	  if(mappingObject.isFirstActivityInEventHandler())
  	  {
  	    activityTemplate.setIsEventHandlerEndActivity(true);

  		// Set the event handler implementation ATID to
  		// the first activity in the event handler.
  		eventHandlerTemplate.setImplATID(activityTemplate.getATID());
  	  }
      }

      return null;
    }
    catch (final Exception exc)
    {
      // Every Exception raised while mapping, checked or unchecked, leaves this method wrapped in
      // a ProcessDeploymentException.
      throw new ProcessDeploymentException(exc);
    }
    finally
    {
      // Runs on both normal and failing exits, so each traced entry gets a matching exit.
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

} // ReceiveMapper
