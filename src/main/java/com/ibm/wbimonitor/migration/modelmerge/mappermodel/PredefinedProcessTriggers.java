/*
 * Builds the ten trigger elements a process needs, one per fixed event key, in the caller's DOM
 * document. createProcessTriggers calls create for each key in a set order. create names each
 * trigger after the process and the event-map value for its key, and points its onEvent at the
 * event name from Events.composeEventName.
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
 * This class maps the predefined process triggers captured in mm.
 */

public class PredefinedProcessTriggers {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ModelMerge.class.getName());
		
	/** Create all triggers for a process */
	public List createProcessTriggers(String processName, Document monitorDocument) {
		// The level check skips building the message string when FINEST logging is off.
		if ( logger.isLoggable(Level.FINEST) )
        logger.finest( Messages.getString("PredefinedProcessTriggers.CWMMG6080I") +  processName); //$NON-NLS-1$
		List triggersList = new ArrayList();
		// The list follows the order of these calls, not numeric key order; the elements are
		// returned unattached.
		triggersList.add(create("21017", processName, monitorDocument));
		triggersList.add(create("21018", processName, monitorDocument));
		triggersList.add(create("21000", processName, monitorDocument));
		triggersList.add(create("21002", processName, monitorDocument));
		triggersList.add(create("21019", processName, monitorDocument));
		triggersList.add(create("21001", processName, monitorDocument));
		triggersList.add(create("21004", processName, monitorDocument));
		triggersList.add(create("21025", processName, monitorDocument));
		triggersList.add(create("21005", processName, monitorDocument));
		triggersList.add(create("21026", processName, monitorDocument));
		return triggersList;
	}
	
	/** creates the trigger for the scenario specified */
	public Element create(String scenario, String name, Document monitorDocument) {
		String eventName = Events.composeEventName(scenario, name); //attribute of onEvent
	
		Element trigger = monitorDocument.createElement("trigger");  //$NON-NLS-1$
		//the display name is derived from the name and the event name
		String dispName = name + "_" + Events.getEventsMap().get(scenario) + "_trigger"; 
		trigger.setAttribute("displayName", dispName);
		// Only the id is passed through NCNameConverter; displayName keeps the raw text.
		trigger.setAttribute("id",NCNameConverter.stringToNcname(dispName)); //$NON-NLS-1$
		Element onEvent = monitorDocument.createElement("onEvent"); //$NON-NLS-1$
		onEvent.setAttribute("ref", eventName); //$NON-NLS-1$
		trigger.appendChild(onEvent);
		return trigger;
	}
}
