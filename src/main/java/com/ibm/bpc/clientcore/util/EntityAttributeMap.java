package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map implementation for entity attributes.
 * (used to do type mapping).
 */
public class EntityAttributeMap implements Map<String, Serializable> {
  /**
   * This class does not implement Serializable, so this field has no effect on serialization.
   */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  // Wrapped map object
  private Map<String, Serializable> attributes = null;

  /**
   * @see java.util.Map#clear()
   */
  public void clear() {
    attributes.clear();
  }

  /**
   * Constructor
   * @param size initial capacity of the map
   */
  public EntityAttributeMap(int size) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "size=" + size);

    this.attributes =
        new HashMap<String, Serializable>(size);
  }

  /**
   * @see java.util.Map#containsKey(java.lang.Object)
   */
  public boolean containsKey(Object key) {
    return attributes.containsKey(key);
  }

  /**
   * @see java.util.Map#containsValue(java.lang.Object)
   */
  public boolean containsValue(Object value) {
    return attributes.containsValue(value);
  }

  /**
   * @see java.util.Map#entrySet()
   */
  public Set<Map.Entry<String, Serializable>> entrySet() {
    // entrySet and values are not supported; they assert and return null, so generic Map code that
    // iterates entries or values cannot use this map.
    Assert.assertion(false, "The entrySet method is not supported for this map.");
    return null;
  }

  /**
   * @see java.util.Map#get(java.lang.Object)
   */
  public Serializable get(Object key) {
    // Values are held in wrapped form, so every read converts them back; containsValue compares
    // against the wrapped form and does not match a raw Calendar or OID.
    return fromMapValue(attributes.get(key));
  }

  /**
   * @see java.util.Map#isEmpty()
   */
  public boolean isEmpty() {
    return attributes.isEmpty();
  }

  /**
   * @see java.util.Map#keySet()
   */
  public Set<String> keySet() {
    return attributes.keySet();
  }

  /**
   * @see java.util.Map#put(java.lang.Object, java.lang.Object)
   */
  public Serializable put(String key, Serializable value) {
    // The previous value is returned still wrapped, unlike get, which unwraps it.
    return attributes.put(key, toMapValue(value));
  }

  /**
   * @see java.util.Map#putAll(java.util.Map)
   */
  public void putAll(Map<? extends String, ? extends Serializable> map) {
    // Routed through put so each value gets the same Calendar and OID wrapping.
    for (Iterator<? extends String> i = map.keySet().iterator(); i.hasNext();) {
      String key = i.next();
      put(key, map.get(key));
    }
  }

  /**
   * @see java.util.Map#remove(java.lang.Object)
   */
  public Serializable remove(Object key) {
    // Returns the stored, wrapped value without converting it back.
    return attributes.remove(key);
  }

  /**
   * @see java.util.Map#size()
   */
  public int size() {
    return attributes.size();
  }

  public Collection<Serializable> values() {
    Assert.assertion(false, "The entrySet method is not supported for this map.");
    return null;
  }

  /**
   * Convert from the objects used for HTM to the objects used as values for the
   * map used by the BPC client
   * @param value  object from HTM
   * @return       object as value for the map used by the BPC client
   */
  private Serializable toMapValue(Serializable value) {
    // Only Calendar and OID are wrapped; every other value and null are stored unchanged.
    Serializable result = value;

    if (value != null) {
      if (value instanceof Calendar) {
        result = new CalendarAsLong((Calendar) value);
      }
      else if (value instanceof OID) {
        result = new OIDAsByteArray((OID) value);
      }
    }

    return result;
  }

  /**
   * Convert from the objects used for map as values used by the BPC client to
   * the objects used in HTM
   * @param value  object as value for the map used by the BPC client
   * @return       object from HTM
   */
  private Serializable fromMapValue(Serializable value) {
    // Reverses toMapValue; a round trip returns whatever CalendarAsLong and OIDAsByteArray give
    // back from getValue.
    Serializable result = value;

    if (value != null) {
      if (value instanceof CalendarAsLong) {
        result = ((CalendarAsLong) value).getValue();
      }
      else if (value instanceof OIDAsByteArray) {
        result = ((OIDAsByteArray) value).getValue();
      }
    }

    return result;
  }

}
