package com.ibm.bpe.query.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Finds the resource that holds a query table that another query table refers to by name.
 * Registered as an adapter type on the resource set (see QueryTableResourceImpl.QueryTableURIResolver).
 */
public interface URIResolver
{
  /**
   * @param resource The resource that holds the reference.
   * @param queryTableName The name of the query table referred to.
   * @return The URI of the resource that holds that query table, or null.
   */
  URI resolve(Resource resource, String queryTableName);
}
