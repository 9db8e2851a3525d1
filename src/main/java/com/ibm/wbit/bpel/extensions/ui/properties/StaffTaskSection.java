/*
 * Binds an invoke activity to a human task and keeps the invoke's port type and operation matched
 * to the task's interface. Setting or removing a task goes through getSetTaskCommand, which
 * bundles the task, port type and operation into one compound command; the two interface values
 * come from the effective helpers. On refresh, a mismatch between invoke and task informs the user
 * and rewrites the invoke. createTTask builds and saves a new task from the user's chosen
 * interface and operation.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.commands.SetNullableTTaskCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.commands.SetOperationCommand;
import com.ibm.wbit.bpel.ui.commands.SetPortTypeCommand;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.editor.transfer.TaskUtils;
import com.ibm.wbit.tel.exception.InterfaceException;
import com.ibm.wbit.tel.ui.util.ResourceUtils;
import com.ibm.wbit.tel.util.CustomTaskFactory;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;
import com.ibm.wbit.ui.InterfaceSelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;

import java.io.IOException;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;

/**
 * A property section for the human task that implements an invoke activity.
 * Keeps the port type and operation of the invoke in line with the task's
 * interface.
 */
public class StaffTaskSection extends TaskSection {

  private static final String copyright = "Licensed Material - Property of Example Corp. <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."
      .intern();

  /**
   * Any notification whose notifier is an Invoke also counts as affecting the task, in addition to
   * the superclass's cases.
   */
  protected boolean isTaskAffected(Notification event) {
    if (super.isTaskAffected(event))
      return true;

    Object eventNotifier = event.getNotifier();
    if (eventNotifier instanceof Invoke)
      return true;
    return false;
  }

  /**
   * Returns a command for setting the service task definition for this task.
   */
  protected Command getSetTaskCommand(TTask tTask) {
    // The three commands run together in one compound command. Passing null clears the task, and
    // because both effective helpers return null for a null task, it also clears the port type and
    // operation.
    CompoundCommand command = new CompoundCommand();
    command.add(new SetNullableTTaskCommand(getInput(), BPELPlusPackage.eINSTANCE.getTask(), tTask));

    // Set portType
    command.add(new SetPortTypeCommand(getInput(), getEffectivePortType(tTask)));
    // Set operation
    command.add(new SetOperationCommand(getInput(), getEffectiveOperation(tTask)));

    return command;
  }

  /**
   * Returns the interface's operation only when it is a WSDL Operation. A null task or interface,
   * any other type, or an InterfaceException (which is logged) all give null.
   */
  Operation getEffectiveOperation(TTask tTask) {
    if (tTask == null) {
      return null;
    }
    TInterface tTaskInterface = tTask.getInterface();
    if (tTaskInterface == null) {
      return null;
    }

    try {
      if (tTaskInterface.getOperation() instanceof Operation) {
        return (Operation) tTaskInterface.getOperation();
      }
    } catch (InterfaceException e) {
      BPELExtensionsUIPlugin.log(e);
    }
    return null;
  }

  /**
   * Follows the same rules as getEffectiveOperation, applied to the interface's port type.
   */
  PortType getEffectivePortType(TTask tTask) {
    if (tTask == null) {
      return null;
    }
    TInterface tTaskInterface = tTask.getInterface();
    if (tTaskInterface == null) {
      return null;
    }

    try {
      if (tTaskInterface.getPortType() instanceof PortType) {
        return (PortType) tTaskInterface.getPortType();
      }
    } catch (InterfaceException e) {
      BPELExtensionsUIPlugin.log(e);
    }
    return null;

  }

