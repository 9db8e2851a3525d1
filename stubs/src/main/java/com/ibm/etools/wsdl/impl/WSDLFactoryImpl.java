// Stand-in for the application server's EMF WSDL model: the implementation of its factory.
package com.ibm.etools.wsdl.impl;

public class WSDLFactoryImpl extends com.ibm.etools.wsdl.WSDLFactory {
}
