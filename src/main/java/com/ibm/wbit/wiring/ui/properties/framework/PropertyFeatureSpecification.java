/*
 * Keeps one display specification per namespace, class and feature, built from extension
 * configuration elements and stored in a static table shared by all instances. addSpecification
 * registers a new specification or, when one already exists for the same key, folds the element's
 * behavior into it. The getSpecification lookups are keyed from EMF metadata, with an empty
 * feature name for class-level entries. Each behavior string becomes a bit flag, and the validator
 * and browse-button classes named by child elements are created only when asked for.
 */
package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IBrowseButtonAction;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;

import java.util.Hashtable;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Two pieces of information are critical when specifying behaviors: the namespace and a
 * complexType of the class + the featureName.
 */
public class PropertyFeatureSpecification {

    private static final String copyright = "Licensed Material - Property of Example Vendor - All Rights Reserved.";

    /**
     * Lazily created table mapping generateInternalKey(namespace, complexType, featureName) to the
     * specification for that triple.
     */
    private static Hashtable _specifications;
    
    private IConfigurationElement _element;
    private String _complexType;
    private String _featureName;
    /**
     * Raw behavior attribute values of every element merged into this specification, joined by
     * CRLF; stays null until an element supplies one.
     */
    private String _behaviors = null;   
    private String _targetNamespace;
    /**
     * Bitmask made by OR-ing the flag constants below; starts at DEFAULT_SPECIFICATION (0).
     */
    private int _behaviorValue;
    private IConfigurationElement _validationImplementation;
    private IConfigurationElement _browseButtonActionImplementation;
    
    /**
     * Apart from 0, each flag is a distinct power of two, so flags combine without clashing;
     * readOnly plus shortList gives 2 | 256 = 258.
     */
    public final static int DEFAULT_SPECIFICATION=0;
    public final static int BEHAVIOR_READONLY=2;
    public final static int BEHAVIOR_NO_TITLE_FOR_LIST=4;
    public final static int DISPLAY_NESTED_LIST_AS_SHORT_DESCRIPTION = 8;
    public final static int DISPLAY_NESTED_SINGLE_AS_SHORT_DESCRIPTION = 16;
    public final static int DISPLAY_NESTED_INSTANCES_EXPANDED = 32;
    public final static int SUPPRESS_DISPLAY = 64;
    public final static int ALTERNATE_TITLE_ON_LIST = 128;
    public final static int SHORT_LIST = 256;
    public final static int VALIDATOR = 512;
    public final static int BROWSE_BUTTON = 1024;
    public final static int SINGLE_LINE_TEXT = 2048;
    
    protected IBrowseButtonAction _browseButtonAction=null;
    
    /**
     * Initialize the specifications, if they have not been
     * already.
     * 
     * @return
     * Hashtable with key of PropertiesUtils.generateInternalKey(...)
     */
    private static Hashtable getSpecifications() {
    	// Created on first use, so the table exists before the first put or get.
    	if (_specifications == null) {
    		_specifications = new Hashtable();
    	}
		return _specifications;
	}
    
