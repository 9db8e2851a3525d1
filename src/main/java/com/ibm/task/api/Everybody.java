package com.ibm.task.api;

/**
 * Represents any logged on user.
 * 
 */
public interface Everybody extends PeopleAssignment
{
  /**
   * A marker type with no members of its own; the kind of people assignment is given by the type
   * alone.
   */
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Software Vendor 2010.\n\n";
  
}
