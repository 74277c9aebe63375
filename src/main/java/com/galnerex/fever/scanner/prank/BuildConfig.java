package com.galnerex.fever.scanner.prank;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
