package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The structure of a process template as a directed graph: one node per activity template that a
 * link of the template connects, one edge per link (source to target). Each node knows the complex
 * activity that contains it (its parent ATID). Nodes without incoming links are the starting
 * nodes. The subclasses add the cycles of the generalized flow (_cyclesList).
 */
public class ProcessStructureGraph
{
  /**
   * A node of the graph: an activity template, its direct predecessors (_parents) and successors
   * (_children) along the links, its container and the activities it contains.
   */
  protected static class Node
  {
    protected final ATID _value;
    private final ATID _containerATID;
    protected final ArrayList<Node> _children = new ArrayList<Node>();
    protected final ArrayList<Node> _parents = new ArrayList<Node>();
    private final List<ATID> _containedActivities = new ArrayList<ATID>();
    private boolean _marked = false;

    Node(ATID value, ATID containerATID)
    {
      _value = value;
      _containerATID = containerATID;
    }

    public ATID getValue()
    {
      return _value;
    }

    public ArrayList<Node> getChildren()
    {
      return _children;
    }

    public boolean hasChildren()
    {
      return !_children.isEmpty();
    }

    /** The complex activity that contains this one, or null at the process level. */
    public ATID getContainerATID()
    {
      return _containerATID;
    }

    public void addContainedActivity(ATID atid)
    {
      if (!_containedActivities.contains(atid)) {
        _containedActivities.add(atid);
      }
    }

    public void mark()
    {
      _marked = true;
    }

    public void unmark()
    {
      _marked = false;
    }

    public boolean isMarked()
    {
      return _marked;
    }

    private void addChild(Node child)
    {
      // The duplicate check keeps each edge listed once in both _children and _parents, so those
      // lists stay consistent with each other.
      if (!_children.contains(child)) {
        _children.add(child);
        child._parents.add(this);
      }
    }

    @Override
    public String toString()
    {
      StringBuilder buf = new StringBuilder("Node ").append(_value).append(" container ")
          .append(_containerATID).append(" parents [");
      for (Node n : _parents) {
        buf.append(' ').append(n._value);
      }
      buf.append(" ] children [");
      for (Node n : _children) {
        buf.append(' ').append(n._value);
      }
      return buf.append(" ] contained ").append(_containedActivities).toString();
    }
  }

  /** The nodes by activity template id, in the order the links name them. */
  protected final Map<ATID, Node> _nodes = new LinkedHashMap<ATID, Node>();

  /** All nodes, in the order they were created. */
  protected final List<Node> _allNodes = new ArrayList<Node>();

  /** The nodes without incoming links. */
  protected final List<Node> _startingNodes = new ArrayList<Node>();

  /** The activity templates of the nodes, by activity template id. */
  protected final Map<ATID, ActivityTemplateB> _objects = new LinkedHashMap<ATID, ActivityTemplateB>();

  /** The cycles of the graph, each a list of its members; computed by the subclasses. */
  protected List<List<ATID>> _cyclesList = new ArrayList<List<ATID>>();

  private PTID _ptid;

  public ProcessStructureGraph(List<LinkTemplateB> knownLinkTemplates, Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Integer.valueOf(knownLinkTemplates.size()));

