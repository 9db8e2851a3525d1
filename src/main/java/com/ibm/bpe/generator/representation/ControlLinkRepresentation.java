/*
 * Wraps a BPEL link as a representation whose only possible child is the transition condition of
 * the link's single source. That condition is added only when it is a Java condition, so most
 * links end up with no children. The name and the identifier are both the link's own name.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Source;

import org.eclipse.emf.common.util.EList;

/**
 * Represents a link. 
 */
public class ControlLinkRepresentation extends BPELEntityRepresentation
{

    /** Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

    /** Serializable */
    static final long serialVersionUID = 1L;

    /**
     * constructor
     * 
     * @param link
     *            the link represented
     */
    public ControlLinkRepresentation(Link link)
    {
        super(link);
    }

    /**
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#addChildRepresentations()
     */
    protected void addChildRepresentations()
    {
        Link link = (Link) this.getRepresentedEntity();

        EList sources = link.getSources();
        // A link may have at most one source, and the assertion checks this before only the first
        // source is read.
        Assert.assertion(sources.size() <= 1, "sources.size() <= 1"); //$NON-NLS-1$

        if (sources.size() != 0)
        {
            Source source = (Source) sources.get(0);
            if (source != null)
            {
                Condition tc = source.getTransitionCondition();
                if (tc != null)
                {
                    TransitionConditionRepresentation tcRepresentation = new TransitionConditionRepresentation(
                            tc);
                    // Transition conditions that are not Java conditions are dropped, so such a
                    // link gets no child representation.
                    if (tcRepresentation.isJavaCondition())
                    {
                        this.getChildRepresentations().add(tcRepresentation);
                    }
                }
            }
        }
    }

    /**
     * @return the link name
     */
    public String getName()
    {
        return ((Link) this.getRepresentedEntity()).getName();

    }

    /**
     * @return the link identifier
     */
    public String getIdentifier()
    {
        // The identifier is the link name itself, so two links with the same name share an
        // identifier.
        return this.getName();
    }
}
