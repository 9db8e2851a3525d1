package com.ibm.ws.sca.deploy.validation;

import org.eclipse.core.resources.IFile;

/**
 * The validator of a module file's MQ bindings (the SCDL MQ package's objects): the SCDL checks of
 * their imports and exports.
 */
public class MQTypeValidator extends AbstractMQBaseTypeValidator {

    /**
     * Adds no checks of its own; they all come from the base classes.
     */
    public MQTypeValidator(IFile modelFile) {
        super(modelFile);
    }
}
