package ui2;

import app.async.CommentaryLoader;

/**
 * Carries a commentary page (target) and its innings name (extra) to CommentaryLoader, which
 * fills the page with the result.
 */
public final class CommentaryFragmentHolder implements CommentaryLoader.CommentaryCallback {
    public final Object target;
    public final Object extra;

    public CommentaryFragmentHolder(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }
}
