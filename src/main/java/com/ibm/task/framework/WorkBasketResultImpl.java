package com.ibm.task.framework;

import com.ibm.task.api.TaskException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketResult;

/**
 * Result object with details about the processing of the target (object) method.
 * 
 */
public class WorkBasketResultImpl
    implements WorkBasketResult
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * WBID of a work basket
   */
  private WBID _wbid;

  /**
   * name of a work basket
   */
  private String _name;

  /**
   * Exception thrown by the invoked target (object) method.
   */
  private TaskException _taskException;

  /**
   * Serial version UID
   */
  private static final long serialVersionUID = -1;

  /**
   * Constructor.
   * 
   * @param parWBID a WBID identifying a work basket
   * @param parTaskException the exception to be returned
   */
  public WorkBasketResultImpl(WBID parWBID, TaskException parTaskException)
  {
    // Only the WBID is set here, so getWorkBasketName returns null for results built this way.
    _wbid = parWBID;
    _taskException = parTaskException;
  }

  /**
   * Constructor.
   * 
   * @param parName a name identifying a work basket
   * @param parTaskException the exception to be returned
   */
  public WorkBasketResultImpl(String parName, TaskException parTaskException)
  {
    // Only the name is set here, so getWBID returns null. A caller must check which identifier
    // this result was built with.
    _name = parName;
    _taskException = parTaskException;
  }

  /**
   * Constructor.
   * 
   * @param parWBID a WBID identifying a work basket
   * @param parName name of the work basket
   * @param parTaskException the exception to be returned
   */
  public WorkBasketResultImpl(WBID parWBID, String parName, TaskException parTaskException)
  {
    // Both identifiers are stored as given, with no check that the name belongs to the WBID.
    _wbid = parWBID;
    _name = parName;
    _taskException = parTaskException;
  }

  /**
   * Get the WBID of a work basket.
   * 
   * @return the WBID of a work basket
   */
  public final WBID getWBID()
  {
    return _wbid;
  }

  /**
   * Get the name of a work basket.
   * 
   * @return the name of a work basket
   */
  public final String getWorkBasketName()
  {
    return _name;
  }

  /**
   * Get the thrown exception, if any.
   * 
   * @return TaskException, it is null if no exception is thrown
   */
  public final TaskException getTaskException()
  {
    return _taskException;
  }
}
