/*
 * Moves the target end of an existing wire to another part, and first asks the user what to do
 * when the new target cannot take the wire as it is: add the missing interfaces to it, or insert a
 * mediation component between the wire's reference and the target. validate(Shell) must run before
 * execute, because it sets doInsertion and creates newMediation and its implementation context;
 * canExecute repeats the same compatibility check without any dialogs. execute records the old
 * target, adds a missing interface set and missing interfaces to the new target, runs a compound
 * command that builds the mediation when one was chosen, and then sets the wire's target name.
 * undo and redo replay these stored pieces backward and forward.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInsertOrMediateDialog;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMediateDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.ISCDLTargetEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

/**
 * ReconnectWireTargetCommand handles the re-wiring of wires to
 * different targets.
 */
public class ReconnectWireTargetCommand extends AbstractWireCommand {
    
    protected Wire wire;
    /**
     * Target read from the wire at execute time; undo restores the wire's target name from it.
     */
    protected Part oldTarget;

    /**
     * Starts true; validate sets it false when the user picks mediation, and execute reads it to
     * choose between adding interfaces and building a mediation.
     */
    protected boolean doInsertion = true;
    /**
     * Created in validate only on the mediation path; when it is non-null, execute points the wire
     * at this component instead of at newTarget.
     */
    protected Component newMediation;
    protected ICreateImplementationContext context;
    /**
     * Part whose name the wire finally carries, either newTarget or newMediation; redo reuses it.
     */
    protected Part theTarget;
    
    /**
     * Interfaces copied onto newTarget so that it matches the source; null when none were needed,
     * and undo removes exactly these.
     */
    protected List newInterface;
    /**
     * Set only when execute had to create an interface set for newTarget, so that undo removes a
     * set only when this command added it.
     */
    protected InterfaceSet newInterfaces;
    
    protected Part newTarget;
    /**
     * Starts true and becomes false when the source and new target were not wirable; undo and redo
     * read it in their early return.
     */
    protected boolean isWireable;
    /**
     * Holds the mediation steps; stays null on every other path, and undo and redo check for that.
     */
    protected CompoundCommand cmpCommand;
    
    public ReconnectWireTargetCommand(Wire aWire, ISCDLTargetEditPart aTarget) {
        super(Messages.getString("ReconnectWireTargetCommand.TITLE"), //$NON-NLS-1$
            (ISCDLRootEditPart)aTarget.getRoot());
        
        wire = aWire;
        // The edit part's model is stored; later reads unwrap it to its top-level part with
        // getTopEObject.
        setTarget((Part)aTarget.getModel());
        isWireable = true;
    }
    
