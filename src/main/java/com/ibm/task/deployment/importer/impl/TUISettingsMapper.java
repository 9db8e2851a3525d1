/*
 * Turns the client settings of a TUISettings element into deployed client-settings objects and
 * stores them on a task template or a task instance. Both install methods call getUISettings,
 * which picks a ClientSettingsPlugin for each custom, web or portal entry and collects what each
 * plugin deploys. If that list is empty, neither install method writes anything. The shared Tom
 * handle creates the instance-side UISettings record, and the Importer supplies the install
 * context that is passed to every plugin.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.CustomClientSettingsImpl;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TPortalClientSettings;
import com.ibm.wbit.tel.TUISettings;
import com.ibm.wbit.tel.TWebClientSettings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 *  Class which is responsible for the installation of TUISettings elements.
 * <p>
 * This class is ment for internal usage only and must <b>not</b> be used
 * by any callers.
 * </p>
 */
public class TUISettingsMapper implements Mapper
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
  
  /** The one and only reference to 'TOM' */
  private Tom             _tom;
  /** The one and only reference to 'Importer' */
  private Importer        _importer;
  
  /**
   * Create a new 'TUISettingsMapper' object.
   * @param aTom      The reference to 'Tom' for data base access.
   * @param anImporter The reference to the 'Importer'.
   */
  public TUISettingsMapper( Tom  aTom, Importer anImporter ) 
  {
    _tom      = aTom;
    _importer = anImporter;
  }
  
  /**
   * Plugin kinds passed to PluginFactory: custom entries use "Default", web entries use "Web",
   * portal entries use "Portal".
   */
  private static final String CLIENT_SETTING_PLUGIN_DEFAULT = "Default";
  private static final String CLIENT_SETTING_PLUGIN_WEB     = "Web";
  private static final String CLIENT_SETTING_PLUGIN_PORTAL  = "Portal";
  
  /**
   * Returns the deployed settings in a fixed order: all custom entries, then all web entries, then
   * all portal entries. For example, two custom entries, one web entry and no portal entries give
   * a list of three: two results from the Default plugin followed by one from the Web plugin.
   */
  private List getUISettings( MappingObject anMO ) throws TaskDeploymentException
  {
    try
    {
      if ( TraceLog.isTracing )    
        TraceLog.entry( anMO );
      
      TUISettings uiSettings = (TUISettings) anMO.getObject();
      
      List deployedClientSettings = new ArrayList();
      
      // A list counts as absent when it is null or empty. If all three are absent, the method
      // returns the empty list before any PluginFactory or install context is obtained.
      if ( (uiSettings.getCustomClientSettings() == null || uiSettings.getCustomClientSettings().size() == 0) &&
           (uiSettings.getWebClientSettings() == null || uiSettings.getWebClientSettings().size() == 0) &&
           (uiSettings.getPortalClientSettings() == null || uiSettings.getPortalClientSettings().size() == 0))
      {
        return deployedClientSettings;
      }
      
      PluginFactory pluginFactory = PluginFactory.newInstance();
      TaskInstallContext context = _importer.getTaskInstallContext();
          
      EList customClientSettings = uiSettings.getCustomClientSettings();
      if (customClientSettings != null) {
          for (int i = 0; i < customClientSettings.size(); i++) {
              TCustomClientSettings originaltSettings = (TCustomClientSettings) customClientSettings.get(i);
              // A new plugin is requested for every entry rather than once per kind.
              ClientSettingsPlugin plugin = pluginFactory.newClientSettingsPlugin(CLIENT_SETTING_PLUGIN_DEFAULT);
              deployedClientSettings.add(plugin.deployClientSettings(context, originaltSettings));
          }
      }
          
      EList webClientSettings = uiSettings.getWebClientSettings();
      if (webClientSettings != null) {
          for (int i = 0; i < webClientSettings.size(); i++) {
              TWebClientSettings originaltSettings = (TWebClientSettings) webClientSettings.get(i);
              ClientSettingsPlugin plugin = pluginFactory.newClientSettingsPlugin(CLIENT_SETTING_PLUGIN_WEB);
              deployedClientSettings.add(plugin.deployClientSettings(context, originaltSettings));
          }
      }
          
      EList portalClientSettings = uiSettings.getPortalClientSettings();
      if (portalClientSettings != null) {
          for (int i = 0; i < portalClientSettings.size(); i++) {
              TPortalClientSettings originaltSettings = (TPortalClientSettings) portalClientSettings.get(i);
              ClientSettingsPlugin plugin = pluginFactory.newClientSettingsPlugin(CLIENT_SETTING_PLUGIN_PORTAL);
              deployedClientSettings.add(plugin.deployClientSettings(context, originaltSettings));
          }
      }
      
      return deployedClientSettings;
    }
    catch ( Exception e )
    {
      // Every failure is rethrown as a TaskDeploymentException, including plugin and cast errors,
      // so callers only have to handle one exception type.
      throw new TaskDeploymentException( e );
    }
    finally
    {
      if ( TraceLog.isTracing )    
        TraceLog.exit();
    }    
  }
  
  /**
   * @see com.ibm.task.deployment.importer.Mapper#installInstance
   */
  public List<MappingObject> installInstance( MappingObject anMO ) throws TaskDeploymentException
  {
    try
    {
      if ( TraceLog.isTracing )    
        TraceLog.entry( anMO );
        
      // The mapping object must wrap a TUISettings element, because getUISettings casts it without
      // checking.
      Assert.precondition( anMO.getObject() instanceof TUISettings, 
                           "'" + anMO.getObject() + "' instanceof TUISettings" );
      
      // Whenever any client settings exist, the mapping object must carry a task instance, because
      // its IDs are read below.
      TaskInstance topInstance = anMO.getTaskInstance();
      
      List clientSettings = getUISettings( anMO );
      
      // A UISettings row is created only when at least one setting was deployed, so elements with
      // no settings leave no row behind.
      if ( !clientSettings.isEmpty()) {
          // The row is keyed by the instance's TKIID, and its containment context is the top
          // instance of the tree, given by getTopTKIID.
          UISettings instanceUISettings = _tom.newUISettings( topInstance.getTKIID() );
          instanceUISettings.setContainmentContextID( topInstance.getTopTKIID() );
          // All deployed settings are wrapped together in one CustomClientSettingsImpl.
          instanceUISettings.setUiSettings(new CustomClientSettingsImpl(clientSettings));
      }
      // The method returns null instead of a list of further mapping objects to process.
      return null;
    }
    finally
    {
      if ( TraceLog.isTracing )    
        TraceLog.exit();
    }
  }
  
  /**
   * @see com.ibm.task.deployment.importer.Mapper#installTemplate
   */
  public List<MappingObject> installTemplate( MappingObject anMO ) 
    throws TaskDeploymentException
  {
    try
    {
      if ( TraceLog.isTracing )    
        TraceLog.entry( anMO );
      
      Assert.precondition( anMO.getObject() instanceof TUISettings, 
                           "'" + anMO.getObject() + "' instanceof TUISettings" );
      
      TaskTemplate template = anMO.getTaskTemplate();
      
      // add the UI settings to the task template
      List clientSettings = getUISettings( anMO );
      // As in installInstance, an empty result leaves the template's UI settings unchanged.
      if ( !clientSettings.isEmpty() )
      {
        template.setUiSettings( new CustomClientSettingsImpl( clientSettings ));
      }
      
      return null;
    }
    catch ( Exception e )
    {      
      // Wraps any failure, including the precondition check and the TaskDeploymentException from
      // getUISettings, in a new TaskDeploymentException.
      throw new TaskDeploymentException( e );
    }
    finally
    {
      if ( TraceLog.isTracing )    
        TraceLog.exit();
    }
  }  
}
