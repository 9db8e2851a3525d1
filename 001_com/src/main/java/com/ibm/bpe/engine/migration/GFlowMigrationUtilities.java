package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.ActivityInstanceB;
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
	 * given activity. The collected activities are not added to the returned list, which
	 * is always empty.
	 * @param activityId
	 * @param pt
	 * @param contextTom
	 * @return
	 * */
	protected List<ActivityInstanceB> getConcreteActivities(ATID activityId, ProcessTemplateB pt, Tom contextTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(activityId + ", " + pt.getPTID() + ", " + pt.getName() + ", " + pt.getValidFrom()); 
		}
		// Only this list is returned, and nothing is ever added to it, so callers always receive
		// an empty list.
		List<ActivityInstanceB> activities = new ArrayList<ActivityInstanceB>();
		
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
			// Matching activities go into result, which is a local list and is dropped when the
			// method returns.
			if (act.getParentATID().equals(activityId)) {
				result.add(act);
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit (activities.size()); //returning empty
		}	
		
		return activities;
	}
}
