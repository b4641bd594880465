package com.teldevan.photo.suit.editor.methods;

/**
 * Has no members; the static block creates one instance at class initialization.
 */
public class  CustomNativeAdMethod{

    static {
        new CustomNativeAdMethod();
    }

}
