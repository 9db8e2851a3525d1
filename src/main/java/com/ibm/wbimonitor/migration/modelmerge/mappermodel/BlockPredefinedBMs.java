/*
 * Builds detached DOM elements for a block's predefined measures, using the passed Document only
 * as an element factory. Both public createPredefinedBMs overloads return the name metric followed
 * by the description metric. The five-argument overload also stores the block's activity and
 * subprocess ID lists in fields, and the working-duration trigger builders loop over those fields.
 * So those builders need the five-argument overload to have run first on the same instance,
 * because actIDs starts as null.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.main.ModelMerge;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BlockPredefinedBMs {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007, 2008.";

    /**
     * The logger is named after ModelMerge, so that logger's level decides whether the FINEST
     * messages here appear.
     */
    private static final Logger mLogger = Logger.getLogger(ModelMerge.class.getName());
	
	/**
	 * Both lists are set only by the five-argument createPredefinedBMs and are read only by the
	 * two working-duration trigger builders, which cast each entry to String.
	 */
	private List actIDs = null;//List of activity IDs
	private List subProcIDs;//List of subprocess IDs

	/**
	 * The constructor is package-private, so only classes in this package can create instances.
	 */
	BlockPredefinedBMs(){
		
	}
	
/**
 * The metric's value is the block ID itself, quoted as a literal, and it is set when the "21015"
 * trigger fires. For example, blockID "B1" gives the expression "'B1'".
 */
private Element nameBM( Document doc, String blockID ){
	Element metric = doc.createElement( "metric" );
    Element map = doc.createElement( "map" );
    Element trigger = doc.createElement( "trigger" );
    Element outputValue = doc.createElement( "outputValue" );
    Element singleValue = doc.createElement( "singleValue" );
        
    metric.setAttribute( "displayName", "name" );
    metric.setAttribute( "id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("BLOCK_NAME" ));
    metric.setAttribute( "type", "xsd:string" );
    trigger.setAttribute("ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(blockID+"_"+(String) Events.getEventsMap().get( "21015" )+"_trigger"));
    String exp1 = "'" + blockID + "'";
    singleValue.setAttribute( "expression", exp1 );
    outputValue.appendChild( singleValue );
    map.appendChild( trigger );
    map.appendChild( outputValue );
    metric.appendChild( map );
    
    return metric;
}

/**
 * Starts on block events for keys "21015" or "21056". It stops on the block's "21016" event or on
 * the process's "21005" or "21026" event. The process refs get a "../" prefix: if
 * composeEventName("21005", processID) returns "E", the ref becomes "../E".
 */
private Element elapsedDuration(Document doc, String processID, String blockID){
	Element stopWatch = doc.createElement("stopwatch");
    Element stopWatchStartedWhen1 = doc.createElement("startedWhen");
	Element stopWatchStartedWhen2 = doc.createElement("startedWhen");
    Element stopWatchStoppedWhen = doc.createElement("stoppedWhen");
	Element stopWatchStoppedWhen2 = doc.createElement("stoppedWhen");
	Element stopWatchStoppedWhen3 = doc.createElement("stoppedWhen");
    stopWatch.setAttribute("displayName", "BLOCK_ELAPSED_DURATION");
    stopWatch.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("BLOCK_ELAPSED_DURATION"));
    stopWatch.setAttribute("type", "xsd:duration");
    stopWatchStartedWhen1.setAttribute("ref", Events.composeEventName("21015", blockID));
	stopWatchStartedWhen2.setAttribute("ref", Events.composeEventName("21056", blockID));
    stopWatchStoppedWhen.setAttribute("ref", Events.composeEventName("21016", blockID));
	String tmp = Events.composeEventName("21005", processID);
	tmp = "../"+ tmp;
	stopWatchStoppedWhen2.setAttribute("ref", tmp);
	tmp = Events.composeEventName("21026", processID);
	tmp = "../"+ tmp;
	stopWatchStoppedWhen3.setAttribute("ref", tmp);
    stopWatch.appendChild(stopWatchStartedWhen1);
	stopWatch.appendChild(stopWatchStartedWhen2);
    stopWatch.appendChild(stopWatchStoppedWhen);
	stopWatch.appendChild(stopWatchStoppedWhen2);
	stopWatch.appendChild(stopWatchStoppedWhen3);
	
	return stopWatch;
}

/**
 * The startedWhen and stoppedWhen refs must match the trigger ids produced by the two builders
 * below. Those builders pass the ids through NCNameConverter, while these refs are written raw.
 */
private Element workingDuration(Document doc, String processID){
    
    Element stopWatch = doc.createElement("stopwatch");
    Element stopWatchStartedWhen = doc.createElement("startedWhen");
    Element stopWatchStoppedWhen = doc.createElement("stoppedWhen");
    stopWatch.setAttribute("displayName", "BLOCK_WORKING_DURATION");
    stopWatch.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("BLOCK_WORKING_DURATION"));
    stopWatch.setAttribute("type", "xsd:duration");
    stopWatchStartedWhen.setAttribute("ref", "Process_Working_Duration_Starter_Situation");
    stopWatch.appendChild(stopWatchStartedWhen);
    stopWatchStoppedWhen.setAttribute("ref", "Process_Working_Duration_Stopper_Situation");
    stopWatch.appendChild(stopWatchStoppedWhen);
     
	return stopWatch;
}

/**
 * Adds one onTrigger for each activity ID, with the ref "<id>/Working_Duration_Starter_Situation",
 * and then one for each subprocess ID, with the ref
 * "<id>/Process_Working_Duration_Starter_Situation". For example, actIDs ["A1"] and subProcIDs
 * ["S1"] give "A1/Working_Duration_Starter_Situation" followed by
 * "S1/Process_Working_Duration_Starter_Situation". Empty lists give a trigger with no onTrigger
 * children.
 */
