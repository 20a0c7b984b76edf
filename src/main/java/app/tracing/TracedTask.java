package app.tracing;

import android.os.Trace;

import w6.b_2;
import w6.c_2;
import w6.e_2;

/**
 * Runs a component's factory inside a systrace section with the given name.
 */
public final class TracedTask implements e_2 {

    public final String sectionName;

    public final b_2 task;

    public TracedTask(String sectionName, b_2 task) {
        this.sectionName = sectionName;
        this.task = task;
    }

    @Override
    public final Object b(c_2 input) {
        // The finally block ends the section even when the factory throws, keeping begin and end
        // calls paired.
        try {
            Trace.beginSection(sectionName);
            return task.f.b(input);
        } finally {
            Trace.endSection();
        }
    }
}
