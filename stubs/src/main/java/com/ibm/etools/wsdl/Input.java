// Stand-in for the application server's EMF WSDL model: a WSDL Input.
package com.ibm.etools.wsdl;

public interface Input {
	String getName();
	Message getEMessage();
}
