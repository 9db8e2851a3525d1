/*
 * Builds detached DOM elements that describe monitoring measures for one activity: string metrics
 * made of map, trigger, outputValue and singleValue children, duration stopwatches, a counter, and
 * the triggers that drive one stopwatch. Each builder uses the passed Document only as an element
 * factory and returns the new subtree without attaching it, so the caller must insert the results
 * into the document. Metric trigger refs follow the pattern activityID + "_" + the events-map
 * value for a numeric key + "_trigger". Stopwatch, counter and situation refs come from
 * Events.composeEventName instead. The only public method, createPredefinedBMs, returns just two
 * of these measures.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.merger.MonitorModelWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Generates predefined business measures for activities.
 */
public class ActivityPredefinedBMs {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007, 2008.";

    /**
     * The logger is named after MonitorModelWriter rather than this class, so the FINEST message
     * logged here is switched on or off by that logger's configured level.
     */
    private static final Logger mLogger = Logger.getLogger(MonitorModelWriter.class.getName());

/**
 * Builds a string metric with two maps, one for each of the event keys "21006" and "21007", and
 * each map reads wmqwf:ActivityName from the same event its trigger names. For example, with
 * activityID "A1" and events-map value "X" for "21006", the first trigger ref is the NCName form
 * of "A1_X_trigger" and the first expression is "A1_X/EventPointData/wmqwf:ActivityName".
 */
private Element activityNameBM( Document doc, String activityID ){
	Element baseElement0 = doc.createElement( "metric" );
    Element baseElement1 = doc.createElement( "map" );
    Element baseElement2 = doc.createElement( "map" );
    Element baseElement3 = doc.createElement( "trigger" );
    Element baseElement4 = doc.createElement( "trigger" );
    Element baseElement5 = doc.createElement( "outputValue" );
    Element baseElement6 = doc.createElement( "singleValue" );
    Element baseElement7 = doc.createElement( "outputValue" );
    Element baseElement8 = doc.createElement( "singleValue" );
        
    baseElement0.setAttribute( "displayName", "name" );
    baseElement0.setAttribute( "id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("ACTIVITY_NAME" ));
    baseElement0.setAttribute( "type", "xsd:string" );
    // Only the trigger refs go through stringToNcname; the expressions built just below use the
    // raw activityID and events-map value.
    baseElement3.setAttribute("ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(activityID+"_"+(String) Events.getEventsMap().get( "21006" )+"_trigger"));
    baseElement4.setAttribute("ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(activityID+"_"+(String) Events.getEventsMap().get( "21007" )+"_trigger"));
    
    String exp1 = activityID+"_"+(String) Events.getEventsMap().get( "21006" )+"/EventPointData/wmqwf:ActivityName";
    String exp2 = activityID+"_"+(String) Events.getEventsMap().get( "21007" )+"/EventPointData/wmqwf:ActivityName";
    
    baseElement6.setAttribute( "expression", exp1 );
    baseElement8.setAttribute("expression", exp2);
    // Each map gets its trigger first and its outputValue second, which is the same child order
    // used by every map in this class.
    baseElement5.appendChild( baseElement6 );
    baseElement1.appendChild( baseElement3 );
    baseElement1.appendChild( baseElement5 );
    
    baseElement7.appendChild(baseElement8);
    baseElement2.appendChild(baseElement4);
    baseElement2.appendChild(baseElement7);
    
    baseElement0.appendChild( baseElement1 );
    baseElement0.appendChild( baseElement2 );
    
    return baseElement0;
}

/**
 * Builds a string metric holding twelve maps, one per event key, and each map sets a fixed state
 * text when its trigger fires. Keys "21006" and "21021" give 'Ready'; "21007", "21013", "21022"
 * and "21031" give 'Running'; "21011", "21023" and "21032" give 'Completed'; "21012", "21014" and
 * "21027" give 'Terminated'. Unlike activityNameBM, these trigger refs are not passed through
 * NCNameConverter.
 */
private Element activity_State( Document doc, String activityID ){
	Element summaryAttribute1 = doc.createElement("metric");
	Element baseElement1 = doc.createElement( "map" );
    Element baseElement2 = doc.createElement( "trigger" );
    Element baseElement3 = doc.createElement( "outputValue" );
    Element baseElement4 = doc.createElement( "singleValue" );
    
    summaryAttribute1.setAttribute("displayName", "ACTIVITY_STATE");
    summaryAttribute1.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("ACTIVITY_STATE"));
    summaryAttribute1.setAttribute("type", "xsd:string");
    baseElement2.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21006" )+"_trigger");
    // The value is wrapped in single quotes so that the expression yields the literal text rather
    // than a path into the event.
    baseElement4.setAttribute("expression", "'Ready'");
    baseElement3.appendChild(baseElement4);
    baseElement1.appendChild(baseElement2);
    baseElement1.appendChild(baseElement3);
    summaryAttribute1.appendChild(baseElement1);
    
    Element baseElement21 = doc.createElement( "map" );
    Element baseElement22 = doc.createElement( "trigger" );
    Element baseElement23 = doc.createElement( "outputValue" );
    Element baseElement24 = doc.createElement( "singleValue" );
    baseElement22.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21007" )+"_trigger");
    baseElement24.setAttribute("expression", "'Running'");
    baseElement23.appendChild(baseElement24);
    baseElement21.appendChild(baseElement22);
    baseElement21.appendChild(baseElement23);
    summaryAttribute1.appendChild(baseElement21);
    
    Element baseElement31 = doc.createElement( "map" );
    Element baseElement32 = doc.createElement( "trigger" );
    Element baseElement33 = doc.createElement( "outputValue" );
    Element baseElement34 = doc.createElement( "singleValue" );
    baseElement32.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21011" )+"_trigger");
    baseElement34.setAttribute("expression", "'Completed'");
    baseElement33.appendChild(baseElement34);
    baseElement31.appendChild(baseElement32);
    baseElement31.appendChild(baseElement33);
    summaryAttribute1.appendChild(baseElement31);
    
    Element baseElement41 = doc.createElement( "map" );
    Element baseElement42 = doc.createElement( "trigger" );
    Element baseElement43 = doc.createElement( "outputValue" );
    Element baseElement44 = doc.createElement( "singleValue" );
    baseElement42.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21012" )+"_trigger");
    baseElement44.setAttribute("expression", "'Terminated'");
    baseElement43.appendChild(baseElement44);
    baseElement41.appendChild(baseElement42);
    baseElement41.appendChild(baseElement43);
    summaryAttribute1.appendChild(baseElement41);
    
    Element baseElement51 = doc.createElement( "map" );
    Element baseElement52 = doc.createElement( "trigger" );
    Element baseElement53 = doc.createElement( "outputValue" );
    Element baseElement54 = doc.createElement( "singleValue" );
    baseElement52.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21013" )+"_trigger");
    baseElement54.setAttribute("expression", "'Running'");
    baseElement53.appendChild(baseElement54);
    baseElement51.appendChild(baseElement52);
    baseElement51.appendChild(baseElement53);
    summaryAttribute1.appendChild(baseElement51);
    
    Element baseElement61 = doc.createElement( "map" );
    Element baseElement62 = doc.createElement( "trigger" );
    Element baseElement63 = doc.createElement( "outputValue" );
    Element baseElement64 = doc.createElement( "singleValue" );
    baseElement62.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21014" )+"_trigger");
    baseElement64.setAttribute("expression", "'Terminated'");
    baseElement63.appendChild(baseElement64);
    baseElement61.appendChild(baseElement62);
    baseElement61.appendChild(baseElement63);
    summaryAttribute1.appendChild(baseElement61);
    
    Element baseElement71 = doc.createElement( "map" );
    Element baseElement72 = doc.createElement( "trigger" );
    Element baseElement73 = doc.createElement( "outputValue" );
    Element baseElement74 = doc.createElement( "singleValue" );
    baseElement72.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21022" )+"_trigger");
    baseElement74.setAttribute("expression", "'Running'");
    baseElement73.appendChild(baseElement74);
    baseElement71.appendChild(baseElement72);
    baseElement71.appendChild(baseElement73);
    summaryAttribute1.appendChild(baseElement71);
    
    Element baseElement81 = doc.createElement( "map" );
    Element baseElement82 = doc.createElement( "trigger" );
    Element baseElement83 = doc.createElement( "outputValue" );
    Element baseElement84 = doc.createElement( "singleValue" );
    baseElement82.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21023" )+"_trigger");
    baseElement84.setAttribute("expression", "'Completed'");
    baseElement83.appendChild(baseElement84);
    baseElement81.appendChild(baseElement82);
    baseElement81.appendChild(baseElement83);
    summaryAttribute1.appendChild(baseElement81);
    
    Element baseElement91 = doc.createElement( "map" );
    Element baseElement92 = doc.createElement( "trigger" );
    Element baseElement93 = doc.createElement( "outputValue" );
    Element baseElement94 = doc.createElement( "singleValue" );
    baseElement92.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21031" )+"_trigger");
    baseElement94.setAttribute("expression", "'Running'");
    baseElement93.appendChild(baseElement94);
    baseElement91.appendChild(baseElement92);
    baseElement91.appendChild(baseElement93);
    summaryAttribute1.appendChild(baseElement91);
    
    // The maps are appended in the order written here, not in key order, so the "21021" map comes
    // after the "21031" one.
    Element baseElement143 = doc.createElement( "map" );
    Element baseElement144 = doc.createElement( "trigger" );
    Element baseElement145 = doc.createElement( "outputValue" );
    Element baseElement146 = doc.createElement( "singleValue" );
    baseElement144.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21021" )+"_trigger");
    baseElement146.setAttribute("expression", "'Ready'");
    baseElement145.appendChild(baseElement146);
    baseElement143.appendChild(baseElement144);
    baseElement143.appendChild(baseElement145);
    summaryAttribute1.appendChild(baseElement143);
    
    Element baseElement153 = doc.createElement( "map" );
    Element baseElement154 = doc.createElement( "trigger" );
    Element baseElement155 = doc.createElement( "outputValue" );
    Element baseElement156 = doc.createElement( "singleValue" );
    baseElement154.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21027" )+"_trigger");
    baseElement156.setAttribute("expression", "'Terminated'");
    baseElement155.appendChild(baseElement156);
    baseElement153.appendChild(baseElement154);
    baseElement153.appendChild(baseElement155);
    summaryAttribute1.appendChild(baseElement153);
    
    Element baseElement163 = doc.createElement( "map" );
    Element baseElement164 = doc.createElement( "trigger" );
    Element baseElement165 = doc.createElement( "outputValue" );
    Element baseElement166 = doc.createElement( "singleValue" );
    baseElement164.setAttribute("ref", activityID+"_"+(String) Events.getEventsMap().get( "21032" )+"_trigger");
    baseElement166.setAttribute("expression", "'Completed'");
    baseElement165.appendChild(baseElement166);
    baseElement163.appendChild(baseElement164);
    baseElement163.appendChild(baseElement165);
    summaryAttribute1.appendChild(baseElement163);
    
    return summaryAttribute1;
}

/**
 * Builds a duration stopwatch that has one startedWhen, on key "21006", and six stoppedWhen refs,
 * on keys "21011", "21012", "21014", "21023", "21027" and "21032". The same six stop keys appear
 * in the working-duration stopper trigger and in the counter's decrements, so a change to one list
 * should be made in all three. Refs come from Events.composeEventName(key, processID).
 */
private Element elapsedDuration(Document doc, String processID){
	Element stopWatch = doc.createElement("stopwatch");
    Element stopWatchStartedWhen = doc.createElement("startedWhen");
    Element stopWatchStoppedWhen = doc.createElement("stoppedWhen");
    Element stopWatchStoppedWhen2 = doc.createElement("stoppedWhen");
	Element stopWatchStoppedWhen3 = doc.createElement("stoppedWhen");
	Element stopWatchStoppedWhen4 = doc.createElement("stoppedWhen");
	Element stopWatchStoppedWhen5 = doc.createElement("stoppedWhen");
	Element stopWatchStoppedWhen6 = doc.createElement("stoppedWhen");
    stopWatch.setAttribute("displayName", "ACTIVITY_ELAPSED_DURATION");
    stopWatch.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("ACTIVITY_ELAPSED_DURATION"));
    stopWatch.setAttribute("type", "xsd:duration");
    stopWatchStartedWhen.setAttribute("ref", Events.composeEventName("21006", processID));
    stopWatchStoppedWhen.setAttribute("ref", Events.composeEventName("21011", processID));
    stopWatchStoppedWhen2.setAttribute("ref", Events.composeEventName("21012", processID));
    stopWatchStoppedWhen3.setAttribute("ref", Events.composeEventName("21014", processID));
    stopWatchStoppedWhen4.setAttribute("ref", Events.composeEventName("21023", processID));
    stopWatchStoppedWhen5.setAttribute("ref", Events.composeEventName("21027", processID));
    stopWatchStoppedWhen6.setAttribute("ref", Events.composeEventName("21032", processID));
    stopWatch.appendChild(stopWatchStartedWhen);
    stopWatch.appendChild(stopWatchStoppedWhen);
    stopWatch.appendChild(stopWatchStoppedWhen2);
    stopWatch.appendChild(stopWatchStoppedWhen3);
    stopWatch.appendChild(stopWatchStoppedWhen4);
    stopWatch.appendChild(stopWatchStoppedWhen5);
    stopWatch.appendChild(stopWatchStoppedWhen6);
	
	return stopWatch;
}

/**
 * Returns a raw List of exactly three elements, in this order: the starter trigger, the stopper
 * trigger and the stopwatch. The stopwatch refers to the two triggers by their literal ids, which
 * are set here without NCName conversion. BlockPredefinedBMs builds refs of the form
 * "<activityID>/Working_Duration_Starter_Situation" and
 * "<activityID>/Working_Duration_Stopper_Situation", so renaming these ids would break those refs.
 */
private List workingDuration(Document doc, String processID){
	Element trigger = doc.createElement("trigger");
    Element trig_onEvent = doc.createElement("onEvent");
    Element trigger2 = doc.createElement("trigger");
    Element trig_onEvent2 = doc.createElement("onEvent");
    Element trig_onEvent3 = doc.createElement("onEvent");
    Element trig_onEvent4 = doc.createElement("onEvent");
    Element trig_onEvent5 = doc.createElement("onEvent");
    Element trig_onEvent6 = doc.createElement("onEvent");
    Element trig_onEvent7 = doc.createElement("onEvent");
    
    trigger.setAttribute("displayName", "Working Duration Starter Situation");
    trigger.setAttribute("id", "Working_Duration_Starter_Situation");
    trigger.setAttribute("isRepeatable", "true");
	trigger.setAttribute("terminateContext", "false");
    // Working duration starts on key "21007", while elapsedDuration starts on key "21006".
    trig_onEvent.setAttribute("ref", Events.composeEventName("21007",processID));
    trigger.appendChild(trig_onEvent);
    
    trigger2.setAttribute("displayName", "Working Duration Stopper Situation");
    trigger2.setAttribute("id", "Working_Duration_Stopper_Situation");
    trigger2.setAttribute("isRepeatable", "true");
	trigger2.setAttribute("terminateContext", "false");
    // These six stop keys match the stoppedWhen refs in elapsedDuration.
    trig_onEvent2.setAttribute("ref", Events.composeEventName("21011", processID));
    trig_onEvent3.setAttribute("ref", Events.composeEventName("21012", processID));
    trig_onEvent4.setAttribute("ref", Events.composeEventName("21014", processID));
    trig_onEvent5.setAttribute("ref", Events.composeEventName("21023", processID));
    trig_onEvent6.setAttribute("ref", Events.composeEventName("21027", processID));
    trig_onEvent7.setAttribute("ref", Events.composeEventName("21032", processID));
    trigger2.appendChild(trig_onEvent2);
    trigger2.appendChild(trig_onEvent3);
    trigger2.appendChild(trig_onEvent4);
    trigger2.appendChild(trig_onEvent5);
    trigger2.appendChild(trig_onEvent6);
    trigger2.appendChild(trig_onEvent7);
    
    Element stopWatch = doc.createElement("stopwatch");
    Element stopWatchStartedWhen = doc.createElement("startedWhen");
    Element stopWatchStoppedWhen = doc.createElement("stoppedWhen");
    stopWatch.setAttribute("displayName", "ACTIVITY_WORKING_DURATION");
    stopWatch.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("ACTIVITY_WORKING_DURATION"));
    stopWatch.setAttribute("type", "xsd:duration");
    stopWatchStartedWhen.setAttribute("ref", "Working_Duration_Starter_Situation");
    stopWatchStoppedWhen.setAttribute("ref", "Working_Duration_Stopper_Situation");
    stopWatch.appendChild(stopWatchStartedWhen);
    stopWatch.appendChild(stopWatchStoppedWhen);
    
    List list =  new ArrayList();
	list.add(trigger);
	list.add(trigger2);
	list.add(stopWatch);
	
	return list;
}

/**
 * Builds a string metric with two maps, triggered by keys "21007" and "21031". Both maps read the
 * same EventCreation path. The trigger refs are built without NCName conversion.
 */
private Element startingTime(Document doc, String activityID){
	Element baseElement = doc.createElement("metric");
    Element map1 = doc.createElement("map");
    Element map2 = doc.createElement("map");
    Element trigger1 = doc.createElement( "trigger" );
    Element trigger2 = doc.createElement( "trigger" );
    Element outputValue1 = doc.createElement( "outputValue" );
    Element outputValue2 = doc.createElement( "outputValue" );
    Element singleValue1 = doc.createElement( "singleValue" );
    Element singleValue2 = doc.createElement( "singleValue" );
    
    baseElement.setAttribute("displayName", "STARTING_TIME");
    baseElement.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("STARTING_TIME") );
    baseElement.setAttribute("type", "xsd:string");
    
