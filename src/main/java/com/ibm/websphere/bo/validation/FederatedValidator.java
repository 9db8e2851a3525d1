/*
 * Validates the schemas of XSD or WSDL files and reports, as warning markers, typed components
 * defined more than once for one target namespace across a project and the projects it references.
 * One instance is kept per ResourceSet in its load options. Every instance shares a static weak
 * map from project to Namespace.Registry. validate loads the file, runs SchemaValidator on each
 * schema outside the filtered namespaces, then records each namespaced schema in its
 * SchemaDescriptor and registry. When a record changes, every schema of that namespace in the
 * project, and in the projects that reference it, is re-marked. remove undoes a file's records the
 * same way.
 */
package com.ibm.websphere.bo.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xsd.XSDSchema;

/**
 * Performs schema document federated validation
 */
public class FederatedValidator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2007."; //$NON-NLS-1$

    /**
     * This is the load-option key under which the validator is stored, so the validator lives as
     * long as its resource set's options do.
     */
    private static final String OPTION_BO_VALIDATOR = "OPTION_BO_VALIDATOR"; //$NON-NLS-1$

    private static final String ID_DUPLICATION = "BOBG_DUPLICATED_TYPE"; //$NON-NLS-1$

    /**
     * The map is static and shared by all validators. Projects are held as weak keys, and
     * remove(IProject) drops an entry explicitly.
     */
    private static Map projectToRegistryMap = new WeakHashMap();

    /**
     * The first call for a resource set creates a validator and stores it in the load options;
     * later calls return that same instance.
     */
    public static FederatedValidator getInstance(ResourceSet resourceSet) {
        Map options = resourceSet.getLoadOptions();
        FederatedValidator validator = (FederatedValidator) options.get(OPTION_BO_VALIDATOR);
        if (validator == null) {
            if (ValidationPlugin.getDefault().isDebugging()) {
                ValidationPlugin.debug("Creating new federated validator for " //$NON-NLS-1$
                        + resourceSet);
            }
            validator = new FederatedValidator();
            options.put(OPTION_BO_VALIDATOR, validator);
        }
        return validator;
    }

    private Namespace.Registry getRegistry(IProject project) {
        Namespace.Registry registry = (Namespace.Registry) projectToRegistryMap.get(project);
        if (registry == null) {
            if (ValidationPlugin.getDefault().isDebugging()) {
                ValidationPlugin.debug("Creating new namespace registry for project: " //$NON-NLS-1$
                        + project.getName());
            }
            registry = new Namespace.Registry();
            projectToRegistryMap.put(project, registry);
        }
        return registry;

    }

    private Map originalFactories = null;

    private SchemaValidator schemaValidator = new SchemaValidator();

    FederatedValidator() {
        super();
    }

    /**
     * Collects the same-namespace Namespace objects of this project and all projects it
     * references, then sums namespace.count for each component of the schema. A component is a
     * duplicate as soon as the sum exceeds one. For example, a type counted once in project A and
     * once in a referenced project B reaches 1 and then 2, so it is added.
     */
    private Collection getDuplicates(IProject project, SchemaDescriptor schema) {
        if (ValidationPlugin.getDefault().isDebugging()) {
            ValidationPlugin.debug("Trying to get duplicates for "
                    + schema.getURI());
        }
        List visited = new ArrayList(), namespaces = new ArrayList();
        getNamespaces(visited, project, schema.getNsURI(), namespaces);
        visited.clear(); // use per call instead of per instance

        Set duplicates = new HashSet();
        Iterator compItr = schema.getConents().iterator();
        for (; compItr.hasNext();) {
            Namespace.TypedComponent comp = (Namespace.TypedComponent) compItr
                    .next();
            int count = 0;
            Iterator itr = namespaces.iterator();
            for (; itr.hasNext();) {
                Namespace namespace = (Namespace) itr.next();
                count += namespace.count(comp);
                if (count > 1) {
                    duplicates.add(comp);
                    break;
                }
            }
        }
        return duplicates;
    }

    /**
     * Depth-first walk over referenced projects. The visited list stops cycles and keeps a
     * project's namespace from being counted twice. Passing false means a missing namespace is
     * skipped rather than created.
     */
    private void getNamespaces(List visited, IProject project, String nsURI,
            List namespaces) {
        if (visited.contains(project))
            return;
        visited.add(project);
        Namespace.Registry registry = getRegistry(project);
        Namespace namespace = registry.getNamespace(nsURI, false);
        if (namespace != null)
            namespaces.add(namespace);
        try {
            IProject[] dependencies = project.getReferencedProjects();
            for (int i = 0; i < dependencies.length; i++) {
                getNamespaces(visited, dependencies[i], nsURI, namespaces);
            }
        } catch (CoreException e) {
            // On a CoreException, for example from a closed project, this project's namespace is
            // already collected but its references are not followed.
            ValidationPlugin.logWarning("CoreException occurs " //$NON-NLS-1$
                    + e.getMessage());
        }
    }

    /**
     * For each schema recorded for the file, its URI and components are removed from the namespace
     * before updateProject runs. This way the recount excludes the removed file, and markers
     * elsewhere that it caused are cleared. Finally the file's descriptor is forgotten.
     */
    public void remove(IResource resource, ResourceSet set)
            throws CoreException {
        URI uri = createURI(resource);
        if (ValidationPlugin.getDefault().isDebugging()) {
            ValidationPlugin.debug("Removing resource " + uri); //$NON-NLS-1$
        }
        Namespace.Registry registry = getRegistry(resource.getProject());
        ResourceDescriptor resDescriptor = ResourceDescriptor.getDescriptor(uri);
        Iterator schemaItr = resDescriptor.getSchemas().iterator();
        for (; schemaItr.hasNext();) {
            SchemaDescriptor schema = (SchemaDescriptor) schemaItr.next();
            Namespace namespace = registry.getNamespace(schema.getNsURI(), false);
            if (namespace != null) { // may be it is a new file
                namespace.remove(schema.getURI(), schema.getConents());
            }
            resDescriptor.remove(schema);
            updateProject(set, resource.getProject(), schema.getNsURI(), new HashSet());
        }
        ResourceDescriptor.remove(uri);
    }

    /**
     * Discards the project's registry and clears it, so its namespaces no longer count in
     * duplicate checks.
     */
    public void remove(IProject project) {
        Namespace.Registry registry = (Namespace.Registry) projectToRegistryMap.remove(project);
        if (registry != null) {
            registry.clear();
        }
    }

    /**
     * A null set is replaced by a private ResourceSetImpl. The factories registered here are
     * restored in the finally block, including on early returns and exceptions.
     */
    public void validate(IResource resource, ResourceSet set)
            throws CoreException {
        ResourceSet resSet = set; // work Resource Set
        try {
            if (ValidationPlugin.getDefault().isDebugging()) {
                ValidationPlugin.debug("Validating " + resource.getLocation()); //$NON-NLS-1$
            }
            if (resSet == null) {
                if (ValidationPlugin.getDefault().isDebugging()) {
                    ValidationPlugin.debug("Using private resource set since no resource set provided by command framework."); //$NON-NLS-1$
                }
                resSet = new ResourceSetImpl();
            }
            originalFactories = XSDSchemaHelper.registerFactories(resSet);
            URI uri = createURI(resource);
            Resource emfResource = XSDSchemaHelper.loadResource(resSet, uri);
            if (emfResource == null)
                return;

            List schemas = XSDSchemaHelper.getSchemas(emfResource);
            if (schemas.isEmpty()) {
                // An .xsd file with no schema logs ERR_LOAD_RESOURCE; other files without schemas
                // are only reported in debug output.
                if ("xsd".equalsIgnoreCase(uri.fileExtension())) { //$NON-NLS-1$
                    ValidationPlugin.logError("ERR_LOAD_RESOURCE", //$NON-NLS-1$
                        new Object[] {uri.toString()});
                }
                if (ValidationPlugin.getDefault().isDebugging()) {
                    ValidationPlugin.debug("No schema found in " + uri); //$NON-NLS-1$
                }
                return;
            }

            Iterator schemaItr = schemas.iterator();
            for (; schemaItr.hasNext();) {
                XSDSchema schema = (XSDSchema) schemaItr.next();
                String nsURI = schema.getTargetNamespace();
                // A filtered namespace skips both schema validation and the duplicate check. A
                // null namespace is never filtered.
                if (isIgnoreable(nsURI))
                    continue; // reserved name space, just skip
                XSDSchemaHelper.forceResolve(schema); // resolve before validating
                schemaValidator.validate(schema);
                // Schemas with no target namespace are validated but never take part in duplicate
                // tracking.
                if (nsURI != null && nsURI.length() > 0) {
                    // duplicate types check
                    checkDuplicates(resource.getProject(), schema);
                }
            }
        } finally {
            XSDSchemaHelper.unregisterFactories(resSet, originalFactories);
            originalFactories = null;
        }
    }

    /**
     * The namespace and descriptor are created if absent. The schema's URI fragment identifies the
     * schema inside its file. If update reports a change, the whole namespace is re-marked across
     * projects; otherwise only this schema is re-marked.
     */
    private void checkDuplicates(IProject project, XSDSchema schema)
            throws CoreException {
        Namespace.Registry registry = getRegistry(project);
        Namespace namespace = registry.getNamespace(schema.getTargetNamespace(),
                true);

        URI uri = EcoreUtil.getURI(schema);
        ResourceDescriptor resDescriptor = ResourceDescriptor
                .getDescriptor(uri.trimFragment());
        ResourceSet set = schema.eResource().getResourceSet();

        SchemaDescriptor descriptor = resDescriptor
                .getSchema(uri.fragment(), true);
        if (descriptor.update(schema, namespace)) {
            updateProject(set, project, schema.getTargetNamespace(), new HashSet());
        } else {
            updateSchema(project, set, uri);
        }
    }

    /**
     * Re-marks every schema URI of the namespace in this project. It then recurses into the
     * projects that reference it, because their duplicate counts include this project's
     * components. The visited set stops cycles.
     */
    private void updateProject(ResourceSet resourceSet, IProject project,
            String nsURI, HashSet visitedProjects) throws CoreException {
        Namespace.Registry registry = getRegistry(project);
        Namespace namespace = registry.getNamespace(nsURI, false);
        if (namespace != null) {
            Iterator uriItr = namespace.getURIs().iterator();
            for (; uriItr.hasNext();) {
                URI uri = (URI) uriItr.next();
                updateSchema(project, resourceSet, uri);
            }
        }

        visitedProjects.add(project);

        IProject[] referencings = project.getReferencingProjects();
        for (int i = 0; i < referencings.length; i++) {
            if (!visitedProjects.contains(referencings[i])) {
                updateProject(resourceSet, referencings[i], nsURI, visitedProjects);
            }
        }
    }

    /**
     * The fragment selects the schema within the file. A schema with no descriptor gets no
     * markers, only a debug message.
     */
    private void updateSchema(IProject project, ResourceSet resourceSet, URI uri)
            throws CoreException {
        URI fileURI = uri.trimFragment();
        ResourceDescriptor resDescriptor = ResourceDescriptor
                .getDescriptor(fileURI);
        SchemaDescriptor descriptor = resDescriptor.getSchema(uri.fragment(),
                false);
        if (descriptor != null) {
            Collection duplicates = getDuplicates(project, descriptor);
            markDuplicates(fileURI, descriptor.getNsURI(), duplicates);
        } else {
            if (ValidationPlugin.getDefault().isDebugging()) {
                ValidationPlugin.debug("Cannot get descriptor for " + uri); //$NON-NLS-1$
            }
        }
    }

    private URI createURI(IResource resource) {
        String loc = resource.getLocation().toString();
        return URI.createFileURI(loc);
    }


    /**
     * Matching is exact string equality against each entry of NS_FILTER.
     */
    private boolean isIgnoreable(String tns) {
        if (tns == null)
            return false;
        for (int i = 0; i < ValidatorConstants.NS_FILTER.length; i++) {
            if (tns.equals(ValidatorConstants.NS_FILTER[i]))
                return true;
        }
        return false;
    }

    /**
     * Markers are written only for files found in the workspace. The previous duplicate markers
     * for this id and namespace are cleared first, then one warning marker is added for each
     * duplicate component.
     */
    private void markDuplicates(URI uri, String nsURI, Collection duplicates)
            throws CoreException {
        IFile file = MarkerHelper.getFile(uri);
        if (file == null)
            return;
        
        MarkerHelper.clearMarkers(file,
                ID_DUPLICATION,
                nsURI); // clear previous markers
        
        Iterator itr = duplicates.iterator();
        while (itr.hasNext()) {
            Namespace.TypedComponent comp = (Namespace.TypedComponent) itr.next();
            // The message is formatted with the component name and the namespace URI.
            String message = ValidationPlugin.getString(ID_DUPLICATION, 
                    new Object[] {comp.getName(), nsURI});
            IMarker marker = MarkerHelper.createMarker(file,
                    ID_DUPLICATION, nsURI);
            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
            marker.setAttribute(IMarker.MESSAGE, message);
        }
    }

}
