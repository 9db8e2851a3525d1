/*
 * Deploys a BPEL pick as a pair of begin and end activity templates and returns mapping objects
 * for the activities it encloses. Each onAlarm gets one alarm template and each onMessage one
 * activity service template, both attached to the begin template and numbered by the position of
 * the pick begin's outgoing link that leads to their activity. The begin template is then tied to
 * the enclosing fault handler, compensation handler or event handler where those still lack an
 * implementation. Nested activities are not mapped here: they go back to the caller, while the
 * pick begin and pick end elements only put their attributes onto the two templates.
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
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Timeout;
import com.ibm.wbit.wpcr.PickBegin;
import com.ibm.wbit.wpcr.PickEnd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * This class maps a 'pick' activity to activity service templates and alarm
 * templates.
 */
public class PickMapper extends AbstractMapperImpl
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2009.\n\n";



	/**
	 * Constructor.
	 * 
	 * @param tom
	 * @param importer
	 */
	public PickMapper(final Tom tom, final Importer importer, final ProcessIDGenerator iDGenerator)
	{
		// The tom and importer fields used below are held by the base class.
		super(tom, importer, iDGenerator);
	}
	
	/**
	 * @see com.ibm.bpe.deployment.bpel.importer.Mapper#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
	 */
	@Override
	public List<MappingObject> install(final MappingObject mappingObject) throws ProcessDeploymentException
	{
		try
		{
			if (TraceLog.isTracing)
		 {
		  TraceLog.entry(mappingObject);
		 }

			// The cast below relies on this precondition.
			Assert.precondition(mappingObject.getObject() instanceof Pick, "'" +mappingObject.getObject()
       + "' instanceof Pick");
			
			// Collects the mapping objects of nested activities; this list is the method's result.
			List<MappingObject> childrenFE = new ArrayList<MappingObject>();
			Pick pick = (Pick)mappingObject.getObject();

			EventHandlerTemplateB eventHandlerTemplate = null;
			EList eExtensibilityElements = null;

			// When this is null, every event handler link made further down is skipped.
			eventHandlerTemplate = mappingObject.getEventHandlerTemplate();

			// Gathers each activity to hand on, in this order: those among the pick's
			// extensibility elements, then each onAlarm activity, then each onMessage activity.
			EList allEnclosedActivities = new BasicEList();
  		eExtensibilityElements = pick.getEExtensibilityElements();
  		for (int i = 0; i < eExtensibilityElements.size(); i++)
      {
        ExtensibilityElement eex = (ExtensibilityElement)eExtensibilityElements.get(i);
        
        if (eex instanceof Activity)
        {
          allEnclosedActivities.add(eex);
        }
        else if (eex instanceof Link)
  			{
  				// Links declared on the pick are registered with the importer right away, tied to
  				// the enclosing for-each begin template's id.
  				importer.addLink((Link)eex, null, mappingObject.getForEachBeginActivityTemplateATID());
  			}
      }

			// The begin template gets kind 36 and the end template kind 37; both belong to the
			// mapping object's process template.
			ActivityTemplateB pickBeginActTmpDeployed =
				tom.newActivityTemplateB(mappingObject.getProcessTemplate());
			pickBeginActTmpDeployed.setKind(36);

			// createInstance is false unless the pick sets it explicitly.
			if (pick.isSetCreateInstance())
			{
				pickBeginActTmpDeployed.setCreateInstance(pick.getCreateInstance());
			}
			else
			{
				pickBeginActTmpDeployed.setCreateInstance(Boolean.FALSE);
			}
			
			ActivityTemplateB pickEndActTmpDeployed =
				tom.newActivityTemplateB(mappingObject.getProcessTemplate());
			pickEndActTmpDeployed.setKind(37);
			
			// Both templates are stored on the mapping object before the alarms and messages are
			// mapped.
			mappingObject.setKindEndActivityTemplate(pickEndActTmpDeployed);

			mappingObject.setKindBeginActivityTemplate(pickBeginActTmpDeployed);

			// Order numbers of the activities reached by the links leaving the pick begin activity;
			// an activity not directly below the pick is represented by its container.
			Map orderByActivity = new HashMap();
			PickBegin pickBeginActivity = null;
			// If several PickBegin elements exist, the last one is used; at least one is required.
			for (int j = 0; j < pick.getEExtensibilityElements().size(); j++)
			{
				Object object = pick.getEExtensibilityElements().get(j);
				if (object instanceof PickBegin)
				{
					pickBeginActivity = (PickBegin) object;
				}
			}
			Assert.assertion(pickBeginActivity != null, "pickBeginActivity != null");
			
			Sources sources = pickBeginActivity.getSources();
      // Without outgoing links the map stays empty, and each order number lookup below then fails
      // its assertion.
      if ( sources != null )
      {
        for ( int j = 0; j < sources.getChildren().size(); j++)
        {
          // The order number is the link's index among the sources: the first source link gives 0,
          // the second 1.
          Integer orderNo = new Integer( j );
          EList targets = ((Source) sources.getChildren().get(j)).getLink().getTargets();
          // Each link must have exactly one target.
          Assert.assertion(targets.size() == 1, "targets.size() == 1");
          Activity act =((Target)targets.get(0)).getActivity();
          Assert.assertion(
            act.eContainer() != null && act.eContainer().eContainer() != null, 
            "container not available"
          );
          // The target is keyed directly when its container's container is the pick, as with an
          // activity placed straight in an onMessage. Otherwise its container is keyed: a link to
          // an activity inside a sequence S that is an onAlarm's activity stores S, which is what
          // getActivity() returns below.
          if (act.eContainer().eContainer().equals(pick))
          {
            orderByActivity.put(act,orderNo);
          }
          else
          {
            Assert.assertion(act.eContainer() instanceof Activity, "container not an activity");
            orderByActivity.put(act.eContainer(),orderNo);
          }
        }
      }

			// Handle onAlarm
			EList alarmList = pick.getAlarm();

			for (int i = 0; i < alarmList.size(); i++)
			{
				String displayId = null;
				OnAlarm currentAlarm = (OnAlarm) alarmList.get(i);

				Activity activity = currentAlarm.getActivity();
				
				Assert.assertion(activity != null, "onAlarm does not contain any activity.");
			
				allEnclosedActivities.add(activity);

				// When several Id elements exist, the last one gives the display id.
				for (Object obj: currentAlarm.getEExtensibilityElements())
				{
				  if (obj instanceof Id)
				  {
				    displayId = ((Id)obj).getId();
				  }
				}
				
				// The alarm template belongs to the pick begin template.
				AlarmTemplateB alarmTmp = tom.newAlarmTemplateB( pickBeginActTmpDeployed );
				if (displayId != null)
				{
				  alarmTmp.setDisplayIdExt(displayId);  
				}
				
				// orderNumber
				if ( orderByActivity.containsKey(activity))
				{
          alarmTmp.setOnAlarmOrderNumber((Integer) orderByActivity.get(activity));
				}
				else
				{
				  Assert.assertion(false, "unknown activity");
				}
				
				// for is checked before until, so an alarm with both uses only for; the expression
				// language falls back to the importer's default when the expression names none.
				if (currentAlarm.getFor() != null)
				{
					Expression forExpression = currentAlarm.getFor();
					
					String expressionLanguage = null;
	
					if (forExpression.getExpressionLanguage() != null)
					{
						expressionLanguage = forExpression.getExpressionLanguage();
					}
					else
					{
						expressionLanguage = importer.getExpressionLanguage();
					}
	
					// An XPath duration stores the expression text and its prefix map with kind 1;
					// the Java language stores only a generated name with kind 4; any other
					// language sets neither.
					if (isValidExpressionLanguageXPath(expressionLanguage))
					{
						alarmTmp.setKind(1);
						alarmTmp.setExpression((String)forExpression.getBody());
						alarmTmp.setExpressionMap((Serializable)importer.getPrefix2NamespaceMap(forExpression, (String) forExpression.getBody()));
					}
					else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
							.equals(expressionLanguage))
					{
						alarmTmp.setKind(4);
						alarmTmp.setExpressionName(NamingConvention.getIdForDuration(forExpression));
					}
				}
				else if (currentAlarm.getUntil() != null)
				{
					Expression untilExpression = currentAlarm.getUntil();
					
					String expressionLanguage = null;
	
					if (untilExpression.getExpressionLanguage() != null)
					{
						expressionLanguage = untilExpression.getExpressionLanguage();
					}
					else
					{
						expressionLanguage = importer.getExpressionLanguage();
					}
					
					// For deadlines, XPath gives kind 2 and the Java language kind 3.
					if (isValidExpressionLanguageXPath(expressionLanguage))
					{
						alarmTmp.setKind(2);
						alarmTmp.setExpression((String)untilExpression.getBody());
						alarmTmp.setExpressionMap((Serializable)importer.getPrefix2NamespaceMap(untilExpression, (String) untilExpression.getBody()));
					}
					else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
							.equals(expressionLanguage))
					{
						alarmTmp.setKind(3);
						alarmTmp.setExpressionName(NamingConvention.getIdForDeadline(untilExpression));
					}
				}
				// timeout given as extensibility element
				else
				{
				  // With neither for nor until, each Timeout element sets kind 5 with its duration
				  // and calendar values, so the last Timeout wins; with none, no kind is set.
				  EList timeoutList = currentAlarm.getEExtensibilityElements();
				  
				  for (int j = 0; j<timeoutList.size(); j++)
				  {
				    if (timeoutList.get(j) instanceof Timeout)
				    {
				      Timeout timeout = (Timeout) timeoutList.get(j);
				      alarmTmp.setKind(5);
				      alarmTmp.setDuration(timeout.getDuration());
				      alarmTmp.setCalendar(timeout.getCalendar());
				      alarmTmp.setCalendarJndiName(timeout.getCalendarJNDIName());
				    }
				  }
				}

				// repeatEvery is handled apart from the kind chosen above: XPath gives repeat kind
				// 1 with the expression text, the Java language repeat kind 2 with a generated
				// name.
				if (currentAlarm.getRepeatEvery() != null)
				{
					Expression repeatExpression = currentAlarm.getRepeatEvery();
					String expressionLanguage = null;
					if (repeatExpression.getExpressionLanguage() != null)
					{
						expressionLanguage = repeatExpression.getExpressionLanguage();
					}
					else
					{
						expressionLanguage = importer.getExpressionLanguage();
					}
					if (isValidExpressionLanguageXPath(expressionLanguage))
					{
						alarmTmp.setRepeatKind(1);
						alarmTmp.setRepeatExpression((String)repeatExpression.getBody());
					}
					else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"
							.equals(expressionLanguage))
					{
						alarmTmp.setRepeatKind(2);
						alarmTmp.setRepeatExpName(NamingConvention.getIdForRepeatEvery(repeatExpression));
					}
				}
			} // handleAlarm

			// Handle onMessage
			EList messageList = pick.getMessages();

			// A pick needs at least one onMessage.
			Assert.assertion(messageList.size() > 0,
				"Pick activity '" + pick.getName() + "' does not " + "contain at least one onMessage.");

			for (int i = 0; i < messageList.size(); i++)
			{

				Task task = null;
				Output output = null;
				String displayId = null;
				
				OnMessage currentMessage = (OnMessage) messageList.get(i);
				Activity activity = currentMessage.getActivity();
				
				Assert.assertion(activity != null, "onMessage does not contain any activity.");

				allEnclosedActivities.add(activity);

				// For each of Id, Task and Output, the last element of that type wins.
				for (Object obj: currentMessage.getEExtensibilityElements())
				{
				  if (obj instanceof Id)
				  {
				    displayId = ((Id)obj).getId();
				  }
				  else if (obj instanceof Task)
				  {
				    task = (Task)obj;
				  }
				  else if (obj instanceof Output)
				  {
				    output = (Output)obj;
				  }
				}

				PartnerLink partnerLink = currentMessage.getPartnerLink();
				PortType portType = currentMessage.getPortType();
				Operation wsdlOperation = currentMessage.getOperation();
				
				// Without an explicit port type, the one from the partner link's myRole is used.
				if (portType == null)
				{
					portType = BPELUtilities.getPortTypeFromPartnerLinkMyRole(partnerLink);
				}

				// Each onMessage gets its own new service template for the port type and
				// operation, wrapped in an activity service template under the pick begin
				// template.
				ActivityServiceTemplateB activityServiceTemplateB =
					createActivityServiceTemplate(pickBeginActTmpDeployed,
						createServiceTemplate(mappingObject.getProcessTemplate(), pick, portType, wsdlOperation),
						partnerLink, portType, wsdlOperation, 1);

				// A task attached to the message is deployed, and its template id is stored only
				// for kind 103; any other kind fails the assertion.
				if (task != null)
				{
          TaskContext taskContext = deployTask(task, currentMessage, mappingObject);
          Assert.assertion(taskContext != null, "context != null");
          
          TaskTemplate tkt = taskContext.getTaskTemplate();
          Assert.assertion(tkt != null, "taskTemplate != null");
                  
          if (tkt.getKind()==103)
          {
            activityServiceTemplateB.setTKTID(taskContext.getTaskTemplate().getTKTID());
          }
          else
          {
            Assert.assertion(false, "Invalid task kind");
          }
				}
				
				// orderNumber
				if ( orderByActivity.containsKey(activity))
				{
					activityServiceTemplateB.setLinkOrderNumber((Integer) orderByActivity.get(activity));
				}
				else
				{
				  Assert.assertion(false, "unknown activity");
				}
				
				if (displayId != null)
				{
				  activityServiceTemplateB.setDisplayIdExt(displayId);
				}

				// variable
				Variable variable = currentMessage.getVariable();
				
				// A named variable must already have a template in the mapping object and supplies
				// the input id; only when there is no variable does an Output element create a
				// derived variable.
				if (variable != null)
				{
					final VariableTemplateB variableTemplate = mappingObject.getVariableTemplate(variable.getName());
					
          Assert.assertion(variableTemplate != null, "variableTemplate != null");

          activityServiceTemplateB.setInputCTID(variableTemplate.getCTID());
				}
				else if (output!=null)
				{
					createOutputDerivedVariable(mappingObject, pickBeginActTmpDeployed, 
						output, activityServiceTemplateB, wsdlOperation);
				}

				// Correlations
				MappingObject messageMappingObject = new MappingObject(currentMessage, mappingObject);
				createCorrelationTemplates(messageMappingObject, pickBeginActTmpDeployed, activityServiceTemplateB
						.getVTID(), false);
				
			} // handle onMessage

			// The pick's own suppressJoinFailure overrides the inherited value only when it is
			// set.
			boolean joinFailure = mappingObject.getSuppressJoinFailure();
			if (pick.isSetSuppressJoinFailure())
			{
				joinFailure = pick.getSuppressJoinFailure();
			}

			// Build up the mapping objects for all enclosed activities
			for (int i = 0; i < allEnclosedActivities.size(); i++)
			{
				Activity enclosedActivity = (Activity) allEnclosedActivities.get(i);
				
				// The reset list is cloned per activity, so adding the pick begin template changes
				// neither the parent's list nor a sibling's; the cast needs the list to be an
				// ArrayList.
				List reset_template_list_st = (List) ((ArrayList)mappingObject
					.getResetTemplateList_StandardPath()).clone();

				// Each of the four cases below adds the same pick begin template; in any other
				// case the copied list is passed on unchanged.
				if ( mappingObject.isInGFlow() && reset_template_list_st.isEmpty() ) 
				{
					// if there is no link and we are in a g emf Flow
					// we have to use all activities in the flow because
					// they could be activated by a link from below
					reset_template_list_st.add(pickBeginActTmpDeployed);
				}
				else if (mappingObject.isInGFlow() && mappingObject.getParent().getObject() instanceof Flow )
				// we also have to use all activities in the flow (pick below flow)
				// because the flow could link-deactivate one of the activities
				{
          reset_template_list_st.add(pickBeginActTmpDeployed);
				}
				else if (mappingObject.getParent().getObject() instanceof Sequence)
				{
					// we also have to use all activities in the sequence
          reset_template_list_st.add(pickBeginActTmpDeployed);
				}
				else if ( (mappingObject.getParent().getObject() instanceof Flow) ||
							( mappingObject.getParent().getObject() instanceof com.ibm.wbit.bpel.Flow ))
				{ 
					// we also have to use all activities in the flow
					reset_template_list_st.add(pickBeginActTmpDeployed);
				}
				
				MappingObject enclosedActivityMappingObject = new MappingObject(enclosedActivity, mappingObject);

				enclosedActivityMappingObject.setProcessTemplate(mappingObject.getProcessTemplate());
				enclosedActivityMappingObject.setScopeTemplate(mappingObject.getScopeTemplate());
				enclosedActivityMappingObject.setEventHandlerTemplate(eventHandlerTemplate);
				enclosedActivityMappingObject.setFaultHandlerTemplate(mappingObject.getFaultHandlerTemplate());
        enclosedActivityMappingObject.setCompensationHandlerScopeTemplate(mappingObject.getCompensationHandlerScopeTemplate());
				enclosedActivityMappingObject.setSuppressJoinFailure(joinFailure);
				enclosedActivityMappingObject.setAffiliation(mappingObject.getAffiliation());
				enclosedActivityMappingObject.setInGFlow(mappingObject.isInGFlow());
				enclosedActivityMappingObject.setResetTemplateList_StandardPath(reset_template_list_st);
				enclosedActivityMappingObject.setResetTemplateList_CompensationPath(mappingObject.getResetTemplateList_CompensationPath());
			  // A PickBegin element keeps the outer complex begin template, while every other
			  // enclosed activity gets this pick's begin template as its complex begin.
			  enclosedActivityMappingObject.setComplexBeginActivityTemplate(
          (enclosedActivity instanceof PickBegin) ? mappingObject.getComplexBeginActivityTemplate() : pickBeginActTmpDeployed);
        enclosedActivityMappingObject.setForEachBeginActivityTemplate(mappingObject.getForEachBeginActivityTemplate());
			
				// PickBegin and PickEnd are not returned: their attributes go onto the begin and
				// end templates, which are also tied to the event handler when one exists. All
				// other activities become children for the caller to map.
				if (enclosedActivity instanceof PickBegin)
          {
        		handleActivityAttributes(enclosedActivityMappingObject, pickBeginActTmpDeployed, null);

        		if (eventHandlerTemplate != null)
        		{
        			pickBeginActTmpDeployed.setImplementsEHTID(eventHandlerTemplate.getEHTID());
        		}
          }
				else if (enclosedActivity instanceof PickEnd)
          {
        		handleActivityAttributes(enclosedActivityMappingObject, pickEndActTmpDeployed, null);

        	  if (eventHandlerTemplate != null)
        		{
        		  pickEndActTmpDeployed.setImplementsEHTID(eventHandlerTemplate.getEHTID());
        		}
          }
				else 
          {
            childrenFE.add(enclosedActivityMappingObject);
          }
			}
			
			// Done after the loop; links the begin template to its end template through the end's
			// ATID.
			pickBeginActTmpDeployed.setCorrespondingEndATID(pickEndActTmpDeployed.getATID());

			// On a fault path only the first activity mapped for the handler claims it, because an
			// implementation that is already set is kept.
			if (mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT)
			{
				FaultHandlerTemplateB fht = mappingObject.getFaultHandlerTemplate();
				if (fht != null && fht.getImplementationATID() == null)
				{
					fht.setImplementationATID(pickBeginActTmpDeployed.getATID());
				}
			}
			
			// In the same way, the compensation handler scope keeps its first handler activity.
			if (mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION)
			{
        ScopeTemplateB cst = mappingObject.getCompensationHandlerScopeTemplate();
        if (cst != null && cst.getCompHandlerATID() == null)
        {
          cst.setCompHandlerATID(pickBeginActTmpDeployed.getATID());
        }
      }

			// When the pick is the first activity of an event handler, its end template marks the
			// handler's end and its begin template becomes the handler's implementation.
			if (eventHandlerTemplate != null && mappingObject.isFirstActivityInEventHandler())
			{
				pickEndActTmpDeployed.setIsEventHandlerEndActivity(true);
				eventHandlerTemplate.setImplATID(pickBeginActTmpDeployed.getATID());
			}
			
			return childrenFE;
    }
		catch (Exception e)
		{
			// Every exception, including those from the nested deployment calls, is rethrown
			// wrapped.
			throw new ProcessDeploymentException(e);
		}
		finally
		{
			if (TraceLog.isTracing)
			{
			  TraceLog.exit();
			}
		}
	}

}
