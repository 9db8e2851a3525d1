package com.ibm.task.api;

import com.ibm.wbit.tel.TTask;

import java.io.Serializable;

/**
 * Task Object Model (TOM) with a root node of type TTask.
 */
public interface TaskModel extends Serializable {
    static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

    /**
     * This matches XMLSchemaNamespace in TaskModelImpl, so the two constants must be kept in step.
     */
    static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

    // xmlns:wsdl="http://schemas.xmlsoap.org/wsdl/"
    static final String WSDL_SCHEMA_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";

    /**
     * Gets the root object of the java model.
     *
     * @return Task root object.
     */
    public TTask getTTask();

    /**
     * Validates the model and returns an array of any validation problems.
     *
     *
     * @return ValidationProblem array of any validation problems.
     */
    public ValidationProblem[] validate();
}
