// Stands in for the z/OS profile tool's stored profile definition.
package com.ibm.ws390.pmt.manager.profileDefinitions;

public class ZProfileDefinition
{
  private final String definitionName;
  private final String templatePathname;
  private final String profilePathname;

  public ZProfileDefinition(String definitionName, String templatePathname, String profilePathname)
  {
    this.definitionName = definitionName;
    this.templatePathname = templatePathname;
    this.profilePathname = profilePathname;
  }

  public String getDefinitionName()
  {
    return definitionName;
  }

  public String getExternalName()
  {
    return definitionName;
  }

  public String getTemplatePathname()
  {
    return templatePathname;
  }

  public String getProfilePathname()
  {
    return profilePathname;
  }
}
