/*
 * Picks a split of the first n list inputs, n from one to eight, into two groups by cardinality.
 * For each n a private static table resN lists every candidate split; getBestPatternN reads n
 * cardinalities, scores the entries in table order, keeps the lowest score by strict less-than and
 * returns that entry. Most methods score a split as one group's cardinality product plus the
 * other's; getBestPattern8Log scores how far the first group's sum lies from half the total. The
 * tables are the only shared state, are returned uncopied and no method here writes them, so calls
 * may come in any order.
 */
package com.ibm.bpe.database;

import java.util.List;

/**
 * Precomputed splits of n inputs into two groups. Each getBestPatternN
 * estimates a cost per split from the inputs' cardinalities and returns
 * the split with the lowest cost.
 */
final class PermutationSetData
{
    /**
     * Java inlines a compile-time constant String such as this into each class that refers to it,
     * so such classes see a changed text only after they are recompiled.
     */
    static public final String COPYRIGHT = "\n\n" + "(C) Copyright Example Software Ltd. 2010, 2011.\n\n"; 

    /**
     * Layout shared by every resN table. Entry k is a pair {first group, second group} of
     * positions in the wrapper list. Together the two groups hold each position from 0 to n-1
     * exactly once. Entry 0 always has an empty first group, meaning the inputs are not split at
     * all. For one input that is the only entry, so there is nothing to choose.
     */
    private static final int[][][] res1 = new int[][][]
        {
         {
          {},
          {0}
         },
        };
        
        
    /**
     * Always returns res1[0], because the table has a single candidate. The first element's
     * cardinality is still read, so the list must hold at least one element. An empty list makes
     * List.get throw IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    static final int[][] getBestPattern1(List<PermutationWrapper> wrapper)
    {
        // min starts at Double.MAX_VALUE so that the first finite cost is accepted. Every
        // comparison in these methods is a strict less-than, so on equal costs the split with the
        // lower table index is kept.
        double min = Double.MAX_VALUE;
        // tmp is always assigned before it is first read, so this starting value never affects the
        // result; the same holds for tmp in every method of this class.
        double tmp = Double.MAX_VALUE;
        
        double c0 = wrapper.get(0).getCardinality();
        
        
        int index = 0;
        
        // An empty group adds 0 to the cost, not 1 as an empty product would. For one input the
        // cost is therefore just c0.
        tmp = 0 + c0;
        // If c0 is NaN, infinite or exactly Double.MAX_VALUE, this test fails and min keeps its
        // start value, but index is already 0, so the single entry is still returned.
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
                          
        // This is the static table entry itself, not a copy. Callers must not modify it, or every
        // later call would return the altered split.
        return res1[index];
    }

        

    /**
     * Two inputs give two candidates: no split, or {0} against {1}. Whenever the first group is
     * non-empty, position 0 is placed in it. That lists each unordered split once and leaves out
     * its mirror image ({1} against {0}).
     */
    private static final int[][][] res2 = new int[][][]
        {
         {
          {},
          {0,1}
         },
         {
          {0},
          {1}
         }
        };
        
        
    /**
     * The cost of a split is the product of the first group's cardinalities plus the product of
     * the second group's. Example: with c0=3 and c1=4, no split costs 12 and {0},{1} costs 7, so
     * res2[1] is returned. With c0=1 and c1=1 the costs are 1 and 2, and the unsplit res2[0] wins.
     * Only the first two list elements are read; any further ones are ignored. A list with fewer
     * than two elements throws IndexOutOfBoundsException.
     */
    static final int[][] getBestPattern2(List<PermutationWrapper> wrapper)
    {
        // Each call keeps its own running minimum and index in locals; the static tables are the
        // only data that calls have in common.
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        // c0 and c1 stand for list positions 0 and 1, and the numbers inside res2 are those same
        // positions, so the returned groups describe the list in the order it had when it was
        // scored.
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        
        
        int index = 0;
        
        // The unsplit case is always scored first. index starts at 0, so index 0 is also the
        // result when no later cost is strictly smaller. That includes the case where every cost
        // is infinite or NaN, since neither passes a less-than test.
        tmp = 0 + c0*c1;
        // For any values, a split with group products P1 and P2 costs less than the unsplit
        // product P1*P2 exactly when (P1-1)*(P2-1) > 1. With c0=2 and c1=2 that expression is 1,
        // the costs tie at 4 and res2[0] is kept; with c0=2 and c1=3 it is 2, and the split wins
        // at 5 against 6.
        if( tmp < min ) {
            // min has to move together with index; if it kept its old value, a later cost below
            // the old value but above this one could replace a better choice.
            min   = tmp;
            index = 0;
        }
  
        // The index set here must equal the position in res2 of the entry with the same groups.
        // The factors before the plus form the first group and the factors after it form the
        // second.
        tmp = c0+c1;
        // If either cardinality is 1, the sum is one more than the product and this test fails.
        // Example: c0=1, c1=50 costs 50 unsplit against 51 split, so no split is made.
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
                      
        // This is a shared static entry; callers must treat it as read-only.
        return res2[index];
    }

        

    /**
     * Three inputs give four candidates, and n inputs give 2^(n-1). Position 0 is fixed in the
     * first group, and each of the other n-1 positions either joins it or not. The unsplit entry
     * comes first; after it, entries are sorted by their first group in lexicographic order.
     */
    private static final int[][][] res3 = new int[][][]
        {
         {
          {},
          {0,1,2}
         },
         {
          {0},
          {1,2}
         },
         {
          {0,1},
          {2}
         },
         {
          {0,2},
          {1}
         }
        };
        
        
    /**
     * Example: c0=2, c1=3, c2=4. The costs are 24 (no split), 2+12=14, 6+4=10 and 8+3=11. The
     * third is lowest, so res3[2] = {{0,1},{2}} is returned. The list must hold at least three
     * elements.
     */
    static final int[][] getBestPattern3(List<PermutationWrapper> wrapper)
    {
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        // Only positions 0 to 2 are read; elements beyond them neither affect the choice nor
        // appear in the returned groups.
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        
        
        int index = 0;
        
        // Example: c0=c1=c2=1 gives an unsplit cost of 1 and a cost of 2 for every split, so
        // res3[0] is returned. The same happens in each sum-of-products method from two inputs up
        // whenever all cardinalities read are 1.
        tmp = 0 + c0*c1*c2;
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
  
        // Each block below belongs to one res3 entry. Reordering the blocks without reordering the
        // table, or the other way round, silently changes which split is returned.
        tmp = c0+c1*c2;
        // Example where this entry wins: c=(10,2,3). The costs are 60 unsplit, 10+6=16 here,
        // 20+3=23 and 30+2=32, so res3[1] = {{0},{1,2}} is returned.
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
  
        // Entries 1 and 2 differ only in which product holds c1. With c1=1 both reduce to c0+c2,
        // so entry 2 cannot displace entry 1 under the strict test.
        tmp = c0*c1+c2;
        if( tmp < min ) {
            min   = tmp;
            index = 2;
        }
  
        // Example where this last entry wins: c=(2,10,3). The costs are 60, 2+30=32, 20+3=23 and
        // 6+10=16, so res3[3] = {{0,2},{1}} is returned.
        tmp = c0*c2+c1;
        if( tmp < min ) {
            min   = tmp;
            index = 3;
        }
                          
        // Shared static entry; callers must not modify it.
        return res3[index];
    }

        

    /**
     * Four inputs give eight candidates. Entries 2, 5 and 7 are the three ways to pair the inputs
     * two against two.
     */
    private static final int[][][] res4 = new int[][][]
        {
         {
          {},
          {0,1,2,3}
         },
         {
          {0},
          {1,2,3}
         },
         {
          {0,1},
          {2,3}
         },
         {
          {0,1,2},
          {3}
         },
         {
          {0,1,3},
          {2}
         },
         {
          {0,2},
          {1,3}
         },
         {
          {0,2,3},
          {1}
         },
         {
          {0,3},
          {1,2}
         }
        };
        
        
    /**
     * Ties are common here. Example: c = (10, 1, 1, 10). No split costs 100. Entries 1, 2, 3 and 5
     * all cost 20, and entries 4, 6 and 7 cost 101. Entry 1 is the first to reach 20, and the
     * strict comparison keeps it, so {{0},{1,2,3}} is returned. The list must hold at least four
     * elements.
     */
    static final int[][] getBestPattern4(List<PermutationWrapper> wrapper)
    {
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        // The fourth read is where a three-element list fails; all reads come before any cost is
        // computed, so such a call produces no result at all.
        double c3 = wrapper.get(3).getCardinality();
        
        
        int index = 0;
        
        // Large cardinalities can push a product past Double.MAX_VALUE, where it becomes infinity.
        // An infinite cost never passes the strict comparison, so that split cannot be picked, and
        // min keeps its earlier value.
        tmp = 0 + c0*c1*c2*c3;
        // Example: c=(100,1,1,1). The unsplit cost is 100. Every split puts 100 in one product
        // with only 1s and adds a product of 1s, costing 101, so res4[0] is returned.
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
  
        // By the two-product rule, this entry beats the unsplit case exactly when
        // (c0-1)*(c1*c2*c3-1) > 1, since its first product is c0 alone.
        tmp = c0+c1*c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
  
        // With all four cardinalities 2, entries 2, 5 and 7 each cost 4+4=8 while the others cost
        // 10 or 16. Entry 2 is reached first, so res4[2] = {{0,1},{2,3}} is returned.
        tmp = c0*c1+c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 2;
        }
  
