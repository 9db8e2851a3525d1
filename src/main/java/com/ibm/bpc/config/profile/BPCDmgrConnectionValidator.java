package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.validators.DmgrConnectionValidator;

/**
 * Deployment Manager connection validator that only runs when the node is federated.
 */
public class BPCDmgrConnectionValidator extends DmgrConnectionValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

  /**
   * Skips this step entirely unless the node is being federated, so the inherited check never runs
   * for a standalone profile.
   */
  public boolean doIRun() {
    return BPCProfileUtils.doFederate();
  }
}
