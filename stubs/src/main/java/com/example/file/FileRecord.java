// Stand-in for an EIS's connector adapter (a flat-file adapter): its record, bound to a business object (a value for each of its properties).
package com.example.file;

import commonj.connector.runtime.DataBinding;
import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.resource.cci.MappedRecord;

public class FileRecord extends HashMap implements MappedRecord, DataBinding {
	private DataObject dataObject;
	private String name, description;

	/** The business object with the record's values set on the properties of their names. */
	public DataObject getDataObject() {
		for (Iterator i = entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			if (dataObject.getType().getProperty((String) e.getKey()) != null)
				dataObject.set((String) e.getKey(), e.getValue());
		}
		return dataObject;
	}

	/** Binds the record to the business object: its values the record's, by property name. */
	public void setDataObject(DataObject dataObject) {
		this.dataObject = dataObject;
		for (Iterator i = dataObject.getType().getProperties().iterator(); i.hasNext();) {
			Property p = (Property) i.next();
			if (dataObject.isSet(p))
				put(p.getName(), dataObject.get(p));
		}
	}

	public String getRecordName() {
		return name;
	}

	public void setRecordName(String name) {
		this.name = name;
	}

	public String getRecordShortDescription() {
		return description;
	}

	public void setRecordShortDescription(String description) {
		this.description = description;
	}
}
