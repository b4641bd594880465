package com.teldevan.photo.suit.editor;

public final class BuildConfig {
}
