/*
 * Runs RemoveBindingCommand on an import with an SCA binding, then undoes it, and expects the
 * diagram's node extension to carry the same type the component manager gives the bound import.
 */
package com.ibm.wbit.wiring.ui.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** Removing the binding of a bound import, then undoing it. */
class RemoveBindingCommandTest {

	@Test
	void undoPutsBackTheBindingType() {
		SCDLModelManager manager = new SCDLModelManager();
		// The root edit part is a proxy that answers only getSCDLModelManager, with the test's
		// manager; any other method returns null.
		ISCDLRootEditPart root = (ISCDLRootEditPart) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { ISCDLRootEditPart.class }, (proxy, method, args) -> method.getName().equals("getSCDLModelManager") ? manager : null); //$NON-NLS-1$
		Import imp = SCDLFactory.eINSTANCE.createImport();
		imp.setName("Pricing"); //$NON-NLS-1$
		imp.setBinding(SCDLFactory.eINSTANCE.createSCAImportBinding());
		// The type is read while the binding is still set, so there is a value to compare against
		// after undo.
		String bindingType = IComponentManager.INSTANCE.getTypeDescriptorFor(imp).getType();

		RemoveBindingCommand command = new RemoveBindingCommand(root, imp);
		command.execute();
		command.undo();

		assertEquals(bindingType, ((NodeExtension) manager.getVisualExtension(imp)).getType());
	}
}
