package com.ibm.bpe.util;

import java.lang.reflect.Field;

import org.eclipse.core.runtime.Platform;

/**
 * A helper that encapsulates optional runtime-dependencies of the
 * BPEL-Engine.
 * 
 * In order to support so-called embedded runtimes, some dependencies
 * have to be made optional. Accessing the Eclipse- or WAS-classes
 * directly would tie the engine to the respective technologies.
 * 
 * Static class definitions in a class holder ensure correct class loading without
 * deadlocks.
 * 
 */
public final class Optional {


    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";
    
    // Encapsulation of Websphere Runtime
    public static class WASRuntime {
    	
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";
 
    	// is WASRuntime available
    	public static boolean _isAvailable = false;
    	
        // Eclipse BundleName string
        private static final String RUNTIME_BPC_BUNDLE_NAME = "com.ibm.bpc.runtime";
        
        static {
    		try {
                // Any failure, including missing Eclipse classes, leaves the runtime marked as
                // unavailable.
                _isAvailable = Platform.getBundle(RUNTIME_BPC_BUNDLE_NAME) != null;
            } catch (Throwable t) {
                // do nothing
            }
        }
    }
    
    // Encapsulation of Eclipse Log class
    public static class EclipseLog {

        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
    
        // is Eclipse log available
        public static boolean _isAvailable = false;

        // Eclipse trace categories
        public static Integer _traceTypeEvent;
        public static Integer _traceTypeEntryExit;
        public static Integer _traceTypeDebug;

        // error raised while initializing this class
        public static Throwable _instantiationError;
        
        static {
            try {
                // check if logging has to be written to eclipse
                // use the presence of the IStatus class to check if we
                // are running under websphere or eclipse
                Class eclipseIStatusClass = Class.forName("org.eclipse.core.runtime.IStatus");
                
                // Trace works! It's eclipse...
                _isAvailable = true;
            
                // read the eclipse trace event types from the IStatus constants
                Field traceTypeField = eclipseIStatusClass.getField("ERROR");
                _traceTypeEvent = (Integer)traceTypeField.get(null);
                traceTypeField = eclipseIStatusClass.getField("WARNING");
                _traceTypeEntryExit = (Integer)traceTypeField.get(null);
                traceTypeField = eclipseIStatusClass.getField("INFO");
                _traceTypeDebug = (Integer)traceTypeField.get(null);
            }
            catch (Throwable xcpt) {
                // The error is kept for callers instead of being thrown, because a failing static
                // initializer would make the class unusable.
                _instantiationError = xcpt;
            }
        }
    }
    
}
