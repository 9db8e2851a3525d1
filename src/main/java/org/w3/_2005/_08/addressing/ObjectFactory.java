/*
 * Registry that JAXB reads to build the WS-Addressing 1.0 beans. The factory methods return empty
 * instances, and createEndpointReference wraps a value under the EndpointReference element name so
 * it can be marshalled as a top-level element.
 */
package org.w3._2005._08.addressing;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object factory of the WS-Addressing 1.0 (2005/08) types.
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _EndpointReference_QNAME = new QName("http://www.w3.org/2005/08/addressing", "EndpointReference");

    public ObjectFactory()
    {
    }

    public EndpointReferenceType createEndpointReferenceType()
    {
        return new EndpointReferenceType();
    }

    public AttributedURIType createAttributedURIType()
    {
        return new AttributedURIType();
    }

    public ReferenceParametersType createReferenceParametersType()
    {
        return new ReferenceParametersType();
    }

    @XmlElementDecl(namespace = "http://www.w3.org/2005/08/addressing", name = "EndpointReference")
    public JAXBElement<EndpointReferenceType> createEndpointReference(EndpointReferenceType value)
    {
        // A null scope makes the element global rather than local to a containing class.
        return new JAXBElement<EndpointReferenceType>(_EndpointReference_QNAME, EndpointReferenceType.class, null, value);
    }

}
