// Stands in for the profile tool's process server creation options panel (typical or advanced).
package com.ibm.ws.pmt.lombardi.wizards.fragments;

import com.ibm.ws.pmt.wizards.fragments.CreationOptionsPanel;
import org.eclipse.jface.resource.ImageDescriptor;

public class LombardiCreationOptionsPanel extends CreationOptionsPanel
{
  public LombardiCreationOptionsPanel(String name)
  {
    super(name);
  }

  protected LombardiCreationOptionsPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }
}
