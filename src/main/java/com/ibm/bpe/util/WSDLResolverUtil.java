/*
 * Resolves a QName against WSDL artifacts. resolve asks the inherited getFragments for fragment
 * URIs matching the reference resolver's artifact type and the QName's namespace, and can skip
 * fragments outside the SCA module jar. It loads each remaining fragment through the inherited
 * resourceSet, lets the ReferenceResolver turn each resource into a list, and concatenates those
 * lists in fragment order. WSDLReferenceResolver unwraps the Definition at each resource root, and
 * propertyAliasResolver uses it to collect PropertyAlias elements for resolvePropertyAliases.
 */
package com.ibm.bpe.util;

import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.extensions.ExtensibilityElement;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * To resolve WSDL for convenience method calls.
 *
 */
public class WSDLResolverUtil extends Resolver
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

  /** The artifact type for WSDL artifacts. */
  public static final String ALTYPE = "wsdl";  //$NON-NLS-1$
  
  /**
   * Read only by the jar filter in resolve; a null name makes isInSCAModuleJar accept every URI.
   */
  private final String scaModuleJarName;
  
  public WSDLResolverUtil(String scaModuleJarName, Object context)
  {
    super(context);
    this.scaModuleJarName = scaModuleJarName;
  }

	public static Resolver getResolver(String scaModuleJarName, Object context)
  {
    return new WSDLResolverUtil(scaModuleJarName, context);
  }

  public static List<PropertyAlias> resolvePropertyAliases(String scaModuleJarName, Object context)
  {
    List<PropertyAlias> result = null;
    try
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[] { scaModuleJarName, context });
      Resolver resolver = getResolver(scaModuleJarName, context);
      // createQName takes namespace, local part and prefix, so this QName has namespace "*", which
      // resolve uses for fragment lookup, and local part "any", which WSDLReferenceResolver
      // ignores.
      Object anyQName = XMLTypeUtil.createQName("*", "any", "");  //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
      // Unchecked cast: resolve returns a BasicEList of all PropertyAlias elements found, possibly
      // empty but not null unless an exception escapes.
      result = (List<PropertyAlias>) resolver.resolve(anyQName, propertyAliasResolver);
      return result;
    }
    finally
    {
      if (TraceLog.isTracing) TraceLog.exit(result);
    }
  }
  
  public Object resolve(Object qname, ReferenceResolver referenceResolver)
  {
    List result = new BasicEList();
    try
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[] { qname, referenceResolver });
      // Boolean.valueOf is true only for "true" in any letter case, so an unset or other value
      // leaves filtering off; the property is read again on every call.
      String useScaModuleJarOnlyStr = Environment.getProperty("UseScaModuleJarOnly");  //$NON-NLS-1$
      boolean useScaModuleJarOnly = Boolean.valueOf("false").booleanValue();  //$NON-NLS-1$
      if (useScaModuleJarOnlyStr != null) {
        useScaModuleJarOnly = Boolean.valueOf(useScaModuleJarOnlyStr).booleanValue();
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "use SCA module jar only: " + String.valueOf(useScaModuleJarOnly)); //$NON-NLS-1$

      String alType = referenceResolver.getArtifactType();
      String namespaceURI = XMLTypeUtil.getQNameNamespaceURI(qname);
  
      // For WSDLReferenceResolver subclasses the artifact type is "wsdl"; a null fragment list
      // leaves the result empty.
      List fragments = getFragments(alType, namespaceURI);
      if (TraceLog.isTracing)
    	  TraceLog.trace(TraceLogger.TYPE_DEBUG,
    		        fragments != null ? fragments.toString() : "No fragments found!"); //$NON-NLS-1$
  
      if (fragments != null) {
        for (int i = 0; i < fragments.size(); ++i)
        {
        	String fragmentURL = fragments.get(i).toString();
  	      URI fragmentURI = URI.createURI(fragmentURL);
        	if (fragmentURI != null) {
        		if (useScaModuleJarOnly && !isInSCAModuleJar(fragmentURI, this.scaModuleJarName)) {
                continue;
            }
        	}
        	else {
        		continue;
        	}
        	// Passing true loads the resource on demand; exceptions from loading are not caught
        	// and leave resolve through the finally block.
        	Resource fragmentResource = resourceSet.getResource(fragmentURI, true);
        	if (fragmentResource != null) {
	          String localPart = XMLTypeUtil.getQNameLocalPart(qname);
	          Object resolved = referenceResolver.resolve(fragmentResource, namespaceURI, localPart);
	          // Results that are not lists, such as the null returned for a resource without a
	          // Definition root, are dropped.
	          if (resolved instanceof List)
	            result.addAll((List) resolved);
	        }
      	}
      }
      return result;
    }
    finally 
    {
      if (TraceLog.isTracing) TraceLog.exit(result);
    }
  }

  /**
   * Checks if this url scheme specifies the jar name of the SCA module.
   * In this case check if this url belongs to this jar.
   * Assumes that the order of the jar name and the artefact name in the url is unique, 
   * because the jar name will be assembled programmatically.
   * @param uri URI
   * @return boolean
   */
  private static boolean isInSCAModuleJar(URI uri, String scaModuleJarName) {
	  // Starts true so that a null jar name, or a scheme other than jar, zip or file, keeps the
	  // fragment.
	  boolean result = true;
    try {
      if (TraceLog.isTracing) TraceLog.entry(uri, scaModuleJarName);
      if (scaModuleJarName != null) {
        if ("jar".equals(uri.scheme()) ||   //$NON-NLS-1$
            "zip".equals(uri.scheme()) ||  //$NON-NLS-1$
            "file".equals(uri.scheme())) { //$NON-NLS-1$
          // Plain substring test, e.g. jar:file:/apps/Mod.jar!/a.wsdl with jar name Mod.jar
          // contains "/Mod.jar" and is kept.
          result = uri.toString().contains("/" + scaModuleJarName) //$NON-NLS-1$
            || uri.toString().contains(":" + scaModuleJarName); //$NON-NLS-1$
        }
      }
    }
    finally {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.toString(result));
    }
    return result;
  } 

  /**
   * Collects only the Definition's top-level extensibility elements that are PropertyAlias, in
   * iteration order; none gives an empty list.
   */
  private static final ReferenceResolver propertyAliasResolver = new WSDLReferenceResolver()
  {
    @SuppressWarnings("unchecked")
    protected List<PropertyAlias> basicResolve(final Definition resolvable)
    {
      List<PropertyAlias> list = new ArrayList<PropertyAlias>();
      try
      {
        if (TraceLog.isTracing) TraceLog.entry(new Object[] { resolvable });
        for (Iterator<ExtensibilityElement> iter = resolvable.getExtensibilityElements().iterator(); iter.hasNext();)
        {
          ExtensibilityElement element = iter.next();
          if (element instanceof PropertyAlias)
            list.add((PropertyAlias) element);
        }
        return list;
      }
      finally
      {
        if (TraceLog.isTracing) TraceLog.exit(list);
      }
    }
  };
  
  private static abstract class WSDLReferenceResolver implements ReferenceResolver
  {
    @SuppressWarnings("unchecked")
    public Object resolve(Resource resource, String namespaceURI, String localPart)
    {
      try
      {
        if (TraceLog.isTracing) TraceLog.entry(new Object[] { resource, namespaceURI, localPart });
        // Only the first root object counts; an empty resource or a root that is not a Definition
        // yields null, and namespace and local part are not used for matching.
        Object root = (!resource.getContents().isEmpty()) ? resource.getContents().get(0) : null;
        if (!(root instanceof Definition))
          return null;

        Definition def = (Definition) root;

        return basicResolve(def);
      }
      finally
      {
        if (TraceLog.isTracing) TraceLog.exit();
      }
    }

    public String getArtifactType()
    {
      return ALTYPE;
    }

    protected abstract List<?> basicResolve(Definition resolvable);
  }
}
