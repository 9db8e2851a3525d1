/*
 * Acts as the bundle activator, keeping a static shared instance that is set in start and cleared
 * in stop, so the static lookups return null outside that window. Per instance it lazily loads and
 * caches two string bundles, formats messages from them, and writes warnings to the bundle log.
 */
package com.ibm.bpe.bpmn.bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator for the BPMN plug-in.
 */
public class BPMNPlugin extends Plugin {
  public static final String COPYRIGHT = "\n"
    + "\n"
    + " Copyright IBM Corporation 2010.\n" + "\n";
    
  /**
   * The shared instance, set while the bundle is started.
   */
  private static BPMNPlugin plugin;
  
  /**
   * Starts the bundle and registers the shared instance.
   * @see org.osgi.framework.BundleActivator#start(BundleContext)
   */
  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);

    // Assigned only after the parent start returns, so a failing start leaves the shared instance
    // null.
    plugin = this;
  }

  /**
   * Clears the shared instance and stops the bundle.
   * @see org.osgi.framework.BundleActivator#stop(BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception {
    // clear plug-in handle.
    plugin = null;

    // The shared instance is cleared before the parent stop runs, so lookups already see null
    // during shutdown.
    super.stop(context);
  }
  /**
   * Get the symbolic name of the bundle, or null if the plug-in is not started.
   */
  public static String getPluginID() {
    return plugin != null ? plugin.getBundle().getSymbolicName() : null;
  }
  
  /**
   * Get the shared plug-in instance.
   * @return BPMNPlugin
   */
  public static BPMNPlugin getPlugin() {
		return plugin;
  }
  
  public URL getBaseURL() {
		return getBundle().getEntry("/");
  }
  
  public String getString(String key) {
		return getString(key,true);
  }
  
  public String getString(String key, boolean translated) {
		// Each flag uses its own cache; the first call for that flag loads the bundle, and later
		// calls reuse it.
		ResourceBundle bundle = translated ? resourceBundle : untranslatedResourceBundle;
		if (bundle == null) {
			if (translated) {
				resourceBundle = Platform.getResourceBundle(getBundle());
				bundle = resourceBundle;
			} else {
				String url = getBaseURL().toString() + "plugin.properties"; //$NON-NLS-1$
				try {
					InputStream stream = new URL(url).openStream();
					untranslatedResourceBundle = new PropertyResourceBundle(stream);
					bundle = untranslatedResourceBundle;
					stream.close();
	            } catch (IOException e) {
	                // An unreadable plugin.properties surfaces as MissingResourceException, the
	                // same type that getString throws for an unknown key.
	                throw new MissingResourceException("Missing properties: " + url, getClass().getName(), "plugin.properties"); //$NON-NLS-1$ //$NON-NLS-2$
	            }
	        }
	    }
	    return bundle.getString(key);
   } 
  
  public String getCompountMessage(String key, Object[] args) {
		// The shared formatter is re-patterned on every call; for example, pattern "Found {0}
		// items" with args {3} yields "Found 3 items".
		formatter.applyPattern(getString(key));
		return formatter.format(args);
  }
  
  /**
   * A Throwable with no localized message is logged with an empty text; any other non-status
   * object becomes a warning via String.valueOf, so null logs as "null".
   */
  public void log(Object message) {
    if (message instanceof IStatus) {
      IStatus status = (IStatus)message;
      getLog().log(status);
    }
    else if (message instanceof Throwable) {
      Throwable throwable = (Throwable)message;
      String m = "";
      if (throwable.getLocalizedMessage() != null)
        m = throwable.getLocalizedMessage();
      getLog().log(new Status(IStatus.WARNING, getBundle().getSymbolicName(), 0, m, throwable));
    }
    else {
      getLog().log(new Status(IStatus.WARNING, getBundle().getSymbolicName(), 0, String.valueOf(message), null));
    }
  }
  private ResourceBundle resourceBundle = null;
	private ResourceBundle untranslatedResourceBundle = null;
	private MessageFormat formatter = new MessageFormat(""); //$NON-NLS-1$
}
