package com.ibm.wbit.comptest.core.manipulator;

import com.ibm.wbit.comptest.common.framework.IValueElementWorkbenchManipulator;

/**
 * The workbench manipulator of objects no other manipulator takes, which the workbench
 * manipulator factory hands out for them.
 */
public class NullValueElementManipulator implements IValueElementWorkbenchManipulator {
}
