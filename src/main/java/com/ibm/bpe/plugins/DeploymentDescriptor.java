package com.ibm.bpe.plugins;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Deployment Descriptor
 */
public final class DeploymentDescriptor implements Cloneable
{

  /** Copyright statement. */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";

  /**
   * Constructor.
   * 
   * @param catalog the catalog
   * @param checkSerializable not used
   */
  public DeploymentDescriptor(final Catalog catalog, final boolean checkSerializable)
  {
    // checkSerializable is ignored; only the catalog is stored, and it may be null.
    _catalog = catalog;
  }

  /**
   * Returns the catalog
   * 
   * @return the catalog
   */
  public Catalog getCatalog()
  {
    return _catalog;
  }

  /**
   * Sets the catalog
   * 
   * @param catalog the catalog
   */
  public void setCatalog(final Catalog catalog)
  {
    _catalog = catalog;
  }

  /**
   * Add template context.
   * 
   * @param context Template context
   */
  public void addTemplateContext(TemplateContext context)
  {
    if (TraceLog.isTracing) { TraceLog.entry(context); }
    // Null and duplicate contexts are skipped, with duplicates judged by TemplateContext.equals.
    if ((context != null) && !_templateContexts.contains(context))
    {
      _templateContexts.add(context);
    }
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }


  /**
   * Adds the given template contexts
   * 
   * @param context of template
   */
  public void setTemplateContexts(Collection<TemplateContext> context)
  {
    if (TraceLog.isTracing) { TraceLog.entry(); }
    if (context != null)
    {
      for (Iterator<TemplateContext> iterator = context.iterator(); iterator
          .hasNext();)
      {
        // Unlike addTemplateContext, this adds every element without checking for null or
        // duplicates, and appends rather than replacing the existing contexts.
        _templateContexts.add(iterator.next());
      }
    }
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }


  /**
   * Get template context by name and timestamp.
   * 
   * @param name name of template
   * @param timestamp valid-from date of template
   * @return the context.
   */
  public TemplateContext getTemplateContext(String name, UTCDate timestamp)
  {
    if (TraceLog.isTracing) { TraceLog.entry(name, timestamp); }
    TemplateContext context = null;
    // The field is initialised and never set to null, so this check only guards against future
    // changes.
    if (_templateContexts != null)
    {
      Iterator<TemplateContext> iterator = _templateContexts.iterator();
      while (iterator.hasNext())
      {
        TemplateContext checkContext = iterator.next();
        // The stored context's name must be non-null, while a null name argument simply never
        // matches. The first match in insertion order wins.
        if (checkContext.getTemplateName().equals(name))
        {
          // Two null timestamps count as a match; a null on only one side never matches.
          if ((checkContext.getValidFrom() == null) && (timestamp == null))
          {
            context = checkContext;
            break;
          }
          if ((checkContext.getValidFrom() != null) && (timestamp != null))
          {
            if (checkContext.getValidFrom().equals(timestamp))
            {
              context = checkContext;
              break;
            }
          }
        }
      }
    }
    if (TraceLog.isTracing) { TraceLog.exit(context); }
    return context;
  }

  /**
   * Get template context by name, timestamp and type. 
   * 
   * @param name name of template
   * @param timestamp valid-from date of template
   * @param type type of template context
   * @return the context.
   */
  public TemplateContext getTemplateContext(String name, UTCDate timestamp, 
      TemplateContext.TemplateTypeEnum type)
  {
    if (TraceLog.isTracing) { TraceLog.entry(name, timestamp); }
    TemplateContext context = null;
    if (_templateContexts != null)
    {
      Iterator<TemplateContext> iterator = _templateContexts.iterator();
      while (iterator.hasNext())
      {
        TemplateContext checkContext = iterator.next();
        // Type is compared by reference, which holds when TemplateTypeEnum values are singletons.
        // The type is not part of the entry trace.
        if (checkContext.getType() == type)
        {
          if (checkContext.getTemplateName().equals(name))
          {
            if ((checkContext.getValidFrom() == null) && (timestamp == null))
            {
              context = checkContext;
              break;
            }
            if ((checkContext.getValidFrom() != null) && (timestamp != null))
            {
              if (checkContext.getValidFrom().equals(timestamp))
              {
                context = checkContext;
                break;
              }
            }
          }
        }
      }
    }
    if (TraceLog.isTracing) { TraceLog.exit(context); }
    return context;
  }


