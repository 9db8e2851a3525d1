package com.ibm.wbit.activity.ui.viewer;

import com.ibm.wbit.activity.Activity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Node in a category tree of activities. Category nodes have an empty name and a null definition,
 * while leaf nodes carry the activity's name and definition.
 */
public class ActivityDefinitionTree 
{
	public String name = "";
	public String category = "";
	public Activity definition=null;

	public Object parent;
	public Object getParent()
	{
		return parent;
	}
	
	/**
	 * Children keyed by name, or by category when the name is empty. A second child with the same
	 * key replaces the first.
	 */
	public HashMap hash = new HashMap();
	
	
	public Object[] getChildren()
	{
		return hash.values().toArray();
	}
	
	public void add(ActivityDefinitionTree t)
	{
		String key = null;
		
		if(null != t.name && t.name.length() > 0)
			key=t.name;
		else
			if(null != t.category && t.category.length() > 0)
				key=t.category;
			

		// A child with neither a name nor a category is silently not added.
		if(null != key)
			this.hash.put(key, t);
	}
	
	/**
	 * Removes the given child node. If this node is left without children and has a parent,
	 * it is removed from its parent as well.
	 * 
	 * @param node the child node to remove
	 * @return the result of removing this node from its parent if this became empty, otherwise this
	 */
	public ActivityDefinitionTree remove(ActivityDefinitionTree node)
	{
		String key=null;
		
		//remove this child
		if(null != node.name&&node.name.length()>0)
			key = node.name;
		else
			if(null != node.category&&node.category.length()>0)
				key = node.category;
			
		
		if(null != key)
			hash.remove(key);
		
		// Emptied nodes prune themselves upward, so removing the last leaf under "a.b" also drops
		// "b" and then "a", stopping at the root because it has no parent.
		if(hash.size()==0)
		{
			if(null != parent)
				return ((ActivityDefinitionTree)parent).remove(this);
		}

		return this;
	}
	
	public ActivityDefinitionTree()
	{
		this(null, "", "", null);
	}
	
	public ActivityDefinitionTree(Object parent, String name, String cat, Activity d)
	{
		this.name = name;
		this.category=cat;
		this.parent = parent;
		this.definition = d;
	}
	
	private static ActivityDefinitionTree getNode(String name, ActivityDefinitionTree def)
	{
		for(Iterator i = def.hash.entrySet().iterator(); i.hasNext();)
		{
			ActivityDefinitionTree temp = (ActivityDefinitionTree)(((Map.Entry)i.next()).getValue());
			
			// Matching ignores case, so "Foo" and "foo" resolve to the same node. The first match
			// in hash iteration order wins, and that order is unspecified.
			if(temp.name.equalsIgnoreCase(name) || temp.category.equalsIgnoreCase(name))
				return temp;
		}
		
		
		return null;
	}
	
	/**
	 * Attempt to find a node in the given tree hierarchy.
	 * 
	 * @param path String, in form "foo.bar.etc", representing a node in the tree hierarchy
	 * @param def root ActivityDefinitionTree node to search
	 * @param create boolean for whether to create the node in question if it doesn't already exist
	 * 
	 * @return the node representing the path in the given hierarchy, or NULL if it's not in
	 * 	the tree and create==false.
	 */
	public static ActivityDefinitionTree findNode(String path, ActivityDefinitionTree def, boolean create)
	{		
		// Consecutive or trailing dots yield no empty tokens, so "a..b" walks the same path as
		// "a.b". An empty path returns def itself.
		StringTokenizer tok = new StringTokenizer(path, ".");
		
		ActivityDefinitionTree parent=def;
		
		while(tok.hasMoreTokens())
		{
			String itemName=tok.nextToken();
			
			ActivityDefinitionTree t = getNode(itemName, parent);
			
			if(null != t)
			{
				parent=t;
				continue;
			}
			
			if(create)
			{
				// New intermediate nodes are categories with no definition, keyed by the token as
				// written in the path.
				ActivityDefinitionTree n=new ActivityDefinitionTree(parent, "", itemName,null);
				
				parent.add(n); 
				
				parent = n;
				
			}
			else
			{
				//not found, and we should return null if not creating.
				return null;
			}
		}
		
		return parent;
		
	}
	
	/**
	 * get all the categories beneath the given activity tree root node. The returned list ONLY contains the direct
	 * children of the node.  There are no great grandchildren.
	 * 
	 * <p> Look to ActivityDefinitionTree.findNode if you want to search further... 
	 * 
	 * @param def ActivityDefinitionTree to examine
	 * @return sorted ArrayList of items whose definitions are null and simply have a category
	 */
	public static List getCategories(ActivityDefinitionTree def)
	{
		List ret = new ArrayList();
		
		for(Iterator i=def.hash.entrySet().iterator(); i.hasNext();)
		{
			ActivityDefinitionTree tree = (ActivityDefinitionTree)((Map.Entry)i.next()).getValue();
			
			// Leaf nodes built by generateTree have an empty, non-null category, so the null
			// definition is the test that excludes them.
			if(null != tree.category && null == tree.definition)
				ret.add(tree);
		}
		
		Collections.sort(ret, new Comparator()
		{
			Collator coll = Collator.getInstance(Locale.getDefault());
			
			public int compare(Object arg0, Object arg1) 
			{
				ActivityDefinitionTree left = (ActivityDefinitionTree)arg0;
				ActivityDefinitionTree right = (ActivityDefinitionTree)arg1;
				
				// Sorting uses the default locale's collation, not plain String order.
				return coll.compare(left.category, right.category);
			}});
		
		return ret;
	}
	
	/**
	 * do we have this node in here?  
	 * 
	 * @param path String, in form "foo.bar.etc", representing a node in the tree hierarchy
	 * @param def root ActivityDefinitionTree node to search
	 * @return true if every part of the path was found
	 */
	public static boolean containsNode(String path, ActivityDefinitionTree def)
	{
		StringTokenizer tok = new StringTokenizer(path, ".");
		
		ActivityDefinitionTree parent = def;
		boolean ret = true;
		
		while(tok.hasMoreTokens())
		{
			String item = tok.nextToken();
			
			ActivityDefinitionTree t = getNode(item, parent);
			
			if(null != t)
			{
				parent=t;
				
				continue;
			}
			
			// The loop keeps going after a miss, but later tokens are still looked up under the
			// last node found. The result is false whenever any token misses.
			ret = false;
		}

		return ret;
	}
	
	public static ActivityDefinitionTree generateTree(List list)
	{
		ActivityDefinitionTree def = new ActivityDefinitionTree();
		Activity ads=null;
		
		for(int y=0; y<list.size(); y++)
		{
			ads=(Activity)list.get(y);
			// An activity whose category is "x.y" ends up under nodes x and y, which are created
			// on demand. Two activities with the same name in one category collapse to one leaf.
			ActivityDefinitionTree d = ActivityDefinitionTree.findNode(ads.getCategory(), def, true);
			
			ActivityDefinitionTree d1 = new ActivityDefinitionTree(d, ads.getName(), "", ads);
			
			d.add(d1);
			
		}
		
		return def;
	}

}