  public void refresh() {
    super.refresh();

    // Reconcile portType and operation with the task if either has changed
    TTask tTask = getTTask();
    // A missing task, or one that is still an unresolved proxy, leaves the invoke untouched.
    if (tTask == null || tTask.eIsProxy())
      return;

    PortType tTaskPortType = getEffectivePortType(tTask);
    Operation tTaskOperation = getEffectiveOperation(tTask);

    Invoke invoke = (Invoke) getInput();
    PortType portType = invoke.getPortType();
    Operation operation = invoke.getOperation();
    boolean changed = false;
    // When the task has no port type, it counts as changed only if the invoke has one. When the
    // task has one and the invoke has none, it is changed. When either operation is missing, it is
    // unchanged even if the port types differ. Otherwise it is changed if the QNames or operation
    // names differ; for example, the same QName with operations approve and reject counts as
    // changed.
    if (tTaskPortType == null) {
      if (portType == null) {
        changed = false;
      } else {
        changed = true;
      }
    } else {
      if (portType == null) {
        changed = true;
      } else if (operation == null || tTaskOperation == null) {
        // No operation to compare
        changed = false;
      } else {
        boolean ptChanged = !tTaskPortType.getQName().equals(portType.getQName());
        boolean opChanged = !tTaskOperation.getName().equals(operation.getName());
        changed = ptChanged || opChanged;
      }
    }

    if (changed) {
      // The user is only informed, not asked. The invoke's port type and operation are then
      // overwritten with the task's values, which may be null.
      MessageDialog.openInformation(getPart().getSite().getShell(),
        Messages.getString("StaffTaskSection.Human_Task_Changed_1"), Messages.getString(//$NON-NLS-1$
          "StaffTaskSection.Changed_description_text_1"));//$NON-NLS-1$
      CompoundCommand compoundCommand = new CompoundCommand();
      compoundCommand.add(new SetPortTypeCommand(getInput(), tTaskPortType));
      compoundCommand.add(new SetOperationCommand(getInput(), tTaskOperation));
      getCommandFramework().execute(wrapInShowContextCommand(compoundCommand));
    }

  }

  protected void removeTask() {
    // Does nothing when no task is set. Otherwise it reuses getSetTaskCommand with null to clear
    // the task, port type and operation together.
    if (getTask() != null) {
      Command cmd = getSetTaskCommand(null);
      getCommandFramework().execute(wrapInShowContextCommand(cmd));
    }
  }

  protected String getDescription() {
    return Messages.getString("StaffTaskSection.Staff_Action_implemented_text_1");//$NON-NLS-1$
  }

  /**
   * Lets the user pick an interface and operation, then creates and saves a
   * human task for them.
   */
  protected TTask createTTask(String name, URI folder, URI tPath) {
    IProject project = getBPELFile().getProject();
    InterfaceSelectionDialog dialog = new InterfaceSelectionDialog(getBPELEditor().getSite().getShell(),
      WBIUIConstants.INDEX_QNAME_INTERFACE, project);
    if (dialog.open() != Window.OK) {
      return null;
    }

    InterfaceArtifact interfaceArtifact = (InterfaceArtifact) dialog.getFirstResult();
    PortType portType = BPELUtil.getPortTypeFromArtifact(interfaceArtifact, getBPELEditor().getResourceSet());

    // Cancelling the operation choice stops creation before any task or resource exists.
    Operation operation = browseForOperation(portType);
    if (operation == null) {
      return null;
    }

    // The task refers to the WSDL by a path relative to the task file at tPath.
    URI wsdlPath = URI.createURI(TaskUtils.getRelativePath(tPath, portType.eResource().getURI()));

    TTask tTask = CustomTaskFactory.getInstance().createDefaultPTask(name, folder, portType, operation, wsdlPath,
      portType.getQName().getNamespaceURI(), "http://schemas.xmlsoap.org/wsdl/", true);//$NON-NLS-1$
    TaskResourceImpl tTaskResource = (TaskResourceImpl) new TaskResourceFactoryImpl().createResource(tPath);
    DocumentRoot tRootObject = TaskFactory.eINSTANCE.createDocumentRoot();
    // Binds the prefix wsdl to the port type's namespace in the document root.
    tRootObject.getXMLNSPrefixMap().put("wsdl", portType.getQName().getNamespaceURI());//$NON-NLS-1$
    tRootObject.setTask(tTask);
    tTaskResource.getContents().add(tRootObject);
    // The encoding comes from the XML model plugin's outputCodeset preference.
    tTaskResource.setEncoding(XMLModelPlugin.getDefault().getPluginPreferences().getString(
      "outputCodeset"));//$NON-NLS-1$
    // A failed save is logged and the method returns null, so the caller sees the same result as a
    // cancelled dialog.
    try {
      ResourceUtils.getInstance().saveResource(tTaskResource);
    } catch (IOException e) {
      BPELExtensionsUIPlugin.log(e);
      tTask = null;
    }
    return tTask;
  }

}
