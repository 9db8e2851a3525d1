// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a process variable.
package com.ibm.wbit.bpel.proxy;

public interface BPELVariableProxy extends com.ibm.wbit.bpel.BPELVariable {
}
