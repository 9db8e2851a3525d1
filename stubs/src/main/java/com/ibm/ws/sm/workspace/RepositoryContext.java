// Stand-in for the application server's configuration-repository context: a folder of the repository tree on disk
// (cells/<cell>/nodes/<node>/servers/<server>, cells/<cell>/clusters/<cluster>, cells/<cell>/applications/<app>.ear/deployments/<app>).
package com.ibm.ws.sm.workspace;

import com.ibm.ws.sm.workspace.metadata.RepositoryContextType;
import com.ibm.ws.sm.workspace.metadata.RepositoryMetaDataFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class RepositoryContext {
	private final String path;
	private final RepositoryContext parent;
	private final RepositoryContextType type;
	private ResourceSet resourceSet;

	/** The root context of a repository folder; its type is the name of the folder that holds it. */
	public RepositoryContext(String path) {
		this(null, null, path);
	}

	RepositoryContext(RepositoryContext parent, RepositoryContextType type, String path) {
		this.path = path;
		this.parent = parent;
		this.type = type != null ? type
				: RepositoryMetaDataFactory.getRepositoryMetaData().getContextType(new File(path).getAbsoluteFile().getParentFile() == null ? "" : new File(path).getAbsoluteFile().getParentFile().getName());
	}

	public String getPath() {
		return path;
	}

	public String getName() {
		return new File(path).getName();
	}

	public RepositoryContextType getType() {
		return type;
	}

	public RepositoryContext getParent() {
		return parent;
	}

	/** The context's path from the repository root: type/name/... */
	public String getURI() {
		String own = type.getName() + "/" + getName();
		return parent == null ? own : parent.getURI() + "/" + own;
	}

	/** The child of that type and name, or null when the repository holds none. */
	public RepositoryContext getChild(RepositoryContextType childType, String name) {
		File dir = new File(new File(path, childType.getName()), name);
		return dir.isDirectory() ? new RepositoryContext(this, childType, dir.getPath()) : null;
	}

	/** The children of that type. */
	public List<RepositoryContext> getChildren(RepositoryContextType childType) {
		List<RepositoryContext> result = new ArrayList<RepositoryContext>();
		File[] dirs = new File(path, childType.getName()).listFiles();
		if (dirs != null)
			for (File d : dirs)
				if (d.isDirectory())
					result.add(new RepositoryContext(this, childType, d.getPath()));
		return result;
	}

	/** The children of all types: the folders inside each type folder. */
	public List<RepositoryContext> getChildren() {
		List<RepositoryContext> result = new ArrayList<RepositoryContext>();
		File[] typeDirs = new File(path).listFiles();
		if (typeDirs != null)
			for (File t : typeDirs)
				if (t.isDirectory() && !t.getName().equals("META-INF"))
					result.addAll(getChildren(RepositoryMetaDataFactory.getRepositoryMetaData().getContextType(t.getName())));
		return result;
	}

	/** The contexts of that type anywhere below this one. */
	public List<RepositoryContext> findContext(RepositoryContextType wanted) {
		List<RepositoryContext> result = new ArrayList<RepositoryContext>();
		for (RepositoryContext child : getChildren()) {
			if (child.getType() == wanted)
				result.add(child);
			result.addAll(child.findContext(wanted));
		}
		return result;
	}

	/** The files of the context, as paths relative to its folder. */
	public Set<String> getFiles() {
		Set<String> files = new LinkedHashSet<String>();
		collect(new File(path), "", files);
		return files;
	}

	private static void collect(File dir, String prefix, Set<String> files) {
		File[] list = dir.listFiles();
		if (list != null)
			for (File f : list)
				if (f.isFile())
					files.add(prefix + f.getName());
				else if (f.isDirectory())
					collect(f, prefix + f.getName() + "/", files);
	}

	/** The file of the context at that relative path, or null when the context has none. */
	public File getFile(String name) {
		File f = new File(path, name);
		return f.isFile() ? f : null;
	}

	/** Extracts the context into the workspace: the files are read where they lie, so there is nothing to copy. */
	public void extract(boolean force) throws WorkSpaceException {
		if (!new File(path).isDirectory())
			throw new WorkSpaceException("No repository folder " + path);
	}

	/** The resource set of the context: relative URIs resolve against the context's folder; its .xml files are configuration documents. */
	public synchronized ResourceSet getResourceSet() {
		if (resourceSet == null) {
			resourceSet = new ResourceSetImpl();
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", ConfigDocument.FACTORY);
			final URI base = URI.createFileURI(new File(path).getAbsolutePath() + File.separator);
			resourceSet.setURIConverter(new org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl() {
				public URI normalize(URI uri) {
					return super.normalize(uri.isRelative() ? uri.resolve(base) : uri);
				}
			});
		}
		return resourceSet;
	}

	public String toString() {
		return getURI();
	}
}
