/*
 * Builds DOM trigger elements for one activity. createPredefinedActivityTriggers calls create once
 * for each of twelve fixed event codes. create turns one code into a trigger element whose onEvent
 * child refers to the event ID that Events composes from the code and the activity name. The
 * elements are created by the given Document but not attached to it, so the caller must place
 * them.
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

/**
 * Create a set of predefined activity-level trigger XML.
 */

public class PredefinedActivityTriggers {
        public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007, 2008.";

    private static final Logger logger = Logger.getLogger(ModelMerge.class.getName());

    /** 
     * Create all the activity triggers
     * @param activityName
     * @return a list of activity trigger Elements.
     */
    public List createPredefinedActivityTriggers(String activityName, Document doc) {
        // The list keeps the order of the calls below, so the twelve triggers always come back in
        // this fixed code order.
        List predActTriggersList = new ArrayList();
        predActTriggersList.add(create("21022", activityName, doc));
        predActTriggersList.add(create("21006", activityName, doc));
        predActTriggersList.add(create("21007", activityName, doc));
        predActTriggersList.add(create("21011", activityName, doc));
        predActTriggersList.add(create("21012", activityName, doc));
        predActTriggersList.add(create("21031", activityName, doc));
        predActTriggersList.add(create("21014", activityName, doc));
        predActTriggersList.add(create("21023", activityName, doc));
        predActTriggersList.add(create("21027", activityName, doc));
        predActTriggersList.add(create("21032", activityName, doc));	
        predActTriggersList.add(create("21013", activityName, doc));
        predActTriggersList.add(create("21021", activityName, doc));
        return predActTriggersList;
    }

    /**
     * Create a single activity trigger
     * @param eventCode
     * @param activityName
     * @param doc
     * @return a single activity trigger Element
     */
    public Element create(String eventCode, String activityName, Document doc) {
        // The same composed ID becomes the onEvent reference, which ties this trigger to the event
        // of that code for this activity.
        String initialEventID = Events.composeEventName(eventCode, activityName);
        if (logger.isLoggable(Level.FINEST)) {
            // Logged once per trigger, so a full activity produces twelve finest entries that each
            // show the same activity name.
            logger.finest(Messages.getString("PredefinedActivityTriggers.CWMMG6070I")+activityName);
        }
        /*<trigger displayName="From the step &quot;s1&quot; trigger" 
		id= "s1_from_step_trigger">
		<onEvent ref="{null}from-the-step-s1-event"/>
		</trigger>
        */  
        
        Element trigger = doc.createElement("trigger");
        // The display name is the activity name, an underscore, the name Events maps this code to,
        // and "_trigger"; for activity "s1" it reads "s1_<mapped name>_trigger", and the id
        // attribute is its NCName form.
        String triggername = activityName + "_"+Events.getEventsMap().get(eventCode)+"_trigger";
        trigger.setAttribute("displayName",triggername);
        trigger.setAttribute("id",NCNameConverter.stringToNcname(triggername));
        Element triggerEvent = doc.createElement("onEvent");
        triggerEvent.setAttribute("ref",initialEventID);
        trigger.appendChild(triggerEvent);
        return trigger;
    }	
}
