package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the business-process 7.0 service messages. Every request and response wrapper of
 * this package is a root element bound by its own annotations, so the registry declares no further
 * elements; the port type names it in its @XmlSeeAlso list.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

}
