// Stand-in for the IDE's BPEL compare service (com.ibm.wbit.bpel.compare): computes the deltas between two process versions.
package com.ibm.wbit.bpel.compare;

import java.util.List;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.compare.exception.ProcessIDNotEqualException;
import com.ibm.wbit.bpel.compare.exception.WPCIDReusedException;

public class BPELCompareService {

	/** The deltas from the source to the target process; the IDE's compare engine is not here, so none can be computed. */
	public static List compareBPELProcesses_PureEMF(Process source, Process target)
			throws ProcessIDNotEqualException, WPCIDReusedException {
		throw new UnsupportedOperationException("The BPEL compare engine of the IDE is not available");
	}
}
