package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Extension Type</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.ExtensionType#getAny <em>Any</em>}</li>
 * </ul>
 * </p>
 */
public interface ExtensionType extends EObject {
  /**
   * Returns the value of the '<em><b>Any</b></em>' attribute list.
   * @return the value of the '<em>Any</em>' attribute list.
   */
  FeatureMap getAny();

} // ExtensionType
