// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): its factory, an object of each class of the package.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EFactory;

public interface InterfaceMediationFactory extends EFactory {

  InterfaceMediationFactory eINSTANCE = (InterfaceMediationFactory) InterfaceMediationPackage.eINSTANCE.getEFactoryInstance();

  DocumentRoot createDocumentRoot();

  InterfaceMediation createInterfaceMediation();

  OperationBinding createOperationBinding();

  ParameterMediation createParameterMediation();

  BoTransform createBoTransform();

  SetValue createSetValue();

  JavaSnippet createJavaSnippet();

  PassThru createPassThru();

  ParameterBinding createParameterBinding();

  FromLocation createFromLocation();

  ToLocation createToLocation();
}
