/*
 * Groups the component contexts installed together for one application and links each context back
 * to it during construction. It can also carry the jar file and a version, and it finds a context
 * by URI. Callers attach a resource set and a message catalog after construction. The collection
 * passed in is stored and returned as is, so changes the caller makes to it show up here.
 */
package com.ibm.bpe.spi;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.VersionInfo;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class InstallContext
{
  /** Copyright */ 
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$
  
  /**
   * Leaves the jar file and version null and asserts nothing; a null collection fails with a
   * NullPointerException in the loop below.
   */
  public InstallContext(final Collection<ComponentContext> componentContexts, final String applicationName)
  {
    // trace
    if (TraceLog.isTracing) { TraceLog.entry(new Object[] {componentContexts, applicationName});} 
    
    _jarFile = null;
    _applicationName = applicationName;
    _componentContexts = componentContexts;
    _version = null;
    
    for (final ComponentContext context : _componentContexts)
    {
      // back reference
      context.setInstallContext(this);
    }
    
    // trace
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  public InstallContext(
    final File jarFile, final String applicationName, final Collection<ComponentContext> componentContexts, final VersionInfo version)
  {
    // trace
    if (TraceLog.isTracing) { TraceLog.entry(new Object[] { jarFile, applicationName, version }); }
    
    // Application name and collection are asserted non-null here; the jar file may be null, which
    // toString handles.
    Assert.assertion(applicationName != null && componentContexts != null, "applicationName != null && componentContexts != null"); //$NON-NLS-1$
    _jarFile = jarFile;
    _applicationName = applicationName;
    _componentContexts = componentContexts;
    // A missing version defaults to VERSION_700X, so objects built by this constructor return a
    // non-null getVersion.
    _version = (version != null) ? version : VersionInfo.VERSION_700X;
    
    for (final ComponentContext context : _componentContexts)
    {
      // back reference
      context.setInstallContext(this);
    }
    
    // trace
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  public File getJarFile()
  {
    return _jarFile;
  }
  
  public String getApplicationName()
  {
    return _applicationName;
  }
  
  public VersionInfo getVersion()
  {
    return _version;
  }
  
  /**
   * Returns the first context whose URI equals the given one, or null. A context with a null
   * URI matches only a null URI.
   */
  public ComponentContext getComponentContext(final URI uri)
  {
    ComponentContext context = null;
    try 
    {
      if (TraceLog.isTracing) { TraceLog.entry(uri); }
      
      for (final ComponentContext ctx : _componentContexts)
      {
         context = ctx;
         // Objects.equals lets a null URI match a context whose URI is null without throwing; the
         // scan is linear and the first match wins.
         if (Objects.equals(context.getUri(), uri)) 
         { 
           return context;
         } 
      }
      
      // no component context with this URI
      context = null;
      return null;
      
    } finally {
      // Runs on both returns; context is reset to null after an unsuccessful scan, so the exit
      // trace shows null rather than the last context examined.
      if (TraceLog.isTracing) { TraceLog.exit(context); }
    }
  }
  
  public Collection<ComponentContext> getComponentContexts()
  {
    return _componentContexts;
  }
  
  public ResourceSet getResourceSet()
  {
    return _resourceSet;
  }
  
  public void setResourceSet(final ResourceSet resourceSet)
  {
    _resourceSet = resourceSet;
  }
  
  /**
   * Returns the message catalog stored via setMessageCatalog,
   * otherwise null.
   * @return the stored catalog or null
   */
  public Catalog getMessageCatalog() 
  {
	return _catalog;
  }
  
  /**
   * Stores the supplied message catalog; null is ignored.
   * @param catalog
   */
  public void setMessageCatalog(final Catalog catalog) 
  {
	  if (catalog != null) {
		  _catalog = catalog;
	  }
  }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("InstallContext:\n"); //$NON-NLS-1$
    if (_jarFile != null)
    {
      try {
        // getCanonicalPath can throw IOException while resolving the file system; the absolute
        // path is printed instead.
        buffer.append("  jar file                : " + _jarFile.getCanonicalPath() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
      } catch (final IOException xcpt) {
        buffer.append("  jar file                : " + _jarFile.getAbsolutePath() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    buffer.append("  application name        : " + _applicationName + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    // Prints each ComponentContext through its own toString, which does not print the install
    // context back, so there is no cycle; version, resource set and catalog are left out.
    buffer.append("  component contexts      : " + _componentContexts + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    return buffer.toString();
  }
  
  private final File _jarFile;
  private final String _applicationName;
  private final VersionInfo _version;
  
  private final Collection<ComponentContext> _componentContexts;
  private Catalog _catalog = null;
  private ResourceSet _resourceSet = null;
}
