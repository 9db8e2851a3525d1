// Stand-in for the application server's configuration repository workspace: com.ibm.ws.sm.workspace.WorkSpace (a user's view of the repository).
package com.ibm.ws.sm.workspace;

import com.ibm.ws.sm.workspace.metadata.RepositoryContextType;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryRegistryImpl;

public class WorkSpace {
	private final String userName;
	private final RepositoryContext cellContext;
	private final Resource.Factory.Registry registry = new ResourceFactoryRegistryImpl() {
		protected Resource.Factory delegatedGetFactory(org.eclipse.emf.common.util.URI uri, String contentTypeIdentifier) {
			return Resource.Factory.Registry.INSTANCE.getFactory(uri, contentTypeIdentifier);
		}
	};

	public WorkSpace(String userName, RepositoryContext cellContext) {
		this.userName = userName;
		this.cellContext = cellContext;
		registry.getExtensionToFactoryMap().put("xml", ConfigDocument.FACTORY);
	}

	public String getUserName() {
		return userName;
	}

	public RepositoryContext getCellContext() {
		return cellContext;
	}

	/** The workspace's resource factories: its configuration documents'; what is not registered here comes from EMF's global registry. */
	public Resource.Factory.Registry getResourceFactoryRegistry() {
		return registry;
	}

	/** The contexts of that type in the cell. */
	public java.util.Collection findContext(RepositoryContextType type) {
		return cellContext.findContext(type);
	}
}
