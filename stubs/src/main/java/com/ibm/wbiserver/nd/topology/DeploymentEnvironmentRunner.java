// Stand-in for the server's deployment-environment topology framework at work: builds an environment of two clusters (applications,
// remote messaging) from its arguments and has a component type's factory fill in its component, printing what it set.
package com.ibm.wbiserver.nd.topology;

import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.TopologyModel;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Usage: DeploymentEnvironmentRunner environment application-cluster messaging-cluster factory-class
 * <p>
 * The environment's pattern is RemoteMessaging: the role Application on the first cluster, Messaging
 * (where the pattern places the messaging buses, WBI_SIB) on the second. The factory's class is named
 * after its component type (TYPE_Factory); the component, of that type and name, goes on the
 * Application role. A factory that cannot be made exits with 1.
 */
public class DeploymentEnvironmentRunner {
	public static void main(String[] args) throws Exception {
		if (args.length != 4) {
			System.out.println("usage: DeploymentEnvironmentRunner environment application-cluster messaging-cluster factory-class");
			System.exit(1);
		}
		WBIComponentBaseFactory factory = null;
		try {
			factory = (WBIComponentBaseFactory) Class.forName(args[3]).getConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			System.out.println("no component factory " + args[3] + ": " + e);
			System.exit(1);
		}
		String type = factory.getClass().getSimpleName().replaceFirst("_Factory$", "");
		TopologyDefinitionMgr definitions = new TopologyDefinitionMgr();
		WBIComponentMgr components = new WBIComponentMgr(definitions);
		WBITopology top = named(new TopologyModel.WBITopologyImpl(), args[0]);
		top.setPattern(named(new TopologyModel.WBIComponentImpl(), "RemoteMessaging"));
		role(definitions, top, "Application", args[1]);
		role(definitions, top, "Messaging", args[2]);
		definitions.addPatternRole("RemoteMessaging", "WBI_SIB", "Messaging");
		components.register(named(new TopologyModel.WBIComponentImpl(), type));
		components.register(named(new TopologyModel.WBI_SIBImpl(), "WBI_SIB"));

		WBIComponent component = (WBIComponent) factory.createInstance(components, type);
		component.setTopologyRole("Application");
		top.getComponents().add(component);
		factory.init(components, component, top, new Session());
		print(component, "", "");
	}

	private static <T extends WBIBaseElement> T named(T element, String idAndName) {
		element.setId(idAndName);
		element.setName(idAndName);
		return element;
	}

	private static void role(TopologyDefinitionMgr definitions, WBITopology top, String name, String cluster) {
		WBITopologyRole role = named(new TopologyModel.WBITopologyRoleImpl(), name);
		role.setDeploymentTarget(named(new TopologyModel.WBIClusterImpl(), cluster));
		definitions.getRoleMgr().register(role);
		top.getTopologyRoles().add(role);
	}

	/** The object's type and values set, then the objects it holds, one a line, indented. */
	private static void print(EObject object, String indent, String feature) {
		StringBuilder line = new StringBuilder(indent + feature + object.eClass().getName());
		for (EStructuralFeature f : object.eClass().getEAllStructuralFeatures())
			if (object.eIsSet(f) && !(object.eGet(f) instanceof EObject) && !(object.eGet(f) instanceof List))
				line.append(' ').append(f.getName()).append('=').append(object.eGet(f));
		System.out.println(line);
		for (EStructuralFeature f : object.eClass().getEAllStructuralFeatures())
			if (object.eGet(f) instanceof EObject)
				print((EObject) object.eGet(f), indent + "  ", f.getName() + ": ");
			else if (object.eGet(f) instanceof List)
				for (Object o : (List<?>) object.eGet(f))
					print((EObject) o, indent + "  ", f.getName() + ": ");
	}
}
