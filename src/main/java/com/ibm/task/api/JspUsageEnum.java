/*
 * Eight shared constants, INPUT through TEMPLATE, each take an ordinal from a static counter in
 * declaration order. Serialization carries only that ordinal, and readResolve returns the shared
 * constant at that index of PRIVATE_VALUES, which restores the transient name and identity.
 */
package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typesafe enum of what a JSP of a client setting is used for (the "for" attribute of a JSP in the
 * client settings); serialized by ordinal like JspApplicableRoleEnum.
 */
public final class JspUsageEnum implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005.\n\n";

  private JspUsageEnum(final String name)
  {
    this.name = name;
  }

  private Object readResolve() throws ObjectStreamException
  {
    // A deserialized FAULT carries ordinal 2 and resolves to PRIVATE_VALUES[2].
    return PRIVATE_VALUES[ordinal];
  }

  /**
   * @return the constant whose name is the given string (exact, case-sensitive), or null.
   */
  public static JspUsageEnum newJspUsageEnum(final String jspUsage)
  {
    // A null argument matches no name and yields null.
    if ( INPUT.toString().equals(jspUsage) )
      return INPUT;
    else if ( OUTPUT.toString().equals(jspUsage) )
      return OUTPUT;
    else if ( FAULT.toString().equals(jspUsage) )
      return FAULT;
    else if ( INFO.toString().equals(jspUsage) )
      return INFO;
    else if ( INSTANCE.toString().equals(jspUsage) )
      return INSTANCE;
    else if ( MAP.toString().equals(jspUsage) )
      return MAP;
    else if ( PAGE.toString().equals(jspUsage) )
      return PAGE;
    else if ( TEMPLATE.toString().equals(jspUsage) )
      return TEMPLATE;
    else
      return null;
  }

  @Override
  public String toString()
  {
    return name;
  }

  /**
   * Each constant's construction increments this counter, so INPUT gets 0 and TEMPLATE 7.
   */
  private static int nextOrdinal = 0;
  private final transient String name;
  private final int ordinal = nextOrdinal++;

  public static final JspUsageEnum INPUT = new JspUsageEnum( "input");
  public static final JspUsageEnum OUTPUT = new JspUsageEnum( "output");
  public static final JspUsageEnum FAULT = new JspUsageEnum( "fault");
  public static final JspUsageEnum INFO = new JspUsageEnum( "info");
  public static final JspUsageEnum INSTANCE = new JspUsageEnum( "instance");
  public static final JspUsageEnum MAP = new JspUsageEnum( "map");
  public static final JspUsageEnum PAGE = new JspUsageEnum( "page");
  public static final JspUsageEnum TEMPLATE = new JspUsageEnum( "template");

  /**
   * The order must match the declarations above; new constants go at the end of both so stored
   * ordinals keep their meaning.
   */
  private static final JspUsageEnum[] PRIVATE_VALUES = { INPUT, OUTPUT, FAULT, INFO, INSTANCE, MAP, PAGE, TEMPLATE };
  private static final long serialVersionUID = 1L;
}
