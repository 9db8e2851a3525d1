// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.common.DebugTransition.
package com.ibm.wbi.debug.common;

public interface DebugTransition {
}
