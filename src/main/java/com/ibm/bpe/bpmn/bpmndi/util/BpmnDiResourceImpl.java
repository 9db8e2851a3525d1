package com.ibm.bpe.bpmn.bpmndi.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.bpmn.bpmndi.util.BpmnDiResourceFactoryImpl
 * @generated
 */
public class BpmnDiResourceImpl extends XMLResourceImpl
{
  /**
   * Creates an instance of the resource.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param uri the URI of the new resource.
   * @generated
   */
  public BpmnDiResourceImpl(URI uri)
  {
    super(uri);
  }
  
  /*
   * Serializes with UTF-8 encoding and XML version 1.0.
   */
  @Override
  protected void init() 
  {
    encoding = "UTF-8";
    xmlVersion = "1.0";
  }

}
