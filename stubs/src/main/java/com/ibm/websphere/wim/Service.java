// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.Service, the member repository operations on WIM data graphs.
package com.ibm.websphere.wim;

import com.ibm.websphere.wim.exception.WIMException;
import commonj.sdo.DataObject;

public interface Service {

	DataObject get(DataObject root) throws WIMException;

	DataObject search(DataObject root) throws WIMException;

	DataObject getSchema(DataObject root) throws WIMException;

	DataObject update(DataObject root) throws WIMException;

	/** Creates the entities of the data graph in the member repository. */
	DataObject create(DataObject root) throws WIMException;
}
