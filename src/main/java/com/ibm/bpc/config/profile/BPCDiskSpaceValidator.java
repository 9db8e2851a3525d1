package com.ibm.bpc.config.profile;

import com.ibm.ws.profile.validators.DiskSpaceValidator;

/**
 * Specifies if the diskSpace value can be empty.
 */
public class BPCDiskSpaceValidator 
     extends DiskSpaceValidator
  implements ProfileConstants
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";
  
  /**
   * Allow empty string only when augmenting.
   * 
   * @return is augmention ?
   */
  public boolean allowEmptyString()
  {
    // The augment property counts as present even when set with no value, so presence alone marks
    // augmentation; otherwise the inherited rule decides whether empty is accepted.
    if (BPCProfileUtils.getProperty(AUGMENT_ARG, false) != null)
      return true;
    else
      return super.allowEmptyString();
  }
}
