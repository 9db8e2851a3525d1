/*
 * Handles null values: turning any object into a value model yields a field named "Null" of type
 * "null" showing "<null>", and every conversion back toward a runtime object yields null. It keeps
 * no state, so its methods may be called in any order.
 */
package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;

public class NullValueElementRuntimeManipulator implements IValueElementRuntimeManipulator 
{
  
  public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
    + " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." //$NON-NLS-1$
    + " Note to U.S. Government Users Restricted Rights -" //$NON-NLS-1$
    + " Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#createValueElement(java.lang.Object)
   */
  public ValueElement createValueElement(Object object) throws TestException {
    // The argument is never read, so the same kind of placeholder field results whatever is
    // passed, including null.
    ValueField field = ValueUtils.createValueField();

    field.setName("Null");
    field.setType("null");
    // The shown value is the literal text "<null>", not a Java null, so code reading the field
    // gets a non-empty string.
    field.setValue("<null>");
    
    return field;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#createObject(com.ibm.wbit.comptest.common.models.value.ValueElement, java.lang.ClassLoader)
   */
  public Object createObject(ValueElement element, ClassLoader loader) throws TestException {
    // Returns null for any element or class loader, so rebuilding the runtime value gives back
    // null.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#setValueElementFromObject(com.ibm.wbit.comptest.common.models.value.ValueElement, java.lang.Object)
   */
  public ValueElement setValueElementFromObject(ValueElement element, Object object) throws TestException {
    
    // Returns null instead of the passed element, and the element is left unchanged.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#setObjectFromValueElement(java.lang.Object, com.ibm.wbit.comptest.common.models.value.ValueElement, java.lang.ClassLoader)
   */
  public Object setObjectFromValueElement(Object object, ValueElement element, ClassLoader loader) throws TestException {
    // The object argument is ignored, so the result is null even when a non-null object was passed
    // in.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator#getFactoryId()
   */
  public String getFactoryId() {

    // The same fixed identifier is returned on every call.
    return "NULL"; //$NON-NLS-1$
  }

}
