package com.ibm.task.api;

import java.io.Serializable;

/**
 * The people assigned to a role of a task, business category or work basket: everybody, an
 * organizational entity (users and groups), or group members and users. Created by the
 * PeopleAssignmentFactory and kept with the definitions, so it is serializable.
 */
public interface PeopleAssignment extends Serializable
{
  /**
   * The interface declares no methods. Implementations carry the assignment and must stay
   * serializable.
   */
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Software Vendor 2010.\n\n";

}
