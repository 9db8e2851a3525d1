// Stand-in for the server's artifact resolver SPI constants.
package com.ibm.wsspi.ar;

public interface ARConstants {
	String XSD = "xsd";
	String WSDL = "wsdl";
}
