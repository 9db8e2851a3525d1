// Stand-in for the IDE's process compare model (com.ibm.wbit.bpel.compare.bpc.model): the changes that belong together, a bean the change log stores.
package com.ibm.wbit.bpel.compare.bpc.model;

import java.util.ArrayList;
import java.util.List;

public class BPCChangeGroup {

	private List<BPCChange> changes = new ArrayList<BPCChange>();

	public List<BPCChange> getChanges() {
		return changes;
	}

	public void setChanges(List<BPCChange> changes) {
		this.changes = changes;
	}
}
