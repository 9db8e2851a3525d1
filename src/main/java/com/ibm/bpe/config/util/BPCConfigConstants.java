package com.ibm.bpe.config.util;

/**
 * Names the configuration commands share: the JMS resources of the process container whose
 * target significance the messaging commands show and set.
 */
public interface BPCConfigConstants
{
  /**
   * Both arrays list the two BPE entries before the HTM entry, so equal positions name the same
   * component's resources.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

  /** Names of the container's JMS activation specifications. */
  public static final String[] BPC_ACTIVATION_SPECS = {
    "BPEInternalActivationSpec", "BPEApiActivationSpec", "HTMInternalActivationSpec" };

  /** JNDI names of the container's JMS connection factories. */
  public static final String[] BPC_CONNECTION_FACTORIES = {
    "jms/BPECF", "jms/BPECFC", "jms/HTMCF" };
}
