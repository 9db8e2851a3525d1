/*
 * Gives the validator one shared logger that appends to a MedValidator.log file, and close flushes
 * and detaches that file. Repeated initLogger calls reuse the static handler and logger, and if
 * setup fails the caller still gets a logger, only without the file handler.
 */
package com.ibm.wbiserver.mediation.validation.util;

import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.eclipse.core.runtime.Platform;

public class MedLogger {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";
    private static String className = MedLogger.class.getName();
    private static FileHandler _fHandler = null;
    private static Logger _log = null;
    /**
     * The platform log path loses its extension and gains a segment, so ".../a.log" becomes
     * ".../a/MedValidator.log".
     */
    private static final String LOGFILENAME = new StringBuffer(Platform.getLogFileLocation().removeFileExtension().toString()).append('/').append("MedValidator.log").toString(); //$NON-NLS-1$

    /**
     * Create a common logger for the Mediation Validator
     */
    public static Logger initLogger() {
    		try {
    			if (_fHandler == null) {
    				_fHandler = new FileHandler(LOGFILENAME, true);
    				_fHandler.setFormatter(new SimpleFormatter());
    			}
    			// Guarded so repeated calls do not attach the handler twice.
    			if (_log == null) {
    				_log = Logger.getLogger(className);
    				_log.addHandler(_fHandler);
    			}
    		} catch (Exception ex) {
    			System.err.println(Utils.stackTraceToString(ex));
    			if (_log == null) {
    				_log = Logger.getLogger(className);
    			}
    		}
        return _log;
    }

    /**
     * Close log stream
     */
    public static void close() {
        // The file handler is missing if it could not be created
        if (_fHandler == null)
            return;
        _fHandler.flush();
        _fHandler.close();
        // Detached so the logger stops writing to the closed file.
        _log.removeHandler(_fHandler);
    }

} //End of class
