/*
 * Shows, as read-only wrapped text, the filter expression of the outbound event behind a debug
 * step. A step referring to an outbound event is used directly. A step referring to a map is
 * resolved through the map's nearest named container, and that container is used only if it is an
 * outbound event. setStepModel stores the step, refresh re-reads the filter into the text widget,
 * and createClientArea fills it once when built.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.MapType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.OutboundEventType;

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
 * 
 * Details page for an Outbound event step during debug.
 */
public class DebugOutboundEventSection extends TitleFormSection implements IDebugDetailsSection {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008.";
  /**
   * Step whose outbound event supplies the filter; null until setStepModel is called.
   */
  private MmStep fOutboundEventStep = null;

  private Text fFilterConditionText = null;

  public DebugOutboundEventSection(IManagedForm mform) {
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

  private void updateFilterConditionText() {
    fFilterConditionText.setText(getFilterValue());
  }

  /**
   * Returns an empty string when there is no step, no outbound event or no filter.
   */
  private String getFilterValue() {
    String value = "";

    if (fOutboundEventStep != null) {
      OutboundEventType oe = null;
      if(fOutboundEventStep.getMmRef() instanceof OutboundEventType)
        oe = (OutboundEventType) fOutboundEventStep.getMmRef();
     else if (fOutboundEventStep.getMmRef() instanceof MapType) {
       // For example, a map whose nearest named container is an outbound event shows that event's
       // filter; any other container yields an empty string.
       NamedElementType elem = getNamedElement(fOutboundEventStep);
       if(elem instanceof OutboundEventType)
         oe = (OutboundEventType)elem;
     }
      if (oe != null && oe.getFilter() != null) {

          value = oe.getFilter().getExpression();
      }
    }
    return value;
  }
  
  // Walks up the containment chain to the nearest named element
  private NamedElementType getNamedElement(MmStep element) {
    EObject mmElement = element.getMmRef();
    EObject mmNamedElement = mmElement;
    // The check starts with the referenced element itself, so a named element is returned
    // unchanged; otherwise the climb ends at the first named container or at the root.
    while (!(mmNamedElement instanceof NamedElementType) && mmNamedElement.eContainer() != null) {
      mmNamedElement = mmNamedElement.eContainer();
    }
    return (NamedElementType) mmNamedElement;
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

    // Multi-line, read-only and wrapping, so the whole condition is visible but cannot be edited.
    fFilterConditionText = toolkit.createText(client, getFilterValue(), SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);

    GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    // The hints request a box about 400 by 70 pixels, and grabExcessHorizontalSpace lets it widen.
    gd.heightHint = 70;
    gd.widthHint = 400;
    gd.grabExcessHorizontalSpace = true;
    fFilterConditionText.setLayoutData(gd);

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
      updateFilterConditionText();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.wbimonitor.xml.editor.debug.page.IDebugDetailsSection#getStepModel()
   */
  public Object getStepModel() {
    return fOutboundEventStep;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.wbimonitor.xml.editor.debug.page.IDebugDetailsSection#setStepModel(java.lang.Object)
   */
  public void setStepModel(Object model) {
    // Accepts null, but any non-MmStep object throws ClassCastException.
    fOutboundEventStep = (MmStep) model;
  }

}
