// Stands in for the profile tool's registry of profile template extensions.
package com.ibm.ws.pmt.extensions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TemplateExtensionManager
{
  private static final Map<String, Template> templates = new LinkedHashMap<String, Template>();

  public static void addTemplate(Template t)
  {
    templates.put(t.getId(), t);
  }

  /** The registered templates, in the order they were added. */
  public static List<Template> getTemplates()
  {
    return new ArrayList<Template>(templates.values());
  }

  public static Template getTemplateById(String id)
  {
    return templates.get(id);
  }

  public static Template getTemplateByLocation(String location)
  {
    for (Template t : templates.values())
      if (t.getLocation().equals(location))
        return t;
    return null;
  }
}
