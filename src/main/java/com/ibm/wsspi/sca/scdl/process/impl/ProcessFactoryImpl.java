/*
 * Creates the two model object kinds of this package, either through typed methods or reflectively
 * from a metaclass. The create method dispatches on the classifier ID, 0 for the implementation
 * object and 1 for the process object. It rejects any other metaclass with an
 * IllegalArgumentException that names it. One package accessor returns the package through the
 * factory's own link, and the other returns the static singleton.
 */
package com.ibm.wsspi.sca.scdl.process.impl;

import com.ibm.wsspi.sca.scdl.process.ProcessFactory;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.process.TProcess;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ProcessFactoryImpl extends EFactoryImpl implements ProcessFactory {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, 2006.\n\n";

  public ProcessImplementation createProcessImplementation() {
    ProcessImplementationImpl processImplementation = new ProcessImplementationImpl();
    return processImplementation;
  }

  public TProcess createTProcess() {
    TProcessImpl tProcess = new TProcessImpl();
    return tProcess;
  }

  /**
   * The IDs must match the classifier order in the package; a metaclass from another package with
   * a matching ID would also be accepted.
   */
  public EObject create(EClass eClass) {
    switch (eClass.getClassifierID()) {
    case 0:
      return createProcessImplementation();
    case 1:
      return createTProcess();
    default:
      throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public ProcessPackage getProcessPackage() {
    return (ProcessPackage) getEPackage();
  }

  public static ProcessPackage getPackage() {
    return ProcessPackage.eINSTANCE;
  }

} // ProcessFactoryImpl
