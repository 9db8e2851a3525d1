/*
 * Holds the deployment data of one component. Name, SCA module name, valid-from date and URI are
 * fixed at construction. Cell name, application name, late bindings and the back reference to its
 * InstallContext can be set later. Subclasses supply only the component type, which toString
 * prints with the other fields.
 */
package com.ibm.bpe.spi;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.LateBindingProperties;
import com.ibm.bpe.util.VersionInfo;

import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;

public abstract class ComponentContext
{
  /** Copyright */ 
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$
  
  public ComponentContext(
    final String name, final String scaModuleName, final UTCDate validFrom, final URI uri)
  {
    _name = name;
    _scaModuleName = scaModuleName;
    _validFrom = validFrom;
    _uri = uri;
  } 
  
  public String getName()
  {
    return _name;
  }
  
  public UTCDate getValidFrom()
  {
    return _validFrom;
  }
  
  public URI getUri()
  {
    return _uri;
  }
  
  public abstract String getType();
  
  public InstallContext getInstallContext()
  {
    return _installContext;
  }
  
  /**
   * Package-private, so only code in this package, such as the InstallContext constructors, sets
   * the back reference; it stays null until then.
   */
  void setInstallContext(final InstallContext context)
  {
    _installContext = context;
  }
  
  public String getCellName()
  {
    return _cellName;
  }
  
  public void setCellName(final String cellName)
  {
    _cellName = cellName;
  }
  
  public String getApplicationName()
  {
    return _applicationName;
  }
  
  public void setApplicationName(final String applicationName)
  {
    _applicationName = applicationName;
  }
  
  public VersionInfo getVersion()
  {
    return _version;
  }
  
  public String getScaModuleName()
  {
    return _scaModuleName;
  }
  
  public String getSessionBeanLookupName()
  {
    return "sca-module:" + _scaModuleName + "://" + _name; //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  @Deprecated
  public LateBindingProperties getLateBinding(final QName key)
  {
    // Returns null both when no map has been set and when the key is absent; a key mapped to null
    // also yields null.
    if (_lateBindings != null && _lateBindings.containsKey(key))
    {
      return _lateBindings.get(key);
    }
    return null;
  } 
  
  @Deprecated
  public Map<QName, LateBindingProperties> getLateBindings()
  {
    return _lateBindings;
  }
  
  @Deprecated
  public void setLateBindings(final Map<QName, LateBindingProperties> lateBindings)
  {
      // A null argument is ignored, so once a map is set this method cannot clear it; the map is
      // kept by reference.
      if (lateBindings != null) {
          _lateBindings = lateBindings;
      }
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    String newLine = System.getProperty("line.separator"); //$NON-NLS-1$
    buffer.append("ComponentContext:" + newLine); //$NON-NLS-1$
    buffer.append("  component type   : " + this.getType() + newLine); //$NON-NLS-1$
    buffer.append("  name             : " + _name + newLine); //$NON-NLS-1$
    // Needs a non-null valid-from date, since toXsdString is called on it; the other fields print
    // as null when unset.
    buffer.append("  valid from       : " + _validFrom.toXsdString() + newLine); //$NON-NLS-1$
    buffer.append("  uri              : " + _uri + newLine); //$NON-NLS-1$
    buffer.append("  cell name        : " + _cellName + newLine); //$NON-NLS-1$
    buffer.append("   SCA module name : " + _scaModuleName + newLine); //$NON-NLS-1$
    buffer.append("  application name : " + _applicationName + newLine); //$NON-NLS-1$
    buffer.append("  process version  : " + _version + newLine); //$NON-NLS-1$
    buffer.append("  late bindings    : " + _lateBindings + newLine); //$NON-NLS-1$
    return buffer.toString();
  }

  private final String _name;
  private final String _scaModuleName;
  private final UTCDate _validFrom;
  private final URI _uri;
  private InstallContext _installContext = null;
  private String _cellName;
  private String _applicationName;
  private VersionInfo _version;
  private Map<QName, LateBindingProperties> _lateBindings;
}
