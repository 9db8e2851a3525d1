package com.ibm.bpe.spi;

import com.ibm.bpe.util.IResourceHelper;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Abstract class defining the interface which provides the validation of BPM process and task models.
 * The implementation is retrieved from the extension mechanism, which is compatible to SPI and OSGi. In an OSGi environment
 * the implementing classes are found via an OSGi extension point of type "bpmn-validator".
 */
public abstract class BPMNValidator extends AbstractBpmnFactory
{
    /** Copyright flag */
    @SuppressWarnings("nls")
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010." + "\n\n";

    /** the extension point name for a BPMN validator */
    private static final String EXTENSION_POINT_NAME = "bpmn-validator";

    /**
     * Hidden constructor
     */
    protected BPMNValidator()
    {
        // hidden
    }

    /**
     * @return Returns the BPMNValidator implementation to use
     */
    public static final synchronized BPMNValidator getInstance()
    {
        // Synchronized, but nothing is cached: each call runs a new lookup and creates a new
        // instance, or returns null when no implementation exists.
        return AbstractBpmnFactory.init(BPMNValidator.class, EXTENSION_POINT_NAME);
    }

    /**
     * Validates a BPMN process or task and - if required - converts it into a BPEL process model Xsi.
     *
     * @param helper     a resource helper
     * @param resourceSet the resource set containing the Xsi resources
     * @param processURI the process Xsi URI of the process or task
     * @param checkOnly  if true, then validation will be done only  if set to false, a maybe required
     *                  BPMN to BPEL model transformation will be done.
     * @return           the validated or transformed process model
     * @throws BPMNValidationException thrown if validation of model fails
     */
    public abstract Resource validateBPMNProcess(IResourceHelper helper, ResourceSet resourceSet, URI processURI, boolean checkOnly) throws BPMNValidationException;

}
