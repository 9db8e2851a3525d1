package com.ibm.wps.proxy.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Stores objects keyed by their hash code, in either a HashMap (scalable) or a 3-D array whose
 * dimensions are searched until every stored hash lands in its own cell.
 */
public class ClauseTable {
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Acme Corp. 2001, 2007 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private int X = 1; // the x dimension (outer array)
	private int Y = 1; // the y dimension (middle array)
	private int Z = 1; // the z dimension (inner array)
	
	private Object[][][] array = null;

	int Y_MAX = 200;
	int X_MAX = 200;
	int Z_MAX = 200;
	
	private Object syncObject = new Object();

	private boolean scalable;

	private HashMap hashTable;
	
	public ClauseTable() {
		super();
	}
	
	public ClauseTable(boolean s) {
		scalable = s;
		if (scalable) {
			hashTable = new HashMap();
		}
	}

	// fast look up using hashcode
	public Object get(int hash) {
		if (scalable) {
			return hashTable.get(new Integer(hash));
		}
		
		try {
			Object o;
			// check location (hash position)
			synchronized (syncObject) {
				// Each index is the hash modulo one dimension, so a negative hash throws here and
				// the catch returns null.
				o = array[hash % X][hash % Y][hash % Z];
			}
			if (o == null) {
				return null;
			} else
				if ((o.hashCode() & 0x7FFFFFFF) == hash) {
					return o;
				}
		} catch (Exception e) {
		}

		return null;
	}
	
	public Object get(Object object) {
		if (scalable) {
			// The sign bit is masked so that keys match those written by add, e.g. -5 & 0x7FFFFFFF
			// gives 2147483643.
			return hashTable.get(new Integer(object.hashCode() & 0x7FFFFFFF));
		}
		
		return get(object.hashCode() & 0x7FFFFFFF);
	}
	
	public synchronized void remove(Object object) {
		if (scalable) {
			hashTable.remove(new Integer(object.hashCode() & 0x7FFFFFFF));
			return;
		}
		
		ArrayList list = getList();
		// Removing an element rebuilds the whole array with fresh dimensions through sync.
		list.remove(object);
		sync(list);
	}
	
	public ArrayList getList() {
		if (scalable) {
			return new ArrayList(hashTable.values());
		}
		
		ArrayList list = new ArrayList();

		if (array == null) {
			return list;
		}
		
		synchronized (syncObject) {
			for (int x = 0; x < X; x++) {
				for (int y = 0; y < Y; y++) {
					for (int z = 0; z < Z; z++) {
						if (array[x][y][z] != null) {
							list.add(array[x][y][z]);
						}
					}
				}
			}
		}
		
		return list;
	}

	public int size() {
		if (scalable) {
			return hashTable.size();
		}
		return getList().size();
	}

	private boolean tryWithoutCollisions(Object object) {
		try {
			int hash = object.hashCode() & 0x7FFFFFFF; // Strip sign
			if (array == null) {
				return false;
			}
			synchronized (syncObject) {
				// A cell holding an object with the same masked hash is replaced in place, as in
				// the scalable mode.
				Object existing = array[hash % X][hash % Y][hash % Z];
				if (existing != null && (existing.hashCode() & 0x7FFFFFFF) != hash) {
					return false; // if not null then we have a collision
				} else {
					array[hash % X][hash % Y][hash % Z] = object;
				}
			}
			return true; // location was free
		} catch (Exception e) {
			return false;
		}
	}

	public synchronized Object add(Object o) {
		if (scalable) {
			// A second object with the same masked hash replaces the first, and put returns the
			// replaced value.
			return hashTable.put(new Integer(o.hashCode() & 0x7FFFFFFF), o);
		}
		
		if (tryWithoutCollisions(o)) {
			// entered without collisions
			return o;
		} else {
			// add object and rehash from scratch
			ArrayList list = getList();
			synchronized (syncObject) {
				list.add(o);
			}
			sync(list);
		}
		return o;
	}
	
