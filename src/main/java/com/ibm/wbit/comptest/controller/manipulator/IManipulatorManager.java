/*
 * Defines one lookup that maps an object to its runtime value manipulator.
 */
package com.ibm.wbit.comptest.controller.manipulator;

import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;

public interface IManipulatorManager {
	
	public IValueElementRuntimeManipulator getManipulatorFor(Object classObject);

}
