// Stand-in for Firebase's component factory (Firebase is not served on Maven Central), named by
// the copied tracing wrapper app.tracing.TracedTask: makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
