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
 * Create a set of predefined XML for Block triggers
 */
public class PredefinedBlockTriggers {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007, 2008.";

    private static final Logger logger = Logger.getLogger(ModelMerge.class.getName());

    /** 
     * Create Block trigger XML nodes
     * @param blockName
     * @return a list of Elements which represent the trigger associated with the block.
     */
    public List createBlockTriggers(String blockName,String processName, Document doc) {
        // processName is not used here. The three block triggers are built from blockName alone.
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(Messages.getString("PredefinedBlockTriggers.CWMMG6085I") + blockName);
        }
        List predBlockTriggersList = new ArrayList();
        predBlockTriggersList.add(create("21015", blockName, doc));
        predBlockTriggersList.add(create("21016", blockName, doc));
        predBlockTriggersList.add(create("21056", blockName, doc));
        return predBlockTriggersList;
    }
	
    /**
     * Despite its name, the second argument receives the block name when this is called from
     * createBlockTriggers.
     */
    public Element create(String eventCode, String processName, Document doc) {
	String initialEventID = Events.composeEventName(eventCode, processName);
    
	/*<trigger displayName="trigger from source ns1:nw_OnCreatedEvent" 
	id="trigger_from_source_ns1_nw_oncreatedevent">
	<onEvent ref="ns1:nw_onCreatedEvent"/>
	</trigger>*/
	/* <trigger displayName="from-the-process-pa1-event" 
	id= "from-the-process-pa1-event">
	<onEvent ref="{null}from-the-process-pa1-event"/>
	</trigger>*/

	Element trigger = doc.createElement("trigger");
	// The id is the NCName form of this display name, so two names that differ only in characters
	// NCName drops or changes could produce the same id.
	String triggername = processName+ "_"+ Events.getEventsMap().get(eventCode)+"_trigger";
	trigger.setAttribute("displayName",triggername);
	trigger.setAttribute("id",NCNameConverter.stringToNcname(triggername));
	Element triggerEvent = doc.createElement("onEvent");
	triggerEvent.setAttribute("ref",initialEventID);
	trigger.appendChild(triggerEvent);
	return trigger;
	}

    /** 
     * Create a Block trigger XML node, using "../" which represents the parent(process) name.
     * @param childBlockName
     * @param parentProcessName
     * @return an Element which represents the trigger associated with the block.
     */
    public Element createFromParent(String eventCode, String childBlockName,String parentProcessName, Document doc) {
        //create the trigger name
        String triggerEventID = "../" + Events.composeEventName(eventCode, parentProcessName);
        Element trigger = doc.createElement("trigger");
        String triggername = childBlockName + "_"+ Events.getEventsMap().get(eventCode)+"_trigger";
        trigger.setAttribute("displayName",triggername);
        trigger.setAttribute("id",NCNameConverter.stringToNcname(triggername));
        Element triggerEvent = doc.createElement("onEvent");
        triggerEvent.setAttribute("ref", triggerEventID);
        trigger.appendChild(triggerEvent);
        return trigger;
    }
}
