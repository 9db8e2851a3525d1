package com.ibm.ws.bo.bomodel;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The <b>Factory</b> of the business-object model.
 */
public interface BOFactory extends EFactory
{
  /**
   * Made directly, not taken from the package registry. It can create only business graphs, change
   * summaries and settings.
   */
  BOFactory eINSTANCE = new com.ibm.ws.bo.bomodel.impl.BOFactoryImpl();

  BusinessGraph createBusinessGraph();

  ChangeSummary createChangeSummary();

  ChangeSummarySetting createChangeSummarySetting();

  /** A recorded old value of a feature: the value it had, and whether it was set. */
  ChangeSummarySetting createChangeSummarySetting(EStructuralFeature feature, Object value, boolean isSet);

  BOPackage getBOPackage();
} //BOFactory
