// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.JavaImpl.
package com.ibm.wbi.debug;

public interface JavaImpl {
}
