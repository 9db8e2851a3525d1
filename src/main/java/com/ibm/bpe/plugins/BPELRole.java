package com.ibm.bpe.plugins;

import java.net.URL;

import javax.xml.namespace.QName;

/**
 *  This is an
 * <b>immutable</b> value object that represents a single web service role.
 */
public abstract class BPELRole
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

    /**
     * Return the fully qualified service name.
     *
     * @return  the serviceQName
     */
    abstract public QName getServiceName();
   

    /**
     * Return the port name.
     *
     * @return  the port name
     */
    abstract public String   getPortName();


    /**
     * Return the referenced WSDL document.
     *
     * @return  the referencedWSDL
     */
    abstract public URL      getReferencedWSDL();

    /**
     * Create a new role for the given service, port and WSDL document.<br>
     * <br>
     * Call this method to create instances of {@link com.ibm.bpe.plugins.BPELRole}.
     *
     * @return {@link com.ibm.bpe.plugins.BPELRole}
     */
    public static BPELRole newInstance(final QName serviceQName, 
                                      final String portName, 
                                      final URL referencedWSDL)
    {
        // Arguments are stored as given; BPELRoleImpl's hashCode and equals need all three to be
        // non-null.
        return new BPELRoleImpl(serviceQName, portName, referencedWSDL);
    }
}
