package com.ibm.bpe.deployment.bpmn.ior;

import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The counter of an inclusive (IOR) gateway: for each label (the set of the gateway's incoming
 * links a path can still reach, as a BitSet) the number of tokens on the links with that label.
 * A label with a count above 0 is outstanding. The gateway can fire when no label is outstanding,
 * or when the only outstanding labels are those of incoming links whose tokens have arrived.
 * <p>
 * toString gives the stored form, "label,count;" per label with the label as an int (bit i has
 * the value 2^i), which BpmnIorGateway.buildIORCounter reads back.
 */
public class IORCounterImpl
{
  private final Map<BitSet, Integer> _counters = new LinkedHashMap<BitSet, Integer>();

  /** Adds the label of a link with its count; a label already known keeps its count. */
  public void addLinkLabel(LinkTemplateB link, BitSet label, int counter)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Label " + label + " for link " + link.getName());
    if (!_counters.containsKey(label)) {
      // The label is cloned because a BitSet is mutable. If the caller changed the key after
      // storing it, the key's hash would change and the entry could no longer be found.
      _counters.put((BitSet) label.clone(), Integer.valueOf(counter));
    }
  }

  /** Adds a label with its count (as read from the stored form). */
  public void addLabel(BitSet label, int counter)
  {
    // Unlike addLinkLabel, an existing count is overwritten.
    _counters.put((BitSet) label.clone(), Integer.valueOf(counter));
  }

  public List<BitSet> getAllLabels()
  {
    return new ArrayList<BitSet>(_counters.keySet());
  }

  /** The count of the label, 0 for a label the counter does not know. */
  public int getCounterForLabel(BitSet label)
  {
    Integer counter = _counters.get(label);
    return counter == null ? 0 : counter.intValue();
  }

  public void increaseCounter(BitSet label)
  {
    // Putting an equal key keeps the original key object and its insertion order, so the order of
    // toString does not change.
    _counters.put((BitSet) label.clone(), Integer.valueOf(getCounterForLabel(label) + 1));
  }

  public void decreaseCounter(BitSet label)
  {
    // The count is not bounded below. A count of 0 or less is not outstanding.
    _counters.put((BitSet) label.clone(), Integer.valueOf(getCounterForLabel(label) - 1));
  }

  /** True if no label is outstanding. */
  public boolean canBeActivated()
  {
    return canBeActivatedWithIgnoredLabels(new ArrayList<BitSet>());
  }

  /** True if every outstanding label is one of the given ones. */
  public boolean canBeActivatedWithIgnoredLabels(List<BitSet> labelsToIgnore)
  {
    for (Map.Entry<BitSet, Integer> entry : _counters.entrySet()) {
      // contains compares BitSets by their bits, so an equal label from another instance is
      // ignored too.
      if (entry.getValue().intValue() > 0 && !labelsToIgnore.contains(entry.getKey())) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Outstanding label " + entry.getKey() + ": " + entry.getValue());
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString()
  {
    StringBuffer result = new StringBuffer();
    for (Map.Entry<BitSet, Integer> entry : _counters.entrySet()) {
      // Each set bit i adds 2^i, e.g. {0,2} gives 1 + 4 = 5 and the entry "5,1;". Java shifts an
      // int by i mod 32, so only bits 0 to 30 give distinct positive values.
      int label = 0;
      for (int i = entry.getKey().nextSetBit(0); i >= 0; i = entry.getKey().nextSetBit(i + 1)) {
        label += 1 << i;
      }
      result.append(label).append(',').append(entry.getValue()).append(';');
    }
    return result.toString();
  }
}
