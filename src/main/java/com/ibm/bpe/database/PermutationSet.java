package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** <pre>
 * Simple class which provides methods to compute the best pattern for a list of
 * permutation wrappers with cardinalities.
 * 
 * Up to MAX wrappers are handled directly by PermutationSetData. With more wrappers,
 * they are sorted by cardinality and distributed over MAX groups, alternately taking
 * MAX of the largest and MAX of the smallest ones. Each group sums the logarithms of
 * the cardinalities of its members, and the best pattern of the groups is expanded
 * into the indices of the original wrappers.
 * </pre> 
 */
final class PermutationSet
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  /**
   * Largest input size handled directly by PermutationSetData, and the number of groups used for
   * larger inputs.
   */
  private static final int MAX = 8;

  private PermutationSet()
  {
  }

  /**
   * Protect default instance.
   */
  private static final PermutationSet INSTANCE = new PermutationSet();

  /**
   * Default instance is returned.
   * @return Instance of {@link PermutationSet}. 
   */
  final static PermutationSet getInstance()
  {
    return INSTANCE;
  }
  
  /**
   * Computes the best pattern for the given wrappers.
   * @param ref the wrappers
   * @return two arrays of indices into ref
   */
  @SuppressWarnings("unchecked")
  final int[][] getBestPattern(List<PermutationWrapper> ref)
  {
    final int[][] bestPattern;
    final int size = ref.size();
    if( size <= MAX )
    {
      if(size == 0)
        bestPattern = new int[2][0];
      else if(size == 1)
        bestPattern = PermutationSetData.getBestPattern1(ref);
      else if(size == 2)
        bestPattern = PermutationSetData.getBestPattern2(ref);
      else if(size == 3)
        bestPattern = PermutationSetData.getBestPattern3(ref);
      else if(size == 4)
        bestPattern = PermutationSetData.getBestPattern4(ref);
      else if(size == 5)
        bestPattern = PermutationSetData.getBestPattern5(ref);
      else if(size == 6)
        bestPattern = PermutationSetData.getBestPattern6(ref);
      else if(size == 7)
        bestPattern = PermutationSetData.getBestPattern7(ref);
      else
        bestPattern = PermutationSetData.getBestPattern8(ref);
    }
    else
    {
      // Too many references: group them into MAX log wrappers and compute the best pattern for those.
      // Remember the original positions before sorting.
      for (int i = 0; i < size; i++)
      {
        // Sorting reorders the wrappers, so each one records its original position for mapping the
        // result back.
        ref.get(i).setIndex(i);
      }
      final PermutationWrapper[] permw = ref.toArray(new PermutationWrapper[size]);
      Arrays.sort(permw);
      final List<PermutationWrapper> smallerPW = new ArrayList<PermutationWrapper>(MAX);
      for (int i = 0; i < MAX; i++)
        smallerPW.add(new PermutationWrapper(new ArrayList<PermutationWrapper>(size/MAX+1), 0));
      int idx = 0;
      int lowerCount = 0;
      int upperCount = size-1;
      for (int i = 0; i < size; i++)
      {
        PermutationWrapper singleWI = null; 
        // idx cycles through 0 to 2*MAX-1; the first MAX steps take from the top of the sort and
        // the next MAX from the bottom. With MAX 8, groups 0 to 7 each get a large then a small
        // member in turn.
        if( idx < MAX )
        {
          singleWI = permw[upperCount];
          upperCount--;
        }
        else
        {
          singleWI = permw[lowerCount];
          lowerCount++;
        }    
        final int k = idx%MAX;
        final PermutationWrapper pw = smallerPW.get(k);
        ((List)pw.getReference()).add(singleWI);
        // Summing logs matches multiplying cardinalities without overflow; cardinalities below 1
        // give a negative log, so they are clamped to add 0.
        pw.setCardinality(pw.getCardinality() + Math.max(0.0, Math.log(singleWI.getCardinality())));
        idx = (idx+1)%(2*MAX);
      }
      final int[][] tmpPattern = PermutationSetData.getBestPattern8Log(smallerPW);
      final int[][] tmpBestPattern = new int[2][size];
      bestPattern = new int[2][];
      for (int i = 0; i < 2; i++)
      {
        int count = 0;
        for (int o = 0; o < tmpPattern[i].length; o++)
        {
          final List<PermutationWrapper> l = (List<PermutationWrapper>)smallerPW.get(tmpPattern[i][o]).getReference();
          for (final PermutationWrapper pw:l)
          {
            tmpBestPattern[i][count] = pw.getIndex();
            count++;
          }
        }
        // Each row is trimmed to the number of indices actually written, since tmpBestPattern was
        // sized for all wrappers.
        bestPattern[i] = new int[count];
        System.arraycopy(tmpBestPattern[i], 0, bestPattern[i], 0, count);    
      }
    }
    return bestPattern;
  }
  
}
