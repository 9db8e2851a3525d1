package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.CommandContext;

/**
 * Provide additional force command context data.
 */
public interface ActivityForceCommandContext extends CommandContext
{
    /**
     * Context for force commands that supplies the success target.
     */
    static final public String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2009.\n\n";
    
    
    /**
     * Get the success target of the force command.
     */
    public String getSuccessTarget();
}
