package com.ibm.task.deployment.importer.util;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.TomObjectBase;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKTID;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Class which is used to store the objects which are the result
 * of mapping one element to the BPE data objects.
 */
public class MappingObject
   implements Cloneable
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n";
   
  /** Owner is escalation. */
  public static final int OWNER_ESCALATION = 1;
  
  /** Owner is task. */
  public static final int OWNER_TASK       = 2;

    /**
   * Build a new MappingObject with providing the underlying
   * EObject.
   * 
   * @param aObject     The EObject for this MappingObject.
   * @param aParent     A parent mapping object (can be null).
   */
  public MappingObject( EObject aObject, 
                        MappingObject aParent )
  {
    // Only the object is required. The parent may be null for a root mapping.
    Assert.precondition(aObject != null, "object != null");
    
    // Store the local variables
    _object = aObject;
    _parent = aParent;
    
    // Add the mapping object to its parents children list and pickup the
    // default locale from the parent.
    if (aParent != null)
    {
      // Construction links the new object into its parent. Creating a child always appends it to
      // the parent's children, so creating the same child twice lists it twice.
      aParent.addChild(this);
      // The locale is copied from the parent at construction time. Changing the parent's locale
      // later does not update children that already exist.
      setDefaultLocale( aParent.getDefaultLocale() );
    }
  } 
  
  /**
   * Get the EObject for this Mapping.
   * 
   * @return EObject
   */
  public EObject getObject()
  {
    return _object;
  }
  
  /**
   * Store the BPE data object which is corresponding to the 
   * element which is contained in this mapping object.
   * 
   * @param aTomObject  The BPE data object.
   */
  public void setTomObject(TomObjectBase aTomObject)
  {
    _tomObject = aTomObject;  
  }
  
  /**
   * Get the BPE Tom object which is corresponding
   * to the element in this mapping.
   * 
   * @return TomObject
   */
  public TomObjectBase getTomObject()
  {
    return _tomObject;  
  }
  
  /**
   * Get the BPE Tom object of the parent mapping object.
   * 
   * @return TomObject (The parent Tom object.)
   */
  public TomObjectBase getParentTomObject()
  {
    // Get the parent TOM object of this mapping object.
    return (_parent != null ? _parent.getTomObject() : null);
  }

  /**
   * Get the parent mapping object.
   * 
   * @return MappingObject with is the parent of this mapping object.
   */
  public MappingObject getParent()
  {
    return _parent;
  }

  /**
   * Get the default locale which is defined to be used for
   * this mapping object.
   * 
   * @return String
   */
  public String getDefaultLocale()
  {
    return _defaultLocale;
  }

  /**
   * Set the default locale which is explicitly set to be used for
   * this mapping object.
   * 
   * @param aLocale The default locale for this mapping object.
   */
  public void setDefaultLocale(String aLocale)
  {
    _defaultLocale = aLocale;
  }

  /**
   * Store the substitution policy used for the creation of this Mapping object.
   * 
   * @param aSubstitutionPolicyKind
   */
  public void setSubstitutionPolicy(int aSubstitutionPolicyKind)
  {
    _substitutionPolicyKind = aSubstitutionPolicyKind;
  }
  
  /**
   * Get the substitution policy used for the creation of this Mapping object.
   * 
   * @return integer (The policy which has been used to generate the mapping object.)
   */
  public int getSubstitutionPolicy()
  {
    return _substitutionPolicyKind;
  }

  /**
   * Add a child mapping object to the internal children list.
   * 
   * @param aObject The child mapping object.
   */
  public void addChild( MappingObject aObject )
  {
    // Allocate the children list if needed
    if ( _children == null )
      _children = new ArrayList();
    // The list is created lazily, so it stays null until the first child is added.
    _children.add( aObject );
  }
  
  /**
   * Get the list with the children mappings.
   * 
   * @return List (The list with the children mapping objects.)
   */
  public List getChildren()
  {
    // Returns null, not an empty list, when there are no children. The live list is returned, so
    // changes by callers affect this object.
    return _children;
  }
  
  /**
   * Set the related task template if available.
   * 
   * @param aTemplate The task template which is contained in the mapping object.
   * 
   * @see #getTaskTemplate()
   */
  public void setTaskTemplate( TaskTemplate aTemplate )
  {
    _taskTemplate = aTemplate;
  }
  
  /**
   * Get the related task template if available.
   * 
   * @return TaskTemplate
   * 
   * @see #setTaskTemplate( TaskTemplate )
   */
  public TaskTemplate getTaskTemplate()
  {
    return _taskTemplate;
  }
  
  /**
   * Get the TKTID for the task template contained in this mapping object.
   * 
   * @return The TKTID, or null if no task template is set.
   * 
   * @see #getTaskTemplate()
   */
  public TKTID getTaskTemplateTKTID()
  {
    return ( _taskTemplate != null ? _taskTemplate.getTKTID() : null );
  }
  
  /**
   * Set the related task instance if available.
   * 
   * @param anInstance The task instance which is contained in this mapping object.
   * 
   * @see #getTaskInstance()
   */
  public void setTaskInstance( TaskInstance anInstance )
  {
    _taskInstance = anInstance;
  }
  
  /**
   * Get the related task instance if available.
   * 
   * @return TaskInstance
   * 
   * @see #setTaskInstance( TaskInstance )
   */
  public TaskInstance getTaskInstance()
  {
    return _taskInstance;
  }

  /**
   * Set the related escalation template if available.
   * 
   * @param aTemplate
   */
  public void setEscalationTemplate( EscalationTemplate aTemplate )
  {
    _escalationTemplate = aTemplate;
  }
  
  /**
   * Get the related escalation template if available.
   * 
   * @return EscalationTemplate
   */
  public EscalationTemplate getEscalationTemplate()
  {
    return _escalationTemplate;
  }
  
  /** 
   * Set the related escalation instance if available.
   *  
   * @param anInstance
   */
  public void setEscalationInstance( EscalationInstance anInstance )
  {
    _escalationInstance = anInstance;
  }
  
  /**
   * Get the related escalation instance if available.
   * 
   * @return EscalationInstance
   */
  public EscalationInstance getEscalationInstance()
  {
    return _escalationInstance;
  }

  /** 
   * Get the owner type of the mapping object if any. This can be the 
   * one of the values:
   *  <ul>
   *  <li>{@link #OWNER_ESCALATION}</li>
   *  <li>{@link #OWNER_TASK}</li>
   *  </ul>
   * 
   * @return integer constant defining the owner type.
   */
  public int getOwnerType()
  {
    // Returns 0 until it is set. 0 matches neither constant.
    return _ownerType;
  }

  /**
   * Set the owner type of the mapping object. This can be the 
   * one of the values:
   * <ul>
   * <li>{@link #OWNER_ESCALATION}</li>
   * <li>{@link #OWNER_TASK}</li>
   * </ul>
   * 
   * @param anType
   */
  public void setOwnerType( int anType )
  {
    _ownerType = anType;
  }
  
  /**
   * Set the mapping of EMAIL information to the 
   * corresponding event handler.
   * 
   * The mapping is realized via a map. The map is provided from the caller
   * and its key is the event handler EObject.
   * 
   * @param aList A map of event list elements.
   */
  public void setEmailNotificationList(Map aList)
  {
    // The map is stored by reference, not copied.
    _emailNotificationList = aList;
  }
  
  /**
   * Get the EMAIL informations for this mapping object.
   * 
   * @return Map The EMAIL information is provieded as map. The key is the 
   * event handler EObject, the value is the EMAIL information.
   * 
   * @see LocalizedEmail
   */
  public Map getEmailNotificationList()
  {
    return _emailNotificationList;
  }    
  
    /**
   * Perform a clone operation on this object.
   * 
   * @return A cloned instance.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // The clone is shallow: the children list, the email map, the parent and the Tom objects are
    // shared with the original, and the clone is not added to the parent's children.
    return super.clone();
  }

  /**
   * Converts the EObject of this MappingObject instance into a string form.
   * 
   * @return The string representation
   */
  @Override
  public String toString()
  {
    return "Object: " + _object;
  }
  
  // Local variables  
  /** The related BPE Tom object */
  private TomObjectBase _tomObject = null;
  /** The parent mapping object */  
  private MappingObject _parent    = null;
  /** The list holding the children mapping objects */
  private List _children = null;
  /** The map holding the EMAIL information for event handlers. */
  private Map  _emailNotificationList = null;
  /** The task template which is connected to this mapping object */
  private TaskTemplate  _taskTemplate = null;
  /** The task instance which is connected to this mapping object */
  private TaskInstance  _taskInstance = null;
  /** The escalation template which is connected to this mapping object */ 
  private EscalationTemplate   _escalationTemplate = null;
  /** The escalation instance which is connected to this mapping object */
  private EscalationInstance   _escalationInstance = null;
  /** The owner type of this mapping object */
  private int             _ownerType   = 0;
  /** The policy which was used during the generation of this mapping object */
  private int             _substitutionPolicyKind = 0;
  /** The locale which has been used for the task resources */
  private String          _defaultLocale = null;
  /** The object which is corresponding to this mapping object */
  private EObject         _object;
}
