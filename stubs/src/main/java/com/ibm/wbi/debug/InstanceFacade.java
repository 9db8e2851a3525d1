// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.InstanceFacade.
package com.ibm.wbi.debug;

public interface InstanceFacade {
}
