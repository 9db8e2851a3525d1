package com.ibm.bpe.query.model.util;

import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRoot;
import com.ibm.bpe.query.model.impl.ColumnImpl;
import com.ibm.bpe.query.model.impl.QueryTableImpl;
import com.ibm.bpe.query.model.impl.QueryTableRefImpl;
import com.ibm.bpe.query.model.proxy.ColumnProxy;
import com.ibm.bpe.query.model.proxy.QueryTableProxy;
import com.ibm.bpe.query.model.proxy.QueryTableRefProxy;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.query.model.util.QueryTableResourceFactoryImpl
 * @generated
 */
public class QueryTableResourceImpl extends XMLResourceImpl 
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  //<with_custom>
  protected EntityResolver entityResolver = null;
  protected ErrorHandler errorHandler = null;
  //</with_custom>
  
	/**
   * This is a default URIResolver. It resolves the simple target name against the
   * directory of the given resource and appends '.qtd'.
   */
  static public final class QueryTableURIResolver extends AdapterImpl implements URIResolver
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2012.\n\n";
    
    /**
     * Replaces the last segment of the resource's URI with the query table name and
     * appends the '.qtd' extension.
     * @param resource The current context.
     * @param queryTableName The name of the query table being resolved.
     * @return null if the resource or its URI is null.
     */
	public URI resolve(Resource resource, String queryTableName) 
	  {
	    URI uri = resource != null? resource.getURI() : null;
	    uri = uri != null? uri.trimSegments(1) : null;
	    
	    if (uri != null)
	    {
	      uri = uri.appendSegment(queryTableName);
	      uri = uri.appendFileExtension("qtd"); //$NON-NLS-1$
	    }
	    return uri;
	  }

	  public static AdapterFactory getFactory()
	  {
	    return RESOLVER_FACTORY;
	  }

	  private static AdapterFactory RESOLVER_FACTORY = new ResolverFactory();

	  protected static class ResolverFactory extends AdapterFactoryImpl
	  {
	    public boolean isFactoryForType(Object type)
	    {
	      if (type == URIResolver.class)
	      {
	        return true;
	      }
	      return false;
	    }

	    public Adapter createAdapter(Notifier target, Object type)
	    {
	      return new QueryTableURIResolver();
	    }
	  }
  } 
  
  public QueryTableResourceImpl(URI uri)
  {
    super(uri);
  }
  
	public QueryTableResourceImpl(URI uri, EntityResolver entityResolver,
			ErrorHandler errorHandler) {
		super(uri);
		this.entityResolver = entityResolver;
		this.errorHandler = errorHandler;
	}

  public void doLoad(InputStream inputStream, Map options) throws IOException
  {
      if (EcoreUtil.getAdapterFactory(getResourceSet().getAdapterFactories(), URIResolver.class) == null)
      {
       getResourceSet().getAdapterFactories().add(QueryTableURIResolver.getFactory());
      }  	  
      super.doLoad(inputStream, options);
  }
  public void doLoad(InputSource inputSource, Map options) throws IOException
  {
      if (EcoreUtil.getAdapterFactory(getResourceSet().getAdapterFactories(), URIResolver.class) == null)
      {
       getResourceSet().getAdapterFactories().add(QueryTableURIResolver.getFactory());
      }  	 
      super.doLoad(inputSource, options);
  }
  public void doLoad(Node node, Map options) throws IOException
  {
      if (EcoreUtil.getAdapterFactory(getResourceSet().getAdapterFactories(), URIResolver.class) == null)
      {
       getResourceSet().getAdapterFactories().add(QueryTableURIResolver.getFactory());
      }  	  
      super.doLoad(node, options);
  }

  /**
   * Supplies our own load implementation.
   * <!-- begin-user-doc --> 
   * <!-- end-user-doc -->
	 * @generated
	 */
  protected XMLLoad createXMLLoad() 
  {
	  return new QueryTableLoadImpl(createXMLHelper(), entityResolver,
				errorHandler);
  }
  
  /**
   * <!-- begin-user-doc --> 
   * <!-- end-user-doc -->
	   * @generated
	   */
  protected XMLSave createXMLSave() {
    return new QueryTableSaveImpl(createXMLHelper());
  }
 
  
  /**
   * First try super. If the target is me (this Resource) then it will be found. If it doesn't find it,
   * then try extended.
   */
  public EObject getEObject(String uriFragment)
  {
    if (uriFragment == null)
    {
      return null;
    }
    EObject target = super.getEObject(uriFragment);
    if (target != null)
    {
      return target;
    }
    target = getEObjectExtended(uriFragment);    
    if (target != null)
    {
      return target;
    }
    return getProxy(uriFragment);
  }

  /**
   * A name that is found nowhere: a bare query table name is looked up as that query table; an
   * object of a known type that is not there stands as a proxy of that type with its name, for the
   * validation to report. Null for any other fragment.
   */
  protected EObject getProxy(String uriFragment)
  {
    QueryTableProxyURI qp = new QueryTableProxyURI(uriFragment);
    if (qp.getQueryTableName() == null)
    {
      return null;
    }
    if (qp.getTypeName() == null)
    {
      String fragment = QueryTableProxyURI.toFragment(qp.getQueryTableName(), QueryTablePackage.eINSTANCE.getQueryTable().getName(), qp.getQueryTableName());
      EObject target = getEObjectExtended(fragment);
      return target != null ? target : getProxy(fragment);
    }
    if (qp.getLocalPart() == null)
    {
      return null;
    }
    QueryTablePackage pkg = QueryTablePackage.eINSTANCE;
    if (qp.getTypeName().equals(pkg.getQueryTable().getName()))
    {
      QueryTable proxy = new QueryTableProxyImpl();
      proxy.setName(qp.getLocalPart());
      return proxy;
    }
    if (qp.getTypeName().equals(pkg.getColumn().getName()))
    {
      Column proxy = new ColumnProxyImpl();
      proxy.setName(qp.getLocalPart());
      return proxy;
    }
    if (qp.getTypeName().equals(pkg.getQueryTableRef().getName()))
    {
      QueryTableRef proxy = new QueryTableRefProxyImpl();
      proxy.setId(qp.getLocalPart());
      return proxy;
    }
    return null;
  }

  private static class QueryTableProxyImpl extends QueryTableImpl implements QueryTableProxy
  {
  }

  private static class ColumnProxyImpl extends ColumnImpl implements ColumnProxy
  {
  }

  private static class QueryTableRefProxyImpl extends QueryTableRefImpl implements QueryTableRefProxy
  {
  }
  /**
   * Called when super didn't find the target. If the fragment names a query table other than
   * this one, the referenced resource is loaded and asked; otherwise the type name and local
   * part are resolved within this resource.
   */
  protected EObject getEObjectExtended(String uriFragment)
  {
    EObject target = null;
      
    QueryTableProxyURI qp = new QueryTableProxyURI(uriFragment);
      
    // Some simple element layers will not have the prefix. Not extended, just a proxy to something in
    // a different resource than this or something local to this resource.
    if (qp.getQueryTableName() != null)
    {
      String myName = getQueryTableName(getContents());
      if (!qp.getQueryTableName().equalsIgnoreCase(myName))
      {
        Resource referencedResource = null;
   
        URI complexURI = this.resolve(this, qp.getQueryTableName());
        if (complexURI != null)
        {
          try
          {
            referencedResource = getResourceSet().getResource(complexURI, true);
          }
          catch (Exception e)
          {
            // the referenced resource could not be loaded
          }
        }          
        // a failed load leaves an empty resource of that name, which would resolve the name in itself without end
        if (referencedResource != null && referencedResource != this && referencedResource.getErrors().isEmpty())
        {
          target = referencedResource.getEObject(uriFragment);
        }
      }
      else if (qp.getTypeName() != null && qp.getLocalPart() != null)
      {
        QueryTableResolver ns = new QueryTableResolver(getQueryTableRoot(this.getContents()));
        target = ns.resolve(qp.getTypeName(), qp.getLocalPart());        
      }
    }
  
    return target;    
  }
  
  private QueryTableRoot getQueryTableRoot(EList content)
  {
    QueryTableRoot ctRoot = null;
    if (content != null)
    {
      for (int i=0; i<content.size(); i++)
      {
        EObject o = (EObject)content.get(i);
        if (o instanceof QueryTableRoot)
        {
          ctRoot = (QueryTableRoot)o;
          break;
        }
      }
    }
    
    return ctRoot;
  }
  
  protected String getQueryTableName(EList content)
  {
    String name = null;
    QueryTable t = null;
    QueryTableRoot ctRoot = getQueryTableRoot(content);
    if (ctRoot != null)
    {
      t = ctRoot.getQueryTable();
    }
    if (t != null && t.getName() != null)
    {
      name = t.getName();
    }
    return name;
  }
  
  protected URI resolve(Resource resource, String queryTableName)
  {
    URIResolver resolver = (URIResolver) EcoreUtil.getRegisteredAdapter(resource, URIResolver.class);
    URI resolvedURI = null;
    if (resolver != null)
    {
      resolvedURI = resolver.resolve(resource, queryTableName);
    }
    return resolvedURI;
  }
  
} //QueryTableResourceImpl
