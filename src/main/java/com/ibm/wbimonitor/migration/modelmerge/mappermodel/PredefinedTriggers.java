package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.xml.model.util.NCNameConverter;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class maps the predefined triggers captured in mm.
 */

public class PredefinedTriggers
{    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008."; //$NON-NLS-1$
	private PredefinedActivityTriggers predefinedActivityTriggers;
	private PredefinedProcessTriggers predefinedProcessTriggers;
	private PredefinedBlockTriggers predefinedBlockTriggers;
	
	/**
	 * One helper for each kind of trigger is created per instance and reused by every call.
	 */
	public PredefinedTriggers(){
		predefinedActivityTriggers = new PredefinedActivityTriggers();
		predefinedProcessTriggers = new PredefinedProcessTriggers();
		predefinedBlockTriggers = new PredefinedBlockTriggers();
	}
	
	
	/** binds the triggers for all the events of the process */
	public List createPredefinedProcessTriggers(String name, Document monitorDocument) {
		//create the process triggers and bind them with the events pertaining to the process package
		List processTriggersList = predefinedProcessTriggers.createProcessTriggers(name, monitorDocument);
		return processTriggersList;	
		
	}
	
	/** binds the triggers for all the activities */
	public List createPredefinedActivityTriggers(String name, Document monitorDocument) {
		List activityTriggersList = predefinedActivityTriggers.createPredefinedActivityTriggers(name, monitorDocument);
		return activityTriggersList;
	}
	
	/** binds the triggers for the blocks */
	public List createPredefinedBlockTriggers(String name, String blockName, Document monitorDocument) {
		List blockTriggersList = predefinedBlockTriggers.createBlockTriggers(name, blockName, monitorDocument);
		return blockTriggersList;
		
	}
	

	/** Create a trigger with a gating condition for the specified event in the specified scope */	
	public String createTriggerWithCondition(String purposeName, String name, String gatingCondition, String eventKey, Element scope, Document monitorDocument) 
	{
		String eventShortName = Events.getEventName(eventKey);
		// Spaces in name or purposeName are not replaced here, so displayName may contain spaces.
		// Only the id is converted to an NCName.
		String triggerName = name + "_" + eventShortName 
		                        + "_" + purposeName + "_trigger";
		String xsdName = NCNameConverter.stringToNcname(triggerName);
		Element trigger = monitorDocument.createElement("trigger");  //$NON-NLS-1$
		trigger.setAttribute("displayName", triggerName);//$NON-NLS-1$
		trigger.setAttribute("id",xsdName); //$NON-NLS-1$
		String eventName = Events.composeEventName(eventKey, purposeName);
		Element onEvent = monitorDocument.createElement("onEvent"); //$NON-NLS-1$
		onEvent.setAttribute("ref", eventName); //$NON-NLS-1$
		trigger.appendChild(onEvent);
		Element gatingExpr =  monitorDocument.createElement("gatingCondition"); //$NON-NLS-1$
		//if the condition supplied contains a place holder for the event name
		//then replace the place holder with the name of the event
		// this can be used for metrics that are common to more than one event
		String gateCond = gatingCondition;
		// replaceAll reads its replacement argument as a regex replacement, so a '$' or '\' in
		// eventName would be taken as a group reference or escape.
		if ( gatingCondition.indexOf("#EVENT_NAME#") > -1 ) {
			gateCond = gateCond.replaceAll("#EVENT_NAME#", eventName);
		}
		gatingExpr.setAttribute("expression",gateCond);
		trigger.appendChild(gatingExpr);	
		
		// Find the correct place to put the element
		// Need to find the right activity in the monitor model to put the trigger into
		// Preference is for the basic id of the activity
		// If that can't be found then strip spaces out of the id				
		Node addMeta = getActivityReferenceNode(purposeName + "_ProcessInstanceID", scope, monitorDocument);
		if (addMeta != null) {
			scope.insertBefore(trigger, childOf(scope, addMeta));
		} else {
			// The second lookup removes all spaces from purposeName. For example, "My Act" becomes
			// "MyAct_ProcessInstanceID".
			addMeta = 
				getActivityReferenceNode(purposeName.replaceAll(" ","") + "_ProcessInstanceID", scope, monitorDocument);
			if (addMeta != null ) {
				scope.insertBefore(trigger, childOf(scope, addMeta));
			} else {				
				// getElementsByTagName never returns null. When scope has no trigger, item(0) is
				// null, and insertBefore with a null reference appends at the end.
				NodeList metrics = scope.getElementsByTagName("trigger");
				if ( metrics != null ) {
					scope.insertBefore(trigger, childOf(scope, metrics.item(0)));
				} else {
					scope.appendChild(trigger);
				}
			}
		}
		return xsdName;
	}
	
