/*
 * Pairs an operation connection model object with an expanded flag for one table row. The model
 * object is fixed at construction, while the flag can be changed later through setExpanded.
 */
package com.ibm.wbit.mediation.ui.editor.table.model;

import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;

/**
 * Wrapper class for OperationConnection model objects in a table model.
 *
 */
public class OperationConnectionTableWrapper {

    protected OperationConnection fModelObject;
    
    protected boolean fExpanded;
    
    /**
     * Both values are stored as given, and a null connection is accepted.
     */
    public OperationConnectionTableWrapper(OperationConnection object, boolean isExpanded) {
        fModelObject = object;
        fExpanded = isExpanded;
    }  
    
    public OperationConnection getModel() {
        return fModelObject;
    }
    
    public boolean isExpanded() {
        return fExpanded;
    }
    
    public void setExpanded(boolean isExpanded) {
        fExpanded = isExpanded;
    }   
}
