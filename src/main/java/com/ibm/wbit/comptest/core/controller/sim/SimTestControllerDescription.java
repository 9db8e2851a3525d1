/*
 * Describes a simulated test controller that needs no runtime archives and names no runtime
 * channel class. Each archive list comes back as a new empty list on every call, and the client
 * side gets a new SimCommChannel each time. The port lookup ignores the file name and hands back
 * the caller's default unchanged.
 */
package com.ibm.wbit.comptest.core.controller.sim;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.core.client.commchannel.sim.SimCommChannel;

import java.util.LinkedList;
import java.util.List;

public class SimTestControllerDescription implements ITestControllerDescription {

  private static final String copyright =
      "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
      "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

  public List getRuntimeCommChannelArchives() {
    return new LinkedList();
  }

  public List getTestControllerArchives() {
    return new LinkedList();
  }

  public IClientCommChannel getClientCommChannel() {
    return new SimCommChannel();
  }

  public String getRuntimeCommChannelClassName() {
    // No runtime comm channel class is named for the simulated controller, so callers receive
    // null.
    return null;
  }

  public int getRuntimeCommChannelPort(String fileName, int defaultPort) {
    return defaultPort;
  }


}
