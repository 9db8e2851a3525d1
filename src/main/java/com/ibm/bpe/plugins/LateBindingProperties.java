package com.ibm.bpe.plugins;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;

/**
 * Provides the names of the late bound implementation component.
 * <br><br>
 * An <code>LateBindingProperties</code> instance is an immutable data object.
 * <br><br>
 * An instance of this class describes:
 * <ul>
 *   <li>  the name of an implementation component.
 *   <li>  the name of an implementation module.
 *   <li>  the name of an implementation export (optional).
 * </ul>
 */
public final class LateBindingProperties implements Serializable {

  /**
   * Scm-Tag for package level information
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  
  /**
   * name of the component
   */
  private final String _componentName;
  
  /**
   * name of the module
   */
  private final String _moduleName;
  
  /**
   * name of the export
   */
  private final String _exportName;

  /**
   * the serial version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public constructor.
   * @param componentName 
   *        name of the component which should be bound. Must not be <code>null</code>.
   * @param moduleName 
   *        name of the module containing the component. Must not be <code>null</code>.
   * @param exportName 
   *        name of the export containing the component, or <code>null</code> if
   *        no export name is present.
   */
  public LateBindingProperties(String componentName, String moduleName, String exportName) {
    // check the parameters: componentName and moduleName may not be null
    Assert.precondition(componentName != null && moduleName != null,
                        "componentName != null && moduleName != null");
    // All fields are final and assigned once, which keeps the instance immutable; the precondition
    // above guarantees these two are never null.
    _componentName = componentName;
    _moduleName = moduleName;
    // keep the exportName as given, null if absent
    if (exportName != null) {
      // The export name is the only optional field; both branches store the argument unchanged, so
      // null stays null.
      _exportName = exportName;
    }
    else {
      _exportName = null;
    }
  }


  /**
   * The name of the component.
   * 
   * @return the name of the component
   */
  public String getComponentName() {
    return _componentName;
  }


  /**
   * The name of the module.
   * 
   * @return the name of the module
   */
  public String getModuleName() {
    return _moduleName;
  }


  /**
   * The name of the export.
   * 
   * @return the name of the export
   */
  public String getExportName() {
    return _exportName;
  }

  
  /**
   * Component and module are always printed; the export line is left out entirely when no export
   * name is present, rather than printed as null.
   */
  @Override
  public String toString() {
    StringBuffer buffer;
    buffer = new StringBuffer();
    buffer.append("\nLateBindingProperties:");
    buffer.append("\n  componentName     : " + _componentName);
    buffer.append("\n  moduleName        : " + _moduleName);
    // Skipping the line keeps output without an export free of a "null" entry.
    if (_exportName != null)
      buffer.append("\n  exportName        : " + _exportName);
    return buffer.toString();
  }

}
