package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;

import java.util.Locale;

public abstract class AbstractBPCCommandStep extends AbstractCommandStep {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

    private BPCConfigHelper configurationHelper = BPCConfigHelper.getInstance();

    public AbstractBPCCommandStep(AbstractTaskCommand command,
            CommandMetadata metadata) {
        super(command, metadata);
    }

    public AbstractBPCCommandStep(AbstractTaskCommand command,
            CommandData commandData) throws CommandNotFoundException {
        super(command, commandData);
    }

    public BPCConfigHelper getConfigurationHelper() {
        return this.configurationHelper;
    }

    @Override
    protected void executeStep() {
        // Trace settings are refreshed per step, as in the admin command, so the isTracing checks
        // below are current.
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // check if the task command failed
        TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd
                .getCommandResult();
        // A step skips all work once the task command result has failed, so a failure in an
        // earlier phase stops the following steps.
        if (!result.isSuccessful()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Task command failed, skipping command step");
            }
            // the task command failed so we don't need to perform this
            // step
            return;
        }

        CommandResultImpl stepResult = new CommandResultImpl();
        try {
            // get the helper
            final BPCConfigHelper helper = getConfigurationHelper();
            // setup the locale
            Locale locale = getLocale();
            // A missing locale falls back to the JVM default before it is set on the shared
            // helper.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            helper.setLocale(locale);

            final Session session = getConfigSession();

            // perform the command step specific logic. The returned object is
            // set to the command result object.
            Object commandStepResult = performCommandStepLogic(helper, session);
            // A null return leaves the task result without an entry for this step; only a non-null
            // value is stored under the step name.
            if (commandStepResult != null) {
                stepResult.setResult(commandStepResult);
                // set command step specific result in the task command result
                result.setStepResult(this.getName(), stepResult);
            }
        } catch (final Exception exp) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Exception during the execution of command step 'moveBPCEventCollector' of command {0}. Dumping command details : {1}",
                        new Object[] {getCommandMetadata().getName(), BPCCommandUtils.getCommandDebugInformation(this) });
                TraceLog.trace(TraceLogger.LEVEL_FINE, exp);
            }
            // The session and command dump are recorded with the failure for later analysis.
            FFDCFilter.processException(exp, "AbstractBPCCommandStep.execute()",
                    "115", this, new Object[] { getConfigSession(),
                            BPCCommandUtils.getCommandDebugInformation(this) });
            // The exception goes on the task command result, not a step result, so it marks the
            // whole task failed and later steps skip their work.
            result.setException(exp);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method implements the command step specific exec logic and it is called
     * by executeStep method if the task command has not failed.
     * 
     * @param helper
     * @param session
     * @return the result to return in an object
     * @throws Exception on the abstract level all exceptions are thrown for
     *             handling in the invoking command.
     */
    // after completing the execution the step commands returns the result to the
    // caller!!
    protected abstract Object performCommandStepLogic(BPCConfigHelper helper,
            Session session) throws Exception;
}
