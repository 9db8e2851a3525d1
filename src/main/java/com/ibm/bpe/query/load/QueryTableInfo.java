package com.ibm.bpe.query.load;

import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * Query Table descriptor interface.
 * 
 * A query table can be uniquely identified by its name and URI. A query table descriptor contains
 * the name and the URI of the query table to which it refers.
 * 
 * Moreover, the content of a query table can be retrieved by the descriptor.
 */
public interface QueryTableInfo
{
  /**
   * A descriptor is identified by its name and URI.
   */
  public final static String COPYRIGHT ="\n\n" +
  "(C) Copyright IBM Corporation 2009.\n\n";
  
  /**
   * Returns the query table name.
   * 
   * @return the query table name
   */
  public String getName();
  
  /**
   * Returns the query table URI.
   * 
   * @return the query table URI
   */
  public URI getURI();
  
  /**
   * Returns the query table's content as byte array.
   * 
   * @return the query table's content as byte array
   */
  public byte[] getContent();
  
  /**
   * Returns the query table's resource bundles as a map<Locale, byte[]>   
   * @return the query table's resource bundles (Map<Locale,byte[]>)
   */
  public Map<Locale, byte[]> getResourceBundles();
  
}
