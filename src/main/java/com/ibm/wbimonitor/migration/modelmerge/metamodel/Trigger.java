/*
 * Holds an ordered list of commands, created on the first add or merge, plus a location.
 * mergeTrigger appends another trigger's commands, in order, to the end of this list. getCommands
 * returns a new array, empty when nothing was added, so callers cannot change the list through it.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.Location;

import java.util.Vector;

public class Trigger
    extends ModelElement {
  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private Vector fCommands;
  private Location fLocation;

  public void addCommand(Command command) {
    if (fCommands == null) {
      fCommands = new Vector();
    }
    fCommands.addElement(command);
  }

  /**
   * Merge given trigger commands into this one
   * Note: Ignore null and itself merge
   */
  public void mergeTrigger(Trigger otherTrigger) {
    // The list is created even when the merge is then skipped, so fCommands is non-null after any
    // call.
    if (fCommands == null) {
      fCommands = new Vector();
    }
    if (otherTrigger == null || otherTrigger == this
        || otherTrigger.fCommands == null) {
      return;
    }
    // Vector.addAll copies references, so both triggers now hold the same Command objects.
    fCommands.addAll(otherTrigger.fCommands);
  }

  public Command[] getCommands() {
    if (fCommands != null) {
      Command commands[] = new Command[fCommands.size()];
      fCommands.copyInto(commands);
      return commands;
    }
    return new Command[0];
  }

  /**
   * Return trigger location
   * @return trigger location
   */
  public Location getLocation() {
    return fLocation;
  }

  /**
   * Set trigger location
   * @param location trigger location
   */
  public void setLocation(Location location) {
    fLocation = location;
  }
}
