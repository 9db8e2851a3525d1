/*
 * Describes one step of a map as an EMF object: a getter and setter pair for each kind of step
 * (move, join, split, set, the custom forms, submap, relationship and four business-object change
 * or event summaries), plus a wildcard feature map, an execution order, notes and an int map type.
 * Callers read whichever step getters they need; the interface itself does not say how many of
 * them may be filled at once.
 */
package com.ibm.wbiserver.map.plugin.model;

import java.math.BigInteger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Property Map</b>: one transformation of a map (a move, join, split, set, custom code,
 * submap, relationship or change/event summary step), with its execution order and notes.
 */
public interface PropertyMap extends EObject
{
  Move getMove();

  void setMove(Move newMove);

  Join getJoin();

  void setJoin(Join newJoin);

  Split getSplit();

  void setSplit(Split newSplit);

  Set getSet();

  void setSet(Set newSet);

  Custom getCustom();

  void setCustom(Custom newCustom);

  CustomAssignment getCustomAssignment();

  void setCustomAssignment(CustomAssignment newCustomAssignment);

  CustomCallout getCustomCallOut();

  void setCustomCallOut(CustomCallout newCustomCallOut);

  Submap getSubmap();

  void setSubmap(Submap newSubmap);

  Relationship getRelationship();

  void setRelationship(Relationship newRelationship);

  BusinessObjectSetChangeSummary getBusinessObjectSetChangeSummary();

  void setBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary newBusinessObjectSetChangeSummary);

  BusinessObjectSetEventSummary getBusinessObjectSetEventSummary();

  void setBusinessObjectSetEventSummary(BusinessObjectSetEventSummary newBusinessObjectSetEventSummary);

  BusinessObjectMoveChangeSummary getBusinessObjectMoveChangeSummary();

  void setBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary newBusinessObjectMoveChangeSummary);

  BusinessObjectMoveEventSummary getBusinessObjectMoveEventSummary();

  void setBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary newBusinessObjectMoveEventSummary);

  /**
   * Only a getter: wildcard content is changed through the returned feature map itself, not
   * replaced.
   */
  FeatureMap getAny();

  /**
   * BigInteger, so the order has no fixed upper bound and cannot overflow an int.
   */
  BigInteger getExecutionOrder();

  void setExecutionOrder(BigInteger newExecutionOrder);

  String getNotes();

  void setNotes(String newNotes);

  int getMapType();

  void setMapType(int mapType);
} // PropertyMap
