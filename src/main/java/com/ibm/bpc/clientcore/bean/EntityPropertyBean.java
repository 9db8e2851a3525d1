/*
 * Abstract base for properties tied to an entity type. It adds the type to the name from
 * PropertyBean and builds composite keys of the form entityType:name. The static getEntityType and
 * getName split such keys back into their parts, and subclasses supply the table, value column and
 * XML form.
 */
package com.ibm.bpc.clientcore.bean;

import com.ibm.bpc.clientcore.converter.EntityTypeConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

public abstract class EntityPropertyBean extends PropertyBean
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Software Ltd. 2008, 2009.\n\n";

  public static final String ENTITYTYPE_PROPERTY = "entityType";

  // the entity type restricts the property use
  private String entityType = null;

  static {
    // Adds the entityType label and converter to the registries shared with PropertyBean.
    labels.put(ENTITYTYPE_PROPERTY, "ENTITY.TYPE");
    converters.put(ENTITYTYPE_PROPERTY, new EntityTypeConverter());
  }

  public static final String SEPARATOR = ":";

  public EntityPropertyBean(String entityType, String name)
  {
    super(name);
    // A null entity type fails here, so every constructed bean starts with a type.
    Assert.assertion(entityType != null, "entityType must be specified!");
    this.entityType = entityType;
  }

  public EntityPropertyBean(EntityPropertyBean property)
  {
    this(property.getEntityType(), property.getName());
  }

  public String getEntityType()
  {
    return entityType;
  }

  public void setEntityType(String entityType)
  {
    this.entityType = entityType;
  }

  public String getKey()
  {
    // For example, type T and name n give the key T:n.
    return getEntityType() + SEPARATOR + super.getKey();
  }
  
  public static String getEntityType(String key)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "key: " + key);
    
    // Splits at the first colon, so a name that contains colons stays whole. A key with no colon,
    // or one starting with a colon, has no entity type. The key must not be null, since indexOf is
    // called on it.
    int posSep = key.indexOf(SEPARATOR);
    if (posSep > 0)
      return key.substring(0, posSep);
    else
      return null;
  }
  
  public static String getName(String key)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "key: " + key);

    // Mirrors getEntityType: when there is no usable separator, the whole key is taken as the
    // name.
    int posSep = key.indexOf(SEPARATOR);
    if (posSep > 0)
      return key.substring(posSep +1);
    else
      return key;
  }

  public abstract String getTableName();

  public abstract String getColumnNameValue();

  public abstract StringBuffer toXML(String entityType);
}
