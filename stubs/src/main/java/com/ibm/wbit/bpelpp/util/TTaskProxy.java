// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.util): an unresolved reference to a human task.
package com.ibm.wbit.bpelpp.util;

public interface TTaskProxy extends com.ibm.wbit.tel.TTask {
}
