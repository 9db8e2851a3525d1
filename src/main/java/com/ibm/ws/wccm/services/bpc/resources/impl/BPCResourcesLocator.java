package com.ibm.ws.wccm.services.bpc.resources.impl;

import com.ibm.ws.runtime.config.ResourceLocatorImpl;

/**
 * This Class is responsible for locating the resources-bpc.xml by using the
 * ResourceLocatorImpl.
 *  
 */

public class BPCResourcesLocator extends ResourceLocatorImpl {

  public static final String COPYRIGHT = "(C) Copyright Acme Works 2004.";

  public BPCResourcesLocator() {
    // The base locator is given the file name resources-bpc.xml, which it locates and loads.
    super("resources-bpc.xml");
  }
}
