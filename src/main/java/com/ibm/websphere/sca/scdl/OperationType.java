package com.ibm.websphere.sca.scdl;

import com.ibm.wsspi.sca.multipart.MultipartPackage;

import commonj.sdo.Type;

import java.util.List;

/**
 * The operation type represents Java methods that can be invoked.
 *
 * @ibm-api
 */
public interface OperationType {
    
    /**
     * This string is a compile-time constant, so each class that reads it keeps its own copy.
     */
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * This holds the same object as MultipartPackage.MULTIPART_TYPE, so == gives the same result
     * with either name. It is not a compile-time constant: the first read initializes this
     * interface and, through it, MultipartPackage.
     */
    static final Type MULTIPART_TYPE = MultipartPackage.MULTIPART_TYPE;

    /**
     * Gets the name of the operation.
     *
     * @ibm-api
     */
    String getName();

    /**
     * Gets the qualified input type for the operation.
     * The input type is decorated with flags to determine
     * such things as whether the input should be wrapped.
     *
     * @return The input type, or null if the operation has no input.
     */
    Type getInputType();

    /**
     * Gets the output type for the operation.
     *
     * @return The output type, or null if the operation has no output.
     */
    Type getOutputType();

	/**
	 * Gets the list of fault/exception types for the operation.
	 * 
	 * @return The list of exception types.
	 */
	List getExceptionTypes();
	
	/**
	 * Gets an exception type by name and namespace.
	 *
	 * @return The exception type, or null if the exception type cannot be
	 * found.
	 */
	Type getExceptionType(String name, String namespace);

    /**
     * Returns true if the given Type is a wrapper type.
     * 
     * @return true if the given Type is a wrapper type.
     */
    boolean isWrapperType(Type type);
}