    public boolean validate(Shell shell) {
        
        String message = null;
        // Default preference key for the "add matching interfaces" prompt; it is swapped for the
        // mediation key on result 8, and its value then also selects which dialog is shown.
        String prefKey = "com.ibm.wbit.wiring.ui.create.matching.interfaces.when.wired"; //$NON-NLS-1$
        String mapName = null;
        
        SCDLGraphicalEditor editor = getRootEditPart().getEditor();
                
        // The wire's reference is used as the source when there is one; otherwise the wire's
        // source object, such as an export, is used.
        Object sourcePart = getSCDLModelManager().getHelper().getReference(wire);
        Part targetPart = (Part)SCDLModelUtils.getTopEObject(getTarget());
        
        if(sourcePart == null) {
            sourcePart = getSCDLModelManager().getHelper().getSource(wire);
        }
                        
        int result = SCDLConnectionUtils.canCreateWire(sourcePart, targetPart);
                               
        // For an export source only result 4 produces a message; result 8 leaves message null and
        // no dialog is shown.
        if(sourcePart instanceof Export) {
            if(result == 4) {
                message = Messages.getString("ReconnectWireTargetCommand.INFO_EXPORT_INSERT_TARGET"); //$NON-NLS-1$
            }
        }
        else {
        
            if(result == 4) {
                message = Messages.getString("ReconnectWireTargetCommand.INFO_INSERT_TARGET"); //$NON-NLS-1$
            }
            else if(result == 8) {
                message = Messages.getString("ReconnectWireTargetCommand.INFO_INSERT_MEDIATION"); //$NON-NLS-1$
                prefKey = "com.ibm.wbit.wiring.ui.create.mediation.when.wired"; //$NON-NLS-1$
            }
        }
        
        // message is non-null only for result 4, or for result 8 with a non-export source; result
        // 12 matches neither test and falls to the else-if below.
        if(message != null) {
            
            // Check user preference to see if the user wants to see this dialog.
            //
            if(prefKey.equals("com.ibm.wbit.wiring.ui.create.mediation.when.wired")) { //$NON-NLS-1$

                // Sends execute down the mediation path instead of adding interfaces to the
                // target.
                doInsertion = false;
                
                // Proposed default name for the interface map, which the user may edit in the
                // dialog.
                String newMapName = SCDLModelUtils.createNewInterfaceMapName(sourcePart, targetPart);
                
                IMediateDialog dialog = 
                    editor.getDialogFactory().createMediateDialog(shell,
                        Messages.getString("ReconnectWireSourceCommand.TITLE"), //$NON-NLS-1$
                        newMapName,
                        getSCDLModelManager());
                
                // Cancelling the dialog makes validate return false, so the whole reconnect is
                // abandoned.
                if(dialog.open() != Window.OK) {
                    return false;
                }
                else {
                    mapName = dialog.getInterfaceMapName();
                }
            }
            else {
            
                // A false result from the preference dialog also aborts the reconnect; prefKey
                // lets the user's stored answer skip the prompt.
                if(!SCDLUIUtils.openPreferenceDialog(editor, 
                    shell, 
                    Messages.getString("ReconnectWireTargetCommand.TITLE"), //$NON-NLS-1$
                    message, 
                    Messages.getString("ReconnectWireTargetCommand.ALWAYS_PROMPT_WITHOUT_PROMPT"), //$NON-NLS-1$
                    prefKey)) {
                    
                    return false;
                }
            }
        }
        else if(result == 12) {
            
            // The combined dialog lets the user choose insertion or mediation, and its answer
            // overwrites doInsertion.
            String newMapName = SCDLModelUtils.createNewInterfaceMapName(sourcePart, targetPart);
            
            IInsertOrMediateDialog insertOrMediateDialog = 
               editor.getDialogFactory().createInsertOrMediateDialog(shell,
                Messages.getString("ReconnectWireTargetCommand.TITLE"),  //$NON-NLS-1$
                newMapName,
                getSCDLModelManager());
            
            if(insertOrMediateDialog.open() != Window.OK) {
                return false;
            }
            else {
                doInsertion = insertOrMediateDialog.getInsertion();
                mapName = insertOrMediateDialog.getInterfaceMapName();
            }
        }
        
        // Runs for mediation chosen in either dialog; the mediation needs one interface picked
        // from the target's interface set.
        if(!doInsertion) {

            // Use the target's interfaces since this dialog doesn't support
            // creating new interfaces. This really needs to be only the target's
            // local interfaces - you can't invoke an import's interface - but either way,
            // you can't create the mediation without an interface...
            //
            InterfaceSet targetInterfaces = SCDLModelUtils.getInterfaceSet(targetPart);

            // The list is empty when the target has no interface set.
            Interface mediateInterface = (Interface)SCDLUIUtils.selectSingleSCAObject(editor,
                targetInterfaces != null ? targetInterfaces.getInterfaces() : Collections.EMPTY_LIST,
                Messages.getString("ReconnectWireTargetCommand.DIALOG_SELECT_INTERFACE_TITLE"), //$NON-NLS-1$
                Messages.getString("ReconnectWireTargetCommand.DIALOG_SELECT_INTERFACE_TO_MEDIATE_MESSAGE")); //$NON-NLS-1$
            
            Reference source = getSCDLModelManager().getHelper().getReference(wire);
            // The mediation can only be built from the wire's reference, so a wire without one, or
            // a null interface selection, aborts.
            if(source == null || mediateInterface == null) {
                return false;
            }
            
            // Create a mediation that uses this interface on this wire
            //
            newMediation = createMediation(source, mediateInterface, getSCDLModelManager(), this, mapName);
            // The implementation context is built here and used later by AddImplementationCommand
            // in execute. A framework error is shown to the user; an interruption makes validate
            // return false.
            try {
                context = IComponentManager.INSTANCE.createImplementationFor(
                    newMediation, 
                    getSCDLModelManager().getModuleProject(), 
                    new SCDLConversationCallback(shell, editor.getDialogFactory()));
            } catch (ComponentFrameworkException e) {
                SCDLLogger.displayError(editor.getDialogFactory(), Messages.getString("ReconnectWireTargetCommand.TITLE"), e); //$NON-NLS-1$
            } catch (InterruptedException e) {
                return false;
            }
        }        
        
        return true;
    }
        
