/*
 * Copies model parts in the SCDL graphical editor. The action is enabled only when the selection
 * is non-empty and every selected element is a Part that is not a Phantom. Running it passes the
 * editor and the current selection to an SCDLCopyCommand, which is executed directly rather than
 * through the command stack.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.SCDLCopyCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.List;

import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Provides a standard Copy Action.
 *
 *
 */
public class SCDLCopyAction extends SCDLAbstractAction
{
    /**
     * Constructs a SCDLCopyAction.
     */
    public SCDLCopyAction(IWorkbenchPart part)
    {
        super(part);
        setId(ActionFactory.COPY.getId());
        setText(Messages.getString("SCDLCopyAction.TITLE")); //$NON-NLS-1$
        setToolTipText(Messages.getString("SCDLCopyAction.TITLE")); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        // Any host other than the graphical editor, such as the outline page, disables copying.
        if (!(getWorkbenchPart() instanceof SCDLGraphicalEditor)) { return false;  }
    	
    	List list = getSelectedObjects();
    	if (list.size() == 0) { return false; }
    	
    	// A single bad element disables the whole selection: two Parts plus a Phantom give false.
    	// The Phantom test comes first, so a phantom is rejected even if it is also a Part.
    	for (int i = 0; i < list.size(); i++)
		{
			Object o = list.get(i);
			if (o instanceof Phantom)
			{
				return false;
			}
			else if (!(o instanceof Part))
			{
				return false;
			}
		}

        return true;
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#init()
     */
    protected void init()
    {
        super.init();
        ISharedImages sharedImages = PlatformUI.getWorkbench()
            .getSharedImages();
        setImageDescriptor(sharedImages
            .getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
        setDisabledImageDescriptor(sharedImages
            .getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));
        // Starts disabled until enablement is next recalculated for a selection.
        setEnabled(false);
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.actions.ActionFactory.IWorkbenchAction#run()
     */
    public void run()
    {
    	// Does nothing unless the host is the graphical editor, which matches the calculateEnabled
    	// check.
    	if (getWorkbenchPart() instanceof SCDLGraphicalEditor)
    	{
    		SCDLCopyCommand c =
    			new SCDLCopyCommand((SCDLGraphicalEditor)getWorkbenchPart(), getSelectedObjects());
    		c.execute();
    	}
    }
}
