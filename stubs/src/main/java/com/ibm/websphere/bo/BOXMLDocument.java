// Stand-in for the application server's business object services: com.ibm.websphere.bo.BOXMLDocument.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOXMLDocument {
	DataObject getDataObject();

	/** The encoding the document is written in. */
	String getEncoding();
}
