package com.ibm.ws.sca.deploy.validation;

import org.eclipse.core.resources.IFile;

/**
 * The validator of a module file's WSDL interfaces (the SCDL WSDL package's objects): the SCDL
 * checks of interfaces and their port types.
 */
public class WSDLTypeValidator extends SCDLTypeValidator {

    /**
     * Adds no checks of its own; they all come from SCDLTypeValidator.
     */
    public WSDLTypeValidator(IFile modelFile) {
        super(modelFile);
    }
}
