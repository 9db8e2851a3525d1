/*
 * Abstract base for one recorded change to a resolved set of people: each subclass applies its
 * change to an OrganizationalEntityImpl in apply, and is Serializable so it can be stored.
 */
package com.ibm.task.people;

import com.ibm.task.core.OrganizationalEntityImpl;

import java.io.Serializable;

/**
 * Base class for people resolution modification handling.
 * 
 * @internal-api
 */
public abstract class PeopleResourceModification implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n" + "\n"
      + "(C) Copyright Example Vendor 2010.\n" + "\n";

  public PeopleResourceModification()
  {
    super();
  }

  public abstract void apply(OrganizationalEntityImpl oeImpl);

}
