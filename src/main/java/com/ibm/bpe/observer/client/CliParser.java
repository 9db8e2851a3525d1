/*
 * Parses command-line arguments into a caller-supplied Properties object, guided by CliOption
 * definitions that the constructor splits into flags and value-taking options. parseArguments
 * walks the arguments with a small state machine and stores each option under its longest name
 * with all dashes removed. checkMissingParams then enforces required value options and rejects any
 * key that matches no option. Every problem goes through showUsage, which prints help and exits
 * the process, so a bad command line ends the program instead of returning an error.
 */
package com.ibm.bpe.observer.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

public class CliParser {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n"; //$NON-NLS-1$

   public static final String ADDITIONAL_ARGS_KEY = "_args"; //$NON-NLS-1$

   private CliOption[] allOptions;

   /**
    * Options whose isFlag is true; they take no argument and are stored with an empty string
    * value.
    */
   private Collection	cliFlags;

   /**
    * Options that need a value; only these are checked for mandatory presence in
    * checkMissingParams.
    */
   private Collection	cliOptions;

   private CliUsageProvider usageProvider;

   public CliParser(final CliOption[] options) {
   this(options, null);
   }
  
  public CliParser(final CliOption[] allOpts,
                    final CliUsageProvider provider) {
      allOptions = allOpts;
      usageProvider = provider;

      cliFlags = new ArrayList();
      cliOptions = new ArrayList();

      // Each option goes into exactly one of the two collections, decided by isFlag.
      for (int i = 0; i < allOptions.length; i++) {
         if (allOptions[i].isFlag()) {
            cliFlags.add(allOptions[i]);
         } else {
            cliOptions.add(allOptions[i]);
         }
      }
   }


   /**
    * Maps an option name to its property key, e.g. "--out-dir" becomes "outdir"; parsing and both
    * checks rely on this same mapping.
    */
   protected String cliOption2Property(final String option) {
      // cut all "-" out of arg  
      return option.replaceAll("-","");
   }

   public void showUsage() {
      showUsage(null);
   }

   public void showUsage(final String desc) {
      final String endl = System.getProperty("line.separator"); //$NON-NLS-1$

      if (desc != null) {
         System.err.println();
         System.err.println(desc);
         System.err.println();
         System.err.flush();
      }

      String usage = ""; //$NON-NLS-1$
      if (usageProvider != null) {
         usage = "\nUsage: java -jar bpcobserverexporter.jar"; //$NON-NLS-1$

         usage += usageProvider.getCliSystax() + endl;
         usage += endl;
         usage += usageProvider.getOpeningInfo() + endl;
         usage += CliOption.getUsageStub(allOptions) + endl;
         if (usageProvider.getClosingInfo().length() > 0) {
            usage += usageProvider.getClosingInfo() + endl;
         }
      } else {
         usage = "Following options are supported: " + endl; //$NON-NLS-1$
         usage += endl;
         usage += CliOption.getUsageStub(allOptions) + endl;
      }

      System.out.print(usage);

      // Exit status is 1 when an error message was given and 0 for plain help, so this method does
      // not return to its caller.
      System.exit((desc != null) ? 1 : 0);
   }

