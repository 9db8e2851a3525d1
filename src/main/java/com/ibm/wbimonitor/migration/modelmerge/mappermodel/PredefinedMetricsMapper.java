/*
 * Builds a detached monitor-model element for one predefined metric, chosen by an exact match on
 * metricName, inside the caller's DOM document. Duration and counter metrics become stopwatch
 * elements whose startedWhen and stoppedWhen children refer to triggers by name. Value metrics
 * become metric elements that hold a map/outputValue/singleValue chain. Each trigger reference is
 * name + "_" + the Events map entry for an event key + "_trigger", the same pattern
 * PredefinedProcessTriggers.create uses for trigger display names. The caller must attach the
 * returned element itself.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class maps the metrics defined in mm.
 */

public class PredefinedMetricsMapper {
	

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	
	/** creates the template for a metric */
	public Element getMappedMetr(String metricName, Document monitorDocument, String name) {
		// Stays null when metricName matches none of the branches, so the caller gets null for an
		// unknown metric; a null metricName throws NullPointerException at the first equals call.
		Element mappedMetric = null;
		
		if (metricName.equals("ACTIVITY_WORKING_DURATION")) {  //predefined metric ActivityWorkingDuration -
			mappedMetric = monitorDocument.createElement("stopwatch"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "ACTIVITY_WORKING_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "ACTIVITY_WORKING_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:duration"); //$NON-NLS-1$
		
			// The reference is built from the scenario name: name "Loan" gives "Loan_" + the map
			// value for key 21007 + "_trigger". If the map has no entry for the key, get returns
			// null and the concatenation yields "Loan_null_trigger" instead of failing.
			Element stopWatch1 = monitorDocument.createElement("startedWhen"); //$NON-NLS-1$
			stopWatch1.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21007") + "_trigger"); //$NON-NLS-1$
			Element stopWatch2 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch2.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21027") + "_trigger"); //$NON-NLS-1$

			// Children are appended start first, then stop; both were created by monitorDocument,
			// so they can be appended without importing.
			mappedMetric.appendChild(stopWatch1);
			mappedMetric.appendChild(stopWatch2);
		} else if (metricName.equals("ACTIVITY_ELAPSED_DURATION")) { //predefined metric ActivityElapsedDuration
			mappedMetric = monitorDocument.createElement("stopwatch"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "ACTIVITY_ELAPSED_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "ACTIVITY_ELAPSED_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:duration"); //$NON-NLS-1$
		
			// Same shape as the working-duration stopwatch; only the start key differs (21006
			// instead of 21007), while the stop key 21027 is shared.
			Element stopWatch1 = monitorDocument.createElement("startedWhen"); //$NON-NLS-1$
			stopWatch1.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21006") + "_trigger"); //$NON-NLS-1$
			Element stopWatch2 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch2.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21027") + "_trigger"); //$NON-NLS-1$

			mappedMetric.appendChild(stopWatch1);
			mappedMetric.appendChild(stopWatch2);
		} else if (metricName.equals("PROCESS_ELAPSED_DURATION")) { //predefined metric ProcessElapsedDuration	
			mappedMetric = monitorDocument.createElement("stopwatch"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "PROCESS_ELAPSED_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "PROCESS_ELAPSED_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:duration"); //$NON-NLS-1$
		
			// This stopwatch gets two startedWhen children (keys 21017, 21018) and three
			// stoppedWhen children (21005, 21025, 21026). All five keys are among the ten triggers
			// PredefinedProcessTriggers.createProcessTriggers builds for a process.
			Element stopWatch1 = monitorDocument.createElement("startedWhen"); //$NON-NLS-1$
			stopWatch1.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21017") + "_trigger"); //$NON-NLS-1$
			Element stopWatch2 = monitorDocument.createElement("startedWhen"); //$NON-NLS-1$
			stopWatch2.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21018") + "_trigger"); //$NON-NLS-1$
			Element stopWatch3 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch3.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21005") + "_trigger"); //$NON-NLS-1$
			Element stopWatch4 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch4.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21025") + "_trigger"); //$NON-NLS-1$
			Element stopWatch5 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch5.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21026") + "_trigger"); //$NON-NLS-1$

			// Appended in declaration order: both starts first, then the three stops.
			mappedMetric.appendChild(stopWatch1);
			mappedMetric.appendChild(stopWatch2);
			mappedMetric.appendChild(stopWatch3);
			mappedMetric.appendChild(stopWatch4);
			mappedMetric.appendChild(stopWatch5);
		} else if (metricName.equals("ACTIVITY_USER_ID")) { //predefined metric ActivityUserId
			mappedMetric = monitorDocument.createElement("metric"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "ACTIVITY_USER_ID"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "ACTIVITY_USER_ID"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:string"); //$NON-NLS-1$
		
			// Value metrics nest singleValue inside outputValue inside map; the expression is a
			// fixed path into the incoming event and does not depend on name.
			Element map = monitorDocument.createElement("map"); //$NON-NLS-1$
			Element outputValue = monitorDocument.createElement("outputValue"); //$NON-NLS-1$
			Element singleValue = monitorDocument.createElement("singleValue"); //$NON-NLS-1$
			singleValue.setAttribute("expression", "/cbe:CommonBaseEvent/mqwf:event/mqwf:eventPointData/@UserId"); //$NON-NLS-1$
			outputValue.appendChild(singleValue);
			map.appendChild(outputValue);
			mappedMetric.appendChild(map);
		} else if (metricName.equals("PROCESS_WORKING_DURATION")) { //	predefined metric ProcessWorkingDuration
			mappedMetric = monitorDocument.createElement("stopwatch"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "PROCESS_WORKING_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "PROCESS_WORKING_DURATION"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:duration"); //$NON-NLS-1$
		
			// Starts on key 21000 and stops on 21005, a stop key also used by
			// PROCESS_ELAPSED_DURATION.
			Element stopWatch1 = monitorDocument.createElement("startedWhen"); //$NON-NLS-1$
			stopWatch1.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21000") + "_trigger"); //$NON-NLS-1$
			Element stopWatch2 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch2.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21005") + "_trigger"); //$NON-NLS-1$
		
			mappedMetric.appendChild(stopWatch1);
			mappedMetric.appendChild(stopWatch2);
		} else if (metricName.equals("ACTIVITY_COUNTER")) {  //predefined metric ActivityCounter
			// Built as a stopwatch with start and stop triggers like the duration metrics, but
			// typed xsd:integer.
			mappedMetric = monitorDocument.createElement("stopwatch"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "ACTIVITY_COUNTER"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "ACTIVITY_COUNTER"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:integer"); //$NON-NLS-1$
		
			Element stopWatch1 = monitorDocument.createElement("startedWhen"); //$NON-NLS-1$
			stopWatch1.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21007") + "_trigger"); //$NON-NLS-1$
			Element stopWatch2 = monitorDocument.createElement("stoppedWhen"); //$NON-NLS-1$
			stopWatch2.setAttribute("ref", name + "_"
					+ (String) Events.getEventsMap().get("21013") + "_trigger"); //$NON-NLS-1$
		
			mappedMetric.appendChild(stopWatch1);
			mappedMetric.appendChild(stopWatch2);
		} else if (metricName.equals("CURRENT_ACTIVITY_NAME")) { //predefined metric CurrentActivityName
			// The metric key is CURRENT_ACTIVITY_NAME, but the emitted id and displayName are
			// ACTIVITY_NAME, so a lookup of the result by id must use the shorter name.
			mappedMetric = monitorDocument.createElement("metric"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "ACTIVITY_NAME"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "ACTIVITY_NAME"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:string"); //$NON-NLS-1$
		
			Element map = monitorDocument.createElement("map"); //$NON-NLS-1$
			Element outputValue = monitorDocument.createElement("outputValue"); //$NON-NLS-1$
			Element singleValue = monitorDocument.createElement("singleValue"); //$NON-NLS-1$
			singleValue.setAttribute("expression", "/cbe:CommonBaseEvent/mqwf:event/mqwf:eventPointData/@ActivityName"); //$NON-NLS-1$
			outputValue.appendChild(singleValue);
			map.appendChild(outputValue);
			mappedMetric.appendChild(map);
		} else if (metricName.equals("EVENT_TIME")) {  //predefined metric EventTime
			mappedMetric = monitorDocument.createElement("metric"); //$NON-NLS-1$
			mappedMetric.setAttribute("displayName", "EVENT_TIME"); //$NON-NLS-1$
			mappedMetric.setAttribute("id", "EVENT_TIME"); //$NON-NLS-1$
			mappedMetric.setAttribute("type", "xsd:time"); //$NON-NLS-1$
		
			Element map = monitorDocument.createElement("map"); //$NON-NLS-1$
			Element outputValue = monitorDocument.createElement("outputValue"); //$NON-NLS-1$
			Element singleValue = monitorDocument.createElement("singleValue"); //$NON-NLS-1$
			// Unlike the other two value metrics, the expression here is the trigger-name string
			// name_<event>_trigger for key 21000, not an event path.
			singleValue.setAttribute("expression", name + "_" + (String) Events.getEventsMap().get("21000")
					+ "_trigger"); //$NON-NLS-1$
			outputValue.appendChild(singleValue);
			map.appendChild(outputValue);
			mappedMetric.appendChild(map);
		
		}
		// Each call creates fresh elements, so calling twice for the same metric yields two
		// separate nodes with the same id.
		return mappedMetric;
	}
}
