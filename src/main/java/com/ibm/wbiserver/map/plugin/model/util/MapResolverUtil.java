package com.ibm.wbiserver.map.plugin.model.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Resolves the map artifact.
 */
public class MapResolverUtil {
	public static final String COPYRIGHT = "(C) Copyright Sample Software Inc. 2005, 2006."; //$NON-NLS-1$

    /**
     * Currently supported artifact type
     */
    public static final String ALTYPE = "map"; //$NON-NLS-1$


    /**
     * Get the QName of the given named component
     * 
     * @param namedComponent
     * @return the QName, or null if the component is null
     */
    public static final Object getQName(final BusinessObjectMap namedComponent) {
        if (namedComponent == null) {
            return null;
        }

        String namespaceURI = namedComponent.getTargetNamespace();

        String localPart = namedComponent.getName();
        // The QName has no prefix, only the target namespace and the map name.
        return XMLTypeUtil.createQName(namespaceURI, localPart, null);
    }

    /**
     * Get a component given the qname
     * 
     * @param qname
     * @param context
     *            a resolver, or an object whose resource set is used
     * @return the resolved map
     */
    public static final BusinessObjectMap getBusinessObjectMap(Object qname, Object context) {
        if (qname == null) {
            return null;
        }
        Resolver resolver;
        // A Resolver passed as context is looked up again through Resolver.getResolver. Any other
        // context gets a new Resolver built over its resource set on every call.
        if (context instanceof Resolver) {
            resolver = Resolver.getResolver(context);
        } else {
            ResourceSet rs = getResourceSet(context);
            resolver = new Resolver(context, rs);
        }
        // The cast assumes mapResolver only ever returns a BusinessObjectMap or null.
        BusinessObjectMap businessObjectMap = (BusinessObjectMap) resolver.resolve(qname, mapResolver);
        return businessObjectMap;
    }

    /**
     * Returns the resource set of the context, or a new one, with the map
     * resource factory registered.
     * 
     * @param context
     * @return the resource set
     */
    private static final ResourceSet getResourceSet(Object context) {
        ResourceSet rs = null;
        if (context instanceof EObject) {
            Resource res = ((EObject) context).eResource();
            rs = (res != null) ? res.getResourceSet() : null;
        } else if (context instanceof Resource) {
            rs = ((Resource) context).getResourceSet();
        }
        // A detached EObject, a Resource outside any set, or any other context object ends up with
        // a fresh, empty resource set. Nothing loaded through it is shared with the caller.
        if (rs == null)
            rs = new ResourceSetImpl();
        // The factory is registered only when the extension is absent. A factory already bound to
        // the map extension in a shared resource set is kept.
        if (!rs.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey(ALTYPE)) {
            rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put(ALTYPE, new MapResourceFactoryImpl());
        }
        return rs;
    }

    /**
     * Get a map component's input business object variable names and their
     * business objects. Variable names are used as the Hashmap keys.
     * 
     * @param qname
     * @param context a resolver, or an object whose resource set is used
     * @return Map between the internal variable name and business type object
     *         element
     */
    public static final HashMap getBusinessObjectMapInput(Object qname, Object context) {
        BusinessObjectMap map = getBusinessObjectMap(qname, context);
        if (map == null) {
            return null;
        }
        return MapResolverUtil.getMapInputBOs(map);
    }

    /**
     * Get a map component's output business object variable names and their
     * business objects. Variable names are used as the Hashmap keys.
     * 
     * @param qname
     * @param context a resolver, or an object whose resource set is used
     * @return Map between the internal variable name and business type object
     *         element
     */
    public static final HashMap getBusinessObjectMapOutput(Object qname, Object context) {
        BusinessObjectMap map = getBusinessObjectMap(qname, context);
        if (map == null) {
            return null;
        }
        return MapResolverUtil.getMapOutputBOs(map);
    }

