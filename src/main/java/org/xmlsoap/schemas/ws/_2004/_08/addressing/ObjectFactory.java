/*
 * Registry that JAXB reads to build the 2004/08 addressing beans, including Relationship. Each
 * create method returns a new empty bean, and createEndpointReference wraps a bean under the
 * EndpointReference name so it can be written as a root element.
 */
package org.xmlsoap.schemas.ws._2004._08.addressing;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the WS-Addressing (2004/08) types: the EndpointReference element and its types.
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _EndpointReference_QNAME = new QName("http://schemas.xmlsoap.org/ws/2004/08/addressing", "EndpointReference");

    public ObjectFactory()
    {
    }

    public EndpointReferenceType createEndpointReferenceType()
    {
        return new EndpointReferenceType();
    }

    public AttributedURI createAttributedURI()
    {
        return new AttributedURI();
    }

    public ReferenceParametersType createReferenceParametersType()
    {
        return new ReferenceParametersType();
    }

    public Relationship createRelationship()
    {
        return new Relationship();
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", name = "EndpointReference")
    public JAXBElement<EndpointReferenceType> createEndpointReference(EndpointReferenceType value)
    {
        // The null scope declares the element global, not tied to an enclosing class.
        return new JAXBElement<EndpointReferenceType>(_EndpointReference_QNAME, EndpointReferenceType.class, null, value);
    }

}
