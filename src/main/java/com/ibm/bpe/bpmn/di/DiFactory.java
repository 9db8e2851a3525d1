package com.ibm.bpe.bpmn.di;

import com.ibm.bpe.bpmn.di.impl.DiFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.ibm.bpe.bpmn.di.DiPackage
 */
public interface DiFactory extends EFactory {

  /**
   * The singleton instance of the factory.
   */
  DiFactory eINSTANCE = new DiFactoryImpl();

  /**
   * Returns a new object of class '<em>Document Root</em>'.
   * @return a new object of class '<em>Document Root</em>'.
   */
  DocumentRoot createDocumentRoot();

  /**
   * Returns a new object of class '<em>Extension Type</em>'.
   * @return a new object of class '<em>Extension Type</em>'.
   */
  ExtensionType createExtensionType();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  DiPackage getDiPackage();

} // DiFactory
