package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.BPCConfigStatusNotification;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Base class for BPC task commands. Before the command steps are executed
 * the environment is set up and the parameter handling and command logic
 * that the subclasses implement are run.
 */
public abstract class AbstractBPCTaskCommand extends AbstractTaskCommand {
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";  

    /**
     * The helper comes from a shared instance lookup, so the locale set here applies to every user
     * of that instance.
     */
    private BPCConfigHelper configurationHelper = BPCConfigHelper
            .getInstance();

    private Catalog nonPIIcatalog; // catalog for messages that do not contain PII data
    private Catalog pIIcatalog; // catalog for messages that which may contain PII data
    private BPCConfigStatusNotification notification;
    protected MessageLogger _logger;

    public AbstractBPCTaskCommand(TaskCommandMetadata metadata) throws CommandNotFoundException
    {
        super(metadata);
    }

    public AbstractBPCTaskCommand(CommandData inCommandData)
            throws CommandNotFoundException, CommandLoadException {
        super(inCommandData);
    }

    public BPCConfigHelper getConfigurationHelper() {
        return this.configurationHelper;
    }

    /**
     * Executes the command logic defined for the specific subclasses of this.
     * The subclass implements the performCommandLogic() methode to perform
     * the command logic
     */
    @Override
    protected void beforeStepsExecuted() {
        // Trace settings are refreshed before each run so later isTracing checks reflect the
        // current configuration.
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The logger is always bound to the PII message catalog.
        _logger = MessageLogger.newMessageLogger(this.getClass().getName(),
                "com.ibm.bpe.config.resources.bpcConfigPIIMessages");
        // The framework's task result is reused rather than a new one, so the result or exception
        // set here is what the steps inspect later.
        TaskCommandResultImpl cmdResult = (TaskCommandResultImpl) getTaskCommandResult();
        try {
            // get the helper
            final BPCConfigHelper helper = getConfigurationHelper();
            // setup the locale and the catalogs
            Locale locale = getLocale();
            // A null command locale falls back to the JVM default for the catalogs and the helper.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            helper.setLocale(locale);

            // Both catalogs exist only after this point; getMessage and sendNotification called
            // earlier would find them null.
            nonPIIcatalog = new Catalog("com.ibm.bpe.config.resources.bpcConfigPIINonMessages",
                    locale);
            pIIcatalog = new Catalog("com.ibm.bpe.config.resources.bpcConfigPIIMessages",
                    locale);

            // The notification handler is built before the hooks so they can send status messages.
            final Session session = getConfigSession();
            // setup the notification handler
            notification = new BPCConfigStatusNotification(helper, session,
                    "wbi.bpc.config");

            /*
             * step definitions: 1.) do some extensions may be needed 2.) init
             * parameters 3.) check parameters 4.) perform the command logic
             * (implement subclass)
             */
            beforeExecution(helper, session);
            // Values are read before super.validate and validateParameters so both checks see
            // them.
            initParameters(helper, session);
            /*
             * if the command extends another command the validate method of the
             * super command have to be checked.
             */
            super.validate();

            /*
             * validate the parameters
             */
            this.validateParameters(helper, session);
            /*
             * perform the command specific logic. The returned object is set to
             * the command result object.
             */
            cmdResult.setResult(this.performCommandLogic(helper, session));

        } catch (final Exception exp) {
            // Any exception from setup, the hooks or the logic is caught and recorded on the task
            // result rather than thrown.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Exception during the execution of command {0}. Dumping command details : {1}",
                        new Object[] {getCommandMetadata().getName(), BPCCommandUtils.getCommandDebugInformation(this) });
                TraceLog.trace(TraceLogger.LEVEL_FINE, exp);
            }

            // The source name passed here is the admin command's, so failure records from both
            // classes carry the same label.
            FFDCFilter.processException(exp, "AbstractBPCAdminCommand.execute()",
                "128", this, new Object[] { getConfigSession(),
                    BPCCommandUtils.getCommandDebugInformation(this) });
            // A failed result makes every AbstractBPCCommandStep skip its work.
            cmdResult.setException(exp);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Does the necessary step before executing the Command.
     * 
     * @param helper
     * @param session
     * @throws BPCConfigException
     * @throws CommandException 
     */
    protected void beforeExecution(final BPCConfigHelper helper, Session session) throws BPCConfigException, CommandException {
    }

