package com.ibm.ws.bo.bomodel.impl;

import com.ibm.ws.bo.bomodel.BOPackage;
import com.ibm.ws.bo.bomodel.ChangeSummarySetting;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummarySettingImpl;

/**
 * An old value recorded by a business graph's change summary (written in the wbi namespace).
 */
public class ChangeSummarySettingImpl extends EChangeSummarySettingImpl implements ChangeSummarySetting
{
  /**
   * Protected, so settings are made through BOFactoryImpl, which is in the same package.
   */
  protected ChangeSummarySettingImpl()
  {
    super();
  }

  protected ChangeSummarySettingImpl(EStructuralFeature feature, Object value, boolean isSet)
  {
    super(feature, value, isSet);
  }

  protected EClass eStaticClass()
  {
    // Reporting the bo class instead of the SDO default is what writes these settings as bo
    // settings.
    return BOPackage.Literals.CHANGE_SUMMARY_SETTING;
  }
} //ChangeSummarySettingImpl
