package com.ibm.bpe.plugins;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * This class represents a single partner link instance
 * as defined in BPEL specification.
 * A partner link instance identifies two web service
 * roles, one corresponding to the process and the other to its partner
 * in the interaction represented by the link.
 */
public abstract class BPELPartnerLink
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";  //$NON-NLS-1$

    /**
     * Get the partner link name.
     *
     * @return   the partner link name, can be <code>null</code>
     */
    public abstract String getName();

    
    /**
     * Get the web service role.
     *
     * @return   the myRole, can be <code>null</code>
     */
    public abstract BPELRole getMyRole();

    
    /**
     * Get the web service role.
     *
     * @return   the partnerRole, can be <code>null</code>
     */
    public abstract BPELRole getPartnerRole();

    
    /**
     * Add a role of the partner link.
     *
     * @param  roleName  defines the role to add
     * @param  serviceQName  corresponding service
     * @param  portTypeQName  the port name
     * @param  referencedWSDL   url of the referenced WSDL document
     * @return  BPELRole   the created role
     */
    abstract public BPELRole addRole(BPELPartnerLink.RoleEnum roleName, QName serviceQName, String portTypeQName, URL referencedWSDL);


    /**
     * Create a new instance for the given partner link name.<br>
     * <br>
     * Call this method to create instances of {@link com.ibm.bpe.plugins.BPELPartnerLink}.
     *
     * @return {@link com.ibm.bpe.plugins.BPELPartnerLink}
     */
    public static BPELPartnerLink newPartnerLink(final String name)
    {
        // Always returns a BPELPartnerLinkImpl with no roles set; both role getters return null
        // until addRole is called.
        return new BPELPartnerLinkImpl(name);
    }

    /**
    * Enumeration of the web service roles.
    */
   public static final class RoleEnum
           implements Serializable
   {
       public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";  //$NON-NLS-1$
       /**
        * The "myRole" of a partner link.
        */
       public static final RoleEnum MY_ROLE = new RoleEnum("MY_ROLE");  //$NON-NLS-1$
       /**
        * The "partnerRole" of a partner link.
        */
       public static final RoleEnum PARTNER_ROLE = new RoleEnum("PARTNER_ROLE");  //$NON-NLS-1$
       // Needed for converting deserialized objects
       private static final RoleEnum[] PRIVATE_VALUES =
           {MY_ROLE, PARTNER_ROLE};
       /**
        * Ordinals are handed out in declaration order, so MY_ROLE gets 0 and PARTNER_ROLE gets 1;
        * PRIVATE_VALUES must list the constants in that same order.
        */
       private static int nextOrdinal = 0;
       /**
        * Only the ordinal is serialized; it is the index readResolve uses to find the shared
        * constant.
        */
       private final int ordinal = nextOrdinal++;
       /**
        * Transient, so a deserialized copy carries no name; readResolve swaps it for the constant,
        * which does.
        */
       private final transient String name;

       private RoleEnum(String name)
       {
           this.name = name;
       }


       // Necessary methods for class as enum
       private Object readResolve() throws ObjectStreamException
       {
           // Returning the existing constant keeps identity comparisons such as addRole's ==
           // checks valid after deserialization.
           return PRIVATE_VALUES[ordinal];
       }
       private static final long serialVersionUID = 1L;

       public String toString()
       {
           return this.name;
       }
   }
}
