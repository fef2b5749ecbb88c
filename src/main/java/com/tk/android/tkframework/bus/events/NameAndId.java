package com.tk.android.tkframework.bus.events;

/**
 * Wrapper class to hold a name and an id.
 */
public class NameAndId {
    private String name;
    private Long id;

    /**
     * The id is boxed and may be null, unlike IdWrapper.
     */
    public NameAndId(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }
}
