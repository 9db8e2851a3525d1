package com.ibm.bpe.validation;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.IResourceHelper;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.SAXParseException;

public class BPELValidationSyntax {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n"; //$NON-NLS-1$

    /**
     * Constructor method
     */
    public BPELValidationSyntax() {
        // Field initializers run before the constructor body, so the null initializers below do
        // not undo these assignments.
        _entityResolver = new BPELValidationEntityResolver(0);
        _errorHandler = new BPELValidationErrorHandler();
    }

    /**
     * Getter Method for Resource, loaded with the validation entity resolver
     * and error handler
     */
    public Resource getResource(IResourceHelper resourceHelper, ResourceSet resourceSet,
            URI uri, boolean generatePIID) throws DeploymentDuplicateDisplayIdException,
            com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException, com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException {
        // Both preconditions always hold for an instance built by this constructor, because
        // nothing here reassigns the fields.
        Assert.precondition(_entityResolver != null, "_entityResolver != null"); //$NON-NLS-1$
        Assert.precondition(_errorHandler != null, "_entit_errorHandler != null"); //$NON-NLS-1$

        // The same resolver and handler are passed on every call, so SAX errors from several loads
        // collect in one handler.
        return ((com.ibm.bpe.util.BPELIResourceHelper) resourceHelper).getResource(resourceSet, uri, generatePIID, _entityResolver, _errorHandler);
    }

    /**
     * Method gets all caught SAXParseExceptions
     * 
     * @return array of SAXParse-errors
     */
    public SAXParseException[] getErrors() {
        return _errorHandler.getErrors();
    }

    /**
     * Method gets all caught SAXParseExceptions
     * 
     * @return array of SAXParse-fatalExceptions
     */
    public SAXParseException[] getFatalErrors() {
        return _errorHandler.getFatalErrors();
    }

    /**
     * Method gets all caught SAXParseExceptions
     * 
     * @return array of SAXParse-warnings
     */
    public SAXParseException[] getWarnings() {
        return _errorHandler.getWarnings();
    }

    /**
     * Getter for entityResolver
     * 
     * @return _entityResolver
     */
    public BPELValidationEntityResolver getEntityResolver() {
        return _entityResolver;
    }

    // Internal Variable for entityResolver & errorHandler
    private BPELValidationEntityResolver _entityResolver = null;
    private BPELValidationErrorHandler _errorHandler = null;

} // end class
