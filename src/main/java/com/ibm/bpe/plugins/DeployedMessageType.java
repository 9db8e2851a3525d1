package com.ibm.bpe.plugins;

import java.io.Serializable;

/**
 * A DeployedMessageType describes a deployed message type.
 */
public interface DeployedMessageType extends Serializable
{
    /**
     * A public constant, so it is inlined into every class that references it. Implementations
     * must also stay serializable, because the interface extends Serializable.
     */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright Sample Vendor Inc. 2001, 2004.\n\n";

    /**
     * Returns the name of the associated type system
     * 
     * @return The name of the associated type system
     */
    public String getTypeSystemName();

    /**
     * Returns the name of the runtime Java class that represents this message
     * type.
     * 
     * @return The name of the runtime Java class
     */
    public String getRuntimeClassName();

}
