package com.ibm.task.pq;

import com.ibm.bpe.api.UTCDate;
import com.ibm.task.api.OrganizationalEntity;

/**
 * The result of a resolved people query: the users and groups it names and the
 * time until which that result is valid.
 */
public class PeopleQueryServiceResult
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";

  private final OrganizationalEntity _organizationalEntity;

  private final UTCDate _expires;

  /**
   * Both values are stored as given; a null expiry means the result never expires.
   */
  public PeopleQueryServiceResult(final OrganizationalEntity organizationalEntity, final UTCDate expires)
  {
    _organizationalEntity = organizationalEntity;
    _expires = expires;
  }

  public OrganizationalEntity getOrganizationalEntity()
  {
    return _organizationalEntity;
  }

  /** @return the expiration time of the result, or null if it does not expire */
  public UTCDate getExpires()
  {
    return _expires;
  }
}
