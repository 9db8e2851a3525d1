package com.ibm.task.staffsupport.resources;

import com.ibm.task.ffdc.FFDCFilter;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides help in loading the Staff Support message resource bundle.
 *
 */
public class StaffSupportResources {
    /**
     * Package-private constant with no reader in this class.
     */
    final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2002, 2009.\n\n";

    /**
     * Logger name shared by the staff support logging, also used as the trace group name.
     */
    public final static String TR_GROUP_NAME = "StaffSupport";

    /**
     * Base name of the bundle family. getBundle appends locale suffixes such as _zh or _zh_TW to
     * it when choosing a class.
     */
    public final static String RESOURCE_BUNDLE = "com.ibm.task.staffsupport.resources.StaffSupportMessages";

    final static String _className = StaffSupportResources.class.getName();

    /**
     * The logger is tied to the same bundle, so its log records can be localized from these
     * messages.
     */
    final static Logger _logger = Logger.getLogger(TR_GROUP_NAME, RESOURCE_BUNDLE);

    public static final String ERR_MISSING_KEY = "ERR_MISSING_KEY";

    /**
     * Stays null when loading fails in the static block; both getMessage methods then return null
     * instead of throwing.
     */
    private static ResourceBundle bundle = null;

    static {
        try {
            bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE);
        } catch (MissingResourceException e) {
            // The failure is recorded and swallowed so class initialization still succeeds and
            // callers get null messages rather than an ExceptionInInitializerError.
            FFDCFilter.processException(e, "com.ibm.ws.staffsupport.resources.StaffSupportResources", "59");

            if (_logger.isLoggable(Level.FINE))
                _logger.logp(Level.FINE, _className, "<clinit>", e.toString());

            if (_logger.isLoggable(Level.FINEST))
                _logger.logp(Level.FINEST, _className, "<clinit>", "StaffSupport resource bundle not found");
        }
    }

    /**
     * Returns a message with the provided name from the resource bundle
     * <code>StaffSupportResources.RESOURCE_BUNDLE</code>.
     *
     * @param name The name of the message.
     *
     * @return If resolution is successful a <code>String</code>
     *         containing the specified message whose value depends
     *         on the installed language. If resolution fails a <code>null</code>
     *         string is returned.
     */
    public static String getMessage(String name) {
        String msg = null;

        if (bundle != null)
            try {
                // getString throws MissingResourceException for an unknown key, and the broad
                // catch below also covers a null name or a non-String value.
                msg = bundle.getString(name);
            } catch (Exception ime) {
                FFDCFilter.processException(ime, "com.ibm.ws.staffsupport.resources.StaffSupportResources.getMessage", "74");

                if (_logger.isLoggable(Level.FINE))
                    _logger.logp(Level.FINE, _className, "getMessage", ime.toString());

                if (_logger.isLoggable(Level.FINEST))
                    _logger.logp(Level.FINEST, _className, "getMessage", "Cannot resolve message for: " + name);
            }

        return msg;
    }

    /**
     * Returns a message with the provided name formatted with the provided
     * arguments from the resource bundle
     * <code>StaffSupportResources.RESOURCE_BUNDLE</code>.
     *
     * @param name The name of the message.
     * @param args The arguments to format the message with.
     *
     * @return If resolution is successful a <code>String</code>
     *         containing the specified message whose value depends
     *         on the installed language. If resolution fails a <code>null</code>
     *         string is returned.
     */
    public static String getMessage(String name, Object[] args) {
        String msg = null;

        if (bundle != null)
            try {
                // Example: the pattern "CWWBS0010E: ... {0} ..." with args {"jdbc/x"} puts
                // "jdbc/x" at {0}. When args is null, {0} stays unreplaced and is printed as it
                // stands.
                msg = MessageFormat.format(bundle.getString(name), args);
            } catch (Exception ime) {
                FFDCFilter.processException(ime, "com.ibm.ws.staffsupport.resources.StaffSupportResources.getMessage", "91");

                if (_logger.isLoggable(Level.FINE))
                    _logger.logp(Level.FINE, _className, "getMessage", ime.toString());

                if (_logger.isLoggable(Level.FINEST))
                    _logger.logp(Level.FINEST, _className, "getMessage", "Cannot resolve message for: " + name + ", " + args);
            }

        return msg;
    }
}
