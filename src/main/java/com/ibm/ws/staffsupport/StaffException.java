package com.ibm.ws.staffsupport;

import com.ibm.ws.exception.WsException;

/**
 * <p> This class is used to signal any tasks exceptions<br>
 *
 */


public class StaffException extends WsException {

  static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2002, 2006.\n\n";
  
  /**
   * Fixed serialization id so serialized forms stay compatible across builds of this class.
   */
  private static final long serialVersionUID = -4192104307333936462L;
  
  /** 
   * StaffException constructor. <br>
   */
  public StaffException() {

    super();

  }

  
  /** 
   * StaffException constructor with error details. <br>
   * @param s the parameter describing the details of the error 
   */
  public StaffException(String s) {
    super(s);

  }


  /**
   * StaffException constructor with exception details.
   * @param throwable the cause of this exception
   */
  public StaffException(Throwable throwable) {
    super(throwable);
  }

  /**
   * StaffException constructor with exception details and string details
   * @param s String describing exception
   * @param throwable the cause of this exception
   */
  public StaffException(String s, Throwable throwable) {
    super(s,throwable);
  }
}