        // Example: c=(2,2,2,50). This entry costs 8+50=58. Every other entry multiplies 50 by at
        // least one 2 and costs at least 104, so res4[3] = {{0,1,2},{3}} is returned.
        tmp = c0*c1*c2+c3;
        if( tmp < min ) {
            min   = tmp;
            index = 3;
        }
  
        tmp = c0*c1*c3+c2;
        if( tmp < min ) {
            min   = tmp;
            index = 4;
        }
  
        // Entry 2's cost minus this one's is (c0-c3)*(c1-c2), so this entry beats entry 2 only
        // when both differences are non-zero with the same sign. Example: c=(8,6,2,4) gives
        // 16+24=40 here, 32+12=44 for entry 7 and 56 for entries 1 and 2, so res4[5] =
        // {{0,2},{1,3}} is returned.
        tmp = c0*c2+c1*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 5;
        }
  
        tmp = c0*c2*c3+c1;
        if( tmp < min ) {
            min   = tmp;
            index = 6;
        }
  
        // This cost minus entry 5's is (c0-c1)*(c3-c2), and minus entry 2's is (c0-c2)*(c3-c1);
        // entry 7 can win only when both products are negative.
        tmp = c0*c3+c1*c2;
        if( tmp < min ) {
            min   = tmp;
            index = 7;
        }
                          
        // Shared static entry; callers must not modify it.
        return res4[index];
    }

        

    /**
     * Five inputs give sixteen candidates. They are in the same order as the cost blocks in
     * getBestPattern5, and both must change together.
     */
    private static final int[][][] res5 = new int[][][]
        {
         {
          {},
          {0,1,2,3,4}
         },
         {
          {0},
          {1,2,3,4}
         },
         {
          {0,1},
          {2,3,4}
         },
         {
          {0,1,2},
          {3,4}
         },
         {
          {0,1,2,3},
          {4}
         },
         {
          {0,1,2,4},
          {3}
         },
         {
          {0,1,3},
          {2,4}
         },
         {
          {0,1,3,4},
          {2}
         },
         {
          {0,1,4},
          {2,3}
         },
         {
          {0,2},
          {1,3,4}
         },
         {
          {0,2,3},
          {1,4}
         },
         {
          {0,2,3,4},
          {1}
         },
         {
          {0,2,4},
          {1,3}
         },
         {
          {0,3},
          {1,2,4}
         },
         {
          {0,3,4},
          {1,2}
         },
         {
          {0,4},
          {1,2,3}
         }
        };
        
        
    /**
     * Example: all five cardinalities are 2. No split costs 32. {0},{1,2,3,4} costs 2+16=18, and
     * {0,1},{2,3,4} costs 4+8=12. Every two-against-three split also costs 12, but index 2 is
     * reached first and kept, so {{0,1},{2,3,4}} is returned. The list must hold at least five
     * elements.
     */
    static final int[][] getBestPattern5(List<PermutationWrapper> wrapper)
    {
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        // Every candidate below uses each of c0 to c4 exactly once, in one product or the other. A
        // NaN in any of them therefore makes every cost NaN, no test passes, and res5[0] is
        // returned; the same reasoning holds for every sum-of-products method here.
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        double c3 = wrapper.get(3).getCardinality();
        double c4 = wrapper.get(4).getCardinality();
        
        
        int index = 0;
        
        // A cardinality of 0 makes every product containing it 0. Example: with c0=0 and no
        // negative cardinalities, the unsplit cost is 0. Every other candidate then costs 0 plus a
        // non-negative product, so none is strictly smaller, and res5[0] is returned.
        tmp = 0 + c0*c1*c2*c3*c4;
        // Example without a zero: c=(3,1,1,1,1). The unsplit cost is 3. Every split keeps 3 in a
        // product with only 1s and adds a product of 1s, costing 4, so res5[0] is returned.
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
  
        // Example: c=(3,3,1,1,1). The unsplit cost is 9; splits keeping c0 and c1 together cost
        // 9+1=10, and splits separating them cost 3+3=6. This entry is the first of the latter, so
        // res5[1] = {{0},{1,2,3,4}} is returned.
        tmp = c0+c1*c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
  
        tmp = c0*c1+c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 2;
        }
  
        tmp = c0*c1*c2+c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 3;
        }
  
        // Example: c=(2,2,2,2,100). This entry costs 16+100=116. Every other split multiplies 100
        // by at least one 2 and costs at least 200, and the unsplit cost is 1600, so res5[4] is
        // returned.
        tmp = c0*c1*c2*c3+c4;
        if( tmp < min ) {
            min   = tmp;
            index = 4;
        }
  
        // Same pattern with the large value moved: c=(2,2,2,100,2) makes this entry cost
        // 16+100=116 against at least 200 for the rest, so res5[5] = {{0,1,2,4},{3}} is returned.
        tmp = c0*c1*c2*c4+c3;
        if( tmp < min ) {
            min   = tmp;
            index = 5;
        }
  
        tmp = c0*c1*c3+c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 6;
        }
  
        // Entries 4, 5, 7 and 11 are the splits that leave a single input other than c0 in the
        // second group. With c=(2,2,100,2,2) this one costs 116 and wins, returning res5[7].
        tmp = c0*c1*c3*c4+c2;
        if( tmp < min ) {
            min   = tmp;
            index = 7;
        }
  
        tmp = c0*c1*c4+c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 8;
        }
  
        // Entries 2 to 8 keep c0 and c1 together in the first group. From this entry on c1 sits in
        // the second group, so entries 9 to 15, with entry 1, are the eight splits that separate
        // c0 from c1.
        tmp = c0*c2+c1*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 9;
        }
  
        tmp = c0*c2*c3+c1*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 10;
        }
  
        // Example: c=(2,100,2,2,2). Only this entry leaves 100 on its own, costing 16+100=116
        // against at least 200 for every other split, so res5[11] = {{0,2,3,4},{1}} is returned.
        tmp = c0*c2*c3*c4+c1;
        if( tmp < min ) {
            min   = tmp;
            index = 11;
        }
  
        tmp = c0*c2*c4+c1*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 12;
        }
  
        tmp = c0*c3+c1*c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 13;
        }
  
        tmp = c0*c3*c4+c1*c2;
        if( tmp < min ) {
            min   = tmp;
            index = 14;
        }
  
        // Because the test is strict, this final entry replaces the current choice only when its
        // cost is below all fifteen earlier costs, not merely equal to the lowest.
        tmp = c0*c4+c1*c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 15;
        }
                          
        // Shared static entry; callers must not modify it.
        return res5[index];
    }

        

    /**
     * Six inputs give thirty-two candidates. The layout and ordering rules are the same as for the
     * smaller tables, and getBestPattern6 scores them in this exact order.
     */
    private static final int[][][] res6 = new int[][][]
        {
         {
          {},
          {0,1,2,3,4,5}
         },
         {
          {0},
          {1,2,3,4,5}
         },
         {
          {0,1},
          {2,3,4,5}
         },
         {
          {0,1,2},
          {3,4,5}
         },
         {
          {0,1,2,3},
          {4,5}
         },
         {
          {0,1,2,3,4},
          {5}
         },
         {
          {0,1,2,3,5},
          {4}
         },
         {
          {0,1,2,4},
          {3,5}
         },
         {
          {0,1,2,4,5},
          {3}
         },
         {
          {0,1,2,5},
          {3,4}
         },
         {
          {0,1,3},
          {2,4,5}
         },
         {
          {0,1,3,4},
          {2,5}
         },
         {
          {0,1,3,4,5},
          {2}
         },
         {
          {0,1,3,5},
          {2,4}
         },
         {
          {0,1,4},
          {2,3,5}
         },
         {
          {0,1,4,5},
          {2,3}
         },
         {
          {0,1,5},
          {2,3,4}
         },
         {
          {0,2},
          {1,3,4,5}
         },
         {
          {0,2,3},
          {1,4,5}
         },
         {
          {0,2,3,4},
          {1,5}
         },
         {
          {0,2,3,4,5},
          {1}
         },
         {
          {0,2,3,5},
          {1,4}
         },
         {
          {0,2,4},
          {1,3,5}
         },
         {
          {0,2,4,5},
          {1,3}
         },
         {
          {0,2,5},
          {1,3,4}
         },
         {
          {0,3},
          {1,2,4,5}
         },
         {
          {0,3,4},
          {1,2,5}
         },
         {
          {0,3,4,5},
          {1,2}
         },
         {
          {0,3,5},
          {1,2,4}
         },
         {
          {0,4},
          {1,2,3,5}
         },
         {
          {0,4,5},
          {1,2,3}
         },
         {
          {0,5},
          {1,2,3,4}
         }
        };
        
        
    /**
     * Reads only the first six list elements, so the list must hold at least six. Each candidate
     * adds two products whose factors together are all six cardinalities.
     */
    static final int[][] getBestPattern6(List<PermutationWrapper> wrapper)
    {
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        double c3 = wrapper.get(3).getCardinality();
        double c4 = wrapper.get(4).getCardinality();
        // The sixth read fails with IndexOutOfBoundsException for a five-element list; all reads
        // precede the cost blocks.
        double c5 = wrapper.get(5).getCardinality();
        
        
        int index = 0;
        
        // The unsplit cost is the product of all six cardinalities. It is checked first, so index
        // 0 is the fallback when no later finite cost is smaller.
        tmp = 0 + c0*c1*c2*c3*c4*c5;
        // Example: c=(50,1,1,1,1,1). The unsplit cost is 50, and every split costs 50+1=51 because
        // 50 shares its product only with 1s, so res6[0] is returned.
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
  
        // Example: c=(3,3,1,1,1,1). Splits separating c0 and c1 cost 6, splits keeping them
        // together cost 10, and the unsplit cost is 9; this is the first separating entry, so
        // res6[1] is returned.
        tmp = c0+c1*c2*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
  
        tmp = c0*c1+c2*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 2;
        }
  
        // With all six cardinalities 2 the costs run 64, 2+32=34, 4+16=20 and then 8+8=16 here. No
        // split of six 2s costs less than 16, so this first three-against-three entry, res6[3], is
        // returned.
        tmp = c0*c1*c2+c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 3;
        }
  
        // For all six at 2 this four-against-two entry costs 16+4=20, above entry 3, so the
        // balanced split keeps its place.
        tmp = c0*c1*c2*c3+c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 4;
        }
  
        // Example: c=(2,2,2,2,2,1000). This entry costs 32+1000=1032, while every other split
        // multiplies 1000 by at least one 2 and costs at least 2000, so res6[5] =
        // {{0,1,2,3,4},{5}} is returned.
        tmp = c0*c1*c2*c3*c4+c5;
        if( tmp < min ) {
            min   = tmp;
            index = 5;
        }
  
        tmp = c0*c1*c2*c3*c5+c4;
        if( tmp < min ) {
            min   = tmp;
            index = 6;
        }
  
        tmp = c0*c1*c2*c4+c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 7;
        }
  
        tmp = c0*c1*c2*c4*c5+c3;
        if( tmp < min ) {
            min   = tmp;
            index = 8;
        }
  
        tmp = c0*c1*c2*c5+c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 9;
        }
  
        // Entries 3 to 9 keep c0, c1 and c2 in the first group; entries 10 to 16, starting here,
        // keep c0 and c1 but put c2 in the second group.
        tmp = c0*c1*c3+c2*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 10;
        }
  
        tmp = c0*c1*c3*c4+c2*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 11;
        }
  
        tmp = c0*c1*c3*c4*c5+c2;
        if( tmp < min ) {
            min   = tmp;
            index = 12;
        }
  
        tmp = c0*c1*c3*c5+c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 13;
        }
  
        tmp = c0*c1*c4+c2*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 14;
        }
  
        tmp = c0*c1*c4*c5+c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 15;
        }
  
        tmp = c0*c1*c5+c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 16;
        }
  
        // From this entry to the last, c1 is in the second group. Entries 17 to 31 and entry 1 are
        // the sixteen splits that separate c0 from c1; entries 2 to 16 are the fifteen that keep
        // them together.
        tmp = c0*c2+c1*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 17;
        }
  
        tmp = c0*c2*c3+c1*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 18;
        }
  
        tmp = c0*c2*c3*c4+c1*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 19;
        }
  
        // Example: c=(2,1000,2,2,2,2). This is the only entry that leaves 1000 alone, costing
        // 32+1000=1032 against at least 2000 elsewhere, so res6[20] = {{0,2,3,4,5},{1}} is
        // returned.
        tmp = c0*c2*c3*c4*c5+c1;
        if( tmp < min ) {
            min   = tmp;
            index = 20;
        }
  
        tmp = c0*c2*c3*c5+c1*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 21;
        }
  
        tmp = c0*c2*c4+c1*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 22;
        }
  
        tmp = c0*c2*c4*c5+c1*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 23;
        }
  
        tmp = c0*c2*c5+c1*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 24;
        }
  
        tmp = c0*c3+c1*c2*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 25;
        }
  
        tmp = c0*c3*c4+c1*c2*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 26;
        }
  
        tmp = c0*c3*c4*c5+c1*c2;
        if( tmp < min ) {
            min   = tmp;
            index = 27;
        }
  
        tmp = c0*c3*c5+c1*c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 28;
        }
  
        tmp = c0*c4+c1*c2*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 29;
        }
  
        tmp = c0*c4*c5+c1*c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 30;
        }
  
        // After this last test, index holds the first entry in table order that reached the lowest
        // cost, and it is used directly as the res6 position.
        tmp = c0*c5+c1*c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 31;
        }
                          
        // Shared static entry; callers must not modify it.
        return res6[index];
    }

        

    /**
     * Seven inputs give sixty-four candidates. The k-th cost block in getBestPattern7 must
     * describe exactly entry k here.
     */
    private static final int[][][] res7 = new int[][][]
        {
         {
          {},
          {0,1,2,3,4,5,6}
         },
         {
          {0},
          {1,2,3,4,5,6}
         },
         {
          {0,1},
          {2,3,4,5,6}
         },
         {
          {0,1,2},
          {3,4,5,6}
         },
         {
          {0,1,2,3},
          {4,5,6}
         },
         {
          {0,1,2,3,4},
          {5,6}
         },
         {
          {0,1,2,3,4,5},
          {6}
         },
         {
          {0,1,2,3,4,6},
          {5}
         },
         {
          {0,1,2,3,5},
          {4,6}
         },
         {
          {0,1,2,3,5,6},
          {4}
         },
         {
          {0,1,2,3,6},
          {4,5}
         },
         {
          {0,1,2,4},
          {3,5,6}
         },
         {
          {0,1,2,4,5},
          {3,6}
         },
         {
          {0,1,2,4,5,6},
          {3}
         },
         {
          {0,1,2,4,6},
          {3,5}
         },
         {
          {0,1,2,5},
          {3,4,6}
         },
         {
          {0,1,2,5,6},
          {3,4}
         },
         {
          {0,1,2,6},
          {3,4,5}
         },
         {
          {0,1,3},
          {2,4,5,6}
         },
         {
          {0,1,3,4},
          {2,5,6}
         },
         {
          {0,1,3,4,5},
          {2,6}
         },
         {
          {0,1,3,4,5,6},
          {2}
         },
         {
          {0,1,3,4,6},
          {2,5}
         },
         {
          {0,1,3,5},
          {2,4,6}
         },
         {
          {0,1,3,5,6},
          {2,4}
         },
         {
          {0,1,3,6},
          {2,4,5}
         },
         {
          {0,1,4},
          {2,3,5,6}
         },
         {
          {0,1,4,5},
          {2,3,6}
         },
         {
          {0,1,4,5,6},
          {2,3}
         },
         {
          {0,1,4,6},
          {2,3,5}
         },
         {
          {0,1,5},
          {2,3,4,6}
         },
         {
          {0,1,5,6},
          {2,3,4}
         },
         {
          {0,1,6},
          {2,3,4,5}
         },
         {
          {0,2},
          {1,3,4,5,6}
         },
         {
          {0,2,3},
          {1,4,5,6}
         },
         {
          {0,2,3,4},
          {1,5,6}
         },
         {
          {0,2,3,4,5},
          {1,6}
         },
         {
          {0,2,3,4,5,6},
          {1}
         },
         {
          {0,2,3,4,6},
          {1,5}
         },
         {
          {0,2,3,5},
          {1,4,6}
         },
         {
          {0,2,3,5,6},
          {1,4}
         },
         {
          {0,2,3,6},
          {1,4,5}
         },
         {
          {0,2,4},
          {1,3,5,6}
         },
         {
          {0,2,4,5},
          {1,3,6}
         },
         {
          {0,2,4,5,6},
          {1,3}
         },
         {
          {0,2,4,6},
          {1,3,5}
         },
         {
          {0,2,5},
          {1,3,4,6}
         },
         {
          {0,2,5,6},
          {1,3,4}
         },
         {
          {0,2,6},
          {1,3,4,5}
         },
         {
          {0,3},
          {1,2,4,5,6}
         },
         {
          {0,3,4},
          {1,2,5,6}
         },
         {
          {0,3,4,5},
          {1,2,6}
         },
         {
          {0,3,4,5,6},
          {1,2}
         },
         {
          {0,3,4,6},
          {1,2,5}
         },
         {
          {0,3,5},
          {1,2,4,6}
         },
         {
          {0,3,5,6},
          {1,2,4}
         },
         {
          {0,3,6},
          {1,2,4,5}
         },
         {
          {0,4},
          {1,2,3,5,6}
         },
         {
          {0,4,5},
          {1,2,3,6}
         },
         {
          {0,4,5,6},
          {1,2,3}
         },
         {
          {0,4,6},
          {1,2,3,5}
         },
         {
          {0,5},
          {1,2,3,4,6}
         },
         {
          {0,5,6},
          {1,2,3,4}
         },
         {
          {0,6},
          {1,2,3,4,5}
         }
        };
        
        
    /**
     * Scores all sixty-four splits of the first seven list elements. The list must hold at least
     * seven. On equal costs the lowest table index wins.
     */
    static final int[][] getBestPattern7(List<PermutationWrapper> wrapper)
    {
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        // c0 sits in the first product of entries 1 to 63, so position 0 is in the second group
        // only when nothing is split.
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        double c3 = wrapper.get(3).getCardinality();
        double c4 = wrapper.get(4).getCardinality();
        double c5 = wrapper.get(5).getCardinality();
        // Positions 7 and up are never read, and no res7 entry refers to them, so any such
        // elements appear in neither returned group.
        double c6 = wrapper.get(6).getCardinality();
        
        
        int index = 0;
        
        // A product of seven cardinalities overflows to infinity sooner than the smaller cases.
        // Such a cost is never chosen, and if every cost overflows the result stays at res7[0].
        tmp = 0 + c0*c1*c2*c3*c4*c5*c6;
        // Example: all seven cardinalities 1. The unsplit cost is 1 and each of the sixty-three
        // splits costs 1+1=2, so res7[0] is returned.
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
  
        // Example: c=(3,3,1,1,1,1,1). Entry 1 separates c0 from c1 and costs 3+3=6, below the
        // unsplit 9 and the 10 of any split keeping them together; no later entry costs less than
        // 6, so res7[1] is returned.
        tmp = c0+c1*c2*c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
  
        tmp = c0*c1+c2*c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 2;
        }
  
        // With all seven cardinalities 2 the costs run 128, 66, 36 and then 8+16=24 here. Every
        // three-four or four-three split also costs 24 and none costs less, so this first one,
        // res7[3], is returned.
        tmp = c0*c1*c2+c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 3;
        }
  
        // Entry 4 is the first four-against-three split; with all seven values equal it costs the
        // same as entry 3 and so cannot displace it.
        tmp = c0*c1*c2*c3+c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 4;
        }
  
        tmp = c0*c1*c2*c3*c4+c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 5;
        }
  
        // Example: c=(2,2,2,2,2,2,1000). This entry costs 64+1000=1064; every other split
        // multiplies 1000 by at least one 2, so res7[6] = {{0,1,2,3,4,5},{6}} is returned.
        tmp = c0*c1*c2*c3*c4*c5+c6;
        if( tmp < min ) {
            min   = tmp;
            index = 6;
        }
  
        tmp = c0*c1*c2*c3*c4*c6+c5;
        if( tmp < min ) {
            min   = tmp;
            index = 7;
        }
  
        tmp = c0*c1*c2*c3*c5+c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 8;
        }
  
        tmp = c0*c1*c2*c3*c5*c6+c4;
        if( tmp < min ) {
            min   = tmp;
            index = 9;
        }
  
        tmp = c0*c1*c2*c3*c6+c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 10;
        }
  
        tmp = c0*c1*c2*c4+c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 11;
        }
  
        tmp = c0*c1*c2*c4*c5+c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 12;
        }
  
        tmp = c0*c1*c2*c4*c5*c6+c3;
        if( tmp < min ) {
            min   = tmp;
            index = 13;
        }
  
        tmp = c0*c1*c2*c4*c6+c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 14;
        }
  
        tmp = c0*c1*c2*c5+c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 15;
        }
  
        tmp = c0*c1*c2*c5*c6+c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 16;
        }
  
        tmp = c0*c1*c2*c6+c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 17;
        }
  
        // Entries 3 to 17 keep c0, c1 and c2 in the first group. From this entry to entry 32, c1
        // stays with c0 while c2 moves to the second group.
        tmp = c0*c1*c3+c2*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 18;
        }
  
        tmp = c0*c1*c3*c4+c2*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 19;
        }
  
        tmp = c0*c1*c3*c4*c5+c2*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 20;
        }
  
        tmp = c0*c1*c3*c4*c5*c6+c2;
        if( tmp < min ) {
            min   = tmp;
            index = 21;
        }
  
        tmp = c0*c1*c3*c4*c6+c2*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 22;
        }
  
        tmp = c0*c1*c3*c5+c2*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 23;
        }
  
        tmp = c0*c1*c3*c5*c6+c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 24;
        }
  
        tmp = c0*c1*c3*c6+c2*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 25;
        }
  
        tmp = c0*c1*c4+c2*c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 26;
        }
  
        tmp = c0*c1*c4*c5+c2*c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 27;
        }
  
        tmp = c0*c1*c4*c5*c6+c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 28;
        }
  
        tmp = c0*c1*c4*c6+c2*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 29;
        }
  
        tmp = c0*c1*c5+c2*c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 30;
        }
  
        tmp = c0*c1*c5*c6+c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 31;
        }
  
        tmp = c0*c1*c6+c2*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 32;
        }
  
        // From here to entry 63, c1 is in the second group. These thirty-one entries and entry 1
        // are the thirty-two splits that separate c0 from c1; entries 2 to 32 are the thirty-one
        // that keep them together.
        tmp = c0*c2+c1*c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 33;
        }
  
        tmp = c0*c2*c3+c1*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 34;
        }
  
        tmp = c0*c2*c3*c4+c1*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 35;
        }
  
        tmp = c0*c2*c3*c4*c5+c1*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 36;
        }
  
        // Example: c=(2,1000,2,2,2,2,2). Only this entry leaves 1000 on its own, costing
        // 64+1000=1064, so res7[37] = {{0,2,3,4,5,6},{1}} is returned.
        tmp = c0*c2*c3*c4*c5*c6+c1;
        if( tmp < min ) {
            min   = tmp;
            index = 37;
        }
  
        tmp = c0*c2*c3*c4*c6+c1*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 38;
        }
  
        tmp = c0*c2*c3*c5+c1*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 39;
        }
  
        tmp = c0*c2*c3*c5*c6+c1*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 40;
        }
  
        tmp = c0*c2*c3*c6+c1*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 41;
        }
  
        tmp = c0*c2*c4+c1*c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 42;
        }
  
        tmp = c0*c2*c4*c5+c1*c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 43;
        }
  
        tmp = c0*c2*c4*c5*c6+c1*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 44;
        }
  
        tmp = c0*c2*c4*c6+c1*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 45;
        }
  
        tmp = c0*c2*c5+c1*c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 46;
        }
  
        tmp = c0*c2*c5*c6+c1*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 47;
        }
  
        tmp = c0*c2*c6+c1*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 48;
        }
  
        tmp = c0*c3+c1*c2*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 49;
        }
  
        tmp = c0*c3*c4+c1*c2*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 50;
        }
  
        tmp = c0*c3*c4*c5+c1*c2*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 51;
        }
  
        tmp = c0*c3*c4*c5*c6+c1*c2;
        if( tmp < min ) {
            min   = tmp;
            index = 52;
        }
  
        tmp = c0*c3*c4*c6+c1*c2*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 53;
        }
  
        tmp = c0*c3*c5+c1*c2*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 54;
        }
  
        tmp = c0*c3*c5*c6+c1*c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 55;
        }
  
        tmp = c0*c3*c6+c1*c2*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 56;
        }
  
        tmp = c0*c4+c1*c2*c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 57;
        }
  
        tmp = c0*c4*c5+c1*c2*c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 58;
        }
  
        tmp = c0*c4*c5*c6+c1*c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 59;
        }
  
        tmp = c0*c4*c6+c1*c2*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 60;
        }
  
        tmp = c0*c5+c1*c2*c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 61;
        }
  
        tmp = c0*c5*c6+c1*c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 62;
        }
  
        // Entry 63 pairs c0 with c6 alone; like every entry after the first, it must beat all
        // earlier costs strictly to be returned.
        tmp = c0*c6+c1*c2*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 63;
        }
                          
        // Shared static entry; callers must not modify it.
        return res7[index];
    }

        

    /**
     * Eight inputs give one hundred twenty-eight candidates. Both getBestPattern8 and
     * getBestPattern8Log index into this table. Any reordering must be matched in the cost blocks
     * of both methods.
     */
    private static final int[][][] res8 = new int[][][]
        {
         {
          {},
          {0,1,2,3,4,5,6,7}
         },
         {
          {0},
          {1,2,3,4,5,6,7}
         },
         {
          {0,1},
          {2,3,4,5,6,7}
         },
         {
          {0,1,2},
          {3,4,5,6,7}
         },
         {
          {0,1,2,3},
          {4,5,6,7}
         },
         {
          {0,1,2,3,4},
          {5,6,7}
         },
         {
          {0,1,2,3,4,5},
          {6,7}
         },
         {
          {0,1,2,3,4,5,6},
          {7}
         },
         {
          {0,1,2,3,4,5,7},
          {6}
         },
         {
          {0,1,2,3,4,6},
          {5,7}
         },
         {
          {0,1,2,3,4,6,7},
          {5}
         },
         {
          {0,1,2,3,4,7},
          {5,6}
         },
         {
          {0,1,2,3,5},
          {4,6,7}
         },
         {
          {0,1,2,3,5,6},
          {4,7}
         },
         {
          {0,1,2,3,5,6,7},
          {4}
         },
         {
          {0,1,2,3,5,7},
          {4,6}
         },
         {
          {0,1,2,3,6},
          {4,5,7}
         },
         {
          {0,1,2,3,6,7},
          {4,5}
         },
         {
          {0,1,2,3,7},
          {4,5,6}
         },
         {
          {0,1,2,4},
          {3,5,6,7}
         },
         {
          {0,1,2,4,5},
          {3,6,7}
         },
         {
          {0,1,2,4,5,6},
          {3,7}
         },
         {
          {0,1,2,4,5,6,7},
          {3}
         },
         {
          {0,1,2,4,5,7},
          {3,6}
         },
         {
          {0,1,2,4,6},
          {3,5,7}
         },
         {
          {0,1,2,4,6,7},
          {3,5}
         },
         {
          {0,1,2,4,7},
          {3,5,6}
         },
         {
          {0,1,2,5},
          {3,4,6,7}
         },
         {
          {0,1,2,5,6},
          {3,4,7}
         },
         {
          {0,1,2,5,6,7},
          {3,4}
         },
         {
          {0,1,2,5,7},
          {3,4,6}
         },
         {
          {0,1,2,6},
          {3,4,5,7}
         },
         {
          {0,1,2,6,7},
          {3,4,5}
         },
         {
          {0,1,2,7},
          {3,4,5,6}
         },
         {
          {0,1,3},
          {2,4,5,6,7}
         },
         {
          {0,1,3,4},
          {2,5,6,7}
         },
         {
          {0,1,3,4,5},
          {2,6,7}
         },
         {
          {0,1,3,4,5,6},
          {2,7}
         },
         {
          {0,1,3,4,5,6,7},
          {2}
         },
         {
          {0,1,3,4,5,7},
          {2,6}
         },
         {
          {0,1,3,4,6},
          {2,5,7}
         },
         {
          {0,1,3,4,6,7},
          {2,5}
         },
         {
          {0,1,3,4,7},
          {2,5,6}
         },
         {
          {0,1,3,5},
          {2,4,6,7}
         },
         {
          {0,1,3,5,6},
          {2,4,7}
         },
         {
          {0,1,3,5,6,7},
          {2,4}
         },
         {
          {0,1,3,5,7},
          {2,4,6}
         },
         {
          {0,1,3,6},
          {2,4,5,7}
         },
         {
          {0,1,3,6,7},
          {2,4,5}
         },
         {
          {0,1,3,7},
          {2,4,5,6}
         },
         {
          {0,1,4},
          {2,3,5,6,7}
         },
         {
          {0,1,4,5},
          {2,3,6,7}
         },
         {
          {0,1,4,5,6},
          {2,3,7}
         },
         {
          {0,1,4,5,6,7},
          {2,3}
         },
         {
          {0,1,4,5,7},
          {2,3,6}
         },
         {
          {0,1,4,6},
          {2,3,5,7}
         },
         {
          {0,1,4,6,7},
          {2,3,5}
         },
         {
          {0,1,4,7},
          {2,3,5,6}
         },
         {
          {0,1,5},
          {2,3,4,6,7}
         },
         {
          {0,1,5,6},
          {2,3,4,7}
         },
         {
          {0,1,5,6,7},
          {2,3,4}
         },
         {
          {0,1,5,7},
          {2,3,4,6}
         },
         {
          {0,1,6},
          {2,3,4,5,7}
         },
         {
          {0,1,6,7},
          {2,3,4,5}
         },
         {
          {0,1,7},
          {2,3,4,5,6}
         },
         {
          {0,2},
          {1,3,4,5,6,7}
         },
         {
          {0,2,3},
          {1,4,5,6,7}
         },
         {
          {0,2,3,4},
          {1,5,6,7}
         },
         {
          {0,2,3,4,5},
          {1,6,7}
         },
         {
          {0,2,3,4,5,6},
          {1,7}
         },
         {
          {0,2,3,4,5,6,7},
          {1}
         },
         {
          {0,2,3,4,5,7},
          {1,6}
         },
         {
          {0,2,3,4,6},
          {1,5,7}
         },
         {
          {0,2,3,4,6,7},
          {1,5}
         },
         {
          {0,2,3,4,7},
          {1,5,6}
         },
         {
          {0,2,3,5},
          {1,4,6,7}
         },
         {
          {0,2,3,5,6},
          {1,4,7}
         },
         {
          {0,2,3,5,6,7},
          {1,4}
         },
         {
          {0,2,3,5,7},
          {1,4,6}
         },
         {
          {0,2,3,6},
          {1,4,5,7}
         },
         {
          {0,2,3,6,7},
          {1,4,5}
         },
         {
          {0,2,3,7},
          {1,4,5,6}
         },
         {
          {0,2,4},
          {1,3,5,6,7}
         },
         {
          {0,2,4,5},
          {1,3,6,7}
         },
         {
          {0,2,4,5,6},
          {1,3,7}
         },
         {
          {0,2,4,5,6,7},
          {1,3}
         },
         {
          {0,2,4,5,7},
          {1,3,6}
         },
         {
          {0,2,4,6},
          {1,3,5,7}
         },
         {
          {0,2,4,6,7},
          {1,3,5}
         },
         {
          {0,2,4,7},
          {1,3,5,6}
         },
         {
          {0,2,5},
          {1,3,4,6,7}
         },
         {
          {0,2,5,6},
          {1,3,4,7}
         },
         {
          {0,2,5,6,7},
          {1,3,4}
         },
         {
          {0,2,5,7},
          {1,3,4,6}
         },
         {
          {0,2,6},
          {1,3,4,5,7}
         },
         {
          {0,2,6,7},
          {1,3,4,5}
         },
         {
          {0,2,7},
          {1,3,4,5,6}
         },
         {
          {0,3},
          {1,2,4,5,6,7}
         },
         {
          {0,3,4},
          {1,2,5,6,7}
         },
         {
          {0,3,4,5},
          {1,2,6,7}
         },
         {
          {0,3,4,5,6},
          {1,2,7}
         },
         {
          {0,3,4,5,6,7},
          {1,2}
         },
         {
          {0,3,4,5,7},
          {1,2,6}
         },
         {
          {0,3,4,6},
          {1,2,5,7}
         },
         {
          {0,3,4,6,7},
          {1,2,5}
         },
         {
          {0,3,4,7},
          {1,2,5,6}
         },
         {
          {0,3,5},
          {1,2,4,6,7}
         },
         {
          {0,3,5,6},
          {1,2,4,7}
         },
         {
          {0,3,5,6,7},
          {1,2,4}
         },
         {
          {0,3,5,7},
          {1,2,4,6}
         },
         {
          {0,3,6},
          {1,2,4,5,7}
         },
         {
          {0,3,6,7},
          {1,2,4,5}
         },
         {
          {0,3,7},
          {1,2,4,5,6}
         },
         {
          {0,4},
          {1,2,3,5,6,7}
         },
         {
          {0,4,5},
          {1,2,3,6,7}
         },
         {
          {0,4,5,6},
          {1,2,3,7}
         },
         {
          {0,4,5,6,7},
          {1,2,3}
         },
         {
          {0,4,5,7},
          {1,2,3,6}
         },
         {
          {0,4,6},
          {1,2,3,5,7}
         },
         {
          {0,4,6,7},
          {1,2,3,5}
         },
         {
          {0,4,7},
          {1,2,3,5,6}
         },
         {
          {0,5},
          {1,2,3,4,6,7}
         },
         {
          {0,5,6},
          {1,2,3,4,7}
         },
         {
          {0,5,6,7},
          {1,2,3,4}
         },
         {
          {0,5,7},
          {1,2,3,4,6}
         },
         {
          {0,6},
          {1,2,3,4,5,7}
         },
         {
          {0,6,7},
          {1,2,3,4,5}
         },
         {
          {0,7},
          {1,2,3,4,5,6}
         }
        };
        
        
    /**
     * Scores all one hundred twenty-eight splits of the first eight list elements with the
     * sum-of-products cost. The list must hold at least eight. On equal costs the lowest table
     * index wins.
     */
    static final int[][] getBestPattern8(List<PermutationWrapper> wrapper)
    {
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        // c0 sits in the first product of every entry from 1 to 127, so position 0 is in the
        // second group only when nothing is split.
        double c0 = wrapper.get(0).getCardinality();
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        double c3 = wrapper.get(3).getCardinality();
        double c4 = wrapper.get(4).getCardinality();
        double c5 = wrapper.get(5).getCardinality();
        double c6 = wrapper.get(6).getCardinality();
        // All eight reads precede the first cost, so a list shorter than eight fails here with
        // IndexOutOfBoundsException before any comparison.
        double c7 = wrapper.get(7).getCardinality();
        
        
        int index = 0;
        
        // The unsplit cost multiplies all eight cardinalities. It is the term most likely to
        // become infinite, and an infinite value never passes the strict comparison.
        tmp = 0 + c0*c1*c2*c3*c4*c5*c6*c7;
        // Example: c=(100,1,1,1,1,1,1,1). The unsplit cost is 100, and every split puts 100 in a
        // product with only 1s and adds at least 1, costing 101, so res8[0] is returned.
        // getBestPattern8Log returns res8[1] for the same input, so the two methods can choose
        // differently.
        if( tmp < min ) {
            min   = tmp;
            index = 0;
        }
  
        // Example: c=(3,3,1,1,1,1,1,1). This entry separates c0 from c1 and costs 6, below the
        // unsplit 9 and the 10 of every split keeping them together, and no later split is
        // cheaper, so res8[1] is returned.
        tmp = c0+c1*c2*c3*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 1;
        }
  
        tmp = c0*c1+c2*c3*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 2;
        }
  
        tmp = c0*c1*c2+c3*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 3;
        }
  
        // With all eight cardinalities 2 the costs run 256, 130, 68, 40 and then 16+16=32 here,
        // the lowest any split reaches, so this first four-against-four entry, res8[4], is
        // returned. getBestPattern8Log returns the same entry for any eight equal positive values.
        tmp = c0*c1*c2*c3+c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 4;
        }
  
        tmp = c0*c1*c2*c3*c4+c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 5;
        }
  
        tmp = c0*c1*c2*c3*c4*c5+c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 6;
        }
  
        // Example: c=(2,2,2,2,2,2,2,1000). This entry costs 128+1000=1128, while every other split
        // multiplies 1000 by at least one 2, so res8[7] is returned.
        tmp = c0*c1*c2*c3*c4*c5*c6+c7;
        if( tmp < min ) {
            min   = tmp;
            index = 7;
        }
  
        tmp = c0*c1*c2*c3*c4*c5*c7+c6;
        if( tmp < min ) {
            min   = tmp;
            index = 8;
        }
  
        tmp = c0*c1*c2*c3*c4*c6+c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 9;
        }
  
        tmp = c0*c1*c2*c3*c4*c6*c7+c5;
        if( tmp < min ) {
            min   = tmp;
            index = 10;
        }
  
        tmp = c0*c1*c2*c3*c4*c7+c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 11;
        }
  
        tmp = c0*c1*c2*c3*c5+c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 12;
        }
  
        tmp = c0*c1*c2*c3*c5*c6+c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 13;
        }
  
        tmp = c0*c1*c2*c3*c5*c6*c7+c4;
        if( tmp < min ) {
            min   = tmp;
            index = 14;
        }
  
        tmp = c0*c1*c2*c3*c5*c7+c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 15;
        }
  
        tmp = c0*c1*c2*c3*c6+c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 16;
        }
  
        tmp = c0*c1*c2*c3*c6*c7+c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 17;
        }
  
        tmp = c0*c1*c2*c3*c7+c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 18;
        }
  
        // Entries 4 to 18 hold c0 to c3 in the first group; entries 19 to 33, starting here, keep
        // c0, c1 and c2 but move c3 to the second group.
        tmp = c0*c1*c2*c4+c3*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 19;
        }
  
        tmp = c0*c1*c2*c4*c5+c3*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 20;
        }
  
        tmp = c0*c1*c2*c4*c5*c6+c3*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 21;
        }
  
        tmp = c0*c1*c2*c4*c5*c6*c7+c3;
        if( tmp < min ) {
            min   = tmp;
            index = 22;
        }
  
        tmp = c0*c1*c2*c4*c5*c7+c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 23;
        }
  
        tmp = c0*c1*c2*c4*c6+c3*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 24;
        }
  
        tmp = c0*c1*c2*c4*c6*c7+c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 25;
        }
  
        tmp = c0*c1*c2*c4*c7+c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 26;
        }
  
        tmp = c0*c1*c2*c5+c3*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 27;
        }
  
        tmp = c0*c1*c2*c5*c6+c3*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 28;
        }
  
        tmp = c0*c1*c2*c5*c6*c7+c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 29;
        }
  
        tmp = c0*c1*c2*c5*c7+c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 30;
        }
  
        tmp = c0*c1*c2*c6+c3*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 31;
        }
  
        tmp = c0*c1*c2*c6*c7+c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 32;
        }
  
        tmp = c0*c1*c2*c7+c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 33;
        }
  
        // Entries 34 to 64 keep c0 with c1 but place c2 in the second group.
        tmp = c0*c1*c3+c2*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 34;
        }
  
        tmp = c0*c1*c3*c4+c2*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 35;
        }
  
        tmp = c0*c1*c3*c4*c5+c2*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 36;
        }
  
        tmp = c0*c1*c3*c4*c5*c6+c2*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 37;
        }
  
        tmp = c0*c1*c3*c4*c5*c6*c7+c2;
        if( tmp < min ) {
            min   = tmp;
            index = 38;
        }
  
        tmp = c0*c1*c3*c4*c5*c7+c2*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 39;
        }
  
        tmp = c0*c1*c3*c4*c6+c2*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 40;
        }
  
        tmp = c0*c1*c3*c4*c6*c7+c2*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 41;
        }
  
        tmp = c0*c1*c3*c4*c7+c2*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 42;
        }
  
        tmp = c0*c1*c3*c5+c2*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 43;
        }
  
        tmp = c0*c1*c3*c5*c6+c2*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 44;
        }
  
        tmp = c0*c1*c3*c5*c6*c7+c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 45;
        }
  
        tmp = c0*c1*c3*c5*c7+c2*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 46;
        }
  
        tmp = c0*c1*c3*c6+c2*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 47;
        }
  
        tmp = c0*c1*c3*c6*c7+c2*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 48;
        }
  
        tmp = c0*c1*c3*c7+c2*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 49;
        }
  
        tmp = c0*c1*c4+c2*c3*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 50;
        }
  
        tmp = c0*c1*c4*c5+c2*c3*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 51;
        }
  
        tmp = c0*c1*c4*c5*c6+c2*c3*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 52;
        }
  
        tmp = c0*c1*c4*c5*c6*c7+c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 53;
        }
  
        tmp = c0*c1*c4*c5*c7+c2*c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 54;
        }
  
        tmp = c0*c1*c4*c6+c2*c3*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 55;
        }
  
        tmp = c0*c1*c4*c6*c7+c2*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 56;
        }
  
        tmp = c0*c1*c4*c7+c2*c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 57;
        }
  
        tmp = c0*c1*c5+c2*c3*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 58;
        }
  
        tmp = c0*c1*c5*c6+c2*c3*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 59;
        }
  
        tmp = c0*c1*c5*c6*c7+c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 60;
        }
  
        tmp = c0*c1*c5*c7+c2*c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 61;
        }
  
        tmp = c0*c1*c6+c2*c3*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 62;
        }
  
        tmp = c0*c1*c6*c7+c2*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 63;
        }
  
        tmp = c0*c1*c7+c2*c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 64;
        }
  
        // From here to the end c1 is in the second group: entries 65 to 127 and entry 1 are the
        // sixty-four splits that separate c0 from c1, and entries 2 to 64 are the sixty-three that
        // keep them together.
        tmp = c0*c2+c1*c3*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 65;
        }
  
        tmp = c0*c2*c3+c1*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 66;
        }
  
        tmp = c0*c2*c3*c4+c1*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 67;
        }
  
        tmp = c0*c2*c3*c4*c5+c1*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 68;
        }
  
        tmp = c0*c2*c3*c4*c5*c6+c1*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 69;
        }
  
        // For c=(1,20,1,1,1,1,1,1) this entry costs 1+20=21, like every other split, and more than
        // the unsplit 20, so getBestPattern8 returns res8[0], while getBestPattern8Log picks this
        // entry, res8[70].
        tmp = c0*c2*c3*c4*c5*c6*c7+c1;
        if( tmp < min ) {
            min   = tmp;
            index = 70;
        }
  
        tmp = c0*c2*c3*c4*c5*c7+c1*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 71;
        }
  
        tmp = c0*c2*c3*c4*c6+c1*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 72;
        }
  
        tmp = c0*c2*c3*c4*c6*c7+c1*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 73;
        }
  
        tmp = c0*c2*c3*c4*c7+c1*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 74;
        }
  
        tmp = c0*c2*c3*c5+c1*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 75;
        }
  
        tmp = c0*c2*c3*c5*c6+c1*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 76;
        }
  
        tmp = c0*c2*c3*c5*c6*c7+c1*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 77;
        }
  
        tmp = c0*c2*c3*c5*c7+c1*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 78;
        }
  
        tmp = c0*c2*c3*c6+c1*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 79;
        }
  
        tmp = c0*c2*c3*c6*c7+c1*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 80;
        }
  
        tmp = c0*c2*c3*c7+c1*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 81;
        }
  
        tmp = c0*c2*c4+c1*c3*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 82;
        }
  
        tmp = c0*c2*c4*c5+c1*c3*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 83;
        }
  
        tmp = c0*c2*c4*c5*c6+c1*c3*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 84;
        }
  
        tmp = c0*c2*c4*c5*c6*c7+c1*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 85;
        }
  
        tmp = c0*c2*c4*c5*c7+c1*c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 86;
        }
  
        tmp = c0*c2*c4*c6+c1*c3*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 87;
        }
  
        tmp = c0*c2*c4*c6*c7+c1*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 88;
        }
  
        tmp = c0*c2*c4*c7+c1*c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 89;
        }
  
        tmp = c0*c2*c5+c1*c3*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 90;
        }
  
        tmp = c0*c2*c5*c6+c1*c3*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 91;
        }
  
        tmp = c0*c2*c5*c6*c7+c1*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 92;
        }
  
        tmp = c0*c2*c5*c7+c1*c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 93;
        }
  
        tmp = c0*c2*c6+c1*c3*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 94;
        }
  
        tmp = c0*c2*c6*c7+c1*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 95;
        }
  
        tmp = c0*c2*c7+c1*c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 96;
        }
  
        tmp = c0*c3+c1*c2*c4*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 97;
        }
  
        tmp = c0*c3*c4+c1*c2*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 98;
        }
  
        tmp = c0*c3*c4*c5+c1*c2*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 99;
        }
  
        tmp = c0*c3*c4*c5*c6+c1*c2*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 100;
        }
  
        tmp = c0*c3*c4*c5*c6*c7+c1*c2;
        if( tmp < min ) {
            min   = tmp;
            index = 101;
        }
  
        tmp = c0*c3*c4*c5*c7+c1*c2*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 102;
        }
  
        tmp = c0*c3*c4*c6+c1*c2*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 103;
        }
  
        tmp = c0*c3*c4*c6*c7+c1*c2*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 104;
        }
  
        tmp = c0*c3*c4*c7+c1*c2*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 105;
        }
  
        tmp = c0*c3*c5+c1*c2*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 106;
        }
  
        tmp = c0*c3*c5*c6+c1*c2*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 107;
        }
  
        tmp = c0*c3*c5*c6*c7+c1*c2*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 108;
        }
  
        tmp = c0*c3*c5*c7+c1*c2*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 109;
        }
  
        tmp = c0*c3*c6+c1*c2*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 110;
        }
  
        tmp = c0*c3*c6*c7+c1*c2*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 111;
        }
  
        tmp = c0*c3*c7+c1*c2*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 112;
        }
  
        tmp = c0*c4+c1*c2*c3*c5*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 113;
        }
  
        tmp = c0*c4*c5+c1*c2*c3*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 114;
        }
  
        tmp = c0*c4*c5*c6+c1*c2*c3*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 115;
        }
  
        tmp = c0*c4*c5*c6*c7+c1*c2*c3;
        if( tmp < min ) {
            min   = tmp;
            index = 116;
        }
  
        tmp = c0*c4*c5*c7+c1*c2*c3*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 117;
        }
  
        tmp = c0*c4*c6+c1*c2*c3*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 118;
        }
  
        tmp = c0*c4*c6*c7+c1*c2*c3*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 119;
        }
  
        tmp = c0*c4*c7+c1*c2*c3*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 120;
        }
  
        tmp = c0*c5+c1*c2*c3*c4*c6*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 121;
        }
  
        tmp = c0*c5*c6+c1*c2*c3*c4*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 122;
        }
  
        tmp = c0*c5*c6*c7+c1*c2*c3*c4;
        if( tmp < min ) {
            min   = tmp;
            index = 123;
        }
  
        tmp = c0*c5*c7+c1*c2*c3*c4*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 124;
        }
  
        tmp = c0*c6+c1*c2*c3*c4*c5*c7;
        if( tmp < min ) {
            min   = tmp;
            index = 125;
        }
  
        tmp = c0*c6*c7+c1*c2*c3*c4*c5;
        if( tmp < min ) {
            min   = tmp;
            index = 126;
        }
  
        // After this last block, index is the first position in res8 order whose cost equals the
        // lowest one seen; ties are never moved to a later entry.
        tmp = c0*c7+c1*c2*c3*c4*c5*c6;
        if( tmp < min ) {
            min   = tmp;
            index = 127;
        }
                          
        // Shared static entry; callers must not modify it.
        return res8[index];
    }

    // Picks the split whose first group's cardinality sum is closest to half of the total.
    static final int[][] getBestPattern8Log(List<PermutationWrapper> wrapper)
    {
        // The same strict-less-than rule applies: on equal distances the lower res8 index is kept.
        // Unlike getBestPattern8, no products are formed, so large cardinalities cannot turn a
        // cost into infinity through multiplication.
        double min = Double.MAX_VALUE;
        double tmp = Double.MAX_VALUE;
        
        // The list must hold at least eight elements. Only the first eight are read.
        double c0 = wrapper.get(0).getCardinality();
        // If c0 exceeds mid and the other values are non-negative, every split sums to at least
        // c0, so entry 1, whose sum is exactly c0, is the closest split.
        double c1 = wrapper.get(1).getCardinality();
        double c2 = wrapper.get(2).getCardinality();
        double c3 = wrapper.get(3).getCardinality();
        double c4 = wrapper.get(4).getCardinality();
        double c5 = wrapper.get(5).getCardinality();
        double c6 = wrapper.get(6).getCardinality();
        // If any of the eight values is NaN, mid and every distance below are NaN, no comparison
        // passes and res8[0] is returned.
        double c7 = wrapper.get(7).getCardinality();
        
        
        // Only sums enter this score, so inputs count purely by value: three inputs of 1 in a
        // first group score exactly as a single input of 3 would in their place.
        int index = 0;
        // mid is half the total cardinality. Both groups together sum to 2*mid, so |mid - first|
        // equals |second - first| / 2. Minimising it therefore picks the split whose two group
        // sums are closest to each other. Example: cardinalities 1 to 8 give a total of 36 and
        // mid=18. Entry 18, {0,1,2,3,7}, sums to 1+2+3+4+8 = 18, distance 0. No earlier entry
        // reaches 18, so res8[18] is returned.
        double mid = (c0+c1+c2+c3+c4+c5+c6+c7)/2;
        
        
        // The unsplit case has a first-group sum of 0, so its distance is mid itself. It is kept
        // only if no split comes strictly closer. Example: if all cardinalities are 0, every
        // distance is 0 and res8[0] is returned.
        tmp = Math.abs((mid-0));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 0;
        }

        // Only the first group is summed; the second group's sum is implied by the total.
        tmp = Math.abs((mid-(c0)));
        // Example: c=(100,1,1,1,1,1,1,1), total 107, mid 53.5. This entry gives |53.5-100| = 46.5.
        // Every other split holds c0 and at least one more input, sums to at least 101 and gives
        // at least 47.5, and the unsplit case gives 53.5, so res8[1] is returned.
        if( tmp < min ) 
        {
            min   = tmp;
            index = 1;
        }

        // Example: c=(5,1,1,1,1,1,1,1), total 12, mid 6. Entry 1 gives 1, and this entry sums to 6
        // and gives 0, which no later entry can undercut, so res8[2] = {{0,1},{2,3,4,5,6,7}} is
        // returned.
        tmp = Math.abs((mid-(c0+c1)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 2;
        }

        // For eight equal values k > 0, entries 0 to 3 give distances 4k, 3k, 2k and k; the
        // distance first reaches 0 at the next entry.
        tmp = Math.abs((mid-(c0+c1+c2)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 3;
        }

        // This entry holds c0 to c3, so for eight equal positive values it sums to exactly mid and
        // is returned; the later four-input first groups also give 0 but lose the tie. For
        // example, all 1s give mid 4 and res8[4].
        tmp = Math.abs((mid-(c0+c1+c2+c3)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 4;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 5;
        }

        // Example: c=(1,1,1,1,1,1,4,2), total 12, mid 6. Entries 0 to 5 give 6, 5, 4, 3, 2 and 1,
        // and this entry sums c0 to c5 to 6 and gives 0, so res8[6] = {{0,1,2,3,4,5},{6,7}} is
        // returned.
        tmp = Math.abs((mid-(c0+c1+c2+c3+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 6;
        }

        // This first group holds every input but c7, so its sum is 2*mid - c7 and the distance
        // reduces to |c7 - mid|: it is small only when c7 alone is near half the total.
        tmp = Math.abs((mid-(c0+c1+c2+c3+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 7;
        }

        // Candidates follow res8 order, not increasing group size. res8[8] is {0,1,2,3,4,5,7}, so
        // this sum skips c6. Each sum below must list exactly the first group of the res8 entry
        // with the same index.
        tmp = Math.abs((mid-(c0+c1+c2+c3+c4+c5+c7)));
        // This entry leaves out only c6, so its distance is |c6 - mid|. Example:
        // c=(1,1,1,1,1,1,8,2), total 16, mid 8. Entries 0 to 7 give 8, 7, 6, 5, 4, 3, 2 and 6;
        // here the sum is 6+2 = 8, giving 0, so res8[8] = {{0,1,2,3,4,5,7},{6}} is returned.
        if( tmp < min ) 
        {
            min   = tmp;
            index = 8;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 9;
        }

        // Like entries 7 and 8, this seven-input group leaves out one input, c5, so its distance
        // is |c5 - mid|. Entries 14, 22, 38 and 70 do the same for c4, c3, c2 and c1.
        tmp = Math.abs((mid-(c0+c1+c2+c3+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 10;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 11;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 12;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 13;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 14;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 15;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 16;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 17;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c3+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 18;
        }

        // Entries 19 to 33 drop c3 from the first group while keeping c0, c1 and c2, matching the
        // same range in getBestPattern8.
        tmp = Math.abs((mid-(c0+c1+c2+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 19;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 20;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 21;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 22;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 23;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 24;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 25;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 26;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 27;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 28;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 29;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 30;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 31;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 32;
        }

        tmp = Math.abs((mid-(c0+c1+c2+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 33;
        }

        // From this entry to entry 64, c2 leaves the first group while c1 stays in it.
        tmp = Math.abs((mid-(c0+c1+c3)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 34;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 35;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 36;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 37;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 38;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 39;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 40;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 41;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 42;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 43;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 44;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 45;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 46;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 47;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 48;
        }

        tmp = Math.abs((mid-(c0+c1+c3+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 49;
        }

        tmp = Math.abs((mid-(c0+c1+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 50;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 51;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 52;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 53;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 54;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 55;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 56;
        }

        tmp = Math.abs((mid-(c0+c1+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 57;
        }

        tmp = Math.abs((mid-(c0+c1+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 58;
        }

        tmp = Math.abs((mid-(c0+c1+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 59;
        }

        tmp = Math.abs((mid-(c0+c1+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 60;
        }

        tmp = Math.abs((mid-(c0+c1+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 61;
        }

        tmp = Math.abs((mid-(c0+c1+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 62;
        }

        tmp = Math.abs((mid-(c0+c1+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 63;
        }

        tmp = Math.abs((mid-(c0+c1+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 64;
        }

        // Entries 65 to 96 leave c1 out of the first-group sum but include c2.
        tmp = Math.abs((mid-(c0+c2)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 65;
        }

        tmp = Math.abs((mid-(c0+c2+c3)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 66;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 67;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 68;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 69;
        }

        // Example: c=(1,20,1,1,1,1,1,1), total 27, mid 13.5. Any first group holding c1 sums to at
        // least 21, distance at least 7.5; this entry, every input but c1, sums to 7 and gives
        // 6.5, the lowest, so res8[70] = {{0,2,3,4,5,6,7},{1}} is returned.
        tmp = Math.abs((mid-(c0+c2+c3+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 70;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 71;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 72;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 73;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 74;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 75;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 76;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 77;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 78;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 79;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 80;
        }

        tmp = Math.abs((mid-(c0+c2+c3+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 81;
        }

        tmp = Math.abs((mid-(c0+c2+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 82;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 83;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 84;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 85;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 86;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 87;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 88;
        }

        tmp = Math.abs((mid-(c0+c2+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 89;
        }

        tmp = Math.abs((mid-(c0+c2+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 90;
        }

        tmp = Math.abs((mid-(c0+c2+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 91;
        }

        tmp = Math.abs((mid-(c0+c2+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 92;
        }

        tmp = Math.abs((mid-(c0+c2+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 93;
        }

        tmp = Math.abs((mid-(c0+c2+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 94;
        }

        tmp = Math.abs((mid-(c0+c2+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 95;
        }

        tmp = Math.abs((mid-(c0+c2+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 96;
        }

        // Entries 97 to 127 include neither c1 nor c2 in the sum; each first group here is c0 plus
        // inputs from c3 to c7.
        tmp = Math.abs((mid-(c0+c3)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 97;
        }

        tmp = Math.abs((mid-(c0+c3+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 98;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 99;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 100;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 101;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 102;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 103;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 104;
        }

        tmp = Math.abs((mid-(c0+c3+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 105;
        }

        tmp = Math.abs((mid-(c0+c3+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 106;
        }

        tmp = Math.abs((mid-(c0+c3+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 107;
        }

        tmp = Math.abs((mid-(c0+c3+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 108;
        }

        tmp = Math.abs((mid-(c0+c3+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 109;
        }

        tmp = Math.abs((mid-(c0+c3+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 110;
        }

        tmp = Math.abs((mid-(c0+c3+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 111;
        }

        tmp = Math.abs((mid-(c0+c3+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 112;
        }

        // Entries 113 to 127 build the first group only from c0 and inputs c4 to c7.
        tmp = Math.abs((mid-(c0+c4)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 113;
        }

        tmp = Math.abs((mid-(c0+c4+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 114;
        }

        tmp = Math.abs((mid-(c0+c4+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 115;
        }

        tmp = Math.abs((mid-(c0+c4+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 116;
        }

        tmp = Math.abs((mid-(c0+c4+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 117;
        }

        tmp = Math.abs((mid-(c0+c4+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 118;
        }

        tmp = Math.abs((mid-(c0+c4+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 119;
        }

        tmp = Math.abs((mid-(c0+c4+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 120;
        }

        tmp = Math.abs((mid-(c0+c5)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 121;
        }

        tmp = Math.abs((mid-(c0+c5+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 122;
        }

        tmp = Math.abs((mid-(c0+c5+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 123;
        }

        tmp = Math.abs((mid-(c0+c5+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 124;
        }

        tmp = Math.abs((mid-(c0+c6)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 125;
        }

        tmp = Math.abs((mid-(c0+c6+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 126;
        }

        // Example: c=(5,6,1,1,1,0.5,0.5,5), total 20, mid 10. No set of c1 to c6 sums to 5, so no
        // earlier first group reaches 10, while c0+c7 does; the distance 0 here is strictly lowest
        // and res8[127] = {{0,7},{1,2,3,4,5,6}} is returned.
        tmp = Math.abs((mid-(c0+c7)));
        if( tmp < min ) 
        {
            min   = tmp;
            index = 127;
        }
                          
        // Shared static entry of res8, also returned by getBestPattern8; callers must not modify
        // it.
        return res8[index];
    }

}
