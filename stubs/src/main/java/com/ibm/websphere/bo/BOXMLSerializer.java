// Stand-in for the server's business-object XML serializer service.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import java.io.IOException;
import java.io.OutputStream;

public interface BOXMLSerializer {
    void writeDataObject(DataObject dataObject, String rootElementURI, String rootElementName, OutputStream out) throws IOException;
}
