// Stands in for the profile tool wizard's fragment (panel) base class: widget-to-argument keys, data model, defaulting and validation.
package com.ibm.ws.pmt.wizard;

import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;

/**
 * A wizard page whose widgets are bound to profile arguments by a data key. A widget's value goes
 * to the wizard's data model (PMTWizardDataCollector) under its key; a change is validated with the
 * current template's validators and may re-run the defaulters of widgets that depend on the key.
 */
public class WizardFragment extends WizardPage
    implements ModifyListener, SelectionListener, FocusListener, VerifyListener, IHyperlinkListener
{
  private final Map<Widget, String> dataKeys = new LinkedHashMap<Widget, String>();
  private final Map<Widget, String> metaNames = new LinkedHashMap<Widget, String>();
  private final Map<Widget, Hashtable> validatorDependencies = new LinkedHashMap<Widget, Hashtable>();
  private final Map<Widget, Hashtable> defaulterDependencies = new LinkedHashMap<Widget, Hashtable>();
  private final Map<Widget, String> lastDefaults = new LinkedHashMap<Widget, String>();
  private final Map<Combo, String[]> comboDataValues = new LinkedHashMap<Combo, String[]>();
  private final Map<String, List<String>> messages = new LinkedHashMap<String, List<String>>();
  private final WizardFragmentDataModel dataModel = new WizardFragmentDataModel();
  /** Set while a default is shown: the modify event of that change starts no further defaulting. */
  private boolean defaulting;

  public WizardFragment()
  {
    this("WizardFragment");
  }

  public WizardFragment(String name)
  {
    super(name);
  }

  public WizardFragment(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  public void createControl(Composite parent)
  {
    Composite panel = new Composite(parent, SWT.NONE);
    panel.setLayout(new FillLayout());
    createPanelControl(panel);
    setControl(panel);
  }

  /** Builds the panel's widgets. */
  public void createPanelControl(Composite parent)
  {
  }

  /** Whether the panel is shown in the current wizard run. */
  public boolean hasComposite()
  {
    return true;
  }

  /** Called when the panel is shown. */
  public void launch()
  {
  }

  /**
   * Called when the user leaves the panel with Next: the enabled keyed widgets' values go to the
   * data model (a disabled field's setting is the panel's to give).
   */
  public void nextPressed()
  {
    for (Widget w : new ArrayList<Widget>(dataKeys.keySet()))
      if (!w.isDisposed() && valueOf(w) != null && !(w instanceof Control && !((Control) w).isEnabled()))
        addDataToDataModel(w, valueOf(w));
  }

  public void backPressed()
  {
  }

  public void finishPressed()
  {
  }

  // ---- data keys and the data model

  public void setWidgetDataKey(Widget w, String key)
  {
    dataKeys.put(w, key);
  }

  public String getWidgetDataKey(Widget w)
  {
    return dataKeys.get(w);
  }

  public void setWidgetMetaName(Widget w, String name)
  {
    metaNames.put(w, name);
  }

  public String getWidgetMetaName(Widget w)
  {
    return metaNames.get(w);
  }

  public boolean widgetHasMetaName(Widget w)
  {
    return metaNames.containsKey(w);
  }

  /** The values a combo's items stand for, by item index. */
  public void setComboWidgetDataValues(Combo c, String[] values)
  {
    comboDataValues.put(c, values);
    c.setData("combo-data-value", values);
  }

  public void addDataToDataModel(Widget w, String value)
  {
    String key = getWidgetDataKey(w);
    if (key != null)
      addDataToDataModel(key, value);
  }

  public void addDataToDataModel(String key, Object value)
  {
    if (value == null)
      PMTWizardDataCollector.collectData().remove(key);
    else
      PMTWizardDataCollector.collectData().put(key, value);
  }

  public void removeDataFromDataModel(String key)
  {
    if (key != null)
      PMTWizardDataCollector.collectData().remove(key);
  }

  public WizardFragmentDataModel getWizardFragmentDataModel()
  {
    return dataModel;
  }

  // ---- defaulting and validation

  public void setWidgetValidatorDependancies(Widget w, Hashtable dependencies)
  {
    validatorDependencies.put(w, dependencies);
  }

  public void setWidgetDefaulterDependancies(Widget w, Hashtable dependencies)
  {
    defaulterDependencies.put(w, dependencies);
  }

  /** Runs the template's defaulter for the widget's argument and shows and stores the value. */
  public void setWidgetDefaultValue(Widget w)
  {
    String key = getWidgetDataKey(w);
    if (key == null)
      return;
    Hashtable deps = defaulterDependencies.get(w);
    String value = WSProfileUtilities.getDefaultValue(key, deps != null ? deps : new Hashtable());
    if (value == null)
      return;
    boolean outer = !defaulting;
    defaulting = true;
    try
    {
      if (w instanceof Text)
        ((Text) w).setText(value);
      else if (w instanceof Button)
        ((Button) w).setSelection(Boolean.valueOf(value).booleanValue());
      else if (w instanceof Combo)
        selectComboValue((Combo) w, value);
    }
    finally
    {
      if (outer)
        defaulting = false;
    }
    lastDefaults.put(w, valueOf(w));
    addDataToDataModel(key, value);
  }

  public void setWidgetDefaultValues(Vector<? extends Widget> widgets)
  {
    for (Widget w : widgets)
      setWidgetDefaultValue(w);
  }

  public void modifyText(ModifyEvent e)
  {
    widgetChanged(e.widget);
  }

  public void widgetSelected(SelectionEvent e)
  {
    widgetChanged(e.widget);
  }

  public void widgetDefaultSelected(SelectionEvent e)
  {
    widgetSelected(e);
  }

  /**
   * A keyed widget changed: store, validate, report, and re-default the widgets whose defaulter
   * depends on it and that still show their last default (not when the change is itself a default).
   */
  private void widgetChanged(Widget w)
  {
    String key = getWidgetDataKey(w);
    if (key == null)
      return;
    String value = valueOf(w);
    addDataToDataModel(key, value);
    Hashtable deps = validatorDependencies.get(w);
    if (WSProfileUtilities.isArgumentValueValid(key, value, deps != null ? deps : new Hashtable()))
      removeAMessageKey(key);
    else
    {
      List<String> errors = new ArrayList<String>();
      for (Object m : WSProfileUtilities.getErrorMessagesForArgument(key))
        errors.add(UIUtilities.formatMessage(String.valueOf(m), new String[] {value}));
      addAMessageKey(key, errors);
    }
    for (Map.Entry<Widget, Hashtable> d : defaulterDependencies.entrySet())
      if (!defaulting && d.getKey() != w && d.getValue() != null && d.getValue().containsKey(key) && !d.getKey().isDisposed()
          && String.valueOf(valueOf(d.getKey())).equals(lastDefaults.get(d.getKey())))
      {
        d.getValue().put(key, value == null ? "" : value);
        setWidgetDefaultValue(d.getKey());
      }
    reportMessages();
    setComplete(messages.isEmpty());
    updateButtons();
  }

  /** The widget bound to an argument key (the wizard host sets values through it). */
  public Widget getWidgetForDataKey(String key)
  {
    for (Map.Entry<Widget, String> e : dataKeys.entrySet())
      if (e.getValue().equals(key))
        return e.getKey();
    return null;
  }

  private String valueOf(Widget w)
  {
    if (w instanceof Text)
      return ((Text) w).getText();
    if (w instanceof Button)
      return String.valueOf(((Button) w).getSelection());
    if (w instanceof Combo)
    {
      Combo c = (Combo) w;
      String[] values = comboDataValues.get(c);
      int i = c.getSelectionIndex();
      return values != null && i >= 0 && i < values.length ? values[i] : c.getText();
    }
    return null;
  }

  private void selectComboValue(Combo c, String value)
  {
    String[] values = comboDataValues.get(c);
    if (values != null)
      for (int i = 0; i < values.length; i++)
        if (values[i].equals(value))
        {
          c.select(i);
          return;
        }
    c.setText(value);
  }

  // ---- messages and page state

  public void addAMessageKey(String key, String message)
  {
    List<String> l = new ArrayList<String>();
    l.add(message);
    messages.put(key, l);
  }

  public void addAMessageKey(String key, List messageList)
  {
    List<String> l = new ArrayList<String>();
    for (Object m : messageList)
      l.add(String.valueOf(m));
    messages.put(key, l);
  }

  public void removeAMessageKey(String key)
  {
    messages.remove(key);
  }

  /** The panel's current error messages, by argument key. */
  public Map<String, List<String>> getWizardFragmentErrorMessages()
  {
    return messages;
  }

  /** Shows the first error message on the page, or none. */
  public void reportMessages()
  {
    String first = null;
    for (List<String> l : messages.values())
      if (!l.isEmpty())
      {
        first = l.get(0);
        break;
      }
    setErrorMessage(first);
  }

  public void applyToStatusLine(IStatus status)
  {
    if (status.getSeverity() == IStatus.ERROR)
      setErrorMessage(status.getMessage());
    else
    {
      setErrorMessage(null);
      setMessage(status.getSeverity() == IStatus.OK ? null : status.getMessage(),
          status.getSeverity() == IStatus.WARNING ? WARNING : INFORMATION);
    }
  }

  public void setComplete(boolean complete)
  {
    setPageComplete(complete);
  }

  public void updateButtons()
  {
    if (getContainer() != null && getContainer().getCurrentPage() != null)
      getContainer().updateButtons();
  }

  public int messageBox(String title, String message, int style)
  {
    MessageBox box = new MessageBox(getShell(), style);
    box.setText(title);
    box.setMessage(message);
    return box.open();
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
  }

  public void verifyText(VerifyEvent e)
  {
  }

  public void linkActivated(HyperlinkEvent e)
  {
  }

  public void linkEntered(HyperlinkEvent e)
  {
  }

  public void linkExited(HyperlinkEvent e)
  {
  }
}
