/*
 * Drops an element next to an existing one and wires a data link between them as one undoable
 * edit. The constructor places the dropped element right after the target in the target's
 * container, with terminals resolving to their owning element. It picks the two link ends from the
 * drop direction and notes whether the element is already in that container. execute adds the
 * element and, when types allow, deletes the source's old outgoing links and creates the new link.
 * undo and redo replay the saved sub-commands.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.codegen.ValidationUtils;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.links.ConnectivityUtils;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class AddObjectWithLinkCommand extends AbstractEditModelCommand {

    /**
     * The element the drop landed on; its container and position decide where dropped goes, and
     * its type guides which parameter or result becomes the other link end.
     */
    protected EObject target;

    protected EObject linkTarget;

    protected EObject linkSource;

    protected EObject dropped;

    protected EObject parentToAddTo;

    protected int index = -1;

    protected ActivityEditor editor;

    /**
     * When true, the dropped object supplies the link source and target supplies the link target;
     * when false the roles are swapped.
     */
    protected boolean droppedOnSource = false;

    /**
     * Null until execute creates a link, and set back to null if that link cannot execute, so undo
     * and redo skip it.
     */
    protected DataLinkCreateCommand dataLinkCmd = null;

    /**
     * Delete commands for the replaced outgoing links, kept in execution order so undo can walk
     * them backwards.
     */
    protected List listDeleteCmds = new ArrayList();

    /**
     * True when dropped already sits in parentToAddTo, in which case the command only links and
     * never adds or removes it.
     */
    protected boolean isMove;

    /**
     * A newly created object skips the connectability check in canExecute.
     */
    protected boolean droppedNewObject = false;

    public AddObjectWithLinkCommand(ActivityEditor editor, EObject target, EObject dropped, boolean droppedOnSource,
            boolean _droppedNewObject) {
        this.target = target;
        this.dropped = dropped;
        this.editor = editor;
        this.droppedOnSource = droppedOnSource;
        this.parentToAddTo = getContainer(target);
        // Inserts right after the target; for example, a target at position 2 gives index 3.
        this.index = getContainerIndex(target) + 1;
        this.droppedNewObject = _droppedNewObject;

        if (droppedOnSource) {
            linkTarget = getLinkTarget(target, null);
            linkSource = getLinkSource(dropped, ModelHelper.getType(target));
        } else {
            linkSource = getLinkSource(target, null);
            linkTarget = getLinkTarget(dropped, ModelHelper.getType(target));
        }
        isMove = ModelHelper.getChildIndex(parentToAddTo, dropped) >= 0;

        setLabel(Messages.getString("AddCommand.addLabel")); //$NON-NLS-1$
    }

    /**
     * For terminalelement, it's index provider is the container of parent
     * 
     * @param eObj
     * @return the index of the given eObj in the container according to its type
     */
    private int getContainerIndex(EObject eObj) {

        if (eObj instanceof TerminalElement) {
            // A terminal's position is that of its owning element within the owner's container,
            // matching getContainer.
            return ModelHelper.getChildIndex(eObj.eContainer().eContainer(), eObj.eContainer());
        } else {
            return ModelHelper.getChildIndex(eObj.eContainer(), eObj);
        }
    }

    public void execute() {
        if (!isMove) {
            // Uses index, which undo overwrites with the removal position so that a later redo
            // reinserts at the same place.
            ModelHelper.addChild(parentToAddTo, dropped, index);
        }

        ConnectivityUtils connCheck = new ConnectivityUtils();
        connCheck.checkConnectivity(linkSource, linkTarget, editor.getCBContext(), false);

        // Links are made only when the ends are compatible or castable; otherwise the element is
        // still added but left unlinked.
        if (connCheck.isCastable() || connCheck.isCompatibleTypes()) {
            List listOldLinks = new ArrayList();

            // Only when dropping on a source are the source's existing outgoing links removed
            // before the new link is created.
            if (droppedOnSource) {
                listOldLinks.addAll(LinkUtils.getOutgoingDataLinks(linkSource));
            }

            // remove the old outgoing links of the source
            for (int i = 0; i < listOldLinks.size(); i++) {
                DeleteDataLinkCommand deleteCmd = new DeleteDataLinkCommand((DataLink) listOldLinks.get(i));
                listDeleteCmds.add(deleteCmd);
                deleteCmd.execute();
            }

            dataLinkCmd = new DataLinkCreateCommand(true);
            dataLinkCmd.setContext(editor.getContextManager().getContext());
            dataLinkCmd.setSource((Element) linkSource);
            dataLinkCmd.setTarget((Element) linkTarget);
            dataLinkCmd.setTransition(ActivityFactory.eINSTANCE.createDataLink());
            // If the link command refuses, it is discarded so undo and redo ignore it, while any
            // deleted old links stay deleted.
            if (dataLinkCmd.canExecute()) {
                dataLinkCmd.execute();
            } else {
                dataLinkCmd = null;
            }
        }
    }

    public void redo() {

        // Deletions and the add are replayed before the link is recreated, so both link ends are
        // in place first.
        for (int i = 0; i < listDeleteCmds.size(); i++) {
            DeleteDataLinkCommand deleteCmd = (DeleteDataLinkCommand) listDeleteCmds.get(i);
            deleteCmd.redo();
        }

        if (!isMove) {
            ModelHelper.addChild(parentToAddTo, dropped, index);
        }
        if (dataLinkCmd != null) {
            dataLinkCmd.redo();
        }
    }

    public void setIndex(int i) {
        index = i;
    }

    public void undo() {
        if (dataLinkCmd != null) {
            dataLinkCmd.undo();
        }

        // Deletions are restored in the reverse of the order they were made.
        for (int i = listDeleteCmds.size() - 1; 0 <= i; i--) {
            DeleteDataLinkCommand deleteCmd = (DeleteDataLinkCommand) listDeleteCmds.get(i);
            deleteCmd.undo();
        }

        if (!isMove) {
            // Keeps the removal position for the next redo.
            index = ModelHelper.removeChild(parentToAddTo, dropped);
        }
    }

    public boolean canExecute() {

        // if the source and target are null return false
        boolean canExecute = (linkSource != null && linkTarget != null);

        canExecute = canExecute && ActivityUIUtils.canPerformAddOperation(editor, parentToAddTo, dropped);

        if (!droppedNewObject) {
            // check if they can be connected
            canExecute = canExecute
                    && (new ConnectivityUtils().isConnectable(linkSource, linkTarget, editor.getCBContext()));
        }

        return canExecute;
    }

    /**
     * Returns the container of the given object. Terminals are resolved to the container of
     * their owning element.
     * 
     * @param obj
     * @return the container to add to
     */
    public static EObject getContainer(EObject obj) {
        if (obj instanceof TerminalElement) {
            return obj.eContainer().eContainer();
        } else {
            return obj.eContainer();
        }
    }

    /**
     * Returns the target itself for the directly linkable kinds. For an activity it picks a
     * parameter in two passes: compatible or null-typed first, then castable. So a compatible
     * parameter wins over an earlier castable one; for example, with p0 castable and p1
     * compatible, p1 is returned. Any other kind, or an activity with no suitable parameter,
     * yields null.
     */
    private EObject getLinkTarget(EObject target, ElementType typeOfSourceEObject) {
        // terminalelement, expression, return, iterator and branch are directly linkable
        if (target instanceof TerminalElement) {
            return target;
        } else if (target instanceof Expression) {
            return target;
        } else if (target instanceof ReturnElement) {
            return target;
        } else if (target instanceof IterationActivity) {
            return target;
        } else if (target instanceof BranchElement) {
            return target;
        }

        // for activity, the parameters of activity are linkable
        else if (target instanceof Activity) {
            Activity activity = (Activity) target;

            if (!activity.getParameters().isEmpty()) {

                for (int i = 0; i < activity.getParameters().size(); i++) {
                    Parameter parameter = (Parameter) activity.getParameters().get(i);
                    ElementType elemTypeOfParameter = parameter.getType();

                    // if either of the types is null or the types are compatible
                    // return the parameter
                    if (ActivityModelUtils.isNullType(elemTypeOfParameter)
                            || ActivityModelUtils.isNullType(typeOfSourceEObject)) {
                        return parameter;
                    } else if (ValidationUtils.areTypesCompatible(typeOfSourceEObject, elemTypeOfParameter, editor
                            .getCBContext())) {
                        return parameter;
                    }
                }

                // Reached only when no parameter matched the first pass, so only the castability
                // test can now succeed.
                for (int i = 0; i < activity.getParameters().size(); i++) {
                    Parameter parameter = (Parameter) activity.getParameters().get(i);
                    ElementType elemTypeOfParameter = parameter.getType();

                    if (ActivityModelUtils.isNullType(elemTypeOfParameter)
                            || ActivityModelUtils.isNullType(typeOfSourceEObject)) {
                        return parameter;
                    } else if (ValidationUtils.areTypesCastable(typeOfSourceEObject, elemTypeOfParameter, editor
                            .getCBContext())) {
                        return parameter;
                    }
                }
            }
        }
        return null;
    }

    /**
     * For an activity only its result can be chosen: first when either type is null or the types
     * are compatible, otherwise when they are castable. An activity without a result, or any other
     * kind, gives null.
     */
    private EObject getLinkSource(EObject parent, ElementType typeOfTarg) {
        // terminalelement and expression are directly linkable
        if (parent instanceof TerminalElement) {
            return parent;
        } else if (parent instanceof Expression) {
            return parent;
        }

        else if (parent instanceof Activity) {
            Activity activity = (Activity) parent;
            // see if there is a return value
            if (activity.getResult() != null) {
                ElementType elemTypeOfReturn = activity.getResult().getType();
                if (ActivityModelUtils.isNullType(elemTypeOfReturn)
                        || ActivityModelUtils.isNullType(typeOfTarg)) {
                    return activity.getResult();
                } else if (ValidationUtils.areTypesCompatible(elemTypeOfReturn, typeOfTarg, editor
                        .getCBContext())) {
                    return activity.getResult();
                }
            }
            if (activity.getResult() != null
                    && ValidationUtils.areTypesCastable(activity.getResult().getType(), typeOfTarg, editor
                            .getCBContext())) {
                return activity.getResult();
            }
        }
        return null;
    }

    /**
     * Only the target's resource is reported, because the dropped element is added into the
     * target's container.
     */
    public Resource[] getResources() {
        return new Resource[] { target.eResource() };
    }
}
