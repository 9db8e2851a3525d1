package com.ibm.wbit.bpel.extensions.ui;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;

import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.extensions.ui.commands.AddCustomPropertyCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetAutoDeleteCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetAutonomyCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaGlobalsCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTTaskCommand;
import com.ibm.wbit.bpel.extensions.ui.palette.StaffCreationToolEntry;
import com.ibm.wbit.bpel.resource.BPELResourceImpl;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.launcher.JFaceCompatibility;
import com.ibm.wbit.model.ModelObject;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;

/**
 * Carries out the process editor's extension commands on a process file as its property sections do: each command on
 * the editor's command stack (the process's autonomy, auto-delete, Java imports and a custom property, the values
 * given), prints the process's extension elements afterwards, then undoes them all and prints the extensions again.
 * Then makes a staff activity of the name given as the palette's staff entry does (an invoke with a staff task
 * extension), puts it in the process's main sequence, sets a human task of the name given through the staff task
 * section's command, prints the invoke's extensions and undoes.
 * <p>
 * Usage: ProcessExtensionsExample process.bpel autonomy autoDelete(true|false) package,... name=value activity task
 */
public class ProcessExtensionsExample {

	/**
	 * Needs seven arguments: file, autonomy, auto-delete, comma-separated packages, name=value,
	 * activity name and task name. A shorter array fails at the first missing index, after the
	 * earlier output.
	 */
	public static void main(String[] args) throws Exception {
		BPELResourceImpl resource = new BPELResourceImpl(URI.createFileURI(new File(args[0]).getAbsolutePath()));
		resource.load(null);
		// The first root of the resource is taken as the process, so an empty resource fails here.
		Process process = (Process) resource.getContents().get(0);
		System.out.println("Process " + process.getName() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		print(process);

		CommandStack stack = new CommandStack();
		CustomProperty property = ModelObject.create(CustomProperty.class);
		// The property is split at its first '=', so the value keeps any later ones: "a=b=c" gives
		// name "a" and value "b=c". Without an '=', indexOf is -1 and substring(0, -1) throws.
		property.setName(args[4].substring(0, args[4].indexOf('=')));
		property.setValue(args[4].substring(args[4].indexOf('=') + 1));
		// Commands run in this order, and the undo loop reverses them newest first.
		Command[] commands = { new SetAutonomyCommand(process, args[1]), new SetAutoDeleteCommand(process, Boolean.valueOf(args[2])),
				new SetJavaGlobalsCommand(process, args[3].split(",")), //$NON-NLS-1$
				new AddCustomPropertyCommand(process, property) };
		for (int i = 0; i < commands.length; i++) {
			System.out.println("> " + commands[i].getClass().getSimpleName()); //$NON-NLS-1$
			stack.execute(commands[i]);
		}
		System.out.println("After the commands:"); //$NON-NLS-1$
		print(process);

		// Undoing until the stack is empty returns the process to its loaded state only because
		// every command above went through this one stack.
		while (stack.canUndo())
			stack.undo();
		System.out.println("After undo:"); //$NON-NLS-1$
		print(process);

		JFaceCompatibility.install(); // the palette entries are GEF's, which calls JFace 3.2's Assert
		CreationFactory staff = (CreationFactory) new StaffCreationToolEntry().getToolProperty(CreationTool.PROPERTY_CREATION_FACTORY);
		// The cast holds only while the staff entry's factory makes an Invoke.
		Invoke invoke = (Invoke) staff.getNewObject();
		invoke.setName(args[5]);
		((Sequence) process.getActivity()).getActivities().add(invoke);
		TTask task = TaskFactory.eINSTANCE.createTTask();
		task.setName(args[6]);
		// Executing a new command clears the redo entries left by the undo loop, so the stack
		// holds only this command.
		stack.execute(new SetTTaskCommand(invoke, BPELPlusPackage.eINSTANCE.getTask(), task));
		System.out.println("Staff activity " + invoke.getName() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		print(invoke);
		stack.undo();
		System.out.println("After undo:"); //$NON-NLS-1$
		print(invoke);
	}

	/** Prints each extension element of the object with its values. */
	static void print(EObject object) {
		// The feature is looked up by name, so this works only for classes that have a feature
		// called eExtensibilityElements.
		List extensions = (List) object.eGet(object.eClass().getEStructuralFeature("eExtensibilityElements")); //$NON-NLS-1$
		for (Iterator i = extensions.iterator(); i.hasNext();)
			System.out.println("  " + describe((EObject) i.next())); //$NON-NLS-1$
	}

	/**
	 * Gives the class name, then " name=value" for each set feature, for example "CustomProperty
	 * name=a value=b". List values are described recursively as "[x, y]", so their elements must
	 * be EObjects. Empty lists are left out.
	 */
	static String describe(EObject element) {
		StringBuffer text = new StringBuffer(element.eClass().getName());
		for (Iterator i = element.eClass().getEAllStructuralFeatures().iterator(); i.hasNext();) {
			EStructuralFeature feature = (EStructuralFeature) i.next();
			// Unset features are skipped, even where they would report a default value.
			Object value = element.eIsSet(feature) ? element.eGet(feature) : null;
			if (value instanceof java.util.List) {
				StringBuffer list = new StringBuffer();
				for (Iterator j = ((java.util.List) value).iterator(); j.hasNext();)
					list.append(list.length() == 0 ? "" : ", ").append(describe((EObject) j.next())); //$NON-NLS-1$ //$NON-NLS-2$
				value = list.length() == 0 ? null : "[" + list + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (value != null)
				text.append(' ').append(feature.getName()).append('=').append(value);
		}
		return text.toString();
	}
}