	/** create a trigger for the event key */
	public String createTrigger(String activityName, String name,
			String eventKey, Element monitorModelElement, Document monitorDocument) 
	{
		String eventShortName = Events.getEventName(eventKey);
		String triggerName = name + "_" + eventShortName 
				+ "_" + activityName + "_trigger";
		// Spaces become underscores before the NCName conversion, so displayName and id agree on
		// that character. For example, "M_Start_My Act_trigger" becomes "M_Start_My_Act_trigger".
		triggerName = triggerName.replace(' ', '_');
		String xsdName = NCNameConverter.stringToNcname(triggerName);
		Element trigger = monitorDocument.createElement("trigger");  //$NON-NLS-1$
		trigger.setAttribute("displayName", triggerName);//$NON-NLS-1$
		trigger.setAttribute("id",xsdName); //$NON-NLS-1$
		// The event is composed from the raw activityName, spaces included, while the trigger name
		// uses the underscored form.
		String eventName = Events.composeEventName(eventKey, activityName);
		Element onEvent = monitorDocument.createElement("onEvent"); //$NON-NLS-1$
		onEvent.setAttribute("ref", eventName); //$NON-NLS-1$
		trigger.appendChild(onEvent);

		// Find the correct place to put the element
		// Need to find the right activity in the monitor model to put the trigger into
		// Preference is for the basic id of the activity
		// If that can't be found then strip spaces out of the id
		Node addMeta = getActivityReferenceNode(activityName + "_ProcessInstanceID", monitorModelElement, monitorDocument);
		if (addMeta != null) {
			monitorModelElement.insertBefore(trigger, childOf(monitorModelElement, addMeta));
		} else {
			addMeta = 
				getActivityReferenceNode(activityName.replaceAll(" ","") + "_ProcessInstanceID", monitorModelElement, monitorDocument);
			if (addMeta != null ) {
				monitorModelElement.insertBefore(trigger, childOf(monitorModelElement, addMeta));
			} else {				
				NodeList metrics = monitorModelElement.getElementsByTagName("trigger");
				if ( metrics != null ) {
					monitorModelElement.insertBefore(trigger, childOf(monitorModelElement, metrics.item(0)));
				} else {
					monitorModelElement.appendChild(trigger);
				}
			}
		}
		return xsdName;
	}

	/**Adds trigger with Gating condition specified */
	public String createActTriggerWithCondition(String activityId, String modelName, String gatingCondition, String name, String scenario, Element parent_modelElement, Document monitorDocument) 
	{
		String eventShortName = Events.getEventName(scenario);
		String triggerName = modelName + "_" + eventShortName 
                + "_" + activityId + "_trigger";
		triggerName = triggerName.replace(' ', '_');
		String xsdName = NCNameConverter.stringToNcname(triggerName);
		Element trigger = monitorDocument.createElement("trigger");  //$NON-NLS-1$
		trigger.setAttribute("displayName", triggerName);//$NON-NLS-1$
		trigger.setAttribute("id",xsdName); //$NON-NLS-1$
		// The trigger name is built from activityId, but the event it listens to is composed from
		// scenario and name.
		String eventName = Events.composeEventName(scenario, name);
		Element onEvent = monitorDocument.createElement("onEvent"); //$NON-NLS-1$
		onEvent.setAttribute("ref", eventName); //$NON-NLS-1$
		trigger.appendChild(onEvent);
		Element gatingExpr =  monitorDocument.createElement("gatingCondition"); //$NON-NLS-1$
		//if the condition supplied contains a place holder for the event name
		//then replace the place holder with the name of the event
		// this can be used for metrics that are common to more than one event
		String gateCond = gatingCondition;
		if ( gatingCondition.indexOf("#EVENT_NAME#") > -1 ) {
			gateCond = gateCond.replaceAll("#EVENT_NAME#", eventName);
		}
		gatingExpr.setAttribute("expression",gateCond);
		trigger.appendChild(gatingExpr);
		// This returns null when no monitoringContext below parent_modelElement has id activityId.
		// The lookups that follow then dereference null and throw NullPointerException.
		Node modelElementNode = getActivityNodeByID(activityId,parent_modelElement,monitorDocument);
		Element modelElement = (Element)modelElementNode;

		// Find the correct place to put the element
		// Need to find the right activity in the monitor model to put the trigger into
		// Preference is for the basic id of the activity
		// If that can't be found then strip spaces out of the id				
		Node addMeta = getActivityReferenceNode(activityId + "_ProcessInstanceID", modelElement, monitorDocument);
		if (addMeta != null) {
			modelElementNode.insertBefore(trigger, childOf(modelElement, addMeta));
		} else {
			addMeta = 
				getActivityReferenceNode(activityId.replaceAll(" ","") + "_ProcessInstanceID", modelElement, monitorDocument);
			if (addMeta != null ) {
				modelElementNode.insertBefore(trigger, childOf(modelElement, addMeta));
			} else {				
				NodeList metrics = modelElement.getElementsByTagName("trigger");
				if ( metrics != null ) {
					modelElementNode.insertBefore(trigger, childOf(modelElement, metrics.item(0)));
				} else {
					modelElementNode.appendChild(trigger);
				}
			}
		}
		return xsdName;
	}
	/** Gets activity Node */		
	private Node getActivityNode(String purposeName, Element scope, Document monitorDocument) {
		// The search covers all descendants and returns the first match in document order, so a
		// duplicate id deeper in the tree is never reached.
		NodeList nl = scope.getElementsByTagName("monitoringContext");
		for ( int i=0; i < nl.getLength(); ++i ) {
			Element el = (Element)nl.item(i);
			String itemName = el.getAttribute("id");
			if ( purposeName.equals(itemName) ) {
				return el;
			}
		}
		return null;
	}	
	
