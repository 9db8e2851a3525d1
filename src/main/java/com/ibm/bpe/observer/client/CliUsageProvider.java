package com.ibm.bpe.observer.client;

/**
 * Provides usage information for the command line parser.
 * 
 */
public interface CliUsageProvider {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n"; //$NON-NLS-1$

   /**
    * Declares a method returning the executable's Class, but nothing in the parser calls it.
    */
   public Class getCliExecutable();

   /**
    * The returned text is appended straight after the jar name in the usage line.
    */
   String getCliSystax();

   String getOpeningInfo();

   /**
    * Must not return null, because showUsage calls length() on it.
    */
   String getClosingInfo();
}
