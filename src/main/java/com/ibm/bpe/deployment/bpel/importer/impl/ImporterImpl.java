/*
 * Converts a parsed BPEL process model into template records created through Tom, and serves as
 * the shared callback that the per-type mappers use during that conversion. install walks the
 * model breadth first. Each object's mapper is found by reflection from its model interface; it
 * stores the object's templates and returns the child objects to visit next. While mapping runs,
 * mappers report links, compensation targets, input/output gateways, regions and display-ID-to-OID
 * pairs here. Links become LinkTemplateB records once both ends are known, and pending compensate
 * and gateway references are resolved as their targets are mapped. After the walk, custom activity
 * plug-in data, graphical process models and migration plans are recorded against the new process
 * template.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineImplQualTranMustBeGlobalException;
import com.ibm.bpe.api.EngineRefQualDeliverAsyncAtMustBeCommitException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CustomExtTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.GraphicalProcessModel;
import com.ibm.bpe.database.LinkBoundaryTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RegionTemplate;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.Mapper;
import com.ibm.bpe.deployment.bpel.importer.util.DeploymentPluginFactory;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.deployment.bpel.importer.util.PrefixesXPathExpressionVisitor;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.ChangeGroupCalculator;
import com.ibm.bpe.plugins.DeploymentGraphicalProcessModelPluginException;
import com.ibm.bpe.plugins.DeploymentPartnerLinkNotFoundException;
import com.ibm.bpe.plugins.ExtendedCustomActivityPlugin;
import com.ibm.bpe.plugins.GraphicalDataContainer;
import com.ibm.bpe.plugins.GraphicalProcessModelPlugin;
import com.ibm.bpe.plugins.LinkReferenceProperties;
import com.ibm.bpe.plugins.MigrationPlanContext;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.CustomExtClassLoader;
import com.ibm.bpe.util.FileClassLoader;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.TransactionBehaviorResolver;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.bpe.xpathbase.XPathAnalyser;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.bpelpp.Documentation;
import com.ibm.wbit.bpelpp.False;
import com.ibm.wbit.bpelpp.Generated;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.LinkType;
import com.ibm.wbit.bpelpp.Otherwise;
import com.ibm.wbit.bpelpp.PartOfRegion;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.bpelpp.True;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpc.ContinueOnErrorEnum;
import com.ibm.wbit.wpc.LinkTypeEnum;
import com.ibm.wbit.wpc.TransactionalBehaviorEnum;
import com.ibm.wbit.wpcr.ExtensibilityActivity;
import com.ibm.wbit.wpcr.ExtensibilityBeginActivity;
import com.ibm.wbit.wpcr.ExtensibilityEndActivity;
import com.ibm.wbit.wpcr.GeneratedLink;
import com.ibm.wbit.wpcr.GeneratedSplitLink;
import com.ibm.wbit.wpcr.LoopBackLink;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * One importer holds the bookkeeping for one process install. Only getMapper and getClassLoader
 * are synchronized; every other state map is a plain HashMap filled and read by the mappers while
 * install runs.
 */
public class ImporterImpl implements Importer
{
  public static final String COPYRIGHT = "\n\n Copyright Example Vendor Ltd 2001, 2010.\n\n";

  /*
   * tom
   */
  private final Tom _tom;

  /*
   * work item manager
   */
  private final WorkItemManager _wim;

  /*
   * bpel install context
   */
  private final BPELInstallContext _context;

  /*
   * BPEL process
   */
  private final com.ibm.wbit.bpel.Process _process;

  /*
   * process ID generator
   */
  private final ProcessIDGenerator _idGenerator;

  /*
   * cl
   */
  private ClassLoader _cl = null;

  /*
   * bpel installed flag
   */
  private boolean _isInstalled = false;

  /*
   * links
   */
  private Map<Link, LinkInfo> _links;

  /*
   * compensate activities
   */
  private Map<STID, List<CompensateHandler>> _compensateActivities;

  /*
   * invoke activities
   */
  private Map<STID, List<ActivityInfo>> _invokeActivities;

  /*
   * scope activities
   */
  private Map<STID, List<ScopeInfo>> _scopeActivities;

  /*
   * bpel process model
   */
  private final byte[] _bpelModel;

  /*
   * Map objects for all mappings
   */
  private final Map<EObject, MappingObject> _mapObjects;

  /**
   * Maps a display ID to every OID registered under it, in registration order. addOID2ID appends
   * and keeps duplicates, addIorInGateway reads it to tell whether a gateway's counterparts
   * already exist, and getOIDMap exposes the live map.
   */
  private final Map<String, List<OID>> _id2oidMap = new HashMap<String, List<OID>>();

  /*
   * custom activity plug-ins
   */
  private Map<QName, ExtendedCustomActivityPlugin> _customActivityPlugins;

  /*
   * Contains the continueOnError option for the currently processed flow or forEach.<br>
   * As default this should be set to true.
   */
  private ContinueOnErrorEnum _continueOnError = ContinueOnErrorEnum.YES_LITERAL;

  // property is valid only during deployment!
  private static final Map<String, Class<Mapper>> MAPPER = Collections.synchronizedMap(new HashMap<String, Class<Mapper>>());

  // key is a displayId of the extended InputSet and OutputSet activities
  // the values are the corresponding activities
  private Map<String, List<ActivityTemplateB>> _iorInGatewayMap = new HashMap<String, List<ActivityTemplateB>>();

  // key is the regionID
  private Map<String, RegionData> _regionDataMap = new HashMap<String, RegionData>();

  // Constants for Inform-Inform custom extensibility Plug-in
  private static final String II4BPEL_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma";
  private static final String II4BPEL_LOCALNAME = "dataManagementActivity";
  /**
   * The constructor registers the embedded custom activity plug-in under this QName. install later
   * writes one CustomExtTemplateB for each entry of the plug-in map.
   */
  private static final QName II4BPEL_QNAME = new QName(II4BPEL_NAMESPACE, II4BPEL_LOCALNAME);

  /*
   * CompensateHandler
   */
  private static final class CompensateHandler
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2001, 2009.\n\n";

    private STID stid;

    private String activityName;

    private ActivityTemplateB compensateActivity;

    /**
     * Records a compensate activity whose target is not yet resolved: the STID of the enclosing
     * scope or process and the name the compensate activity refers to.
     * completeCompensateActivities matches against both.
     */
    public CompensateHandler(STID stid, String name, ActivityTemplateB compensateTemplate)
    {
      this.stid = stid;
      this.activityName = name;
      this.compensateActivity = compensateTemplate;
    }

    public STID getSTID()
    {
      return stid;
    }

    public String getActivityName()
    {
      return activityName;
    }

