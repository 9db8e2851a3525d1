/*
 * Parses command-line options into database settings on a BeanSimpleAPI plus a set of action
 * flags, then runs the requested exports. The arguments are echoed with password values masked.
 * The database is opened only when an export option was given, and each flagged export writes to
 * its own UTF-8 file followed by a commit. The database is closed in a finally block, errors are
 * logged through MessageLogger, and the console writer is flushed and closed at the very end.
 */
package com.ibm.bpe.observer.ejb.test;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.observer.ejb.DatabaseConstants;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.exception.BPCObserverModelException;
import com.ibm.bpe.util.MessageLogger;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Date;

/**
 * Command line tool that exports audit events and queries from the database.
 * 
 * 
 */
public class Commands implements StateObserverEvent, QueryConstants, DatabaseConstants {

    /** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2008.\n\n";

    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * Each instance gets its own logger, named after the runtime class; all failures in myMain are
     * reported through it rather than rethrown.
     */
    private MessageLogger logger = MessageLogger.newMessageLogger(getClass().getName());

    /**
     * The event accessors are not supported by this tool; any call throws.
     */
    public int getObserverEvent() {
        throw new UnsupportedOperationException();
    }

    public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

    /**
     * @param args the command line options
     */
    public static void main(String[] args) {
        // All work happens on an instance so the instance logger can be used.
        new Commands().myMain(args);
    }

