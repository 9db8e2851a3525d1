package com.ibm.bpe.generator.representation;

import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract base class for intermediate (meta-data) representation of particular BPEL entities. They
 * provide information about NAMES used to create Java artifacts as well as other information
 * (BPEL extensibility elements) relevant for the generation process.
 * The representation classes are arranged in an (abstract) inheritance hierarchy,
 * but instances build up a tree (the SUBTREE) structure that mirrors the tree of the
 * input buildtime model or a subset relevant for code generation.
 * Each representation instance keeps a link to the associated buildtime model entity.
 * The tree is built up recursively while the nodes are created.
 */
public abstract class BPELEntityRepresentation
{
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$
          "(C) Copyright Example Vendor 2003, 2006.\n\n" ; //$NON-NLS-1$
    
    protected static final String NL = System.getProperties().getProperty("line.separator"); //$NON-NLS-1$
    static final long serialVersionUID = 1L;
    
    private Object _representedEntity;
    
    public static final String EXPRESSION_LANGUAGE_JAVA_URI = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";    
    
    private ArrayList _childRepresentations = null;
    
    /**
     * Create a representation instance for a buildtime entity.
     * @param entity buildtime model entity to be represented.
     */
    protected BPELEntityRepresentation (Object entity)
    {
        _representedEntity = entity;
        // Called from the constructor, so the whole subtree is built eagerly and recursively when
        // a node is created; overrides run before subclass field initializers.
        addChildRepresentations();
    }
    
    ///////////////////////
    // Abstract methods...
    //
    
    protected abstract void addChildRepresentations();
    
    /**
     * Name of buildtime model entity. Might be used in type declatations and method signatures. 
     * @return name of buildtime model entity
     */
    public abstract String getName();
    
    /**
     * Identifier of buildtime model entity.
     * Might be used to create unique type declartions or method signatures. 
     * @return identifier of buildtime model entity
     */
    public abstract String getIdentifier();
        
    ///////////////////////
    // Regular methods...
    //
    
    /**
     * Get the buildtime model entity represented by this instance.
     * @return buildtime model entity.
     */    
    public final Object getRepresentedEntity()
    {
        return _representedEntity;
    }
    
    /**
     * Gets the corresponding <code>Process</code> model element for this
     * representation, by finding the <i>root</i> process of this representation.
     * @return the <code>Process</code> <i>root</i> containing this element.
     */
    public com.ibm.wbit.bpel.Process getProcess()
    {
        EObject root = (EObject)getRepresentedEntity();
        while (!(root instanceof com.ibm.wbit.bpel.Process))
        {
            Assert.assertion(root != null, "Could not find process root element");  //$NON-NLS-1$
            root = root.eContainer();
        }
        return (com.ibm.wbit.bpel.Process)root;
    }

    /**    Returns the <strong>immediate</strong> child representations of this representation, based
     * on the corresponding bpel entity in the model.
     * 
     * @return a list of Representation objects for this object's immediate children.
     * Note that the <strong>immediate</strong> child representations may have contained
     * objects that get represented that are <strong>not</strong> immediate; to compute the complete 
     * list of decendants, call the {@link #getSubtreeRepresentations()} method.
     */
    protected ArrayList getChildRepresentations()
    {
        // Created lazily so that addChildRepresentations, which runs during construction, can add
        // children before any field initializer of this class would apply.
        if (_childRepresentations == null)
        {
            _childRepresentations = new ArrayList();
        }
        return _childRepresentations;
    }

    /**
     * Traverse the tree of the representations, which are related to <code>this</code> and return
     * a list.
     * @return a list containing first the immediate child representations of <code>this</code> and
     * then, for each child, the representations of that child's subtree. Never returns <code>null</code>.
     */
    protected final ArrayList getSubtreeRepresentations()
    {
        ArrayList nodeList = new ArrayList();
        if (getChildRepresentations() != null)
        {
            nodeList.addAll(getChildRepresentations());
            if (nodeList != null && !nodeList.isEmpty())
            {
                Iterator iter = getChildRepresentations().iterator();
                while (iter.hasNext())
                {
                    BPELEntityRepresentation childRep = (BPELEntityRepresentation)iter.next();
                    if (childRep != null)
                    {
                        // Recursion depth equals the tree depth of the model.
                        nodeList.addAll(childRep.getSubtreeRepresentations());
                    }
                }
            }
        }
        return nodeList;
    }
}
