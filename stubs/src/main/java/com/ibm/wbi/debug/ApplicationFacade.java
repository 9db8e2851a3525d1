// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.ApplicationFacade.
package com.ibm.wbi.debug;

public interface ApplicationFacade {
}