	/** Gets Activity Reference Node */
	private Node getActivityReferenceNode(String purposeName, Element scope, Document monitorDocument) {
		// Only metric elements are matched, and the comparison is an exact string match on id with
		// no trimming.
		NodeList nl = scope.getElementsByTagName("metric");
		for ( int i=0; i < nl.getLength(); ++i ) {
			Element el = (Element)nl.item(i);
			String itemName = el.getAttribute("id");
			if ( purposeName.equals(itemName) ) {
				return el;
			}
		}
		return null;
	}
	/** Gets the direct child of parent that contains node, or null when node is null */
	private Node childOf(Element parent, Node node) {
		while (node != null && node.getParentNode() != parent) {
			node = node.getParentNode();
		}
		return node;
	}
	/** Gets Activity Node By Id */
	private Node getActivityNodeByID(String activityId,Element parent_modelElement, Document monitorDocument) {
		NodeList activityList = parent_modelElement.getElementsByTagName("monitoringContext");
		for ( int k=0; k < activityList.getLength(); ++k ) {
			Element element = (Element)activityList.item(k);
			String elementID = element.getAttribute("id");
			if ( activityId.equals(elementID) ) {
				return element;
			}
		}
		return null;
	}
	
	
	/** create trigger for the activity specified */
	public String createActTrigger(String activityId, String modelName,
			String name, String scenario, Element parent_modelElement, Document monitorDocument) 
	{
		// Here the short name comes from name, and the event is composed from (name, scenario).
		// This is the reverse argument order of createActTriggerWithCondition, so callers must
		// pass the event key as name.
		String eventShortName = Events.getEventName(name);
		String triggerName = modelName + "_" + eventShortName 
				                    + "_" + activityId + "_trigger";
		triggerName = triggerName.replace(' ', '_');
		String xsdName = NCNameConverter.stringToNcname(triggerName);
		Element trigger = monitorDocument.createElement("trigger");  //$NON-NLS-1$
		trigger.setAttribute("displayName", triggerName);//$NON-NLS-1$
		trigger.setAttribute("id",xsdName); //$NON-NLS-1$
		String eventName = Events.composeEventName(name, scenario);
		Element onEvent = monitorDocument.createElement("onEvent"); //$NON-NLS-1$
		onEvent.setAttribute("ref", eventName); //$NON-NLS-1$
		trigger.appendChild(onEvent);		

		// getActivityNode and getActivityNodeByID find the same element. A missing
		// monitoringContext leads to a NullPointerException below.
		Node modelElementNode = getActivityNode(activityId,parent_modelElement,monitorDocument);
		Element modelElement = (Element)modelElementNode;

		// Find the correct place to put the element
		// Need to find the right activity in the monitor model to put the trigger into
		// Preference is for the basic id of the activity
		// If that can't be found then strip spaces out of the id		
		Node addMeta = getActivityReferenceNode(activityId + "_ProcessInstanceID", modelElement, monitorDocument);
		if (addMeta != null) {
			modelElementNode.insertBefore(trigger, childOf(modelElement, addMeta));
		} else {
			addMeta = 
				getActivityReferenceNode(activityId.replaceAll(" ","") + "_ProcessInstanceID", modelElement, monitorDocument);
			if (addMeta != null ) {
				modelElementNode.insertBefore(trigger, childOf(modelElement, addMeta));
			} else {				
				NodeList metrics = modelElement.getElementsByTagName("trigger");
				if ( metrics != null ) {
					modelElementNode.insertBefore(trigger, childOf(modelElement, metrics.item(0)));
				} else {
					modelElementNode.appendChild(trigger);
				}
			}
		}
		return xsdName;
	}
}
