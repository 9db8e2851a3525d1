// Stands in for the z/OS profile tool's response file manager (the settings of a definition as key=value lines).
package com.ibm.ws390.pmt.uiutilities;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The response file the wizard was started with (system property pmt.responseFile), read as
 * key=value lines; a key it lacks reads as "". write() saves settings in the same form.
 */
public class ZResponseFileManager
{
  private static ZResponseFileManager instance;
  private final Properties values = new Properties();
  private String token;

  public static synchronized ZResponseFileManager getInstance()
  {
    if (instance == null)
    {
      instance = new ZResponseFileManager();
      String path = System.getProperty("pmt.responseFile");
      if (path != null)
        instance.load(new File(path));
    }
    return instance;
  }

  /** Reads a response file in place of the current one. */
  public void load(File file)
  {
    values.clear();
    try (Reader r = new FileReader(file))
    {
      values.load(r);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read response file " + file, e);
    }
  }

  public String getValue(String key)
  {
    return values.getProperty(key, "").trim();
  }

  /** Sets a setting of the definition (written with the others when the definition is saved). */
  public void setValue(String key, String value)
  {
    values.setProperty(key, value);
  }

  /** The key whose response file value is being put into a widget, or null. */
  public void setToken(String key)
  {
    token = key;
  }

  public String getToken()
  {
    return token;
  }

  /** Writes the settings as key=value lines, sorted by key. */
  public static void write(File file, Map<?, ?> settings) throws IOException
  {
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    try (Writer w = new FileWriter(file))
    {
      for (Map.Entry<String, Object> e : new TreeMap<String, Object>(strings(settings)).entrySet())
        w.write(e.getKey() + "=" + e.getValue() + "\n");
    }
  }

  private static Map<String, Object> strings(Map<?, ?> settings)
  {
    Map<String, Object> m = new TreeMap<String, Object>();
    for (Map.Entry<?, ?> e : settings.entrySet())
      if (e.getValue() != null)
        m.put(String.valueOf(e.getKey()), e.getValue());
    return m;
  }
}
