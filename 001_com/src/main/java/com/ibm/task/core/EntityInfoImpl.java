package com.ibm.task.core;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.task.api.EntityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This class describes central properties of an entity.
 */
public class EntityInfoImpl implements EntityInfo {

  /* The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /** The entity info handled by this class instance */
  private com.ibm.bpe.api.EntityInfo _entityInfo;

  /**
   * generated serial version uid
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new instance of this class.
   * 
   * @param entityInfo
   *          The entity info handled by this class instance
   */
  public EntityInfoImpl(final com.ibm.bpe.api.EntityInfo entityInfo) {
    // Rejecting null here lets every getter delegate without a null check.
    if (entityInfo == null) {
      throw new IllegalArgumentException("entityInfo == null");
    }

    _entityInfo = entityInfo;
  }

  /**
   * @see com.ibm.task.api.EntityInfo#getEntityTypeName()
   */
  public String getEntityTypeName() {
    return _entityInfo.getEntityTypeName();
  }

  /**
   * @see com.ibm.task.api.EntityInfo#getAttributeInfo()
   */
  public List getAttributeInfo() {
    List result;
    // The list from the wrapped info must hold AttributeInfo elements, or the cast below throws
    // ClassCastException.
    List al = _entityInfo.getAttributeInfo();
    // Presized to the source size. The result is a new list, so changing it does not change the
    // wrapped info.
    result = new ArrayList(al.size());
    for (int i = 0; i < al.size(); i++) {
      AttributeInfo ai = (AttributeInfo) al.get(i);
      result.add(new AttributeInfoImpl(ai));
    }
    return result;
  }

  /**
   * @see com.ibm.task.api.EntityInfo#getKeyAttributeInfo()
   */
  public List getKeyAttributeInfo() {
    List result;
    // Same conversion as getAttributeInfo, applied to the key attributes only; an empty source
    // gives an empty list.
    List al = _entityInfo.getKeyAttributeInfo();
    result = new ArrayList(al.size());
    for (int i = 0; i < al.size(); i++) {
      AttributeInfo ai = (AttributeInfo) al.get(i);
      result.add(new AttributeInfoImpl(ai));
    }
    return result;
  }
}
