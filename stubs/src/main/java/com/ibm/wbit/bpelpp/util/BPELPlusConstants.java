// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.util): its constants.
package com.ibm.wbit.bpelpp.util;

public interface BPELPlusConstants {

	/** The namespace of the process extensions (the port type of an invoke that calls none). */
	String NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"; //$NON-NLS-1$
}
