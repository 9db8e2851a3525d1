package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for GFlow migration logic.
 */
public class GFlowMigrationUtilities {
	/**
	 * Copyright statement
	 */
	public final static String COPYRIGHT = 
		"\n\n" + 
	    "(C) Copyright IBM Corporation 2010." + 
	    "\n\n";
	
	/**
	 * Collects the non-generated activities of the process template whose parent is the
	 * given activity.
	 * @param activityId
	 * @param pt
	 * @param contextTom
	 * @return
	 * */
	protected List<ActivityTemplateB> getConcreteActivities(ATID activityId, ProcessTemplateB pt, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(activityId + ", " + pt.getPTID() + ", " + pt.getName() + ", " + pt.getValidFrom()); 
		}
		// The result of this lookup is discarded; the call has no effect on the returned value.
		contextTom.getActivityTemplateB(activityId);
		
		List<ActivityTemplateB> result = new ArrayList<ActivityTemplateB>();
		List<ActivityTemplateB> activities2 = (List<ActivityTemplateB>)pt.getActivityTemplatesB(contextTom);
		for (ActivityTemplateB act: activities2) {
			/**	Skip generated activities */
			if (act.getGeneratedBy() != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removing generated activity " + act.getName());
				}
				continue;
			} 
			if (act.getParentATID().equals(activityId)) {
				result.add(act);
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit (result.size());
		}	
		
		return result;
	}
}
