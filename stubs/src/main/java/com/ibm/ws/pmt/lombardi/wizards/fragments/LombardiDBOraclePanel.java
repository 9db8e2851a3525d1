// Stands in for the profile tool's process server database details panel for dbType ORACLE.
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import org.eclipse.jface.resource.ImageDescriptor;

public class LombardiDBOraclePanel extends LombardiDBDetailsPanel
{
  public LombardiDBOraclePanel(String name)
  {
    super(name, "ORACLE");
  }

  protected LombardiDBOraclePanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image, "ORACLE");
  }
}
