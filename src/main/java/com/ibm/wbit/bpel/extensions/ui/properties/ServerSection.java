/*
 * Builds and keeps in sync a property page for a process's server settings: long-running versus
 * microflow execution, auto-delete after completion, compensation sphere, autonomy, and a
 * valid-from date. createClient lays out the widgets, then createChangeTrackers binds each widget
 * or radio group to a ChangeTracker whose IOngoingChange turns the widget state into a model
 * command wrapped by wrapInShowContextCommand. refresh reads the process's extension elements back
 * into the widgets; each update method pauses its tracker so that these programmatic changes are
 * not taken as user edits. Execution mode must be refreshed before autonomy and compensation
 * sphere, because both read the execution-mode checkbox rather than the model. lastChangeContext
 * records which control produced the latest command, so that a UserContext can later return focus
 * to it.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.extensions.ui.commands.SetAutoDeleteCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetAutonomyCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetCompensationSphereCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetExecutionModeCommand;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.commands.SetValidFromCommand;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.ChangeTracker;
import com.ibm.wbit.bpel.ui.properties.DateTimeSelector;
import com.ibm.wbit.bpel.ui.util.BPELDateTimeHelpers;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.AllowOptimization;
import com.ibm.wbit.bpelpp.AutoDelete;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.bpelpp.CompensationSphere;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.ValidFrom;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * Widget fields stay null until createClient runs, so trackers and update methods must not be used
 * before it.
 */
public class ServerSection extends BPELPropertySection
{
  private static final String copyright =
    ("Licensed Material - Property of Examplesoft " +
    "<<PART NUMBER - 5724-D15>> " +
    "(C) Copyright Examplesoft Inc. 2004, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Examplesoft Inc.").intern();
    
  /**
   * Values stored in lastChangeContext by the apply commands and switched on in
   * UserContext.restoreOn to choose which control gets focus; they only need to be distinct.
   */
  protected static final int AUTONOMY_CONTEXT = 0;
  protected static final int LONGRUNNING_CONTEXT = 1;
  protected static final int COMPSPHERE_CONTEXT = 2;
  protected static final int VALIDFROM_CHECKBOX_CONTEXT = 3;
  protected static final int AUTODELETE_CONTEXT = 5;
  protected static final int ALLOWOPTIMIZATION_CONTEXT = 6;
  protected static final int CHILD_CONTEXT = 7;
  
  /**
   * Stays -1 until a command is built; restoreOn has no case for -1, so nothing is focused then.
   */
  protected int lastChangeContext = -1;
  
  protected Button executionModeButton;
  protected Button autoDeleteButton;
  /**
   * Each assigned tracker watches one widget or radio group; the update methods stop and restart
   * it around their setSelection calls.
   */
  protected ChangeTracker executionModeTracker, autoDeleteTracker, allowOptimizationTracker, compSphereTracker, autonomyTracker, dateTracker, validFromEnabledTracker;
  protected Button supportsCompRadio, requiredCompRadio, peerRadio, childRadio;
  protected Composite literalValidFromComposite;
  protected Button validFromEnabled;
  protected DateTimeSelector dateTimeSelector;
  protected Label autoLabel;
  protected Composite autoComposite, compComposite;
  
    
  /**
   * Supplies the single adapter this section uses, built with a reference back to the section.
   */
  protected MultiObjectAdapter[] createAdapters() {
    return new MultiObjectAdapter[] {
      new ServerSectionClosure(this)
    };
  }
  /**
   * True when the notifier is the ExecutionMode element itself, or when the change is to an
   * extension list and the old or new value is an ExecutionMode, as when one is added, removed or
   * replaced. For example, removing it from the process's list gives a notifier that is not an
   * ExecutionMode but an old value that is, so the result is true.
   */
  public static boolean isExecutionModeAffected(Object input, Notification n) {
    if (n.getNotifier() instanceof ExecutionMode)
      return true;
    if (!ModelHelper.isExtensionListAffected(n))
      return false;
    if (!((n.getOldValue() instanceof ExecutionMode) || (n.getNewValue() instanceof ExecutionMode)))
      return false;
    return true;
  } 
  
