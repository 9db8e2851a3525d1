/*
 * Builds a tree of areas, each holding an id, a nesting level and the ids of its links, and writes
 * script calls that toggle or hide an area along with all of its links. Children made by
 * createChild sit one level below their parent, while addWindow attaches an existing area as is.
 */
package com.ibm.bpe.svg.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class to implement link area. Collects children
 */
public class Area
{
  private String id = null;
  private List children = new ArrayList();
  private List linkList = new ArrayList();
  /**
   * Kept equal to the size of linkList, since addLinkId is the only place that changes either; the
   * append methods loop up to it.
   */
  private int linkListCounter = 0;
  private int level = 0;

  public Area(String id)
  {
    this.id = id;
  }
  
  
  private Area(String id, int level)
  {
    this.id = id;
    this.level = level;
  }
  
  public int getLevel()
  {
    return level;
  }
  
  public void addWindow(Area area)
  {
    children.add(area);
  }  
  
  public String getId()
  {
    return id;
  }
  
  public Area createChild(String id)
  {
    Area child = new Area(id, level + 1);
    children.add(child);
    return child;
  }
  
  public void addLinkId(String linkId)
  {
    linkList.add(linkId);
    linkListCounter++;
  }
  
  /**
   * Collects every descendant area, but not this one, in depth-first pre-order; e.g. children A
   * and B, with A holding C, yield A, C, B.
   */
  public List getContainedIDs()
  {
    List list = new ArrayList();
    Iterator it = children.iterator();
    while (it.hasNext())
    {
      Area child = (Area)it.next();
      child.addAllIDs(list);
    }
    
    return list;
  }
  
  private void addAllIDs(List list)
  {
    list.add(this);
    Iterator it = children.iterator();
    while (it.hasNext())
    {
      Area child = (Area)it.next();
      child.addAllIDs(list);
    }
  }
  
  public void appendToggle(StringBuffer sb)
  {
    // The area's own call comes first, then one per link in insertion order; e.g. id a with link
    // l1 gives toggle('a');toggle('l1');
    sb.append("toggle('"+ id + "');");
    for (int i = 0; i < linkListCounter; i++)
    {
      sb.append("toggle('"+ linkList.get(i) + "');");      
    }
  }
  
  public void appendHide(StringBuffer sb)
  {
    sb.append("hide('"+ id + "');");
    for (int i = 0; i < linkListCounter; i++)
    {
      sb.append("hide('"+ linkList.get(i) + "');");      
    }
  }
}
