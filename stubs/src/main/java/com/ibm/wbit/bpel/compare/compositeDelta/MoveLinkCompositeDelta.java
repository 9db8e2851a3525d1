// Stand-in for the IDE base (com.ibm.wbit.bpel.compare.compositeDelta).
package com.ibm.wbit.bpel.compare.compositeDelta;

public interface MoveLinkCompositeDelta {
}
