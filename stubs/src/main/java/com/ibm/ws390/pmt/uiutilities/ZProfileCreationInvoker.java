// Stands in for the z/OS profile tool's profile definition creation (writes the definition's response file).
package com.ibm.ws390.pmt.uiutilities;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.manager.ZProfileDefinitionInfo;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creating a z/OS profile definition here means writing the wizard's collected settings to the
 * definition's response file, PROFILEPATH/NAME.responseFile; the jobs that build the profile
 * from it run on the host system. The result is 0 when written, 1 otherwise.
 */
public class ZProfileCreationInvoker
{
  private static final Logger LOGGER = Logger.getLogger(ZProfileCreationInvoker.class.getName());
  private static final ZProfileCreationInvoker instance = new ZProfileCreationInvoker();
  private int result = -1;
  private String responseFile;

  public static ZProfileCreationInvoker getInstance()
  {
    return instance;
  }

  public int createProfileDefinition()
  {
    ZProfileDefinitionInfo info = ZProfileDefinitionInfo.getInstance();
    Object profilePath = PMTWizardDataCollector.collectData().get("profilePath");
    File dir = new File(profilePath != null ? String.valueOf(profilePath) : info.getDefLocPath());
    File file = new File(dir, info.getExternalName() + ".responseFile");
    responseFile = file.getPath();
    try
    {
      ZResponseFileManager.write(file, PMTWizardDataCollector.collectData());
      result = 0;
    }
    catch (IOException e)
    {
      LOGGER.log(Level.SEVERE, "Cannot write " + file, e);
      result = 1;
    }
    return result;
  }

  /** 0 when the last creation succeeded; -1 before any. */
  public int getProfileCreationResult()
  {
    return result;
  }

  public String getResponseFilePathname()
  {
    return responseFile;
  }
}
