package com.obrebex.carmanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