	private void sync(ArrayList list) {
		// search for array dimensions (y, x, z) where all objects
		// fit without collisions
		Object[][][] tempArray;
		int x, y, z;
		x = 0;
		y = 0;
		z = 0;
		int m = list.size();
		boolean found = false; // assume no suitable array for now
		tempArray = null;
		// Search bounds start from the element count, e.g. 90 elements give i from 30, j from 15
		// and k from 10, all below 200.
		for (int i = (m / 3); ((i < X_MAX) && (found == false)); i++) {
			// X dimension
			for (int j = (m / 6); ((j < Y_MAX) && (found == false)); j++) {
				// Y dimension
				for (int k = (m / 9); ((k < Z_MAX) && (found == false)); k++) {
					// Z dimension

					for (y = 1; ((y < i) && (found == false)); y++)
						// i is x here
						for (x = 1; ((x < j) && (found == false)); x++)
							// j is y here
							if (y != x) // dimensions must differ
								for (z = 1; ((z < k) && (found == false));
								z++)
									if ((z != x) && (z != y)) { // x z y must all differ

										// Dimensions are laid out (y, x, z), with the outer array
										// sized by y, to match the X, Y, Z assignment below.
										tempArray = new Object[y][x][z];
										found = true;
										// trying with (y,x,z)

										// enter elements to check the collisions
										for (int l = 0; l < m; l++) {
											Object o = list.get(l);
											int hash = o.hashCode() & 0x7FFFFFFF; // Strip sign, as add and get do
											// tempcheck enter element
											if (tempArray[Math.abs(hash % y)][Math.abs(hash % x)][Math.abs(hash % z)] != null) {
												found = false;
												break;
											} else {
												tempArray[Math.abs(hash % y)][Math.abs(hash % x)][Math.abs(hash % z)] = o;
											}
										}
									}
				}
			}
		}
		// With no collision-free layout within the 200 limits the add or remove fails, and the
		// array keeps its previous contents without the added object.
		if (found == false) {
			// throw runtime exception... cant store elements 
			throw new RuntimeException(
				"FAILURE!!!!!!!!!!!!!!!!! couldn't add items");
		} else {
			// the loop counters were incremented once more after the match
			synchronized (syncObject) {
				array = tempArray;
				X = y -1 ;
				Y = x -1 ;
				Z = z -1 ;
			}
		}
	}
	
	public void print() {
		for (int x = 0; x < X; x++) {
			for (int y = 0; y < Y; y++) {
				for (int z = 0; z < Z; z++) {
					System.out.print(array[x][y][z]);
				}
			}
			System.out.println("");
		}
	}
	public static void main(String [] args) 
	{
		
		try {
			HashMap map = new HashMap();
			Hashtable table = new Hashtable();
			ClauseTable mmm = new ClauseTable();
			
			BufferedReader reader = new BufferedReader(new FileReader("m1.txt"));
			String line = reader.readLine();
			while ((line !=null)) 
			{
				if (line.equals("")) {
					line = reader.readLine();
				} else {
					StringTokenizer tokenizer = new StringTokenizer(line);
					String subject = tokenizer.nextToken();
					String object = tokenizer.nextToken();

					map.put(subject, object);
					line = reader.readLine();
				}

			}
			reader.close();
	    
			Object [] m = map.keySet().toArray();
  
			long time1 = System.currentTimeMillis();
	    
			// The last 30 keys are held back so the first batch can be timed apart from them.
			for (int i = 0; i < m.length - 30; i++) {
				mmm.add(m[i]);
			}
			long time2 = System.currentTimeMillis();
      
			for (int i = m.length - 30; i < m.length ; i++) {
				mmm.add(m[i]);
			}
			System.out.println("" + mmm.get("/data.example/people/jdoe/files/jdoe-biblio.rdf"));
			long time3 = System.currentTimeMillis();
			int count = 40 ;
			for (int i = 0; i < count; i++) {
				mmm.get("/data.example/people/jdoe/files/jdoe-biblio.rdf");
			}
			long time4 = System.currentTimeMillis();
      
			System.out.println("Average put time = " + ((time2-time1)/ 206.0));
			System.out.println("Average match time = " + ((double)(time4-time3)/ count));
			System.out.println("Size = " + mmm.size());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}

	}
}
