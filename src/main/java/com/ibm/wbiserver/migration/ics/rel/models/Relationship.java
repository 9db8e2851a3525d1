package com.ibm.wbiserver.migration.ics.rel.models;

import java.util.ArrayList;

/**
 * A relationship of the repository: its name, install id, settings, the database that holds its
 * instance data and its roles.
 */
public class Relationship {

    private String name = null;
    private String key = null;
    /**
     * The flags start as false and the connection settings as null until they are set.
     */
    private Boolean cached = Boolean.FALSE;
    private Boolean identity = Boolean.FALSE;
    private Boolean isStatic = Boolean.FALSE;
    private String jdbcUrl = null;
    private String login = null;
    private String password = null;
    /**
     * Roles keep the order they were added in; getRoles returns this list itself.
     */
    private final ArrayList roles = new ArrayList();

    public Relationship(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The relationship's install id, the key of its stored password.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The Boolean flags can be set to null, so callers that unbox them must allow for it.
     */
    public Boolean isCached() {
        return cached;
    }

    public void setCached(Boolean cached) {
        this.cached = cached;
    }

    public Boolean isIdentity() {
        return identity;
    }

    public void setIdentity(Boolean identity) {
        this.identity = identity;
    }

    public Boolean isStatic() {
        return isStatic;
    }

    public void setStatic(Boolean isStatic) {
        this.isStatic = isStatic;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * The password as the repository stores it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void addRole(Role role) {
        roles.add(role);
    }

    public ArrayList getRoles() {
        return roles;
    }
}
