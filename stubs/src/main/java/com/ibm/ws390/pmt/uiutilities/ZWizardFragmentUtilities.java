// Stands in for the z/OS profile tool wizard's panel helper (data widgets, tool tips, description, response file values).
package com.ibm.ws390.pmt.uiutilities;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import java.util.Vector;
import java.util.logging.Logger;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * Works on one fragment: finds its keyed widgets, gives them tool tips, and fills them with the
 * response file's values (the z/OS tool's way of repeating an earlier definition), passing each
 * change to the fragment as the user's typing would.
 */
public class ZWizardFragmentUtilities extends UIUtilities
{
  private static final Logger LOGGER = Logger.getLogger(ZWizardFragmentUtilities.class.getName());
  private final WizardFragment fragment;

  public ZWizardFragmentUtilities(WizardFragment fragment)
  {
    this.fragment = fragment;
  }

  public String getValue(String key)
  {
    return ResourceBundleUtils.getLocaleString(key);
  }

  /** No response file value is being filled in yet on this panel. */
  public void clearResponseFileToken()
  {
    ZResponseFileManager.getInstance().setToken(null);
  }

  public void setPanelDescription()
  {
    fragment.setDescription(getValue(fragment.getName() + ".description"));
  }

  /** The controls under parent that are bound to an argument key, in layout order. */
  public Vector<Control> getDataWidgets(Composite parent)
  {
    Vector<Control> widgets = new Vector<Control>();
    for (Control c : parent.getChildren())
    {
      if (fragment.getWidgetDataKey(c) != null)
        widgets.add(c);
      if (c instanceof Composite)
        widgets.addAll(getDataWidgets((Composite) c));
    }
    return widgets;
  }

  /** A widget's tool tip is the text of "KEY.tooltip" where the bundle has one. */
  public void setToolTips(Vector<Control> widgets)
  {
    for (Control c : widgets)
    {
      String key = fragment.getWidgetDataKey(c) + ".tooltip";
      String tip = getValue(key);
      if (!key.equals(tip))
        c.setToolTipText(tip);
    }
  }

  /** Puts the response file's non-empty values into the keyed widgets and tells the fragment. */
  public void loadResponseFileValues(Vector<Control> widgets)
  {
    if (widgets == null)
      return;
    ZResponseFileManager manager = ZResponseFileManager.getInstance();
    for (Control c : widgets)
    {
      String key = fragment.getWidgetDataKey(c);
      String value = manager.getValue(key);
      if (value.length() == 0)
        continue;
      manager.setToken(key);
      if (c instanceof Text)
        fragment.modifyText(setResponseFileValue((Text) c, value));
      else if (c instanceof Combo || c instanceof Button)
      {
        SelectionEvent e = c instanceof Combo ? setResponseFileValue((Combo) c, value) : setResponseFileValue((Button) c, value);
        if (e != null)
          fragment.widgetSelected(e);
      }
    }
    manager.setToken(null);
  }

  public ModifyEvent setResponseFileValue(Text widget, String value)
  {
    widget.setText(value);
    return new ModifyEvent(event(widget));
  }

  public SelectionEvent setResponseFileValue(Combo widget, String value)
  {
    int i = widget.indexOf(value);
    if (i < 0)
    {
      showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), new String[] {value, widget.toString()});
      return null;
    }
    widget.select(i);
    return new SelectionEvent(event(widget));
  }

  public SelectionEvent setResponseFileValue(Button widget, String value)
  {
    if (!value.equals("true") && !value.equals("false"))
    {
      showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), new String[] {value, widget.toString()});
      return null;
    }
    widget.setSelection(Boolean.parseBoolean(value));
    return new SelectionEvent(event(widget));
  }

  private static Event event(Control c)
  {
    Event e = new Event();
    e.widget = c;
    return e;
  }

  /** Reports a bad value on the panel (and in the log) rather than in a modal box. */
  public void showErrorDialog(String message, String[] args)
  {
    String text = formatMessage(message, args);
    if (text.equals(message))
      text += ": " + String.join(", ", args);
    LOGGER.warning(text);
    fragment.setErrorMessage(text);
  }
}
