// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): a link of a flow.
package com.ibm.wbit.bpel;

public interface Link {

	String getName();
}
