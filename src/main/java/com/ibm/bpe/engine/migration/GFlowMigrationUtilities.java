/*
 * Collects the activities of a process template whose parent activity is the given begin activity,
 * leaving out generated ones. The one method reads the template's activity list through the given
 * Tom and filters it in a single pass.
 */
package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GFlowMigrationUtilities {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * Returns a new list in the template's activity order; it is empty when no activity has the
   * given parent.
   */
  protected List<ActivityTemplateB> getConcreteActivities(ATID gflowBeginATID, ProcessTemplateB process, Tom tom) {
    if (TraceLog.isTracing)
      TraceLog.entry(gflowBeginATID+", "+process.getPTID()+", "+process.getName()+", "+process.getValidFrom()); //$NON-NLS-1$

    tom.getActivityTemplateB(gflowBeginATID);
    List<ActivityTemplateB> activitiesInGflow = new ArrayList<ActivityTemplateB>();
    //get all activities in the template
    List<ActivityTemplateB> activities = process.getActivityTemplatesB(tom);
    Iterator<ActivityTemplateB> iter = activities.iterator();
    //get all activities whose parent is the global flow start node
    while (iter.hasNext()) {
      ActivityTemplateB at = iter.next();
      // Generated activities are checked first, so they are dropped even when their parent
      // matches; only the rest are compared by parent ATID.
      if (at.getGeneratedBy()!=null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removing generated activity "+at.getName()); //$NON-NLS-1$
      }
      else if (at.getParentATID().equals(gflowBeginATID))
        activitiesInGflow.add(at);
    }

    if (TraceLog.isTracing) TraceLog.exit(activitiesInGflow.size()); //$NON-NLS-1$
    return activitiesInGflow;
  }
}
