package com.ibm.bpe.spi;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.task.plugins.TaskDeploymentException;

/**
 * Abstract class defining the interface which installs BPMN processes and tasks.
 * The implementation is retrieved from the extension mechanism, which is compatible to SPI and OSGi. In an OSGi environment
 * the implementing classes are found via an OSGi extension point of type "bpmn-deployer".
 */
public abstract class BPMNDeployer extends AbstractBpmnFactory
{
    /** Copyright flag */
    @SuppressWarnings("nls")
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010." + "\n\n";

    /** the extension point name for BPMN Deployer */
    private static final String EXTENSION_POINT_NAME = "bpmn-deployer";

    /**
     * Hidden constructor
     */
    protected BPMNDeployer()
    {
        // hidden
    }

    /**
     * @return Returns the BPMNDeployer implementation to use
     */
    public static final synchronized BPMNDeployer getInstance()
    {
        // Synchronized, but nothing is cached: each call runs a new lookup and creates a new
        // instance, or returns null when no implementation exists.
        return AbstractBpmnFactory.init(BPMNDeployer.class, EXTENSION_POINT_NAME);
    }

    /**
     * Used to install BPMN processes and tasks
     *
     * @param context the installation context
     *
     * @throws ProcessDeploymentException installation failed due to an error from the process engine
     * @throws TaskDeploymentException  installation failed due to an error from the task engine
     */
    public abstract void install(InstallContext context) throws ProcessDeploymentException, TaskDeploymentException;

}
