package com.ibm.bpc.clientcore;

/**
 * MessageWrapper - Abstraction of message object at server side.
 */
public interface MessageWrapper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
  
  /**
   * get server context root.
   * 
   * @return server context root
   */
  public abstract String getContextRoot();
  
  /**
   * set server context root.
   * 
   * @param contextRoot server context root
   */
  public abstract void setContextRoot(String contextRoot);
  
  /**
   * get server url.
   * 
   * @return server url
   */
  public abstract String getUrl();
  
  /**
   * set server url.
   * 
   * @param url server url
   */
  public abstract void setUrl(String url);

  /**
   * get message. The connector has to ask the first time if it is a Fault.
   * 
   * @return message object at server side
   */
  public abstract Object getMessage();  
  
  /**
   * set message. The connector has to ask the first time if it is a Fault.
   * 
   * @param message object of server side
   */
  public abstract void setMessage(Object message);  
  
  /**
   * get server fault name. Returns null if it is no fault.
   * 
   * @return fault name or null
   */
  public abstract String getFaultName();
  
  /**
   * set server fault name. 
   * 
   * @param faultName fault name, might be null
   */
  public abstract void setFaultName(String faultName);   
}
