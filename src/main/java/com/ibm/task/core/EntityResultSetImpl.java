package com.ibm.task.core;

import com.ibm.task.api.Entity;
import com.ibm.task.api.EntityInfo;
import com.ibm.task.api.EntityResultSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * EntityResultSetImpl
 */
public class EntityResultSetImpl implements EntityResultSet {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

  /** Wrapped BPE EntityResultSet */
  private com.ibm.bpe.api.EntityResultSet _result;

  /** Generated serialVersionUID. */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs an entity result set wrapping the given BPE result.
   * @param result the BPE result to wrap, not <code>null</code>.
   */
  public EntityResultSetImpl(com.ibm.bpe.api.EntityResultSet result) {
    // A null result is rejected, so the getters that pass calls on never check for null.
    if (result == null) {
      throw new IllegalArgumentException("result == null");
    }
    _result = result;
  }

  /** @see com.ibm.task.api.EntityResultSet#getQueryTableName() */
  public String getQueryTableName() {
    return _result.getQueryTableName();
  }

  /** @see com.ibm.task.api.EntityResultSet#getEntityTypeName() */
  public String getEntityTypeName() {
    return _result.getEntityTypeName();
  }

  /** @see com.ibm.task.api.EntityResultSet#getEntityInfo() */
  public EntityInfo  getEntityInfo() {
    // The entity info is wrapped again on every call.
    return new EntityInfoImpl(_result.getEntityInfo());
  }

  /** @see com.ibm.task.api.EntityResultSet#getEntities() */
  public List getEntities() {
      // A new list is built on every call, with one EntityImpl per BPE entity in order. A null
      // element would make the EntityImpl constructor throw IllegalArgumentException.
      List bpeEntities = _result.getEntities();
      List<Entity> taskEntities = new ArrayList<Entity>(bpeEntities.size());
      for (int i = 0; i < bpeEntities.size(); i++) {
        com.ibm.bpe.api.Entity entity = (com.ibm.bpe.api.Entity)bpeEntities.get(i);
        taskEntities.add(new EntityImpl(entity));
      }
      return taskEntities;
  }

  /** @see com.ibm.task.api.EntityResultSet#getLocale() */
  public Locale getLocale() {
    return _result.getLocale();
  }
}
