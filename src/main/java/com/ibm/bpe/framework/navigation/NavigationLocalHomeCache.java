package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import javax.naming.NamingException;

/**
 * This is only a cache for the local homes of the ProcessNavigation and
 * CScopeProvider beans.
 */
public class NavigationLocalHomeCache
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor Inc. 2007.\n\n";  //$NON-NLS-1$

  /**
   * instance of the cached cScope local home.
   * is <code>null</code> if not yet filled.
   */
  private static CScopeProviderLocalHome _cScopeCache = null;
  
  /**
   * instance of the cached navigation local home.
   * is <code>null</code> if not yet filled.
   */
  private static ProcessNavigationLocalHome _navigationCache = null;
  
  /**
   * The JNDI name of the navigation session beans.
   */
  private static final String _jndiNavigation = 
    "com/ibm/bpe/framework/navigation/ProcessNavigationLocalHome"; //$NON-NLS-1$

  /**
   * The JNDI name of the cScope session beans.
   */
  private static final String _jndiCScope = "com/ibm/bpe/framework/navigation/CScopeProviderLocalHome"; //$NON-NLS-1$

  /**
   * @return ProcessNavigationLocalHome
   * @exception NamingException thrown to indicate JNDI exceptions
   */
  static ProcessNavigationLocalHome getNavigationLocalHome() throws NamingException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    ProcessNavigationLocalHome ret = null;

    // The check and the lookup happen under one class lock, so concurrent first callers trigger a
    // single lookup and all get the same home. If lookup throws NamingException the cache stays
    // null, and the next call tries again.
    synchronized (NavigationLocalHomeCache.class)
    {
      if (_navigationCache == null)
      {
        _navigationCache =  (ProcessNavigationLocalHome)
          LocalHomeAccessor.lookup(_jndiNavigation);
      }
      ret = _navigationCache;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(ret);
    }
    return ret;
  }

  /**
   * Invalidate the local home stored in the cache.
   * For all consecutive calls of .getNavigationLocalHome the lookup
   * method will be invoked.
   */
  static void invalidateNavigationLocalHome()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    synchronized (NavigationLocalHomeCache.class)
    {
      // This uses the same lock as the getter, so a reset cannot interleave with a fill. The next
      // getter call performs a fresh lookup.
      _navigationCache = null;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * @return CScopeProviderLocalHome
   * @exception NamingException thrown to indicate JNDI exceptions
   */
  static CScopeProviderLocalHome getCScopeProviderLocalHome() throws NamingException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    CScopeProviderLocalHome ret = null;

    // The pattern matches getNavigationLocalHome: one lookup under the class lock, with the cache
    // left null when lookup fails.
    synchronized (NavigationLocalHomeCache.class)
    {
      if (_cScopeCache == null)
      {
        _cScopeCache =  (CScopeProviderLocalHome)
          LocalHomeAccessor.lookup(_jndiCScope);
      }
      ret = _cScopeCache;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(ret);
    }
    return ret;
  }

  /**
   * Invalidate the local home stored in the cache.
   * For all consecutive calls of.getCScopeProviderLocalHome the lookup
   * method will be invoked.
   */
  static void invalidateCScopeProviderLocalHome()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    synchronized (NavigationLocalHomeCache.class)
    {
      _cScopeCache = null;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

}
