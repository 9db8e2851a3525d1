package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.ActivityLocation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.Location;
import com.ibm.wbimonitor.migration.modelmerge.util.ActivityTriggerStruct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *         This class handles the mapping of the locations of a certain business measure.       
 * 
 */
public class LocationMapper {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";
	
	/**
	 * This is set by getMappedLocation as measure name + "_" + location name; the create* helpers
	 * read it, so getMappedLocation must run before them.
	 */
	private String locationName;
	/**
	 * Any of the four all-activities branches sets this to true, and it is never reset, so one
	 * instance keeps the flag from earlier calls.
	 */
	private boolean isAllActsLocation = false;	
	// the list of env variables of this model that are used in expressions 
	private HashSet usedEnvVariables = null;
	
	/**
	 * This returns null until getMappedLocation has run.
	 */
	public String getLocationName() {
		return locationName;
	}
	/**
	 * This method maps the locations to many BOM triggers
	 * @param bm
	 * @param mappedProcess
	 * @param configNode
	 * @param doc
	 * @return the list of created triggers
	 */
	public List getMappedLocation(MappedBusinessMeasure bm, MappedProcess mappedProcess, Element configNode, Document doc){
		// The measure maps to one trigger per collected event code, either per process or per
		// activity; the combined list is returned.
		Location location=bm.getLocation();
		Equation condition=bm.getCondition();
		Equation expression=bm.getExpression();		
		String bmName = bm.getBmName();
		String processId=mappedProcess.getProcessID();	
		List activitiesList = mappedProcess.getActivityMQNamesList();
		List activityNames=mappedProcess.getActivityNamesList();
		List activitiesIds = mappedProcess.getMcActivityIDs();		
		ExpressionMapper expMapper = new ExpressionMapper();	
		String expNameFormat, conditionNameFormat;
		// In the process-level branches these keep their last values: if only the condition is
		// null, the format mapped for an earlier branch is reused.
		expNameFormat = null;
		conditionNameFormat = null;
		List triggers = new ArrayList(5);
		boolean isBlock=mappedProcess.isBlock();
		
		locationName = bmName+"_"+location.getName();
				
		// This one list is shared by every branch below and is cleared before each later branch
		// collects its own codes.
		List eventCodes = new ArrayList();

		
		// Trigger for the Process started event:
		// 		Block type:			Block started
		//						 	Block restart
		//		Workflow type:		Process started
		//							Process instance created and started 		
		if (location.isOnProcessStart() ){
			// Process-level mapping passes the process ID and no activity IDs; the last flag is
			// true for the expression and false for the condition.
			if (expression!=null)
				expNameFormat=expMapper.mapEquation(expression,processId,null, null,true);
			if (condition!=null)
				conditionNameFormat=expMapper.mapEquation(condition,processId,null, null,false);			
			
			if (isBlock){				     
				eventCodes.add(IEventsList.BLOCK_ACTIVITY_STARTED_CODE);
				eventCodes.add(IEventsList.BLOCK_RESTARTED_CODE);				
			}
			else{				
				eventCodes.add(IEventsList.PROCESS_STARTED_EVENT_CODE);
				eventCodes.add(IEventsList.PROCESS_CREATED_AND_STARTED_CODE);				
			} 
			// create the triggers for the collected event codes
			List mappedActivity = createProcessTrigger(processId,conditionNameFormat,expNameFormat, eventCodes, configNode,doc);	
			
			if(mappedActivity!=null){
				triggers.addAll(mappedActivity);
			}			
		
		}
		
		eventCodes.clear();
		// Trigger for the Process end event:
		// 		Block type:			Block ended
		//						 	
		//		Workflow type:		Process ended normally
		//							Process ended normally and removed from server 		
		if (location.isOnProcessEnd()){				
			if (expression!=null)
				expNameFormat=expMapper.mapEquation(expression,processId,null, null,true);
			if (condition!=null)
				conditionNameFormat=expMapper.mapEquation(condition,processId,null, null,false);
			
			if (isBlock){				
				eventCodes.add(IEventsList.BLOCK_ACTIVITY_ENDED_CODE);						
			}
			else{				
				eventCodes.add(IEventsList.PROCESS_ENDED_NORMALLY_CODE);
				eventCodes.add(IEventsList.PROCESS_ENDED_NORMALLY_AND_WAS_DELETED_CODE);				
			}	
			// create the triggers for the collected event codes
			List mappedActivity = createProcessTrigger(processId,conditionNameFormat,expNameFormat, eventCodes, configNode,doc);
			
			if(mappedActivity!=null){
				triggers.addAll(mappedActivity);
			}
			
		}
		
		eventCodes.clear();
		// Trigger for the all activities finish execute event:
		if (location.isAfterAllFinish()){			
			eventCodes.add(IEventsList.ACTIVITY_IMPLEMENTATION_COMPLETED_CODE);
		
			// All-activities triggers map the equations once per activity, because the mapped text
			// depends on each activity's IDs.
			List mappedActivity = createActivityTrigger(activitiesIds ,condition, expression,mappedProcess, eventCodes,configNode,doc);
			isAllActsLocation = true;
			if(mappedActivity!=null){
				triggers.addAll(mappedActivity);
			}		
		}

		eventCodes.clear();
		// Trigger for all activities start execute event:
		if (location.isAfterAllStart()){
			eventCodes.add(IEventsList.ACTIVITY_STARTED_CODE);
			eventCodes.add(IEventsList.ACTIVITY_CHECKOUT_CODE);			
			
			List mappedActivity = createActivityTrigger(activitiesIds,condition, expression, mappedProcess,eventCodes,configNode,doc);
			isAllActsLocation = true;
			if(mappedActivity!=null){
				triggers.addAll(mappedActivity);
			}		
		}			
		
		eventCodes.clear();
		// Trigger for all activities before finish event:
		if (location.isBeforeAllFinish()){
			eventCodes.add(IEventsList.ACTIVITY_CHECKIN_CODE);
		
			List mappedActivity = createActivityTrigger(activitiesIds, condition, expression,mappedProcess, eventCodes,configNode,doc);
			isAllActsLocation = true;
			if(mappedActivity!=null){
				triggers.addAll(mappedActivity);
			}		
		}		
		
		eventCodes.clear();
		// Trigger for all activities before start event:
		if (location.isBeforeAllStart()){				
			eventCodes.add(IEventsList.ACTIVITY_IS_READY_CODE);			
			
			List mappedActivity = createActivityTrigger(activitiesIds,condition,expression,mappedProcess, eventCodes,configNode,doc);
			isAllActsLocation = true;
			if(mappedActivity!=null){
				triggers.addAll(mappedActivity);
			}		
		}		
		
		
		// Trigger for specified activities
		Hashtable activities=location.getActivitiesLocations();
		// activityNames, activitiesList and the ID maps are indexed in parallel. Index i in the
		// names list must match index i in the qualified-name list used as the map key.
		List mappedActivity = null;
		// if this BM has triggers on a list of activities
		if (activities!=null){
			// go over activities inside mappedProcess to check whether they will be used
			for (int i=0 ; i<activityNames.size() ; i++)
			{				
				String aName = (String) activityNames.get(i);				
								
				ActivityLocation actLocation = (ActivityLocation)activities.get(aName);
				// look up the activity ID and the event activity ID by the activity's qualified name
				String activityId = (String)mappedProcess.getActNamesToIDsMap().get(activitiesList.get(i));
				String evActId = (String) mappedProcess.getActNamesToEventActIDsMap().get(activitiesList.get(i));
	
				// An activity is skipped when the location does not name it or it has no ID.
				if(actLocation!=null && activityId!=null){
					mappedActivity = createCertainActivityTrigger(activityId,condition,expression,evActId,actLocation,configNode,doc);
					if(mappedActivity!=null){
						triggers.addAll(mappedActivity);
					}
				}
			}
					
		}

		return triggers;
	}
	
