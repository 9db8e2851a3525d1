package com.ibm.bpe.api;

import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.JavaUtilities;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Locale;

/**
 * Utility methods which should not appear in the public API.
 * 
 */
public final class ExceptionImpl {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

   /**
    * A visitor which prints an exception's stack.
    */
   private static class StackPrinter implements JavaUtilities.ExceptionVisitor {

      public static final String COPYRIGHT =
         "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

      public StackPrinter(final PrintWriter out) { _out = out; }

      public void visit(final Throwable exception, final boolean isRootCause) {

         if (isRootCause) {
            _out.print(ExceptionImpl.getStack(exception));
            _out.flush();
         }

         // Every exception but the root cause is printed as its class name
         // and its message.
         else {
            final String message = exception.getMessage();
            if (message != null) {
               _out.println(exception.getClass().getName() + ": " + 
                            message);
            }
         }
      }

      private PrintWriter _out;

   }


   /**
    * Get a localized message, unless a localized message cannot be retrieved
    * from our message catalog, in which case we return the provided
    * untranslated message.
    * @param locale the locale for which the message should be retrieved.
    * @param untranslated the untranslated message which is to be used when
    *                     no translation can be found in the message catalogs.
    * @param messageKey the key by which the message is looked up in the
    *                   catalog.
    * @param parms the argument list of parameter substitution values.
    */
   public static String getMessage(final Locale locale,
                                   final String untranslated,
                                   final String messageKey,
                                   final Object[] parms) {
      // A null key skips the catalog entirely and yields the untranslated text; a null locale
      // falls back to the JVM default.
      String rc = null;
      if (messageKey != null) {
         rc = new Catalog(locale != null ? locale :
                                Locale.getDefault()).get(messageKey, parms);
      }
      // A catalog miss also returns null, so both a missing key and an unknown entry end up with
      // the untranslated message.
      if (rc == null) {
         rc = untranslated;
      }
      return rc;
   }

   /**
    * Get a localized message, unless a localized message cannot be retrieved
    * from the given message catalog, in which case we return the provided
    * untranslated message.
    * @param catalog the bpe catalog name.
    * @param locale the locale for which the message should be retrieved.
    * @param untranslated the untranslated message which is to be used when
    *                     no translation can be found in the message catalogs.
    * @param messageKey the key by which the message is looked up in the
    *                   catalog.
    * @param parms the argument list of parameter substitution values.
    */
   public static String getMessage(final String catalog,
                                   final Locale locale,
                                   final String untranslated,
                                   final String messageKey,
                                   final Object[] parms) {
      String rc = null;
      // Same fallback rules as the catalog-less overload, only the named catalog is searched
      // instead of the default one.
      if (messageKey != null) {
         rc = new Catalog(catalog, locale != null ? locale :
                               Locale.getDefault()).get(messageKey, parms);
      }
      if (rc == null) {
         rc = untranslated;
      }
      return rc;
   }

   /**
    * Get the ten-character ID at the start of a message (if any), i.e. the
    * text before a ": " found at position 10.
    * @param message the message whose ID is to be retrieved.
    */
   public static String getIDFor(final String message) {
      // Only a ": " first occurring at index 10 counts, so "CWWBA0006E: text" yields "CWWBA0006E",
      // while "ID: text" or a message without the separator yields null.
      return (message != null) && (message.indexOf(": ") == 10) ?
         message.substring(0,10) : null;
   }

   /**
    * Return the root cause of an exception by walking its chain of causes.
    * @return the root cause of the provided exception.
    * @param exception the exception whose root cause is to be retrieved.
    */
   public static Throwable getRootCause(final Throwable exception) {
      // A null visitor makes the walk only locate and return the innermost cause.
      return JavaUtilities.walkExceptionHierarchy(null, exception);
   }

   /**
    * Print the root cause stack trace and the messages of all other
    * exceptions in the chain of causes to an output stream.
    * <p>
    * @param out the output to which stack traces are to be printed.
    * @param exception the exception whose stack trace is to be printed.
    */
   public static void printStackTrace(final PrintWriter out,
                                      final Throwable exception) {
      // The printer sees every exception in the chain; only the root cause gets a full stack, the
      // others a single line each.
      JavaUtilities.walkExceptionHierarchy(new StackPrinter(out), exception);
   }

   /**
    * Acquire the stack of this exception.<p>
    * A non-public internPrintStackTrace(PrintWriter) method declared
    * somewhere in the class hierarchy of the exception is used if found;
    * otherwise printStackTrace() is used.<p>
    *
    * @param exception the exception
    * @return exception stack
    */
   @SuppressWarnings("rawtypes")
protected static String getStack(final Throwable exception) {

      // create new localized output stream
      final ByteArrayOutputStream bstream = new ByteArrayOutputStream(2048);
      final PrintWriter pw = new PrintWriter(bstream);
      // Set once a stack has been written to pw by either route, so printStackTrace() below is not
      // also appended.
      boolean done = false;

      // Acquire stack
      try {
         // Look for the internal print method at each level of the
         // superclass hierarchy of this exception.
         Class clazz = exception.getClass();

         // Walks up to Object; the first class declaring the method wins, so an override in a
         // subclass shadows its superclasses.
         while (clazz != null && !done) {
            try {
               // The anonymous action can only capture an effectively final variable, hence the
               // copy of the loop variable.
               final Class currentClass = clazz;
               Method m = (Method)AccessController.doPrivileged(
                  new PrivilegedExceptionAction() {
                     public Object run() throws NoSuchMethodException {
                        Method m = currentClass.getDeclaredMethod(
                           "internPrintStackTrace",
                           new Class[] { PrintWriter.class });
                        // The method is non-public, so it is made accessible inside the privileged
                        // block, where a security manager permits it.
                        m.setAccessible(true);
                        return m;
                     }
                  });

               // Invoke method
               m.invoke(exception, new Object[] { pw });

               // Acquired stack, continue
               done = true;
            }

            // Method not declared at this level, try next level of the
            // hierarchy.
            catch (final PrivilegedActionException e) {
               final Throwable cause = e.getCause();
               // Only a missing method moves the search upward; any other lookup failure is passed
               // to the outer catch and printed instead of the stack.
               if (cause instanceof NoSuchMethodException) {
                  clazz = clazz.getSuperclass();
               }

               // Any other failure of the lookup is rethrown.
               else {
                  throw cause;
               }
            }
         }
         
      }

      // Lookup or invocation failed, print that failure instead.
      catch (final Throwable anotherException) {
         // The failure's own stack replaces the exception's stack, and done stops a second,
         // standard trace from being appended.
         anotherException.printStackTrace(pw);
         done = true;
      }

      // No internal print method found, use the standard stack trace.
      if (!done) {
         exception.printStackTrace(pw);
      }

      // Closing flushes the writer; without it the buffer could still be missing buffered
      // characters.
      pw.close();
      return bstream.toString();

   }

}
