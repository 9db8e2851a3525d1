// Stand-in for the application server's EMF WSDL model: resolves the location of an imported namespace.
package com.ibm.etools.wsdl.util;

public interface URIResolver {
	String resolveURI(String baseLocation, String namespace, String location);
}