	/**
	 * Creates triggers for one named activity. An activity can ask for several events, giving one
	 * trigger per code; after start adds two codes, started and checkout.
	 */
	private List createCertainActivityTrigger(String activityId,Equation condition,Equation expression, String actMQId, ActivityLocation location,Element configNode,Document doc){
		Object obj = null;
		List triggers = new ArrayList();
		List eventCodes = new ArrayList();
		PredefinedTriggers newTrigger= new PredefinedTriggers();
		
		if (location.isAfterFinish()){			
			eventCodes.add(IEventsList.ACTIVITY_IMPLEMENTATION_COMPLETED_CODE);		
		}
		if (location.isBeforeFinish()){
			eventCodes.add(IEventsList.ACTIVITY_CHECKIN_CODE);		
		}
		if (location.isAfterStart() ){
			eventCodes.add(IEventsList.ACTIVITY_STARTED_CODE);
			eventCodes.add(IEventsList.ACTIVITY_CHECKOUT_CODE);
		}
		if (location.isBeforeStart()){				
			eventCodes.add(IEventsList.ACTIVITY_IS_READY_CODE);			
		}
		
		String conditionNameFormat = null, expNameFormat  = null;
		ExpressionMapper expMapper = new ExpressionMapper();
	
		if (expression!=null){	
			expNameFormat=expMapper.mapEquation(expression,null,activityId, actMQId, true);		
		}		
		if (condition!=null){	
			conditionNameFormat=expMapper.mapEquation(condition,null,activityId, actMQId, false);		
		}	
	
		try {
			// With no mapped expression there is nothing to store, so no triggers are made for
			// this activity.
			if (expNameFormat==null){				
				return null;			
			}
			else{
				for (int t=0;t<eventCodes.size();t++){				
					String triggerName = null;
					if(conditionNameFormat==null){
						triggerName= newTrigger.createActTrigger(activityId, locationName, (String)eventCodes.get(t),actMQId,configNode,doc);
					}
					else{
						triggerName= newTrigger.createActTriggerWithCondition(activityId, locationName,conditionNameFormat, actMQId, (String)eventCodes.get(t), configNode,doc);
					}
					
					List expLst = new ArrayList();
					// #EVENT_NAME# is a placeholder for the composed name of the event that fires
					// each trigger, so every code gets its own expression text.
					if (expNameFormat.indexOf("#EVENT_NAME#")>-1){
						String eventName = Events.composeEventName((String)eventCodes.get(t),actMQId);
						String expName = expNameFormat.replaceAll("#EVENT_NAME#",eventName);
						expLst.add(expName);
					}else{
						expLst.add(expNameFormat);					
					}
					triggers.add(new ActivityTriggerStruct(activityId, triggerName, true, expLst));
				}
			}
		
		} catch (Exception e) {			
			// Any failure drops the whole list for this activity; the caller treats null as no
			// triggers.
			e.fillInStackTrace();				
			return null;	
		}
		return triggers;
			
		
	}
	/**
	 * this method creates the trigger for the process level events
	 * @param processId
	 * @param expName the mapped condition
	 * @param condition the mapped expression
	 * @param eventCodes
	 * @param configNode
	 * @param doc
	 */
	private List createProcessTrigger(String processId,String expName,String condition, List eventCodes, Element configNode, Document doc) {
		// Here expName holds the mapped condition and condition holds the mapped expression. A
		// null mapped expression makes indexOf throw, and the method then returns null.
		Object obj = null;
		List triggerList = new ArrayList();
		
		PredefinedTriggers newTrigger= new PredefinedTriggers();
		try {
			for (int t=0;t<eventCodes.size();t++){
				java.lang.String triggerName = null;
				if(expName==null){
					triggerName= newTrigger.createTrigger(processId, locationName, (String)eventCodes.get(t),configNode,doc);
				}
				else{
					triggerName= newTrigger.createTriggerWithCondition(processId, locationName, expName, (String)eventCodes.get(t), configNode,doc);
				}
				
				List expLst = new ArrayList();
				// The placeholder is filled with the event name composed from the code and the
				// process ID.
				if (condition.indexOf("#EVENT_NAME#")>-1){
					String eventName = Events.composeEventName((String)eventCodes.get(t),processId);
					String condName = condition.replaceAll("#EVENT_NAME#",eventName);
					expLst.add(condName);
				}else{
					expLst.add(condition);					
				}
				// The false flag marks a process-level trigger; the activity helpers pass true.
				triggerList.add(new ActivityTriggerStruct(processId, triggerName, false, expLst));
			}			
			return triggerList;			
		} catch (Exception e) {			
			e.fillInStackTrace();				
			return null;
		}		
	}
	
