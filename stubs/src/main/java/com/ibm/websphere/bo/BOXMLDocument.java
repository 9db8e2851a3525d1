// Stand-in for the application server's business object services: com.ibm.websphere.bo.BOXMLDocument.
package com.ibm.websphere.bo;

public interface BOXMLDocument {
}