   /**
    * Command line parser to parse command line args provided. Values must
    * follow their option matching -[OptionName] [paramValue]
    */
   public Properties parseArguments(	Properties p, final String[] args) {
      final int HANDLE_OPTION = 0;
      final int PARSE_PARAMETERS = 1;
      final int STORE_OPTION_VALUE = 2;
      final int ERROR = 4;

      int state = HANDLE_OPTION;

      int i;

      // properties to store the args in must be provided
      if(p == null) throw new NullPointerException("Illegal properties argument provided - provide default settings");

      String activeOption = null;
      String activeValue = null;

      /*
       * Assemble following state machine with following states: HANDLE_OPTION -
       * handle option
       * PARSE_PARAMETERS
       * STORE_OPTION_VALUE
       */
      Collection parsedOpts = new ArrayList();

      // Example: with -v a flag and -out a value option (each its own longest name), {"-v",
      // "-out", "C:\a", "b"} sets v to "" and out to "C:/a b".
      for (i = 0; i < args.length; i++) {
         // Only the first argument is seen in this state; it must start with "-" or the program
         // exits with usage.
         if (state == HANDLE_OPTION) {
            if (args[i].startsWith("-")) {
               activeOption = args[i];
               state = PARSE_PARAMETERS;
               continue;
            }
            showUsage("Unknown option: " + args[i]); //$NON-NLS-1$
         }

         if (state == PARSE_PARAMETERS) {
            // A dash right after an option means the pending option must be a flag, otherwise it
            // exits as unknown; therefore no value can start with "-".
            if (args[i].startsWith("-")) {
               CliOption opt = new CliOption(activeOption);

               if (cliFlags.contains(opt)) {
                  // activeOption is flag
                  p.setProperty(cliOption2Property(this.getOptionName(opt)),"");
                  state = PARSE_PARAMETERS;
                  activeOption = args[i];
               } else {
                  showUsage("Unknown option: " + activeOption);
               }
            } else {
               // First word of a value; any further words are appended with spaces below.
               activeValue = args[i];
               state = STORE_OPTION_VALUE;
            }
         } else if (state == STORE_OPTION_VALUE) {
            if (args[i].startsWith("-")) {
               CliOption opt = new CliOption(activeOption);

               if (cliOptions.contains(opt)) {
                  // A value is committed only once the next option appears, with backslashes
                  // turned into forward slashes.
                  p.setProperty(cliOption2Property(this.getOptionName(opt)),activeValue.replace('\\','/'));
                  parsedOpts.add(new CliOption(activeOption));

                  activeOption = args[i];
                  activeValue = null;

                  state = PARSE_PARAMETERS;
               } else {
                  showUsage("Unknown option: " + activeOption); //$NON-NLS-1$
               }
            } else {

              // no need to buffer as we append values to former value
               // build string of words in case of multiple words being specified
               activeValue += (" " + args[i]);
            }
         }
      }

      // When the arguments run out, the loop has not yet committed the last option, so it is
      // stored here as a flag or as a value option.
      if (state == PARSE_PARAMETERS) {
         CliOption opt = new CliOption(activeOption);

         if (cliFlags.contains(opt)) {
            p.setProperty(cliOption2Property(this.getOptionName(opt)),"");
         } else {
            showUsage("Unknown option: " + activeOption); //$NON-NLS-1$
         }
      }

      if (state == STORE_OPTION_VALUE) {
         CliOption opt = new CliOption(activeOption);

         if (cliOptions.contains(opt)) {
            p.setProperty(cliOption2Property(this.getOptionName(opt)),activeValue.replace('\\','/'));
            parsedOpts.add(new CliOption(activeOption));
         } else {
            showUsage("Unknown option: " + activeOption); //$NON-NLS-1$
         }
      }

      if (state == ERROR) {
         assert activeOption != null;

         showUsage("Missing value for option " + activeOption); //$NON-NLS-1$
      }

      // Empty args leave p unchanged; entries already in p stay unless a parsed option overwrites
      // them.
      return p;
   }

   /**
    * Check that all mandatory parameters are in place ...
    * Check that all "unkown" options are known ...
    */
   protected void checkMissingParams(final Properties p) {
      // Only value options are checked; flags are skipped even when they are not optional.
      Iterator outerIt = cliOptions.iterator();
      while (outerIt.hasNext()) {
         CliOption opt = (CliOption) outerIt.next();
         if ((!opt.isOptional())
               && (!p.containsKey(cliOption2Property(this.getOptionName(opt))))) {
            showUsage("Required option " + this.getOptionName(opt) + " is missing."); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }

      // Every key in p, including defaults the caller put there, must map to some option name, or
      // usage is shown and the program exits.
      Enumeration keys = p.keys();
      String optName = null;
      while(keys.hasMoreElements()) {
         // The "-" prefix makes the key look like an option name so that a CliOption can be built
         // from it.
         optName = "-"+(String)keys.nextElement();
         CliOption opt = new CliOption(optName);         
         
         if(!isKnownProperty(cliOption2Property(optName))) {
            showUsage("Unknown option " + "-"+this.getOptionName(opt)); //$NON-NLS-1$ //$NON-NLS-2$            
         }
      }      

   }

   /**
    * Compares dash-stripped forms, so the names "-out" and "--out" both match the key "out".
    */
   private boolean isKnownProperty(final String key) {
      for (int i = 0; i < allOptions.length; i++) {
         String[] names = allOptions[i].getNames();
         for (int k = 0; k < names.length; k++) {
            if (cliOption2Property(names[k]).equals(key)) return true;
         }
      }
      return false;
   }

   /**
    * Finds the first definition sharing any name with the given option (that is how
    * CliOption.equals matches) and returns its longest name; ties keep the earlier name, e.g.
    * {"-o", "--output"} gives "--output".
    */
   private String getOptionName(final CliOption option) {
      // sanity check
      if (allOptions.length == 0) throw new IllegalArgumentException(
            "Empty option names array specified!");

      // return first option name found
      for (int i = 0; i < allOptions.length; i++) {
         CliOption o = allOptions[i];
         if (o.equals(option)) {
            // from option find out the longest name available and return that to
            // the user
            String name = "";
            String[] names = o.getNames();
            for (int k = 0; k < names.length; k++) {
               if (names[k].length() > name.length()) name = names[k];
            }
            return name;
         }
      }

      // No definition matched, so showUsage exits the process here.
      showUsage("Unknown option: " + option.getNames()[0]);
      return null;
   }
}
