package com.ibm.wbit.mediation.ui.editor.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.ToLocation;

import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.Test;

/**
 * pmExistsForTarget counts a mapping into a parameter of the same name only on the parameter's own
 * side: location value 0 for a source parameter, 2 for a target one (the values the editor reads:
 * 0 source, 1 intermediate, 2 target), and never an intermediate location.
 */
class InterfaceMediationContainerTest {

	static OperationBinding binding;

	/** A container whose one operation binding has a pass-through into param "order" at the location value. */
	static InterfaceMediationContainer container(int locationValue) {
		InterfaceMediationFactory factory = InterfaceMediationFactory.eINSTANCE;
		InterfaceMediation mediation = factory.createInterfaceMediation();
		binding = factory.createOperationBinding();
		ParameterMediation pm = factory.createPassThru();
		ParameterBinding pb = factory.createParameterBinding();
		ToLocation to = factory.createToLocation();
		to.setLocation((TLocationType)TLocationType.VALUES.get(locationValue));
		to.setParam("order");
		pb.getTo().add(to);
		pm.getParameterBinding().add(pb);
		binding.getParameterMediation().add(pm);
		mediation.getOperationBinding().add(binding);
		InterfaceMediationContainer container = new InterfaceMediationContainer((IProject)null);
		container.setMediation(mediation);
		return container;
	}

	static MEParameter parameter(boolean source) {
		MEParameter parameter = new MEParameter(false, "order", "Order");
		parameter.setOperation(new MEOperation("placeOrder", false, source));
		return parameter;
	}

	@Test
	void mappingIntoAParameterCountsOnItsOwnSideOnly() {
		assertTrue(container(2).pmExistsForTarget(parameter(false), binding));
		assertTrue(container(0).pmExistsForTarget(parameter(true), binding));
		assertFalse(container(0).pmExistsForTarget(parameter(false), binding));
		assertFalse(container(2).pmExistsForTarget(parameter(true), binding));
		assertFalse(container(1).pmExistsForTarget(parameter(false), binding));
		assertFalse(container(1).pmExistsForTarget(parameter(true), binding));
	}
}
