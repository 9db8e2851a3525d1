// Stand-in for the application server's EMF WSDL model: a WSDL Message.
package com.ibm.etools.wsdl;

public interface Message {
	javax.xml.namespace.QName getQName();
	java.util.List getEParts();
}