    /**
     * Resolves source and target the same way validate does, but opens no dialogs. It accepts the
     * result if bit 1, 4 or 8 is set; for example, 12 passes through its 4 bit, while 2 alone is
     * rejected.
     */
    @Override
    public boolean canExecute() {
        
        // The target must be an EMF model object before getTopEObject can unwrap it.
        if(!(getTarget() instanceof EObject)) {
            return false;
        }
       
        Object sourcePart = getSCDLModelManager().getHelper().getReference(wire);
        Part targetPart = (Part)SCDLModelUtils.getTopEObject(getTarget());
        
        if(sourcePart == null) {
            sourcePart = getSCDLModelManager().getHelper().getSource(wire);
        }
        
        int result = SCDLConnectionUtils.canCreateWire(sourcePart, targetPart);
        
        if((result & 1) != 0){
            return true;
        }
        if((result & 4) != 0) {
            return true;
        }
        if((result & 8) != 0) {
            return true;
        }
        return false;
    }
    
    /**
     * <code>execute</code> override of wrapped command will
     * now actually perform the requested operation of setting
     * the target of the given wire to whatever part has been 
     * passed in as retarget only.
     */
    public void execute() {
        
        SCDLModelManager scdlModelManager = getSCDLModelManager();
        SCDLGraphicalEditor aEditor = getRootEditPart().getEditor();
        // The wire's source decides between the export branch and the reference branch below.
        Object sourcePart = scdlModelManager.getHelper().getSource(wire);
        // Captured before the wire's target name changes, so undo can restore it.
        oldTarget = scdlModelManager.getHelper().getTarget(wire);
        newTarget = (Part)SCDLModelUtils.getTopEObject(getTarget());
        
        // Create the interface set if there isn't one yet on the part
        //
        if(SCDLModelUtils.getInterfaceSet(newTarget) == null) {
            // Interfaces can only be copied onto the target once it has an interface set, so one
            // is created and remembered here.
            newInterfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
            SCDLModelUtils.setInterfaceSet(newTarget, newInterfaces);
        }
        
        if(sourcePart instanceof Export) {
            if(!IComponentManager.INSTANCE.isWirable((Export)sourcePart, newTarget)) {
                // Copies onto the target those of the export's interfaces that it lacks, as
                // computed by getDifference.
                newInterface = createInterfaces(getDifference(((Export)sourcePart).getInterfaceSet().getInterfaces(), newTarget));
                if(newInterface != null) {
                    SCDLModelUtils.getInterfaceSet(newTarget).getInterfaces().addAll(newInterface);
                }
                isWireable = false;
            }
        }
        else {

            Reference source = scdlModelManager.getHelper().getReference(wire);
            if(!IComponentManager.INSTANCE.isWirable(source, newTarget)) {

                if(doInsertion) {

                    // Insertion copies onto the target those of the reference's interfaces that it
                    // lacks.
                    newInterface = createInterfaces(getDifference(source.getInterfaces(), newTarget));
                    if(newInterface != null) {
                        SCDLModelUtils.getInterfaceSet(newTarget).getInterfaces().addAll(newInterface);
                    }
                }
                else {
                    // Mediation is built as three steps in order: add the mediation node, wire its
                    // first reference to the new target, then attach its implementation.
                    cmpCommand = new CompoundCommand();

                    // newMediation is null when validate did not create one; the command then
                    // shows an error and stops before the wire is changed.
                    if(newMediation == null) {
                        SCDLLogger.displayError(aEditor.getDialogFactory(), 
                            Messages.getString("ReconnectWireTargetCommand.TITLE"), //$NON-NLS-1$
                            Messages.getString("ReconnectWireTargetCommand.ERROR_CANNOT_CREATE_MEDIATION")); //$NON-NLS-1$
                        return;
                    }
                    
                    Point newLoc = createMediationLocation(sourcePart, newTarget, newMediation);

                    cmpCommand.add(new AddNodeCommand(getRootEditPart(), newMediation, newLoc));

                    // get(0) requires the new mediation to own at least one reference, and that
                    // reference becomes the mediation's outgoing wire.
                    Reference newSource = (Reference)newMediation.getReferenceSet().getReferences().get(0);
                    cmpCommand.add(new AddWireCommand(getRootEditPart(), newSource, newTarget));
                    cmpCommand.add(new AddImplementationCommand(getRootEditPart(), newMediation, context, true));
                }
                isWireable = false;
            }
        }
        
        // Non-null only on the mediation path.
        if(cmpCommand != null) {
            cmpCommand.execute();
        }

        // With a mediation, the original wire now ends at the mediation, and the mediation's own
        // wire leads on to newTarget.
        if(newMediation == null) {
            theTarget = newTarget;
        }
        else {
            theTarget = newMediation;
        }
        wire.setTargetName(theTarget.getName());
        // For an export wire, the export's own target name is kept in step with the wire.
        if(wire instanceof ExWire) {
            ((Export)scdlModelManager.getHelper().getSource(wire)).setTargetName(theTarget.getName());
        }
    }
    
