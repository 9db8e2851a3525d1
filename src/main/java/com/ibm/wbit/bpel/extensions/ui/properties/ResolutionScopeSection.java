package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.extensions.ui.commands.SetResolutionScopeCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.ResolutionScope;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A property section for the resolution scope of an activity.
 */
public class ResolutionScopeSection extends BPELPropertySection {
  private static final String copyright = "Licensed Material - Property of Example Corp. <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
      .intern();

  /* String values for model, from which the user selects, via the combo. */
  /**
   * Resolution scope strings corresponding to display strings
   */
  protected final static String[] resolutionScopes = { "activity",//$NON-NLS-1$
      "process",//$NON-NLS-1$
      "computed",//$NON-NLS-1$
      "deployment",//$NON-NLS-1$
  };

  /**
   * The combo's item order matches resolutionScopes, so a selection index doubles as an index into
   * that array.
   */
  protected CCombo resolutionScopeCCombo; // Selects scope

  /**
   * True when the ResolutionScope itself changed, or when the extension list gained or lost a
   * ResolutionScope; other extension list changes are ignored.
   */
  protected boolean isResolutionScopeAffected(Notification notification) {
    if (notification.getNotifier() instanceof ResolutionScope)
      return true;
    if (!ModelHelper.isExtensionListAffected(notification))
      return false;
    if (!(notification.getOldValue() instanceof ResolutionScope) && !(notification.getNewValue() instanceof ResolutionScope))
      return false;
    return true;
  }

  protected MultiObjectAdapter[] createAdapters() {
    return new MultiObjectAdapter[] { new MultiObjectAdapter() {
      public void notify(Notification notification) {
        if (isResolutionScopeAffected(notification)) {
          updateResolutionScopeWidgets();
        }
      }
    }

    };
  }

  protected void createResolutionScopeWidgets(Composite pparent) {
    Label resolutionScopeLabel = wf.createLabel(pparent, (Messages
        .getString("ResolutionScopeDetails.Resolution_Scope__5")));//$NON-NLS-1$
    resolutionScopeCCombo = wf.createCCombo(pparent, SWT.FLAT);

    FlatFormData data = new FlatFormData();
    data.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(resolutionScopeLabel, 127));
    data.right = new FlatFormAttachment(40, 0);
    data.top = new FlatFormAttachment(0, 0);
    resolutionScopeCCombo.setLayoutData(data);

    // Initialize the contents of the ccombo widget
    resolutionScopeCCombo.removeAll();
    // Entries are added in array order, which keeps each combo index equal to its resolutionScopes
    // index; reordering either side breaks the mapping both ways.
    for (int idx = 0; idx < resolutionScopes.length; idx++) {
      // Ask the BPEL UI for the message
      String msg = Messages.getString(new StringBuffer("ResolutionScopeDetails.str_for_").append(//$NON-NLS-1$
          resolutionScopes[idx]).toString());
      // If got the default "bang" string, use the raw scope value
      if ((msg.startsWith("!")) && //$NON-NLS-1$
          (msg.endsWith("!"))) {//$NON-NLS-1$
        // A missing message key comes back wrapped in "!", for example
        // "!ResolutionScopeDetails.str_for_process!", so the raw value "process" is shown instead.
        msg = resolutionScopes[idx];
      }
      resolutionScopeCCombo.add(msg);
    }

    data = new FlatFormData();
    data.left = new FlatFormAttachment(0, 0);
    data.right = new FlatFormAttachment(resolutionScopeCCombo, -5);
    data.top = new FlatFormAttachment(resolutionScopeCCombo, 0, SWT.CENTER);
    resolutionScopeLabel.setLayoutData(data);

    resolutionScopeCCombo.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        // Relies on the combo and resolutionScopes having the same order; index 2 always writes
        // "computed".
        SetResolutionScopeCommand cmd = new SetResolutionScopeCommand(getInput(), resolutionScopes[resolutionScopeCCombo.getSelectionIndex()]);
        getCommandFramework().execute(wrapInShowContextCommand(cmd));
      }

      public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
      }
    });

  }

  protected void createClient(Composite parent) {
    Composite pparent = createFlatFormComposite(parent);
    createResolutionScopeWidgets(pparent);
  }

  /**
   * Throws IllegalStateException when called with no input, so it must only run once the section
   * has an input.
   */
  protected void updateResolutionScopeWidgets() {
    // Sanity check: there should be an input!
    if (getInput() == null)
      throw new IllegalStateException();
    EObject activity = getInput();

      // The class is looked up by name once and cached in scopeClass; later calls reuse it.
      Class nextClass = ResolutionScopeSection.scopeClass;
      if (nextClass == null) {
        try {
          nextClass = Class.forName("com.ibm.wbit.bpelpp.ResolutionScope");

        } catch (ClassNotFoundException e) {
          // A missing class is rethrown as an Error rather than a checked exception.
          throw new NoClassDefFoundError(e.getMessage());
        }
        ResolutionScopeSection.scopeClass = nextClass;
      }
      ResolutionScope resolutionScopeElem = (ResolutionScope) ModelHelper.getExtensibilityElement(activity, nextClass);
     
    // With no ResolutionScope element, or a value not in resolutionScopes, the combo falls back to
    // index 0, "activity".
    int curIdx = 0;

    // There is a scope of some sort in the model (not necessarily valid,
    // though
    // it should either be valid or an invalid modifier. Figure out which
    // combo
    // entry corresponds to this scope value
    if ((resolutionScopeElem != null)) {
      String scopeValue = resolutionScopeElem.getResolutionScope() == null ? null : resolutionScopeElem.getResolutionScope().getName();
      for (int idx = 0; idx < resolutionScopes.length; idx++) {
        if (resolutionScopes[idx].equals(scopeValue)) {
          curIdx = idx;
        }
      }
    }

    resolutionScopeCCombo.select(curIdx);
  }

  public void refresh() {
    super.refresh();
    updateResolutionScopeWidgets();
  }

  public Object getUserContext() {
    return null;
  }

  public void restoreUserContext(Object context) {
    // put the focus in the combo
    resolutionScopeCCombo.setFocus();
  }

  /**
   * Cached ResolutionScope class, looked up on first use
   */
  static Class scopeClass;

}
