package com.ibm.bpe.observer.eventconsumer;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * Tracing wrapper class delegating to a TraceLogger.
 */
public class CollectorTrace {

   public static final String COPYRIGHT =
     "\n\n" +
     "(C) Copyright Acme Software 2005.\n\n";

   /**
    * The class object is looked up once and kept in a static field; if the class cannot be found,
    * loadClass throws NoClassDefFoundError and class initialization fails.
    */
   private static TraceLogger trace = TraceLogger.newTraceLogger(CollectorTrace.class$com$ibm$bpe$observer$eventconsumer$CollectorTrace == null ? (class$com$ibm$bpe$observer$eventconsumer$CollectorTrace = loadClass("com.ibm.bpe.observer.eventconsumer.CollectorTrace")) : CollectorTrace.class$com$ibm$bpe$observer$eventconsumer$CollectorTrace );
   private static boolean isInitialized = false;
   /**
    * This cached flag is what callers check before building trace arguments. It only follows the
    * logger when start, stop or refreshCachedSettings is called, so a logging change made
    * elsewhere stays unseen until refreshCachedSettings runs.
    */
   public static boolean isTracing = trace.isLogging(null);

   /**
    * initializes the tracelogger and adds a file handler.
    * 
    * @throws IllegalStateException if tracing is already initialized
    */
   public static final void initialize(String fileName) throws IllegalStateException {
      // A second initialize without deInitialize is rejected, so at most one file handler is added
      // per initialized period.
      if (isInitialized) {
         throw new IllegalStateException("Tracing already initialized.");
      }
      CollectorTrace.trace.addFileHandler(fileName);
      // The flag is set only after addFileHandler returns; if that call throws, the state stays
      // uninitialized and initialize may be called again.
      isInitialized = true;
   }

   /**
    * stops the trace and destroys the tracelogger.
    * 
    * @throws IllegalStateException if tracing is not initialized
    */
   public static final void deInitialize() throws IllegalStateException {
      if (!isInitialized) {
         throw new IllegalStateException("Tracing already deinitialized.");
      }
      // Logging is switched off and isTracing is cleared before the logger is destroyed, so
      // guarded callers stop tracing at this point.
      stop();
      CollectorTrace.trace.destroy();
      // After this, initialize may be called again on the same logger instance.
      isInitialized = false;
   }
   
   
   
   /**
    * @return whether initialized
    * 
    */
   public static final boolean isInitialized() {
      return isInitialized;
   }

   /**
    * turns tracing on. 
    */
   public static final void start() {

      CollectorTrace.trace.setLogging(true);
      // The flag is read back from the logger rather than set to true, so it shows whatever the
      // logger actually reports.
      isTracing = CollectorTrace.trace.isLogging(null);
   }

   /**
    * turns tracing off.
    */
   public static final void stop() {

      CollectorTrace.trace.setLogging(false);
      isTracing = CollectorTrace.trace.isLogging(null);
   }
   
   /**
    * updates the isTracing switch.
    */
   public static final void refreshCachedSettings() {
      
      isTracing = trace.isLogging(null);
   }


   /**
    * entry. Passes a method entry to the trace logger.
    */
   public static final void entry() {

      CollectorTrace.trace.entry();
   }

   /**
    * entry with 1 parameter. Passes a method entry to the trace logger.
    */
   public static final void entry(final Object object ) {

      CollectorTrace.trace.entry(object);
   }

   /**
    * entry with 2 parameter. Passes a method entry to the trace logger.
    */
   public static final void entry(final Object object, final Object object2) {

      CollectorTrace.trace.entry(object, object2);
   }

   /**
    * entry with array parameter. Passes a method entry to the trace logger.
    */
   public static final void entry(final Object[] object) {

      CollectorTrace.trace.entry(object);
   }

   /**
    * exit. Passes a method exit to the trace logger.
    */
   public static final void exit() {

      CollectorTrace.trace.exit();
   }

   /**
    * exit with return parameter. Passes a method exit to the trace logger.
    */
   public static final void exit(final Object object) {

      CollectorTrace.trace.exit(object);
   }


   /**
    * trace plain message. Passes the message to the trace logger.
    */
   public static final void trace(final TraceEventType traceLevel, final String message) {

      CollectorTrace.trace.trace(traceLevel, message);
   }

   /**
    * trace message with parameters. Passes the message to the trace logger.
    */
   public static final void trace(final TraceEventType traceLevel, final String message, final Object[] data) {

      CollectorTrace.trace.trace(traceLevel, message , data);
   }

   /**
    * trace message with 1 parameter. Passes the message to the trace logger.
    */
   public static final void trace(final TraceEventType traceLevel, final String message, final Object data) {

      CollectorTrace.trace.trace(traceLevel, message , data);
   }

   /**
    * trace message with 2 parameters. Passes the message to the trace logger.
    */
   public static final void trace(final TraceEventType traceLevel, final String message, final Object data1, final Object data2) {

      CollectorTrace.trace.trace(traceLevel, message , data1, data2);
   }

   /**
    * trace exception. Passes the exception to the trace logger.
    * @param traceLevel the trace event type
    * @param e the exception to trace
    */
   public static final void trace(final TraceEventType traceLevel, final Throwable e) {

      CollectorTrace.trace.exception(traceLevel, e);
   }


   /** 
    * Load a class by name without throwing checked exceptions
    * @param className
    * @return loaded class
    */
   static Class loadClass(String className) {
       try {
           return Class.forName(className);
           
       } catch (ClassNotFoundException e) {
           // The checked ClassNotFoundException becomes an unchecked error with the original kept
           // as the cause, which lets this be called from a static field initializer.
           throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
       }
   }

   static Class class$com$ibm$bpe$observer$eventconsumer$CollectorTrace;
}
