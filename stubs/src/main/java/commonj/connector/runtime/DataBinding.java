// Stand-in for the connector runtime API (commonj.connector.runtime): turns a data object into an adapter's data and back.
package commonj.connector.runtime;

import commonj.sdo.DataObject;

public interface DataBinding {
	DataObject getDataObject() throws DataBindingException;

	void setDataObject(DataObject dataObject) throws DataBindingException;
}
