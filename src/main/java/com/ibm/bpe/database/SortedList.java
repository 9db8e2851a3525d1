/*
 * Keeps elements in an ArrayList ordered by compareTo, ascending or descending as fixed at
 * construction. add finds the insertion index by recursive binary search; remove and contains scan
 * linearly, since taking out an element leaves the rest in order. Iteration runs front to back
 * through forward, which iterator also uses, or back to front through reverse. Neither iterator
 * supports removal, and both index into the live list, so adding during iteration shifts what they
 * return.
 */
package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list that is kept sorted all the time. 
 * The sort order is determined by the natural order of the elements
 * and the direction chosen at creation. Duplicate entries are allowed.
 */
public final class SortedList<T extends Comparable<T>>
    implements Iterable<T>
{
    /** Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2011.\n\n";

    /**
     * Flips which half binSearch descends into for a given compareTo sign.
     */
    private final boolean _ascending;
    private final List<T> _list;


    public SortedList()
    {
        /* ascending by default */
        this(3, true); 
    }
    
    
    public SortedList(int initialCapacity)
    {
        /* ascending by default */
        this(initialCapacity, true);
    }
    
    
    public SortedList(boolean ascending)
    {
        this(3, ascending);
    }

    
    public SortedList(int initialCapacity, boolean ascending)
    {
        this._list = new ArrayList<T>(initialCapacity);
        this._ascending = ascending;
    }


    public T get(int index)
    {
        return this._list.get(index);
    }


    public int size()
    {
        return this._list.size();
    }

    
    public void add(T o)
    {
        // An empty list gives high = -1, so binSearch returns 0 at once. Example: ascending
        // [2,5,8], adding 6: mid=1 holds 5 and 6>5, so search 2..2; 8>6, so search 2..1, which
        // returns 2, giving [2,5,6,8].
        this._list.add(this.binSearch(o, 0, this._list.size()-1), o);
    }
    
    
    public boolean remove(T o)
    {
        /* no binary search necessary */
        return this._list.remove(o);
    }
    
    
    public boolean contains(T o)
    {
        return this._list.contains(o);
    }
    
    
    /**
     * Returns an index where inserting o keeps the order; once low passes high, low is the first
     * position whose element belongs after o.
     */
    private int binSearch(T o, int low, int high)
    {
        if ( low > high )
        { 
            return low;
        } 
        
        final int mid = (low + high) / 2;
        
        final int state = o.compareTo(this.get(mid));
        
        if ( state == 0 ) 
        {
            // Inserting at mid places o just before an equal element, so ties still leave the list
            // ordered.
            return mid; /* this is cheap and works even with duplicates */
        }
        
        if ( state < 0 && this._ascending 
            || state > 0 && ! this._ascending ) 
        {
            return binSearch(o, low, mid-1);
        } 
        
        if ( state > 0 && this._ascending 
             || state < 0 && ! this._ascending )
        {
            return binSearch(o, mid+1, high);
        }
        
        // Each nonzero state in either direction matches one of the two branches above, so this
        // line is not reached.
        throw new IllegalStateException();  
    }

    
    /*
     * Make it iterate in sorted order
     */
    /*
     * @see java.lang.Iterable#iterator()
     */
    public Iterator<T> iterator()
    {
        return this.forward();
    }

    
    public Iterator<T> forward()
    {
        return new Iterator<T>()
        {        
            int index = 0;
            
            public void remove()
            {            
                throw new UnsupportedOperationException();
            }
            
            public boolean hasNext()
            {
                return this.index < SortedList.this._list.size();
            }
            
            public T next()
            {
                if ( !this.hasNext() )
                {
                    throw new NoSuchElementException();
                }
                
                return SortedList.this._list.get(this.index++);            
            }
        };
    }
    
    
    public Iterator<T> reverse()
    {
        return new Iterator<T>()
        {        
            // Starts at size and pre-decrements in next, so the first element returned is the last
            // one.
            int index = SortedList.this._list.size();
            
            public void remove()
            {            
                throw new UnsupportedOperationException();
            }
            
            public boolean hasNext()
            {
                return this.index > 0;
            }
            
            public T next()
            {
                if ( !this.hasNext() )
                {
                    throw new NoSuchElementException();
                }
                
                return SortedList.this._list.get(--this.index);            
            }
        };
    }


    @Override
    public String toString()
    {
        return this._list.toString();
    }
}
