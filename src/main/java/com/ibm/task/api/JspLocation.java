package com.ibm.task.api;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

/**
 * The location of a JSP of a task's web client setting.
 */
public interface JspLocation extends Serializable, Cloneable {

  static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2009.\n\n";

  /** @return the URI of the JSP as a string. */
  public String getUriAsString();

  /** @return the URI of the JSP. */
  public URI getUri();

  /** @return the context root of the web application holding the JSP. */
  public String getContextRoot();

  /** @return the roles the JSP applies to. */
  public List<JspApplicableRoleEnum> getApplyTo();

  /** @return the fault QName as string for a fault JSP, or null. */
  public String getFaultName();
}