    trigger1.setAttribute( "ref", activityID+"_"+(String) Events.getEventsMap().get( "21007" )+"_trigger");
    trigger2.setAttribute( "ref", activityID+"_"+(String) Events.getEventsMap().get( "21031" )+"_trigger");

    // Unlike the other expressions in this class, this path has no activityID/event-name prefix,
    // and both singleValues share it.
    String exp = "EventPointData/wmqwf:EventCreation";
    singleValue1.setAttribute("expression", exp);
    singleValue2.setAttribute("expression", exp);
    outputValue1.appendChild(singleValue1);
    map1.appendChild(trigger1);
    map1.appendChild(outputValue1);
    outputValue2.appendChild(singleValue2);
    map2.appendChild(trigger2);
    map2.appendChild(outputValue2); 
    
    baseElement.appendChild(map1);
    baseElement.appendChild(map2);
    
    return baseElement;
}

/**
 * Builds a string metric with three maps, for keys "21007", "21022" and "21031", and each map
 * reads wmqwf:UserID from the event its own trigger names. With activityID "A1" and events-map
 * value "Y" for "21022", the second map's trigger ref is the NCName form of "A1_Y_trigger" and its
 * expression is "A1_Y/EventPointData/wmqwf:UserID".
 */
private Element runningEmployeeName(Document doc, String activityID ){
	Element baseElement = doc.createElement("metric");
    Element map1 = doc.createElement("map");
    Element map2 = doc.createElement("map");
    Element map3 = doc.createElement("map");
    Element trigger1 = doc.createElement( "trigger" );
    Element trigger2 = doc.createElement( "trigger" );
    Element trigger3 = doc.createElement( "trigger" );
    Element outputValue1 = doc.createElement( "outputValue" );
    Element outputValue2 = doc.createElement( "outputValue" );
	Element outputValue3 = doc.createElement( "outputValue" );
    Element singleValue1 = doc.createElement( "singleValue" );
    Element singleValue2 = doc.createElement( "singleValue" );
	Element singleValue3 = doc.createElement( "singleValue" );
    
    baseElement.setAttribute( "displayName", "runningEmployeeName" );
    baseElement.setAttribute( "id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("RUNNING_EMPLOYEE_NAME") );
    baseElement.setAttribute( "type", "xsd:string" );
    trigger1.setAttribute( "ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(activityID+"_"+(String) Events.getEventsMap().get( "21007" )+"_trigger"));//$NON-NLS-1$ //$NON-NLS-2$
    trigger2.setAttribute( "ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(activityID+"_"+(String) Events.getEventsMap().get( "21022" )+"_trigger"));//$NON-NLS-1$ //$NON-NLS-2$
    trigger3.setAttribute( "ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(activityID+"_"+(String) Events.getEventsMap().get( "21031" )+"_trigger"));//$NON-NLS-1$ //$NON-NLS-2$
    String exp1 = activityID+"_"+(String) Events.getEventsMap().get( "21007" )+"/EventPointData/wmqwf:UserID";
    String exp2 = activityID+"_"+(String) Events.getEventsMap().get("21022" )+"/EventPointData/wmqwf:UserID";
    String exp3 = activityID+"_"+(String) Events.getEventsMap().get("21031" )+"/EventPointData/wmqwf:UserID";
        
    singleValue1.setAttribute( "expression", exp1 );
    outputValue1.appendChild( singleValue1);
    singleValue2.setAttribute( "expression", exp2 );
    outputValue2.appendChild( singleValue2);
    singleValue3.setAttribute( "expression", exp3 );
    outputValue3.appendChild( singleValue3);

    // All three triggers are appended before the outputValues, so each map still ends up with its
    // trigger first and its outputValue second.
    map1.appendChild( trigger1 );
    map2.appendChild( trigger2 );
    map3.appendChild( trigger3 );
    map1.appendChild( outputValue1);
    map2.appendChild(outputValue2);
	map3.appendChild(outputValue3);

    baseElement.appendChild(map1);
    baseElement.appendChild(map2);
    baseElement.appendChild(map3);
	
	return baseElement;
}

/**
 * Builds an integer counter whose incrementedWhen refs use keys "21007" and "21013". Its
 * decrementedWhen refs use the same six keys that stop elapsedDuration. All refs come from
 * Events.composeEventName(key, processID).
 */
private Element activityCounter(Document doc, String processID){
	Element counter = doc.createElement("counter");
    Element counterIncrementedWhen = doc.createElement("incrementedWhen");
	Element counterIncrementedWhen1 = doc.createElement("incrementedWhen");
    Element counterDecrementedWhen1 = doc.createElement("decrementedWhen");
	Element counterDecrementedWhen2 = doc.createElement("decrementedWhen");
	Element counterDecrementedWhen3 = doc.createElement("decrementedWhen");
	Element counterDecrementedWhen4 = doc.createElement("decrementedWhen");
	Element counterDecrementedWhen5 = doc.createElement("decrementedWhen");
	Element counterDecrementedWhen6 = doc.createElement("decrementedWhen");
    counter.setAttribute("displayName", "Iteration Count");
    counter.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("ITERATION_COUNT") );
    counter.setAttribute("type", "xsd:integer");
    counterIncrementedWhen.setAttribute("ref", Events.composeEventName("21007", processID));
	counterIncrementedWhen1.setAttribute("ref", Events.composeEventName("21013", processID));
    counterDecrementedWhen1.setAttribute("ref", Events.composeEventName("21011", processID));
	counterDecrementedWhen2.setAttribute("ref", Events.composeEventName("21012", processID));
	counterDecrementedWhen3.setAttribute("ref", Events.composeEventName("21014", processID));
	counterDecrementedWhen4.setAttribute("ref", Events.composeEventName("21023", processID));
	counterDecrementedWhen5.setAttribute("ref", Events.composeEventName("21027", processID));
	counterDecrementedWhen6.setAttribute("ref", Events.composeEventName("21032", processID));
	counter.appendChild(counterIncrementedWhen);
	counter.appendChild(counterIncrementedWhen1);
	counter.appendChild(counterDecrementedWhen1);
	counter.appendChild(counterDecrementedWhen2);
	counter.appendChild(counterDecrementedWhen3);
	counter.appendChild(counterDecrementedWhen4);
	counter.appendChild(counterDecrementedWhen5);
	counter.appendChild(counterDecrementedWhen6);
     
	return counter;
}

/**
 * Returns a new list with two entries: first the running-employee-name metric, then the counter.
 * The activityID is passed as the processID argument of activityCounter, so the counter refs are
 * composed from the activity ID. A null doc fails with a NullPointerException at the first
 * createElement call.
 */
public List createPredefinedBMs(Document doc, String activityID)
{
  List list = new ArrayList();
  // The isLoggable check means the message lookup only runs when FINEST is enabled.
  if(mLogger.isLoggable(Level.FINEST)) mLogger.finest( Messages.getString("ActivityPredefinedBMs.CWMMG6099I")); //$NON-NLS-1$
  list.add(runningEmployeeName(doc, activityID));
  list.add(activityCounter(doc, activityID));
  return list;
}
}
