/*
 * Base for refactoring actions in the wiring editor. Subclasses call saveDirtyEditors first: it
 * saves all open editors and then blocks until index updates finish, while still pumping UI
 * events. Afterwards reloadModelAndSelectPart reverts the editor to its saved file and reselects
 * the affected part by its classifier and name.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.index.IIndexSyncCallback;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.Cursors;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public abstract class RefactoringAction
	extends SCDLAbstractAction
{

    private final static String copyright =
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - "
            + "All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public RefactoringAction(IWorkbenchPart part, String id, String title)
	{
		super(part); 
		setId(id); 
		setText(title); 
	}

	/**
	 * Static, so every refactoring action instance shares one flag; the index callback sets it and
	 * the event loop below polls it. It is reset before each wait so an earlier call cannot end
	 * the loop at once.
	 */
	private static boolean indexingDone = false;
	protected synchronized void saveDirtyEditors(String title)
	{
		// Perform the Save All operation
		if (!PlatformUI.getWorkbench().saveAllEditors(true))
		{
			// User canceled save operation, just bail out
			return;
		}

		// wait for index updates to finish before we continue
		try
		{

			indexingDone = false;
			getShell().setEnabled(false);
			getShell().setCursor(Cursors.WAIT);

			// 2 * 60 * 1000 gives a limit of 120000. Both the completed and the interrupted
			// callback end the wait.
			IndexManager.getIndexManager().waitForIndexUpdates(2 * 60 * 1000, false, false, new IIndexSyncCallback()
			{
				public void updatesComplete()
				{
					indexingDone = true;
				}

				public void waitInterrupted()
				{
					indexingDone = true;
				}
			});

			Display display = Display.getDefault();
			// Dispatching events here keeps the disabled shell repainting while waiting;
			// exceptions from event handlers are logged so they don't end the loop.
			while (indexingDone == false)
			{
				try
				{
					if (!display.readAndDispatch())
						display.sleep();
				}
				catch (Exception x)
				{
					SCDLLogger.logError(this, "saveDirtyEditors", x); //$NON-NLS-1$
				}
			}
		}
		finally
		{
			getShell().setEnabled(true);
			getShell().setCursor(null);

		}

	}

	protected void reloadModelAndSelectPart(int classifier, String name)
	{
		// Reload the model before seleting the part
		SCDLGraphicalEditor editor = (SCDLGraphicalEditor) getWorkbenchPart();

		SCDLModelManager sm = editor.getSCDLModelManager();

		editor.doRevertToSaved(new NullProgressMonitor());

		// Classifier IDs of export (3), import (2) and component (37)
		Part part = null;
		if (classifier == 3)
		{
			part = SCDLFactory.eINSTANCE.createExport();
		}
		else if (classifier == 2)
		{
			part = SCDLFactory.eINSTANCE.createImport();
		}
		else if (classifier == 37)
		{
			part = SCDLFactory.eINSTANCE.createComponent();
		}

		if (part != null)
		{
			// A throwaway part of the matching kind with the target name is the lookup key for
			// getPartWithName; any other classifier leaves part null and nothing is selected.
			part.setName(name);

			editor.select(sm.getPartWithName(part));

			editor.setFocus();
		}

	}

}