	/**
	 * this method creates the triggers for the given events on each of the given activities
	 * @param activitiesId
	 * @param condition
	 * @param expression
	 * @param mappedProc
	 * @param eventCodes
	 * @param configNode
	 * @param doc
	 * @return the list of created triggers
	 */
	private List createActivityTrigger(List activitiesId,Equation condition,Equation expression,MappedProcess mappedProc,List eventCodes,Element configNode,Document doc){
		Object obj = null;
		List triggerList = new ArrayList();
		String conditionNameFormat = null, expNameFormat = null;
		ExpressionMapper expMapper = new ExpressionMapper();
		String eventName = null;
		PredefinedTriggers newTrigger= new PredefinedTriggers();
		// The event activity IDs are read by the same index as activitiesId, so both lists must be
		// the same length and in the same order.
		List evActList = mappedProc.getEventActivityIDs();
		try {
			String activityId = null;
			String actMQId = null;
			for (int a=0;a<activitiesId.size();a++){
				activityId = (String)activitiesId.get(a);
				actMQId = (String)evActList.get(a);
				if (expression!=null){	
					expNameFormat=expMapper.mapEquation(expression,null,activityId, actMQId, true);		
				}
					
				if (condition!=null){	
					conditionNameFormat=expMapper.mapEquation(condition,null,activityId, actMQId, false);		
				}
			
			
			for (int t=0;t<eventCodes.size();t++){				
				java.lang.String triggerName = null;
				// The formats persist across loop iterations, so when the equation is null the
				// value from the previous activity is kept.
				if(conditionNameFormat==null){
					triggerName= newTrigger.createActTrigger(activityId, locationName, (String)eventCodes.get(t),actMQId,configNode,doc);
				}
				else{
					triggerName= newTrigger.createActTriggerWithCondition(activityId, locationName,conditionNameFormat, actMQId, (String)eventCodes.get(t), configNode,doc);
				}
				List expLst = new ArrayList();
				// A null expNameFormat throws here, and the whole method then returns null.
				if (expNameFormat.indexOf("#EVENT_NAME#")>-1){
					eventName = Events.composeEventName((String)eventCodes.get(t),actMQId);
					String expName = expNameFormat.replaceAll("#EVENT_NAME#",eventName);
					expLst.add(expName);
				}else{
					expLst.add(expNameFormat);					
				}
				triggerList.add(new ActivityTriggerStruct(activityId, triggerName, true, expLst));
			}
			}		
			return triggerList;
			
		} catch (Exception e) {			
			e.fillInStackTrace();				
			return null;
		}	
		
	}

	
	/*
	 * @return usedEnvVariables
	 */
	public HashSet getUsedEnvVariables() {
		// Nothing in this class assigns this field, so it stays null.
		return usedEnvVariables;
	}
	
	public boolean isAllActsLocation(){
		return isAllActsLocation;
	}
		
}
