/*
 * Typesafe enumeration of the roles a JSP of a client setting applies to, as eleven shared
 * constants identified by name. Each constant takes an ordinal from a static counter in
 * declaration order. Only the ordinal is serialized; readResolve maps it back through
 * PRIVATE_VALUES to the shared constant, so == comparison still holds after deserialization.
 * newJspApplicableRoleEnum turns a name back into its constant.
 */
package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class JspApplicableRoleEnum implements Serializable
{
  @SuppressWarnings("javadoc")
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005.\n\n";

  // private constructor
  private JspApplicableRoleEnum(final String name)
  {
    this.name = name;
  }

  // deserialization maps back to the shared constant
  private Object readResolve() throws ObjectStreamException
  {
    return PRIVATE_VALUES[ordinal];
  }

  /**
   * Returns the constant of the enumeration type JspApplicableRoleEnum
   * matching the given string.
   * @param jspApplicableRole the string to look up
   * @return the matching JspApplicableRoleEnum. If a wrong string is passed
   * then null is returned.
   */
  public static JspApplicableRoleEnum newJspApplicableRoleEnum(final String jspApplicableRole)
  {
    // Names are compared exactly: "potentialOwner" gives POTENTIAL_OWNER, while "PotentialOwner"
    // or null gives null.
    if ( ALL.toString().equals(jspApplicableRole) )
      return ALL;
    else if ( POTENTIAL_INSTANCE_CREATOR.toString().equals(jspApplicableRole) )
      return POTENTIAL_INSTANCE_CREATOR;
    else if ( ORIGINATOR.toString().equals(jspApplicableRole) )
      return ORIGINATOR;
    else if ( ADMIN.toString().equals(jspApplicableRole) )
      return ADMIN;
    else if ( OWNER.toString().equals(jspApplicableRole) )
      return OWNER;
    else if ( POTENTIAL_OWNER.toString().equals(jspApplicableRole) )
      return POTENTIAL_OWNER;
    else if ( STARTER.toString().equals(jspApplicableRole) )
      return STARTER;
    else if ( POTENTIAL_STARTER.toString().equals(jspApplicableRole) )
      return POTENTIAL_STARTER;
    else if ( EDITOR.toString().equals(jspApplicableRole) )
      return EDITOR;
    else if ( READER.toString().equals(jspApplicableRole) )
      return READER;
    else if ( ESCALATION_RECEIVER.toString().equals(jspApplicableRole) )
      return ESCALATION_RECEIVER;
    else
      return null;
  }

  @Override
  public String toString()
  {
    // This name is also the string newJspApplicableRoleEnum matches against.
    return name;
  }

  /**
   * Each constant's construction reads and increments this counter.
   */
  private static int nextOrdinal = 0;
  /**
   * Transient, so a deserialized copy has a null name until readResolve replaces it.
   */
  private final transient String name;
  /**
   * ALL gets 0 and ESCALATION_RECEIVER 10; the values follow declaration order only.
   */
  private final int ordinal = nextOrdinal++;


  public static final JspApplicableRoleEnum ALL = new JspApplicableRoleEnum( "all");
  public static final JspApplicableRoleEnum POTENTIAL_INSTANCE_CREATOR = new JspApplicableRoleEnum( "potentialInstanceCreator");
  public static final JspApplicableRoleEnum ORIGINATOR = new JspApplicableRoleEnum( "originator");
  public static final JspApplicableRoleEnum ADMIN = new JspApplicableRoleEnum( "admin");
  public static final JspApplicableRoleEnum OWNER = new JspApplicableRoleEnum( "owner");
  public static final JspApplicableRoleEnum POTENTIAL_OWNER = new JspApplicableRoleEnum( "potentialOwner");
  public static final JspApplicableRoleEnum STARTER = new JspApplicableRoleEnum( "starter");
  public static final JspApplicableRoleEnum POTENTIAL_STARTER = new JspApplicableRoleEnum( "potentialStarter");
  public static final JspApplicableRoleEnum EDITOR = new JspApplicableRoleEnum( "editor");
  public static final JspApplicableRoleEnum READER = new JspApplicableRoleEnum( "reader");
  public static final JspApplicableRoleEnum ESCALATION_RECEIVER = new JspApplicableRoleEnum( "escalationReceiver");

  /**
   * Must list the constants in declaration order, because readResolve uses the stored ordinal as
   * the index: a serialized OWNER carries 4 and resolves to PRIVATE_VALUES[4]. New constants
   * belong at the end of both lists, or older ordinals would resolve to other roles.
   */
  private static final JspApplicableRoleEnum[] PRIVATE_VALUES = {
    ALL,
    POTENTIAL_INSTANCE_CREATOR,
    ORIGINATOR,
    ADMIN,
    OWNER,
    POTENTIAL_OWNER,
    STARTER,
    POTENTIAL_STARTER,
    EDITOR,
    READER,
    ESCALATION_RECEIVER };
  private static final long serialVersionUID = 1L;
}
