/*
 * Shows, as read-only wrapped text, the output-value expression of the map that a debug step
 * refers to. The step is given through setStepModel, and refresh re-reads the expression into the
 * text widget. createClientArea fills the text once when it is built, using an empty string while
 * no map step is set.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.MapType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Details page for a Map step during debug.
 */
public class DebugMetricSection extends TitleFormSection implements IDebugDetailsSection {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008.";
  /**
   * Step whose referenced map supplies the displayed expression; null until setStepModel is
   * called.
   */
  private MmStep fMapStep = null;

  private Text fExpressionText = null;

  public DebugMetricSection(IManagedForm mform) {
    super(mform);
  }

  private void addListeners() {
  }

  private void removeListeners() {
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.forms.AbstractFormPart#dispose()
   */
  public void dispose() {
  }

  public void update() {
  }

  private void updateExpressionText() {
    fExpressionText.setText(getMapValue());
  }

  /**
   * Returns an empty string unless the step refers to a MapType whose output value has a single
   * value. For example, a step referring to a map with no output value shows "".
   */
  private String getMapValue() {
    String value = "";

    if (fMapStep != null && fMapStep.getMmRef() instanceof MapType) {
      MapType map = (MapType) fMapStep.getMmRef();
      if (map.getOutputValue() != null && map.getOutputValue().getSingleValue() != null) {
        value = map.getOutputValue().getSingleValue().getExpression();
      }
    }
    return value;
  }

  public Notifier getTarget() {
    return null;
  }

  public void selectGotoObject(EObject result, String attrName) {}

  protected Composite createClientArea(Composite client, BeFormToolkit toolkit) {

    GridLayout glayout = new GridLayout();
    glayout.marginHeight = 5;
    glayout.marginWidth = 2;
    glayout.verticalSpacing = 10;
    client.setLayout(glayout);

    // Multi-line, read-only and wrapping, so a long expression is shown whole but cannot be
    // edited.
    fExpressionText = toolkit.createText(client, getMapValue(), SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);

    GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    // The hints request a box about 400 by 70 pixels, and grabExcessHorizontalSpace lets it widen.
    gd.heightHint = 70;
    gd.widthHint = 400;
    gd.grabExcessHorizontalSpace = true;
    fExpressionText.setLayoutData(gd);

    return client;
  }

  public void notifyChanged(Notification notification) {

  }

  public void disposeModelAccessor() {}

  public void refresh() {
    super.refresh();

    // The text is updated only when a step is set, and createClientArea must already have created
    // the widget.
    if (getStepModel() != null) {
      updateExpressionText();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.wbimonitor.xml.editor.debug.page.IDebugDetailsSection#getStepModel()
   */
  public Object getStepModel() {
    return fMapStep;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.wbimonitor.xml.editor.debug.page.IDebugDetailsSection#setStepModel(java.lang.Object)
   */
  public void setStepModel(Object model) {
    // Accepts null, but any non-MmStep object throws ClassCastException.
    fMapStep = (MmStep) model;
  }

}