    for (LinkTemplateB link : knownLinkTemplates) {
      // The graph takes the PTID of the first link. A node created without one falls back to its
      // activity template's PTID.
      if (_ptid == null) {
        _ptid = link.getPTID();
      }
      Node source = getOrCreateNode(link.getSourceATID(), tom);
      Node target = getOrCreateNode(link.getTargetATID(), tom);
      // Nodes are created when a link first names them, so activities without any link never
      // become nodes. A repeated link adds no second edge.
      source.addChild(target);
    }
    // Starting nodes can only be found after all links are added, because a node's parents are not
    // complete until then.
    for (Node node : _allNodes) {
      if (node._parents.isEmpty()) {
        _startingNodes.add(node);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Nodes " + _nodes.size() + " starting nodes " + _startingNodes.size());
  }

  private Node getOrCreateNode(ATID atid, Tom tom)
  {
    Node node = _nodes.get(atid);
    if (node == null) {
      ActivityTemplateB at = tom.getActivityTemplateB(atid);
      // The container is read once here and is not refreshed if the template changes later.
      node = new Node(atid, at.getParentATID());
      _nodes.put(atid, node);
      _allNodes.add(node);
      _objects.put(atid, at);
      if (_ptid == null) {
        _ptid = at.getPTID();
      }
    }
    return node;
  }

  /** The process template whose links form this graph (null for a template without links). */
  public PTID getPTID()
  {
    return _ptid;
  }

  /** The activities with a link to the given one; empty if it is not in the graph. */
  public List<ATID> getDirectPredecessors(ATID atid, Tom tom)
  {
    // An activity that is not in the graph gives an empty list, not null.
    return values(_nodes.get(atid) == null ? null : _nodes.get(atid)._parents);
  }

  /** The activities the given one links to; empty if it is not in the graph. */
  public List<ATID> getDirectSuccessors(ATID atid, Tom tom)
  {
    return values(_nodes.get(atid) == null ? null : _nodes.get(atid)._children);
  }

  private static List<ATID> values(List<Node> nodes)
  {
    List<ATID> result = new ArrayList<ATID>();
    if (nodes != null) {
      for (Node n : nodes) {
        result.add(n._value);
      }
    }
    return result;
  }

  /**
   * All activities inside the given complex activity, at any depth (its own begin excluded).
   */
  public List<ATID> getAllActivitiesContainedTransitively(ATID complexATID, Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(complexATID);

    List<ATID> result = new ArrayList<ATID>();
    List<ATID> containers = new ArrayList<ATID>();
    containers.add(complexATID);
    // Without links the graph has no PTID, so the PTID comes from the complex activity's own
    // template.
    PTID ptid = _ptid != null ? _ptid : tom.getActivityTemplateB(complexATID).getPTID();
    // containers grows inside the loop and size() is re-read, so every activity found is searched
    // for children in turn. For example, scope S holding sequence Q holding A gives [Q, A].
    for (int i = 0; i < containers.size(); i++) {
      for (ActivityTemplateB at : tom.getActivityTemplatesB(ptid, containers.get(i))) {
        // The check on result stops an activity from being added or expanded twice. The check on
        // complexATID keeps the complex activity out of its own result.
        if (!result.contains(at.getATID()) && !at.getATID().equals(complexATID)) {
          result.add(at.getATID());
          containers.add(at.getATID());
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.valueOf(result.size()));
    return result;
  }

  /**
   * The first activity inside the given complex activity (scope, handler): the successor of its
   * begin that it contains; for an empty one, the first successor of the begin (its end).
   */
  public ATID getFirstActivityInScope(ATID scopeATID, Tom tom)
  {
    Node node = _nodes.get(scopeATID);
    if (node != null) {
      for (Node child : node._children) {
        // The begin may link to activities outside the scope, so a successor that the scope
        // contains is preferred.
        if (scopeATID.equals(child.getContainerATID())) {
          return child._value;
        }
      }
      if (!node._children.isEmpty()) {
        return node._children.get(0)._value;
      }
    }
    // This is reached when the begin has no node in the graph. The template's end activity is
    // returned then.
    return tom.getActivityTemplateB(scopeATID).getCorrespondingEndATID();
  }

  /**
   * The last activity inside the given complex activity: the predecessor of its end that it
   * contains; for an empty one, the begin itself.
   */
  public ATID getLastActivityInScope(ATID scopeATID, Tom tom)
  {
    ATID endATID = tom.getActivityTemplateB(scopeATID).getCorrespondingEndATID();
    Node end = endATID == null ? null : _nodes.get(endATID);
    if (end != null) {
      for (Node parent : end._parents) {
        // If no predecessor of the end is contained in the scope, or the end has no node, the
        // begin itself is returned.
        if (scopeATID.equals(parent.getContainerATID())) {
          return parent._value;
        }
      }
    }
    return scopeATID;
  }

  /**
   * The outermost loop (while, repeat until, for each) that encloses the given activity, or null
   * if no loop encloses it. A complex begin and its end have the same enclosing loop.
   */
  public ATID getOutermostImpactedComplexActivity(ATID atid, Tom tom)
  {
    ATID result = null;
    // The walk starts at the parent, so the given activity is never its own result, even when it
    // is a loop.
    ATID current = tom.getActivityTemplateB(atid).getParentATID();
    while (current != null) {
      ActivityTemplateB at = tom.getActivityTemplateB(current);
      switch (at.getKind()) {
        case ActivityTemplateB.KIND_WHILE:
        case ActivityTemplateB.KIND_REPEAT_UNTIL:
        case ActivityTemplateB.KIND_FOR_EACH_SERIAL:
        case ActivityTemplateB.KIND_FOR_EACH_PARALLEL:
          // The walk runs on to the root and keeps overwriting result, so the outermost loop wins.
          result = current;
          break;
        default:
          break;
      }
      current = at.getParentATID();
    }
    if (TraceLog.isTracing)
      TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Outermost loop of " + atid + ": " + result);
    return result;
  }

  public boolean isActivityContainedInCycle(ATID atid)
  {
    return !getCycleMembers(atid).isEmpty();
  }

  /** The members of the cycle the given activity belongs to; empty if it is in none. */
  public List<ATID> getCycleMembers(ATID atid)
  {
    // The first cycle that holds the activity is returned as the stored list itself. The empty
    // result is immutable.
    for (List<ATID> cycle : _cyclesList) {
      if (cycle.contains(atid)) {
        return cycle;
      }
    }
    return Collections.emptyList();
  }
}
