// Stand-in for the IDE's BPEL compare service (com.ibm.wbit.bpel.compare): computes the deltas between two process versions.
package com.ibm.wbit.bpel.compare;

import java.util.ArrayList;
import java.util.List;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.compare.exception.ProcessIDNotEqualException;
import com.ibm.wbit.bpel.compare.exception.WPCIDReusedException;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeUtils;
import com.ibm.xtools.comparemerge.emf.delta.AddDelta;
import com.ibm.xtools.comparemerge.emf.delta.ChangeDelta;
import com.ibm.xtools.comparemerge.emf.delta.CompositeDelta;
import com.ibm.xtools.comparemerge.emf.delta.Delta;
import com.ibm.xtools.comparemerge.emf.delta.DeleteDelta;
import com.ibm.xtools.comparemerge.emf.delta.MoveDelta;

public class BPELCompareService {

	/** The deltas from the source to the target process; the IDE's compare engine is not here, so none can be computed. */
	public static List compareBPELProcesses_PureEMF(Process source, Process target)
			throws ProcessIDNotEqualException, WPCIDReusedException {
		throw new UnsupportedOperationException("The BPEL compare engine of the IDE is not available");
	}

	/**
	 * The deltas as groups of process changes: a composite delta gives one group of its parts' changes, any other
	 * delta a group of its own change. Each change names its kind, the kind of element and the delta's id.
	 */
	public static List<BPCChangeGroup> groupChanges(List<Delta> deltas, boolean createBPCValidationChanges) {
		List<BPCChangeGroup> groups = new ArrayList<BPCChangeGroup>();
		for (Delta delta : deltas) {
			BPCChangeGroup group = new BPCChangeGroup();
			if (delta instanceof CompositeDelta) {
				for (Object d : ((CompositeDelta) delta).getDeltas())
					group.getChanges().add(change((Delta) d));
			} else {
				group.getChanges().add(change(delta));
			}
			groups.add(group);
		}
		return groups;
	}

	private static BPCChange change(Delta delta) {
		BPCChange change = new BPCChange();
		change.setChangeType(delta instanceof AddDelta ? BPCChange.ChangeType.ADD
				: delta instanceof DeleteDelta ? BPCChange.ChangeType.REMOVE
				: delta instanceof MoveDelta ? BPCChange.ChangeType.MOVE : BPCChange.ChangeType.MODIFY);
		change.setObjectType(BPCChangeUtils.classifyObjectType(delta));
		change.getDetails().add(delta.getId());
		if (delta instanceof ChangeDelta)
			change.getDetails().add(((ChangeDelta) delta).getOldValue() + " -> " + ((ChangeDelta) delta).getNewValue());
		return change;
	}
}
