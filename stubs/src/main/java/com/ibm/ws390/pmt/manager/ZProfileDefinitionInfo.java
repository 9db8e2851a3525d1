// Stands in for the z/OS profile tool's current profile definition (where definitions live, create or edit mode).
package com.ibm.ws390.pmt.manager;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.manager.profileDefinitions.ZProfileDefinition;
import com.ibm.ws390.pmt.manager.profileDefinitions.ZProfileDefinitionRegistry;
import java.io.File;
import java.util.Map;

/**
 * Definitions are kept under the directory of the system property pmt.defLocPath (else the
 * working directory). A definition set with setProfileDefinition is being edited; else one is
 * being created.
 */
public class ZProfileDefinitionInfo
{
  private static final ZProfileDefinitionInfo instance = new ZProfileDefinitionInfo();
  private ZProfileDefinition definition;

  public static ZProfileDefinitionInfo getInstance()
  {
    return instance;
  }

  public String getDefLocPath()
  {
    return System.getProperty("pmt.defLocPath", System.getProperty("user.dir"));
  }

  public ZProfileDefinitionRegistry getProfileDefinitionRegistry()
  {
    return new ZProfileDefinitionRegistry(new File(getDefLocPath(), "profiles"));
  }

  public boolean isEditMode()
  {
    return definition != null;
  }

  public ZProfileDefinition getProfileDefinition()
  {
    return definition;
  }

  /** The definition to edit, or null to create one. */
  public void setProfileDefinition(ZProfileDefinition definition)
  {
    this.definition = definition;
  }

  /** The name of the definition being created: its profile directory's name, else the profile name. */
  public String getExternalName()
  {
    Map data = PMTWizardDataCollector.collectData();
    Object path = data.get("profilePath");
    return path != null ? new File(String.valueOf(path)).getName() : String.valueOf(data.get("profileName"));
  }
}
