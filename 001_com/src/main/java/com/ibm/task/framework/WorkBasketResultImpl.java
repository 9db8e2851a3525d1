package com.ibm.task.framework;

import com.ibm.task.api.TaskException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketResult;

/******************************************************************************
 * Descritpion: In case of a successfully processed work basket, _taskException is null.
 * 
 *****************************************************************************/
public class WorkBasketResultImpl
    implements WorkBasketResult
{
  /*****************************************************************************
   * Constant defining the copyright
   ****************************************************************************/
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  // Work basket.
  private WBID _wbid;
  private String _name;
  // Can be null.
  private TaskException _taskException;

  private static final long serialVersionUID = -1L;

  /**
   * Constructor<br>
   * _wbid is a WBID<br>
   * taskException could be null, if successful.<br>
   * 
   * @param wbid
   * @param taskException could be null
   */
  public WorkBasketResultImpl(WBID wbid, TaskException taskException)
  {
    _wbid = wbid;
    _taskException = taskException;
  }

  /**
   * Constructor<br>
   * _name is a workBasketName as described in WorkBasketResult.<br>
   * taskException could be null, if successful.<br>
   * 
   * @param name
   * @param taskException could be null
   */
  public WorkBasketResultImpl(String name, TaskException taskException)
  {
    _name = name;
    _taskException = taskException;
  }

  /**
   * Constructor<br>
   * _wbid is a WBID, _name is a workBasketName.<br>
   * taskException could be null, if successful.<br>
   * 
   * @param wbid
   * @param name
   * @param taskException could be null
   */
  public WorkBasketResultImpl(WBID wbid, String name, TaskException taskException)
  {
    // Neither identifier is checked for null; a null exception means the work basket was processed
    // successfully.
    _wbid = wbid;
    _name = name;
    _taskException = taskException;
  }

  /**
   * {@inheritDoc}
   */
  public final WBID getWBID()
  {
    return _wbid;
  }
  
  /**
   * {@inheritDoc}
   */
  public final String getWorkBasketName()
  {
    return _name;
  }

  /**
   * {@inheritDoc}
   */
  public final TaskException getTaskException()
  {
    return _taskException;
  }
}
