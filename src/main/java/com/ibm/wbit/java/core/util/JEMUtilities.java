package com.ibm.wbit.java.core.util;

import com.ibm.wtp.common.logger.proxy.Logger;
import com.ibm.wtp.emf.workbench.EMFWorkbenchContextBase;
import com.ibm.wtp.emf.workbench.IEMFContextContributor;
import com.ibm.wtp.emf.workbench.ProjectUtilities;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;
import com.ibm.wtp.internal.emf.workbench.EMFWorkbenchContextFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.SearchMatch;
import org.eclipse.jdt.core.search.SearchRequestor;
import org.eclipse.jem.internal.adapters.jdom.JavaClassJDOMAdaptor;
import org.eclipse.jem.internal.adapters.jdom.JavaJDOMAdapterFactory;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaRefFactory;

/**
 * Utility methods to get Java Type and Member DOM from Java types and members.
 */
public class JEMUtilities {
	
	/**
	 * Shared instance; the constructor is private, so this is the only one.
	 */
	public static final JEMUtilities INSTANCE = new JEMUtilities();
	
	/**
	 * The java context contributor for JEM access.
	 */
	private IEMFContextContributor contextContributor = new IEMFContextContributor() {
		public void primaryContributeToContext(final EMFWorkbenchContextBase context) {
			addAdapterFactoryIfNecessary(context);
		}
		public void secondaryContributeToContext(final EMFWorkbenchContextBase context) {
			addAdapterFactoryIfNecessary(context);
		}
		private void addAdapterFactoryIfNecessary(final EMFWorkbenchContextBase context) {
			ResourceSet resourceSet = context.getResourceSet();
			// The lookup by "JavaReflection" keeps repeated contributions from adding a second
			// factory to the same resource set.
			AdapterFactory adapterFactory = EcoreUtil.getAdapterFactory(resourceSet.getAdapterFactories(), "JavaReflection");
			if (adapterFactory == null) {
				// Create and add projeect-specific java adapter factory.
				IJavaProject javaProject = getJavaProject(context);
				// The factory is bound to the context's own Java project, so reflection resolves
				// types against that project's classpath.
				adapterFactory = new JavaJDOMAdapterFactory(javaProject);				
				List adapterFactories = resourceSet.getAdapterFactories();
				adapterFactories.add(adapterFactory);
			}
		}
		private IJavaProject getJavaProject(final EMFWorkbenchContextBase context) {
			IProject project = context.getProject();
			return ProjectUtilities.getJavaProject(project);
		}
	};
	
	/**
	 * Default, private constructor (enforces singleton).
	 */
	private JEMUtilities() {
	}
	
	/**
	 * Get the Java Class that correspont to the specified Java Type in the specified java project.
	 * 
	 * @param type The Java Type to reflect.
	 * @return The reflected runtime Java Class.
	 */
	public JavaClass getJavaClass(final IType type, final IProject project) {
		ResourceSet resourceSet = getResourceSet(project);
		return getJavaClass(type, resourceSet);
	}
	
	/**
	 * Get the Java Class that correspont to the specified Java Type in the specified resource set.
	 * 
	 * @param type The Java type to reflect.
	 * @param resourceSet Resource set that the Java is to be contained within.
	 * 
	 * @return The java runtime type.
	 */
	private JavaClass getJavaClass(final IType type, final ResourceSet resourceSet) {
		// Either argument being null yields null instead of an exception.
		if (type == null || resourceSet == null) {
			return null;
		}
		
		JavaClass result = null;

		String qualifiedName = type.getFullyQualifiedName();
		if (qualifiedName != null) {
			JavaHelpers javaHelpers = JEMUtilities.INSTANCE.reflectType(qualifiedName, resourceSet);
			if (javaHelpers != null) {
				// getWrapper yields the JavaClass form of the reflected helper, which may be null.
				result = javaHelpers.getWrapper();
			}
		}
		
		return result;
	}
	
