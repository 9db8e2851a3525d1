package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.actions.SCDLSynchronizeAction;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;
import com.ibm.wsspi.sca.scdl.Part;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * What AssemblyEditorTest runs in a JVM of its own (the platform it starts stays running): the
 * example's path, then undo, a rename check and a synchronize whose save is declined. Prints one step a line.
 */
public class AssemblyEditorDriver {

	public static void main(String[] args) {
		try {
			IFile moduleFile = AssemblyEditorExample.createModule(new File(args[0]));
			Display display = new Display();
			Shell shell = new Shell(display);
			SCDLGraphicalEditor editor = AssemblyEditorExample.open(moduleFile, shell);
			System.out.print("opened:\n" + AssemblyEditorExample.diagram(editor)); //$NON-NLS-1$
			AssemblyEditorExample.addComponent(editor, new Point(400, 250));
			AssemblyEditorExample.save(editor);
			System.out.print("added and saved:\n" + AssemblyEditorExample.diagram(editor) + AssemblyEditorExample.files(moduleFile)); //$NON-NLS-1$
			Part added = null;
			for (Object o : editor.getSCDLModelManager().getContents()) {
				if (o instanceof Part && "Component1".equals(((Part) o).getName())) { //$NON-NLS-1$
					added = (Part) o;
				}
			}
			for (String name : new String[] { "Shipping", "Order Entry", "Billing" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IStatus status = RenamePartCommand.validatePartName(null, name, added.getName(), added, editor.getSCDLModelManager());
				System.out.println("rename to " + name + ": " + (status.isOK() ? "OK" : status.getMessage())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			AssemblyEditorExample.undo(editor);
			AssemblyEditorExample.save(editor);
			System.out.print("undone and saved:\n" + AssemblyEditorExample.diagram(editor) + AssemblyEditorExample.files(moduleFile)); //$NON-NLS-1$
			// a component added again, then synchronized with the save declined
			AssemblyEditorExample.addComponent(editor, new Point(400, 250));
			final IMessageUtility no = (IMessageUtility) Proxy.newProxyInstance(IMessageUtility.class.getClassLoader(),
					new Class[] { IMessageUtility.class }, (proxy, method, a) -> Boolean.FALSE);
			editor.setDialogFactory((ISCDLDialogFactory) Proxy.newProxyInstance(ISCDLDialogFactory.class.getClassLoader(),
					new Class[] { ISCDLDialogFactory.class }, (proxy, method, a) -> no));
			new SCDLSynchronizeAction(editor).run();
			System.out.print("synchronize declined:\n  dirty " + editor.isDirty() + "\n" + AssemblyEditorExample.diagram(editor)); //$NON-NLS-1$
			shell.dispose();
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
