// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.common.DebugFacade.
package com.ibm.wbi.debug.common;

public interface DebugFacade {
}
