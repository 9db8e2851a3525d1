/*
 * Adapts an entity from the com.ibm.bpe.api layer to the task API's Entity interface by holding it
 * and delegating every call to it. Entity info and key attributes come back wrapped in new
 * task-side adapter objects, while attribute values are passed through as returned.
 */
package com.ibm.task.core;

import com.ibm.task.api.Entity;
import com.ibm.task.api.EntityInfo;
import com.ibm.task.api.KeyAttributes;

import java.io.Serializable;

/**
 * EntityImpl
 */
public class EntityImpl implements Entity {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

  private com.ibm.bpe.api.Entity _entity; 

  /** Generated serialVersionUID. */
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructs an entity wrapping the given BPE entity.
   * @param entity the BPE entity to wrap, not <code>null</code>.
   */
  public EntityImpl(com.ibm.bpe.api.Entity entity) {
    // Rejecting null here means every delegating method below can dereference _entity without its
    // own check.
    if (entity == null) {
      throw new IllegalArgumentException("entity == null");
    }
    _entity = entity;
  }

  public EntityInfo getEntityInfo() {
    return new EntityInfoImpl(_entity.getEntityInfo());
  }

  public Serializable getAttributeValue(String attributeName) {
    return _entity.getAttributeValue(attributeName);
  }

  public Serializable[] getAttributeValuesOfArray(String attributeName) {
    return _entity.getAttributeValuesOfArray(attributeName);
  }

  /**
   * A new wrapper is built on each call, so repeated calls do not return the same instance.
   */
  public KeyAttributes getKeyAttributes() {
    return new KeyAttributesImpl(_entity.getKeyAttributes());
  }
}
