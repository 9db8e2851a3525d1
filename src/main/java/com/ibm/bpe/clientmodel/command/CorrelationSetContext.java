package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.clientmodel.bean.CorrelationSetInstanceBean;

/**
 * Interface for the context object used with CorrelationSet commands.
 */
public interface CorrelationSetContext {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    public String getCorrelationSetName();
    public CorrelationSetInstanceBean getCorrelationSetInstanceBean();    
}
