package com.ibm.bpe.config.commands;

import com.ibm.bpe.util.Environment;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

/**
 * Lists the task container applications installed on the command's server or cluster whose
 * operation mode matches the operationMode pattern (RUNTIME: TaskContainer_..., ARCHIVE:
 * TaskArchiveMgr_...).
 */
public class ListInstalledTaskContainersCommand extends ListInstalledBFMContainersCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  public ListInstalledTaskContainersCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  public ListInstalledTaskContainersCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /**
   * Only the prefixes differ; matching is inherited, so an absent operationMode lists both kinds.
   */
  protected String prefix(Environment.OperationMode mode) {
    return mode == Environment.OperationMode.ARCHIVE ? "TaskArchiveMgr" : "TaskContainer";
  }
}
