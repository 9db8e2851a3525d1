// Stands in for the z/OS profile tool wizard's SDO product file system panel (its product directory and intermediate symbolic link).
package com.ibm.ws390.pmt.sdo.wizards.fragments;

import com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel;
import org.eclipse.jface.resource.ImageDescriptor;

public class ZSdoProductFSInfoPanel extends ZProductFSInfoPanel
{
  public ZSdoProductFSInfoPanel()
  {
    this("ZSdoProductFSInfoPanel");
  }

  public ZSdoProductFSInfoPanel(String name)
  {
    super(name);
  }

  public ZSdoProductFSInfoPanel(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }
}
