// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.ContainerFacade.
package com.ibm.wbi.debug;

public interface ContainerFacade {
}
