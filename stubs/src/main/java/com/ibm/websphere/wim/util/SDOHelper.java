// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.util.SDOHelper, builds WIM request data graphs (the WIM schema is not in this VM: it says so).
package com.ibm.websphere.wim.util;

import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.exception.WIMSystemException;
import commonj.sdo.DataObject;

public class SDOHelper {

	public static DataObject createRootDataObject() throws WIMException {
		throw new WIMSystemException("WIM schema not available");
	}

	public static DataObject createEntityDataObject(DataObject root, String namespace, String entityType) {
		throw new IllegalStateException("WIM schema not available");
	}

	public static DataObject createControlDataObject(DataObject root, String namespace, String controlType) {
		throw new IllegalStateException("WIM schema not available");
	}
}
