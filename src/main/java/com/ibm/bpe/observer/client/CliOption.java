package com.ibm.bpe.observer.client;

public class CliOption {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n"; //$NON-NLS-1$

   private String[] names;

   private boolean requiresValue;

   private boolean optional;

   private boolean showUsage;

   private String description;

   public CliOption(final String[] optNames,
                    final String desc) {
      this(optNames, desc, true, true, true);
   }

   public CliOption(final String[] optNames,
                    final String desc,
                    final boolean opt) {
      this(optNames, desc, opt, true, true);
   }

   public CliOption(final String[] optNames,
                    final String desc,
                    final boolean opt,
                    final boolean req) {
      this(optNames, desc, opt, req, true);
   }

   public CliOption(	final String[] optNames,
                     	final String desc,
                     	final boolean opt,
                     	final boolean req,
                     	final boolean show) {
      names = optNames;
      requiresValue = req;
      optional = opt;
      description = desc;
      showUsage = show;
   }

   /**
    * Builds a one-name probe for equals() and contains(): not optional, no value, hidden from
    * usage, with a null description.
    */
   CliOption(final String option) {
      this(new String[] {
         option
      }, null, false, false, false);
   }

   /**
    * Two options are equal if any name of one matches any name of the other, so a one-name probe
    * like new CliOption("-v") finds a registered option listing "-v" among its aliases in
    * contains().
    */
   public boolean equals(final Object o) {
      if (o instanceof CliOption) {
         final CliOption opt = (CliOption) o;
         for (int i = 0; i < this.getNames().length; i++) {
            for (int k = 0; k < opt.getNames().length; k++) {
               if (this.getNames()[i].equals(opt.getNames()[k])) return true;	
            }
         }
      }

      return false;
   }

   public String toString() {
      String result = "CliOption: "; //$NON-NLS-1$
      for (int i = 0; i < this.getNames().length; i++) {
         result += getNames()[i] + " "; //$NON-NLS-1$
      }
      return result;
   }

   /**
    * Builds one usage line per visible option, with the description starting at column 30 unless
    * the names are already longer.
    */
   static String getUsageStub(final CliOption[] options) {
      String result = ""; //$NON-NLS-1$
      final String padding = "  "; //$NON-NLS-1$
      final int descCol = 30;
      final String whitespace = "                                                                                     "; //$NON-NLS-1$

      for (int i = 0; i < options.length; i++) {
         String line = padding;

         final CliOption opt = options[i];

         // we skip ...
         if ((!opt.showUsage) || // ... if we shall not show an option OR no option names are available
            (opt.getNames().length < 1)) continue; // then skip this option	

         // A single name not starting with "-" adds nothing here, but the line still gets its
         // padding and description.
         if (opt.getNames().length == 1) {
            // only a single name that starts with "-" is listed
            if (opt.getNames()[0].startsWith("-")) //$NON-NLS-1$
            {
               line += "    "; //$NON-NLS-1$
               line += opt.getNames()[0];
            }
         } else {
            // alternative names: show the first two
            line += opt.getNames()[0] + ", "; //$NON-NLS-1$
            line += opt.getNames()[1];
         }

         if (opt.requiresValue) {
            line += " "; //$NON-NLS-1$
         }

         // Format output into a description column
         if (line.length() > descCol) {
            // ... if we already exceed col size, we simply insert a tab
            line += "\t"; //$NON-NLS-1$
         } else {
            // ... otherwise, we fill up with spaces and cut the string
            line += whitespace;
            line = line.substring(0, descCol);
         }

         // Append description
         line += (opt.optional ? "" : "(mandatory) ") + opt.description; //$NON-NLS-1$ //$NON-NLS-2$

         result += line + System.getProperty("line.separator");
      }

      return result;
   }

   /**
    * @return Returns the names.
    */
   public String[] getNames() {
      return names;
   }

   /**
    * @return Returns whether no value is required.
    */
   public boolean isFlag() {
      return !requiresValue;
   }

   /**
    * @return Returns the optional.
    */
   public boolean isOptional() {
      return optional;
   }

   /**
    * @return Returns the showUsage.
    */
   public boolean showUsage() {
      return showUsage;
   }
}
