package com.ibm.wbiserver.relationship;

/**
 * A role defined in a file of its own (.rol): a role base with its own namespace and the QName of its relationship.
 */
public interface Role extends RoleBase
{
  String getTargetNamespace();

  void setTargetNamespace(String value);

  /** The QName of the relationship the role belongs to. */
  Object getRelationship();

  /**
   * Takes the relationship's QName. The service builds it with XMLTypeUtil.createQName.
   */
  void setRelationship(Object value);
} // Role
