package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.QueryTableKind;

/**
 * A built-in query table: a view of the engine's database that comes with the server. Built-in
 * tables are the predefined ones, not read from the query tables of the database, so they stay
 * registered. Without an authorization element their rows are authorized through work items of
 * everybody, the caller, their groups and the process.
 */
class BpcBuiltIn extends QueryTableInfoImpl
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private boolean _isTemplate = false;

  BpcBuiltIn(final String name)
  {
    super(name);
    // The table is marked predefined as soon as it is built, so no later step has to do it.
    setPredefined();
  }

  void setIsTemplate(final boolean isTemplate)
  {
    _isTemplate = isTemplate;
  }

  public boolean isTemplate()
  {
    return _isTemplate;
  }

  void addEntityKey(final EntityKey entityKey)
  {
    setEntityKey(entityKey);
  }

  public AuthorizationInfo getAuthorizationInfo()
  {
    // An authorization set on the table takes precedence over the built-in defaults.
    if (getAuthorization() != null)
    {
      return (AuthorizationInfo) getAuthorization();
    }
    // A new default object is made on each call, so changes made to it are not kept. It adds
    // everybody and inherited on top of the required, individuals and groups defaults.
    AuthorizationImpl defaults = new AuthorizationImpl();
    defaults.setUseEverybody(true);
    defaults.setUseInheritedProcessWorkItems(true);
    return defaults;
  }

  public StaticMetaData getStaticMetaData()
  {
    final StaticMetaData metaData = super.getStaticMetaData();
    metaData.setKind(QueryTableKind.PREDEFINED);
    // A built-in table is its own primary table.
    metaData.setPrimaryTableName(getName());
    return metaData;
  }
}