    /**
     * <code>redo</code>method will wrap the redo of the command that
     * allows the re-targeting to happen.
     */
    public void redo() {
        
        // Nothing is replayed when the wire was reconnected to the part it already had and that
        // part stayed wirable.
        if(oldTarget != null && oldTarget.equals(newTarget) && isWireable) {
            return;
        }
        
        // Reattaches the same interface set object that execute created, so that newInterface is
        // added to it again.
        if(newInterfaces != null) {
            SCDLModelUtils.setInterfaceSet(newTarget, newInterfaces);
        }
        if(newInterface != null) {
            SCDLModelUtils.getInterfaceSet(newTarget).getInterfaces().addAll(newInterface);
        }
                
        // Redoes the add-node, add-wire and add-implementation steps stored by execute.
        if(cmpCommand != null) {
            cmpCommand.redo();
        }
        
        wire.setTargetName(theTarget.getName());
        if(wire instanceof ExWire) {
            ((Export)getSCDLModelManager().getHelper().getSource(wire)).setTargetName(theTarget.getName());
        }
    }
    
    /**
     * <code>undo</code> method on this command will set
     * target back to its original value.
     */
    public void undo() {
        
        // Same guard as redo, so the two stay symmetric.
        if(oldTarget != null && oldTarget.equals(newTarget) && isWireable) {
            return;
        }
        // The wire is renamed back first; then the steps execute added to the model are reversed.
        wire.setTargetName(oldTarget.getName());
        if(wire instanceof ExWire) {
            ((Export)getSCDLModelManager().getHelper().getSource(wire)).setTargetName(oldTarget.getName());
        }
        
        // CompoundCommand undoes its steps in reverse order, removing the implementation, the
        // mediation's wire and then the node.
        if(cmpCommand != null) {
            cmpCommand.undo();
        }
        
        // Interfaces are removed before the set is detached, because the set is looked up through
        // newTarget.
        if(newInterface != null) {
            SCDLModelUtils.getInterfaceSet(newTarget).getInterfaces().removeAll(newInterface);
        }
        
        if(newInterfaces != null) {
            SCDLModelUtils.setInterfaceSet(newTarget, null);
        }
    }
}
