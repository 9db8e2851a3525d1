/*
 * Shows and edits the compensation settings kept in the pp:undo extensibility element of the
 * selected activity: a partner link picked through a dialog, the port type taken from that
 * partner's partner role, and an operation picked from that port type in a combo, plus a button
 * that removes the undo element. createClient builds the rows, while refresh and the model adapter
 * copy the model into the widgets. Each user action runs as a command through the command
 * framework, wrapped by wrapInShowContextCommand. lastChangeContext records which control made the
 * last change so restoreUserContext can return focus to it. blockOperationUpdates stops the
 * operation combo from being rebuilt while its own selection command runs.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.extensions.ui.commands.SetCompensationOperationCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetCompensationPortTypeCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.adapters.ILabeledElement;
import com.ibm.wbit.bpel.ui.commands.ElidableCommand;
import com.ibm.wbit.bpel.ui.commands.SetCompensationPartnerCommand;
import com.ibm.wbit.bpel.ui.commands.util.AutoUndoCommand;
import com.ibm.wbit.bpel.ui.details.providers.AddNullFilter;
import com.ibm.wbit.bpel.ui.details.providers.ModelLabelProvider;
import com.ibm.wbit.bpel.ui.details.providers.ModelViewerSorter;
import com.ibm.wbit.bpel.ui.details.providers.OperationContentProvider;
import com.ibm.wbit.bpel.ui.dialogs.PartnerLinkSelectorDialog;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpel.ui.util.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.visual.utils.details.viewers.CComboViewer;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class InvokeCompensationSection extends BPELPropertySection {
 private static final String copyright = ("Licensed Material - Property of Example Corp. <<PART NUMBER - 5724-D15>> " + "(C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.").intern();

 /**
  * Holds the four row composites: partner, port type and operation stack down the left half, and
  * the remove composite sits in the right half.
  */
 protected Composite parentComposite;
 protected Composite partnerComposite, portTypeComposite, 
                     operationComposite; 
 protected Composite removeComposite;
 
 protected Label interfaceLabel;
 protected CComboViewer operationViewer;
 protected CCombo operationCombo;
 protected Label operationLabel;
 protected Label interfaceName;

 protected Label partnerName;
 protected Button partnerBrowseButton;

 /**
  * Focus codes stored in lastChangeContext and mapped back to a control by restoreUserContext.
  */
 protected static final int PARTNER_CONTEXT = 0;

 protected static final int OPERATION_CONTEXT = 1;

 /**
  * -1 means neither the browse button nor the operation combo has made a change yet.
  */
 protected int lastChangeContext = -1;
 /**
  * Refreshes only the rows a notification can affect. A partner change refreshes all three rows
  * because port type and operation are derived from the partner. Adding or removing an Undo
  * matches both predicates, so the first branch takes it and the else branch fires only for the
  * operation feature.
  */
 protected class _MultiObjectAdapter extends MultiObjectAdapter
 {
  public void notify(Notification notification)
  {
   if (isCompensationPartnerAffected(notification)) 
   {
    updateCompensationPartnerWidgets();
    updateCompensationPortTypeWidgets();
    updateCompensationOperationWidgets();
   }
   else if (isCompensationOperationAffected(notification))
   {
    updateCompensationPortTypeWidgets();
    updateCompensationOperationWidgets();
   }

   // Runs for every notification, including ones that changed no widget.
   refreshAdapters();
  }
 }
 /**
  * One adapter only; addAllAdapters reaches it as adapters[0].
  */
 protected MultiObjectAdapter[] createAdapters()
 {
  return new MultiObjectAdapter[] {new _MultiObjectAdapter()};
 }

 protected void addAllAdapters()
 {
  super.addAllAdapters();
  // With no pp:undo element there is nothing extra to watch here; its later addition is caught by
  // the old or new value test in the predicates below.
  Undo undo = (Undo) ModelHelper.getExtensibilityElement(getInput(), Undo.class);
  if (undo != null)
  {
   adapters[0].addToObject(undo);
  }
 }

 /**
  * True for a change to the undo element's partner feature, or when an Undo itself is the old or
  * new value, for example when it is added to or removed from the activity.
  */
 protected boolean isCompensationPartnerAffected(Notification notification)
 {
  // Changes to the partner attribute (feature 11) of the pp:undo element
  // itself will affect the compensation partner.
  //
  if ((notification.getNotifier() instanceof Undo) && (notification.getFeatureID(Undo.class) == 11))
   return true;

  // Changes to the pp:undo element itself will also result in
  // a change to the effective compensation partner.
  //
  if ((notification.getOldValue() instanceof Undo) || (notification.getNewValue() instanceof Undo))
   return true;

  return false;
 }

 /**
  * Same pattern as the partner check, keyed on feature 10.
  */
 protected boolean isCompensationOperationAffected(Notification notification)
 {
  // Changes to the operation attribute (feature 10) of the pp:undo element
  // itself will affect the compensation operation.
  //
  if ((notification.getNotifier() instanceof Undo) && (notification.getFeatureID(Undo.class) == 10))
   return true;

  // Changes to the pp:undo element itself will also result in
  // a change to the effective compensation operation.
  //
  if ((notification.getOldValue() instanceof Undo) || (notification.getNewValue() instanceof Undo))
   return true;

  return false;
 }

 /**
  * Same pattern again, keyed on feature 9; the adapter in this section does not call it.
  */
 protected boolean isCompensationVariableAffected(Notification notification)
 {
  // Changes to the variable attribute (feature 9) of the pp:undo element
  // itself will affect the compensation variable.
  //
  if ((notification.getNotifier() instanceof Undo) && (notification.getFeatureID(Undo.class) == 9))
   return true;

  // Changes to the pp:undo element itself will also result in
  // a change to the effective compensation variable.
  //
  if ((notification.getOldValue() instanceof Undo) || (notification.getNewValue() instanceof Undo))
   return true;

  return false;
 }

 protected void createCompensationPartnerWidgets(Composite composite)
 {
  // First row: pinned to the top and spanning the left half, ending 10 px before the middle.
  partnerComposite = createFlatFormComposite(composite);
  FlatFormData formData = new FlatFormData();
  formData.top = new FlatFormAttachment(0, 0);
  formData.left = new FlatFormAttachment(0, 0);
  formData.right = new FlatFormAttachment(50, -10);
  partnerComposite.setLayoutData(formData);

  Label partnerLabel = wf.createLabel(partnerComposite, Messages.getString("InvokeCompensationDetails.Partner__2")); //$NON-NLS-1$
  partnerName = wf.createLabel(partnerComposite, "", SWT.NONE); //$NON-NLS-1$

  partnerBrowseButton = wf.createButton(partnerComposite, Messages.getString("InvokeCompensationSection.Browse_1"), SWT.PUSH); //$NON-NLS-1$

  FlatFormData data = new FlatFormData();
  // The value column starts at a width BPELUtil computes from the label and 85; the port type and
  // operation rows make the same call so their values line up.
  data.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(partnerLabel, 85));
  data.right = new FlatFormAttachment(partnerBrowseButton, -5);
  // The name label is as tall as the button text plus 4 px, and the button below spans from the
  // name's top to 4 px past its bottom, so the two look the same height.
  data.height = FigureUtilities.getTextExtents(partnerBrowseButton.getText(), partnerBrowseButton.getFont()).height + 4;
  partnerName.setLayoutData(data);

  data = new FlatFormData();
  // Right-aligned button whose width comes from calculateButtonWidth with 45.
  data.left = new FlatFormAttachment(100, -BPELUtil.calculateButtonWidth(partnerBrowseButton, 45));
  data.right = new FlatFormAttachment(100, 0);
  data.top = new FlatFormAttachment(partnerName, 0, SWT.TOP);
  data.bottom = new FlatFormAttachment(partnerName, 4, SWT.BOTTOM);
  partnerBrowseButton.setLayoutData(data);

  data = new FlatFormData();
  data.left = new FlatFormAttachment(0, 0);
  data.right = new FlatFormAttachment(partnerName, -5);
  data.top = new FlatFormAttachment(partnerName, 0, SWT.CENTER);
  partnerLabel.setLayoutData(data);

  // Pressing the button runs a partner command; clearing the partner is not offered here.
  partnerBrowseButton.addSelectionListener(new SelectionListener()
  {
   public void widgetDefaultSelected(SelectionEvent e)
   {
    // Default selection, such as Enter, acts like a click.
    widgetSelected(e);
   }

   public void widgetSelected(SelectionEvent e)
   {
    Shell shell = composite.getShell();
    EObject scope = getInput();

    // Prompt the user to select an existing partner link or to create a new one.
    //
    PartnerLinkSelectorDialog dlg = new PartnerLinkSelectorDialog(shell, scope);

    // Cancelling the dialog leaves the model untouched.
    if (dlg.open() == PartnerLinkSelectorDialog.OK)
    {
     PartnerLink partner = dlg.getPartnerLink();

     SetCompensationPartnerCommand cmd = new SetCompensationPartnerCommand(modelObject, partner);
     // Set before execute so getUserContext reports the partner button for this command.
     lastChangeContext = PARTNER_CONTEXT;
     getCommandFramework().execute(wrapInShowContextCommand(cmd));
    }
   }
  });
 }

 protected void createCompensationPortTypeWidgets(Composite composite)
 {
  portTypeComposite = createFlatFormComposite(composite);
  FlatFormData formData = new FlatFormData();
  // Sits 4 px below the partner row, so the partner widgets must be created first.
  formData.top = new FlatFormAttachment(partnerComposite, 4);
  formData.left = new FlatFormAttachment(0, 0);
  formData.right = new FlatFormAttachment(50, -10);
  portTypeComposite.setLayoutData(formData);

  interfaceLabel = wf.createLabel(portTypeComposite, Messages.getString("InvokeCompensationDetails.Port_Type__5")); //$NON-NLS-1$
  interfaceName = wf.createLabel(portTypeComposite, "", SWT.SHADOW_OUT); //$NON-NLS-1$

  FlatFormData data = new FlatFormData();
  data.top = new FlatFormAttachment(0, 1);
  data.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(interfaceLabel, 85));
  // Ends 5 px left of the partner row's browse button, so every row's value stops at the same x
  // position.
  data.right = new FlatFormAttachment(partnerBrowseButton, -5);
  interfaceName.setLayoutData(data);

  data = new FlatFormData();
  data.left = new FlatFormAttachment(0, 0);
  data.right = new FlatFormAttachment(interfaceName, -5);
  data.top = new FlatFormAttachment(interfaceName, 0, SWT.CENTER);
  interfaceLabel.setLayoutData(data);
 }

 protected void createCompensationRemoveWidgets(Composite composite)
 {
  removeComposite = createFlatFormComposite(composite);
  FlatFormData formData = new FlatFormData();
  // Right half starting 10 px past the middle; it has no top attachment.
  formData.left = new FlatFormAttachment(50, 10);
  formData.right = new FlatFormAttachment(100, 0);
  removeComposite.setLayoutData(formData);

  Button removeButton = wf.createButton(removeComposite, Messages.getString("InvokeCompensationSection.Remove_Compensation"), SWT.PUSH); //$NON-NLS-1$

  removeButton.addSelectionListener(new SelectionListener()
  {
   // Unlike the browse button, default selection is ignored here.
   public void widgetDefaultSelected(SelectionEvent e)
   {
   }

   public void widgetSelected(SelectionEvent e)
   {
    EObject context = getInput();
    // The undo element may already be gone; then the click does nothing.
    final Undo undo = (Undo) ModelHelper.getExtensibilityElement(context, Undo.class);
    if (undo != null)
    {
     final ExtensibleElement activity = (ExtensibleElement) getInput();
     if (activity != null)
     {
      // The removal runs inside an AutoUndoCommand on the process. Afterwards the adapter sees the
      // Undo as the old value and refreshes all three rows.
      AutoUndoCommand cmd = new AutoUndoCommand(ModelHelper.getProcess(getInput()))
      {
       public void doExecute()
       {
        activity.getEExtensibilityElements().remove(undo);
       }
      };
      getCommandFramework().execute(wrapInShowContextCommand(cmd));
     }
    }
   }
  });

  FlatFormData data = new FlatFormData();
  data.top = new FlatFormAttachment(0, 0);
  data.left = new FlatFormAttachment(0, 0);
  removeButton.setLayoutData(data);
 }

 protected void createCompensationOperationWidgets(Composite composite)
 {
  operationComposite = createFlatFormComposite(composite);
  FlatFormData formData = new FlatFormData();
  // Third row, 4 px below the port type row.
  formData.top = new FlatFormAttachment(portTypeComposite, 4);
  formData.left = new FlatFormAttachment(0, 0);
  formData.right = new FlatFormAttachment(50, -10);
  operationComposite.setLayoutData(formData);

  operationLabel = wf.createLabel(operationComposite, Messages.getString("InvokeCompensationDetails.Operation__7")); //$NON-NLS-1$
  operationCombo = wf.createCCombo(operationComposite);
  operationViewer = new CComboViewer(operationCombo);
  FlatFormData data = new FlatFormData();

  data.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(operationLabel, 85));
  data.right = new FlatFormAttachment(partnerBrowseButton, -5);
  operationCombo.setLayoutData(data);

  data = new FlatFormData();
  data.left = new FlatFormAttachment(0, 0);
  data.right = new FlatFormAttachment(operationCombo, -5);
  data.top = new FlatFormAttachment(operationCombo, 0, SWT.CENTER);
  operationLabel.setLayoutData(data);

  // Providers, filter and sorter are set once; the input port type is supplied later by
  // updateCompensationOperationWidgets.
  operationViewer.addFilter(AddNullFilter.getInstance());
  operationViewer.setLabelProvider(new ModelLabelProvider());
  operationViewer.setContentProvider(new OperationContentProvider());
  operationViewer.setSorter(ModelViewerSorter.getInstance());
  operationViewer.addSelectionChangedListener(new ISelectionChangedListener()
  {
   public void selectionChanged(SelectionChangedEvent event)
   {
    // An empty selection gives a null first element, meaning no operation.
    IStructuredSelection selection = (IStructuredSelection) operationViewer.getSelection();

    PartnerLink partner = ModelHelper.getCompensationPartner(getInput());

    CompoundCommand command = new CompoundCommand();

    PortType portType = null;

    portType = getEffectivePortType(partner);
    Operation selectedOperation = (Operation) selection.getFirstElement();
    // Picking no operation also clears the stored port type. For example, with partner role port
    // type P, choosing operation o stores P and o, while choosing the empty entry stores null and
    // null.
    if (selectedOperation == null)
     portType = null;

    Command portTypeCommand = new SetCompensationPortTypeCommand(getInput(), portType);
    // Both setters go into one compound command labelled like the operation command, so they run
    // as a single step.
    command.add(new ElidableCommand(portTypeCommand));

    Command operationCommand = new SetCompensationOperationCommand(getInput(), selectedOperation);
    command.add(new ElidableCommand(operationCommand));
    command.setLabel(operationCommand.getLabel());

    // While the command runs, model notifications must not reset the combo's input and selection
    // under the user's choice; the finally block clears the flag even if execute throws.
    blockOperationUpdates = true;
    lastChangeContext = OPERATION_CONTEXT;
    try
    {
     getCommandFramework().execute(wrapInShowContextCommand(command));
    }
    finally
    {
     blockOperationUpdates = false;
    }
   }
  });

 }

 protected void createClient(Composite composite)
 {
  // Order matters: later rows attach to earlier row composites and to partnerBrowseButton, which
  // must already exist.
  parentComposite = createFlatFormComposite(composite);

  createCompensationPartnerWidgets(parentComposite);

  createCompensationPortTypeWidgets(parentComposite);

  createCompensationOperationWidgets(parentComposite);

  createCompensationRemoveWidgets(parentComposite);

 }

 protected void updateCompensationPartnerWidgets()
 {
  PartnerLink partnerLink = ModelHelper.getCompensationPartner(getInput());

  // No partner shows a disabled "None" label instead of a name.
  if (partnerLink == null)
  {
   partnerName.setText(Messages.getString("InvokeCompensationSection.None_1")); //$NON-NLS-1$
   partnerName.setEnabled(false);
  }
  else
  {
   // The displayed text comes from the partner link's ILabeledElement adapter.
   ILabeledElement adapter = (ILabeledElement) BPELUtil.adapt(partnerLink, ILabeledElement.class);
   partnerName.setText(adapter.getLabel(partnerLink));
   partnerName.setEnabled(true);
  }
 }

 /**
  * The port type is that of the partner's partner role via ModelHelper; a null partner gives null.
  */
 PortType getEffectivePortType(PartnerLink partner)
 {
  if (partner != null)
   return ModelHelper.getRolePortType(partner.getPartnerRole());

  return null;
 }

 protected void updateCompensationPortTypeWidgets()
 {
  PartnerLink partner = ModelHelper.getCompensationPartner(getInput());

  // The label text is reset on every update, not only at creation.
  interfaceLabel.setText(Messages.getString("InvokeCompensationDetails.Port_Type__13")); //$NON-NLS-1$
  PortType portType = getEffectivePortType(partner);
  if (portType == null)
  {
   interfaceName.setText(Messages.getString("InvokeCompensationSection.None_2"));
   interfaceName.setEnabled(false);
  }
  else
  {
   ILabeledElement adapter = (ILabeledElement) BPELUtil.adapt(portType, ILabeledElement.class);
   interfaceName.setText(adapter.getLabel(portType));
   interfaceName.setEnabled(true);
  }
 }

 /**
  * True only while the operation combo's own command is executing.
  */
 protected boolean blockOperationUpdates;
 protected void updateCompensationOperationWidgets()
 {
  if (blockOperationUpdates)
   return;

  PartnerLink partner = ModelHelper.getCompensationPartner(getInput());

  operationLabel.setText(Messages.getString("InvokeCompensationDetails.Operation__16")); //$NON-NLS-1$

  PortType portType = getEffectivePortType(partner);

  // Without a port type the combo is disabled but still gets a null input and is refreshed, so it
  // shows no stale operations.
  if (portType == null)
   operationCombo.setEnabled(false);
  else
   operationCombo.setEnabled(true);

  Operation operation = ModelHelper.getCompensationOperation(getInput());

  // The operations of the effective port type fill the combo, then refreshCCombo selects the
  // operation stored in the model.
  operationViewer.setInput(portType);

  refreshCCombo(operationViewer, operation);
 }

 /**
  * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#refresh()
  */
 public void refresh()
 {
  // The superclass refresh runs first, then the rows in dependency order: partner, port type,
  // operation.
  super.refresh();
  updateCompensationPartnerWidgets();
  updateCompensationPortTypeWidgets();
  updateCompensationOperationWidgets();
 }

 public Object getUserContext()
 {
  // Boxes the last focus code, -1 if no change has been made yet.
  return new Integer(lastChangeContext);
 }

 public void restoreUserContext(Object userContext)
 {
  // Only the two context values set by the partner button and the operation combo are accepted.
  // The initial value of -1, reported when neither control has yet made a change, leaves the
  // focus where it is.
  switch (((Integer) userContext).intValue())
  {
   case -1:
    break;
   case OPERATION_CONTEXT:
    // Focus goes to the combo widget that made the last change.
    operationViewer.getCCombo().setFocus();
    break;
   case PARTNER_CONTEXT:
    // Focus goes to the partner name label next to the browse button.
    partnerName.setFocus();
    break;
   default:
    // Any other value is treated as a state error.
    throw new IllegalStateException();
  }
 }

}