    /**
     * Subclasses implement the parameter validation here.
     * 
     * @param helper to give a helper to access the config functions
     * @param session to give a configuration session
     * @throws CommandValidationException
     * @throws BPCConfigException 
     */
    protected abstract void validateParameters(BPCConfigHelper helper,
            Session session) throws CommandValidationException, BPCConfigException;

    /**
     * Initializes the command parameters.
     * 
     * @param helper
     * @param session
     * @throws InvalidParameterNameException
     * @throws InvalidParameterException
     */
    protected abstract void initParameters(BPCConfigHelper helper,
            Session session) throws InvalidParameterNameException,
            InvalidParameterException;

    /**
     * This method implements the command specific exec logic and it is called
     * by beforeStepsExecuted method after the parameters are initialized and
     * validated.
     * 
     * @param helper
     * @param session
     * @return the result to return in an object
     * @throws Exception on the abstract level all exceptions are thrown for
     *             handling in the invoking command.
     */
    protected abstract Object performCommandLogic(BPCConfigHelper helper,
            Session session) throws Exception;

    /**
     * Converts a map to a properties string to show the keys and values in a
     * human readable form.
     * 
     * @param props to map
     * @return a String in properties style!
     */
    @SuppressWarnings("unchecked")
    protected String toPropertiesString(Map props) {
        final StringBuffer resultBuffer = new StringBuffer();
        final String lineSeparator = System.getProperty("line.separator");

        // Map order is kept; an empty map yields an empty string.
        for (final Iterator iter = props.entrySet().iterator(); iter.hasNext();) {
            final Map.Entry element = (Map.Entry) iter.next();

            resultBuffer.append(element.getKey());
            resultBuffer.append("=");
            resultBuffer.append(element.getValue());

            // A separator is added only between entries, never after the last one.
            if (iter.hasNext()) {
                resultBuffer.append(lineSeparator);
            }
        }

        return resultBuffer.toString();
    }

    /**
     * Method specially used to get messages that are not allowed to contain PII data. If they
     * contain PII data use getMessage(String key, Object[] vars, boolean isPII)
     * to mark the message as possibly containing PII data.
     * 
     * @param key the message catalog key.
     * @param vars the variables to insert.
     * @return the message catalog entry with the variables inserted.
     */
    public String getMessage(final String key, final Object[] vars) {
        // This two-argument form uses the catalog without PII, the opposite default of
        // AbstractBPCAdminCommand.
        return getMessage(key, vars, false);
    }

    /**
     * Method specially used to send notifications that are not allowed to contain PII data. If they
     * contain PII data use sendNotification(Level level, String key, Object[] vars, boolean isPII)
     * to mark the message as possibly containing PII data.
     * 
     * 
     * @param level the message trace level.
     * @param key the message catalog key.
     * @param vars the variables to insert.
     * @throws BPCConfigException if processing fails 
     */
    public void sendNotification(final Level level, final String key,
            final Object[] vars) throws BPCConfigException {

        final String message = getMessage(key, vars);
        // Needs the notification handler created in beforeStepsExecuted.
        notification.sendMessage(level, message);
    }

    /**
     * Method to return messages with or without possible PII data included
     * depending on the value of isPII.
     * 
     * @param key the message catalog key.
     * @param vars the variables to insert.
     * @param isPII true if the message could possibly contain PII data false if the message cannot contain PII data.
     * @return the message catalog entry with the variables inserted.
     */
    public String getMessage(final String key, final Object[] vars, final boolean isPII) {
        // if message is marked as nonPII then get the message from the nonPII
        // catalog
        String message;
        // true selects the PII catalog, false the catalog for messages without PII data.
        if( isPII ) {
            message = pIIcatalog.get(key, vars);
        }
        else {
            message = nonPIIcatalog.get(key, vars);
        }
        return message;
    }

    /**
     * Method to send notifications with or without possible PII data included
     * depending on the value of isPII.
     * 
     * @param level the message trace level.
     * @param key the message catalog key.
     * @param vars the variables to insert.
     * @param isPII true if the message could possibly contain PII data false if the message cannot contain PII data.
     * @throws BPCConfigException if retrieving the message or writing the notification fails
     */
    public void sendNotification(final Level level, final String key,
            final Object[] vars, final boolean isPII) throws BPCConfigException {

        final String message = getMessage(key, vars, isPII);
        notification.sendMessage(level, message);
    }
}
