package com.ibm.bpe.spi;

import com.ibm.bpe.api.UTCDate;

import org.eclipse.emf.common.util.URI;

/**
 * Represents a BPM process component context used in the BPE SPI. For the
 * SPI plugin of type BPMNDeployer for example, this is the context object that
 * is passed to the {@link BPMNDeployer#install(InstallContext)} method for each
 * BPM process component.
 */
public class BpmnProcessContext extends ComponentContext
{
    /** Copyright flag */
    @SuppressWarnings("nls")
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010." + "\n\n";

    /** the component type as a String */
    public static final String COMPONENT_TYPE = "BpmnProcess";

    /**
     * Constructs a new BPM process component context.
     *
     * @param name
     *            the name of the component
     * @param scaModuleName
     *            the name of the SCA deployment module
     * @param validFrom
     *            the date from which the component is valid
     * @param uri
     *            the URI of the server where the component will be deployed to
     *            or null if the component is to be deployed to the local
     *            server.
     *
     */
    public BpmnProcessContext(String name, String scaModuleName, UTCDate validFrom, URI uri)
    {
        // All values are stored as given; null is allowed here, and a null uri means the component
        // is deployed to the local server.
        super(name, scaModuleName, validFrom, uri);
    }

    /**
     * Returns the type of the component.
     *
     * @see com.ibm.bpe.spi.ComponentContext#getType()
     */
    @Override
    public String getType()
    {
        // Fixed type string that identifies this context as a process; it also appears in
        // toString.
        return COMPONENT_TYPE;
    }

}
