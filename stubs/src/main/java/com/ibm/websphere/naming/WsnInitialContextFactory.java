// Stand-in for the application server's naming service (com.ibm.websphere.naming.WsnInitialContextFactory): one in-VM name space.
package com.ibm.websphere.naming;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.NamingManager;

/**
 * Every initial context shares the root of one name space of the VM. Names are split at '/', so
 * "java:comp/env/jdbc/BPEDB" is the binding "BPEDB" in the context "java:comp" / "env" / "jdbc";
 * binding a name creates the contexts on its way.
 */
public class WsnInitialContextFactory implements InitialContextFactory {

  private static final Space ROOT = new Space("");

  /**
   * The environment, provider URL included, is ignored: every call gets the same in-VM root, where
   * WebSphere's own factory connects to the name server that the provider URL names.
   */
  public Context getInitialContext(Hashtable<?, ?> environment) {
    return ROOT;
  }

  /** A context of the name space: its bindings by their atomic names. */
  static final class Space implements Context {
    private final String _path;
    private final Map<String, Object> _bindings = new TreeMap<String, Object>();

    Space(String path) {
      _path = path;
    }

    private static String[] split(String name) {
      List<String> parts = new ArrayList<String>();
      for (String p : name.split("/")) {
        if (p.length() > 0) {
          parts.add(p);
        }
      }
      return parts.toArray(new String[parts.size()]);
    }

    /** The context that holds the last part of the name; with create, the missing ones on the way are made. */
    private Space parent(String[] parts, boolean create) throws NamingException {
      Space ctx = this;
      for (int i = 0; i < parts.length - 1; i++) {
        Object o;
        synchronized (ctx) {
          o = ctx._bindings.get(parts[i]);
          if (o == null && create) {
            o = new Space(ctx._path + parts[i] + "/");
            ctx._bindings.put(parts[i], o);
          }
        }
        if (o == null) {
          throw new NameNotFoundException(ctx._path + parts[i]);
        }
        if (!(o instanceof Space)) {
          throw new NotContextException(ctx._path + parts[i]);
        }
        ctx = (Space) o;
      }
      return ctx;
    }

    public Object lookup(String name) throws NamingException {
      String[] parts = split(name);
      if (parts.length == 0) {
        return this;
      }
      Space ctx = parent(parts, false);
      Object o;
      synchronized (ctx) {
        o = ctx._bindings.get(parts[parts.length - 1]);
      }
      if (o == null) {
        throw new NameNotFoundException(_path + name);
      }
      if (o instanceof Reference) { // a bound reference gives the object its factory makes
        try {
          return NamingManager.getObjectInstance(o, new CompositeName(name), this, null);
        } catch (NamingException e) {
          throw e;
        } catch (Exception e) {
          NamingException n = new NamingException("Cannot make the object of the reference bound at " + _path + name);
          n.setRootCause(e);
          throw n;
        }
      }
      return o;
    }

    private void put(String name, Object obj, boolean replace) throws NamingException {
      String[] parts = split(name);
      if (parts.length == 0) {
        throw new NamingException("Cannot bind the empty name");
      }
      // Missing intermediate contexts are made here, where the Context contract says they must
      // already exist and bind throws NameNotFoundException otherwise.
      Space ctx = parent(parts, true);
      synchronized (ctx) {
        if (!replace && ctx._bindings.containsKey(parts[parts.length - 1])) {
          throw new NameAlreadyBoundException(_path + name);
        }
        ctx._bindings.put(parts[parts.length - 1], obj);
      }
    }

    public void bind(String name, Object obj) throws NamingException {
      put(name, obj, false);
    }

    public void rebind(String name, Object obj) throws NamingException {
      put(name, obj, true);
    }

    public void unbind(String name) throws NamingException {
      String[] parts = split(name);
      if (parts.length == 0) {
        return;
      }
      Space ctx = parent(parts, false);
      synchronized (ctx) {
        ctx._bindings.remove(parts[parts.length - 1]);
      }
    }

    public Context createSubcontext(String name) throws NamingException {
      Space ctx = new Space(_path + name + "/");
      put(name, ctx, false);
      return ctx;
    }

    /**
     * Only unbinds: there is no NotContextException for a non-context and no
     * ContextNotEmptyException for a context with bindings, as the Context contract asks.
     */
    public void destroySubcontext(String name) throws NamingException {
      unbind(name);
    }

    public void rename(String oldName, String newName) throws NamingException {
      Object o = lookup(oldName);
      bind(newName, o);
      unbind(oldName);
    }

    private Space context(String name) throws NamingException {
      Object o = lookup(name);
      if (!(o instanceof Space)) {
        throw new NotContextException(_path + name);
      }
      return (Space) o;
    }

    public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
      Space ctx = context(name);
      List<NameClassPair> list = new ArrayList<NameClassPair>();
      synchronized (ctx) {
        for (Map.Entry<String, Object> e : ctx._bindings.entrySet()) {
          list.add(new NameClassPair(e.getKey(), e.getValue().getClass().getName()));
        }
      }
      return new Enumeration<NameClassPair>(list.iterator());
    }

    public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
      Space ctx = context(name);
      List<Binding> list = new ArrayList<Binding>();
      synchronized (ctx) {
        for (Map.Entry<String, Object> e : ctx._bindings.entrySet()) {
          list.add(new Binding(e.getKey(), e.getValue()));
        }
      }
      return new Enumeration<Binding>(list.iterator());
    }

    public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
    public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
    public void rebind(Name name, Object obj) throws NamingException { rebind(name.toString(), obj); }
    public void unbind(Name name) throws NamingException { unbind(name.toString()); }
    public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { return list(name.toString()); }
    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { return listBindings(name.toString()); }
    public void destroySubcontext(Name name) throws NamingException { destroySubcontext(name.toString()); }
    public Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }
    public Object lookupLink(String name) throws NamingException { return lookup(name); }

    public NameParser getNameParser(Name name) { return getNameParser(""); }
    public NameParser getNameParser(String name) {
      return new NameParser() {
        public Name parse(String n) throws NamingException { return new CompositeName(n); }
      };
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
      return ((Name) prefix.clone()).addAll(name);
    }

    public String composeName(String name, String prefix) {
      return prefix.length() == 0 ? name : prefix + "/" + name;
    }

    /**
     * Environment properties are not kept: adding or removing one throws, and getEnvironment
     * always returns an empty table.
     */
    public Object addToEnvironment(String propName, Object propVal) throws NamingException {
      throw new OperationNotSupportedException("addToEnvironment");
    }

    public Object removeFromEnvironment(String propName) throws NamingException {
      throw new OperationNotSupportedException("removeFromEnvironment");
    }

    public Hashtable<?, ?> getEnvironment() {
      return new Hashtable<Object, Object>();
    }

    public void close() {
    }

    public String getNameInNamespace() {
      return _path;
    }
  }

  /** The listed pairs or bindings of a context. */
  static final class Enumeration<T> implements NamingEnumeration<T> {
    private final Iterator<T> _it;

    Enumeration(Iterator<T> it) {
      _it = it;
    }

    public boolean hasMore() { return _it.hasNext(); }
    public boolean hasMoreElements() { return _it.hasNext(); }
    public T next() { return _it.next(); }
    public T nextElement() { return _it.next(); }
    public void close() { }
  }
}
