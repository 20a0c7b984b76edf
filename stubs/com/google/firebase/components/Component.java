// Stand-in for Firebase's component descriptor (Firebase is not served on Maven Central), named by
// the copied tracing wrapper app.tracing.TracedTask, which reads its factory.
package com.google.firebase.components;

public final class Component<T> {
    private final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