	/**
	 * Get the Java Type that corresponds to the specified java class.
	 * 
	 * @param javaClass Java runtime class to map to its java type.
	 * @return The java type corresponding to the runtime java class.
	 */
	public IType getType(final JavaClass javaClass) {		
		if (javaClass == null) {
			return null;
		}
		
		IType result = null;

		// Returns null unless a JavaReflection adapter is already registered on the class.
		JavaClassJDOMAdaptor jdomAdaptor = (JavaClassJDOMAdaptor) EcoreUtil.getRegisteredAdapter(javaClass, "JavaReflection");
		if (jdomAdaptor != null) {
			result = jdomAdaptor.getSourceType();
		}

		return result;
	}
	
	/**
	 * Get the interfaces that are referenced by the specified Java Class.  This may include inherited references that are not 
	 * (further) inherited by a subclass or sub-interface.
	 * 
	 * @param javaClass Java class for which to find referenced interfaces.
	 * @return A set of Java Classes (datatypes) or an empty set.
	 */
	public Set getReferencedInterfaces(final JavaClass javaClass) {	
		if (javaClass == null) {
			return Collections.EMPTY_SET;
		}
		
		// Stays the immutable empty set when no source type is found, so callers must not add to
		// the result.
		Set result = Collections.EMPTY_SET;
		
		IType type = getType(javaClass);
		if (type != null) {
			SearchEngine searchEngine = new SearchEngine();
			ReferenceSearchHelper searchHelper = new ReferenceSearchHelper(searchEngine);
			
			Set referencedTypes = new LinkedHashSet();
			// A search failure is logged, and whatever references were collected so far are still
			// processed.
			try {
				searchHelper.searchForReferences(type, referencedTypes); 
			}
			catch(JavaModelException exception) {
				Logger.getLogger().logError(exception);
			}		
			result = processResults(javaClass, referencedTypes);
		}
		
		return result;
	}
	
	/**
	 * Process the set of Java type search references.  Return only the Java Types that represent interfaces.
	 * 
	 * @param context The Java Class that represent the context resource set to map the Java types to the Java class.
	 * @param results The set of referenced Java types.
	 * @return A set of JavaClasses (datatypes) or an empty set.
	 */
	private Set processResults(final JavaClass context, final Set results) {
		if (results.isEmpty()) {
			return Collections.EMPTY_SET;
		}
		
		ResourceSet resourceSet = null;
		// The resource set comes from the context class's resource; a class with no resource gives
		// null, which getJavaClass then maps to null entries.
		Resource resource = context.eResource();
		if (resource != null) {
			resourceSet = resource.getResourceSet();
		}	

		return processResults(results, resourceSet);
	}
	
	/**
	 * Process the results of a search and return a list of data types that represent interfaces that are references by javaClass.
	 * @param results A list of search results (e.g from an IType).  The list should contain IType objects.
	 * @return A list of data types that represent interfaces that are references by javaClass.
	 */
	private Set processResults(final Set results, final ResourceSet resourceSet) {
		IType referencedType;
		Set interfaceTypes = null;
		JavaClass javaClass = null;
		
		for (Iterator i = results.iterator(); i.hasNext(); ) {
			referencedType = (IType) i.next();
			
			try {
				// Only interfaces are kept; classes and other referenced types are dropped.
				if (referencedType.isInterface()) {
					if (interfaceTypes == null) {
						interfaceTypes = new LinkedHashSet();
					}					
					javaClass = getJavaClass(referencedType, resourceSet);
					// A type that cannot be reflected adds null to the set.
					interfaceTypes.add(javaClass);
					
				}
			}
			catch (JavaModelException exception) {
				Logger.getLogger().logError(exception);
			}
		}
				
		// The set is created only once an interface is found, and the shared empty set is returned
		// otherwise.
		return (interfaceTypes == null) ? Collections.EMPTY_SET : interfaceTypes;
	}
	
