// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.Variable.
package com.ibm.wbi.debug;

public interface Variable {
}
