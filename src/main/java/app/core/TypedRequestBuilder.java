package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import l2.m_2;

import s2.k_2;

/**
 * Request builder whose option methods return this type.
 *
 * @param <TranscodeType> The type of resource decoded.
 */
public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * All four arguments go to the superclass unchanged; extensionType is the class given as
     * TranscodeType.
     */
    public TypedRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> extensionType,
            Context extensionContext) {
        super(glide, requestManager, extensionType, extensionContext);
    }

    /**
     * D and E both route through F, so an Object model and a String model take the same loading
     * path.
     */
    @Override
    public final RequestBuilder D(Object model) {
        return (TypedRequestBuilder) F(model);
    }

    @Override
    public final RequestBuilder E(String model) {
        return (TypedRequestBuilder) F(model);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> c_5() {
        return (TypedRequestBuilder) super.c_5();
    }

    /**
     * Cloning goes through c_5(), so it returns the same kind of object as c_5().
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return c_5();
    }

    @Override
    public final RequestBuilder w(b3.f_2 listener) {
        return (TypedRequestBuilder) super.w(listener);
    }

    @Override
    public final RequestBuilder x_4(b3.a_2 requestOptions) {
        return (TypedRequestBuilder) super.x_4(requestOptions);
    }

    /**
     * Applying options here calls x_4 rather than the superclass a(), so both entry points share
     * one path.
     */
    @Override
    public final b3.a_2 a(b3.a_2 requestOptions) {
        return (TypedRequestBuilder) super.x_4(requestOptions);
    }

    @Override
    public final b3.a_2 d(Class decodeClass) {
        return (TypedRequestBuilder) super.d(decodeClass);
    }

    @Override
    public final b3.a_2 e(m_2 value) {
        return (TypedRequestBuilder) super.e(value);
    }

    @Override
    public final b3.a_2 f(k_2 format) {
        return (TypedRequestBuilder) super.f(format);
    }

    @Override
    public final b3.a_2 h() {
        I = true;
        return this;
    }

    @Override
    public final b3.a_2 i() {
        return (TypedRequestBuilder) super.i();
    }

    @Override
    public final b3.a_2 j() {
        return (TypedRequestBuilder) super.j();
    }

    @Override
    public final b3.a_2 k() {
        return (TypedRequestBuilder) super.k();
    }

    @Override
    public final b3.a_2 m(int width, int height) {
        return (TypedRequestBuilder) super.m(width, height);
    }

    @Override
    public final TypedRequestBuilder n() {
        return (TypedRequestBuilder) super.n();
    }

    @Override
    public final b3.a_2 o() {
        return (TypedRequestBuilder) super.o();
    }

    @Override
    public final b3.a_2 q(
            j2.g_2 option,
            Object value) {
        return (TypedRequestBuilder) super.q(option, value);
    }

    @Override
    public final b3.a_2 r(j2.f_2 strategy) {
        return (TypedRequestBuilder) super.r(strategy);
    }

    @Override
    public final b3.a_2 s() {
        return (TypedRequestBuilder) super.s();
    }

    @Override
    public final b3.a_2 v() {
        return (TypedRequestBuilder) super.v();
    }

    /**
     * Same call as s(), declared with the narrower return type so call sites need no cast.
     */
    public final TypedRequestBuilder skipMemoryCache2() {
        return (TypedRequestBuilder) super.s();
    }

    /**
     * Calls e with the constant m_2.a and returns this builder type.
     */
    public final TypedRequestBuilder downsample() {
        return (TypedRequestBuilder) super.e(m_2.a);
    }
}
