// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.common.DebugActivity.
package com.ibm.wbi.debug.common;

public interface DebugActivity {
}
