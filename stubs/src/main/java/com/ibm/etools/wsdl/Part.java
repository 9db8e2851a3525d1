// Stand-in for the application server's EMF WSDL model: a WSDL Part.
package com.ibm.etools.wsdl;

public interface Part {
	String getName();
	javax.xml.namespace.QName getTypeName();
}
