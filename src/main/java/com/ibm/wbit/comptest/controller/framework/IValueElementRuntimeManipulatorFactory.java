package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.utils.TestException;

/**
 * Factory for runtime value element manipulators.
 */
public interface IValueElementRuntimeManipulatorFactory 
{
    /**
     * Retrieve a value element manipulator given a specific type of object to be processed.
     * @param query
     */
    public IValueElementRuntimeManipulator getValueElementManipulator (Object query) throws TestException;
}
