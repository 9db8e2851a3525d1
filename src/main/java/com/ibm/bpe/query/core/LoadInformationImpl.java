package com.ibm.bpe.query.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.query.util.IResourceHelper;

import org.eclipse.emf.common.util.URI;

/**
 * The load information of a query table: of a built-in one by its URI alone (type 0, updated now),
 * of one in the database by its URI or its name (the URI is then NAME.qtd), type and last update.
 */
public class LoadInformationImpl implements LoadInformation
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final URI _uri;
  private final int _type;
  private final UTCDate _lastUpdated;

  public LoadInformationImpl(final URI uri)
  {
    // Type 0 and the current time: a built-in query table is loaded as a virtual view and counts
    // as just updated.
    this(uri, 0, new UTCDate());
  }

  public LoadInformationImpl(final URI uri, final int type, final UTCDate lastUpdated)
  {
    _uri = uri;
    _type = type;
    _lastUpdated = lastUpdated;
  }

  public LoadInformationImpl(final String name, final int type, final UTCDate lastUpdated)
  {
    // The resource helper builds the URI from the name. The name itself is not kept, so the URI is
    // the only way back to it.
    this(IResourceHelper.createURI(name), type, lastUpdated);
  }

  public URI getURI()
  {
    return _uri;
  }

  public int getType()
  {
    return _type;
  }

  public UTCDate getLastUpdated()
  {
    return _lastUpdated;
  }

  public String toString()
  {
    return _uri + ", " + _type + ", " + _lastUpdated;
  }
}
