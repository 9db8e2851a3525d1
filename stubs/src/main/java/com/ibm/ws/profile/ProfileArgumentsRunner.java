// Stands in for the profile tool's run of a template's defaulters and validators (the profile command line tool).
package com.ibm.ws.profile;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;
import com.ibm.wsspi.profile.validators.GenericValidator;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Usage: ProfileArgumentsRunner template-file input-file
 * <p>
 * The input file holds the profile arguments (key=value); they become system properties, as the
 * profile tool passes them, and the wizard's data, as its wizard holds them (with the defaults).
 * The template file names, one a line in run order, "default.ARG=DefaulterClass" and
 * "validate.ARG=ValidatorClass". A defaulter runs for an argument the input does not set and its
 * value is then set; a validator checks the argument's value. Each default and each validation
 * result is printed. The exit code is 1 when a validation failed.
 */
public class ProfileArgumentsRunner
{
  public static void main(String[] args) throws Exception
  {
    if (args.length != 2)
    {
      System.out.println("usage: ProfileArgumentsRunner template-file input-file");
      System.exit(2);
    }
    Properties input = new Properties();
    try (InputStream in = new FileInputStream(args[1]))
    {
      input.load(in);
    }
    for (String name : input.stringPropertyNames())
      System.setProperty(name, input.getProperty(name));
    PMTWizardDataCollector.collectData().putAll(input);
    System.exit(run(Files.readAllLines(Paths.get(args[0]))) ? 0 : 1);
  }

  /** Runs the template lines; false when a validation failed. */
  public static boolean run(Iterable<String> templateLines) throws Exception
  {
    boolean allValid = true;
    for (String line : templateLines)
    {
      line = line.trim();
      int eq = line.indexOf('=');
      if (line.length() == 0 || line.startsWith("#") || eq < 0)
        continue;
      String kind = line.substring(0, line.indexOf('.'));
      String arg = line.substring(line.indexOf('.') + 1, eq).trim();
      Object o = Class.forName(line.substring(eq + 1).trim()).getDeclaredConstructor().newInstance();
      if (kind.equals("default"))
      {
        GenericDefaulter d = (GenericDefaulter) o;
        d.setDefaulterArgKey(arg);
        if (System.getProperty(arg) != null)
          System.out.println("default  " + arg + ": given (" + System.getProperty(arg) + ")");
        else if (!d.doIRun())
          System.out.println("default  " + arg + ": not run");
        else if (d.runDefaulter() && d.getDefaultedValue() != null)
        {
          System.setProperty(arg, d.getDefaultedValue());
          PMTWizardDataCollector.collectData().put(arg, d.getDefaultedValue());
          System.out.println("default  " + arg + " = " + d.getDefaultedValue());
        }
        else
          System.out.println("default  " + arg + ": no default");
      }
      else
      {
        GenericValidator v = (GenericValidator) o;
        v.setValidatorArgKey(arg);
        String value = v.getValidatorArgValue();
        boolean valid;
        if (!v.doIRun())
        {
          System.out.println("validate " + arg + ": not run");
          continue;
        }
        if ((value == null || value.length() == 0) && !v.allowEmptyString())
          valid = false;
        else
          valid = v.runValidator();
        allValid &= valid;
        System.out.println("validate " + arg + " = " + value + ": "
            + (valid ? "valid" : "INVALID: " + (v.getErrorMessage() != null ? v.getErrorMessage() : "no value")));
      }
    }
    return allValid;
  }
}