	/**
	 * Get the resource set used for required model context.
	 * 
	 * @param project Project with model context.
	 * @return The resource set used for the required model context.
	 */
	public ResourceSet getResourceSet(final IProject project) {	
		
		if (project == null) {
			return null;
		}
		
		EMFWorkbenchContextFactory factory = EMFWorkbenchContextFactory.INSTANCE;
		// Each call asks the factory for the context, passing the contributor so the Java adapter
		// factory is in place.
		EMFWorkbenchContextBase emfContext = factory.createEMFContext(project, contextContributor);
		
		ResourceSet result = null;
		if (emfContext != null) {
			result = emfContext.getResourceSet();
		}	
	
		return result;
	}
	
	/**
	 * Use the resource of the specified object to get the related resource set.
	 * @param object Object whose resource's project provides the resource set.
	 * @return The corresponding resource set.
	 */
	public ResourceSet getResourceSet(final EObject object) {
		if (object == null) {
			return null;
		}
		
		// The project comes from the object's resource, so the object must already belong to one.
		return getResourceSet(WorkbenchResourceHelper.getProject(object.eResource()));
	}
	
	/**
	 * Get the java runtime type that corresponds to the specified java qualified name in the specified model context resource set.
	 * 
	 * @param qualifiedName Java type qualified name of the runtime java type to reflect.
	 * @param project Project context with model context.
	 * @return The reflected Java Type. 
	 */
	public JavaHelpers reflectType(final String qualifiedName, final IProject project) {
		JavaHelpers type = null;
		
		ResourceSet resourceSet = getResourceSet(project);
		if (resourceSet != null) {
			type = reflectType(qualifiedName, resourceSet);
		}	

		return type;
	}
	
	/**
	 * Get the java runtime type that corresponds to the specified java qualified name in the specified model context resource set.
	 * 
	 * @param qualifiedName Java type qualified name of the runtime java type to reflect.
	 * @param object Object with model context. 
	 * @return The reflected Java Type. 
	 */
	public JavaHelpers reflectType(final String qualifiedName, final EObject object) {
		JavaHelpers type = null;
		
		ResourceSet resourceSet = getResourceSet(object);
		if (resourceSet != null) {
			type = reflectType(qualifiedName, resourceSet);
		}	
		
		return type;
	}
	
	/**
	 * Get the java runtime type that corresponds to the specified java qualified name in the specified model context resource set.
	 * 
	 * @param name Java type qualified name of the runtime java type to reflect.
	 * @param resourceSet Resource set with model context. 
	 * @return The reflected Java Type. 
	 */
	public JavaHelpers reflectType(final String name, final ResourceSet resourceSet) {
		// All reflection lookups end here, so they share JEM's cache within the given resource
		// set.
		return JavaRefFactory.eINSTANCE.reflectType(name, resourceSet);
	}
	
	
	/**
	 * Get the Java Class that corresponds to the specified IFile with Java type contents.
	 * 
	 * @param file The IFile with Java type contents to reflect.
	 * @param project The project context in which to reflect the Java Class within the file.
	 * 
	 * @return The runtime Java Type for the given JavaClass file.
	 */
	public JavaClass getJavaClass(final IFile file, final IProject project) {
		if (file == null) {
			return null;
		}
		
		JavaClass javaClass = null;
		// Files that are not Java compilation units give null and so yield no class.
		ICompilationUnit compilationUnit = JavaCore.createCompilationUnitFrom(file);
		if (compilationUnit != null) {
			// Only the primary type, named after the file, is reflected; other top-level types in
			// the file are ignored.
			IType type = compilationUnit.findPrimaryType();
			javaClass = JEMUtilities.INSTANCE.getJavaClass(type, project);
		}
		return javaClass;
	}
	
	/**
	 * Get all of the parent interfaces of the specified type.
	 * 
	 * @param type Type for which to get all of the super-interfaces (ie. implements).
	 * @return The set of super interfaces of the specified Java type.
	 */
	public Set getAllSuperInterfaces(final JavaClass type) {
		if (type == null) {
			return Collections.EMPTY_SET;
		}
		
		Set result = new LinkedHashSet();		
		getAllSuperInterfaces(result, type);  		
		return result;
	}
	
