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
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Base class for BPC admin commands. The execute method sets up the
 * environment and runs the parameter handling and command logic that the
 * subclasses implement.
 */
public abstract class AbstractBPCAdminCommand extends AbstractAdminCommand {
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";  

    /**
     * The helper comes from a shared instance lookup, so the locale set on it in execute applies
     * to whatever else uses that same instance.
     */
    private final BPCConfigHelper configurationHelper = BPCConfigHelper
            .getInstance();

    private Catalog nonPIIcatalog; // catalog for messages that do not contain PII data
    private Catalog pIIcatalog; // catalog for messages that which may contain PII data
    private BPCConfigStatusNotification notification;
    protected MessageLogger _logger;

    public AbstractBPCAdminCommand(CommandData inCommandData)
            throws CommandNotFoundException {
        super(inCommandData);
    }

    public AbstractBPCAdminCommand(CommandMetadata metadata) {
        super(metadata);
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
    public void execute() {
        // Settings are refreshed on every run so that a trace level changed since the last command
        // takes effect before the isTracing checks below.
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The logger is bound to the catalog for messages that may contain PII, whatever the
        // subclass is.
        _logger = MessageLogger.newMessageLogger(this.getClass().getName(),
                "com.ibm.bpe.config.resources.bpcConfigPIIMessages");
        CommandResultImpl cmdResult = new CommandResultImpl();
        try {
            // get the helper
            final BPCConfigHelper helper = getConfigurationHelper();
            // setup the locale and the catalogs
            Locale locale = getLocale();
            // When the command carries no locale, the JVM default is used, so the catalogs and
            // helper are never set up with a null locale.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            helper.setLocale(locale);

            // Both catalogs are built here, before any subclass hook runs; getMessage and
            // sendNotification called before execute would find them null.
            nonPIIcatalog = new Catalog("com.ibm.bpe.config.resources.bpcConfigPIINonMessages",
                    locale);
            pIIcatalog = new Catalog("com.ibm.bpe.config.resources.bpcConfigPIIMessages",
                    locale);

            // The notification handler needs the session, so it is created after getConfigSession
            // and before the hooks that may send notifications.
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
            // Parameters are read before super.validate and validateParameters, so both checks see
            // the values the subclass has filled in.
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
            // Every exception from setup, the hooks or the command logic ends here; it is recorded
            // in the result instead of being thrown to the caller.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Exception during the execution of command {0}. Dumping command details : {1}",
                        new Object[] {getCommandMetadata().getName(), BPCCommandUtils.getCommandDebugInformation(this) });
                TraceLog.trace(TraceLogger.LEVEL_FINE, exp);
            }

            // The session and the command dump are passed along so the failure record shows the
            // state the command ran with.
            FFDCFilter.processException(exp, "AbstractBPCAdminCommand.execute()",
                "128", this, new Object[] { getConfigSession(),
                    BPCCommandUtils.getCommandDebugInformation(this) });
            cmdResult.setException(exp);
        }
        // The result is set on both paths, so a caller always gets a result, carrying either the
        // returned object or the exception.
        this.setCommandResult(cmdResult);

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
     * by execute method after the parameters are initialized and validated.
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
    protected String toPropertiesString(Map<?, ?> props) {
        final StringBuffer resultBuffer = new StringBuffer();
        final String lineSeparator = System.getProperty("line.separator");

        // Entries appear in the map's own iteration order; an empty map gives an empty string.
        for (final Iterator<?> iter = props.entrySet().iterator(); iter.hasNext();) {
            final Map.Entry<?, ?> element = (Map.Entry<?, ?>) iter.next();

            resultBuffer.append(element.getKey());
            resultBuffer.append("=");
            resultBuffer.append(element.getValue());

            // The separator goes only between entries, so the string never ends with a line break.
            if (iter.hasNext()) {
                resultBuffer.append(lineSeparator);
            }
        }

        return resultBuffer.toString();
    }

    /**
     * Gets a message from the catalog for messages that may contain PII data.
     * Use getMessage(String key, Object[] vars, boolean isPII) to choose the
     * catalog explicitly.
     * 
     * @param key the message catalog key.
     * @param vars the variables to insert.
     * @return the message catalog entry with the variables inserted.
     */
    public String getMessage(final String key, final Object[] vars) {
        // This two-argument form uses the PII catalog, the opposite default of the same method in
        // AbstractBPCTaskCommand.
        return getMessage(key, vars, true);
    }

    /**
     * Sends a notification with a message from the catalog for messages that
     * may contain PII data. Use sendNotification(Level level, String key,
     * Object[] vars, boolean isPII) to choose the catalog explicitly.
     * 
     * @param level the message trace level.
     * @param key the message catalog key.
     * @param vars the variables to insert.
     * @throws BPCConfigException if processing fails 
     */
    public void sendNotification(final Level level, final String key,
            final Object[] vars) throws BPCConfigException {

        final String message = getMessage(key, vars);
        // Works only after execute has created the notification handler.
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

    // for debugging
    @Override
    public void formatTo(PrintWriter pw) {
        pw.println(BPCCommandUtils.getCommandDebugInformation(this));
    }
}
