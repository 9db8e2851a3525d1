/*
 * Adapts a com.ibm.bpe.api EntityInfo to the task API by delegating to the wrapped object. The
 * type name is passed through unchanged. Both attribute-info lists are rebuilt on each call by
 * wrapping every element of the underlying list in an AttributeInfoImpl.
 */
package com.ibm.task.core;

import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.EntityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * EntityInfoImpl
 */
public class EntityInfoImpl implements EntityInfo {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

  /** Wrapped BPE EntityInfo. */
  private com.ibm.bpe.api.EntityInfo _entityInfo;
  
  /** Generated serialVersionUID. */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs an entity info wrapping the given BPE entity info.
   * @param entityInfo the BPE entity info to wrap, not <code>null</code>
   */
  public EntityInfoImpl(com.ibm.bpe.api.EntityInfo entityInfo) {
    // Null is refused so the delegating getters never need to guard _entityInfo.
    if (entityInfo == null) {
      throw new IllegalArgumentException("entityInfo == null");
    }
    _entityInfo = entityInfo;
  }

  /** @see com.ibm.task.api.EntityInfo#getEntityTypeName() */
  public String getEntityTypeName() {
    return _entityInfo.getEntityTypeName();
  }

  /** @see com.ibm.task.api.EntityInfo#getAttributeInfo() */
  public List getAttributeInfo() {
    // The underlying list is untyped, so each element is cast to the bpe AttributeInfo and wrapped
    // in the same order; for example, three entries yield a new three-element list, and an empty
    // source gives an empty list.
    List bpeAttrInfo = _entityInfo.getAttributeInfo();
    List<AttributeInfo> taskAttrInfo = new ArrayList<AttributeInfo>(bpeAttrInfo.size());
    for (int i = 0; i < bpeAttrInfo.size(); i++) {
      com.ibm.bpe.api.AttributeInfo attrInfo = (com.ibm.bpe.api.AttributeInfo)bpeAttrInfo.get(i);
      taskAttrInfo.add(new AttributeInfoImpl(attrInfo));
    }
    return taskAttrInfo;
  }

  /** @see com.ibm.task.api.EntityInfo#getKeyAttributeInfo() */
  public List getKeyAttributeInfo() {
    // Same conversion as getAttributeInfo, applied only to the key attributes.
    List bpeAttrInfo = _entityInfo.getKeyAttributeInfo();
    List<AttributeInfo> taskAttrInfo = new ArrayList<AttributeInfo>(bpeAttrInfo.size());
    for (int i = 0; i < bpeAttrInfo.size(); i++) {
      com.ibm.bpe.api.AttributeInfo attrInfo = (com.ibm.bpe.api.AttributeInfo)bpeAttrInfo.get(i);
      taskAttrInfo.add(new AttributeInfoImpl(attrInfo));
    }
    return taskAttrInfo;
  }
}
