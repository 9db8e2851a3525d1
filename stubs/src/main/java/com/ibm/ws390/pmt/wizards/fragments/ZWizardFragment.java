// Stands in for the z/OS profile tool wizard's fragment base (texts by key, note/label/text layout helpers).
package com.ibm.ws390.pmt.wizards.fragments;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ZWizardFragment extends WizardFragment
{
  public ZWizardFragment(String name)
  {
    super(name);
  }

  protected ZWizardFragment(String name, String title, ImageDescriptor image)
  {
    super(name, title, image);
  }

  /** The text of a key (the tool's bundle; a key it lacks is its own text). */
  protected String getValue(String key)
  {
    return ResourceBundleUtils.getLocaleString(key);
  }

  /** A wrapping note with the key's text across ncol columns. */
  protected Label addNote(Composite parent, int ncol, String key)
  {
    Label l = new Label(parent, SWT.WRAP);
    l.setText(getValue(key));
    l.setLayoutData(span(ncol, 0));
    return l;
  }

  protected Label addSpaceLabel(Composite parent, int ncol)
  {
    Label l = new Label(parent, SWT.NONE);
    l.setLayoutData(span(ncol, 0));
    return l;
  }

  protected Label addLabel(Composite parent, String key, int indent, int ncol)
  {
    Label l = new Label(parent, SWT.NONE);
    l.setText(getValue(key));
    l.setLayoutData(span(ncol, indent));
    return l;
  }

  /** A text field showing value, bound to dataKey when given, with this fragment listening. */
  protected Text addText(Composite parent, String value, String dataKey, int indent)
  {
    Text t = new Text(parent, SWT.BORDER);
    t.setText(value == null ? "" : value);
    GridData d = span(1, indent);
    d.horizontalAlignment = GridData.FILL;
    d.grabExcessHorizontalSpace = true;
    t.setLayoutData(d);
    if (dataKey != null)
      setWidgetDataKey(t, dataKey);
    t.addVerifyListener(this);
    t.addModifyListener(this);
    return t;
  }

  private static GridData span(int ncol, int indent)
  {
    GridData d = new GridData();
    d.horizontalSpan = Math.max(1, ncol);
    d.horizontalIndent = indent;
    return d;
  }
}
