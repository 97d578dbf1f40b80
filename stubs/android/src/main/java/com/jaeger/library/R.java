package com.jaeger.library;

/**
 * Stand-in for the R class of StatusBarUtil's library (com.jaeger.statusbarutil:library), which no
 * registry here serves. Some of the tree's ViewBindings look up {@code R.id.image} through it; as in
 * a merged Android build, the id has the app's value.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int image = com.synera.supermarketpos.R.id.image;

        private id() {
        }
    }
}
