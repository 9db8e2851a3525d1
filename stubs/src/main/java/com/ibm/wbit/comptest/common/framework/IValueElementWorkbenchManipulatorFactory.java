// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): hands out the workbench manipulator of an object (a contribution of the client's manipulator factories).
package com.ibm.wbit.comptest.common.framework;

public interface IValueElementWorkbenchManipulatorFactory {
}
