/*
 * Defines a command-line option that is optional, takes no value, and appears in usage output.
 */
package com.ibm.bpe.observer.client;

public class CliFlag extends CliOption {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n"; //$NON-NLS-1$

   public CliFlag(final String[] names,
                  final String description) {
      super(names, description, true, false);
   }
}
