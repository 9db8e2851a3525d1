package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.CommandLineLogger;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.FileUtil;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.util.logging.Level;

/**
 * The command-line migration (reposMigrate): migrates a repository jar into a directory of modules
 * and a shared library. Usage: reposMigrate [-lv] [-wi] [-fh] [-es] [-ml] [-td dir] jar outputDir
 * (see the message reposMigrate.help). Exits with 0 when the migration ran, 1 on wrong arguments or
 * a failure.
 */
public class ReposMigrate {

    private ReposMigrate() {
    }

    public static void main(String[] args) {
        // The exit code from run goes to the process: 0 when the migration finished, 1 on bad
        // arguments or a MigrationException.
        System.exit(run(args));
    }

    /**
     * Runs the command with the given arguments; returns its exit code.
     */
    public static int run(String[] args) {
        // Installed before parse so that argument errors, and the level set by -lv, use the
        // command-line logger.
        Logger.INSTANCE = new CommandLineLogger();
        if (!parse(args)) {
            System.out.println(NLSUtil.getString("reposMigrate.help")); //$NON-NLS-1$
            return 1;
        }
        // Created outside the try so the finally block can reach its directory manager whether
        // migrate succeeded or threw.
        ReposMigrator migrator = new ReposMigrator();
        try {
            migrator.migrate();
            Logger.INSTANCE.logp(Level.INFO, ReposMigrate.class.getName(), "run", "reposMigrator.complete"); //$NON-NLS-1$ //$NON-NLS-2$
            return 0;
        } catch (MigrationException e) {
            // The exception message is logged as a message key, with the exception's parameters
            // filling it in.
            Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "run", e.getMessage(), e.getParameters()); //$NON-NLS-1$
            Logger.INSTANCE.logException(e);
            return 1;
        } finally {
            // Runs after both success and failure. The temporary directory is kept in debug mode,
            // or when none was created (null URI). A failed delete is swallowed so it cannot
            // change the exit code.
            if (!Parameters.INSTANCE.isDebug() && migrator.getDirMgr().getTempDirectoryURI() != null) {
                try {
                    FileUtil.deleteDirectory(migrator.getDirMgr().getTempDirectoryURI());
                } catch (MigrationException e) {
                    // the temporary files stay
                }
            }
        }
    }

    /**
     * Sets the parameters from the arguments; logs what is wrong and returns false.
     */
    private static boolean parse(String[] args) {
        // Parameters is a shared instance, so every field is reset to its default. Otherwise a
        // second call to run in the same JVM would inherit flags and paths from the first.
        Parameters p = Parameters.INSTANCE;
        p.setInputJar(null);
        p.setOutputDir(null);
        p.setTemplateDir(null);
        p.setLibraryPath(null);
        p.setIgnoreJavaFailure(false);
        p.setHaltOnFirstFailure(false);
        p.setEventSequencing(false);
        // Loops are unravelled by default; only -ml turns this off.
        p.setUnravelLoops(true);
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if ("-lv".equals(arg)) { //$NON-NLS-1$
                Logger.INSTANCE.setLevel(Level.INFO);
            } else if ("-wi".equals(arg)) { //$NON-NLS-1$
                p.setIgnoreJavaFailure(true);
            } else if ("-fh".equals(arg)) { //$NON-NLS-1$
                p.setHaltOnFirstFailure(true);
            } else if ("-es".equals(arg)) { //$NON-NLS-1$
                p.setEventSequencing(true);
            } else if ("-ml".equals(arg)) { //$NON-NLS-1$
                p.setUnravelLoops(false);
            } else if ("-td".equals(arg)) { //$NON-NLS-1$
                // -td needs a following value that does not start with "-". For example, "-td -lv"
                // is rejected rather than taking "-lv" as the directory, so a template path
                // beginning with "-" cannot be given.
                if (i + 1 >= args.length || args[i + 1].startsWith("-")) { //$NON-NLS-1$
                    Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "parse", //$NON-NLS-1$
                            "invalid.arguments.template_dir.missing_argument"); //$NON-NLS-1$
                    return false;
                }
                // The pre-increment consumes the value, so it is not read again as a positional
                // argument.
                p.setTemplateDir(args[++i]);
            } else if (arg.startsWith("-")) { //$NON-NLS-1$
                Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "parse", //$NON-NLS-1$
                        "invalid.arguments.unknown_flag", arg); //$NON-NLS-1$
                return false;
            } else if (p.getInputJar() == null) {
                p.setInputJar(arg);
            } else if (p.getOutputDir() == null) {
                p.setOutputDir(arg);
            } else {
                Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "parse", //$NON-NLS-1$
                        "invalid.arguments.unknown_arg", arg); //$NON-NLS-1$
                return false;
            }
        }
        // Both positionals are required; zero or one of them fails here.
        if (p.getInputJar() == null || p.getOutputDir() == null) {
            Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "parse", //$NON-NLS-1$
                    "invalid.arguments.input_and_output_required"); //$NON-NLS-1$
            return false;
        }
        return true;
    }
}
