// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): makes the value elements of a workbench object (a Java type, a WSDL message, an event definition) for the client's value editor.
package com.ibm.wbit.comptest.common.framework;

public interface IValueElementWorkbenchManipulator {
}
