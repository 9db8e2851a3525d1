package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;

/**
 * Maps a template key and a validFrom date to an OID. Several versions can share one key, and they
 * are told apart by validFrom.
 */
public interface TemplateCache {

  /**
   *
   ***************************************************************************************************************
   * This is the copyright statement for this module.
   **************************************************************************************************************
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /**
   *****************************************************************************************************************
   * Adds the given oid into the cache.
   * @param key The template key, template key objects may be different versions of the same thing, but they are equal.
   * @param oid The object to store for this key, oid may be null.
   */
  public abstract void add(TemplateKey key, UTCDate validFrom, OID oid);

  /**
   *****************************************************************************************************************
   * Tries to remove the given key and validFrom from the cache.
   *
   * @param key Key to remove.
   * @param validFrom defines the exact template version in case there are multiple template versions with the same key!!
   * @return true if the key could be found and has been removed, false otherwise
   */
  public abstract boolean remove(TemplateKey key, UTCDate validFrom);

  /**
   *****************************************************************************************************************
   * Gets the oid from the cache which is related to the best matching template for given key and start up time.
   *
   * @param key Key to use.
   * @param time Time to use.
   * @return An oid in case there is a template, or null.
   */
  public abstract OID getBestMatching(TemplateKey key,
                                      UTCDate time);

  /**
   *****************************************************************************************************************
   * Adds the given oid into the cache, or replaces the one with the same key and validFrom.
   * @param appName name of the application the template belongs to.
   */
  public abstract void addOrReplace(TemplateKey key, UTCDate validFrom, OID oid, String appName);

  /**
   *****************************************************************************************************************
   * Tests whether the cache holds the given key and validFrom for the given application.
   * @return true if the cache contains the template, false otherwise
   */
  public abstract boolean contains(TemplateKey key, UTCDate validFrom, String appName);

  /**
   *****************************************************************************************************************
   * Gets the oid of the best matching template for given key and time whose version has the given
   * deployment type and process-application (or toolkit) acronym.
   * @return An oid in case there is a template, or null.
   */
  public abstract OID getBestMatching(TemplateKey key, UTCDate time, int deployType, String pcInfo);

}
