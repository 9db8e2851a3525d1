// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.CorrelationSet.
package com.ibm.wbi.debug;

public interface CorrelationSet {
}
