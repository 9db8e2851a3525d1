package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.QueryTableKind;

/**
 * A supplemental query table. Its entity key has no columns of its own: the selected columns serve
 * as the key. Without an authorization element it requires no authorization.
 */
class CustomTableImpl extends QueryTableInfoImpl implements CustomTable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private String _databaseTableName = null;
  private String _databaseSchema = null;

  CustomTableImpl(final String name)
  {
    super(name);
    // The key starts empty. The entity key list is shared, so columns added to it later become the
    // key.
    setEntityKey(new EntityKeyImpl());
  }

  public String getDatabaseTableName()
  {
    return _databaseTableName;
  }

  public void setDatabaseTableName(final String name)
  {
    _databaseTableName = name;
  }

  public String getDatabaseSchema()
  {
    return _databaseSchema;
  }

  public void setDatabaseSchema(final String schema)
  {
    _databaseSchema = schema;
  }

  public boolean isTemplate()
  {
    return false;
  }

  public AuthorizationInfo getAuthorizationInfo()
  {
    // The authorization element must also be an AuthorizationInfo, or the cast throws a
    // ClassCastException.
    if (getAuthorization() != null)
    {
      return (AuthorizationInfo) getAuthorization();
    }
    // Every call returns a new instance with all five flags false.
    return new AuthorizationImpl(false, false, false, false, false);
  }

  public StaticMetaData getStaticMetaData()
  {
    // The superclass's metadata is taken and its kind and primary table name are overwritten. The
    // primary table of a supplemental table is itself.
    final StaticMetaData metaData = super.getStaticMetaData();
    metaData.setKind(QueryTableKind.SUPPLEMENTAL);
    metaData.setPrimaryTableName(getName());
    return metaData;
  }
}
