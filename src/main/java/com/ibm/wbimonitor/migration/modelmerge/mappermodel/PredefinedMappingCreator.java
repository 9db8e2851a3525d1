/*
 * Combines predefined business measures and predefined triggers into one list for a process, an
 * activity or a block. Each method builds the trigger list first, then the measure list, and
 * appends the triggers to the measure list, so the result holds the measures followed by the
 * triggers. The list returned by PredefinedBusinessMeasures is the one that is changed and
 * returned, so it must support addAll. The overloads without list arguments pass only the document
 * and the names to the measure builders.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.xml.model.util.InvalidNCNameException;

import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Mapping creator for Triggers and predefined business measures
 */
public class PredefinedMappingCreator {
        public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";
	/**
	 * These builder fields are public, so callers can reach or replace the builders that every
	 * method here uses.
	 */
	public PredefinedTriggers predefinedTriggers = new PredefinedTriggers();
	public PredefinedBusinessMeasures predefinedBusinessMeasures = new PredefinedBusinessMeasures();
	//map of event codes to monitor default event names
	public HashMap eventsMap = Events.getEventsMap();

	/* Returns the predefined process BMs followed by the process triggers */
	public List createPredefinedProcessMapping(List predefinedBMs,List predefinedFunctionList,Document doc, String processName) throws InvalidNCNameException{
		// Built before the measures but appended after them in the result.
		List actTriggerList = predefinedTriggers.createPredefinedProcessTriggers(processName, doc);
		List predicprocBMList = predefinedBusinessMeasures.createPredefinedProcessBMs(predefinedBMs, predefinedFunctionList, doc, processName);
		predicprocBMList.addAll(actTriggerList);
		return predicprocBMList; 
	}	


	public List createPredefinedProcessMapping(Document doc, String processName) throws InvalidNCNameException{
		  List actTriggerList = predefinedTriggers.createPredefinedProcessTriggers(processName, doc);
		 List predicprocBMList = predefinedBusinessMeasures.createPredefinedProcessBMs(doc, processName);
		predicprocBMList.addAll(actTriggerList);
		return predicprocBMList; 
	}
	
	/* Returns the predefined activity BMs followed by the activity triggers */
   	public List createPredefinedActivityMapping(String activityName,Document doc) throws InvalidNCNameException{
	   List actTriggerList = predefinedTriggers.createPredefinedActivityTriggers(activityName,doc);
	   List predActBMList = predefinedBusinessMeasures.createPredefinedActivityBMs(activityName,doc);
		predActBMList.addAll(actTriggerList);
		return predActBMList; 
	}
	

	/* Returns the predefined block BMs followed by the block triggers */
   	public List createPredefinedBlockMapping(List predefinedBMs,List predefinedFunctionList,String processName,Document doc,String blockName) throws InvalidNCNameException{
	   // The trigger builder gets both blockName and processName, and the measure builder gets
	   // both names as well.
	   List blockTriggerList = predefinedTriggers.createPredefinedBlockTriggers(blockName, processName, doc);
	   List predBlockBMList = predefinedBusinessMeasures.createPredefinedBlockBMs(predefinedBMs,predefinedFunctionList,processName,doc,blockName);
	   predBlockBMList.addAll(blockTriggerList);
		return predBlockBMList; 
	}

	/**
	 * Same measures-then-triggers order as above, through the overloads that take no predefined
	 * measure or function lists.
	 */
	public List createPredefinedBlockMapping(String processName,Document doc,String blockName) throws InvalidNCNameException{
	   List blockTriggerList = predefinedTriggers.createPredefinedBlockTriggers(blockName, processName, doc);
	   List predBlockBMList = predefinedBusinessMeasures.createPredefinedBlockBMs(processName,doc,blockName);
	   predBlockBMList.addAll(blockTriggerList);
		return predBlockBMList; 
	}

}
