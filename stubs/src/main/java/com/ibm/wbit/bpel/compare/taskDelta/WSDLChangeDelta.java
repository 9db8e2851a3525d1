// Stand-in for the IDE base (com.ibm.wbit.bpel.compare.taskDelta).
package com.ibm.wbit.bpel.compare.taskDelta;

public interface WSDLChangeDelta {
}
