/*
 * Builds a ProcessStructureGraph by hand, filling its node map and its parent and child lists
 * directly. It then asks WaveFrontChangeGroupRelationshipCalculator how one activity relates to a
 * list of critical activities. ATIDs are kept once per name, so the same object serves as key in
 * the graph and in the result map.
 */
package com.ibm.bpe.deployment.migration;

import static com.ibm.bpe.database.ChangeGroupImpactTemplate.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpe.api.ATID;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The relationship of each activity to the critical region of a change group, over the graph
 * start -> a -> scopeBegin -> x -> scopeEnd -> b -> end, with a parallel branch start -> p -> end.
 */
class WaveFrontChangeGroupRelationshipCalculatorTest {

  /**
   * One ATID instance per name; TestATID defines no equals or hashCode, so map lookups keyed by
   * ATID depend on reusing the same instance.
   */
  private final Map<String, ATID> ids = new HashMap<String, ATID>();
  /**
   * Starts with an empty graph; the constructor adds the nodes and edges from the links below.
   */
  private final ProcessStructureGraph graph = new ProcessStructureGraph(Collections.emptyList(), null);

  WaveFrontChangeGroupRelationshipCalculatorTest() {
    // sb and se are the scope's begin and end; p is the parallel branch.
    String[][] links = { { "start", "a" }, { "a", "sb" }, { "sb", "x" }, { "x", "se" }, { "se", "b" },
        { "b", "end" }, { "start", "p" }, { "p", "end" } };
    for (String[] link : links) {
      ProcessStructureGraph.Node from = node(link[0]);
      ProcessStructureGraph.Node to = node(link[1]);
      // Each edge is stored both as a child and as a parent, so the graph can be walked in either
      // direction.
      from._children.add(to);
      to._parents.add(from);
    }
  }

  @Test
  void completelyChangedScopeSpansFromItsBeginToItsEnd() {
    // With the scope's begin and end critical: start and a come before the region, x is inside it,
    // b comes after it, and p, on the parallel branch, is unrelated.
    List<ATID> criticals = Arrays.asList(id("sb"), id("se"));
    assertEquals(RELATIONSHIP_BEFORE_CRITICAL_REGION, relationship("start", criticals));
    assertEquals(RELATIONSHIP_BEFORE_CRITICAL_REGION, relationship("a", criticals));
    assertEquals(RELATIONSHIP_START_OF_CRITICAL_REGION, relationship("sb", criticals));
    assertEquals(RELATIONSHIP_IN_CRITICAL_REGION, relationship("x", criticals));
    assertEquals(RELATIONSHIP_END_OF_CRITICAL_REGION, relationship("se", criticals));
    assertEquals(RELATIONSHIP_AFTER_CRITICAL_REGION, relationship("b", criticals));
    assertEquals(RELATIONSHIP_UNRELATED_TO_CRITICAL_REGION, relationship("p", criticals));
  }

  @Test
  void singleChangedActivityStartsTheRegion() {
    // A single critical activity starts the region; its scope's begin comes before it and its end
    // comes after it.
    List<ATID> criticals = Arrays.asList(id("x"));
    assertEquals(RELATIONSHIP_START_OF_CRITICAL_REGION, relationship("x", criticals));
    assertEquals(RELATIONSHIP_BEFORE_CRITICAL_REGION, relationship("sb", criticals));
    assertEquals(RELATIONSHIP_AFTER_CRITICAL_REGION, relationship("se", criticals));
  }

  private int relationship(String name, List<ATID> criticals) {
    // Asks about a single activity and unboxes its entry in the result; the last argument is
    // passed as null.
    return WaveFrontChangeGroupRelationshipCalculator
        .determineRelationships(Collections.singletonList(id(name)), criticals, graph, null).get(id(name)).intValue();
  }

  private ProcessStructureGraph.Node node(String name) {
    ProcessStructureGraph.Node node = graph._nodes.get(id(name));
    if (node == null) {
      node = new ProcessStructureGraph.Node(id(name), null);
      graph._nodes.put(id(name), node);
    }
    return node;
  }

  private ATID id(String name) {
    // The ATID is created on first use of a name and reused after that.
    return ids.computeIfAbsent(name, TestATID::new);
  }

  /**
   * A minimal ATID whose identity comes from its name; its byte form is the name encoded in the
   * platform default charset.
   */
  private static final class TestATID implements ATID {
    private static final long serialVersionUID = 1L;
    private final String name;

    TestATID(String name) {
      this.name = name;
    }

    public String toString() {
      return name;
    }

    public byte[] toByteArray() {
      return name.getBytes();
    }

    public boolean isPersistent() {
      return false;
    }

    public byte getObjectMetaType() {
      return OBJECT_META_TYPE_B;
    }

    public int compareTo(Object object) {
      // Compares against the other object's toString, so this ordering holds only for ATIDs whose
      // toString is their name.
      return name.compareTo(object.toString());
    }
  }
}
