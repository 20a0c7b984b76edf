/*
 * Wraps a Firebase component so that creating it shows up as a named systrace section.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Runs a component's factory inside a systrace section with the given name.
 */
public final class TracedTask implements ComponentFactory<Object> {

    public final String sectionName;

    public final Component<Object> task;

    public TracedTask(String sectionName, Component<Object> task) {
        this.sectionName = sectionName;
        this.task = task;
    }

    @Override
    public final Object create(ComponentContainer input) {
        // endSection sits in finally, so the section closes even when the factory throws, which
        // keeps begin and end calls paired on this thread.
        try {
            Trace.beginSection(sectionName);
            return task.getFactory().create(input);
        } finally {
            Trace.endSection();
        }
    }
}
