/*
 * Describes a soundness error: its kind, a message, the nodes where it appears and the nodes that
 * cause it, plus the edges involved.
 */
package com.ibm.bpe.wfg.soundchecker.annotation;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;

import java.util.Collection;

public interface Error {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
    ErrorType getErrorType();
    String getErrorMessage();
    Collection<Node> getLocations();
    Collection<Node> getCauses();
    Collection<Edge> getContributingEdges();

}
