package ir.dorsarel.baghi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
