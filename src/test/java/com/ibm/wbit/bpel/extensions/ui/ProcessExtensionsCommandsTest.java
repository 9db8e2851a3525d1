/*
 * Loads the example shipping process and runs the process editor's extension commands on a GEF
 * command stack, reading the extensibility elements back through ModelHelper after each execute
 * and undo. The tests check that setting a value adds or updates an extension, that a null, empty
 * or zero-length value removes it, and that undo restores the earlier element or value. The last
 * test builds a staff invoke from the palette entry, then sets and clears its task.
 */
package com.ibm.wbit.bpel.extensions.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.commands.CommandStack;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.extensions.ui.commands.SetAutoDeleteCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetAutonomyCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetDescriptionCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaGlobalsCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetNullableTTaskCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTTaskCommand;
import com.ibm.wbit.bpel.extensions.ui.palette.StaffCreationToolEntry;
import com.ibm.wbit.bpel.resource.BPELResourceImpl;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.AutoDelete;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.wpc.AutoDeleteEnum;
import com.ibm.wbit.wpc.AutonomyEnum;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.wpc.ImportType;
import com.ibm.wbit.wpc.TransactionalBehaviorEnum;
import com.ibm.wbit.wpc.JavaGlobals;

/** The process editor's extension commands (109) on the example's process, on the editor's command stack. */
class ProcessExtensionsCommandsTest {

	/**
	 * JUnit creates a new test instance for each test, so each test gets its own stack and undo
	 * reverts only that test's commands.
	 */
	final CommandStack stack = new CommandStack();

	static Process load() throws Exception {
		// The path is resolved against the working directory, so the tests must run from the
		// project root.
		BPELResourceImpl resource = new BPELResourceImpl(URI.createFileURI(new java.io.File("examples/procext/ShippingProcess.bpel").getAbsolutePath()));
		resource.load(null);
		// The process is the resource's first root object; each test reloads it, so no change
		// carries over to another test.
		return (Process) resource.getContents().get(0);
	}

	static Object extension(Process process, Class<?> kind) {
		// Returns the process's extension of that class, or null when there is none, which the
		// removal checks rely on.
		return ModelHelper.getExtensibilityElement(process, kind);
	}

	@Test
	void setsTheProcessExtensionsTheDeployerReadsAndUndoes() throws Exception {
		Process process = load();
		// The example starts with peer autonomy and no auto-delete, as the assertions after undo
		// show.
		stack.execute(new SetAutonomyCommand(process, "child"));
		stack.execute(new SetAutoDeleteCommand(process, Boolean.TRUE));
		assertSame(AutonomyEnum.CHILD_LITERAL, ((Autonomy) extension(process, Autonomy.class)).getAutonomy());
		assertSame(AutoDeleteEnum.YES_LITERAL, ((AutoDelete) extension(process, AutoDelete.class)).getAutoDelete());

		stack.undo();
		stack.undo();
		assertSame(AutonomyEnum.PEER_LITERAL, ((Autonomy) extension(process, Autonomy.class)).getAutonomy());
		assertNull(extension(process, AutoDelete.class), "the auto-delete the command added is gone");
		// Back to the two extensions the loaded file has.
		assertEquals(2, process.getEExtensibilityElements().size());
	}

	@Test
	void aValueThatLeavesTheExtensionUnusedRemovesIt() throws Exception {
		Process process = load();
		// A null autonomy removes the element instead of storing null in it.
		stack.execute(new SetAutonomyCommand(process, null));
		assertNull(extension(process, Autonomy.class));
		stack.undo();
		assertSame(AutonomyEnum.PEER_LITERAL, ((Autonomy) extension(process, Autonomy.class)).getAutonomy());

		stack.execute(new SetDescriptionCommand(process, "Ships the order"));
		assertEquals("Ships the order", ((Description) extension(process, Description.class)).getValue());
		// An empty string counts as no description.
		stack.execute(new SetDescriptionCommand(process, ""));
		assertNull(extension(process, Description.class), "an empty description leaves none");
		stack.undo();
		assertEquals("Ships the order", ((Description) extension(process, Description.class)).getValue());
	}

	@Test
	void javaImportsAreOneImportEachAndNoneMakeNoExtension() throws Exception {
		Process process = load();
		// An empty array adds no JavaGlobals element.
		stack.execute(new SetJavaGlobalsCommand(process, new String[0]));
		assertNull(extension(process, JavaGlobals.class));

		stack.execute(new SetJavaGlobalsCommand(process, new String[] { "java.util.*", "java.math.BigDecimal" }));
		JavaGlobals globals = (JavaGlobals) extension(process, JavaGlobals.class);
		assertEquals(2, globals.getImport().size());
		// Imports keep the array's order, and each string becomes the packages value of one
		// import.
		assertEquals("java.math.BigDecimal", ((ImportType) globals.getImport().get(1)).getPackages());
		stack.execute(new SetJavaGlobalsCommand(process, new String[] { "java.io.*" }));
		// The same JavaGlobals object is kept and its import list is replaced.
		assertEquals(1, globals.getImport().size());
		stack.undo();
		assertEquals(2, globals.getImport().size(), "undo sets the imports there were");
	}

	@Test
	void theStaffEntryMakesAStaffInvokeWhoseTaskTheSectionSets() throws Exception {
		com.ibm.wbit.launcher.JFaceCompatibility.install();
		// The palette entry's creation factory makes a new invoke that already carries a
		// participating transactional behavior and a staff task extension with no task set.
		Invoke invoke = (Invoke) ((org.eclipse.gef.requests.CreationFactory) new StaffCreationToolEntry()
				.getToolProperty(org.eclipse.gef.tools.CreationTool.PROPERTY_CREATION_FACTORY)).getNewObject();
		assertSame(TransactionalBehaviorEnum.PARTICIPATES_LITERAL,
				((TransactionalBehavior) ModelHelper.getExtensibilityElement(invoke, TransactionalBehavior.class)).getTransactionalBehavior());
		Task staff = (Task) ModelHelper.getExtensibilityElement(invoke, Task.class);
		assertNull(staff.getName());

		TTask task = TaskFactory.eINSTANCE.createTTask();
		stack.execute(new SetTTaskCommand(invoke, BPELPlusPackage.eINSTANCE.getTask(), task));
		assertSame(task, staff.getName());
		stack.undo();
		assertNull(staff.getName());

		// The nullable variant given null keeps the staff extension, whereas the plain command
		// given null removes it.
		stack.execute(new SetNullableTTaskCommand(invoke, BPELPlusPackage.eINSTANCE.getTask(), null));
		assertSame(staff, ModelHelper.getExtensibilityElement(invoke, Task.class), "no task leaves the staff extension");
		stack.execute(new SetTTaskCommand(invoke, BPELPlusPackage.eINSTANCE.getTask(), null));
		assertNull(ModelHelper.getExtensibilityElement(invoke, Task.class), "the plain command takes it away");
	}
}
