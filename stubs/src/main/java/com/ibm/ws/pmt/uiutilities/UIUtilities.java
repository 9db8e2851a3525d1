// Stands in for the profile tool wizard's UI helpers (layout fillers, message formatting, the current template's kind).
package com.ibm.ws.pmt.uiutilities;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import java.text.MessageFormat;
import java.util.logging.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class UIUtilities
{
  private static final Logger LOGGER = Logger.getLogger(UIUtilities.class.getName());

  /** An empty label taking the given grid cells. */
  public static Label addSpaceFiller(Composite parent, int style, int width, int height, int hSpan, int vSpan,
      boolean grabH, boolean grabV)
  {
    Label l = new Label(parent, style);
    GridData d = new GridData();
    d.widthHint = width;
    d.heightHint = height;
    d.horizontalSpan = hSpan;
    d.verticalSpan = vSpan;
    d.grabExcessHorizontalSpace = grabH;
    d.grabExcessVerticalSpace = grabV;
    l.setLayoutData(d);
    return l;
  }

  public static void setStyledText(String text, StyledText st)
  {
    st.setText(text == null ? "" : text);
  }

  public static String formatMessage(String message, String[] args)
  {
    try
    {
      return MessageFormat.format(message, (Object[]) args);
    }
    catch (IllegalArgumentException e)
    {
      return message;
    }
  }

  /** A label's text as a widget's meta name: mnemonics and the trailing colon dropped. */
  public static String formatStringAsMetaName(String s)
  {
    String m = s.replace("&", "").trim();
    return m.endsWith(":") ? m.substring(0, m.length() - 1).trim() : m;
  }

  /** The installed edition (ND, BASE, NDDMZ, ...), from the pmt.edition property. */
  public static String getEdition()
  {
    return System.getProperty("pmt.edition", "ND");
  }

  /** The product's installation root, from the pmt.installRoot property (else the working directory). */
  public static String getLocation()
  {
    return System.getProperty("pmt.installRoot", System.getProperty("user.dir"));
  }

  public static boolean isCurrentOS(String os)
  {
    String name = System.getProperty("os.name").toLowerCase();
    return os.equalsIgnoreCase("win32") ? name.startsWith("windows") : name.startsWith(os.toLowerCase());
  }

  private static String type()
  {
    Template t = PMTWizardPageManager.getCurrentTemplate();
    return t == null ? "" : t.getType();
  }

  public static String getTemplateTypeResourceBundleTag()
  {
    return type();
  }

  /** dmgr, adminagent or jmgr for a management template; else the template type. */
  public static String getServerTypeResourceBundleTag()
  {
    String type = type();
    return type.equals("management") ? System.getProperty("pmt.serverType", "dmgr") : type;
  }

  /** Whether the current template is of the type (its directory name), any case. */
  public static boolean isTemplateType(String templateType)
  {
    return type().equalsIgnoreCase(templateType);
  }

  /** The background of a field the user cannot type in. */
  public static void setInputInhibitedBackgroundColor(Control c)
  {
    c.setBackground(c.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
  }

  public static boolean isStandAloneTemplate()
  {
    return type().equals("default");
  }

  public static boolean isDmgrTemplate()
  {
    return type().equals("dmgr");
  }

  public static boolean isManagementTemplate()
  {
    return type().equals("dmgr") || type().equals("management");
  }

  public static boolean isManagedTemplate()
  {
    return type().equals("managed");
  }

  public static boolean isSecureProxyTemplate()
  {
    return type().equals("secureproxy");
  }

  /** Starting the first steps program is left to the host: only logged here. */
  public static void launchFirstSteps(String installRoot)
  {
    LOGGER.info("first steps of " + installRoot);
  }
}
