/*
 * Command step that runs after a node import and fails the command when a server on the imported
 * node carries a BPCConfigExtension but NodeMetadata finds no runtime version for that node. It
 * finds the node from the task command's result or its nodeName parameter, lists the node's
 * servers through the configuration session and looks for BPCConfigExtension objects under each.
 * Failures are not thrown: they go to FFDC and are stored as the exception of the task's result.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.config.exception.IncompatibleProfileTypeException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;

import javax.management.ObjectName;

/**
 * Step of the importNode command: after a node was imported, each of its servers that carries a
 * process container configuration must lie on a node whose runtime holds the process container.
 */
public class BPCImportNode extends AbstractCommandStep {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

  public BPCImportNode(AbstractTaskCommand taskcmd, CommandData commanddata) throws CommandNotFoundException {
    super(taskcmd, commanddata);
  }

  public BPCImportNode(AbstractTaskCommand taskcmd, CommandMetadata metadata) {
    super(taskcmd, metadata);
  }

  protected void executeStep() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();
    // If the import itself failed there is no node to check, and the earlier failure is left as it
    // is.
    if (!result.isSuccessful()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task command failed, skipping BPCImportNode step");
      }
      return;
    }
    try {
      BPCConfigHelper helper = BPCConfigHelper.getInstance();
      Session session = getConfigSession();
      // the imported node: the task's result, else the node named by its parameter
      String nodeName = result.getResult() instanceof ObjectName
          ? BPCTopologyUtils.getNodeName(helper, session, (ObjectName) result.getResult())
          : (String) taskCmd.getParameter("nodeName");
      ObjectName node = BPCTopologyUtils.getNode(helper, session, nodeName);
      // An unknown node name ends the step with InvalidParameterException, which the catch below
      // stores in the result.
      if (node == null) {
        throw new InvalidParameterException(new Object[] { nodeName });
      }
      ObjectName[] servers = BPCConfigServiceUtils.getObjects(helper, session, "Server", node, true);
      for (int i = 0; i < servers.length; i++) {
        // A single server with the extension is enough to fail the step; servers without it are
        // never checked against the runtime version.
        boolean bpcEnabled = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", servers[i], true).length > 0;
        if (bpcEnabled && NodeMetadata.getNodeRuntimeVersion(nodeName, session.getUserName(), false) == null) {
          throw new IncompatibleProfileTypeException(new Object[] { nodeName });
        }
      }
    } catch (Exception e) {
      FFDCFilter.processException(e, "BPCImportNode.executeStep()", "75", this,
          new Object[] { getConfigSession(), BPCCommandUtils.getCommandDebugInformation(this) });
      // The exception is stored rather than rethrown, so the caller sees it through the command
      // result.
      result.setException(e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
