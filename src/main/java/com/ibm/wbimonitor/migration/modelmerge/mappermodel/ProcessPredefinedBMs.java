/*
 * Builds the detached DOM elements for one process's predefined business measures: metrics for its
 * name, instance key, description, state and starting time, stopwatches for elapsed and working
 * duration, and the two composite triggers that drive the working-duration stopwatch. Each private
 * builder takes the target Document and the process name and returns a new element tree made with
 * createElement. None of them attaches anything to the document itself. Event and trigger
 * references are built from procName, an underscore and the name the Events map holds for a
 * numeric key, with "_trigger" added for trigger refs. The public createPredefinedBMs overloads
 * return the chosen elements in a list, and the four-argument form also stores the ID lists that
 * the working-duration trigger builders read.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.main.ModelMerge;
import com.ibm.wbimonitor.xml.model.util.NCNameConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ProcessPredefinedBMs 
{
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";
    
    /**
     * Activity IDs from the last four-argument createPredefinedBMs call. The field is null until
     * that call, so workingDurationStarterTrigger and workingDurationStopperTrigger throw
     * NullPointerException if they run before it. A later call replaces the list.
     */
    List actIDs = null;
    /**
     * Subprocess IDs, set together with actIDs and with the same null-until-set rule for the
     * working-duration trigger builders.
     */
    List subProcIDs = null;
    /**
     * The logger is looked up under ModelMerge's class name, so messages from this class go to
     * that shared logger rather than to one named for this class.
     */
    private static final Logger logger = Logger.getLogger(ModelMerge.class.getName());
    
    /**
     * Package-private and empty, so only code in this package can create instances, and the fields
     * start null.
     */
    ProcessPredefinedBMs()
    {
        
    }
    /**
     * Creates the PROCESS_NAME metric with two maps, one for the event keyed 21017 and one for
     * 21018. Each map's trigger ref is the event name plus "_trigger", converted by
     * NCNameConverter.stringToNcname. Its output reads ProcessTemplateName from that same event's
     * EventPointData. For example, procName "Order" and a map value "Start" give the trigger ref
     * from "Order_Start_trigger" and the expression
     * "Order_Start/EventPointData/wmqwf:ProcessTemplateName".
     */
    private Element nameBM (Document document, String procName)
    {
        // If the Events map has no entry for the key, the cast yields null and string
        // concatenation inserts the text "null" rather than failing, so a missing key only shows
        // up in the generated names.
        String eventName1 = procName + "_" + (String)Events.getEventsMap().get("21017");
        String eventName2 = procName + "_" + (String)Events.getEventsMap().get("21018");
        String expression1 = eventName1 + "/EventPointData/wmqwf:ProcessTemplateName";
        String expression2 = eventName2 + "/EventPointData/wmqwf:ProcessTemplateName";
        Element metric = document.createElement("metric");
        metric.setAttribute("displayName", "name");
        metric.setAttribute("id", NCNameConverter.stringToNcname("PROCESS_NAME"));
        metric.setAttribute("type", "xsd:string");
        Element map1 = document.createElement("map");
        Element trigger1 = document.createElement("trigger");
        trigger1.setAttribute("ref", NCNameConverter.stringToNcname(procName + "_" + (String)Events.getEventsMap().get("21017") + "_trigger")); 
        Element outputValue1 = document.createElement("outputValue");        
        Element singleValue1 = document.createElement("singleValue");
        singleValue1.setAttribute("expression", expression1);
        outputValue1.appendChild(singleValue1);
        // The second output value is created early but is only attached to map2 further down. Only
        // the appendChild order decides the tree shape.
        Element outputValue2 = document.createElement("outputValue");
        Element singleValue2 = document.createElement("singleValue");
        singleValue2.setAttribute("expression", expression2);
        outputValue2.appendChild(singleValue2);
        // The trigger is appended before the outputValue, so each map lists its trigger first.
        // Every builder here keeps that order.
        map1.appendChild(trigger1);
        map1.appendChild(outputValue1);
        metric.appendChild(map1);
        Element map2 = document.createElement("map");
        Element trigger2 = document.createElement("trigger");
        trigger2.setAttribute("ref", NCNameConverter.stringToNcname(procName + "_" + (String)Events.getEventsMap().get("21018") + "_trigger"));
        map2.appendChild(trigger2);
        map2.appendChild(outputValue2);
        metric.appendChild(map2);
        
        return metric;
    }
    
    /**
     * Creates the PROCESS_STATE metric with nine maps, each pairing one event's trigger with a
     * fixed state string. Each expression is a single-quoted literal, so the metric takes a
     * constant per event rather than reading data from the event. The maps are appended in the
     * order written, from the 21000 event through the 21017 event.
     */
    private Element process_State (Document document, String procName)
    {
        Element metric = document.createElement("metric");
        metric.setAttribute("displayName", "PROCESS_STATE");
        metric.setAttribute("id", NCNameConverter.stringToNcname("PROCESS_STATE"));
        metric.setAttribute("type", "xsd:string");
        
        Element map1 = document.createElement("map");
        Element trigger1 = document.createElement("trigger");
        trigger1.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21000") + "_trigger");
        Element outputValue1 = document.createElement("outputValue");        
        Element singleValue1 = document.createElement("singleValue");
        // The quotes make the expression a string literal instead of a path into the event.
        singleValue1.setAttribute("expression", "'Running'");
        outputValue1.appendChild(singleValue1);
        map1.appendChild(trigger1);
        map1.appendChild(outputValue1);
        metric.appendChild(map1);
        
        Element map2 = document.createElement("map");
        Element trigger2 = document.createElement("trigger");
        trigger2.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21004") + "_trigger");
        Element outputValue2 = document.createElement("outputValue");        
        Element singleValue2 = document.createElement("singleValue");
        singleValue2.setAttribute("expression", "'Completed'");
        outputValue2.appendChild(singleValue2);
        map2.appendChild(trigger2);
        map2.appendChild(outputValue2);
        metric.appendChild(map2);
        
        Element map3 = document.createElement("map");
        Element trigger3 = document.createElement("trigger");
        trigger3.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21018") + "_trigger");
        Element outputValue3 = document.createElement("outputValue");        
        Element singleValue3 = document.createElement("singleValue");
        singleValue3.setAttribute("expression", "'Running'");
        outputValue3.appendChild(singleValue3);
        map3.appendChild(trigger3);
        map3.appendChild(outputValue3);
        metric.appendChild(map3);
        
        Element map4 = document.createElement("map");
        Element trigger4 = document.createElement("trigger");
        trigger4.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21019") + "_trigger");
        Element outputValue4 = document.createElement("outputValue");        
        Element singleValue4 = document.createElement("singleValue");
        singleValue4.setAttribute("expression", "'Running'");
        outputValue4.appendChild(singleValue4);
        map4.appendChild(trigger4);
        map4.appendChild(outputValue4);
        metric.appendChild(map4);
        
        Element map5 = document.createElement("map");
        Element trigger5 = document.createElement("trigger");
        trigger5.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21025") + "_trigger");
        Element outputValue5 = document.createElement("outputValue");        
        Element singleValue5 = document.createElement("singleValue");
        singleValue5.setAttribute("expression", "'Completed'");
        outputValue5.appendChild(singleValue5);
        map5.appendChild(trigger5);
        map5.appendChild(outputValue5);
        metric.appendChild(map5);
        
        Element map6 = document.createElement("map");
        Element trigger6 = document.createElement("trigger");
        trigger6.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21001") + "_trigger");
        Element outputValue6 = document.createElement("outputValue");        
        Element singleValue6 = document.createElement("singleValue");
        singleValue6.setAttribute("expression", "'Suspended'");
        outputValue6.appendChild(singleValue6);
        map6.appendChild(trigger6);
        map6.appendChild(outputValue6);
        metric.appendChild(map6);
        
        Element map7 = document.createElement("map");
        Element trigger7 = document.createElement("trigger");
        trigger7.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21002") + "_trigger");
        Element outputValue7 = document.createElement("outputValue");        
        Element singleValue7 = document.createElement("singleValue");
        singleValue7.setAttribute("expression", "'Runing'");
        outputValue7.appendChild(singleValue7);
        map7.appendChild(trigger7);
        map7.appendChild(outputValue7);
        metric.appendChild(map7);
        
        Element map8 = document.createElement("map");
        Element trigger8 = document.createElement("trigger");
        trigger8.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21005") + "_trigger");
        Element outputValue8 = document.createElement("outputValue");        
        Element singleValue8 = document.createElement("singleValue");
        singleValue8.setAttribute("expression", "'Terminated'");
        outputValue8.appendChild(singleValue8);
        map8.appendChild(trigger8);
        map8.appendChild(outputValue8);
        metric.appendChild(map8);
        
        Element map9 = document.createElement("map");
        Element trigger9 = document.createElement("trigger");
        trigger9.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21017") + "_trigger");
        Element outputValue9 = document.createElement("outputValue");        
        Element singleValue9 = document.createElement("singleValue");
        singleValue9.setAttribute("expression", "'Ready'");
        outputValue9.appendChild(singleValue9);
        map9.appendChild(trigger9);
        map9.appendChild(outputValue9);
        metric.appendChild(map9);
        
        return metric;
    }
    
    /**
     * Creates the PROCESS_ELAPSED_DURATION stopwatch, typed xsd:duration. It is started by the
     * event keyed 21017 or 21018 and stopped by any of the events keyed 21005, 21004, 21025 or
     * 21026. Refs come from Events.composeEventName(key, procName) rather than the manual
     * concatenation the metric builders use.
     */
    private Element elapsedDuration (Document doc, String procName)
    {
        Element metric = doc.createElement("stopwatch");
        metric.setAttribute("displayName", "PROCESS_ELAPSED_DURATION");
        metric.setAttribute("id", NCNameConverter.stringToNcname("PROCESS_ELAPSED_DURATION"));
        metric.setAttribute("type", "xsd:duration");
        
        Element startTrigger1 = doc.createElement("startedWhen");
        startTrigger1.setAttribute("ref", Events.composeEventName("21017", procName));
        Element startTrigger2 = doc.createElement("startedWhen");
        startTrigger2.setAttribute("ref", Events.composeEventName("21018", procName));
        
        Element stopTrigger1 = doc.createElement("stoppedWhen");
        stopTrigger1.setAttribute("ref", Events.composeEventName("21005", procName));
        Element stopTrigger2 = doc.createElement("stoppedWhen");
        stopTrigger2.setAttribute("ref", Events.composeEventName("21004", procName));
        Element stopTrigger3 = doc.createElement("stoppedWhen");
        stopTrigger3.setAttribute("ref", Events.composeEventName("21025", procName));
        Element stopTrigger4 = doc.createElement("stoppedWhen");
        stopTrigger4.setAttribute("ref", Events.composeEventName("21026", procName));
        
        // All startedWhen children are appended before any stoppedWhen child, so starts precede
        // stops in the output.
        metric.appendChild(startTrigger1);
        metric.appendChild(startTrigger2);
        metric.appendChild(stopTrigger1);
        metric.appendChild(stopTrigger2);
        metric.appendChild(stopTrigger3);
        metric.appendChild(stopTrigger4);
        
        return metric;
    }
    
    /**
     * Creates the PROCESS_WORKING_DURATION stopwatch, whose start and stop refs name the fixed
     * trigger IDs produced by workingDurationStarterTrigger and workingDurationStopperTrigger.
     * procName is not read, so every process gets identical refs here.
     */
    private Element workingDuration (Document doc, String procName)
    {
        Element metric = doc.createElement("stopwatch");
        metric.setAttribute("displayName", "PROCESS_WORKING_DURATION");
        metric.setAttribute("id", NCNameConverter.stringToNcname("PROCESS_WORKING_DURATION"));
        metric.setAttribute("type", "xsd:duration");
        
        Element startTrigger = doc.createElement("startedWhen");
        startTrigger.setAttribute("ref", "Process_Working_Duration_Starter_Situation");
        metric.appendChild(startTrigger);
        
        Element stopTrigger = doc.createElement("stoppedWhen");
        stopTrigger.setAttribute("ref", "Process_Working_Duration_Stopper_Situation");
        metric.appendChild(stopTrigger);
        
        return metric;
    }
    
    /**
     * Builds a composite trigger with one onTrigger for each activity ID, pointing at that
     * activity's Working_Duration_Starter_Situation. It then adds one onTrigger for each
     * subprocess ID, pointing at that subprocess's Process_Working_Duration_Starter_Situation.
     * Both lists must be non-null, and empty lists give a trigger with no children. Each entry is
     * cast to String, so a non-String entry throws ClassCastException. procName is not read.
     */
    private Element workingDurationStarterTrigger(Document doc, String procName)
    {
        Element trigger = doc.createElement("trigger");
        trigger.setAttribute("displayName", "Process_Working_Duration_Starter_Situation");
        trigger.setAttribute("id", NCNameConverter.stringToNcname("Process_Working_Duration_Starter_Situation"));
        
        for (int i=0; i < actIDs.size(); i++ )
        {
            String id = (String)actIDs.get(i);
            Element trigon = doc.createElement("onTrigger");
            trigon.setAttribute("ref", id + "/" + "Working_Duration_Starter_Situation");
            trigger.appendChild(trigon);
        }
        
        // Subprocess refs use the same Process_Working_Duration_Starter_Situation name this method
        // gives its own trigger, so they point at the trigger this method builds for each
        // subprocess. For example, ID "Sub1" gives
        // "Sub1/Process_Working_Duration_Starter_Situation".
        for (int j=0; j < subProcIDs.size(); j++ )
        {
            String id = (String)subProcIDs.get(j);
            Element trigon = doc.createElement("onTrigger");
            trigon.setAttribute("ref", id + "/" + "Process_Working_Duration_Starter_Situation");
            trigger.appendChild(trigon);
        }
        
        return trigger;
    }

    /**
     * Mirror of workingDurationStarterTrigger for the stop side. It uses the same two loops and
     * list preconditions, with "Stopper" in place of "Starter" in every name.
     */
    private Element workingDurationStopperTrigger(Document doc, String procName)
    {
        Element trigger = doc.createElement("trigger");
        trigger.setAttribute("displayName", "Process_Working_Duration_Stopper_Situation");
        trigger.setAttribute("id", NCNameConverter.stringToNcname("Process_Working_Duration_Stopper_Situation"));
        
        for (int i=0; i < actIDs.size(); i++ )
        {
            String id = (String)actIDs.get(i);
            Element trigon = doc.createElement("onTrigger");
            trigon.setAttribute("ref", id + "/" + "Working_Duration_Stopper_Situation");
            trigger.appendChild(trigon);
        }
        
        // Like the starter, subprocess refs use this method's own trigger name, so each
        // subprocess's stopper trigger is listed under its ID.
        for (int j=0; j < subProcIDs.size(); j++ )
        {
            String id = (String)subProcIDs.get(j);
            Element trigon = doc.createElement("onTrigger");
            trigon.setAttribute("ref", id + "/" + "Process_Working_Duration_Stopper_Situation");
            trigger.appendChild(trigon);
        }
        
        return trigger;
    }
    
    /**
     * Creates the PROCESS_STARTING_TIME metric with two maps, triggered by the events keyed 21017
     * and 21018. Both maps use the same absolute expression on the CommonBaseEvent creationTime
     * attribute, so whichever event fires supplies the value. The path reads from the event root
     * instead of being prefixed by an event name, as nameBM's paths are.
     */
    private Element startingTime(Document doc, String procName)
    {
        String cretionTimeExpression = "/cbe:CommonBaseEvent/@creationTime";
        Element metric = doc.createElement("metric");
        metric.setAttribute("displayName", "PROCESS_STARTING_TIME");
        metric.setAttribute("id", NCNameConverter.stringToNcname("PROCESS_STARTING_TIME"));
        metric.setAttribute("type", "xsd:string");
        
        Element map1 = doc.createElement("map");
        Element map2 = doc.createElement("map");
        
        Element trigger1 = doc.createElement("trigger");
        trigger1.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21017") + "_trigger");
        Element trigger2 = doc.createElement("trigger");
        trigger2.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21018") + "_trigger");
        Element outputValue1 = doc.createElement("outputValue");        
        Element singleValue1 = doc.createElement("singleValue");
        singleValue1.setAttribute("expression", cretionTimeExpression);
        Element outputValue2 = doc.createElement("outputValue");        
        Element singleValue2 = doc.createElement("singleValue");
        singleValue2.setAttribute("expression", cretionTimeExpression);
        outputValue1.appendChild(singleValue1);
        map1.appendChild(trigger1);
        map1.appendChild(outputValue1);
        metric.appendChild(map1);
        outputValue2.appendChild(singleValue2);
        map2.appendChild(trigger2);
        map2.appendChild(outputValue2);
        metric.appendChild(map2);
        
        return metric;
    }
    
    /**
     * Creates the WFKEY metric with the same two-event layout as nameBM, but each map reads
     * ProcessInstanceID from its event's EventPointData. Only the four-argument
     * createPredefinedBMs includes it.
     */
    private Element wfKey (Document document, String procName)
    {
        String eventName1 = procName + "_" + (String)Events.getEventsMap().get("21017");
        String eventName2 = procName + "_" + (String)Events.getEventsMap().get("21018");
        String expression1 = eventName1 + "/EventPointData/wmqwf:ProcessInstanceID";
        String expression2 = eventName2 + "/EventPointData/wmqwf:ProcessInstanceID";
        Element metric = document.createElement("metric");
        metric.setAttribute("displayName", "WFKEY");
        metric.setAttribute("id", NCNameConverter.stringToNcname("WFKEY"));
        metric.setAttribute("type", "xsd:string"); 
       
        Element map1 = document.createElement("map");
        Element map2 = document.createElement("map");
        Element trigger1 = document.createElement("trigger");
        trigger1.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21017") + "_trigger"); 
        Element trigger2 = document.createElement("trigger");
        trigger2.setAttribute("ref", procName + "_" + (String)Events.getEventsMap().get("21018") + "_trigger"); 
        Element outputValue1 = document.createElement("outputValue");        
        Element singleValue1 = document.createElement("singleValue");
        singleValue1.setAttribute("expression", expression1);
        Element outputValue2 = document.createElement("outputValue");        
        Element singleValue2 = document.createElement("singleValue");
        singleValue2.setAttribute("expression", expression2);
        outputValue1.appendChild(singleValue1);
        map1.appendChild(trigger1);
        map1.appendChild(outputValue1);
        metric.appendChild(map1);
        outputValue2.appendChild(singleValue2);
        map2.appendChild(trigger2);
        map2.appendChild(outputValue2);
        metric.appendChild(map2);
      
        return metric;
    }
    
    /**
     * Creates the DESCRIPTION metric with three maps, for the events keyed 21000, 21017 and 21018.
     * Each map reads ObjectDescription from its own event's EventPointData and uses an
     * NCName-converted trigger ref.
     */
    private Element processDescription (Document document, String procName)
    {
        // expression3 holds the 21000 path and is paired with map1 and trigger1. expression1 and
        // expression2 go to map2 and map3, so the digits in the variable names do not match the
        // map numbers.
        String expression3 = procName + "_" + (String)Events.getEventsMap().get("21000") + 
                                        "/EventPointData/wmqwf:ObjectDescription";
        String expression1 = procName + "_" + (String)Events.getEventsMap().get("21017") + 
                                        "/EventPointData/wmqwf:ObjectDescription";
        String expression2 = procName + "_" + (String)Events.getEventsMap().get("21018") + 
                                        "/EventPointData/wmqwf:ObjectDescription";
        Element metric = document.createElement("metric");
        metric.setAttribute("displayName", "DESCRIPTION");
        metric.setAttribute("id", NCNameConverter.stringToNcname("DESCRIPTION"));
        metric.setAttribute("type", "xsd:string");
       
        Element map1 = document.createElement("map");
        Element map2 = document.createElement("map");
        Element map3 = document.createElement("map");
        Element trigger1 = document.createElement("trigger");
        trigger1.setAttribute("ref", NCNameConverter.stringToNcname(procName + "_" + (String)Events.getEventsMap().get("21000") + "_trigger")); 
        Element trigger2 = document.createElement("trigger");
        trigger2.setAttribute("ref", NCNameConverter.stringToNcname(procName + "_" + (String)Events.getEventsMap().get("21017") + "_trigger")); 
        Element trigger3 = document.createElement("trigger");
        trigger3.setAttribute("ref", NCNameConverter.stringToNcname(procName + "_" + (String)Events.getEventsMap().get("21018") + "_trigger")); 
        Element outputValue1 = document.createElement("outputValue");        
        Element singleValue1 = document.createElement("singleValue");
        singleValue1.setAttribute("expression", expression3);
        Element outputValue2 = document.createElement("outputValue");        
        Element singleValue2 = document.createElement("singleValue");
        singleValue2.setAttribute("expression", expression1);
        Element outputValue3 = document.createElement("outputValue");        
        Element singleValue3 = document.createElement("singleValue");
        singleValue3.setAttribute("expression", expression2);
        outputValue1.appendChild(singleValue1);
        map1.appendChild(trigger1);
        map1.appendChild(outputValue1);
        metric.appendChild(map1);
        outputValue2.appendChild(singleValue2);
        map2.appendChild(trigger2);
        map2.appendChild(outputValue2);
        metric.appendChild(map2);
        outputValue3.appendChild(singleValue3);
        map3.appendChild(trigger3);
        map3.appendChild(outputValue3);
        metric.appendChild(map3);
      
        return metric;
    }
    
    /**
     * Returns the name, WFKEY and description metrics in that order after storing both ID lists on
     * the instance. The three builders called here do not read the lists. They stay in the fields
     * for the working-duration trigger builders until the next four-argument call replaces them.
     */
    public List createPredefinedBMs(List actIDs, List subProcIDs, Document doc, String procName)
    {
        // The isLoggable guard skips the message lookup and string concatenation when FINEST is
        // off.
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(Messages.getString("ProcessPredefinedBMs.CWMMG6090I") + procName);
        }
        this.actIDs = actIDs;
        this.subProcIDs = subProcIDs;
        
        List array = new ArrayList();
        array.add(nameBM(doc, procName));
        array.add(wfKey(doc, procName));
        array.add(processDescription(doc, procName));
        return array;
    }
    
    /**
     * Returns only the name and description metrics, with no WFKEY. It leaves actIDs and
     * subProcIDs as they were, so a prior four-argument call's lists remain in place.
     */
    public List createPredefinedBMs(Document doc, String procName)
    {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(Messages.getString("ProcessPredefinedBMs.CWMMG6090I") + procName);
        }
        List array = new ArrayList();
        array.add(nameBM(doc, procName));
        array.add(processDescription(doc, procName));
        return array;
    }
}