private Element workingDurationStarterTrigger(Document doc, String processID){
	Element trigger = doc.createElement("trigger");
    
    trigger.setAttribute("displayName", "Process_Working_Duration_Starter_Situation");
    trigger.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("Process_Working_Duration_Starter_Situation") );

	//Add a onTrigger for all the activities triggers
	for(int i = 0; i < actIDs.size(); i++){
    	String tmp = (String)actIDs.get(i);
    	
		Element onTrigger = doc.createElement("onTrigger");
		tmp = tmp + "/Working_Duration_Starter_Situation";
    	onTrigger.setAttribute("ref", tmp);
		trigger.appendChild(onTrigger);
    }
	
	for(int i = 0; i < subProcIDs.size(); i++){
    	String tmp = (String)subProcIDs.get(i);
    	
		Element onTrigger = doc.createElement("onTrigger");
		tmp = tmp + "/Process_Working_Duration_Starter_Situation";
    	onTrigger.setAttribute("ref", tmp);
		trigger.appendChild(onTrigger);
    }
	
	return trigger;
	
}


/**
 * Mirrors the starter builder, but with the Stopper ids. Activity refs come first and subprocess
 * refs second.
 */
private Element workingDurationStopperTrigger(Document doc, String processID){
	
	Element trigger2 = doc.createElement("trigger");
    
    trigger2.setAttribute("displayName", "Process_Working_Duration_Stopper_Situation");
    trigger2.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("Process_Working_Duration_Stopper_Situation"));
    
    //Add an onTrigger for all of the inner activities/processes
    for(int i = 0; i < actIDs.size(); i++){
    	String tmp = (String)actIDs.get(i);
    	
		Element onTrigger = doc.createElement("onTrigger");
		tmp = tmp + "/Working_Duration_Stopper_Situation";
    	onTrigger.setAttribute("ref", tmp);
		trigger2.appendChild(onTrigger);
    }
	for(int i = 0; i < subProcIDs.size(); i++){
    	String tmp = (String)subProcIDs.get(i);
    	
		Element onTrigger = doc.createElement("onTrigger");
		tmp = tmp + "/Process_Working_Duration_Stopper_Situation";
    	onTrigger.setAttribute("ref", tmp);
		trigger2.appendChild(onTrigger);
    }
	
	return trigger2;
	
}
/**
 * Builds the DESCRIPTION metric from wmqwf:ObjectDescription of the block's "21015" event, which
 * is the same trigger nameBM uses. The expression keeps the raw prefix, while the trigger ref is
 * NCName-converted.
 */
private Element processDescription(Document doc, String blockId){
	String exp = blockId + "_" + (String) Events.getEventsMap().get("21015" )+"/EventPointData/wmqwf:ObjectDescription";//$NON-NLS-1$ //$NON-NLS-2$
	Element baseSummaryAttribute = doc.createElement("metric");
    Element baseElement2 = doc.createElement("map");
    Element baseElement3 = doc.createElement( "trigger" );
    Element baseElement4 = doc.createElement( "outputValue" );
    Element baseElement5 = doc.createElement( "singleValue" );
    
    baseSummaryAttribute.setAttribute("displayName", "DESCRIPTION");
    baseSummaryAttribute.setAttribute("id", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname("DESCRIPTION" ) );
    baseSummaryAttribute.setAttribute("type", "xsd:string");
    
    baseElement3.setAttribute("ref", com.ibm.wbimonitor.xml.model.util.NCNameConverter.stringToNcname(blockId+"_"+(String) Events.getEventsMap().get( "21015" )+"_trigger"));//$NON-NLS-1$ //$NON-NLS-2$
    baseElement5.setAttribute("expression", exp);
    baseElement4.appendChild(baseElement5);
    baseElement2.appendChild(baseElement3);
    baseElement2.appendChild(baseElement4);
    baseSummaryAttribute.appendChild(baseElement2);
    
    return baseSummaryAttribute;
}

  /**
   * Creates the name and description metrics for a block and remembers the
   * given activity and subprocess IDs.
   * @param actIDs		IDs of the activities in the block.
   * @param subProcIDs	IDs of the subprocesses in the block.
   * @param processID	ID of the process.
   * @param doc			DOM Document.
   * @param blockID		ID of the block.
   * @return			List containing the name and description metrics
   */
  public List createPredefinedBMs(List actIDs, List subProcIDs, String processID, Document doc, String blockID)
  {
	if(mLogger.isLoggable(Level.FINEST)) mLogger.finest(Messages.getString("BlockPredefinedBMs.CWMMG6095I") + blockID);
	// The lists are kept by reference, so changes the caller makes to them afterwards are seen by
	// the trigger builders.
	this.actIDs = actIDs;
	this.subProcIDs = subProcIDs;
	  
    List list = new ArrayList();
    
	list.add(nameBM(doc,blockID));
    list.add(processDescription(doc, blockID));
    
    return list;
  }
  
  /**
   * This overload does not touch actIDs or subProcIDs, so they keep whatever an earlier call
   * stored, or null if there was none.
   */
  public List createPredefinedBMs(String processID, Document doc, String blockID)
  {
    if(mLogger.isLoggable(Level.FINEST)) mLogger.finest(Messages.getString("BlockPredefinedBMs.CWMMG6095I") + blockID);
      
    List list = new ArrayList();
    
	list.add(nameBM(doc,blockID));
    list.add(processDescription(doc, blockID));
    
    return list;
  }
}
