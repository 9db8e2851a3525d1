// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface IorInGateway extends com.ibm.wbit.bpel.Activity {
}