  /**
   * Same test as isExecutionModeAffected, applied to Autonomy elements.
   */
  public static boolean isAutonomyAffected(Object input, Notification n) {
    if (n.getNotifier() instanceof Autonomy)
      return true;
    if (!ModelHelper.isExtensionListAffected(n))
      return false;
    if (!((n.getOldValue() instanceof Autonomy) || (n.getNewValue() instanceof Autonomy)))
      return false;
    return true;
  } 

  /**
   * Same test as isExecutionModeAffected, applied to AutoDelete elements.
   */
  public static boolean isAutoDeleteAffected(Object input, Notification n) {
    if (n.getNotifier() instanceof AutoDelete)
      return true;
    if (!ModelHelper.isExtensionListAffected(n))
      return false;
    if (!((n.getOldValue() instanceof AutoDelete) || (n.getNewValue() instanceof AutoDelete)))
      return false;
    return true;
  }
  
  /**
   * Same test as isExecutionModeAffected, applied to AllowOptimization elements.
   */
  public static boolean isAllowOptimizationAffected(Object input, Notification n) {
    if (n.getNotifier() instanceof AllowOptimization)
      return true;
    if (!ModelHelper.isExtensionListAffected(n))
      return false;
    if (!((n.getOldValue() instanceof AllowOptimization) || (n.getNewValue() instanceof AllowOptimization)))
      return false;
    return true;
  }
  
  /**
   * Same test as isExecutionModeAffected, applied to CompensationSphere elements.
   */
  public static boolean isCompSphereAffected(Object input, Notification n) {
    if (n.getNotifier() instanceof CompensationSphere)
      return true;
    if (!ModelHelper.isExtensionListAffected(n))
      return false;
    if (!((n.getOldValue() instanceof CompensationSphere) || (n.getNewValue() instanceof CompensationSphere)))
      return false;
    return true;
  }

  /**
   * Same test as isExecutionModeAffected, applied to ValidFrom elements.
   */
  public static boolean isValidFromAffected(Object input, Notification n) {
    if (n.getNotifier() instanceof ValidFrom)
      return true;
    if (!ModelHelper.isExtensionListAffected(n))
      return false;
    if (!((n.getOldValue() instanceof ValidFrom) || (n.getNewValue() instanceof ValidFrom)))
      return false;
    return true;
  } 
  
