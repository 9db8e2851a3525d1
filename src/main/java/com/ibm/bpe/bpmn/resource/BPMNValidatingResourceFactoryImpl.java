package com.ibm.bpe.bpmn.resource;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Factory for validating resources that pass the given entity resolver and error handler to every
 * resource they create.
 */
public class BPMNValidatingResourceFactoryImpl extends
        BPMNResourceFactoryImpl {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Not for public use
     */
    protected BPMNValidatingResourceFactoryImpl() {
        // Passing a null resource set makes the delegated constructor throw NullPointerException
        // when it registers for the bpmn extension.
        this(null, null, null);
    }

    /**
     * Constructor for the factory.  It stores the validation settings and registers
     * this factory for the bpmn extension of the resource set.
     * 
     * @param resourceSet
     * @param entityResolver
     * @param errorHandler
     */
    public BPMNValidatingResourceFactoryImpl(ResourceSet resourceSet,
            EntityResolver entityResolver,
            ErrorHandler errorHandler) {
        this.entityResolver = entityResolver;
        this.errorHandler = errorHandler;
        this.resourceSet = resourceSet;

        // This registration replaces any factory already mapped to the bpmn extension in this
        // resource set. It happens in the constructor, so merely constructing the factory changes
        // how that resource set loads bpmn files.
        Resource.Factory.Registry resourceFactoryRegistry = resourceSet.getResourceFactoryRegistry();
        // register this factory for the bpmn extension
        resourceFactoryRegistry.getExtensionToFactoryMap().put("bpmn", this);
    }

    /**
     * This creates a BPMNResourceImpl that validates the xml when parsing it.
     * @see com.ibm.bpe.bpmn.resource.BPMNResourceFactoryImpl#createResource(URI)
     */
    public Resource createResource(URI uri) {
        try {
            return new BPMNResourceImpl(uri, entityResolver, errorHandler);
        } catch (IOException ex) {
            // A failed creation yields null instead of an exception, and callers must handle that
            // null.
            return null;
        }
    }

    /** The SAX entity resolver */
    protected EntityResolver entityResolver = null;

    /** The Document error handler*/
    protected ErrorHandler errorHandler = null;

    protected ResourceSet resourceSet = null;
}
