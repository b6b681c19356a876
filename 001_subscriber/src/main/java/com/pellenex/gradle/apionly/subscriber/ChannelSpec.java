package com.pellenex.gradle.apionly.subscriber;

import org.gradle.api.provider.Property;

/** One entry of the {@code channels} container: it registers a channel name and describes how to read it. */
public abstract class ChannelSpec {

    /** The channel name: this entry's key in the container. */
    public abstract String getName();

    /** The channel type; defaults to {@code "maven"}. */
    public abstract Property<String> getType();

    /** The Maven group of the channel's coordinate. */
    public abstract Property<String> getGroupId();

    /** The artifact extension to resolve. */
    public abstract Property<String> getExtension();

    /** Root directory holding the files. */
    public abstract Property<String> getDirectory();

    /**
     * Gradle instantiates this managed type and fills in the abstract getters; the constructor
     * only sets conventions, so a build script's explicit type still overrides them.
     */
    public ChannelSpec() {
        // A convention yields only when no value is set, so "maven" never replaces an explicit
        // type.
        getType().convention("maven");
    }
}
