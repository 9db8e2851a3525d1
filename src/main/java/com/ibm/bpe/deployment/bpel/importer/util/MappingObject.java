package com.ibm.bpe.deployment.bpel.importer.util;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.TomObjectBase;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds one element of the BPEL process model while the importer maps it to the BPE template
 * objects: the element, the template object created for it, and the context its mapper needs,
 * handed down from the parent element's mapping (process, scope, handler templates, the path the
 * element is on, the reset lists of the enclosing structured activities).
 *
 * The mapping objects form a tree like the model. The variables a mapped element sees are the
 * variable templates of its own mapping and of the variable mappings beside it and beside its
 * ancestors; a mapping created with an index (the catch or onEvent it belongs to) sees, beside an
 * ancestor, only the variable mappings of its own index and those without one.
 */
public class MappingObject
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2010.\n\n";

  /** The index of a mapping that belongs to no particular handler branch. */
  private static final int NO_INDEX = -1;

  /**
   * Build a new MappingObject for a model element.
   *
   * @param aObject The EObject for this MappingObject.
   * @param aParent A parent mapping object (null for the root mapping).
   */
  public MappingObject(EObject aObject, MappingObject aParent)
  {
    // NO_INDEX marks a mapping that every branch of its parent can see when variables are looked
    // up.
    this(aObject, aParent, NO_INDEX);
  }

  /**
   * Build a new MappingObject for a model element that belongs to one branch of its parent, e.g.
   * the n-th catch of a fault handler or the n-th onEvent of an event handler.
   *
   * @param aObject The EObject for this MappingObject.
   * @param aParent A parent mapping object (null for the root mapping).
   * @param anIndex The index of the branch.
   */
  public MappingObject(EObject aObject, MappingObject aParent, int anIndex)
  {
    // A null element is rejected here, so getObject and toString always have an element.
    Assert.precondition(aObject != null, "object != null");
    _object = aObject;
    _parent = aParent;
    _index = anIndex;
    if (aParent != null)
    {
      // Adding the mapping to its parent's children is what lets its siblings and their
      // descendants find its variable template. Children are never removed, so the mapping stays
      // visible as long as the parent lives.
      aParent._children.add(this);
    }
  }

  /** @return the model element of this mapping */
  public EObject getObject()
  {
    return _object;
  }

  /** @return the parent mapping object, null for the root */
  public MappingObject getParent()
  {
    return _parent;
  }

  /** @param aTomObject the template object created for the element */
  public void setTomObject(TomObjectBase aTomObject)
  {
    _tomObject = aTomObject;
  }

  /** @return the template object created for the element */
  public TomObjectBase getTomObject()
  {
    return _tomObject;
  }

  /** @return the template object of the parent mapping, null for the root */
  public TomObjectBase getParentTomObject()
  {
    // This is also null while the parent's template object has not been set yet.
    return (_parent != null ? _parent.getTomObject() : null);
  }

  public void setProcessTemplate(ProcessTemplateB aTemplate)
  {
    _processTemplate = aTemplate;
  }

  public ProcessTemplateB getProcessTemplate()
  {
    return _processTemplate;
  }

  public PTID getProcessTemplatePTID()
  {
    return (_processTemplate != null ? _processTemplate.getPTID() : null);
  }

  /** @param aTemplate the template of the scope that encloses the element */
  public void setScopeTemplate(ScopeTemplateB aTemplate)
  {
    _scopeTemplate = aTemplate;
  }

  public ScopeTemplateB getScopeTemplate()
  {
    return _scopeTemplate;
  }

  public STID getScopeTemplateSTID()
  {
    return (_scopeTemplate != null ? _scopeTemplate.getSTID() : null);
  }

  /**
   * The STID of the process-level scope: the outermost scope template on the way from this
   * mapping to the root.
   *
   * @return the STID, or null if no scope encloses the element
   */
  public STID getProcessSTID()
  {
    // Walks from this mapping to the root. A later (outer) match overwrites an earlier one, so the
    // last scope found is the outermost.
    ScopeTemplateB outermost = null;
    for (MappingObject mo = this; mo != null; mo = mo._parent)
    {
      if (mo._tomObject instanceof ScopeTemplateB)
      {
        outermost = (ScopeTemplateB) mo._tomObject;
      }
      // A mapping's enclosing scope lies outside its own template object, so at the same level it
      // is checked second and wins.
      if (mo._scopeTemplate != null)
      {
        outermost = mo._scopeTemplate;
      }
    }
    return (outermost != null ? outermost.getSTID() : null);
  }

  public void setFaultHandlerTemplate(FaultHandlerTemplateB aTemplate)
  {
    _faultHandlerTemplate = aTemplate;
  }

  public FaultHandlerTemplateB getFaultHandlerTemplate()
  {
    return _faultHandlerTemplate;
  }

  public FTID getFaultHandlerTemplateFTID()
  {
    return (_faultHandlerTemplate != null ? _faultHandlerTemplate.getFTID() : null);
  }

  public void setEventHandlerTemplate(EventHandlerTemplateB aTemplate)
  {
    _eventHandlerTemplate = aTemplate;
  }

  public EventHandlerTemplateB getEventHandlerTemplate()
  {
    return _eventHandlerTemplate;
  }

  public EHTID getEventHandlerTemplateEHTID()
  {
    return (_eventHandlerTemplate != null ? _eventHandlerTemplate.getEHTID() : null);
  }

  /** @param aTemplate the template of the compensable scope whose compensation handler holds the element */
  public void setCompensationHandlerScopeTemplate(ScopeTemplateB aTemplate)
  {
    _compensationHandlerScopeTemplate = aTemplate;
  }

  public ScopeTemplateB getCompensationHandlerScopeTemplate()
  {
    return _compensationHandlerScopeTemplate;
  }

  /** @param aTemplate the begin activity of the enclosing structured activity */
  public void setComplexBeginActivityTemplate(ActivityTemplateB aTemplate)
  {
    _complexBeginActivityTemplate = aTemplate;
  }

  public ActivityTemplateB getComplexBeginActivityTemplate()
  {
    return _complexBeginActivityTemplate;
  }

  public ATID getComplexBeginActivityTemplateATID()
  {
    return (_complexBeginActivityTemplate != null ? _complexBeginActivityTemplate.getATID() : null);
  }

  /** @param aTemplate the begin activity of the enclosing forEach */
  public void setForEachBeginActivityTemplate(ActivityTemplateB aTemplate)
  {
    _forEachBeginActivityTemplate = aTemplate;
  }

  public ActivityTemplateB getForEachBeginActivityTemplate()
  {
    return _forEachBeginActivityTemplate;
  }

  public ATID getForEachBeginActivityTemplateATID()
  {
    return (_forEachBeginActivityTemplate != null ? _forEachBeginActivityTemplate.getATID() : null);
  }

  /** @param aTemplate the begin activity of the structured activity this mapping stands for */
  public void setKindBeginActivityTemplate(ActivityTemplateB aTemplate)
  {
    _kindBeginActivityTemplate = aTemplate;
  }

  public ActivityTemplateB getKindBeginActivityTemplate()
  {
    return _kindBeginActivityTemplate;
  }

  /** @param aTemplate the end activity of the structured activity this mapping stands for */
  public void setKindEndActivityTemplate(ActivityTemplateB aTemplate)
  {
    _kindEndActivityTemplate = aTemplate;
  }

  public ActivityTemplateB getKindEndActivityTemplate()
  {
    return _kindEndActivityTemplate;
  }

  public void setSuppressJoinFailure(boolean aValue)
  {
    _suppressJoinFailure = aValue;
  }

  public boolean getSuppressJoinFailure()
  {
    return _suppressJoinFailure;
  }

  public void setAffiliation(AffiliationEnum anAffiliation)
  {
    _affiliation = anAffiliation;
  }

  /** @return the path the element is on; the standard path unless set otherwise */
  public AffiliationEnum getAffiliation()
  {
    return _affiliation;
  }

  /** @param aValue whether the element is enclosed by a generalized (graphical) flow */
  public void setInGFlow(boolean aValue)
  {
    _inGFlow = aValue;
  }

  public boolean isInGFlow()
  {
    return _inGFlow;
  }

  public void setFirstActivityInEventHandler(boolean aValue)
  {
    _firstActivityInEventHandler = aValue;
  }

  /** Marks the element as the first activity of an event handler. */
  public void setFirstActivityInEventHandler()
  {
    setFirstActivityInEventHandler(true);
  }

  public boolean isFirstActivityInEventHandler()
  {
    return _firstActivityInEventHandler;
  }

  /**
   * @param aList the begin activities (ActivityTemplateB) of the enclosing structured activities on
   *          the standard path, whose new run resets the element
   */
  public void setResetTemplateList_StandardPath(List aList)
  {
    // A null list becomes a fresh empty list, so isResetActivity never meets null. A non-null list
    // is stored as given, so later changes by the caller show up here.
    _resetTemplateListStandardPath = (aList != null ? aList : new ArrayList());
  }

  /** @return the reset list of the standard path, never null (an ArrayList for a new mapping) */
  public List getResetTemplateList_StandardPath()
  {
    return _resetTemplateListStandardPath;
  }

  /** @param aList the begin activities of the enclosing structured activities on the compensation path */
  public void setResetTemplateList_CompensationPath(List aList)
  {
    _resetTemplateListCompensationPath = (aList != null ? aList : new ArrayList());
  }

  /** @return the reset list of the compensation path, never null */
  public List getResetTemplateList_CompensationPath()
  {
    return _resetTemplateListCompensationPath;
  }

  /**
   * @return true if the element lies in the body of an enclosing structured activity that resets
   *         it when it runs again (one of the reset lists holds an activity)
   */
  public boolean isResetActivity()
  {
    // The element counts as reset if either path holds an enclosing begin activity.
    return !_resetTemplateListStandardPath.isEmpty() || !_resetTemplateListCompensationPath.isEmpty();
  }

  /** @param anId the modeled (WPC) id of the element */
  public void setWpcID(String anId)
  {
    _wpcID = anId;
  }

  public String getWpcID()
  {
    return _wpcID;
  }

  /** @param aTemplate a correlation set template declared by the scope of this mapping */
  public void addCorrelationSetTemplate(CorrelationSetTemplateB aTemplate)
  {
    // A second template with the same name replaces the first. A null template throws
    // NullPointerException on getName.
    _correlationSetTemplates.put(aTemplate.getName(), aTemplate);
  }

  /**
   * @param aName the name of a correlation set
   * @return the template of the correlation set of that name declared by the scope of this mapping, or null
   */
  public CorrelationSetTemplateB getCorrelationSetTemplate(String aName)
  {
    return _correlationSetTemplates.get(aName);
  }

  /**
   * Find the template of a variable visible to the element: the variable template of this mapping
   * itself, or the nearest one of that name beside it or beside one of its ancestors.
   *
   * @param aName the variable name
   * @return the variable template, or null if no such variable is visible
   */
  public VariableTemplateB getVariableTemplate(String aName)
  {
    // The element's own variable template wins over every other template of that name, including
    // those registered on this mapping.
    if (_tomObject instanceof VariableTemplateB && aName != null && aName.equals(((VariableTemplateB) _tomObject).getName()))
    {
      return (VariableTemplateB) _tomObject;
    }
    // The whole visible map is rebuilt on each call, so each lookup costs a walk over all
    // ancestors and their children.
    return getAllVisibalVariables().get(aName);
  }

  /**
   * Register a variable template declared at this mapping (e.g. by its scope): it is visible to this
   * mapping and to all mappings below it.
   *
   * @param aName the variable name
   * @param aTemplate the variable template
   */
  public void addVariableTemplate(String aName, VariableTemplateB aTemplate)
  {
    // A later registration under the same name replaces the earlier one. At this level, registered
    // templates hide same-named variable mappings among the children.
    _variableTemplates.put(aName, aTemplate);
  }

  /**
   * Collect the variable templates visible to the element, by name: those of the variable mappings
   * that are children of the ancestors of this mapping (and of this mapping); an inner declaration
   * hides an outer one of the same name.
   *
   * @return the visible variables (name to VariableTemplateB), possibly empty
   */
  public Map<String, VariableTemplateB> getAllVisibalVariables()
  {
    // The map is filled from the inside out, so iteration lists the innermost declarations first.
    final Map<String, VariableTemplateB> result = new LinkedHashMap<String, VariableTemplateB>();
    // At this mapping's own level only index-free child variables are seen. One level up, the
    // index is this mapping's own, so catch 2 (index 2) sees the variables of index -1 and 2
    // beside it but not those of catch 1.
    int index = NO_INDEX;
    for (MappingObject mo = this; mo != null; mo = mo._parent)
    {
      for (Map.Entry<String, VariableTemplateB> entry : mo._variableTemplates.entrySet())
      {
        // The first entry for a name wins, so an inner declaration hides an outer one.
        if (!result.containsKey(entry.getKey()))
        {
          result.put(entry.getKey(), entry.getValue());
        }
      }
      for (MappingObject child : mo._children)
      {
        if (child._tomObject instanceof VariableTemplateB && (child._index == NO_INDEX || child._index == index))
        {
          final VariableTemplateB var = (VariableTemplateB) child._tomObject;
          if (!result.containsKey(var.getName()))
          {
            result.put(var.getName(), var);
          }
        }
      }
      // The children of the next ancestor are filtered by the index of the mapping just left, not
      // by the index of the ancestor itself.
      index = mo._index;
    }
    return result;
  }

  @Override
  public String toString()
  {
    return "Object: " + _object;
  }

  /** The model element */
  private final EObject _object;
  /** The parent mapping object */
  private final MappingObject _parent;
  /** The branch of the parent this mapping belongs to, or NO_INDEX */
  private final int _index;
  /** The mappings created with this one as parent */
  private final List<MappingObject> _children = new ArrayList<MappingObject>();
  /** The template object created for the element */
  private TomObjectBase _tomObject = null;

  private ProcessTemplateB _processTemplate = null;
  private ScopeTemplateB _scopeTemplate = null;
  private FaultHandlerTemplateB _faultHandlerTemplate = null;
  private EventHandlerTemplateB _eventHandlerTemplate = null;
  private ScopeTemplateB _compensationHandlerScopeTemplate = null;
  private ActivityTemplateB _complexBeginActivityTemplate = null;
  private ActivityTemplateB _forEachBeginActivityTemplate = null;
  private ActivityTemplateB _kindBeginActivityTemplate = null;
  private ActivityTemplateB _kindEndActivityTemplate = null;
  private boolean _suppressJoinFailure = false;
  /**
   * Every mapping is on the standard path until setAffiliation says otherwise.
   */
  private AffiliationEnum _affiliation = AffiliationEnum.PATH_STANDARD;
  private boolean _inGFlow = false;
  private boolean _firstActivityInEventHandler = false;
  /**
   * Both lists start empty rather than null, so isResetActivity works before any setter is called.
   */
  private List _resetTemplateListStandardPath = new ArrayList();
  private List _resetTemplateListCompensationPath = new ArrayList();
  private String _wpcID = null;
  private final Map<String, VariableTemplateB> _variableTemplates = new LinkedHashMap<String, VariableTemplateB>();
  /**
   * There is one template per correlation set name, and no inherited lookup. Only sets added to
   * this mapping are found.
   */
  private final Map<String, CorrelationSetTemplateB> _correlationSetTemplates = new HashMap<String, CorrelationSetTemplateB>();
}
