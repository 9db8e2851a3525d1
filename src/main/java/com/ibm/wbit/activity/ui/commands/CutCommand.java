/*
 * Wraps a copy of the selection into the transfer buffer as a named compound command. Its only
 * child is a CopyCommand, so execute, undo and redo all come from that child.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Cuts the user selection by copying it to the transfer buffer.
 */
public class CutCommand extends CompoundCommand implements IEditModelCommand {

    ActivityEditor activityEditor;

    List originalObjects;

    EObject rootActivity = null;

    public CutCommand(ActivityEditor activityEditor, List objects) {
        super(Messages.getString("CutCommand.name")); //$NON-NLS-1$
        this.activityEditor = activityEditor;
        this.originalObjects = objects;
        // The selection must hold at least one object here, since its first element is used to
        // locate the root activity.
        this.rootActivity = ActivityModelUtils.getRootActivity((EObject) objects.get(0));
        add(new CopyCommand(activityEditor, originalObjects));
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
        // Reports the root activity's resource for both resource queries.
        return new Resource[] { rootActivity.eResource() };
    }
}
