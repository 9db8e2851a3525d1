/*
 * Creates the business-object model's instances. create picks a typed create method by the class's
 * classifier id; those methods build business graphs on the package's BusinessGraph class, change
 * summaries, and change-summary settings.
 */
package com.ibm.ws.bo.bomodel.impl;

import com.ibm.ws.bo.bomodel.BOFactory;
import com.ibm.ws.bo.bomodel.BOPackage;
import com.ibm.ws.bo.bomodel.BusinessGraph;
import com.ibm.ws.bo.bomodel.ChangeSummary;
import com.ibm.ws.bo.bomodel.ChangeSummarySetting;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>: it makes the business graphs, their change summaries and the
 * settings those record.
 */
public class BOFactoryImpl extends EFactoryImpl implements BOFactory
{
  public BOFactoryImpl()
  {
    super();
  }

  public EObject create(EClass eClass)
  {
    // Only three of the package's ids can be created. A business object, a message or any other
    // class (e.g. id 3) falls to the default and throws IllegalArgumentException.
    switch (eClass.getClassifierID())
    {
      case BOPackage.BUSINESS_GRAPH: return createBusinessGraph();
      case BOPackage.CHANGE_SUMMARY_SETTING: return createChangeSummarySetting();
      case BOPackage.CHANGE_SUMMARY: return createChangeSummary();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public BusinessGraph createBusinessGraph()
  {
    // The graph is built on the package's BusinessGraph class, so eGet of the package's
    // changeSummary reference works on it.
    return new BusinessGraphImpl(BOPackage.eINSTANCE.getBusinessGraph());
  }

  public ChangeSummary createChangeSummary()
  {
    return new ChangeSummaryImpl();
  }

  public ChangeSummarySetting createChangeSummarySetting()
  {
    return new ChangeSummarySettingImpl();
  }

  public ChangeSummarySetting createChangeSummarySetting(EStructuralFeature feature, Object value, boolean isSet)
  {
    return new ChangeSummarySettingImpl(feature, value, isSet);
  }

  public BOPackage getBOPackage()
  {
    // The cast holds only when the factory's package is a BOPackage.
    return (BOPackage)getEPackage();
  }
} //BOFactoryImpl
