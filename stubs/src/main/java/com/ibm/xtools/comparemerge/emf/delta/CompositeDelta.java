// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.CompositeDelta, deltas that belong together.
package com.ibm.xtools.comparemerge.emf.delta;

import java.util.List;

public interface CompositeDelta extends Delta {
	List getDeltas();
}
