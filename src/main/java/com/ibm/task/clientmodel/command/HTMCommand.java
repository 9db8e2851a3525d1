package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ConnectionFactory;
import com.ibm.bpc.clientcore.ServerCommand;
import com.ibm.bpc.clientcore.exception.InvalidNumberOfObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.task.clientmodel.HTMConnection;

import java.util.List;

/**
 * Base class for  HumanTask commands.
 */
public abstract class HTMCommand implements ServerCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * The world-wide unique identifier for the <code>HTMConnection</code>.
   */
  private final static String HTMConnectionID = "HTMConnection";

  /**
   * @see com.ibm.bpc.clientcore.ServerCommand#setConnectionFactory(com.ibm.bpc.clientcore.ConnectionFactory)
   */
  public void setConnectionFactory(ConnectionFactory connectionFactory)
  { 
      // The connection is looked up by the fixed name "HTMConnection"; the cast fails if the
      // factory registers another type under that name.
      setHTMConnection((HTMConnection)  connectionFactory.getConnectionByName(HTMConnectionID));
  }

  /**
   * Sets the new HumanTask connection.
   *
   * @param newConnection info about the HumanTask connection.
   */
  public abstract void setHTMConnection(HTMConnection newConnection);
 

  /**
   * Checks the validity of the currently selected objects.
   *
   * The checked quantity depends on the return value of <code>isMultiSelectEnabled()</code>.
   * This method should be called at the beginning of <code>isApplicable()</code> and
   * <code>execute()</code> to ensure that the following computation can work with valid input.
   *
   * @param selectedObjects selected objects.
   *
   * @see #isMultiSelectEnabled
   * @see InvalidNumberOfObjectsSelectedException
   * @see NoObjectsSelectedException
   */
  protected void checkSelectedItems(List<Object> selectedObjects) throws NoObjectsSelectedException, InvalidNumberOfObjectsSelectedException
  {
    // The list must not be null; a null selection throws NullPointerException here instead of
    // NoObjectsSelectedException.
    int listSize =  selectedObjects.size();
    if (listSize == 0)
    {
      throw new NoObjectsSelectedException(null);
    }
    else if (listSize > 1 && !isMultiSelectEnabled())
    {
      throw new InvalidNumberOfObjectsSelectedException(new Object[] {new Integer(1), new Integer(selectedObjects.size())});
    }
  }
  
}