    private void myMain(String[] args) {

        // Collects database name, schema, type, user and password from the options; it is opened
        // later only if an export is requested.
        BeanSimpleAPI bsAPI = new BeanSimpleAPI();
        // Autoflush is on, so each println reaches the console immediately.
        PrintWriter c = new PrintWriter(System.out, true);

        /* Write info output to console *before* trying to set up the database connection */
        try {
            boolean databaseAccessNeeded = false;

            String outputEventsFileName = null;
            String outputQueriesFileName = null;

            // These final locals are compile-time constants, so they serve both as indexes into
            // actions and as case labels in the dispatch switch below.
            final int EXPORT_AUDIT_EVENTS = 103;
            final int EXPORT_AUDIT_QUERIES = 32;

            // Sized so the highest action index, 103, fits.
            boolean[] actions = new boolean[110];
            if (args.length == 0) {
                usage(c);
            } else {
                Arrays.fill(actions, false);

                for (int i = 0; i < args.length; i++) {
                    // Every argument must be at least two characters and start with '-'; for
                    // example "x" or "-" prints an error and the usage, then stops.
                    if (args[i].charAt(0) != '-' || args[i].length() < 2)
                    {
                        c.println("Error: unknown option \"" + args[i] + "\".");
                        usage(c);
                        return;
                    }
                    switch (args[i].charAt(1)) {
                        case 'd' : {
                            if (args[i].length() < 3) {
                                c.println("Error: unknown option \"" + args[i] + "\".");
                                usage(c);
                                return;
                            }
                            switch (args[i].charAt(2)) {
                                case 'a' : // database name
                                    // The value is taken from the next argument without a bounds
                                    // check; if it is missing, the resulting
                                    // ArrayIndexOutOfBoundsException reaches the outer Throwable
                                    // handler and is logged.
                                    bsAPI.setDbName(args[++i]);
                                    break;
                                case 's' :
                                    bsAPI.setSchema(args[++i]);
                                    break;
                                case 'b' : {
                                    // Only types 0 to 3 are accepted. For example, "-dbt 5" prints
                                    // an error quoting "-dbt 5". A non-numeric value throws
                                    // NumberFormatException, which the outer handler logs.
                                    int databaseType = Integer.parseInt(args[++i]);
                                    if (databaseType != 0 &&
                                    		databaseType != 3 &&
                                    		databaseType != 1 &&
                                    		databaseType != 2) {
                                        c.println("Error: unknown option \"" + args[i-1] + " " + args[i] + "\".");
                                        usage(c);
                                        return;
                                    }
                                    bsAPI.setDatabaseType(databaseType);
                                    break;
                                }
                                default :
                                    c.println("Error: unknown option \"" + args[i] + "\".");
                                    usage(c);
                                    return;
                            }
                            break;
                        }
                        case 'u' : // database user
                            bsAPI.setUser(args[++i]);
                            break;
                        // Any option starting with "-p" is treated as the password option, and the
                        // echo loop below masks the argument after it.
                        case 'p' :
                            bsAPI.setPassword(args[++i]);
                            break;
                        case 'a' : {
                            if (args[i].length() < 3) {
                                c.println("Error: unknown option \"" + args[i] + "\".");
                                usage(c);
                                return;
                            }
                            switch (args[i].charAt(2)) {
                                case 'e' :
                                    actions[EXPORT_AUDIT_EVENTS] = true;
                                    databaseAccessNeeded = true;
                                    // Unlike the database options, the presence of the file name
                                    // is checked before it is consumed.
                                    if (args.length > i + 1) {
                                        outputEventsFileName = args[++i];
                                    } else {
                                        c.println("Error: File name missing for export events option.");
                                        usage(c);
                                        return;
                                    }
                                    break;
                                default :
                                    c.println("Error: unknown option \"" + args[i] + "\".");
                                    usage(c);
                                    return;
                            }
                            break;
                        }
                        case 'o' : {
                            if (args[i].length() < 3) {
                                c.println("Error: unknown option \"" + args[i] + "\".");
                                usage(c);
                                return;
                            }
                            switch (args[i].charAt(2)) {
                                case 'f' :
                                    // Only a flag and a file name are recorded here; a repeated
                                    // option simply overwrites the file name, and the export still
                                    // runs once.
                                    actions[EXPORT_AUDIT_QUERIES] = true;
                                    databaseAccessNeeded = true;
                                    if (args.length > i + 1) {
                                        outputQueriesFileName = args[++i];
                                    } else {
                                        c.println("Error: File name missing for export queries option.");
                                        usage(c);
                                        return;
                                    }
                                    break;
                                default :
                                    c.println("Error: unknown option \"" + args[i] + "\".");
                                    usage(c);
                                    return;
                            }
                            break;
                        }
                        default :
                            c.println("Error: unknown option \"" + args[i] + "\".");
                            usage(c);
                            return;
                    }
                }

                // Startup information is printed before any database connection is attempted, so
                // it appears even if connecting fails.
                long startMillis = System.currentTimeMillis();
                c.println("Start at " + new Date(startMillis) + ", parameters:");
                c.print(this.getClass().getName());

                // Echo the parameters, masking the value following a password option
                boolean hide = false;
                // Any argument starting with "-p" sets hide, so the following argument prints as
                // "***"; for example "-u bob -pa secret" echoes as "-u bob -pa ***".
                for (int i = 0; i < args.length; i++) {
                    if (hide) {
                        hide = false;
                        c.print(" ***");
                    } else {
                        c.print(" " + args[i]);
                        if (args[i].startsWith("-p")) {
                            hide = true;
                        }
                    }
                }
                c.println("");

                try {
                    if (databaseAccessNeeded) {
                        // The connection is opened only when at least one export flag is set; with
                        // database options alone, the tool prints its start and end lines and does
                        // nothing else.
                        bsAPI.dbOpen(false);
                    }
                    // Actions run in ascending index order, so the queries export (32) always runs
                    // before the events export (103), whatever order the options were given in.
                    for (int i = 0; i < actions.length; i++) {
                        if (actions[i]) {
                            switch (i) {
                                case 0 :
                                    c.println("Error, no action specified.");
                                    usage(c);
                                    break;
                                case EXPORT_AUDIT_EVENTS :
                                    // Each export opens its own file and closes it after writing,
                                    // so the two exports never share an output file.
                                    bsAPI.openOutputFileInUTF8(outputEventsFileName);
                                    c.println("Writing events to \"" + outputEventsFileName + "\".");
                                    bsAPI.exportAuditEvents();
                                    bsAPI.closeOutputFile();
                                    break;
                                case EXPORT_AUDIT_QUERIES :
                                    bsAPI.openOutputFileInUTF8(outputQueriesFileName);
                                    c.println("Writing queries to \"" + outputQueriesFileName + "\".");
                                    bsAPI.exportAllXmlQueries();
                                    bsAPI.closeOutputFile();
                                    break;
                                default :
                                    throw new UnsupportedOperationException("Unknown value " + i);
                            }
                            // Each completed action is committed on its own.
                            bsAPI.dbCommit();
                        }
                    }
                    long endMillis = System.currentTimeMillis();
                    // Integer division truncates; for example, 2500 elapsed milliseconds is
                    // reported as 2 seconds.
                    long duration = (endMillis - startMillis) / 1000;
                    c.println("End, duration: " + duration + " seconds.");
                } finally {
                    // The close runs even when an export throws; a failure while closing is logged
                    // here, so the export's own exception still propagates to the outer handlers.
                    try {
                        if (databaseAccessNeeded) {
                            bsAPI.dbClose();
                        }
                    } catch (AuditLogEJBException sqlEx) {
                        logger.exception(MessageLogger.TYPE_ERROR, sqlEx);
                    }
                }
            }
        } catch (BPCObserverModelException obsModelEx) {
            logger.exception(MessageLogger.TYPE_ERROR, obsModelEx);
        } catch (Throwable t) {
            logger.exception(MessageLogger.TYPE_ERROR, t);
        } finally {
            // Closing this writer also closes System.out, which it wraps, so nothing can be
            // printed to standard output afterwards.
            c.flush();
            c.close();
        }

    }

    /**
     * Prints the option summary. It is called after every argument error, just before myMain
     * returns, and when no arguments are given.
     */
    void usage(PrintWriter c) {
        c.println("Command, to directly execute code of bpcobserverejb.");
        c.println("");
        c.println("");
        c.println("Options:");
        c.println("========");
        c.println("");
        c.println("1. Database information:");
        c.println("  -dat <database name>");
        c.println("  -dbt <dbtype> (0=DB2 default, 1=Cloudscape10, 2=Oracle, 3=Cloudscape ");
        c.println("  -ds  <schema name> database schema if different to default schema");
        c.println("  -u   <user name>");
        c.println("  -pa  <password>");
        c.println("");
        c.println("2. Export commands:");
        c.println("  -ae  < file name> export audit events");
        c.println("  -of  < file name> export the queries");
        c.println("");
    }

}
