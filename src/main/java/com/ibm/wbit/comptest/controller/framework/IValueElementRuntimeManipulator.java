package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.utils.TestException;

/**
 * Converts between test ValueElements and runtime objects in both directions; each conversion can
 * throw TestException.
 */
public interface IValueElementRuntimeManipulator 
{
    /**
     * Creates a value element object given a runtime object
     * @param runtimeObject
     */
    public ValueElement createValueElement(Object runtimeObject) throws TestException;

    /**
     * Creates a runtime object from a given value element
     * @param ve
     * @param loader runtime classloader (if applicable)
     * @throws TestException
     */
    public Object createObject(ValueElement ve, ClassLoader loader) throws TestException;

    /**
     * Sets the value element from the runtime object
     * @param ve
     * @param runtimeObject
     */
    public ValueElement setValueElementFromObject(ValueElement ve, Object runtimeObject) throws TestException;

    /**
     * Transforms a valueElement into the corresponding runtime object
     * @param runtimeObject
     * @param ve
     * @param loader runtime classloader (if applicable)
     */
    public Object setObjectFromValueElement(Object runtimeObject, ValueElement ve, ClassLoader loader) throws TestException;

    /**
     * @return the id of this manipulator.
     */
    public String getFactoryId();
}