    public ActivityTemplateB getCompensateActivityTemplate()
    {
      return compensateActivity;
    }

  }

  /**
   * Used for resolving the compensate handlers of invoke activities.
   */
  private static final class ActivityInfo
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2009.\n\n";

    /**
     * completeInvokeActivities uses this together with the activity name as the lookup key. The
     * ATID is what a matching compensate activity receives as its compensation target.
     */
    private STID _parentStid;

    private ATID _atid;

    private String _activityName;

    /**
     * 
     * @param parentStid
     *          scope or process template ID
     * @param atid
     *          activity template ID
     * @param activityName
     *          activity round-trip name
     */
    public ActivityInfo(STID parentStid, ATID atid, String activityName)
    {
      _parentStid = parentStid;
      _atid = atid;
      _activityName = activityName;
    }

    public STID getParentSTID()
    {
      return this._parentStid;
    }

    public ATID getATID()
    {
      return this._atid;
    }

    public String getActivityName()
    {
      return this._activityName;
    }
  }

  /*
   * ScopeInfo
   */
  private static final class ScopeInfo
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2001, 2007.\n\n";

    /**
     * completeScopeActivities matches on this parent and the scope name. The scope's own STID then
     * becomes the compensation STID of matching compensate activities.
     */
    private STID _parentStid;

    private STID _stid;

    private String _scopeName;

    /**
     * 
     * @param parentStid
     *          scope or process template ID
     * @param stid
     *          scope template ID for the scope
     * @param scopeName
     *          scope round-trip name
     */
    public ScopeInfo(STID parentStid, STID stid, String scopeName)
    {
      _parentStid = parentStid;
      _stid = stid;
      _scopeName = scopeName;
    }

    public STID getParentSTID()
    {
      return this._parentStid;
    }

    public STID getSTID()
    {
      return this._stid;
    }

    public String getScopeName()
    {
      return this._scopeName;
    }
  }

  /*
   * LinkInfo
   */
  private static final class LinkInfo
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2001, 2007.\n\n";

    /**
     * Comes from the link's Id extension element. It becomes the link template's extended display
     * ID, and standard links register their source and target ATIDs under it.
     */
    private String _displayId;

    /**
     * Either begin ATID may be null; createLink copies each one only when it is set.
     */
    private ATID _flowBeginATID;

    private ATID _forEachBeginATID;

    public LinkInfo(String displayId, ATID flowBeginATID, ATID forEachBeginATID)
    {
      _displayId = displayId;
      _flowBeginATID = flowBeginATID;
      _forEachBeginATID = forEachBeginATID;
    }

    public String getDisplayId()
    {
      return _displayId;
    }

    public ATID getFlowBeginATID()
    {
      return _flowBeginATID;
    }

    public ATID getForEachBeginATID()
    {
      return _forEachBeginATID;
    }

    /**
     * addLinkSource asserts this is still null before calling it, so a link can get only one
     * source.
     */
    public void setSourceActivity(ActivityTemplateB sourceActivityTemplate)
    {
      _sourceActivity = sourceActivityTemplate;
    }

    public ActivityTemplateB getSourceActivity()
    {
      return _sourceActivity;
    }

    public void setTargetActivity(ActivityTemplateB targetActivityTemplate)
    {
      _targetActivity = targetActivityTemplate;
    }

    public ActivityTemplateB getTargetActivity()
    {
      return _targetActivity;
    }

    public void setFaultHandlerTemplate(FaultHandlerTemplateB faultHandlerTemplate)
    {
      _faultHandlerTemplate = faultHandlerTemplate;
    }

    public FaultHandlerTemplateB getFaultHandlerTemplate()
    {
      return _faultHandlerTemplate;
    }

    // if no FaultHandlerTemplateB set, no fault handlers defined
    public boolean isFaultLink()
    {
      // A link counts as a fault link only when addLinkSource passed a non-null fault handler
      // template; addLinkTarget never sets one.
      if (_faultHandlerTemplate != null)
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    /**
     * Both addLinkSource and addLinkTarget set this, so createLink uses the template passed in
     * whichever call came second.
     */
    public void setProcessTemplate(ProcessTemplateB processTemplate)
    {
      _processTemplate = processTemplate;
    }

    public ProcessTemplateB getProcessTemplate()
    {
      return _processTemplate;
    }

    @Override
    public String toString()
    {
      final StringBuffer buffer = new StringBuffer();
      buffer.append("display ID         : " + (_displayId != null ? _displayId : ""));
      buffer.append("flow begin ATID    : " + (_flowBeginATID != null ? _flowBeginATID.toString() : ""));
      buffer.append("forEach begin ATID : " + (_forEachBeginATID != null ? _forEachBeginATID.toString() : ""));
      buffer.append("source activity    : " + _sourceActivity.toString());
      buffer.append("target activity : " + _targetActivity.toString());
      buffer.append("FaultHandlerTemplate : " + (_faultHandlerTemplate != null ? _faultHandlerTemplate.toString() : ""));

      return buffer.toString();
    }

    private ActivityTemplateB _sourceActivity = null;

    private ActivityTemplateB _targetActivity = null;

    private ProcessTemplateB _processTemplate = null;

    private FaultHandlerTemplateB _faultHandlerTemplate = null;

  }

  /*
   * simple data holder for region information
   */
  private final class RegionData
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd  2009.\n\n";

    /**
     * Keeps a region's template together with the activities that open and close it. This lets
     * getRegionTemplates4StartActivity and getRegionTemplates4EndActivity find the region when
     * either activity is mapped.
     */
    private RegionData(RegionTemplate regionTemplate, String regionID, Activity regionStartActiviy, Activity regionEndActiviy)
    {
      _regionTemplate = regionTemplate;
      _regionID = regionID;
      _regionStartActivity = regionStartActiviy;
      _regionEndActivity = regionEndActiviy;
    }

    private RegionTemplate getRegionTemplate()
    {
      return _regionTemplate;
    }

    private Activity getRegionStartActivity()
    {
      return _regionStartActivity;
    }

    private Activity getRegionEndActivity()
    {
      return _regionEndActivity;
    }

    RegionTemplate _regionTemplate = null;

    String _regionID = null;

    Activity _regionStartActivity = null;

    Activity _regionEndActivity = null;

  }

  /**
   * ImporterImpl constructor
   * 
   * @param tom
   * @param process
   * @param idGenerator
   * @param bpelModel
   * @param wim
   * @param context
   */
  public ImporterImpl(final Tom tom, final com.ibm.wbit.bpel.Process process, final ProcessIDGenerator idGenerator, final byte[] bpelModel, final WorkItemManager wim, final BPELInstallContext context)
  {
    // The constructor only stores references and empty maps; nothing is mapped until install() is
    // called.
    _tom = tom;
    _wim = wim;

    _process = process;
    _idGenerator = idGenerator;
    _bpelModel = bpelModel;
    _context = context;

    // link to target map
    _links = new HashMap<Link, LinkInfo>();

    // map EObject to MappingObject
    _mapObjects = new HashMap<EObject, MappingObject>();

    // The compensation bookkeeping maps are keyed by the STID of the enclosing scope or process.
    _invokeActivities = new HashMap<STID, List<ActivityInfo>>();
    _scopeActivities = new HashMap<STID, List<ScopeInfo>>();
    _compensateActivities = new HashMap<STID, List<CompensateHandler>>();

    // register embedded custom activity plug-ins for processing
    _customActivityPlugins = new HashMap<QName, ExtendedCustomActivityPlugin>();

    try
    {
      // The embedded plug-in is created up front. If the factory throws ProcessException, the
      // failure is only traced, and install then records no custom extension for that QName.
      final ExtendedCustomActivityPlugin iiPlugin = (ExtendedCustomActivityPlugin) PluginFactory.newInstance().newCustomActivityPlugin(II4BPEL_NAMESPACE, II4BPEL_LOCALNAME);
      _customActivityPlugins.put(II4BPEL_QNAME, iiPlugin);
    }
    catch (ProcessException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }

  }

  /**
   * checks if process is installed
   * 
   * @return boolean
   */
  public boolean isInstalled()
  {
    return _isInstalled;
  }

  /**
   * install process
   */
  public ProcessTemplateB install() throws ProcessDeploymentException
  {
    // Tracks the object currently being mapped so that both failure handlers can report it.
    MappingObject mop = null;
    ProcessTemplateB processTemplate = null;
    // Worklist of objects still to map. Items are taken from the front and children are appended
    // at the back, so the model is processed breadth first, starting with the process object.
    final List<MappingObject> list = new ArrayList<MappingObject>();
    // initial list
    final MappingObject mp = new MappingObject(_process, null);
    // The root is put into _mapObjects before mapping, as every queued child is below. This lets
    // getMappingObject resolve any object that has already been queued.
    _mapObjects.put(_process, mp);
    list.add(mp);

    try
    {
      final DeploymentPluginFactory plfac = DeploymentPluginFactory.newInstance();

      // install all non-links
      while (!list.isEmpty())
      {
        // Each pass maps one object through its type-specific mapper. That call may create
        // templates, report links and gateways, and return the child objects to visit next.
        mop = list.remove(0);

        // install a BPEL object
        final List<MappingObject> leadWings = install(mop);

        // capture info
        if (processTemplate == null)
        {
          // The root MappingObject only gets its process template once the process object has been
          // mapped, so the check repeats until a non-null template appears.
          processTemplate = mp.getProcessTemplate();
        }

        // add lead wings to processed list

        final int size = (leadWings != null) ? leadWings.size() : 0;
        if (size > 0)
        {
          for (MappingObject wing : leadWings)
          {
            Assert.assertion(wing != null, "mop != null");

            list.add(wing);
            // Registering children as they are queued lets createLink, which runs during mapping,
            // look up the templates of enclosing containers. The assertion requires each model
            // object to be reached only once.
            final MappingObject prevRef = _mapObjects.put(wing.getObject(), wing);

            Assert.assertion(prevRef == null, "prevRef == null");
          }
        }
      }

      // installed

      _isInstalled = true;

      // clear map

      _mapObjects.clear();

      // register contributing custom activity plug-ins

      final ClassLoader cl = getClassLoader();

      // One CustomExtTemplateB is created per registered plug-in and tied to the new template's
      // PTID. It carries the template and instance info the plug-in computes from the process URI,
      // the template's valid-from date and the deployment class loader.
      for (QName name : _customActivityPlugins.keySet())
      {
        final URI uri = getCurrentBPELProcessContext().getUri();
        final ExtendedCustomActivityPlugin plugin = _customActivityPlugins.get(name);

        final Serializable tInfo = plugin.getTemplateInfo(uri.toString(), processTemplate.getValidFrom(), cl);

        final Serializable iInfo = plugin.getInstanceInfo(uri.toString(), processTemplate.getValidFrom(), cl);

        final CustomExtTemplateB cext = _tom.newCustomExtTemplateB(mp.getProcessTemplatePTID());

        cext.setNamespace(name.getNamespaceURI());
        cext.setLocalname(name.getLocalPart());
        cext.setTemplateInfo(tInfo);
        cext.setInstanceInfo(iInfo);
      }

      // Graphical models from plug-ins are produced only when the flavor's dynamic-install
      // characteristic asks for them; graphics from the process context below are stored either
      // way.
      final Boolean generate = FlavorManager.getInstance().getBFMDynamicInstallCharacteristic().isGenerateGraphicalProcessModel();

      if (generate)
      {
        // register contributing graphical process model plug-ins

        for (GraphicalProcessModelPlugin graphicalProcessModelPlugin : (Collection<GraphicalProcessModelPlugin>) plfac.getPluginList("GraphicalProcessModelPlugin", GraphicalProcessModelPlugin.class))
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoking graphical process model plugin '" + graphicalProcessModelPlugin.getClass().getName() + "'");
          }

          // Each plug-in gets this importer as its callback before its sources are requested.
          // Every source is then expanded into one model per kind that its container reports.
          graphicalProcessModelPlugin.setGraphicalProcessModelCallback(this);

          final String[] sources = graphicalProcessModelPlugin.getSources();

          if (sources != null)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Graphical processes model plugins - sources: " + Arrays.asList(sources));
            }

            for (int i = 0; i < sources.length; i++)
            {
              final GraphicalDataContainer container = graphicalProcessModelPlugin.getGraphicalProcessModel(sources[i]);

              final String[] kinds = container.getKinds();

              if (kinds != null)
              {
                if (TraceLog.isTracing)
                {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Graphical processes model plugins - kinds: " + Arrays.asList(kinds));
                }

                for (int j = 0; j < kinds.length; j++)
                {
                  // For each source/kind pair no model row may exist yet. Finding one aborts the
                  // deployment with an exception naming the plug-in class, process, source and
                  // kind.
                  final GraphicalProcessModel gpm = _tom.getGraphicalProcessModel(processTemplate.getPTID(), sources[i], kinds[j]);

                  if (gpm != null)
                  {
                    throw new DeploymentGraphicalProcessModelPluginException(new Object[]
                    { graphicalProcessModelPlugin.getClass().getName(), getProcessName(),
                        sources[i], kinds[j] });
                  }

                  final GraphicalProcessModel model = _tom.newGraphicalProcessModel(processTemplate.getPTID(), sources[i], kinds[j]);

                  model.setGraphicalData(container.getGraphicalData(kinds[j]));
                  model.setIdMapping(container.getIdMapping(kinds[j]));
                }
              }
            }
          }
        }
      }

      // register graphical process model data provided by the process context
      final BPELProcessContext bpelProcessContext = getCurrentBPELProcessContext();
      // Graphics from the process context form a two-level map from source to kind to byte
      // content. Each pair becomes a new model row; a pair already stored, for example by a
      // plug-in above, makes the install fail with a null plug-in name.
      final Map registypesData = bpelProcessContext.getGraphics();

      if (registypesData != null)
      {
        final Map sourceBasedMap = bpelProcessContext.getGraphics();

        if (sourceBasedMap != null)
        {
          for (final Iterator sourceIt = sourceBasedMap.keySet().iterator(); sourceIt.hasNext();)
          {
            final String source = (String) sourceIt.next();
            final Map kindBasedMap = (Map) sourceBasedMap.get(source);

            for (final Iterator kindIt = kindBasedMap.keySet().iterator(); kindIt.hasNext();)
            {
              final String kindName = (String) kindIt.next();
              final byte[] gmpContent = (byte[]) kindBasedMap.get(kindName);

              final GraphicalProcessModel graphicalProcessModel = _tom.getGraphicalProcessModel(processTemplate.getPTID(), source, kindName);

              if (graphicalProcessModel == null)
              {
                final GraphicalProcessModel gpm = _tom.newGraphicalProcessModel(processTemplate.getPTID(), source, kindName);
                gpm.setGraphicalData(gmpContent);
              }
              else
              {
                throw new DeploymentGraphicalProcessModelPluginException(new Object[]
                { null, getProcessName(), source, kindName });
              }
            }
          }
        }
      }

      final BPELInstallContext installContext = getBPELInstallContext();
      // Each migration plan for this component links the existing template, found by its source
      // component name and valid-from date, to the newly created one.
      final Collection migrationPlanContexts = installContext.getMigrationPlanContexts(bpelProcessContext.getName());

      if (migrationPlanContexts != null)
      {
        for (Iterator iterator = migrationPlanContexts.iterator(); iterator.hasNext();)
        {
          final MigrationPlanContext migPlan = (MigrationPlanContext) iterator.next();

          ProcessTemplateB oldProcess = _tom.getProcessTemplateB(migPlan.getSourceComponentName(), migPlan.getSourceValidFrom());

          plfac.newProcessStructureMapper().createMigrationPlan(oldProcess.getPTID(), processTemplate.getPTID(), _tom);

          final ChangeGroupCalculator changeGroupCalculator = plfac.newChangeGroupCalculator();

          // The change log is read in a privileged block through a FileClassLoader over the
          // deployment jar. Change groups are computed only when the log has at least one entry.
          AccessController.doPrivileged(new PrivilegedExceptionAction<Void>()
          {
            public Void run() throws IOException
            {
              FileClassLoader loader = new FileClassLoader(Thread.currentThread().getContextClassLoader(), installContext.getJarFile().getAbsolutePath());
              List changeLog = migPlan.readChangeLog(loader);
              if (changeLog != null && changeLog.size() > 0)
              {
                changeGroupCalculator.determineChangeGroups(changeLog, migPlan, _tom);
              }

              return null;
            }
          });
        }
      }
      return processTemplate;
    }
    catch (ProcessDeploymentException ade)
    {
      // Deployment exceptions are logged through FFDC with the process and the current mapping
      // object, then rethrown unchanged. Any other throwable is logged the same way and wrapped in
      // a ProcessDeploymentException.
      FFDCFilter.processException(ade, "com.ibm.bpe.deployment.bpel.importer.impl.ImporterImpl.install", "1", this, new Object[]
      { _process, mop });

      throw ade;
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.deployment.bpel.importer.impl.ImporterImpl.install", "2", this, new Object[]
      { _process, mop });

      throw new ProcessDeploymentException(t);
    }
    finally
    {
      // Runs on success and on failure: once a process template exists, it is handed to the
      // current process context, even if a later step threw.
      if (processTemplate != null)
      {
        final BPELProcessContext bpc = getCurrentBPELProcessContext();
        if (bpc != null)
        {
          bpc.setProcessTemplate(processTemplate);
        }
      }
    }
  }

  /**
   * install bpel object
   * 
   * @param mop
   */
  public List<MappingObject> install(final MappingObject mop) throws ProcessDeploymentException
  {
    // get interfaces of BPEL object
    final EObject cbo = mop.getObject();
    // Each model implementation class must implement exactly one interface, and that interface
    // selects the mapper. getMapper returns null when no mapper class exists or it cannot be
    // built, and the next assertion then stops the install.
    final Class<?>[] iList = cbo.getClass().getInterfaces();

    // only one single bpel object interface
    Assert.assertion(iList.length == 1, "No interface found for '" + cbo + "'");
    final Class<?> iface = iList[0];

    // get specific mapper
    final Mapper mapper = getMapper(iface);
    Assert.assertion(mapper != null, "No mapper found for '" + cbo + "'");

    // call specific mapper for mapping
    return mapper.install(mop);
  }

  /**
   * save link information 
   *  
   * @param link
   * @param flowBeginATID
   * @param forEachBeginATID
   */
  public void addLink(final Link link, final ATID flowBeginATID, final ATID forEachBeginATID)
  {
    // If the link carries several Id elements, the last one wins; a link without any fails the
    // assertion.
    String displayId = null;
    for (final Iterator<EObject> it = link.getEExtensibilityElements().iterator(); it.hasNext();)
    {
      final EObject object = it.next();

      if (object instanceof Id)
      {
        displayId = ((Id) object).getId();
      }
    }

    Assert.assertion(displayId != null, "Display ID not specified for link + '" + link.toString() + "'.");

    // A repeated addLink for the same link keeps the first LinkInfo, so its display ID and begin
    // ATIDs are not overwritten.
    if (!_links.containsKey(link))
    {
      // link info obj
      final LinkInfo li = new LinkInfo(displayId, flowBeginATID, forEachBeginATID);

      _links.put(link, li);
    }
  }

  /**
   * save link information for source
   * 
   * @param link
   * @param processTemplate
   * @param sourceActivity
   * @param faultHandlerTemplate
   * @throws ProcessDeploymentException
   */
  public void addLinkSource(final Link link, final ProcessTemplateB processTemplate, final ActivityTemplateB sourceActivity, FaultHandlerTemplateB faultHandlerTemplate) throws ProcessDeploymentException
  {
    // Precondition: addLink must have been called for this link before either end is reported.
    Assert.assertion(_links.containsKey(link), "Link '" + link + "' not found.");

    // link info object
    final LinkInfo li = _links.get(link);

    Assert.assertion(li != null, "linkInfo != null");

    li.setProcessTemplate(processTemplate);

    Assert.assertion(li.getSourceActivity() == null, "linkInfo.getSourceActivity() == null");

    li.setSourceActivity(sourceActivity);
    li.setFaultHandlerTemplate(faultHandlerTemplate);

    // Whichever of addLinkSource and addLinkTarget comes second finds both ends set, builds the
    // link template and drops the pending entry. The first call only stores its own end.
    if ((li.getSourceActivity() != null) && (li.getTargetActivity() != null))
    {
      // local link
      createLink(link, li);

      _links.remove(link);

      // complete origin/scope ID for fault handler
      if (li.isFaultLink())
      {
        // Completing the fault handler needs both end ATIDs, which is why it runs only after the
        // link template exists.
        completeFaultHandlerTemplate4FaultLink(li);
      }
    }
  }

  /**
   * save link information for target
   * 
   * @param link
   * @param processTemplate
   * @param targetActivity
   * @throws ProcessDeploymentException
   */
  public void addLinkTarget(final Link link, final ProcessTemplateB processTemplate, final ActivityTemplateB targetActivity) throws ProcessDeploymentException
  {
    Assert.assertion(_links.containsKey(link), "Link '" + link + "' not found.");

    // link info object
    final LinkInfo li = _links.get(link);

    Assert.assertion(li != null, "linkInfo != null");

    li.setProcessTemplate(processTemplate);

    // A target may be set once per link; a second report for the same link fails the assertion.
    Assert.assertion(li.getTargetActivity() == null, "linkInfo.getTargetActivity() == null");

    li.setTargetActivity(targetActivity);

    if ((li.getSourceActivity() != null) && (li.getTargetActivity() != null))
    {
      // local link
      createLink(link, li);

      _links.remove(link);

      // complete origin/scope ID for fault handler
      if (li.isFaultLink())
      {
        completeFaultHandlerTemplate4FaultLink(li);
      }
    }
  }

  /**
   * add Iior-in gateway pair to a list, and determine the 1:1 corresponding Iior-in gateway  
   * (the topmost of two input/output gateways is mapped to the lower out/in gateway;
   * this implies that a 1:1 assignment is only possible if the lower one is found)
   * 
   * @param processedActivityTemplate
   * @param origActivity
   * @param currentActivity
   */
  public void addIorInGateway(final ActivityTemplateB processedActivityTemplate, final Activity origActivity, final Activity currentActivity)
  {
    // get displayId

    final EList<EObject> bpeeeList = origActivity.getEExtensibilityElements();
    // The last Id element of the original activity gives the display ID that pairs the gateways
    // with their counterparts.
    String iorDisplayId = null;
    for (int k = 0; k < bpeeeList.size(); k++)
    {
      final Object bpeeObj = bpeeeList.get(k);
      if (bpeeObj instanceof Id)
      {
        final Id id = (Id) bpeeObj;
        iorDisplayId = id.getId().toString();
      }
    }

    // No OIDs under that display ID means the counterpart activities haven't been mapped yet. This
    // template is then queued for check4UnprocessedIorInGateway.
    final List<OID> list = getOIDList(iorDisplayId);

    if (list == null || list.size() == 0)
    {
      // corresponding activities are not processed
      if (_iorInGatewayMap.containsKey(iorDisplayId))
      {
        // Removing the list and putting it back appends this template to the queue already held
        // for the display ID.
        final List<ActivityTemplateB> iorInActivities = _iorInGatewayMap.remove(iorDisplayId);
        iorInActivities.add(processedActivityTemplate);
        _iorInGatewayMap.put(iorDisplayId, iorInActivities);
      }
      else
      {
        // The first registration stores a new list holding the template that created the key; later
        // calls for the same display ID add further templates.
        final List<ActivityTemplateB> actList = new ArrayList<ActivityTemplateB>();
        actList.add(processedActivityTemplate);
        _iorInGatewayMap.put(iorDisplayId, actList);
      }
    }
    else
    {
      // corresponding activities are processed

      final EObject object = currentActivity.eContainer();
      // The container of the current activity is cast to Activity. Its first Id element is
      // compared with the gateway's display ID to choose between upper and lower gateway.
      final Activity containerActivity = (Activity) object;

      String parentId = null;
      final EList<EObject> extElements = containerActivity.getEExtensibilityElements();
      for (int k = 0; k < extElements.size(); k++)
      {
        final EObject genericId = extElements.get(k);
        if (genericId instanceof Id)
        {
          final Id id = (Id) genericId;
          parentId = id.getId();
          break;
        }
      }

      ActivityTemplateB iorAT4User = null;
      ActivityTemplateB iorAT4Provider = null;
      // Among the OIDs registered under the display ID, only ATIDs are considered. Each one's
      // template kind sorts it into provider or user; if several fall into one group, the last in
      // registration order wins.
      for (int k = 0; k < list.size(); k++)
      {
        final OID oid = list.get(k);

        if (oid instanceof ATID)
        {
          final ATID atid = (ATID) oid;
          final ActivityTemplateB actTemb = _tom.getActivityTemplateB(atid);
          final int k_actTemb = actTemb.getKind();

          // Kinds in the first case group fill iorAT4Provider and those in the second fill
          // iorAT4User. For example, an ATID of kind 22 becomes the provider and one of kind 21
          // the user; any other kind fails the assertion.
          switch (k_actTemb)
          {
          case 22:
          case 31:
          case 33:
          case 35:
          case 37:
          case 39:
          case 41:
          case 48:
          case 50:
          case 53:
          {
            iorAT4Provider = actTemb;
            break;
          }

          case 3:
          case 21:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 29:
          case 30:
          case 32:
          case 34:
          case 36:
          case 38:
          case 40:
          case 42:
          case 43:
          case 44:
          case 45:
          case 46:
          case 47:
          case 49:
          case 51:
          case 52:
          case 54:
          {
            iorAT4User = actTemb;
            break;
          }

          default:
          {
            // assertion, unknown activity
            Assert.assertion(false, "unknown activty kind '" + k_actTemb + "'");
          }

          }
        }
      }

      // determine upper or lower gateway

      if (parentId == iorDisplayId) // upper gateway (a scope?)
      {
        // create an illegal loop, if 'origActivity' is a flow construct
        Assert.assertion(!(containerActivity instanceof Flow), "!(parentActivity instanceof Flow)");

        // The upper gateway points at the provider-side template and the lower gateway at the
        // user-side template.
        processedActivityTemplate.setCorrespondingIORATID(iorAT4Provider.getATID());
      }
      else
      {
        // lower gateway

        processedActivityTemplate.setCorrespondingIORATID(iorAT4User.getATID());
      }

      // remove the gateway from the display ID list

      if (_iorInGatewayMap.containsKey(iorDisplayId))
      {
        // The queue entry is taken out of the map. With two or more templates queued, this one is
        // removed and the rest are put back; a queue of one is dropped entirely.
        final List<ActivityTemplateB> iorInActivities = _iorInGatewayMap.remove(iorDisplayId);

        if (iorInActivities.size() > 1)
        {
          // remove if there are at least two in the list

          iorInActivities.remove(processedActivityTemplate);

          _iorInGatewayMap.put(iorDisplayId, iorInActivities);
        }
      }
    }
  }

  /**
   * helper method for resolving IOI <-> IOO
   * 
   * @param iorDisplayId
   * @param processedActivityTemplate
   * @param currentActivity
   */
  public void check4UnprocessedIorInGateway(final String iorDisplayId, final ActivityTemplateB processedActivityTemplate, final Activity currentActivity)
  {
    ActivityTemplateB iorAT4User = null;

    // Only display IDs queued by addIorInGateway are handled. Every path through this block
    // deletes the queue entry, so each queue is resolved at most once.
    if (_iorInGatewayMap.containsKey(iorDisplayId))
    {
      final List<ActivityTemplateB> iorInActivities = _iorInGatewayMap.get(iorDisplayId);

      if (currentActivity instanceof ExtensibilityEndActivity)
      {
        // For an end extensibility activity only the first queued template is considered. Its
        // parent template's extended display ID is compared with the display ID to decide whether
        // it receives the processed template's ATID.
        iorAT4User = iorInActivities.get(0);
        final ATID parentATID = iorAT4User.getParentATID();
        final ActivityTemplateB parentAT = _tom.getActivityTemplateB(parentATID);
        final String parentEndId = parentAT.getDisplayIdExt();

        if (parentEndId == iorDisplayId)
        {
          for (int i = 0; i < iorInActivities.size(); i++)
          {
            // create an illegal loop, if 'origActivity' is a flow construct
            Assert.assertion(!(currentActivity instanceof Flow), "!(origActivity instanceof Flow)");

            iorAT4User.setCorrespondingIORATID(processedActivityTemplate.getATID());
          }
        }

        _iorInGatewayMap.remove(iorDisplayId);
      }
      else
      {
        // Otherwise every queued template points its corresponding IOR ATID at the template just
        // processed; for example, three queued gateways all receive the same ATID.
        for (int i = 0; i < iorInActivities.size(); i++)
        {
          iorInActivities.get(i).setCorrespondingIORATID(processedActivityTemplate.getATID());
        }

        _iorInGatewayMap.remove(iorDisplayId);
      }
    }
  }

  /**
   * store region related info for later processing by the indicated IOI or IOO
   * 
   * @param regionTemplate
   * @param regionID
   * @param regionStartActivity
   * @param regionEndActivity
   */
  public void addRegionData(RegionTemplate regionTemplate, String regionID, Activity regionStartActivity, Activity regionEndActivity)
  {
    // Region data is keyed by region ID; registering the same ID again replaces the earlier entry.
    RegionData regionData = new RegionData(regionTemplate, regionID, regionStartActivity, regionEndActivity);
    _regionDataMap.put(regionID, regionData);
  }

  /**
   * @param currentAT 
   * @param regions
   * @param currentContext
   */
  public void handleRegionAttributes(ActivityTemplateB currentAT, Regions regions, Activity currentContext)
  {
    // Each PartOfRegion names a region that must already be registered through addRegionData;
    // otherwise the assertion below fails.
    EList regionIds = regions.getPartOfRegion();

    for (int i = 0; i < regionIds.size(); i++)
    {
      String regionId = null;
      RegionTemplate rt = null;

      PartOfRegion por = (PartOfRegion) regionIds.get(i);
      regionId = por.getRegionID();

      rt = getRegionTemplate(regionId);
      Assert.assertion(rt != null, "A specified regionID is not defined");

      // A region content template ties the region to this activity template and carries the
      // activity's PTID.
      _tom.newRegionContentTemplate(rt.getRTID(), currentAT.getATID()).setPTID(currentAT.getPTID());

      // The begin and end lookups scan all registered regions by activity and don't depend on
      // regionId. With several PartOfRegion entries, the same assignments are therefore repeated
      // for each one.
      if ((currentContext instanceof ExtensibilityEndActivity) == false)
      {
        // Unless the context is an end extensibility activity, every region starting at it takes
        // this ATID as its begin, and the activity is flagged as a region begin.
        List<RegionTemplate> rtList = getRegionTemplates4StartActivity(currentContext);

        for (int j = 0; j < rtList.size(); j++)
        {
          RegionTemplate startRt = rtList.get(j);
          startRt.setBeginATID(currentAT.getATID());
          currentAT.setIsRegionBegin(true);
        }

      }

      if ((currentContext instanceof ExtensibilityBeginActivity) == false)
      {
        // Unless the context is a begin extensibility activity, every region ending at it takes
        // this ATID as its end.
        List<RegionTemplate> rtList = getRegionTemplates4EndActivity(currentContext);

        for (int j = 0; j < rtList.size(); j++)
        {
          RegionTemplate endRt = rtList.get(j);
          endRt.setEndATID(currentAT.getATID());
        }
      }
    }

  }

  private List<RegionTemplate> getRegionTemplates4EndActivity(Activity currentActivityEndedRegion)
  {
    // A region matches when the activity is its registered end activity, or when the activity is
    // an end extensibility activity contained in that end activity. Results come in HashMap
    // iteration order.
    List<RegionTemplate> result = new ArrayList<RegionTemplate>();

    for (RegionData rd : _regionDataMap.values())
    {
      if (currentActivityEndedRegion instanceof ExtensibilityEndActivity && currentActivityEndedRegion.eContainer().equals(rd.getRegionEndActivity()))
      {
        result.add(rd.getRegionTemplate());
      }
      else if (currentActivityEndedRegion.equals(rd.getRegionEndActivity()))
      {
        result.add(rd.getRegionTemplate());
      }
    }

    return result;
  }

  private List<RegionTemplate> getRegionTemplates4StartActivity(Activity currentActivityStartedRegion)
  {
    // Mirrors the end lookup: an activity matches as the region's start activity itself, or as a
    // begin extensibility activity contained in it.
    List<RegionTemplate> result = new ArrayList<RegionTemplate>();

    for (RegionData rd : _regionDataMap.values())
    {
      if (currentActivityStartedRegion instanceof ExtensibilityBeginActivity && currentActivityStartedRegion.eContainer().equals(rd.getRegionStartActivity()))
      {
        result.add(rd.getRegionTemplate());
      }
      else if (currentActivityStartedRegion.equals(rd.getRegionStartActivity()))
      {
        result.add(rd.getRegionTemplate());
      }
    }

    return result;
  }

  /**
   * @param regionID
   * @return
   */
  public RegionTemplate getRegionTemplate(String regionID)
  {
    // Returns null for a region ID that addRegionData never registered.
    RegionTemplate result = null;

    if (_regionDataMap.containsKey(regionID) == true)
    {
      result = (_regionDataMap.get(regionID)).getRegionTemplate();
    }

    return result;
  }

  /**
   * @return
   */
  public Set<String> getRegionIds()
  {
    // Returns the map's live key set, so it reflects regions added later, and removing an ID from
    // it also removes that region's data.
    return _regionDataMap.keySet();
  }

  /**
   * get bpel install context
   * 
   * @return
   */
  public BPELInstallContext getBPELInstallContext()
  {
    return _context;
  }

  /**
   * get bpel process context
   * 
   * @return
   */
  public BPELProcessContext getCurrentBPELProcessContext()
  {
    // Returns null when the importer was built without an install context.
    return ((_context != null) ? _context.getCurrentBPELProcessContext() : null);
  }

  /**
   * get work item manager
   * 
   * @return
   */
  public WorkItemManager getWorkItemManager()
  {
    return _wim;
  }

  /**
   * Tries to find the parent EObject for a given EObject.<br>
   * Returns <code>null</code> if no parent exists.
   * 
   * @param eObject
   *          The <code>EObject</code> for that we want to get the parent (e.g. an <code>Activity</code>).
   * @return The parent EObject.
   */
  private EObject getParent(EObject eObject)
  {
    return (eObject != null) ? eObject.eContainer() : null;
  }

  /**
   * get mapping object
   * 
   * @param eObject
   * @return
   */
  private MappingObject getMappingObject(final EObject eObject)
  {
    // Resolves objects only during install's worklist pass. The map is cleared once all objects
    // are mapped, after which this returns null.
    return _mapObjects.get(eObject);
  }

  /**
   * Get the sequence number for the passed link.
   * <p>
   * The sequence number is calculated by the order of the link targets at the target activity. If the link is
   * contained in a Flow extension and the link is a GeneratedSplitLink or a SplitLink then a marker (-999) is returned.
   * 
   * @param target
   *          The BPEL4J <code>Target</code> for which the sequence number should be found.
   * @param link
   *          The source <code>Link</code> that belongs to the target.
   * @param linkType
   *          The <code>LinkType</code> is needed to differentiate between SplitLinks and GeneratedLinks.
   * @return The sequence number of this link wrt. the role it plays in the routing of the target activity.
   */
  private int getSequenceNumber(final Target target, final Link link, final LinkTypeEnum linkType)
  {
    // First step: get the regular index as it would be.

    int seqNum = target.getActivity().getTargets().getChildren().indexOf(target);
    // The base value is the target's index among its activity's targets; -1 would mean the target
    // isn't listed there.
    Assert.assertion(seqNum != -1, "sequence number not defined");

    // Only for links in a Flow extension the targets before this one that are not
    // flow links are subtracted from the regular sequence number.

    if (link.eContainer().eContainer() instanceof com.ibm.wbit.bpelpp.Flow)
    {
      // Check for GeneratedSplitLink or SplitLink here.
      if (link instanceof GeneratedSplitLink)
      {
        // A GeneratedSplitLink has no explicit sequence number.
        seqNum = -999;
      }
      else if (linkType != null && (LinkTypeEnum.SPLIT_LINK_LITERAL.equals(linkType) || LinkTypeEnum.GENERATED_SPLIT_LINK_LITERAL.equals(linkType)))
      {
        // We're dealing with a regular SplitLink or a SplitLink which
        // actually also is a GeneratedSplitLink; handled as in the
        // GeneratedSplitLink case above.
        seqNum = -999;
      }

      // For a split link count becomes -999, so the loop below doesn't run and the marker is
      // returned unchanged.
      final int count = seqNum;
      final EList targets = target.getActivity().getTargets().getChildren();
      // Run checks for regular FlowLinks and GeneratedFlowLinks.
      for (int p = 0; p < count; p++)
      {
        final Target t = (Target) targets.get(p);
        final Link l = t.getLink();
        final EList generatedlinkExtensibilityElements = l.getEExtensibilityElements();
        LinkTypeEnum lt = null;
        for (int plsi = 0; plsi < generatedlinkExtensibilityElements.size(); plsi++)
        {
          final EObject eObject = (EObject) generatedlinkExtensibilityElements.get(plsi);
          if (eObject instanceof LinkType)
          {
            final LinkType lte = (LinkType) eObject;
            lt = lte.getLinkType();
          }
        }

        // Earlier targets are subtracted when their link is a GeneratedSplitLink or has a LinkType
        // other than flow or generated flow; links with no LinkType still count. Example: with
        // targets flowA, splitB and flowC, flowC has index 2 minus 1, giving 1.
        if ((l instanceof GeneratedSplitLink) || (lt != null) && (LinkTypeEnum.FLOW_LINK_LITERAL != lt && LinkTypeEnum.GENERATED_FLOW_LINK_LITERAL != lt))
        {
          // links that are not flow links do not count
          seqNum--;
        }
      }
    }
    // Links outside an extension flow keep the plain target index unchanged.
    return seqNum;
  }

  /**
   * create link
   * 
   * @param link
   * @param linkInfo
   * 
   * @throws ProcessDeploymentException
   */
  protected void createLink(final Link link, final LinkInfo linkInfo) throws ProcessDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(new Object[]
        { link, linkInfo });
      }

      // Both ends must have been set by addLinkSource and addLinkTarget. The process template is
      // the one passed in the later of those two calls.
      final ActivityTemplateB sourceActivityTemplate = linkInfo.getSourceActivity();
      final ActivityTemplateB targetActivityTemplate = linkInfo.getTargetActivity();
      final ProcessTemplateB processTemplate = linkInfo.getProcessTemplate();

      // create link

      final LinkTemplateB linkTemplate = _tom.newLinkTemplateB(sourceActivityTemplate, targetActivityTemplate);

      // set display ID

      final String displayId = linkInfo.getDisplayId();
      // for modeled IDs in the old format, the first column is also set as display ID
      if (IdHelper.isModeledId(displayId) && IdHelper.PATTERN_OLD.matcher(displayId).matches())
      {
        // Old-format modeled IDs also get their first column as display ID. The full ID is always
        // stored as the extended display ID below, and a value too long for either field aborts
        // the deployment.
        linkTemplate.setDisplayId(IdHelper.getFirstColumn(displayId));
      }
      try
      {
        linkTemplate.setDisplayIdExt(displayId);
      }
      catch (InvalidLengthException vle)
      {
        throw new ProcessDeploymentException(vle);
      }

      // initialize some properties

      LinkTypeEnum linkTypeEnum = null;

      // The flow and forEach begin ATIDs come from addLink and are copied only when present.
      if (linkInfo.getFlowBeginATID() != null)
      {
        // set flow begin
        linkTemplate.setFlowBeginATID(linkInfo.getFlowBeginATID());
      }
      if (linkInfo.getForEachBeginATID() != null)
      {
        // set forEach begin
        linkTemplate.setEnclosingForEachATID(linkInfo.getForEachBeginATID());
      }

      // check for generated links etc.
      final EList eElements = link.getEExtensibilityElements();
      // Generated elements set the generatedBy value. The last LinkType element found becomes
      // linkTypeEnum, which drives the sequence number and, inside an extension flow, the link
      // kind.
      for (int i = 0; i < eElements.size(); i++)
      {
        final EObject o = (EObject) eElements.get(i);
        if (o instanceof Generated)
        {
          // set function
          final Generated f = (Generated) o;
          try
          {
            linkTemplate.setGeneratedBy(f.getGenerated());
          }
          catch (InvalidLengthException ile)
          {
            throw new ProcessDeploymentException(ile);
          }
        }
        else if (o instanceof LinkType)
        {
          // must be a link type as defined in the extension.
          linkTypeEnum = ((LinkType) o).getLinkType();
        }
      }

      // set order number

      final EList linkSourceList = link.getSources();
      // A link must have exactly one source and exactly one target; the assertions enforce this
      // before their indexes are used.
      Assert.assertion(linkSourceList.size() == 1, "sourceList.size() == 1");

      final Source linkSource = (Source) linkSourceList.get(0);

      Assert.assertion(linkSource.getActivity().getSources() != null, "linkSource.getActivity().getSources() != null");

      int orderNo = -1;

      // Links from a serial or parallel forEach into a scope get order number 1, and links from a
      // serial forEach into kind 48 get 2. Any other link uses its source's position among the
      // source activity's sources; for example, the third source gets 2.
      if ((linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL || linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL) && linkInfo.getTargetActivity().getKind() == ActivityTemplateB.KIND_SCOPE)
      {
        orderNo = 1;
      }
      else if (linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL && linkInfo.getTargetActivity().getKind() == 48)
      {
        orderNo = 2;
      }
      else
      {
        // otherwise, we get it via the model
        orderNo = linkSource.getActivity().getSources().getChildren().indexOf(linkSource);
      }

      // source order number is also sequence number

      Assert.assertion(orderNo != -1, "order number not defined");

      linkTemplate.setOrderNumber(orderNo);

      // set sequence (= target order) number

      final EList linkTargetList = link.getTargets();
      Assert.assertion(linkTargetList.size() == 1, "targetList.size() == 1");

      final Target linkTarget = (Target) linkTargetList.get(0);

      Assert.assertion(linkTarget.getActivity().getTargets() != null, "linkTarget.getActivity().getTargets() != null");

      // the sequence number at the target must not count implicitly generated links
      // from other split scopes
      linkTemplate.setSequenceNumber(this.getSequenceNumber(linkTarget, link, linkTypeEnum));

      // set link name
      try
      {
        linkTemplate.setName(link.getName());
      }
      catch (InvalidLengthException vle)
      {
        throw new ProcessDeploymentException(vle);
      }

      // in some cases, an extension activity is used, so we have to fetch its
      // containing activity
      final Activity sourceAct = ((linkSource.getActivity() instanceof ExtensibilityActivity) ? (Activity) linkSource.getActivity().eContainer() : linkSource.getActivity());

      // Link ends that are extensibility activities are replaced by their containing activity for
      // the container walk and the transactional checks below.
      final Activity targetAct = ((linkTarget.getActivity() instanceof ExtensibilityActivity) ? (Activity) linkTarget.getActivity().eContainer() : linkTarget.getActivity());

      // Generated, generated split and loop-back links get kinds 2, 5 and 3. They skip the OID
      // mapping, the crossing-link analysis and the flow properties that standard links receive in
      // the else branch.
      if (link instanceof GeneratedLink)
      {
        linkTemplate.setKind(2);
      }
      else if (link instanceof GeneratedSplitLink)
      {
        linkTemplate.setKind(5);
      }
      else if (link instanceof LoopBackLink)
      {
        linkTemplate.setKind(3);
      }
      else
      {
        // add OID2ID mapping for standard links

        final OID[] links = new OID[]
        { sourceActivityTemplate.getATID(), targetActivityTemplate.getATID() };
        // maps id2ATID because link is a bpel4j extension element
        addOID2ID(linkInfo.getDisplayId(), links);

        // Ends in different containers make a crossing link. Equal parents leave no container
        // flags, no outbound ATID and no boundaries.
        final EObject sourceParent = sourceAct.eContainer();
        final EObject targetParent = targetAct.eContainer();

        Assert.assertion((sourceParent != null && targetParent != null), "sourceParent != null && targetParent != null");

        if (!(sourceParent).equals(targetParent))
        {
          // get all containers till the source container (is not included)
          // and set HasCrossingLink property
          final List<EObject> containTargetList = new ArrayList<EObject>();
          // Walks up from the target's container until it reaches the source's container,
          // collecting the containers crossed. targetPar ends as null if the source's container
          // isn't an ancestor of the target.
          EObject targetPar = targetParent;
          while (targetPar != null && !(targetPar.equals(sourceAct.eContainer())))
          {
            containTargetList.add(targetPar);
            targetPar = getParent(targetPar);
          }

          // target is nested in the container of the source
          if (targetPar != null)
          {
            // When the target is nested under the source's container, only containers on the
            // target side are flagged. Handler containers and objects without a mapping object are
            // skipped.
            targetActivityTemplate.setHasInboundLink(true);
            // boolean indicating a join construct
            linkTemplate.setIsInboundLink(true);

            for (int i = 0; i < containTargetList.size(); i++)
            {
              final EObject pTarget = containTargetList.get(i);
              if (!((pTarget instanceof CompensationHandler) || (pTarget instanceof EventHandler) || (pTarget instanceof FaultHandler)))
              {
                final MappingObject mObj = getMappingObject(pTarget);
                if (mObj != null)
                {
                  final ActivityTemplateB activityTemplateB = mObj.getKindBeginActivityTemplate();

                  Assert.assertion(activityTemplateB != null, "activityTemplateB != null");

                  activityTemplateB.setHasCrossingLink(Boolean.TRUE);
                }
              }
            }

          }
          else
          {
            // Otherwise containTargetList now holds the target's whole ancestor chain, and the
            // source side is walked up to the target's container or to the root.
            final List<EObject> containSourceList = new ArrayList<EObject>();

            EObject sourcePar = sourceParent;
            // get all containers till target
            while (sourcePar != null && !(sourcePar.equals(targetAct.eContainer())))
            {
              containSourceList.add(sourcePar);
              sourcePar = getParent(sourcePar);
            }

            Assert.assertion(containSourceList.size() > 0, "sourceContainerList.size() > 0");

            // remove the target parent container from the list
            // this rule should avoid, that one link receives two times a
            // CrossingLink mapping to the same activity
            containSourceList.removeAll(containTargetList);

            for (int i = 0; i < containSourceList.size(); i++)
            {
              final EObject pSource = containSourceList.get(i);
              if (!((pSource instanceof CompensationHandler) || (pSource instanceof EventHandler) || (pSource instanceof FaultHandler)))
              {
                // set flag in sources containers
                final MappingObject mObj = getMappingObject(pSource);
                if (mObj != null)
                {
                  final ActivityTemplateB activityTemplateB = mObj.getKindBeginActivityTemplate();

                  Assert.assertion(activityTemplateB != null, "activityTemplateB != null");

                  activityTemplateB.setHasCrossingLink(Boolean.TRUE);
                }
              }
            }

            // get all containers of the source and set flag
            // in the remaining target containers

            final List<EObject> containTarget = new ArrayList<EObject>();

            // All ancestors of the source's container are removed from the target chain, leaving
            // only containers entered on the target side. Example: with source in scopeA and
            // target in scopeB, both under one flow, scopeA is flagged on the source side and
            // scopeB on the target side.
            EObject currentobject = sourceAct.eContainer();
            while (currentobject != null)
            {
              containTarget.add(currentobject);
              currentobject = getParent(currentobject);
            }

            // remove the source parent container from the list
            // this rule should avoid, that one link receives two times a
            // CrossingLink mappings to the same activity
            containTargetList.removeAll(containTarget);

            for (int i = 0; i < containTargetList.size(); i++)
            {
              final EObject pTarget = containTargetList.get(i);
              if (!((pTarget instanceof CompensationHandler) || (pTarget instanceof EventHandler) || (pTarget instanceof FaultHandler)))
              {
                // set flag in targets containers
                final MappingObject mObj = getMappingObject(pTarget);
                if (mObj != null)
                {
                  final ActivityTemplateB activityTemplateB = mObj.getKindBeginActivityTemplate();

                  Assert.assertion(activityTemplateB != null, "activityTemplateB != null");

                  activityTemplateB.setHasCrossingLink(Boolean.TRUE);
                }
              }
            }

            // set IsInboundLink
            targetActivityTemplate.setHasInboundLink(true);
            // boolean indicating a join construct
            linkTemplate.setIsInboundLink(true);

            // the outmost activity is searched from the end of the source
            // container list

            Assert.assertion(containSourceList.size() > 0, "sourceContainerList.size() > 0");
            // containSourceList runs from innermost to outermost. Its last Activity entry is the
            // outermost source-side container, whose kind-end template becomes the link's outbound
            // ATID; in the example above that is scopeA.
            final int s = containSourceList.size() - 1;
            EObject auxActivity = containSourceList.get(s);
            Activity outmostActivity = null;

            if (!(auxActivity instanceof Activity))
            {
              final int pos = s;
              int aux = pos;
              while (s > 0 || outmostActivity != null)
              {
                auxActivity = containSourceList.get(aux);
                if (auxActivity instanceof Activity)
                {
                  outmostActivity = (Activity) containSourceList.get(aux);
                  break;
                }
                aux = aux - 1;
              }
            }
            else
            {
              outmostActivity = (Activity) auxActivity;
            }

            Assert.assertion(outmostActivity != null, "outmostActivity != null");

            final MappingObject mapObj = getMappingObject(outmostActivity);

            Assert.assertion(mapObj != null, "mapObj != null");

            final ActivityTemplateB kindEndAct = mapObj.getKindEndActivityTemplate();

            Assert.assertion(kindEndAct != null, "kindEndAct != null");

            linkTemplate.setOutboundATID(kindEndAct.getATID());

            // a link boundary template is created for each scope on the way to the source
            LinkBoundaryTemplateB linkBoundaryTemplate = null;

            // One LinkBoundaryTemplate is created per Scope left on the source side, innermost
            // first, and the last one created is flagged as outmost.
            for (final Iterator<EObject> containIter = containSourceList.iterator(); containIter.hasNext();)
            {
              final EObject val = containIter.next();
              if (val instanceof Scope)
              {
                final Scope scope = (Scope) val;
                final MappingObject mObj = getMappingObject(scope);
                Assert.assertion(mObj != null, "mapObj != null");
                final ScopeTemplateB scopeTemplB = (ScopeTemplateB) mObj.getTomObject();

                Assert.assertion(scopeTemplB != null, "scopeTemplB != null");

                linkBoundaryTemplate = _tom.newLinkBoundaryTemplate(linkTemplate, scopeTemplB.getSTID());
              }
            }

            // set IsOutmost property on last found boundary
            if (linkBoundaryTemplate != null)
            {
              linkBoundaryTemplate.setIsOutmostBoundary(true);
            }

          }

        }

        // set some properties

        final EList linkElems = link.getEExtensibilityElements();
        // Documentation and Description elements are copied; a value too long for its field aborts
        // the deployment.
        for (int cnt = 0; cnt < linkElems.size(); cnt++)
        {
          try
          {
            if (linkElems.get(cnt) instanceof Documentation)
            {
              linkTemplate.setDocumentation(((Documentation) linkElems.get(cnt)).getValue());
            }
            else if (linkElems.get(cnt) instanceof Description)
            {
              linkTemplate.setDescription(((Description) linkElems.get(cnt)).getValue());
            }
          }
          catch (InvalidLengthException vle)
          {
            throw new ProcessDeploymentException(vle);
          }
        }

        EList linkElemsParent = null;
        // A link in a standard Flow is kind 1. In an extension flow, its LinkType chooses 1, 4, 2
        // or 5 for flow, split, generated flow and generated split links. The enclosing flow's
        // extension elements supply the business relevance.
        if (link.eContainer().eContainer() instanceof Flow)
        {
          linkTemplate.setKind(1);
          linkElemsParent = ((Flow) link.eContainer().eContainer()).getEExtensibilityElements();
        }
        else if (link.eContainer().eContainer() instanceof com.ibm.wbit.bpelpp.Flow)
        {
          Assert.assertion(linkTypeEnum != null, "linkType != null ");

          if (LinkTypeEnum.FLOW_LINK_LITERAL.equals(linkTypeEnum))
          {
            linkTemplate.setKind(1);
          }
          else if (LinkTypeEnum.SPLIT_LINK_LITERAL.equals(linkTypeEnum))
          {
            linkTemplate.setKind(4);
          }

          if (LinkTypeEnum.GENERATED_FLOW_LINK_LITERAL.equals(linkTypeEnum))
          {
            linkTemplate.setKind(2);

          }
          if (LinkTypeEnum.GENERATED_SPLIT_LINK_LITERAL.equals(linkTypeEnum))
          {
            linkTemplate.setKind(5);
          }

          linkElemsParent = ((com.ibm.wbit.bpelpp.Flow) link.eContainer().eContainer()).getEExtensibilityElements();
        }

        // A non-null BusinessRelevant value on the enclosing flow is copied to the link; with
        // several such elements, the last one wins.
        for (int l = 0; l < linkElemsParent.size(); l++)
        {
          if (linkElemsParent.get(l) instanceof BusinessRelevant)
          {
            final BusinessRelevant busRel = (BusinessRelevant) linkElemsParent.get(l);
            final Boolean busRelevenceVal = busRel.getBusinessRelevant();
            if (busRelevenceVal != null)
            {
              linkTemplate.setBusinessRelevance(busRelevenceVal);
            }
          }

        }
      }

      // client process?

      if (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW)
      {
        // client process

        linkTemplate.setLifetime(1);
        // Microflow links always start with lifetime 1. The rest of this branch only sets the
        // transaction behavior of an invoke's service template.
        final BPELProcessContext currentProcessContext = _context.getCurrentBPELProcessContext();

        List activityServiceTemplateList = null;
        String pname = null;
        String oname = null;

        // When both ends are invokes, the source's service template is used. Each invoke must have
        // exactly one BPEL activity service template in this process template.
        if ((sourceActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE) || (targetActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE))
        {
          if (sourceActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE)
          {
            activityServiceTemplateList = _tom.getActivityServiceTemplatesB(sourceActivityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, processTemplate.getPTID());
            Assert.assertion(activityServiceTemplateList.size() == 1, "activityServiceTemplateList.size() == 1");
          }
          else if (targetActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE)
          {
            activityServiceTemplateList = _tom.getActivityServiceTemplatesB(targetActivityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, processTemplate.getPTID());
            Assert.assertion(activityServiceTemplateList.size() == 1, "activityServiceTemplateList.size() == 1");
          }

          ActivityServiceTemplateB activityServiceTemplateB = (ActivityServiceTemplateB) activityServiceTemplateList.get(0);
          pname = activityServiceTemplateB.getPartnerLinkName();
          oname = activityServiceTemplateB.getServiceTemplateB(_tom).getOperationName();

          // Non-ad-hoc installs take the behavior from the link reference matching the partner
          // link and operation names. Without a matching reference, the service template is left
          // unchanged.
          if (!_context.isAdhoc())
          {
            if (currentProcessContext.getLinkReferences() != null)
            {
              final LinkReferenceProperties linkRefProps = currentProcessContext.getLinkReference(pname, oname);

              final boolean isTwoWay = activityServiceTemplateB.getServiceTemplateB(_tom).getIsTwoWay();
              if (linkRefProps != null)
              {
                // calculate link info
                final boolean isSOInit = (linkRefProps.getWire() == Boolean.TRUE) ? true : false;

                int trBehavior = 0;
                try
                {
                  // This call passes false in the position where the long-running branch below
                  // passes true; the other arguments come from the same reference properties.
                  trBehavior = TransactionBehaviorResolver.getTransactionBehavior(isSOInit, linkRefProps.getSuspendTransaction(), linkRefProps.getSuspendActivitySession(), linkRefProps.getPreferredInteractionStyle(), linkRefProps.getJoinTransaction(), linkRefProps.getJoinActivitySession(), isTwoWay, false,
                      linkRefProps.getTransaction(), linkRefProps.getDeliverAsyncAt());
                }
                catch (EngineImplQualTranMustBeGlobalException e)
                {
                  // this should not occur!
                  Assert.assertion(false, "The corresponding process component file of the current process " + "must contain the Transaction implementation qualifier with a value of ''global''.");
                }
                catch (EngineRefQualDeliverAsyncAtMustBeCommitException e)
                {
                  // this should not occur!
                  Assert.assertion(false, " The reference used for the current service invocation " + "in this process needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''.");
                }

                final ServiceTemplateB serviceTemplateB = activityServiceTemplateB.getServiceTemplateB(_tom);
                serviceTemplateB.setTransactionBehavior(trBehavior);
              }
            }
          }
          else
          {
            // dynamically installed client processes
            // get the transaction behavior from the dynamic install data provider

            final ServiceTemplateB stb = activityServiceTemplateB.getServiceTemplateB(_tom);
            // Ad-hoc installs ask the dynamic install data provider for the behavior by port type
            // name, port type URI and operation name.
            final UriTemplateB utb = _tom.getUriTemplateB(stb.getPortTypeUTID());

            stb.setTransactionBehavior(currentProcessContext.getBFMDynamicInstallDataProvider().getTransactionalBehaviorForServiceTemplate(stb.getPortTypeName(), utb.getURI(), stb.getOperationName()));
          }
        }

      }
      else
      {
        // process isn't a client process

        final BPELProcessContext currentProcessContext = _context.getCurrentBPELProcessContext();
        // In long-running processes, a source invoke with a matching link reference sets the link
        // lifetime, unless the resolver returns 0, and sets its service template's transaction
        // behavior.
        if ((sourceActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE) && (currentProcessContext.getLinkReferences() != null))
        {
          final List activityServiceTemplateList = _tom.getActivityServiceTemplatesB(sourceActivityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, processTemplate.getPTID());
          Assert.assertion(activityServiceTemplateList.size() == 1, "activityServiceTemplateList.size()== 1");
          final LinkReferenceProperties linkRefProps = currentProcessContext.getLinkReference(((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getPartnerLinkName(), ((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getServiceTemplateB(_tom).getOperationName());

          final boolean isTwoWay = ((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getServiceTemplateB(_tom).getIsTwoWay();
          if (linkRefProps != null)
          {
            // calculate link info
            final boolean isSOInit = (linkRefProps.getWire() == Boolean.TRUE) ? true : false;
            final int linkLifetime = TransactionBehaviorResolver.getLinkLifetime(isSOInit, linkRefProps.getSuspendTransaction(), linkRefProps.getPreferredInteractionStyle(), linkRefProps.getJoinTransaction());

            // set only if link lifetime != unspecified
            if (linkLifetime != 0)
            {
              linkTemplate.setLifetime(linkLifetime);
            }

            int trBehavior = 0;
            try
            {
              trBehavior = TransactionBehaviorResolver.getTransactionBehavior(isSOInit, linkRefProps.getSuspendTransaction(), linkRefProps.getSuspendActivitySession(), linkRefProps.getPreferredInteractionStyle(), linkRefProps.getJoinTransaction(), linkRefProps.getJoinActivitySession(), isTwoWay, true,
                  linkRefProps.getTransaction(), linkRefProps.getDeliverAsyncAt());
            }
            catch (EngineImplQualTranMustBeGlobalException e)
            {
              // this should not occur!
              Assert.assertion(false, "The corresponding process component file of the current process " + "must contain the Transaction implementation qualifier with a value of ''global''.");
            }
            catch (EngineRefQualDeliverAsyncAtMustBeCommitException e)
            {
              // this should not occur!
              Assert.assertion(false, " The reference used for the current service invocation " + "in this process needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''.");
            }
            ((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getServiceTemplateB(_tom).setTransactionBehavior(trBehavior);
          }
        }

        // The target invoke is checked the same way, but only while the lifetime isn't already 3.
        // If both ends update the lifetime, the target's value wins.
        if ((targetActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE) && (currentProcessContext.getLinkReferences() != null) && (linkTemplate.getLifetime() != 3))
        {
          // only if lifetime 3 isn't set till now
          final List activityServiceTemplateList = _tom.getActivityServiceTemplatesB(targetActivityTemplate.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, processTemplate.getPTID());
          Assert.assertion(activityServiceTemplateList.size() == 1, "activityServiceTemplateList.size()== 1");
          final LinkReferenceProperties linkRefProps = currentProcessContext.getLinkReference(((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getPartnerLinkName(), ((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getServiceTemplateB(_tom).getOperationName());

          final boolean isTwoWay = ((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getServiceTemplateB(_tom).getIsTwoWay();
          if (linkRefProps != null)
          {
            // calculate link info
            final boolean isSOInit = (linkRefProps.getWire() == Boolean.TRUE) ? true : false;
            final int linkLifetime = TransactionBehaviorResolver.getLinkLifetime(isSOInit, linkRefProps.getSuspendTransaction(), linkRefProps.getPreferredInteractionStyle(), linkRefProps.getJoinTransaction());

            // set only if link lifetime != unspecified
            if (linkLifetime != 0)
            {
              linkTemplate.setLifetime(linkLifetime);
            }
            int trBehavior = 0;
            try
            {
              trBehavior = TransactionBehaviorResolver.getTransactionBehavior(isSOInit, linkRefProps.getSuspendTransaction(), linkRefProps.getSuspendActivitySession(), linkRefProps.getPreferredInteractionStyle(), linkRefProps.getJoinTransaction(), linkRefProps.getJoinActivitySession(), isTwoWay, true,
                  linkRefProps.getTransaction(), linkRefProps.getDeliverAsyncAt());
            }
            catch (EngineImplQualTranMustBeGlobalException e)
            {
              // this should not occur!
              Assert.assertion(false, "The corresponding process component file of the current process " + "must contain the Transaction implementation qualifier with a value of ''global''.");
            }
            catch (EngineRefQualDeliverAsyncAtMustBeCommitException e)
            {
              // this should not occur!
              Assert.assertion(false, "The reference used for the current service invocation " + "in this process needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''.");
            }
            ((ActivityServiceTemplateB) activityServiceTemplateList.get(0)).getServiceTemplateB(_tom).setTransactionBehavior(trBehavior);
          }
        }

        // Without a lifetime of 3 from the references, the lifetime is derived from the
        // activities: destructive gives 3, an instance-creating source with several outgoing links
        // gives 3, and one with exactly one link gives 2. Anything else gives 1, unless 4 was
        // already set.
        if (linkTemplate.getLifetime() != 3)
        {
          // only if lifetime 3 isn't set till now

          // check transaction behavior for activities
          boolean isDestructive = false;
          boolean createsInstance = false;

          // A parallel forEach source starts as destructive, but a TransactionalBehavior on the
          // target below replaces this value either way.
          if (sourceActivityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL)
          {
            isDestructive = true;
          }
          // check whether source activity is of kind 21 or 43 or
          // createsInstance=true
          final boolean sourceActivityKindInvoke = (sourceActivityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE) || ((sourceActivityTemplate.getKind() == ActivityTemplateB.KIND_STAFF));
          // Invoke and staff sources count as creating an instance, as do Receive and Pick
          // activities whose createInstance attribute is set to true.
          if (sourceActivityKindInvoke)
          {
            createsInstance = true;
          }
          if ((sourceAct instanceof Receive) || (sourceAct instanceof Pick))
          {
            final EStructuralFeature esf = BPELUtilities.getFeature(sourceAct, "createInstance");
            if (sourceAct.eIsSet(esf))
            {
              final Boolean b = (Boolean) sourceAct.eGet(esf);
              if (b.booleanValue())
              {
                createsInstance = true;
              }
            }
          }

          // check source activity for TransactionBehavior
          final EList sourceEExtElems = sourceAct.getEExtensibilityElements();
          // A TransactionalBehavior on the source replaces the earlier result: requires-own or
          // commit-after gives true, and any other value gives false. With several such elements,
          // the last one decides.
          for (Iterator<EObject> sourceIter = sourceEExtElems.iterator(); sourceIter.hasNext();)
          {
            final EObject object = sourceIter.next();
            if (object instanceof TransactionalBehavior)
            {
              final TransactionalBehavior transBehavior = (TransactionalBehavior) object;

              if ((transBehavior.getTransactionalBehavior() == TransactionalBehaviorEnum.REQUIRES_OWN_LITERAL) || (transBehavior.getTransactionalBehavior() == TransactionalBehaviorEnum.COMMIT_AFTER_LITERAL))
              {
                createsInstance = true;
              }
              else
              {
                createsInstance = false;
              }

            }
          }

          // check target activity for TransactionBehavior
          final EList targetEExtElems = targetAct.getEExtensibilityElements();
          // On the target, requires-own or commit-before makes the link destructive, and any other
          // value clears the flag. Example: a parallel forEach source into a target marked
          // commit-after ends with isDestructive false.
          for (Iterator<EObject> targetIter = targetEExtElems.iterator(); targetIter.hasNext();)
          {
            final EObject object = targetIter.next();
            if (object instanceof TransactionalBehavior)
            {
              final TransactionalBehavior targetTransBehavior = (TransactionalBehavior) object;

              if ((targetTransBehavior.getTransactionalBehavior() == TransactionalBehaviorEnum.REQUIRES_OWN_LITERAL) || (targetTransBehavior.getTransactionalBehavior() == TransactionalBehaviorEnum.COMMIT_BEFORE_LITERAL))
              {
                isDestructive = true;
              }
              else
              {
                isDestructive = false;
              }

            }
          }

          // calculate link lifetime
          if (isDestructive)
          {
            linkTemplate.setLifetime(3);
          }
          else if (createsInstance && linkSource.getActivity().getSources() != null && linkSource.getActivity().getSources().getChildren().size() > 1)
          {
            // Example: an invoke source with three outgoing links gives lifetime 3, while one with
            // a single outgoing link gives 2.
            linkTemplate.setLifetime(3);
          }
          else if (createsInstance && linkSource.getActivity().getSources() != null && linkSource.getActivity().getSources().getChildren().size() == 1)
          {
            linkTemplate.setLifetime(2);
          }
          else
          {
            if (linkTemplate.getLifetime() != 4)
            {
              // set lifetime 1, only if lifetime 4 wasn't
              // determined before
              linkTemplate.setLifetime(1);
            }

          }
        }
      }

      // calculate the transition condition
      if (linkInfo.isFaultLink() == true)
      {
        // Fixed transition conditions are checked first: fault links get 8, forEach into scope 7,
        // serial forEach into kind 48 gets 4, scope end into serial forEach 1, and scope end into
        // kind 50 gets 3. Only other links look at the source's own condition.
        linkTemplate.setTransitionCondition(8);
      }
      else if ((linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL || linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL) && linkInfo.getTargetActivity().getKind() == ActivityTemplateB.KIND_SCOPE)
      {
        linkTemplate.setTransitionCondition(7);
      }
      else if ((linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL) && (linkInfo.getTargetActivity().getKind() == 48))
      {
        linkTemplate.setTransitionCondition(4);
      }
      else if ((linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_SCOPE_END) && (linkInfo.getTargetActivity().getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL))
      {
        linkTemplate.setTransitionCondition(1);
      }
      else if ((linkInfo.getSourceActivity().getKind() == ActivityTemplateB.KIND_SCOPE_END) && (linkInfo.getTargetActivity().getKind() == 50))
      {
        linkTemplate.setTransitionCondition(3);
      }

      // check is transition condition is set
      else if (linkSource.getTransitionCondition() != null)
      {
        // A link that matches none of these cases and has no transition condition on its source
        // gets no transition condition set.
        final Condition transitionCondition = linkSource.getTransitionCondition();
        String exprLang = transitionCondition.getExpressionLanguage();

        // use the default, if expression language at condition isn't
        // set
        if (exprLang == null)
          exprLang = getExpressionLanguage();

        // XPath conditions store kind 6, the expression text and a prefix-to-namespace map
        // covering every prefix the expression uses; the map is null when it uses none.
        if (AbstractMapperImpl.isValidExpressionLanguageXPath(exprLang))
        {
          // standard transition condition
          linkTemplate.setTransitionCondition(6);

          try
          {
            linkTemplate.setExpression((String) linkSource.getTransitionCondition().getBody());
          }
          catch (InvalidLengthException vle)
          {
            throw new ProcessDeploymentException(vle);
          }

          // add namespace mapping (prefixes)

          final Map<String, String> mapping = getPrefix2NamespaceMap(linkSource.getTransitionCondition(), (String) linkSource.getTransitionCondition().getBody());

          // mappings carry the namespace prefixes of all
          // the elements contained in the current condition
          linkTemplate.setExpressionMap((Serializable) mapping);
        }

        else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(exprLang))
        {
          // Java transition condition
          linkTemplate.setTransitionCondition(5);

          // Java conditions store kind 5 and a condition name. The name comes from the condition
          // itself when the link has an Id and isn't a GeneratedLink; otherwise it comes from the
          // source and target activities.
          Id iden = null;

          Activity gatewayConverterSourceActivity = null;
          Activity gatewayConverterTargetActivity = null;

          final EList linkIdElems = link.getEExtensibilityElements();
          for (int k = 0; k < linkIdElems.size(); k++)
          {
            final Object o = linkIdElems.get(k);
            if (o instanceof Id)
            {
              iden = (Id) o;
            }
          }

          // without an ID or for generated links, the condition name is derived
          // from the activities the link was generated for
          if (iden == null || link instanceof GeneratedLink)
          {
            // If an end activity carries a Generated element, the activity that element refers to
            // replaces it for naming; the last such element wins.
            gatewayConverterSourceActivity = linkSource.getActivity();
            final EList sourceElems = gatewayConverterSourceActivity.getEExtensibilityElements();
            for (int k = 0; k < sourceElems.size(); k++)
            {
              final Object o = sourceElems.get(k);
              if (o instanceof com.ibm.wbit.wpcr.Generated)
              {
                gatewayConverterSourceActivity = ((com.ibm.wbit.wpcr.Generated) o).getActivity();
              }
            }

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "using activity '" + gatewayConverterSourceActivity + "' as source for transition condition.");
            }

            gatewayConverterTargetActivity = linkTarget.getActivity();
            final EList targetElems = gatewayConverterTargetActivity.getEExtensibilityElements();
            for (int k = 0; k < targetElems.size(); k++)
            {
              final Object o = targetElems.get(k);
              if (o instanceof com.ibm.wbit.wpcr.Generated)
              {
                gatewayConverterTargetActivity = ((com.ibm.wbit.wpcr.Generated) o).getActivity();
              }
            }

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "using activity '" + gatewayConverterTargetActivity + "' as target for transition condition.");
            }
          }

          try
          {
            if (iden != null && !(link instanceof GeneratedLink))
            {
              linkTemplate.setTransitionConditionName(NamingConvention.getIdForCondition(transitionCondition));
            }
            else
            {
              linkTemplate.setTransitionConditionName(NamingConvention.getIdForCondition(gatewayConverterSourceActivity, gatewayConverterTargetActivity));
            }
          }
          catch (InvalidLengthException vle)
          {
            throw new ProcessDeploymentException(vle);
          }

        }
        else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(exprLang))
        {

          // Built-in conditions map True, False and Otherwise bodies to 3, 2 and 4; any other body
          // leaves the condition unset.
          final Object body = transitionCondition.getBody();

          if (body instanceof True)
          {
            linkTemplate.setTransitionCondition(3);
          }
          else if (body instanceof False)
          {
            linkTemplate.setTransitionCondition(2);
          }
          else if (body instanceof Otherwise)
          {
            linkTemplate.setTransitionCondition(4);
          }
        }
        else
        {
          // unknown expression is not supported
          Assert.assertion(false, "invalid expression language");
        }
      }

    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Helper method to get the namespace name that is assigned to the prefix in the current BPEL artifact.
   * <ul>
   * <li>Use the wiring information from BPELResource, if available.</li>
   * <li>If no wiring information is available recurse until wiring information is available or the top of BPEL process
   * is reached.</li>
   * <li>If the resource is no BPELResource, use the lookupNamespaceURI functionality of the element of an
   * ExtensibilityElement.</li>
   * </ul>
   * 
   * @param resource
   *          The <code>BPELResource</code> that contain the bpel model we're currently processing.
   * @param owner
   *          The start the recursion at, usually from where the first namespace prefix was requested.
   * @param prefix
   *          The prefix containing namespace to prefix wiring, to get namespace name from
   * 
   * @return The namespace name.
   */
  private String getNamespaceForPrefix(Resource resource, EObject owner, String prefix)
  {
    // Recurses up the containment chain until some owner's prefix map defines the prefix; reaching
    // a null owner returns null.
    String result = null;

    if (resource != null && owner != null)
    {
      if (resource instanceof BPELResource)
      {
        final BPELResource bResource = (BPELResource) resource;

        final Map prefixToNamespaceMap = bResource.getPrefixToNamespaceMap(owner);
        if (prefixToNamespaceMap.containsKey(prefix))
        {
          result = ((String) prefixToNamespaceMap.get(prefix)).toString().trim();
        }
        else
        {
          result = this.getNamespaceForPrefix(resource, owner.eContainer(), prefix);
        }
      }
      else if (owner instanceof ExtensibilityElement)
      {
        // Outside a BPELResource, only an ExtensibilityElement owner can resolve the prefix,
        // through its DOM element's lookupNamespaceURI. Other owners give null without walking up.
        result = ((ExtensibilityElement) owner).getElement().lookupNamespaceURI(prefix);
      }
    }

    return result;
  }

  /**
   * get prefix2namespace map
   * 
   * @param eObject
   * @param expression
   * @return
   */
  public Map<String, String> getPrefix2NamespaceMap(final EObject eObject, final String expression)
  {
    final Map<String, String> localPrefix2NamespaceMap = new HashMap<String, String>();

    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(expression);
      }

      // get resource
      Resource currentBPELResource = eObject.eResource();

      // prepare extracting prefixes from condition
      final PrefixesXPathExpressionVisitor visitor = new PrefixesXPathExpressionVisitor();

      // extract all prefixes used in the XPath expression
      XPathAnalyser.analyseExpression(expression, visitor);

      // get al prefixes
      final String[] prefixes = visitor.getPrefixes();

      // set mappings
      if ((prefixes != null) && (prefixes.length > 0))
      {
        // Each prefix the XPath analysis finds is resolved against the model first and then
        // against the visitor. A prefix neither one knows is stored with a null namespace.
        for (int i = 0; i < prefixes.length; i++)
        {
          String namespaceName = getNamespaceForPrefix(currentBPELResource, eObject, prefixes[i]);

          // last hope: the namespace known to the visitor
          if (namespaceName == null)
          {
            namespaceName = visitor.getNamespaceForPrefix(prefixes[i]);
          }

          // add the prefix nd namespace to the map

          localPrefix2NamespaceMap.put(prefixes[i], namespaceName);
        }
      }
      // An expression without prefixes yields null instead of an empty map; the exit trace still
      // logs the empty map.
      return localPrefix2NamespaceMap == null || localPrefix2NamespaceMap.isEmpty() ? null : localPrefix2NamespaceMap;
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(localPrefix2NamespaceMap);
      }
    }
  }

  /**
   * get mapper for given class type
   * 
   * @param iface
   * @return
   */
  protected synchronized Mapper getMapper(Class<?> iface)
  {
    // The mapper class name is this class's package, plus the interface name as returned by
    // JavaUtilities.getClassName, plus Mapper. If that name is Scope, the class looked up is
    // ScopeMapper beside this class.
    String ifaceName = JavaUtilities.getClassName(iface.getName());

    final String mapperlz = this.getClass().getPackage().getName() + "." + ifaceName + "Mapper";

    Class<Mapper> mapper = null;

    // try to get a copy of mapper from cache
    if (!MAPPER.containsKey(mapperlz))
    {
      Class<Mapper> clazz = null;

      // set mapper to be fetched from the current classloader

      final ClassLoader loader = Thread.currentThread().getContextClassLoader();

      // The class is loaded through the thread context class loader inside a privileged block. A
      // failed lookup is cached as null, so later calls for the same interface return null without
      // trying again.
      try
      {
        clazz = AccessController.doPrivileged(new PrivilegedExceptionAction<Class<Mapper>>()
        {
          public Class<Mapper> run() throws ClassNotFoundException
          {
            return (Class<Mapper>) Class.forName(mapperlz, true, loader);
          }
        });
      }
      catch (PrivilegedActionException pae)
      {
        // no mapper class; null is cached
      }

      mapper = (clazz);

      // MAPPER is static and shared by all importers. Only classes are cached; a new mapper
      // instance is built on every call.
      MAPPER.put(mapperlz, clazz);
    }
    else
    {
      mapper = (MAPPER.get(mapperlz));
    }

    final Class<Mapper> mapperClass = mapper;

    if (mapperClass != null)
    {

      try
      {

        final Importer importer = this;

        // Each mapper needs a public constructor taking Tom, Importer and ProcessIDGenerator, and
        // it receives this importer as its callback. Construction failures are logged through FFDC
        // and traced, and the method then returns null.
        return AccessController.doPrivileged(new PrivilegedExceptionAction<Mapper>()
        {
          public Mapper run() throws NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException
          {
            // create mapper class
            return mapperClass.getConstructor(new Class[]
            { com.ibm.bpe.database.Tom.class, Importer.class, com.ibm.bpe.idgenerator.ProcessIDGenerator.class }).newInstance(new Object[]
            { _tom, importer, _idGenerator });
          }
        });

      }
      catch (PrivilegedActionException e)
      {
        FFDCFilter.processException(e, "com.ibm.bpe.deployment.bpel.importer.impl.ImporterImpl", "1", this, new Object[]
        { iface, mapperlz });

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      }
    }

    return null;
  }

  /**
   * add compensate activity
   * 
   * @param parentSTID
   * @param compensateId
   * @param compensateActivityTemplate
   */
  public void addCompensateActivity(final STID parentSTID, final String compensateId, final ActivityTemplateB compensateActivityTemplate)
  {
    // Compensate activities are queued per parent STID until the scope or invoke they name is
    // mapped; the same name may be queued several times.
    final CompensateHandler handler = new CompensateHandler(parentSTID, compensateId, compensateActivityTemplate);

    // add handler to it's scope/process
    if (_compensateActivities.containsKey(parentSTID))
    {
      final List<CompensateHandler> l = _compensateActivities.get(parentSTID);
      l.add(handler);
      _compensateActivities.put(parentSTID, l);
    }
    else
    {
      final List<CompensateHandler> l = new ArrayList<CompensateHandler>();
      l.add(handler);
      _compensateActivities.put(parentSTID, l);
    }

  }

  /**
   * complete compensate activities
   * 
   * @param parentSTID
   * @param compensateGeneratedId
   * @param compensateId
   */
  public void completeCompensateActivities(final STID parentSTID, final OID compensateGeneratedId, final String compensateId)
  {
    if (_compensateActivities.containsKey(parentSTID))
    {
      final List<CompensateHandler> l = _compensateActivities.get(parentSTID);
      for (int i = 0; i < l.size(); i++)
      {
        final CompensateHandler handler = l.get(i);
        // Every handler with this parent and name is resolved, not only the first. An STID target
        // sets the compensation STID, and an ATID target sets the compensation ATID.
        if (handler.getSTID().equals(parentSTID) && handler.getActivityName().equals(compensateId))
        {
          final ActivityTemplateB compensateTemplate = handler.getCompensateActivityTemplate();

          if (compensateGeneratedId instanceof STID)
          {
            compensateTemplate.setCompensationSTID((STID) compensateGeneratedId);
          }
          else if (compensateGeneratedId instanceof ATID)
          {
            compensateTemplate.setCompensationATID((ATID) compensateGeneratedId);
          }

          // Delete the entry from the list.
          l.remove(handler);
          // Stepping the index back after a removal keeps the next handler, which has shifted into
          // slot i, from being skipped.
          i--;

          if (l.isEmpty())
          {
            l.remove(parentSTID);
          }

        }
      }
    }
  }

  /**
   * add scope activity
   *
   * @param parentStid
   * @param stid
   * @param scopeName
   */
  public void addScopeActivity(final STID parentStid, final STID stid, final String scopeName)
  {
    // Scopes are recorded per parent STID so that a compensate activity naming the scope can later
    // receive the scope's STID.
    final ScopeInfo handler = new ScopeInfo(parentStid, stid, scopeName);

    if (_scopeActivities.containsKey(parentStid))
    {
      final List<ScopeInfo> l = _scopeActivities.get(parentStid);

      l.add(handler);
      _scopeActivities.put(parentStid, l);
    }
    else
    {
      final List<ScopeInfo> l = new ArrayList<ScopeInfo>();

      l.add(handler);
      _scopeActivities.put(parentStid, l);
    }
  }

  /**
   * add invoke activity
   * 
   * @param parentSTID
   * @param invokeATID
   * @param activityName
   */
  public void addInvokeActivity(final STID parentSTID, final ATID invokeATID, final String activityName)
  {
    // Invokes are recorded per parent STID so that a compensate activity naming the invoke can
    // later receive the invoke's ATID.
    final ActivityInfo handler = new ActivityInfo(parentSTID, invokeATID, activityName);

    if (_invokeActivities.containsKey(parentSTID))
    {
      final List<ActivityInfo> list = _invokeActivities.get(parentSTID);

      list.add(handler);
      _invokeActivities.put(parentSTID, list);
    }
    else
    {
      final List<ActivityInfo> list = new ArrayList<ActivityInfo>();

      list.add(handler);
      _invokeActivities.put(parentSTID, list);
    }
  }

  /**
   * complete scope activities
   * 
   * @param parentSTID
   * @param scopeName
   */
  public void completeScopeActivities(final STID parentSTID, final String scopeName)
  {
    if (_scopeActivities.containsKey(parentSTID))
    {
      final List<ScopeInfo> list = _scopeActivities.get(parentSTID);

      // Each recorded scope with the given name under this parent resolves the pending compensate
      // activities of that name. The ScopeInfo entries stay registered, so compensate activities
      // added afterwards need another call.
      for (ScopeInfo info : list)
      {
        if (info.getScopeName().equals(scopeName) && info.getParentSTID().equals(parentSTID))
        {
          completeCompensateActivities(parentSTID, info.getSTID(), scopeName);
        }
      }
    }
  }

  /**
   * complete invoke activities
   * 
   * @param parentSTID
   * @param activityName
   */
  public void completeInvokeActivities(final STID parentSTID, final String activityName)
  {
    if (_invokeActivities.containsKey(parentSTID))
    {
      final List<ActivityInfo> list = _invokeActivities.get(parentSTID);

      // Each recorded invoke with the given name resolves the pending compensate activities of
      // that name; the ActivityInfo entries stay registered.
      for (ActivityInfo info : list)
      {
        if (info.getActivityName().equals(activityName) && info.getParentSTID().equals(parentSTID))
        {
          completeCompensateActivities(parentSTID, info.getATID(), activityName);
        }
      }
    }
  }

  /**
   * get component name
   * 
   * @return String
   */
  public String getComponentName()
  {
    // The name and valid-from date come from the current process context, not from the BPEL model.
    return getCurrentBPELProcessContext().getName();
  }

  /**
   * get valid from
   * 
   * @return UTCDate
   */
  public UTCDate getValidFrom()
  {
    return getCurrentBPELProcessContext().getValidFrom();
  }

  /**
   * check for dynamic install
   * 
   * @return boolean
   */
  public boolean isDynamicInstalled()
  {
    return _context.isAdhoc();
  }

  /**
   * get process URI
   * 
   * @return URI
   */
  public URI getProcessURI()
  {
    // Ad-hoc installs return null; otherwise this is the URI of the resource holding the process.
    return (!_context.isAdhoc()) ? _process.eResource().getURI() : null;
  }

  /**
   * get EObject
   * 
   * @return EObject
   */
  public EObject getProcess()
  {
    return ((EObject) _process);
  }

  /**
   * get process name
   * 
   * @return String
   */
  public String getProcessName()
  {
    return _process.getName();
  }

  /**
   * get expression language
   * 
   * @return String
   */
  public String getExpressionLanguage()
  {
    return _process.getExpressionLanguage();
  }

  /**
   * get target namespace
   * 
   * @return String
   */
  public String getTargetNamespace()
  {
    return _process.getTargetNamespace();
  }

  /**
   * add custom activity plug-in
   * 
   * @param name
   * @param plugin
   */
  public void addCustomActivityPlugin(QName name, ExtendedCustomActivityPlugin plugin)
  {
    // Null names or plug-ins are ignored. A name already present, including the one the
    // constructor registers, is replaced; install writes these entries only after all objects are
    // mapped.
    if (name != null && plugin != null)
    {
      _customActivityPlugins.put(name, plugin);
    }
  }

  /**
   * 
   * @param id
   * @param oIDs
   */
  public void addOID2ID(String id, OID[] oIDs)
  {
    // A null array adds nothing; elements are appended in array order under the same ID.
    if (oIDs != null)
    {
      for (int i = 0; i < oIDs.length; i++)
      {
        addOID2ID(id, oIDs[i]);
      }
    }
  }

  /**
   * 
   * @param id
   * @param oID
   */
  public void addOID2ID(String id, OID oID)
  {
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(id, oID);
      }

      // Appends to the list for this ID, creating the list on first use; adding the same OID twice
      // stores it twice.
      List<OID> oIDs = (_id2oidMap.containsKey(id)) ? _id2oidMap.get(id) : new ArrayList<OID>();

      oIDs.add(oID);

      _id2oidMap.put(id, oIDs);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit(_id2oidMap);
      }
    }
  }

  /**
   * 
   * @return
   */
  public Map<String, List<OID>> getOIDMap()
  {
    // Returns the live map, not a copy, so callers see later additions and can change its
    // contents.
    return _id2oidMap;
  }

  private List<OID> getOIDList(String id)
  {
    // Returns the stored list itself, or null for an unknown ID; addIorInGateway treats null and
    // empty the same way.
    return (_id2oidMap.containsKey(id)) ? _id2oidMap.get(id) : null;
  }

  /**
   * 
   * @param id
   * @return
   */
  public OID[] getOID(String id)
  {
    OID[] oIDs = null;
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(id);
      }

      // Copies the list into a fresh array in registration order; an unknown ID gives null rather
      // than an empty array.
      if (_id2oidMap.containsKey(id))
      {
        final List<OID> toidList = _id2oidMap.get(id);

        oIDs = new OID[toidList.size()];
        for (int i = 0; i < oIDs.length; i++)
        {
          oIDs[i] = toidList.get(i);
        }
      }

      return oIDs;
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * 
   * @return
   */
  public byte[] getBPELModel()
  {
    // Returns the array passed to the constructor, not a copy.
    return _bpelModel;
  }

  /**
   * 
   * @return class loader
   */
  public synchronized ClassLoader getClassLoader() throws IOException
  {
    // Built once per importer and then reused. Its parent is the thread context class loader at
    // the first call, and a missing jar file gives a null classpath.
    if (_cl == null)
    {
      // get classpath

      final String classpath = (_context.getJarFile() != null) ? _context.getJarFile().getCanonicalPath() : null;

      // Create a custom extended classloader on top of the context class loader.
      _cl = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>()
      {
        public ClassLoader run()
        {
          final ClassLoader cl = Thread.currentThread().getContextClassLoader();
          return new CustomExtClassLoader(cl, classpath);
        }
      });
    }

    return _cl;
  }

  /**
   * 
   * @param processTemplateB
   * @param plName
   * @return
   * @throws DeploymentPartnerLinkNotFoundException
   */
  public PartnerLinkTemplateB getPartnerLinkTemplate(ProcessTemplateB processTemplateB, String plName) throws DeploymentPartnerLinkNotFoundException
  {
    Assert.precondition(processTemplateB != null, "processTemplate != null");

    // A missing partner link is reported as DeploymentPartnerLinkNotFoundException carrying the
    // process template name and the partner link name.
    PartnerLinkTemplateB plTemplate = _tom.getPartnerLinkTemplateB(processTemplateB.getPTID(), plName);

    if (plTemplate == null)
    {
      throw new DeploymentPartnerLinkNotFoundException(new Object[]
      { processTemplateB.getName(), plName });
    }

    return plTemplate;
  }

  /*
   * getContinueOnError method
   */
  public ContinueOnErrorEnum getContinueOnError()
  {
    // Holds the value last set through setContinueOnError. It starts as YES and this class never
    // resets it between flows.
    return _continueOnError;
  }

  /*
   * setContinueOnError method
   */
  public void setContinueOnError(ContinueOnErrorEnum value)
  {
    if (_continueOnError != value)

    {
      _continueOnError = value;
    }
  }

  /**
   * Complete creating the FaultHandlerTemplate for a fault link:
   * the fault link source, target and implementation ATIDs are set.
   * 
   * @param linkInfo The complete link info containing source and target of the fault link.
   */
  private void completeFaultHandlerTemplate4FaultLink(LinkInfo linkInfo)
  {
    // Called only once both link ends exist. The fault handler template records the link's source
    // and target ATIDs and uses the target ATID as its implementation.
    FaultHandlerTemplateB faultHandlerTemplate = linkInfo.getFaultHandlerTemplate();

    faultHandlerTemplate.setFaultLinkSourceATID(linkInfo.getSourceActivity().getATID());
    faultHandlerTemplate.setFaultLinkTargetATID(linkInfo.getTargetActivity().getATID());

    // the target is the implementation ATID
    faultHandlerTemplate.setImplementationATID(linkInfo.getTargetActivity().getATID());
  }
}
