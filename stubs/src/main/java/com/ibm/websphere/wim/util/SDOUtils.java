// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.util.SDOUtils.
package com.ibm.websphere.wim.util;

public class SDOUtils {
}
