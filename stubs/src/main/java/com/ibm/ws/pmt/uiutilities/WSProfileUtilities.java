// Stands in for the profile tool wizard's access to the template's defaulters and validators.
package com.ibm.ws.pmt.uiutilities;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;
import com.ibm.wsspi.profile.validators.GenericValidator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the current template's defaulter or validators for one argument. The dependencies (the other
 * arguments' values) and the value checked are given to them as system properties, as the profile
 * tool passes arguments; the previous properties are restored afterwards.
 */
public class WSProfileUtilities
{
  private static final Map<String, Vector<String>> lastErrors = new HashMap<String, Vector<String>>();

  /** The template defaulter's value for the argument, "" when the template has none or it gives none. */
  public static String getDefaultValue(String arg, Hashtable dependencies)
  {
    Template t = PMTWizardPageManager.getCurrentTemplate();
    List<String> classes = t == null ? null : t.getActionClasses("default", arg);
    if (classes == null || classes.isEmpty())
      return "";
    Map<String, String> saved = setProperties(dependencies, null, null);
    try
    {
      GenericDefaulter d = (GenericDefaulter) Class.forName(classes.get(0)).getDeclaredConstructor().newInstance();
      d.setDefaulterArgKey(arg);
      if (d.doIRun() && d.runDefaulter() && d.getDefaultedValue() != null)
        return d.getDefaultedValue();
      return "";
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Defaulter of " + arg + " failed", e);
    }
    finally
    {
      restore(saved);
    }
  }

  public static boolean isArgumentValueValid(String arg, String value)
  {
    return isArgumentValueValid(arg, value, new Hashtable());
  }

  public static boolean isArgumentValueValid(String arg, String value, Hashtable dependencies)
  {
    Template t = PMTWizardPageManager.getCurrentTemplate();
    return isArgumentValueValid(arg, value, dependencies, t == null ? null : t.getLocation());
  }

  /** Runs the validators the template at the location names for the argument; their messages are kept for getErrorMessagesForArgument. */
  public static boolean isArgumentValueValid(String arg, String value, Hashtable dependencies, String templateLocation)
  {
    Template t = templateLocation == null ? null : TemplateExtensionManager.getTemplateByLocation(templateLocation);
    if (t == null)
      t = PMTWizardPageManager.getCurrentTemplate();
    Vector<String> errors = new Vector<String>();
    lastErrors.put(arg, errors);
    if (t == null)
      return true;
    Map<String, String> saved = setProperties(dependencies, arg, value);
    try
    {
      for (String c : t.getActionClasses("validate", arg))
      {
        if (EnvironmentUtilities.isOmitted(arg, c))
          continue;
        GenericValidator v = (GenericValidator) Class.forName(c).getDeclaredConstructor().newInstance();
        v.setValidatorArgKey(arg);
        if (!v.doIRun())
          continue;
        boolean ok = (value == null || value.length() == 0) && !v.allowEmptyString() ? false : v.runValidator();
        if (!ok)
          errors.add(v.getErrorMessage() != null ? v.getErrorMessage() : arg + ": no value");
      }
    }
    catch (Exception e)
    {
      errors.add(String.valueOf(e));
    }
    finally
    {
      restore(saved);
    }
    return errors.isEmpty();
  }

  /** The messages of the argument's last validation (a copy the caller may change). */
  public static List getErrorMessagesForArgument(String arg)
  {
    Vector<String> errors = lastErrors.get(arg);
    return errors == null ? new Vector<String>() : new Vector<String>(errors);
  }

  private static Map<String, String> setProperties(Hashtable dependencies, String arg, String value)
  {
    Map<String, String> saved = new HashMap<String, String>();
    Map<String, String> values = new HashMap<String, String>();
    if (dependencies != null)
      for (Object k : dependencies.keySet())
        values.put(String.valueOf(k), String.valueOf(dependencies.get(k)));
    if (arg != null)
      values.put(arg, value == null ? "" : value);
    for (Map.Entry<String, String> e : values.entrySet())
    {
      saved.put(e.getKey(), System.getProperty(e.getKey()));
      System.setProperty(e.getKey(), e.getValue());
    }
    return saved;
  }

  private static void restore(Map<String, String> saved)
  {
    for (Map.Entry<String, String> e : saved.entrySet())
      if (e.getValue() == null)
        System.clearProperty(e.getKey());
      else
        System.setProperty(e.getKey(), e.getValue());
  }
}
