package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.defaulters.DmgrPortDefaulter;

/**
 * Deployment Manager port defaulter that only runs when the node is federated.
 */
public class BPCDmgrPortDefaulter extends DmgrPortDefaulter {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

  /**
   * Runs only when the node is federated; otherwise no Deployment Manager port default is set.
   */
  public boolean doIRun() {
    return BPCProfileUtils.doFederate();
  }
}
