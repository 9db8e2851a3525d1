// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.client.LocalServiceProvider (no member repository is configured in this VM: each call says so).
package com.ibm.websphere.wim.client;

import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.exception.WIMSystemException;
import commonj.sdo.DataObject;

public class LocalServiceProvider implements Service {

	public LocalServiceProvider() throws WIMException {
	}

	/** The provider with the given settings (none needed in this VM). */
	public LocalServiceProvider(java.util.Properties settings) throws WIMException {
	}

	public DataObject get(DataObject root) throws WIMException {
		throw new WIMSystemException("No member repository configured");
	}

	public DataObject search(DataObject root) throws WIMException {
		throw new WIMSystemException("No member repository configured");
	}

	public DataObject getSchema(DataObject root) throws WIMException {
		throw new WIMSystemException("No member repository configured");
	}

	public DataObject update(DataObject root) throws WIMException {
		throw new WIMSystemException("No member repository configured");
	}
}
