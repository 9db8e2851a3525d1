package com.ibm.wbit.comptest.core.manipulator;

import com.ibm.wbit.comptest.common.framework.IValueElementWorkbenchManipulator;

/**
 * The workbench manipulator of Java methods and types, which the workbench manipulator factory
 * hands out for them.
 */
public class JDTValueElementManipulator implements IValueElementWorkbenchManipulator {
}
