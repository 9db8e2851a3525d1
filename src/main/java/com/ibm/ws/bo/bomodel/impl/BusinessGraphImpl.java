package com.ibm.ws.bo.bomodel.impl;

import com.ibm.ws.bo.bomodel.BOPackage;
import com.ibm.ws.bo.bomodel.BusinessGraph;

import commonj.sdo.ChangeSummary;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A business graph of a business graph class (the bo BusinessGraph or a class that extends it): a data object that
 * holds business objects and the change summary recording their changes.
 */
public class BusinessGraphImpl extends EDataObjectImpl implements BusinessGraph
{
  public BusinessGraphImpl(EClass eClass)
  {
    super(eClass);
  }

  /** The change summary the graph contains. */
  public ChangeSummary getChangeSummary()
  {
    // Read through the package's changeSummary reference, so it also works for classes that extend
    // BusinessGraph. It is null while no summary is set.
    return (ChangeSummary)eGet(BOPackage.eINSTANCE.getBusinessGraph_ChangeSummary());
  }
} //BusinessGraphImpl
