package com.ibm.bpc.clientcore.command;

import java.util.List;

/**
 *  Context class to be used for {@link CreateWorkItemCommand} calls
 *  
 *
 */
public interface WorkItemCreateContext extends WorkItemContext
{
    /**
     * @ibm-private
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$
    
    /** Optional: Reasons, default = null (i.e. no reasons). */
    public List<String> getReasons();
    
    /** Optional: Label reasons, default = null (i.e. no reasons). */
    public String getLabelReasons();
    
}
