package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view;

/**
 * Empty holder class; SavedState keeps one instance in Companion.
 */
public final class SavedStateCompanion {}