  /**
   * Must run after createMainWidgets and createValidFromWidgets, because each ChangeTracker is
   * given widget references that those methods assign.
   */
  protected void createChangeTrackers() {
    IOngoingChange executionModeChange = new IOngoingChange() {
      public String getLabel() {
        return IBPELUIConstants.CMD_SELECT_CREATEINSTANCE;
      }
      
      // Writes execution mode, autonomy and compensation sphere together, so that the model takes
      // on the radio state that the mode switch has just reset. A sub-command is added only when
      // canExecute is true, so the compound can end up empty.
      public Command createApplyCommand() {
        // Set while the command is built, so that a UserContext captured afterwards knows to
        // refocus the checkbox.
        lastChangeContext = LONGRUNNING_CONTEXT;

        CompoundCommand command = new CompoundCommand();

        // update the execution mode
        Command setExecutionModeCommand = new SetExecutionModeCommand(getInput(), getExecutionMode());
        if (setExecutionModeCommand.canExecute())
          command.add(setExecutionModeCommand);

        // update the autonomy
        Command setAutonomyCommand = new SetAutonomyCommand(getInput(), getAutonomy());
        if (setAutonomyCommand.canExecute())
          command.add(setAutonomyCommand);
        
        // update the compensation sphere
        Command setCompensationSphereCommand = new SetCompensationSphereCommand(getInput(), getCompensationSphere());
        if (setCompensationSphereCommand.canExecute())
          command.add(setCompensationSphereCommand);

        return wrapInShowContextCommand(command);
      }
      
      // Re-reads the model into the checkbox, discarding the pending widget state.
      public void restoreOldState() {
        updateExecutionModeWidgets();
      }
    };
    executionModeTracker = new ChangeTracker(executionModeButton, executionModeChange, getCommandFramework());
    
    IOngoingChange autoDeleteChange = new IOngoingChange() {
      public String getLabel() {
        return IBPELUIConstants.CMD_SELECT_AUTODELETE;
      }
      
      public Command createApplyCommand() {
        lastChangeContext = AUTODELETE_CONTEXT;
        // The checkbox state is boxed and passed as the new auto-delete value.
        return wrapInShowContextCommand(
          new SetAutoDeleteCommand(getInput(), new Boolean(autoDeleteButton.getSelection())));
      }
      
      public void restoreOldState() {
        updateAutoDeleteWidgets();
      }
    };
    autoDeleteTracker = new ChangeTracker(autoDeleteButton, autoDeleteChange, getCommandFramework());
    
    IOngoingChange compSphereChange = new IOngoingChange() {
      public String getLabel() {
        return IBPELUIConstants.CMD_SELECT_COMPSPHERE;
      }
      
      public Command createApplyCommand() {
        lastChangeContext = COMPSPHERE_CONTEXT;
        
        // Null when neither radio is selected, which is the state updateCompSphereWidgets leaves
        // in long-running mode.
        String compensationSphere = getCompensationSphere();
        
        return wrapInShowContextCommand(
          new SetCompensationSphereCommand(getInput(), compensationSphere));
      }
      
      public void restoreOldState() {
        updateCompSphereWidgets();
      }
    };
    // Both radios share one tracker, so selecting either one applies the same change.
    Control[] compRadios = {supportsCompRadio, requiredCompRadio};
    compSphereTracker = new ChangeTracker(compRadios, compSphereChange, getCommandFramework());
    
    IOngoingChange autonomyChange = new IOngoingChange() {
      public String getLabel() {
        return IBPELUIConstants.CMD_SELECT_AUTONOMY;
      }
      
      // Autonomy and compensation sphere are written together because the autonomy radios'
      // listener re-reads the sphere radios; a sub-command is added only when it can execute.
      public Command createApplyCommand() {
        lastChangeContext = AUTONOMY_CONTEXT;
        
        CompoundCommand command = new CompoundCommand();
        
        // update the autonomy
        Command setAutonomyCommand = new SetAutonomyCommand(getInput(), getAutonomy());
        if (setAutonomyCommand.canExecute())
          command.add(setAutonomyCommand);
        
        // update the compensation sphere
        Command setCompensationSphereCommand = new SetCompensationSphereCommand(getInput(), getCompensationSphere());
        if (setCompensationSphereCommand.canExecute())
          command.add(setCompensationSphereCommand);

        return wrapInShowContextCommand(command);
      }
      
      public void restoreOldState() {
        updateAutonomyWidgets();
      }
    };
    Control[] autonomyRadios = {peerRadio, childRadio};
    autonomyTracker = new ChangeTracker(autonomyRadios, autonomyChange, getCommandFramework());
    
    IOngoingChange dateChange = new IOngoingChange() {
      public String getLabel() {
        return IBPELUIConstants.CMD_SELECT_DATEVALIDFROM;
      }
      
      public Command createApplyCommand() {
        // Date edits use CHILD_CONTEXT, so restoreOn hands the saved selector context back instead
        // of focusing a single control.
        lastChangeContext = CHILD_CONTEXT;
        
        // The selector's int fields are formatted as an XPath dateTime with the same flag that
        // updateValidFromWidgets passes when parsing, so writing and reading agree.
        int[] values = dateTimeSelector.getValues();
        return wrapInShowContextCommand(new SetValidFromCommand(getInput(), BPELDateTimeHelpers.createXPathDateTime(values, true)));
      }
      
      public void restoreOldState() {
        updateValidFromWidgets();
      }
    };
    dateTracker = new ChangeTracker(dateTimeSelector, dateChange, getCommandFramework());
    
    IOngoingChange validFromEnabledChange = new IOngoingChange() {
      public String getLabel() {
        return IBPELUIConstants.CMD_SELECT_DATEVALIDFROM;
      }
      
      public Command createApplyCommand() {
        lastChangeContext = VALIDFROM_CHECKBOX_CONTEXT;
        
        // Checking the box stores the current moment; unchecking passes null as the date.
        // updateValidFromWidgets shows the box unchecked when no ValidFrom element is found.
        if (validFromEnabled.getSelection() == true) {
          // send the current local dateTime converted to GMT
          int[] localTime = BPELDateTimeHelpers.getCurrentLocalDateTime();
          // The conversion works on the array itself; nothing is returned, and the same array is
          // formatted on the next line.
          BPELDateTimeHelpers.convertLocalToGMT(localTime);       
          return wrapInShowContextCommand(new SetValidFromCommand(getInput(), BPELDateTimeHelpers.createXPathDateTime(localTime, true)));
        }
        else { 
          return wrapInShowContextCommand(new SetValidFromCommand(getInput(), null));
        }
      }
      
      public void restoreOldState() {
        updateValidFromWidgets();
      }
    };
    validFromEnabledTracker = new ChangeTracker(validFromEnabled, validFromEnabledChange, getCommandFramework());
  }

