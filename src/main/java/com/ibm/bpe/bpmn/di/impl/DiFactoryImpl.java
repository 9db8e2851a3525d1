/*
 * Creates objects of the diagram-interchange EMF model. create maps an EClass's classifier ID to a
 * fresh implementation object, and each typed create method builds one such object. The package
 * accessors return the package this factory serves, either from the factory's own EPackage or from
 * the shared singleton.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiFactory;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.DocumentRoot;
import com.ibm.bpe.bpmn.di.ExtensionType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class DiFactoryImpl
  extends EFactoryImpl
  implements DiFactory
{
  public EObject create(EClass eClass) {
    switch (eClass.getClassifierID()) {
      case 2: return (EObject)createDocumentRoot();
      case 4: return (EObject)createExtensionType();
      default:
        // Any classifier ID other than 2 or 4 is rejected, and the message names the class.
        throw new IllegalArgumentException(new StringBuilder().append("The class '").append(eClass.getName()).append("' is not a valid classifier").toString());
    }
  }

  public DocumentRoot createDocumentRoot() {
    DocumentRootImpl documentRoot = new DocumentRootImpl();
    return (DocumentRoot)documentRoot;
  }

  public ExtensionType createExtensionType() {
    ExtensionTypeImpl extensionType = new ExtensionTypeImpl();
    return (ExtensionType)extensionType;
  }

  public DiPackage getDiPackage() {
    return (DiPackage)getEPackage();
  }

  public static DiPackage getPackage() {
    return DiPackage.eINSTANCE;
  }

}
