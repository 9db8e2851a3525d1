/*
 * Runs Ant build files inside the current JVM and resets Ant's static recorder registry. runScript
 * turns a build file, an optional target and properties into Ant command-line arguments, hands
 * them to InProcessAntRunner and returns its success flag. For scaRename.xml it first calls
 * clearRecorderEntries, so that recorders left from earlier runs in the process can be defined
 * again.
 */
package com.ibm.bpe.ant;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.install.configmanager.actionengine.ant.utils.InProcessAntRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.tools.ant.taskdefs.Recorder;

public class AntTools {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

    public static boolean runScript(File antFile, String target, Properties props) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {antFile, target, props});
        }

        if ("scaRename.xml".equals(antFile.getName())) {
            clearRecorderEntries();            
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Calling " + antFile.getAbsolutePath());
        }
        // For target build and file /x/a.xml the arguments become build, -quiet, -f, /x/a.xml.
        // With a null target the target is left out and Ant runs the file's default target.
        ArrayList<String> argsList = new ArrayList<String>();
        if (target != null) {
            argsList.add(target);
        }
        argsList.add("-quiet");
        argsList.add("-f");
        argsList.add(antFile.getAbsolutePath());

        boolean ok = InProcessAntRunner.start(
            argsList.toArray(new String[argsList.size()]), props, null);

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(ok));
        }
        return ok;
    }    
    
    
    /**
     * Clears Ant's static table of recorder entries, so that recorders
     * can be defined again.
     */
    public static void clearRecorderEntries() {
        try {
            AccessController.doPrivileged(
                new PrivilegedExceptionAction<Object>() {
                    public Object run() throws NoSuchFieldException, IllegalAccessException {
                        // recorderEntries is a private static field of Recorder, so it is read
                        // reflectively with get(null) inside doPrivileged.
                        Field recorderEntriesField = Recorder.class.getDeclaredField("recorderEntries");                
                        recorderEntriesField.setAccessible(true);                        
                        @SuppressWarnings("unchecked")
                        Hashtable<String,Recorder> recorderEntries = (Hashtable<String,Recorder>)recorderEntriesField.get(null);
                        recorderEntries.clear();
                        return null;
                    }
                }
            );
        } catch (PrivilegedActionException xcpt) {
            // Checked reflection failures are only traced and then ignored, and runtime exceptions
            // from the action are not caught here.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error resetting Ant's recorder entries:");
                TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt.getCause());
            }
        }
    }
}
