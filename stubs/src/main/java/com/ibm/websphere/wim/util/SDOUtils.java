// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.util.SDOUtils.
package com.ibm.websphere.wim.util;

import commonj.sdo.DataObject;

public class SDOUtils {

	/** A readable form of the data graph for traces. */
	public static String getDataGraphAsString(DataObject dataObject) {
		return String.valueOf(dataObject);
	}
}
