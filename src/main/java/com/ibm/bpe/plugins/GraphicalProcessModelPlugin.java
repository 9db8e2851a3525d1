package com.ibm.bpe.plugins;

/**
 * <p>
 * plugin that produces graphical representations of a process model at deployment time;
 * the deployment asks each plugin for the sources it handles and stores, per source,
 * the kinds of graphical data the plugin returns 
 * 
 * <p>
 * @ibm-spi
 */ 

public interface GraphicalProcessModelPlugin
{
    /** A COPYRIGHT statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2008.\n\n";

    /**
     * hands the plugin the deployment's callback; it must be set before getGraphicalProcessModel
     * 
     * @param callback the callback into the deployment of the process
     */
    public void setGraphicalProcessModelCallback(GraphicalProcessModelCallback callback);

    /**
     * tells whether the plugin reads the serialized BPEL model of the process (GraphicalProcessModelCallback.getBPELModel)
     * 
     * @return true if the plugin needs the BPEL model
     */
    public boolean needAccessToBPELModel();

    /**
     * @return the sources (model namespaces) this plugin produces graphical data for
     */
    public String[] getSources();

    /**
     * produces the graphical data of the process for one source
     * 
     * @param source one of the sources returned by getSources
     * @return the graphical data, one entry per kind
     * @throws ProcessDeploymentException if the graphical data cannot be produced
     */
    public GraphicalDataContainer getGraphicalProcessModel(String source) throws ProcessDeploymentException;
}
