package com.ibm.wbimonitor.xml.editor.debug.message;

/**
 * HTTP methods GET, POST, PUT, and DELETE are supported by the REST architecture 
 * for manipulating resources such as the resources used for debugging.
 */
public enum HttpMethod {
 /**
  * getMethod of each request returns one of these values.
  */
 GET, POST, PUT, DELETE;
}
