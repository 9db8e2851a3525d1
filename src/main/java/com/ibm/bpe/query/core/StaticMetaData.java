/*
 * Holds the static metadata of one query table as plain fields that a caller fills through
 * package-private setters and reads back through the matching getters; no setter checks its
 * argument, so null is accepted and each getter returns null until its setter has run.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.LocalizedInfo;
import com.ibm.bpe.api.QueryTableKind;

import java.util.List;

/**
 * This class represents all static meta data that are known for a certain query table. These
 * meta data are collected from the deployment descriptor model.
 */
class StaticMetaData {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
  
  private String _name = null;
  private String _primaryQueryTableName = null;
  private QueryTableKind _kind = null;
  private AuthorizationInfo _authorization = null;
  private LocalizedInfo _localizedInfo = null;
  private List _keyAttributeInfos = null;
  private List _attributeMetaData = null;
  
  /**
   * Leaves every field null, so callers must set the values they need before reading them.
   */
  StaticMetaData() {
  }
  
  void setName(String name) {
    _name = name;
  }
  
  String getName() {
    return _name;
  }
  
  void setAuthorization(AuthorizationInfo authorization) {
    _authorization = authorization;
  }
  
  AuthorizationInfo getAuthorization() {
    return _authorization;
  }

  /**
   * Writes _primaryQueryTableName, the field that getPrimaryTableName returns.
   */
  void setPrimaryTableName(String primaryTableName) {
    _primaryQueryTableName = primaryTableName;
  }

  String getPrimaryTableName() {
    return _primaryQueryTableName;
  }
  
  void setKind(QueryTableKind kind) {
    _kind = kind;
  }
  
  QueryTableKind getKind() {
    return _kind;
  }

  void setLocalizedInfo(LocalizedInfo localizedInfo) {
    _localizedInfo = localizedInfo;
  }

  LocalizedInfo getLocalizedInfo() {
    return _localizedInfo;
  }
  
  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show through
   * getKeyAttributeInfos.
   */
  void setKeyAttributeInfos(List/*<KeyAttributeInfo>*/ keyAttributeInfos) {
    _keyAttributeInfos = keyAttributeInfos;    
  }
  
  List/*<KeyAttributeInfo>*/ getKeyAttributeInfos() {
    return _keyAttributeInfos;    
  }
  
  /**
   * Stores the given list reference as is, so getAttributeMetaData returns that same list.
   */
  void setAttributeMetaData(List attributeMetaData) {
    _attributeMetaData = attributeMetaData;
  }

  List getAttributeMetaData() {
    return _attributeMetaData;
  }
}
