package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.KeyAttributes;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class represents the list of entities as result of database queries.
 * @see com.ibm.bpe.api.EntityResultSet
 */
public class EntityResultSetImpl
  implements EntityResultSet, com.ibm.bpe.api.EntityInfo
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";
  
  private static final long serialVersionUID = 1L;

  /** Rows of the resultset, each represents an entity. */
  private List<Object[]> _rows = new ArrayList<Object[]>();
  /** The queried table for that the resultset is generated.  */
  private String _queryTableName = null;
  /** Type of the entity. */
  private String _entityTypeName = null;
  /** locale of the entities stored. */
  private Locale _locale = null;

  // lazy create, do not serialize
  private transient List<AttributeInfo> _visibleAttributeInfos = null;
  private transient List<Entity> _entities = null;
  // logically final but need to call preparedEntities manually after deserialization
  private transient Map<KeyAttributes, Entity> _index = null;

  /** Timezone */
  private TimeZone _timezone = null;


  /** True, if attribute key information is available. */
  private boolean _useKeys = false;
  /** Per resultset the attribute meta information is available. */
  private AttributeInfoImpl[] _attrs = null;

  /**
   * This map stores the visible attribute names and their position in the result set.
   * Avoids storing positions in entities. Also speeds up access time. Key is the attribute name, value the
   * position of the attribute in the result set.
   */
  private Map<String, Integer> _positionOfValue = null;

  private List<AttributeInfo> _keyAttributesInfo = null;

  /** Method for DL intern use only. Returns the queried table name. */
  public String getQueryTableName()
  {
    return _queryTableName;
  }

  /** Method for DL intern use only. Returns the type of the entity. */
  public String getEntityTypeName()
  {
    return _entityTypeName;
  }

  /** Returns the meta information (AttributeInfoImpl) list about the entity's attribute. */
  public List<AttributeInfo> getAttributeInfo()
  {
    if (_visibleAttributeInfos == null) {
      if (null != _attrs) {
        _visibleAttributeInfos = new ArrayList<AttributeInfo>();
        for (int i = 0; i < _attrs.length; i++) {
          if (_attrs[i].isVisible()) {
            _visibleAttributeInfos.add((AttributeInfo) _attrs[i]);
          }
        }
      }
      else {
        // Without attribute infos the cached result is an immutable empty list. A later
        // setAttributeInfos replaces it.
        _visibleAttributeInfos = Collections.emptyList();
      }
    }
    return _visibleAttributeInfos;
  }

  /** Returns the meta information object of the entity. */
  public com.ibm.bpe.api.EntityInfo getEntityInfo()
  {
    return this;
  }

  /** Returns the entities i.e the rows of the result set. */
  public List<Entity> getEntities()
  {
    // Entities are built once, from the rows added so far. Rows added by addRow after the first
    // call are not shown until _entities is reset.
    if (null == _entities) {
      prepareEntities();  // setValues() is called in prep
    }
    return _entities;
  }

  /** Returns the queried locale of the entities. */
  public Locale getLocale()
  {
    return _locale;
  }

  /** Method for DL intern use only. */
  public void setQueryTableName(String queryTableName)
  {
    _queryTableName = queryTableName;
  }

  /** Method for DL intern use only. */
  public void setEntityTypeName(String entityTypeName)
  {
    _entityTypeName = entityTypeName;
  }

  /** Method for DL intern use only. */
  public void setAttributeInfos(List<AttributeInfo> attributeInfos)
  {
    Assert.assertion(null != attributeInfos, "attributeInfos must not be null");
    // Every element must be an AttributeInfoImpl, or toArray throws ArrayStoreException.
    _attrs = attributeInfos.toArray(new AttributeInfoImpl[attributeInfos.size()]);
    // Drops the cached visible list so that the next getAttributeInfo call rebuilds it from the
    // new array.
    _visibleAttributeInfos = null;
  }

  /** Method for DL intern use only. */
  public void setLocale(Locale locale)
  {
    _locale = locale;
  }

  /** Method for DL intern use only. */
  public void addRow(Object[] row)
  {
    Assert.assertion(null != row, "Row must not be null");
    _rows.add(row);
  }

  /** Set default timezone for all entities. */
  public void setTimeZone(TimeZone timezone)
  {
    _timezone = timezone;
  }

  /**
   * This method is used to define the entities on the basis of the row information.
   * To avoid multiple entries for the same entity (if there a some attributes have multiply values)
   * we are use the entity's keys. In this method the indexing also happens.
   */
  private void prepareEntities()
  {
    // setAttributeInfos must be called before the entities are first read, or this assertion
    // fails.
    Assert.assertion(null != _attrs, "_attrs (AttributeInfoImpl[]) must not be null");

    // check if attribute keys are defined
    _positionOfValue = new HashMap<String, Integer>();
    // _useKeys is a field that never goes back to false, so it stays true on later calls even if
    // setAttributeInfos removes all key attributes.
    for (int i = 0; i < _attrs.length; i++) {
      if (!_useKeys && _attrs[i].isEntityKey()) {
        _useKeys = true;
      }
      if (_attrs[i].isVisible()) {
        // Positions count every attribute, hidden ones too. So with hidden attribute 0 and visible
        // attributes 1 and 2, the map holds name1 to 1 and name2 to 2.
        _positionOfValue.put(_attrs[i].getName(), new Integer(i));
      }
    }

    _entities = new ArrayList<Entity>();
    _index = new HashMap<KeyAttributes, Entity>();  // map for detect multiple rows for one entity
    EntityImpl entity = null;
    KeyAttributes entityKey = null;
    // now create the entities with their values and add to the index
    for (Iterator<Object[]> it = _rows.iterator();it.hasNext();) {
      Object[] row = it.next();
      entity = new EntityImpl();
      entity.setKeyAttributesInfo(_keyAttributesInfo);
      // The attribute array and the position map are shared by every entity of this result set, so
      // they must be complete before the first row is turned into an entity.
      entity.setEntityInfo(this, _attrs, _useKeys, _positionOfValue);
      entity.setTimeZone(_timezone);
      entity.setValues(row);

      // Rows with equal key values merge into the first entity seen for that key. The order of
      // _entities follows the first row of each key, and later rows only add values.
      entityKey = entity.getKeyAttributesValue();
      Object o = _index.get(entityKey);
      if (null == o) {    // found new entity
        _entities.add(entity);
        _index.put(entityKey, entity);
      } else {
        // found another entity row for one entity, append the values
        ((EntityImpl)o).addValues(row);
      }
    }
  }

  /** Returns a String representation of this object. */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    List<AttributeInfo> visibleAttributeInfos = getAttributeInfo();
    sb.append('[');
    sb.append(_entityTypeName);
    sb.append(' ');
    // getAttributeInfo never returns null, so this branch is never taken.
    if (null == visibleAttributeInfos) {
      sb.append("null");
    } else if (visibleAttributeInfos.size() == 0) {
      sb.append("empty");
    } else {
      int size = visibleAttributeInfos.size();
      for (int i = 0; i < size; i++) {
        sb.append(visibleAttributeInfos.get(i));
        if (i + 1 < size) {
          sb.append(',');
        }
      }
    }
    sb.append(']');
    return sb.toString();
  }

  public List<AttributeInfo> getKeyAttributeInfo() {
    if (_keyAttributesInfo == null) {
      // Returns an empty list rather than null when no key attributes were set.
      return Collections.emptyList();
    }
    else {
      return _keyAttributesInfo;
    }
  }
  
  /** Method for DL intern use only. */
  public void setKeyAttributesInfo(List<AttributeInfo> keyAttributesInfo) {
    Assert.assertion(null != keyAttributesInfo, "keyAttributeInfos must not be null");
    // Wraps the caller's list, so entities and callers see a read-only view of it.
    _keyAttributesInfo = Collections.unmodifiableList(keyAttributesInfo);
  }
  
}
