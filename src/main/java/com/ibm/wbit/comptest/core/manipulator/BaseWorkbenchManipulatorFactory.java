/*
 * Picks the value-element manipulator that fits a workbench object's kind: Java methods or types,
 * WSDL messages, operations or XSD type definitions, event definitions, or anything else. The JDT,
 * WSDL and fallback manipulators are created on first need and cached on the factory instance, so
 * repeated requests reuse one object. The event-definition manipulator is built anew on every
 * call. An object of any other kind, including null, since instanceof is false for null, gets the
 * null manipulator rather than an error.
 */
package com.ibm.wbit.comptest.core.manipulator;

import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbit.comptest.common.framework.IValueElementWorkbenchManipulator;
import com.ibm.wbit.comptest.common.framework.IValueElementWorkbenchManipulatorFactory;
import com.ibm.wbit.comptest.common.utils.TestException;

import javax.wsdl.Message;
import javax.wsdl.Operation;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.xsd.XSDTypeDefinition;

public class BaseWorkbenchManipulatorFactory implements IValueElementWorkbenchManipulatorFactory {

  private static final String copyright =
    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

  private JDTValueElementManipulator _jdtValueElementManipulator;
  private WSDLValueElementManipulator _wsdlValueElementManipulator;
  private NullValueElementManipulator _nullValueElementManipulator;
  
  public IValueElementWorkbenchManipulator getValueElementManipulator(Object workbenchObject)
    throws TestException {
    if (workbenchObject instanceof IMethod || workbenchObject instanceof IType) {
      if (_jdtValueElementManipulator == null) {
        _jdtValueElementManipulator = new JDTValueElementManipulator();
      }
      return _jdtValueElementManipulator;
    } else if (workbenchObject instanceof Message || workbenchObject instanceof Operation ||
                    workbenchObject instanceof XSDTypeDefinition) {
      if (_wsdlValueElementManipulator == null) {
        _wsdlValueElementManipulator = new WSDLValueElementManipulator();
      }
      return _wsdlValueElementManipulator;
    } else if (workbenchObject instanceof EventDefinitionType) {
        return new CbeValueElementManipulator();
     } else if (_nullValueElementManipulator == null) {
        _nullValueElementManipulator = new NullValueElementManipulator();      
    }
    return _nullValueElementManipulator;
  }

}
