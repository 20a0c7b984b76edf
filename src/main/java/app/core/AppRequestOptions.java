package app.core;

import l2.m_2;

import s2.k_2;

/**
 * Request options whose option methods return this type.
 */
public final class AppRequestOptions extends b3.g_2 {

    /**
     * Every override below only casts the superclass result back to this type; if the superclass
     * returns another type, the cast throws ClassCastException.
     */
    public AppRequestOptions() {
        super();
    }

    /**
     * Typed form of a(), so callers get AppRequestOptions without casting.
     */
    public final AppRequestOptions applyFrom(b3.a_2<?> anyOptions) {
        return (AppRequestOptions) super.a(anyOptions);
    }

    @Override
    public final b3.a_2 a(b3.a_2 anyOptions) {
        return (AppRequestOptions) super.a(anyOptions);
    }

    @Override
    public final b3.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final b3.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final b3.a_2 d(Class resource) {
        return (AppRequestOptions) super.d(resource);
    }

    @Override
    public final b3.a_2 e(m_2 value) {
        return (AppRequestOptions) super.e(value);
    }

    @Override
    public final b3.a_2 f(k_2 format) {
        return (AppRequestOptions) super.f(format);
    }

    @Override
    public final b3.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final b3.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final b3.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final b3.a_2 m(int width, int height) {
        return (AppRequestOptions) super.m(width, height);
    }

    @Override
    public final b3.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final b3.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final b3.a_2 q(j2.g_2 option, Object value) {
        return (AppRequestOptions) super.q(option, value);
    }

    @Override
    public final b3.a_2 r(j2.f_2 strategy) {
        return (AppRequestOptions) super.r(strategy);
    }

    @Override
    public final b3.a_2 s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final b3.a_2 v() {
        return (AppRequestOptions) super.v();
    }

    @Override
    public final b3.a_2 h() {
        I = true;
        return this;
    }

    /**
     * Cloning goes through c_5(), so it returns whatever c_5() produces, cast to this type.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.c_5();
    }
}
