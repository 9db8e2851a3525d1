// Stands in for the profile tool's profile template extension (a template directory and its defaulters and validators).
package com.ibm.ws.pmt.extensions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A profile template: its directory (location), whose name is the template type (default, dmgr,
 * managed, ...), and the product it belongs to. The directory's actions.txt names the template's
 * argument defaulters and validators, one a line: "default.ARG=DefaulterClass",
 * "validate.ARG=ValidatorClass" (the format of ProfileArgumentsRunner).
 */
public class Template
{
  private final String id;
  private final String productId;
  private final File location;

  public Template(String id, String productId, File location)
  {
    this.id = id;
    this.productId = productId;
    this.location = location;
  }

  public String getId()
  {
    return id;
  }

  public String getProductId()
  {
    return productId;
  }

  public String getType()
  {
    return location.getName();
  }

  public String getLocation()
  {
    return location.getPath();
  }

  public File getProfileTemplatePath()
  {
    return location;
  }

  public String getShortDescription()
  {
    return productId + " " + getType();
  }

  /** The template's data: its actions.txt lines "data.KEY=VALUE" (e.g. data.serverType=DEPLOYMENT_MANAGER). */
  public Map<String, String> getData()
  {
    Map<String, String> data = new LinkedHashMap<String, String>();
    File actions = new File(location, "actions.txt");
    try
    {
      if (actions.isFile())
        for (String line : Files.readAllLines(actions.toPath()))
          if (line.trim().startsWith("data.") && line.indexOf('=') > 0)
            data.put(line.substring(line.indexOf('.') + 1, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read " + actions, e);
    }
    return data;
  }

  /** Class names of the template's actions of a kind ("default" or "validate") for an argument, in file order. */
  public List<String> getActionClasses(String kind, String arg)
  {
    List<String> classes = new ArrayList<String>();
    File actions = new File(location, "actions.txt");
    if (!actions.isFile())
      return classes;
    try
    {
      for (String line : Files.readAllLines(actions.toPath()))
      {
        line = line.trim();
        int eq = line.indexOf('=');
        if (eq > 0 && !line.startsWith("#") && line.substring(0, eq).trim().equals(kind + "." + arg))
          classes.add(line.substring(eq + 1).trim());
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read " + actions, e);
    }
    return classes;
  }
}