	/**
	 * Add all of the super interface DataTypes from the specified javaClass to interfaces.
	 */
	public void getAllSuperInterfaces(final Set interfaces, final JavaClass javaClass) {
		List superInterfaces = javaClass.getImplementsInterfaces();
		JavaClass interfaze;
		for (Iterator i = superInterfaces.iterator(); i.hasNext(); ) {
			interfaze = (JavaClass) i.next();
			// Checking before recursing stops repeated visits of interfaces shared by several
			// branches of the hierarchy.
			if (!interfaces.contains(interfaze)) {
				interfaces.add(interfaze);
				getAllSuperInterfaces(interfaces, interfaze);
			}
		}
	}
		
	/**
	 * Convert invalid characters in the specified string into replacement characters.
	 * 
	 * @param string String to parse.
	 * @param c Replacement character.
	 * @return A new string - from the specified - with any invalid characters replaced by the specified replacement character.
	 */
	public String convertInvalidJavaCharacters(final String string, final char c) {
		// Every character that cannot appear in an identifier is replaced, including '.', so
		// package separators are replaced too.
		char[] chars = string.toCharArray();
		for (int i = 0; i < chars.length; ++i) {
			if (!Character.isJavaIdentifierPart(chars[i])) {
				chars[i] = c;
			}
		}
		return String.valueOf(chars);
	}
	
	/**
	 * Add underscores to the name of any subpackage that does not meet the Java identifier requirements.
	 * 
	 * @param packageName Package name to verify.
	 * 
	 * @return The valid package name.
	 */
	public String fixPackageName(final String packageName) {
		StringBuffer newName = new StringBuffer();
		// StringTokenizer drops empty tokens, so "a..b" is rebuilt as "a.b".
		StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
		String token;
		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			
			if (!JavaConventions.validateIdentifier(token).isOK()) {
				// Appending '_' repairs reserved words, e.g. "int" becomes "int_", but not a
				// leading digit.
				token = token + '_';
			}
			newName.append(token);
			if (tokenizer.hasMoreTokens()) {
				newName.append(".");
			}
		}
		// The result of this check is discarded, so the name is returned even if it is still
		// invalid.
		if (!JavaConventions.validatePackageName(newName.toString()).isOK()) {
			newName.toString();
		}
		return newName.toString();
	}
	
	/**
	 * Helper class to perform a multi-search the java model:
	 * Search for common references in Java Class definitions.
	 */
	private static class ReferenceSearchHelper extends SearchRequestor {

		SearchEngine engine;
		Collection results;

		/**
		 * ReferenceSearchHelper constructor comment.
		 * 
		 * @param engine SearchEngine to use with this requestor search.
		 */
		ReferenceSearchHelper(SearchEngine engine) {
			super();
			this.engine = engine;
		}

		/**
		 * Search for references to a specified IType.
		 * 
		 * @param searchType IType to use a search criteria.
		 * @param results Collection to fill with individual search results (not available until search is complete).
		 * @throws JavaModelException 
		 */
		public void searchForReferences(final IType searchType, final Collection results) throws JavaModelException {
			// Results are written into the caller's collection and are complete only after the
			// search call returns.
			this.results = results;

			try {
				// A ClassCastException from the search engine is logged, not thrown, leaving any
				// partial results in place.
				engine.searchDeclarationsOfReferencedTypes(searchType, this, null);
			}
			catch (ClassCastException e) {
				Logger.getLogger().logError(e);
			}
		}
		
		/**
		 * Accept a search reference criterion and include it in the search results.
		 * 
		 * @param match SearchMatch result.
		 * @throws CoreException 
		 */
		public void acceptSearchMatch(SearchMatch match) throws CoreException {			
			// Only accurate matches are recorded, and duplicates are skipped, so each referenced
			// element appears once.
			boolean exactMatch = (match.getAccuracy() == SearchMatch.A_ACCURATE);

			if (exactMatch && !results.contains(match.getElement())) {
				results.add(match.getElement());
			}
		}
	}

}
