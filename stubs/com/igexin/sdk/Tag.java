package com.igexin.sdk;

/** Stand-in for the Getui push tag: a name the push server groups clients by. */
public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
