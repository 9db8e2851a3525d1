package com.ibm.bpe.generator.representation;

import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * For AbstractBPELEntity exists the BPELEntityRepresentation. 
 * They provide the basics of a list of elements which built up the tree structure.
 */
public abstract class BPELEntityRepresentation
{
    public final static String COPYRIGHT               = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n"; //$NON-NLS-1$
    
    public static final String EXPRESSION_LANGUAGE_JAVA_URI       = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/"; //$NON-NLS-1$

    final static long serialVersionUID = 1;

    /** Newline property */
    protected static final String NL                  = System.getProperties().getProperty("line.separator");   //$NON-NLS-1$

    /* 
     * The BPEL entity for which this instance is the representation
     */
    private Object _representedEntity;
    /* 
     * ArrayList of BPELEntityRepresentations which represent the ChildEntities of
     * the BPEL-Entity to be represented
     */
    private ArrayList _childRepresentations = null;
    
    /**
     * Constructor
     * The child representations are created here.
     * 
     * @param representedEntity the BPEL element
     */
    protected BPELEntityRepresentation(Object representedEntity)
    {
        _representedEntity = representedEntity;        
        // This is called from the constructor, before subclass fields are initialized, so subclass
        // overrides must not rely on their own instance fields.
        addChildRepresentations();
    }
   
    /** 
     * This method creates the List of BPELEntityRepresentations which represent the
     * Child-Entities of the BPEL-Entity to be represented.
     */
    protected abstract void addChildRepresentations();

    public abstract String getName();
    
    public abstract String getIdentifier();
    
    /**
     * @return Returns the represented BPEL entity
     */
    public final Object getRepresentedEntity()
    {
        return _representedEntity;
    }

    /**
     * @return Returns the process of this entity
     */
    public com.ibm.wbit.bpel.Process getProcess()
    {
        EObject current = (EObject)getRepresentedEntity();
        // Walks up the containers until a Process is found; the assertion stops the walk with a
        // clear message instead of a NullPointerException at the top of the model.
        while (! (current instanceof com.ibm.wbit.bpel.Process)) {
            Assert.assertion(current != null, "Could not find process root element"); //$NON-NLS-1$
            current = current.eContainer();
        }
        return (com.ibm.wbit.bpel.Process) current;
    }

    /**
     * The list elements are generated in 'addChildRepresentations'
     * @return Returns the list of child representations
     */
    protected ArrayList getChildRepresentations()
    {
        // Created lazily, so addChildRepresentations can add to it while the constructor is still
        // running.
        if (_childRepresentations == null) {
           _childRepresentations = new ArrayList(); 
        }
        return _childRepresentations;
    }
    
    /**
     * First the ChildRepresentations in the returned list will be filled
     * and Child Representations of these Child Representations (SubTree )
     * 
     * @return Returns the representations of the whole subtree
     */
    protected final ArrayList getSubtreeRepresentations()
    {
        
        ArrayList subTreelist = new ArrayList();
        
        if (getChildRepresentations() != null)
        {
            subTreelist.addAll(getChildRepresentations());
            if (subTreelist != null && !subTreelist.isEmpty())
            {
                Iterator iter = getChildRepresentations().iterator();
                BPELEntityRepresentation tempRepresentation;
                while (iter.hasNext())
                {
                   tempRepresentation = (BPELEntityRepresentation)iter.next();
                   if (tempRepresentation != null)
                   {
                       subTreelist.addAll(tempRepresentation.getSubtreeRepresentations());
                   }
                }
            }
        }
        return subTreelist;
    }
	    
} // BPELEntityRepresentation
