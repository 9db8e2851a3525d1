/*
 * Copies a selection of model objects into the editor's transfer buffer. It remembers the buffer
 * contents from before and after the copy, so undo and redo can put either one back. Only the
 * buffer changes; the resource it reports is the root activity's.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.TransferBuffer;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Copies the user selection to the transfer buffer.
 */
public class CopyCommand extends AbstractEditModelCommand {

    TransferBuffer.Contents undo;

    TransferBuffer.Contents redo;

    ActivityEditor activityEditor;

    List originalObjects;

    /**
     * Stays null when the selection is empty, since the constructor resolves it only after
     * canExecute passes.
     */
    EObject rootActivity = null;

    public CopyCommand(ActivityEditor activityEditor, List objects) {
        this.activityEditor = activityEditor;
        this.originalObjects = objects;

        if (canExecute())
            rootActivity = ActivityModelUtils.getRootActivity((EObject) objects.get(0));

    }

    public boolean canExecute() {
        if (originalObjects == null || originalObjects.size() <= 0) {
            return false;
        }
        return true;
    }

    public void execute() {
        TransferBuffer clipboard = activityEditor.getClipboard();
        // This snapshot is taken before the copy so undo can restore what the buffer held earlier.
        undo = (TransferBuffer.Contents) clipboard.getContents(); // previous
        // contents
        clipboard.copyObjectsToTransferBuffer(originalObjects);
        redo = (TransferBuffer.Contents) clipboard.getContents(); // operation
        // contents
    }

    @Override
    public void redo() {
        // Redo copies the recorded root objects again instead of reinstalling the snapshot object.
        activityEditor.getClipboard().copyObjectsToTransferBuffer(redo.rootObjects);

    }

    @Override
    public void undo() {
        // If the buffer held no root objects before the copy, undo leaves the copied objects in
        // place.
        if (undo.rootObjects != null)
            activityEditor.getClipboard().copyObjectsToTransferBuffer(undo.rootObjects);
    }

    /*
     * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
     */
    public Resource[] getModifiedResources() {
        return getResources();
    }

    /*
     * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
     */
    public Resource[] getResources() {
        return new Resource[] { rootActivity.eResource() };
    }

}
