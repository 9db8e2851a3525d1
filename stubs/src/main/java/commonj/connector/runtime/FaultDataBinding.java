// Stand-in for the connector runtime API (commonj.connector.runtime): turns an adapter's fault into a fault data object.
package commonj.connector.runtime;

import commonj.sdo.DataObject;

public interface FaultDataBinding {
	void setFaultData(Object[] faultData);

	DataObject getDataObject() throws DataBindingException;
}
