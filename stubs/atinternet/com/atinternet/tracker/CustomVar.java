// Stand-in for the AT Internet tracker SDK's CustomVar (com.atinternet:Tracker, not served here).
package com.atinternet.tracker;

public class CustomVar {
    public enum CustomVarType {
        App, Screen
    }

    private final int id;
    private final String value;
    private final CustomVarType type;

    CustomVar(int id, String value, CustomVarType type) {
        this.id = id;
        this.value = value;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public CustomVarType getType() {
        return type;
    }
}
