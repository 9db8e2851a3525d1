/*
 * Lets the user move a selected operation's details onto a sibling operation and then remove it.
 * Enablement requires exactly one selected SmartOperation that is orphaned in its interface and
 * has content. On run, the siblings are filtered down to candidates that share no name with it,
 * have no content and are not orphaned. If none remain, an error dialog names the operation.
 * Otherwise a list dialog offers the candidates, and the first one chosen becomes the target of a
 * RemoveOperationCommand run through the inherited execute.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.commands.RemoveOperationCommand;
import com.ibm.wbit.wiring.ui.utils.SmartOperation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * This action will remove an Operation
 * 
 * 
 */
public class RemoveOperationAction extends SCDLAbstractAction
{

    public RemoveOperationAction(IWorkbenchPart workbenchPart)
    {
        super(workbenchPart);
        this.setText(Messages
            .getString("RemoveOperationAndMoveDetailsAction.TITLE_WITH_ELIPSES"));
        this.setId("remove_operation_move_details");
    }

    /**
     * The selection-action framework re-evaluates this on selection changes; no selection, several
     * selected elements or a non-SmartOperation element all disable the action, because
     * getSmartOperation then returns null.
     */
    protected boolean calculateEnabled()
    {
        // get selected smart operation
        SmartOperation so = getSmartOperation();

        // if we have a smart operation, is it orphaned, and does it have
        // content?
        if (so != null
            && SmartOperation.operationIsOrphaned(so.getInterface(), so)
            && so.hasContent())
            return true;
        return false;
    }

    protected SmartOperation getSmartOperation()
    {
        // Reads the active selection through the SCDL selection provider, whose static helper
        // returns an empty list when no provider or structured selection exists.
        List selectedObjects = getSelectedObjects(getWorkbenchPart());

        // Exactly one element must be selected: a selection of two SmartOperations still yields
        // null.
        if (selectedObjects == null || selectedObjects.size() != 1
            || !(selectedObjects.get(0) instanceof SmartOperation))
            return null;

        SmartOperation so = (SmartOperation) selectedObjects.get(0);

        return so;
    }

    public void run()
    {
        // get selected smart operation
        SmartOperation so = getSmartOperation();
        if (so != null)
        {
            Interface soInterface = so.getInterface();
            // Copying the siblings into a fresh list keeps the removals below from touching the
            // collection the operation returned.
            List target = new ArrayList();
            target.addAll(so.getSiblingSmartOperations());
            if (target == null)
                target = Collections.EMPTY_LIST;

            // iterate over list and remove entries that do not qualify
            for (int i = target.size() - 1; i >= 0; i--)
            {
                // Walking from the end means removing the current element never shifts the indexes
                // still to be visited.
                SmartOperation sc = (SmartOperation) target.get(i);
                // Excludes the selected operation by name, so it cannot become its own target; any
                // other sibling with the same name is dropped too.
                if (sc.getName().equals(so.getName()))
                {
                    target.remove(sc);
                }
                else if (SmartOperation.hasContent(sc))
                {
                    // Siblings that already carry content are not offered as targets.
                    target.remove(sc);
                }
                else if (SmartOperation.operationIsOrphaned(soInterface, sc))
                {
                    // Orphaned siblings are dropped as well, so the candidates are empty,
                    // non-orphaned operations.
                    target.remove(sc);
                }

            }
            // For example, if the siblings are the operation itself, one with content and one
            // orphaned one, nothing survives and the error dialog appears instead of the chooser.
            if (target.isEmpty())
            {
                // display error message if no operations qualify
                String msg = MessageFormat.format(Messages
                    .getString("RemoveOperationAndMoveDetailsAction.noAvailableTargetOperationsMessage"),
                    new String[] { so.getName() });
                MessageDialog.openError(getWorkbenchPart().getSite()
                    .getShell(), this.getText(), msg);
            }
            else
            {

                // display dialog showing list of operation targets
                ListDialog dialog = new ListDialog(getWorkbenchPart().getSite()
                    .getShell());
                // Turns the List given to setInput below into the dialog's rows; any other input
                // shows no rows.
                dialog.setContentProvider(new IStructuredContentProvider()
                {
                    public Object[] getElements(Object inputElement)
                    {
                        if (inputElement instanceof List)
                            return ((List) inputElement).toArray();
                        return new Object[0];
                    }

                    public void dispose()
                    {
                    }

                    public void inputChanged(Viewer viewer, Object oldInput,
                        Object newInput)
                    {
                    }
                });
                // Every row gets the same operation icon; the text is the name when the element is
                // an Operation and empty otherwise.
                dialog.setLabelProvider(new ILabelProvider()
                {

                    public Image getImage(Object element)
                    {
                        return SCDLImageConstants
                            .getImage("icon_operation", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    public String getText(Object element)
                    {
                        if (element instanceof Operation)
                        {
                            return ((Operation) element).getName();
                        }

                        return ""; //$NON-NLS-1$
                    }

                    public void addListener(ILabelProviderListener listener)
                    {

                    }

                    public void dispose()
                    {

                    }

                    // Returning true tells the viewer that a change to any property may alter a
                    // label.
                    public boolean isLabelProperty(Object element, String property)
                    {
                        return true;
                    }

                    public void removeListener(ILabelProviderListener listener)
                    {

                    }

                });
                dialog.setTitle(Messages
                    .getString("SelectOperationToMoveDetailsToDialog.TITLE")); //$NON-NLS-1$
                dialog.setMessage(MessageFormat.format(Messages
                    .getString("SelectOperationToMoveDetailsToDialog.MESSAGE"), //$NON-NLS-1$
                    new String[] { so.getName() }));
                // The filtered list becomes the dialog input and must be set before open.
                dialog.setInput(target);

                int code = dialog.open();

                if (code == Window.OK)
                {
                    // Only the first chosen element is used; the checks guard against an empty
                    // result or an element that is not a SmartOperation.
                    Object[] chosenTargets = dialog.getResult();
                    if (chosenTargets.length > 0
                        && (chosenTargets[0] instanceof SmartOperation))
                    {
                        SmartOperation targetOperation = (SmartOperation) chosenTargets[0];
                        // The command receives both the operation being removed and the chosen
                        // target, and execute sends it to the editor's command stack.
                        RemoveOperationCommand cmd = new RemoveOperationCommand(
                            so, targetOperation);
                        execute(cmd);
                    }
                }
            }
        }

    }
}