    /**
     * Will not add the specification if one already exists for the same namespace, class and feature;
     * the behavior is added to the existing one instead.
     * 
     * @param element
     * @param entry
     * @return
     */
    public static PropertyFeatureSpecification addSpecification(IConfigurationElement element, PropertiesContributionEntry entry) {
        
        // The constructor already applies this element's behavior, so when the key is taken the
        // new object is dropped rather than stored, and the behavior is merged only once through
        // the existing specification.
        PropertyFeatureSpecification npfs = new PropertyFeatureSpecification(element, entry);
        // The namespace comes from the contribution entry, not the EClass; namespace "ns",
        // complexType "Component" and featureName "name" give "ns.Component.name".
        String key = PropertiesUtils.generateInternalKey(npfs._targetNamespace,npfs._complexType,npfs._featureName);
        
        PropertyFeatureSpecification ppfs = (PropertyFeatureSpecification)getSpecifications().get(key);  
        
        if (ppfs == null) {
        	getSpecifications().put(key, npfs);
        	return npfs;
        }
        else {
            // The first registered element stays the one returned by getElement; later elements
            // only add behaviors.
            ppfs.addBehavior(element);
            return ppfs;
        }
    }
    
    
    /**
     * Returns the feature specification for this class and feature.
     * 
     * @param sf
     * @return might be null
     */
    public static PropertyFeatureSpecification getSpecification(EStructuralFeature sf) {
        
    	// A null feature yields null instead of a lookup.
    	if (sf != null) {
	    	String featureName = sf.getName();
	    	EClass parent = sf.getEContainingClass();
	    	String className = parent.getName();
	        String ns = parent.getEPackage().getNsURI();
	        
	    	return getSpecification(ns, className, featureName);
    	}
    	else
    		return null;
    }
    
    /**
     * Return the specification for this class without a feature specified.
     * 
     * @param ec
     * @return
     */
    public static PropertyFeatureSpecification getSpecification(EClass ec) {

        String className = ec.getName();
        String ns = ec.getEPackage().getNsURI();
        // An empty feature name makes the key end in the separator, e.g. "ns.Component.", so only
        // specifications registered with an empty featureName match.
        return getSpecification(ns, className, ""); //$NON-NLS-1$
    }
    
    /**
     * @param ns
     * @param className
     * @param featureName
     * @return null if not found
     */
    private static PropertyFeatureSpecification getSpecification(String ns, String className, String featureName) {
        
        String key = PropertiesUtils.generateInternalKey(ns,className,featureName);
        // The cast needs no check, because addSpecification is the only writer to the table.
        PropertyFeatureSpecification npfs = (PropertyFeatureSpecification)getSpecifications().get(key);
    	return npfs;
    }
        
    /**
     * Constructor for PropertyFeatureSpecification.
     */
    protected PropertyFeatureSpecification(IConfigurationElement element, PropertiesContributionEntry entry) {
        
        this._element = element;
        String ct = element.getAttribute("complexType"); //$NON-NLS-1$
        if (ct != null && ct.length() > 0) {            
        }
        this._complexType = ct;
        
        String featureName = element.getAttribute("featureName"); //$NON-NLS-1$
        if (featureName != null && featureName.length() > 0) {  
        }
        this._featureName = featureName;
        
        // _element must be assigned before init, because init passes it to addBehavior.
        init(entry);
    }
    
    /**
     * Sets the initial behavior and the target namespace.
     */
    private void init(PropertiesContributionEntry entry) {
        // by default, no behavior
        this._behaviorValue = DEFAULT_SPECIFICATION;
        // Applies the constructor's own element, so a fresh specification carries its first
        // behavior before it is stored.
        addBehavior(this._element);
        this._targetNamespace = entry.getNamespaceURI();
    }
    
