package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Helper class for accesses to the ProcessResponseWrapper.
 */
public final class ProcessResponseWrapperHelper implements Serializable, Cloneable {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

  /**
   * Create a ProcessResponseWrapper, given the object data.
   * 
   * @param message The object to wrap
   * 
   * @param setting The UI settings of the process
   * 
   * @param applicationName The application name of the process
   */
  public static ProcessResponseWrapper createProcessResponseWrapper(
            Object message, CustomClientSettings setting, String applicationName) {
    // This static factory exists because the three-argument constructor is package-private and
    // this helper is the public route to it.
    return new ProcessResponseWrapper(message, setting, applicationName);
  }
  
  /**
   * Sets the application name of the process that produced this
   * response.
   * 
   * @param prw The ProcessResponseWrapper to set the application name
   * 
   * @param applicationName The application name to set the ProcessResponseWrapper with.
   */
  public static ProcessResponseWrapper setApplicationName(ProcessResponseWrapper prw, String applicationName) {
    // A null wrapper is passed through unchanged and nothing happens.
    if (prw != null) {
      prw.setApplicationName(applicationName);
    }
    return prw;
  }
  
  /**
   * Get the application name of the process that produced this
   * response.
   * 
   * @param prw The ProcessResponseWrapper to get the application name
   *
   * @return The application name 
   */
  public static String getApplicationName(ProcessResponseWrapper prw) {
    // A null wrapper yields null, the same result as a wrapper whose name is unset.
    if (prw != null) {
      return prw.getApplicationName();
    }
    return null;
  }
  
  /**
   * Reset the application name.
   * 
   * @param prw The ProcessResponseWrapper to reset the application name
   *
   * @return The ProcessResponseWrapper with the reset application name
   */
  public static ProcessResponseWrapper resetApplicationName(ProcessResponseWrapper prw) {
    // A null wrapper is returned as it is; otherwise only the name is cleared, and the class
    // loader and BO mode stay.
    if (prw != null) {
      prw.resetApplicationName();
    }
    return prw;
  }
  
  // Creates a new ProcessResponseWrapperHelper
  public ProcessResponseWrapperHelper () {}
  
  private final static long serialVersionUID = 1L;

}
