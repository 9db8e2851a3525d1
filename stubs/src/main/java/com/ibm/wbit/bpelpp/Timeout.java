// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

/** The timeout of an expiration: the process-choreographer timeout expression (duration, calendar). */
public interface Timeout extends com.ibm.wbit.wpc.Timeout {
}
