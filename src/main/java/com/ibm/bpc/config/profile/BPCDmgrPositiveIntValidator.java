package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.validators.DmgrPositiveIntValidator;

/**
 * Deployment Manager positive port validator that only runs when the node is federated.
 */
public class BPCDmgrPositiveIntValidator extends DmgrPositiveIntValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

  /**
   * Runs only when the node is federated, so an unused port value is never checked for being
   * positive.
   */
  public boolean doIRun() {
    return BPCProfileUtils.doFederate();
  }
}
