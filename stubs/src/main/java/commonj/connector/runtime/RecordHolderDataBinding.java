// Stand-in for the connector runtime API (commonj.connector.runtime): a data binding that holds a CCI record.
package commonj.connector.runtime;

import javax.resource.cci.Record;

public interface RecordHolderDataBinding extends DataBinding {
	Record getRecord() throws DataBindingException;

	void setRecord(Record record) throws DataBindingException;
}