  /**
   * Gets the template context collection
   * 
   * @return the context collection
   */
  public Collection<TemplateContext> getTemplateContextCollection()
  {
    // This returns the live internal list, so callers' changes affect this descriptor.
    return _templateContexts;
  }

  /**
   * 
   * @param context a template context
   */
  public void setCurrentTemplateContext(TemplateContext context)
  {
    if (TraceLog.isTracing) {
      if (context != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, context.toString());
      } else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "current template context null");
      }
    }
    _currentContext = context;
  }

  /**
   * 
   * @return the current template context
   */
  public TemplateContext getCurrentTemplateContext()
  {
    if (TraceLog.isTracing) {
      if (_currentContext != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, _currentContext.toString());
      } else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "no current context available");
      }
    }
    return _currentContext;
  }

  /**
   * Sets the applicationName
   * 
   * @param appName the applicationName
   */
  public void setApplicationName(String appName)
  {
    _appName = appName;
  }

  /**
   * Gets the applicationName
   * 
   * @return the applicationName
   */
  public java.lang.String getApplicationName()
  {
    return _appName;
  }

  /**
   * 
   * Sets the flag indicating whether multi-instance activities are enabled for
   * group work item support.
   * 
   * @param isEnabled
   *          the flag indicating whether multi-instance activities are enabled for
   *          group work item support.
   */
  public void setGroupWorkItemEnabled(boolean isEnabled)
  {
    _isGroupQorkItemEnabled = isEnabled;
  }

  /**
   * 
   * @return the flag indicating whether multi-instance activities are enabled for
   *          group work item support.
   */
  public boolean isGroupWorkItemEnabled()
  {
    return _isGroupQorkItemEnabled;
  }
  

  /**
   * Returns a new descriptor that is a shallow clone of this descriptor.
   * 
   * @return the clone
   */
  public Object clone()
  {
    DeploymentDescriptor clone = null;
    try
    {
      // The clone is shallow, so both descriptors share the same template context list and
      // catalog.
      clone = (DeploymentDescriptor)super.clone();
    }
    catch (CloneNotSupportedException xcpt)
    {
      // Returns null instead of throwing, but the class implements Cloneable, so this branch is
      // not expected.
      clone = null;
    }
    return clone;
  }

  /**
   * Overwrite equals method, to compare two DD instances.
   * 
   * @param obj
   *          DD instance that has to be compared to
   * @return true or false depending on if both DDs have the same content
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof DeploymentDescriptor))
    {
      return false;
    }
    else
    {
      DeploymentDescriptor dd = (DeploymentDescriptor)obj;
      if ((dd.getApplicationName() == null) && (_appName != null)
          || (dd.getApplicationName() != null) && (_appName == null)
          || (dd.getApplicationName() != null) && (_appName != null)
          && !_appName.equals(dd.getApplicationName()))
      {
        return false;
      }
      // only the presence of a catalog is compared, not its content
      if (((dd.getCatalog() == null) && (_catalog != null))
          || ((dd.getCatalog() != null) && (_catalog == null)))
      {
        return false;
      }
      // List equality is order-sensitive, so the same contexts added in a different order make the
      // descriptors unequal.
      if (!dd.getTemplateContextCollection().equals(_templateContexts))
      {
        return false;
      }
      if (((dd.getCurrentTemplateContext() == null) && (_currentContext != null))
          || ((dd.getCurrentTemplateContext() != null) && (_currentContext == null))
          || ((dd.getCurrentTemplateContext() != null)
          && (_currentContext != null) && !_currentContext
          .equals(dd.getCurrentTemplateContext())))
      {
        return false;
      }
      
      // equals is overridden but hashCode is not, so equal descriptors can hash differently in
      // hash-based collections.
      if (dd.isGroupWorkItemEnabled() != _isGroupQorkItemEnabled)
      {
        return false;
      }
      
      return true;
    }
  }

  /**
   * Name of application
   */
  private String _appName = null;

  /**
   * The referenced catalog.
   */
  private Catalog _catalog = null;
  
  /**
   * The flag indicating whether multi-instance activities are enabled for
   * group work item support.
   */  
  private boolean _isGroupQorkItemEnabled = false;

  /**
   * The currently active template context.
   */
  private TemplateContext _currentContext = null;

  /**
   * Template contexts
   */
  private Collection<TemplateContext> _templateContexts = new LinkedList<TemplateContext>();

}
