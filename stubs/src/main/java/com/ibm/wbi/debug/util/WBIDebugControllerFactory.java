// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.util.WBIDebugControllerFactory.
package com.ibm.wbi.debug.util;

public class WBIDebugControllerFactory {
}
