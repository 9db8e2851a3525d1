// Stand-in for the BPM runtime's user record (com.lombardisoftware.core).
package com.lombardisoftware.core;

import java.math.BigDecimal;

public class UserInfo {
    private final BigDecimal id;
    private final String name;

    public UserInfo(BigDecimal id, String name) {
        this.id = id;
        this.name = name;
    }

    public BigDecimal getId() { return id; }

    public String getName() { return name; }
}
