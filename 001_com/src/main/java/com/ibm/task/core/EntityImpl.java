package com.ibm.task.core;

import com.ibm.task.api.Entity;
import com.ibm.task.api.EntityInfo;
import com.ibm.task.api.KeyAttributes;

import java.io.Serializable;

/**
 * This class represents an entity of an entity result set.
 */
public class EntityImpl implements Entity {

  /* The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /** The entity handled by this class instance */
  private com.ibm.bpe.api.Entity _entity;

  /**
   * generated serial version uid
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new instance of this class.
   * 
   * @param entity
   *          The entity handled by this class instance
   */
  public EntityImpl(final com.ibm.bpe.api.Entity entity) {
    // Failing here keeps _entity non-null, so the delegating methods below never check it.
    if (entity == null) {
      throw new IllegalArgumentException("entity == null");
    }
    _entity = entity;
  }

  /**
   * @see com.ibm.task.api.Entity#getEntityInfo()
   */
  public EntityInfo getEntityInfo() {
    // A new wrapper is built on every call; callers should not rely on getting the same instance
    // back.
    return new EntityInfoImpl(_entity.getEntityInfo());
  }

  /**
   * @see com.ibm.task.api.Entity#getAttributeValue(java.lang.String)
   */
  public Serializable getAttributeValue(String attributeName) {
    // Values are passed through as they come from the wrapped entity, without conversion.
    return _entity.getAttributeValue(attributeName);
  }

  /**
   * @see com.ibm.task.api.Entity#getAttributeValuesOfArray(java.lang.String)
   */
  public Serializable[] getAttributeValuesOfArray(String attributeName) {
    return _entity.getAttributeValuesOfArray(attributeName);
  }

  /**
   * @see com.ibm.task.api.Entity#getKeyAttributes()
   */
  public KeyAttributes getKeyAttributes() {
    // The key attributes are wrapped into the task API type, like getEntityInfo.
    return new KeyAttributesImpl(_entity.getKeyAttributes());
  }
}
