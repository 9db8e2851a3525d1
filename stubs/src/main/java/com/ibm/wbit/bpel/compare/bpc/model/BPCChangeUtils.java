// Stand-in for the IDE base (com.ibm.wbit.bpel.compare.bpc.model).
package com.ibm.wbit.bpel.compare.bpc.model;

public class BPCChangeUtils {
}
