package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Create a set of predefined business measures.
 */
public class PredefinedBusinessMeasures {
        public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007, 2008.";

    /**
     * Each helper is created once per instance and reused by every call made on that instance.
     */
    ProcessPredefinedBMs processPredefinedBMs = new ProcessPredefinedBMs();
    ActivityPredefinedBMs activityPredefinedBMs = new ActivityPredefinedBMs();
    BlockPredefinedBMs blockPredefinedBMs = new BlockPredefinedBMs();

    /*
	 * Will return List of all predefined business measures
	 * on the process
	 */
    public List createPredefinedProcessBMs(List bmList, List predefinedMonitorBMsList,Document doc, String processName) {
        return processPredefinedBMs.createPredefinedBMs(bmList, predefinedMonitorBMsList, doc, processName);
    }

		public List createPredefinedProcessBMs(Document doc, String processName) {
			return processPredefinedBMs.createPredefinedBMs(doc, processName);
		}
    /*
	 * Will return List of all predefined business measures
	 * on the activity
	 */
    public List createPredefinedActivityBMs(String activityName, Document doc) {
        // The argument order is swapped here, so the helper receives the document first and then
        // the activity name.
        return activityPredefinedBMs.createPredefinedBMs(doc, activityName);
    }

    /*
	 * Will return List of all predefined business measures
	 * on the block
	 */
    public List createPredefinedBlockBMs(List predBMList, List predefinedMonitorBMsList, 
                                         String processName,Document doc,String blockName) {
        return blockPredefinedBMs.createPredefinedBMs(predBMList, predefinedMonitorBMsList, processName, doc, blockName);
    }

		public List createPredefinedBlockBMs(String processName,Document doc,String blockName) {
			return blockPredefinedBMs.createPredefinedBMs(processName, doc, blockName);
		}
}
