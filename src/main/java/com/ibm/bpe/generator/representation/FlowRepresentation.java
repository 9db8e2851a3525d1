/*
 * Represents a flow activity of either of two model types, the bpel Flow or the bpelpp Flow, and
 * adds its own children after the generic activity children built by the superclass. Both types go
 * through the same steps. The method returns early when the flow has no activities. Otherwise it
 * adds one ControlLinkRepresentation for each declared link, then one representation for each
 * activity the factory can build. Links therefore come before activities in the child list.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * Represents an flow. 
 */
public class FlowRepresentation extends ActivityRepresentation
{
	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

	/**
	 * constructor
	 * 
	 * @param flow
	 *            the flow represented
	 */
	public FlowRepresentation(Flow flow)
	{
		super(flow);
	}
	/**
	 * Accepts the bpelpp Flow, and addChildRepresentations later picks the branch that matches
	 * whichever type was passed in.
	 */
	public FlowRepresentation(com.ibm.wbit.bpelpp.Flow flow)
	{
		super(flow);
	}

	/**
	 * @see com.ibm.bpe.generator.representation.ActivityRepresentation#addChildRepresentations()
	 */
	protected void addChildRepresentations()
	{
		super.addChildRepresentations();
		 // The branch is chosen by runtime type, because the two Flow types are separate classes;
		 // an entity of neither type gets only the superclass children.
		 if(this.getRepresentedEntity() instanceof Flow)
		 {
			 addChildRepresentationsForFlow();
		 }
		 else if(this.getRepresentedEntity() instanceof com.ibm.wbit.bpelpp.Flow)
		 {
			 addChildRepresentationsForSTGFlow();
		 }
	}

	private void addChildRepresentationsForSTGFlow()
    {
	    com.ibm.wbit.bpelpp.Flow flow = (com.ibm.wbit.bpelpp.Flow) this.getRepresentedEntity();

		EList activities = flow.getActivities();

		// A null or empty activity list ends the method before links are read, so a flow that has
		// links but no activities gets no link children.
		if (activities == null)
		{
			return;
		}

		if (activities.isEmpty())
		{
			return;
		}

		// The links container is optional, and null means the flow declares no links.
		Links links = flow.getLinks();
		if (links != null)
		{
			EList linkList = links.getChildren();
			if (!linkList.isEmpty())
			{
				Iterator linksIterator = linkList.iterator();
				while (linksIterator.hasNext())
				{
					Link link = (Link) linksIterator.next();
					ControlLinkRepresentation clr = new ControlLinkRepresentation(link);
					this.getChildRepresentations().add(clr);
				}
			}
		}

		Iterator activityIterator = activities.iterator();
		while (activityIterator.hasNext())
		{
			Activity activity = (Activity) activityIterator.next();
			// The factory can return null for an activity it cannot represent, and such activities
			// are skipped rather than added.
			ActivityRepresentation actRep = ActivityRepresentation
					.createActivityRepresentation(activity);
			if (actRep != null)
			{
				this.getChildRepresentations().add(actRep);
			}
		}
	
    }
    /**
     * Runs the same steps as the bpelpp variant, but against the bpel Flow type.
     */
    private void addChildRepresentationsForFlow()
	{
		Flow flow = (Flow) this.getRepresentedEntity();

		EList activities = flow.getActivities();

		if (activities == null)
		{
			return;
		}

		if (activities.isEmpty())
		{
			return;
		}

		Links links = flow.getLinks();
		if (links != null)
		{
			EList linkList = links.getChildren();
			if (!linkList.isEmpty())
			{
				Iterator linksIterator = linkList.iterator();
				while (linksIterator.hasNext())
				{
					Link link = (Link) linksIterator.next();
					ControlLinkRepresentation clr = new ControlLinkRepresentation(link);
					this.getChildRepresentations().add(clr);
				}
			}
		}

		Iterator activityIterator = activities.iterator();
		while (activityIterator.hasNext())
		{
			Activity activity = (Activity) activityIterator.next();
			ActivityRepresentation actRep = ActivityRepresentation
					.createActivityRepresentation(activity);
			if (actRep != null)
			{
				this.getChildRepresentations().add(actRep);
			}
		}
	}

}
