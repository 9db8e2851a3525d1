// Stands in for the profile tool's wizard launch: shows one panel of a template and prints the settings it collected.
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * Usage: PMTPanelRunner panel-class template-dir product-id [key=value ...]
 * <p>
 * The template directory's name is its type (default, dmgr, managed, ...); its actions.txt names
 * the defaulters and validators ("default.ARG=Class", "validate.ARG=Class"). Each key=value goes to
 * the wizard's data as the panels store it (a string; topologyRole a list, role,role,...) before the
 * panel opens, with the template's path (templatePath) and defaults of the arguments not given; one
 * the panel has a widget for is then typed into that widget, as a user would (of a drop-down the item
 * standing for the value or showing it is picked). Then Next is pressed
 * and the collected settings, the panel's error message and whether it is complete are printed. A
 * panel that the wizard would not show with these settings (hasComposite) is not opened: exit code 1.
 */
public class PMTPanelRunner
{
  public static void main(String[] args) throws Exception
  {
    if (args.length < 3)
    {
      System.out.println("usage: PMTPanelRunner panel-class template-dir product-id [key=value ...]");
      System.exit(2);
    }
    File dir = new File(args[1]);
    Template template = new Template(args[2] + "." + dir.getName(), args[2], dir);
    TemplateExtensionManager.addTemplate(template);
    PMTWizardPageManager.setCurrentTemplate(template);
    EnvironmentUtilities.setCurrentMode(System.getProperty("pmt.mode", "create"));
    WizardFragment panel = (WizardFragment) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Map<Object, Object> data = PMTWizardDataCollector.collectData();
    data.put("templatePath", dir.getAbsolutePath());
    for (int i = 3; i < args.length; i++)
    {
      String[] kv = args[i].split("=", 2);
      // the deployment environment's roles are a list (the ND panel's Vector), the other settings strings
      data.put(kv[0], kv[0].equals("topologyRole") ? new Vector<String>(Arrays.asList(kv[1].split(","))) : kv[1]);
    }
    // the wizard's data holds the template's defaults of the arguments the user did not set (earlier panels' widgets)
    File actions = new File(dir, "actions.txt");
    for (String line : actions.isFile() ? Files.readAllLines(actions.toPath()) : new ArrayList<String>())
    {
      String arg = line.trim().startsWith("default.") && line.indexOf('=') > 0 ? line.substring(line.indexOf('.') + 1, line.indexOf('=')).trim() : null;
      if (arg != null && !data.containsKey(arg))
      {
        String value = WSProfileUtilities.getDefaultValue(arg, new Hashtable<Object, Object>(data));
        if (value.length() > 0)
          data.put(arg, value);
      }
    }
    Display display = new Display();
    Shell shell = new Shell(display);
    PMTWizard wizard = new PMTWizard();
    wizard.setAdvanced(true);
    wizard.addPage(panel);
    PMTWizardDialog dialog = new PMTWizardDialog(shell, wizard);
    dialog.create();
    System.out.println("shown:    " + panel.hasComposite());
    if (!panel.hasComposite())
    {
      System.out.println("The wizard does not show this panel with these settings.");
      System.exit(1);
    }
    panel.launch();
    for (int i = 3; i < args.length; i++)
    {
      String[] kv = args[i].split("=", 2);
      Widget w = panel.getWidgetForDataKey(kv[0]);
      if (w instanceof Text)
        ((Text) w).setText(kv[1]);
      else if (w instanceof Combo)
      {
        // the item standing for the setting (the panel's data values) is picked, else the one whose text it is;
        // the panel hears the selection as a user's
        Combo c = (Combo) w;
        Object values = c.getData("combo-data-value");
        int item = values instanceof String[] ? Arrays.asList((String[]) values).indexOf(kv[1]) : -1;
        if (item >= 0)
          c.select(item);
        else
          c.setText(kv[1]);
        c.notifyListeners(SWT.Selection, new Event());
      }
      else if (w instanceof Button)
      {
        ((Button) w).setSelection(Boolean.parseBoolean(kv[1]));
        w.notifyListeners(SWT.Selection, new Event());
      }
    }
    System.out.println("error:    " + panel.getErrorMessage());
    System.out.println("complete: " + panel.isPageComplete());
    panel.nextPressed();
    Map<Object, Object> sorted = new TreeMap<Object, Object>(PMTWizardDataCollector.collectData());
    for (Map.Entry<Object, Object> e : sorted.entrySet())
      System.out.println("setting   " + e.getKey() + " = "
          + (String.valueOf(e.getKey()).toLowerCase().contains("password") ? "****" : e.getValue()));
    dialog.close();
    display.dispose();
  }
}
