/*
 * Creates query table resources that validate on load. createResource first lets the superclass
 * build a plain resource, then copies its default save and load options and its encoding onto a
 * QueryTableResourceImpl built with the given entity resolver and error handler. This way the
 * validating resource saves and loads with the same settings as a plain one.
 */
package com.ibm.bpe.query.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Creates query table resources that validate the document against its schema on load,
 * with the given entity resolver and error handler.
 */
public class QueryTableValidatingResourceFactoryImpl extends QueryTableResourceFactoryImpl
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  protected final ResourceSet resourceSet;
  protected final org.xml.sax.EntityResolver entityResolver;
  protected final org.xml.sax.ErrorHandler errorHandler;

  public QueryTableValidatingResourceFactoryImpl(ResourceSet resourceSet, org.xml.sax.EntityResolver entityResolver,
      org.xml.sax.ErrorHandler errorHandler)
  {
    this.resourceSet = resourceSet;
    this.entityResolver = entityResolver;
    this.errorHandler = errorHandler;
  }

  public Resource createResource(URI uri)
  {
    // The plain resource serves only as the source of settings and is not returned; the cast
    // throws ClassCastException if the superclass gives anything but an XMLResource.
    XMLResource plain = (XMLResource)super.createResource(uri);
    XMLResource result = new QueryTableResourceImpl(uri, entityResolver, errorHandler);
    // putAll copies the entries into the new resource's own option maps, so later changes to one
    // resource's maps do not reach the other's.
    result.getDefaultSaveOptions().putAll(plain.getDefaultSaveOptions());
    result.getDefaultLoadOptions().putAll(plain.getDefaultLoadOptions());
    result.setEncoding(plain.getEncoding());
    return result;
  }
}
