// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface Parameter extends com.ibm.wbit.wpc.Parameter {
}
