// Stand-in for the application server's EMF WSDL model: a WSDL Operation.
package com.ibm.etools.wsdl;

public interface Operation {
	String getName();
	Input getEInput();
	Output getEOutput();
}
