package com.ibm.bpc.clientcore;

import java.util.List;

/**
 * Interface method to be implemented to add functionality for a new command or drop down menu item.
 */
public interface Command {

  /**
   * Implementations are given the selected table rows as a List. The array returned by
   * isApplicable is expected to line up with the rows by index.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";//$NON-NLS-1$

  /** 
   * Determines whether multi selection (or batch execution) is enabled for the command.
   * @return <code>true</code> iff multi selection (or batch execution) is enabled for the command. 
   */
  boolean isMultiSelectEnabled();

  /**
   * @param rowObjects objects in table row.
   * @return flag array with flags indicating which 
   * command is applicable to which given row object. 
   * Contains <code>true</code> if command is applicable.
   */
  boolean[] isApplicable(List rowObjects);

  /**
   * Setting context can be usefull for commands that use the same instance for each 
   * different menu entry (e.g. tab combiner). 
   * This method is called directly after instance creation. 
   * @param context
   */
  void setContext(Object context);

  /**
   * Execute the command.
   * @param rowObjects -- objects in one or more table rows.
   * @return result of the execution
   * @throws ClientException
   */
  String execute(List rowObjects) throws ClientException;

}