  /**
   * Stacks three groups from the top: a vertical fill composite holding the two checkboxes, the
   * compensation-sphere row below it, and the autonomy row below that, each 4 pixels under the
   * previous one.
   */
  protected void createMainWidgets(Composite panel) {
    Composite fillComposite = wf.createComposite(panel);
    FlatFormData fillFormData = new FlatFormData();
    fillFormData.left = new FlatFormAttachment(0, 0);
    fillFormData.top = new FlatFormAttachment(0, 0);
    fillComposite.setLayoutData(fillFormData);
    FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
    fillComposite.setLayout(fillLayout);

    executionModeButton = wf.createButton(fillComposite, Messages.getString("ServerDetails.Process_is_long-running_10"), SWT.CHECK);//$NON-NLS-1$
    executionModeButton.setLayoutData(fillFormData);
    // The radio groups are refreshed first, since their enablement and defaults depend on this
    // checkbox. The model is then written at once and the process visuals are regenerated in the
    // editor's graphical viewer.
    SelectionListener isLongRunningListener = new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        updateAutonomyWidgets();
        updateCompSphereWidgets();
        
        // update the model directly
        com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) getInput();
        getCommandFramework().execute(
          wrapInShowContextCommand(
            new SetExecutionModeCommand(process, executionModeButton.getSelection() ? "longRunning" : "microflow")));
        
