package com.ibm.wbiserver.relationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A relationship definition: its name and namespace, whether it is static (its instances are defined at design
 * time) and an identity relationship, its properties and the roles it relates.
 */
public interface Relationship extends EObject
{
  /**
   * The relationship service looks a relationship up by its target namespace, "/" and this name.
   */
  String getName();

  void setName(String value);

  String getDisplayName();

  void setDisplayName(String value);

  String getTargetNamespace();

  void setTargetNamespace(String value);

  /**
   * True when the relationship's instances are defined at design time.
   */
  boolean isStatic();

  void setStatic(boolean value);

  boolean isIdentity();

  void setIdentity(boolean value);

  /** The {@link Property} definitions of the relationship. */
  EList getProperty();

  /** The {@link RoleBase} roles the relationship relates. */
  EList getRole();
} // Relationship