    /**
     * @param map
     * @return the input variables by name, or null if there are none
     */
    private static HashMap getMapInputBOs(final BusinessObjectMap map) {
        List businessObjectVariables = map.getInputBusinessObjectVariable();
        // Null, not an empty map, is returned when there are no input variables. Callers therefore
        // see null both for an unresolvable name and for a map without inputs.
        if (businessObjectVariables == null || businessObjectVariables.isEmpty()) {
            return null;
        }
        HashMap bus = new HashMap();
        Iterator iter = businessObjectVariables.iterator();
        while (iter.hasNext()) {
            ExternalBusinessObjectReference busReference = (ExternalBusinessObjectReference) iter.next();
            // Keys are variable names. If two variables share a name, the later one in the list
            // replaces the earlier, and the HashMap does not keep list order.
            bus.put(busReference.getName(), busReference.getBusinessObjectRef());
        }
        return bus;
    }

    /**
     * @param map
     * @return the output variables by name, or null if there are none
     */
    private static HashMap getMapOutputBOs(final BusinessObjectMap map) {
        List businessObjectVariables = map.getOutputBusinessObjectVariable();
        // As with inputs, a map without output variables gives null rather than an empty HashMap.
        if (businessObjectVariables == null || businessObjectVariables.isEmpty()) {
            return null;
        }
        HashMap bus = new HashMap();
        Iterator iter = businessObjectVariables.iterator();
        while (iter.hasNext()) {
            ExternalBusinessObjectReference busReference = (ExternalBusinessObjectReference) iter.next();
            // Duplicate output variable names collapse to the last entry in list order.
            bus.put(busReference.getName(), busReference.getBusinessObjectRef());
        }
        return bus;
    }

    /**
     * Retrieve transform for business object Map Component
     * 
     * @param qname
     * @param id
     *            The execution order ID of the property map
     * @return the matching property map, or null.
     */
    public static final PropertyMap getBusinessObjectMapTransformationById(
            Object qname, Object context, int id) {
        BusinessObjectMap map = MapResolverUtil.getBusinessObjectMap(qname, context);
        if (map == null) {
            return null;
        }
        return MapResolverUtil.getMapTransformById(map, id);
    }

    /**
     * @param map
     * @param id
     * @return the property map with the given execution order, or null
     */
    private static final PropertyMap getMapTransformById(
            final BusinessObjectMap map, int id) {
        List transformations = map.getPropertyMap();
        if (transformations == null || transformations.isEmpty()) {
            return null;
        }
        Iterator iter = transformations.iterator();
        PropertyMap transform = null;
        // The scan returns the first property map whose execution order equals id. For example,
        // with orders 1, 2, 3 and id 2, the second entry is returned, and an id of 4 gives null.
        while (iter.hasNext()) {
            transform = (PropertyMap) iter.next();
            if (transform.getExecutionOrder().intValue() == id) {
                return transform;
            }
        }
        return null;
    }


	public static final BusinessObjectMap resolveMap(Object qname, Object context)
	{
		if (qname == null )
		{
			return null;
		}
		// Unlike getBusinessObjectMap, this always goes through Resolver.getResolver. It never
		// builds a resource set or registers the map resource factory.
		Resolver resolver = Resolver.getResolver(context);
		return (BusinessObjectMap)resolver.resolve(qname, mapResolver);
	}
	

	/**
	 * One stateless resolver instance is shared by every lookup in this class. It must not keep
	 * per-call state.
	 */
	private static final Resolver.ReferenceResolver mapResolver = new MapReferenceResolver()
	{
		protected EObject basicResolve(DocumentRoot docRoot, String localPart)
		{
			BusinessObjectMap map = docRoot.getBusinessObjectMap();
			// The name match is exact and case-sensitive. The namespace argument is not compared
			// at this step.
			if ( map.getName().equals(localPart) )
				return map;
			else return null; // localPart doesn't match the name in model 
		}
	};
	

	private static abstract class MapReferenceResolver
		implements Resolver.ReferenceResolver
	{

		public Object resolve(Resource resource, String namespace,
			String localPart)
		{
			// Only the first root object is examined. A resource with no contents cannot be
			// resolved here, and a root that is not a DocumentRoot yields null.
			Object root = resource.getContents().get(0);
			if (root instanceof DocumentRoot)
			{
				return basicResolve((DocumentRoot) root, localPart);
			}
			return null;
		}

		public String getArtifactType()
		{
			// This ties the resolver to the same artifact type used as the resource file
			// extension.
			return MapResolverUtil.ALTYPE;
		}

		// pick out the map from the root object
		protected abstract EObject basicResolve(DocumentRoot docRoot,
			String localPart);
	}

} //   End MapResolverUtil
