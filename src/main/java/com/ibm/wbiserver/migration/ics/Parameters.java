/*
 * Holds the settings of one migration run in a single shared instance that every caller reads and
 * writes. The command-line parser fills it through the setters, and loadPluginOptions fills it
 * from the wizard's option map. Both paths reset the flags to their defaults before setting them,
 * so a second run in the same process starts from the same state. Either way the settings must be
 * filled before a migration reads them.
 */
package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;

/**
 * The settings of one migration run, set from the command line (ReposMigrate) or from the migration
 * wizard's options (ICSConverter).
 */
public class Parameters {

    /**
     * The only instance, since the constructor is private; a setter call here changes the settings
     * for every later reader.
     */
    public static final Parameters INSTANCE = new Parameters();

    /** The wizard's option names (ICSConverter's PARAM_ constants). */
    public static final String PARAM_TEMPLATE_DIR = "PARAM_TEMPLATE_DIR"; //$NON-NLS-1$
    /**
     * Option keys are compared with equals, so a key matches only in exactly this case;
     * PARAM_WARN_ON_JAVA_FAILURE sets ignoreJavaFailure.
     */
    public static final String PARAM_WARN_ON_JAVA_FAILURE = "PARAM_WARN_ON_JAVA_FAILURE"; //$NON-NLS-1$
    public static final String PARAM_HALT_ON_FIRST_FAILURE = "PARAM_HALT_ON_FIRST_FAILURE"; //$NON-NLS-1$
    public static final String PARAM_ENABLE_EVENT_SEQUENCING = "PARAM_ENABLE_EVENT_SEQUENCING"; //$NON-NLS-1$
    public static final String PARAM_USE_LOOP_UNRAVELING = "PARAM_USE_LOOP_UNRAVELING"; //$NON-NLS-1$

    /**
     * loadPluginOptions never sets inputJar, libraryPath or debug, so under the wizard they keep
     * whatever a setter last gave them.
     */
    private String inputJar = null;
    private String outputDir = null;
    private String templateDir = null;
    private String libraryPath = null;
    /**
     * When true, ReposMigrate leaves its temporary directory in place after the run.
     */
    private boolean debug = false;
    private boolean haltOnFirstFailure = false;
    private boolean ignoreJavaFailure = false;
    private boolean eventSequencing = false;
    /**
     * The only flag whose default is true; the -ml flag or a false option value turns it off.
     */
    private boolean unravelLoops = true;

    private Parameters() {
    }

    /**
     * Takes the migration wizard's options; an option of another name is logged as unknown and makes
     * the options invalid.
     *
     * @return whether all options were known
     */
    public boolean loadPluginOptions(Properties options) {
        boolean valid = true;
        // Resets every value the options can set, plus outputDir, so an option missing from this
        // call falls back to its default instead of keeping the last call's value.
        templateDir = null;
        ignoreJavaFailure = false;
        haltOnFirstFailure = false;
        eventSequencing = false;
        unravelLoops = true;
        outputDir = null;
        // With no options the defaults stand and the result is true.
        if (options == null) {
            return valid;
        }
        // An unknown key does not stop the loop, so every unknown key is logged and the remaining
        // keys are still applied.
        for (Iterator it = options.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            String value = options.getProperty(key);
            if (PARAM_TEMPLATE_DIR.equals(key)) {
                // A null, empty or all-blank value leaves the template directory unset; other
                // values are kept untrimmed, so " dir" keeps its leading space.
                templateDir = (value == null || value.trim().length() == 0) ? null : value;
            } else if (PARAM_WARN_ON_JAVA_FAILURE.equals(key)) {
                // Boolean.valueOf yields true only for "true" in any case, so "TRUE" turns the
                // flag on while "yes", "1" or a null value turn it off.
                ignoreJavaFailure = Boolean.valueOf(value).booleanValue();
            } else if (PARAM_HALT_ON_FIRST_FAILURE.equals(key)) {
                haltOnFirstFailure = Boolean.valueOf(value).booleanValue();
            } else if (PARAM_ENABLE_EVENT_SEQUENCING.equals(key)) {
                eventSequencing = Boolean.valueOf(value).booleanValue();
            } else if (PARAM_USE_LOOP_UNRAVELING.equals(key)) {
                unravelLoops = Boolean.valueOf(value).booleanValue();
            } else {
                Logger.INSTANCE.logp(Level.SEVERE, Parameters.class.getName(), "loadPluginOptions",
                        "invalid.arguments.unknown_param", key);
                valid = false;
            }
        }
        return valid;
    }

    public String getInputJar() {
        return inputJar;
    }

    public void setInputJar(String inputJar) {
        this.inputJar = inputJar;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public String getTemplateDir() {
        return templateDir;
    }

    public void setTemplateDir(String templateDir) {
        this.templateDir = templateDir;
    }

    public String getLibraryPath() {
        return libraryPath;
    }

    public void setLibraryPath(String libraryPath) {
        this.libraryPath = libraryPath;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isHaltOnFirstFailure() {
        return haltOnFirstFailure;
    }

    public void setHaltOnFirstFailure(boolean haltOnFirstFailure) {
        this.haltOnFirstFailure = haltOnFirstFailure;
    }

    public boolean isIgnoreJavaFailure() {
        return ignoreJavaFailure;
    }

    public void setIgnoreJavaFailure(boolean ignoreJavaFailure) {
        this.ignoreJavaFailure = ignoreJavaFailure;
    }

    public void setEventSequencing(boolean eventSequencing) {
        this.eventSequencing = eventSequencing;
    }

    public boolean isUnravelLoops() {
        return unravelLoops;
    }

    public void setUnravelLoops(boolean unravelLoops) {
        this.unravelLoops = unravelLoops;
    }

    /**
     * Null fields print as "null"; a fresh instance prints as "<inputJar=null, outputDir=null, ...
     * unravelLoops=true>".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<inputJar=").append(inputJar).append(", outputDir=").append(outputDir);
        sb.append(", libraryPath=").append(libraryPath).append(", templateDir=").append(templateDir);
        sb.append(", debug=").append(debug).append(", haltOnFirstFailure=").append(haltOnFirstFailure);
        sb.append(", ignoreJavaFailure=").append(ignoreJavaFailure);
        sb.append(", eventSequencing=").append(eventSequencing);
        sb.append(", unravelLoops=").append(unravelLoops).append(">");
        return sb.toString();
    }
}
