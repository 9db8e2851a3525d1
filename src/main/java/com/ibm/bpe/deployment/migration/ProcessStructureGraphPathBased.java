/*
 * Derives every start-to-end path through the process graph built by the superclass, and answers
 * ordering questions from those paths. The constructor requires exactly one starting node and
 * enumerates the paths recursively with buildPath. It then records each node in its container
 * node, and groups the repeated segments of looping paths into merged cycles stored in the
 * inherited _cyclesList. The path list is filled once in the constructor and only read afterwards,
 * so pathExistsOverIORGateway, getPreceedingATIDs and getSucceedingATIDs all see the same paths.
 */
package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The ProcessStructureGraphPathBased represents the process template
 */
public class ProcessStructureGraphPathBased extends ProcessStructureGraph
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor " +
  "2009, 2012.\n\n";
  
  /**
   * Each inner list is one path of ATIDs in walk order from the single start node; it ends either
   * at a node without children or, when it loops, with a repeat of an ATID already on it.
   */
  private ArrayList<ArrayList<ATID>> _pathArray;
  
  public ProcessStructureGraphPathBased(List<LinkTemplateB> linkList,
      Tom tom) 
  {
    super(linkList, tom);
    
    // create list of all paths from start to end elements
    _pathArray = new ArrayList<ArrayList<ATID>>();    
    
    // Paths are enumerated from one root only, so a graph with zero or several starting nodes
    // fails here before any path is built.
    Assert.assertion(_startingNodes.size() == 1, "_startingNodes.size()==1");
    Node tempNode = _startingNodes.get(0);
    
    ArrayList<ATID> temp = new ArrayList<ATID>();
    // add containedActivities (don't use containedActivities for building of paths)
    // Build paths    
    
    buildPath(tempNode, temp);
    
    // Add nodes to containedActivities
    Iterator iterNode = _nodes.values().iterator();
    // Runs after buildPath, so containment plays no part in the paths; every container ATID named
    // by a node must itself be a key in _nodes, or the assertion fails.
    while(iterNode.hasNext())
    {
      Node node = (Node) iterNode.next();
      if(node.getContainerATID() != null)
      {
        Node containerNode =_nodes.get(node.getContainerATID());
        Assert.assertion(containerNode != null, "containerNode != null");
        containerNode.addContainedActivity(node.getValue());
      }
    }
    
    if(TraceLog.isTracing)
    {
      // Dump all nodes
      iterNode = _nodes.values().iterator();
      
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Constructed the following graph :");
      
      while(iterNode.hasNext())
      {
        Node node = (Node) iterNode.next();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, node.toString());
      }     
      
    }
    
    // Must follow buildPath, because cycles are read from the finished paths.
    buildCyclesList(tom);
    
   
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit("Nodes " + _nodes.size() + " starting nodes " + _startingNodes.size());
    }
  }
  
  public boolean pathExistsOverIORGateway(ATID sourceATID, ATID targetATID, Tom tom)
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry(sourceATID + " to " + targetATID);
    }
    boolean result = false;
    
    Iterator pathIterator = _pathArray.iterator();
    while(pathIterator.hasNext())
    {
      List<ATID> path = (ArrayList<ATID>) pathIterator.next();
      
      // Only the first occurrence of each ATID counts, and the source must come strictly before
      // the target. In path [S, A, G, B] with source A and target B, the entries A, G and B are
      // checked.
      int targetIndex = path.indexOf(targetATID);
      int sourceIndex = -1;
      if(targetIndex > -1)
      {
        sourceIndex = path.indexOf(sourceATID);
        
        if(sourceIndex > -1 && sourceIndex<targetIndex)
        {
          // The scan starts at the source and runs up to the target. A match returns at
          // once, so the remaining paths are not searched.
          for(int i=sourceIndex; i<=targetIndex; i++)
          {
            ATID atid =path.get(i);
            ActivityTemplateB at =tom.getActivityTemplateB(atid);
            // Both ends of the scan are inclusive, so the source or target itself having kind 54
            // also yields true.
            if(at.getKind() == 54)
            {
              result = true;
              if(TraceLog.isTracing)
              {
                TraceLog.exit(Boolean.valueOf(result));
              }
              return result;
            }
          }
        }
      }
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.valueOf(result));
    }
    
    return result;
  }
  
  /**
   * Returns all paths from the start element to the end elements
   */
  protected ArrayList<ArrayList<ATID>> getPathArray()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    if(TraceLog.isTracing)
    {
      TraceLog.exit(Integer.valueOf(_pathArray.size()));
    }
    // The field itself is returned, so a caller that changes it alters the paths every other
    // method uses.
    return _pathArray;
  }
  
  /**
   * Returns all activities preceding the wave front on any path
   */
  protected List<ATID> getPreceedingATIDs(List<ATID> waveFront)
  {
    Assert.precondition(_pathArray.size() != 0, " _pathArray.size() != null");
    Assert.precondition(waveFront != null, " waveFront != null");
    
    if(TraceLog.isTracing)
    {
      TraceLog.entry(Integer.valueOf(waveFront.size()));
    }    
    ArrayList<ATID> result = new ArrayList<ATID>();
    // For each path and each wave-front activity on it, the entries before that activity are
    // collected nearest first, skipping duplicates and wave-front members; path [S, A, B, E] with
    // wave front [B] yields [A, S].
    for( int i=0; i<_pathArray.size(); i++ )
    {
      ArrayList temp = _pathArray.get(i);
      for( int p=0; p<waveFront.size(); p++)
      {
        ATID tempATID = waveFront.get(p);
        
        int index = temp.indexOf(tempATID);
        if(index >=0)
        {
          // listIterator(index) sits just before the wave-front entry, so previous() starts at the
          // entry before it and walks back to the head of the path.
          ListIterator li = temp.listIterator(index);
          
          while(li.hasPrevious())
          {
            ATID tempAtid = (ATID) li.previous();
            if(!result.contains(tempAtid))
            {
              if(!waveFront.contains(tempAtid))
              {
                result.add(tempAtid);
              }
            }
          }
        }
      }
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit(Integer.valueOf(result.size()));
    }
    
    return result;
  }
  
  /**
   * Returns all activities succeeding the wave front on any path
   */
  
  protected List<ATID> getSucceedingATIDs(List<ATID> waveFront)
  {
    Assert.precondition(_pathArray.size() != 0, " _pathArray.size() != null");
    Assert.precondition(waveFront != null, " waveFront != null");
    
    ArrayList<ATID> result = new ArrayList<ATID>();
    for( int i=0; i<_pathArray.size(); i++ )
    {
      ArrayList temp = _pathArray.get(i);
      for( int p=0; p<waveFront.size(); p++)
      {
        ATID tempATID = waveFront.get(p);
        
        int index = temp.indexOf(tempATID);
        if(index >=0)
        {
          // Starts one past the wave-front entry and runs to the end of the path; for path [S, A,
          // B, E] and wave front [B] the result is [E].
          for(int v=index + 1;v<temp.size();v++)
          {
            ATID tempAtid = (ATID) temp.get(v);
            if(!result.contains(tempAtid))
            {
              if(!waveFront.contains(tempAtid))
              {
                result.add(tempAtid);
              }
            }
          }
        }
      }
    }
    
    return result;
  }
  
  /**
   * recursive method to build the paths
   */
  private void buildPath(Node node, ArrayList<ATID> path)
  {
    // The list is extended in place; each caller passes either its own list or a clone, so sibling
    // branches never see each other's nodes.
    path.add(node.getValue());
    
    if(node.hasChildren())
    {
      ArrayList<ATID> temp;
      ArrayList<Node> children = node.getChildren();
      
      
      int i=1;
      Iterator<Node> iter = children.iterator();
      while(iter.hasNext())	
      {
        // Every child but the last gets a clone of the path as it stood before any child was
        // followed; the last child reuses path itself, since no later sibling needs the shorter
        // prefix. From prefix [S] with children X and Y, X continues on a copy and Y on the
        // original.
        temp = path;
        if(i<children.size())
        {
          temp = (ArrayList<ATID>) path.clone();
        }
        
        i++;
        Node child = iter.next();
        
        // A child already on the path closes a loop: it is appended once more and the path is
        // stored without recursing, so [S, A, B] with child A is stored as [S, A, B, A].
        if(path.contains(child._value))
        {
          // Cycle detected
          temp.add(child.getValue());
          _pathArray.add(temp); 
        }
        else
        {
          buildPath(child, temp);
        }
      }            
    }
    else
    {
      // A leaf ends the walk, and the list object itself is stored.
      _pathArray.add(path);
    }
  }
  
  /**
   * Build the cycles list
   */
  private void buildCyclesList(Tom tom)
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry(Integer.valueOf(_pathArray.size()));
    }
    
    List<List<ATID>> cycleCandidates = new ArrayList<List<ATID>>();
    
    Iterator pathIterator = _pathArray.iterator();
    while(pathIterator.hasNext())
    {
      List<ATID> path = (ArrayList<ATID>) pathIterator.next();
      
      List<ATID> cycle = new ArrayList<ATID>();
      
      int index = 0;  
      // Find all paths with cycles
      
      Iterator iterPath = path.iterator();
      while(iterPath.hasNext())
      {
        ATID atid = (ATID) iterPath.next();   
       
        ActivityTemplateB at = tom.getActivityTemplateB(atid);
        
        // Activities not in the GFlow never trigger a cycle, but index still advances so it stays
        // equal to the position in path.
        if(!at.getIsInGFlow())
        {
          // ignore all non GALs
          index++;
          continue;
        }
               
        // A first occurrence earlier than index means this ATID repeats, and every entry from the
        // first occurrence up to just before the repeat joins the cycle, GFlow or not; path [S, A,
        // B, C, A] yields [A, B, C].
        int firstIndex = path.indexOf(atid);
        if(firstIndex < index)
        {          
          // found a cycle to the last index
          // All activities between firstIndex and last index
          // belong to a cycle
          for(; firstIndex<index; firstIndex++)
          {
            ATID tempAtid = path.get(firstIndex);
            cycle.add(tempAtid);
          }          
        }
        else
        {
          if(TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Index matches current " + index + " first index " + firstIndex  + " for " + DeltaChangeGroupCalculator.criticalToString(at, tom));
          }
        }
        index++;
      }
      
      if(cycle.size()>0)
      {
        cycleCandidates.add(cycle);
      }
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of cycle candidates " + cycleCandidates.size());
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cycle candidates: " );
    
      Iterator iterCandidate = cycleCandidates.iterator();
      while(iterCandidate.hasNext())
      {
        List<ATID> cycle = (List<ATID>) iterCandidate.next();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, DeltaChangeGroupCalculator.criticalsToString(cycle, tom));
      }
    }
    
    // Now reduce the cycles
    for(int index1=0; index1<cycleCandidates.size(); index1++)
    {
      List<ATID> cycle1 = cycleCandidates.get(index1);
    
      // A candidate fully contained in cycle1 is dropped, and index2 steps back so the element
      // shifted into its slot is not skipped.
      for(int index2=index1+1; index2<cycleCandidates.size(); index2++)
      {
        List<ATID> cycle2 = cycleCandidates.get(index2);
        if(cycle1.containsAll(cycle2))
        {
          // cycle2 is contained in cycle1
          if(TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed cycle candidate at " + index2);
          }
          
          cycleCandidates.remove(index2);
          index2--;
        }
        else
        {
          // if the cycles share activities, these cycles must be merged
          List<ATID> temp = new ArrayList<ATID>(cycle1);
          // A non-empty intersection means the cycles share activities: the ATIDs of cycle2
          // missing from cycle1 are appended in order, cycle2 is removed, and index2 is reset so
          // the scan restarts at index1 + 1. [A, B, C] and [C, D] merge into [A, B, C, D].
          temp.retainAll(cycle2);
          
          if(temp.size() > 0 )
          {
            if(TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found overlapping cycles at " + index1 + " and " + index2);
            }
            
            // cycles are overlapping or identical
            // merge cycle 1 and cycle 2
            
            // cycle1 is the cycle which starts earlier
            
            // collect the missing elements
            Iterator iter2 =cycle2.iterator();
            while(iter2.hasNext())
            {
              ATID atidTemp = (ATID) iter2.next();
              if(!cycle1.contains(atidTemp))
              {
                cycle1.add(atidTemp);
              }
            }
            // remove cycle2 from the list
            cycleCandidates.remove(index2);
            // cycle1 has grown, so compare it again with all later candidates
            index2 = index1;
          }
        }
      }
    }
    
    // Any overlapping pair was merged, so no two remaining cycles share an activity.
    _cyclesList = cycleCandidates;
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit("Found cycles : " + cycleCandidates.size());
    }
    
  }  
}
