// Stand-in for the application server's EMF WSDL model: a WSDL Output.
package com.ibm.etools.wsdl;

public interface Output {
	String getName();
	Message getEMessage();
}
