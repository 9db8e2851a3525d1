/*
 * Turns an interface artifact dropped on the interface canvas into a command that adds it to the
 * mediation as input or output. Each create request opens a dialog that asks which role the
 * interface takes, then checks the mediation container. A role that is already filled brings up a
 * warning, and an artifact whose namespace equals that of the interface on the other side is
 * dropped without a message. Only an accepted drop yields a command; every other path, a cancelled
 * dialog included, returns null.
 */
package com.ibm.wbit.mediation.ui.editor.editpolicies;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.AddInterfaceCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceCanvasEditPart;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.wizards.DropInterfaceDialog;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

/**
 * policy for adding dropped interface artifacts to the mediation
 */
public class InterfaceLayoutEditPolicy extends LayoutEditPolicy {


   InterfaceCanvasEditPart canvasEditPart;
   protected MediationEditor fEditor;
   private InterfaceMediationContainer mediationContainer;
   
   

   public InterfaceLayoutEditPolicy(InterfaceCanvasEditPart interfaceCanvasEditPart, MediationEditor editor) {
      this.canvasEditPart = interfaceCanvasEditPart;
      this.fEditor = editor;
      // The container is read once from the editor here and is used by every later create request.
      this.mediationContainer = fEditor.getMediationContainer();
 
   }


   protected EditPolicy createChildEditPolicy(EditPart child) {
      return null;
   }

   protected Command getCreateCommand(CreateRequest request) {

      // check type first
			Object newType = request.getNewObjectType();
	      // Any other object type gets no command; the type must not be null, since equals is
	      // called on it.
	      if (newType.equals(InterfaceArtifact.class)) {
	         
	         InterfaceArtifact interfaceA = (InterfaceArtifact) request
	               .getNewObject();
	         // dropped interface;
	         CompoundCommand command = new CompoundCommand();
	         DropInterfaceDialog dialog = new DropInterfaceDialog(fEditor
	               .getEditorSite().getShell(), interfaceA.getDisplayName());
	         if (mediationContainer.getSourceInterface() != null) {
	            dialog.setSourceExists(true);
	         }
	         // The return code and role choice are read right after open and decide which command,
	         // if any, is returned.
	         dialog.open();
	         if (dialog.getReturnCode() == Window.OK) {
	            InterfaceMediation iMediation = mediationContainer.getMediation();
	            // As input, a mediation that already lists one or more interfaces gets a warning
	            // and no command.
	            if (dialog.addAsInput()) {
	               // warn and reject if the mediation already has interfaces
	               if (iMediation.getInterfaces() != null
	                     && iMediation.getInterfaces().getInterfaces()
	                           .size() > 0) {
	                  MessageBox box = new MessageBox(fEditor.getSite()
	                        .getShell(), SWT.OK | SWT.ICON_WARNING);
	                  box.setText(Messages
	                        .getString("dialog.warning")); //$NON-NLS-1$
	                  box
	                        .setMessage(Messages
	                              .getString("dialog.warning.sourceInterface")); //$NON-NLS-1$
	                  box.open();
	               
	               } else if (mediationContainer.getTargetInterface() != null
	                     && mediationContainer.getTargetInterface().getPort()
	                           .getQName().getNamespaceURI().equals(
	                                 interfaceA.getIndexQName().getNamespace())) {// allow
	                  // different
	                  // namespace
	               } else {
	                  // Reached only when no interface is listed and either there is no target
	                  // interface or its port namespace differs from the artifact's; true adds the
	                  // artifact as input. For example, if the target port and the artifact share
	                  // a namespace, the empty branch above is taken and null is returned without
	                  // a warning.
	                  command.add(new AddInterfaceCommand(fEditor, interfaceA, true));
	                  return command;
	               }
	            } else if (dialog.addAsOutput()) {
	               // As output the same checks apply to references: any existing reference brings
	               // a warning, and a source interface port with the artifact's namespace rejects
	               // the drop silently.
	               if (iMediation.getReferences() != null
	                     && iMediation.getReferences()
	                           .getReferences() != null
	                     && iMediation.getReferences()
	                           .getReferences().size() > 0) {
	                  MessageBox box = new MessageBox(fEditor.getSite()
	                        .getShell(), SWT.OK | SWT.ICON_WARNING);
	                  box.setText(Messages
	                        .getString("dialog.warning")); //$NON-NLS-1$
	                  box
	                        .setMessage(Messages
	                              .getString("dialog.warning.targetInterface")); //$NON-NLS-1$
	                  box.open();
	               } else if (mediationContainer.getSourceInterface() != null
	                     && mediationContainer.getSourceInterface()
	                           .getPort().getQName().getNamespaceURI()
	                           .equals(interfaceA.getIndexQName().getNamespace())) {// allow
	                  // different
	                  // namespace
	               } else {
	                  // false adds the artifact as output.
	                  command.add(new AddInterfaceCommand(fEditor, interfaceA, false));
	                  return command;
	               }
	            }
	         }
	      }
	      // Reached for a wrong type, a cancelled dialog, a dialog with neither role chosen, or
	      // any rejected drop.
	      return null;

   }

		
   /**
    * Neither deleting nor moving children becomes a command through this policy.
    */
   protected Command getDeleteDependantCommand(Request request) {
      return null;

   }

   protected Command getMoveChildrenCommand(Request request) {
      return null;
   }
   
   
}