        // update the visuals
        BPELUtil.regenerateVisuals(process, ModelHelper.getBPELEditor(process).getGraphicalViewer());
      }
      
      // Default selection is handled the same way as a normal selection.
      public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
      }
    };
    executionModeButton.addSelectionListener(isLongRunningListener);
    
    autoDeleteButton = wf.createButton(fillComposite, Messages.getString("ServerDetails.Auto_delete_process_after_completion_11"), SWT.CHECK);//$NON-NLS-1$
    
    compComposite = wf.createComposite(panel);
    FlatFormLayout comLayout = new FlatFormLayout();
    compComposite.setLayout(comLayout);
    FlatFormData compFFD = new FlatFormData();
    compFFD.left = new FlatFormAttachment(0, 0);
    compFFD.right = new FlatFormAttachment(100, 0);
    compFFD.top = new FlatFormAttachment(fillComposite, 4, SWT.BOTTOM);
    compComposite.setLayoutData(compFFD);
    Label compSphereLabel = wf.createLabel(compComposite, Messages.getString("ServerDetails.Compensation_Sphere__14")); //$NON-NLS-1$
    supportsCompRadio = wf.createButton(compComposite, Messages.getString("ServerDetails.Supports_16"), SWT.RADIO); //$NON-NLS-1$
    FlatFormData supportsFormData = new FlatFormData();
    // The first radio starts past a label column sized by calculateLabelWidth, and the label's
    // right edge is attached 5 pixels left of that radio.
    supportsFormData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(compSphereLabel, 127));
    supportsFormData.top = new FlatFormAttachment(0, 0);
    supportsCompRadio.setLayoutData(supportsFormData);
    requiredCompRadio = wf.createButton(compComposite, Messages.getString("ServerDetails.Required_17"), SWT.RADIO); //$NON-NLS-1$
    FlatFormData requiredFormData = new FlatFormData();
    requiredFormData.left = new FlatFormAttachment(supportsCompRadio, 5);
    requiredFormData.top = new FlatFormAttachment(0, 0);
    requiredCompRadio.setLayoutData(requiredFormData);
    FlatFormData labelFormData = new FlatFormData();
    labelFormData.left = new FlatFormAttachment(0, 0);
    labelFormData.right = new FlatFormAttachment(supportsCompRadio, -5);
    labelFormData.top = new FlatFormAttachment(0, 0);
    compSphereLabel.setLayoutData(labelFormData);
    
    autoComposite = wf.createComposite(panel);
    FlatFormLayout autoLayout = new FlatFormLayout();
    autoComposite.setLayout(autoLayout);
    FlatFormData compositeFormData = new FlatFormData();
    compositeFormData.left = new FlatFormAttachment(0, 0);
    compositeFormData.right = new FlatFormAttachment(100, 0);
    compositeFormData.top = new FlatFormAttachment(compComposite, 4, SWT.BOTTOM);
    autoComposite.setLayoutData(compositeFormData);
    peerRadio = wf.createButton(autoComposite, Messages.getString("ServerDetails.Peer_19"), SWT.RADIO); //$NON-NLS-1$
    autoLabel = wf.createLabel(autoComposite, Messages.getString("ServerDetails.Autonomy__20")); //$NON-NLS-1$
    FlatFormData peerFormData = new FlatFormData();
    // Uses the compensation-sphere label's width, not the autonomy label's, so both radio rows
    // share one left edge.
    peerFormData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(compSphereLabel, 127));
    peerFormData.top = new FlatFormAttachment(0, 0);
    peerRadio.setLayoutData(peerFormData);
    childRadio = wf.createButton(autoComposite, Messages.getString("ServerDetails.Child_21"), SWT.RADIO); //$NON-NLS-1$
    FlatFormData childFormData = new FlatFormData();
    childFormData.left = new FlatFormAttachment(peerRadio, 5);
    childFormData.top = new FlatFormAttachment(0, 0);
    childRadio.setLayoutData(childFormData);
    FlatFormData auLabelData = new FlatFormData();
    auLabelData.left = new FlatFormAttachment(0, 0);
    auLabelData.top = new FlatFormAttachment(0,0);
    autoLabel.setLayoutData(auLabelData);
    
    // Switching between peer and child only re-reads the sphere radios; the model write comes from
    // autonomyTracker.
    SelectionListener autonomyListener = new SelectionListener() {
      public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
      }

      public void widgetSelected(SelectionEvent event) {
        updateCompSphereWidgets();
      }
    };
    peerRadio.addSelectionListener(autonomyListener);
    childRadio.addSelectionListener(autonomyListener);
  }
  
  /**
   * Must be called after createMainWidgets, because the composite's top edge is attached to
   * autoComposite. The selector spans from the label column to 70 percent of the width, with years
   * from 2002 to BPELDateTimeHelpers.yearMax.
   */
  protected void createValidFromWidgets(Composite fillComposite) {
    
    literalValidFromComposite = wf.createComposite(fillComposite);
    FlatFormLayout literalLayout = new FlatFormLayout();
    literalValidFromComposite.setLayout(literalLayout);
    FlatFormData literalFormData = new FlatFormData();
    literalFormData.left = new FlatFormAttachment(0,0);
    literalFormData.right = new FlatFormAttachment(100, 0);
    literalFormData.top = new FlatFormAttachment(autoComposite, 4, SWT.BOTTOM);
    literalValidFromComposite.setLayoutData(literalFormData);
    
    validFromEnabled = wf.createButton(literalValidFromComposite, Messages.getString("ServerSection.Select_date_text_1"), SWT.CHECK);//$NON-NLS-1$
    FlatFormData enabledFormData = new FlatFormData();
    enabledFormData.left = new FlatFormAttachment(0, 0);
    enabledFormData.right = new FlatFormAttachment(100, 0);
    enabledFormData.top = new FlatFormAttachment(0,0);
    validFromEnabled.setLayoutData(enabledFormData);
    
    dateTimeSelector = new DateTimeSelector(wf, literalValidFromComposite, SWT.NONE, 2002, BPELDateTimeHelpers.yearMax);

    Label validFromLabel = wf.createLabel(literalValidFromComposite, Messages.getString("ServerDetails.Valid_From__22")); //$NON-NLS-1$
    FlatFormData validFromSelectorData = new FlatFormData();
    validFromSelectorData.left = new FlatFormAttachment(0,BPELUtil.calculateLabelWidth(validFromLabel, 127));
    validFromSelectorData.right = new FlatFormAttachment(70, 0);
    validFromSelectorData.top = new FlatFormAttachment(validFromEnabled, 4);
    dateTimeSelector.setLayoutData(validFromSelectorData);      

    FlatFormData auLabelData = new FlatFormData();
    auLabelData.left = new FlatFormAttachment(0, 0);
    auLabelData.right = new FlatFormAttachment(dateTimeSelector, -5);
    auLabelData.top = new FlatFormAttachment(validFromEnabled, 4);
    validFromLabel.setLayoutData(auLabelData);
  }
  
  /**
   * The order matters: the valid-from group attaches to autoComposite, and the trackers need every
   * widget to exist.
   */
  protected void createClient(Composite panel) {
    Composite fillComposite = createFlatFormComposite(panel);
    ((FlatFormLayout) fillComposite.getLayout()).marginHeight += 3;
    
    createMainWidgets(fillComposite);
    createValidFromWidgets(fillComposite);
    
    createChangeTrackers();
    
    PlatformUI.getWorkbench().getHelpSystem().setHelp(fillComposite, "com.ibm.wbit.bpel.ui.DTS010");//$NON-NLS-1$
  }
  
  /**
   * The Class is looked up by name on first use and cached in a static field shared by all
   * instances; a failed lookup is rethrown as NoClassDefFoundError.
   */
  protected static Class executionModeClass;
  /**
   * The box is checked when no ExecutionMode element exists or its value is null; otherwise it is
   * checked only when the value's name is "longRunning", so "microflow" leaves it unchecked. The
   * tracker is restarted in the finally block even if the lookup throws.
   */
  protected void updateExecutionModeWidgets() {
    executionModeTracker.stopTracking();
    try {
      EObject model = getInput();
      Class theClass = executionModeClass;
      if (theClass == null) {
        try {
          theClass = Class.forName("com.ibm.wbit.bpelpp.ExecutionMode");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        executionModeClass = theClass;
      }
      ExecutionMode executionMode = (ExecutionMode) ModelHelper.getExtensibilityElement(model, theClass);
      if (executionMode != null) {
        String executionModeString = executionMode.getExecutionMode() == null ? null : executionMode.getExecutionMode().getName();
        if (executionModeString == null)
          executionModeButton.setSelection(true);
        else
          executionModeButton.setSelection(executionModeString.equals("longRunning"));
      }
      else {
        executionModeButton.setSelection(true);
      }
    }
    finally {
      executionModeTracker.startTracking();
    }
  }
  
  protected static Class compensationSphereClass;
  /**
   * Both radios are cleared and enabled first, so each pass starts from a known state. In
   * microflow mode, "required" is selected only when the stored name is exactly "required"; a
   * missing element, a null value or any other name selects "supports". In long-running mode both
   * radios are disabled and left unselected.
   */
  protected void updateCompSphereWidgets() {
    compSphereTracker.stopTracking();
    try {
      supportsCompRadio.setSelection(false);
      requiredCompRadio.setSelection(false);
      supportsCompRadio.setEnabled(true);
      requiredCompRadio.setEnabled(true);
      
      EObject model = getInput();
      Class theClass = compensationSphereClass;
      if (theClass == null) {
        try {
          theClass = Class.forName("com.ibm.wbit.bpelpp.CompensationSphere");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        compensationSphereClass = theClass;
      }
      CompensationSphere compensationSphere = (CompensationSphere) ModelHelper.getExtensibilityElement(model, theClass);
      // Reads the checkbox rather than the model, so the checkbox must already be current.
      boolean isMicroflow = !executionModeButton.getSelection();
      
      if (isMicroflow) {
      	if (compensationSphere != null) {
      		String sphereType = compensationSphere.getCompensationSphere() == null ? null : compensationSphere.getCompensationSphere().getName();
      		if ( sphereType != null && sphereType.equals("required") ) {
      			requiredCompRadio.setSelection(true);
      		} else {
      			supportsCompRadio.setSelection(true);
      		}
      	} else {
          supportsCompRadio.setSelection(true);
      	}
      	
    	}
      else {
        supportsCompRadio.setEnabled(false);
        requiredCompRadio.setEnabled(false);
      }
      
    } finally {
      compSphereTracker.startTracking();
    }
  }
  
  protected static Class autonomyClass;
  /**
   * In microflow mode the row and both radios are disabled and none is selected, so getAutonomy
   * returns null. In long-running mode "child" is selected only when the stored name is exactly
   * "child"; a missing element, a null value, "peer" or any other name selects peer.
   */
  protected void updateAutonomyWidgets() {
    autonomyTracker.stopTracking();
    try {
      peerRadio.setSelection(false);
      childRadio.setSelection(false);
      
      boolean isMicroflow = !executionModeButton.getSelection();
      if (isMicroflow) {
        autoComposite.setEnabled(false);
        peerRadio.setEnabled(false);
        childRadio.setEnabled(false);
      }
      else {
        autoComposite.setEnabled(true);
        peerRadio.setEnabled(true);
        childRadio.setEnabled(true);
        EObject model = getInput();
        Class theClass = autonomyClass;
        if (theClass == null) {
          try {
            theClass = Class.forName("com.ibm.wbit.bpelpp.Autonomy");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          autonomyClass = theClass;
        }
        Autonomy autonomy = (Autonomy) ModelHelper.getExtensibilityElement(model, theClass);
        if (autonomy != null) {
          String autonomyString = autonomy.getAutonomy() == null ? null : autonomy.getAutonomy().getName();
          if (autonomyString == null || autonomyString.equals("peer")) {
            peerRadio.setSelection(true);
          }
          else if (autonomyString.equals("child")) {
            childRadio.setSelection(true);
          }
          else
            peerRadio.setSelection(true);
        }
        else
          peerRadio.setSelection(true);
      }
    } finally {
      autonomyTracker.startTracking();
    } 
  }
  
  protected static Class autoDeleteClass;
  /**
   * The box is checked unless the stored value is the NO literal; a missing element or a null
   * value also leaves it checked, and any other literal checks it.
   */
  protected void updateAutoDeleteWidgets() {
    autoDeleteTracker.stopTracking();
    try {
      EObject model = getInput();
      Class theClass = autoDeleteClass;
      if (theClass == null) {
        try {
          theClass = Class.forName("com.ibm.wbit.bpelpp.AutoDelete");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        autoDeleteClass = theClass;
      }
      AutoDelete autoDelete = (AutoDelete) ModelHelper.getExtensibilityElement(model, theClass);
      if (autoDelete != null) {
        Boolean autoDeleteValue = autoDelete.getAutoDelete() == null ? null : Boolean.valueOf(autoDelete.getAutoDelete() != com.ibm.wbit.wpc.AutoDeleteEnum.NO_LITERAL);
        if (autoDeleteValue == null)
          autoDeleteButton.setSelection(true);
        else
          autoDeleteButton.setSelection(autoDeleteValue.booleanValue());
      }
      else {
        autoDeleteButton.setSelection(true);
      }
    }
    finally {
      autoDeleteTracker.startTracking();
    }
  }
  
  protected void updateAllowOptimizationWidgets() {
    
  }
  
  protected static Class validFromClass;
  /**
   * When a ValidFrom element exists, the box is checked and the selector enabled; if its date
   * string is non-null, it is parsed into the selector's fields, and otherwise the selector keeps
   * its previous values. With no element, the box is cleared and the selector disabled. Only
   * dateTracker is paused here.
   */
  protected void updateValidFromWidgets() {      
    dateTracker.stopTracking();
    try {
      EObject model = getInput();
      Class theClass = validFromClass;
      if (theClass == null) {
        try {
          theClass = Class.forName("com.ibm.wbit.bpelpp.ValidFrom");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        validFromClass = theClass;
      }
      ValidFrom validFrom = (ValidFrom) ModelHelper.getExtensibilityElement(model, theClass);
      if (validFrom != null) {
        dateTimeSelector.setEnabled(true);
        validFromEnabled.setSelection(true);
        String validFromDate = validFrom.getValidFrom();
        if (validFromDate != null) {
          // keep representing as GMT
          int[] values = BPELDateTimeHelpers.parseXPathDateTime(validFromDate, true);

          dateTimeSelector.setValues(values);
        }
      } else {
        dateTimeSelector.setEnabled(false);
        validFromEnabled.setSelection(false);
      }
    }
    finally {
      dateTracker.startTracking();
    }
  }
  
  /**
   * Execution mode is refreshed first and autonomy and compensation sphere last, since those two
   * derive their enablement and selection from the execution-mode checkbox.
   */
  public void refresh() {
    super.refresh();
    updateExecutionModeWidgets();
    updateAutoDeleteWidgets();
    updateAllowOptimizationWidgets();
    updateValidFromWidgets();
    
    updateAutonomyWidgets();
    updateCompSphereWidgets();
  }
  
  /**
   * Snapshot of which control produced the last change, plus the date selector's own context when
   * that change was a date edit.
   */
  protected class UserContext {
    public int changeContext, childComposite;
    public Object contextObject;
    
    public UserContext(ServerSection section) {
      changeContext = section.lastChangeContext;
      if (changeContext == CHILD_CONTEXT)
        contextObject = section.dateTimeSelector.getUserContext();
    }
    
    /**
     * For radio groups, focus goes to the first radio of the group whichever one was clicked; -1
     * or any other unmatched value does nothing.
     */
    public void restoreOn(ServerSection section) {
      switch (changeContext) {
        case AUTONOMY_CONTEXT:
          peerRadio.setFocus();
          break;
        case LONGRUNNING_CONTEXT:
          executionModeButton.setFocus();
          break;
        case COMPSPHERE_CONTEXT:
          supportsCompRadio.setFocus();
          break;
        case VALIDFROM_CHECKBOX_CONTEXT:
          validFromEnabled.setFocus();
          break;
        case AUTODELETE_CONTEXT:
          autoDeleteButton.setFocus();
          break;
        case CHILD_CONTEXT:
          section.dateTimeSelector.restoreUserContext(contextObject);
          break;
      }
    }
  }
  
  /**
   * Captures lastChangeContext at the time of the call.
   */
  public Object getUserContext() {
    return new UserContext(this);
  }
  
  /**
   * Expects an object made by getUserContext; any other object fails the cast.
   */
  public void restoreUserContext(Object userContext) {
    ((UserContext) userContext).restoreOn(this);
  }
  
  /**
   * Reflects the checkbox, which may differ from the model until a command runs.
   */
  public boolean isLongRunning() {
    return executionModeButton.getSelection();
  }
  
  public boolean isPeer() {
    return peerRadio.getSelection();
  }
 
  /**
   * These strings are the same names that updateExecutionModeWidgets compares when reading the
   * model.
   */
  public String getExecutionMode() {
    return executionModeButton.getSelection() ? "longRunning" : "microflow";
  }
  
  /**
   * Null when neither radio is selected, as in microflow mode after updateAutonomyWidgets clears
   * both.
   */
  public String getAutonomy() {
    if (peerRadio.getSelection())
      return "peer";
    if (childRadio.getSelection())
      return "child";
    return null;
  }
  
  /**
   * Null when neither radio is selected, as in long-running mode after updateCompSphereWidgets
   * clears both.
   */
  public String getCompensationSphere() {
    if (supportsCompRadio.getSelection())
      return "supports";
    if (requiredCompRadio.getSelection())
      return "required";
    return null;
  }
}
