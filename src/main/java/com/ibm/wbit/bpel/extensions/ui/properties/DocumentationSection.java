/*
 * Edits a process's documentation text in a plain expression editor placed under a label. The text
 * is read from the Documentation extensibility element of the input and written back through
 * SetDocumentationCommand. isBodyAffected picks out model notifications that touch that
 * documentation, and updateEditor then reloads the editor from getModelBody.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.extensions.ui.commands.SetDocumentationCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.expressions.DefaultExpressionEditor;
import com.ibm.wbit.bpel.ui.expressions.IExpressionEditor;
import com.ibm.wbit.bpel.ui.properties.TextSection;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.Documentation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

public class DocumentationSection extends TextSection {
  public static final String copyright = "Licensed Material - Property of Example Vendor <<PART NUMBER - 5724-D15>> (C) Copyright Example Vendor 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
      .intern();

  /**
   * @see TextSection#isBodyAffected(Notification)
   */
  protected boolean isBodyAffected(Notification notification) {
    // A change inside a Documentation always counts. Otherwise, only a change to the extension
    // list counts, and only when a Documentation is among the values added or removed.
    if (notification.getNotifier() instanceof Documentation) {
      return true;
    }
    if (!ModelHelper.isExtensionListAffected(notification)) {
      return false;
    }
    if (notification.getOldValue() instanceof Documentation
        || notification.getNewValue() instanceof Documentation) {
      return true;
    }
    return false;
  }

  protected void updateEditor() {
    editor.setBody(getModelBody());
  }

  protected final void createEditor(Composite parent) {
    // The outer grid has no margins and a 2-pixel gap between the label and the editor area below
    // it.
    Composite composite = wf.createComposite(parent, SWT.NONE);
    GridLayout gl = new GridLayout();
    gl.horizontalSpacing = 0;
    gl.verticalSpacing = 2;
    gl.marginHeight = 0;
    gl.marginWidth = 0;
    composite.setLayout(gl);

    // create label
    Label label = wf.createLabel(composite, Messages.getString("DocumentationDetails.Documentation__1")); //$NON-NLS-1$
    GridData data = new GridData(GridData.BEGINNING);
    label.setLayoutData(data);

    // create composite around the editor, so we can apply
    // the fill layout
    composite = wf.createComposite(composite, SWT.NONE);
    data = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL
        | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
    composite.setLayoutData(data);
    composite.setLayout(new FillLayout());

    // create editor
    editor = new DefaultExpressionEditor();
    editor.createControls(composite, this);
    // Every editor change is forwarded to notifyEditorChanged, which the base section takes over
    // from there.
    editor.addListener(new IExpressionEditor.Listener() {
      public void notifyChanged() {
        notifyEditorChanged();
      }
    });

    // bind a control help ID to the documentation editor
    PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.ibm.wbit.bpel.ui.CSC010"); //$NON-NLS-1$
  }

  protected Command newStoreToModelCommand(Object text) {
    // Text equal to the current body produces no command. Since a missing Documentation reads as
    // "", clearing the text on such an input changes nothing.
    if (text.equals(getModelBody())) {
      return null;
    }

    return new SetDocumentationCommand(getInput(), (String) text);
  }

  /**
   * Returns "" when there is no input, no Documentation element, or a null value, so callers never
   * see null.
   */
  protected String getModelBody() {
    if (getInput() != null) {
      Documentation documentation = (Documentation) ModelHelper.getExtensibilityElement(getInput(),
          Documentation.class);
      String value = (documentation == null ? null : documentation.getValue());
      if (value != null) {
        return value;
      }
    }
    return "";
  }
}
