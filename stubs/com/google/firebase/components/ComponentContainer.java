// Stand-in for Firebase's component container (Firebase is not served on Maven Central), named by
// the copied tracing wrapper app.tracing.TracedTask, which only passes it on to a factory.
package com.google.firebase.components;

public interface ComponentContainer {
}