    /**
     * Append behavior for this specification.
     * 
     * @param element
     */
    protected void addBehavior(IConfigurationElement element) {
        
        // Each element carries at most one behavior value, so several behaviors for one feature
        // need several elements sharing a key.
        String behavior = element.getAttribute("behavior"); //$NON-NLS-1$
        if (behavior != null && behavior.length() > 0) {   
        }   
        
        if (behavior != null) {
            if (this._behaviors == null) {
                this._behaviors = behavior;
            }
            else {
                this._behaviors+="\r\n"+behavior;
            }
            
            // compare independent of case
            behavior = behavior.toUpperCase();
    	    
            // set particular value
           if (behavior.equals("readOnly".toUpperCase())) {
	           this._behaviorValue =  this._behaviorValue | BEHAVIOR_READONLY;
           }
           else if (behavior.equals("noTitleOnList".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | BEHAVIOR_NO_TITLE_FOR_LIST;
           }
           else if (behavior.equals("displayNestedListAsShortDescription".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | DISPLAY_NESTED_LIST_AS_SHORT_DESCRIPTION;
           }
           else if (behavior.equals("displayNestedSingleAsShortDescription".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | DISPLAY_NESTED_SINGLE_AS_SHORT_DESCRIPTION;
           }
           else if (behavior.equals("displayNestedInstancesExpanded".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | DISPLAY_NESTED_INSTANCES_EXPANDED;
           }
           else if (behavior.equals("customizedDisplay".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | SUPPRESS_DISPLAY;
           }
           else if (behavior.equals("alternateTitleOnList".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | ALTERNATE_TITLE_ON_LIST;
           }
           else if (behavior.equals("shortList".toUpperCase())) {
               this._behaviorValue = this._behaviorValue | SHORT_LIST;
           }
           else if (behavior.equals("validator".toUpperCase())) {
               // The VALIDATOR flag is set only when at least one validator child exists, and only
               // the first child is kept; a later element with a validator replaces it.
               IConfigurationElement[] confElems = element.getChildren("validator"); //$NON-NLS-1$
               if (confElems != null && confElems.length > 0) {
                   this._validationImplementation = confElems[0];   
                   this._behaviorValue = this._behaviorValue | VALIDATOR;
               }               
           }
           else if (behavior.equals("browseButton".toUpperCase())) {
	       // As with validators, BROWSE_BUTTON needs a browseButtonAction child, and only the
	       // first one is used.
	       IConfigurationElement[] confElems = element.getChildren("browseButtonAction"); //$NON-NLS-1$
	       if (confElems != null && confElems.length > 0) {
		           this._browseButtonActionImplementation = confElems[0];  			   
		           this._behaviorValue = this._behaviorValue | BROWSE_BUTTON;
	       }
            }
           else if (behavior.equals("singleLineText".toUpperCase())) {
	       this._behaviorValue = this._behaviorValue | SINGLE_LINE_TEXT;
            }


        }
    }
    
    /**
     * @return
     */
    public String getBehaviors() {
        return _behaviors;
    }
    
    /**
     * Callers test a behavior with a bitwise AND, e.g. (getBehaviorValue() & SHORT_LIST) != 0.
     */
    public int getBehaviorValue() {
        return _behaviorValue;
    }

    /**
     * @return
     */
    public String getComplexType() {
        return _complexType;
    }

    /**
     * @return
     */
    public IConfigurationElement getElement() {
        return _element;
    }

    /**
     * @return
     */
    public String getFeatureName() {
        return _featureName;
    }

    /**
     * @return
     */
    public String getTargetNamespace() {
        return _targetNamespace;
    }
    
    /**
     * Instantiates the class named by the "class" attribute on every call, so each caller gets its
     * own validator; creation or cast failures are printed and yield null.
     */
    public IPropertyValidator getValidator() {
        IPropertyValidator val = null;
        if (_validationImplementation != null) {
            try {
                // createExecutableExtension loads the plug-in class through the extension
                // registry; if it does not implement IPropertyValidator, the cast throws and is
                // handled below.
                val = (IPropertyValidator) _validationImplementation.createExecutableExtension("class"); //$NON-NLS-1$
            } catch (CoreException e) {
                e.printStackTrace();
            } catch (ClassCastException cce) {
                cce.printStackTrace();
            }
        }
        return val;
    }
    
    
    public IBrowseButtonAction getBrowseButtonAction() {
        // Unlike getValidator, the action is cached after the first successful creation; after a
        // failed creation the field stays null, so the next call tries again.
        if (_browseButtonAction == null) {
            if (_browseButtonActionImplementation != null) {
                try {
                    _browseButtonAction = (IBrowseButtonAction) _browseButtonActionImplementation.createExecutableExtension("class"); //$NON-NLS-1$
                } catch (CoreException e) {
                    e.printStackTrace();
                } catch (ClassCastException cce) {
                    cce.printStackTrace();
                }
            }
        }
        return _browseButtonAction;
    }
}
