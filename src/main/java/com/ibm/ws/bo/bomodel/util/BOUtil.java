package com.ibm.ws.bo.bomodel.util;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Helpers of the business-object model.
 */
public final class BOUtil
{
  private BOUtil()
  {
  }

  /** The SDO property of a feature. */
  public static EProperty adaptProperty(EStructuralFeature feature)
  {
    return SDOUtil.adaptProperty(feature);
  }

  /** The XML helper with which a resource reads and writes business objects. */
  public static XMLHelper createXMLHelper(XMLResource resource)
  {
    // Makes a new helper on every call, bound to the given resource.
    return new BOXMLHelperImpl(resource);
  }
}
