// Stand-in for the server's business-object XML serializer service.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface BOXMLSerializer {
    void writeDataObject(DataObject dataObject, String rootElementURI, String rootElementName, OutputStream out) throws IOException;

    BOXMLDocument createXMLDocument(DataObject dataObject, String rootElementURI, String rootElementName);

    BOXMLDocument readXMLDocument(InputStream in) throws IOException;

    BOXMLDocument readXMLDocumentWithOptions(InputStream in, Map options) throws IOException;

    void writeXMLDocumentWithOptions(BOXMLDocument document, OutputStream out, Map options) throws IOException;
    void writeXMLDocument(BOXMLDocument document, OutputStream out) throws IOException;
}
