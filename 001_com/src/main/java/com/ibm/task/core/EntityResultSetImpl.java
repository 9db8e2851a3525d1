package com.ibm.task.core;

import com.ibm.bpe.api.Entity;
import com.ibm.task.api.EntityInfo;
import com.ibm.task.api.EntityResultSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class represents the result set of a query.
 */
public class EntityResultSetImpl implements EntityResultSet {

  /* The copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /** The result set handled by this class instance */
  private com.ibm.bpe.api.EntityResultSet _result;

  /**
   * generated serial version uid
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new instance of this class.
   * 
   * @param result
   *          The result set handled by this class instance
   */
  public EntityResultSetImpl(final com.ibm.bpe.api.EntityResultSet result) {
    // Rejecting null here lets every getter delegate without a null check.
    if (result == null) {
      throw new IllegalArgumentException("result == null");
    }
    _result = result;
  }

  /**
   * @see com.ibm.task.api.EntityResultSet#getQueryTableName()
   */
  public String getQueryTableName() {
    return _result.getQueryTableName();
  }

  /**
   * @see com.ibm.task.api.EntityResultSet#getEntityTypeName()
   */
  public String getEntityTypeName() {
    return _result.getEntityTypeName();
  }

  /**
   * @see com.ibm.task.api.EntityResultSet#getEntityInfo()
   */
  public EntityInfo getEntityInfo() {
    // Wrapped on each call into the task API type, just like the entity list.
    return new EntityInfoImpl(_result.getEntityInfo());
  }

  /**
   * @see com.ibm.task.api.EntityResultSet#getEntities()
   */
  public List getEntities() {
    List result;
    // Each element must be a com.ibm.bpe.api.Entity, or the cast below throws ClassCastException.
    List al = _result.getEntities();
    // A new list is returned, so changes by the caller do not reach the wrapped result set. Order
    // and size are kept.
    result = new ArrayList(al.size());
    for (int i = 0; i < al.size(); i++) {
      Entity e = (Entity) al.get(i);
      // EntityImpl rejects a null element with IllegalArgumentException, so one null entry fails
      // the whole call.
      result.add(new EntityImpl(e));
    }
    return result;
  }

  /**
   * @see com.ibm.task.api.EntityResultSet#getLocale()
   */
  public Locale getLocale() {
    // The locale comes straight from the wrapped result set.
    return _result.getLocale();
  }
}
