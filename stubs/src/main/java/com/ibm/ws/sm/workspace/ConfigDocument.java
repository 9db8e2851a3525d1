// Stand-in for the application server's configuration documents of an application in the repository: deployment.xml read
// into its model (the deployed application's modules and their target mappings, the deployment targets) and
// deployment-bpc.xml written from its model (the process and task components of each SCDL component module).
package com.ibm.ws.sm.workspace;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.DeploymentTargetMapping;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.wsspi.runtime.config.ConfigObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * Parses a deployment document with the JDK DOM parser into a Deployment model, and on save writes
 * the first content object, which must be a BPCDeploymentExtension, as XML text. Loading first
 * maps each deployment target by its xmi:id, building a ServerTarget from name and node and any
 * other type as a cluster. It then resolves the target mappings of the deployed object and of each
 * module through that map, so an unknown id gives a null target. Any failure other than
 * IOException comes back wrapped in an IOException that names the URI.
 */
public class ConfigDocument extends ResourceImpl {
	/** The factory of the repository's .xml documents. */
	public static final Resource.Factory FACTORY = ConfigDocument::new;

	public ConfigDocument(URI uri) {
		super(uri);
	}

	protected void doLoad(InputStream in, Map<?, ?> options) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			ConfigObject root = new ConfigObject(factory.newDocumentBuilder().parse(in).getDocumentElement());
			if (!"Deployment".equals(root.getTypeName()))
				throw new IOException("Not a deployment document: " + getURI());
			Map<String, DeploymentTarget> targets = new HashMap<String, DeploymentTarget>();
			DeploymentImpl deployment = new DeploymentImpl();
			for (ConfigObject t : root.getObjectList("deploymentTargets")) {
				DeploymentTarget target = "ServerTarget".equals(t.getTypeName()) ? new Server(t.getString("name", null), t.getString("nodeName", null))
						: new Cluster(t.getString("name", null));
				targets.put(t.getString("xmi:id", null), target);
				deployment.targets.add(target);
			}
			ConfigObject application = root.getObject("deployedObject");
			if (application != null) {
				Modules app = new Modules(null);
				deployment.deployed = app;
				mappings(application, targets, app);
				for (ConfigObject m : application.getObjectList("modules"))
					app.modules.add(mappings(m, targets, new Modules(m.getString("uri", null))));
			}
			getContents().add(deployment);
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("Cannot read " + getURI() + ": " + e, e);
		}
	}

	/** The object's target mappings: each names its target by id. */
	private static Modules mappings(ConfigObject owner, Map<String, DeploymentTarget> targets, Modules into) {
		for (ConfigObject m : owner.getObjectList("targetMappings")) {
			DeploymentTarget target = targets.get(m.getString("target", null));
			into.mappings.add(new Mapping(target));
		}
		return into;
	}

	protected void doSave(OutputStream out, Map<?, ?> options) throws IOException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<bpcdeployment:BPCDeploymentExtension xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:bpcdeployment=\"http://www.ibm.com/websphere/appserver/schemas/6.0/bpcdeployment.xmi\""
				+ " xmlns:scdlcomponentmoduledeployment=\"http://www.ibm.com/websphere/appserver/schemas/5.1/scdlcomponentmoduledeployment.xmi\">\n");
		for (Object m : ((BPCDeploymentExtension) getContents().get(0)).getModules()) {
			xml.append("  <modules uri=\"").append(((SCDLComponentModuleDeployment) m).getUri()).append("\">\n");
			for (Object c : ((SCDLComponentModuleDeployment) m).getScdlComponents()) {
				SCDLComponent component = (SCDLComponent) c;
				xml.append("    <scdlComponents xmi:type=\"scdlcomponentmoduledeployment:").append(component instanceof ProcessComponent ? "ProcessComponent" : "TaskComponent")
						.append("\" name=\"").append(component.getName()).append('"');
				if (component instanceof ProcessComponent)
					xml.append(" validFrom=\"").append(((ProcessComponent) component).getValidFrom()).append("\">\n      <stateManagement initialState=\"")
							.append(((ProcessComponent) component).getStateManagement().getInitialState()).append("\"/>\n");
				else
					xml.append(">\n");
				for (Object p : component.getProperties())
					xml.append("      <properties name=\"").append(((Property) p).getName()).append("\" value=\"").append(((Property) p).getValue()).append("\"/>\n");
				xml.append("    </scdlComponents>\n");
			}
			xml.append("  </modules>\n");
		}
		out.write(xml.append("</bpcdeployment:BPCDeploymentExtension>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	private static final class DeploymentImpl extends EObjectImpl implements Deployment {
		private final EList targets = new BasicEList();
		private EObject deployed;

		public EObject getDeployedObject() {
			return deployed;
		}

		public EList getDeploymentTargets() {
			return targets;
		}
	}

	/** The deployed application (its modules) or one of its modules (its URI). */
	private static final class Modules extends EObjectImpl implements ApplicationDeployment, ModuleDeployment {
		private final String uri;
		private final EList modules = new BasicEList(), mappings = new BasicEList();

		Modules(String uri) {
			this.uri = uri;
		}

		public String getUri() {
			return uri;
		}

		public EList getModules() {
			return modules;
		}

		public EList getTargetMappings() {
			return mappings;
		}

		public String getBinariesURL() {
			return null;
		}
	}

	private static final class Mapping extends EObjectImpl implements DeploymentTargetMapping {
		private final DeploymentTarget target;

		Mapping(DeploymentTarget target) {
			this.target = target;
		}

		public DeploymentTarget getTarget() {
			return target;
		}
	}

	private static final class Server extends EObjectImpl implements ServerTarget {
		private final String name, nodeName;

		Server(String name, String nodeName) {
			this.name = name;
			this.nodeName = nodeName;
		}

		public String getName() {
			return name;
		}

		public String getNodeName() {
			return nodeName;
		}
	}

	private static final class Cluster extends EObjectImpl implements ClusteredTarget {
		private final String name;

		Cluster(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
