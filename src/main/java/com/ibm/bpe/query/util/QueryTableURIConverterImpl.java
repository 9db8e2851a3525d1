package com.ibm.bpe.query.util;

import com.ibm.bpe.util.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * URI converter that reads the query tables registered under their URI name from memory; any
 * other URI is read as usual. The registrations are shared by all resource sets, so that query
 * tables registered at start-up can refer to each other.
 */
public class QueryTableURIConverterImpl extends ExtensibleURIConverterImpl implements QueryTableURIConverter {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n"; //$NON-NLS-1$

  /** The registered query table data by URI name */
  private static final Map<String, byte[]> QUERY_TABLES = new ConcurrentHashMap<String, byte[]>();

  /**
   * The array is kept as given, so changing it later changes what is read. ConcurrentHashMap takes
   * no null name or data and throws NullPointerException for them.
   */
  public void registerQueryTable(String uriName, byte[] data) {
    if (TraceLog.isTracing) TraceLog.entry(uriName);
    QUERY_TABLES.put(uriName, data);
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Removes the query table of the given name, registered under its name or its file name.
   *
   * @param queryTableName the name of the query table
   */
  public static void unregisterQueryTable(String queryTableName) {
    if (TraceLog.isTracing) TraceLog.entry(queryTableName);
    QUERY_TABLES.remove(queryTableName);
    // Also removes the key the name becomes as a URI, since registration may have used either
    // form.
    QUERY_TABLES.remove(IResourceHelper.createURI(queryTableName).toString());
    if (TraceLog.isTracing) TraceLog.exit();
  }

  @Override
  public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException {
    // A new stream is made on each call, so every read of a registered table starts at its first
    // byte.
    byte[] data = QUERY_TABLES.get(uri.toString());
    if (data != null) {
      return new ByteArrayInputStream(data);
    }
    return super.createInputStream(uri, options);
  }

  @Override
  public boolean exists(URI uri, Map<?, ?> options) {
    return QUERY_TABLES.containsKey(uri.toString()) || super.exists(uri, options);
  }
}
