package com.ibm.bpe.query.model.util;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMLSaveImpl;

/**
 * Saves a query table definition. References to other objects are written as hrefs (the
 * resource factory sets the encoded attribute style), which QueryTableResourceImpl resolves on load.
 */
public class QueryTableSaveImpl extends XMLSaveImpl
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  /**
   * Keeps XMLSaveImpl's behaviour unchanged. The href style comes from the save options, not from
   * this class.
   */
  public QueryTableSaveImpl(XMLHelper helper)
  {
    super(helper);
  }
}
