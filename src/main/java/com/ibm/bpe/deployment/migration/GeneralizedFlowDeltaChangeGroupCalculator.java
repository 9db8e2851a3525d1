package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;

import java.util.List;

/**
 * This class marks all members of changed cycles as completely changed
 * in a delta entry
 *
 */
public class GeneralizedFlowDeltaChangeGroupCalculator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	
	/**
	 * This method marks all members of a cycle as completely changed if one of
	 * its activities is critically changed. In the new process only activities
	 * inside generalized flows are considered.
	 * 
	 * 
	 * @param deltas              The delta vectors; exactly one entry is expected
	 * @param oldGraph            The contro flow graph of the old process generation
	 * @param newGraph            The control flow graph of the new process
	 * @param tom                 The tom 
	 * 
	 */
	public static void checkForCycles(List<DeltaEntry> deltas, ProcessStructureGraph oldGraph, ProcessStructureGraph newGraph,  Tom tom) {
		// Only deltas.get(0) is processed; the assertion rejects a list that is empty or has more
		// entries.
		Assert.assertion(deltas.size()==1, "deltas.size()==1");	
		if (TraceLog.isTracing) {
			TraceLog.entry();	
		}
	    DeltaEntry delta = deltas.get(0);
		// The list comes from the old graph's PTID, so this pass covers only cycles in the old
		// process generation.
		List<ATID> changedActivities = delta.getCriticalActivitiesATID(oldGraph.getPTID(), tom);
		for(ATID activity : changedActivities) {
			// The returned template is not used in this pass; the call is kept as a lookup through
			// tom before the cycle check.
			tom.getActivityTemplateB(activity);	
			if (oldGraph.isActivityContainedInCycle(activity))  {
				List<ATID> members = oldGraph.getCycleMembers(activity);
				// Kinds that are neither partly nor completely leave the cycle untouched.
				DeltaEntry.ModificationKind kind = delta.getModificationKind(activity, tom);		
			    // A partly changed cycle member still marks every member of its cycle COMPLETELY,
			    // the same result as a complete change; only the detail text differs.
			    if (kind.isPartly()) {
			    	//partly changes considered as complete change
			    	
			    	BPCChange changeDescription = new BPCChange();
			        changeDescription.setChangeType(BPCChange.ChangeType.MODIFY);
			        changeDescription.setObjectType(BPCChange.ObjectType.ACTIVITY);
			        changeDescription.setWPCID("ARTICIAL CHANGE");
			        changeDescription.addDetail("MEMBER OF PARTLY CHANGED CYCLE");
			    	
			    	for(ATID member : members) {
			    		delta.addCritical(member, DeltaEntry.ModificationKind.COMPLETELY, changeDescription, tom);
			    	}
			    	
			    	
			    	
			    } else if (kind.isCompletely()) {
			    	
			    	BPCChange changeDescription = new BPCChange();
			        changeDescription.setChangeType(BPCChange.ChangeType.MODIFY);
			        changeDescription.setObjectType(BPCChange.ObjectType.ACTIVITY);
			        changeDescription.setWPCID("ARTICIAL CHANGE");
			        changeDescription.addDetail("MEMBER OF COMPLETELY CHANGED CYCLE");
				    
			        for(ATID member : members) {
			    		delta.addCritical(member, DeltaEntry.ModificationKind.COMPLETELY, changeDescription, tom);
			    	}
			    	
			    	
			    }  
			}
		}
		
		// The second pass reads critical activities by the new process's PTID, so it also sees
		// members that the first pass just marked, whenever their ATIDs belong to the new graph.
		changedActivities = delta.getCriticalActivitiesATID(newGraph.getPTID(), tom);
		for(ATID activity : changedActivities) {
			// Only activities inside a generalized flow are expanded here; the old graph in the
			// first pass is not filtered this way.
			if (tom.getActivityTemplateB(activity).getIsInGFlow() && newGraph.isActivityContainedInCycle(activity))  {
				List<ATID> members = newGraph.getCycleMembers(activity);
				DeltaEntry.ModificationKind kind = delta.getModificationKind(activity, tom);		
			    if (kind.isPartly()) {
			    	//partly changes considered as complete change
			    	
			    	BPCChange changeDescription = new BPCChange();
			        changeDescription.setChangeType(BPCChange.ChangeType.MODIFY);
			        changeDescription.setObjectType(BPCChange.ObjectType.ACTIVITY);
			        changeDescription.setWPCID("ARTICIAL CHANGE");
			        changeDescription.addDetail("MEMBER OF PARTLY CHANGED CYCLE IN TARGET PROCESS");
			    	
			    	for(ATID member : members) {
			    		delta.addCritical(member, DeltaEntry.ModificationKind.COMPLETELY, changeDescription, tom);
			    	}
			    	
			    	
			    	
			    } else if (kind.isCompletely()) {
			    	
			    	BPCChange changeDescription = new BPCChange();
			        changeDescription.setChangeType(BPCChange.ChangeType.MODIFY);
			        changeDescription.setObjectType(BPCChange.ObjectType.ACTIVITY);
			        changeDescription.setWPCID("ARTICIAL CHANGE");
			        changeDescription.addDetail("MEMBER OF COMPLETELY CHANGED CYCLE IN TARGET PROCESS");
				    
			        for(ATID member : members) {
			    		delta.addCritical(member, DeltaEntry.ModificationKind.COMPLETELY, changeDescription, tom);
			    	}
			    	
			    	
			    }  
			}
		}
	
		if (TraceLog.isTracing) {
			TraceLog.exit();	
		}
	}

}
