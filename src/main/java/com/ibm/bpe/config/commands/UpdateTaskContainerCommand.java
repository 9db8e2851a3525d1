package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCNotInstalledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

/**
 * Updates the installed task container application of the command's server or cluster with the
 * current application (the install replaces an application that exists).
 */
public class UpdateTaskContainerCommand extends InstallTaskContainerCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  public UpdateTaskContainerCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  public UpdateTaskContainerCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /** Only a task container that is installed is updated. */
  protected void validateParameters(BPCConfigHelper helper, Session session)
      throws CommandValidationException, BPCConfigException {
    // The name depends on the operation mode, so only that mode's container is checked; if it is
    // absent the update fails before anything is installed.
    if (!BPCAppManagementUtils.checkIfApplicationExists(helper, session, getAppName())) {
      throw new BPCNotInstalledException(new Object[] { getAppName() });
    }
  }
}
