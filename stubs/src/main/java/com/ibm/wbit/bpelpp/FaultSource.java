// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp): a link that leaves its activity on a fault.
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.bpel.Source;

public interface FaultSource extends Source {

	com.ibm.wbit.bpelpp.Catch getCatch();
}
